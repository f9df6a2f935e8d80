/*
 * Builds the parameter map from which the "lin32_cfg_h" template produces lin_cfg.h for one LIN
 * node, using the node identifier from the LGN script and the frames and signals of the LDF
 * scripts. The LIN32 populateParams first decides master or slave from the first LDF and picks
 * which LDFs to process. It then makes two passes over them. The first places each frame and
 * diagnostic signal in a byte buffer and records signal byte and bit offsets. The second places
 * frame flags, signal flags and changed flags. Running offsets in both passes continue across all
 * processed LDFs. Names handed to the template get "_" plus the channel name when an LDF has one,
 * while lookups in the models use the bare node identifier. The LIN16 overload adds no keys.
 */
package com.elnerix.ncftools.core.template;

import com.elnerix.ncftools.core.Utils;
import com.elnerix.ncftools.models.LIN16Model;
import com.elnerix.ncftools.models.LIN32Model;
import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.ldf.LDFByteArraySignal;
import com.elnerix.ncftools.models.ldf.LDFDiagnosticFrame;
import com.elnerix.ncftools.models.ldf.LDFFrame;
import com.elnerix.ncftools.models.ldf.LDFFrameSignalCarried;
import com.elnerix.ncftools.models.ldf.LDFReservedSignal;
import com.elnerix.ncftools.models.ldf.LDFScalarSignal;
import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.ldf.LDFSignals;
import com.elnerix.ncftools.models.lgn.LGNScript;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Template for lin_cfg.h; populateParams supplies the values the template reads.
 */
public class LIN32CfgHeaderTemplate extends LINTemplate {

	/**
	 * Keys of the params map. Top-level values use the node-level keys. Entries of the LIST_*
	 * lists are maps keyed by the per-signal and per-frame constants.
	 */
	public static enum STCfgHeaderKey {
		IS_MASTER_NODE("is_master_node"),
		NODE_NAME("node_name"),
		SIGNAL_NAME("signal_name"),
		SIGNAL_SIZE("signal_size"),
		BIT_OFFSET("bit_offset"),
		BYTE_OFFSET("byte_offset"),
		SIGNAL_TYPE("signal_type"),
		IS_BOOL_SIGNAL("is_bool_signal"),
		IS_ARRAY_SIGNAL("is_array_signal"),
		IS_U8_SIGNAL("is_u8_signal"),
		IS_U16_SIGNAL("is_u16_signal"),
		NUM_SHIFTED_BIT("num_shifted_bit"),
		HEX_BIT_OFFSET("hex_bit_offset"),
		MASK_VALUE1("mask_value1"),
		MASK_VALUE2("mask_value2"),
		MASK_SIGNAL_OFFSET("mask_signal_offset"),
		IS_PUBLISHER("is_publisher"),
		FRAME_NAME("frame_name"),
		FLAG_INDEX("flag_index"),
		FLAG_OFFSET("flag_offset"),
		CHANGED_FLAG_INDEX("changed_flag_index"),
		CHANGED_FLAG_OFFSET("changed_flag_offset"),
		LIST_SIGNAL_ACCESS("list_signal_access"),
		LIST_SIGNAL_FLAG("list_signal_flag"),
		LIST_FRAME_FLAG("list_frame_flag"),
		ERROR_SIGNAL("error_signal"),
		NORMAL_FRAME_HANDLE("normal_frame_handle"),
		MASTER_REQ_HANDLE("master_req_handle"),
		SLAVE_RESP_HANDLE("slave_resp_handle"),
		INCLUDE_SCHTAB_NRMAX_DEF("include_schtab_nrmax_def"),
		IS_LIN_VERSION21("is_lin_version21");
		
		/**
		 * Map key string for this constant, set by the constructor.
		 */
		String stkey = "";
		STCfgHeaderKey(String stkey) {
			this.stkey = stkey;
		}
	}
	@Override
	protected String getTemplateName() {

		return "lin32_cfg_h";
	}

	@Override
	protected String getOutputName() {
		return "lin_cfg.h";
	}

	@Override
	protected Map<String, Object> initParams(Map<String, Object> params) {
		
		// Returns the caller's map, or a new empty HashMap when it is null, so later puts never
		// meet a null map.
		params = params==null?new HashMap<String,Object>():params;
		return params;
	}
	
	/**
	 * Sorts the given list in place by ascending frame id using the ids' compareTo, and returns
	 * that same list; a null list gives null. It is called only for slave nodes, so a slave's
	 * buffer and flag layout follow frame-id order while a master keeps LDF order.
	 */
	protected List<LDFFrame> sortLDFFramesById (List<LDFFrame> inList) {

		if (inList == null) {
			return null;
		}

		Collections.sort(inList, new Comparator<LDFFrame>(){
			public int compare(LDFFrame fr1, LDFFrame fr2) {
				return fr1.getFrameId().compareTo(fr2.getFrameId());
			}	  
		});
			
		return inList;
	}

	/**
	 * Returns 2^num - 1, a mask of the num lowest bits, built by summing 2^i for each i below num.
	 * For example num 3 gives 1 + 2 + 4 = 7 and num 0 gives 0. Math.pow yields a double, and the
	 * compound += narrows each sum back to int.
	 */
	protected int convertToDecimal(int num) {
		int sum =0;
		for(int i=0;i<num;i++)
		{
		   sum+=Math.pow(2, i);
		}
		return sum;
	}
	@Override
	protected Map<String, Object> populateParams(LIN16Model linModel, Map<String, Object> params) throws Exception {

		// Adds no keys for a LIN16 model; only the null guard runs.
		params = params==null?new HashMap<String,Object>():params;
		
		
		return params;
	}

	/**
	 * Fills the map for a LIN32 node: master flag, LIN 2.1 flag, node name, the error signal for a
	 * slave, the schedule-table flag, then LIST_SIGNAL_ACCESS with one entry per processed LDF,
	 * plus LIST_FRAME_FLAG and LIST_SIGNAL_FLAG shared by all of them. The first LDF is read
	 * directly, so the model needs at least one.
	 */
	@Override
	protected Map<String, Object> populateParams(LIN32Model linModel,
			Map<String, Object> params) throws Exception {
		params = params==null?new HashMap<String,Object>():params;
		LGNScript lgnScript = linModel.getLgnScript();
		
		String nodeName = lgnScript.getNodeIdentifier();
		
		LDFScript firstLdf = null;
		// Only the first LDF decides the master role and the protocol version for the whole node.
		if (linModel.getLstLdfScript() != null) {
			firstLdf = linModel.getLstLdfScript().get(0);
		}
		boolean isMaster = false;
		if (firstLdf != null && firstLdf.getNodes().findMaster(nodeName)) {
			isMaster = true;
		}
		params.put(STCfgHeaderKey.IS_MASTER_NODE.stkey, isMaster);
		
		String protocolVersion = removeQuote(firstLdf.getLinProtocolVersion());
		boolean isVersion21 = false;
		// Only the exact string "2.1" after removeQuote sets the flag; any other version leaves it
		// false.
		if (protocolVersion.equals("2.1")) {
			isVersion21 = true;
		}
		params.put(STCfgHeaderKey.IS_LIN_VERSION21.stkey, isVersion21);
		
		/*
		 * For Slave, this list only contains the first LDF file. 
		 */
		List<LDFScript> lstLdfScript = null;
		
		if (isMaster) {
			lstLdfScript = linModel.getLstLdfScript();
		} else {
			lstLdfScript = new ArrayList<LDFScript>();
			lstLdfScript.add(firstLdf);
			// The error signal is the response-error signal named in this node's attributes in the
			// first LDF, suffixed with the channel like other names.
			String channelName = removeQuote(firstLdf.getChannelName());
			String errorSig = firstLdf.getNodeAttributes().findNodeAttr(nodeName).getResponseError();
			if (channelName != null) {
				errorSig = errorSig + "_" + channelName;
			}
			params.put(STCfgHeaderKey.ERROR_SIGNAL.stkey, errorSig);
			// Only a slave's node name carries the channel suffix; a master's stays the bare
			// identifier.
			if (channelName != null) {
				nodeName = nodeName + "_" + channelName;
			}			
		}
		params.put(STCfgHeaderKey.NODE_NAME.stkey, nodeName);
		
		boolean incSchNrMaxIndex = false;
		// True only for a master with more than one LDF; a slave never gets it.
		if (isMaster && (lstLdfScript.size() > 1)) {
			incSchNrMaxIndex = true;
		}
		params.put(STCfgHeaderKey.INCLUDE_SCHTAB_NRMAX_DEF.stkey, incSchNrMaxIndex);

		// Back to the bare identifier, because the slave branch appended the channel suffix and
		// the model lookups below match names without it.
		nodeName = lgnScript.getNodeIdentifier();
		List<Map<String,Object>> lstSignalAccess = new ArrayList<Map<String,Object>>();
		Map<String,Object> signalAccessHandle = null;
		List<Map<String,Object>> normalFrameHandle = null;
		List<Map<String,Object>> masterReqHandle = null;
		List<Map<String,Object>> slaveRespHandle = null;
		if (lstLdfScript != null) {
			// Declared outside the LDF loop, so buffer positions keep growing across LDFs. If the
			// first LDF uses 10 bytes, the second LDF's first frame starts at byte 10.
			int byteOffset = 0;
			int bitOffset = 0;
			int signalSize = 0;
			String signalType = null;
			Map<String,Object> signalAccess = null;
			nodeName = lgnScript.getNodeIdentifier();
			LDFSignals lstSignalOfNode = null;
			for (LDFScript ldfScript : lstLdfScript) {
				// Fresh lists for each LDF, so each LIST_SIGNAL_ACCESS entry describes one LDF.
				signalAccessHandle = new HashMap<String,Object>();
				normalFrameHandle = new ArrayList<Map<String,Object>>();
				masterReqHandle = new ArrayList<Map<String,Object>>();
				slaveRespHandle = new ArrayList<Map<String,Object>>();
				String channelName = removeQuote(ldfScript.getChannelName());
				boolean channel = false;
				if (channelName != null) {
					channel = true;
				}
				// When the LDF has no signals for this node, it gets no normal-frame entries, but
				// the diagnostic entries below are still built and still advance byteOffset.
				lstSignalOfNode = ldfScript.getSignals().findSignalsOfNode(nodeName);
				if (lstSignalOfNode != null) {
					List<LDFFrame> lstFrame = ldfScript.getFrames();
					if (!isMaster) lstFrame = sortLDFFramesById(lstFrame);
					Map<String, Integer> mapFrame = new HashMap<String, Integer>();

					String signalName = null;
					boolean getFrame = false;
					// Each frame the node publishes or subscribes starts at the running
					// byteOffset, which then grows by the frame size. For example, frames of 2 and
					// 4 bytes start at 0 and 2 and leave byteOffset at 6. mapFrame is keyed by
					// bare frame names.
					if (lstFrame.size() > 0) {
						for(LDFFrame ldfFrame : lstFrame) {
							getFrame = false;
							if (nodeName.equalsIgnoreCase(ldfFrame.getPublisherNodeName())) {
								getFrame = true;
							} else {
								if (ldfFrame.findSubscriberNode(nodeName, ldfScript.getSignals())) {
									getFrame = true;
								}
							}
							if (getFrame){
								// Frame is published or subscribed by current node
								mapFrame.put(ldfFrame.getFrameName(), byteOffset);
								byteOffset += ldfFrame.getFrameSize().intValue();
							}
						}
					}
					int additional = 0;
					int frOffset = 0;
					for(NCFModel signal : lstSignalOfNode.getAllSignals()) {
						signalAccess = null;
						// Scalar signals are typed "scalar" and byte arrays "array"; the type
						// later selects l_u8, l_u16, boolean or l_bytes.
						if (signal instanceof LDFScalarSignal){
							signalName = ((LDFScalarSignal)signal).getSignalName();
							signalSize = ((LDFScalarSignal)signal).getSignalSize();
							signalType = "scalar";
						} else if (signal instanceof LDFByteArraySignal) {
							signalName = ((LDFByteArraySignal)signal).getSignalName();
							signalSize = ((LDFByteArraySignal)signal).getSignalSize();
							signalType = "array";
						}
						
						// Scans every frame of the LDF for entries carrying this signal by
						// case-insensitive name and keeps the one with the smallest bit offset; on
						// a tie the first found wins. A signal that no frame carries gets no
						// access entry.
						if (ldfScript.getFrames().size() > 0) {
							boolean firstTime = true;
							LDFFrame carrierFrame = null;
							for (LDFFrame ldfFrame : ldfScript.getFrames()) {
								for (LDFFrameSignalCarried signalCarried : ldfFrame.getSignalsCarried()) {
									if (signalName.equalsIgnoreCase(signalCarried.getSignalName())) {
										if (firstTime) {
											bitOffset = signalCarried.getSignalOffset();
											carrierFrame = ldfFrame;
											firstTime = false;
										} else {
											if (bitOffset > signalCarried.getSignalOffset()) {
												bitOffset = signalCarried.getSignalOffset();
												carrierFrame = ldfFrame;
											}
										}
									}
								}
							}
							if (carrierFrame != null) {
								signalAccess = new HashMap<String,Object>();
								
								// The suffix is added only after the search, so matching used the
								// bare name.
								if (channel)
									signalName = signalName + "_" + channelName;
								
								signalAccess.put(STCfgHeaderKey.SIGNAL_SIZE.stkey, signalSize);
								signalAccess.put(STCfgHeaderKey.SIGNAL_NAME.stkey, signalName);
								// The bit offset splits into whole bytes added to the frame's
								// start and a remainder within the byte. For example, a frame
								// starting at byte 4 with the signal at bit 19 gives byte 4 + 19/8
								// = 6 and bit 19 % 8 = 3.
								additional = bitOffset / 8;
								String frName = carrierFrame.getFrameName();
								if (frName != null) {
									frOffset = mapFrame.get(frName) + additional;
								}
								bitOffset = bitOffset % 8;
								signalAccess.put(STCfgHeaderKey.BIT_OFFSET.stkey, bitOffset);
								signalAccess.put(STCfgHeaderKey.BYTE_OFFSET.stkey, frOffset);
								
								boolean isBoolean = false;
								boolean isArraySignal = false;
								boolean isU8Signal = false;
								boolean isU16Signal = false;
								String sigType = null;
								int numBits = 0;
								int mask = 0;
								// Scalar of size 1 is boolean with no type name, 2 to 8 bits is
								// l_u8, 9 to 16 bits is l_u16 with shift and mask values, and a
								// scalar wider than 16 bits gets no type and every is_* flag
								// false. Byte arrays become l_bytes.
								if (signalType.equals("scalar")) {
									if (signalSize == 1) {
										isBoolean = true;
									} else if (signalSize >= 2 && signalSize <= 8) {
										sigType = "l_u8";
										isU8Signal = true;
									} else if (signalSize >= 9 && signalSize <= 16) {
										sigType = "l_u16";
										isU16Signal = true;
										// An l_u16 spans two bytes. numBits is the count of bits in
										// the first byte, and the rest go in the next byte. For
										// example, bit offset 3 and size 12 give 5 shifted bits,
										// mask1 0x7f for the 7 remaining bits, mask2 0x80, and an
										// offset mask of 0x07.
										numBits = 8 - bitOffset;
										signalAccess.put(STCfgHeaderKey.NUM_SHIFTED_BIT.stkey, numBits);
										signalAccess.put(STCfgHeaderKey.HEX_BIT_OFFSET.stkey, Utils.intToHex1ByteLowerCase(bitOffset));
										numBits = signalSize - numBits;
										mask = convertToDecimal(numBits);
										signalAccess.put(STCfgHeaderKey.MASK_VALUE1.stkey, Utils.intToHex1ByteLowerCase(mask));
										// 0xff minus mask1, the same byte's bits outside mask1.
										mask = 0x100 - 1 - mask;
										signalAccess.put(STCfgHeaderKey.MASK_VALUE2.stkey, Utils.intToHex1ByteLowerCase(mask));
										mask = convertToDecimal(bitOffset);
										signalAccess.put(STCfgHeaderKey.MASK_SIGNAL_OFFSET.stkey, Utils.intToHex1ByteLowerCase(mask));
									}
								} else {
									sigType = "l_bytes";
									isArraySignal = true;
								}
								signalAccess.put(STCfgHeaderKey.SIGNAL_TYPE.stkey, sigType);
								signalAccess.put(STCfgHeaderKey.IS_BOOL_SIGNAL.stkey, isBoolean);
								signalAccess.put(STCfgHeaderKey.IS_ARRAY_SIGNAL.stkey, isArraySignal);
								signalAccess.put(STCfgHeaderKey.IS_U16_SIGNAL.stkey, isU16Signal);
								signalAccess.put(STCfgHeaderKey.IS_U8_SIGNAL.stkey, isU8Signal);
								
							}
						}
						
						// Only signals that found a carrier frame reach the template.
						if (signalAccess != null) normalFrameHandle.add(signalAccess);
					} // End of for
				}
				String signalName = null;
				
				// Each reserved diagnostic signal takes one whole byte right after the normal
				// frames, with size 8 and type l_u8. A master places MasterReq before SlaveResp.
				// For example, with byteOffset 6 and 8 MasterReq signals, they occupy bytes 6 to
				// 13.
				if (isMaster) {
					for(LDFReservedSignal reservedSignal : ldfScript.getDiagnosticFrames().getMasterReq().getFrameReservedSignal()) {
						signalAccess = new HashMap<String,Object>();
						signalAccess.put(STCfgHeaderKey.SIGNAL_SIZE.stkey, 8);
						signalName = reservedSignal.getSignalName();
						
						if (channel)
							signalName = signalName + "_" + channelName;
						
						signalAccess.put(STCfgHeaderKey.SIGNAL_NAME.stkey, signalName);
						signalAccess.put(STCfgHeaderKey.BIT_OFFSET.stkey, reservedSignal.getSignalOffset());
						signalAccess.put(STCfgHeaderKey.BYTE_OFFSET.stkey, byteOffset);
						byteOffset++;
						signalAccess.put(STCfgHeaderKey.SIGNAL_TYPE.stkey, "l_u8");
						signalAccess.put(STCfgHeaderKey.IS_BOOL_SIGNAL.stkey, new Boolean(false));
						masterReqHandle.add(signalAccess);
					}
					for(LDFReservedSignal reservedSignal : ldfScript.getDiagnosticFrames().getSlaveResp().getFrameReservedSignal()) {
						signalAccess = new HashMap<String,Object>();
						signalName = reservedSignal.getSignalName();
						if (channel)
							signalName = signalName + "_" + channelName;
						signalAccess.put(STCfgHeaderKey.SIGNAL_NAME.stkey, signalName);
						signalAccess.put(STCfgHeaderKey.SIGNAL_SIZE.stkey, 8);
						signalAccess.put(STCfgHeaderKey.BIT_OFFSET.stkey, reservedSignal.getSignalOffset());
						signalAccess.put(STCfgHeaderKey.BYTE_OFFSET.stkey, byteOffset);
						byteOffset++;
						signalAccess.put(STCfgHeaderKey.SIGNAL_TYPE.stkey, "l_u8");
						signalAccess.put(STCfgHeaderKey.IS_BOOL_SIGNAL.stkey, new Boolean(false));
						slaveRespHandle.add(signalAccess);
					}
				} else { // Slave node
					for(LDFReservedSignal reservedSignal : ldfScript.getDiagnosticFrames().getSlaveResp().getFrameReservedSignal()) {
						signalAccess = new HashMap<String,Object>();
						signalName = reservedSignal.getSignalName();
						if (channel)
							signalName = signalName + "_" + channelName;
						signalAccess.put(STCfgHeaderKey.SIGNAL_NAME.stkey, signalName);
						signalAccess.put(STCfgHeaderKey.SIGNAL_SIZE.stkey, 8);
						signalAccess.put(STCfgHeaderKey.BIT_OFFSET.stkey, reservedSignal.getSignalOffset());
						signalAccess.put(STCfgHeaderKey.BYTE_OFFSET.stkey, byteOffset);
						byteOffset++;
						signalAccess.put(STCfgHeaderKey.SIGNAL_TYPE.stkey, "l_u8");
						signalAccess.put(STCfgHeaderKey.IS_BOOL_SIGNAL.stkey, new Boolean(false));
						slaveRespHandle.add(signalAccess);
					}
					for(LDFReservedSignal reservedSignal : ldfScript.getDiagnosticFrames().getMasterReq().getFrameReservedSignal()) {
						signalAccess = new HashMap<String,Object>();
						signalAccess.put(STCfgHeaderKey.SIGNAL_SIZE.stkey, 8);
						signalName = reservedSignal.getSignalName();
						if (channel)
							signalName = signalName + "_" + channelName;
						signalAccess.put(STCfgHeaderKey.SIGNAL_NAME.stkey, signalName);
						signalAccess.put(STCfgHeaderKey.BIT_OFFSET.stkey, reservedSignal.getSignalOffset());
						signalAccess.put(STCfgHeaderKey.BYTE_OFFSET.stkey, byteOffset);
						byteOffset++;
						signalAccess.put(STCfgHeaderKey.SIGNAL_TYPE.stkey, "l_u8");
						signalAccess.put(STCfgHeaderKey.IS_BOOL_SIGNAL.stkey, new Boolean(false));
						masterReqHandle.add(signalAccess);
					}
				}
				// The three lists for this LDF are bundled under their handle keys and appended in
				// LDF order.
				signalAccessHandle.put(STCfgHeaderKey.NORMAL_FRAME_HANDLE.stkey, normalFrameHandle);
				signalAccessHandle.put(STCfgHeaderKey.MASTER_REQ_HANDLE.stkey, masterReqHandle);
				signalAccessHandle.put(STCfgHeaderKey.SLAVE_RESP_HANDLE.stkey, slaveRespHandle);
				lstSignalAccess.add(signalAccessHandle);
			} // End of for			
			params.put(STCfgHeaderKey.LIST_SIGNAL_ACCESS.stkey, lstSignalAccess);
			List<Map<String,Object>> lstFrameFlag = new ArrayList<Map<String,Object>>();
			List<Map<String,Object>> lstSignalFlag = new ArrayList<Map<String,Object>>();
			//idx = index; off = offset
			int frFlagIndex = 0;
			// Like byteOffset, these counters continue across LDFs, so each LDF's flags follow the
			// previous LDF's.
			int changedFrameFlagIndex = 0;
			int sigFlagIndex = 0;
			int sigFlagOffset = 0;
			int changedSignalFlagIndex = 0;
			int changedSignalFlagOffset = 0;
			for (LDFScript ldfScript : lstLdfScript) {
				String channelName = removeQuote(ldfScript.getChannelName());
				boolean channel = false;
				if (channelName != null) {
					channel = true;
				}
				// An LDF with no signals for this node adds no frame, diagnostic or signal flags
				// at all.
				lstSignalOfNode = ldfScript.getSignals().findSignalsOfNode(nodeName);
				if (lstSignalOfNode != null) {
					List<LDFFrame> lstFrame = ldfScript.getFrames();
					// Same frame selection and ordering as the first pass.
					if (!isMaster) lstFrame = sortLDFFramesById(lstFrame);
					Map<String, Integer> mapFlagIndex = new HashMap<String, Integer>();
					Map<String, Integer> mapChangedFlagIndex = new HashMap<String, Integer>();
					boolean getFrame = false;
					String frName;
					int countSignal = 0;
					Map<String,Object> frFlag = null;
					if (lstFrame.size() > 0) {
						List<LDFFrameSignalCarried> lstSig = null;
						for(LDFFrame ldfFrame : lstFrame) {
							getFrame = false;
							if (nodeName.equalsIgnoreCase(ldfFrame.getPublisherNodeName())) {
								getFrame = true;
							} else {
								if (ldfFrame.findSubscriberNode(nodeName, ldfScript.getSignals())) {
									getFrame = true;
								}
							}
							if (getFrame){
								frFlag = new HashMap<String,Object>();
								
								// Frame is published or subscribed by current node
								frName = ldfFrame.getFrameName();
								// Flag start positions are stored by bare frame name so the
								// signal-flag lookups below can find them; only the output name
								// gets the suffix.
								mapFlagIndex.put(frName, frFlagIndex);
								mapChangedFlagIndex.put(frName, changedFrameFlagIndex);
								
								if (channel)
									frName = frName + "_" + channelName;
								frFlag.put(STCfgHeaderKey.FRAME_NAME.stkey, frName);
								frFlag.put(STCfgHeaderKey.FLAG_INDEX.stkey, frFlagIndex);
								lstFrameFlag.add(frFlag);
								
								lstSig = ldfFrame.getSignalsCarried();
								// A frame whose carried-signal list is null still gets a frame
								// flag entry but reserves no flag bytes, so the next frame shares
								// its index.
								if (lstSig != null) {
									countSignal = lstSig.size();
									// One flag byte holds the frame flag plus 7 signal flags, and
									// each further 8 signals, or part of 8, add a byte. For
									// example, 8 signals take 1 + 8/8 = 2 bytes and 15 signals
									// 1 + 15/8 = 2. Changed flags use 8 per byte, so 15 signals
									// need 1 + 15/8 = 2.
									int flagBytes = 1;
									if (countSignal > 7) flagBytes += countSignal/8;
									frFlagIndex += flagBytes;
									changedFrameFlagIndex++;
									if (countSignal > 8) changedFrameFlagIndex += countSignal/8;
								}
							}
						}
					}

					// Each diagnostic frame reserves two flag bytes and one changed-flag byte, in
					// the same order as the byte buffer. The map keys are the literals "MasterReq"
					// and "SlaveResp". The reserved-signal lookups below use
					// diagFrame.getFrameName(), so they find these entries only when those names
					// match.
					if (isMaster) {
						frName = "MasterReq";
						mapFlagIndex.put(frName, frFlagIndex);
						mapChangedFlagIndex.put(frName, changedFrameFlagIndex);
						if (channel)
							frName = frName + "_" + channelName;
						frFlag = new HashMap<String,Object>();
						frFlag.put(STCfgHeaderKey.FRAME_NAME.stkey, frName);
						frFlag.put(STCfgHeaderKey.FLAG_INDEX.stkey, frFlagIndex);
						lstFrameFlag.add(frFlag);
						frFlagIndex += 2;
						changedFrameFlagIndex++;
						
						frName = "SlaveResp";
						mapFlagIndex.put(frName, frFlagIndex);
						mapChangedFlagIndex.put(frName, changedFrameFlagIndex);
						if (channel)
							frName = frName + "_" + channelName;
						frFlag = new HashMap<String,Object>();
						frFlag.put(STCfgHeaderKey.FRAME_NAME.stkey, frName);
						frFlag.put(STCfgHeaderKey.FLAG_INDEX.stkey, frFlagIndex);
						lstFrameFlag.add(frFlag);
						frFlagIndex += 2;
						changedFrameFlagIndex++;
					} else {
						frName = "SlaveResp";
						mapFlagIndex.put(frName, frFlagIndex);
						mapChangedFlagIndex.put(frName, changedFrameFlagIndex);
						if (channel)
							frName = frName + "_" + channelName;
						frFlag = new HashMap<String,Object>();
						frFlag.put(STCfgHeaderKey.FRAME_NAME.stkey, frName);
						frFlag.put(STCfgHeaderKey.FLAG_INDEX.stkey, frFlagIndex);
						lstFrameFlag.add(frFlag);
						frFlagIndex += 2;
						changedFrameFlagIndex++;
					
						frName = "MasterReq";
						mapFlagIndex.put(frName, frFlagIndex);
						mapChangedFlagIndex.put(frName, changedFrameFlagIndex);
						if (channel)
							frName = frName + "_" + channelName;
						frFlag = new HashMap<String,Object>();
						frFlag.put(STCfgHeaderKey.FRAME_NAME.stkey, frName);
						frFlag.put(STCfgHeaderKey.FLAG_INDEX.stkey, frFlagIndex);
						lstFrameFlag.add(frFlag);
						frFlagIndex += 2;
						changedFrameFlagIndex++;
					}
					// Frame flags
					params.put(STCfgHeaderKey.LIST_FRAME_FLAG.stkey, lstFrameFlag);

					// Signal flags
					String sigName = null;
					Map<String, Object> sigFlag = null;
					for(NCFModel signal : lstSignalOfNode.getAllSignals()) {
						boolean isPublisher = false;
						// isPublisher is true when this node is named, ignoring case, as the
						// signal's publisher.
						if (signal instanceof LDFScalarSignal){
							sigName = ((LDFScalarSignal)signal).getSignalName();
							if (nodeName.equalsIgnoreCase(((LDFScalarSignal)signal).getPublisherNodeName())) {
								isPublisher = true;
							}
						} else if (signal instanceof LDFByteArraySignal) {
							sigName = ((LDFByteArraySignal)signal).getSignalName();
							if (nodeName.equalsIgnoreCase(((LDFByteArraySignal)signal).getPublisherNodeName())) {
								isPublisher = true;
							}
						}
						
						// Chooses the carrier the same way as the first pass. sigFlagOffset
						// records the signal's position in the carrier's carried-signal list;
						// indexOf returns the first equal element.
						if (ldfScript.getFrames().size() > 0) {
							boolean firstTime = true;
							LDFFrame carrierFrame = null;
							int sigOffset = 0;
							for (LDFFrame ldfFrame : ldfScript.getFrames()) {
								for (LDFFrameSignalCarried signalCarried : ldfFrame.getSignalsCarried()) {
									if (sigName.equalsIgnoreCase(signalCarried.getSignalName())) {
										if (firstTime) {
											sigOffset = signalCarried.getSignalOffset();
											carrierFrame = ldfFrame;
											sigFlagOffset = carrierFrame.getSignalsCarried().indexOf(signalCarried);
											firstTime = false;
										} else {
											if (sigOffset > signalCarried.getSignalOffset()) {
												sigOffset = signalCarried.getSignalOffset();
												carrierFrame = ldfFrame;
												sigFlagOffset = carrierFrame.getSignalsCarried().indexOf(signalCarried);
											}
										}
									}
								}
							}
							if (carrierFrame != null) {
								if (channel)
									sigName = sigName + "_" + channelName;
								
								sigFlag = new HashMap<String,Object>();
								
								//'sigFlagOffset' is signal index in frame -> offset
								sigFlagIndex = mapFlagIndex.get(carrierFrame.getFrameName());
								changedSignalFlagIndex = mapChangedFlagIndex.get(carrierFrame.getFrameName());
								// Changed flags hold 8 signals per byte with no frame slot, so the
								// offset is just the position mod 8.
								changedSignalFlagOffset = sigFlagOffset % 8;
								// Position 9 moves the flag index on by 1 + 2/8 = 1 to offset 2 %
								// 8 = 2. The changed flag index moves on by 9/8 = 1 to changed
								// offset 9 % 8 = 1. Positions 0 to 6 shift by one because slot 0
								// of the first byte is the frame flag.
								if (sigFlagOffset > 6) {
									// 8 values = 7 signals + 1 frame flag
									if (sigFlagOffset > 7) changedSignalFlagIndex += (sigFlagOffset/8);
									// Position 7 moves to the next byte at offset 0, while
									// position 6 stays in the first byte at offset 7.
									sigFlagIndex += 1 + (sigFlagOffset-7)/8;
									sigFlagOffset = (sigFlagOffset-7)%8;
								} else {
									//'sigFlagOffset' is signal index in frame -> offset
									sigFlagOffset++;
								}
								
								sigFlag.put(STCfgHeaderKey.SIGNAL_NAME.stkey, sigName);
								sigFlag.put(STCfgHeaderKey.FLAG_INDEX.stkey, sigFlagIndex);
								sigFlag.put(STCfgHeaderKey.FLAG_OFFSET.stkey, sigFlagOffset);
								sigFlag.put(STCfgHeaderKey.CHANGED_FLAG_INDEX.stkey, changedSignalFlagIndex);
								sigFlag.put(STCfgHeaderKey.CHANGED_FLAG_OFFSET.stkey, changedSignalFlagOffset);
								sigFlag.put(STCfgHeaderKey.IS_PUBLISHER.stkey, isPublisher);
								lstSignalFlag.add(sigFlag);
							}
						}
					} // End of signals for
					// Reserved signals of MasterReq get flags by their position in the reserved
					// list. Positions 0 to 6 map to offsets 1 to 7 in the frame's first flag byte,
					// and position 7 maps to the second byte at offset 0. The changed offset is
					// the position mod 8 within the frame's changed-flag byte.
					LDFDiagnosticFrame diagFrame = null;
					frName = null;
					diagFrame = ldfScript.getDiagnosticFrames().getMasterReq();
					frName = diagFrame.getFrameName();
					List<LDFReservedSignal> lstRvSignal = diagFrame.getFrameReservedSignal();
					for(LDFReservedSignal rvSignal : lstRvSignal) {
						sigFlag = new HashMap<String,Object>();
						sigName = rvSignal.getSignalName();
						if (channel)
							sigName = sigName + "_" + channelName;
						sigFlagIndex = mapFlagIndex.get(frName);
						// indexOf gives the first equal element, so equal reserved signals share
						// one position.
						sigFlagOffset = lstRvSignal.indexOf(rvSignal);
						changedSignalFlagIndex = mapChangedFlagIndex.get(frName);
						changedSignalFlagOffset = sigFlagOffset % 8;
						if (sigFlagOffset == 7) {
							//Next byte
							sigFlagIndex++;
							sigFlagOffset = 0;
						} else {
							//'sigFlagOffset' is signal index in frame -> offset
							sigFlagOffset++;
						}
						
						sigFlag.put(STCfgHeaderKey.SIGNAL_NAME.stkey, sigName);
						sigFlag.put(STCfgHeaderKey.FLAG_INDEX.stkey, sigFlagIndex);
						sigFlag.put(STCfgHeaderKey.FLAG_OFFSET.stkey, sigFlagOffset);
						sigFlag.put(STCfgHeaderKey.CHANGED_FLAG_INDEX.stkey, changedSignalFlagIndex);
						sigFlag.put(STCfgHeaderKey.CHANGED_FLAG_OFFSET.stkey, changedSignalFlagOffset);
						// MasterReq is marked as published only when this node is the master.
						sigFlag.put(STCfgHeaderKey.IS_PUBLISHER.stkey, isMaster);
						lstSignalFlag.add(sigFlag);
					}
					// SlaveResp uses the same flag layout, with the publisher flag inverted
					// because a slave publishes it.
					diagFrame = ldfScript.getDiagnosticFrames().getSlaveResp();
					frName = diagFrame.getFrameName();
					lstRvSignal = diagFrame.getFrameReservedSignal();
					for(LDFReservedSignal rvSignal : diagFrame.getFrameReservedSignal()) {
						sigFlag = new HashMap<String,Object>();
						sigName = rvSignal.getSignalName();
						if (channel)
							sigName = sigName + "_" + channelName;
						sigFlagIndex = mapFlagIndex.get(frName);
						sigFlagOffset = lstRvSignal.indexOf(rvSignal);
						changedSignalFlagIndex = mapChangedFlagIndex.get(frName);
						changedSignalFlagOffset = sigFlagOffset % 8;
						if (sigFlagOffset == 7) {
							//Next byte
							sigFlagIndex++;
							sigFlagOffset = 0;
						} else {
							//'sigFlagOffset' is signal index in frame -> offset
							sigFlagOffset++;
						}
						
						sigFlag.put(STCfgHeaderKey.SIGNAL_NAME.stkey, sigName);
						sigFlag.put(STCfgHeaderKey.FLAG_INDEX.stkey, sigFlagIndex);
						sigFlag.put(STCfgHeaderKey.FLAG_OFFSET.stkey, sigFlagOffset);
						sigFlag.put(STCfgHeaderKey.CHANGED_FLAG_INDEX.stkey, changedSignalFlagIndex);
						sigFlag.put(STCfgHeaderKey.CHANGED_FLAG_OFFSET.stkey, changedSignalFlagOffset);
						sigFlag.put(STCfgHeaderKey.IS_PUBLISHER.stkey, !isMaster);
						lstSignalFlag.add(sigFlag);
					}
					//for Signal flags
					params.put(STCfgHeaderKey.LIST_SIGNAL_FLAG.stkey,lstSignalFlag);
				}
			}
		}
		// Returns the caller's map, or the new one created when it was null.
		return params;
	}

	
}
