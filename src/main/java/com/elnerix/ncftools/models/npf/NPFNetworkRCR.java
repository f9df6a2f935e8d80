/*
 * Stores the settings of one network entry of an NPF script. It names the network, node, file,
 * hardware and interface the entry refers to, and adds a diagnostic class, a message length, a
 * serial number, an idle timeout count, autobaud support, a user config value and a timeout unit.
 * NPFNetwork keeps these entries in a list, takes its hardware kind from the type of the first
 * entry, and finds entries by networkName, ignoring case. No setter checks its input.
 */
package com.elnerix.ncftools.models.npf;

import com.elnerix.ncftools.core.Utils;
import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.TokenInfoAwareImpl;

/**
 * One network entry. All fields are boxed or String, so each may be null until set.
 */
public class NPFNetworkRCR extends TokenInfoAwareImpl implements NCFModel, TokenInfoAware {
	/**
	 * Serves as the key for NPFNetwork.findNetwork, which matches it ignoring case. An entry whose
	 * name is null never matches.
	 */
	private String networkName;
	private String nodeName;
	private String fileName;
	/**
	 * hardwareName and interfaceName are plain names. This class holds no reference to an
	 * NPFHardwareDetail or NPFInterface object.
	 */
	private String hardwareName;
	private String interfaceName;
	private Integer diagnosticClass;	
	/**
	 * maxMessageLength, maxIdleTimeoutCount, diagnosticClass and timeOutUnit are boxed, so each
	 * may be null and must be checked before unboxing.
	 */
	private Integer maxMessageLength;
	/**
	 * Kept as a String, so any text passed in is stored exactly as given.
	 */
	private String serialNumber;
	private Integer maxIdleTimeoutCount;
	private String autobaudSupport;
	private String linUserConfigT;
	private Integer timeOutUnit;

	
	
	public Integer getTimeOutUnit() {
        return timeOutUnit;
    }

    public void setTimeOutUnit(Integer timeOutUnit) {
        this.timeOutUnit = timeOutUnit;
    }
	
	public String getLinUserConfigT() {
        return linUserConfigT;
    }

    public void setLinUserConfigT(String linUserConfigT) {
        this.linUserConfigT = linUserConfigT;
    }
	
	public Integer getMaxIdleTimeoutCount() {
        return maxIdleTimeoutCount;
    }

    public void setMaxIdleTimeoutCount(Integer maxIdleTimeoutCount) {
        this.maxIdleTimeoutCount = maxIdleTimeoutCount;
    }
	
	public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
	
	public Integer getMaxMessageLength() {
        return maxMessageLength;
    }

    public void setMaxMessageLength(Integer maxMessageLength) {
        this.maxMessageLength = maxMessageLength;
    }
	
	public String getAutobaudSupport() {
        return autobaudSupport;
    }

    public void setAutobaudSupport(String autobaudSupport) {
        this.autobaudSupport = autobaudSupport;
    }
	
	public Integer getDiagnosticClass() {
        return diagnosticClass;
    }

    public void setDiagnosticClass(Integer diagnosticClass) {
        this.diagnosticClass = diagnosticClass;
    }
	

	public String getNetworkName() {
		return networkName;
	}

	public void setNetworkName(String networkName) {
		this.networkName = networkName;
	}	

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	

	public String getHardwareName() {
		return hardwareName;
	}

	public void setHardwareName(String hardwareName) {
		this.hardwareName = hardwareName;
	}
	
    /**
     * NPFNetwork.getHardwareType reads this field only on the first entry of its list. Types set
     * on later entries do not change that result.
     */
    private Utils.HardwareType type;
    public void setType(Utils.HardwareType type) {
        this.type = type;
    }
    public Utils.HardwareType getType() {
        return type;
    }
	
	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	@Override
	public String toString() {
		// serialNumber, linUserConfigT, timeOutUnit and type are left out of this text.
		return "NPFNetworkRCR [networkName=" + networkName
				+ ", nodeName=" + nodeName + ", fileName=" + fileName
				+ ", hardwareName=" + hardwareName + ", interfaceName =" + interfaceName + ", DiagnosticClassName =" + diagnosticClass 
				+ ", autobaudSupport =" + autobaudSupport + " , MaxMessageLength =" + maxMessageLength + " , MaxIdleTimeoutCount = " + maxIdleTimeoutCount + "]";
	}
}
