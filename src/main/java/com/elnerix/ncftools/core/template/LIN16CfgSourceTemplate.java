/*
 * Turns a LIN16Model (LDF scripts, NPF network and hardware settings, MCU data) into the key/value
 * map that the lin16_cfg_c template renders as lin_cfg.c. populateParams walks the LDF scripts in
 * list order. For each script with a network record it calls the build helpers and appends their
 * rows to shared lists, so the per-interface tables come out joined in that one order. The fields
 * frame_offset and flag_offset are reset by populateParams and advanced by buildFrameTableInitial
 * across interfaces, so calls on one instance must not overlap. Each interface configuration row
 * takes its start indexes from the row built before it.
 */
package com.elnerix.ncftools.core.template;

import com.elnerix.ncftools.core.Utils;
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
import com.elnerix.ncftools.models.ldf.LDFNodeAttrConfgFrames;
import com.elnerix.ncftools.models.ldf.LDFNodeAttribute;
import com.elnerix.ncftools.models.ldf.LDFNodeAttributes;
import com.elnerix.ncftools.models.ldf.LDFNodeMaster;
import com.elnerix.ncftools.models.ldf.LDFScalarSignal;
import com.elnerix.ncftools.models.ldf.LDFScheduleCommand;
import com.elnerix.ncftools.models.ldf.LDFScheduleCommand.CommandType;
import com.elnerix.ncftools.models.ldf.LDFScheduleTable;
import com.elnerix.ncftools.models.ldf.LDFScheduleTableSlot;
import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.ldf.LDFSignals;
import com.elnerix.ncftools.models.ldf.LDFSporadicFrame;
import com.elnerix.ncftools.models.ldf.LDFSporadicFrames;
import com.elnerix.ncftools.models.mcu.MCUInfo;
import com.elnerix.ncftools.models.mcu.MCUScript;
import com.elnerix.ncftools.models.npf.NPFHardwareDetail;
import com.elnerix.ncftools.models.npf.NPFNetwork;
import com.elnerix.ncftools.models.npf.NPFNetworkRCR;
import com.elnerix.ncftools.models.npf.NPFScript;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Supplies the template name, the output file name and the parameter map through the LINTemplate
 * hooks; in this class only the LIN16Model overload of populateParams adds data to the map.
 */
public class LIN16CfgSourceTemplate extends LINTemplate {
	
	/**
	 * Response-direction codes. buildFrameTableInitial sets one of these for each unconditional
	 * frame and then maps it to LIN_RES_PUB, LIN_RES_SUB or LIN_RES_NOTHING; RES_NOTHING is the
	 * value each frame starts with.
	 */
	public static final int RES_PUB  = 0;
	public static final int RES_SUB  = 1;
	public static final int RES_NOTHING  = 2;
	
	/**
	 * Template keys, each holding in stkey the exact text the template looks up. In this class
	 * only IS_MASTER_NODE, SIGNAL_INDEX, FLAG_INDEX, HEX_INIT_VALUE and BIN_INIT_VALUE are read
	 * from here; most other keys put into the map are written as string literals.
	 */
	public enum STCfgSourceKey {
		IS_MASTER_NODE("is_master_node"),
		IS_LIN_VERSION21("is_lin_version21"),
		LIST_STATIC_STACK_FRAME("list_static_stack_frame"),
		INCLUDE_STACK_FRAME("include_stack_frame"),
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
		EXIST_NCR_TIMEOUT("exist_ncr_timeout"),
		LIST_SIGNAL_DEFINITION("list_signal_definition"),
		LIST_FLAG_BUFFER("list_flag_buffer"),
		SIGNAL_INDEX("signal_index"),
		FLAG_INDEX("flag_index"),
		HEX_INIT_VALUE("hex_init_value"),
		FLAG_HEX_INIT_VALUE("flag_hex_init_value"),
        BIN_INIT_VALUE("bin_init_value"),
		FRAME_NAME("frame_name"),
		FRAME_SIZE("frame_size"),
		FRAME_ID("frame_id"),
		FRAME_INDEX("frame_index"),
		DIRECTION("direction"),
		CHECKSUM_TYPE("checksum_type"),
		LIST_MESSAGE_ID("list_message_id"),
		LIST_FRAME_ID("list_frame_id"),
		LIST_FRAME_INFO("list_frame_info"),
		LIST_CFG_FRAME_ORDER("list_cfg_frame_order"),
		EVT_TRIG_CTRL_ARRAY("evt_trig_ctrl_array"),
		INCLUDE_EVT_TRIG_CTRL_ARRAY("include_evt_trig_ctrl_array"),
		LIST_COLLISION_RESLV_INIT("lst_collision_reslv_init"),
		COLLISION_TAB_NAME("collision_tab_name"),
		IS_COLLISION_TABLE("is_collision_table"),
		LAST_MAPPED_FRAME("last_mapped_frame"),
		LAST_MAPPED_FRAME_INDEX("last_mapped_frame_index"),
		TABLE_NAME("table_name"),
		INIT_VALUE("init_value"),
		TABLE_INDEX("table_index"),
		EVT_TRIG_FRAME_NAME("evt_trig_frame_name"),
		LIST_TAB_WITH_EVT_FRAME("list_tab_with_evt_frame"),
		IS_UNCONDITIONAL_FRAME("is_unconditional_frame"),
		IS_SPORADIC_FRAME("is_sporadic_frame"),
		IS_EVT_TRIG_FRAME("is_evt_trig_frame"),
		IS_ASSIGN_NAD_REQ("is_assign_nad_req"),
		IS_ASSIGN_FRAME_ID_RANGE_REQ("is_assign_frame_id_range_req"),
		IS_ASSIGN_FRAME_ID_REQ("is_assign_frame_id_req"),
		IS_SAVE_CONFIG_REQ("is_save_config_req"),
		IS_CONDITIONAL_CHANGE_NAD_REQ("is_conditional_change_nad_req"),
		IS_DATA_DUMP_REQ("is_data_dump_req"),
		IS_FREE_FORMAT_REQ("is_free_format_req"),
		IS_MASTER_REQ("is_master_req"),
		IS_SLAVE_RESP("is_slave_resp"),
		IS_PUBLISHER("is_publisher"),
		LIST_TFCTRL_BUFFER("list_tfctrl_buffer"),
		LIST_SCHEDULE_TABLE_HANDLE("list_schedule_table_handle"),
		BUFFER_INDEX("buffer_index"),
		BUFFER_VALUE("buffer_value"),
		TFCTRL_BUF0("tfctrl_buf0"),
		TFCTRL_BUF1("tfctrl_buf1"),
		TFCTRL_BUF2("tfctrl_buf2"),
		TFCTRL_BUF3("tfctrl_buf3"),
		TFCTRL_BUF4("tfctrl_buf4"),
		TFCTRL_BUF5("tfctrl_buf5"),
		TFCTRL_BUF6("tfctrl_buf6"),
		TFCTRL_BUF7("tfctrl_buf7"),
		TFCTRL_BUF8("tfctrl_buf8"),
		TFCTRL_BYTESTOSEND("tfctrl_bytetosend"),
		TFCTRL_FRAME("tfctrl_frame"),
		IFCCTRL_ENTRY("ifcctrl_entry"),
		IFCCTRL_DELAY("ifcctrl_delay"),
        TFCTRL_STATE("tfctrl_state"),
        SLOT_INDEX("slot_index"),
        LEFT_BRACKET("left_bracket"),
        RIGHT_BRACKET("right_bracket"),
        TEST_CHANGED_FLAG_BYTE("test_changed_flag_byte"),
        GOTO_SLEEP_TAB_INDEX("goto_sleep_tab_index"),
        GOTO_SLEEP_TAB_TFCTRL_FRAME("goto_sleep_tab_tfctrl_frame"),
        LIST_PARA_RECEIVE_DATA_FUNC("list_para_receive_data_func"),
        IS_NORMAL_FRAME("is_normal_frame"),
        IS_LAST_IN_EVTTRIG_FRAME("is_last_in_evttrig_frame"),
        NOT_IS_LAST_IN_EVTTRIG_FRAME("not_is_last_in_evttrig_frame"),
        IS_DIAGNOSTIC_FRAME("is_diagnostic_frame"),
        RX_FLAG_DATA1("rx_flag_data1"),
        RX_FLAG_DATA2("rx_flag_data2"),
        TX_FLAG_DATA1("tx_flag_data1"),
        TX_FLAG_DATA2("tx_flag_data2"),
        SET_CHANGED_FLAG_BYTE("set_changed_flag_byte"),
        CLEAR_CHANGED_FLAG_BYTE("clear_changed_flag_byte"),
        LIST_PARA_REV_ID_FUNC("list_para_rev_id_func"),
        IS_COMPOSE_FRAME("is_compose_frame"),
        CONTAIN_ERROR_SIGNAL("contain_error_signal"),
        ASS_FRAME_NAME("ass_frame_name"),
        ASS_FRAME_INDEX("ass_frame_index"),
        ERROR_SIGNAL_NAME("error_signal_name"),
        LIST_PARA_SEND_DATA_FUNC("list_para_send_data_func"),
        LIST_PARA_SERIAL_ERROR_FUNC("list_para_serial_error_func"),
        LIST_PARA_ERROR_FRAME_BODY("list_para_error_frame_body"),
        LIST_PARA_OTHER_FUNC("list_para_other_func"),
        INTF_DEF_FOR_SCH_TAB("intf_def_for_sch_tab");

        /**
         * Key text as the template sees it; there is no getter, so callers read the field directly
         * as .stkey.
         */
        String stkey;

		private STCfgSourceKey( String stkey) {
            this.stkey = stkey;
        }
    }
	
	/**
	 * Running byte offset of the next unconditional frame inside the generated frame buffer.
	 * buildFrameTableInitial writes it into a row and then adds that frame's size; populateParams
	 * zeroes it at the start of each run.
	 */
	private int frame_offset = 0;
	/**
	 * Running offset into the flag table. Each unconditional frame advances it by its flag byte
	 * count, ceil(signals carried / 8).
	 */
	private int flag_offset = 0;
	
	
	/**
	 * Name under which the template engine finds the template this class fills.
	 */
	@Override
	protected String getTemplateName() {
		return "lin16_cfg_c";
	}

	/**
	 * File name that the rendered template is written to.
	 */
	@Override
	protected String getOutputName() {
		return "lin_cfg.c";
	}
	
	
	/**
	 * Guarantees a non-null map and adds no keys of its own.
	 */
	@Override
	protected Map<String, Object> initParams(Map<String, Object> params) {
		if (params == null) {
			params = new HashMap<String, Object>();
		}
		return params;
	}
	
	/**
	 * Returns true when the model holds two or more LDF scripts and no script has its network node
	 * equal to that LDF's master, e.g. two scripts whose nodes are both slaves. Fewer than two
	 * scripts return false at once, and the first script whose node is the master stops the scan
	 * with false.
	 */
	protected boolean isMultiSlave(LIN16Model linModel) {
		boolean result = false;
		
		List<LDFScript> ldfScripts = linModel.getLstLdfScript();
		if (ldfScripts.size() < 2) {
			return result;
		}
		
		result = true;
		for (LDFScript ldfScript : ldfScripts) {
			NPFNetworkRCR nw = ldfScript.getNpfNetwork();
			String nodeName = nw.getNodeName();
			
			if (nodeName.equals(ldfScript.getNodes().getMaster().getMasterName())) {
				result = false;
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * Fills params for one model. It first derives the master/slave mode flags and the hardware
	 * and interface handles. It then builds the per-interface signal, frame, schedule,
	 * node-attribute and configuration rows. Last, it sizes the flag and zero arrays and the timer
	 * values from the totals. Each key put here is a name the template reads, so renaming one
	 * needs the same change in the template.
	 */
	@Override
	public Map<String, Object> populateParams(LIN16Model linModel, Map<String, Object> params) throws Exception {
		if (params == null) {
			params = new HashMap<String, Object>();
		}
		
		NPFScript npfScript = linModel.getNpfScript();
		List<LDFScript> lstLdfScript = linModel.getLstLdfScript();
		List<String> intfNames = linModel.getNetworkInterfaces();
		MCUScript mcuScript = linModel.getMcuScript();
		
		// The offsets live in fields and persist between calls. Without this reset, a second run
		// on the same instance would begin where the last run ended and shift every frame_offset
		// and flag_offset it emits.
		frame_offset = 0;
		flag_offset = 0;
		
		boolean all_master = false;
		boolean is_master_mode = false;
		boolean all_slave = false;
		boolean is_slave_mode = false;
		boolean isAllMasterNode = true;
		boolean isAllSlaveNode = true;
		
		// Mode flags. With one script, the node is a slave if the LDF slave list holds it, else it
		// is the master, and all_master/all_slave mirror that single node. With several scripts,
		// is_master_mode is forced to true, and all_master/all_slave say whether every node is a
		// master or every node is a slave. One master plus one slave therefore gives false for
		// both.
		if (lstLdfScript != null) {
			LDFScript ldfScript = lstLdfScript.get(0);
			
			int totalNodeInLdf = lstLdfScript.size();
			if (totalNodeInLdf == 1) {
				if (ldfScript.getNodes().findSlave(ldfScript.getNpfNetwork().getNodeName())) {
					is_slave_mode = true;
	                
	                is_master_mode = false;
	                
	                all_master = false;
	                all_slave = true;
				} else {
					is_master_mode = true;
					
					 is_slave_mode = false;
	                
	                 all_master = true;
	                 all_slave = false;
				}
			} else { // multi-node mode
				is_master_mode = true;
				
				is_slave_mode = false;
                
				// In the multi-script case a node not found among the slaves counts as a master,
				// which clears isAllSlaveNode.
				for (LDFScript ldf : lstLdfScript) {
					if (ldf.getNodes().findSlave(ldf.getNpfNetwork().getNodeName())) {
						isAllMasterNode = false;
					} else {
						isAllSlaveNode = false;
					}
				}
				
				if (isAllMasterNode) {
					all_master = true;
				} else {
					all_master = false;
				}
				
				if (isAllSlaveNode) {
					all_slave = true;
				} else {
					all_slave = false;
				}
			}
		}
		
		// Counts the scripts whose configured node is listed as a slave in its own LDF; the total
		// goes out as Number_of_slaves.
		int num_of_slaves = 0;
		for (LDFScript ldf : lstLdfScript) {
			if (ldf.getNodes().findSlave(ldf.getNpfNetwork().getNodeName())) {
				num_of_slaves += 1;
			}
		}
		
		params.put("Number_of_slaves", num_of_slaves);
		
		params.put("is_master_mode", is_master_mode);
		params.put("is_slave_mode", is_slave_mode);
		
		params.put("all_master", all_master);
		params.put("all_slave", all_slave);
		
		
		// XGATE support is true only when the text is "yes" in any letter case; a missing MCU
		// entry or a null value gives false.
		String xgateSupport = npfScript.getMcu() == null ? null : npfScript.getMcu().getXgateSupport();
		Boolean isXGateSupport = (xgateSupport != null) && "yes".equalsIgnoreCase(xgateSupport);
		params.put("is_xgate_support", isXGateSupport);
		
		
		List<String> lstHardwareName = new ArrayList<String>();
		List<String> lstInterfacesName = new ArrayList<String>();
		int go_to_sleep_timebase = 0;
		
		Utils.HardwareType hwType = null;
		
		// Description of the configured MCU. It stays null when the NPF names no MCU; the SCI
		// branch below reads its register count.
		MCUInfo usingMcuInfo = null;
		if (npfScript.getMcu() != null) {
			String mcuName = npfScript.getMcu().getMcuName();
			usingMcuInfo = mcuScript.findMCUInfo(mcuName);
		}
		
		
		// Old-model NPF files take the hardware type from their interface section and new ones
		// from the network section. Either may leave hwType null, and then the handle lists below
		// stay empty.
		if (npfScript.isOldModel()) {
			if (npfScript.getInterfaces() != null) {
				hwType = npfScript.getInterfaces().hardwareType();
			}
		} else {
			if (npfScript.getNetwork().getNetworkRcrs() != null) {
				hwType = npfScript.getNetwork().getHardwareType();
			}
		}
		
		// For SCI hardware, lstHardwareName gets each SCI channel number as text, in hardware
		// order.
		if (hwType != null) {
			if (Utils.HardwareType.SCI == hwType) {
				if (npfScript.getHardware().getScis().size() > 0) {
					for (NPFHardwareDetail hwDetail : npfScript.getHardware().getScis()) {
						lstHardwareName.add(hwDetail.getSciChannel().toString());
					}
					
					// Builds one interface handle per MCU register address i. Each hardware entry
					// whose channel text equals i adds the interface name at the same list
					// position j, and a slot with no match gets INVALID_IFC. Example: channels
					// ["1"] with three register addresses give [INVALID_IFC, first interface name,
					// INVALID_IFC]. The pairing by index assumes intfNames and the SCI list are in
					// the same order.
					int add = 0;
					int k = 0;
					for (int i=0; i < usingMcuInfo.getNumRegAddress(); i++) {
						for (int j=0; j< lstHardwareName.size(); j++) {
							if (lstHardwareName.get(j).equals(i + "")) {
								lstInterfacesName.add(intfNames.get(j));
								add = 1;
								k++;
							}
						}
						
						// add records whether slot i found an interface and is cleared afterward,
						// so the next slot starts unmatched.
						if (add == 0) {
							lstInterfacesName.add("INVALID_IFC");
						} else {
							add = 0;
						}
					}
					
				} else if (npfScript.getHardware().getUarts().size() > 0) {
					for (NPFHardwareDetail hwDetail : npfScript.getHardware().getUarts()) {
						lstHardwareName.add(Utils.HardwareType.UART.type + hwDetail.getUartChannel());
					}
				}
			} else if (Utils.HardwareType.SLIC == hwType) {
				// SLIC and GPIO each add one hardware name, their type text, and no interface
				// handles.
				lstHardwareName.add(Utils.HardwareType.SLIC.type);
			} else if (Utils.HardwareType.GPIO == hwType) {
				lstHardwareName.add(Utils.HardwareType.GPIO.type);
			}
		}
		
		
		// Diagnostic class flags are set here only for old-model NPF files, and class 1 is assumed
		// when no class is given. New-model files get none of these keys from this step.
		if (npfScript.isOldModel()) {
			if (npfScript.getNetwork().getDiagnosticClass() != null) {
				checkDiagnosticClass(linModel, params);
			} else {
				params.put("diagnotic_class_1", true);
			}
		}
		
		// Adds the serial, SCI and UART usage flags and the number1..number6 register-count flags
		// to params.
		getNumberOfSci(linModel, params);
		
		List<Map<String, Object>> lstSignalDataInitial = new ArrayList<Map<String, Object>>();
		List<KeyListItem<String, String>> lstSignalTable = new ArrayList<KeyListItem<String, String>>();
		// The lin* counters sum over all interfaces and size the global flag and zero arrays. The
		// node* counters below hold one interface's counts and are reset at the top of each script
		// iteration.
		int linNumberSignal = 0;
		int linNumberFrame = 0;
		int linNumberScheduleTable = 0;
		
		int nodeNumberSignal = 0;
		int nodeNumberFrame = 0;
		int nodeNumberScheduleTable = 0;
		
		// Interface count taken from whichever NPF model is in use; it sizes the per-interface
		// DIAG and zero arrays rather than the LDF script count.
		int linNumberIntf = 0;
		if (npfScript.isOldModel()) {
			linNumberIntf = npfScript.getInterfaces().totalIntf();
		} else {
			linNumberIntf = npfScript.getNetwork().totalNetwork();
		}
		
		List<String> lstIntfNames = linModel.getNetworkInterfaces();
		List<KeyListItem<String, Boolean>> lstIntfNodes = new ArrayList<KeyListItem<String, Boolean>>();
		
		// One accumulator per template list. Rows from each build helper are appended per
		// interface in script order, and each row carries its interface name to tell the
		// interfaces apart.
		List<KeyListItem<Map<String, String>, KeyListItem<String, String>>> lstUnconditionalFrameInitial = new ArrayList<KeyListItem<Map<String,String>,KeyListItem<String,String>>>();
		List<Map<String, Object>> lstEventTrigFrameInitial = new ArrayList<Map<String,Object>>();
		List<Map<String, Object>> lstSporadicFrameInitial = new ArrayList<Map<String,Object>>();
		List<KeyListItem<String, Object>> lstFrameTableInitial = new ArrayList<KeyListItem<String, Object>>();
		List<KeyListItem<String, KeyListItem<String, Object>>> lstFrameBuffer = new ArrayList<KeyListItem<String,KeyListItem<String,Object>>>();
		List<KeyListItem<String, KeyListItem<String, Object>>> lstFlagBuffer = new ArrayList<KeyListItem<String,KeyListItem<String,Object>>>();
		List<KeyListItem<String, Object>> lstMasterNodeInitial = new ArrayList<KeyListItem<String, Object>>();
		List<Map<String, String>> lstGoToSleepInitial = new ArrayList<Map<String,String>>();
		List<KeyListItem<String, Integer>> lstMaxFrameResTimeout = new ArrayList<KeyListItem<String,Integer>>();
		List<KeyListItem<String, Integer>> lstMaxFrameResTimeout_xgate = new ArrayList<KeyListItem<String,Integer>>();
		List<KeyListItem<String, String>> lstCfgRAM = new ArrayList<KeyListItem<String,String>>();
		List<KeyListItem<String, String>> lstCfgROM = new ArrayList<KeyListItem<String,String>>();
		List<Map<String, Object>> lstScheduleTableInitial = new ArrayList<Map<String,Object>>();
		List<Map<String, Object>> lstScheduleTableInitial1 = new ArrayList<Map<String,Object>>();
		List<KeyListItem<String, Object>> lstScheduleStructureInitial = new ArrayList<KeyListItem<String, Object>>();
		List<KeyListItem<String, Object>> lstLinInterfaceConfiguration = new ArrayList<KeyListItem<String, Object>>();
		List<Map<String, Object>> lstErrorSignal = new ArrayList<Map<String, Object>>();
		
		Map<String, Object> errorSignal = null;
		
		// Global running indexes. Each frame byte gets the next sigIndex and each flag byte the
		// next sigFlagIndex, across all frames of all interfaces, so the numbering continues
		// unbroken in script order.
		int sigIndex = 0;
		int sigFlagIndex = 0;
		// Total frame slots over all interfaces; list_flag_frame gets one entry per slot.
		int numberFrameOfAllInterface = 0;
		for (LDFScript ldfScript : linModel.getLstLdfScript()) {
			NPFNetworkRCR networkRcr = ldfScript.getNpfNetwork();
			
			nodeNumberSignal = 0;
			nodeNumberFrame = 0;
			nodeNumberScheduleTable = 0;
			
			// A script with no network record adds nothing: no rows, no counts and no
			// interface-node entry.
			if (networkRcr != null) {
				String intfName = null;
				if (npfScript.isOldModel()) {
					intfName = networkRcr.getInterfaceName();
				} else {
					intfName = networkRcr.getNetworkName();
				}
				
				String nodeName = networkRcr.getNodeName();
				
				// The node is the master when its name equals the LDF master name. This choice
				// decides which frames, schedule tables and attributes are generated below.
				boolean isMasterNodeInLdf = nodeName.equals(ldfScript.getNodes().getMaster().getMasterName());
				KeyListItem<String, Boolean> intfNode = new KeyListItem<String, Boolean>();
				intfNode.setKey(intfName);
				intfNode.addItem(STCfgSourceKey.IS_MASTER_NODE.stkey, new Boolean(isMasterNodeInLdf));
				lstIntfNodes.add(intfNode);
				
				// Signals that findSignalsOfNode returns for the node; their count is this
				// interface's signal total.
				LDFSignals nodeSignals = ldfScript.getSignals().findSignalsOfNode(nodeName);
				nodeNumberSignal = nodeSignals.totalSignal();
				linNumberSignal += nodeNumberSignal;
				
				List<String> frameNames = new ArrayList<String>();
				
				LDFFrames nodeFrames;
				// A master handles every frame of the LDF: all unconditional frames plus the
				// event-triggered and sporadic ones. Example: 5 unconditional frames, 1
				// event-triggered and no sporadic give 6, which becomes 8 once the two diagnostic
				// frames are added.
				if (isMasterNodeInLdf) {
					nodeFrames = ldfScript.getFrames();
					nodeNumberFrame += nodeFrames.totalFrame();
					if(ldfScript.getEventTriggeredFrames() != null) {
						nodeNumberFrame += ldfScript.getEventTriggeredFrames().totalFrame() ;
					}
					if(ldfScript.getSporadicFrames() != null) {
						nodeNumberFrame += ldfScript.getSporadicFrames().totalFrame() ;
					}
				} else {
					// A slave handles the frame names that getListAssociateFrame returns for its
					// node. nodeFrames is looked up among the LDF's unconditional frames, while
					// the count uses every returned name.
					frameNames = ldfScript.getListAssociateFrame(nodeName);
					nodeFrames = ldfScript.getFrames().findFramesByNames(frameNames);
					nodeNumberFrame = frameNames.size();
				}
				
				
				// add 2 diagnostic frames
				nodeNumberFrame += 2; 
				
				// The interface total feeds linNumberFrame, which sizes the global frame flag and
				// frame handle tables.
				linNumberFrame += nodeNumberFrame;
				
				
				//----------------------------------------------------------------------------------------
				// assigning schedule table data 
				// to get the correct number of schedule table items
				//----------------------------------------------------------------------------------------
				if (isMasterNodeInLdf) {
					// Schedule table count for a master. It adds two fixed tables (null and
					// go-to-sleep) and every LDF table. It adds MasterReqTable and SlaveRespTable
					// when no LDF table has a one-slot command of that kind, and one
					// CollisionResolverN per event-triggered frame without its own table. Example:
					// three LDF tables, one with a one-slot master command, no one-slot slave
					// command, and one event frame without a table give 2 + 3 + 1 + 1 = 7. Only
					// the size of the name list is used.
					List<String> scheduleTableNames = new ArrayList<String>();
					scheduleTableNames.add("LIN_NULL_SCHEDULE");
					scheduleTableNames.add("GOTO_SLEEP_SCHEDULE");
					
					
					boolean isExisted1MasterSlotCmd = false;
					boolean isExisted1SlaveSlotCmd = false;
					
					// ---- collecting the schedule tables of the LDF
					for (LDFScheduleTable schTable : ldfScript.getScheduleTables()) {
						// Because of the else-if, a table flagged by has1MasterCmd is not checked
						// for a one-slot slave command, so that table alone cannot suppress the
						// SlaveRespTable default.
						if (schTable.has1MasterCmd() ){
							isExisted1MasterSlotCmd = true;
							scheduleTableNames.add(schTable.getScheduleTableName());
						} else if (schTable.has1SlaveCmd()) {
							isExisted1SlaveSlotCmd = true;
							scheduleTableNames.add(schTable.getScheduleTableName());
						} else {
							scheduleTableNames.add(schTable.getScheduleTableName());
						}
					}
					
					// ----- default diagnostic tables when no 1-slot table exists
					if (isExisted1MasterSlotCmd == false) {
						scheduleTableNames.add("MasterReqTable");
					}
					if (isExisted1SlaveSlotCmd == false) {
						scheduleTableNames.add("SlaveRespTable");
					}
					
					int count = 0;
					if (ldfScript.getEventTriggeredFrames() != null) {
						for (LDFEventTriggeredFrame etFrame : ldfScript.getEventTriggeredFrames()){
							if (etFrame.getScheduleTableName() == null) {
								// Picks the first "CollisionResolverN" name not already used by an
								// LDF table. The same search appears in
								// buildEventTrigFrameInitial, buildScheduleTableInitial1 and
								// buildScheduleStructureInitial, so all four must stay identical
								// for the names to agree. When several event frames lack a table,
								// the search goes on past the name taken last, so each one gets a
								// name of its own. If no name is free within 1000 tries, nothing
								// is added.
								for(; count < 1000; count++){
									String collisionTableName = "CollisionResolver" + Integer.toString(count);
									if(ldfScript.getScheduleTables().getScheduleTableNames().contains(collisionTableName) != true){
										scheduleTableNames.add(collisionTableName);
										count++;
										break;
									}
								}
							}
						}
					}
					
					// A slave leaves nodeNumberScheduleTable at the 0 set at the top of the loop.
					nodeNumberScheduleTable = scheduleTableNames.size();
					
				}
				//----------------------------------------------------------------------------------------
				// end of assigning schedule table data
				//----------------------------------------------------------------------------------------
				
				
				linNumberScheduleTable += nodeNumberScheduleTable;
				
				// The per-interface rows are appended in script order, so the template gets one
				// flat list per kind, with interface_name on each row.
				lstSignalDataInitial.addAll(buildSignalDataInitial(ldfScript, nodeSignals));
				lstSignalTable.addAll(buildSignalTable(ldfScript, nodeSignals));
				lstUnconditionalFrameInitial.addAll(buildUnconditionalFrameInitial(ldfScript, nodeFrames, intfName));
				lstEventTrigFrameInitial.addAll(buildEventTrigFrameInitial(ldfScript, isMasterNodeInLdf, intfName));
				lstSporadicFrameInitial.addAll(buildSporadicFrameInitial(ldfScript, isMasterNodeInLdf, intfName));
				
				KeyListItem<String, KeyListItem<String, Object>> item = null;
				KeyListItem<String, KeyListItem<String, Object>> flagItem = null;
				String frName = null;
				
				LDFSignals lstSigOfNode = ldfScript.getSignals().findSignalsOfNode(nodeName);
				
				KeyListItem<String, Object> mapItem = null;
				KeyListItem<String, Object> mapFlagItem = null;
				
				String errorSignalName = null;
				
				// A slave on an LDF whose protocol text lacks "1.3" gets a response-error entry
				// naming its node attribute's error signal. errorSignalName is also passed to
				// buildFrameTableInitial; masters and 1.3 slaves leave it null.
				if (!isMasterNodeInLdf) {
					if (!ldfScript.getLinProtocolVersion().contains("1.3")){
						errorSignal = new HashMap<String, Object>();
						
						LDFNodeAttribute nodeAttr = ldfScript.getNodeAttributes().findNodeAttr(networkRcr.getNodeName());
						errorSignalName = nodeAttr.getResponseError();
						
						errorSignal.put("inf_name", intfName);
						errorSignal.put("signal_name", errorSignalName);
						
						lstErrorSignal.add(errorSignal);
					}
				}
				
				// For every frame the node handles, builds the frame's default byte image from the
				// signals' initial values. It then emits one signal-definition row per byte and
				// one flag row per flag byte.
				for (LDFFrame ldfFrame : nodeFrames) {
					
					List<Integer> lstInitValue = new ArrayList<Integer>();
					
					item = new KeyListItem<String, KeyListItem<String,Object>>();
					flagItem = new KeyListItem<String, KeyListItem<String,Object>>();
					
					// The row key joins the interface and frame name with an underscore, e.g.
					// LI0_Motor for interface LI0 and frame Motor.
					frName = intfName + "_" + ldfFrame.getFrameName();
					
					item.setKey(frName);
					flagItem.setKey(frName);
					int idx = 0;
					NCFModel sigItem = null;
	                int sigOffset = 0;
	                
	                int initValue = 0xFF;
	                int sigSize = 0;
	                
	                int frSize = ldfFrame.getFrameSize();
	                int flagSize = 0;
	                // Flag bytes = ceil(signals carried / 8): 8 signals give 1, 9 give 2 and none
	                // give 0.
	                if (ldfFrame.totalSignalsCarried() % 8 == 0) {
	                	flagSize = ldfFrame.totalSignalsCarried() / 8;
	                } else {
	                	flagSize = ldfFrame.totalSignalsCarried() / 8 + 1;
	                }
	                
	                // The bytes start as 0xFF so that bits no signal covers stay set; signal bits
	                // are then cleared or written into place.
	                for (int i=0; i < frSize; i++) {
	                	lstInitValue.add(new Integer(0xFF));
	                }
	                
	              // This applies only when the LDF defines event-triggered frames; a frame
	              // associated with none of them keeps 0xFF in byte 0.
	              if (ldfScript.getEventTriggeredFrames() != null) {
                      LDFEventTriggeredFrame firstEvt = ldfScript.getEventTriggeredFrames().get(0);
                      List<String> evtFrameNames = firstEvt.getAssociatedFrameNames();
                      evtFrameNames.contains(ldfFrame.getFrameName());
                      idx = lstInitValue.size();
                      
                      // the first byte of a frame associated to an event-triggered frame holds its PID
                      for (LDFEventTriggeredFrame etFrame : ldfScript.getEventTriggeredFrames()) {
                    	  if (etFrame.getAssociatedFrameNames().contains(ldfFrame.getFrameName())) {
                    		  // idx was set to the list size, which equals frSize, so idx - frSize
                    		  // is 0 and the PID lands in byte 0. The break keeps the first
                    		  // matching event-triggered frame.
                    		  lstInitValue.set(idx - frSize, ldfFrame.getFramePID());
                    		  break;
                    	  }
                      }
	              }
	                
	              
	              int numByteUsed = 0;
	                
                  // Signals are written in carried order. A later signal's bits are ANDed into
                  // bytes an earlier signal touched, except whole bytes and byte arrays, which
                  // overwrite.
                  for (LDFFrameSignalCarried sig : ldfFrame.getSignalsCarried()) {
                	  sigOffset = sig.getSignalOffset();
                	  int numBitInFirstByte = 0;
                	  numByteUsed = 0;
                	  int rawValue = 0;
                	  
                	  // Byte that holds the signal's lowest bit, and that bit's position inside
                	  // it: offset 13 gives byte 1, bit 5.
                	  idx = sigOffset / 8;
                	  
                	  int bitOff = sigOffset % 8;
                	  
                	  sigItem = lstSigOfNode.findSignalItem(sig.getSignalName());
                      // Scalar signals are packed little-endian from bitOff. The low bits of
                      // rawValue go into the first byte, whole middle bytes follow, then the
                      // remaining high bits.
                      if (sigItem instanceof LDFScalarSignal) {
                    	  sigSize = ((LDFScalarSignal) sigItem).getSignalSize();
                    	  rawValue = ((LDFScalarSignal) sigItem).getRawValue();
                    	  
                    	  numByteUsed = sigSize / 8;
                    	
                    	  // The signal crosses a byte boundary. Example: size 12, offset 4, raw
                    	  // 0xABC. The first byte gets 0xBC << 4 masked to 0xC0, plus the low mask
                    	  // 0x0F, giving 0xCF, so the signal's low nibble sits in bits 4-7.
                    	  // rawValue then shifts right by 4 to 0xAB, which fills the next byte
                    	  // whole and leaves no bits over.
                    	  if (sigSize + bitOff > 8) {
                    		  numBitInFirstByte = 8 - bitOff;
                    		  
                    		  // set first bits
                    		  initValue = ((rawValue & 0xFF) << bitOff) & 0xFF;
                    		  // Adding setFirstBitsInByte(bitOff) sets the bits below the signal
                    		  // to 1, and the AND with the current byte keeps any bits an earlier
                    		  // signal already cleared.
                    		  initValue = initValue + setFirstBitsInByte(bitOff);
                    		  initValue = initValue & lstInitValue.get(idx);
                    		  lstInitValue.set(idx, initValue);
                    		  idx++;
                    		  int numBitRemained = sigSize - numBitInFirstByte;
                    		  
                    		  // Drops the bits already placed, so the low byte of rawValue is the
                    		  // next part of the signal; in the 0xABC example this leaves 0xAB.
                    		  rawValue = rawValue >> numBitInFirstByte;
                    		  // Whole bytes are written outright rather than ANDed, since the
                    		  // signal owns all eight bits.
                    		  while (numBitRemained >= 8) {
                    			  int tempValue = rawValue & 0xFF;
                    			  lstInitValue.set(idx, tempValue);
                    			  rawValue = rawValue >> 8;
                    			  numBitRemained = numBitRemained - 8;
                    			  idx++;
                    		  }
                    		  // Leftover high bits go into the low bits of the next byte.
                    		  // clearFirstBitsInByte(numBitRemained) sets the bits above them, and
                    		  // the AND keeps bits cleared by other signals. Example: 2 bits left
                    		  // with value 1 give 0x01 + 0xFC = 0xFD.
                    		  if (numBitRemained > 0) {
                    			  int tempValue = ((rawValue & 0xFF) + clearFirstBitsInByte(numBitRemained)) & lstInitValue.get(idx);
                    			  lstInitValue.set(idx, tempValue);
                    		  }
                    		  
                    	  } else {
                    		  // The signal fits in one byte. Example: size 3, offset 2, raw 5: (5
                    		  // << 2) = 0x14, plus the low mask 0x03, plus the mask from bit 5 up,
                    		  // 0xE0, gives 0xF7. That is 101 in bits 2-4 and ones elsewhere, and
                    		  // it is then ANDed with the current byte.
                    		  numBitInFirstByte = sigSize;
                    		  
                    		  int tempValue	= ((rawValue & 0xFF) << bitOff) & 0xFF;
                    		  initValue = tempValue + setFirstBitsInByte(bitOff) + clearFirstBitsInByte(sigSize + bitOff);
                    		  initValue = initValue & lstInitValue.get(idx);
                    		  lstInitValue.set(idx, initValue);
                    	  }
                    	  
                      } else if (sigItem instanceof LDFByteArraySignal) {
                    	  // Byte arrays are copied one byte at a time from their start byte,
                    	  // sigSize / 8 bytes, overwriting the fill. bitOff is not applied, so the
                    	  // array is placed as if it starts on a byte boundary.
                    	  sigSize = ((LDFByteArraySignal) sigItem).getSignalSize();
                    	  numByteUsed = sigSize / 8;
                    	  for (int i = 0; i < numByteUsed; i++) {
                    		  rawValue = ((LDFByteArraySignal) sigItem).getRawValues().get(i);
                    		  lstInitValue.set(idx, rawValue);
                    		  idx++;
                    	  }
                    	  
                      }
                  }
	                
	            // Emits one row per frame byte with its hex value, its 8-digit binary value and
	            // the next global signal index.
	            for (int i=0; i < frSize; i++) {
	            	mapItem = new KeyListItem<String, Object>();
	            	initValue = lstInitValue.get(i);
	            	
	            	mapItem.addItem(STCfgSourceKey.HEX_INIT_VALUE.stkey, Utils.intToHex1ByteLowerCase(initValue));
	            	mapItem.addItem(STCfgSourceKey.BIN_INIT_VALUE.stkey, Utils.intToBinary(initValue, 8));
	            	mapItem.addItem(STCfgSourceKey.SIGNAL_INDEX.stkey, sigIndex);
	            	
	            	sigIndex++;
	            	item.addItem(mapItem);
	            }
	            
	            // Flag rows carry only their global index; there is one per flag byte counted
	            // above.
	            for (int i=0; i < flagSize; i++) {
	            	mapFlagItem = new KeyListItem<String, Object>();
	            	mapFlagItem.addItem(STCfgSourceKey.FLAG_INDEX.stkey, sigFlagIndex);
	            	
	            	sigFlagIndex++;
	            	flagItem.addItem(mapFlagItem);
	            }
				
				lstFrameBuffer.add(item);
				lstFlagBuffer.add(flagItem);
				}
				
				// This call advances frame_offset and flag_offset, so this interface's
				// unconditional rows continue from where the previous interface's rows ended.
				lstFrameTableInitial.addAll(buildFrameTableInitial(ldfScript, nodeFrames, 
						isMasterNodeInLdf, is_slave_mode, intfName, errorSignalName));
				
				// The period is the master time base times 100, or 500 when nothing matches, e.g.
				// time base 5 gives 500. Each timeout list holds eight response timeouts, for 1 to
				// 8 data bytes.
				Integer period = getTimebaseValue(networkRcr.getNetworkName(), linModel);
				lstMaxFrameResTimeout.add(new KeyListItem<String, Integer>(intfName, calcMaxResponseFrameTimeout(8, ldfScript.getLinSpeed(), period)));
				lstMaxFrameResTimeout_xgate.add(new KeyListItem<String, Integer>(intfName, calcMaxResponseFrameTimeout_xgate(8, ldfScript.getLinSpeed(), period)));
				
				// The RAM list holds plain frame ids per interface; the ROM list swaps in
				// configured message ids where the node attributes give them.
				lstCfgRAM.add(buildLinConfigInitialRAM_ROM(ldfScript, isMasterNodeInLdf, intfName));
				lstCfgROM.add(buildLinConfigInitialROM(ldfScript, isMasterNodeInLdf, intfName));
				
				lstMasterNodeInitial.addAll(buildNodeAttributesInitial(ldfScript, isMasterNodeInLdf, intfName, nodeName));
				
				int linSpeed = (int) (1000 * ldfScript.getLinSpeed());
				double jitter = ldfScript.getNodes().getMaster().getJitter();
				// Go-to-sleep slot length in time-base ticks: 173600 / bit rate plus the master
				// jitter, rounded up. Example: LIN speed 20.0 gives 20000, 173600 / 20000 = 8.68,
				// jitter 0.1 gives 8.78, and time base 5 gives ceil(1.756) = 2.
				double delayTimeGoToSleepCommand = (173600.0/linSpeed) + jitter;
				int sleepCommandSlotTime = 0;
				
				if (isMasterNodeInLdf) {
					LDFNodeMaster nodeMaster = ldfScript.getNodes().getMaster();
		            Double time_base = nodeMaster.getTimeBase();
		            
		            sleepCommandSlotTime = (int) Math.ceil(delayTimeGoToSleepCommand/time_base);
		            
					Map<String, String> mapGoToSleep = new HashMap<String, String>();
					mapGoToSleep.put("interface_name", intfName);
					mapGoToSleep.put("master_req_frame_index", "MasterReq");
					mapGoToSleep.put("gotosleep_timebase", String.valueOf(sleepCommandSlotTime));
					
					lstGoToSleepInitial.add(mapGoToSleep);
				}
				
				// Only a master builds schedule data and structures. A slave, in a setup where no
				// script's node is the master, gets one null schedule structure row instead.
				// linNumberScheduleTable then grows by one, so the zero array sized from it covers
				// that row.
				if (isMasterNodeInLdf) {
					lstScheduleTableInitial.addAll(buildScheduleTableInitial(ldfScript, intfName));
					lstScheduleTableInitial1.addAll(buildScheduleTableInitial1(ldfScript, intfName));
					lstScheduleStructureInitial.addAll(buildScheduleStructureInitial(ldfScript, intfName));
					
				} else {
					// isMultiSlave looks at the whole model, so every slave script gets the same
					// answer here.
					if (isMultiSlave(linModel) == true) {
						KeyListItem<String, Object> nullScheduleSlave = new KeyListItem<String, Object>();
						
						nullScheduleSlave.addItem("interface_name", intfName);
						nullScheduleSlave.addItem("number_of_command", 0);
						nullScheduleSlave.addItem("schedule_table_type", "LIN_SCH_TBL_NULL");
						nullScheduleSlave.addItem("schedule_table_name", "(lin_schedule_data_t*)0");
						nullScheduleSlave.addItem("is_null_address", true);
						
						lstScheduleStructureInitial.add(nullScheduleSlave);
						linNumberScheduleTable++;
						
					}
				}
				
				// The previous interface's configuration row lets buildLinInterfaceConfiguration
				// compute this interface's signal, frame and schedule start indexes; the first
				// interface has none and starts at 0.
				KeyListItem<String, Object> preLinIntfCfg = null;
				if (lstLinInterfaceConfiguration.size() > 0) {
					preLinIntfCfg = lstLinInterfaceConfiguration.get(lstLinInterfaceConfiguration.size() - 1);
				}
				
				lstLinInterfaceConfiguration.add(buildLinInterfaceConfiguration(ldfScript, preLinIntfCfg, isMasterNodeInLdf, intfName, nodeNumberSignal, nodeNumberFrame,
                         nodeNumberScheduleTable, nodeName));
				
				//-----------------------------------------------------------------------------
				//
				// assigning number of frames of all interfaces
				//
				//-----------------------------------------------------------------------------
				
				if (isMasterNodeInLdf) {
					numberFrameOfAllInterface = numberFrameOfAllInterface + ldfScript.getFrames().size() + 2;
					
					if (ldfScript.getEventTriggeredFrames() != null) {
						numberFrameOfAllInterface += ldfScript.getEventTriggeredFrames().size();
					}
					
					if (ldfScript.getSporadicFrames() != null) {
						numberFrameOfAllInterface += ldfScript.getSporadicFrames().size();
					}
				} else {
					frameNames = ldfScript.getListAssociateFrame(nodeName);
					numberFrameOfAllInterface = numberFrameOfAllInterface + frameNames.size();
					numberFrameOfAllInterface += 2;
				}
			}
		}
		
		
		//----------------------------------------------------------------------
		//
		// generating flag frame handle
		//
		
		List<String> listFlagFrames = new ArrayList<String>();
		List<String> listFlagFramesUpdating = new ArrayList<String>();
		
		// One "false" and one "0" entry per frame slot counted above.
		for (int i=0; i < numberFrameOfAllInterface; i++) {
			listFlagFrames.add("false");
			listFlagFramesUpdating.add("0");
		}
		
		params.put("list_flag_frame", listFlagFrames);
		params.put("list_flag_frame_updating", listFlagFramesUpdating);
		//----------------------------------------------------------------------
		
		
		params.put("go_to_sleep_timebase", go_to_sleep_timebase);
		
		// Handles built before the loop: interface handles per register address for SCI, and
		// hardware names for every hardware type.
		params.put("list_interface_handle", lstInterfacesName);
		params.put("list_hardware_handle", lstHardwareName);
		
		params.put("list_intf_signal_data_initial_map", lstSignalDataInitial);
		params.put("list_intf_signal_table_map", lstSignalTable);
		
		params.put("list_unconditional_frame_initial_items", lstUnconditionalFrameInitial);
		params.put("list_event_trig_frame_initial_items", lstEventTrigFrameInitial);
		params.put("list_sporadic_frame_initial_items", lstSporadicFrameInitial);

		params.put("list_frame_table_initial_items", lstFrameTableInitial);

		params.put("list_signal_definition", lstFrameBuffer);
		params.put("list_flag_buffer", lstFlagBuffer);
		
		params.put("list_error_response_signal", lstErrorSignal);
		
		params.put("list_intf_node_attr_initial_items", lstMasterNodeInitial);
		
		params.put("list_go_to_sleep_initial_map", lstGoToSleepInitial);
		
		params.put("list_lin_max_frame_res_timeout_items", lstMaxFrameResTimeout);
		
		params.put("list_lin_max_frame_res_timeout_items_xgate", lstMaxFrameResTimeout_xgate);
		
		params.put("list_intf_configuration_ram_items", lstCfgRAM);
		params.put("list_intf_configuration_rom_items", lstCfgROM);
		
		params.put("list_schedule_data_map", lstScheduleTableInitial);
		params.put("list_schedule_data_map1", lstScheduleTableInitial1);
		
		params.put("list_schedule_struct_map", lstScheduleStructureInitial);
		
		// MasterReq is mapped to the default diagnostic table name whether or not an LDF one-slot
		// master table was found.
		params.put("MasterReq", "MasterReqTable");
		
		
		//------------------------------------------------------------------
		//
		// code for generating:
		//
		// 			- list_schd_table_zero_data
		// 			- list_intf_zero_data
		//
		//------------------------------------------------------------------
		params.put("list_schd_table_zero_data", buildListInitZero(linNumberScheduleTable));
		// Zero arrays: list_schd_table_zero_data has one entry per schedule table across all
		// interfaces, including the null rows added for multi-slave setups, and
		// list_intf_zero_data has one per interface.
		params.put("list_intf_zero_data", buildListInitZero(linNumberIntf));
		
		
		
		//------------------------------------------------------------------
		//
		// code for generating:
		//
		//			- ListDiagNone
		//			- ListDiagNotStart
		//			- ListZeroClass2
		//			- ListZeroClass3
		//------------------------------------------------------------------
		
		params.put("list_string_DIAG_NONE", buildDiagNone(linNumberIntf));
		// Per-interface diagnostic state arrays, one entry per interface counted from the NPF
		// rather than from the LDF scripts.
		params.put("list_string_DIAG_NOT_START", buildDiagNotStart(linNumberIntf));
		params.put("ListZeroClass2", buildArrayZeroClass2(linNumberIntf));
		params.put("listZeroClass3", buildArrayZeroClass3(linNumberIntf));
		
		params.put("list_intf_names", lstIntfNames);
		params.put("list_intf_node_item", lstIntfNodes);
		
		//------------------------------------------------------------------
		//
		// code for generating
		//
		//		- initial values for linIfcConfig  $ listIfcConfig
		//------------------------------------------------------------------
		
		params.put("list_ifc_cfg_map", lstLinInterfaceConfiguration);
		
		//------------------------------------------------------------------
		//
		// code for generating:
		//
		//		- list_signal_flag_table
		//		- list_frame_flag_table
		//		- list_flag_frame_handle_table
		//------------------------------------------------------------------
		params.put("list_signal_flag_table", buildListInitZero(linNumberSignal));
		// Signal flags get one entry per signal; frame flags and frame handles get one per frame,
		// diagnostic frames included.
		params.put("list_frame_flag_table", buildListInitZero(linNumberFrame));
		params.put("list_flag_frame_handle_table", buildListInitZero(linNumberFrame));
		
		
		// check the usage of sci channel to confirm using timer channel
		boolean isMultiTimer = false;
		
		// is_multi_timer is true when any SCI entry has a timer channel of 0 or more; the key is
		// not put at all when the NPF has no hardware section.
		int numOfTimerChannel = 0;
		
		if (npfScript.getHardware() != null) {
			for (NPFHardwareDetail hardwareDetail : npfScript.getHardware().getScis()) {
				if (hardwareDetail != null && hardwareDetail.getTimerChannel() != null
						&& hardwareDetail.getTimerChannel() > -1) {
					numOfTimerChannel ++;
				}
			}
			
			if (numOfTimerChannel > 0) {
				isMultiTimer = true;
			}
			
			params.put("is_multi_timer", isMultiTimer);
		}
		
		//------------------------------------------------------------------
		//
		// building timer channel used by lin network
		//
		//------------------------------------------------------------------
		
		List<String> ifcNames = linModel.getNetworkInterfaces();
		// For each network interface found in the NPF, records PIT followed by the SCI timer
		// channel when there is one, and the interface period. The period is added even without a
		// timer channel, so list_timer_period can be longer than list_timer_used.
		List<String> ifcTimerUsed = new ArrayList<String>();
		List<String> ifcTimerPeriod = new ArrayList<String>();
		
		for (String ifcName: ifcNames) {
			NPFNetworkRCR ifc = npfScript.getNetwork().findNetwork(ifcName);
			if (ifc != null) {
				if (npfScript.getHardware() != null) {
					NPFHardwareDetail hardwareDetail = npfScript.getHardware().findSci(ifc.getHardwareName());
					if (hardwareDetail != null && hardwareDetail.getTimerChannel() != null) {
						ifcTimerUsed.add("PIT" + hardwareDetail.getTimerChannel());
					} 
					
					ifcTimerPeriod.add(getTimebaseValue(ifcName, linModel) + "");
				}
				
			}
		}
		
		params.put("list_timer_used", ifcTimerUsed);
		params.put("list_timer_period", ifcTimerPeriod);
		
		
		//------------------------------------------------------------------
		//
		// building max timeout counters
		//
		//------------------------------------------------------------------
		
		List<String> maxTimeoutCnts = new ArrayList<String>();
		// Idle timeout counter = idle timeout × 1,000,000 / period. Example: idle timeout 4 and
		// period 500 give 8000. The long literal keeps the product in long arithmetic, so it does
		// not overflow int.
		for (String ifcName: ifcNames) {
			long maxTimeout = 0;
			
			long idleTimeout = npfScript.getNetwork().getIdleTimeout();
			long period = getTimebaseValue(ifcName, linModel);
			
			maxTimeout = (idleTimeout*1000000L)/period;
			maxTimeoutCnts.add(maxTimeout + "");
		}
		
		params.put("list_maxtimeout_counter", maxTimeoutCnts);
		
		//------------------------------------------------------------------
		//
		// building tl_max_timeout
		//
		//------------------------------------------------------------------
		List<String> list_tl_max_timeout = new ArrayList<String>();
		// Transport-layer count = 1,000,000 / period, e.g. period 500 gives 2000. A time base
		// below 0.01 makes the period 0, and this division, like the one above, then throws
		// ArithmeticException.
		for (String ifcName: ifcNames) {
					long maxTimeout = 0;
					
					
					
					long period = getTimebaseValue(ifcName, linModel);
					
					maxTimeout = 1000000/period;
					
					
					list_tl_max_timeout.add(maxTimeout + "");
		}
				
		params.put("list_tl_max_timeout", list_tl_max_timeout);
		
		
		return params;
	}
	
	/**
	 * Returns a byte with bits numOfChar through 7 set: 3 gives 0xF8 (248), 0 gives 255 and 8
	 * gives 0. Values above 8 also give 0, since the loop does not run.
	 */
	private int convertToDecimal(int numOfChar) {
		int sum = 0;
		if (numOfChar == 8) {
			sum = 0;
		} else if (numOfChar == 0) { 
			sum = 255;
		} else {
			for (int i=numOfChar; i< 8; i++) {
				sum = sum + (int) Math.pow(2, i);
			}
		}
		
		return sum;
	}
	
	/**
	 * Mask with the lowest numBit bits set, 2^numBit - 1: 3 gives 0x07 and 0 gives 0. It keeps the
	 * bits below a signal at 1.
	 */
	private int setFirstBitsInByte(int numBit) {
		int sum = (int) Math.pow(2, numBit);
		
		return sum - 1;
	}
	
	/**
	 * Mask with bits numBit through 7 set: 5 gives 0xE0, 0 gives 0xFF, and 8 or more gives 0. It
	 * keeps the bits above a signal at 1.
	 */
	private int clearFirstBitsInByte(int numBit) {
		int sum = 0;
		
		for (int i = 7; i >= numBit; i--) {
			sum += (int) Math.pow(2, i);
		}
		
		return sum;
	}
	
	/**
	 * Returns a network's period as the LDF master time base × 100, truncated to int: time base 5
	 * gives 500 and 2.5 gives 250. It falls back to 500 when the NPF has no such network or no LDF
	 * script uses it. Scripts are matched by their network name.
	 */
	private Integer getTimebaseValue(String networkName, LIN16Model linModel) {
		NPFScript npfScript = linModel.getNpfScript();
		NPFNetwork network = npfScript.getNetwork();
		
		Integer timer = new Integer(500);
		NPFNetworkRCR networkRCR = network.findNetwork(networkName);
		LDFScript ldfScript = null;
		if (networkRCR != null) {
			for (LDFScript ldf : linModel.getLstLdfScript()) {
				if (ldf.getNpfNetwork().getNetworkName().equals(networkRCR.getNetworkName())) {
					ldfScript = ldf;
					break;
				}
			}
		}
		
        if (ldfScript != null) {
        	timer = new Integer((int) (ldfScript.getNodes().getMaster().getTimeBase() * 100));
        }
        
        return timer;
    }
	
	/**
	 * Response timeouts in period ticks for i = 1..numBit data bytes: round(1.4 × (10 + 10i) ×
	 * tbit / period + 3), with tbit = 1000 / speed. Example: speed 20.0 and period 500 give tbit
	 * 50; i = 1 gives 2.8 + 3, rounded to 6, and i = 8 gives 12.6 + 3, rounded to 16. A
	 * non-positive speed or period gives an empty list.
	 */
	private List<Integer> calcMaxResponseFrameTimeout(int numBit, double baudrate, double basePeriod) {
        List<Integer> lstMaxTimeout = new ArrayList<Integer>();
        if (baudrate <= 0 || basePeriod <= 0) {
            return lstMaxTimeout;
        }
        
        double tbit = 1000.0/baudrate;
        double maxTimeout = 0;
        for (int i=1; i<= numBit; i++) {
            maxTimeout = Math.round((1.4 * (10 + i*10) * tbit/basePeriod) + 3);
            lstMaxTimeout.add((int) maxTimeout);
        }
        
        return lstMaxTimeout;
	}
	
	/**
	 * Same formula with 12 ticks added instead of 3: the example above gives 15 for one byte and
	 * 25 for eight.
	 */
	private List<Integer> calcMaxResponseFrameTimeout_xgate(int numBit, double baudrate, double basePeriod) {
        List<Integer> lstMaxTimeout = new ArrayList<Integer>();
        if (baudrate <= 0 || basePeriod <= 0) {
            return lstMaxTimeout;
        }
        
        double tbit = 1000.0/baudrate;
        double maxTimeout = 0;
        for (int i=1; i<= numBit; i++) {
            maxTimeout = Math.round((1.4 * (10 + i*10) * tbit/basePeriod) + 12);
            lstMaxTimeout.add((int) maxTimeout);
        }
        
        return lstMaxTimeout;
	}
	
	
	/**
	 * One row per signal, in getAllSignals order, with the initial value split into hex bytes. It
	 * returns null when the script, its network record or the signal set is missing. It returns an
	 * empty list when the scalar list is null, even if byte-array signals exist.
	 */
	public List<Map<String, Object>>  buildSignalDataInitial(LDFScript ldfScript, LDFSignals nodeSignals) {
		if (ldfScript == null || ldfScript.getNpfNetwork() == null || nodeSignals == null) {
			return null;
		}
		
		List<Map<String, Object>> result = new ArrayList<Map<String,Object>>();
		
		NPFNetworkRCR networkRcr = ldfScript.getNpfNetwork();
		
		String intfName = null;
		if (networkRcr.getInterfaceName() != null) {
			// old model
			intfName = networkRcr.getInterfaceName();
		} else {
			// new model
			intfName = networkRcr.getNetworkName();
		}
		
		if (null == nodeSignals.getScalarSignals()) {
			return result;
		}
		
		for (NCFModel signal : nodeSignals.getAllSignals()) {
			if (signal instanceof LDFScalarSignal) {
				LDFScalarSignal scalarSignal = (LDFScalarSignal) signal;
				Map<String, Object> sgnData = new HashMap<String, Object>();
				
				String signalName = scalarSignal.getSignalName();
				// Scalars of up to 8 bits take one byte and larger ones two bytes, high byte
				// first; bits above 16 are dropped by the masks. Example: raw 0x1234 in a 12-bit
				// signal gives the hex of 0x12, then of 0x34.
				int signalSizeByte = scalarSignal.getSignalSize() >= 0 && scalarSignal.getSignalSize() <= 8 ? 1 : 2;
				int lowByteMask = 0x000000FF;
		    	int highByteMask = 0x0000FF00;
		    	Integer rawValue = scalarSignal.getRawValue();
		    	
		    	String[] byteInitialValues = null;
		    	if (signalSizeByte == 1) {
		    		byteInitialValues = new String[] {Utils.intToHex1Byte(lowByteMask & rawValue)};
		    	} else {
		    		byteInitialValues = new String[] {Utils.intToHex1Byte((highByteMask & rawValue) >> 8), 
		    				Utils.intToHex1Byte(lowByteMask & rawValue)};
		    	}
		    	
		    	sgnData.put("interface_name", intfName);
		    	sgnData.put("signal_name", signalName);
		    	sgnData.put("signal_size_byte", signalSizeByte);
		    	sgnData.put("byte_initial_values", byteInitialValues);
		    	
		    	result.add(sgnData);
			} else if (signal instanceof LDFByteArraySignal) {
				LDFByteArraySignal byteArraySignal = (LDFByteArraySignal) signal;
				Map<String, Object> sgnData = new HashMap<String, Object>();
				
				String signalName = byteArraySignal.getSignalName();
				int signalSizeByte = byteArraySignal.getRawValues().size();
		    	
		    	String[] byteInitialValues = new String[byteArraySignal.getRawValues().size()];
		    	for (int i=0; i< byteArraySignal.getRawValues().size(); i++) {
		    		byteInitialValues[i] = Utils.intToHex1Byte(byteArraySignal.getRawValues().get(i));
		    	}
		    	
		    	sgnData.put("interface_name", intfName);
		    	sgnData.put("signal_name", signalName);
		    	sgnData.put("signal_size_byte", signalSizeByte);
		    	sgnData.put("byte_initial_values", byteInitialValues);
		    	
		    	result.add(sgnData);
			}
		}
		
		return result;
	}
	
	/**
	 * Signal table rows with type LIN_SIG_SCALAR or LIN_SIG_ARRAY and the size in bits, in the
	 * same getAllSignals order as buildSignalDataInitial. It returns null when inputs are missing,
	 * and signals of other types are left out.
	 */
	private List<KeyListItem<String, String>> buildSignalTable(LDFScript ldfScript, LDFSignals nodeSignals) {
		if (ldfScript == null || ldfScript.getNpfNetwork() == null || nodeSignals == null) {
			return null;
		}
		
		List<KeyListItem<String, String>> result = new ArrayList<KeyListItem<String,String>>();
		
		NPFNetworkRCR networkRcr = ldfScript.getNpfNetwork();
		
		String intfName = null;
		if (networkRcr.getInterfaceName() != null) {
			// old model
			intfName = networkRcr.getInterfaceName();
		} else {
			// new model
			intfName = networkRcr.getNetworkName();
		}
		
		for (NCFModel signal : nodeSignals.getAllSignals()) {
			if (signal instanceof LDFScalarSignal) {
				LDFScalarSignal scalarSignal = (LDFScalarSignal) signal;
				
				String signalName = scalarSignal.getSignalName();
				
				KeyListItem<String, String> item = new KeyListItem<String, String>();
				item.addItem("signal_type", "LIN_SIG_SCALAR");
				item.addItem("sig_size_bit", String.valueOf(scalarSignal.getSignalSize()));
				item.addItem("interface_name", intfName);
				item.addItem("signal_name", signalName);
				
				result.add(item);
				
			} else if (signal instanceof LDFByteArraySignal) {
				LDFByteArraySignal byteArraySignal = (LDFByteArraySignal) signal;
				
				String signalName = byteArraySignal.getSignalName();
				
				KeyListItem<String, String> item = new KeyListItem<String, String>();
				item.addItem("signal_type", "LIN_SIG_ARRAY");
				item.addItem("sig_size_bit", String.valueOf(byteArraySignal.getSignalSize()));
				item.addItem("interface_name", intfName);
				item.addItem("signal_name", signalName);
				
				result.add(item);
			}
		}
		
		return result;
	}
	
	
	/**
	 * One entry per frame: a key map of interface, frame name and carried-signal count, paired
	 * with one name/offset row per carried signal. It returns null when inputs are missing.
	 */
	private List<KeyListItem<Map<String, String>, KeyListItem<String, String>>> buildUnconditionalFrameInitial
			(LDFScript ldfScript, LDFFrames nodeFrames, String intfName) {
		if (ldfScript == null || ldfScript.getNpfNetwork() == null || nodeFrames == null) {
			return null;
		}
		
		List<KeyListItem<Map<String, String>, KeyListItem<String, String>>> result = 
				new ArrayList<KeyListItem<Map<String,String>, KeyListItem<String, String>>>();
		
		for (LDFFrame frame : nodeFrames) {
			Map<String, String> keyItem = new HashMap<String, String>();
			keyItem.put("interface_name", intfName);
			keyItem.put("frame_name", frame.getFrameName());
			keyItem.put("total_signal", String.valueOf(frame.totalSignalsCarried()));
			
			List<KeyListItem<String, String>> valueItems = new ArrayList<KeyListItem<String,String>>();
			for (LDFFrameSignalCarried signalCarried : frame.getSignalsCarried()) {
				KeyListItem<String, String> valueItem = new KeyListItem<String, String>();
				valueItem.addItem("signal_name", signalCarried.getSignalName());
				valueItem.addItem("signal_offset", String.valueOf(signalCarried.getSignalOffset()));
				
				valueItems.add(valueItem);
			}
			
			result.add(new KeyListItem<Map<String,String>, KeyListItem<String,String>>(keyItem, valueItems));
		}
		
		return result;
	}
	
	/**
	 * Event-triggered frame rows. A master lists every associated frame; a slave lists only the
	 * associated unconditional frames it publishes, matched by case-sensitive name. An event frame
	 * left with no associated frame gets no row.
	 */
	private List<Map<String, Object>> buildEventTrigFrameInitial(LDFScript ldfScript, boolean isMasterNodeInLdf, String intfName) {
		if (ldfScript == null || ldfScript.getNpfNetwork() == null) {
			return null;
		}
		
		List<Map<String, Object>> result = new ArrayList<Map<String,Object>>();
		
		if (ldfScript.getEventTriggeredFrames() != null) {
        	 NPFNetworkRCR networkRcr = ldfScript.getNpfNetwork();
             String nodeName = networkRcr.getNodeName();
        	 int count = 0;
        	
             for (LDFEventTriggeredFrame etFrame : ldfScript.getEventTriggeredFrames()) {
        		 
        		 List<String> lstAssociatedFrame = new ArrayList<String>();
        		 if (isMasterNodeInLdf) {
        			 lstAssociatedFrame = etFrame.getAssociatedFrameNames();
        		 } else {
        			 LDFFrames ldfFrames = ldfScript.getFrames().findFramesByNames(etFrame.getAssociatedFrameNames());
        			 if (ldfFrames != null) {
        				 for (LDFFrame ldfFrame : ldfFrames) {
        					 if (nodeName != null && nodeName.equals(ldfFrame.getPublisherNodeName())) {
        						 lstAssociatedFrame.add(ldfFrame.getFrameName());
        					 }
        				 }
        			 }
        		 }
        		 
        		 if (lstAssociatedFrame != null && lstAssociatedFrame.size() > 0) {
        			 Map<String, Object> item = new HashMap<String, Object>();
        			 
        			 item.put("interface_name", intfName);
        			 item.put("event_trig_frm_name", etFrame.getEtFrameName());
        			 item.put("number_associated_frame", String.valueOf(lstAssociatedFrame.size()));
        			 item.put("associated_frames", lstAssociatedFrame);
        			 
        			 // Here the CollisionResolverN search runs only for event frames that got a
        			 // row. For the names to agree with the other three searches, each table-less
        			 // event frame of a master must have associated frames.
        			 if (etFrame.getScheduleTableName() == null) {
        				 for(; count < 1000; count++){
        					 String collisionTableName = "CollisionResolver" + Integer.toString(count);
        					 if(ldfScript.getScheduleTables().getScheduleTableNames().contains(collisionTableName) != true) {
        						 item.put("collision_resolving_schedule_table", collisionTableName);
        						 count++;
        						 break;
        					 }
        				 }
        			 } else {
        				 item.put("collision_resolving_schedule_table", etFrame.getScheduleTableName());
        			 }
        			 
        			 item.put("is_master_node", new Boolean(isMasterNodeInLdf));
        			 
					result.add(item);
        		 }
        	 }
        }
		
		return result;
	}
	
	/**
	 * Sporadic frame rows are built only for a master, and a slave gets an empty list.
	 * number_associated_frame comes from totalAssociatedFrame, while the frame list comes from
	 * getAssociatedFrameNames.
	 */
	private List<Map<String, Object>> buildSporadicFrameInitial(LDFScript ldfScript, boolean isMasterNodeInLdf, String intfName) {
		if (ldfScript == null || ldfScript.getNpfNetwork() == null) {
			return null;
		}
		
		List<Map<String, Object>> result = new ArrayList<Map<String,Object>>();
		
		if (ldfScript.getSporadicFrames() != null) {
			NPFNetworkRCR networkRcr = ldfScript.getNpfNetwork();
			String nodeName = networkRcr.getNodeName();
			
			for (LDFSporadicFrame sporadicFrame : ldfScript.getSporadicFrames()) {
				List<String> lstAssociatedFrame = new ArrayList<String>();
				if (isMasterNodeInLdf) {
					lstAssociatedFrame = sporadicFrame.getAssociatedFrameNames();
				}
				
				if (lstAssociatedFrame != null && lstAssociatedFrame.size() > 0) {
					Map<String, Object> item = new HashMap<String, Object>();
					item.put("interface_name", intfName);
					item.put("sporadic_frm_name", sporadicFrame.getSporadicFrameName());
					item.put("number_associated_frame", String.valueOf(sporadicFrame.totalAssociatedFrame()));
					item.put("associated_frames", lstAssociatedFrame);
					item.put("is_master_node", new Boolean(isMasterNodeInLdf));
					
					result.add(item);
				}
			}
		}
		
		return result;
	}
	
	
	/**
	 * Frame table rows for one interface. A master gets its unconditional frames, then
	 * event-triggered, then sporadic, then two diagnostic rows. A slave gets its associated frames
	 * in list order, then two diagnostic rows. Unconditional rows take frame_offset and
	 * flag_offset and advance them; the other rows use 0.
	 */
	public List<KeyListItem<String, Object>> buildFrameTableInitial(LDFScript ldfScript, LDFFrames nodeFrames,
					boolean isMasterNodeInLdf, boolean isSlaveNode, String intfName, String errorSignalName) {
		
		if (ldfScript == null || ldfScript.getNpfNetwork() == null || nodeFrames == null) {
			return null;
		}
		
		List<KeyListItem<String, Object>> result = new ArrayList<KeyListItem<String, Object>>();
		
		NPFNetworkRCR networkRcr = ldfScript.getNpfNetwork();
		String nodeName = networkRcr.getNodeName();
		
		// Names of the LDF's unconditional frames; slave mode uses them to tell unconditional
		// names apart from event-triggered and sporadic ones.
		List<String> unconditionframes = ldfScript.getFrames().getFrameNames();
		
		LDFFrames associatedFrames = null;
		LDFEventTriggeredFrames etFrames = null;
		LDFSporadicFrames sporadicFrames = null;
		
		int frameDirection = RES_NOTHING;
		int frameSize = 0;
		int flagSize = 0;
		boolean isResPub = true;
		
		if (isMasterNodeInLdf) {
			for (LDFFrame frame : nodeFrames) {
				frameDirection = RES_NOTHING;
				
				KeyListItem<String, Object> item = new KeyListItem<String, Object>();
				item.addItem("frame_type", "LIN_FRM_UNCD");
				
				frameSize = frame.getFrameSize();
				
				// Uses the same ceil(signals / 8) flag count as the flag rows built in
				// populateParams.
				if (frame.totalSignalsCarried() % 8 == 0) {
		        	flagSize = frame.totalSignalsCarried() / 8;
		        } else {
		        	flagSize = frame.totalSignalsCarried() / 8 + 1;
		        }
				
				item.addItem("frame_size", String.valueOf(frameSize));
				
				// A frame whose publisher equals the node (case-sensitive) is RES_PUB. Otherwise
				// it is RES_SUB when the node is among the subscribers of any carried signal,
				// found by first name match in the scalar and byte-array lists, and RES_NOTHING if
				// not.
				if (!frame.getPublisherNodeName().equals(nodeName)) {
					List<String> subs = new ArrayList<String>();
					
					for (LDFFrameSignalCarried sigCar : frame.getSignalsCarried()) {
						String sigName = sigCar.getSignalName();
						List<LDFScalarSignal> lstScalarSigs = ldfScript.getSignals().getScalarSignals();
						List<LDFByteArraySignal> lstByteSigs = ldfScript.getSignals().getByteArraySignals();
						
						for (LDFScalarSignal sig : lstScalarSigs) {
							if (sig.getSignalName().equals(sigName)) {
								subs.addAll(sig.getSubscriberNodeNames());
								break;
							}
						}
						
						for (LDFByteArraySignal sig : lstByteSigs) {
							if (sig.getSignalName().equals(sigName)) {
								subs.addAll(sig.getSubscriberNodeNames());
								break;
							}
						}
					}
					
					for (String sub : subs) {
						if (sub.equals(nodeName)) {
							frameDirection = RES_SUB;
							break;
						}
					}
					
				} else {
					frameDirection = RES_PUB;
				}
				
				if (frameDirection == RES_NOTHING) {
					item.addItem("frame_respond", "LIN_RES_NOTHING");
				} else if (frameDirection == RES_PUB) {
					item.addItem("frame_respond", "LIN_RES_PUB");
				} else { // RES_SUB
					item.addItem("frame_respond", "LIN_RES_SUB");
				}
				
				// Offsets are the totals before this frame. Example: frames of 2 bytes with 3
				// signals, then 8 bytes with 9 signals, give offsets 0/0 and 2/1. The next frame,
				// possibly on the next interface, starts at 10/3.
				item.addItem("frame_offset", String.valueOf(frame_offset));
				item.addItem("flag_offset", String.valueOf(flag_offset));
				item.addItem("flag_size", String.valueOf(flagSize));
				
				// update frame_offset and flag_offset
				frame_offset = frame_offset + frameSize;
				flag_offset = flag_offset + flagSize;
				
				item.addItem("interface_name", intfName);
				item.addItem("frame_name", frame.getFrameName());
				item.addItem("ref_type", "signal[0]");
				
				result.add(item);
			}
			
			etFrames = ldfScript.getEventTriggeredFrames();
			sporadicFrames = ldfScript.getSporadicFrames();
			
			// Event-triggered and sporadic rows take their size and direction from the first
			// associated frame found among nodeFrames. With none found they default to size 0 and
			// LIN_RES_PUB. They carry no offsets and have is_frame_address true.
			if (etFrames != null) {
				for (LDFEventTriggeredFrame eTrgframe : etFrames) {
					isResPub = true;
					frameSize = 0;
					KeyListItem<String, Object> item = new KeyListItem<String, Object>();
					item.addItem("frame_type", "LIN_FRM_EVNT");

					// nodeFrames.findFramesByNames limits the lookup to frames this interface
					// handles.
					associatedFrames = nodeFrames.findFramesByNames(eTrgframe.getAssociatedFrameNames());
					if (associatedFrames != null && associatedFrames.size() > 0) {
						isResPub = nodeName.equalsIgnoreCase(associatedFrames.get(0).getPublisherNodeName());
						frameSize = associatedFrames.get(0).getFrameSize();
					}

					item.addItem("frame_size", String.valueOf(frameSize));
					item.addItem("frame_respond", isResPub ? "LIN_RES_PUB" : "LIN_RES_SUB");

					item.addItem("frame_offset", "0");
					item.addItem("flag_offset", "0");
					item.addItem("flag_size", "0");
					item.addItem("is_frame_address", new Boolean(true));

					item.addItem("interface_name", intfName);
					item.addItem("frame_name", eTrgframe.getEtFrameName());
					item.addItem("ref_type", "info");

					result.add(item);
				}
			}
			
			if (sporadicFrames != null) {
				for (LDFSporadicFrame sporadicframe : sporadicFrames) {
					isResPub = true;
					frameSize = 0;
					KeyListItem<String, Object> item = new KeyListItem<String, Object>();
					item.addItem("frame_type", "LIN_FRM_SPRDC");

					associatedFrames = nodeFrames.findFramesByNames(sporadicframe.getAssociatedFrameNames());
					if (associatedFrames != null && associatedFrames.size() > 0) {
						isResPub = nodeName.equalsIgnoreCase(associatedFrames.get(0).getPublisherNodeName());
						frameSize = associatedFrames.get(0).getFrameSize();
					}

					item.addItem("frame_size", String.valueOf(frameSize));
					item.addItem("frame_respond", isResPub ? "LIN_RES_PUB" : "LIN_RES_SUB");

					item.addItem("frame_offset", "0");
					item.addItem("flag_offset", "0");
					item.addItem("flag_size", "0");
					item.addItem("is_frame_address", new Boolean(true));

					item.addItem("interface_name", intfName);
					item.addItem("frame_name", sporadicframe.getSporadicFrameName());
					item.addItem("ref_type", "info");

					result.add(item);
				}
			}
			
			// Master diagnostic rows: first LIN_RES_PUB, then LIN_RES_SUB. Both are 8 bytes with
			// no frame name and no offsets.
			KeyListItem<String, Object> item = new KeyListItem<String, Object>();
			
			item.addItem("interface_name", intfName);
			item.addItem("frame_type", "LIN_FRM_DIAG");
			item.addItem("frame_size", "8");
			item.addItem("frame_respond", "LIN_RES_PUB");
			item.addItem("frame_offset", "0");
			item.addItem("flag_offset", "0");
			item.addItem("flag_size", "0");
			item.addItem("is_frame_address", new Boolean(false));
			
			result.add(item);
			
			item = new KeyListItem<String, Object>();
			
			item.addItem("interface_name", intfName);
			item.addItem("frame_type", "LIN_FRM_DIAG");
			item.addItem("frame_size", "8");
			item.addItem("frame_respond", "LIN_RES_SUB");
			item.addItem("frame_offset", "0");
			item.addItem("flag_offset", "0");
			item.addItem("flag_size", "0");
			item.addItem("is_frame_address", new Boolean(false));
			
			result.add(item);
			
			return result;
		}
		//---------------------------------------------------------------------------
		// slave mode : 
		//			--- frames associated to the node
		//
		//---------------------------------------------------------------------------
		
		List<String> frameNames = new ArrayList<String>();
		
		// Slave mode walks the node's associated frame names. Each name is checked against the
		// unconditional frames first, then event-triggered, then sporadic; a name that matches
		// none of them produces no row.
		frameNames = ldfScript.getListAssociateFrame(nodeName);
		
		for(String frameName : frameNames) {
				LDFFrame frame = null;
				boolean isUnconditionalFrame = false;
				// Any exception while scanning the name list is caught, and the name is then
				// treated as not unconditional.
				try {
					for(String s : unconditionframes) {
						if(frameName.equals(s)) {
							isUnconditionalFrame = true;
							break;
						} 
					}
				} catch(Exception ex) {
					isUnconditionalFrame = false;
				}
				
				// findFrame is expected to succeed here, since the name was just found among the
				// unconditional frame names.
				if(isUnconditionalFrame) {
					frame = ldfScript.getFrames().findFrame(frameName);
					
					KeyListItem<String, Object> item = new KeyListItem<String, Object>();
					item.addItem("frame_type", "LIN_FRM_UNCD");
					
					frameSize = frame.getFrameSize();
					
					if (frame.totalSignalsCarried() % 8 == 0) {
			        	flagSize = frame.totalSignalsCarried() / 8;
			        } else {
			        	flagSize = frame.totalSignalsCarried() / 8 + 1;
			        }
					
					item.addItem("frame_size", String.valueOf(frameSize));
					
					// A slave's unconditional frame is PUB when the slave publishes it
					// (case-insensitive) and SUB otherwise; unlike master mode, LIN_RES_NOTHING
					// does not occur here.
					isResPub = nodeName.equalsIgnoreCase(frame.getPublisherNodeName());
					item.addItem("frame_respond", isResPub ? "LIN_RES_PUB" : "LIN_RES_SUB");
					
					item.addItem("frame_offset", String.valueOf(frame_offset));
					item.addItem("flag_offset", String.valueOf(flag_offset));
					item.addItem("flag_size", String.valueOf(flagSize));
					
					// update frame_offset and flag_offset
					frame_offset = frame_offset + frameSize;
					flag_offset = flag_offset + flagSize;
					
					item.addItem("interface_name", intfName);
					item.addItem("frame_name", "response_error");
					item.addItem("ref_type", "signal");
					
					result.add(item);
				} else {
					LDFEventTriggeredFrames eTrgframes = ldfScript.getEventTriggeredFrames();
					LDFEventTriggeredFrame eTrgframe = null;
					if(eTrgframes != null){
						eTrgframe = eTrgframes.findEventFrame(frameName);
					}
					LDFSporadicFrames sporadicframes = ldfScript.getSporadicFrames();
					LDFSporadicFrame sporadicframe = null;
					if(sporadicframes != null){
						sporadicframe = sporadicframes.findSporadicFrame(frameName);
					}
					
					// Event-triggered names are tried before sporadic ones, so a name present in
					// both lists gets only the event-triggered row.
					if(eTrgframe != null){
						isResPub = true;
						frameSize = 0;
		        		KeyListItem<String, Object> item = new KeyListItem<String, Object>();
		        		item.addItem("frame_type", "LIN_FRM_EVNT");

		        		associatedFrames = nodeFrames.findFramesByNames(eTrgframe.getAssociatedFrameNames());
		        		if (associatedFrames != null && associatedFrames.size() > 0) {
		        				isResPub = nodeName.equalsIgnoreCase(associatedFrames.get(0).getPublisherNodeName());
		        				frameSize = associatedFrames.get(0).getFrameSize();
		        		}

		        		item.addItem("frame_size", String.valueOf(frameSize));
		        		item.addItem("frame_respond", isResPub ? "LIN_RES_PUB" : "LIN_RES_SUB");

		        		item.addItem("frame_offset", "0");
		        		item.addItem("flag_offset", "0");
		        		item.addItem("flag_size", "0");
		        		item.addItem("is_frame_address", new Boolean(true));

		        		item.addItem("interface_name", intfName);
		        		item.addItem("frame_name", eTrgframe.getEtFrameName());
		        		item.addItem("ref_type", "info");

		        		result.add(item);
					} else if (sporadicframe != null) {
						isResPub = true;
						frameSize = 0;
						KeyListItem<String, Object> item = new KeyListItem<String, Object>();
						item.addItem("frame_type", "LIN_FRM_SPRDC");

						associatedFrames = nodeFrames.findFramesByNames(sporadicframe.getAssociatedFrameNames());
						if (associatedFrames != null && associatedFrames.size() > 0) {
							isResPub = nodeName.equalsIgnoreCase(associatedFrames.get(0).getPublisherNodeName());
							frameSize = associatedFrames.get(0).getFrameSize();
						}

						item.addItem("frame_size", String.valueOf(frameSize));
						item.addItem("frame_respond", isResPub ? "LIN_RES_PUB" : "LIN_RES_SUB");

						item.addItem("frame_offset", "0");
						item.addItem("flag_offset", "0");
						item.addItem("flag_size", "0");
						item.addItem("is_frame_address", new Boolean(false));

						item.addItem("interface_name", intfName);
						item.addItem("frame_name", "SporadicControlFrame");
						item.addItem("ref_type", "info");

						result.add(item);
					}
				}
		}
		
		// Slave diagnostic rows come in the reverse direction order to the master's: LIN_RES_SUB
		// first, then LIN_RES_PUB.
		KeyListItem<String, Object> item = new KeyListItem<String, Object>();
		
		item.addItem("interface_name", intfName);
		item.addItem("frame_type", "LIN_FRM_DIAG");
		item.addItem("frame_size", "8");
		item.addItem("frame_respond", "LIN_RES_SUB");
		item.addItem("frame_offset", "0");
		item.addItem("flag_offset", "0");
		item.addItem("flag_size", "0");
		item.addItem("is_frame_address", new Boolean(false));
		
		result.add(item);
		
		item = new KeyListItem<String, Object>();
		
		item.addItem("interface_name", intfName);
		item.addItem("frame_type", "LIN_FRM_DIAG");
		item.addItem("frame_size", "8");
		item.addItem("frame_respond", "LIN_RES_PUB");
		item.addItem("frame_offset", "0");
		item.addItem("flag_offset", "0");
		item.addItem("flag_size", "0");
		item.addItem("is_frame_address", new Boolean(false));
		
		result.add(item);
		
		return result;
	}
	
	/**
	 * Frame identifier list for one interface's ROM configuration, each id in hex, with sporadic
	 * frames listed as 0xFF. It returns null when the script or its network record is missing.
	 */
	private KeyListItem<String, String> buildLinConfigInitialROM(LDFScript ldfScript, boolean isMasterNodeInLdf, String intfName) {
		if (ldfScript == null || ldfScript.getNpfNetwork() == null) {
			return null;
		}
		
		NPFNetworkRCR networkRcr = ldfScript.getNpfNetwork();
		List<String> lstHexFrameIds = new ArrayList<String>();
		
		// Master: an unconditional or event-triggered frame's id is replaced by the message id of
		// a configurable frame with the same name in any node attribute. The break only leaves one
		// attribute's list, so a later attribute with a match overrides an earlier one.
		if (isMasterNodeInLdf) {
			for (LDFFrame frame : ldfScript.getFrames()) {
				int pid = frame.getFrameId();
				String frameName = frame.getFrameName();
				LDFNodeAttributes nodeAtts = ldfScript.getNodeAttributes();
				
				if (nodeAtts != null) {
					for (LDFNodeAttribute nodeAtt : nodeAtts) {
						List<LDFNodeAttrConfgFrames> frames = nodeAtt.getConfigurableFrames();
						if ((frames != null)) {
							for (LDFNodeAttrConfgFrames nframe : frames) {
								if (nframe.getFrameName().equals(frameName)) {
									if (nframe.getMessageId() != null) {
										pid = nframe.getMessageId();
									}
									break;
								}
							}
						}
					}
				}
				
				String hexFramId = Utils.intToHex1Byte(pid);
				
				lstHexFrameIds.add(hexFramId);
			}
			
			if (ldfScript.getEventTriggeredFrames() != null) {
				for (LDFEventTriggeredFrame eventFrame : ldfScript.getEventTriggeredFrames()) {
					int pid = eventFrame.getEtFrameId();
					String frameName = eventFrame.getEtFrameName();
					LDFNodeAttributes nodeAtts = ldfScript.getNodeAttributes();
					
					if (nodeAtts != null) {
						for (LDFNodeAttribute nodeAtt : nodeAtts) {
							List<LDFNodeAttrConfgFrames> frames = nodeAtt.getConfigurableFrames();
							if ((frames != null)) {
								for (LDFNodeAttrConfgFrames nframe : frames) {
									if (nframe.getFrameName().equals(frameName)) {
										if (nframe.getMessageId() != null) {
											pid = nframe.getMessageId();
										}
										break;
									}
								}
							}
						}
					}
					
					String hexFramId = Utils.intToHex1Byte(pid);
					
					lstHexFrameIds.add(hexFramId);
				}
			}
			
			if (ldfScript.getSporadicFrames() != null) {
				for (LDFSporadicFrame sporadicFrame : ldfScript.getSporadicFrames()) {
					
					String hexFramId = "0xFF";
					
					lstHexFrameIds.add(hexFramId);
				}
			}
			
			// Both diagnostic identifiers are appended last in master and slave mode alike, so the
			// list ends with MasterReq, then SlaveResp.
			String hexFramId = Utils.intToHex1Byte(ldfScript.getDiagnosticFrames().getMasterReq().getFrameIdentifier());
			lstHexFrameIds.add(hexFramId);
			
			hexFramId = Utils.intToHex1Byte(ldfScript.getDiagnosticFrames().getSlaveResp().getFrameIdentifier());
			lstHexFrameIds.add(hexFramId);
			
		} else {
			LDFNodeAttribute nodeAttr = null;
			if (ldfScript.getNodeAttributes() != null) {
				nodeAttr = ldfScript.getNodeAttributes().findNodeAttr(networkRcr.getNodeName());
			}

			// Slave: when any configurable frame of the node has a message id, the list is the
			// configurable frames' message ids in their own order. Otherwise it is the ids of the
			// associated frame names, each looked up among unconditional, event-triggered and
			// sporadic frames.
			boolean hasMessageId = false;

			if ((nodeAttr != null) && (nodeAttr.getConfigurableFrames() != null)) {
				for (LDFNodeAttrConfgFrames nodeAttrConf : nodeAttr.getConfigurableFrames()) {
					if (nodeAttrConf.getMessageId() != null) {
						hasMessageId = true;
					}
				}
			}
			if (!hasMessageId) {
				List<String> frameNames = new ArrayList<String>();
				
				frameNames = ldfScript.getListAssociateFrame(networkRcr.getNodeName());
				
				for (String frame : frameNames) {
					for (LDFFrame ldfFrame : ldfScript.getFrames()) {
						if (ldfFrame.getFrameName().equals(frame)) {
							String hexFramId = Utils.intToHex1Byte(ldfFrame.getFrameId());
							lstHexFrameIds.add(hexFramId);
						}
					}
					
					if (ldfScript.getEventTriggeredFrames() != null) {
						for (LDFEventTriggeredFrame eventFrame : ldfScript.getEventTriggeredFrames()) {
							if (eventFrame.getEtFrameName().equals(frame)) {
								String hexFramId = Utils.intToHex1Byte(eventFrame.getEtFrameId());
								lstHexFrameIds.add(hexFramId);
							}
						}
					}
					
					if (ldfScript.getSporadicFrames() != null) {
						for (LDFSporadicFrame sporadicFrame : ldfScript.getSporadicFrames()) {
							if (sporadicFrame.getSporadicFrameName().equals(frame)) {
								
								String hexFramId = "0xFF";
								
								lstHexFrameIds.add(hexFramId);
							}
						}
					}
				}
			} else {
				if ((nodeAttr != null) && (nodeAttr.getConfigurableFrames() != null)) {
					for (LDFNodeAttrConfgFrames nodeConf : nodeAttr.getConfigurableFrames()) {

						String hexFramId = Utils.intToHex1Byte(nodeConf.getMessageId());
						lstHexFrameIds.add(hexFramId);
					}
				}
			}

			String hexFramId = Utils.intToHex1Byte(ldfScript.getDiagnosticFrames().getMasterReq().getFrameIdentifier());
			lstHexFrameIds.add(hexFramId);

			hexFramId = Utils.intToHex1Byte(ldfScript.getDiagnosticFrames().getSlaveResp().getFrameIdentifier());
			lstHexFrameIds.add(hexFramId);
		}

		return new KeyListItem<String, String>(intfName, lstHexFrameIds);
	}
	
	/**
	 * RAM counterpart with the same order and the same 0xFF for sporadic frames, but with plain
	 * frame ids and no message-id swap; a slave lists the ids of its associated frames.
	 */
	private KeyListItem<String, String> buildLinConfigInitialRAM_ROM(LDFScript ldfScript, boolean isMasterNodeInLdf, String intfName) {
		if (ldfScript == null || ldfScript.getNpfNetwork() == null) {
			return null;
		}
		
		NPFNetworkRCR networkRcr = ldfScript.getNpfNetwork();
		List<String> lstHexFrameIds = new ArrayList<String>();
		
		if (isMasterNodeInLdf) {
			for (LDFFrame frame : ldfScript.getFrames()) {
				String hexFramId = Utils.intToHex1Byte(frame.getFrameId());
				
				lstHexFrameIds.add(hexFramId);
			}
			
			if (ldfScript.getEventTriggeredFrames() != null) {
				for (LDFEventTriggeredFrame eventFrame : ldfScript.getEventTriggeredFrames()) {
					String hexFramId = Utils.intToHex1Byte(eventFrame.getEtFrameId());
					
					lstHexFrameIds.add(hexFramId);
				}
			}
			
			if (ldfScript.getSporadicFrames() != null) {
				for (LDFSporadicFrame sporadicFrame : ldfScript.getSporadicFrames()) {
					
					String hexFramId = "0xFF";
					
					lstHexFrameIds.add(hexFramId);
				}
			}
			
			String hexFramId = Utils.intToHex1Byte(ldfScript.getDiagnosticFrames().getMasterReq().getFrameIdentifier());
			lstHexFrameIds.add(hexFramId);
			
			hexFramId = Utils.intToHex1Byte(ldfScript.getDiagnosticFrames().getSlaveResp().getFrameIdentifier());
			lstHexFrameIds.add(hexFramId);
			
		} else {
			LDFNodeAttribute nodeAttr = null;
			if (ldfScript.getNodeAttributes() != null) {
				nodeAttr = ldfScript.getNodeAttributes().findNodeAttr(networkRcr.getNodeName());
			}
			List<String> fnames = new ArrayList<String>();
			
			fnames = ldfScript.getListAssociateFrame(networkRcr.getNodeName());
			
			for (String frame : fnames) {
				for (LDFFrame ldfFrame : ldfScript.getFrames()) {
					if (ldfFrame.getFrameName().equals(frame)) {
						String hexFramId = Utils.intToHex1Byte(ldfFrame.getFrameId());
						lstHexFrameIds.add(hexFramId);
					}
				}
				if (ldfScript.getEventTriggeredFrames() != null) {
					for (LDFEventTriggeredFrame eventFrame : ldfScript.getEventTriggeredFrames()) {
						if (eventFrame.getEtFrameName().equals(frame)) {
							String hexFramId = Utils.intToHex1Byte(eventFrame.getEtFrameId());
							lstHexFrameIds.add(hexFramId);
						}
					}
				}
				
				if (ldfScript.getSporadicFrames() != null) {
					for (LDFSporadicFrame sporadicFrame : ldfScript.getSporadicFrames()) {
						if (sporadicFrame.getSporadicFrameName().equals(frame)) {
							String hexFramId = "0xFF";
							lstHexFrameIds.add(hexFramId);
						}
					}
				}
				
			}
			

			String hexFramId = Utils.intToHex1Byte(ldfScript.getDiagnosticFrames().getMasterReq().getFrameIdentifier());
			lstHexFrameIds.add(hexFramId);
			
			hexFramId = Utils.intToHex1Byte(ldfScript.getDiagnosticFrames().getSlaveResp().getFrameIdentifier());
			lstHexFrameIds.add(hexFramId);
		}
		
		return new KeyListItem<String, String>(intfName, lstHexFrameIds);
	}
	
	
	/**
	 * Node attribute rows: a master gets an empty list and a slave gets one row. For LIN 1.3 the
	 * row holds only interface, node and protocol. Otherwise it adds the serial number parts and,
	 * when the node has attributes, NADs, product ids, timeouts and response-error data.
	 */
	private List<KeyListItem<String, Object>> buildNodeAttributesInitial (LDFScript ldfScript, boolean isMasterNodeInLdf, 
					String intfName, String nodeName) {
		
		if (ldfScript == null || ldfScript.getNpfNetwork() == null) {
			return null;
		}
		
		NPFNetworkRCR networkRcr = ldfScript.getNpfNetwork();
		
		List<KeyListItem<String, Object>> result = new ArrayList<KeyListItem<String, Object>>();

		KeyListItem<String, Object> item = null;
		if (!isMasterNodeInLdf) {
			LDFNodeAttribute nodeAttr = null;
			if (ldfScript.getNodeAttributes() != null) {
				nodeAttr = ldfScript.getNodeAttributes().findNodeAttr(networkRcr.getNodeName());
			}
				
			item = new KeyListItem<String, Object>();
			item.addItem("interface_name", intfName);
			item.addItem("node_name", nodeName);
				
			// Divisor for the transport timeouts below; it is read before the protocol check but
			// used only in the non-1.3 branch.
			Integer timeOutUnit = ldfScript.getNpfNetwork().getTimeOutUnit();
			
			// The protocol text has its quotes removed and is normalized by getLinProtocol; a null
			// version becomes an empty string first.
			if (ldfScript.getLinProtocolVersion().contains("1.3")) {
				String linProtocol = ldfScript.getLinProtocolVersion();
				linProtocol = getLinProtocol(linProtocol == null ? "" : linProtocol.replaceAll("\"", ""));
				
				item.addItem("lin_protocol_version", linProtocol);
			} else {
				// The serial number has its quotes removed and is split on '-'. It needs at least
				// four parts, e.g. "1-2-3-4", or reading part 3 throws
				// ArrayIndexOutOfBoundsException.
				String serialNumber = ldfScript.getNpfNetwork().getSerialNumber().replace("\"", "");
				String[] serialNumberParts = serialNumber.split("-");
				item.addItem("serial_number1", serialNumberParts[0]);
				item.addItem("serial_number2", serialNumberParts[1]);
				item.addItem("serial_number3", serialNumberParts[2]);
				item.addItem("serial_number4", serialNumberParts[3]);
				
				if (nodeAttr != null) {
					String linProtocol = null;
					// The attribute's protocol may come as a Double (e.g. 2.1) or as a String;
					// both become text before getLinProtocol.
					Object pro = nodeAttr.getLinProtocol();
					if (pro instanceof Double) {
						linProtocol = pro.toString();
					} else {
						linProtocol = (String) pro;
					}
					linProtocol = getLinProtocol(linProtocol == null ? "" : linProtocol.replaceAll("\"", ""));
						
					item.addItem("lin_protocol_version", linProtocol);
					
					item.addItem("configured_nad", Utils.intToHex1Byte(nodeAttr.getConfiguredNad()));
					
					// initial_nad falls back to the configured NAD when no initial NAD is given.
					item.addItem("initial_nad", nodeAttr.getInitialNad() == null ? 
								Utils.intToHex1Byte(nodeAttr.getConfiguredNad()) : Utils.intToHex1Byte(nodeAttr.getInitialNad()));
					
					item.addItem("product_id", Utils.intToHexWithPrefix(nodeAttr.getProdFunctionId()));
					item.addItem("supplier_id", Utils.intToHexWithPrefix(nodeAttr.getProdSupplierId()));
					item.addItem("variant", Utils.intToHex1Byte(nodeAttr.getProdVariant()));
					item.addItem("response_error", nodeAttr.getResponseError());
					item.addItem("num_faut_state_signal", nodeAttr.getFaultStateSignals().size());
					if (nodeAttr.getFaultStateSignals() != null && nodeAttr.getFaultStateSignals().size() > 0) {
						item.addItem("list_faut_state_signal_address", nodeAttr.getFaultStateSignals());
						item.addItem("is_list_faut_state_signal_address", new Boolean(true));
					} else {
						item.addItem("is_list_faut_state_signal_address", new Boolean(false));
					}
					item.addItem("p2_min", nodeAttr.getP2MinTime() == null ? 0 : 
									nodeAttr.getP2MinTime().intValue());
					item.addItem("st_min", nodeAttr.getStMinTime() == null ? 0 : nodeAttr.getStMinTime().intValue());
					
					// Timeouts are scaled by 1000 / timeOutUnit with integer division: 1000 with
					// unit 500 gives 2000, and a missing value gives 0.
					Integer nAsTimeOut = 0;
					if (nodeAttr.getnAsTimeout() != null) {
						nAsTimeOut = nodeAttr.getnAsTimeout().intValue() * 1000 / timeOutUnit;
					}
					item.addItem("n_as_timeout", nAsTimeOut);
					
					Integer nCrTimeOut = 0;
					if (nodeAttr.getnCrTimeout() != null) {
						nCrTimeOut = nodeAttr.getnCrTimeout().intValue() * 1000 / timeOutUnit;
					}
					item.addItem("n_cr_timeout", nCrTimeOut);
					
					String response_error = nodeAttr.getResponseError();
					
					int num_frame_have_err_signal = 0;
					List<String> lstFrameErrorIndex = new ArrayList<String>();
					
					List<String> responseErrorByteOffset = new ArrayList<String>();
					List<String> responseErrorBitOffset = new ArrayList<String>();
					List<String> lstResponseErrorByteOffset = new ArrayList<String>();
				    List<String> lstResponseErrorBitOffset = new ArrayList<String>();
				    
					// Each frame that carries the response-error signal is listed once, with its
					// id and per-frame BYTE/BIT offset macro names; continue frameLoop moves on
					// after the first match. Example: interface LI0 and signal Err carried only in
					// F1 give the short LIN_LI0_Err_BYTE_OFFSET. Carried in F1 and F2, they give
					// LIN_LI0_Err_F1_BYTE_OFFSET and LIN_LI0_Err_F2_BYTE_OFFSET.
					frameLoop:
						for (LDFFrame frame : ldfScript.getFrames()) {
							for (LDFFrameSignalCarried signal : frame.getSignalsCarried()) {
								if (signal.getSignalName().equals(response_error)) {
									lstFrameErrorIndex.add(Utils.intToHex1Byte(frame.getFrameId()));
									
									lstResponseErrorByteOffset.add("LIN_" + intfName + "_" 
									               					+ response_error + "_" + frame.getFrameName() + "_BYTE_OFFSET");
									lstResponseErrorBitOffset.add("LIN_" + intfName + "_" 
									               					+ response_error + "_" + frame.getFrameName() + "_BIT_OFFSET");
									
									if (num_frame_have_err_signal == 0) {
										responseErrorByteOffset.add("LIN_" + intfName + "_" 
								               							+ response_error + "_BYTE_OFFSET");
										responseErrorBitOffset.add("LIN_" + intfName + "_" 
								               							+ response_error + "_BIT_OFFSET");
									}
									num_frame_have_err_signal++;
									
									continue frameLoop;
								}
							}
						}
					
					item.addItem("frame_error_index", lstFrameErrorIndex);
					item.addItem("num_frame_have_err_signal", num_frame_have_err_signal);
					
					// Exactly one carrying frame selects the short names. Zero or several select
					// the per-frame lists, which are empty when no frame carries the signal.
					if (num_frame_have_err_signal == 1) {
						item.addItem("response_error_byte_offset", responseErrorByteOffset);
						item.addItem("response_error_bit_offset", responseErrorBitOffset);
					} else {
						item.addItem("response_error_byte_offset", lstResponseErrorByteOffset);
						item.addItem("response_error_bit_offset", lstResponseErrorBitOffset);
					}
				}
			}
			
			result.add(item);
			
		} 
		
		return result;
	}
	
	/**
	 * One schedule-data entry per LDF table with, per slot, the command name, an 8-byte data
	 * literal and the slot time in time-base ticks. Configuration commands are emitted as
	 * MasterReq slots with their request bytes in the data. Plain frame, MasterReq and SlaveResp
	 * slots carry zeros.
	 */
	private List<Map<String, Object>> buildScheduleTableInitial(LDFScript ldfScript, String intfName) {
		if (ldfScript == null || ldfScript.getNpfNetwork() == null) {
			return null;
		}
		
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		
		List<LDFScheduleTable> lstMasterCmd = new ArrayList<LDFScheduleTable>();
		List<LDFScheduleTable> lstSlaveCmd = new ArrayList<LDFScheduleTable>();
		
		LDFNodeMaster nodeMaster = ldfScript.getNodes().getMaster();
        Double time_base = nodeMaster.getTimeBase();
        
        int slot_time = 0;
        
        int linSpeed = (int) (1000 * ldfScript.getLinSpeed());
        int delayTimedelaydefault = (int) (173600.0/linSpeed);
        
		for (LDFScheduleTable schTable : ldfScript.getScheduleTables()) {
			Map<String, Object> mapSchData = new HashMap<String, Object>();
			mapSchData.put("interface_name", intfName);
			mapSchData.put("schedule_table_name", schTable.getScheduleTableName());
			mapSchData.put("number_command", schTable.totalSlot());
			
			List<KeyListItem<String, String>> lstSchDataItem = new ArrayList<KeyListItem<String,String>>();
			
			String strCmdData = "{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}";
			String strCmd = "0";
			boolean havingMasterCmd = false;
			boolean havingSlaveCmd = false;
			
			LDFNodeAttribute nodeAttr = null;
			for (LDFScheduleTableSlot slot : schTable.getSlots()) {
				KeyListItem<String, String> schDataKeyItem = new KeyListItem<String, String>();
				
				LDFScheduleCommand schCmd = slot.getCommand();
				// Node attribute of the node the command names, which supplies the NAD and product
				// ids for configuration requests.
				if (ldfScript.getNodeAttributes() != null) {
					nodeAttr = ldfScript.getNodeAttributes().findNodeAttr(schCmd.getNodeName());
				}
				
				
				schDataKeyItem.setKey(intfName);
				
				strCmd = schCmd.getCmdName();
				
				if (CommandType.FrameName == schCmd.getCmdType()) {
					strCmdData = "{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}";
				} else if (CommandType.MasterReq == schCmd.getCmdType()) {
					strCmdData = "{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}";
					havingMasterCmd = true;
				} else if (CommandType.SlaveResp == schCmd.getCmdType()) {
					strCmdData = "{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}";
					havingSlaveCmd = true;
				} else {
					if (CommandType.AssignNAD == schCmd.getCmdType()) {
						strCmd = CommandType.MasterReq.name();
						
						strCmdData = "{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}";
						// AssignNAD data: initial NAD (configured NAD if none), 0x06, 0xB0,
						// supplier id low then high byte, function id low then high byte, then the
						// configured NAD. Supplier 0x1234 gives 0x34 then 0x12. A node whose
						// protocol text contains 1.3, or one with no attribute, keeps all zeros.
						if ((nodeAttr != null) && (!nodeAttr.getLinProtocol().toString().contains("1.3"))) {
							StringBuilder strBuf = new StringBuilder();
							if (nodeAttr.getInitialNad() != null) {
								strBuf.append(Utils.intToHex1Byte(nodeAttr.getInitialNad()));
							} else {
								strBuf.append(Utils.intToHex1Byte(nodeAttr.getConfiguredNad()));
							}
							
							strBuf.append(",").append("0x06").append(",").append("0xB0");
							
							int subId = nodeAttr.getProdSupplierId();
							strBuf.append(",").append(Utils.intToHex1Byte(0x00FF & subId));
							strBuf.append(",").append(Utils.intToHex1Byte((0x0000FF00 & subId) >> 8));
							
							int funcId = nodeAttr.getProdFunctionId();
							strBuf.append(",").append(Utils.intToHex1Byte(0x00FF & funcId));
							strBuf.append(",").append(Utils.intToHex1Byte((0x0000FF00 & funcId) >> 8));
							
							strBuf.append(",").append(Utils.intToHex1Byte(nodeAttr.getConfiguredNad()));
							
							strCmdData = "{" + strBuf.toString() + "}";
						} 
					} else if (CommandType.ConditionalChangeNAD == schCmd.getCmdType()) {
						strCmd = CommandType.MasterReq.name();
						
						StringBuilder strBuf = new StringBuilder();
						
						strCmdData = "{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}";
						if (nodeAttr != null) {
							strBuf.append(Utils.intToHex1Byte(nodeAttr.getConfiguredNad()));
							strBuf.append(",").append("0x06").append(",").append("0xB3");
							strBuf.append(",").append(Utils.intToHex1Byte(schCmd.getNadId()));
							strBuf.append(",").append(Utils.intToHex1Byte(schCmd.getNadByte()));
							strBuf.append(",").append(Utils.intToHex1Byte(schCmd.getNadMask()));
							strBuf.append(",").append(Utils.intToHex1Byte(schCmd.getNadInvert()));
							strBuf.append(",").append(Utils.intToHex1Byte(schCmd.getNewNad()));
							
							strCmdData = "{" + strBuf.toString() + "}";
						} 
					} else if (CommandType.DataDump == schCmd.getCmdType()) {
						strCmd = CommandType.MasterReq.name();
						
						StringBuilder strBuf = new StringBuilder();
						
						strCmdData = "{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}";
						if (nodeAttr != null) {
							strBuf.append(Utils.intToHex1Byte(nodeAttr.getConfiguredNad()));
							strBuf.append(",").append("0x06").append(",").append("0xB4");
							strBuf.append(",").append(Utils.intToHex1Byte(schCmd.getDataDumpD1()));
							strBuf.append(",").append(Utils.intToHex1Byte(schCmd.getDataDumpD2()));
							strBuf.append(",").append(Utils.intToHex1Byte(schCmd.getDataDumpD3()));
							strBuf.append(",").append(Utils.intToHex1Byte(schCmd.getDataDumpD4()));
							strBuf.append(",").append(Utils.intToHex1Byte(schCmd.getDataDumpD5()));
							
							strCmdData = "{" + strBuf.toString() + "}";
						} 
					} else if (CommandType.SaveConfiguration == schCmd.getCmdType()) {
						strCmd = CommandType.MasterReq.name();
						
						StringBuilder strBuf = new StringBuilder();
						
						strCmdData = "{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}";
						if (nodeAttr != null) {
							strBuf.append(Utils.intToHex1Byte(nodeAttr.getConfiguredNad()));
							strBuf.append(",").append("0x01").append(",").append("0xB6");
							strBuf.append(",").append("0xFF");
							strBuf.append(",").append("0xFF");
							strBuf.append(",").append("0xFF");
							strBuf.append(",").append("0xFF");
							strBuf.append(",").append("0xFF");
							
							strCmdData = "{" + strBuf.toString() + "}";
						}
					} else if (CommandType.AssignFrameIdRange == schCmd.getCmdType()) {
						strCmd = CommandType.MasterReq.name();
						
						StringBuilder strBuf = new StringBuilder();
						
						strCmdData = "{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}";
						if (nodeAttr != null) {
							// AssignFrameIdRange data: configured NAD, 0x06, 0xB7, start index,
							// then four PIDs. When the command gives no PIDs, they come from the
							// node's configurable frames at start index + 0..3. Each is the
							// frame's or event frame's id passed through Utils.makeParity, or 0xFF
							// past the list end or when the name matches neither. Example: start 2
							// with 3 configurable frames gives one PID, then three 0xFF.
							if (schCmd.getFramePid1() == null) {
								strBuf.append(Utils.intToHex1Byte(nodeAttr.getConfiguredNad()));
								strBuf.append(",").append("0x06").append(",").append("0xB7");
								strBuf.append(",").append(Utils.intToHex1Byte(schCmd.getFrameIndex()));
								
								List<LDFNodeAttrConfgFrames> lstCfgFrames = nodeAttr.getConfigurableFrames();
								int sizeCfgFrame = (lstCfgFrames == null)? 0: lstCfgFrames.size();
								int index = 0;
								LDFNodeAttrConfgFrames objCfgFrame = null;
								LDFFrame frame = null;
		                        LDFEventTriggeredFrame evtFrame = null;
								for (int i = 0; i < 4; i++) {
									index = schCmd.getFrameIndex() + i;
									if (index >= sizeCfgFrame) {
										strBuf.append(",").append("0xFF");
									} else {
										objCfgFrame = lstCfgFrames.get(index);
										
										frame = ldfScript.getFrames().findFrame(objCfgFrame.getFrameName());
										LDFEventTriggeredFrames eventFrames = ldfScript.getEventTriggeredFrames();
										if(eventFrames != null){
										    evtFrame = eventFrames.findEventFrame(objCfgFrame.getFrameName());
										}
										if (frame != null) {
											strBuf.append(",").append(Utils.intToHex1Byte(Utils.makeParity(frame.getFrameId())));
										} else if (evtFrame != null) {
											strBuf.append(",").append(Utils.intToHex1Byte(Utils.makeParity(evtFrame.getEtFrameId())));
										} else {
											strBuf.append(",").append("0xFF");
										}
									}
								}
								
							} else {
								strBuf.append(Utils.intToHex1Byte(nodeAttr.getConfiguredNad()));
								strBuf.append(",").append("0x06").append(",").append("0xB7");
								strBuf.append(",").append(Utils.intToHex1Byte(schCmd.getFrameIndex()));
								strBuf.append(",").append(Utils.intToHex1Byte(schCmd.getFramePid1()));
								strBuf.append(",").append(Utils.intToHex1Byte(schCmd.getFramePid2()));
								strBuf.append(",").append(Utils.intToHex1Byte(schCmd.getFramePid3()));
								strBuf.append(",").append(Utils.intToHex1Byte(schCmd.getFramePid4()));
							}
							
							strCmdData = "{" + strBuf.toString() + "}";
						} 
					} else if (CommandType.FreeFormat == schCmd.getCmdType()) {
						strCmd = CommandType.MasterReq.name();
						
						strCmdData = "{ " + Utils.intToHex1Byte(schCmd.getFreeFormatD1()) + ", "
		                  	 + Utils.intToHex1Byte(schCmd.getFreeFormatD2()) + ", "
		                  	 + Utils.intToHex1Byte(schCmd.getFreeFormatD3()) + ", " 
		                  	 + Utils.intToHex1Byte(schCmd.getFreeFormatD4()) + ", "
		                  	 + Utils.intToHex1Byte(schCmd.getFreeFormatD5()) + ", "
		                     + Utils.intToHex1Byte(schCmd.getFreeFormatD6()) + ", "
		                     + Utils.intToHex1Byte(schCmd.getFreeFormatD7()) + ", "
		                     + Utils.intToHex1Byte(schCmd.getFreeFormatD8()) + " }";
					} else if (CommandType.AssignFrameId == schCmd.getCmdType()) {
						strCmd = CommandType.MasterReq.name();
					}
				}
				
				schDataKeyItem.addItem("command_name", strCmd);
				schDataKeyItem.addItem("command_data", strCmdData);
				
				// Slot time rounded up to whole time-base ticks: a slot of 10 with time base 5
				// gives 2, and 12 gives 3.
				slot_time = (int) (Math.ceil(slot.getSlotTime()/time_base)); 
				schDataKeyItem.addItem("frame_time", String.valueOf(slot_time));
				
				lstSchDataItem.add(schDataKeyItem);
			}
			
			mapSchData.put("schedule_data_map_items", lstSchDataItem);
			
			if (havingMasterCmd) { 
				lstMasterCmd.add(schTable);
			}
			
			if (havingSlaveCmd) {
				lstSlaveCmd.add(schTable);
			}
			
			result.add(mapSchData);
		}
		
		return result;
	}
	
	/**
	 * Schedule data for the default diagnostic tables and the generated collision-resolver tables.
	 * The first pass only sorts the LDF tables by whether they contain MasterReq or SlaveResp
	 * slots. A one-slot table of that kind suppresses the matching default MasterReqTable or
	 * SlaveRespTable.
	 */
	private List<Map<String, Object>> buildScheduleTableInitial1(LDFScript ldfScript, String intfName) {
		if (ldfScript == null || ldfScript.getNpfNetwork() == null) {
			return null;
		}
		
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		
		List<LDFScheduleTable> lstMasterCmd = new ArrayList<LDFScheduleTable>();
		List<LDFScheduleTable> lstSlaveCmd = new ArrayList<LDFScheduleTable>();
		
		LDFNodeMaster nodeMaster = ldfScript.getNodes().getMaster();
        Double time_base = nodeMaster.getTimeBase();
        
        int slot_time = 0;
        
        int linSpeed = (int) (1000 * ldfScript.getLinSpeed());
        double jitter = ldfScript.getNodes().getMaster().getJitter();
        double delayForTimeoutError = 16;
        // Default delay = 173600 / bit rate + master jitter + 16, in the same units as the time
        // base it is later divided by.
        double delayTimedelaydefault = (173600.0/linSpeed) + jitter + delayForTimeoutError;
        
		for (LDFScheduleTable schTable : ldfScript.getScheduleTables()) {
			Map<String, Object> mapSchData = new HashMap<String, Object>();
			mapSchData.put("interface_name", intfName);
			mapSchData.put("schedule_table_name", schTable.getScheduleTableName());
			mapSchData.put("number_command", schTable.totalSlot());
			
			List<KeyListItem<String, String>> lstSchDataItem = new ArrayList<KeyListItem<String,String>>();
			
			String strCmdData = "{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}";
			String strCmd = "0";
			boolean havingMasterCmd = false;
			boolean havingSlaveCmd = false;
			
			for (LDFScheduleTableSlot slot : schTable.getSlots()) {
				KeyListItem<String, String> schDataKeyItem = new KeyListItem<String, String>();
				
				LDFScheduleCommand schCmd = slot.getCommand();
				
				schDataKeyItem.setKey(intfName);
				
				strCmd = schCmd.getCmdName();
				
				if (CommandType.FrameName == schCmd.getCmdType()) {
					strCmdData = "{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}";
				} else if (CommandType.MasterReq == schCmd.getCmdType()) {
					strCmdData = "{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}";
					havingMasterCmd = true;
				} else if (CommandType.SlaveResp == schCmd.getCmdType()) {
					strCmdData = "{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}";
					havingSlaveCmd = true;
				}
				
				if (havingMasterCmd) { 
					lstMasterCmd.add(schTable);
				}
				
				if (havingSlaveCmd) {
					lstSlaveCmd.add(schTable);
				}
			
			}
		}
		
		// Default table rows as {table name, command name, slot ticks}.
		List<String[]> lstDefaultSchduleTables = new ArrayList<String[]>();
		LDFScheduleTableSlot masterSlotCmd = null;
		LDFScheduleTableSlot slaveSlotCmd = null;
		boolean isExisted1MasterSlotCmd = false;
		boolean isExisted1SlaveSlotCmd = false;
		
		// Looks for a table with exactly one slot among the tables that hold a MasterReq slot.
		// Finding one sets isExisted1MasterSlotCmd and drops the default MasterReqTable; the slave
		// search below works the same way.
		if (lstMasterCmd.size() > 0) {
			masterTableLoop:
				for (LDFScheduleTable schTable : lstMasterCmd) {
					if (schTable.totalSlot() == 1) {
						masterSlotCmd = schTable.getSlots().get(0);
						isExisted1MasterSlotCmd = true;
						break masterTableLoop;
					}
					
					for (LDFScheduleTableSlot slot : schTable.getSlots()) {
						if (masterSlotCmd != null) {
							break;
						}
						
						if (CommandType.MasterReq == slot.getCommand().getCmdType()) {
							masterSlotCmd = slot;
							break;
						}
					}
				}
		}
		
		if (lstSlaveCmd.size() > 0) {
			slaveTableLoop:
				for (LDFScheduleTable schTable : lstSlaveCmd) {
					if (schTable.totalSlot() == 1) {
						slaveSlotCmd = schTable.getSlots().get(0);
						isExisted1SlaveSlotCmd = true;
						break slaveTableLoop;
					}
					
					for (LDFScheduleTableSlot slot : schTable.getSlots()) {
						if (slaveSlotCmd != null) {
							break;
						}
						
						if (CommandType.SlaveResp == slot.getCommand().getCmdType()) {
							slaveSlotCmd = slot;
							break;
						}
					}
				}
		}
		
		
		// Each default table gets one slot of ceil(delay / time base) ticks. Example: speed 20.0,
		// jitter 0.1, time base 2: 8.68 + 0.1 + 16 = 24.78, / 2 = 12.39, giving 13.
		if (isExisted1MasterSlotCmd == false) {
				slot_time = (int) Math.ceil((delayTimedelaydefault/time_base));
				lstDefaultSchduleTables.add(new String[] {"MasterReqTable", "MasterReq", String.valueOf(slot_time)});
		}
		
		if (isExisted1SlaveSlotCmd == false) {
				slot_time = (int) Math.ceil((delayTimedelaydefault/time_base));
				lstDefaultSchduleTables.add(new String[] {"SlaveRespTable", "SlaveResp", String.valueOf(slot_time)});
		}
		
		// Each default table becomes a one-slot schedule with zero data.
		for (String[] defaultSchTbl : lstDefaultSchduleTables) {
			Map<String, Object> mapSchData = new HashMap<String, Object>();
			mapSchData.put("interface_name", intfName);
			mapSchData.put("schedule_table_name", defaultSchTbl[0]);
			mapSchData.put("number_command", 1);
			
			List<KeyListItem<String, String>> lstSchDataItem = new ArrayList<KeyListItem<String,String>>();
			
			KeyListItem<String, String> schDataKeyItem = new KeyListItem<String, String>();
			
			schDataKeyItem.setKey(intfName);
			schDataKeyItem.addItem("command_name", defaultSchTbl[1]);
			schDataKeyItem.addItem("frame_time", defaultSchTbl[2]);
			schDataKeyItem.addItem("command_data", "{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}");
			
			lstSchDataItem.add(schDataKeyItem);
			
			mapSchData.put("schedule_data_map_items", lstSchDataItem);
			
			result.add(mapSchData);
		}
		
		int count = 0;
		if (ldfScript.getEventTriggeredFrames() != null) {
			for (LDFEventTriggeredFrame etFrame : ldfScript.getEventTriggeredFrames()){
				if (etFrame.getScheduleTableName() == null) {
					
					 	for(; count < 1000; count++){
					 		String collisionTableName = "CollisionResolver" + Integer.toString(count);
					 		if(ldfScript.getScheduleTables().getScheduleTableNames().contains(collisionTableName) != true){
					 			
					 			Map<String, Object> mapSchData = new HashMap<String, Object>();
								mapSchData.put("interface_name", intfName);
								mapSchData.put("schedule_table_name", collisionTableName);
								mapSchData.put("number_command", etFrame.getAssociatedFrameNames().size());
								
								// Each generated collision table has one slot per associated
								// frame, all with the same time, based on the first associated
								// frame's size: ceil((1.4 × (34 + 10 × (size + 1)) × 1000 / bit
								// rate + jitter + 16) / time base). Example: size 2, bit rate
								// 20000, jitter 0.1, time base 2: 89.6 × 1000 / 20000 = 4.48, +
								// 16.1 = 20.58, giving 11.
								double size = ldfScript.getFrames().findFrame(etFrame.getAssociatedFrameNames().get(0)).getFrameSize();
								delayTimedelaydefault = (1.4*(34 + (10*(size + 1)))*1000/linSpeed) + jitter
																+ delayForTimeoutError;
								slot_time = (int) Math.ceil((delayTimedelaydefault/time_base));
								
								List<KeyListItem<String, String>> lstSchDataItem = new ArrayList<KeyListItem<String,String>>();
								
								for (String associatedFrame : etFrame.getAssociatedFrameNames()) {
									KeyListItem<String, String> schDataKeyItem = new KeyListItem<String, String>();
									
									schDataKeyItem.setKey(intfName);
									schDataKeyItem.addItem("command_name", associatedFrame);
									schDataKeyItem.addItem("frame_time", String.valueOf(slot_time));
									schDataKeyItem.addItem("command_data", 
											"{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}");
									
									lstSchDataItem.add(schDataKeyItem);
								}
								
								mapSchData.put("schedule_data_map_items", lstSchDataItem);
								
								result.add(mapSchData);
								count++;
				    			break;
					 		}
					 	}
				}
		    }
		}
		
		return result;
	}
	
	/**
	 * Schedule structure rows for one master interface, in order: the null table (0 commands, null
	 * address), the go-to-sleep table, the master diagnostic table, the slave diagnostic table,
	 * then each remaining LDF table, then the generated CollisionResolverN tables.
	 */
	private List<KeyListItem<String, Object>> buildScheduleStructureInitial(LDFScript ldfScript, String intfName) {
		if (ldfScript == null || ldfScript.getNpfNetwork() == null) {
			return null;
		}
		
		List<KeyListItem<String, Object>> result = new ArrayList<KeyListItem<String, Object>>();
		
		boolean isExisted1MasterSlotCmd = false;
		boolean isExisted1SlaveSlotCmd = false;
		String slaveRespTableName = null;
		
		// Pairs of {schedule_table_type, schedule_table_name}; the first two entries are fixed.
		List<String[]> lstDefaultSch = new ArrayList<String[]>();
		lstDefaultSch.add(new String[] {"LIN_SCH_TBL_NULL", "(lin_schedule_data_t*)0"});
		lstDefaultSch.add(new String[] {"LIN_SCH_TBL_GO_TO_SLEEP", "lin_gotosleep"});

		
		// The diagnostic rows use the first LDF table with a one-slot master or slave command, or
		// else MasterReqTable or SlaveRespTable. The master row is added inside this loop and the
		// slave row after it, so the master row comes first.
		for (LDFScheduleTable schTable : ldfScript.getScheduleTables()) {
			if (schTable.has1MasterCmd()) {
				if (isExisted1MasterSlotCmd == false) {
					isExisted1MasterSlotCmd = true;
					
					lstDefaultSch.add(new String[] {"LIN_SCH_TBL_DIAG", schTable.getScheduleTableName()});
				}
			} 
			
			if (schTable.has1SlaveCmd()) {
				if (isExisted1SlaveSlotCmd == false) {
					isExisted1SlaveSlotCmd = true;
					slaveRespTableName = schTable.getScheduleTableName();
				}
			} 
			
		}
		
		if (isExisted1MasterSlotCmd == false) {
            lstDefaultSch.add(new String[] {"LIN_SCH_TBL_DIAG", "MasterReqTable"});
        }

        if (isExisted1SlaveSlotCmd == false) {
            lstDefaultSch.add(new String[] {"LIN_SCH_TBL_DIAG", "SlaveRespTable"});
        } else {
        	lstDefaultSch.add(new String[] {"LIN_SCH_TBL_DIAG", slaveRespTableName});
        }

        // isNull marks the row whose table address is emitted as a null pointer.
        boolean isNull = false;
		for (String[] defaultSch : lstDefaultSch) {
			isNull = "LIN_SCH_TBL_NULL".equalsIgnoreCase(defaultSch[0]);
			KeyListItem<String, Object> schStructKeyItem = new KeyListItem<String, Object>();
			
			schStructKeyItem.addItem("interface_name", intfName); 
			
			// The null table has 0 commands; every other default row counts 1.
			if ("LIN_SCH_TBL_NULL".equalsIgnoreCase(defaultSch[0])) { 
				schStructKeyItem.addItem("number_of_command", 0);
			} else {
				schStructKeyItem.addItem("number_of_command", 1);
			}
			
			schStructKeyItem.addItem("schedule_table_type", defaultSch[0]);
			schStructKeyItem.addItem("schedule_table_name", defaultSch[1]);
			schStructKeyItem.addItem("is_null_address", new Boolean(isNull));
			
			result.add(schStructKeyItem);
		}
		
		String currentFrame = null;
		for (LDFScheduleTable schTable : ldfScript.getScheduleTables()) {
			currentFrame = null;
			
			KeyListItem<String, Object> schStructKeyItem = new KeyListItem<String, Object>();
			// Tables that has1MasterOrSlaveCmd reports are left out of this pass.
			if (schTable.has1MasterOrSlaveCmd() == false) {
				schStructKeyItem.addItem("interface_name", intfName); 
				schStructKeyItem.addItem("number_of_command", schTable.totalSlot());
				
				boolean isCollisionTable = false;
			    // A table named in the event frames' collision list is typed
			    // LIN_SCH_TBL_COLL_RESOLV, else LIN_SCH_TBL_NORM. With no event-triggered frames
			    // the call throws, the exception is caught, and the table stays NORM.
			    try {
			    	List<String> collisionTables = ldfScript.getEventTriggeredFrames().getCollision();
			    	currentFrame = schTable.getScheduleTableName();
			        for (String s : collisionTables) {
			        	if(currentFrame.equals(s)) {
			        		isCollisionTable = true;
			        		break;
			        	}
			        }
			    }
			    catch (Exception e){
			    	isCollisionTable = false;
			    }
			    if(isCollisionTable){
			    	schStructKeyItem.addItem("schedule_table_type", "LIN_SCH_TBL_COLL_RESOLV");
				} else {
				    schStructKeyItem.addItem("schedule_table_type", "LIN_SCH_TBL_NORM");
				}
				    
				schStructKeyItem.addItem("schedule_table_name", schTable.getScheduleTableName());
				schStructKeyItem.addItem("is_null_address", new Boolean(false));
				
				result.add(schStructKeyItem);
			}
		}
		
		int count = 0;
		if (ldfScript.getEventTriggeredFrames() != null) {
			for (LDFEventTriggeredFrame etFrame : ldfScript.getEventTriggeredFrames()){
				if (etFrame.getScheduleTableName() == null) {
					
					 	for (; count < 1000; count++){
					 		String collisionTableName = "CollisionResolver" + Integer.toString(count);
					 		if (ldfScript.getScheduleTables().getScheduleTableNames().contains(collisionTableName) != true){
					 			KeyListItem<String, Object> schStructKeyItem = new KeyListItem<String, Object>();
					 			schStructKeyItem.addItem("interface_name", intfName);
					 			// A generated collision table counts one command per associated
					 			// frame, matching the slots that buildScheduleTableInitial1 emits
					 			// for it.
					 			schStructKeyItem.addItem("number_of_command", etFrame.getAssociatedFrameNames().size());
					 			schStructKeyItem.addItem("schedule_table_type", "LIN_SCH_TBL_COLL_RESOLV");
					 			schStructKeyItem.addItem("schedule_table_name", collisionTableName);
					 			schStructKeyItem.addItem("is_null_address", new Boolean(false));
					 			
					 			result.add(schStructKeyItem);
					 			count++;
				    			break;
					 		}
					 	}
				}
		    }
		}
		return result;
	}
	
	/**
	 * Builds one interface's configuration row: protocol, mode, baud rate, time base, diagnostic
	 * settings, queue size, counts, and start indexes into the global signal, frame and schedule
	 * arrays. It returns null when the script or its network record is missing.
	 */
	public KeyListItem<String, Object> buildLinInterfaceConfiguration(LDFScript ldfScript, KeyListItem<String, Object> preLinIntfCfg, boolean isMasterNodeInLdf,
		            String intfName, int nodeNumberSignal, int nodeNumberFrame,
		            int nodeNumberScheduleTable, String nodeName) {
		
		if (ldfScript == null || ldfScript.getNpfNetwork() == null) {
			return null;
		}
		
		KeyListItem<String, Object> result = new KeyListItem<String, Object>();
		
		result.setKey(intfName);
		
		NPFNetworkRCR networkRcr = ldfScript.getNpfNetwork();
		
		// The protocol text is the LDF's version or, for a slave with attributes, its node
		// attribute's protocol (Double or String); quotes are removed before findLinProtocol.
		String linProtocol = ldfScript.getLinProtocolVersion();
		if (!isMasterNodeInLdf) {
			LDFNodeAttribute nodeAttr = null;
			if (ldfScript.getNodeAttributes() != null) {
				nodeAttr = ldfScript.getNodeAttributes().findNodeAttr(networkRcr.getNodeName());
			}
			
			if (nodeAttr != null) {
				Object pro = nodeAttr.getLinProtocol();
				if (pro instanceof Double) {
					linProtocol = pro.toString();
				} else {
					linProtocol = (String) pro;
				}
			}
		}
		
		linProtocol = findLinProtocol(linProtocol == null ? "" : linProtocol.replaceAll("\"", ""));
		result.addItem("lin_protocol_version", linProtocol);
		
		result.addItem("interface_name", intfName);
		result.addItem("node_name", nodeName);
		
		String linUserConfigT = ldfScript.getNpfNetwork().getLinUserConfigT();
		String autoBaud = ldfScript.getNpfNetwork().getAutobaudSupport();
		Integer diagnosticClass = ldfScript.getNpfNetwork().getDiagnosticClass();
		String diagnosticClassName = "I";
		
		// Diagnostic class 1, 2 or 3 becomes I, II or III; any other number leaves I.
		switch (diagnosticClass) {
			case 1:
				diagnosticClassName = "I";
				break;
			case 2:
				diagnosticClassName = "II";
				break;
			case 3:
				diagnosticClassName = "III";
				break;
			default:
				break;
		}
		
		Integer maxMessageLength = ldfScript.getNpfNetwork().getMaxMessageLength();
		Integer maxIdleTimeoutCount = ldfScript.getNpfNetwork().getMaxIdleTimeoutCount();
		Integer maxQueueSize = 0;
		
		// Queue size = ceil((length - 4) / 6) + 1, and 1 below length 5. Examples: 4 gives 1, 10
		// gives 2, 11 gives 3 and 16 gives 3.
		if (maxMessageLength < 5){
			maxQueueSize = 1;
		}
		else if((maxMessageLength - 4)%6 != 0){
			maxQueueSize = ((maxMessageLength-4)/6) + 2;
		}
		else {
			maxQueueSize = ((maxMessageLength-4)/6) + 1;
		}			
		
		result.addItem("autobaud_support",autoBaud);
		result.addItem("diagnostic_class",diagnosticClassName);
		result.addItem("max_message_length",maxMessageLength);
		result.addItem("max_idle_timeout_count",maxIdleTimeoutCount);
		result.addItem("max_queue_size",maxQueueSize);
		result.addItem("lin_user_config_t",linUserConfigT);

	    // Baud rate = LIN speed × 1000, truncated, e.g. 20.0 gives 20000.
	    result.addItem("lin_baud_rate", String.valueOf((int) (1000 * ldfScript.getLinSpeed())));
	    
	    if (isMasterNodeInLdf) {
	    	result.addItem("lin_mode", "_MASTER_");
	    	result.addItem("is_lin_master_node", new Boolean(true));
	    } else {
	    	result.addItem("lin_mode", "_SLAVE_");
	    	result.addItem("is_lin_master_node", new Boolean(false));
	    }
	    
	    LDFNodeMaster nodeMaster = ldfScript.getNodes().getMaster();
	    
        // time_base is twice the master time base, truncated: 5.0 gives 10. It comes from the LDF
        // master for slave interfaces too.
        result.addItem("time_base", String.valueOf((int) (2 * nodeMaster.getTimeBase())));
	    
	    result.addItem("num_of_signals", String.valueOf(nodeNumberSignal));
	    result.addItem("num_of_frames", String.valueOf(nodeNumberFrame));
	    result.addItem("num_of_schedules", String.valueOf(nodeNumberScheduleTable));
	    
	    int signal_start = 0;
	    int frame_start = 0;
	    int schedule_start = 0;
	    
	    // Start = previous start + previous count, e.g. a previous signal_start of 0 with 12
	    // signals gives 12. A missing or non-numeric previous value is swallowed and leaves that
	    // start at 0.
	    if (preLinIntfCfg != null) {
	    	try {
	    		signal_start = Integer.valueOf(preLinIntfCfg.getItem("signal_start").toString());
	    		signal_start = signal_start + Integer.valueOf(preLinIntfCfg.getItem("num_of_signals").toString());
	    	} catch (Exception ex) {}
	    	
	    	try {
	    		frame_start = Integer.valueOf(preLinIntfCfg.getItem("frame_start").toString());
	    		frame_start = frame_start + Integer.valueOf(preLinIntfCfg.getItem("num_of_frames").toString());
	    	} catch (Exception ex) {}
	    	
	    	try {
	    		schedule_start = Integer.valueOf(preLinIntfCfg.getItem("schedule_start").toString());
	    		schedule_start = schedule_start + Integer.valueOf(preLinIntfCfg.getItem("num_of_schedules").toString());
	    	} catch (Exception ex) {}
	    }
	    
	    result.addItem("signal_start", String.valueOf(signal_start));
	    result.addItem("frame_start", String.valueOf(frame_start));
	    result.addItem("schedule_start", String.valueOf(schedule_start));
	    
	    return result;
	}
	
	/**
	 * Puts three class flags with exactly one true: 2 and 3 select their class, and any other
	 * value selects class 1. The class is unboxed to int, and in this class it is called only
	 * after a null check.
	 */
	protected Map<String, Object> checkDiagnosticClass(LIN16Model linModel, Map<String, Object> params) throws Exception{
		if (params == null) {
			params = new HashMap<String, Object>();
		}
		
		NPFScript npfScript = linModel.getNpfScript();
		
		NPFNetwork network = npfScript.getNetwork();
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
	 * Puts usage and register-count flags. Serial connect is true for the SCI hardware type, and
	 * SCI/UART usage then follows from non-empty hardware lists. number1..number6 are true for the
	 * MCU's register count, so a count outside 1..6 or missing MCU info leaves all six false.
	 */
	protected Map<String, Object> getNumberOfSci(LIN16Model linModel, Map<String, Object> params) throws Exception{
		if (params == null) {
			params = new HashMap<String, Object>();
		}
		
		MCUScript mcuScript = linModel.getMcuScript();
		NPFScript npfScript = linModel.getNpfScript();
		
		MCUInfo usingMcuInfo = null;
		if (npfScript.getMcu() != null) {
			String mcuName = npfScript.getMcu().getMcuName();
			usingMcuInfo = mcuScript.findMCUInfo(mcuName);
		}
		
		Utils.HardwareType hwType = null;
		if (npfScript.isOldModel()) {
			if (npfScript.getInterfaces() != null) {
				hwType = npfScript.getInterfaces().hardwareType();
			}
		} else {
			if (npfScript.getNetwork().getNetworkRcrs() != null) {
				hwType = npfScript.getNetwork().getHardwareType();
			}
		}
		
		boolean usedSci = false;
		boolean usedUart = false;
		boolean serialConnect = false;
		if (hwType != null) {
			if (Utils.HardwareType.SCI == hwType) {
				serialConnect = true;
				
				if (npfScript.getHardware().getUarts().size() > 0) {
					usedUart = true;
				}
				
				if (npfScript.getHardware().getScis().size() > 0) {
					usedSci = true;
				}
				
			} 
		}
		
		params.put(HWCfgHeaderTemplate.STHardwareKey.IS_SERIAL_CONNECT.stkey, serialConnect);
		params.put(HWCfgHeaderTemplate.STHardwareKey.IS_USING_SCI.stkey, usedSci);
		params.put(HWCfgHeaderTemplate.STHardwareKey.IS_USING_UART.stkey, usedUart);
		
		
		boolean number1 = false;
		boolean number2 = false;
		boolean number3 = false;
		boolean number4 = false;
		boolean number5 = false;
		boolean number6 = false;
		int numRegisters = 0;
		if (usingMcuInfo != null) {
			numRegisters = usingMcuInfo.getNumRegAddress();
			
			if (1 == numRegisters) {
				number1 = true;
			}
			if (2 == numRegisters) {
				number2 = true;
			}
			if (3 == numRegisters) {
				number3 = true;
			}
			if (4 == numRegisters) {
				number4 = true;
			}
			if (5 == numRegisters) {
				number5 = true;
			}
			if (6 == numRegisters) {
				number6 = true;
			}
		}
		
		params.put("number1", number1);
		params.put("number2", number2);
		params.put("number3", number3);
		params.put("number4", number4);
		params.put("number5", number5);
		params.put("number6", number6);
		
		return params;
	}
	
	
	/**
	 * The LIN32Model overload adds nothing and only guarantees a non-null map.
	 */
	@Override
	protected Map<String, Object> populateParams(LIN32Model linModel,
			Map<String, Object> params) throws Exception {
		if (params == null) {
			params = new HashMap<String, Object>();
		}
		return params;
	}
	

}
