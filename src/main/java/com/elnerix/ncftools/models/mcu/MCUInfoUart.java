/*
 * Groups the UART MCUInfo records in insertion order, and addMcuInfo drops null.
 * MCUScript.findMCUInfo searches this list only after no SCI record matched the name.
 */
package com.elnerix.ncftools.models.mcu;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.List;

public class MCUInfoUart implements NCFModel {
    private List<MCUInfo> mcuInfos = new ArrayList<MCUInfo>();
    
    public List<MCUInfo> getMcuInfos() {
        return mcuInfos;
    }
    public void setMcuInfos(List<MCUInfo> mcuInfos) {
        this.mcuInfos = mcuInfos;
    }
    public void addMcuInfo(MCUInfo mcuInfo) {
        if (mcuInfo != null) {
            mcuInfos.add(mcuInfo);
        }
    }
    @Override
    public String toString() {
        return "MCUInfoUart [mcuInfos=" + mcuInfos + "]";
    }
}
