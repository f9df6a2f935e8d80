package com.elnerix.ncftools.models.npf;

import com.elnerix.ncftools.core.Utils;
import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.TokenInfoAwareImpl;

/**
 * One network entry. All fields are boxed or String, so each may be null until set. The
 * capitalized field names and the lowercase-l accessors for linUserConfigT are part of the public
 * accessor names, so renaming them changes every caller.
 */
public class NPFNetworkRCR extends TokenInfoAwareImpl implements NCFModel, TokenInfoAware {
	private String networkName;
	private String nodeName;
	private String fileName;
	private String hardwareName;
	private String interfaceName;
	private Integer DiagnosticClassName;	
	private Integer MaxMessageLength;
	private String SerialNumber;
	private Integer MaxIdleTimeoutCount;
	private String autobaudSupport;
	private String linUserConfigT;
	private Integer TimeOutUnit;

	
	
	public Integer getTimeOutUnit() {
        return TimeOutUnit;
    }

    public void setTimeOutUnit(Integer TimeOutUnit) {
        this.TimeOutUnit = TimeOutUnit;
    }
	
	public String getlinUserConfigT() {
        return linUserConfigT;
    }

    public void setlinUserConfigT(String linUserConfigT) {
        this.linUserConfigT = linUserConfigT;
    }
	
	public Integer getMaxIdleTimeoutCount() {
        return MaxIdleTimeoutCount;
    }

    public void setMaxIdleTimeoutCount(Integer MaxIdleTimeoutCount) {
        this.MaxIdleTimeoutCount = MaxIdleTimeoutCount;
    }
	
	public String getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(String SerialNumber) {
        this.SerialNumber = SerialNumber;
    }
	
	public Integer getMaxMessageLength() {
        return MaxMessageLength;
    }

    public void setMaxMessageLength(Integer MaxMessageLength) {
        this.MaxMessageLength = MaxMessageLength;
    }
	
	public String getAutobaudSupport() {
        return autobaudSupport;
    }

    public void setAutobaudSupport(String autobaudSupport) {
        this.autobaudSupport = autobaudSupport;
    }
	
	/**
	 * Stored in the field DiagnosticClassName even though the accessor is getDiagnosticClass.
	 */
	public Integer getDiagnosticClass() {
        return DiagnosticClassName;
    }

    public void setDiagnosticClass(Integer DiagnosticClassName) {
        this.DiagnosticClassName = DiagnosticClassName;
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
     * Compared by NPFNetwork.getHardwareType for the first entry only.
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
		// SerialNumber, linUserConfigT, TimeOutUnit and type are left out of this text.
		return "NPFNetworkRCR [networkName=" + networkName
				+ ", nodeName=" + nodeName + ", fileName=" + fileName
				+ ", hardwareName=" + hardwareName + ", interfaceName =" + interfaceName + ", DiagnosticClassName =" + DiagnosticClassName 
				+ ", autobaudSupport =" + autobaudSupport + " , MaxMessageLength =" + MaxMessageLength + " , MaxIdleTimeoutCount = " + MaxIdleTimeoutCount + "]";
	}
}
