package com.elnerix.ncftools.core.validation;

import com.elnerix.ncftools.core.Utils;
import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.mcu.MCUInfo;
import com.elnerix.ncftools.models.mcu.MCUScript;
import com.elnerix.ncftools.models.npf.NPFHardwareDetail;
import com.elnerix.ncftools.models.npf.NPFInterface;
import com.elnerix.ncftools.models.npf.NPFNetworkRCR;
import com.elnerix.ncftools.models.npf.NPFScript;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.antlr.runtime.tree.CommonTree;

/**
 * Validates NPF hardware definitions
 * 
 *
 */
public class NPFHardwareValidator {

	public static final String SCI ="SCI";
	public static final String SLIC ="SLIC";
	public static final String GPIO ="GPIO";
	public static final String UART="UART";
	
	
	/**
	 * Set by the first valid interface type seen; every later type must match it.
	 */
	private String firstHardwareType = null;
	private Map<String, Boolean> mapDevices = new HashMap<String, Boolean>();
	private Map<Integer, String> mapChannelDevice = new HashMap<Integer, String>();
	private Map<Integer, String> mapTimerChannel = new HashMap<Integer, String>();
	
	/**
	 * Constructor
	 */
	public NPFHardwareValidator(){
		
	}
	
	/**
	 * Add timer Channel
	 * @param channel
	 * @param itsNode
	 * @return
	 */
	public LINError addTimerChannel(Integer channel, CommonTree itsNode){
		// A null channel or node is skipped with no error.
		if (channel != null && itsNode != null){
			// Accepted timer channels are 0 to 7 inclusive; for example 8 is out of range.
			if (channel < 0 || channel > 7) {
				return new LINError(ErrorCode.NPF_TIMER_OUT_OF_RANGE, itsNode);
			} else if (mapTimerChannel.containsKey(channel)) {
				return new LINError(ErrorCode.NPF_TIMER_UNIQUE_ERROR, itsNode);
			} else {
				mapTimerChannel.put(channel, "");
			}			
		}
		return null;
	}
	
	/**
	 * Validate MCU and NPF relationship
	 * 
	 * @param mcuScript
	 * @param npfScript
	 * @return
	 */
	public static List<LINError> validateMcuAndNpfRelation(MCUScript mcuScript, NPFScript npfScript){
		List<LINError> errs = new ArrayList<LINError>();

		// Any null along this lookup, or an unknown MCU, throws here or below, and the catch turns
		// it into a SYSTEM_ERROR entry.
		MCUInfo mcu = mcuScript.findMCUInfo(npfScript.getMcu().getMcuName());
		LINError err;

		try {
			// check the sci number in the mcu if valid or not
			if (npfScript.getHardware() != null) {
				List<NPFHardwareDetail> hardwareList = npfScript.getHardware().getScis();
				
				if (hardwareList.size() > 0) {
					if (mcu.getListRegisterAddress().size() > 0) {
						for (NPFHardwareDetail sci : hardwareList) {
							// Channels are zero based, so an MCU with 3 register addresses allows
							// SCI channels 0 to 2; channel 3 fails.
							if (sci.getSciChannel() >= mcu.getListRegisterAddress().size()) {
								// User input SCI channel exceeds the SCI channels supported by the MCU
								err = new LINError(ErrorCode.NPF_INTF_TYPE_ERROR_SCI_NUMBER);
								errs.add(err);
								
								// Reports at most one channel error, however many channels are too
								// high.
								break;
							}
						}
					} else {
						err = new LINError(ErrorCode.NPF_MCU_NOT_SUPORT_SCI);
						errs.add(err);
					}

					// check MCU and Timer relationship
					int numberTimerChannel = 0;
					for (NPFHardwareDetail hw : hardwareList) {
						if (hw.getTimerChannel() != null) {
							numberTimerChannel++;
						}
					}
					
					// Even one timer channel among the entries counts as multi timer use.
					if (numberTimerChannel > 0) {
						// If use Multi timer, MCU must be "_S12X_"
						if (!mcu.getMcuType().equals("_S12X_")) {
							err = new LINError(ErrorCode.NPF_MCU_NOT_SUPPORT_MULTI_TIMER);
							errs.add(err);
						}
					}					
				}
			}

		} catch (Exception ex) {
			err = new LINError(ErrorCode.SYSTEM_ERROR, "Check NPF relationship. " + ex.getMessage());
			errs.add(err);
		}

		return errs;
	}
	
	/**
	 * Validate NPF coding logic
	 * 
	 * @param objNPFScript
	 * @return
	 */
	public static List<LINError> validateNpfCodingLogic(NPFScript objNPFScript){
		List<LINError> linErrors = new ArrayList<LINError>();
		
		if (objNPFScript == null) {
			return linErrors;
		}
		
		// Test case 2: If use LDF to create node, as base for network, then the source file must be LDF
		if (objNPFScript.getNetwork() != null)
		for (NPFNetworkRCR rcr : objNPFScript.getNetwork().getNetworkRcrs()) {
			// Takes four characters ending one before the last; for "net.ldf" this gives ".ld",
			// not ".ldf", and a name shorter than five characters throws.
			String extension = rcr.getFileName().substring(rcr.getFileName().length() - 5, rcr.getFileName().length() - 1);
			if (!extension.equalsIgnoreCase(".ldf")) {
				LINError err = new LINError(ErrorCode.NPF_ERROR_TEST_CASE2, rcr.getTokenInfo());
				linErrors.add(err);
			}
		}
		//If use old model. not Hardware block in NPF Scripts
		if (objNPFScript.isOldModel()) 
		{
			for (NPFInterface npfInterface : objNPFScript.getInterfaces()) 
			{
				if(objNPFScript.getNetwork().getDiagnosticClass()!=null && objNPFScript.getNetwork().getDiagnosticClass()!=0)
				{
					if (npfInterface.getType().equalsIgnoreCase(GPIO)) 
					{
						// If Diagnostic Class use other value, not allow config GPIO hardware.
						LINError err = new LINError(ErrorCode.NPF_ERROR_GPIO, npfInterface.getTokenInfo());
						linErrors.add(err);
					}
				}
			}
		} else /*Use new model, has Hardware block in NPF Scripts*/ {
			
			// Validate Timer number if use Multi-Timer
			if (objNPFScript.getHardware() != null) {
				List<NPFHardwareDetail> hardwareList = objNPFScript.getHardware().getScis();
				int numberTimerChannel = 0;
				
				if (hardwareList != null) {
					for (NPFHardwareDetail hw : hardwareList) {
						if (hw.getTimerChannel() != null) {
							numberTimerChannel++;
						}
					}
				}
				// When any entry has a timer channel, every entry must have one; 2 timers over 3
				// entries reports an error.
				if(numberTimerChannel > 0) {
					if(numberTimerChannel < hardwareList.size()) {
						linErrors.add(new LINError(ErrorCode.NPF_INSUFFICIENT_TIMER_DEFINITION));
					} else {
						// A full timer set plus XGATE support "yes" is reported as a conflict.
						if("yes".equalsIgnoreCase(objNPFScript.getMcu().getXgateSupport())) {
							linErrors.add(new LINError(ErrorCode.NPF_CONFLICT_DEFINITION_ERROR1));
						}
					}
				}
			}
			
			boolean usesSci, usesSlic, usesGpio, usesUart;
			usesSci = usesSlic = usesGpio = usesUart = false;
			
			if (objNPFScript.getNetwork() != null) {
				
				Utils.HardwareType hwType = objNPFScript.getNetwork().getHardwareType();
				
				if (hwType != null) {
					if (Utils.HardwareType.SCI == hwType) {
						usesSci = true;
					} else if (Utils.HardwareType.SLIC == hwType) {
						usesSlic = true;
					} else if (Utils.HardwareType.GPIO == hwType) {
						usesGpio = true;
					} else if (Utils.HardwareType.UART == hwType) {
						usesUart = true;
					}
				}
				
				// The plug-in layout gives the diagnostic class for the whole network; the core
				// layout gives it for each node, so the network's class is checked only when the
				// first node has none.
				if ((usesSci || usesSlic || usesUart) && objNPFScript.getNetwork().getFirstNetwork().getDiagnosticClass() == null) {
					if (objNPFScript.getNetwork().getDiagnosticClass() == null) {
						// If use sci, slic or uart, must indicate value of diagnostic class
						LINError err = new LINError(ErrorCode.NPF_DIAG_CLASS_DEFINITION_ERROR1);
						linErrors.add(err);
					} else {
						if (objNPFScript.getNetwork().getDiagnosticClass() == 0) {
							LINError err = new LINError(ErrorCode.NPF_ERROR_DIAGNOTIC);
							linErrors.add(err);
						}
					}
				}
				
				// With GPIO, any diagnostic class, even 0, is an error.
				if (usesGpio && objNPFScript.getNetwork().getDiagnosticClass() != null) {
					// If use gpio, can not set value for diagnostic class to avoid conflict
					LINError err = new LINError(ErrorCode.NPF_DIAG_CLASS_DEFINITION_ERROR2);
					linErrors.add(err);
				}
			}
		}
		
		return linErrors;
	}

	public LINError addDevice(String device, CommonTree itsNode){
		if (device != null){
			if (mapDevices.containsKey(device)){
				return new LINError(ErrorCode.NPF_DEVICE_UNIQUE_ERROR, itsNode);
			}else{
				// The value is unused; only the presence of the key matters.
				mapDevices.put(device, new Boolean(false));
			}			
		}
		
		return null;
	}
	
	public LINError existDevice(String device, CommonTree itsNode){
		// A null device passes; a named device must have been added first.
		if (device != null && mapDevices.containsKey(device) == false){
			return new LINError(ErrorCode.NPF_DEVICE_REF_NAME_ERROR, itsNode);
		}
				
		return null;
	}
	
	public LINError addChannel(Integer channel, String device, CommonTree itsNode){
		if (channel != null && device != null){
			// Each channel number may be bound to only one device, whatever the device.
			if (mapChannelDevice.containsKey(channel)){
				return new LINError(ErrorCode.NPF_CHANNEL_UNIQUE_ERROR, itsNode);
			}else{
				mapChannelDevice.put(channel, device);
			}			
		}
		
		return null;
	}
	
	public LINError setFirstHardwareType(String intfType, CommonTree itsNode){
		if (intfType != null){
			// Matching is case sensitive here, while validateHardwareType ignores case.
			if (SCI.equals(intfType) || SLIC.equals(intfType) || GPIO.equals(intfType) || UART.equals(intfType)){
				if (firstHardwareType == null){
					firstHardwareType = intfType;
				}else if (!firstHardwareType.equals(intfType)){
					return new LINError(ErrorCode.NPF_DIFFERENCE_INTF_TYPE_ERROR, itsNode);
				}				
			}else{
				return new LINError(ErrorCode.NPF_INTF_TYPE_ERROR, itsNode);
			}
				
		}
				
		return null;
	}
	
	public LINError validateHardwareType(String hardwareType, CommonTree itsNode){
		// Passes until setFirstHardwareType has recorded a type.
		if (hardwareType != null && firstHardwareType != null){
			if (!hardwareType.equalsIgnoreCase(firstHardwareType)){
				return new LINError(ErrorCode.NPF_DIFFERENCE_INTF_TYPE_ERROR, itsNode);
			}
		}
		
		return null;
	}
	
	public LINError validateSciChannel(Integer sciChannel, CommonTree itsNode){
		// A null channel throws on unboxing; valid channels are 0 to 6.
		if (sciChannel < 0){
			return new LINError(ErrorCode.NPF_VALIDATER_VALUE_NEGATIVE, itsNode);
		} else if (sciChannel > 6){
			return new LINError(ErrorCode.NPF_INTF_TYPE_ERROR_SCI_NUMBER, itsNode);
		}
		
		return null;		
	}

	/**
	 * Validate UART channel
	 * @param uartChannel
	 * @param itsNode
	 * @return
	 */
	public LINError validateUartChannel(Integer uartChannel, CommonTree itsNode){
		// A null channel throws on unboxing; valid channels are 0 to 3.
		if (uartChannel < 0){
			return new LINError(ErrorCode.NPF_VALIDATER_VALUE_NEGATIVE, itsNode);
		} else if (uartChannel > 3){
			return new LINError(ErrorCode.NPF_INTF_TYPE_ERROR_UART_NUMBER, itsNode);
		}
		
		return null;		
	}
}
