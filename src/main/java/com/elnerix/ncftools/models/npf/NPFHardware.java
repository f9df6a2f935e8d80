/*
 * Holds the hardware detail lists of one NPF script, one list each for SCI, SLIC, GPIO and UART,
 * and each list starts empty. Only the SCI list has a name lookup. The other lists are read and
 * replaced through getters and setters, and the getters return the live lists.
 */
package com.elnerix.ncftools.models.npf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.List;

public class NPFHardware implements NCFModel {
    private static final long serialVersionUID = -5675954758079260075L;
    
    private List<NPFHardwareDetail> scis = new ArrayList<NPFHardwareDetail>();
    private List<NPFHardwareDetail> slics = new ArrayList<NPFHardwareDetail>();
    private List<NPFHardwareDetail> gpios = new ArrayList<NPFHardwareDetail>();
    private List<NPFHardwareDetail> uarts = new ArrayList<NPFHardwareDetail>();
    
    public List<NPFHardwareDetail> getScis() {
        return scis;
    }
    public void setScis(List<NPFHardwareDetail> scis) {
        this.scis = scis;
    }    
    
    public List<NPFHardwareDetail> getSlics() {
        return slics;
    }
    public void setSlics(List<NPFHardwareDetail> slics) {
        this.slics = slics;
    }
    
    public List<NPFHardwareDetail> getGpios() {
        return gpios;
    }
    public void setGpios(List<NPFHardwareDetail> gpios) {
        this.gpios = gpios;
    }
    /**
     * Scans scis in order and returns the first entry whose name matches sciName, ignoring case. A
     * null argument or no match gives null. Since setScis stores what it is given, a null list
     * there makes this loop throw NullPointerException.
     */
    public NPFHardwareDetail findSci(String sciName) {
        if (sciName == null) {
            return null;
        }
        
        for (NPFHardwareDetail sci : scis) {
            if (sciName.equalsIgnoreCase(sci.getName())) {
                return sci;
            }
        }
        
        return null;
    }
    public List<NPFHardwareDetail> getUarts() {
        return uarts;
    }
    public void setUarts(List<NPFHardwareDetail> uarts) {
        this.uarts = uarts;
    }
    /**
     * The text lists scis, slics and gpios, and uarts is not part of it.
     */
    @Override
    public String toString() {
        return "NPFHardware [scis=" + scis + ", slics=" + slics
                + ", gpios=" + gpios + "]";
    }
}
