/*
 * Is itself the list of NPFInterface entries, since it extends ArrayList. It adds a name lookup
 * and a hardware kind taken from the first entry. Entries keep insertion order, and only the first
 * interface's type text decides hardwareType.
 */
package com.elnerix.ncftools.models.npf;

import com.elnerix.ncftools.core.Utils;
import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.List;

public class NPFInterfaces extends ArrayList<NPFInterface> implements NCFModel {
    
    public void addInterface(NPFInterface intf) {
        if (intf != null) {
            this.add(intf);
        }
    }
    
    /**
     * Gives one name per entry in list order, null names included, so the result always has the
     * same size as totalIntf.
     */
    public List<String> getIntfNames() {
        List<String> intfNames = new ArrayList<String>();
        for (NPFInterface intf : this) {
            intfNames.add(intf.getName());
        }
        return intfNames;
    }
    public int totalIntf() {
        return this.size();
    }
    public NPFInterface findInterface(String intfName) {
        if (intfName == null) {
            return null;
        }
        for (NPFInterface intf : this) {
            if (intfName.equalsIgnoreCase(intf.getName())) {
                return intf;
            }
        }
        return null;
    }
    
    public NPFInterface firstInterface() {
        if (size() > 0) {
            return get(0);
        } else {
            return null;
        }
    }
    
    /**
     * Compares the first entry's type text, ignoring case, with the type field of each
     * Utils.HardwareType in declaration order and returns the first match. An empty list, a null
     * type or no match all give null.
     */
    public Utils.HardwareType hardwareType() {
        NPFInterface intf = firstInterface();
        if (intf == null || intf.getType() == null) {
            return null;
        }
        for (Utils.HardwareType intfType : Utils.HardwareType.values()) {
            if (intfType.type.equalsIgnoreCase(intf.getType())) {
                return intfType;
            }
        }
        return null;
    }
}
