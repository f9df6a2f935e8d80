/*
 * Builds the parameter map used to render the lin_cfg_types.h header from a LIN model. For the
 * 32-bit model, populateParams reads the node identifier from the LGN script and uses the first
 * LDF to decide whether the node is the master. It then walks the LDF scripts to collect
 * diagnostic schedule definitions, SCI channel names, frame handles with consecutive indexes,
 * schedule handles, and buffer and flag sizes. A slave node looks only at the first LDF, while a
 * master looks at all of them. The 16-bit variant adds no keys, and getLstFrameOfNode is a
 * standalone helper that populateParams does not call.
 */
package com.elnerix.ncftools.core.template;

import com.elnerix.ncftools.models.LIN16Model;
import com.elnerix.ncftools.models.LIN32Model;
import com.elnerix.ncftools.models.ldf.LDFEventTriggeredFrame;
import com.elnerix.ncftools.models.ldf.LDFFrame;
import com.elnerix.ncftools.models.ldf.LDFNodeAttrConfgFrames;
import com.elnerix.ncftools.models.ldf.LDFNodeAttribute;
import com.elnerix.ncftools.models.ldf.LDFScheduleTable;
import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.ldf.LDFSporadicFrame;
import com.elnerix.ncftools.models.lgn.LGNInterface;
import com.elnerix.ncftools.models.lgn.LGNScript;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies the template name, the output file name and the parameter values for the LIN
 * configuration types header.
 */
public class LINCfgTypesHeaderTemplate extends LINTemplate{
	
	/**
	 * Every value placed into the parameter map is stored under one of these constants' string
	 * keys, so the template must use the same strings.
	 */
	public enum STCfgTypesKey {
		/**the list of SCI channel names*/
		LIST_SCI_NAME("list_sci_name"),
		/**this flag indicates valid value between MASTER and SLAVE per LIN node*/
		IS_MASTER_NODE("is_master_node"),
		/**this flag indicates valid value between legacy and version 2.1 per LIN script*/
		IS_LIN_VERSION21("is_lin_version21"),
		/**the frame name*/
		FRAME_NAME("frame_name"),
		/**defined as <strong>index</strong>*/
		INDEX("index"),
		/**defined as <strong>frame_buf_size</strong>*/
		FRAME_BUF_SIZE("frame_buf_size"),
		/**defined as <strong>transmit_flag_data_size</strong>*/
		TRANSMIT_FLAG_DATA_SIZE("transmit_flag_data_size"),
		/**defined as <strong>changed_flag_data_size</strong>*/
		CHANGED_FLAG_DATA_SIZE("changed_flag_data_size"),
		/**defined as <strong>evt_trig_count</strong>*/
		EVT_TRIG_COUNT("evt_trig_count"),
		/**defined as <strong>frame_count</strong>*/
		FRAME_COUNT("frame_count"),
		/**defined as <strong>total_tx_frames</strong>*/
		TOTAL_TX_FRAMES("total_tx_frames"),
		/**defined as <strong>total_rx_frames</strong>*/
		TOTAL_RX_FRAMES("total_rx_frames"),
		/**the list of frame handle*/
		LIST_FRAME_HANDLE("list_frame_handle"),

		/**defined as <strong>frame_nr_max_index</strong>*/
		FRAME_NR_MAX_INDEX("frame_nr_max_index"),
		/**a table name*/
		TABLE_NAME("table_name"),
		/**defined as <strong>schedule_table_count</strong>*/
		SCHEDULE_TABLE_COUNT("schedule_table_count"),
		/**defined as <strong>list_schedule_handle</strong>*/
		LIST_SCHEDULE_HANDLE("list_schedule_handle"),
		/**defined as <strong>goto_sleep_index</strong>*/
		GOTO_SLEEP_INDEX("goto_sleep_index"),
		/**defined as <strong>include_evt_trig_frames</strong>*/
		INCLUDE_EVT_TRIG_FRAMES("include_evt_trig_frames"),
		/**defined as <strong>include_evt_trig_count</strong>*/
		INCLUDE_EVT_TRIG_COUNT("include_evt_trig_count"),
		/**defined as <strong>include_sporadic_frames</strong>*/
		INCLUDE_SPORADIC_FRAMES("include_sporadic_frames"),
		/**defined as <strong>include_sporadic_slave_frames</strong>*/
		INCLUDE_SPORADIC_SLAVE_FRAMES("include_sporadic_slave_frames"),
		/**defined as <strong>include_diag_table_definition</strong>*/
		INCLUDE_DIAG_TABLE_DEFINITION("include_diag_table_definition"),

		/**defined as <strong>list_diag_table_definition</strong>*/
		LIST_DIAG_TABLE_DEFINITION("list_diag_table_definition"),
		/**defined as <strong>definition</strong>*/
		DEFINITION("definition"),
		/**defined as <strong>value</strong>*/
		VALUE("value"),
		/**defined as <strong>include_schtab_nrmax_def</strong>*/
		INCLUDE_SCHTAB_NRMAX_DEF("include_schtab_nrmax_def"),
		/**defined as <strong>schtab_nrmax_index</strong>*/
		SCHTAB_NRMAX_INDEX("schtab_nrmax_index");
		
		/**
		 * This is the literal map key, and populateParams reads it directly when filling params.
		 */
		String stkey;

		private STCfgTypesKey(String stkey) {
			this.stkey = stkey;
		}
	}
	
	@Override
	protected String getTemplateName() {
		return "lin_cfg_types_h";
	}

	@Override
	protected String getOutputName() {
		return "lin_cfg_types.h";
	}

	@Override
	protected Map<String, Object> initParams(Map<String, Object> params) {
		// A null map is replaced by an empty one; otherwise the caller's map is returned as it is,
		// so any values the caller set beforehand are kept.
		params = (params == null)?new HashMap<String, Object>():params;
		return params;
	}
	
	/**
	 * Returns frames in LDF order that the node publishes (publisher name compared
	 * case-insensitively) or subscribes to through the script's signals. Null arguments give an
	 * empty list. A published frame is added once, because continue skips the subscriber check.
	 */
	public List<LDFFrame> getLstFrameOfNode(String nodeName, LDFScript ldfScript){
        List<LDFFrame> lstFrame = new ArrayList<LDFFrame>();
        if(nodeName == null || ldfScript == null) return lstFrame;

        boolean getFrame;
        for(LDFFrame ldfFrame: ldfScript.getFrames()) {
        	if(nodeName.equalsIgnoreCase(ldfFrame.getPublisherNodeName())){
        		lstFrame.add(ldfFrame);
        		continue;
        	}
        	
        	getFrame = ldfFrame.findSubscriberNode(nodeName, ldfScript.getSignals());
        	if(getFrame){
        		lstFrame.add(ldfFrame);
        	}
        }
        return lstFrame;
    }

	@Override
	protected Map<String, Object> populateParams(LIN16Model linModel, Map<String, Object> params) throws Exception {
		// The 16-bit model gets no keys here, only the null-to-empty map substitution.
		params = (params == null)?new HashMap<String, Object>():params;
		
		
		
		return  params;
	}

	@Override
	protected Map<String, Object> populateParams(LIN32Model linModel,Map<String, Object> params) throws Exception {
		params = (params == null)?new HashMap<String, Object>():params;
		
		// Every frame and node comparison below uses this identifier, so it must match the node
		// names used in the LDF files.
		LGNScript   lgnScript 	= linModel.getLgnScript();
        String nodeName =  lgnScript.getNodeIdentifier();
        LDFScript firstLdf = null;
        
        // The first LDF decides the master role, and for a slave node it is the only LDF scanned
        // for frames.
        if(linModel.getLstLdfScript() != null) {
        	firstLdf = linModel.getLstLdfScript().get(0);
        }
        
        /*a LIN node is MASTER if it is the master of the first LDF file*/
        boolean isMaster = false;
        if(null != firstLdf){
        	// Master node detection.
            if(firstLdf.getNodes().findMaster(nodeName)){
            	isMaster = true;
            }
        }
        
        params.put(STCfgTypesKey.IS_MASTER_NODE.stkey, isMaster);
        
        // Quotes are stripped before comparing, and only an exact "2.1" sets the flag; any other
        // version string is treated as legacy, which changes how slave frame IDs are found.
        String protocolVersion = removeQuote(firstLdf.getLinProtocolVersion());
        boolean isVersion21 = false;
        if(protocolVersion.equals("2.1")){
        	isVersion21 = true;
        }
        params.put(STCfgTypesKey.IS_LIN_VERSION21.stkey, isVersion21);
        
        List<LDFScript> lstLdfScript = linModel.getLstLdfScript();
        List<Map<String, String>> lstDiagTable = null;
        Map<String, String> diagTable = null;
        
        /*define LIN_DIAGNOSTIC_ONLY or LIN_MASTER_ONLY or LIN_SLAVE_ONLY*/
        String tabSchName = null;
        String slotName = null;
        int tabSize = 0, ldfIndex = 0;
        String chName;
        // A schedule table with exactly one slot named MasterReq or SlaveResp, or with exactly two
        // slots MasterReq then SlaveResp, becomes a diagnostic definition suffixed with the LDF
        // position. For example, table "Diag" on channel "LIN1" in the second LDF with those two
        // slots gives LIN_DIAGNOSTIC_ONLY_IFC1 = Diag_LIN1.
        for(LDFScript ldfScript: lstLdfScript){
        	// These values are reset for each LDF so that a table name or channel from the
        	// previous script cannot carry over.
        	tabSchName = null;
        	slotName = null;
        	tabSize = 0;
        	chName = removeQuote(ldfScript.getChannelName());
        	for(LDFScheduleTable schTab: ldfScript.getScheduleTables()){
        		tabSchName = schTab.getScheduleTableName();
        		tabSize = schTab.getSlots().size();
        		if(chName != null){
    				tabSchName += "_" + chName;
    			}
        		// Tables of any other size, or a two-slot table in the reverse order, produce no
        		// definition.
        		if(tabSize == 1){
        			slotName = schTab.getSlots().get(0).getCommand().getCmdName();
        			if(slotName.equals("MasterReq")){
        				if(lstDiagTable == null){
        					lstDiagTable = new ArrayList<Map<String, String>>();
        				}
        				diagTable = new HashMap<String, String>();
        				diagTable.put(STCfgTypesKey.DEFINITION.stkey, "LIN_MASTER_ONLY_IFC"+ldfIndex);
        				diagTable.put(STCfgTypesKey.VALUE.stkey, tabSchName);
            			lstDiagTable.add(diagTable);
        			} else if(slotName.equals("SlaveResp")){
        				if(lstDiagTable == null){
        					lstDiagTable = new ArrayList<Map<String, String>>();
        				}
        				diagTable = new HashMap<String, String>();
        				diagTable.put(STCfgTypesKey.DEFINITION.stkey, "LIN_SLAVE_ONLY_IFC"+ldfIndex);
        				diagTable.put(STCfgTypesKey.VALUE.stkey, tabSchName);
            			lstDiagTable.add(diagTable);
        			}
        		} else if(tabSize == 2) {
        			slotName = schTab.getSlots().get(0).getCommand().getCmdName();
        			if(slotName.equals("MasterReq")){
        				slotName = schTab.getSlots().get(1).getCommand().getCmdName();
        				if(slotName.equals("SlaveResp")){
        					if(lstDiagTable == null){
            					lstDiagTable = new ArrayList<Map<String, String>>();
            				}
        					diagTable = new HashMap<String, String>();
            				diagTable.put(STCfgTypesKey.DEFINITION.stkey, "LIN_DIAGNOSTIC_ONLY_IFC"+ldfIndex);
            				diagTable.put(STCfgTypesKey.VALUE.stkey, tabSchName);
                			lstDiagTable.add(diagTable);
        				}
        			}
        		}
        	}
        	// ldfIndex counts every LDF, even one with no matching table, so the suffix always follows
        	// the LDF position in the list.
        	ldfIndex++;
        }
        
        boolean incDiagTabDef = false;
        // The list stays null until at least one definition is found, so the list key appears only
        // when it has entries, while the include flag is always set.
        if(lstDiagTable != null){
        	incDiagTabDef = true;
        	params.put(STCfgTypesKey.LIST_DIAG_TABLE_DEFINITION.stkey, lstDiagTable);
        }
        params.put(STCfgTypesKey.INCLUDE_DIAG_TABLE_DEFINITION.stkey, incDiagTabDef);
        
        boolean incSchNrMaxIndex = false;
        // The max-index definition is wanted only when a master serves more than one LDF.
        if(isMaster && lstLdfScript.size()>1){
        	incSchNrMaxIndex = true;
        }
        params.put(STCfgTypesKey.INCLUDE_SCHTAB_NRMAX_DEF.stkey, incSchNrMaxIndex);
        
        List<String> lstSci = new ArrayList<String>();
        
        // Null interface entries are skipped, and names are sorted lexicographically. When there
        // are no interfaces, neither the list key nor an empty list is set.
        if(lgnScript.getLgnInterfaces() != null){
        	for(LGNInterface lgnInterface: lgnScript.getLgnInterfaces()){
        		if(lgnInterface != null){
        			lstSci.add(lgnInterface.getSciChannel().channel);
        		}
        	}
        	/*sort list of SCI channel names*/
        	Collections.sort(lstSci);
        	params.put(STCfgTypesKey.LIST_SCI_NAME.stkey, lstSci);
        }
        
        Map<String, Integer> mapMessageId = null;
        
        /*ignore if the current node is MASTER*/
        if(!isMaster){
        	// From here on, a slave works with a list holding only the first LDF. This affects
        	// every later loop and the per-LDF term in transmitFlagDataSize.
        	lstLdfScript = new ArrayList<LDFScript>();
        	lstLdfScript.add(firstLdf);
        	
        	if(!isVersion21){
        		// Legacy slaves take message IDs from this node's configurable frames. The keys
        		// get the same channel suffix as frame names below, so the lookup can match.
        		mapMessageId = new HashMap<String, Integer>();
        		chName = removeQuote(firstLdf.getChannelName());
        		LDFNodeAttribute thisNodeAttr = firstLdf.getNodeAttributes().findNodeAttr(nodeName);
        		String frName;
        		for(LDFNodeAttrConfgFrames cfgFr: thisNodeAttr.getConfigurableFrames()){
        			frName = cfgFr.getFrameName();
        			if(chName != null){
        				frName += "_" + chName;
        			}
        			mapMessageId.put(frName, cfgFr.getMessageId());
        		}
        	}
        }
        
        /*frame handles*/
        List<Map<String, Object>> lstFrameHandle = new ArrayList<Map<String, Object>>();
        
        /*schedule handles*/
		List<Map<String, Object>> lstScheduleHandle = new ArrayList<Map<String, Object>>();
        
		// For a slave, frames are collected with their IDs first so that they can be sorted before
		// they get handle indexes.
		Frame aFrame = null;
		
		/*total size of frame buffer, count by bytes*/
		int frameBufSize = 0;
		// These counters run across all scanned LDFs; only frameBufSize, the changed-frame count
		// and index feed both roles' outputs.
		int transmitFlagDataSize = 0;
		// index is shared by every frame handle kind below, so handle indexes stay unique and
		// gap-free across LDFs and frame types.
		int index = 0;
		int frameCount = 0;
		int countChangedFrame = 0;
		int evtCount = 0;
		int totalTxFrames = 0;
		int totalRxFrames = 0;
		int frameId = 0;
		int countScheduleTable;
		
		List<Frame> listFrame = new ArrayList<Frame>();
		
		/*frame handle*/
		Map<String, Object> frameHandle = null;
		List<LDFFrame> lstFrame;
		String frName;
		
		/*check only the frame list of the first LDF in case of a slave node, otherwise check the frame lists of all LDFs*/
		
		boolean getFrame;	/*only gather the transmit/receive frames*/
		
		// For each LDF, node frames are gathered first, then the two diagnostic frames are added,
		// so diagnostic handles follow that LDF's own frames.
		for(LDFScript ldfScript: lstLdfScript){
			chName = removeQuote(ldfScript.getChannelName());
			boolean channel	= (chName != null);
			lstFrame = ldfScript.getFrames();
            if(lstFrame != null){
            	for(LDFFrame ldfFrame: lstFrame) {
            		getFrame = false;
            		// A published frame counts as transmitted and a subscribed one as received;
            		// frames the node neither publishes nor subscribes to are skipped entirely.
            		if(nodeName.equalsIgnoreCase(ldfFrame.getPublisherNodeName())){
            			getFrame = true;
                		totalTxFrames ++;
                	} else {
                		getFrame = ldfFrame.findSubscriberNode(nodeName, ldfScript.getSignals());
                		if(getFrame){
                			totalRxFrames ++;
                		}
                	}
                	
                	if(getFrame){
                		countChangedFrame ++;
                		frameCount ++;
                		// The buffer size adds each node frame's size; for example, frames of
                		// sizes 2 and 8 in one LDF give 2 + 8 + 16 = 26 once the diagnostic space
                		// is added.
                		frameBufSize += ldfFrame.getFrameSize();
                		frName = ldfFrame.getFrameName();
                		if(channel){
            				frName += "_" + chName;
            			}
                		// A master gets handles right away in LDF order, while a slave's frames
                		// wait in listFrame for sorting by ID.
                		if(isMaster){
	                		frameHandle = new HashMap<String, Object>();
	        				frameHandle.put(STCfgTypesKey.FRAME_NAME.stkey, frName);
	        				frameHandle.put(STCfgTypesKey.INDEX.stkey, index);
	        				index ++;
	        				lstFrameHandle.add(frameHandle);
	                	} else {
	                		// Legacy slaves use the configured message ID from the map, and 2.1
	                		// slaves use the frame ID declared in the LDF.
	                		if(!isVersion21){
	                				if(mapMessageId.containsKey(frName)){
	                					frameId = mapMessageId.get(frName);
	                				}
	                		} else {
	                			frameId = ldfFrame.getFrameId();
	                		}
	                		
	                		aFrame = new Frame(frName, frameId);
	                		listFrame.add(aFrame);
	                	}
                	}
            	}
            }
			// A slave adds its event-triggered frames as transmitted frames, sorts everything by
			// ID, indexes it, then appends SlaveResp before MasterReq. A master appends MasterReq
			// before SlaveResp.
			if(!isMaster){
				/*going to merge with diagnostic frames*/
				if(ldfScript.getEventTriggeredFrames() != null){
					/*include event_triggered frames*/
					for(LDFEventTriggeredFrame evtFr: ldfScript.getEventTriggeredFrames()){
						evtCount ++;
						frameCount ++;
						totalTxFrames++;
						frName = evtFr.getEtFrameName();
                		if(channel){
            				frName += "_" + chName;
            			}
						aFrame = new Frame(frName, evtFr.getEtFrameId());
						listFrame.add(aFrame);
					}
				}
				
				// The sort runs inside the LDF loop, but a slave has only one LDF here, so the
				// list is sorted and indexed once.
				listFrame = sortFramesById(listFrame);
				for(Frame fr: listFrame){
					frameHandle = new HashMap<String, Object>();
					frameHandle.put(STCfgTypesKey.FRAME_NAME.stkey, fr.getFrameName());
					frameHandle.put(STCfgTypesKey.INDEX.stkey, index);
					index ++;
        			lstFrameHandle.add(frameHandle);
				}
				
				/*add diagnostic frames*/
				countChangedFrame += 2;
				frameCount += 2;
				frameHandle = new HashMap<String, Object>();
				frName = "SlaveResp";
        		if(channel){
    				frName += "_" + chName;
    			}
				frameHandle.put(STCfgTypesKey.FRAME_NAME.stkey, frName);
				frameHandle.put(STCfgTypesKey.INDEX.stkey, index);
				index ++;
    			lstFrameHandle.add(frameHandle);
    			
    			frameHandle = new HashMap<String, Object>();
    			frName = "MasterReq";
        		if(channel){
    				frName += "_" + chName;
    			}
				frameHandle.put(STCfgTypesKey.FRAME_NAME.stkey, frName);
				frameHandle.put(STCfgTypesKey.INDEX.stkey, index);
				index ++;
    			lstFrameHandle.add(frameHandle);
			} else {
				/*add diagnostic frames*/
				countChangedFrame += 2;
				frameCount += 2;
				frameHandle = new HashMap<String, Object>();
				frName = "MasterReq";
        		if(channel){
    				frName += "_" + chName;
    			}
				frameHandle.put(STCfgTypesKey.FRAME_NAME.stkey, frName);
				frameHandle.put(STCfgTypesKey.INDEX.stkey, index);
				index ++;
    			lstFrameHandle.add(frameHandle);
    			
    			frameHandle = new HashMap<String, Object>();
				frName = "SlaveResp";
        		if(channel){
    				frName += "_" + chName;
    			}
				frameHandle.put(STCfgTypesKey.FRAME_NAME.stkey, frName);
				frameHandle.put(STCfgTypesKey.INDEX.stkey, index);
				index ++;
    			lstFrameHandle.add(frameHandle);
			}
			/*buffer space for the diagnostic frames*/
			frameBufSize += 16;
		}
		
		/*master node: add frame handles for the event triggered frames*/
		if(isMaster){
			for(LDFScript ldfScript: lstLdfScript){
				chName = removeQuote(ldfScript.getChannelName());
				if(ldfScript.getEventTriggeredFrames() != null){
					for(LDFEventTriggeredFrame ldfFrame: ldfScript.getEventTriggeredFrames()){
						evtCount ++;
						frameCount ++;
						frameHandle = new HashMap<String, Object>();
						frName = ldfFrame.getEtFrameName();
						if(chName != null){
							frName += "_" + chName;
						}
						frameHandle.put(STCfgTypesKey.FRAME_NAME.stkey, frName);
						frameHandle.put(STCfgTypesKey.INDEX.stkey, index);
						index ++;
						lstFrameHandle.add(frameHandle);
					}
				}
			}
		}
		
		/*master node: add frame handles for the sporadic frames*/
		for(LDFScript ldfScript: lstLdfScript){
			chName = removeQuote(ldfScript.getChannelName());
			if(ldfScript.getSporadicFrames() != null){
				for(LDFSporadicFrame sporadicFrame: ldfScript.getSporadicFrames()){
					if(isMaster){
						evtCount ++;
						frName = sporadicFrame.getSporadicFrameName();
						frameHandle = new HashMap<String, Object>();
						if(chName != null){
							frName += "_" + chName;
						}
						frameHandle.put(STCfgTypesKey.FRAME_NAME.stkey, frName);
						frameHandle.put(STCfgTypesKey.INDEX.stkey, index);
						index ++;
						lstFrameHandle.add(frameHandle);
					}
				}
			}
		}
		
		// Two extra flag entries are added per scanned LDF. For example, a slave with 3 node
		// frames has 3 + 2 = 5 changed frames, and 5 + 1 * 2 = 7.
		transmitFlagDataSize = countChangedFrame + lstLdfScript.size() * 2;
		
		params.put(STCfgTypesKey.FRAME_BUF_SIZE.stkey, frameBufSize);
		params.put(STCfgTypesKey.TRANSMIT_FLAG_DATA_SIZE.stkey, transmitFlagDataSize);
		params.put(STCfgTypesKey.CHANGED_FLAG_DATA_SIZE.stkey, countChangedFrame);
		
		boolean includeEvtCount = false;
		// The count key is set only when it is positive, and the include flag tells the template
		// whether it exists.
		if(evtCount > 0){
			includeEvtCount = true;
			params.put(STCfgTypesKey.EVT_TRIG_COUNT.stkey, evtCount);
		}
		params.put(STCfgTypesKey.INCLUDE_EVT_TRIG_COUNT.stkey, includeEvtCount);
		
		// Frame totals are emitted only for a slave; a master's frameCount is computed but not
		// stored.
		if(!isMaster){
			params.put(STCfgTypesKey.FRAME_COUNT.stkey, frameCount);
			params.put(STCfgTypesKey.TOTAL_TX_FRAMES.stkey, totalTxFrames);
			params.put(STCfgTypesKey.TOTAL_RX_FRAMES.stkey, totalRxFrames);
		}

		params.put(STCfgTypesKey.LIST_FRAME_HANDLE.stkey, lstFrameHandle);
		// Since index is incremented after each handle, this equals the number of frame handles.
		params.put(STCfgTypesKey.FRAME_NR_MAX_INDEX.stkey, index);
		
		boolean includeEvtTrigFrames = false;
		boolean includeSporadicFrames = false;
		// allNotNull becomes false as soon as any LDF has neither an event-triggered nor a
		// sporadic frame list.
		boolean allNotNull = true;
		int numOfAssociatedFrame = 0;
		for(LDFScript ldfScript: lstLdfScript){
			if(ldfScript.getEventTriggeredFrames() != null){
				includeEvtTrigFrames = true;
				for(LDFEventTriggeredFrame evtFr: ldfScript.getEventTriggeredFrames()) {
					numOfAssociatedFrame += evtFr.totalAssociatedFrame();
            	}
			}
			
			if(ldfScript.getSporadicFrames() != null){
                  includeSporadicFrames = true;
                  for(LDFSporadicFrame spFr: ldfScript.getSporadicFrames()) {
                	  numOfAssociatedFrame += spFr.totalAssociatedFrame();
                  }
			}
		
			if(ldfScript.getEventTriggeredFrames() == null && ldfScript.getSporadicFrames() == null){
				allNotNull = false;
			}
        }
		params.put(STCfgTypesKey.INCLUDE_EVT_TRIG_FRAMES.stkey, includeEvtTrigFrames);
		params.put(STCfgTypesKey.INCLUDE_SPORADIC_FRAMES.stkey, includeSporadicFrames);
		
		if(isMaster){
			countScheduleTable = 0;
			chName = null;
			for(LDFScript ldfScript: lstLdfScript){
				chName = removeQuote(ldfScript.getChannelName());
				boolean channel	= chName != null;
				// Schedule handles are numbered from 0 across all LDFs in order, with each name
				// carrying its LDF's channel suffix when there is one.
				for(String schTableName:  ldfScript.getScheduleTables().getScheduleTableNames()){
            		Map<String, Object> scheduleHandle = new HashMap<String, Object>();
            		if(channel){
            			scheduleHandle.put(STCfgTypesKey.TABLE_NAME.stkey, schTableName + "_" + chName);
            		} else {
            			scheduleHandle.put(STCfgTypesKey.TABLE_NAME.stkey, schTableName);
            		}
            		scheduleHandle.put(STCfgTypesKey.INDEX.stkey, countScheduleTable);
            		lstScheduleHandle.add(scheduleHandle);
            		countScheduleTable ++;
            	}
			}
			
			params.put(STCfgTypesKey.SCHEDULE_TABLE_COUNT.stkey, countScheduleTable);
			params.put(STCfgTypesKey.LIST_SCHEDULE_HANDLE.stkey, lstScheduleHandle);
			// The goto-sleep index is the first index after the last schedule table, and the max
			// index is three past that count.
			params.put(STCfgTypesKey.GOTO_SLEEP_INDEX.stkey, countScheduleTable);
			
			if(incSchNrMaxIndex){
				params.put(STCfgTypesKey.SCHTAB_NRMAX_INDEX.stkey, countScheduleTable+3);
			}
			
			boolean incSpoSlaveFr = false;
			// With more than one slave in the first LDF and sporadic lists present, the flag needs
			// more than two associated frames. Otherwise it needs several LDFs, evtCount above 2,
			// both list kinds present, and at least one list in every LDF.
			if(firstLdf.getNodes().getSlaves().size() > 1 && includeSporadicFrames){
				if(numOfAssociatedFrame > 2){
					incSpoSlaveFr = true;
				}
			} else if(lstLdfScript.size() > 1 && evtCount > 2 && includeEvtTrigFrames && includeSporadicFrames && allNotNull){
				incSpoSlaveFr = true;
			}
			
			params.put(STCfgTypesKey.INCLUDE_SPORADIC_SLAVE_FRAMES.stkey, incSpoSlaveFr);
		}
		
		return params;
	}

}
