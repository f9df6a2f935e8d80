/*
 * Carries the MCU settings of an NPF script: the MCU name, a bus clock value and xgate support
 * kept as text. Every field stays null until it is set. busClock is boxed, so it needs a null
 * check before it is used as an int.
 */
package com.elnerix.ncftools.models.npf;

import com.elnerix.ncftools.models.NCFModel;

public class NPFMcuInfo implements NCFModel {

    private String mcuName;
    private Integer busClock;
    private String xgateSupport;
    public String getMcuName() {
        return mcuName;
    }
    public void setMcuName(String mcuName) {
        this.mcuName = mcuName;
    }
    public Integer getBusClock() {
        return busClock;
    }
    public void setBusClock(Integer busClock) {
        this.busClock = busClock;
    }
    public String getXgateSupport() {
        return xgateSupport;
    }
    public void setXgateSupport(String xgateSupport) {
        this.xgateSupport = xgateSupport;
    }
    @Override
    public String toString() {
        return "NPFMcuInfo [mcuName=" + mcuName
                + ", busClock=" + busClock + ", xgateSupport=" + xgateSupport
                + "]";
    }
}
