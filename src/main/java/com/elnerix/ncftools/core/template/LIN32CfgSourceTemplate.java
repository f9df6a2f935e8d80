/*
 * Builds the parameter map that the lin32_cfg_c template turns into lin_cfg.c for one LIN node,
 * taking the node name from the LGN script and the bus data from the LDF scripts of a LIN32Model.
 * populateParams first decides from the first LDF whether the node is the master. It then numbers
 * the frames (frameHandle), the flag bytes (flagHandle) and the frame data bytes (signalArray),
 * all keyed by frame name plus _ and the channel name. Later stages look these numbers up again,
 * so the numbering steps must run first. A master then gets schedule-slot, event-triggered,
 * sporadic, receive, send and serial-error data for every channel, while a slave gets message ids,
 * frame info and function lists for its first LDF only. Both paths end with the static stack frame
 * lists and the flag for the per-channel schedule table list.
 */
package com.elnerix.ncftools.core.template;

import com.elnerix.ncftools.core.Utils;
import com.elnerix.ncftools.models.KeyListItem;
import com.elnerix.ncftools.models.LIN16Model;
import com.elnerix.ncftools.models.LIN32Model;
import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.ldf.LDFByteArraySignal;
import com.elnerix.ncftools.models.ldf.LDFDiagnosticFrames;
import com.elnerix.ncftools.models.ldf.LDFEventTriggeredFrame;
import com.elnerix.ncftools.models.ldf.LDFEventTriggeredFrames;
import com.elnerix.ncftools.models.ldf.LDFFrame;
import com.elnerix.ncftools.models.ldf.LDFFrameSignalCarried;
import com.elnerix.ncftools.models.ldf.LDFFrames;
import com.elnerix.ncftools.models.ldf.LDFNodeAttrConfgFrames;
import com.elnerix.ncftools.models.ldf.LDFNodeAttribute;
import com.elnerix.ncftools.models.ldf.LDFNodeAttributes;
import com.elnerix.ncftools.models.ldf.LDFScalarSignal;
import com.elnerix.ncftools.models.ldf.LDFScheduleCommand;
import com.elnerix.ncftools.models.ldf.LDFScheduleTable;
import com.elnerix.ncftools.models.ldf.LDFScheduleTableSlot;
import com.elnerix.ncftools.models.ldf.LDFScheduleTables;
import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.ldf.LDFSignals;
import com.elnerix.ncftools.models.ldf.LDFSporadicFrame;
import com.elnerix.ncftools.models.ldf.LDFSporadicFrames;
import com.elnerix.ncftools.models.lgn.LGNScript;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills template parameters from LIN32Model input. The class declares no instance fields: every
 * map and list is a local of populateParams, so each call starts fresh. The only state a call
 * shares with its caller is the paramMap passed in, which is filled in place and returned.
 */
public class LIN32CfgSourceTemplate extends LINTemplate {
	/* bit masks keeping the upper (8 - n) bits of a byte, n = index */
	public static final int[] HEX_TABLE = { 0xFF, 0xFE, 0xFC, 0xF8, 0xF0,
			0xE0, 0xC0, 0x80, 0x00 };

	/**
	 * Kinds of frame that a schedule slot can name in the master path. lstFrameType maps each
	 * frame name of a channel to one of them, so the slot switch can choose unconditional,
	 * sporadic or event-triggered handling.
	 */
	public enum FrameType {
		UNCONDITIONAL_FRAME, SPORADIC_FRAME, EVENT_TRIG_FRAME
	};

	/**
	 * Parameter names shared with the template. Only the stkey string reaches the map, so the
	 * template must use exactly that text, which does not always match the constant name:
	 * LIST_COLLISION_RESLV_INIT is stored under lst_collision_reslv_init and TFCTRL_BYTESTOSEND
	 * under tfctrl_bytetosend. A string renamed here must be renamed in the template as well.
	 */
	public enum STCfgSourceKey {
		IS_MASTER_NODE("is_master_node"),
		IS_LIN_VERSION21("is_lin_version21"), LIST_STATIC_STACK_FRAME(
				"list_static_stack_frame"), INCLUDE_STACK_FRAME(
				"include_stack_frame"),

		LIST_LIN_SPEED("list_lin_speed"),
		INITIAL_NAD("initial_nad"),
		EXIST_INIT_NAD("exist_init_nad"),
		CONFIGURED_NAD("configured_nad"),
		PRODUCT_ID("product_id"),
		P2_MIN("p2_min"),
		EXIST_P2_MIN("exist_p2_min"),
		ST_MIN("st_min"),
		EXIST_ST_MIN("exist_st_min"),
		N_AS_TIMEOUT("n_as_timeout"),
		EXIST_NAS_TIMEOUT("exist_nas_timeout"),
		N_CR_TIMEOUT("n_cr_timeout"),
		EXIST_NCR_TIMEOUT("exist_ncr_timeout"), LIST_SIGNAL_DEFINITION(
				"list_signal_definition"),
		SIGNAL_INDEX("signal_index"),
		HEX_INIT_VALUE("hex_init_value"),
		BIN_INIT_VALUE("bin_init_value"), FRAME_NAME("frame_name"),
		FRAME_SIZE("frame_size"),
		FRAME_ID("frame_id"),
		FRAME_INDEX("frame_index"),
		DIRECTION("direction"),
		CHECKSUM_TYPE("checksum_type"), LIST_MESSAGE_ID("list_message_id"), LIST_FRAME_ID(
				"list_frame_id"), LIST_FRAME_INFO("list_frame_info"), LIST_CFG_FRAME_ORDER(
				"list_cfg_frame_order"),

		EVT_TRIG_CTRL_ARRAY("evt_trig_ctrl_array"), INCLUDE_EVT_TRIG_CTRL_ARRAY(
				"include_evt_trig_ctrl_array"),

		LIST_COLLISION_RESLV_INIT("lst_collision_reslv_init"), COLLISION_TAB_NAME(
				"collision_tab_name"),
		IS_COLLISION_TABLE("is_collision_table"), LAST_MAPPED_FRAME(
				"last_mapped_frame"),
		LAST_MAPPED_FRAME_INDEX("last_mapped_frame_index"), TABLE_NAME(
				"table_name"), INIT_VALUE("init_value"), TABLE_INDEX(
				"table_index"),

		EVT_TRIG_FRAME_NAME("evt_trig_frame_name"), LIST_TAB_WITH_EVT_FRAME(
				"list_tab_with_evt_frame"),
		IS_UNCONDITIONAL_FRAME("is_unconditional_frame"), IS_SPORADIC_FRAME(
				"is_sporadic_frame"),
		IS_EVT_TRIG_FRAME("is_evt_trig_frame"),
		IS_ASSIGN_NAD_REQ("is_assign_nad_req"), IS_ASSIGN_FRAME_ID_RANGE_REQ(
				"is_assign_frame_id_range_req"),
		IS_ASSIGN_FRAME_ID_REQ("is_assign_frame_id_req"), IS_SAVE_CONFIG_REQ(
				"is_save_config_req"),
		IS_CONDITIONAL_CHANGE_NAD_REQ("is_conditional_change_nad_req"),
		IS_DATA_DUMP_REQ("is_data_dump_req"),
		IS_FREE_FORMAT_REQ("is_free_format_req"), IS_MASTER_REQ(
				"is_master_req"),
		IS_SLAVE_RESP("is_slave_resp"), IS_PUBLISHER("is_publisher"),

		LIST_TFCTRL_BUFFER("list_tfctrl_buffer"), LIST_SCHEDULE_TABLE_HANDLE(
				"list_schedule_table_handle"), BUFFER_INDEX("buffer_index"), BUFFER_VALUE(
				"buffer_value"),

		TFCTRL_BUF0("tfctrl_buf0"), TFCTRL_BUF1("tfctrl_buf1"), TFCTRL_BUF2(
				"tfctrl_buf2"),
		TFCTRL_BUF3("tfctrl_buf3"),
		TFCTRL_BUF4("tfctrl_buf4"),
		TFCTRL_BUF5("tfctrl_buf5"),
		TFCTRL_BUF6("tfctrl_buf6"),
		TFCTRL_BUF7("tfctrl_buf7"),
		TFCTRL_BUF8("tfctrl_buf8"),

		TFCTRL_BYTESTOSEND("tfctrl_bytetosend"), TFCTRL_FRAME("tfctrl_frame"),

		IFCCTRL_ENTRY("ifcctrl_entry"), IFCCTRL_DELAY("ifcctrl_delay"), TFCTRL_STATE(
				"tfctrl_state"),

		SLOT_INDEX("slot_index"), LEFT_BRACKET("left_bracket"), RIGHT_BRACKET(
				"right_bracket"),
		TEST_CHANGED_FLAG_BYTE("test_changed_flag_byte"),

		GOTO_SLEEP_TAB_INDEX("goto_sleep_tab_index"), GOTO_SLEEP_TAB_TFCTRL_FRAME(
				"goto_sleep_tab_tfctrl_frame"),

		LIST_PARA_RECEIVE_DATA_FUNC("list_para_receive_data_func"),

		IS_NORMAL_FRAME("is_normal_frame"), IS_LAST_IN_EVTTRIG_FRAME(
				"is_last_in_evttrig_frame"), NOT_IS_LAST_IN_EVTTRIG_FRAME(
				"not_is_last_in_evttrig_frame"), IS_DIAGNOSTIC_FRAME(
				"is_diagnostic_frame"), RX_FLAG_DATA1("rx_flag_data1"), RX_FLAG_DATA2(
				"rx_flag_data2"),

		TX_FLAG_DATA1("tx_flag_data1"), TX_FLAG_DATA2("tx_flag_data2"), SET_CHANGED_FLAG_BYTE(
				"set_changed_flag_byte"), CLEAR_CHANGED_FLAG_BYTE(
				"clear_changed_flag_byte"),

		LIST_PARA_REV_ID_FUNC("list_para_rev_id_func"), IS_COMPOSE_FRAME(
				"is_compose_frame"), CONTAIN_ERROR_SIGNAL("contain_error_signal"), ASS_FRAME_NAME(
				"ass_frame_name"), ASS_FRAME_INDEX("ass_frame_index"), ERROR_SIGNAL_NAME(
				"error_signal_name"),

		LIST_PARA_SEND_DATA_FUNC("list_para_send_data_func"),

		LIST_PARA_SERIAL_ERROR_FUNC("list_para_serial_error_func"),

		LIST_PARA_ERROR_FRAME_BODY("list_para_error_frame_body"),

		LIST_PARA_OTHER_FUNC("list_para_other_func"),
		INTF_DEF_FOR_SCH_TAB("intf_def_for_sch_tab"),

		;
		/**
		 * The key text, set once by the constructor. Every place that stores a parameter reads it
		 * directly as .stkey.
		 */
		String stkey;

		STCfgSourceKey(String key) {
			stkey = key;
		};
	};

	/**
	 * Together with getOutputName, ties this parameter builder to the lin32_cfg_c template and the
	 * lin_cfg.c output file name.
	 */
	@Override
	protected String getTemplateName() {
		return "lin32_cfg_c";
	}

	@Override
	protected String getOutputName() {
		return "lin_cfg.c";
	}

	/**
	 * Adds no defaults. It returns the given map, or a new empty HashMap when the map is null, so
	 * callers can always write into the result.
	 */
	@Override
	protected Map<String, Object> initParams(Map<String, Object> paramMap) {
		paramMap = (paramMap == null) ? new HashMap<String, Object>()
				: paramMap;
		return paramMap;
	}

	/**
	 * Sorts the list in place, ascending, by the Integer stored under frame_id in each item's map,
	 * and returns the same list; null in gives null out. Every item must carry an Integer
	 * frame_id, because a missing one makes compareTo throw a NullPointerException.
	 * Collections.sort is stable, so items with equal ids keep their order. Used for the slave
	 * frame info list.
	 */
	protected List<KeyListItem<String, Object>> sortKeyListItemById(
			List<KeyListItem<String, Object>> inList) {
		if (inList == null) {
			return null;
		}
		Collections.sort(inList, new Comparator<KeyListItem<String, Object>>() {
			public int compare(KeyListItem<String, Object> fr1, KeyListItem<String, Object> fr2) {
				return (((Integer) (fr1.getMapItem().get(STCfgSourceKey.FRAME_ID.stkey)))
						.compareTo(((Integer) (fr2.getMapItem().get(STCfgSourceKey.FRAME_ID.stkey)))));
			}
		});
		return inList;
	}

	/**
	 * The same stable in-place sort, keyed on the Integer under frame_index. Entries with the same
	 * frame index keep their insertion order; several entries for one event-triggered frame are
	 * one example. Each map must hold an Integer frame_index or the compare throws. Used for the
	 * receive, rev_id, serial-error, static stack and other-function lists.
	 */
	protected List<Map<String, Object>> sortMapItemByIndex(
			List<Map<String, Object>> inList) {
		if (inList == null) {
			return null;
		}
		Collections.sort(inList, new Comparator<Map<String, Object>>() {
			public int compare(Map<String, Object> fr1, Map<String, Object> fr2) {
				return (((Integer) (fr1.get(STCfgSourceKey.FRAME_INDEX.stkey)))
						.compareTo(((Integer) (fr2.get(STCfgSourceKey.FRAME_INDEX.stkey)))));
			}
		});
		return inList;
	}

	/**
	 * Returns the bit at position of number as 0 or 1, with position 0 the least significant bit.
	 * For example, getBit(6, 1) is 1 and getBit(6, 0) is 0.
	 */
	private byte getBit(int number, int position) {
		return (byte) ((number >> position) & 1);
	}

	/* adds the LIN parity bits P0 (bit 6) and P1 (bit 7) to a frame id */
	private int makeParity(int pid) {
		byte parity = 0;
		int ret = 0;
		// The ~ turns the 0 or 1 from the XOR into -1 or -2, so after << 7, bit 7 is set exactly
		// when bits 1, 3, 4 and 5 XOR to 0. The higher set bits drop out in the byte cast. For id
		// 0x3D, P0 = 1^0^1^1 = 1, and bits 1, 3, 4 and 5 XOR to 1, so bit 7 stays clear and the
		// result is 0x7D.
		parity = (byte) ((getBit(pid, 0) ^ getBit(pid, 1) ^ getBit(pid, 2) ^ getBit(
				pid, 4)) << 6 | ~(getBit(pid, 1) ^ getBit(pid, 3)
				^ getBit(pid, 4) ^ getBit(pid, 5)) << 7);
		// The byte cast makes any result with bit 7 set negative, so 256 is added back to return a
		// value from 0 to 255. For id 0, both XORs are 0, parity is 0x80, the byte is -128 and the
		// method returns 128 (0x80). Bits of pid above bit 5 take no part in the parity and are
		// ORed in as they are.
		ret = (byte) (pid | parity);
		if (ret < 0)
			ret = 256 + ret;

		return ret;
	}

	/* mask with bits numOfChar..7 set */
	private int convertToDecimal(int numOfChar) {
		// Returns a mask with bits numOfChar to 7 set, that is, the bits of a byte above the
		// lowest numOfChar bits. 8 gives 0, so ORing the mask into a value changes nothing, and 0
		// gives 255. Any value above 8 also gives 0, because the loop does not run.
		if (numOfChar == 8)
			return 0;
		else if (numOfChar == 0)
			return 255;
		// Adds 2^i for i from numOfChar to 7. For 3 that is 8+16+32+64+128 = 248, or 0xF8. The
		// initial-value code ORs this mask into a raw signal value so that the bits above the
		// signal's width read as 1.
		int sum = 0;
		for (int i = numOfChar; i < 8; i++)
			sum = sum + (int) (Math.pow(2, i));
		return sum;
	}

	/**
	 * The LIN16Model variant only makes sure the map is not null and fills nothing. All parameters
	 * come from the LIN32Model overload.
	 */
	@Override
	protected Map<String, Object> populateParams(LIN16Model linModel,
			Map<String, Object> paramMap) throws Exception {
		paramMap = (paramMap == null) ? new HashMap<String, Object>() : paramMap;
		return paramMap;
	}

	/**
	 * Fills paramMap in fixed stages: the master check and protocol version, bus speeds, frame and
	 * flag handles, slave node attributes, the lowest offset of each signal, the per-byte initial
	 * values in signalArray, then either the master or the slave branch, and finally the static
	 * stack frames. Later stages look up frameHandle, flagHandle, lstFrameIndex and signalArray by
	 * channel-suffixed name, so the stages cannot be reordered. The model must hold a non-empty
	 * LDF list. A map lookup that misses unboxes null and throws.
	 */
	@Override
	public Map<String, Object> populateParams(LIN32Model linModel,
			Map<String, Object> paramMap) throws Exception {

		paramMap = (paramMap == null) ? new HashMap<String, Object>() : paramMap;
		// Stored as left_bracket and right_bracket so the template can output { and } as variable
		// values.
		paramMap.put(STCfgSourceKey.LEFT_BRACKET.stkey, "{");
		paramMap.put(STCfgSourceKey.RIGHT_BRACKET.stkey, "}");

		LGNScript lgnScript = linModel.getLgnScript();
		String nodeName = lgnScript.getNodeIdentifier();
		LDFScript firstLdf = null;
		if (linModel.getLstLdfScript() != null) {
			firstLdf = linModel.getLstLdfScript().get(0);
		}
		// Only the first LDF decides whether this node is the master. The protocol version below
		// is also read from it, so an LDF list that is null makes that read throw a
		// NullPointerException.
		boolean isMaster = false;
		if (firstLdf != null) {
			if (firstLdf.getNodes().findMaster(nodeName)) {
				isMaster = true;
			}
		}
		paramMap.put(STCfgSourceKey.IS_MASTER_NODE.stkey, isMaster);

		// The version is passed through removeQuote and compared with the exact text 2.1. Only
		// that value enables the collision-table and last-mapped-frame parameters; any other value
		// makes the master collect the message ids of configurable frames.
		String protocolVersion = this.removeQuote(firstLdf.getLinProtocolVersion());
		boolean isVersion21 = false;
		if (protocolVersion.equals("2.1")) {
			isVersion21 = true;
		}
		paramMap.put(STCfgSourceKey.IS_LIN_VERSION21.stkey, isVersion21);

		List<LDFScript> lstLdfScript = null;
		String chName = null;

		lstLdfScript = linModel.getLstLdfScript();
		List<String> lstLinSpeed = new ArrayList<String>();

		/* get speeds */
		for (LDFScript ldfScript : lstLdfScript) {
			// Speeds come from every LDF script, before a slave's list is cut down to the first
			// one. Each speed is multiplied by 1000 and truncated to an int, so 19.2 becomes
			// 19200U. The list ends with 0xFFFFU after the last channel.
			String linSpeed = String.valueOf((int) (1000 * ((ldfScript
					.getLinSpeed()).doubleValue())));
			lstLinSpeed.add(linSpeed + "U");
		}
		lstLinSpeed.add("0xFFFFU");
		paramMap.put(STCfgSourceKey.LIST_LIN_SPEED.stkey, lstLinSpeed);

		// From here on, a slave works on its first LDF only, while the master keeps all channels.
		if (isMaster == false) {
			lstLdfScript = new ArrayList<LDFScript>();
			lstLdfScript.add(firstLdf);
		}
		// frameHandle numbers, in one sequence across channels, every frame the node handles, and
		// flagHandle gives each frame's first flag byte. Both are keyed by the frame name, plus _
		// and the channel name when removeQuote returns one. The master order is each channel's
		// own frames, MasterReq and SlaveResp, then all event-triggered frames, then all sporadic
		// frames. The slave order is frames, event-triggered frames, SlaveResp, MasterReq.
		Map<String, Integer> frameHandle = new HashMap<String, Integer>();
		Map<String, Integer> flagHandle = new HashMap<String, Integer>();
		String frName = null;
		int frameIndex = 0;
		int flagIndex = 0;
		List<LDFFrameSignalCarried> lstSig = null;
		/* generate handles */
		for (LDFScript ldfScript : lstLdfScript) {
			chName = this.removeQuote(ldfScript.getChannelName());
			for (LDFFrame ldfFrame : ldfScript.getFrames()) {
				boolean getFrame = false;
				// A frame belongs to the node when the node publishes it (names compared ignoring
				// case) or when findSubscriberNode reports the node as a subscriber. The same test
				// picks frames again for signalArray, which keeps the two numberings in step.
				if (nodeName.equalsIgnoreCase(ldfFrame.getPublisherNodeName())) {
					getFrame = true;
				} else if (ldfFrame.findSubscriberNode(nodeName,
						ldfScript.getSignals()) == true) {
					getFrame = true;
				}

				if (getFrame == true) {
					frName = ldfFrame.getFrameName();
					if (chName != null) {
						frName = frName + "_" + chName;
					}
					frameHandle.put(frName, frameIndex);
					frameIndex++;
					flagHandle.put(frName, flagIndex);
					lstSig = ldfFrame.getSignalsCarried();
					if (lstSig != null) {
						/* one flag byte, plus one per further 8 signals or part of 8 beyond 7 */
						int countSignal = lstSig.size();
						// Worked counts: 5 signals take 1 flag byte, 8 take 2 and 16 take 3. A
						// frame whose signal list is null still gets a flag handle but does not
						// advance flagIndex, so the next frame's handle has the same value.
						int add1 = 1;
						if (countSignal > 7) {
							add1 = 1 + countSignal / 8;
						}
						flagIndex += add1;
					}
				}
			}

			// Each diagnostic frame takes two flag bytes. The master numbers MasterReq before
			// SlaveResp and the slave numbers them the other way round; signalArray below uses the
			// same order.
			if (isMaster == true) {
				frName = "MasterReq";
				if (chName != null) {
					frName = frName + "_" + chName;
				}
				frameHandle.put(frName, frameIndex);
				frameIndex++;
				flagHandle.put(frName, flagIndex);
				flagIndex += 2;

				frName = "SlaveResp";
				if (chName != null) {
					frName = frName + "_" + chName;
				}
				frameHandle.put(frName, frameIndex);
				frameIndex++;
				flagHandle.put(frName, flagIndex);
				flagIndex += 2;
			} else {
				// Event-triggered frames get a frame handle but no flag handle. A slave numbers
				// them right after its own frames and before the diagnostic frames, while a master
				// numbers them only after all channels.
				if (ldfScript.getEventTriggeredFrames() != null) {
					for (LDFEventTriggeredFrame ldfFrame : ldfScript
							.getEventTriggeredFrames()) {
						frName = ldfFrame.getEtFrameName();
						if (chName != null) {
							frName = frName + "_" + chName;
						}
						frameHandle.put(frName, frameIndex);
						frameIndex++;
					}
				}
				frName = "SlaveResp";
				if (chName != null) {
					frName = frName + "_" + chName;
				}
				frameHandle.put(frName, frameIndex);
				frameIndex++;
				flagHandle.put(frName, flagIndex);
				flagIndex += 2;

				frName = "MasterReq";
				if (chName != null) {
					frName = frName + "_" + chName;
				}
				frameHandle.put(frName, frameIndex);
				frameIndex++;
				flagHandle.put(frName, flagIndex);
				flagIndex += 2;
			}

		}

		// A master's event-triggered handles start after every channel's own frames and diagnostic
		// frames. With 5 frames over 2 channels, which add 4 diagnostic frames, the first
		// event-triggered frame gets handle 9.
		if (isMaster == true) {
			for (LDFScript ldfScript : lstLdfScript) {
				chName = this.removeQuote(ldfScript.getChannelName());
				if (ldfScript.getEventTriggeredFrames() != null) {
					for (LDFEventTriggeredFrame ldfFrame : ldfScript
							.getEventTriggeredFrames()) {
						frName = ldfFrame.getEtFrameName();
						if (chName != null) {
							frName = frName + "_" + chName;
						}
						frameHandle.put(frName, frameIndex);
						frameIndex++;
					}
				}
			}
		}

		// Sporadic frames get handles only on a master, after every event-triggered frame. For a
		// slave the loop body does nothing.
		for (LDFScript ldfScript : lstLdfScript) {
			chName = this.removeQuote(ldfScript.getChannelName());
			if (ldfScript.getSporadicFrames() != null) {
				for (LDFSporadicFrame sporadicFrame : ldfScript
						.getSporadicFrames()) {
					if (isMaster == true) {
						frName = sporadicFrame.getSporadicFrameName();
						if (chName != null) {
							frName = frName + "_" + chName;
						}
						frameHandle.put(frName, frameIndex);
						frameIndex++;
					}
				}
			}
		}

		// The slave's node attributes come from the first LDF's entry for this node name.
		// findNodeAttr must find it, because every field below is read without a null check on
		// nodeAttr.
		if (isMaster == false) {
			LDFScript ldfScript = lstLdfScript.get(0);
			LDFNodeAttribute nodeAttr = ldfScript.getNodeAttributes()
					.findNodeAttr(nodeName);
			boolean exInitNad = false;
			// When an initial NAD is present, both NADs are stored and exist_init_nad is true.
			// Without one, the configured NAD is stored as initial_nad and configured_nad is not
			// set at all.
			if (nodeAttr.getInitialNad() != null) {
				exInitNad = true;
				paramMap.put(STCfgSourceKey.INITIAL_NAD.stkey, nodeAttr
						.getInitialNad().toString());
				paramMap.put(STCfgSourceKey.CONFIGURED_NAD.stkey, nodeAttr
						.getConfiguredNad().toString());
			} else {
				paramMap.put(STCfgSourceKey.INITIAL_NAD.stkey, nodeAttr
						.getConfiguredNad().toString());
			}
			paramMap.put(STCfgSourceKey.EXIST_INIT_NAD.stkey, exInitNad);

			// The supplier and function ids always appear and the variant only when present, so
			// the template gets a list of two or three strings.
			List<String> productId = new ArrayList<String>();
			productId.add(nodeAttr.getProdSupplierId().toString());
			productId.add(nodeAttr.getProdFunctionId().toString());
			if (nodeAttr.getProdVariant() != null) {
				productId.add(nodeAttr.getProdVariant().toString());
			}
			paramMap.put(STCfgSourceKey.PRODUCT_ID.stkey, productId);
			boolean exP2Min = false;
			// Each optional timing value is rounded with Math.round to a long, so 4.6 becomes 5.
			// When the value is absent, its exist_ flag is stored as false and the value key is
			// not stored.
			if (nodeAttr.getP2MinTime() != null) {
				exP2Min = true;
				paramMap.put(STCfgSourceKey.P2_MIN.stkey,
						Math.round(nodeAttr.getP2MinTime().doubleValue()));
			}
			paramMap.put(STCfgSourceKey.EXIST_P2_MIN.stkey, exP2Min);
			boolean exStMin = false;
			if (nodeAttr.getStMinTime() != null) {
				exStMin = true;
				paramMap.put(STCfgSourceKey.ST_MIN.stkey,
						Math.round(nodeAttr.getStMinTime().doubleValue()));
			}
			paramMap.put(STCfgSourceKey.EXIST_ST_MIN.stkey, exStMin);
			boolean exNasTimeout = false;
			if (nodeAttr.getnAsTimeout() != null) {
				exNasTimeout = true;
				paramMap.put(STCfgSourceKey.N_AS_TIMEOUT.stkey,
						Math.round(nodeAttr.getnAsTimeout().doubleValue()));
			}
			paramMap.put(STCfgSourceKey.EXIST_NAS_TIMEOUT.stkey, exNasTimeout);
			boolean exNcrTimeout = false;
			if (nodeAttr.getnCrTimeout() != null) {
				exNcrTimeout = true;
				paramMap.put(STCfgSourceKey.N_CR_TIMEOUT.stkey,
						Math.round(nodeAttr.getnCrTimeout().doubleValue()));
			}
			paramMap.put(STCfgSourceKey.EXIST_NCR_TIMEOUT.stkey, exNcrTimeout);
		}

		// Records, for each channel-suffixed signal name, the smallest bit offset the signal has
		// in any frame of the channel, counting all frames and not only the node's. The
		// initial-value pass writes a signal only where its offset equals this minimum, so a
		// signal carried at offset 8 in one frame and at offset 0 in another seeds only the second
		// frame.
		Map<String, Integer> lstSigOffset = new HashMap<String, Integer>();
		for (LDFScript ldfScript : lstLdfScript) {
			chName = this.removeQuote(ldfScript.getChannelName());
			int offset = 0;
			String sigName = null;
			for (LDFFrame ldfFrame : ldfScript.getFrames()) {
				for (LDFFrameSignalCarried sig : ldfFrame.getSignalsCarried()) {
					sigName = sig.getSignalName();
					if (chName != null) {
						sigName = sigName + "_" + chName;
					}
					offset = sig.getSignalOffset();
					if (lstSigOffset.containsKey(sigName)) {
						if (offset < lstSigOffset.get(sigName)) {
							lstSigOffset.remove(sigName);
							lstSigOffset.put(sigName, offset);
						}
					} else {
						lstSigOffset.put(sigName, offset);
					}
				}
			}
		}
		/** populate signal_definition */
		List<KeyListItem<String, KeyListItem<String, Object>>> signalArray = new ArrayList<KeyListItem<String, KeyListItem<String, Object>>>();
		KeyListItem<String, KeyListItem<String, Object>> item = null;
		LDFSignals lstSigOfNode = null;
		// sigIndex numbers every data byte of every listed frame across all channels. Each
		// signalArray entry is keyed by frame name and holds one map per byte with its hex and
		// binary initial value and its sigIndex. Later code finds a frame's first byte by scanning
		// signalArray for the key, ignoring case, and counts up from there. lstFrameIndex gives
		// each listed frame its position in signalArray.
		int sigIndex = 0;
		Map<String, Integer> lstFrameIndex = new HashMap<String, Integer>();
		int frIndex = 0;
		for (LDFScript ldfScript : lstLdfScript) {
			chName = this.removeQuote(ldfScript.getChannelName());
			// The signal set that findSignalsOfNode returns for this node. A carried signal absent
			// from this set leaves its bits at 1 in the frame's bytes.
			lstSigOfNode = ldfScript.getSignals().findSignalsOfNode(nodeName);
			KeyListItem<String, Object> mapItem = null;
			for (LDFFrame ldfFrame : ldfScript.getFrames()) {

				boolean getFrame = false;
				if (nodeName.equalsIgnoreCase(ldfFrame.getPublisherNodeName())) {
					getFrame = true;
				} else if (ldfFrame.findSubscriberNode(nodeName,
						ldfScript.getSignals()) == true) {
					getFrame = true;
				}

				if (getFrame == true) {
					item = new KeyListItem<String, KeyListItem<String, Object>>();
					frName = ldfFrame.getFrameName();
					if (chName != null) {
						frName = frName + "_" + chName;
					}
					item.setKey(frName);
					lstFrameIndex.put(frName, frIndex);
					frIndex++;

					NCFModel sigItem = null;
					int sigOffset = 0;
					int initValue = 255;
					int sigSize = 0;
					int idx = 0;
					int numByteUsed = 0;
					int numBitUsed = 0;
					int rawValue = 0;

					int frSize = ldfFrame.getFrameSize();
					List<Integer> lstInitValue = new ArrayList<Integer>();
					// Every byte starts at 0xFF, so bits that no signal covers stay 1. Most
					// signals are ANDed into the byte already there, which keeps bits that earlier
					// signals sharing the byte have written.
					for (int i = 0; i < frSize; i++) {
						lstInitValue.add(255);
					}
					for (LDFFrameSignalCarried sig : ldfFrame
							.getSignalsCarried()) {

						// idx is the byte that holds the signal's first bit and bitOff is that
						// bit's position in the byte, so offset 13 gives byte 1, bit 5. The
						// counters are reset for each signal because the branches below change
						// them.
						sigOffset = sig.getSignalOffset();
						idx = sigOffset / 8;
						int bitOff = sigOffset % 8;
						numByteUsed = 0;
						numBitUsed = 0;
						rawValue = 0;

						sigItem = lstSigOfNode.findSignalItem(sig
								.getSignalName());
						if (sigItem == null) {
							continue;
						}

						String sigName = sig.getSignalName();
						if (chName != null) {
							sigName = sigName + "_" + chName;
						}
						// Skips this copy when the signal appears at a lower offset elsewhere in
						// the channel. lstSigOffset is sure to hold the name, since it was filled
						// from every frame of the same channel.
						int sOffset = lstSigOffset.get(sigName);
						if (sigOffset != sOffset) {
							continue;
						}

						if (sigItem instanceof LDFScalarSignal) {
							sigSize = ((LDFScalarSignal) sigItem)
									.getSignalSize();
							rawValue = ((LDFScalarSignal) sigItem).getRawValue();
							// The scalar signal is split into whole bytes (numByteUsed) and
							// leftover bits (numBitUsed). For example, a 12-bit signal gives 1
							// whole byte and 4 leftover bits. A signal that starts mid-byte and
							// runs past the end of that byte is split as well.
							numBitUsed = sigSize % 8;
							numByteUsed = sigSize / 8;
							// The first branch takes any signal that spans more than one byte with
							// bits left over, and any signal that starts mid-byte and crosses into
							// the next byte. Whole-byte signals that start on a byte boundary go
							// to the second branch, and anything that fits inside one byte goes to
							// the last. A 16-bit signal at offset 0 has no leftover bits and takes
							// the second branch.
							if ((numBitUsed > 0 && numByteUsed >= 1) || (bitOff > 0 && sigSize + bitOff > 8)) {
								if (bitOff == 0) {
									// Byte-aligned case, low byte first. A 12-bit value 0xABC at
									// offset 8 writes 0xBC to byte 1, then ORs the 4 leftover bits
									// with mask 0xF0 to put 0xFA in byte 2. convertToDecimal(8) is
									// 0, so the whole bytes hold only the raw value.
									for (int i = 1; i <= numByteUsed; i++) {
										initValue = ((convertToDecimal(8) | rawValue) >> ((i - 1) * 8)) & 0xFF;
										lstInitValue.set(idx, initValue);
										idx++;
									}
									initValue = (convertToDecimal(numBitUsed) | (rawValue >> (numByteUsed * 8))) & lstInitValue.get(idx);
									lstInitValue.set(idx, initValue);
								} else {
									// The signal starts mid-byte, so only 8 - bitOff bits fit in
									// the first byte, above the ones kept below bitOff. The rest
									// goes from the next byte on, after rawValue has been shifted
									// right by that many bits.
									numBitUsed = 8 - bitOff;
									// Worked numbers: a 6-bit value 0x2D at offset 4 gives ((0xF0
									// | 0x2D) << 4) | 0x0F = 0xFDF. The AND with 0xFF leaves 0xDF,
									// whose upper nibble holds the low 4 bits of the value.
									initValue = ((convertToDecimal(numBitUsed) | rawValue) << bitOff) | (0xFF - convertToDecimal(bitOff));
									initValue = initValue
											& lstInitValue.get(idx);
									lstInitValue.set(idx, initValue);
									idx++;

									// Continuing the example, 2 bits remain, rawValue becomes 0x2D
									// >> 4 = 0x2, and the final else writes (0xFC | 0x2) & 0xFF =
									// 0xFE into byte 1. When the rest is a whole number of bytes,
									// the middle branch writes them; when it is more than a byte
									// with leftover bits, the first branch does. Each starts at
									// the byte after the first.
									sigSize = sigSize - numBitUsed;
									if (sigSize > 0) {
										rawValue = rawValue >> numBitUsed;
										numBitUsed = sigSize % 8;
										numByteUsed = sigSize / 8;
										if (numBitUsed > 0 && numByteUsed >= 1) {
											for (int i = 1; i <= numByteUsed; i++) {
												initValue = ((convertToDecimal(8) | rawValue) >> ((i - 1) * 8)) & 0xFF;
												lstInitValue.set(idx, initValue);
												idx++;
											}
											initValue = (convertToDecimal(numBitUsed) | (rawValue >> (numByteUsed * 8))) & lstInitValue.get(idx);
											lstInitValue.set(idx, initValue);
										} else if (numBitUsed == 0
												&& numByteUsed >= 1) {
											for (int i = 0; i < numByteUsed; i++) {
												initValue = ((convertToDecimal(8) | rawValue) >> (i * 8)) & 0xFF;
												lstInitValue.set(idx, initValue);
												idx++;
											}
										} else {
											initValue = convertToDecimal(numBitUsed) | rawValue;
											initValue = initValue
													& lstInitValue.get(idx);
											lstInitValue.set(idx, initValue);

										}
									}
								}
							} else if (numBitUsed == 0 && numByteUsed >= 1) {
								// Whole bytes on a byte boundary, least significant byte first. A
								// 16-bit value 0x1234 at offset 16 puts 0x34 in byte 2 and 0x12 in
								// byte 3. Each byte is masked to its low 8 bits, so only the shift
								// decides what it holds.
								for (int i = 0; i < numByteUsed; i++) {
									initValue = ((convertToDecimal(8) | rawValue) >> (i * 8)) & 0xFF;
									lstInitValue.set(idx, initValue);
									idx++;
								}
							} else {
								// Narrow signal inside one byte: the value is ORed with the
								// upper-bit mask, shifted to bitOff, ORed with the ones below
								// bitOff, and ANDed with the byte already there. For example, size
								// 3, offset 10 and raw value 5 use byte 1 with bitOff 2, giving
								// ((0xFD << 2) | 0x03) & 0xFF = 0xF7.
								initValue = ((convertToDecimal(numBitUsed) | rawValue) << bitOff) | (0xFF - convertToDecimal(bitOff));
								initValue = initValue & lstInitValue.get(idx);
								lstInitValue.set(idx, initValue);
							}
						} else if (sigItem instanceof LDFByteArraySignal) {
							// Byte arrays copy sigSize / 8 raw values one by one from the signal's
							// first byte onward, replacing the bytes rather than ANDing into them.
							// getRawValues must hold at least that many entries.
							sigSize = ((LDFByteArraySignal) sigItem)
									.getSignalSize();
							numByteUsed = sigSize / 8;
							for (int i = 0; i < numByteUsed; i++) {
								rawValue = ((LDFByteArraySignal) sigItem)
										.getRawValues().get(i);
								lstInitValue.set(idx, rawValue);
								idx++;
							}
						}

					}
					// Emits the frame's bytes after all its signals are placed. Each byte gets a
					// running sigIndex, a lower-case hex string and an 8-digit binary string from
					// Utils. A 2-byte frame holding 0xDF and 0xFE takes two consecutive indices,
					// and the next frame continues after them.
					for (int i = 0; i < frSize; i++) {
						mapItem = new KeyListItem<String, Object>();
						initValue = lstInitValue.get(i);
						mapItem.addItem(STCfgSourceKey.HEX_INIT_VALUE.stkey, Utils
								.intToHex1ByteLowerCase(initValue));
						mapItem.addItem(STCfgSourceKey.BIN_INIT_VALUE.stkey, Utils
								.intToBinary(initValue, 8));
						mapItem.addItem(STCfgSourceKey.SIGNAL_INDEX.stkey, sigIndex);
						sigIndex++;
						item.addItem(mapItem);
					}
					signalArray.add(item);
				}
			}

			// Each channel's diagnostic frames follow its own frames with 8 zero bytes each, in
			// the same order as their frame handles: MasterReq then SlaveResp for a master,
			// SlaveResp then MasterReq for a slave.
			if (isMaster == true) {
				item = new KeyListItem<String, KeyListItem<String, Object>>();
				frName = "MasterReq";
				if (chName != null) {
					frName = frName + "_" + chName;
				}
				item.setKey(frName);
				lstFrameIndex.put(frName, frIndex);
				frIndex++;

				for (int i = 0; i < 8; i++) {
					mapItem = new KeyListItem<String, Object>();
					mapItem.addItem(STCfgSourceKey.HEX_INIT_VALUE.stkey, Utils
							.intToHex1ByteLowerCase(0));
					mapItem.addItem(STCfgSourceKey.BIN_INIT_VALUE.stkey, Utils
							.intToBinary(0, 8));
					mapItem.addItem(STCfgSourceKey.SIGNAL_INDEX.stkey, sigIndex);
					sigIndex++;
					item.addItem(mapItem);
				}
				signalArray.add(item);

				item = new KeyListItem<String, KeyListItem<String, Object>>();
				frName = "SlaveResp";
				if (chName != null) {
					frName = frName + "_" + chName;
				}
				item.setKey(frName);
				lstFrameIndex.put(frName, frIndex);
				frIndex++;

				for (int i = 0; i < 8; i++) {
					mapItem = new KeyListItem<String, Object>();
					mapItem.addItem(STCfgSourceKey.HEX_INIT_VALUE.stkey, Utils
							.intToHex1ByteLowerCase(0));
					mapItem.addItem(STCfgSourceKey.BIN_INIT_VALUE.stkey, Utils
							.intToBinary(0, 8));
					mapItem.addItem(STCfgSourceKey.SIGNAL_INDEX.stkey, sigIndex);
					sigIndex++;
					item.addItem(mapItem);
				}
				signalArray.add(item);

			} else {
				item = new KeyListItem<String, KeyListItem<String, Object>>();
				frName = "SlaveResp";
				if (chName != null) {
					frName = frName + "_" + chName;
				}
				item.setKey(frName);
				lstFrameIndex.put(frName, frIndex);
				frIndex++;

				for (int i = 0; i < 8; i++) {
					mapItem = new KeyListItem<String, Object>();
					mapItem.addItem(STCfgSourceKey.HEX_INIT_VALUE.stkey, Utils
							.intToHex1ByteLowerCase(0));
					mapItem.addItem(STCfgSourceKey.BIN_INIT_VALUE.stkey, Utils
							.intToBinary(0, 8));
					mapItem.addItem(STCfgSourceKey.SIGNAL_INDEX.stkey, sigIndex);
					sigIndex++;
					item.addItem(mapItem);
				}
				signalArray.add(item);

				item = new KeyListItem<String, KeyListItem<String, Object>>();
				frName = "MasterReq";
				if (chName != null) {
					frName = frName + "_" + chName;
				}
				item.setKey(frName);
				lstFrameIndex.put(frName, frIndex);
				frIndex++;

				for (int i = 0; i < 8; i++) {
					mapItem = new KeyListItem<String, Object>();
					mapItem.addItem(STCfgSourceKey.HEX_INIT_VALUE.stkey, Utils
							.intToHex1ByteLowerCase(0));
					mapItem.addItem(STCfgSourceKey.BIN_INIT_VALUE.stkey, Utils
							.intToBinary(0, 8));
					mapItem.addItem(STCfgSourceKey.SIGNAL_INDEX.stkey, sigIndex);
					sigIndex++;
					item.addItem(mapItem);
				}
				signalArray.add(item);
			}
		}
		paramMap.put(STCfgSourceKey.LIST_SIGNAL_DEFINITION.stkey, signalArray);

		List<Map<String, Object>> lstParaReceiveDataFunc = null;
		List<Map<String, Object>> lstParaSendDataFunc = null;
		List<Map<String, Object>> lstTransferCtrlBuf = null;
		Map<String, Object> ctrlBuf = null;
		Map<String, Object> paraMap = null;

		// Master branch, over every channel. It first builds the event-triggered control data and,
		// for version 2.1, the collision-table data. One pass per channel then builds the schedule
		// slot entries and the receive entries, followed by the send and serial-error lists.
		if (isMaster) {

			/** populate evt_trig_ctrl_array */
			List<String> evtControlArray = new ArrayList<String>();

			/** populate lst_collision_reslv_init */
			List<KeyListItem<String, Object>> lstCollisionReslvInit = new ArrayList<KeyListItem<String, Object>>();

			/** populate last_mapped_frame */
			List<String> lastMappedFrame = new ArrayList<String>();
			List<String> collisionTab = null;

			/** populate list_tab_with_evt_frame */
			List<KeyListItem<String, Object>> lstTabWithEvtTrigFrame = new ArrayList<KeyListItem<String, Object>>();
			KeyListItem<String, Object> tabWithEvtFr = null;

			Map<String, String> evtMap = null;
			int evtCount = 0;
			int schTableCount = 0;
			List<String> lstSchTable = new ArrayList<String>();

			// lstSchTable lists every schedule table of every channel, suffixed, in channel order.
			// Its positions become table_index in list_tab_with_evt_frame.
			for (LDFScript ldfScript : lstLdfScript) {
				chName = this.removeQuote(ldfScript.getChannelName());

				/* get a list of schedule table */
				LDFScheduleTables schTables = ldfScript.getScheduleTables();
				schTableCount += schTables.size();

				for (LDFScheduleTable schTab : schTables) {
					String schTabName = schTab.getScheduleTableName();
					if (chName != null) {
						schTabName = schTabName + "_" + chName;
					}
					lstSchTable.add(schTabName);
				}

			}
			for (LDFScript ldfScript : lstLdfScript) {
				chName = this.removeQuote(ldfScript.getChannelName());

				/* Count evt_trig_frame for evt_trig_ctrl_array_size */
				if (ldfScript.getSporadicFrames() != null) {
					// evtCount counts sporadic and event-triggered frames over all channels and
					// sizes evt_trig_ctrl_array below. collisionTab and evtMap are rebuilt only
					// for a channel that has event-triggered frames. evtMap maps each
					// event-triggered frame name, without suffix, to its collision schedule table.
					evtCount += ldfScript.getSporadicFrames().size();
				}

				if (ldfScript.getEventTriggeredFrames() != null) {
					collisionTab = new ArrayList<String>();
					evtMap = new HashMap<String, String>();
					evtCount += ldfScript.getEventTriggeredFrames().size();
					for (LDFEventTriggeredFrame evtFr : ldfScript
							.getEventTriggeredFrames()) {
						collisionTab.add(evtFr.getScheduleTableName());
						evtMap.put(evtFr.getEtFrameName(), evtFr
								.getScheduleTableName());
					}
				}
				LDFScheduleTables schTables = ldfScript.getScheduleTables();
				// Collision data exists only for version 2.1. Each schedule table adds one
				// collision_reslv_init entry and, in the same order, one last_mapped_frame entry.
				// The init value is 1 when some event-triggered frame names the table as its
				// collision table, and 0 otherwise.
				if (isVersion21 == true) {
					if (schTables != null) {
						KeyListItem<String, Object> tabItem = null;
						for (LDFScheduleTable schTab : schTables) {
							String schTabName = schTab.getScheduleTableName();
							tabItem = new KeyListItem<String, Object>();
							int value = 0;
							List<LDFScheduleTableSlot> slots = schTab.getSlots();
							if (collisionTab != null
									&& collisionTab.indexOf(schTabName) > -1) {
								value = 1;
								// For a collision table, the last slot's command name, suffixed,
								// is looked up in lstFrameIndex and written as a 2-byte lower-case
								// hex value; other tables get 0xffff. The lookup needs the table
								// to have at least one slot and its last slot to name a frame that
								// has a signalArray entry.
								int lastFrIdx = slots.size();
								String lastFrName = slots.get(lastFrIdx - 1)
										.getCommand().getCmdName();
								if (chName != null) {
									lastFrName = lastFrName + "_" + chName;
								}
								lastFrIdx = lstFrameIndex.get(lastFrName);
								lastMappedFrame.add(Utils
										.intToHex2BytesLowerCase(lastFrIdx));
							} else {
								lastMappedFrame.add("0xffff");
							}

							if (chName != null) {
								schTabName = schTabName + "_" + chName;
							}

							tabItem.addItem(STCfgSourceKey.TABLE_NAME.stkey, schTabName);
							tabItem.addItem(STCfgSourceKey.INIT_VALUE.stkey, value);
							lstCollisionReslvInit.add(tabItem);

							Map<String, Object> itemEvt = null;
							tabWithEvtFr = new KeyListItem<String, Object>();
							tabWithEvtFr.addItem(STCfgSourceKey.TABLE_NAME.stkey, schTabName);
							tabWithEvtFr.addItem(STCfgSourceKey.TABLE_INDEX.stkey, lstSchTable
									.indexOf(schTabName));
							boolean includeEvtCmd = false;
							// Scans the table's slots for frame-name commands that are
							// event-triggered frames. Each match records the suffixed frame name,
							// its slot position and the suffixed collision table name. The table
							// enters list_tab_with_evt_frame only when at least one slot matches.
							for (LDFScheduleTableSlot slot : slots) {
								if (slot.getCommand().getCmdType() == LDFScheduleCommand.CommandType.FrameName) {
									frName = slot.getCommand().getCmdName();

									if (evtMap != null
											&& evtMap.containsKey(frName)) {
										itemEvt = new HashMap<String, Object>();
										includeEvtCmd = true;
										String schCollisionTab = evtMap
												.get(frName);

										if (chName != null) {
											frName = frName + "_" + chName;
											schCollisionTab = schCollisionTab
													+ "_" + chName;
										}
										itemEvt.put(STCfgSourceKey.FRAME_NAME.stkey,
												frName);
										itemEvt.put(STCfgSourceKey.FRAME_INDEX.stkey,
												slots.indexOf(slot));
										itemEvt.put(
												STCfgSourceKey.COLLISION_TAB_NAME.stkey,
												schCollisionTab);
										tabWithEvtFr.addItem(itemEvt);
									}
								}
							}
							if (includeEvtCmd == true) {
								lstTabWithEvtTrigFrame.add(tabWithEvtFr);
							}
						}

					}
				}

			}

			Map<String, Integer> evtIndexInLastMappedFrame = new HashMap<String, Integer>();
			boolean includeEvtTrigCtrlArray = false;
			int evtIndex = 0;
			// Adds one LIN_INVALID_MAPPED_FRAME per event-triggered frame over all channels, then
			// 0 entries up to evtCount, one per sporadic frame. With 2 event-triggered frames and
			// 1 sporadic frame, the array is LIN_INVALID_MAPPED_FRAME, LIN_INVALID_MAPPED_FRAME,
			// 0. evtIndexInLastMappedFrame keeps each event-triggered frame's position in this
			// array for the slot, receive and serial-error entries.
			if (evtCount > 0) {
				includeEvtTrigCtrlArray = true;
				for (LDFScript ldfScript : lstLdfScript) {
					chName = this.removeQuote(ldfScript.getChannelName());
					LDFEventTriggeredFrames evtFrames = ldfScript
							.getEventTriggeredFrames();

					if (evtFrames != null) {
						for (LDFEventTriggeredFrame evtFr : evtFrames) {
							frName = evtFr.getEtFrameName();
							if (chName != null) {
								frName = frName + "_" + chName;
							}

							evtIndexInLastMappedFrame.put(frName, evtIndex);
							evtIndex++;

							evtControlArray.add("LIN_INVALID_MAPPED_FRAME");
						}
					}
				}
				int lstSize = evtControlArray.size();
				for (int i = lstSize; i < evtCount; i++) {
					evtControlArray.add("0");
				}
			}
			paramMap
					.put(STCfgSourceKey.INCLUDE_EVT_TRIG_CTRL_ARRAY.stkey, includeEvtTrigCtrlArray);
			paramMap.put(STCfgSourceKey.EVT_TRIG_CTRL_ARRAY.stkey, evtControlArray);
			paramMap.put(STCfgSourceKey.LIST_COLLISION_RESLV_INIT.stkey, lstCollisionReslvInit);
			paramMap.put(STCfgSourceKey.LAST_MAPPED_FRAME.stkey, lastMappedFrame);
			paramMap.put(STCfgSourceKey.LIST_TAB_WITH_EVT_FRAME.stkey,
					lstTabWithEvtTrigFrame);

			List<List<KeyListItem<String, Object>>> lstSchTableHandle = new ArrayList<List<KeyListItem<String, Object>>>();
			Map<String, FrameType> lstFrameType = null;
			Map<String, String> isPubOfFrame = null;
			Map<String, Integer> lstFrameId = null;
			Map<String, Integer> lstFrameSize = null;
			Map<String, List<String>> lstAssociatedFrame = null;
			List<String> assFrames = null;
			List<String> colSchTab = null;

			Map<String, Integer> schTabIndexMap = new HashMap<String, Integer>();
			int tableIndex = 0;

			/** list_para_receive_data_func */
			lstParaReceiveDataFunc = new ArrayList<Map<String, Object>>();
			Map<String, String> frInEvtMap = null;

			// For each channel, builds lookup maps keyed by frame name without suffix: the frame
			// kind, whether the node publishes the frame (as the string true or false), the frame
			// id and the size. These four maps are recreated for each channel, while
			// lstAssociatedFrame is created once and shared by all channels.
			for (LDFScript ldfScript : lstLdfScript) {
				chName = this.removeQuote(ldfScript.getChannelName());
				lstFrameType = new HashMap<String, FrameType>();
				isPubOfFrame = new HashMap<String, String>();
				lstFrameId = new HashMap<String, Integer>();
				lstFrameSize = new HashMap<String, Integer>();

				/* for unconditional frame */
				for (LDFFrame uncFr : ldfScript.getFrames()) {
					frName = uncFr.getFrameName();
					lstFrameType.put(frName,
							FrameType.UNCONDITIONAL_FRAME);
					if (nodeName.equalsIgnoreCase(uncFr.getPublisherNodeName())) {
						isPubOfFrame.put(frName, "true");
					} else {
						isPubOfFrame.put(frName, "false");
					}
					lstFrameId.put(frName, (int) uncFr.getFrameId());
					lstFrameSize.put(frName, uncFr.getFrameSize());
				}

				/* for sporadic frame */
				LDFSporadicFrames spFrames = ldfScript.getSporadicFrames();
				// A sporadic frame takes id 0 and the size of the last frame in its associated
				// list. Each associated size is read from lstFrameSize, which already holds every
				// unconditional frame of this channel. With associated frames of sizes 2 and 4, in
				// that order, the sporadic frame gets size 4; with an empty list it gets 0.
				if (spFrames != null) {
					int frSize = 0;
					if (lstAssociatedFrame == null) {
						lstAssociatedFrame = new HashMap<String, List<String>>();
					}
					for (LDFSporadicFrame spFr : spFrames) {
						frSize = 0;
						assFrames = new ArrayList<String>();
						frName = spFr.getSporadicFrameName();
						lstFrameType.put(frName, FrameType.SPORADIC_FRAME);
						for (String assFr : spFr.getAssociatedFrameNames()) {
							frSize = lstFrameSize.get(assFr);
							assFrames.add(assFr);
						}
						lstFrameSize.put(frName, frSize);
						lstFrameId.put(frName, 0);

						lstAssociatedFrame.put(frName, assFrames);
					}
				}

				/* for evt trig frames */
				LDFEventTriggeredFrames evtFrames = ldfScript
						.getEventTriggeredFrames();
				// Event-triggered frames take their own id and, in the same way, the size of their
				// last associated frame. Each also adds its collision schedule table to colSchTab,
				// which marks collision tables in the slot loop.
				if (evtFrames != null) {
					int frSize = 0;
					if (lstAssociatedFrame == null) {
						lstAssociatedFrame = new HashMap<String, List<String>>();
					}
					colSchTab = new ArrayList<String>();
					for (LDFEventTriggeredFrame evtFr : evtFrames) {
						frName = evtFr.getEtFrameName();
						frSize = 0;
						assFrames = new ArrayList<String>();
						lstFrameType.put(frName, FrameType.EVENT_TRIG_FRAME);
						lstFrameId.put(frName, (int) evtFr.getEtFrameId());

						for (String assFr : evtFr.getAssociatedFrameNames()) {
							frSize = lstFrameSize.get(assFr);
							assFrames.add(assFr);
						}
						lstFrameSize.put(frName, frSize);
						lstAssociatedFrame.put(frName, assFrames);
						colSchTab.add(evtFr.getScheduleTableName());
					}
				}

				// slavesAttribute holds, for each node name in the channel's node attributes, the
				// values that diagnostic slots need: both NADs (the initial NAD defaulting to the
				// configured one), the supplier and function ids split into bytes, and the
				// configurable frame list with its size.
				Map<String, Map<String, Object>> slavesAttribute = new HashMap<String, Map<String, Object>>();
				Map<String, Object> slaveAttr = null;
				LDFNodeAttributes nodeAttrs = ldfScript.getNodeAttributes();
				if (nodeAttrs != null) {
					int initialNad = 0;
					int configNad = 0;
					int tempValue = 0;
					List<String> cfgFrames = null;

					for (LDFNodeAttribute nAttr : nodeAttrs) {
						slaveAttr = new HashMap<String, Object>();
						cfgFrames = new ArrayList<String>();
						if (nAttr.getInitialNad() != null) {
							initialNad = nAttr.getInitialNad();
							configNad = nAttr.getConfiguredNad();
						} else {
							initialNad = configNad = nAttr.getConfiguredNad();
						}
						slaveAttr.put(STCfgSourceKey.INITIAL_NAD.stkey, initialNad);
						slaveAttr.put(STCfgSourceKey.CONFIGURED_NAD.stkey, configNad);

						// Splits a 16-bit id into two bytes, so supplier id 0x1E34 gives LSB 0x34
						// and MSB 0x1E.
						tempValue = nAttr.getProdSupplierId();
						slaveAttr.put("LSB_supplier_id", (tempValue & 0x00ff));
						slaveAttr.put("MSB_supplier_id",
								((tempValue & 0xff00) >> 8));
						tempValue = nAttr.getProdFunctionId();
						slaveAttr.put("LSB_function_id", (tempValue & 0x00ff));
						slaveAttr.put("MSB_function_id",
								((tempValue & 0xff00) >> 8));

						// Cfg_frame_table_size is the number of configurable frames and bounds the
						// lookups in AssignFrameIdRange. List_cfg_frame_name keeps these frames in
						// LDF order.
						tempValue = nAttr.getConfigurableFrames().size();
						slaveAttr.put("Cfg_frame_table_size", tempValue);

						Map<String, Integer> cfgFrId = null;
						// The map from frame name to message id is built only when the protocol is
						// not 2.1. The AssignFrameId slot reads it, so that slot needs an LDF that
						// is not version 2.1.
						if (isVersion21 == false) {
							cfgFrId = new HashMap<String, Integer>();
						}

						for (LDFNodeAttrConfgFrames nCfg : nAttr
								.getConfigurableFrames()) {
							cfgFrames.add(nCfg.getFrameName());
							if (isVersion21 == false) {
								cfgFrId.put(nCfg.getFrameName(), nCfg
										.getMessageId());
							}
						}
						if (cfgFrId != null) {
							slaveAttr.put("List_cfg_frame_id", cfgFrId);
						}
						slaveAttr.put("List_cfg_frame_name", cfgFrames);
						slavesAttribute.put(nAttr.getNodeName(), slaveAttr);
					}

				}
				/**
				 * lst_schedule_table_handle : list_schedule_table_handle
				 */
				LDFScheduleTables schTables = ldfScript.getScheduleTables();
				int slotIdx = 0;
				List<KeyListItem<String, Object>> tableItem = null;
				KeyListItem<String, Object> slotItem = null;
				// Each schedule table becomes a list of slot entries. tableIndex counts tables
				// across channels, and schTabIndexMap maps each suffixed table name to its index,
				// which the receive pass below needs for collision tables.
				for (LDFScheduleTable schTab : schTables) {
					tableItem = new ArrayList<KeyListItem<String, Object>>();
					String schTabName = schTab.getScheduleTableName();
					boolean isCollisionTab = false;
					// A table counts as a collision table only for version 2.1, and only when
					// colSchTab, which holds the tables named by event-triggered frames, contains
					// its name.
					if (isVersion21 == true) {
						if (colSchTab != null
								&& colSchTab.indexOf(schTabName) > -1) {
							isCollisionTab = true;
						}
					}
					if (chName != null) {
						schTabName = schTabName + "_" + chName;
					}

					/* generate list_tfctrl_buffer */

					List<LDFScheduleTableSlot> schTabSlots = schTab.getSlots();
					for (LDFScheduleTableSlot slot : schTabSlots) {

						boolean isUncFrame = false;
						boolean isSpoFrame = false;
						boolean isEvtFrame = false;
						boolean isAssNadReq = false;
						boolean isAssFrameIdRangeReq = false;
						boolean isAssFrameIdReq = false;
						boolean isSaveConfigReq = false;
						boolean isConChangeNadReq = false;
						boolean isDataDumpReq = false;
						boolean isFreeFormatReq = false;
						boolean isMasterReq = false;
						boolean isSlaveResp = false;

						slotItem = new KeyListItem<String, Object>();
						slotIdx = schTabSlots.indexOf(slot);
						// ifcctrl_entry is the index of the next slot, wrapping to 0 after the
						// last. With 3 slots, slot 0 gives 1, slot 1 gives 2 and slot 2 gives 0,
						// and a table of one slot gives 0. Only the first slot carries the table's
						// name, index and collision flag. Positions come from indexOf, which
						// returns the first equal slot.
						if (slotIdx == 0) {
							slotItem
									.addItem(STCfgSourceKey.TABLE_NAME.stkey, schTabName);
							slotItem.addItem(STCfgSourceKey.TABLE_INDEX.stkey,
									tableIndex);
							schTabIndexMap.put(schTabName, tableIndex);
							tableIndex++;

							slotItem
									.addItem(STCfgSourceKey.IS_COLLISION_TABLE.stkey,
											isCollisionTab);
							if (schTabSlots.size() == 1) {
								slotIdx = 0;
							} else {
								slotIdx = 1;
							}
						} else if (slotIdx == schTabSlots.size() - 1) {
							slotIdx = 0;
						} else {
							slotIdx++;
						}
						slotItem
								.addItem(STCfgSourceKey.IFCCTRL_ENTRY.stkey, slotIdx);
						slotItem
								.addItem(STCfgSourceKey.SLOT_INDEX.stkey, schTabSlots
										.indexOf(slot));

										// The delay is the slot time in master time-base ticks,
										// rounded. A slot time of 10 with time base 5 gives 2, and
										// 7.5 also gives 2, since Math.round(1.5) is 2.
										double timeBase = ldfScript.getNodes()
												.getMaster().getTimeBase();
										int slotTime = (int) Math.round((slot
												.getSlotTime()) / timeBase);
										slotItem.addItem(STCfgSourceKey.IFCCTRL_DELAY.stkey,
												slotTime);

										LDFScheduleCommand cmd = slot
												.getCommand();
										String cmdName = cmd.getCmdName();

										Map<String, Object> cmdSlaveAttr = null;
										switch (cmd.getCmdType()) {
										case FrameName:
											// Frame-name slots branch on the kind recorded for the
											// command name without suffix. A name with no entry in
											// lstFrameType unboxes null in the switch and throws.
											switch (lstFrameType.get(cmdName)) {
											case UNCONDITIONAL_FRAME:
												isUncFrame = true;
												// unconditional frame
												int pid = lstFrameId
														.get(cmdName);
												// buf0 holds the protected id and bytestosend is the
												// data size plus 2, so a 4-byte frame gives 6.
												// tfctrl_frame is the frame handle of the suffixed
												// name.
												slotItem.addItem(STCfgSourceKey.TFCTRL_BUF0.stkey,
														makeParity(pid));
												slotItem.addItem(STCfgSourceKey.TFCTRL_BYTESTOSEND.stkey,
														lstFrameSize
																.get(cmdName) + 2);

												frName = cmdName;

												if (chName != null) {
													frName = frName + "_"
															+ chName;
												}
												slotItem.addItem(STCfgSourceKey.TFCTRL_FRAME.stkey,
														frameHandle
																.get(frName));

												KeyListItem<String, Object> keyItem = null;
												int frIdx = 0;
												int frSize = lstFrameSize
														.get(cmdName);
												// The slot gets a buffer list only when the node
												// publishes the frame. Positions 1 to the frame size
												// map to consecutive byte indices in signalArray,
												// starting at the frame's first byte. If no
												// signalArray key matches, the run starts at 0.
												if (isPubOfFrame.get(cmdName)
														.equals("true")) {

													slotItem.addItem(STCfgSourceKey.IS_PUBLISHER.stkey,
															true);

													for (KeyListItem<String, KeyListItem<String, Object>> kItem : signalArray) {
														if (frName
																.equalsIgnoreCase(kItem
																		.getKey())) {
															keyItem = kItem
																	.getLstItem()
																	.get(0);
															frIdx = (int) keyItem
																	.getItem(STCfgSourceKey.SIGNAL_INDEX.stkey);
															break;
														}
													}

													lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();
													for (int i = 1; i <= frSize; i++) {
														ctrlBuf = new HashMap<String, Object>();
														ctrlBuf
																.put(STCfgSourceKey.BUFFER_INDEX.stkey,
																		i);
														ctrlBuf
																.put(STCfgSourceKey.BUFFER_VALUE.stkey,
																		frIdx);
														frIdx++;
														lstTransferCtrlBuf
																.add(ctrlBuf);
													}
													slotItem
															.addItem(STCfgSourceKey.LIST_TFCTRL_BUFFER.stkey,
																	lstTransferCtrlBuf);
												} else {
													slotItem
															.addItem(STCfgSourceKey.IS_PUBLISHER.stkey,
																	false);
												}

												break;
											case SPORADIC_FRAME:
												// sporadic frame
												isSpoFrame = true;
												// A sporadic slot lists every associated frame with
												// its frame handle, used as both the changed-flag
												// byte and the frame, its size plus 2 and its
												// protected id. The handle lookup needs each
												// associated frame to have a handle, so the node
												// must publish or subscribe to it.
												lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();
												int flgIdx = 0;

												for (String assFr : lstAssociatedFrame
														.get(cmdName)) {
													ctrlBuf = new HashMap<String, Object>();
													if (chName != null) {
														frName = assFr + "_"
																+ chName;
													} else {
														frName = assFr;
													}
													flgIdx = frameHandle
															.get(frName);
													ctrlBuf
															.put(STCfgSourceKey.TEST_CHANGED_FLAG_BYTE.stkey,
																	flgIdx);
													ctrlBuf
															.put(STCfgSourceKey.TFCTRL_BYTESTOSEND.stkey,
																	lstFrameSize
																			.get(assFr) + 2);
													pid = makeParity(lstFrameId
															.get(assFr));
													ctrlBuf
															.put(STCfgSourceKey.TFCTRL_BUF0.stkey,
																	pid);
													ctrlBuf
															.put(STCfgSourceKey.TFCTRL_FRAME.stkey,
																	flgIdx);
													if (chName != null) {
														assFr = assFr + "_"
																+ chName;
													}
													ctrlBuf
															.put(STCfgSourceKey.FRAME_NAME.stkey,
																	assFr);
													lstTransferCtrlBuf
															.add(ctrlBuf);
												}
												slotItem
														.addItem(STCfgSourceKey.LIST_TFCTRL_BUFFER.stkey,
																lstTransferCtrlBuf);

												frName = cmdName;
												if (chName != null) {
													frName = frName + "_"
															+ chName;
												}
												break;

											case EVENT_TRIG_FRAME:
												isEvtFrame = true;
												lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();

												slotItem.addItem(STCfgSourceKey.TFCTRL_BYTESTOSEND.stkey,
														lstFrameSize
																.get(cmdName) + 2);

												// evt_trig_frame
												frName = cmdName;
												if (chName != null) {
													frName = frName + "_"
															+ chName;
												}

												// Event-triggered slot: last_mapped_frame_index is
												// the frame's position in evt_trig_ctrl_array. Each
												// associated frame entry links to the next by
												// position and the last gets
												// LIN_INVALID_MAPPED_FRAME, so with three associated
												// frames the links read 1, 2,
												// LIN_INVALID_MAPPED_FRAME.
												evtIndex = evtIndexInLastMappedFrame
														.get(frName);
												slotItem.addItem(STCfgSourceKey.LAST_MAPPED_FRAME_INDEX.stkey,
														evtIndex);

												int frameIdx = 0;
												List<String> assFrs = lstAssociatedFrame
														.get(cmdName);
												for (String assFr : assFrs) {
													ctrlBuf = new HashMap<String, Object>();
													if (chName != null) {
														frName = assFr + "_"
																+ chName;
													} else {
														frName = assFr;
													}
													ctrlBuf
															.put(STCfgSourceKey.FRAME_NAME.stkey,
																	frName);
													ctrlBuf
															.put(STCfgSourceKey.FRAME_INDEX.stkey,
																	frameIdx);
													pid = makeParity(lstFrameId
															.get(assFr));
													ctrlBuf
															.put(STCfgSourceKey.TFCTRL_BUF0.stkey,
																	pid);
													if (frameIdx == assFrs
															.size() - 1) {
														ctrlBuf
																.put(STCfgSourceKey.LAST_MAPPED_FRAME.stkey,
																		"LIN_INVALID_MAPPED_FRAME");
													} else {
														ctrlBuf
																.put(STCfgSourceKey.LAST_MAPPED_FRAME.stkey,
																		frameIdx + 1);
													}

													frameIdx++;
													ctrlBuf
															.put(
																	STCfgSourceKey.TFCTRL_FRAME.stkey,
																	frameHandle
																			.get(frName));
													lstTransferCtrlBuf
															.add(ctrlBuf);
												}
												slotItem
														.addItem(STCfgSourceKey.LIST_TFCTRL_BUFFER.stkey,
																lstTransferCtrlBuf);

												// The slot's own buf0 and tfctrl_frame belong to the
												// event-triggered frame, not to one of its
												// associated frames.
												pid = makeParity(lstFrameId
														.get(cmdName));
												slotItem
														.addItem(STCfgSourceKey.TFCTRL_BUF0.stkey,
																pid);

												frName = cmdName;
												if (chName != null) {
													frName = frName + "_"
															+ chName;
												}

												slotItem
														.addItem(STCfgSourceKey.TFCTRL_FRAME.stkey,
																frameHandle
																		.get(frName));
												break;
											}
											// frame_name is set for every frame kind from frName,
											// which each case leaves holding the suffixed command
											// name.
											slotItem
													.addItem(STCfgSourceKey.FRAME_NAME.stkey, frName);
											break;
										case MasterReq:
											// MasterReq slot: the frame handle serves as both the
											// changed-flag byte and the frame. frIndex is then
											// reused for the first MasterReq byte in signalArray,
											// which is stored as buffer_index, and the eight
											// buffer entries count up from it.
											isMasterReq = true;
											lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();
											frName = cmdName;
											if (chName != null) {
												frName = frName + "_" + chName;
											}

											frIndex = frameHandle
													.get(frName);
											slotItem
													.addItem(STCfgSourceKey.TEST_CHANGED_FLAG_BYTE.stkey,
															frIndex);
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_FRAME.stkey,
															frIndex);
											slotItem
													.addItem(STCfgSourceKey.FRAME_NAME.stkey, frName);

											KeyListItem<String, Object> keyItem = null;
											for (KeyListItem<String, KeyListItem<String, Object>> kItem : signalArray) {
												if (frName
														.equalsIgnoreCase(kItem
																.getKey())) {
													keyItem = kItem.getLstItem()
															.get(0);
													frIndex = (int) keyItem
															.getItem(STCfgSourceKey.SIGNAL_INDEX.stkey);
													break;
												}
											}
											slotItem
													.addItem(STCfgSourceKey.BUFFER_INDEX.stkey, frIndex);
											lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();
											for (int i = 1; i <= 8; i++) {
												ctrlBuf = new HashMap<String, Object>();
												ctrlBuf
														.put(STCfgSourceKey.BUFFER_INDEX.stkey,
																i);
												ctrlBuf
														.put(STCfgSourceKey.BUFFER_VALUE.stkey,
																frIndex);
												frIndex++;
												lstTransferCtrlBuf
														.add(ctrlBuf);
											}
											slotItem
													.addItem(STCfgSourceKey.LIST_TFCTRL_BUFFER.stkey,
															lstTransferCtrlBuf);
											break;

										case SlaveResp:
											// The SlaveResp slot only names the frame and its
											// handle and gets no buffer list.
											isSlaveResp = true;
											frName = cmdName;
											if (chName != null) {
												frName = frName + "_" + chName;
											}

											slotItem
													.addItem(STCfgSourceKey.TFCTRL_FRAME.stkey,
															frameHandle
																	.get(frName));
											slotItem
													.addItem(STCfgSourceKey.FRAME_NAME.stkey, frName);
											break;
										case AssignNAD:
											// assign_nad_req
											isAssNadReq = true;
											// AssignNAD fills bytes 1 and 4 to 8 from the named
											// node's slavesAttribute: initial NAD, supplier LSB
											// and MSB, function LSB and MSB, configured NAD. Like
											// every diagnostic command below, it uses the
											// channel's MasterReq frame handle, while frame_name
											// keeps the command name. The node must appear in the
											// channel's node attributes.
											lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();

											cmdSlaveAttr = slavesAttribute.get(cmd
													.getNodeName());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF1.stkey,
															cmdSlaveAttr
																	.get(STCfgSourceKey.INITIAL_NAD.stkey));
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF4.stkey,
															cmdSlaveAttr
																	.get("LSB_supplier_id"));
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF5.stkey,
															cmdSlaveAttr
																	.get("MSB_supplier_id"));
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF6.stkey,
															cmdSlaveAttr
																	.get("LSB_function_id"));
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF7.stkey,
															cmdSlaveAttr
																	.get("MSB_function_id"));
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF8.stkey,
															cmdSlaveAttr
																	.get(STCfgSourceKey.CONFIGURED_NAD.stkey));
											// assign_nad_req
											frName = "MasterReq";
											if (chName != null) {
												frName = frName + "_" + chName;
											}

											slotItem
													.addItem(STCfgSourceKey.TFCTRL_FRAME.stkey,
															frameHandle
																	.get(frName));
											slotItem
													.addItem(STCfgSourceKey.FRAME_NAME.stkey, cmdName);
											break;

										case ConditionalChangeNAD:
											// conditional_change_nad_req
											isConChangeNadReq = true;
											// ConditionalChangeNAD copies its six values straight
											// from the command, with no lookup in slavesAttribute.
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF1.stkey,
															cmd.getInitNad());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF4.stkey,
															cmd.getNadId());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF5.stkey,
															cmd.getNadByte());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF6.stkey,
															cmd.getNadMask());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF7.stkey,
															cmd.getNadInvert());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF8.stkey,
															cmd.getNewNad());
											frName = "MasterReq";
											if (chName != null) {
												frName = frName + "_" + chName;
											}
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_FRAME.stkey,
															frameHandle
																	.get(frName));
											slotItem
													.addItem(STCfgSourceKey.FRAME_NAME.stkey, cmdName);
											break;
										case DataDump:
											// data_dump_req
											isDataDumpReq = true;
											// DataDump puts the named node's configured NAD in
											// byte 1, read directly from the LDF node attributes
											// rather than from slavesAttribute, and the command's
											// five data values in bytes 4 to 8.
											String nName = cmd.getNodeName();
											LDFNodeAttribute nAttribute = ldfScript
													.getNodeAttributes()
													.findNodeAttr(nName);

											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF1.stkey,
															nAttribute
																	.getConfiguredNad());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF4.stkey,
															cmd
																	.getDataDumpD1());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF5.stkey,
															cmd
																	.getDataDumpD2());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF6.stkey,
															cmd
																	.getDataDumpD3());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF7.stkey,
															cmd
																	.getDataDumpD4());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF8.stkey,
															cmd
																	.getDataDumpD5());

											frName = "MasterReq";
											if (chName != null) {
												frName = frName + "_" + chName;
											}
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_FRAME.stkey,
															frameHandle
																	.get(frName));
											slotItem
													.addItem(STCfgSourceKey.FRAME_NAME.stkey, cmdName);

											break;
										case SaveConfiguration:
											// save_config_req
											isSaveConfigReq = true;
											// SaveConfiguration stores only the node's configured
											// NAD, under configured_nad rather than in a buffer
											// byte.
											cmdSlaveAttr = slavesAttribute.get(cmd
													.getNodeName());
											slotItem
													.addItem(STCfgSourceKey.CONFIGURED_NAD.stkey,
															cmdSlaveAttr
																	.get(STCfgSourceKey.CONFIGURED_NAD.stkey));

											frName = "MasterReq";
											if (chName != null) {
												frName = frName + "_" + chName;
											}
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_FRAME.stkey,
															frameHandle
																	.get(frName));
											slotItem
													.addItem(STCfgSourceKey.FRAME_NAME.stkey, cmdName);
											break;
										case AssignFrameIdRange:
											// assign_framId_range_req
											isAssFrameIdRangeReq = true;
											lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();

											cmdSlaveAttr = slavesAttribute.get(cmd
													.getNodeName());
											slotItem
													.addItem(STCfgSourceKey.CONFIGURED_NAD.stkey,
															cmdSlaveAttr
																	.get(STCfgSourceKey.CONFIGURED_NAD.stkey));
											frIndex = cmd.getFrameIndex();
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF4.stkey, frIndex);
											// AssignFrameIdRange puts the start index in byte 4
											// and four ids in bytes 5 to 8. When the command gives
											// no ids, each one is the parity-added id of the
											// node's configurable frame at start index plus 0 to
											// 3, or 0xff past the end of the list. A start of 2
											// with 3 configurable frames gives the id of the frame
											// at position 2, then 0xff three times. Only
											// getFramePid1 is checked to choose between the two
											// forms.
											if (cmd.getFramePid1() == null) {
												int tabSize = (int) cmdSlaveAttr
														.get("Cfg_frame_table_size");
												List<String> cfgFrame = (List) cmdSlaveAttr
														.get("List_cfg_frame_name");
												String frN = null;
												int k = 0;
												int i = frIndex;
												while (i < frIndex + 4) {
													int pid;
													if (i >= tabSize) {
														pid = 0xff;
													} else {
														frN = cfgFrame.get(i);
														pid = makeParity(lstFrameId
																.get(frN));
													}
													switch (k) {
													case 0:
														slotItem
																.addItem(STCfgSourceKey.TFCTRL_BUF5.stkey,
																		pid);
														break;
													case 1:
														slotItem
																.addItem(STCfgSourceKey.TFCTRL_BUF6.stkey,
																		pid);
														break;
													case 2:
														slotItem
																.addItem(STCfgSourceKey.TFCTRL_BUF7.stkey,
																		pid);
														break;
													case 3:
														slotItem
																.addItem(STCfgSourceKey.TFCTRL_BUF8.stkey,
																		pid);
														break;
													}
													i = i + 1;
													k = k + 1;
												}
											} else {
												slotItem
														.addItem(STCfgSourceKey.TFCTRL_BUF5.stkey,
																cmd
																		.getFramePid1());
												slotItem
														.addItem(STCfgSourceKey.TFCTRL_BUF6.stkey,
																cmd
																		.getFramePid2());
												slotItem
														.addItem(STCfgSourceKey.TFCTRL_BUF7.stkey,
																cmd
																		.getFramePid3());
												slotItem
														.addItem(STCfgSourceKey.TFCTRL_BUF8.stkey,
																cmd
																		.getFramePid4());
											}
											// assign_framId_range_req
											frName = "MasterReq";
											if (chName != null) {
												frName = frName + "_" + chName;
											}
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_FRAME.stkey,
															frameHandle
																	.get(frName));
											slotItem
													.addItem(STCfgSourceKey.FRAME_NAME.stkey, cmdName);
											break;
										case FreeFormat:
											// free_format_req
											isFreeFormatReq = true;
											// FreeFormat copies its eight data values into bytes 1
											// to 8 unchanged.
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF1.stkey,
															cmd.getFreeFormatD1());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF2.stkey,
															cmd.getFreeFormatD2());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF3.stkey,
															cmd.getFreeFormatD3());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF4.stkey,
															cmd.getFreeFormatD4());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF5.stkey,
															cmd.getFreeFormatD5());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF6.stkey,
															cmd.getFreeFormatD6());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF7.stkey,
															cmd.getFreeFormatD7());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF8.stkey,
															cmd.getFreeFormatD8());
											frName = "MasterReq";
											if (chName != null) {
												frName = frName + "_" + chName;
											}
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_FRAME.stkey,
															frameHandle
																	.get(frName));
											slotItem
													.addItem(STCfgSourceKey.FRAME_NAME.stkey, cmdName);
											break;
										case AssignFrameId:
											// assign_framId_req
											isAssFrameIdReq = true;
											cmdSlaveAttr = slavesAttribute.get(cmd
													.getNodeName());
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF1.stkey,
															cmdSlaveAttr
																	.get(STCfgSourceKey.INITIAL_NAD.stkey));
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF4.stkey,
															cmdSlaveAttr
																	.get("LSB_supplier_id"));
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF5.stkey,
															cmdSlaveAttr
																	.get("MSB_supplier_id"));

											frName = cmd.getFrameName();
											// AssignFrameId splits the frame's message id from
											// List_cfg_frame_id into byte 6 (low) and byte 7
											// (high), and puts the protected id of the frame's own
											// id in byte 8. List_cfg_frame_id exists only for an
											// LDF that is not version 2.1, and both lookups need
											// the frame named by the command.
											Map<String, Integer> cfgFrId = (Map<String, Integer>) cmdSlaveAttr
													.get("List_cfg_frame_id");
											int pid = cfgFrId.get(frName);
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF6.stkey,
															(pid & 0x00ff));
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF7.stkey,
															((pid & 0xff00) >> 8));

											frName = cmd.getFrameName();
											pid = lstFrameId.get(frName);
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_BUF8.stkey,
															makeParity(pid));

											// assign_framId_req
											frName = "MasterReq";
											if (chName != null) {
												frName = frName + "_" + chName;
											}
											slotItem
													.addItem(STCfgSourceKey.TFCTRL_FRAME.stkey,
															frameHandle
																	.get(frName));
											slotItem
													.addItem(STCfgSourceKey.FRAME_NAME.stkey, cmdName);
											break;
										}
										// All twelve flags are stored on every slot, and the case
										// taken above sets at most one of them. A frame-name slot
										// sets the flag for its frame kind.
										slotItem.addItem(
												STCfgSourceKey.IS_ASSIGN_NAD_REQ.stkey,
												isAssNadReq);
										slotItem.addItem(
												STCfgSourceKey.IS_UNCONDITIONAL_FRAME.stkey,
												isUncFrame);
										slotItem.addItem(
												STCfgSourceKey.IS_SAVE_CONFIG_REQ.stkey,
												isSaveConfigReq);
										slotItem.addItem(
												STCfgSourceKey.IS_ASSIGN_FRAME_ID_REQ.stkey,
												isAssFrameIdReq);
										slotItem
												.addItem(
														STCfgSourceKey.IS_ASSIGN_FRAME_ID_RANGE_REQ.stkey,
														isAssFrameIdRangeReq);
										slotItem.addItem(
												STCfgSourceKey.IS_SPORADIC_FRAME.stkey,
												isSpoFrame);
										slotItem.addItem(
												STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey,
												isEvtFrame);
										slotItem.addItem(STCfgSourceKey.IS_MASTER_REQ.stkey,
												isMasterReq);
										slotItem.addItem(STCfgSourceKey.IS_SLAVE_RESP.stkey,
												isSlaveResp);
										slotItem
												.addItem(
														STCfgSourceKey.IS_CONDITIONAL_CHANGE_NAD_REQ.stkey,
														isConChangeNadReq);
										slotItem.addItem(
												STCfgSourceKey.IS_DATA_DUMP_REQ.stkey,
												isDataDumpReq);
										slotItem.addItem(
												STCfgSourceKey.IS_FREE_FORMAT_REQ.stkey,
												isFreeFormatReq);

										tableItem.add(slotItem);
									}
									lstSchTableHandle.add(tableItem);
								}

				/* receive data for frames not published by this node */

				String chFrName = null;

				Map<String, String> assFrCollisionTab = null;
				// Marks each frame named in an event-triggered frame's associated list: true for
				// the last frame in the list, false for the others. The last frame is also tied to
				// that event-triggered frame's collision schedule table. Positions come from
				// indexOf, so only the first occurrence of a name is counted.
				if (ldfScript.getEventTriggeredFrames() != null) {
					frInEvtMap = new HashMap<String, String>();
					assFrCollisionTab = new HashMap<String, String>();

					for (LDFEventTriggeredFrame evtFr : ldfScript
							.getEventTriggeredFrames()) {
						List<String> lstAssFr = evtFr
								.getAssociatedFrameNames();

						for (String assFr : lstAssFr) {
							if (lstAssFr.indexOf(assFr) == lstAssFr.size() - 1) {
								frInEvtMap.put(assFr, "true");
								assFrCollisionTab.put(assFr, evtFr.getScheduleTableName());
							} else {
								frInEvtMap.put(assFr, "false");
							}
						}
					}
				}
				for (LDFFrame uncFr : ldfScript.getFrames()) {
					boolean isLastFr = false;
					boolean isNotLast = false;
					boolean isNormalFr = false;
					boolean isEvtFr = false;
					boolean isDiagFr = false;

					frName = uncFr.getFrameName();
					chFrName = frName;

					if (chName != null) {
						chFrName = chFrName + "_" + chName;
					}
					// A frame sent between slaves, which the master neither publishes nor
					// subscribes to, has no handles and is left out as well.
					if (nodeName.equalsIgnoreCase(uncFr.getPublisherNodeName())
							|| !uncFr.findSubscriberNode(nodeName, ldfScript.getSignals())) {
						// do nothing
					} else {
						paraMap = new HashMap<String, Object>();

						// A received frame that is not tied to an event-triggered frame is a
						// normal frame. Its buffer positions 1 to the frame size map onto its
						// signalArray bytes.
						if (frInEvtMap == null
								|| frInEvtMap.containsKey(frName) == false) {
							isNormalFr = true;

							/* generate ctrl buffer */
							lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();
							KeyListItem<String, Object> keyItem = null;
							int frIdx = 0;
							int frSize = uncFr.getFrameSize();
							for (KeyListItem<String, KeyListItem<String, Object>> kItem : signalArray) {
								if (chFrName.equalsIgnoreCase(kItem.getKey())) {
									keyItem = kItem.getLstItem().get(0);
									frIdx = (int) keyItem
											.getItem(STCfgSourceKey.SIGNAL_INDEX.stkey);
									break;
								}
							}
							for (int i = 1; i <= frSize; i++) {

								ctrlBuf = new HashMap<String, Object>();
								ctrlBuf.put(STCfgSourceKey.BUFFER_INDEX.stkey, i);
								ctrlBuf.put(STCfgSourceKey.BUFFER_VALUE.stkey, frIdx);
								frIdx++;
								lstTransferCtrlBuf.add(ctrlBuf);
							}
							paraMap.put(STCfgSourceKey.LIST_TFCTRL_BUFFER.stkey,
									lstTransferCtrlBuf);

						} else {
							// For version 2.1, a frame marked true is the last in its
							// event-triggered list. It gets its frame handle as a 1-byte hex
							// last_mapped_frame and the index of its collision table. The other
							// associated frames, and all associated frames before 2.1, are marked
							// not last.
							if (isVersion21 == true) {
								if (frInEvtMap.get(frName).equalsIgnoreCase(
										"true") == true) {
									isLastFr = true;
									paraMap
											.put(
													STCfgSourceKey.LAST_MAPPED_FRAME.stkey,
													Utils
															.intToHex1ByteLowerCase(frameHandle
																	.get(chFrName)));

									String colTab = assFrCollisionTab.get(frName);
									if (chName != null) {
										colTab = colTab + "_" + chName;
									}
									// schTabIndexMap was filled by this channel's schedule table
									// loop above, so that loop must run before this lookup. The
									// collision table must also be one of the schedule tables
									// already processed.
									int idx = schTabIndexMap.get(colTab);
									paraMap.put(STCfgSourceKey.TABLE_INDEX.stkey, idx);
								} else {
									isNotLast = true;
								}
							} else {
								isNotLast = true;
							}
						}
						// Every frame received here has a flag handle, as the node subscribes to
						// it.
						flagIndex = flagHandle.get(chFrName);
						paraMap.put(STCfgSourceKey.RX_FLAG_DATA1.stkey, flagIndex);
						paraMap.put(STCfgSourceKey.IS_LAST_IN_EVTTRIG_FRAME.stkey,
								isLastFr);
						paraMap.put(STCfgSourceKey.IS_NORMAL_FRAME.stkey,
								isNormalFr);
						paraMap.put(STCfgSourceKey.NOT_IS_LAST_IN_EVTTRIG_FRAME.stkey,
								isNotLast);
						paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey,
								isEvtFr);
						paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey,
								isDiagFr);
						paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frameHandle
								.get(chFrName));
						paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, chFrName);
						lstParaReceiveDataFunc.add(paraMap);
					}
				}

				/* Master Node, receive frame SlaveResp */
				boolean isLastFr = false;
				// Each channel also receives its SlaveResp, as a diagnostic entry with eight
				// buffer positions counted from its first signalArray byte and two flag bytes, the
				// second being the first plus 1.
				boolean isNotLast = false;
				boolean isNormalFr = false;
				boolean isEvtFr = false;
				boolean isDiagFr = true;
				frName = "SlaveResp";
				chFrName = frName;
				if (chName != null) {
					chFrName = chFrName + "_" + chName;
				}
				paraMap = new HashMap<String, Object>();
				lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();
				KeyListItem<String, Object> keyItem = null;
				int frIdx = 0;
				for (KeyListItem<String, KeyListItem<String, Object>> kItem : signalArray) {
					if (chFrName.equalsIgnoreCase(kItem.getKey())) {
						keyItem = kItem.getLstItem().get(0);
						frIdx = (int) keyItem.getItem(STCfgSourceKey.SIGNAL_INDEX.stkey);
						break;
					}
				}
				for (int i = 1; i <= 8; i++) {

					ctrlBuf = new HashMap<String, Object>();
					ctrlBuf.put(STCfgSourceKey.BUFFER_INDEX.stkey, i);
					ctrlBuf.put(STCfgSourceKey.BUFFER_VALUE.stkey, frIdx);
					frIdx++;
					lstTransferCtrlBuf.add(ctrlBuf);
				}
				paraMap.put(STCfgSourceKey.LIST_TFCTRL_BUFFER.stkey, lstTransferCtrlBuf);
				paraMap
						.put(STCfgSourceKey.IS_LAST_IN_EVTTRIG_FRAME.stkey, isLastFr);
				paraMap.put(STCfgSourceKey.IS_NORMAL_FRAME.stkey, isNormalFr);
				paraMap.put(STCfgSourceKey.NOT_IS_LAST_IN_EVTTRIG_FRAME.stkey,
						isNotLast);
				paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey, isEvtFr);
				paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey, isDiagFr);
				flagIndex = flagHandle.get(chFrName);
				paraMap.put(STCfgSourceKey.RX_FLAG_DATA1.stkey, flagIndex);
				paraMap.put(STCfgSourceKey.RX_FLAG_DATA2.stkey, flagIndex + 1);

				frIdx = frameHandle.get(chFrName);
				paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIdx);
				paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, chFrName);

				lstParaReceiveDataFunc.add(paraMap);

				// Each event-triggered frame gets a receive entry that lists every associated
				// frame's protected id and suffixed name, along with its position in
				// evt_trig_ctrl_array. It has no flag bytes.
				if (ldfScript.getEventTriggeredFrames() != null) {
					for (LDFEventTriggeredFrame evtFr : ldfScript
							.getEventTriggeredFrames()) {
						/** for evt trig frame */

						paraMap = new HashMap<String, Object>();
						isLastFr = false;
						isNotLast = false;
						isNormalFr = false;
						isEvtFr = true;
						isDiagFr = false;

						frName = evtFr.getEtFrameName();
						chFrName = frName;

						if (chName != null) {
							chFrName = chFrName + "_" + chName;
						}

						/* generate ctrl buffer */
						lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();
						assFrames = evtFr.getAssociatedFrameNames();
						int pid = 0;
						for (String assFr : assFrames) {
							ctrlBuf = new HashMap<String, Object>();
							pid = lstFrameId.get(assFr);
							if (chName != null) {
								assFr = assFr + "_" + chName;
							}
							ctrlBuf.put(STCfgSourceKey.FRAME_ID.stkey, makeParity(pid));
							ctrlBuf.put(STCfgSourceKey.FRAME_NAME.stkey, assFr);
							lstTransferCtrlBuf.add(ctrlBuf);
						}
						paraMap.put(STCfgSourceKey.LIST_TFCTRL_BUFFER.stkey,
								lstTransferCtrlBuf);

						paraMap.put(STCfgSourceKey.IS_LAST_IN_EVTTRIG_FRAME.stkey,
								isLastFr);
						paraMap.put(STCfgSourceKey.IS_NORMAL_FRAME.stkey,
								isNormalFr);
						paraMap.put(STCfgSourceKey.NOT_IS_LAST_IN_EVTTRIG_FRAME.stkey,
								isNotLast);
						paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey, isEvtFr);
						paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey,
								isDiagFr);
						paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, chFrName);
						frIdx = frameHandle.get(chFrName);
						paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIdx);
						evtIndex = evtIndexInLastMappedFrame.get(chFrName);
						paraMap.put(STCfgSourceKey.LAST_MAPPED_FRAME_INDEX.stkey,
								evtIndex);
						lstParaReceiveDataFunc.add(paraMap);

					}
				}
			}

			/** goto_sleep_tab_index */
			paramMap.put(STCfgSourceKey.GOTO_SLEEP_TAB_INDEX.stkey, tableIndex);
			// goto_sleep_tab_index is tableIndex after all tables, one past the last table index,
			// so 3 tables give 3. The go-to-sleep frame is the MasterReq handle of the last
			// channel in the list.
			frName = "MasterReq";
			chName = this.removeQuote(lstLdfScript
					.get(lstLdfScript.size() - 1).getChannelName());
			if (chName != null) {
				frName = frName + "_" + chName;
			}
			/* goto_sleep_tab_tfctrl_frame */
			paramMap.put(STCfgSourceKey.GOTO_SLEEP_TAB_TFCTRL_FRAME.stkey,
					frameHandle.get(frName));

			paramMap.put(STCfgSourceKey.LIST_SCHEDULE_TABLE_HANDLE.stkey,
					lstSchTableHandle);

			// Receive entries from all channels are ordered by frame handle before they are
			// stored.
			lstParaReceiveDataFunc = this
					.sortMapItemByIndex(lstParaReceiveDataFunc);
			paramMap.put(STCfgSourceKey.LIST_PARA_RECEIVE_DATA_FUNC.stkey,
					lstParaReceiveDataFunc);

			/**
			 * generating lst_para_send_data_func
			 */
			lstParaSendDataFunc = new ArrayList<Map<String, Object>>();
			paraMap = null;
			String chFrName = null;
			// Send entries: each frame the node publishes, compared with equals, gets its handle,
			// first flag byte and protected id. Each channel's MasterReq then adds a diagnostic
			// entry with two flag bytes. This list is stored in channel order, without sorting.
			for (LDFScript ldfScript : lstLdfScript) {
				chName = this.removeQuote(ldfScript.getChannelName());
				for (LDFFrame uncFr : ldfScript.getFrames()) {
					if (nodeName.equals(uncFr.getPublisherNodeName())) {
						paraMap = new HashMap<String, Object>();
						boolean isDiagFr = false;

						frName = uncFr.getFrameName();
						chFrName = frName;
						if (chName != null) {
							chFrName = chFrName + "_" + chName;
						}
						frIndex = frameHandle.get(chFrName);
						paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, chFrName);
						paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIndex);
						flagIndex = flagHandle.get(chFrName);
						paraMap.put(STCfgSourceKey.TX_FLAG_DATA1.stkey, flagIndex);
						paraMap.put(STCfgSourceKey.FRAME_ID.stkey,
								makeParity(uncFr.getFrameId()));
						paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey,
								isDiagFr);
						lstParaSendDataFunc.add(paraMap);
					}
				}

				/* MasterReq */
				paraMap = new HashMap<String, Object>();
				boolean isDiagFr = true;

				frName = "MasterReq";
				chFrName = frName;
				if (chName != null) {
					chFrName = chFrName + "_" + chName;
				}
				frIndex = frameHandle.get(chFrName);
				paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, chFrName);
				paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIndex);
				flagIndex = flagHandle.get(chFrName);
				paraMap.put(STCfgSourceKey.TX_FLAG_DATA1.stkey, flagIndex);
				paraMap.put(STCfgSourceKey.TX_FLAG_DATA2.stkey, flagIndex + 1);
				paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey, isDiagFr);
				lstParaSendDataFunc.add(paraMap);
			}
			paramMap.put(STCfgSourceKey.LIST_PARA_SEND_DATA_FUNC.stkey,
					lstParaSendDataFunc);

			/** list_para_serial_error_func */
			List<Map<String, Object>> lstParaSerialErrorFunc = null;
			lstParaSerialErrorFunc = new ArrayList<Map<String, Object>>();
			// For each channel, adds MasterReq (published) and SlaveResp (not published) as
			// diagnostic entries, then one entry per event-triggered frame with its position in
			// evt_trig_ctrl_array. The list is then sorted by frame handle.
			for (LDFScript ldfScript : lstLdfScript) {
				chName = this.removeQuote(ldfScript.getChannelName());
				/* MasterReq */
				paraMap = new HashMap<String, Object>();

				boolean isEvtFr = false;
				boolean isDiagFr = true;
				boolean isPublisher = true;

				frName = "MasterReq";
				if (chName != null) {
					frName = frName + "_" + chName;
				}
				frIndex = frameHandle.get(frName);
				paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIndex);
				paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey, isEvtFr);
				paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey, isDiagFr);
				paraMap.put(STCfgSourceKey.IS_PUBLISHER.stkey, isPublisher);
				lstParaSerialErrorFunc.add(paraMap);

				/* SlaveResp */
				paraMap = new HashMap<String, Object>();

				isEvtFr = false;
				isDiagFr = true;
				isPublisher = false;

				frName = "SlaveResp";
				if (chName != null) {
					frName = frName + "_" + chName;
				}
				frIndex = frameHandle.get(frName);
				paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIndex);
				paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey, isEvtFr);
				paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey, isDiagFr);
				paraMap.put(STCfgSourceKey.IS_PUBLISHER.stkey, isPublisher);
				lstParaSerialErrorFunc.add(paraMap);

				if (ldfScript.getEventTriggeredFrames() != null) {
					for (LDFEventTriggeredFrame evtFr : ldfScript
							.getEventTriggeredFrames()) {

						paraMap = new HashMap<String, Object>();

						isEvtFr = true;
						isDiagFr = false;

						frName = evtFr.getEtFrameName();
						if (chName != null) {
							frName = frName + "_" + chName;
						}
						frIndex = frameHandle.get(frName);
						paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, frName);
						paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIndex);

						evtIndex = evtIndexInLastMappedFrame.get(frName);
						paraMap.put(STCfgSourceKey.LAST_MAPPED_FRAME_INDEX.stkey,
								evtIndex);

						paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey, isEvtFr);
						paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey,
								isDiagFr);
						lstParaSerialErrorFunc.add(paraMap);
					}

				}
			}
			lstParaSerialErrorFunc = this
					.sortMapItemByIndex(lstParaSerialErrorFunc);
			paramMap.put(STCfgSourceKey.LIST_PARA_SERIAL_ERROR_FUNC.stkey,
					lstParaSerialErrorFunc);
		}
		else { /* If Slave */
			// Slave branch, on the first LDF only. It builds the message id and frame info tables,
			// then two numberings after sorting by id: mapFrameIndex for all frames and
			// mapUncFrameIndex for unconditional frames only. It then builds the receive, rev_id,
			// send and error-frame lists. Frame indices here come from these maps, not from
			// frameHandle, but the diagnostic frames' flag bytes still come from flagHandle.
			List<String> lstMessageId = new ArrayList<String>();
			List<String> lstFrameId = new ArrayList<String>();
			List<LINTemplate.Frame> lstFrame = new ArrayList<LINTemplate.Frame>();
			List<LINTemplate.Frame> lstUncFrame = new ArrayList<LINTemplate.Frame>();
			LINTemplate.Frame aFrame = null;
			List<KeyListItem<String, Object>> lstFrameInfo = new ArrayList<KeyListItem<String, Object>>();
			List<Integer> lstCfgFrameOrder = new ArrayList<Integer>();

			Map<String, Integer> mapFrameIndex = new HashMap<String, Integer>();
			Map<String, Integer> mapUncFrameIndex = new HashMap<String, Integer>();
			KeyListItem<String, Object> frInfo = null;

			LDFScript ldfScript = lstLdfScript.get(0);
			chName = this.removeQuote(ldfScript.getChannelName());
			int frameCount = 0;
			LDFFrames uncFrames = ldfScript.getFrames();
			if (uncFrames != null) {
				/* create msgid for frames published or subscribed */
				for (LDFFrame fr : uncFrames) {
					// Published frames get direction 1 and subscribed frames direction 0. Both use
					// checksum type 0 and the text 255 in list_frame_id.
					if (nodeName.equalsIgnoreCase(fr.getPublisherNodeName())) {
						frName = fr.getFrameName();
						lstMessageId
								.add(Utils.intToHex2BytesLowerCase(fr.getFrameId())
										+ "U");
						lstFrameId.add("255");
						frInfo = new KeyListItem<String, Object>();
						frInfo.addItem(STCfgSourceKey.DIRECTION.stkey, 1);
						frInfo.addItem(STCfgSourceKey.CHECKSUM_TYPE.stkey, 0);
						frInfo.addItem(STCfgSourceKey.FRAME_ID.stkey, (int) fr.getFrameId());
						frInfo
								.addItem(STCfgSourceKey.FRAME_SIZE.stkey, (int) fr
										.getFrameSize());
						lstFrameInfo.add(frInfo);

						aFrame = new LINTemplate.Frame(frName, fr.getFrameId());
						lstFrame.add(aFrame);
					} else if (fr.findSubscriberNode(nodeName, ldfScript
							.getSignals()) == true) {
						frName = fr.getFrameName();
						lstMessageId
								.add(Utils.intToHex2BytesLowerCase(fr.getFrameId())
										+ "U");
						lstFrameId.add("255");
						frInfo = new KeyListItem<String, Object>();
						frInfo.addItem(STCfgSourceKey.DIRECTION.stkey, 0);
						frInfo.addItem(STCfgSourceKey.CHECKSUM_TYPE.stkey, 0);
						frInfo.addItem(STCfgSourceKey.FRAME_ID.stkey, (int) fr.getFrameId());
						frInfo
								.addItem(STCfgSourceKey.FRAME_SIZE.stkey, fr
										.getFrameSize());
						lstFrameInfo.add(frInfo);

						aFrame = new LINTemplate.Frame(frName, fr.getFrameId());
						lstFrame.add(aFrame);
					}
				}
			}

			/* create msgid for event trig frames */
			List<String> lstAssFrame = null;
			// lstUncFrame holds only unconditional frames. lstFrame also adds the
			// event-triggered frames before both lists are sorted by id.
			lstUncFrame = new ArrayList<LINTemplate.Frame>(lstFrame);
			LDFEventTriggeredFrames evtFrames = ldfScript
					.getEventTriggeredFrames();
			// Event-triggered frames join the message id list, the frame info (with direction 1)
			// and lstFrame after all unconditional frames. They therefore count in the cfg frame
			// order and mapFrameIndex but not in mapUncFrameIndex.
			if (evtFrames != null) {
				for (LDFEventTriggeredFrame evt : evtFrames) {
					lstMessageId
							.add(Utils.intToHex2BytesLowerCase(evt.getEtFrameId())
									+ "U");
					lstFrameId.add("255");
					frInfo = new KeyListItem<String, Object>();
					frInfo.addItem(STCfgSourceKey.DIRECTION.stkey, 1);
					frInfo.addItem(STCfgSourceKey.CHECKSUM_TYPE.stkey, 0);
					frInfo.addItem(STCfgSourceKey.FRAME_ID.stkey, (int) evt.getEtFrameId());
					// An event-triggered frame with more than one associated frame is given size
					// 1. With a single associated frame, it takes that frame's size, whether or
					// not this node publishes or subscribes to that frame.
					if (evt.getAssociatedFrameNames().size() > 1) {
						frInfo.addItem(STCfgSourceKey.FRAME_SIZE.stkey, 1);
					} else {
						// get frame
						String asFr = evt.getAssociatedFrameNames().get(0);
						int frSize = uncFrames.findFrame(asFr).getFrameSize();
						frInfo.addItem(STCfgSourceKey.FRAME_SIZE.stkey, frSize);
					}
					lstFrameInfo.add(frInfo);

					frName = evt.getEtFrameName();
					aFrame = new LINTemplate.Frame(frName, evt.getEtFrameId());
					lstFrame.add(aFrame);
				}
			}
			// The cfg frame order runs from 1 to the number of published, subscribed and
			// event-triggered frames, in the order they were added, before any sorting.
			frameCount = lstFrame.size();

			for (int i = 0; i < frameCount; i++) {
				lstCfgFrameOrder.add(i + 1);
			}

			// mapFrameIndex gives each frame its position after sortFramesById reorders lstFrame,
			// and SlaveResp and MasterReq take the next two positions. With 3 frames they get 3
			// and 4.
			lstFrame = sortFramesById(lstFrame);

			frIndex = 0;
			for (int i = 0; i < lstFrame.size(); i++) {
				aFrame = lstFrame.get(i);
				frName = aFrame.getFrameName();
				mapFrameIndex.put(frName, i);
				frIndex = i;
			}

			/** populate slave_resp and master_req */
			/* slave resp before master req */
			frIndex = frIndex + 1;
			// With no frames, frIndex stays 0, so SlaveResp gets 1, MasterReq gets 2 and no frame
			// has index 0. Both keys are stored without a channel suffix.
			frName = "SlaveResp";
			mapFrameIndex.put(frName, frIndex);

			frIndex = frIndex + 1;
			frName = "MasterReq";
			mapFrameIndex.put(frName, frIndex);

			// mapUncFrameIndex numbers only the published and subscribed unconditional frames, by
			// sorted position. Slave entries use it as the changed-flag and tx/rx flag index of
			// those frames.
			lstUncFrame = sortFramesById(lstUncFrame);
			frIndex = 0;
			for (int i = 0; i < lstUncFrame.size(); i++) {
				aFrame = lstUncFrame.get(i);
				frName = aFrame.getFrameName();
				mapUncFrameIndex.put(frName, i);

			}

			LDFDiagnosticFrames diagFrames = ldfScript.getDiagnosticFrames();
			// When diagnostic frames are defined, two 0xffffU message ids, the frame ids 125 and
			// 60, and two 0 entries in the cfg frame order are appended. lstFrameId is never
			// sorted, so it keeps this order.
			if (diagFrames != null) {
				lstMessageId.add("0xffffU");
				lstMessageId.add("0xffffU");

				lstFrameId.add("125");
				lstFrameId.add("60");
				lstCfgFrameOrder.add(0);
				lstCfgFrameOrder.add(0);
			}
			// Message ids are sorted as text, so their order follows the strings and not the
			// numeric values. Frame info is sorted by its Integer frame_id instead.
			Collections.sort(lstMessageId);
			paramMap.put(STCfgSourceKey.LIST_MESSAGE_ID.stkey, lstMessageId);
			paramMap.put(STCfgSourceKey.LIST_FRAME_ID.stkey, lstFrameId);

			lstFrameInfo = sortKeyListItemById(lstFrameInfo);
			paramMap.put(STCfgSourceKey.LIST_FRAME_INFO.stkey, lstFrameInfo);
			paramMap.put(STCfgSourceKey.LIST_CFG_FRAME_ORDER.stkey, lstCfgFrameOrder);

			/** receive input data functions */
			lstParaReceiveDataFunc = new ArrayList<Map<String, Object>>();

			String chFrName = null;
			// Receive entries for every frame the node subscribes to: buffer positions over the
			// frame's signalArray bytes, the frame index from mapFrameIndex, and the frame's
			// mapUncFrameIndex position as both the rx flag and the changed-flag byte.
			for (LDFFrame uncFr : uncFrames) {
				if (uncFr.findSubscriberNode(nodeName, ldfScript.getSignals()) == true) {
					boolean isNormalFr = true;
					boolean isEvtFr = false;
					boolean isDiagFr = false;
					paraMap = new HashMap<String, Object>();

					/* generate ctrl buffer */
					lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();
					KeyListItem<String, Object> keyItem = null;
					int frIdx = 0;
					int frSize = uncFr.getFrameSize();

					frName = uncFr.getFrameName();
					chFrName = frName;

					if (chName != null) {
						chFrName = chFrName + "_" + chName;
					}
					for (KeyListItem<String, KeyListItem<String, Object>> kItem : signalArray) {
						if (chFrName.equalsIgnoreCase(kItem.getKey())) {
							keyItem = kItem.getLstItem().get(0);
							frIdx = (int) keyItem.getItem(STCfgSourceKey.SIGNAL_INDEX.stkey);
							break;
						}
					}
					for (int i = 1; i <= frSize; i++) {

						ctrlBuf = new HashMap<String, Object>();
						ctrlBuf.put(STCfgSourceKey.BUFFER_INDEX.stkey, i);
						ctrlBuf.put(STCfgSourceKey.BUFFER_VALUE.stkey, frIdx);
						frIdx++;
						lstTransferCtrlBuf.add(ctrlBuf);
					}
					paraMap.put(STCfgSourceKey.LIST_TFCTRL_BUFFER.stkey, lstTransferCtrlBuf);

					paraMap.put(STCfgSourceKey.IS_NORMAL_FRAME.stkey, isNormalFr);
					paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey, isEvtFr);
					paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey, isDiagFr);

					paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, mapFrameIndex
							.get(frName));

					paraMap.put(STCfgSourceKey.RX_FLAG_DATA1.stkey, mapUncFrameIndex
							.get(frName));
					paraMap.put(STCfgSourceKey.SET_CHANGED_FLAG_BYTE.stkey,
							mapUncFrameIndex.get(frName));
					paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, chFrName);

					lstParaReceiveDataFunc.add(paraMap);
				}
			}
			// Each event-triggered frame gets a receive entry with only the kind flags, the frame
			// name and the index.
			if (evtFrames != null) {
				for (LDFEventTriggeredFrame evtFr : evtFrames) {
					boolean isNormalFr = false;
					boolean isEvtFr = true;
					boolean isDiagFr = false;
					paraMap = new HashMap<String, Object>();
					frName = evtFr.getEtFrameName();
					chFrName = frName;
					if (chName != null) {
						chFrName = chFrName + "_" + chName;
					}
					paraMap.put(STCfgSourceKey.IS_NORMAL_FRAME.stkey, isNormalFr);
					paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey, isEvtFr);
					paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey, isDiagFr);

					paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, mapFrameIndex
							.get(frName));
					paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, chFrName);
					lstParaReceiveDataFunc.add(paraMap);
				}
			}
			// MasterReq receive entry: the index comes from mapFrameIndex under the name without
			// suffix and the flags from flagHandle under the suffixed name. The second flag byte
			// is the flag plus 1 and set_changed_flag_byte is the flag minus 1.
			boolean isNormalFr = false;
			boolean isEvtFr = false;
			boolean isDiagFr = true;
			frName = "MasterReq";
			chFrName = frName;
			if (chName != null) {
				chFrName = chFrName + "_" + chName;
			}
			paraMap = new HashMap<String, Object>();
			lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();
			KeyListItem<String, Object> keyItem = null;
			int sigIdx = 0;
			for (KeyListItem<String, KeyListItem<String, Object>> kItem : signalArray) {
				if (chFrName.equalsIgnoreCase(kItem.getKey())) {
					keyItem = kItem.getLstItem().get(0);
					sigIdx = (int) keyItem.getItem(STCfgSourceKey.SIGNAL_INDEX.stkey);
					break;
				}
			}
			for (int i = 1; i <= 8; i++) {

				ctrlBuf = new HashMap<String, Object>();
				ctrlBuf.put(STCfgSourceKey.BUFFER_INDEX.stkey, i);
				ctrlBuf.put(STCfgSourceKey.BUFFER_VALUE.stkey, sigIdx);
				sigIdx++;
				lstTransferCtrlBuf.add(ctrlBuf);
			}
			paraMap.put(STCfgSourceKey.LIST_TFCTRL_BUFFER.stkey, lstTransferCtrlBuf);
			paraMap.put(STCfgSourceKey.IS_NORMAL_FRAME.stkey, isNormalFr);
			paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey, isEvtFr);
			paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey, isDiagFr);

			int frIdx = mapFrameIndex.get(frName);
			paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIdx);
			frIdx = flagHandle.get(chFrName);
			paraMap.put(STCfgSourceKey.RX_FLAG_DATA1.stkey, frIdx);
			paraMap.put(STCfgSourceKey.RX_FLAG_DATA2.stkey, frIdx + 1);
			paraMap.put(STCfgSourceKey.SET_CHANGED_FLAG_BYTE.stkey, frIdx - 1);

			paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, chFrName);
			lstParaReceiveDataFunc.add(paraMap);

			lstParaReceiveDataFunc = this
					.sortMapItemByIndex(lstParaReceiveDataFunc);
			paramMap.put(STCfgSourceKey.LIST_PARA_RECEIVE_DATA_FUNC.stkey,
					lstParaReceiveDataFunc);

			lstAssFrame = null;
			// lstAssFrame collects every frame named by any event-triggered frame. Below, it
			// decides whether a published frame is normal or composed.
			if (evtFrames != null) {
				lstAssFrame = new ArrayList<String>();
				for (LDFEventTriggeredFrame evtFr : evtFrames) {
					lstAssFrame.addAll(evtFr.getAssociatedFrameNames());
				}
			}

			// The node's response error signal; findNodeAttr must find the node. The name stored
			// for the template is suffixed, while the comparisons below use the name without
			// suffix and ignore case.
			String errorSignal = ldfScript.getNodeAttributes().findNodeAttr(
					nodeName).getResponseError();
			chFrName = errorSignal;
			if (chName != null) {
				chFrName = chFrName + "_" + chName;
			}
			/** error_signal_name */
			paramMap.put(STCfgSourceKey.ERROR_SIGNAL_NAME.stkey, chFrName);

			/**** list_para_rev_id_func ****/
			List<Map<String, Object>> lstParaRevIdFunc = new ArrayList<Map<String, Object>>();
			Map<String, Integer> mapAssFrameSize = null;
			// Adds rev_id entries for each unconditional frame the node publishes or subscribes
			// to, with bytestosend set to the size plus 2. A published frame outside every
			// event-triggered list is normal, gets buffer positions and records whether it carries
			// the error signal. A published frame inside one is a composed frame, and its size
			// goes into mapAssFrameSize for the event-triggered entries below.
			for (LDFFrame uncFr : uncFrames) {
				frName = uncFr.getFrameName();
				chFrName = frName;
				if (chName != null) {
					chFrName = chFrName + "_" + chName;
				}
				int frSize = uncFr.getFrameSize();
				if (nodeName.equalsIgnoreCase(uncFr.getPublisherNodeName())) {
					isNormalFr = false;
					boolean isComposeFr = false;
					isEvtFr = false;
					isDiagFr = false;
					boolean isPublisher = false;
					boolean isErrorSig = false;
					paraMap = new HashMap<String, Object>();
					if (lstAssFrame == null
							|| lstAssFrame.indexOf(frName) <= -1) {
						isNormalFr = true;
						isPublisher = true;
						paraMap.put(STCfgSourceKey.IS_PUBLISHER.stkey, isPublisher);

						lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();
						keyItem = null;
						sigIdx = 0;
						for (KeyListItem<String, KeyListItem<String, Object>> kItem : signalArray) {
							if (chFrName.equalsIgnoreCase(kItem.getKey())) {
								keyItem = kItem.getLstItem().get(0);
								sigIdx = (int) keyItem.getItem(STCfgSourceKey.SIGNAL_INDEX.stkey);
								break;
							}
						}
						for (int i = 1; i <= frSize; i++) {

							ctrlBuf = new HashMap<String, Object>();
							ctrlBuf.put(STCfgSourceKey.BUFFER_INDEX.stkey, i);
							ctrlBuf.put(STCfgSourceKey.BUFFER_VALUE.stkey, sigIdx);
							sigIdx++;
							lstTransferCtrlBuf.add(ctrlBuf);
						}
						paraMap.put(STCfgSourceKey.LIST_TFCTRL_BUFFER.stkey,
								lstTransferCtrlBuf);
						for (LDFFrameSignalCarried carriedSig : uncFr
								.getSignalsCarried()) {
							if (carriedSig.getSignalName().equalsIgnoreCase(
									errorSignal)) {
								isErrorSig = true;
								break;
							}
						}
						paraMap.put(STCfgSourceKey.CONTAIN_ERROR_SIGNAL.stkey, isErrorSig);

					} else {
						isComposeFr = true;
						paraMap
								.put(
										STCfgSourceKey.TEST_CHANGED_FLAG_BYTE.stkey,
										mapUncFrameIndex.get(frName));

						if (mapAssFrameSize == null) {
							mapAssFrameSize = new HashMap<String, Integer>();
						}
						mapAssFrameSize.put(frName, frSize);
					}
					paraMap.put(STCfgSourceKey.IS_NORMAL_FRAME.stkey, isNormalFr);
					paraMap.put(STCfgSourceKey.IS_COMPOSE_FRAME.stkey, isComposeFr);

					paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey, isEvtFr);
					paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey, isDiagFr);

					paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, chFrName);
					frIdx = mapFrameIndex.get(frName);
					paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIdx);
					paraMap.put(STCfgSourceKey.TFCTRL_BYTESTOSEND.stkey, frSize + 2);
					lstParaRevIdFunc.add(paraMap);

				} else if (uncFr.findSubscriberNode(nodeName, ldfScript
						.getSignals()) == true) {
					// Subscribed frames get a normal, non-publisher entry with no buffer list.
					isNormalFr = true;
					boolean isComposeFr = false;
					isEvtFr = false;
					isDiagFr = false;
					boolean isPublisher = false;
					paraMap = new HashMap<String, Object>();
					paraMap.put(STCfgSourceKey.IS_NORMAL_FRAME.stkey, isNormalFr);
					paraMap.put(STCfgSourceKey.IS_COMPOSE_FRAME.stkey, isComposeFr);

					paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey, isEvtFr);
					paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey, isDiagFr);

					paraMap.put(STCfgSourceKey.IS_PUBLISHER.stkey, isPublisher);
					paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, chFrName);

					frIdx = mapFrameIndex.get(frName);
					paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIdx);
					paraMap.put(STCfgSourceKey.TFCTRL_BYTESTOSEND.stkey, frSize + 2);
					lstParaRevIdFunc.add(paraMap);
				}
			}

			if (evtFrames != null) {
				// Each event-triggered frame gets one entry per associated frame the node
				// publishes. All these entries share the event-triggered frame's index, so after
				// the stable sort they stay in associated-list order.
				for (LDFEventTriggeredFrame evtFr : evtFrames) {
					frName = evtFr.getEtFrameName();
					chFrName = frName;
					if (chName != null) {
						chFrName = chFrName + "_" + chName;
					}
					for (String assFr : evtFr.getAssociatedFrameNames()) {

						// mapAssFrameSize is filled only when this node publishes an associated
						// frame, and stays null when it publishes none. Each entry ties the
						// event-triggered frame to the published frame it carries.
						if (mapAssFrameSize != null && mapAssFrameSize.containsKey(assFr)) {
							paraMap = new HashMap<String, Object>();
							isNormalFr = false;
							boolean isComposeFr = false;
							isEvtFr = true;
							isDiagFr = false;

							int frSize = mapAssFrameSize.get(assFr);
							paraMap.put(STCfgSourceKey.IS_NORMAL_FRAME.stkey, isNormalFr);
							paraMap.put(STCfgSourceKey.IS_COMPOSE_FRAME.stkey,
									isComposeFr);

							paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey, isEvtFr);
							paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey,
									isDiagFr);
							paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, chFrName);
							frIdx = mapFrameIndex.get(frName);
							paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIdx);
							paraMap.put(STCfgSourceKey.TFCTRL_BYTESTOSEND.stkey, frSize + 2);
							frIdx = mapUncFrameIndex.get(assFr);
							paraMap.put(STCfgSourceKey.TEST_CHANGED_FLAG_BYTE.stkey,
									frIdx);

							frIdx = mapFrameIndex.get(assFr);
							if (chName != null) {
								assFr = assFr + "_" + chName;
							}
							paraMap.put(STCfgSourceKey.ASS_FRAME_NAME.stkey, assFr);
							paraMap.put(STCfgSourceKey.ASS_FRAME_INDEX.stkey, frIdx);
							lstParaRevIdFunc.add(paraMap);
						}
					}
				}
			}

			/* SlaveResp */
			paraMap = new HashMap<String, Object>();
			// SlaveResp, which the slave publishes, gets its changed-flag byte from flagHandle,
			// and buffer_index plus eight buffer positions counted from its first signalArray
			// byte.
			isNormalFr = false;
			boolean isComposeFr = false;
			isEvtFr = false;
			isDiagFr = true;
			boolean isPublisher = true;

			frName = "SlaveResp";
			chFrName = frName;
			if (chName != null) {
				chFrName = chFrName + "_" + chName;
			}
			frIdx = mapFrameIndex.get(frName);
			paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIdx);

			flagIndex = flagHandle.get(chFrName);

			paraMap.put(STCfgSourceKey.TEST_CHANGED_FLAG_BYTE.stkey, flagIndex);

			lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();
			keyItem = null;
			sigIdx = 0;
			for (KeyListItem<String, KeyListItem<String, Object>> kItem : signalArray) {
				if (chFrName.equalsIgnoreCase(kItem.getKey())) {
					keyItem = kItem.getLstItem().get(0);
					sigIdx = (int) keyItem.getItem(STCfgSourceKey.SIGNAL_INDEX.stkey);
					break;
				}
			}
			paraMap.put(STCfgSourceKey.BUFFER_INDEX.stkey, sigIdx);
			for (int i = 1; i <= 8; i++) {

				ctrlBuf = new HashMap<String, Object>();
				ctrlBuf.put(STCfgSourceKey.BUFFER_INDEX.stkey, i);
				ctrlBuf.put(STCfgSourceKey.BUFFER_VALUE.stkey, sigIdx);
				sigIdx++;
				lstTransferCtrlBuf.add(ctrlBuf);
			}
			paraMap.put(STCfgSourceKey.LIST_TFCTRL_BUFFER.stkey, lstTransferCtrlBuf);

			paraMap.put(STCfgSourceKey.IS_NORMAL_FRAME.stkey, isNormalFr);
			paraMap.put(STCfgSourceKey.IS_COMPOSE_FRAME.stkey, isComposeFr);

			paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey, isEvtFr);
			paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey, isDiagFr);

			paraMap.put(STCfgSourceKey.IS_PUBLISHER.stkey, isPublisher);
			paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, chFrName);
			lstParaRevIdFunc.add(paraMap);

			/* MasterReq */
			paraMap = new HashMap<String, Object>();
			// The MasterReq entry carries only the flags, name and index, with no buffer list.
			isNormalFr = false;
			isComposeFr = false;
			isEvtFr = false;
			isDiagFr = true;
			isPublisher = false;

			frName = "MasterReq";
			chFrName = frName;
			if (chName != null) {
				chFrName = chFrName + "_" + chName;
			}
			frIdx = mapFrameIndex.get(frName);
			paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIdx);
			paraMap.put(STCfgSourceKey.IS_NORMAL_FRAME.stkey, isNormalFr);
			paraMap.put(STCfgSourceKey.IS_COMPOSE_FRAME.stkey, isComposeFr);

			paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey, isEvtFr);
			paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey, isDiagFr);

			paraMap.put(STCfgSourceKey.IS_PUBLISHER.stkey, isPublisher);
			paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, chFrName);
			lstParaRevIdFunc.add(paraMap);

			// Sorted by frame index; entries that share an index keep the order they were added
			// in.
			lstParaRevIdFunc = this.sortMapItemByIndex(lstParaRevIdFunc);
			paramMap.put(STCfgSourceKey.LIST_PARA_REV_ID_FUNC.stkey, lstParaRevIdFunc);

			/**** list_para_send_data_func ****/
			lstParaSendDataFunc = new ArrayList<Map<String, Object>>();
			paraMap = null;
			// Send entries for published frames, matched with equals, use the frame's
			// mapUncFrameIndex position as both the tx flag and the clear flag and record whether
			// the frame carries the error signal. A SlaveResp entry with flagHandle bytes follows,
			// and the list is not sorted.
			for (LDFFrame uncFr : uncFrames) {
				if (nodeName.equals(uncFr.getPublisherNodeName())) {
					paraMap = new HashMap<String, Object>();
					isDiagFr = false;
					boolean isErrorSig = false;
					frName = uncFr.getFrameName();
					chFrName = frName;
					if (chName != null) {
						chFrName = chFrName + "_" + chName;
					}
					frIndex = mapFrameIndex.get(frName);
					paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, chFrName);
					paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIndex);

					paraMap.put(STCfgSourceKey.TX_FLAG_DATA1.stkey, mapUncFrameIndex
							.get(frName));
					paraMap.put(STCfgSourceKey.CLEAR_CHANGED_FLAG_BYTE.stkey,
							mapUncFrameIndex.get(frName));
					paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey, isDiagFr);

					for (LDFFrameSignalCarried carriedSig : uncFr
							.getSignalsCarried()) {
						if (carriedSig.getSignalName().equalsIgnoreCase(
								errorSignal)) {
							isErrorSig = true;
							break;
						}
					}
					paraMap.put(STCfgSourceKey.CONTAIN_ERROR_SIGNAL.stkey, isErrorSig);

					lstParaSendDataFunc.add(paraMap);
				}
			}

			/* SlaveResp */
			paraMap = new HashMap<String, Object>();
			// The SlaveResp send entry takes two flag bytes from flagHandle, and the first one is
			// also the byte to clear.
			isDiagFr = true;

			frName = "SlaveResp";
			chFrName = frName;
			if (chName != null) {
				chFrName = chFrName + "_" + chName;
			}
			frIndex = mapFrameIndex.get(frName);
			paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, chFrName);
			paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIndex);
			flagIndex = flagHandle.get(chFrName);
			paraMap.put(STCfgSourceKey.TX_FLAG_DATA1.stkey, flagIndex);
			paraMap.put(STCfgSourceKey.TX_FLAG_DATA2.stkey, flagIndex + 1);
			paraMap.put(STCfgSourceKey.CLEAR_CHANGED_FLAG_BYTE.stkey, flagIndex);
			paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey, isDiagFr);

			lstParaSendDataFunc.add(paraMap);

			paramMap.put(STCfgSourceKey.LIST_PARA_SEND_DATA_FUNC.stkey,
					lstParaSendDataFunc);

			List<Map<String, Object>> lstParaErrorFrameBody = new ArrayList<Map<String, Object>>();
			paraMap = null;
			// Take an event-triggered frame whose associated list is A, B with only B published. B
			// gets an entry with its mapFrameIndex and mapUncFrameIndex values, then the
			// event-triggered frame gets an entry that uses B's mapUncFrameIndex value as
			// set_changed_flag_byte.
			if (evtFrames != null) {
				for (LDFEventTriggeredFrame evtFrame : evtFrames) {
					boolean isPublished = false;
					for (String assFr : evtFrame.getAssociatedFrameNames()) {
						if (mapAssFrameSize != null && mapAssFrameSize.containsKey(assFr)) {
							isPublished = true;
							boolean isEvtFr2 = false;
							boolean isDiagFr2 = false;
							paraMap = new HashMap<String, Object>();

							frName = assFr;
							frIdx = mapFrameIndex.get(frName);
							paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIdx);
							paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey,
									isEvtFr2);
							paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey,
									isDiagFr2);
							frIdx = mapUncFrameIndex.get(frName);
							paraMap
									.put(
											STCfgSourceKey.SET_CHANGED_FLAG_BYTE.stkey,
											frIdx);
							if (chName != null) {
								frName = frName + "_" + chName;
							}
							paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, frName);
							lstParaErrorFrameBody.add(paraMap);

							// Only the first published associated frame of each event-triggered
							// frame gets an entry. frIdx then still holds that frame's
							// changed-flag index for the event-triggered entry below, which an
							// event-triggered frame with no published associated frame does not
							// get.
							break;
						}
					}
					if (!isPublished) {
						continue;
					}

					/* for Evt frames */
					isEvtFr = true;
					isDiagFr = false;
					paraMap = new HashMap<String, Object>();

					paraMap
							.put(STCfgSourceKey.SET_CHANGED_FLAG_BYTE.stkey, frIdx);
					frName = evtFrame.getEtFrameName();
					frIdx = mapFrameIndex.get(frName);
					paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIdx);

					if (chName != null) {
						frName = frName + "_" + chName;
					}
					paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, frName);
					paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey, isEvtFr);
					paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey, isDiagFr);
					lstParaErrorFrameBody.add(paraMap);
				}
			}
			/* MasterReq */
			paraMap = new HashMap<String, Object>();
			// The MasterReq and SlaveResp error entries carry no frame name, only the index, the
			// kind flags and whether the slave publishes the frame.
			isEvtFr = false;
			isDiagFr = true;
			isPublisher = false;

			frName = "MasterReq";
			frIdx = mapFrameIndex.get(frName);
			paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIdx);

			paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey, isEvtFr);
			paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey, isDiagFr);

			paraMap.put(STCfgSourceKey.IS_PUBLISHER.stkey, isPublisher);
			lstParaErrorFrameBody.add(paraMap);

			/* SlaveResp */
			paraMap = new HashMap<String, Object>();
			isEvtFr = false;
			isDiagFr = true;
			isPublisher = true;

			frName = "SlaveResp";
			frIdx = mapFrameIndex.get(frName);
			paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIdx);

			paraMap.put(STCfgSourceKey.IS_EVT_TRIG_FRAME.stkey, isEvtFr);
			paraMap.put(STCfgSourceKey.IS_DIAGNOSTIC_FRAME.stkey, isDiagFr);

			paraMap.put(STCfgSourceKey.IS_PUBLISHER.stkey, isPublisher);
			lstParaErrorFrameBody.add(paraMap);

			paramMap.put(STCfgSourceKey.LIST_PARA_ERROR_FRAME_BODY.stkey,
					lstParaErrorFrameBody);
		}

		// Sizes of every unconditional frame on the channels in use, keyed by suffixed name, for
		// the buffer lists below.
		Map<String, Integer> mapUncFrameSize = new HashMap<String, Integer>();
		for (LDFScript ldfScript : lstLdfScript) {
			chName = this.removeQuote(ldfScript.getChannelName());
			for (LDFFrame uncFr : ldfScript.getFrames()) {
				frName = uncFr.getFrameName();
				if (chName != null) {
					frName = frName + "_" + chName;
				}
				mapUncFrameSize.put(frName, uncFr.getFrameSize());
			}
		}

		List<Map<String, Object>> lstStaticStackFrame = new ArrayList<Map<String, Object>>();
		Map<String, Object> aStaticFrame = null;

		List<Map<String, Object>> lstParaLastFunctions = new ArrayList<Map<String, Object>>();

		KeyListItem<String, Object> keyItem = null;
		paraMap = null;
		boolean isComposeFr = false;
		// Builds the static stack frames and other-function entries for each channel. On a master,
		// the associated frames of each sporadic frame are composed frames, and those of each
		// event-triggered frame are not. On a slave, the associated frames of event-triggered
		// frames that have a frame handle are composed. isComposeFr is shared and set before each
		// group, so any new group must set it too.
		for (LDFScript ldfScript : lstLdfScript) {
			chName = this.removeQuote(ldfScript.getChannelName());
			if (isMaster == true) {
				if (ldfScript.getSporadicFrames() != null) {
					isComposeFr = true;
					for (LDFSporadicFrame spFrame : ldfScript
							.getSporadicFrames()) {
						for (String assFr : spFrame.getAssociatedFrameNames()) {
							aStaticFrame = new HashMap<String, Object>();
							if (chName != null) {
								assFr = assFr + "_" + chName;
							}
							// frameHandle must hold each associated frame of a sporadic frame,
							// which requires the master to publish or subscribe to it. The buffer
							// list starts at that frame's first signalArray byte and runs for its
							// size.
							frIndex = frameHandle.get(assFr);
							aStaticFrame.put(STCfgSourceKey.FRAME_NAME.stkey, assFr);
							aStaticFrame.put(STCfgSourceKey.FRAME_INDEX.stkey, frIndex);
							aStaticFrame.put(STCfgSourceKey.IS_COMPOSE_FRAME.stkey,
									isComposeFr);
							lstStaticStackFrame.add(aStaticFrame);

							/**** for lst_para_other_func ****/
							paraMap = new HashMap<String, Object>();

							paraMap.put(STCfgSourceKey.IS_COMPOSE_FRAME.stkey,
									isComposeFr);
							paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, assFr);
							paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIndex);

							/* list_tfctrl_buffer */
							lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();
							int sigIdx = 0;
							for (KeyListItem<String, KeyListItem<String, Object>> kItem : signalArray) {
								if (assFr.equalsIgnoreCase(kItem.getKey())) {
									keyItem = kItem.getLstItem().get(0);
									sigIdx = (int) keyItem.getItem(STCfgSourceKey.SIGNAL_INDEX.stkey);
									break;
								}
							}
							int frSize = mapUncFrameSize.get(assFr);
							for (int i = 1; i <= frSize; i++) {

								ctrlBuf = new HashMap<String, Object>();
								ctrlBuf.put(STCfgSourceKey.BUFFER_INDEX.stkey, i);
								ctrlBuf.put(STCfgSourceKey.BUFFER_VALUE.stkey, sigIdx);
								sigIdx++;
								lstTransferCtrlBuf.add(ctrlBuf);
							}
							paraMap.put(STCfgSourceKey.LIST_TFCTRL_BUFFER.stkey,
									lstTransferCtrlBuf);

							lstParaLastFunctions.add(paraMap);
						}
					}
				}
			}
			if (ldfScript.getEventTriggeredFrames() != null) {
				if (isMaster == true) {
					isComposeFr = false;
					for (LDFEventTriggeredFrame evtFrame : ldfScript
							.getEventTriggeredFrames()) {
						for (String assFr : evtFrame
								.getAssociatedFrameNames()) {
							aStaticFrame = new HashMap<String, Object>();
							if (chName != null) {
								assFr = assFr + "_" + chName;
							}
							frIndex = frameHandle.get(assFr);
							aStaticFrame.put(STCfgSourceKey.FRAME_NAME.stkey, assFr);
							aStaticFrame.put(STCfgSourceKey.FRAME_INDEX.stkey, frIndex);
							aStaticFrame.put(STCfgSourceKey.IS_COMPOSE_FRAME.stkey,
									isComposeFr);
							lstStaticStackFrame.add(aStaticFrame);

							/**** for lst_para_other_func ****/
							paraMap = new HashMap<String, Object>();
							paraMap.put(STCfgSourceKey.IS_COMPOSE_FRAME.stkey,
									isComposeFr);
							paraMap.put(STCfgSourceKey.FRAME_NAME.stkey, assFr);

							/* list_tfctrl_buffer */
							lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();
							int sigIdx = 0;
							for (KeyListItem<String, KeyListItem<String, Object>> kItem : signalArray) {
								if (assFr.equalsIgnoreCase(kItem.getKey())) {
									keyItem = kItem.getLstItem().get(0);
									sigIdx = (int) keyItem.getItem(STCfgSourceKey.SIGNAL_INDEX.stkey);
									break;
								}
							}
							int frSize = mapUncFrameSize.get(assFr);
							for (int i = 1; i <= frSize; i++) {

								ctrlBuf = new HashMap<String, Object>();
								ctrlBuf.put(STCfgSourceKey.BUFFER_INDEX.stkey, i);
								ctrlBuf.put(STCfgSourceKey.BUFFER_VALUE.stkey, sigIdx);
								sigIdx++;
								lstTransferCtrlBuf.add(ctrlBuf);
							}
							paraMap.put(STCfgSourceKey.LIST_TFCTRL_BUFFER.stkey,
									lstTransferCtrlBuf);

							// On the master, frames associated with an event-triggered frame also
							// get their first flag byte as the rx flag and their frame handle as
							// the changed-flag byte.
							flagIndex = flagHandle.get(assFr);
							paraMap.put(STCfgSourceKey.RX_FLAG_DATA1.stkey, flagIndex);
							paraMap.put(STCfgSourceKey.SET_CHANGED_FLAG_BYTE.stkey,
									frIndex);
							paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey, frIndex);

							lstParaLastFunctions.add(paraMap);
						}
					}
				} else {
					isComposeFr = true;
					for (LDFEventTriggeredFrame evtFrame : ldfScript
							.getEventTriggeredFrames()) {
						for (String assFr : evtFrame
								.getAssociatedFrameNames()) {
							aStaticFrame = new HashMap<String, Object>();
							if (chName != null) {
								assFr = assFr + "_" + chName;
							}

							// The handle check skips associated frames that the slave neither
							// publishes nor subscribes to, so only the node's own frames enter the
							// lists.
							if (frameHandle.containsKey(assFr)) {
								frIndex = frameHandle.get(assFr);
								aStaticFrame.put(STCfgSourceKey.FRAME_NAME.stkey,
										assFr);
								aStaticFrame.put(STCfgSourceKey.FRAME_INDEX.stkey,
										frIndex);
								aStaticFrame.put(
										STCfgSourceKey.IS_COMPOSE_FRAME.stkey,
										isComposeFr);
								lstStaticStackFrame.add(aStaticFrame);

								paraMap = new HashMap<String, Object>();
								paraMap.put(
										STCfgSourceKey.IS_COMPOSE_FRAME.stkey,
										isComposeFr);
								paraMap.put(STCfgSourceKey.FRAME_NAME.stkey,
										assFr);

								paraMap.put(STCfgSourceKey.FRAME_INDEX.stkey,
										frIndex);

								/* list_tfctrl_buffer */
								lstTransferCtrlBuf = new ArrayList<Map<String, Object>>();
								int sigIdx = 0;
								for (KeyListItem<String, KeyListItem<String, Object>> kItem : signalArray) {
									if (assFr.equalsIgnoreCase(kItem.getKey())) {
										keyItem = kItem.getLstItem().get(0);
										sigIdx = (int) keyItem
												.getItem(STCfgSourceKey.SIGNAL_INDEX.stkey);
										break;
									}
								}
								int frSize = mapUncFrameSize.get(assFr);
								for (int i = 1; i <= frSize; i++) {

									ctrlBuf = new HashMap<String, Object>();
									ctrlBuf.put(
											STCfgSourceKey.BUFFER_INDEX.stkey,
											i);
									ctrlBuf.put(
											STCfgSourceKey.BUFFER_VALUE.stkey,
											sigIdx);
									sigIdx++;
									lstTransferCtrlBuf.add(ctrlBuf);
								}
								paraMap
										.put(
												STCfgSourceKey.LIST_TFCTRL_BUFFER.stkey,
												lstTransferCtrlBuf);
								lstParaLastFunctions.add(paraMap);
							}
						}
					}
				}
			}
		}

		// Both lists are sorted by frame index only when something was collected. With no sporadic
		// or event-triggered frames, include_stack_frame is false and both lists stay empty.
		boolean includeStaticStackFrame = false;
		if (lstStaticStackFrame != null & lstStaticStackFrame.size() > 0) {
			includeStaticStackFrame = true;
			lstStaticStackFrame = this
					.sortMapItemByIndex(lstStaticStackFrame);
			lstParaLastFunctions = this
					.sortMapItemByIndex(lstParaLastFunctions);
		}

		paramMap.put(STCfgSourceKey.INCLUDE_STACK_FRAME.stkey, includeStaticStackFrame);
		paramMap.put(STCfgSourceKey.LIST_STATIC_STACK_FRAME.stkey, lstStaticStackFrame);
		paramMap.put(STCfgSourceKey.LIST_PARA_OTHER_FUNC.stkey, lstParaLastFunctions);

		boolean incSchNrMaxIndex = false;
		// Only a master with more than one LDF gets intf_def_for_sch_tab: one entry per schedule
		// table holding its channel's position, followed by 255, 0xFF and 0xFF. Channel 0 with two
		// tables and channel 1 with one table give 0, 0, 1, 255, 0xFF, 0xFF.
		if (isMaster == true && lstLdfScript.size() > 1) {
			incSchNrMaxIndex = true;

			int tabIndex = 0;
			List<String> lstSchTableNrMax = new ArrayList<String>();
			for (LDFScript ldfScript : lstLdfScript) {
				for (LDFScheduleTable sch : ldfScript.getScheduleTables()) {
					lstSchTableNrMax.add((new Integer(tabIndex)).toString());
				}
				tabIndex++;
			}
			lstSchTableNrMax.add("255");
			lstSchTableNrMax.add("0xFF");
			lstSchTableNrMax.add("0xFF");
			paramMap.put(STCfgSourceKey.INTF_DEF_FOR_SCH_TAB.stkey, lstSchTableNrMax);
		}
		// The include flag is stored even when false, under the key text defined in
		// LINCfgTypesHeaderTemplate.STCfgTypesKey rather than under one of this class's keys.
		paramMap.put(
				LINCfgTypesHeaderTemplate.STCfgTypesKey.INCLUDE_SCHTAB_NRMAX_DEF.stkey,
				incSchNrMaxIndex);
		return paramMap;
	}

}
