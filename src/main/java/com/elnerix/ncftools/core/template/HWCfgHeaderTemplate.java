/*
 * Fills the parameter map that the lin_hw_cfg_h template renders into lin_hw_cfg.h, taking values
 * from the MCU script, NPF script and LDF scripts of a 16-bit LIN model. The LIN16Model overload
 * of populateParams runs in one pass: MCU and xgate data, then the interface hardware type,
 * per-channel register addresses, master or slave mode, SCI/UART channel flags, PIT timer flags,
 * and the period and idle timeout. Later steps read flags set earlier (usedSci, usedUart,
 * isMasterMode, isMultiTimer), so the order of these blocks matters. The LIN32Model overload and
 * initParams only ensure the map is not null.
 */
package com.elnerix.ncftools.core.template;

import com.elnerix.ncftools.core.Utils;
import com.elnerix.ncftools.models.KeyListItem;
import com.elnerix.ncftools.models.LIN16Model;
import com.elnerix.ncftools.models.LIN32Model;
import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.mcu.MCUInfo;
import com.elnerix.ncftools.models.mcu.MCUScript;
import com.elnerix.ncftools.models.npf.NPFHardware;
import com.elnerix.ncftools.models.npf.NPFHardwareDetail;
import com.elnerix.ncftools.models.npf.NPFInterface;
import com.elnerix.ncftools.models.npf.NPFNetwork;
import com.elnerix.ncftools.models.npf.NPFScript;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HWCfgHeaderTemplate extends LINTemplate {

	/**
	 * Each constant carries the template key under which populateParams stores its value; the
	 * stkey field is read directly rather than through an accessor.
	 */
	public enum STHardwareKey {
		MCU_NAME("mcu_name"), 
		XGATE_SUPPORT_STATUS("xgate_support_status"),
		SCI_USING_STATUS ("sci_using_status"),
		XGATE_USING_STATUS ("xgate_using_status"),
		SLIC_USING_STATUS ("slic_using_status"),
		GPIO_USING_STATUS ("gpio_using_status"),
		UART_USING_STATUS ("uart_using_status"),
		MCU_TYPE ("mcu_type"),
		MCU_VERSION("mcu_version"),
		NUMBER_SCI_CHANNEL ("number_sci_channel"),
		SCI0_USING_STATUS ("sci0_using_status"),
		SCI1_USING_STATUS ("sci1_using_status"),
		SCI2_USING_STATUS ("sci2_using_status"),
		SCI3_USING_STATUS ("sci3_using_status"),
		SCI4_USING_STATUS ("sci4_using_status"),
		SCI5_USING_STATUS ("sci5_using_status"),
		UART0_USING_STATUS ("uart0_using_status"),
		UART1_USING_STATUS ("uart1_using_status"),
		UART2_USING_STATUS ("uart2_using_status"),
		BUS_CLOCK ("bus_clock"),
		PIT0_USING_STATUS ("pit0_using_status"),
		PIT1_USING_STATUS ("pit1_using_status"),
		PIT2_USING_STATUS ("pit2_using_status"),
		PIT3_USING_STATUS ("pit3_using_status"),
		PIT4_USING_STATUS ("pit4_using_status"),
		PIT5_USING_STATUS ("pit5_using_status"),
		PIT6_USING_STATUS ("pit6_using_status"),
		PIT7_USING_STATUS ("pit7_using_status"),
		LIST_MAX_IDLE_TIMEOUT("list_max_idle_timeout"),
		PERIOD_TIME("period_time"),
		MAX_IDLE_TIMEOUT("max_idle_timeout"),
		IDLE_TIMEOUT_VALUE("idle_timeout_value"),
		IS_USING_GPIO("is_using_gpio"),
		IS_USING_SLIC("is_using_slic"),
		IS_USING_SCI("is_using_sci"),
		IS_USING_UART("is_using_uart"),
		IS_XGATE_STATUS("xgate_status"),
		LIST_REG_ADDRESS("list_reg_address"),
		IS_MULTI_TIMER("is_multi_timer"),
		IS_SERIAL_CONNECT("is_serial_connect"),
		AUTOBAUD_SUPPORT("autobaud_support");

		String stkey;

		STHardwareKey(String stkey) {
			this.stkey = stkey;
		}
	}

	/**
	 * Name of the template that is rendered with the parameters built here.
	 */
	@Override
	protected String getTemplateName() {
		return "lin_hw_cfg_h";
	}

	/**
	 * File name given to the rendered output.
	 */
	@Override
	protected String getOutputName() {
		return "lin_hw_cfg.h";
	}

	@Override
	protected Map<String, Object> initParams(Map<String, Object> params) {
		// A null map is replaced by an empty HashMap; otherwise the given map is returned
		// unchanged.
		params = (params == null ? new HashMap<String, Object>() : params);

		return params;
	}

	@Override
	protected Map<String, Object> populateParams(LIN16Model linModel,
			Map<String, Object> params) throws Exception {
		// Every put below writes into this map, so a map passed in by the caller is filled in
		// place and returned.
		params = (params == null ? new HashMap<String, Object>() : params);

		MCUScript mcuScript = linModel.getMcuScript();
		NPFScript npfScript = linModel.getNpfScript();		
		MCUInfo usingMcuInfo = null;
		NPFHardware npfHardware = npfScript.getHardware(); 
		
		if (npfScript.getMcu() != null) {
			Integer busClock = npfScript.getMcu().getBusClock();
			// A null or negative bus clock falls back to the inherited BUS_CLOCK_DEFAULT.
			params.put(STHardwareKey.BUS_CLOCK.stkey, busClock == null || busClock < 0 ? BUS_CLOCK_DEFAULT : busClock);
			
			String xgateSupport = npfScript.getMcu().getXgateSupport();
			// Only "yes", in any case, gives "1"; null or any other text gives "0". The same value
			// feeds both string keys and, as a Boolean, IS_XGATE_STATUS.
			xgateSupport = xgateSupport == null ? "0" : ("yes".equalsIgnoreCase(xgateSupport)  ? "1" : "0");
			params.put(STHardwareKey.XGATE_SUPPORT_STATUS.stkey, xgateSupport);
			params.put(STHardwareKey.XGATE_USING_STATUS.stkey, xgateSupport);
			params.put (STHardwareKey.IS_XGATE_STATUS.stkey, new Boolean("1".equals(xgateSupport)));
			
			String mcuName = npfScript.getMcu().getMcuName();
			// The MCU info lookup uses the name as written in the NPF script, before the
			// derivative mapping below changes it.
			usingMcuInfo = mcuScript.findMCUInfo(mcuName);

			// map these derivatives to their chip names
			if (mcuName != null && mcuName.contains("634")) {
				// The test is a substring match and "634" is checked first, so a name containing
				// both "634" and "637" maps to MC9S12I32.
				mcuName = "MC9S12I32";
			} else if (mcuName != null && mcuName.contains("637")) {
				mcuName = "MC9S12I128";
			}
			
			params.put(STHardwareKey.MCU_NAME.stkey, mcuName == null ? "" : mcuName.toUpperCase());
		}
		
		// These flags stay "0" when the hardware type cannot be determined.
		String sci_using_status = "0", slic_using_status = "0", gpio_using_status = "0", uart_using_status = "0";

		boolean usedSci = false, usedUart = false;
		Utils.HardwareType hwType = null;
		
		// Old-model scripts take the hardware type from their interfaces; newer ones take it from
		// the network, but only when its network list is present.
		if (npfScript.isOldModel()) {
			if (npfScript.getInterfaces() != null) {
				hwType = npfScript.getInterfaces().hardwareType();
			}
		} else {
			if (npfScript.getNetwork().getNetworkRcrs() != null) {
				hwType = npfScript.getNetwork().getHardwareType();
			}
		}
		
		if (hwType != null) {
			if (Utils.HardwareType.SCI == hwType) {
				// An SCI hardware type counts as SCI when the NPF hardware lists at least one SCI
				// entry and as UART otherwise, so at most one of the four flags becomes "1".
				if (npfScript.getHardware().getScis().size() > 0) {
					sci_using_status = "1";
					usedSci = true;
				} else {
					uart_using_status = "1";
					usedUart = true;
				}
			} else if (Utils.HardwareType.SLIC == hwType) {
				slic_using_status = "1";
			} else if (Utils.HardwareType.GPIO == hwType) {
				gpio_using_status = "1";
		
			}

		}

		params.put (STHardwareKey.SCI_USING_STATUS.stkey, sci_using_status);
		params.put (STHardwareKey.SLIC_USING_STATUS.stkey, slic_using_status);
		params.put (STHardwareKey.GPIO_USING_STATUS.stkey, gpio_using_status);
		params.put (STHardwareKey.UART_USING_STATUS.stkey, uart_using_status);
		

		
		params.put (STHardwareKey.IS_USING_SLIC.stkey, new Boolean("1".equals(slic_using_status)));
		params.put (STHardwareKey.IS_USING_GPIO.stkey, new Boolean("1".equals(gpio_using_status)));
		// The SCI and UART Booleans come from usedSci and usedUart rather than from the string
		// flags.
		params.put (STHardwareKey.IS_USING_SCI.stkey, usedSci);
		params.put (STHardwareKey.IS_USING_UART.stkey, usedUart);
		
		if (usingMcuInfo != null) {
			
			params.put (STHardwareKey.MCU_TYPE.stkey, usingMcuInfo.getMcuType());

			// The channel count is the number of register addresses the MCU info holds.
			params.put (STHardwareKey.NUMBER_SCI_CHANNEL.stkey, usingMcuInfo.getNumRegAddress());
			
			if (usedSci) {
				// MCU_VERSION is put only for SCI hardware; with UART or other hardware the key is
				// absent.
				params.put(STHardwareKey.MCU_VERSION.stkey, usingMcuInfo.getMcuVersion());
			}
			
			List<Map<String, String>> usedChannels = new ArrayList<Map<String,String>>();
			Map<String, String> usedChannel;
			// One map per register address: with SCI, channel 2 gets the SCI type string followed
			// by "2" as sci_type. If neither SCI nor UART is used, the entry holds only
			// sci_address, in Utils' prefixed hex form.
			for (int i = 0; i < usingMcuInfo.getNumRegAddress(); i ++) {
				usedChannel = new HashMap<String, String>();
				if (usedSci) {
					usedChannel.put("sci_type", (Utils.HardwareType.SCI.type) +"" + i);
				} else if (usedUart) {
					usedChannel.put("sci_type", (Utils.HardwareType.UART.type) +"" + i);
				}
				usedChannel.put("sci_address", Utils.intToHexWithPrefix(usingMcuInfo.getRegAddress(i)));
				
				usedChannels.add(usedChannel);
			}
			
			params.put(STHardwareKey.LIST_REG_ADDRESS.stkey, usedChannels);
		}
		
		/*
		 * Begin including Master and Slave modes
		 */
		
		boolean isMasterMode = false;
		boolean isSlaveMode = false;
		boolean isMultiTimer = false;
		
		//find out mode using for all linscripts
		
		LDFScript firstLdfScript = linModel.getLstLdfScript().get(0);
		
		//slave mode only if there is a single network and its node is a slave in the first ldf, else isMasterMode = true
		NPFNetwork network = npfScript.getNetwork();
		// Slave mode needs exactly one network whose first node name is a slave in the first LDF
		// script; every other case is master, so exactly one of the two flags is true. The LDF
		// list must hold at least one script.
		if (network.totalNetwork() == 1 && firstLdfScript.getNodes().findSlave(network.getNetworkRcrs().get(0).getNodeName())) {
			isSlaveMode = true;
		} else {
			isMasterMode = true;
		}
		
		params.put("is_master_mode", isMasterMode);
		params.put("is_slave_mode", isSlaveMode);
		// Set to "0" first so the key also exists in master mode.
		params.put("resynchronization_support", "0");
		
		if (isSlaveMode) {

			String resync = null;
			// Newer models read the resync setting from the network, old ones from the first
			// interface; with no interface resync stays null and the result is "0".
			if (!npfScript.isOldModel()) {
				resync = network.getResyncSupport();
			} else {
				NPFInterface firstIntf = npfScript.getInterfaces().firstInterface();
				if (firstIntf != null) {
					resync = firstIntf.getResynchronizationSupport();
				}
			}
			if ("yes".equalsIgnoreCase(resync)) {
				params.put("resynchronization_support", "1");
			} else {
				params.put("resynchronization_support", "0");
			}
		}
		
		// This array stays null unless SCI or UART is used, and the loops below index it only
		// within the same branch. It holds six SCI keys or three UART keys.
		String[] sciStatusKeys = null;
		
		if (usedSci) {
			sciStatusKeys = new String[]{STHardwareKey.SCI0_USING_STATUS.stkey, STHardwareKey.SCI1_USING_STATUS.stkey,
					STHardwareKey.SCI2_USING_STATUS.stkey, STHardwareKey.SCI3_USING_STATUS.stkey, 
					STHardwareKey.SCI4_USING_STATUS.stkey, STHardwareKey.SCI5_USING_STATUS.stkey};
			for (String sciStatusKey : sciStatusKeys) {
				params.put(sciStatusKey, "0");
			}
		} else if (usedUart) {
			sciStatusKeys = new String[]{STHardwareKey.UART0_USING_STATUS.stkey, STHardwareKey.UART1_USING_STATUS.stkey,
					STHardwareKey.UART2_USING_STATUS.stkey};
			for (String sciStatusKey : sciStatusKeys) {
				params.put(sciStatusKey, "0");
			}
		}

		if (npfHardware != null) {
			
			if (usedSci) {
				for (NPFHardwareDetail hwSci : npfHardware.getScis()) {
					// Null channels and channels outside the key array are ignored; for example,
					// SCI channel 6 sets no key.
					if (hwSci != null && hwSci.getSciChannel() != null
							&& hwSci.getSciChannel() > -1
							&& hwSci.getSciChannel() < sciStatusKeys.length) {
						params.put(sciStatusKeys[hwSci.getSciChannel()], "1");
					}
				}
			} else if (usedUart) {
				for (NPFHardwareDetail hwUart : npfHardware.getUarts()) {
					if (hwUart != null && hwUart.getUartChannel() != null
							&& hwUart.getUartChannel() > -1
							&& hwUart.getUartChannel() < sciStatusKeys.length) {
						params.put(sciStatusKeys[hwUart.getUartChannel()], "1");
					}
				}
			}
		} 
		
		// All eight PIT keys start at "0" whatever the hardware holds.
		String[] timerStatusKeys = new String[] {STHardwareKey.PIT0_USING_STATUS.stkey, 
				STHardwareKey.PIT1_USING_STATUS.stkey, STHardwareKey.PIT2_USING_STATUS.stkey,
				STHardwareKey.PIT3_USING_STATUS.stkey, STHardwareKey.PIT4_USING_STATUS.stkey,
				STHardwareKey.PIT5_USING_STATUS.stkey, STHardwareKey.PIT6_USING_STATUS.stkey,
				STHardwareKey.PIT7_USING_STATUS.stkey
		};
		
		for (String key : timerStatusKeys) {
			params.put(key, "0");
		}
		
		int numOfTimerChannel = 0;
		
		if (npfHardware != null) {

			// Timer channels are read only from SCI entries. Each channel in 0..7 sets its key and
			// increments the count, so a channel listed twice is counted twice.
			for (NPFHardwareDetail hardwareDetail : npfHardware.getScis()) {

				if (hardwareDetail != null && hardwareDetail.getTimerChannel() != null
						&& hardwareDetail.getTimerChannel() > -1 && hardwareDetail.getTimerChannel() < timerStatusKeys.length) {
					params.put(timerStatusKeys[hardwareDetail.getTimerChannel()], "1");
					numOfTimerChannel ++;
				}
			} 
			
			// One valid timer channel is enough to make isMultiTimer true; IS_MULTI_TIMER is put
			// only when NPF hardware exists.
			if (numOfTimerChannel > 0) {
				isMultiTimer = true;
			}
			
			params.put(STHardwareKey.IS_MULTI_TIMER.stkey, isMultiTimer); 
		
			//add list timer index
				if (npfHardware != null && isMasterMode){
					// In master mode each SCI entry with a timer channel adds an index entry in
					// list order, without the range check above: timer channels 3 then 1 give
					// PIT3_INDEX with index 0 and PIT1_INDEX with index 1.
					List<String> ifcTimerUsed = new ArrayList<String>(); //PIT0, PIT1...
					List<KeyListItem<String, String>> lstTimerIndex = new ArrayList<KeyListItem<String,String>>();
					int idx = 0;
					if(npfHardware.getScis() != null){
						for (NPFHardwareDetail hardwareDetail : npfHardware.getScis()) {
							if (hardwareDetail.getTimerChannel() != null){
								ifcTimerUsed.add("PIT" + hardwareDetail.getTimerChannel());
								KeyListItem<String, String> item = new KeyListItem<String, String>();
								item.addItem("name", "PIT" + hardwareDetail.getTimerChannel() + "_INDEX");
								item.addItem("index", idx + "");
								idx++;
								lstTimerIndex.add(item);
							}
						}
						params.put("list_timer_index", lstTimerIndex);
					}
				}
		
		}
		
		
		if (!isMultiTimer) {

			// Without multi-timer use, a single period is derived from the LDF masters, defaulting
			// to 500.
			Integer timer = new Integer(500);
			
			boolean isFirstNode = true;
			
			int min_period = 0;
			
			//get minimum common time of all our ldf files
			//get all the interfaces that the node use and find time_base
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
						// The master time base is multiplied by 100 and truncated, so a time base
						// of 5 gives 500; the smallest period over the matched networks is kept.
						int period = (int) (ldfScript.getNodes().getMaster().getTimeBase()
								* 100);
						if(isFirstNode) {
							min_period = period;
							isFirstNode = false;
						} else {
							min_period = min_period <= period ? min_period : period;
						}
					}
				}
			}
			
			// A minimum of 0 (no matching LDF, or a time base below 0.01) keeps the default of
			// 500.
			if (min_period != 0) {
				timer = new Integer(min_period);
			}
			
			
			params.put(STHardwareKey.PERIOD_TIME.stkey,
					timer); // get period time

			Integer idle_timeout = npfScript.getNetwork().getIdleTimeout();
			// Integer arithmetic, so the result is truncated: idle_timeout 4 with timer 500 gives
			// 1000000 * 4 / 500 = 8000. timer is never zero here, since it is either 500 or a
			// nonzero min_period. Without an idle timeout the default maximum is used, and the
			// product overflows int once idle_timeout exceeds 2147.
			Integer max_time_out = idle_timeout == null ? null : 1000000 * idle_timeout / timer;
			// The raw idle timeout is stored as given and may be null.
			params.put(STHardwareKey.IDLE_TIMEOUT_VALUE.stkey, idle_timeout);

			params.put(STHardwareKey.MAX_IDLE_TIMEOUT.stkey,
					max_time_out == null ? MAX_IDLE_TIMEOUT_DEFAULT
							: max_time_out); 
		}

		
		//AUTOBAUD_SUPPORT is declared in slave mode only
		if (isSlaveMode) {

			boolean autobaudSupport = false;
			
			// Only "yes", in any case, gives "1"; a null or other value gives "0". In master mode
			// the key is never put.
			if (npfScript.getNetwork().getAutobaudSupport() != null && npfScript.getNetwork().getAutobaudSupport().equalsIgnoreCase("yes")) {
				autobaudSupport = true;
			}
			
			if (autobaudSupport) {
				params.put(STHardwareKey.AUTOBAUD_SUPPORT.stkey, "1");
			} else {
				params.put(STHardwareKey.AUTOBAUD_SUPPORT.stkey, "0");
			}
			
		}
		
		return params;
	}

	@Override
	protected Map<String, Object> populateParams(LIN32Model linModel,
			Map<String, Object> params) throws Exception {
		// No keys are added for the 32-bit model; only a null map is replaced.
		params = (params == null ? new HashMap<String, Object>() : params);

		return params;
	}

}
