/*
 * Checks a parsed LIN description model and its related network settings against format and
 * protocol rules, and reports each violation as a LINError instead of throwing. Small methods each
 * check one value, such as a node name, a protocol or language version string, a bit rate, a
 * tolerance or a value that may be negative. They return one error tied to a parse-tree node, or
 * null. validateLdfCodingLogic walks the whole LDFScript through a long series of independent
 * checks and collects every error, tagged with the file, in one list. Other methods compare an NPF
 * script with the LDF model for diagnostic class and slave-mode timer conflicts.
 */
package com.elnerix.ncftools.core.validation;

import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.ldf.LDFByteArraySignal;
import com.elnerix.ncftools.models.ldf.LDFEventTriggeredFrame;
import com.elnerix.ncftools.models.ldf.LDFEventTriggeredFrames;
import com.elnerix.ncftools.models.ldf.LDFFrame;
import com.elnerix.ncftools.models.ldf.LDFFrameSignalCarried;
import com.elnerix.ncftools.models.ldf.LDFFrames;
import com.elnerix.ncftools.models.ldf.LDFNodeAttrConfgFrames;
import com.elnerix.ncftools.models.ldf.LDFNodeAttribute;
import com.elnerix.ncftools.models.ldf.LDFNodeAttributes;
import com.elnerix.ncftools.models.ldf.LDFReservedSignal;
import com.elnerix.ncftools.models.ldf.LDFScalarSignal;
import com.elnerix.ncftools.models.ldf.LDFScheduleCommand;
import com.elnerix.ncftools.models.ldf.LDFScheduleTable;
import com.elnerix.ncftools.models.ldf.LDFScheduleTableSlot;
import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.ldf.LDFSporadicFrame;
import com.elnerix.ncftools.models.ldf.LDFSporadicFrames;
import com.elnerix.ncftools.models.npf.NPFHardwareDetail;
import com.elnerix.ncftools.models.npf.NPFNetworkRCR;
import com.elnerix.ncftools.models.npf.NPFScript;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.antlr.runtime.tree.CommonTree;

/**
 * Declares no fields, and every check reads only its arguments. An instance is needed only to
 * reach the non-static checks, and it carries nothing between calls.
 */
public class LDFValidator {

	/**
	 * @param node
	 * @param objLdfScript
	 * @param fName
	 * @return LINError if the node doesn't exist in ldf -NPF_NODE_DOES_NOT_EXIST_IN_LDF
	 */
	public static LINError validateNodeExist(String node,
			LDFScript objLdfScript, File fName) {
		// Looks for the name first as the master name and then among the slave names, using exact,
		// case-sensitive equals. The result is null when the name is found; otherwise it is an
		// NPF-specific error that carries the file and the quoted name. Example: with master "M"
		// and slaves ["S1","S2"], the node "s1" gives an error because the case differs.
		LINError nError = null;
		boolean nodeExist = false;

		// The master name is the receiver of equals, so a null node never matches the master and
		// falls through to the slave loop, where it also never matches.
		if (!objLdfScript.getNodes().getMaster().getMasterName().equals(node)) {

			for (String s : objLdfScript.getNodes().getSlaves()) {
				if (s.equals(node)) {
					nodeExist = true;
					break;
				}
			}
		} else {
			nodeExist = true;
		}

		if (!nodeExist) {
			nError = new LINError(ErrorCode.NPF_NODE_DOES_NOT_EXIST_IN_LDF, fName);
			// The description wraps the name in single quotes, so a missing node X is reported as
			// 'X'.
			nError.setDesc("'" + node + "'");
		}
		return nError;
	}
	
	
	/**
	 * Does the same master-then-slaves lookup as the overload that takes a File. A miss yields the
	 * general NODE_DOES_NOT_EXIST_IN_LDF code, and no file is attached to the error.
	 */
	public static LINError validateNodeExist(String node,
			LDFScript objLdfScript) {
		LINError nError = null;
		boolean nodeExist = false;

		if (!objLdfScript.getNodes().getMaster().getMasterName().equals(node)) {

			for (String s : objLdfScript.getNodes().getSlaves()) {
				if (s.equals(node)) {
					nodeExist = true;
					break;
				}
			}
		} else {
			nodeExist = true;
		}

		if (!nodeExist) {
			nError = new LINError(ErrorCode.NODE_DOES_NOT_EXIST_IN_LDF);
			nError.setDesc("'" + node + "'");
		}
		return nError;
	}
	

	/**
	 * @param version
	 * @param g_lin_version
	 * @return null if version is supported
	 */
	public static LINError validateLINVersion(Object version,
			CommonTree g_lin_version) {
		// The version must be a Double or a String for the cast below. A Double is rendered with
		// Double.toString, so 2.1 becomes "2.1" and 2.0 becomes "2.0" before the same text rules
		// apply.
		boolean bFound = false;
		if (version != null) {
			String vs;
			if (version instanceof Double)
				vs = ((Double) version).toString();
			else
				vs = (String) version;

			// Double quote marks are removed before matching, so a quoted value such as "2.1"
			// compares like the bare number.
			vs = vs.replaceAll("\"", "");
			// The J2602 prefix test upper-cases the value first and accepts anything after the
			// prefix.
			if (vs.toUpperCase().startsWith("J2602_1_1.0")) {
				bFound = true;
			} else {

				try {
					// Pattern.matches needs the whole string to match. "2.0", "2.1", "2.2" and
					// "1.3" pass, while "2.3" and "2.1a" do not.
					if (Pattern.matches("(2.[0-2])|(1.3)", vs)) {
						bFound = true;
					}
				} catch (Exception e) {
					bFound = false;
				}
			}
		}

		// A null version reaches here with bFound still false, so it is reported as incorrect,
		// tied to the version's tree node.
		if (!bFound)
			return new LINError(ErrorCode.LDF_INCORRECT_LIN_VERSION1,
					g_lin_version);

		return null;
	}

	/**
	 * Applies the same rules as the protocol version check, except that the value is already a
	 * String and the accepted prefix is J2602_3_1.0. A null language is reported as incorrect.
	 * This instance method reads no fields.
	 */
	public LINError validateLINLanguage(String language,
			CommonTree g_language_version) {
		boolean bFound = false;
		if (language != null) {
			language = language.replaceAll("\"", "");
			if ((language.toUpperCase().startsWith("J2602_3_1.0"))) {
				bFound = true;
			}
			else {
				try {
					if (Pattern.matches("(2.[0-2])|(1.3)", language)) {
						bFound = true;
					}
				} catch (Exception e) {
					bFound = false;
				}
			}
		}

		if (!bFound)
			return new LINError(ErrorCode.LDF_INCORRECT_LIN_LANGUAGE,
					g_language_version);

		return null;
	}

	/**
	 * Accepts 1.0 through 20.0 inclusive. A null value, 0.5 or 20.1 each yield the speed error,
	 * while 19.2 passes.
	 */
	public static LINError validateLINSpeed(Double speed,
			CommonTree g_bit_rate) {
		if (speed == null || speed < 1.0
				|| speed > 20.0)
			return new LINError(ErrorCode.LDF_INCORRECT_LIN_SPEED, g_bit_rate);

		return null;
	}

	/**
	 * Unlike the speed check, a null tolerance passes. Only a set value outside 0.0 to 40.0
	 * inclusive is an error, so 40.0 passes and 40.5 fails.
	 */
	public LINError checkValidatorTolerance1(Double tolerance,
			CommonTree treeNode) {
		if ((tolerance != null)
				&& (tolerance < 0.0 || tolerance > 40.0))
			return new LINError(
					ErrorCode.LDF_VALIDATOR_TOLERANCE_FOR_NODE_ATTRIBUTES,
					treeNode);

		return null;
	}

	/**
	 * @param objLdfScript
	 * @param ldfFile
	 * @return the errors found while checking the ldf coding logic
	 */
	public static List<LINError> validateLdfCodingLogic(LDFScript objLdfScript,File ldfFile) {
		// Every check below appends to this one list, and no check stops the others. A single
		// defect can therefore show up as errors from several checks, and the list is returned
		// even when it is empty.
		List<LINError> linErrors = new ArrayList<LINError>();
		// Maps a slave name to its number of configurable frames. A slave with three configurable
		// frames maps to 3. The schedule-slot check near the end reads this map to bound frame
		// indexes.
		Map<String,Integer> cfgFrames = new HashMap<String,Integer>();
		if(objLdfScript!=null){

			// The stored protocol string is compared with the text 1.3 including its double quote
			// marks. The map is filled for any other stored value, provided a node attribute
			// section exists.
			if ((objLdfScript.getLinProtocolVersion().compareTo("\"1.3\""))!=0 && objLdfScript.getNodeAttributes()!=null) {
				// A slave whose findNodeAttr result is null gets no entry.
				for(String slaveName:objLdfScript.getNodes().getSlaves()){
					LDFNodeAttribute slaveAttr = objLdfScript.getNodeAttributes().findNodeAttr(slaveName);
					if(slaveAttr!=null)
						cfgFrames.put(slaveName,slaveAttr.getConfigurableFrames().size());
				}
			}
		
		//check if a signal is shared by slave nodes using LIN 1.3 and LIN 2.x at the same time
		if (!objLdfScript.getLinProtocolVersion().contains("1.3") && objLdfScript.getSignals()!=null && objLdfScript.getNodeAttributes()!=null){
		
				if(objLdfScript.getSignals().getScalarSignals()!=null){
					for(LDFScalarSignal signal:objLdfScript.getSignals().getScalarSignals()){
						// lin13 and lin2x record which protocol families appear among the signal's
						// non-master nodes. The publisher sets one flag first, and each subscriber
						// may set the other. The master and nodes without attributes are ignored.
						// Example: a publisher on a 1.3 slave and a subscriber on a 2.1 slave set
						// both flags and add one error.
						boolean lin13 = false;
						boolean lin2x = false;
						String node = signal.getPublisherNodeName();
						if(!node.equals(objLdfScript.getNodes().getMaster().getMasterName()) && objLdfScript.getNodeAttributes().findNodeAttr(node)!=null){
							// The node protocol may be a Double or a String, so toString is
							// applied before looking for "1.3". Any value without that text counts
							// as 2.x.
							if(objLdfScript.getNodeAttributes().findNodeAttr(node).getLinProtocol().toString().contains("1.3"))
								lin13 = true;
							else
								lin2x = true;
						}
						for(String subscriber:signal.getSubscriberNodeNames()){
							if(!subscriber.equals(objLdfScript.getNodes().getMaster().getMasterName()) && objLdfScript.getNodeAttributes().findNodeAttr(subscriber)!=null){
								if(objLdfScript.getNodeAttributes().findNodeAttr(subscriber).getLinProtocol().toString().contains("1.3"))
									lin13 = true;
								else
									lin2x = true;
								// The test sits inside the subscriber loop, so the break ends the
								// loop at the first mixed pair. Each signal therefore gets at most
								// one error, however many subscribers it has.
								if(lin13 && lin2x){
									linErrors.add(new LINError(ErrorCode.LDF_SIGNAL_CONTAIN_TWO_SLAVE_NODE_DIFF_VERSION,signal.getTokenInfo(),ldfFile));
									break;
								}
							}
						}
					}
				}

				// Byte array signals go through the same two-flag test as scalar signals.
				if(objLdfScript.getSignals().getByteArraySignals()!=null){
					for(LDFByteArraySignal signal:objLdfScript.getSignals().getByteArraySignals()){
						boolean lin13 = false;
						boolean lin2x = false;
						String node = signal.getPublisherNodeName();
						if(!node.equals(objLdfScript.getNodes().getMaster().getMasterName()) && objLdfScript.getNodeAttributes().findNodeAttr(node)!=null){
							if(objLdfScript.getNodeAttributes().findNodeAttr(node).getLinProtocol().toString().contains("1.3"))
								lin13 = true;
							else
								lin2x = true;
						}
						for(String subscriber:signal.getSubscriberNodeNames()){
							if(!subscriber.equals(objLdfScript.getNodes().getMaster().getMasterName()) && objLdfScript.getNodeAttributes().findNodeAttr(subscriber)!=null){
								if(objLdfScript.getNodeAttributes().findNodeAttr(subscriber).getLinProtocol().toString().contains("1.3"))
									lin13 = true;
								else
									lin2x = true;
								if(lin13 && lin2x){
									linErrors.add(new LINError(ErrorCode.LDF_SIGNAL_CONTAIN_TWO_SLAVE_NODE_DIFF_VERSION,signal.getTokenInfo(),ldfFile));
									break;
								}
							}
						}
					}
				}
		}

			//check if there are two DIFFERENT LIN version under one event triggered frame
			if(objLdfScript.getEventTriggeredFrames()!=null){
				for(LDFEventTriggeredFrame evtFrame:objLdfScript.getEventTriggeredFrames()){
				if(evtFrame.getAssociatedFrameNames()==null){
					continue;
				}
				// findFramesByNames turns the associated names into frames. When it yields null,
				// the event frame is skipped.
				LDFFrames ldfFrames = objLdfScript.getFrames().findFramesByNames(evtFrame.getAssociatedFrameNames());
				if(ldfFrames!=null){
					// count marks that a first publisher version has been seen, and proto holds
					// that version: false for 1.3, true otherwise. Each later frame whose
					// publisher differs from the first adds an error on that frame. Example:
					// frames A (1.3 publisher), B (2.1) and C (2.1) give errors on B and C.
					int count = 0;
					boolean proto = false;
					for (LDFFrame ldfFrm : ldfFrames) {
						String publisher = ldfFrm.getPublisherNodeName();
						LDFNodeAttributes nodeAttributes = objLdfScript.getNodeAttributes();
						if (nodeAttributes!= null) {
							// Only the first attribute whose node name equals the publisher is
							// used, through the break below. A publisher with no attribute changes
							// neither count nor proto.
							for (LDFNodeAttribute node : nodeAttributes) {
								if(node.getNodeName().equals(publisher)){
									if(node.getLinProtocol().toString().contains("1.3")){
										if(count==0){
											proto = false;
											count = 1;
										}
										else{
											if(proto){
												LINError err = new LINError(ErrorCode.LDF_INCORECT_EVENT_TRIGGER_FRAME,ldfFrm.getTokenInfo(),ldfFile);
												linErrors.add(err);
											}
										}
									}
									else{
										if(count==0){
											proto = true;
											count = 1;
										}
										else{
											if(proto==false){
												LINError err = new LINError(ErrorCode.LDF_INCORECT_EVENT_TRIGGER_FRAME,ldfFrm.getTokenInfo(),ldfFile);
												linErrors.add(err);
											}
										}
									}
									break;
								}
							}
						}

						// Runs for every associated frame, whether or not node attributes exist.
						// Each carried signal at an offset below 8 adds its own offset error, so
						// offsets 0 to 7 fail and 8 passes.
						for (LDFFrameSignalCarried signalCarried : ldfFrm
								.getSignalsCarried()) {
							if (signalCarried.getSignalOffset() < 8) {
								LINError err = new LINError(
										ErrorCode.LDF_INCORRECT_LIN_OFFSETS,
										ldfFrm.getTokenInfo(), ldfFile);
								linErrors.add(err);
							}
						}
					}
				}
			}
		}

			// linPro is the protocol string as stored. The tests below use contains, so they match
			// it with or without surrounding quotes.
			String linPro = objLdfScript.getLinProtocolVersion();
			if (objLdfScript.getSporadicFrames()!=null){
				for(LDFSporadicFrame sporadicFrame:objLdfScript.getSporadicFrames()){
					// A sporadic frame with no associated frames adds an error that has no source
					// position.
					if(sporadicFrame.totalAssociatedFrame()<1){
						LINError err = new LINError(ErrorCode.LDF_SPORADIC_FRAME_ERROR,ldfFile);
						linErrors.add(err);
					}
				}	
				// Under a protocol containing "1.3", a non-null sporadic frame list adds one
				// error, however many entries it holds.
				if(linPro.contains("1.3")){
					LINError err = new LINError(ErrorCode.LDF_SPORADIC_FRAME_ERROR13,ldfFile);
					linErrors.add(err);
				}
			}
			// Runs for protocols that contain neither "2.0" nor "1.3", such as 2.1 or 2.2, and
			// only when both event triggered frames and schedule tables exist.
			if(!linPro.contains("2.0")&&!linPro.contains("1.3")&&
					objLdfScript.getEventTriggeredFrames()!=null &&
					objLdfScript.getScheduleTables() != null){
				for (LDFEventTriggeredFrame evtFrame : objLdfScript.getEventTriggeredFrames()) {//Process Event Trigger Frame whose schedule table is not present. 
					// The event frame's schedule table name must resolve through findByName; a
					// name that does not resolve adds a collision error at the event frame. Event
					// frames without a table name are not checked.
					String frName = evtFrame.getScheduleTableName();
					if (frName != null) {
						LDFScheduleTable schTable = objLdfScript
								.getScheduleTables().findByName(frName);
						if (schTable == null) {
							LINError err = new LINError(
									ErrorCode.LDF_INCORRECT_LIN_COLLISION,
									evtFrame.getTokenInfo(),ldfFile);
							linErrors.add(err);
						}
					}
				}
				for(LDFEventTriggeredFrame event:objLdfScript.getEventTriggeredFrames()){//process Event triggered frames whose associated frames are missing in the collision resolving table.
					String tableName = event.getScheduleTableName();
					List<String> associatedNames = event.getAssociatedFrameNames();
					// tableSlots stays null when no schedule table has this name, including when
					// the event frame names none, so such frames skip the check.
					List<LDFScheduleTableSlot> tableSlots = null;
					for(LDFScheduleTable schedule:objLdfScript.getScheduleTables()){
						if(schedule.getScheduleTableName().equals(tableName)){
							tableSlots = schedule.getSlots();
							break;
						}
					}
					if(tableSlots!= null){
						// isOk turns false when any associated frame is absent from every slot
						// command, and the scan still covers all names. Each event frame adds at
						// most one error. Example: with associated frames [A, B] and slots running
						// A and C, B is missing and one error is added.
						boolean isOk = true;
						for(String frameName:associatedNames){
							boolean found = false;
							for(LDFScheduleTableSlot slot:tableSlots){
								if(frameName.equals(slot.getCommand().getCmdName())){
									found = true;
									break;
								}
							}
							if(found==false){
								isOk = false;
							}
						}
						if(!isOk){
							LINError err = new LINError(ErrorCode.LDF_MISSING_IN_COLLISION_RESOLVING,event.getTokenInfo(),ldfFile);
							linErrors.add(err);
						}
					}
				}
			}
			
		}

		// Skipped when the file protocol contains the J2602 name. Any scalar or byte array signal
		// named as a node's response-error signal must have a size of at most 1. Each node that
		// names it adds its own error, so a signal named by two nodes adds two.
		if (objLdfScript.getNodeAttributes() != null
				&& !objLdfScript.getLinProtocolVersion().contains("J2602_1_1.0")) {
			for (LDFScalarSignal signal : objLdfScript.getSignals()
					.getScalarSignals()) {
				for (LDFNodeAttribute nodeA : objLdfScript.getNodeAttributes()) {
					if (signal.getSignalName().equals(nodeA.getResponseError())) {
						if (signal.getSignalSize() > 1) {
							linErrors.add(new LINError(
									ErrorCode.LDF_INCORRECT_LIN_RESPONSE,
									signal.getTokenInfo(), ldfFile));
						}
					}
				}
			}
			for (LDFByteArraySignal arraySignal : objLdfScript.getSignals()
					.getByteArraySignals()) {
				for (LDFNodeAttribute nodeA : objLdfScript.getNodeAttributes()) {
					if (arraySignal.getSignalName().equals(nodeA.getResponseError())) {
						if (arraySignal.getSignalSize() > 1) {
							linErrors.add(new LINError(
									ErrorCode.LDF_INCORRECT_LIN_RESPONSE,
									arraySignal.getTokenInfo(), ldfFile));
						}
					}
				}
			}

		}

		// For each node whose protocol lacks "1.3", the scalar signal named as its response-error
		// signal must be published by that node. Otherwise an error is added at the node
		// attribute. Byte array signals are not part of this test.
		if (objLdfScript.getNodeAttributes() != null && objLdfScript.getFrames() != null) {
			for (LDFNodeAttribute nodeA : objLdfScript.getNodeAttributes()) {
				for (LDFScalarSignal scalar : objLdfScript.getSignals()
						.getScalarSignals()) {
					if (!(nodeA.getLinProtocol().toString().contains("1.3"))) {
						if (nodeA.getResponseError().equals(scalar.getSignalName())) {
							if (!(nodeA.getNodeName().equals(scalar
									.getPublisherNodeName()))) {
								linErrors.add(new LINError(ErrorCode.LDF_INCORRECT_LIN_RESPONSE_PUB,
										nodeA.getTokenInfo(),ldfFile));
							}
						}
					}
				}
			}
		}

		// A file whose protocol lacks "1.3" must have a node attribute section. Without one, a
		// single count error with no position is added.
		if (objLdfScript.getNodeAttributes() == null && !objLdfScript.getLinProtocolVersion().contains("1.3")) {
				linErrors.add(new LINError(
					ErrorCode.LDF_ERROR_NODE_ATRIBUTER_COUT,ldfFile));
		}

		if (objLdfScript.getNodes().getSlaves() != null
				&& objLdfScript.getNodeAttributes() != null) {
			// Only the counts are compared, not the names. Example: 3 slaves and 2 attributes add
			// 2 errors, while 2 slaves and 2 attributes add none even if the names differ.
			int slaveCount = objLdfScript.getNodes().getSlaves().size();
			int attributeCount = objLdfScript.getNodeAttributes().size();
			for (LDFNodeAttribute nodeAttr : objLdfScript.getNodeAttributes()) {
				// The count test does not depend on nodeAttr, so a mismatch between slave count and
				// attribute count adds one error for every attribute.
				if (slaveCount != attributeCount) {
					linErrors.add(new LINError(
							ErrorCode.LDF_ERROR_NODE_ATRIBUTER_COUT,
							nodeAttr.getTokenInfo(),ldfFile));
				}
			}

		}

		if (objLdfScript.getFrames() != null
				&& objLdfScript.getEventTriggeredFrames() != null) {
			for (LDFEventTriggeredFrame eventFrame : objLdfScript
					.getEventTriggeredFrames()) {
				// Collects the publisher of every frame whose name is associated with this event
				// frame. A name with no matching frame adds nothing.
				ArrayList<String> publishers = new ArrayList<String>();
				for (String associatedName : eventFrame.getAssociatedFrameNames()) {
					for (LDFFrame f : objLdfScript.getFrames()) {
						if (associatedName.equals(f.getFrameName())) {
							publishers.add(f.getPublisherNodeName());
						}
					}
				}
				boolean distinctPublishers = true;
				// publishers keeps one entry per associated frame found. A duplicate publisher means two
				// associated frames come from the same node.
				for (int i = 0; i < publishers.size() - 1; i++) {
					for (int j = i+1; j < publishers.size(); j++) {
						if (publishers.get(i).equals(publishers.get(j))) {
							distinctPublishers = false;
							break;
						}

					}
					if (distinctPublishers == false) {
						break;
					}
				}
				// The pairwise scan stops at the first repeated publisher, so each event frame
				// adds at most one error. For publishers [S1, S2, S1], the repeat is found at i=0,
				// j=2.
				if (distinctPublishers == false) {
					LINError err = new LINError(
							ErrorCode.LDF_EVENT_ERROR_SAME_PUB,
							eventFrame.getTokenInfo(),ldfFile);
					linErrors.add(err);
				}
			}
		}
		if (objLdfScript.getFrames() != null
				&& objLdfScript.getEventTriggeredFrames() != null) {
			for (LDFEventTriggeredFrame eventFrame : objLdfScript
					.getEventTriggeredFrames()) {
				// Collects the sizes of the associated frames in the same way, and all of them
				// must be equal.
				ArrayList<Integer> sizes = new ArrayList<Integer>();
				for (String associatedName : eventFrame.getAssociatedFrameNames()) {
					for (LDFFrame f : objLdfScript.getFrames()) {
						if (associatedName.equals(f.getFrameName())) {
							sizes.add(f.getFrameSize());
						}
					}
				}
				// Example: sizes [2, 2, 4] stop at i=0, j=2 and add one error, while [2, 2] add
				// none. A list of zero or one size never enters the loop.
				boolean sameSize = true;
				for (int i = 0; i < sizes.size() - 1; i++) {
					for (int j = i+1; j < sizes.size(); j++) {
						if (sizes.get(i) != sizes.get(j)) {
							sameSize = false;
							break;
						}

					}
					if (sameSize == false) {
						break;
					}
				}
				if (sameSize == false) {
					LINError err = new LINError(
							ErrorCode.LDF_EVENT_ERROR_SAME_PUB_SIZE,
							eventFrame.getTokenInfo(),ldfFile);
					linErrors.add(err);
				}
			}
		}

		List<LDFFrameSignalCarried> sortedSigs;
		if (objLdfScript.getSignals() != null && objLdfScript.getFrames() != null) {
			for (LDFFrame frame : objLdfScript.getFrames()) {
				 sortedSigs = frame.getSignalsCarried();
				 // The overlap test below compares each signal only with the one just before it in
				 // this sorted order, through minOff.
				 Collections.sort(sortedSigs);//call method to sort signals in one frames for the checking.
				 // minOff is the first free bit after the previous signal, that is, its offset
				 // plus its size. A signal that starts before minOff overlaps. Example: signal A
				 // at offset 0 with size 8 sets minOff to 8, so signal B at offset 4 is flagged.
				 int minOff = 0;
				 int i = 0;
				for (LDFFrameSignalCarried carried : sortedSigs) {
					int offsetOfSig = carried.getSignalOffset();
					// signalSize stays 0 when findSignalItem finds no signal. An unknown signal
					// then occupies no bits and still moves minOff to its own offset.
					int signalSize = 0;

					NCFModel signal = objLdfScript.getSignals().findSignalItem(
							carried.getSignalName());
					if (signal != null) {
						if (signal instanceof LDFScalarSignal)
							signalSize += ((LDFScalarSignal) signal).getSignalSize();
						else if (signal instanceof LDFByteArraySignal) {
							signalSize += ((LDFByteArraySignal) signal)
									.getSignalSize();
							// A byte array signal must start on a byte boundary. Offset 16 passes,
							// while offset 12 gives 12 % 8 = 4 and adds an error at the carried
							// signal.
							if (offsetOfSig%8 > 0) {
								linErrors
										.add(new LINError(
												ErrorCode.LDF_VALIDATOR_BYTE_ARRAY_SIGAL_OFFSET,
												carried.getTokenInfo(), ldfFile));
							}
						}
					}
					
					if (minOff > offsetOfSig){
						linErrors
								.add(new LINError(
										ErrorCode.LDF_ERROR_OVERLOAP,
										frame.getTokenInfo(),ldfFile));
					}
					minOff = signalSize + offsetOfSig;
					// i counts the processed signals so that the last one can be recognised, and
					// only its end is compared with the frame length in bits. Example: a frame of
					// size 2 holds 16 bits, so a last signal at offset 8 with size 10 ends at 18
					// and is flagged.
					i++;

					if (i == frame.getSignalsCarried().size()) {
						if (signalSize + offsetOfSig > frame.getFrameSize() * 8) {
							linErrors.add(new LINError(
									ErrorCode.LDF_FRAME_SIZE_ERROR_CODE,
									frame.getTokenInfo(),ldfFile));
						}
					}
				}
			}
		}

		// For each frame, every scalar signal it carries must have the same publisher as the
		// frame. The error is attached to the signal, so a signal carried by two frames with other
		// publishers gets two errors.
		if (objLdfScript.getSignals() != null && objLdfScript.getFrames() != null) {
			List<LDFFrameSignalCarried> frameSignals;
			for (LDFFrame frame : objLdfScript.getFrames()) {
				frameSignals = frame.getSignalsCarried();
				for (LDFScalarSignal scalar : objLdfScript.getSignals()
						.getScalarSignals()) {
					for (LDFFrameSignalCarried carried: frameSignals) {
						if (carried.getSignalName().equals(
								scalar.getSignalName())) {
							if (!(frame.getPublisherNodeName().equals(scalar
									.getPublisherNodeName()))) {
								linErrors
										.add(new LINError(
												ErrorCode.LDF_TEST_CASE_44,
												scalar.getTokenInfo(), ldfFile));
							}
						}
					}
				}
			}
		}

		// Runs only when a collision table name is recorded. Across all schedule tables, a slot
		// command that names a node must name a slave, and each such slot adds an error at its
		// table.
		if (objLdfScript.getScheduleTables() != null && objLdfScript.getScheduleTables().getCollisionName() != null) {
			for (LDFScheduleTable schedule : objLdfScript.getScheduleTables()) {
				for (LDFScheduleTableSlot slot : schedule.getSlots()) {
					if(slot.getCommand().getNodeName() != null  && 
						objLdfScript.getNodes().findSlave(slot.getCommand().getNodeName()) == false){
						 linErrors.add(new LINError(
									ErrorCode.LDF_TEST_CASE_56,
									schedule.getTokenInfo(), ldfFile));
					}
				}
			}
		}

		if (objLdfScript.getEventTriggeredFrames() != null && objLdfScript.getFrames() != null
				&& objLdfScript.getNodeAttributes() != null) {
			List<LDFFrame> associatedFrames = new ArrayList<LDFFrame>();
			for (LDFFrame frame : objLdfScript.getFrames()) {
				for (LDFEventTriggeredFrame eventframe : objLdfScript.getEventTriggeredFrames()) {
					for (String associated : eventframe.getAssociatedFrameNames()) {
						if (frame.getFrameName().equals(associated))
							associatedFrames.add(frame);
					}
				}
			}
			// the result of this lookup is not used
			for (LDFNodeAttribute nodeAttr : objLdfScript.getNodeAttributes()) {
				boolean notConfigurable = false;
				for (LDFFrame selectedFrame : associatedFrames) {
					if (nodeAttr.getNodeName().equals(
							selectedFrame.getPublisherNodeName())
							&& !nodeAttr
							.findConfigurableFrames(selectedFrame
									.getFrameName())) {
						notConfigurable = true;
						break;
					}

				}

			}
		}

		// When the protocol contains either J2602 name, the speed must be exactly 10.417.
		// Double.equals compares exact values, so 10.4 fails.
		if (objLdfScript.getLinSpeed() != null && objLdfScript.getLinProtocolVersion() != null) {
			Double speed = 10.417;
			if ((objLdfScript.getLinProtocolVersion()
					.contains("J2602_1_1.0")||objLdfScript.getLinProtocolVersion().contains("J2602_3_1.0"))&& objLdfScript.getLinSpeed()
					.equals(speed) == false) {
				linErrors.add(new LINError(ErrorCode.LDF_VALIDATOR_SPEED,
						objLdfScript.getTokenInfo(), ldfFile));
			}
		}

		if (objLdfScript.getLinProtocolVersion() != null
				&& objLdfScript.getNodeAttributes() != null) {

			String linPro = objLdfScript.getLinProtocolVersion();
			// A 2.0 file may not declare a channel name or give an event triggered frame a
			// schedule table. Its node protocols must be held as Double, so a String protocol adds
			// an error.
			if(linPro.contains("2.0")){
				if(objLdfScript.getChannelName()!= null)
				{
					linErrors.add(new LINError(ErrorCode.LDF20_INVALID_CHANNEL_DEFINITION,ldfFile));
				}
				if(objLdfScript.getEventTriggeredFrames()!= null){
					for(LDFEventTriggeredFrame evtFr:objLdfScript.getEventTriggeredFrames()){
						if(evtFr.getScheduleTableName()!=null){
							linErrors.add(new LINError(ErrorCode.LDF20_INVALID_EVT_FRAME_DEF1,evtFr.getTokenInfo(),ldfFile));
						}
					}
				}
				for (LDFNodeAttribute node : objLdfScript.getNodeAttributes()) {
					if(node.getLinProtocol() instanceof String){
						linErrors.add(new LINError(ErrorCode.LDF20_INCORRECT_PROTOCOL_DEF1,node.getTokenInfo(),ldfFile));
					}
					else{
						// For a Double protocol, toString gives text such as "2.1", which contains
						// neither "2.0" nor "1.3" and adds a version error.
						String proVer = node.getLinProtocol().toString();
						if (!proVer.contains("2.0") && ! proVer.contains("1.3")) {
							linErrors.add(new LINError(
									ErrorCode.LDF_INCORRECT_LIN_VERSION2,
									node.getTokenInfo(), ldfFile));
						}
					}
				}
			}
			else{
				// In the branch for protocols other than 2.0, dynamic frames are rejected. Outside
				// 1.3, event triggered frames must name a schedule table. Node protocols must be
				// Strings, which is the reverse of the 2.0 rule.
				if(objLdfScript.getDynamicFrames()!=null){
					linErrors.add(new LINError(ErrorCode.LDF_INVALID_DYN_FRAME_DEF,ldfFile));
				}
				if(objLdfScript.getEventTriggeredFrames() !=null &&!linPro.contains("1.3")){
					for (LDFEventTriggeredFrame evtFr: objLdfScript.getEventTriggeredFrames()) {
						if(evtFr.getScheduleTableName()==null){
							linErrors.add(new LINError(ErrorCode.LDF20_INVALID_EVT_FRAME_DEF2,evtFr.getTokenInfo(),ldfFile));
						}
					}
				}
				for (LDFNodeAttribute node : objLdfScript.getNodeAttributes()) {
					if(node.getLinProtocol() instanceof Double){
						linErrors.add(new LINError(ErrorCode.LDF20_INCORRECT_PROTOCOL_DEF2,node.getTokenInfo(),ldfFile));
					}else if(node.getLinProtocol().toString().contains("2.1")){
						for(LDFNodeAttrConfgFrames cfgFr:node.getConfigurableFrames()){
							if(cfgFr.getMessageId()!=null)
								linErrors.add(new LINError(ErrorCode.LDF_INVALID_CFG_TABLE_FRAME_DEF,cfgFr.getTokenInfo(),ldfFile));
						}
					}
				}
			}
			// For each node whose protocol is a String containing the J2602 name, the signal named
			// as its response-error signal must have size exactly 3. Each signal and node pair
			// that breaks this adds one error.
			for (LDFScalarSignal signal : objLdfScript.getSignals()
					.getScalarSignals()) {
				for (LDFNodeAttribute nodeA : objLdfScript.getNodeAttributes()) {
					Object pro = nodeA.getLinProtocol();
					if(pro instanceof String){
						if(((String) pro).contains("J2602_1_1.0")){
							if (signal.getSignalName().equals(nodeA.getResponseError())) {
								if (signal.getSignalSize() !=3) {
									linErrors
											.add(new LINError(
													ErrorCode.LDF_INCORRECT_LIN_RESPONSE_FORJ2602,
													signal.getTokenInfo(), ldfFile));
								}
							}
						}	
					}
				}
			}
			// Byte array response-error signals are held to the same size-3 rule.
			for (LDFByteArraySignal arraySignal : objLdfScript.getSignals()
					.getByteArraySignals()) {
				for (LDFNodeAttribute nodeA : objLdfScript.getNodeAttributes()) {
					Object pro = nodeA.getLinProtocol();
					if(pro instanceof String){
						if(((String) pro).contains("J2602_1_1.0")){
							if (arraySignal.getSignalName().equals(nodeA.getResponseError())) {
								if (arraySignal.getSignalSize() !=3 ) {
									linErrors.add(new LINError(
											ErrorCode.LDF_INCORRECT_LIN_RESPONSE_FORJ2602,
											arraySignal.getTokenInfo(), ldfFile));
								}
							}

						}
					}
				}
			}

		}
		// Only String-protocol nodes are checked here. A J2602 node with a configured NAD needs
		// its configured and initial NAD within 96 to 110, while the other String-protocol nodes
		// use 1 to 255. Each bad value adds its own error, so 95 fails under J2602 and 96 passes.
		if (objLdfScript.getNodeAttributes() != null) {
			for (LDFNodeAttribute node : objLdfScript.getNodeAttributes()) {
				Object pro = node.getLinProtocol();
				if(pro instanceof String){
					if(((String) pro).contains("J2602_1_1.0") && node.getConfiguredNad()!=null){
						if(node.getConfiguredNad() < 96 || 
								node.getConfiguredNad() > 110){
							linErrors.add(new LINError(ErrorCode.LDF_TEST_CASE_77,node.getTokenInfo(),ldfFile));
						}
						if(node.getInitialNad() != null &&(node.getInitialNad() < 96 || 
								node.getInitialNad() > 110)){
							linErrors.add(new LINError(ErrorCode.LDF_TEST_CASE_77,node.getTokenInfo(),ldfFile));
						}
					}
					else{
						if(node.getConfiguredNad() < 1|| node.getConfiguredNad() > 255){
							linErrors.add(new LINError(ErrorCode.LDF_TEST_CASE_7721,node.getTokenInfo(),ldfFile));
						}
						if(node.getInitialNad() != null &&(node.getInitialNad() < 1|| node.getInitialNad() > 255)){
							linErrors.add(new LINError(ErrorCode.LDF_TEST_CASE_7721,node.getTokenInfo(),ldfFile));
						}
					}
				}
			}
		}
		// Checks the product identity bounds: supplier ID 0 to 32767, function ID 0 to 65535 and
		// variant 0 to 255. Unset values are skipped, and a supplier ID of 32768 adds an error.
		if (objLdfScript.getNodeAttributes() != null) {
			for (LDFNodeAttribute node : objLdfScript.getNodeAttributes()) {
				if(node.getProdSupplierId()!= null && (node.getProdSupplierId() > 32767
						|| node.getProdSupplierId() < 0) )
					linErrors.add(new LINError(ErrorCode.LDF_TEST_CASE_87,node.getTokenInfo(),ldfFile));
				if(node.getProdFunctionId()!= null && (node.getProdFunctionId() > 65535 
						|| node.getProdFunctionId() < 0) )
					linErrors.add(new LINError(ErrorCode.LDF_TEST_CASE_88,node.getTokenInfo(),ldfFile));
				if(node.getProdVariant()!= null && (node.getProdVariant() > 255
						|| node.getProdVariant() < 0) )
					linErrors.add(new LINError(ErrorCode.LDF_TEST_CASE_89,node.getTokenInfo(),ldfFile));
			}
		}
		
		// In a file whose protocol contains the J2602 name, each event triggered frame adds one
		// error.
		if (objLdfScript.getLinProtocolVersion()!= null && objLdfScript.getLinProtocolVersion().contains("J2602_1_1.0")) {
			if(objLdfScript.getEventTriggeredFrames() != null){
				for (LDFEventTriggeredFrame frame : objLdfScript.getEventTriggeredFrames()) {
					linErrors.add(new LINError(ErrorCode.LDF_TEST_CASE_78,frame.getTokenInfo(),ldfFile));	
				}
			}
		}

		// A Double protocol is turned into text and a String protocol is cast, so the version test
		// works on both.
		if (objLdfScript.getNodeAttributes() != null) {
			for (LDFNodeAttribute node : objLdfScript.getNodeAttributes()) {
				boolean allHaveMessageId = true;
				Object pro= node.getLinProtocol();
				String version;
				if(pro instanceof Double){
					version= pro.toString();
				}
				else{
					version = (String)pro;
				}
				// Under a node protocol containing "2.0", a set initial NAD, any fault state
				// signals, an N_As timeout or an N_Cr timeout each add an error. Every
				// configurable frame must carry a message ID, and one or more missing IDs add a
				// single error for the node.
				if(version.contains("2.0")){
					if(node.getInitialNad()!=null)
						linErrors.add(new LINError(ErrorCode.LDF20_INVALID_INITIAL_NAD_DEF,node.getTokenInfo(),ldfFile));
					if(node.getFaultStateSignals().size()>0)
						linErrors.add(new LINError(ErrorCode.LDF20_INVALID_FAULT_STATE_SIG_DEF,node.getTokenInfo(),ldfFile));
					if(node.getnAsTimeout()!=null)
						linErrors.add(new LINError(ErrorCode.LDF20_INVALID_NAS_TIMEOUT_DEF,node.getTokenInfo(),ldfFile));
					if(node.getnCrTimeout()!=null)
						linErrors.add(new LINError(ErrorCode.LDF20_INVALID_NCR_TIMEOUT_DEF,node.getTokenInfo(),ldfFile));
					
					for (LDFNodeAttrConfgFrames cfgFrame : node
							.getConfigurableFrames()) {
						if (cfgFrame.getMessageId() == null) {
							allHaveMessageId = false;
						}
					}
				}
				if(allHaveMessageId == false)
					linErrors.add(new LINError(ErrorCode.LDF_TEST_CASE_79,node.getTokenInfo(),ldfFile));
			}
		}

		// For each table, an error is added when some slot runs a sporadic frame and some slot
		// runs a frame associated with any sporadic frame. The two flags are set across all slots,
		// so they may come from different slots and different sporadic frames.
		if(objLdfScript.getSporadicFrames()!=null && objLdfScript.getScheduleTables()!=null){
			for(LDFScheduleTable schedule: objLdfScript.getScheduleTables()){
				boolean noSporadicFrame = true;
				boolean noAssociatedFrame = true;
				for(LDFScheduleTableSlot scheduleSlot: schedule.getSlots()){
					if(scheduleSlot.getCommand().getCmdName() !=null){
						for(LDFSporadicFrame sporadicFrame : objLdfScript.getSporadicFrames()){
							if(scheduleSlot.getCommand().getCmdName().equals(sporadicFrame.getSporadicFrameName()))
								noSporadicFrame = false;
						}
					}
					for(LDFSporadicFrame sporadic : objLdfScript.getSporadicFrames()){
						if(sporadic.getAssociatedFrameNames()!=null){
							for(String name : sporadic.getAssociatedFrameNames()){
								if(name.equals(scheduleSlot.getCommand().getCmdName()))
									noAssociatedFrame = false;
							}
						}
					}
				}
				if(!noSporadicFrame && !noAssociatedFrame){
					linErrors.add(new LINError(ErrorCode.LDF_TEST_CASE_80,schedule.getTokenInfo(),ldfFile));
				}
			}
		}

		if(objLdfScript.getDiagnosticFrames()!=null){
			// Offsets are collected in the order the reserved signals are listed, so they must
			// also be in ascending order to pass.
			List<Integer> masterReqOffsets = new ArrayList<Integer>();
			for(LDFReservedSignal reservedSignal:objLdfScript.getDiagnosticFrames().getMasterReq().getFrameReservedSignal()){
			  masterReqOffsets.add(reservedSignal.getSignalOffset());
			}
			// The master request frame must carry eight reserved signals at byte offsets 0, 8, ...,
			// 56; fewer than eight entries add the error too.
			if(masterReqOffsets.size()<8||masterReqOffsets.get(0)!=0||masterReqOffsets.get(1)!=8||masterReqOffsets.get(2)!=16||masterReqOffsets.get(3)!=24
					||masterReqOffsets.get(4)!=32||masterReqOffsets.get(5)!=40||masterReqOffsets.get(6)!=48||masterReqOffsets.get(7)!=56)
			{
				linErrors.add(new LINError(ErrorCode.LDF_VALIDATOR_DIG_CHECK,objLdfScript.getTokenInfo(),ldfFile));
			}

			List<Integer> slaveRespOffsets = new ArrayList<Integer>();
			for(LDFReservedSignal reservedSignal:objLdfScript.getDiagnosticFrames().getSlaveResp().getFrameReservedSignal()){
			   slaveRespOffsets.add(reservedSignal.getSignalOffset());
			}
			// The slave response is checked only when it has reserved signals. Each offset that
			// differs from 0, 8, ..., 56 or is missing adds its own error, so a single file can
			// report up to eight.
			if(slaveRespOffsets.size() > 0){
				if(slaveRespOffsets.get(0)!=0){
					linErrors.add(new LINError(ErrorCode.LDF_VALIDATOR_DIG_CHECK,objLdfScript.getTokenInfo(),ldfFile));
				}if(slaveRespOffsets.size()<2||slaveRespOffsets.get(1)!=8){
					linErrors.add(new LINError(ErrorCode.LDF_VALIDATOR_DIG_CHECK,objLdfScript.getTokenInfo(),ldfFile));
				}if(slaveRespOffsets.size()<3||slaveRespOffsets.get(2)!=16){
					linErrors.add(new LINError(ErrorCode.LDF_VALIDATOR_DIG_CHECK,objLdfScript.getTokenInfo(),ldfFile));
				}if(slaveRespOffsets.size()<4||slaveRespOffsets.get(3)!=24){
					linErrors.add(new LINError(ErrorCode.LDF_VALIDATOR_DIG_CHECK,objLdfScript.getTokenInfo(),ldfFile));
				}if(slaveRespOffsets.size()<5||slaveRespOffsets.get(4)!=32){
					linErrors.add(new LINError(ErrorCode.LDF_VALIDATOR_DIG_CHECK,objLdfScript.getTokenInfo(),ldfFile));
				}if(slaveRespOffsets.size()<6||slaveRespOffsets.get(5)!=40){
					linErrors.add(new LINError(ErrorCode.LDF_VALIDATOR_DIG_CHECK,objLdfScript.getTokenInfo(),ldfFile));
				}if(slaveRespOffsets.size()<7||slaveRespOffsets.get(6)!=48){
					linErrors.add(new LINError(ErrorCode.LDF_VALIDATOR_DIG_CHECK,objLdfScript.getTokenInfo(),ldfFile));
				}if(slaveRespOffsets.size()<8||slaveRespOffsets.get(7)!=56){
					linErrors.add(new LINError(ErrorCode.LDF_VALIDATOR_DIG_CHECK,objLdfScript.getTokenInfo(),ldfFile));
				}
			}
		}
		
		if(objLdfScript.getScheduleTables()!=null){
			for(LDFScheduleTable scheduletable: objLdfScript.getScheduleTables()){
				for(LDFScheduleTableSlot schslot:scheduletable.getSlots()){
					// The valid frame index for a slot runs from 0 to (number of configurable
					// frames of the slot's node) - 1, taken from cfgFrames, which is filled only
					// when the protocol is not "1.3" and node attributes exist. A node missing
					// from cfgFrames has no count, and its slot is not checked.
					if(schslot.getCommand().getFrameIndex()!= null && cfgFrames.get(schslot.getCommand().getNodeName())!= null &&(schslot.getCommand().getFrameIndex() > cfgFrames.get(schslot.getCommand().getNodeName())-1
							|| schslot.getCommand().getFrameIndex()< 0))
						linErrors.add(new LINError(ErrorCode.LDF_ASSIGN_FRAMEID_RANGE_INDEX,scheduletable.getTokenInfo(),ldfFile));
					// Each data dump byte, when set, must lie in 0 to 255. Every out-of-range
					// value adds its own error at the table, so one slot can add several.
					if(schslot.getCommand().getDataDumpD1()!= null &&(schslot.getCommand().getDataDumpD1()> 255
                            ||  schslot.getCommand().getDataDumpD1() < 0))
		                linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
		            if(schslot.getCommand().getDataDumpD2()!= null &&(schslot.getCommand().getDataDumpD2()> 255
                            || schslot.getCommand().getDataDumpD2() < 0))
                        linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
                    if(schslot.getCommand().getDataDumpD3()!= null && (schslot.getCommand().getDataDumpD3()> 255
                            || schslot.getCommand().getDataDumpD3() < 0))
                        linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
                    if(schslot.getCommand().getDataDumpD4()!= null && (schslot.getCommand().getDataDumpD4()> 255
                                || schslot.getCommand().getDataDumpD4() < 0))
                        linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
					if(schslot.getCommand().getDataDumpD5()!= null && (schslot.getCommand().getDataDumpD5()> 255
                                || schslot.getCommand().getDataDumpD5() < 0))
                        linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
                    // Frame PIDs 1 to 4 use the same 0 to 255 bound but a separate error code.
                    if(schslot.getCommand().getFramePid1()!= null && (schslot.getCommand().getFramePid1()> 255 
							|| schslot.getCommand().getFramePid1() < 0))
						linErrors.add(new LINError(ErrorCode.LDF_FRAME_PID_RANGE,scheduletable.getTokenInfo(),ldfFile));
					if(schslot.getCommand().getFramePid2()!= null && (schslot.getCommand().getFramePid2()> 255 
							|| schslot.getCommand().getFramePid2() < 0))
						linErrors.add(new LINError(ErrorCode.LDF_FRAME_PID_RANGE,scheduletable.getTokenInfo(),ldfFile));
					if(schslot.getCommand().getFramePid3()!= null && (schslot.getCommand().getFramePid3()> 255 
							|| schslot.getCommand().getFramePid3() < 0))
						linErrors.add(new LINError(ErrorCode.LDF_FRAME_PID_RANGE,scheduletable.getTokenInfo(),ldfFile));
					if(schslot.getCommand().getFramePid4()!= null && (schslot.getCommand().getFramePid4()> 255 
							|| schslot.getCommand().getFramePid4() < 0))
						linErrors.add(new LINError(ErrorCode.LDF_FRAME_PID_RANGE,scheduletable.getTokenInfo(),ldfFile));
					// Each free format byte D1 to D8 must lie in 0 to 255, and each one outside
					// that range adds an error.
					if(schslot.getCommand().getFreeFormatD1()!= null && (schslot.getCommand().getFreeFormatD1()> 255
							|| schslot.getCommand().getFreeFormatD1() < 0))
						linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
					if(schslot.getCommand().getFreeFormatD2()!= null && (schslot.getCommand().getFreeFormatD2()> 255
                                || schslot.getCommand().getFreeFormatD2() < 0))
                        linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
					if(schslot.getCommand().getFreeFormatD3()!= null && (schslot.getCommand().getFreeFormatD3()> 255 
                                || schslot.getCommand().getFreeFormatD3() < 0))
                        linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
					if(schslot.getCommand().getFreeFormatD4()!= null && (schslot.getCommand().getFreeFormatD4()> 255
                                || schslot.getCommand().getFreeFormatD4() < 0))
                        linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
					if(schslot.getCommand().getFreeFormatD5()!= null && (schslot.getCommand().getFreeFormatD5()> 255
                                || schslot.getCommand().getFreeFormatD5() < 0))
                        linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
					if(schslot.getCommand().getFreeFormatD6()!= null && (schslot.getCommand().getFreeFormatD6()> 255
                                || schslot.getCommand().getFreeFormatD6() < 0))
                        linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
					if(schslot.getCommand().getFreeFormatD7()!= null && (schslot.getCommand().getFreeFormatD7()> 255 
                                || schslot.getCommand().getFreeFormatD7() < 0))
                        linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
					if(schslot.getCommand().getFreeFormatD8()!= null && (schslot.getCommand().getFreeFormatD8()> 255 
                                || schslot.getCommand().getFreeFormatD8() < 0))
                        linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
					// The initial NAD and new NAD in a slot command use the narrower range 1 to
					// 127, so 0 and 128 fail.
					if(schslot.getCommand().getInitNad()!= null && (schslot.getCommand().getInitNad()> 127
							|| schslot.getCommand().getInitNad() < 1))
						linErrors.add(new LINError(ErrorCode.LDF_TEST_CASE_86,scheduletable.getTokenInfo(),ldfFile));
					// The NAD byte, NAD ID, NAD invert and NAD mask must each fit within 0 to 255.
					if(schslot.getCommand().getNadByte()!= null && (schslot.getCommand().getNadByte()> 255 
							|| schslot.getCommand().getNadByte() < 0))
						linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
					if(schslot.getCommand().getNadId()!= null && (schslot.getCommand().getNadId()> 255
							|| schslot.getCommand().getNadId() < 0))
						linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
					if(schslot.getCommand().getNadInvert()!= null && (schslot.getCommand().getNadInvert()> 255 
							|| schslot.getCommand().getNadInvert() < 0))
						linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
					if(schslot.getCommand().getNadMask()!= null && (schslot.getCommand().getNadMask()> 255 
							|| schslot.getCommand().getNadMask() < 0))
						linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_81,scheduletable.getTokenInfo(),ldfFile));
					if(schslot.getCommand().getNewNad()!= null && (schslot.getCommand().getNewNad()>127
							|| schslot.getCommand().getNewNad() < 1))
						linErrors.add(new LINError(ErrorCode.LDF_TEST_CASE_86,scheduletable.getTokenInfo(),ldfFile));
					// A slot time, when set, must be positive, so 0 fails.
					if(schslot.getSlotTime()!= null&& schslot.getSlotTime()<= 0)
						linErrors.add(new LINError(ErrorCode.LDF_VADIDATOR_83,scheduletable.getTokenInfo(),ldfFile));
				}
			}
		}
		
		if (objLdfScript.getNodeAttributes() != null) {
			List<Integer> configuredNads = new ArrayList<Integer>();
			for (LDFNodeAttribute node : objLdfScript.getNodeAttributes()) {
				configuredNads.add(node.getConfiguredNad());
			}
			// Each node's configured NAD is compared with those of the nodes before it. Two null
			// NADs count as equal.
			for (int i = 1; i < configuredNads.size(); i++) {
				// subList(0, i) holds the NADs of earlier nodes, so the error is reported on the
				// later duplicate. For NADs [2, 5, 2, 2], positions 2 and 3 are flagged.
				if (configuredNads.subList(0, i).contains(configuredNads.get(i))) {
					linErrors.add(new LINError(
							ErrorCode.LDF_VALIDATOR_TEST_CASE_82,
							objLdfScript.getNodeAttributes().get(i).getTokenInfo(),ldfFile));
				}
			}
		}
		
		// For each node whose protocol lacks "1.3", builds the list of frames the node should
		// configure. It starts with the unconditional frames the node publishes or subscribes to,
		// then adds the sporadic and event triggered frames that have at least one such associated
		// frame. Names in this step match case-insensitively.
		if(objLdfScript.getNodeAttributes() != null){
			for(LDFNodeAttribute nodeA:objLdfScript.getNodeAttributes()){
				if((nodeA.getLinProtocol().toString()).contains("1.3") == false){
				LDFFrames listAllFramesInLDF = objLdfScript.getFrames();
				LDFSporadicFrames listAllsporadicFrames = objLdfScript.getSporadicFrames();
				LDFEventTriggeredFrames listAlleventTriggeredFrames = objLdfScript.getEventTriggeredFrames();
				List<String> listAssociatedFrameName = new ArrayList<String>();
				List<String> listConfigurableFramesofNodeA = new ArrayList<String>();
				String sporadicFrameName;
				String etFrameName;
				boolean error = true;
				if(listAllFramesInLDF.size()>0){
					for(LDFFrame ldfFrame:listAllFramesInLDF){
						String frameName = ldfFrame.getFrameName();
						if(nodeA.getNodeName().equalsIgnoreCase(ldfFrame.getPublisherNodeName())){
							listConfigurableFramesofNodeA.add(frameName);
						}else{
							if(ldfFrame.findSubscriberNode(nodeA.getNodeName(), objLdfScript.getSignals())){
								listConfigurableFramesofNodeA.add(frameName);
							}
						}
					}
				}
				if(listAllsporadicFrames!= null && listAllsporadicFrames.size()>0){
					sporadicFrameName =null;
					for(LDFSporadicFrame sporadicFrame:listAllsporadicFrames){
						sporadicFrameName = sporadicFrame.getSporadicFrameName();
						// The associated names are read per sporadic frame. The search stops at
						// the first associated frame that the node publishes or subscribes to.
						listAssociatedFrameName = sporadicFrame.getAssociatedFrameNames();
						boolean add = false;
						for(String associatedName:listAssociatedFrameName){
							for(LDFFrame ldfFrame:listAllFramesInLDF){
								String frameName = ldfFrame.getFrameName();
								if(frameName.equalsIgnoreCase(associatedName)){
									if(nodeA.getNodeName().equalsIgnoreCase(ldfFrame.getPublisherNodeName())){
										add = true;
										break;
									}else{
										if(ldfFrame.findSubscriberNode(nodeA.getNodeName(), objLdfScript.getSignals())){
											add = true;
											break;
										}
									}
								}
							}
							// The inner break leaves only the frame scan, so this test also leaves
							// the associated-name loop once a match is found.
							if(add==true){
								break;
							}
						}
						if(add==true){
							listConfigurableFramesofNodeA.add(sporadicFrameName);
						}
					}
				}
				// Event triggered frames are added by the same rule, under their ET frame names.
				if(listAlleventTriggeredFrames!= null && listAlleventTriggeredFrames.size()>0){
					etFrameName =null;
					for(LDFEventTriggeredFrame ldfEVFrame:listAlleventTriggeredFrames){
						etFrameName = ldfEVFrame.getEtFrameName();
						listAssociatedFrameName = ldfEVFrame.getAssociatedFrameNames();
						boolean add = false;
						for(String associatedName:listAssociatedFrameName){
							for(LDFFrame ldfFrame:listAllFramesInLDF){
								String frameName = ldfFrame.getFrameName();
								if(frameName.equalsIgnoreCase(associatedName)){
									if(nodeA.getNodeName().equalsIgnoreCase(ldfFrame.getPublisherNodeName())){
										add = true;
										break;
									}else{
										if(ldfFrame.findSubscriberNode(nodeA.getNodeName(), objLdfScript.getSignals())){
											add = true;
											break;
										}
									}
								}
							}
							if(add==true){
								break;
							}
						}
						if(add==true){
							listConfigurableFramesofNodeA.add(etFrameName);
						}
					}
				}
				List<LDFNodeAttrConfgFrames>configurableFrames = nodeA.getConfigurableFrames();
				// Each expected frame must appear among the node's configurable frames by exact,
				// case-sensitive name. The first missing one adds an error naming it, and the
				// break ends the reports for this node. Example: expected [F1, F2, F3] and
				// configured [F1, F3] give one error, for F2.
				for(String frameName:listConfigurableFramesofNodeA)
		        {
					     error = true;
				         for(LDFNodeAttrConfgFrames configFrame:configurableFrames)
					     {
						   if(frameName.equals(configFrame.getFrameName()))
						   {
							  error = false;
							  break;
						   }
					     }
				         if(error==true){
						   linErrors.add(new LINError(ErrorCode.LDF_CONFIGURABLE_MISSING_FRAME,nodeA.getTokenInfo(),ldfFile," Frame "+frameName));
						   break;
					     }
		        }
				//Check that the signals of each configurable frame are published or subscribed by the node.
				
		        for(LDFNodeAttrConfgFrames cfgFrame:nodeA.getConfigurableFrames()){
		            // lstFrames wraps the single configurable frame, so the inner loop body runs
		            // once per configurable frame.
		            List<LDFNodeAttrConfgFrames> lstFrames = new ArrayList<LDFNodeAttrConfgFrames>();
		            lstFrames.add(cfgFrame);
		            for (LDFNodeAttrConfgFrames frame: lstFrames) {
		                String fName = frame.getFrameName();
		                LDFFrame f = objLdfScript.getFrames().findFrame(fName);
		                // A configurable frame name that findFrame does not resolve is not
		                // checked.
		                if (f != null) {
		                    boolean isOk = false;
		                    boolean isUnconditional = false;

		                    List<LDFFrame> matchingFrames = new ArrayList<LDFFrame> ();
		                       for (LDFFrame ldfFrame: objLdfScript.getFrames()){
		                           if(ldfFrame.getFrameName().equals(f.getFrameName())){
		                            matchingFrames.add(ldfFrame);
		                            isUnconditional = true;
		                            break;
		                           }
		                       }
		                    //for unconditional frame.
		                    if(isUnconditional){
		                        // isOk ends true when some carried signal lists the node as
		                        // publisher or subscriber, and the scan stops at that signal. Only
		                        // the first scalar and the first byte array signal with that name
		                        // are used. A frame with no carried signals keeps isOk false and
		                        // adds an error.
		                        List<LDFFrameSignalCarried> lstSigs = f.getSignalsCarried();
		                        for (LDFFrameSignalCarried s : lstSigs) {
		                            if(isOk)//Once isOk is true, then break off.
		                            {
		                              break;
		                            }
		                            String sigName = s.getSignalName();
		                            List<LDFScalarSignal> scalarSignal = new ArrayList<LDFScalarSignal>();
		                            for (LDFScalarSignal scalar :objLdfScript.getSignals().getScalarSignals()) {
		                                if( scalar.getSignalName().equals(sigName)) {
		                                	scalarSignal.add(scalar);//Add signal according to the name of signal.
		                                }
		                            }
		                            List<LDFByteArraySignal> arraySignal = new ArrayList<LDFByteArraySignal>();
		                            for (LDFByteArraySignal array :objLdfScript.getSignals().getByteArraySignals()) {
		                                if( array.getSignalName().equals(sigName)) {
		                                	arraySignal.add(array);
		                                }
		                            }
		                            List<String> nodes = new ArrayList<String>();
		                            if(scalarSignal.size() > 0)//scalarSignal can be [].
		                            {
		                                LDFScalarSignal sig = scalarSignal.get(0);
		                                nodes.add(sig.getPublisherNodeName());
		                                nodes.addAll(sig.getSubscriberNodeNames());
		                            }
		                            if(arraySignal.size() > 0){
		                                LDFByteArraySignal sig = arraySignal.get(0);
		                                nodes.add(sig.getPublisherNodeName());
		                                nodes.addAll(sig.getSubscriberNodeNames());
		                            }
		                            for(String n : nodes){
		                                if(n.equals(nodeA.getNodeName())){
		                                    isOk = true;//if getnodeName can correspond to signal, isOk will be true;
		                                    break;
		                                }
		                                isOk = false;
		                            }
		                        }
		                        // Example: frame F carries only sig1, published by S2 and
		                        // subscribed by M. Node S1 lists F as configurable, so no signal
		                        // names S1 and one error is added.
		                        if(isOk == false){
		                            linErrors.add(new LINError(ErrorCode.LDF_CONFIGURABLE_FRAME_ASSOCIATE,nodeA.getTokenInfo(),ldfFile));
		                        }
		                    }
		                }
		            }
		        }
				}
			}
		}
		
		//Check that the associated frames of an Event Triggered Frame are published by a slave.
		if (objLdfScript.getEventTriggeredFrames() != null) {
			for (LDFEventTriggeredFrame frame : objLdfScript
					.getEventTriggeredFrames()) {
				// Each associated frame whose publisher is not a slave adds an error at the event
				// frame, so one event frame can add several.
				for (String associatedName : frame.getAssociatedFrameNames()) {
					for (LDFFrame ldfFrame : objLdfScript.getFrames()) {
						if (ldfFrame.getFrameName().equals(associatedName)
								&& (!objLdfScript.getNodes().findSlave(ldfFrame.getPublisherNodeName()))) {
							linErrors.add(new LINError(
									ErrorCode.LDF_TEST_CASE_84, frame
											.getTokenInfo(),ldfFile));
						}
					}
				}
			}
		}
		
		//Check that the associated frames of a Sporadic Frame are published by the master.
		if (objLdfScript.getSporadicFrames() != null) {
			// Here the error is placed at the associated frame, not at the sporadic frame.
			for (LDFSporadicFrame sporadicFrame : objLdfScript.getSporadicFrames()) {
				for (String associatedName : sporadicFrame.getAssociatedFrameNames()) {
					for (LDFFrame ldfFrame : objLdfScript.getFrames()) {
						if (ldfFrame.getFrameName().equals(associatedName)
								&& (!objLdfScript.getNodes().findMaster(ldfFrame.getPublisherNodeName()))) {
							linErrors.add(new LINError(
									ErrorCode.LDF_TEST_CASE_85, ldfFrame
											.getTokenInfo(),ldfFile));
						}
					}
				}
			}
		}
		//Check if publisher and subscriber node could be same node.
		
		if (objLdfScript.getSignals() != null) {
		// Each subscriber equal to the publisher adds one error, so a name listed twice as
		// subscriber adds two. Only scalar signals are checked.
		for (LDFScalarSignal signal :objLdfScript.getSignals().getScalarSignals()){
			for (String subscriber :signal.getSubscriberNodeNames()){
			if (signal.getPublisherNodeName().equals(subscriber)){
			linErrors.add(new LINError(
					ErrorCode.LDF_TEST_CASE_90, signal
							.getTokenInfo(),ldfFile));
					}
				}
			}
		}
		
		//Check if the Configurable Frame ID is in the proper range
		if (objLdfScript.getNodeAttributes() != null) {
			// A message ID, when set, must lie in 0 to 65535. Errors are placed at the node
			// attribute.
			for (LDFNodeAttribute nodeA : objLdfScript.getNodeAttributes()) {
				for(LDFNodeAttrConfgFrames cfgFrame: nodeA.getConfigurableFrames()){
					if(cfgFrame.getMessageId() !=null){
						if(cfgFrame.getMessageId() > 65535 || cfgFrame.getMessageId()< 0){
							linErrors.add(new LINError(
							ErrorCode.LDF_TEST_CASE_92, nodeA
							.getTokenInfo(),ldfFile));
						}
					}
				}
			}
		}
		
		//check (minimum-) delay value.
		if(objLdfScript.getFrames() != null){
			// The master jitter and the LIN speed are assigned to primitive doubles, so both must
			// be set once a frames section exists.
			double jitter = objLdfScript.getNodes().getMaster().getJitter();
			double baudrate = objLdfScript.getLinSpeed();

			double time = 0;
			double delay = 0;
			double delayMin = 0;
			// Sets the minimum slot time for diagnostic and other non-frame commands. Example:
			// jitter 0.1 and speed 19.2 give 0.1 + 173.6 / 19.2, which is about 9.14.
			double delayMinDiagFrames = jitter + (10 * 17.36) * (1/baudrate);
			int i =0;
			if (objLdfScript.getScheduleTables() != null)
			for (String schName : objLdfScript.getScheduleTables().getScheduleTableNames()){
				// The loop index i is shared by the frame, sporadic and event loops and reset by
				// each of them. Slots are fetched by position up to totalSlot.
				int totalSlot = objLdfScript.getScheduleTables().findByName(schName).totalSlot();//Return the total number of Slot of specific Schedule table.
				if (objLdfScript.getFrames() != null) {
				for (LDFFrame frame : objLdfScript.getFrames()) {
						// Every slot in this table that runs the frame must last at least the
						// frame's minimum delay. Each short slot adds an error naming the frame,
						// so a minimum of 10 and a slot time of 5 add one.
						for(i = 0; i<totalSlot;i++){//loop all the slots.
							String cmdName = objLdfScript.getScheduleTables().findByName(schName).getSlots().get(i).getCommand().getCmdName();
							if(cmdName.equals(frame.getFrameName())){
								delay = objLdfScript.getScheduleTables().findByName(schName).getSlots().get(i).getSlotTime();
							if(delay < frame.getMinDelaySlot()){
								linErrors.add(
								new LINError(ErrorCode.LDF_VALIDATOR_DELAY_TOO_SHORT, objLdfScript.getScheduleTables().findByName(schName)
								.getTokenInfo(),ldfFile," frame "+frame.getFrameName()));
							}
							}
						}
					}
				}
				if (objLdfScript.getSporadicFrames() != null){
					for(LDFSporadicFrame sf : objLdfScript.getSporadicFrames()){
						for(i = 0; i<totalSlot;i++){//loop all the slots.
							String cmdName = objLdfScript.getScheduleTables().findByName(schName).getSlots().get(i).getCommand().getCmdName();
							if(cmdName.equals(sf.getSporadicFrameName())){
								delay = objLdfScript.getScheduleTables().findByName(schName).getSlots().get(i).getSlotTime();
								double maxDelaytime = 0;
								for(String frameName : sf.getAssociatedFrameNames()){
									LDFFrame associatedFrame = objLdfScript.getFrames().findFrame(frameName);
									// A sporadic slot must be at least as long as the largest
									// minimum delay among its associated frames. An associated
									// name with no frame is skipped.
									if( associatedFrame != null && maxDelaytime < associatedFrame.getMinDelaySlot()){
										maxDelaytime =  associatedFrame.getMinDelaySlot();
									}
								}
							// Example: associated minimum delays of 5 and 8 give maxDelaytime 8,
							// so a slot of 6 fails and a slot of 8 passes.
							if(delay < maxDelaytime){
								linErrors.add(
								new LINError(ErrorCode.LDF_VALIDATOR_DELAY_TOO_SHORT, objLdfScript.getScheduleTables().findByName(schName)
								.getTokenInfo(),ldfFile," frame "+sf.getSporadicFrameName()));
							}
							}
						}
					}
				}
				// for conditional frame
				if (objLdfScript.getEventTriggeredFrames() != null){
					for(LDFEventTriggeredFrame ef : objLdfScript.getEventTriggeredFrames()){
						for(i = 0; i<totalSlot;i++){//loop all the slots.
							String cmdName = objLdfScript.getScheduleTables().findByName(schName).getSlots().get(i).getCommand().getCmdName();
							if(cmdName.equals(ef.getEtFrameName())){
								delay = objLdfScript.getScheduleTables().findByName(schName).getSlots().get(i).getSlotTime();
								// The first associated frame's minimum delay alone sets the limit
								// for an event triggered slot, and that first name must resolve to
								// a frame.
								String firstAssociatedFrameName=ef.getAssociatedFrameNames().get(0);
								LDFFrame associatedFrame = objLdfScript.getFrames().findFrame(firstAssociatedFrameName);
								if( delay < associatedFrame.getMinDelaySlot()){
								linErrors.add(
								new LINError(ErrorCode.LDF_VALIDATOR_DELAY_TOO_SHORT, objLdfScript.getScheduleTables().findByName(schName)
								.getTokenInfo(),ldfFile," frame "+ef.getEtFrameName()));
								}
							}
						}
					}
				}
			}
			// A second pass over the tables checks only slots whose command type is not FrameName,
			// against delayMinDiagFrames.
			if (objLdfScript.getScheduleTables() != null)
			for (String schName : objLdfScript.getScheduleTables().getScheduleTableNames()){
				int totalSlot = objLdfScript.getScheduleTables().findByName(schName).totalSlot();//Return the total number of Slot of specific Schedule table.
				//for diag frames
				for(i = 0; i<totalSlot;i++){//loop all the slots.
					LDFScheduleCommand schCommand = objLdfScript.getScheduleTables().findByName(schName).getSlots().get(i).getCommand();
					if(schCommand.getCmdType() != LDFScheduleCommand.CommandType.FrameName){
						delay = objLdfScript.getScheduleTables().findByName(schName).getSlots().get(i).getSlotTime();
						// With the example values above, a diagnostic slot of 9 is below 9.14 and
						// fails, while 10 passes.
						if(delay < delayMinDiagFrames){
							linErrors.add(
							new LINError(ErrorCode.LDF_VALIDATOR_DIAG_DELAY_TOO_SHORT, objLdfScript.getScheduleTables().findByName(schName)
							.getTokenInfo(),ldfFile," frame "+schCommand.getCmdName()));
						}
					}
				}
			}
			//error message for Signal_Groups
			if (objLdfScript.getSignalGroups() != null) {
				// Signal groups add a single error, placed at the first group, unless the language
				// version contains "1.3".
				if(objLdfScript.getLinLanguageVersion().contains("1.3")==false){
					linErrors.add(
					new LINError(ErrorCode.LDF_SIGNAL_GROUPS_ERROR, objLdfScript.getSignalGroups().get(0)
					.getTokenInfo(),ldfFile," frame "));
				}
			}
			// Both returns hand back the same list; this one is taken when a frames section
			// exists.
			return linErrors;
		}
		return linErrors;
	}

	/**
	 * @param objNpfScript
	 * @param objLdfScript
	 * @param npfFile
	 * @return the errors for an unsupported diagnostic class of an old model npf file
	 */
	public static List<LINError> validateDiagnosticClass(NPFScript objNpfScript, LDFScript objLdfScript,
			File npfFile){
		// Only old-model NPF scripts with a diagnostic class are checked, and only under J2602 or
		// 2.0 protocol strings. In both cases the class must be 1, with a different error code for
		// each. J2602 is tested first, so its code wins when both texts appear. A null script on
		// either side gives an empty list.
		ArrayList<LINError> linErrors = new ArrayList<LINError>();
		if(objLdfScript != null){
		if(objNpfScript!=null){
			if(objNpfScript.isOldModel()==true){
				if(objNpfScript.getNetwork().getDiagnosticClass()!=null){
					if (objLdfScript.getLinProtocolVersion().contains("J2602_1_1.0"))
					{
						if(objNpfScript.getNetwork().getDiagnosticClass()!=1)
						{
						linErrors.add(new LINError(ErrorCode.SYSTEM_ERROR_75,objNpfScript.getNetwork().getTokenInfo(),npfFile));
					    }
					}
					else if(objLdfScript.getLinProtocolVersion().contains("2.0"))
					{
						if(objNpfScript.getNetwork().getDiagnosticClass()!=1)
						{
						linErrors.add(new LINError(ErrorCode.SYSTEM_ERROR_76,objNpfScript.getNetwork().getTokenInfo(),npfFile));
						}
					}
				}
			}
		}
		}
		return linErrors;
	}

	/**
	 * @param lstLdfScript
	 * @param ldfFile
	 */
	public static List<LINError> validateProtocolVersion(
			List<LDFScript> lstLdfScript,File ldfFile) {
		ArrayList<LINError> linErrors = new ArrayList<LINError>();
		String protoVersion = null;
		for (LDFScript ldf : lstLdfScript) {
			if (protoVersion == null) {
				protoVersion = ldf.getLinProtocolVersion();
				continue;
			}
			if (!protoVersion.equals(ldf.getLinProtocolVersion())) {
				protoVersion = ldf.getLinProtocolVersion();
				break;
			}
		}
		return linErrors;
	}

	/**
	 * Reports a conflict when a new model npf file with a single network
	 * puts a slave node of the ldf file on a hardware with a timer channel.
	 * @param lstLdfScript
	 * @param objNpfScript
	 * @param npfFile
	 * @return the errors found
	 */
	public static List<LINError> validateNpfNetworkInformation(
			List<LDFScript> lstLdfScript, NPFScript objNpfScript,
			File npfFile) {
		List<LINError> errs = new ArrayList<LINError>();
		if(objNpfScript!=null)
		if (!objNpfScript.isOldModel()) {
			boolean isSlaveMode = false;
			boolean isMultiTimer = false;
			// Only a network with exactly one RCR entry is examined. It is matched against the
			// first script in lstLdfScript: that script's NPF network file name must equal the
			// entry's file name, and its slaves must include the entry's node.
			if(objNpfScript.getNetwork().getNetworkRcrs().size() == 1){
				NPFNetworkRCR networkRCR = objNpfScript.getNetwork()
						.getNetworkRcrs().get(0);
				String nodename = networkRCR.getNodeName();
				String ldfFileName = networkRCR.getFileName() ;
				LDFScript ldfScript = lstLdfScript.get(0);
				String myLdfFileName = ldfScript.getNpfNetwork().getFileName();
				if (myLdfFileName.equals(ldfFileName)
						&& ldfScript.getNodes().findSlave(nodename)) {
					isSlaveMode = true;
				}
				if (objNpfScript.getHardware() != null) {
					NPFHardwareDetail hardwareDetail = null;
					// Only the first SCI hardware entry is inspected, and a non-null timer channel
					// there counts as multi-timer.
					if (objNpfScript.getHardware().getScis().size() > 0) {
						hardwareDetail = objNpfScript.getHardware().getScis().get(0); 
						if (hardwareDetail.getTimerChannel() != null)
							isMultiTimer = true;
						}
					}
				}
			if (isSlaveMode && isMultiTimer) {
				// ldf file is slave mode and uses multi timer.
				errs.add(new LINError(
						ErrorCode.NPF_CONFLICT_DEFINITION_ERROR2,npfFile));
			}
		}
		return errs;
	}

	/**
	 * Returns the negative-value error, tied to the given tree node, for a value below zero. Null
	 * and zero pass.
	 */
	public LINError checkNegativeN_As(Double value, CommonTree treeNode) {
		if (value!= null && value < 0)
			return new LINError(ErrorCode.LDF_VALIDTER_VALUE_NEGATIVE,
					treeNode);

		return null;
	}

	public LINError checkNegativeN_Cr(Double value, CommonTree treeNode) {
		if (value!= null && value < 0)
			return new LINError(ErrorCode.LDF_VALIDTER_VALUE_NEGATIVE,
					treeNode);

		return null;
	}

	/**
	 * The Integer variant follows the same rule, so -1 fails and 0 passes.
	 */
	public LINError checkNegativeInit(Integer value, CommonTree treeNode) {
		if (value != null && value < 0)
			return new LINError(ErrorCode.LDF_VALIDTER_VALUE_NEGATIVE,
					treeNode);

		return null;
	}

	/**
	 * This check and the ones after it repeat the below-zero test for other LDF values, differing
	 * only in parameter names. Each returns at most one error.
	 */
	public LINError checkNegativeTolenrance(Double value, CommonTree treeNode) {
		if (value != null&& value < 0)
			return new LINError(ErrorCode.LDF_VALIDTER_VALUE_NEGATIVE,
					treeNode);

		return null;
	}

	public LINError checkNegativeValueTolerance(Double value, CommonTree treeNode) {
		if (value != null  && value < 0)
			return new LINError(ErrorCode.LDF_VALIDTER_VALUE_NEGATIVE,
					treeNode);

		return null;
	}

	public LINError checkNegativeValueHeaderLength(Double value,
			CommonTree treeNode) {
		if (value != null && value < 0)
			return new LINError(ErrorCode.LDF_VALIDTER_VALUE_NEGATIVE,
					treeNode);

		return null;
	}

	public LINError checkNegativeValueJitter(Double value, CommonTree treeNode) {
		if (value != null && value < 0)
			return new LINError(ErrorCode.LDF_VALIDTER_VALUE_NEGATIVE,
					treeNode);

		return null;
	}

	public LINError checkNegativeValueSpeed(Double value, CommonTree g_speed) {
		if (value != null && value < 0)
			return new LINError(ErrorCode.LDF_VALIDTER_VALUE_NEGATIVE,
					g_speed);

		return null;
	}

	public LINError checkNegativeValueTimebase(Double value, CommonTree treeNode) {
		if (value != null && value < 0)
			return new LINError(ErrorCode.LDF_VALIDTER_VALUE_NEGATIVE,
					treeNode);

		return null;
	}
}
