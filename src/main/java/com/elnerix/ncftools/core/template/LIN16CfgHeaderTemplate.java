/*
 * Collects the values that the template named by getTemplateName renders into lin_cfg.h for a
 * LIN16 model, reading the model's NPF script, MCU script and list of LDF scripts into one
 * parameter map. populateParams(LIN16Model) first fixes master or slave mode, diagnostic class,
 * break times and protocol from the first LDF script. It then makes two passes over all LDF
 * scripts: the first builds per-signal access entries and frame flag offsets, the second builds
 * schedule tables, buffer sizes, handle lists and configuration sizes. Timer, autobaud, MCU and
 * hardware flags come last. checkResynchSupport, checkDiagnosticClass and checkHardwareUsing write
 * shared keys, and some of those keys are written again later in populateParams, so the later
 * value is what the map holds.
 */
package com.elnerix.ncftools.core.template;

import com.elnerix.ncftools.core.Utils;
import com.elnerix.ncftools.core.Utils.HardwareType;
import com.elnerix.ncftools.models.KeyListItem;
import com.elnerix.ncftools.models.LIN16Model;
import com.elnerix.ncftools.models.LIN32Model;
import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.ldf.LDFByteArraySignal;
import com.elnerix.ncftools.models.ldf.LDFEventTriggeredFrame;
import com.elnerix.ncftools.models.ldf.LDFEventTriggeredFrames;
import com.elnerix.ncftools.models.ldf.LDFFrame;
import com.elnerix.ncftools.models.ldf.LDFFrameSignalCarried;
import com.elnerix.ncftools.models.ldf.LDFFrames;
import com.elnerix.ncftools.models.ldf.LDFScalarSignal;
import com.elnerix.ncftools.models.ldf.LDFScheduleTable;
import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.ldf.LDFSignals;
import com.elnerix.ncftools.models.ldf.LDFSporadicFrames;
import com.elnerix.ncftools.models.mcu.MCUInfo;
import com.elnerix.ncftools.models.mcu.MCUScript;
import com.elnerix.ncftools.models.npf.NPFHardware;
import com.elnerix.ncftools.models.npf.NPFHardwareDetail;
import com.elnerix.ncftools.models.npf.NPFInterface;
import com.elnerix.ncftools.models.npf.NPFNetwork;
import com.elnerix.ncftools.models.npf.NPFNetworkRCR;
import com.elnerix.ncftools.models.npf.NPFScript;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Template for the LIN16 configuration header; all of its output is the map returned by
 * populateParams, keyed by the strings in STCfgHeaderKey and HWCfgHeaderTemplate.STHardwareKey
 * plus a few literal keys.
 */
public class LIN16CfgHeaderTemplate extends LINTemplate {
	/**
	 * Each constant carries the exact map key the template reads through stkey. Keys are
	 * case-sensitive, so LIN_NUMBER_SLAVE_IFCS and LIN_NUMBER_MASTER_IFCS map to capitalised
	 * strings unlike the rest, and renaming a string changes what the template finds.
	 */
	public enum STCfgHeaderKey {
		IS_MASTER_MODE("is_master_mode"),IS_SLAVE_MODE("is_slave_mode"),IS_PROTOCOL_20("is_protocol_20"),IS_PROTOCOL_J2602("is_protocol_J2602"),IS_PROTOCOL_21("is_protocol_21"),
		SCI_REGISTER_ADDR("sci_register_addr"),LIN_BAUD_RATE("lin_baud_rate"),MAX_BREAK_TIME("max_break_time"),MIN_BREAK_TIME("min_break_time"),
		FRAME_BUFFER_SIZE("frame_buffer_size"),FLAG_BUFFER_SIZE("flag_buffer_size"),
		SIGNAL_TYPE("signal_type"), IS_BOOL_SIGNAL("is_bool_signal"), IS_ARRAY_SIGNAL("is_array_signal"), IS_U8_SIGNAL("is_u8_signal"), IS_U16_SIGNAL("is_u16_signal"),
		SHIFTED_BYTE0("shifted_byte0"),SHIFTED_BYTE1("shifted_byte1"),SHIFTED_BYTE2("shifted_byte2"),
		MASK_BYTE0("mask_byte0"),MASK_BYTE1("mask_byte1"),MASK_BYTE2("mask_byte2"),
		SUBMASK_BYTE0("submask_byte0"),SUBMASK_BYTE1("submask_byte1"),SUBMASK_BYTE2("submask_byte2"),
        BYTE1("byte1"),BYTE2("byte2"),
        SIGNAL_NAME("signal_name"),SIGNAL_SIZE("signal_size"),
        SIGNAL_MASK("signal_mask"), BIT_OFFSET("bit_offset"), 
        BYTE_OFFSET("byte_offset"), BYTE_SIGNAL_FLAG_OFFSET("byte_signal_flag_offset"), BYTE_OFFSET_IN_FRAME("byte_offset_in_frame"), BIT_SIGNAL_FLAG_OFFSET("bit_signal_flag_offset"),
        BYTE_UPDATE_SIGNAL_FLAG_OFFSET("byte_update_signal_flag_offset"),IS_MULTI_SIGNAL("is_multi_signal"),IS_UNUSED_SIGNAL("is_unused_signal"),
        FRAME_NAME("frame_name"), LIST_FRAME("list_frame"), INTERFACE_NAME("interface_name"),
        BYTE_UPDATE_FRAME_FLAG_OFFSET("byte_update_frame_flag_offset"), LIST_FRAME_FLAG_OFFSET("list_frame_flag_offset"),
        NORMAL_FRAME_HANDLE("normal_frame_handle"),
        LIST_SIGNAL_FLAG_MULTI_VALUE("list_signal_flag_multi_value"),LIST_FRAME_FLAG_MULTI_VALUE("list_frame_flag_multi_value"),
        LIST_SIGNAL_ACCESS("list_signal_access"),
        LIST_ASC_FRM("list_asc_frm"),
        LIN_NUMBER_INTERFACE("lin_number_interface"),
        LIST_INTERFACE_HANDLE("list_interface_handle"),
        
        LIN_NUMBER_SLAVE_IFCS("Number_of_slave_ifcs"),
        LIN_NUMBER_MASTER_IFCS("Number_of_master_ifcs"),
        LIST_SLAVE_IFCS("list_slave_ifcs"),
        LIST_MASTER_IFCS("list_master_ifcs"),
        
        LIN_NUMBER_SIGNAL("lin_number_signal"),
        LIST_INTF_SIGNAL_HANDLE_ITEMS("list_intf_signal_handle_items"),
        
        LIN_NUMBER_FRAME("lin_number_frame"),
        LIST_INTF_FRAME_HANDLE_ITEMS("list_intf_frame_handle_items"),
        
        LIN_NUMBER_OF_SCHEDULE_TABLE("lin_number_of_schedule_table"),
        LIST_INTF_SCHEDULE_TABLE_HANDLE_ITEMS("list_intf_schedule_table_handle_items"),
        
        LIST_CFG_MULTI_VALUE("list_cfg_multi_value"),
        LIN_CONFIG_SIZE("lin_config_size"),
        NUMBER_FRAME_EXCEPT_DIAGNOSTIC_FRAME("number_frame_except_diagnostic_frame");
        
		/**
		 * Read directly as .stkey everywhere in this class instead of through a getter.
		 */
		String stkey;
		
		STCfgHeaderKey(String stkey) {
			this.stkey = stkey;
		}
	}
	
	/**
	 * Sorts the caller's list in place by the natural order of the frame ids and returns that same
	 * list, so callers holding the list see the new order. A null list returns null; every frame
	 * must have a non-null id, since compareTo is called on fr1's id.
	 */
	protected List<LDFFrame> sortLDFFramesById(List<LDFFrame> inList) {
		if(null==inList) {
			return null;
		}
		
		Collections.sort(inList, new Comparator<LDFFrame>() {
			@Override
			public int compare(LDFFrame fr1, LDFFrame fr2) {
				return fr1.getFrameId().compareTo(fr2.getFrameId());
			}
			
		});
		
		return inList;
	}
	
	/**
	 * Builds a mask of num low bits as 2^num - 1 through double arithmetic: 3 gives 7 (0x07), 8
	 * gives 255, 0 gives 0. For num of 31 or more the narrowing cast from double clamps the result
	 * to Integer.MAX_VALUE.
	 */
	protected int convertToMask(int num){
	    return (int)(Math.pow(2,num) - 1);
	}
	
	/**
	 * The template name and output file name pair this class with the lin16_cfg_h template and the
	 * generated lin_cfg.h.
	 */
	@Override
	protected String getTemplateName() {
		return "lin16_cfg_h";
	}
	
	@Override
	protected String getOutputName() {
		return "lin_cfg.h";
	}

	@Override
	protected Map<String,Object> initParams(Map<String,Object> params) {
		// Only swaps a null map for an empty HashMap; a non-null map is returned unchanged, with
		// no defaults added.
		params = (null==params)?new HashMap<String,Object>():params;
		return params;
	}
	
	/**
	 * Returns true only when the model has at least two LDF scripts and in none of them is the NPF
	 * network's node the master. With zero or one LDF script the answer is false without looking
	 * at any node, and one master node among several LDF scripts also gives false.
	 */
	protected boolean isMultiSlave(LIN16Model linModel){
	    List<LDFScript> ldfScripts = linModel.getLstLdfScript();
	    if (ldfScripts.size() < 2)
	        return false;
	    else {
	        for (LDFScript ldfScript : ldfScripts){
	            NPFNetworkRCR nw = ldfScript.getNpfNetwork();
	            String nodeName = nw.getNodeName();
	            if (nodeName.equals(ldfScript.getNodes()
						.getMaster().getMasterName())) {
	                return false;
	            }
	        }
	    }
	        
	    return true;
	}

	/**
	 * Fills params for a LIN16 model and returns it, creating a map when null is passed. The model
	 * must hold at least one LDF script, because the first one is read unconditionally, and the
	 * NPF script must have a network.
	 */
	@Override
	protected Map<String,Object> populateParams(LIN16Model linModel, Map<String,Object> params) throws Exception {
		params = (null==params)?new HashMap<String,Object>():params;
		
		MCUScript mcuScript = linModel.getMcuScript();
		NPFScript npfScript = linModel.getNpfScript();
		// we may have more than one LDF, just get the first one to query timebase, proto. version, LIN speed...
		LDFScript firstLdfScript = linModel.getLstLdfScript().get(0);
        NPFHardware npfHardware = npfScript.getHardware();
        MCUInfo usingMcuInfo = null;
        
        boolean isMasterMode = false;
        boolean isSlaveMode = false;
		NPFNetwork network = npfScript.getNetwork();
        // Slave mode needs exactly one NPF network whose node is a slave in the first LDF; every
        // other case, including several networks, is master mode. Only one of the two mode keys is
        // ever put, so the other stays absent from the map.
        if (1 == network.totalNetwork() &&
        		firstLdfScript.getNodes().findSlave(network.getNetworkRcrs().get(0).getNodeName())) {
        	params.put(STCfgHeaderKey.IS_SLAVE_MODE.stkey, new Boolean(true));
        	isSlaveMode = true;
        } else {
        	params.put(STCfgHeaderKey.IS_MASTER_MODE.stkey, new Boolean(true));
        	isMasterMode = true;
        }

        if (network.getDiagnosticClass() != null) {
            int diagnosticClass = network.getDiagnosticClass();	
			if (2 == diagnosticClass) {
				params.put("diagnostic_support", "_DIAG_CLASS_II_");
				params.put("frame_support", "_TL_MULTI_FRAME_");
				params.put("diag_number_of_services", "2");
			} else if (3 == diagnosticClass) {
				params.put("diagnostic_support", "_DIAG_CLASS_III_");
				params.put("frame_support", "_TL_MULTI_FRAME_");
				params.put("diag_number_of_services", "3");
			} else {
				params.put("diagnostic_support", "_DIAG_CLASS_I_");
				params.put("frame_support", "_TL_SINGLE_FRAME_");
				params.put("diag_number_of_services", "1");
			}
        } else {
			params.put("frame_support", "_TL_SINGLE_FRAME_");
        }

		// Master mode skips the SCI register address and break-time keys entirely; only slave mode
		// fills them.
		if (isMasterMode) {
			// we don't need these for master
		} else {
			NPFHardwareDetail objHardware = null;
			String hardwareName = null; // a part od NPF interface, specifying hardware
			// The old NPF layout reaches the hardware through the interface named in the first
			// LDF's network record and that interface's device; the new layout names the hardware
			// directly. An unknown interface passes null to findSci.
			if (npfScript.isOldModel()) {
				if (npfScript.getInterfaces() != null) {
					hardwareName = firstLdfScript.getNpfNetwork().getInterfaceName();
					NPFInterface objIntf = npfScript.getInterfaces().findInterface(hardwareName);
					objHardware = npfScript.getHardware().findSci((objIntf == null) ? null : objIntf.getDevice());
				}
			} else {				
				if (npfScript.getHardware() != null) {
					hardwareName = firstLdfScript.getNpfNetwork().getHardwareName();
					objHardware = npfScript.getHardware().findSci(hardwareName);
				}				
			}
			// The register address is taken from the MCU's register list at the SCI channel index,
			// but only when the index is below the number of register addresses; otherwise the
			// default 0 is written. The key is put only when SCI hardware was found.
			Integer sciChannelAddr = 0; // default
			if (objHardware != null) {
				Integer sciChannelIdx = objHardware.getSciChannel();
				MCUInfo mcuInfo = mcuScript.findMCUInfo(npfScript.getMcu().getMcuName());
				if (sciChannelIdx != null && sciChannelIdx < mcuInfo.getNumRegAddress()) {
					sciChannelAddr = mcuInfo.getListRegisterAddress().get(sciChannelIdx);
				}
				params.put(STCfgHeaderKey.SCI_REGISTER_ADDR.stkey, Utils.intToHexWithPrefix(sciChannelAddr));
			}
			// 0xFFFF is 65535, the ceiling applied to both break times below.
			Integer MAX_TIME = Utils.hexToInt("0xFFFF");
			// The LIN speed is multiplied by 1000 and truncated, so a speed of 19.2 gives 19200.
			Integer linBaudRate = (int)(1000*firstLdfScript.getLinSpeed());
			// At 19200 the maximum break is 104000000 / 19200 = 5416 and the minimum is 48000000 /
			// 19200 = 2500, both by integer division. The maximum only reaches the 65535 cap below
			// 1587 and the minimum below 733. A speed that truncates to 0 makes the int division
			// throw ArithmeticException.
			Integer maxBreakTime = 13 * 8 * 1000000 / linBaudRate;	//(13 * 8 * TIMER_TICKS_PER_SECOND(=1MHz)) / linSpeed;
			Integer minBreakTime = 6 * 8 * 1000000 / linBaudRate;
			params.put(STCfgHeaderKey.LIN_BAUD_RATE.stkey, linBaudRate);
			params.put(STCfgHeaderKey.MAX_BREAK_TIME.stkey, (maxBreakTime > MAX_TIME)?MAX_TIME:maxBreakTime);
			params.put(STCfgHeaderKey.MIN_BREAK_TIME.stkey, (minBreakTime > MAX_TIME)?MAX_TIME:minBreakTime);
		}
		// These helpers add resync, diagnostic-class and hardware flags; IS_USING_SCI,
		// IS_USING_GPIO, IS_USING_UART and the xgate keys they set are written again further down.
		checkResynchSupport(npfScript,params);
		if (network.getDiagnosticClass() != null) {
			checkDiagnosticClass(npfScript, params);
		} else {
			// Without a diagnostic class only diagnotic_class_1 is put, and the _2 and _3 keys
			// stay absent rather than false.
			params.put("diagnotic_class_1", true);
		}
		checkHardwareUsing(npfScript, params);

        // A missing protocol version becomes an empty string and any double quotes from the LDF
        // text are stripped before getLinProtocol converts it.
        String linProtocol = firstLdfScript.getLinProtocolVersion();        
        linProtocol = (null==linProtocol)?"":linProtocol;
        linProtocol = linProtocol.replaceAll("\"", "");        
        linProtocol = getLinProtocol(linProtocol);
        params.put("protocol_version_check", linProtocol);
		
		// list interface
		List<String> intfNames = linModel.getNetworkInterfaces();
		// Interfaces get consecutive indexes written as at least two lowercase hex digits, so
		// index 10 becomes "0a" and index 256 becomes "100".
		List<Map<String, String>> lstIntfNames = new ArrayList<Map<String, String>>();
		int ifc_index = 0;		
		for (String intfName : intfNames) {			
			Map<String, String> intfItem = new HashMap<String, String>();
			intfItem.put("interface_name", intfName);
			intfItem.put("interface_index", String.format("%02x", ifc_index));
			ifc_index++;
			lstIntfNames.add(intfItem);
		}				
		// The interface count is the size of the model's interface list, which can differ from the
		// number of LDF scripts counted later as master or slave interfaces.
		params.put(STCfgHeaderKey.LIN_NUMBER_INTERFACE.stkey, intfNames.size());
		params.put(STCfgHeaderKey.LIST_INTERFACE_HANDLE.stkey, lstIntfNames);
		
		// signal access with its frames
        List<Map<String,Object>> lstSignalAccess = new ArrayList<Map<String,Object>>();
        
        // frame flag offset
        List<Map<String,Object>> lstFrameFlagOffset = new ArrayList<Map<String,Object>>();
        
        // Signal access handle of node
        Map<String,Object> signalAccessHandle = null;
        
        // Normal signal access handle
        List<Map<String,Object>> normalFrameHandle = null;
        
        // Signals carried on the node
        LDFSignals lstSignalOfNode = null;        

        // Update frame flag offset
		int byteOffset = 0;
		// These three counters are declared outside the LDF loop and never reset in it, so each
		// interface's frames continue in the shared frame buffer, signal-flag area and update-flag
		// area after those of the previous LDF.
		int byteFrameFlagOffset = 0;
        int byteUpdateFrameFlagOffset = 0;
        int frOffset = 0; 				//Offset of frame
        int frByteOffset = 0; 			//Offset of bytes in the frame buffer
        int signalIndex = 0;			//Index of the signal
        int signalSize = 0;				//Size of the signal
        int additional = 0;		 		// temporary variable contain byte offset 
        int signalFlagAdditional = 0; 	// temporary variable contain byte flag offset
        String signalType = null;		//Type of signal
        
        // Scratch holders reused on every iteration; each one is replaced by a fresh map before it
        // is filled.
        Map<String,Object> signalAccess = null;
        Map<String,Object> frameTmpFlag = null;
        
		List<LDFScript> lstLdfScript = linModel.getLstLdfScript();
		int number_of_slave_ifcs = 0;
		List<Map<String, String>> lstSlaveIfcs = new ArrayList<Map<String, String>>();
		int number_of_master_ifcs = 0;
		List<Map<String, String>> lstMasterIfcs = new ArrayList<Map<String, String>>();
		// First pass: for each LDF, the node named in its NPF network record is classified as
		// master or slave and added to the matching interface list; when the node has signals,
		// frame offsets, multi and unused flags and per-signal access entries follow, and then
		// frame update-flag entries and the extra update-flag bytes.
		for (LDFScript ldf : lstLdfScript) {
			NPFNetworkRCR networkRcr = ldf.getNpfNetwork();
			String nodeName = networkRcr.getNodeName();
			boolean isMasterNode = nodeName.equals(ldf.getNodes().getMaster().getMasterName());
	        // Per-LDF lookups from frame name to its start in the frame buffer, in the signal-flag
	        // area and in the update-flag area; the values come from the running counters, so they
	        // are absolute across LDFs.
	        Map<String,Integer> mapFrame = new HashMap<String, Integer>();
	        Map<String,Integer> mapFlagFrame = new HashMap<String, Integer>();
	        Map<String,Integer> mapUpdateFlagFrame = new HashMap<String, Integer>();
	        LDFFrames nodeFrames = null;
	        // frames belonging to the node
	        List<String> frameNames = new ArrayList<String>();
        	List<LDFFrame> lstFrame;
        	String intfName;
        	
    		// Every LDF gets a new handle and list, so the signal access entries of one interface
    		// never mix with another's.
    		signalAccessHandle = new HashMap<String,Object>();
    		normalFrameHandle = new ArrayList<Map<String,Object>>();
    		
        	// A master node works on every frame of the LDF; a slave node only on the frames the
        	// LDF associates with it.
        	if (isMasterNode) {
        		lstFrame = ldf.getFrames();
        		// The count is narrowed to a byte before hex formatting, so the index reads "00"
        		// to "ff" and wraps back to "00" at the 257th interface.
        		Byte indexMaster = (byte) number_of_master_ifcs;
        		Map<String, String> masterIfc = new HashMap<String, String>();
        		masterIfc.put("master_interface_name", ldf.getNpfNetwork().getNetworkName());
        		masterIfc.put("master_interface_index", String.format("%02x", indexMaster));
        		lstMasterIfcs.add(masterIfc);
        		number_of_master_ifcs++;
        	} else {
        		Byte indexSlave = (byte) number_of_slave_ifcs;
        		Map<String, String> slaveIfc = new HashMap<String, String>();
        		slaveIfc.put("slave_interface_name", ldf.getNpfNetwork().getNetworkName());
        		slaveIfc.put("slave_interface_index", String.format("%02x", indexSlave));
        		lstSlaveIfcs.add(slaveIfc);
        		number_of_slave_ifcs++;
        		frameNames = ldf.getListAssociateFrame(nodeName);
        		lstFrame = ldf.getFrames().findFramesByNames(frameNames);
        	}
            // The interface name is the interface name in the old NPF layout and the network name
            // in the new one; it prefixes signal names and fills interface_name entries.
            if (npfScript.isOldModel()) {
                intfName = networkRcr.getInterfaceName();
            } else {
                intfName = networkRcr.getNetworkName();
            }

            // When the node has no signals, no signal access handle is added for this LDF, but the
            // frame flag entries and update-flag bytes below are still produced.
            lstSignalOfNode = ldf.getSignals().findSignalsOfNode(nodeName);
            // null when the node is neither publisher nor subscriber, like SLIC sniffer
            if (lstSignalOfNode != null) {
            String signalName = null;
            boolean getFrame = false;

            // Update frame flag offset
            if(lstFrame.size() > 0) {
            	// A slave keeps frames it publishes, matched by node name ignoring case, and
            	// frames it subscribes to; a master keeps all. Each kept frame takes its size in
            	// buffer bytes, one signal-flag bit per carried signal and one update-flag byte.
            	// Frames not kept get no entry in the three maps.
            	for (LDFFrame ldfFrame : lstFrame) {
                    if (!isMasterNode) { 
                    	getFrame = false;
                        //find frames that a slave node can publish
                        if (nodeName.equalsIgnoreCase(ldfFrame.getPublisherNodeName()))  
                            getFrame = true;                            
                        //The slave node can't publish this frame 
                        // find frames that a slave node should be subscribed
                        else { 
                            if(ldfFrame.findSubscriberNode(nodeName, ldf.getSignals()))
                                getFrame = true;
                        }
                    }
                    // here is for master node
                    else {
                        getFrame = true;
                    }
                    
                    if(getFrame) {
                        mapFrame.put(ldfFrame.getFrameName(), byteOffset);
                        byteOffset += ldfFrame.getFrameSize();
                        mapFlagFrame.put(ldfFrame.getFrameName(), byteFrameFlagOffset);
                        
                        // Flag bytes are the signal count rounded up to whole bytes: 8 signals
                        // take 1 byte, 9 take 2, and 0 take none.
                        if(ldfFrame.totalSignalsCarried() % 8 == 0) {
                            byteFrameFlagOffset += ldfFrame.totalSignalsCarried() / 8;
                        }
                        else {
                            byteFrameFlagOffset += (ldfFrame.totalSignalsCarried() / 8) + 1;
                        }
                        
                        mapUpdateFlagFrame.put(ldfFrame.getFrameName(), byteUpdateFrameFlagOffset);
                        byteUpdateFrameFlagOffset += 1;
                    }
                }
            }
            
            // Update isMultiSignal and isUnusedSignal
            int frmCount;
            // Counts, ignoring case, how many carried-signal entries across all frames of the LDF
            // use this signal's name, not just the node's frames: more than one marks it multi,
            // none marks it unused, exactly one clears both. The flags are set on the signal
            // objects themselves, so they stay on the model.
            for (NCFModel signal : lstSignalOfNode.getAllSignals()) {
                frmCount = 0;
                if (signal instanceof LDFScalarSignal) {
                    signalName = ((LDFScalarSignal)signal).getSignalName();
                } else if (signal instanceof LDFByteArraySignal) {
                    signalName = ((LDFByteArraySignal)signal).getSignalName();
                }
                if (ldf.getFrames().size() > 0) {
                	for (LDFFrame ldfFrame : ldf.getFrames()) {
                		for (LDFFrameSignalCarried signalCarried : ldfFrame.getSignalsCarried()) {
                			if (signalName.equalsIgnoreCase(signalCarried.getSignalName()))
                					frmCount++;
                		}
                	}
                }
                
                if (frmCount > 1) {
                    if (signal instanceof LDFScalarSignal) {
                        ((LDFScalarSignal)signal).setIsMultiSignal(true);
                        ((LDFScalarSignal)signal).setIsUnusedSignal(false);
                    } else if (signal instanceof LDFByteArraySignal) {
                        ((LDFByteArraySignal)signal).setIsMultiSignal(true);
                        ((LDFByteArraySignal)signal).setIsUnusedSignal(false);
                    }
                } else if (frmCount == 0) {
                    if (signal instanceof LDFScalarSignal) {
                        ((LDFScalarSignal)signal).setIsMultiSignal(false);
                        ((LDFScalarSignal)signal).setIsUnusedSignal(true);
                    } else if (signal instanceof LDFByteArraySignal) {
                        ((LDFByteArraySignal)signal).setIsMultiSignal(false);
                        ((LDFByteArraySignal)signal).setIsUnusedSignal(true);
                    }
                } else {
                    if (signal instanceof LDFScalarSignal) {
                        ((LDFScalarSignal)signal).setIsMultiSignal(false);
                        ((LDFScalarSignal)signal).setIsUnusedSignal(false);
                    } else if (signal instanceof LDFByteArraySignal) {
                        ((LDFByteArraySignal)signal).setIsMultiSignal(false);
                        ((LDFByteArraySignal)signal).setIsUnusedSignal(false);
                    }
                }
            }
            //Prepare data for signal
            boolean isBoolean = false;
            boolean isArraySignal = false;
            boolean isU8Signal = false;
            boolean isU16Signal = false;
            String sigType = null;     
            
            // Offsets are reset per LDF; every value is recomputed from the maps for each signal
            // placement.
            additional = 0;				// temporary variable contain byte offset 
            signalFlagAdditional = 0; 	// temporary variable contain byte flag offset
            frOffset = 0; 				//Offset of frame
            frByteOffset = 0; 			//Offset of bytes in the frame buffer
            int signalMask;
            boolean isMultiSignal = false; // multi-signal flag
            boolean isUnusedSignal = false; // un-sed signal flag
            // Builds one signal access entry per signal of the node, holding its name, size, mask,
            // type flags, multi and unused flags and a list of every placement of the signal in a
            // frame.
            for (NCFModel signal : lstSignalOfNode.getAllSignals()) {
            	isBoolean = false;
            	isArraySignal = false;
            	isU8Signal = false;
            	isU16Signal = false;
            	sigType = null;
            	signalMask = 0;
            	            	
            	signalAccess = new HashMap<String,Object>();
                if (signal instanceof LDFScalarSignal) {
                    signalName = ((LDFScalarSignal)signal).getSignalName();
                    signalSize = ((LDFScalarSignal)signal).getSignalSize();
                    signalType = "scalar";
                    isMultiSignal = ((LDFScalarSignal)signal).getIsMultiSignal();
                    isUnusedSignal = ((LDFScalarSignal)signal).getIsUnusedSignal();
                } else if (signal instanceof LDFByteArraySignal) {
                    signalName = ((LDFByteArraySignal)signal).getSignalName();
                    signalSize = ((LDFByteArraySignal)signal).getSignalSize();
                    signalType = "array";
                    isMultiSignal = ((LDFByteArraySignal)signal).getIsMultiSignal();
                    isUnusedSignal = ((LDFByteArraySignal)signal).getIsUnusedSignal();
                }
                //Find appropriate frame cotain it
                if(ldf.getFrames().size() > 0) {	
                    // One entry is added for each time the signal appears in any frame of the LDF,
                    // so a multi signal gets several placements with their own offsets and masks.
                    List<Map<String,Object>> frameContainSignal = new ArrayList<Map<String,Object>>();//list frame contain signal
                    for (LDFFrame ldfFrame : ldf.getFrames()) {
                        // Prepare data for shift, mask value
                        int bitOffset = 0;
                        int shiftedByte0 = 0;
                        int shiftedByte1 = 0;
                        int shiftedByte2 = 0;
                        int maskByte0 = 0;
                        int maskByte1 = 0;
                        int maskByte2 = 0;
                        int subMaskByte0 = 0;
                        int subMaskByte1 = 0;
                        int subMaskByte2 = 0;
                        int byte_offset_of_signal_in_frame = 0;
                        boolean byte1 = false;
                        boolean byte2 = false;
                        for (LDFFrameSignalCarried signalCarried : ldfFrame.getSignalsCarried()) {
                            Map<String,Object> signalFrame = null;
                            // Names are matched ignoring case, the same rule used when counting
                            // frames for the multi flag.
                            if (signalName.equalsIgnoreCase(signalCarried.getSignalName())) {            	
                                // The position of the entry in the frame's carried list is the
                                // signal's bit in the frame's flag bytes; indexOf returns the
                                // first entry equal to it.
                                signalIndex = ldfFrame.getSignalsCarried().indexOf(signalCarried);
                                bitOffset = signalCarried.getSignalOffset();
                                // A bit offset of 21 in the frame means byte 2 of the frame, bit 5
                                // of that byte.
                                byte_offset_of_signal_in_frame = bitOffset/8;
                                
                                signalFrame = new HashMap<String,Object>();
                                signalFrame.put(STCfgHeaderKey.BYTE_OFFSET_IN_FRAME.stkey, byte_offset_of_signal_in_frame);
                                signalFrame.put(STCfgHeaderKey.FRAME_NAME.stkey, ldfFrame.getFrameName());
                                
                                additional = bitOffset / 8;
                                signalFlagAdditional = signalIndex / 8;
                                
                                String frName = ldfFrame.getFrameName();
                                if (frName != null) {
                                	// Absolute offsets add the frame's start to the in-frame
                                	// position: a frame starting at buffer byte 16 with the signal
                                	// at bit 21 gives byte 18; a frame whose flags start at byte 3
                                	// with the signal at index 10 gives flag byte 4, flag bit 2.
                                	// The maps only hold frames counted above, so every frame that
                                	// carries one of the node's signals has to be among them.
                                	frOffset = mapFrame.get(frName) + additional;
                                	frByteOffset = mapFlagFrame.get(frName) + signalFlagAdditional;
                                }
                                
                                // From here on bitOffset is only the bit inside the byte, 0 to 7.
                                bitOffset = bitOffset%8;
                                signalFrame.put(STCfgHeaderKey.BIT_OFFSET.stkey, bitOffset); 
                                signalFrame.put(STCfgHeaderKey.BYTE_OFFSET.stkey, frOffset); 
                                signalFrame.put(STCfgHeaderKey.BYTE_SIGNAL_FLAG_OFFSET.stkey, frByteOffset); 
                                signalFrame.put(STCfgHeaderKey.BIT_SIGNAL_FLAG_OFFSET.stkey, signalIndex % 8);
                                
                                int remainingBits = 0;
                                // Scalars of 1 bit are boolean, 2 to 8 bits l_u8 and 9 to 16 bits
                                // l_u16; a wider scalar gets none of these and keeps a null type.
                                // Byte arrays become l_bytes with no shift or mask keys.
                                if (signalType.equals("scalar")) {
                                    if (signalSize == 1) {
                                        isBoolean = true;
                                    } else if (signalSize >=2 && signalSize <= 8) {
                                        sigType = "l_u8";
                                        isU8Signal = true;
                                    } else if (signalSize >=9 && signalSize <= 16) {
                                        sigType = "l_u16";
                                        isU16Signal = true;
                                    }
                                    shiftedByte0 = bitOffset;
                                    signalFrame.put(STCfgHeaderKey.SHIFTED_BYTE0.stkey, shiftedByte0);
                                    // A scalar spills past byte 0 when its width exceeds the bits
                                    // left above bitOffset. Example: bitOffset 5, size 6 leaves 3
                                    // bits in byte 0 and puts remainingBits = 3 bits in byte 1.
                                    if (signalSize > (8 - shiftedByte0)) {
                                        // In the spanning case the sub-mask keeps the low
                                        // bitOffset bits of byte 0 and the mask covers the rest:
                                        // bitOffset 5 gives sub-mask 0x1f and mask 0xe0.
                                        subMaskByte0 = convertToMask(bitOffset);
                                        signalFrame.put(STCfgHeaderKey.SUBMASK_BYTE0.stkey, Utils.intToHex1ByteLowerCase(subMaskByte0));
                                        maskByte0 = 255 - subMaskByte0;
                                        signalFrame.put(STCfgHeaderKey.MASK_BYTE0.stkey, Utils.intToHex1ByteLowerCase(maskByte0));
                                        remainingBits = signalSize - (8-shiftedByte0);
                                        if (remainingBits > 0) {
                                            byte1 = true;
                                        }
                                    } else {
                                        // A scalar that fits in byte 0 gets its size's mask moved
                                        // up by the shift: size 3 at bit 2 gives mask 0x1c and
                                        // sub-mask 0xe3.
                                        maskByte0 = convertToMask(signalSize) << shiftedByte0;
                                        signalFrame.put(STCfgHeaderKey.MASK_BYTE0.stkey, Utils.intToHex1ByteLowerCase(maskByte0));
                                        subMaskByte0 = 255 - maskByte0;
                                        signalFrame.put(STCfgHeaderKey.SUBMASK_BYTE0.stkey, Utils.intToHex1ByteLowerCase(subMaskByte0));
                                    }
                                    // Byte 1's shift is the number of bits already taken from byte
                                    // 0, so bitOffset 5 gives shift 3.
                                    if (byte1 == true) {
                                        shiftedByte1 = 8 - shiftedByte0;
                                        signalFrame.put(STCfgHeaderKey.SHIFTED_BYTE1.stkey, shiftedByte1);
                                        // Worked case: bitOffset 4, size 16 leaves 12 bits after
                                        // byte 0, so byte 1 takes a full 0xff with sub-mask 0x00
                                        // and 4 bits carry into byte 2.
                                        if (remainingBits > 8) {
                                            maskByte1 = convertToMask(8);
                                            signalFrame.put(STCfgHeaderKey.MASK_BYTE1.stkey, Utils.intToHex1ByteLowerCase(maskByte1));
                                            subMaskByte1 = 255 - maskByte1;
                                            signalFrame.put(STCfgHeaderKey.SUBMASK_BYTE1.stkey, Utils.intToHex1ByteLowerCase(subMaskByte1));
                                            remainingBits -= 8;
                                            byte2 = true;
                                        } else {
                                            maskByte1 = convertToMask(remainingBits);
                                            signalFrame.put(STCfgHeaderKey.MASK_BYTE1.stkey, Utils.intToHex1ByteLowerCase(maskByte1));
                                            subMaskByte1 = 255 - maskByte1;
                                            signalFrame.put(STCfgHeaderKey.SUBMASK_BYTE1.stkey, Utils.intToHex1ByteLowerCase(subMaskByte1));
                                        }
                                    }
                                    if (byte2 == true) {
                                        // Byte 2's shift adds the eight bits of byte 1 to byte 1's
                                        // shift; continuing the case above, shift 4 becomes 12 and
                                        // the mask is 0x0f. Scalars wider than 16 bits can need
                                        // more than three bytes, which these keys do not cover.
                                        shiftedByte2 = 8 + shiftedByte1;
                                        signalFrame.put(STCfgHeaderKey.SHIFTED_BYTE2.stkey, shiftedByte2);
                                        maskByte2 = convertToMask(remainingBits);
                                        signalFrame.put(STCfgHeaderKey.MASK_BYTE2.stkey, Utils.intToHex1ByteLowerCase(maskByte2));
                                        subMaskByte2 = 255 - maskByte2;
                                        signalFrame.put(STCfgHeaderKey.SUBMASK_BYTE2.stkey, Utils.intToHex1ByteLowerCase(subMaskByte2));
                                    }
                                    // Both flags are put for every scalar placement, false when
                                    // the signal stays within fewer bytes.
                                    signalFrame.put(STCfgHeaderKey.BYTE1.stkey, byte1);
                                    signalFrame.put(STCfgHeaderKey.BYTE2.stkey, byte2);
                                } else {
                                    sigType = "l_bytes";
                                    isArraySignal = true;
                                }
                            } // find the signal in the frame
                            
                            if (signalFrame != null) {
                                frameContainSignal.add(signalFrame);
                            }
                        } // end of for each signal carried of frame
                    } // end of for each frame                        
                    
                    // The access name joins interface and signal with an underscore, so interface
                    // LIN1 and signal Speed give LIN1_Speed; the mask is built from the full
                    // signal size.
                    signalName = intfName + "_" + signalName;
                    signalMask = convertToMask(signalSize);
                    
                    signalAccess.put(STCfgHeaderKey.SIGNAL_NAME.stkey, signalName);
                    signalAccess.put(STCfgHeaderKey.INTERFACE_NAME.stkey, intfName);
                    signalAccess.put(STCfgHeaderKey.SIGNAL_SIZE.stkey, signalSize);
                    signalAccess.put(STCfgHeaderKey.SIGNAL_MASK.stkey, Utils.intToHex1ByteLowerCase(signalMask));
                    signalAccess.put(STCfgHeaderKey.SIGNAL_TYPE.stkey, sigType);
                    signalAccess.put(STCfgHeaderKey.IS_BOOL_SIGNAL.stkey, isBoolean);
                    signalAccess.put(STCfgHeaderKey.IS_ARRAY_SIGNAL.stkey, isArraySignal);
                    signalAccess.put(STCfgHeaderKey.IS_U16_SIGNAL.stkey, isU16Signal);
                    signalAccess.put(STCfgHeaderKey.IS_U8_SIGNAL.stkey, isU8Signal);
                    signalAccess.put(STCfgHeaderKey.IS_MULTI_SIGNAL.stkey, isMultiSignal);
                    signalAccess.put(STCfgHeaderKey.IS_UNUSED_SIGNAL.stkey, isUnusedSignal);

                    signalAccess.put(STCfgHeaderKey.LIST_FRAME.stkey, frameContainSignal);                    
					}

					// The entry is added even when the LDF has no frames; it is then an empty map
					// with none of the keys above.
					normalFrameHandle.add(signalAccess);
					signalAccess = null;
				}
	            // The handle holds the node's signal list under normal_frame_handle, and one
	            // handle per LDF with signals goes into the shared list.
	            signalAccessHandle.put(STCfgHeaderKey.NORMAL_FRAME_HANDLE.stkey, normalFrameHandle);
	            lstSignalAccess.add(signalAccessHandle);
            }
            
            // Event frames and Sporadic frames
            LDFEventTriggeredFrames etFrames = null;
            LDFSporadicFrames sporadicFrames = null;

            if (isMasterNode) {
                nodeFrames = ldf.getFrames();
            }
            else{
                nodeFrames = ldf.getFrames().findFramesByNames(frameNames);
            }
            // Every frame of the node gets an entry with its interface, name and update-flag
            // offset. A slave's associated frames that were neither published nor subscribed have
            // no map entry, so their offset value is null.
            Iterator<LDFFrame> iterator = nodeFrames.iterator();
            while (iterator.hasNext()){
                LDFFrame frameItem = iterator.next();
                frameTmpFlag = new HashMap<String,Object>();
                frameTmpFlag.put(STCfgHeaderKey.INTERFACE_NAME.stkey, intfName);
                frameTmpFlag.put(STCfgHeaderKey.FRAME_NAME.stkey, frameItem.getFrameName());
                // BYTE_UPDATE_FRAME_FLAG_OFFSET is read from mapUpdateFlagFrame, which holds one
                // update-flag byte per frame, not from the signal-flag offsets of mapFlagFrame.
                frameTmpFlag.put(STCfgHeaderKey.BYTE_UPDATE_FRAME_FLAG_OFFSET.stkey, mapUpdateFlagFrame.get(frameItem.getFrameName()));
                lstFrameFlagOffset.add(frameTmpFlag);
            }
            
            // After the node's frames, one update-flag byte is reserved per event-triggered and
            // sporadic frame for a master, or per associated event-triggered frame for a slave.
            // Example from 0: a master with 5 counted frames, 2 event-triggered and 1 sporadic
            // hands the next LDF an offset of 5 + 2 + 1 + 2 = 10.
            if(isMasterNode) {
                etFrames = ldf.getEventTriggeredFrames();
                if (etFrames != null) {
                    byteUpdateFrameFlagOffset += ldf.getEventTriggeredFrames().size();
                }
                
                sporadicFrames = ldf.getSporadicFrames();
                if (sporadicFrames != null) {
                    byteUpdateFrameFlagOffset += ldf.getSporadicFrames().size();
                }
                
                // Both branches add two more bytes, the same count as the MasterReq and SlaveResp
                // names appended to each frame list in the second pass.
                byteUpdateFrameFlagOffset +=2;
            }
            else {
            	etFrames = null;
                if (ldf.getEventTriggeredFrames() != null) {
                    etFrames = ldf.getEventTriggeredFrames().findEventFramesByNames(frameNames);
                }
                if (etFrames != null) {
                    byteUpdateFrameFlagOffset += etFrames.size();
				}
                byteUpdateFrameFlagOffset +=2;
            }
		}
        
		// Counts and lists of master and slave interfaces come from the first pass, one per LDF
		// script.
		params.put(STCfgHeaderKey.LIN_NUMBER_SLAVE_IFCS.stkey, number_of_slave_ifcs);
		params.put(STCfgHeaderKey.LIST_SLAVE_IFCS.stkey, lstSlaveIfcs);
		params.put(STCfgHeaderKey.LIN_NUMBER_MASTER_IFCS.stkey, number_of_master_ifcs);
		params.put(STCfgHeaderKey.LIST_MASTER_IFCS.stkey, lstMasterIfcs);

		// lin_number_signal
        int linNumberSignal = 0;
        int linNumberFrame = 0;
        int linNumberScheduleTable = 0;
        int linFrameBufferSize = 0;
        int linFlagBufferSize = 0;
        List<KeyListItem<String,String>> lstIntfSignal = new ArrayList<KeyListItem<String,String>>();
        List<KeyListItem<String,String>> lstIntfFrame = new ArrayList<KeyListItem<String,String>>();
        List<KeyListItem<String,String>> lstIntfScheduleTable = new ArrayList<KeyListItem<String,String>>();
        int countSignalFlag = 0;
        List<Map<String,String>> lstSignalFlag = new ArrayList<Map<String,String>>();
        int countFrame = 0;
        List<Map<String,String>> lstFrameFlag = new ArrayList<Map<String,String>>();
        int linCfgSize = 0;
        List<Map<String,String>> lstCfg = new ArrayList<Map<String,String>>();
        int linNumFrameExceptDiagnostic = 0;
        // Second pass: LDF scripts without an NPF network record are skipped here, unlike the
        // first pass. For each remaining one it builds the schedule table list, adds to the buffer
        // sizes, lists signal and frame names with running hex flag values, and records a
        // configuration size per interface.
        for (LDFScript ldf : linModel.getLstLdfScript()) {
        	NPFNetworkRCR networkRcr = ldf.getNpfNetwork();
        	if (networkRcr == null) {
        		continue;
        	}

        	String intfName;
            if (npfScript.isOldModel()) {
                intfName = networkRcr.getInterfaceName();
            } else {
                intfName = networkRcr.getNetworkName();
            }

			String nodeName = networkRcr.getNodeName();
            boolean isMasterNode = nodeName.equals(ldf.getNodes().getMaster().getMasterName());
			
			if (isMasterNode) {
				List<String> scheduleTableNames = new ArrayList<String>();
                // The first four schedule slots are fixed: 0 the null schedule, 1 the sleep
                // schedule, 2 a single master-command table and 3 a single slave-command table;
                // the rest follow in LDF order.
                scheduleTableNames.add(0, "LIN_NULL_SCHEDULE");
                scheduleTableNames.add(1, "GOTO_SLEEP_SCHEDULE");
                boolean isExisted1MasterSlotCmd = false;
                boolean isExisted1SlaveSlotCmd = false;
                // Trace: table A with neither command and table B with a slave command give
                // [LIN_NULL_SCHEDULE, GOTO_SLEEP_SCHEDULE, B, A], and the placeholder step below
                // turns this into [..., MasterReqTable, B, A].
                for (LDFScheduleTable schTable : ldf.getScheduleTables()){
                    if (schTable.has1MasterCmd()){
                        isExisted1MasterSlotCmd = true;
                        // A second match shifts the earlier one back a place.
                        scheduleTableNames.add(2, schTable.getScheduleTableName());
                    }
                    else if (schTable.has1SlaveCmd()) {
                            isExisted1SlaveSlotCmd = true;
                            // Slot 3 only once slot 2 is taken; otherwise slot 2, which a later
                            // single-master-command table or the placeholder moves to slot 3.
                            scheduleTableNames.add(isExisted1MasterSlotCmd ? 3 : 2, schTable.getScheduleTableName());
                    } else {
                        scheduleTableNames.add(schTable.getScheduleTableName());
                    }
                }

				// Placeholders take slots 2 and 3 when no LDF table filled them, so the four fixed
				// slots are always present for a master.
				if (!isExisted1MasterSlotCmd) {
					scheduleTableNames.add(2, "MasterReqTable");
				}
				if (!isExisted1SlaveSlotCmd) {
					scheduleTableNames.add(3, "SlaveRespTable");
				}
                
				int count = 0;
				String tableNames;
				if (ldf.getEventTriggeredFrames() != null){
                	for (LDFEventTriggeredFrame etFrame : ldf.getEventTriggeredFrames()){
    					// Only event-triggered frames without a schedule table name get a
    					// generated collision resolver name.
    					if (etFrame.getScheduleTableName() == null)
    					{   
    						// Each event-triggered frame with no schedule table gets a name
    						// CollisionResolverN that is not used by any existing table. count is
    						// not reset and moves past each name taken, so every such frame gets
    						// its own N.
    						for(; count < 1000; count++){
    							tableNames = "CollisionResolver"+Integer.toString(count);
    							// The candidate is checked only against the LDF's own table names;
    							// if CollisionResolver0 through CollisionResolver999 were all
    							// taken, the frame gets no name.
    							if (!(ldf.getScheduleTables().getScheduleTableNames().contains(tableNames))){
    								
    								scheduleTableNames.add(tableNames);
    								count++;
    								break;
    							}
    						}
    					}
                    }
                }
				
				lstIntfScheduleTable.add(new KeyListItem<String, String>(intfName, scheduleTableNames));
				// The schedule table total counts every name in the list, placeholders and
				// generated names included.
				linNumberScheduleTable += scheduleTableNames.size();
			} else if (isMultiSlave(linModel)) {
				++linNumberScheduleTable;
				List<String> scheduleTableNames = new ArrayList<String>();
				scheduleTableNames.add("LIN_NULL_SCHEDULE");
				lstIntfScheduleTable.add(new KeyListItem<String, String>(intfName, scheduleTableNames));
			}

			// frame buffer size
			if (isMasterNode) {
                // Buffer size sums the sizes of every master frame or every associated slave
                // frame, without the publish or subscribe filter of the first pass.
                LDFFrames ldf_frames = ldf.getFrames();
                for(LDFFrame frame_item : ldf_frames){
                    linFrameBufferSize += frame_item.getFrameSize();
                    // Flag bytes here are (signals + 1) / 8 + 1: 0 signals give 1, 6 give 1, 7
                    // give 2, 15 give 3.
                    linFlagBufferSize += (frame_item.getSignalsCarried().size()+1)/8 + 1;
                }
            }else{
                List<String> frameNames = new ArrayList<String>();
                frameNames = ldf.getListAssociateFrame(nodeName);
                LDFFrames nodeFrames = ldf.getFrames().findFramesByNames(frameNames);
                for (LDFFrame frame_item : nodeFrames){
                    linFrameBufferSize += frame_item.getFrameSize();
                    linFlagBufferSize += (frame_item.getSignalsCarried().size()+1)/8 + 1;
                }
            }
			
			// list signal
			List<String> signalNames = ldf.getSignals().findSignalNamesOfNode(nodeName);
			// The signal total is summed over all interfaces that reach this point.
			lstIntfSignal.add(new KeyListItem<String, String>(intfName, signalNames));
			linNumberSignal += signalNames.size();
			
			for (String signal : signalNames) {
				// Flag values count across all interfaces, padded to two hex digits and
				// upper-cased: 10 gives "0A". An empty result from intToHex is treated as "00".
				String strCountSignalFlag = Utils.intToHex(countSignalFlag);
				if (strCountSignalFlag.length() == 0) {
					strCountSignalFlag = "00";
				} else if (strCountSignalFlag.length() == 1) {
					strCountSignalFlag = "0" + strCountSignalFlag;
				}
				Map<String,String> signalFlag = new HashMap<String, String>();
				signalFlag.put("interface_name", intfName);
				signalFlag.put("signal_name", signal);
				signalFlag.put("signal_flag_value", strCountSignalFlag.toUpperCase());
				lstSignalFlag.add(signalFlag);
				countSignalFlag++;
			}

			// list frame
			List<String> frameNames = new ArrayList<String>();
			// A master lists all frames, then event-triggered and sporadic frames; both kinds of
			// node end with MasterReq and SlaveResp. The frame flag values below count on from the
			// previous interface.
			if (isMasterNode) {
				frameNames.addAll(ldf.getFrames().getFrameNames());
				if (ldf.getEventTriggeredFrames() != null) {
					frameNames.addAll(ldf.getEventTriggeredFrames().getEtFrameNames());
				}
				if (ldf.getSporadicFrames() != null) {
					frameNames.addAll(ldf.getSporadicFrames().getSporadicFrameNames());
				}
				frameNames.add("MasterReq");
				frameNames.add("SlaveResp");
			} else {
				frameNames = ldf.getListAssociateFrame(nodeName);
				frameNames.add("MasterReq");
				frameNames.add("SlaveResp");
			}
			lstIntfFrame.add(new KeyListItem<String, String>(intfName, frameNames));
			linNumberFrame += frameNames.size();
			
			for (String frame : frameNames) {
				String strCountFrame = Utils.intToHex(countFrame);
				if (strCountFrame.length() == 0) {
					strCountFrame = "00";
				} else if (strCountFrame.length() == 1) {
					strCountFrame = "0" + strCountFrame;
				}
				Map<String,String> frameFlag = new HashMap<String, String>();
				frameFlag.put("interface_name", intfName);
				frameFlag.put("frame_name", frame);
				frameFlag.put("frame_flag_value", strCountFrame.toUpperCase());
				lstFrameFlag.add(frameFlag);
				countFrame++;
			}
			
			// lin_config_size
			int linConfigSize = 0;// include diag-interface and response-error signal
			// Example: a master with 5 frames, 2 event-triggered and 1 sporadic gives 5 + 2 + 2 +
			// 1 = 10. A slave uses its frame list, which already includes MasterReq and SlaveResp,
			// plus 2.
			if (isMasterNode){
				linConfigSize += ldf.getFrames().size();
				if (ldf.getEventTriggeredFrames() != null){
					linConfigSize += ldf.getEventTriggeredFrames().size();
				}
				linConfigSize += 2;
				if (ldf.getSporadicFrames() != null){
					linConfigSize += ldf.getSporadicFrames().size();
                }
				
				
			}
			else{
				linConfigSize += frameNames.size();
				linConfigSize += 2;
			}
			Map<String,String> cfg = new HashMap<String, String>();
			cfg.put("interface_name", intfName);
			// Two more are added on output, so the master example above is written as "12".
			cfg.put("lin_config_size", String.valueOf(linConfigSize + 2));// always 2 more than the values calculated
			lstCfg.add(cfg);
			// end of for
		}
				
		// add PIT timers
		// default value
		String[] timerStatusKeys = new String[] {
	    		HWCfgHeaderTemplate.STHardwareKey.PIT0_USING_STATUS.stkey,
	    		HWCfgHeaderTemplate.STHardwareKey.PIT1_USING_STATUS.stkey,
	    		HWCfgHeaderTemplate.STHardwareKey.PIT2_USING_STATUS.stkey,
	    		HWCfgHeaderTemplate.STHardwareKey.PIT3_USING_STATUS.stkey,
	    		HWCfgHeaderTemplate.STHardwareKey.PIT4_USING_STATUS.stkey,
	    		HWCfgHeaderTemplate.STHardwareKey.PIT5_USING_STATUS.stkey,
	    		HWCfgHeaderTemplate.STHardwareKey.PIT6_USING_STATUS.stkey,
	    		HWCfgHeaderTemplate.STHardwareKey.PIT7_USING_STATUS.stkey};
		// All eight PIT status keys start as "0"; each SCI whose timer channel lies in 0 to 7 sets
		// its key to "1" and is counted, so two SCIs on one channel count twice.
		for (String key : timerStatusKeys) {
			params.put(key, "0");
		}
		int numOfTimerChannel = 0;
		// just list the used one
		boolean isMultiTimer = false;
		if (npfHardware != null) {		
			for(NPFHardwareDetail hardwareDetail : npfHardware.getScis()){
				if(hardwareDetail != null
						&& hardwareDetail.getTimerChannel() != null
						&& (hardwareDetail.getTimerChannel() > -1)
						&& (hardwareDetail.getTimerChannel() < timerStatusKeys.length)) {
					params.put(timerStatusKeys[hardwareDetail.getTimerChannel()],"1");
					numOfTimerChannel++;
				}
    		}			

			// multi-timer
			if (numOfTimerChannel > 0) {
				// One used timer is enough to set the multi-timer flag; the flag is only put when
				// NPF hardware exists, and stays false otherwise.
				isMultiTimer = true;
			}
			params.put(HWCfgHeaderTemplate.STHardwareKey.IS_MULTI_TIMER.stkey, isMultiTimer);
		}
		
		// In master mode each SCI with a timer channel gets a PITn_INDEX name with consecutive
		// indexes: channels 2 then 0 give PIT2_INDEX at 0 and PIT0_INDEX at 1. The channel range
		// is not checked here.
		if (npfHardware != null && isMasterMode) {
			// list of the timer used by the interfaces
			List<String> ifcTimerUsed = new ArrayList<String>();				
			List<KeyListItem<String, String>> lstTimerIndex = new ArrayList<KeyListItem<String,String>>();
			KeyListItem<String, String> item;				
			int idx = 0;
			if (npfHardware.getScis() != null) {
				for (NPFHardwareDetail hardwareDetail : npfHardware.getScis()) {
					if (hardwareDetail.getTimerChannel() != null) {
						ifcTimerUsed.add("PIT" + hardwareDetail.getTimerChannel());
						item = new KeyListItem<String, String>();
						item.addItem("name", "PIT" + hardwareDetail.getTimerChannel()+ "_INDEX");
						item.addItem("index", String.valueOf(idx));
						idx++;
						lstTimerIndex.add(item);
					}
				}
				params.put("list_timer_index", lstTimerIndex);
			}
		}

		// Without a multi timer the period is the smallest 100 * time base among the masters of
		// the LDF scripts matched to the model's interface names, defaulting to 500.
		if (!isMultiTimer) {
			// for single timer: get timer from time base of master nodes of all ldf files (same requirement).
			Integer timer = new Integer(500);
			boolean isFirstNode = true;
			int period;
			int min_period = 0;
			LDFScript ldfScript = null;
			List<LDFScript> ldfScripts = linModel.getLstLdfScript();
			for (String networkName : linModel.getNetworkInterfaces()) {
				if (networkName != null) {
					for (LDFScript ldf : ldfScripts) {
						if (ldf.getNpfNetwork().getNetworkName().equals(networkName)) {
							ldfScript = ldf;
							break;
						}
					}
					if (ldfScript != null) {
						// Time bases of 5 and 10 give periods 500 and 1000, so the minimum is 500;
						// an LDF whose network name matches no interface is never read.
						period = (int)(100*ldfScript.getNodes().getMaster().getTimeBase());
						if (isFirstNode) {
							min_period = period;
							isFirstNode = false;
							continue;
						}
						min_period = (min_period > period)?period:min_period;
					}
				}
			}
			// A computed minimum of 0 counts as no value, so the default 500 stays.
			if (min_period != 0) { // else use default value
				timer = new Integer(min_period);
			}
			params.put(HWCfgHeaderTemplate.STHardwareKey.PERIOD_TIME.stkey, timer);

			// Example: idle timeout 4 with timer 500 gives 1000000 * 4 / 500 = 8000. The product
			// is an int, so it overflows for idle timeouts above 2147.
			Integer idle_timeout = npfScript.getNetwork().getIdleTimeout();
			// The idle timeout is converted to ticks of the timer period. Without an idle timeout
			// the default maximum idle timeout is used.
			Integer max_time_out = idle_timeout == null ? null : 1000000 * idle_timeout / timer;
			params.put(HWCfgHeaderTemplate.STHardwareKey.IDLE_TIMEOUT_VALUE.stkey, idle_timeout);
			params.put(HWCfgHeaderTemplate.STHardwareKey.MAX_IDLE_TIMEOUT.stkey, (max_time_out == null)?MAX_IDLE_TIMEOUT_DEFAULT:max_time_out);
		}
		
		// Autobaud is "1" only when the network's value is yes in any letter case; null or any
		// other text gives "0". Master mode never puts this key.
		if (isSlaveMode) {
			boolean autobaudSupport = false;
			if (npfScript.getNetwork().getAutobaudSupport() != null && npfScript.getNetwork().getAutobaudSupport().equalsIgnoreCase("yes")) {
				autobaudSupport = true;
			}
			if (autobaudSupport) {
				params.put(HWCfgHeaderTemplate.STHardwareKey.AUTOBAUD_SUPPORT.stkey, "1");  //True
			}else{
				params.put(HWCfgHeaderTemplate.STHardwareKey.AUTOBAUD_SUPPORT.stkey, "0");  //False	
			}			
		}
		
		/* add hardware info */
		 if (npfScript.getMcu() != null) {				
        	// A null or negative bus clock falls back to BUS_CLOCK_DEFAULT.
        	Integer busClock = npfScript.getMcu().getBusClock();	
		 	params.put(HWCfgHeaderTemplate.STHardwareKey.BUS_CLOCK.stkey, (busClock != null && busClock >= 0)?busClock:BUS_CLOCK_DEFAULT);
					
        	// These xgate keys repeat what checkHardwareUsing wrote, and IS_XGATE_STATUS adds the
        	// same answer as a Boolean.
        	String xgateSupport = npfScript.getMcu().getXgateSupport();
        	xgateSupport = (xgateSupport != null && "yes".equalsIgnoreCase(xgateSupport))?"1":"0";
        	params.put(HWCfgHeaderTemplate.STHardwareKey.XGATE_SUPPORT_STATUS.stkey, xgateSupport);
        	params.put(HWCfgHeaderTemplate.STHardwareKey.XGATE_USING_STATUS.stkey, xgateSupport);
        	params.put(HWCfgHeaderTemplate.STHardwareKey.IS_XGATE_STATUS.stkey, new Boolean("1".equals(xgateSupport)));

        	String mcuName = npfScript.getMcu().getMcuName();
        	usingMcuInfo = mcuScript.findMCUInfo(mcuName);
			// The MCU info was looked up with the name as given; only the reported name is
			// replaced when it contains 634 or 637, and any other name is upper-cased.
			if (mcuName.contains("634")){
				mcuName = "MC9S12I32";
			}else if(mcuName.contains("637")){
				mcuName = "MC9S12I128";
			}
        	params.put(HWCfgHeaderTemplate.STHardwareKey.MCU_NAME.stkey, (mcuName == null)?"":mcuName.toUpperCase());
        }        
        
        // using SCI, SLIC, GPIO
        String sci_using_status = "0";
        // Hardware type SCI means SCI when the NPF hardware lists any SCIs and UART when it lists
        // none; SLIC and GPIO set their own status, and a null type leaves all four at "0".
        String slic_using_status = "0";
        String gpio_using_status = "0";
        String uart_using_status = "0";
		boolean usedSci = false; // sci or uart
		boolean usedUart = false; // only uart		
		HardwareType hwType = null;
		if (npfScript.isOldModel()) {
			if (npfScript.getInterfaces() != null) {
				hwType = npfScript.getInterfaces().hardwareType();
			}
		} else {
			if (npfScript.getNetwork().getNetworkRcrs() != null) {
				hwType = npfScript.getNetwork().getHardwareType();
			}
		}
		if (hwType != null) { // null: may be no frame or no NPF
			if (HardwareType.SCI == hwType) {
				if (npfScript.getHardware().getScis().size() > 0) {
					sci_using_status = "1";
					usedSci = true;
				} else {
					uart_using_status = "1";
					usedUart = true;
				}
			} else if (HardwareType.SLIC == hwType) {
				slic_using_status = "1";
			} else if (HardwareType.GPIO == hwType) {
				gpio_using_status = "1";
			}
		}

		params.put(HWCfgHeaderTemplate.STHardwareKey.SCI_USING_STATUS.stkey, sci_using_status);
		params.put(HWCfgHeaderTemplate.STHardwareKey.SLIC_USING_STATUS.stkey, slic_using_status);
		params.put(HWCfgHeaderTemplate.STHardwareKey.GPIO_USING_STATUS.stkey, gpio_using_status);
		params.put(HWCfgHeaderTemplate.STHardwareKey.UART_USING_STATUS.stkey, uart_using_status);
		// These puts overwrite the IS_USING_SCI, IS_USING_GPIO and IS_USING_UART values from
		// checkHardwareUsing, and IS_USING_SLIC is set only here.
		params.put(HWCfgHeaderTemplate.STHardwareKey.IS_USING_SLIC.stkey, new Boolean("1".equals(slic_using_status)));
		params.put(HWCfgHeaderTemplate.STHardwareKey.IS_USING_GPIO.stkey, new Boolean("1".equals(gpio_using_status)));
		params.put(HWCfgHeaderTemplate.STHardwareKey.IS_USING_SCI.stkey, usedSci);
		params.put(HWCfgHeaderTemplate.STHardwareKey.IS_USING_UART.stkey, usedUart);
        // sci info: only update register address to above indexes
		if (usingMcuInfo != null) {
	    	// MCU type and SCI channel count come from the MCU info found by the original MCU
	    	// name; the version is added only when SCI is used.
	    	params.put(HWCfgHeaderTemplate.STHardwareKey.MCU_TYPE.stkey, usingMcuInfo.getMcuType());        		
        	params.put(HWCfgHeaderTemplate.STHardwareKey.NUMBER_SCI_CHANNEL.stkey, usingMcuInfo.getNumRegAddress());
			if (usedSci) {
		    	params.put(HWCfgHeaderTemplate.STHardwareKey.MCU_VERSION.stkey, usingMcuInfo.getMcuVersion());
			}
			//check for SCI or UART
			List<Map<String,String>> usedChannels = new ArrayList<Map<String,String>>();
			// One channel entry per register address, its sci_type being the SCI or UART type
			// string followed by the index, and left out when neither is used.
			for (int i=0; i<usingMcuInfo.getNumRegAddress(); i++) {
				Map<String,String> usedChannel = new HashMap<String, String>();
				if (usedSci) {
					usedChannel.put("sci_type", HardwareType.SCI.type + String.valueOf(i));
				} else if (usedUart) {
					usedChannel.put("sci_type", HardwareType.UART.type + String.valueOf(i));
				}
				usedChannel.put("sci_address", Utils.intToHexWithPrefix(usingMcuInfo.getRegAddress(i)));
				usedChannels.add(usedChannel);
			}
						
	    	params.put(HWCfgHeaderTemplate.STHardwareKey.LIST_REG_ADDRESS.stkey, usedChannels);
		}
        		
		// The per-signal and frame flag lists from the first pass and the sizes and lists from the
		// second pass are only put into the map here, after both passes finish.
		params.put(STCfgHeaderKey.LIST_SIGNAL_ACCESS.stkey, lstSignalAccess);
        params.put(STCfgHeaderKey.LIST_FRAME_FLAG_OFFSET.stkey, lstFrameFlagOffset);
        params.put(STCfgHeaderKey.FRAME_BUFFER_SIZE.stkey, linFrameBufferSize);	
        params.put(STCfgHeaderKey.FLAG_BUFFER_SIZE.stkey, linFlagBufferSize);
        
        params.put(STCfgHeaderKey.LIN_NUMBER_SIGNAL.stkey, linNumberSignal);
        params.put(STCfgHeaderKey.LIST_INTF_SIGNAL_HANDLE_ITEMS.stkey, lstIntfSignal);
        
        params.put(STCfgHeaderKey.LIN_NUMBER_FRAME.stkey, linNumberFrame);
        params.put(STCfgHeaderKey.LIST_INTF_FRAME_HANDLE_ITEMS.stkey, lstIntfFrame);
        
        params.put(STCfgHeaderKey.LIN_NUMBER_OF_SCHEDULE_TABLE.stkey, linNumberScheduleTable);
        params.put(STCfgHeaderKey.LIST_INTF_SCHEDULE_TABLE_HANDLE_ITEMS.stkey, lstIntfScheduleTable);
        
        params.put(STCfgHeaderKey.LIST_SIGNAL_FLAG_MULTI_VALUE.stkey, lstSignalFlag);
        params.put(STCfgHeaderKey.LIST_FRAME_FLAG_MULTI_VALUE.stkey, lstFrameFlag); 
        params.put(STCfgHeaderKey.LIST_CFG_MULTI_VALUE.stkey, lstCfg); 
        
        params.put(STCfgHeaderKey.LIN_CONFIG_SIZE.stkey, linCfgSize + 2); 
        params.put(STCfgHeaderKey.NUMBER_FRAME_EXCEPT_DIAGNOSTIC_FRAME.stkey, linNumFrameExceptDiagnostic);
		
		return params;
	}
	
	/**
	 * Puts resynch_support, true only when the setting reads yes in any letter case. The old
	 * layout reads it from the first interface, and no first interface gives false; the new layout
	 * reads it from the network.
	 */
	protected Map<String,Object> checkResynchSupport(NPFScript script, Map<String,Object> params) throws Exception {
		params = (null==params)?new HashMap<String,Object>():params;
		
		boolean resynchSupport = false;
		NPFNetwork network = script.getNetwork();
		String resync = null;
		if (script.isOldModel()) {
			// check on 1st interface
			NPFInterface firstIntf = script.getInterfaces().firstInterface();
			if (firstIntf != null) {
				resync = firstIntf.getResynchronizationSupport();
			}
		} else {
			resync = network.getResyncSupport();
		}
		if (network != null) {
			if ("yes".equalsIgnoreCase(resync)) {
				resynchSupport = true;
			} else {
				resynchSupport = false;
			}
		}
        params.put("resynch_support", resynchSupport);
		
		return params;
	}
	
	/**
	 * The diagnostic class is unboxed to int, so the network must have one, which populateParams
	 * checks before calling. Exactly one of the three flags is true, and any class other than 2 or
	 * 3 counts as class 1.
	 */
	protected Map<String,Object> checkDiagnosticClass(NPFScript script, Map<String,Object> params) throws Exception {
		params = (null==params)?new HashMap<String,Object>():params;
		
		NPFNetwork network = script.getNetwork();
		int diagnosticClass = network.getDiagnosticClass();
		
    	boolean diagnoticClass_1 = false;
    	boolean diagnoticClass_2 = false;
    	boolean diagnoticClass_3 = false;
    	if (2 == diagnosticClass) {
    		diagnoticClass_2 = true;
    	} else if (3 == diagnosticClass) {
    		diagnoticClass_3 = true;
    	} else {
			diagnoticClass_1 = true;
    	}
        params.put("diagnotic_class_1", diagnoticClass_1);
        params.put("diagnotic_class_2", diagnoticClass_2);
        params.put("diagnotic_class_3", diagnoticClass_3);
	        
		return params;
	}

	/**
	 * Finds the hardware type the same way populateParams does and puts the SCI, GPIO and UART
	 * flags; SLIC sets none of them. It then marks which SCI or UART channels the NPF hardware
	 * uses.
	 */
	protected Map<String,Object> checkHardwareUsing(NPFScript script, Map<String,Object> params) throws Exception {
		params = (null==params)?new HashMap<String,Object>():params;
		
		NPFHardware npfHardware = script.getHardware();
		// xgate
        if (script.getMcu() != null) {				
        	String xgateSupport = script.getMcu().getXgateSupport();
        	xgateSupport = (xgateSupport != null && "yes".equalsIgnoreCase(xgateSupport))?"1":"0";
        	params.put(HWCfgHeaderTemplate.STHardwareKey.XGATE_SUPPORT_STATUS.stkey, xgateSupport);
        	params.put(HWCfgHeaderTemplate.STHardwareKey.XGATE_USING_STATUS.stkey, xgateSupport);
        }        
        boolean usedSci = false;
        boolean usedGpio = false;
        boolean usedUart = false;
		HardwareType hwType = null;
		if (script.isOldModel()) {
			if (script.getInterfaces() != null) {
				hwType = script.getInterfaces().hardwareType();
			}
		} else {
			if (script.getNetwork().getNetworkRcrs() != null) {
				hwType = script.getNetwork().getHardwareType();
			}
		}
		if (hwType != null) { // null: may be no frame or no NPF
			if (HardwareType.SCI == hwType) {
				if (script.getHardware().getScis().size() > 0) {
					usedSci = true;
				} else {
					usedUart = true;
				}
			} else if (HardwareType.GPIO == hwType) {
				usedGpio = true;
			}
		}
        params.put(HWCfgHeaderTemplate.STHardwareKey.IS_USING_SCI.stkey, usedSci);
        params.put(HWCfgHeaderTemplate.STHardwareKey.IS_USING_GPIO.stkey, usedGpio);
        params.put(HWCfgHeaderTemplate.STHardwareKey.IS_USING_UART.stkey, usedUart);
        //set default value for flag
        String[] sciStatusKeys = null;        
        // Unused channels hold Boolean false while used ones get the string "1". Keys cover SCI
        // channels 0 to 5 or UART channels 0 to 2.
        if (usedSci) {
        	sciStatusKeys = new String[] {
            		HWCfgHeaderTemplate.STHardwareKey.SCI0_USING_STATUS.stkey,
            		HWCfgHeaderTemplate.STHardwareKey.SCI1_USING_STATUS.stkey,
            		HWCfgHeaderTemplate.STHardwareKey.SCI2_USING_STATUS.stkey,
            		HWCfgHeaderTemplate.STHardwareKey.SCI3_USING_STATUS.stkey,
            		HWCfgHeaderTemplate.STHardwareKey.SCI4_USING_STATUS.stkey,
            		HWCfgHeaderTemplate.STHardwareKey.SCI5_USING_STATUS.stkey};
        	for (String sciStatusKey : sciStatusKeys) {
    			params.put(sciStatusKey, Boolean.valueOf(false));
    		}
        } else if (usedUart) {
        	sciStatusKeys = new String[] {
            		HWCfgHeaderTemplate.STHardwareKey.UART0_USING_STATUS.stkey,
            		HWCfgHeaderTemplate.STHardwareKey.UART1_USING_STATUS.stkey,
            		HWCfgHeaderTemplate.STHardwareKey.UART2_USING_STATUS.stkey};
        	for (String sciStatusKey : sciStatusKeys) {
    			params.put(sciStatusKey, Boolean.valueOf(false));
    		}
        }
        
        // Each channel in range sets its key to "1"; channels out of range or null are ignored,
        // and a repeated channel only sets the same key again.
        if (npfHardware != null) {
        	if (usedSci) {
        		for(NPFHardwareDetail hwSci : npfHardware.getScis()){
    	    		if(hwSci != null
    	    				&& hwSci.getSciChannel() != null
    	    				&& (hwSci.getSciChannel() > -1)
    	    				&& (hwSci.getSciChannel() < sciStatusKeys.length)) {
    	    			params.put(sciStatusKeys[hwSci.getSciChannel()],"1");
    	    		}
        		}		
        	} else if (usedUart) {					
        		for(NPFHardwareDetail hwUart : npfHardware.getUarts()){
        			if(hwUart != null
        					&& hwUart.getUartChannel() != null
        					&& (hwUart.getUartChannel() > -1)
        					&& (hwUart.getUartChannel() < sciStatusKeys.length)) {
        				params.put(sciStatusKeys[hwUart.getUartChannel()],"1");
        			}
        		}
        	}
        }				
        
		return params;
	}
	
	/**
	 * The LIN32 variant adds nothing, returning the given map or a new empty one.
	 */
	@Override
	protected Map<String,Object> populateParams(LIN32Model linModel, Map<String,Object> params) throws Exception {
		params = (null==params)?new HashMap<String,Object>():params;

		return params;
	}
}
