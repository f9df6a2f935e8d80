/*
 * Holds the settings of one interface block read from an NPF file, each kept as the text it was
 * given, alongside the token-info state inherited from TokenInfoAwareImpl.
 */
package com.elnerix.ncftools.models.npf;

import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.TokenInfoAwareImpl;

/**
 * One interface block of an NPF file: its name, type, device and resynchronization support.
 */
public class NPFInterface extends TokenInfoAwareImpl implements NCFModel, TokenInfoAware {
    private String name;
    private String type;
    private String device;
    /**
     * Kept as text rather than a boolean, so whatever word the file uses is stored unchanged.
     */
    private String resynchronizationSupport;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getResynchronizationSupport() {
        return resynchronizationSupport;
    }

    public void setResynchronizationSupport(String resynchronizationSupport) {
        this.resynchronizationSupport = resynchronizationSupport;
    }

    /**
     * Prints only the four fields declared here; the inherited token info does not appear.
     */
    @Override
    public String toString() {
        return "NPFInterface [name=" + name + ", type=" + type + ", device=" + device
                + ", resynchronizationSupport=" + resynchronizationSupport + "]";
    }
}
