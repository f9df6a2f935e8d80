/*
 * Collects MCU names for SLIC in insertion order, and addMcuName skips null. getMcuNames returns
 * the live list, not a copy, so a caller's edits change this object.
 */
package com.elnerix.ncftools.models.mcu;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.List;

public class MCUInfoSlic implements NCFModel {
    private List<String> mcuNames = new ArrayList<String>();
    
    public List<String> getMcuNames() {
        return mcuNames;
    }
    public void setMcuNames(List<String> mcuNames) {
        this.mcuNames = mcuNames;
    }
    public void addMcuName(String mcuName) {
        if (mcuName != null) {
            mcuNames.add(mcuName);
        }
    }    
    
    @Override
    public String toString() {
        return "MCUInfoSlic [mcuNames=" + mcuNames + "]";
    }
}
