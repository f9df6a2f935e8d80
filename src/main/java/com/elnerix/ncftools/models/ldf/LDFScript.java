/*
 * Holds the whole content of one parsed LIN description file. That covers the header settings,
 * nodes, signals, each kind of frame, node attributes, schedule tables, signal groups, encodings
 * and representations, plus a linked network configuration and a validation-error holder. Most
 * members just store and return these parts. Two methods fill the diagnostic signals and frames
 * with defaults whose signal names match each other. getListAssociateFrame walks the node's
 * signals, then the unconditional frames, then the event-triggered and sporadic frames to find
 * which frames concern a node.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.TokenInfoAwareImpl;
import com.elnerix.ncftools.models.error.LINGroupError;
import com.elnerix.ncftools.models.npf.NPFNetworkRCR;

import java.util.ArrayList;
import java.util.List;

//   LDF脚本
public class LDFScript extends TokenInfoAwareImpl implements NCFModel,TokenInfoAware{
		//   关联的NPF网络配置
		private NPFNetworkRCR npfNetwork;
		//   LIN组校验错误
		private LINGroupError validationError;
	// SECTION 2: LDF Header Section;
	//  标题部分:
		
	// 1. sub-section: General settings;
	//  1. 分段：一般设置
		
	//   文件描述  LIN_description_file;
		private String linDescriptionFile;
	//   LIN协议的版本信息(LIN_protocol_version);
		private String linProtocolVersion;
		//   语言版本(LIN_language_version);
		private String linLanguageVersion;
		//   线路传输速率(LIN_speed);
		private Double linSpeed;
		
		
	// 2. sub-section: Channel information.
	// 2、子部分：渠道信息
		//   渠道名称(Channel_name);
		private String channelName;
	
	// SECTION 3: Node declarations;

		private LDFNodes nodes;
		private LDFComposite composite;
		
	// SECTION 4: Signal definitions.
//	4、信号定义部分:
		// 1. sub-section: Signal declarations.
//		1、子部分：信号声明。
		private LDFSignals signals;
	// 2. sub-section: Diagnostic signals.
//		2、子部分：診断信号。
		private LDFDiagnosticSignals diagnosticSignals;

	// SECTION 5: Frame definitions.
//	5、部分定义框架：
	// 1. sub-section: Dynamically allocated frame.
//		1、子部分：动态分配帧。
		private LDFDynamicFrames dynamicFrames;
	// 2. sub-section: Unconditional frame.
//		2、子部分：无条件的帧。
		private LDFFrames frames;
	// 3. sub-section: Sporadic frame.
//		3、子部分：零星的帧。
		private LDFSporadicFrames sporadicFrames;
	// 4. sub-section: Event triggered frame.
//		4、子部分：事件觸發的帧。
		private LDFEventTriggeredFrames eventTriggeredFrames;
	// 5. sub-section: Diagnostic frame.
//		5、子部分：诊断框架
		private LDFDiagnosticFrames diagnosticFrames;
	
	// SECTION 6: Node attribute definition.
//	6、子部分：节点属性定义。
		private LDFNodeAttributes nodeAttributes;
	
	// SECTION 7: Schedule table definition.
//	7、子部分“时间表”定义。
		private LDFScheduleTables scheduleTables;
		
	// SECTION 8: Signal groups definition.	
	//	8、子部分：信号组定义
		private LDFSignalGroups signalGroups;
		
		
	// SECTION 9: Signal encoding type definitions.
	//		9、子部分：信号编码类型
		private LDFSignalEncodingTypes signalEncodingTypes;
		
	// SECTION 10: Signal representations.
//		10、子部分：信号表示。
		private LDFSignalRepresentation signalRepresentation;
		
		public String getLinDescriptionFile() {
			return linDescriptionFile;
		}
		public void setLinDescriptionFile(String linDescriptionFile) {
			this.linDescriptionFile = linDescriptionFile;
		}
		public String getLinProtocolVersion() {
			return linProtocolVersion;
		}
		public void setLinProtocolVersion(String linProtocolVersion) {
			this.linProtocolVersion = linProtocolVersion;
		}
		public String getLinLanguageVersion() {
			return linLanguageVersion;
		}
		public void setLinLanguageVersion(String linLanguageVersion) {
			this.linLanguageVersion = linLanguageVersion;
		}
		public Double getLinSpeed() {
			return linSpeed;
		}
		public void setLinSpeed(Double linSpeed) {
			this.linSpeed = linSpeed;
		}
		public String getChannelName() {
			return channelName;
		}
		public void setChannelName(String channelName) {
			this.channelName = channelName;
		}
		public LDFNodes getNodes() {
			return nodes;
		}
		public void setNodes(LDFNodes nodes) {
			this.nodes = nodes;
		}
		public LDFComposite getComposite() {
			return composite;
		}
		public void setComposite(LDFComposite composite) {
			this.composite = composite;
		}
		public LDFSignals getSignals() {
			return signals;
		}
		public void setSignals(LDFSignals signals) {
			this.signals = signals;
		}
		public LDFDiagnosticSignals getDiagnosticSignals() {
			return diagnosticSignals;
		}
		public void setDiagnosticSignals(LDFDiagnosticSignals diagnosticSignals) {
			this.diagnosticSignals = diagnosticSignals;
		}
		//   默认
		public void setDefaultDiagnosticSignals(){
			// Builds eight 8-bit master-request signals, MasterReqB0 to MasterReqB7, and eight
			// slave-response signals, SlaveRespB0 to SlaveRespB7, all with raw value 0. It
			// replaces any diagnostic signals already set; the names match the reserved signals
			// created by setDefaultDiagnosticFrames.
			LDFDiagnosticSignals diagSigs = new LDFDiagnosticSignals();
			List<LDFScalarSignal> mtSig= new ArrayList<LDFScalarSignal>();
			List<LDFScalarSignal> slSig= new ArrayList<LDFScalarSignal>();
			LDFScalarSignal signal = null;
			// Eight 8-bit signals cover 64 bits, matching the offsets 0 to 56 that
			// setDefaultDiagnosticFrames assigns.
			for( int i=0; i<8; i++ ){
				signal = new LDFScalarSignal();
				signal.setSignalName( "MasterReqB" + i );
				signal.setSignalSize(8);
				signal.setRawValue(0);
				mtSig.add(signal);
			}	
			for( int i=0; i<8; i++ ){
				signal = new LDFScalarSignal();
				signal.setSignalName("SlaveRespB" + i );
				signal.setSignalSize(8);
				signal.setRawValue(0);
				slSig.add(signal);
			}	
			diagSigs.setMasterReqs(mtSig);
			diagSigs.setSlaveResps(slSig);
			this.diagnosticSignals  = diagSigs;
		}

		public LDFDynamicFrames getDynamicFrames() {
			return dynamicFrames;
		}
		public void setDynamicFrames(LDFDynamicFrames dynamicFrames) {
			this.dynamicFrames = dynamicFrames;
		}
		public LDFFrames getFrames() {
			return frames;
		}
		public void setFrames(LDFFrames frames) {
			this.frames = frames;
		}
		public LDFSporadicFrames getSporadicFrames() {
			return sporadicFrames;
		}
		public void setSporadicFrames(LDFSporadicFrames sporadicFrames) {
			this.sporadicFrames = sporadicFrames;
		}
		public LDFEventTriggeredFrames getEventTriggeredFrames() {
			return eventTriggeredFrames;
		}
		public void setEventTriggeredFrames(
				LDFEventTriggeredFrames eventTriggeredFrames) {
			this.eventTriggeredFrames = eventTriggeredFrames;
		}
		public LDFDiagnosticFrames getDiagnosticFrames() {
			return diagnosticFrames;
		}
		public void setDiagnosticFrames(LDFDiagnosticFrames diagnosticFrames) {
			this.diagnosticFrames = diagnosticFrames;
		}
		/**
		 * Replaces the diagnostic frames with a MasterReq frame at identifier 0x3C and a SlaveResp
		 * frame at 0x3D. Each frame reserves the eight byte-wide signals whose names
		 * setDefaultDiagnosticSignals also uses.
		 */
		public void setDefaultDiagnosticFrames(){
			LDFDiagnosticFrames diagFrs = new LDFDiagnosticFrames();
			LDFDiagnosticFrame mtFr = new LDFDiagnosticFrame();
			LDFDiagnosticFrame slFr = new LDFDiagnosticFrame();
			
			mtFr.setFrameName("MasterReq");
			mtFr.setFrameIdentifier(0x3C);
			List<LDFReservedSignal> reservedSignals = new ArrayList<LDFReservedSignal>();
			LDFReservedSignal signal = null;
			for( int i=0; i<8; i++ ){
				signal = new LDFReservedSignal();
				signal.setSignalName("MasterReqB" + i );
				// Offsets step by 8 bits: i = 0 gives 0 and i = 7 gives 56, so each signal takes
				// one byte in order.
				signal.setSignalOffset(i*8);
				reservedSignals.add(signal);
			}
			mtFr.setFrameReservedSignal(reservedSignals);
			
			slFr.setFrameName("SlaveResp");
			slFr.setFrameIdentifier(0x3D);
			// A fresh list is needed here; reusing the master list would make both frames share
			// one list, and the slave loop would append into it.
			reservedSignals = new ArrayList<LDFReservedSignal>();
			for( int i=0; i<8; i++ ){
				signal = new LDFReservedSignal();
				signal.setSignalName("SlaveRespB" + i );
				signal.setSignalOffset(i*8);
				reservedSignals.add(signal);
			}
			slFr.setFrameReservedSignal(reservedSignals);
			
			diagFrs.setMasterReq(mtFr);
			diagFrs.setSlaveResp(slFr);
			this.diagnosticFrames= diagFrs;
		}
		
		
		public LDFNodeAttributes getNodeAttributes() {
			return nodeAttributes;
		}
		public void setNodeAttributes(LDFNodeAttributes nodeAttributes) {
			this.nodeAttributes = nodeAttributes;
		}
		public LDFScheduleTables getScheduleTables() {
			return scheduleTables;
		}
		public void setScheduleTables(LDFScheduleTables scheduleTables) {
			this.scheduleTables = scheduleTables;
		}
		public LDFSignalGroups getSignalGroups() {
			return signalGroups;
		}
		public void setSignalGroups(LDFSignalGroups signalGroups) {
			this.signalGroups = signalGroups;
		}
		public LDFSignalEncodingTypes getSignalEncodingTypes() {
			return signalEncodingTypes;
		}
		public void setSignalEncodingTypes(
				LDFSignalEncodingTypes signalEncodingTypes) {
			this.signalEncodingTypes = signalEncodingTypes;
		}
		public LDFSignalRepresentation getSignalRepresentation() {
			return signalRepresentation;
		}
		public void setSignalRepresentation(
				LDFSignalRepresentation signalRepresentation) {
			this.signalRepresentation = signalRepresentation;
		}
		
		public NPFNetworkRCR getNpfNetwork() {
			return npfNetwork;
		}
		public void setNpfNetwork(NPFNetworkRCR npfNetwork) {
			this.npfNetwork = npfNetwork;
		}
		
		public LINGroupError getValidationError() {
			return validationError;
		}
		public void setValidationError(LINGroupError validationError) {
			this.validationError = validationError;
		}
	
		/**
		 * Only the file name is checked. validationError is used without a null check, so it must
		 * be set first, while a null name does nothing.
		 */
		public void updateFileNameInfo(String fname){
			if(fname!=null){
				this.validationError.updateFileNameInfo(fname);
			}
		}

		//   返回携带该节点信号的无条件帧名称，以及引用这些帧的事件触发帧和零星帧名称
		public List<String> getListAssociateFrame(String nodeName){
		    // A null node name gives null rather than an empty list.
		    if(nodeName==null){
		        return null;
		    }
		    List<String> result=new ArrayList<String>();
		    // Requires signals to be set, since it is called without a check; the returned list
		    // names the signals that belong to the node.
		    List<String> listOfSignal=this.getSignals().findSignalNamesOfNode(nodeName);
		    // Unconditional frames are checked first so that the later passes can test membership
		    // in result. Each frame name is added once, even if the frame carries several of the
		    // node's signals.
		    if(this.getFrames()!=null){
		    for(LDFFrame frame:this.getFrames()){
		        for(LDFFrameSignalCarried signal:frame.getSignalsCarried()){
		            if(listOfSignal.contains(signal.getSignalName())&&!result.contains(frame.getFrameName())){
		                result.add(frame.getFrameName());
		            }
		        }
		    }
		    }
		    // An event-triggered frame is added when any frame it lists is already in result. For
		    // example, node signal S1 carried by frame F1, plus event-triggered frame E1 listing
		    // F1, gives [F1, E1].
		    if(this.getEventTriggeredFrames()!=null){
		    for(LDFEventTriggeredFrame etFrame:this.getEventTriggeredFrames()){
		        for(String associatedName:etFrame.getAssociatedFrameNames()){
		            if(result.contains(associatedName)&&!result.contains(etFrame.getEtFrameName())){
		                result.add(etFrame.getEtFrameName());
		            }
		        }
		    }
		    }
		    // Same rule for sporadic frames. Because result now also holds event-triggered names,
		    // a sporadic frame listing E1 would be added too.
		    if(this.getSporadicFrames()!=null){
		    for(LDFSporadicFrame sporadicFrame:this.getSporadicFrames()){
		        for(String associatedName:sporadicFrame.getAssociatedFrameNames()){
		            if(result.contains(associatedName)&&!result.contains(sporadicFrame.getSporadicFrameName())){
		                result.add(sporadicFrame.getSporadicFrameName());
		            }
		        }
		    }
		    }
		return result;
		}
		
		@Override
		public String toString() {
			// Sections are separated by newlines so that a dump of a full script stays readable.
			return "LDFScript [npfNetwork=" + npfNetwork + "\n, linDescriptionFile=" + linDescriptionFile
					+ ", linProtocolVersion=" + linProtocolVersion + ", linLanguageVersion="
					+ linLanguageVersion + ", linSpeed=" + linSpeed + ", channelName="
					+ channelName + "\n, nodes=" + nodes + "\n, composite="
					+ composite + "\n, signals=" + signals 
					+ "\n, diagnosticSignals=" + diagnosticSignals
					+ "\n, frames=" + frames
					+ "\n, sporadicFrames="
					+ sporadicFrames + "\n, eventTriggeredFrames="
					+ eventTriggeredFrames + "\n, diagnosticFrames="
					+ diagnosticFrames + "\n, nodeAttributes=" + nodeAttributes
					+ "\n, scheduleTables=" + scheduleTables 
					+ "\n, signalEncodingTypes="
					+ signalEncodingTypes + "\n, signalRepresentation="
					+ signalRepresentation + "\n]";
		}
		

}
