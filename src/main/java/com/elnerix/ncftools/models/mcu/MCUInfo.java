/*
 * Holds one MCU record: a name, a type, a version and an ordered list of integer register
 * addresses that can be read by index. addRegisterAddress appends in call order and drops null, so
 * getRegAddress(i) returns the i-th address added. getNumRegAddress and getRegAddress read
 * whatever list the object holds now, which setListRegisterAddress may replace.
 */
package com.elnerix.ncftools.models.mcu;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.List;

public class MCUInfo implements NCFModel {
    private static final long serialVersionUID = -2681523788400890106L;
    
    private String mcuName;
    private String mcuType;
    private String mcuVersion;    
    /**
     * Starts empty rather than null, so addRegisterAddress works on a new object.
     */
    private List<Integer> listRegisterAddress = new ArrayList<Integer>();
    
    public String getMcuName() {
        return mcuName;        
    }
    public void setMcuName(String mcuName) {
        this.mcuName = mcuName;        
    }
    public String getMcuType() {
        return mcuType;        
    }
    public void setMcuType(String mcuType) {
        this.mcuType = mcuType;        
    }
    public List<Integer> getListRegisterAddress() {
        return listRegisterAddress;        
    }
    /**
     * The list is stored as given. With null, getNumRegAddress reports 0 and getRegAddress returns
     * null, but addRegisterAddress would throw NullPointerException.
     */
    public void setListRegisterAddress(List<Integer> listRegisterAddress) {
        this.listRegisterAddress = listRegisterAddress;
    }   
    public void addRegisterAddress(Integer address) {
        if (address != null) {
            listRegisterAddress.add(address);
        }
    }    
    public int getNumRegAddress() {        
        return (listRegisterAddress == null) ? 0 : listRegisterAddress.size();
    }
    /**
     * The bounds come from getNumRegAddress. With three addresses, indexes 0 to 2 return entries,
     * while -1 or 3 return null instead of throwing.
     */
    public Integer getRegAddress(int index) {        
        if ((index > -1) && (index < getNumRegAddress())) {
            return listRegisterAddress.get(index);
        } else {
            return null;
        }
        
    }
    public String getMcuVersion() {
        return mcuVersion;
    }
    public void setMcuVersion(String mcuVersion) {
        this.mcuVersion = mcuVersion;
    }
    @Override
    public String toString() {
        return "MCUInfo [mcuName=" + mcuName + ", mcuType=" + mcuType
                + ", mcuVersion=" + mcuVersion
                + ", listRegisterAddress=" + listRegisterAddress + "]";
    }
}
