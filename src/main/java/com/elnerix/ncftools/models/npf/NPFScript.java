/*
 * Is the root model of one NPF script. It bundles the MCU info, network settings, interfaces,
 * hardware and timer with a flag set through setOldModel and a validation result. Each part starts
 * null and is attached by a setter, so readers must check each one before use. Nothing here
 * validates the parts or links them to each other.
 */
package com.elnerix.ncftools.models.npf;

import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.TokenInfoAwareImpl;
import com.elnerix.ncftools.models.error.LINGroupError;

public class NPFScript extends TokenInfoAwareImpl implements NCFModel, TokenInfoAware {
    private static final long serialVersionUID = 6805180656601161442L;
    
    /**
     * Defaults to false. This class only stores the flag and hands it back through isOldModel.
     */
    private boolean oldModel;
    
    private NPFMcuInfo mcu;
    private NPFNetwork network;
    private NPFInterfaces interfaces;
    private NPFHardware hardware;
    private NPFTimer timer;
           
    /**
     * For validation purpose.
     * */
    private LINGroupError validationError;
    
    public boolean isOldModel() {
        return oldModel;
    }
    public void setOldModel(boolean oldModel) {
        this.oldModel = oldModel;
    }
    
    public NPFMcuInfo getMcu() {
        return mcu;
    }
    public void setMcu(NPFMcuInfo mcu) {
        this.mcu = mcu;
    }
    public NPFNetwork getNetwork() {
        return network;
    }
    public void setNetwork(NPFNetwork network) {
        this.network = network;
    }
    public NPFInterfaces getInterfaces() {
        return interfaces;
    }
    public void setInterfaces(NPFInterfaces interfaces) {
        this.interfaces = interfaces;
    }
    public NPFHardware getHardware() {
        return hardware;
    }
    public void setHardware(NPFHardware hardware) {
        this.hardware = hardware;
    }
    public NPFTimer getTimer() {
            return timer;
    }
    public void setTimer(NPFTimer timer) {
            this.timer = timer;
    }
    public LINGroupError getValidationError() {
        return validationError;
    }
    public void setValidationError(LINGroupError validationError) {
        this.validationError = validationError;
    }
    
    /**
     * Each part is printed after a line break, and a part not yet set shows as null. oldModel and
     * validationError are left out.
     */
    @Override
    public String toString() {
        return "NPFScript [mcu=" + mcu + "\n, network=" + network
                + "\n, interfaces=" + interfaces + "\n, hardware=" + hardware
                + "\n, timer=" + timer + "]";
    }

    
}
