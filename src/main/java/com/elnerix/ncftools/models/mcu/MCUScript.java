/*
 * Bundles the four MCU groups of one script with a validation result and looks up an MCUInfo by
 * name. Only the SCI and UART groups hold MCUInfo records, so findMCUInfo scans those two, while
 * the GPIO and SLIC groups carry bare names and are not searched. Any group may be null, and the
 * lookup skips a null group or a null list.
 */
package com.elnerix.ncftools.models.mcu;

import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.error.LINGroupError;

public class MCUScript implements NCFModel {
    private MCUInfoSci mcuInfoSci;
    private MCUInfoGpio mcuInfoGpio;
    private MCUInfoSlic mcuInfoSlic;
    private MCUInfoUart mcuInfoUart;
    
    /**
     * For validation purpose.
     * */
    private LINGroupError validationError;

    public MCUInfoSci getMcuInfoSci() {
        return mcuInfoSci;
    }

    public void setMcuInfoSci(MCUInfoSci mcuInfoSci) {
        this.mcuInfoSci = mcuInfoSci;
    }

    public MCUInfoGpio getMcuInfoGpio() {
        return mcuInfoGpio;
    }

    public void setMcuInfoGpio(MCUInfoGpio mcuInfoGpio) {
        this.mcuInfoGpio = mcuInfoGpio;
    }

    public MCUInfoSlic getMcuInfoSlic() {
        return mcuInfoSlic;
    }

    public void setMcuInfoSlic(MCUInfoSlic mcuInfoSlic) {
        this.mcuInfoSlic = mcuInfoSlic;
    }

    public MCUInfoUart getMcuInfoUart() {
        return mcuInfoUart;
    }

    public void setMcuInfoUart(MCUInfoUart mcuInfoUart) {
        this.mcuInfoUart = mcuInfoUart;
    }
    
    /**
     * The match ignores case, and the first hit wins. Looking for "abc" returns an SCI entry named
     * "ABC" even if a UART entry has the same name. A null argument returns null at once, and a
     * record with a null name never matches, because equalsIgnoreCase(null) is false.
     */
    public MCUInfo findMCUInfo(String mcuName) {
        if (mcuName == null) {
            return null;
        }
        
        // Search SCI first
        if ((mcuInfoSci != null) && (mcuInfoSci.getMcuInfos() != null)) {
	        for (MCUInfo mcuInfo : mcuInfoSci.getMcuInfos()) {
	            if (mcuName.equalsIgnoreCase(mcuInfo.getMcuName())) {
	                return mcuInfo;
	            }
	        }
        }
        
        // Search UART
        if ((mcuInfoUart != null) && (mcuInfoUart.getMcuInfos() != null)) {
	        for (MCUInfo mcuInfo : mcuInfoUart.getMcuInfos()) {
	            if (mcuName.equalsIgnoreCase(mcuInfo.getMcuName())) {
	                return mcuInfo;
	            }
	        }
        }
        
        // Not found
        return null;
    }

    public LINGroupError getValidationError() {
        return validationError;
    }

    public void setValidationError(LINGroupError validationError) {
        this.validationError = validationError;
    }

    /**
     * Each group is printed after a line break, and a group not set shows as null. validationError
     * is not part of this text.
     */
    @Override
    public String toString() {
        return "MCUScript [mcuInfoSci=" + mcuInfoSci + "\n, mcuInfoGpio=" + mcuInfoGpio
                + "\n, mcuInfoSlic=" + mcuInfoSlic + "\n, mcuInfoUart=" + mcuInfoUart + "]";
    }
}
