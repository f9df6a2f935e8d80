/**
 * Walks the flat AST of LDF.g token by token, fills one LDFScript and adds every error of the
 * LDF validators to groupError, each at the node it is about. Both are per-instance fields, so
 * walk each script with a new instance.
 */
tree grammar LDFTree;

options {
	tokenVocab = LDF;
	ASTLabelType = CommonTree;
}

@header {
package com.elnerix.ncftools.core.ldf;

import com.elnerix.ncftools.core.Utils;
import com.elnerix.ncftools.core.validation.LDFFramesValidator;
import com.elnerix.ncftools.core.validation.LDFNodeValidator;
import com.elnerix.ncftools.core.validation.LDFScheduleTableValidator;
import com.elnerix.ncftools.core.validation.LDFSignalEncodingTypeValidator;
import com.elnerix.ncftools.core.validation.LDFSignalValidator;
import com.elnerix.ncftools.core.validation.LDFValidator;
import com.elnerix.ncftools.core.validation.LDFValidatorFactory;
import com.elnerix.ncftools.core.validation.LGNValidatorFactory;
import com.elnerix.ncftools.core.validation.NPFValidatorFactory;
import com.elnerix.ncftools.models.error.LINGroupError;
import com.elnerix.ncftools.models.ldf.LDFByteArraySignal;
import com.elnerix.ncftools.models.ldf.LDFComposite;
import com.elnerix.ncftools.models.ldf.LDFCompositeConfiguration;
import com.elnerix.ncftools.models.ldf.LDFCompositeNode;
import com.elnerix.ncftools.models.ldf.LDFDiagnosticFrame;
import com.elnerix.ncftools.models.ldf.LDFDiagnosticFrames;
import com.elnerix.ncftools.models.ldf.LDFDiagnosticSignals;
import com.elnerix.ncftools.models.ldf.LDFDynamicFrames;
import com.elnerix.ncftools.models.ldf.LDFEventTriggeredFrame;
import com.elnerix.ncftools.models.ldf.LDFEventTriggeredFrames;
import com.elnerix.ncftools.models.ldf.LDFFrame;
import com.elnerix.ncftools.models.ldf.LDFFrameSignalCarried;
import com.elnerix.ncftools.models.ldf.LDFFrames;
import com.elnerix.ncftools.models.ldf.LDFNodeAttrConfgFrames;
import com.elnerix.ncftools.models.ldf.LDFNodeAttribute;
import com.elnerix.ncftools.models.ldf.LDFNodeAttributes;
import com.elnerix.ncftools.models.ldf.LDFNodeMaster;
import com.elnerix.ncftools.models.ldf.LDFNodeSlaves;
import com.elnerix.ncftools.models.ldf.LDFNodes;
import com.elnerix.ncftools.models.ldf.LDFReservedSignal;
import com.elnerix.ncftools.models.ldf.LDFScalarSignal;
import com.elnerix.ncftools.models.ldf.LDFScheduleCommand;
import com.elnerix.ncftools.models.ldf.LDFScheduleCommand.CommandType;
import com.elnerix.ncftools.models.ldf.LDFScheduleTable;
import com.elnerix.ncftools.models.ldf.LDFScheduleTableSlot;
import com.elnerix.ncftools.models.ldf.LDFScheduleTables;
import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.ldf.LDFSignalEncodingType;
import com.elnerix.ncftools.models.ldf.LDFSignalEncodingTypeDetail;
import com.elnerix.ncftools.models.ldf.LDFSignalEncodingTypeDetail.EncodingType;
import com.elnerix.ncftools.models.ldf.LDFSignalEncodingTypeRef;
import com.elnerix.ncftools.models.ldf.LDFSignalEncodingTypes;
import com.elnerix.ncftools.models.ldf.LDFSignalGroup;
import com.elnerix.ncftools.models.ldf.LDFSignalGroupDetail;
import com.elnerix.ncftools.models.ldf.LDFSignalGroups;
import com.elnerix.ncftools.models.ldf.LDFSignalRepresentation;
import com.elnerix.ncftools.models.ldf.LDFSignals;
import com.elnerix.ncftools.models.ldf.LDFSporadicFrame;
import com.elnerix.ncftools.models.ldf.LDFSporadicFrames;

import java.util.ArrayList;
import java.util.List;
}

@members {
	private LDFScript ldfScript = new LDFScript();
	private LINGroupError groupError = new LINGroupError();
	private LDFNodeValidator nodeValidator;
	private LDFSignalValidator signalValidator;
	private LDFFramesValidator framesValidator;
	private LDFScheduleTableValidator schTblValidator;
	private LDFSignalEncodingTypeValidator encodingTypeValidator;
	private LDFValidator ldfValidator;

	/**
	 * Must be called before lin_ldf_script_unit. The LDF checks need only the LDF validators, so
	 * the NPF factory may be null.
	 */
	public void initValidator(LDFValidatorFactory ldfValidatorFactory, NPFValidatorFactory npfValidatorFactory) {
		initLdfValidator(ldfValidatorFactory);
	}

	/**
	 * Same as the NPF form, for the LIN32 flow.
	 */
	public void initValidator(LDFValidatorFactory ldfValidatorFactory, LGNValidatorFactory lgnValidatorFactory) {
		initLdfValidator(ldfValidatorFactory);
	}

	private void initLdfValidator(LDFValidatorFactory ldfValidatorFactory) {
		nodeValidator = ldfValidatorFactory.getLdfNodeValidator();
		signalValidator = ldfValidatorFactory.getLdfSignalValidator();
		framesValidator = ldfValidatorFactory.getLdfFramesValidator();
		schTblValidator = ldfValidatorFactory.getLdfSchTblValidator();
		encodingTypeValidator = ldfValidatorFactory.getLdfEncodingTypeValidator();
		ldfValidator = ldfValidatorFactory.getLdfValidator();
	}

	public LDFScript getLDFScript() {
		return ldfScript;
	}

	public LINGroupError getGroupError() {
		return groupError;
	}

	/**
	 * Decimal or 0x/0X hex text. A token the parser made up while recovering from a syntax error
	 * ("<missing INT>") gives null, so the caller sees that syntax error rather than an exception.
	 */
	private Integer toInteger(CommonTree node) {
		String text = node.getText();
		try {
			if (text.startsWith("0x") || text.startsWith("0X")) {
				return Integer.valueOf(text.substring(2), 16);
			}
			return Integer.valueOf(text);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * The LDF protocol version as written, with its quotes, which LDFFrame.setFrameSize compares
	 * with "\"1.3\"" when a frame has no length.
	 */
	private String protocolVersion() {
		return ldfScript.getLinProtocolVersion() == null ? "" : ldfScript.getLinProtocolVersion();
	}

	/**
	 * The minimum slot time of a frame needs the master's jitter and the speed, both read before
	 * the frames; a section lost to a syntax error leaves it at 0.
	 */
	private void calculateMinDelaySlot(LDFFrame frame) {
		LDFNodes nodes = ldfScript.getNodes();
		if (frame.getFrameSize() != null && ldfScript.getLinSpeed() != null && nodes != null
				&& nodes.getMaster() != null && nodes.getMaster().getJitter() != null) {
			frame.calculateMinDelaySlot(nodes.getMaster().getJitter(), ldfScript.getLinSpeed());
		}
	}
}

lin_ldf_script_unit
	:	header_def
		nodes_def
		{
			ldfScript.setNodes($nodes_def.result);
		}
		( node_composition_def
		{
			ldfScript.setComposite($node_composition_def.result);
		}
		)?
		signals_def
		{
			ldfScript.setSignals($signals_def.result);
		}
		( diagnostic_signals_def
		{
			ldfScript.setDiagnosticSignals($diagnostic_signals_def.result);
		}
		)?
		( dynamic_frames_def
		{
			ldfScript.setDynamicFrames($dynamic_frames_def.result);
		}
		)?
		frames_def
		{
			ldfScript.setFrames($frames_def.result);
		}
		( sporadic_frames_def
		{
			ldfScript.setSporadicFrames($sporadic_frames_def.result);
		}
		)?
		( event_triggered_frames_def
		{
			ldfScript.setEventTriggeredFrames($event_triggered_frames_def.result);
		}
		)?
		// Left null when absent: the callers then set the default MasterReq and SlaveResp.
		( diagnostic_frames_def
		{
			ldfScript.setDiagnosticFrames($diagnostic_frames_def.result);
		}
		)?
		( node_attributes_def
		{
			ldfScript.setNodeAttributes($node_attributes_def.result);
		}
		)?
		schedule_tables_def
		{
			ldfScript.setScheduleTables($schedule_tables_def.result);
		}
		( signal_groups_def
		{
			ldfScript.setSignalGroups($signal_groups_def.result);
		}
		)?
		( signal_encoding_types_def
		{
			ldfScript.setSignalEncodingTypes($signal_encoding_types_def.result);
		}
		)?
		( signal_representation_def
		{
			ldfScript.setSignalRepresentation($signal_representation_def.result);
		}
		)?
	;

// ---------------------------------------------------------------- header
// Version strings and the channel name keep their double quotes.
header_def
	:	t='LIN_description_file' ';'
		{
			ldfScript.setLinDescriptionFile($t.text);
			ldfScript.setTokenInfo($t);
		}
		protocol_version_def
		language_version_def
		speed_def
		channel_name_def?
	;

protocol_version_def
	:	'LIN_protocol_version' '=' s=STRING ';'
		{
			ldfScript.setLinProtocolVersion($s.text);
			groupError.add(LDFValidator.validateLINVersion($s.text, $s));
		}
	;

language_version_def
	:	'LIN_language_version' '=' s=STRING ';'
		{
			ldfScript.setLinLanguageVersion($s.text);
			groupError.add(ldfValidator.validateLINLanguage($s.text, $s));
		}
	;

// In kbit/s, as written.
speed_def
	:	'LIN_speed' '=' v=real_or_int 'kbps' ';'
		{
			ldfScript.setLinSpeed($v.result);
			groupError.add(ldfValidator.checkNegativeValueSpeed($v.result, $v.node));
			groupError.add(LDFValidator.validateLINSpeed($v.result, $v.node));
		}
	;

channel_name_def
	:	'Channel_name' '=' s=STRING ';'
		{
			ldfScript.setChannelName($s.text);
		}
	;

// ---------------------------------------------------------------- nodes
nodes_def returns [LDFNodes result]
@init {
	LDFNodes nodes = new LDFNodes();
	// A network without a Slaves line gets an empty list, which the callers loop over.
	nodes.setSlaves(new LDFNodeSlaves());
}
	:	'Nodes' '{'
		master_def
		{
			nodes.setMaster($master_def.result);
		}
		( slaves_def
		{
			nodes.setSlaves($slaves_def.result);
		}
		)?
		'}'
		{
			$result = nodes;
		}
	;

master_def returns [LDFNodeMaster result]
@init {
	LDFNodeMaster master = new LDFNodeMaster();
}
	:	'Master' ':' n=identifier ',' tb=real_or_int 'ms' ',' j=real_or_int 'ms'
		( ',' h=real_or_int 'bits' ',' tol=real_or_int '%' )? ';'
		{
			master.setMasterName($n.result);
			master.setTimeBase($tb.result);
			master.setJitter($j.result);
			master.setHeaderLength($h.result);
			master.setTolerance($tol.result);

			groupError.add(nodeValidator.addMasterNode($n.result, $n.node));
			groupError.add(ldfValidator.checkNegativeValueTimebase($tb.result, $tb.node));
			groupError.add(ldfValidator.checkNegativeValueJitter($j.result, $j.node));
			groupError.add(ldfValidator.checkNegativeValueHeaderLength($h.result, $h.node));
			groupError.add(nodeValidator.validateHeaderLength($h.result, $h.node));
			groupError.add(ldfValidator.checkNegativeValueTolerance($tol.result, $tol.node));
			groupError.add(nodeValidator.validateTolerance($tol.result, $tol.node));

			$result = master;
		}
	;

slaves_def returns [LDFNodeSlaves result]
@init {
	LDFNodeSlaves slaves = new LDFNodeSlaves();
}
	:	'Slaves' ':'
		n=identifier
		{
			slaves.add($n.result);
			groupError.add(nodeValidator.addSlaveNode($n.result, $n.node));
		}
		( ',' n=identifier
		{
			slaves.add($n.result);
			groupError.add(nodeValidator.addSlaveNode($n.result, $n.node));
		}
		)* ';'
		{
			$result = slaves;
		}
	;

node_composition_def returns [LDFComposite result]
@init {
	LDFComposite composite = new LDFComposite();
}
	:	'Node_composition' '{'
		( composite_configuration_def
		{
			composite.addCompositeConfiguration($composite_configuration_def.result);
		}
		)* '}'
		{
			$result = composite;
		}
	;

composite_configuration_def returns [LDFCompositeConfiguration result]
@init {
	LDFCompositeConfiguration compCfg = new LDFCompositeConfiguration();
}
	:	'configuration' n=identifier '{'
		( composite_node_def
		{
			compCfg.addCompositeNode($composite_node_def.result);
		}
		)* '}'
		{
			compCfg.setConfName($n.result);
			$result = compCfg;
		}
	;

// The composite node is one of the slaves; its logical nodes are new names.
composite_node_def returns [LDFCompositeNode result]
@init {
	LDFCompositeNode compNode = new LDFCompositeNode();
}
	:	n=identifier '{'
		l=identifier
		{
			compNode.addSlaveNode($l.result);
		}
		( ',' l=identifier
		{
			compNode.addSlaveNode($l.result);
		}
		)* '}' ';'?
		{
			compNode.setNodeName($n.result);
			groupError.add(nodeValidator.isSlaveNode($n.result, $n.node));
			$result = compNode;
		}
	;

// ---------------------------------------------------------------- signals
signals_def returns [LDFSignals result]
@init {
	LDFSignals signals = new LDFSignals();
}
	:	'Signals' '{' ( signal_def[signals] )* '}'
		{
			$result = signals;
		}
	;

// A braced init value makes a byte array signal, a single value a scalar one.
signal_def[LDFSignals signals]
@init {
	List<String> subscribers = new ArrayList<String>();
}
	:	n=identifier ':' sz=integer ',' v=signal_init_value ',' p=identifier
		{
			groupError.add(nodeValidator.exist($p.result, $p.node));
		}
		( ',' s=identifier
		{
			subscribers.add($s.result);
			groupError.add(nodeValidator.exist($s.result, $s.node));
		}
		)* ';'
		{
			groupError.add(signalValidator.checkNegativeValueSignalSize($sz.result, $sz.node));
			if ($v.values == null) {
				LDFScalarSignal scalar = new LDFScalarSignal();
				scalar.setSignalName($n.result);
				scalar.setSignalSize($sz.result);
				scalar.setRawValue($v.value);
				scalar.setPublisherNodeName($p.result);
				scalar.setSubscriberNodeNames(subscribers);
				scalar.setTokenInfo($n.node);
				signals.addSignalItem(scalar);

				groupError.add(signalValidator.addScalar($n.result, $n.node));
				groupError.add(signalValidator.checkNegativeValueScalar($v.value, $v.node));
				groupError.add(signalValidator.validateSignalSize($sz.result, true, $v.value, $sz.node));
			} else {
				LDFByteArraySignal byteArray = new LDFByteArraySignal();
				byteArray.setSignalName($n.result);
				byteArray.setSignalSize($sz.result);
				byteArray.setRawValues($v.values);
				byteArray.setPublisherNodeName($p.result);
				byteArray.setSubscriberNodeNames(subscribers);
				byteArray.setTokenInfo($n.node);
				signals.addSignalItem(byteArray);

				groupError.add(signalValidator.addBytes($n.result, $n.node));
				groupError.add(signalValidator.checkNegativeValueArray($v.values, $v.node));
				groupError.add(signalValidator.validateSignalSize($sz.result, false, null, $sz.node));
				groupError.add(signalValidator.validateInitArray($v.values, false, $sz.result, $v.node));
			}
		}
	;

// values stays null for a scalar init value.
signal_init_value returns [Integer value, List<Integer> values, CommonTree node]
	:	i=integer
		{
			$value = $i.result;
			$node = $i.node;
		}
	|	t='{'
		{
			$values = new ArrayList<Integer>();
			$node = $t;
		}
		i=integer
		{
			$values.add($i.result);
		}
		( ',' i=integer
		{
			$values.add($i.result);
		}
		)* '}'
	;

diagnostic_signals_def returns [LDFDiagnosticSignals result]
@init {
	LDFDiagnosticSignals diagSignals = new LDFDiagnosticSignals();
}
	:	t='Diagnostic_signals' '{' ( diagnostic_signal_def[diagSignals] )* '}'
		{
			groupError.add(signalValidator.validateMissingDiagSignal($t));
			$result = diagSignals;
		}
	;

diagnostic_signal_def[LDFDiagnosticSignals diagSignals]
	:	n=identifier ':' sz=integer ',' v=integer ';'
		{
			LDFScalarSignal signal = new LDFScalarSignal();
			signal.setSignalName($n.result);
			signal.setSignalSize($sz.result);
			signal.setRawValue($v.result);
			signal.setTokenInfo($n.node);
			if ($n.result != null && $n.result.startsWith("SlaveResp")) {
				diagSignals.addSlaveResp(signal);
			} else {
				diagSignals.addMasterReq(signal);
			}

			groupError.add(signalValidator.addDiagSignal($n.result, $n.node));
			groupError.add(signalValidator.checkNegativeValueDiagSize($sz.result, $sz.node));
			groupError.add(signalValidator.checkNegativeValueDiagOffset($v.result, $v.node));
		}
	;

// ---------------------------------------------------------------- frames
// Read before the frames, so that the frames may reuse these identifiers.
dynamic_frames_def returns [LDFDynamicFrames result]
@init {
	LDFDynamicFrames dynFrames = new LDFDynamicFrames();
}
	:	'Dynamic_frames' '{'
		id=integer
		{
			dynFrames.add($id.result);
			framesValidator.addDynamicFrame($id.result);
		}
		( ',' id=integer
		{
			dynFrames.add($id.result);
			framesValidator.addDynamicFrame($id.result);
		}
		)* ';' '}'
		{
			$result = dynFrames;
		}
	;

frames_def returns [LDFFrames result]
@init {
	LDFFrames frames = new LDFFrames();
}
	:	'Frames' '{'
		( frame_def
		{
			frames.addFrame($frame_def.result);
		}
		)* '}'
		{
			$result = frames;
		}
	;

frame_def returns [LDFFrame result]
@init {
	LDFFrame frame = new LDFFrame();
}
	:	n=identifier ':' id=integer ',' p=identifier ( ',' sz=integer )?
		{
			frame.setFrameName($n.result);
			frame.setFrameId($id.result);
			frame.setPublisherNodeName($p.result);
			frame.setTokenInfo($n.node);
			// A LIN 1.3 frame without a length takes the one its identifier gives.
			if ($sz.result != null || $id.result != null) {
				frame.setFrameSize($sz.result, protocolVersion());
			}
			calculateMinDelaySlot(frame);

			groupError.add(framesValidator.addFrame($n.result, $n.node));
			groupError.add(framesValidator.checkNegativeValueFrameId($id.result, $id.node));
			groupError.add(framesValidator.addFrameId($id.result, $id.node));
			groupError.add(nodeValidator.exist($p.result, $p.node));
			groupError.add(framesValidator.checkNegativeValueFrameSize($sz.result, $sz.node));
			groupError.add(framesValidator.validateFrameSize($sz.result, $sz.node));
		}
		'{'
		( frame_signal_def
		{
			frame.addSignalsCarried($frame_signal_def.result);
		}
		)* '}'
		{
			$result = frame;
		}
	;

frame_signal_def returns [LDFFrameSignalCarried result]
	:	s=identifier ',' o=integer ';'
		{
			LDFFrameSignalCarried signal = new LDFFrameSignalCarried();
			signal.setSignalName($s.result);
			if ($o.result != null) {
				signal.setSignalOffset($o.result);
			}
			signal.setTokenInfo($s.node);

			groupError.add(signalValidator.exist($s.result, $s.node));
			groupError.add(framesValidator.checkNegativeValueSignalOffset($o.result, $o.node));
			groupError.add(framesValidator.validateSignalOffset($o.result, $o.node));

			$result = signal;
		}
	;

sporadic_frames_def returns [LDFSporadicFrames result]
@init {
	LDFSporadicFrames spoFrames = new LDFSporadicFrames();
}
	:	'Sporadic_frames' '{'
		( sporadic_frame_def
		{
			spoFrames.addSporadicFrame($sporadic_frame_def.result);
		}
		)* '}'
		{
			$result = spoFrames;
		}
	;

sporadic_frame_def returns [LDFSporadicFrame result]
@init {
	LDFSporadicFrame spoFrame = new LDFSporadicFrame();
}
	:	n=identifier ':'
		{
			spoFrame.setSporadicFrameName($n.result);
			groupError.add(framesValidator.addSporadic($n.result, $n.node));
		}
		f=identifier
		{
			spoFrame.addAssociatedFrameName($f.result);
			groupError.add(framesValidator.existInUnFrame($f.result, $f.node));
		}
		( ',' f=identifier
		{
			spoFrame.addAssociatedFrameName($f.result);
			groupError.add(framesValidator.existInUnFrame($f.result, $f.node));
		}
		)* ';'
		{
			$result = spoFrame;
		}
	;

event_triggered_frames_def returns [LDFEventTriggeredFrames result]
@init {
	LDFEventTriggeredFrames evtFrames = new LDFEventTriggeredFrames();
}
	:	'Event_triggered_frames' '{'
		( event_triggered_frame_def
		{
			evtFrames.addEventTriggeredFrame($event_triggered_frame_def.result);
		}
		)* '}'
		{
			$result = evtFrames;
		}
	;

// The schedule table name stays null when the frame has none (LIN 2.0). The tables come later in
// the file, so the coding logic checks that one exists.
event_triggered_frame_def returns [LDFEventTriggeredFrame result]
@init {
	LDFEventTriggeredFrame evtFrame = new LDFEventTriggeredFrame();
}
	:	n=identifier ':'
		( t=identifier ','
		{
			evtFrame.setScheduleTableName($t.result);
			groupError.add(schTblValidator.exist($t.result, $t.node));
		}
		)?
		id=integer
		{
			evtFrame.setEtFrameName($n.result);
			evtFrame.setEtFrameId($id.result);
			evtFrame.setTokenInfo($n.node);
			groupError.add(framesValidator.addEventTriggered($n.result, $n.node));
			groupError.add(framesValidator.checkNegativeValueEventFrameId($id.result, $id.node));
			groupError.add(framesValidator.addFrameId($id.result, $id.node));
		}
		( ',' f=identifier
		{
			evtFrame.addAssociatedFrameName($f.result);
			groupError.add(framesValidator.existInUnFrame($f.result, $f.node));
		}
		)* ';'
		{
			$result = evtFrame;
		}
	;

diagnostic_frames_def returns [LDFDiagnosticFrames result]
@init {
	LDFDiagnosticFrames diagFrames = new LDFDiagnosticFrames();
}
	:	'Diagnostic_frames' '{'
		master_req_frame_def
		{
			diagFrames.setMasterReq($master_req_frame_def.result);
		}
		slave_resp_frame_def
		{
			diagFrames.setSlaveResp($slave_resp_frame_def.result);
		}
		'}'
		{
			$result = diagFrames;
		}
	;

master_req_frame_def returns [LDFDiagnosticFrame result]
@init {
	LDFDiagnosticFrame frame = new LDFDiagnosticFrame();
}
	:	t='MasterReq' ':' id=integer '{' ( diagnostic_frame_signal_def[frame] )* '}'
		{
			frame.setFrameName($t.text);
			frame.setFrameIdentifier($id.result);
			groupError.add(framesValidator.addDiagnostic($t.text, $t));
			$result = frame;
		}
	;

slave_resp_frame_def returns [LDFDiagnosticFrame result]
@init {
	LDFDiagnosticFrame frame = new LDFDiagnosticFrame();
}
	:	t='SlaveResp' ':' id=integer '{' ( diagnostic_frame_signal_def[frame] )* '}'
		{
			frame.setFrameName($t.text);
			frame.setFrameIdentifier($id.result);
			groupError.add(framesValidator.addDiagnostic($t.text, $t));
			$result = frame;
		}
	;

diagnostic_frame_signal_def[LDFDiagnosticFrame frame]
	:	s=identifier ',' o=integer ';'
		{
			LDFReservedSignal signal = new LDFReservedSignal();
			signal.setSignalName($s.result);
			signal.setSignalOffset($o.result);
			frame.addReservedSignal(signal);
		}
	;

// ---------------------------------------------------------------- node attributes
node_attributes_def returns [LDFNodeAttributes result]
@init {
	LDFNodeAttributes nodeAttrs = new LDFNodeAttributes();
}
	:	'Node_attributes' '{'
		( node_attribute_def
		{
			nodeAttrs.addNodeAttr($node_attribute_def.result);
		}
		)* '}'
		{
			$result = nodeAttrs;
		}
	;

node_attribute_def returns [LDFNodeAttribute result]
@init {
	LDFNodeAttribute nodeAttr = new LDFNodeAttribute();
}
	:	n=identifier
		{
			nodeAttr.setNodeName($n.result);
			nodeAttr.setTokenInfo($n.node);
			groupError.add(nodeValidator.isSlaveNode($n.result, $n.node));
		}
		'{' ( node_attribute_item_def[nodeAttr] )* '}'
		{
			$result = nodeAttr;
		}
	;

// LIN_protocol stays the quoted String as written, or a Double for the LIN 2.0 number.
node_attribute_item_def[LDFNodeAttribute nodeAttr]
	:	'LIN_protocol' '='
		( s=STRING
		{
			nodeAttr.setLinProtocol($s.text);
		}
		| p=real_or_int
		{
			nodeAttr.setLinProtocol($p.result);
		}
		) ';'
	|	'configured_NAD' '=' cn=integer ';'
		{
			nodeAttr.setConfiguredNad($cn.result);
			groupError.add(ldfValidator.checkNegativeInit($cn.result, $cn.node));
		}
	|	'initial_NAD' '=' in=integer ';'
		{
			nodeAttr.setInitialNad($in.result);
			groupError.add(ldfValidator.checkNegativeInit($in.result, $in.node));
		}
	|	'product_id' '=' sup=integer ',' fun=integer ( ',' var=integer )? ';'
		{
			nodeAttr.setProdSupplierId($sup.result);
			nodeAttr.setProdFunctionId($fun.result);
			nodeAttr.setProdVariant($var.result);
		}
	|	'response_error' '=' err=identifier ';'
		{
			nodeAttr.setResponseError($err.result);
			groupError.add(signalValidator.exist($err.result, $err.node));
		}
	|	'fault_state_signals' '='
		fs=identifier
		{
			nodeAttr.addFaultStateSignal($fs.result);
			groupError.add(signalValidator.exist($fs.result, $fs.node));
		}
		( ',' fs=identifier
		{
			nodeAttr.addFaultStateSignal($fs.result);
			groupError.add(signalValidator.exist($fs.result, $fs.node));
		}
		)* ';'
	|	'P2_min' '=' p2=real_or_int 'ms' ';'
		{
			nodeAttr.setP2MinTime($p2.result);
		}
	|	'ST_min' '=' st=real_or_int 'ms' ';'
		{
			nodeAttr.setStMinTime($st.result);
		}
	|	'N_As_timeout' '=' nas=real_or_int 'ms' ';'
		{
			nodeAttr.setnAsTimeout($nas.result);
			groupError.add(ldfValidator.checkNegativeN_As($nas.result, $nas.node));
		}
	|	'N_Cr_timeout' '=' ncr=real_or_int 'ms' ';'
		{
			nodeAttr.setnCrTimeout($ncr.result);
			groupError.add(ldfValidator.checkNegativeN_Cr($ncr.result, $ncr.node));
		}
	|	'response_tolerance' '=' tol=real_or_int '%' ';'
		{
			nodeAttr.setResponseTolerance($tol.result);
			groupError.add(ldfValidator.checkNegativeTolenrance($tol.result, $tol.node));
			groupError.add(ldfValidator.checkValidatorTolerance1($tol.result, $tol.node));
		}
	|	'configurable_frames' '{'
		( configurable_frame_def
		{
			nodeAttr.addConfigurableFrame($configurable_frame_def.result);
		}
		)* '}'
	;

configurable_frame_def returns [LDFNodeAttrConfgFrames result]
@init {
	LDFNodeAttrConfgFrames cfgFrame = new LDFNodeAttrConfgFrames();
}
	:	f=identifier ( '=' m=integer )? ';'
		{
			cfgFrame.setFrameName($f.result);
			cfgFrame.setMessageId($m.result);
			cfgFrame.setTokenInfo($f.node);
			groupError.add(framesValidator.exist($f.result, $f.node));
			groupError.add(framesValidator.checkNegativeMessageId($m.result, $m.node));
			$result = cfgFrame;
		}
	;

// ---------------------------------------------------------------- schedule tables
schedule_tables_def returns [LDFScheduleTables result]
@init {
	LDFScheduleTables tables = new LDFScheduleTables();
}
	:	'Schedule_tables' '{'
		( schedule_table_def
		{
			tables.addScheduleTable($schedule_table_def.result);
		}
		)* '}'
		{
			$result = tables;
		}
	;

schedule_table_def returns [LDFScheduleTable result]
@init {
	LDFScheduleTable table = new LDFScheduleTable();
}
	:	n=identifier '{'
		( schedule_slot_def
		{
			table.addSlot($schedule_slot_def.result);
		}
		)* '}'
		{
			table.setScheduleTableName($n.result);
			table.setTokenInfo($n.node);
			groupError.add(schTblValidator.addScheduleTable($n.result, $n.node, table));
			$result = table;
		}
	;

// A slot whose command failed to parse is left out, since the table's checks read every
// slot's command.
schedule_slot_def returns [LDFScheduleTableSlot result]
	:	c=schedule_command_def 'delay' d=real_or_int 'ms' ';'
		{
			if ($c.result != null) {
				LDFScheduleTableSlot slot = new LDFScheduleTableSlot();
				slot.setCommand($c.result);
				slot.setSlotTime($d.result);
				slot.setTokenInfo($c.node);
				$result = slot;
			}
		}
	;

// The command name is the frame name of a frame slot and the command's type name otherwise.
schedule_command_def returns [LDFScheduleCommand result, CommonTree node]
@init {
	LDFScheduleCommand command = new LDFScheduleCommand();
}
@after {
	$result = command;
}
	:	f=identifier
		{
			command.setCmdType(CommandType.FrameName);
			command.setCmdName($f.result);
			$node = $f.node;
			groupError.add(framesValidator.exist($f.result, $f.node));
		}
	|	t='MasterReq'
		{
			command.setCmdType(CommandType.MasterReq);
			command.setCmdName(CommandType.MasterReq.name());
			$node = $t;
		}
	|	t='SlaveResp'
		{
			command.setCmdType(CommandType.SlaveResp);
			command.setCmdName(CommandType.SlaveResp.name());
			$node = $t;
		}
	|	t='AssignNAD' '{' n=identifier '}'
		{
			command.setCmdType(CommandType.AssignNAD);
			command.setCmdName(CommandType.AssignNAD.name());
			command.setNodeName($n.result);
			$node = $t;
			groupError.add(nodeValidator.isSlaveNode($n.result, $n.node));
		}
	|	t='ConditionalChangeNAD' '{' nad=integer ',' id=integer ',' byt=integer ',' mask=integer ',' inv=integer ',' newNad=integer '}'
		{
			command.setCmdType(CommandType.ConditionalChangeNAD);
			command.setCmdName(CommandType.ConditionalChangeNAD.name());
			command.setInitNad($nad.result);
			command.setNadId($id.result);
			command.setNadByte($byt.result);
			command.setNadMask($mask.result);
			command.setNadInvert($inv.result);
			command.setNewNad($newNad.result);
			$node = $t;
		}
	|	t='DataDump' '{' n=identifier ',' d1=integer ',' d2=integer ',' d3=integer ',' d4=integer ',' d5=integer '}'
		{
			command.setCmdType(CommandType.DataDump);
			command.setCmdName(CommandType.DataDump.name());
			command.setNodeName($n.result);
			command.setDataDumpD1($d1.result);
			command.setDataDumpD2($d2.result);
			command.setDataDumpD3($d3.result);
			command.setDataDumpD4($d4.result);
			command.setDataDumpD5($d5.result);
			$node = $t;
			groupError.add(nodeValidator.isSlaveNode($n.result, $n.node));
		}
	|	t='SaveConfiguration' '{' n=identifier '}'
		{
			command.setCmdType(CommandType.SaveConfiguration);
			command.setCmdName(CommandType.SaveConfiguration.name());
			command.setNodeName($n.result);
			$node = $t;
			groupError.add(nodeValidator.isSlaveNode($n.result, $n.node));
		}
	|	t='AssignFrameIdRange' '{' n=identifier ',' idx=integer ( ',' p1=integer ',' p2=integer ',' p3=integer ',' p4=integer )? '}'
		{
			command.setCmdType(CommandType.AssignFrameIdRange);
			command.setCmdName(CommandType.AssignFrameIdRange.name());
			command.setNodeName($n.result);
			command.setFrameIndex($idx.result);
			command.setFramePid1($p1.result);
			command.setFramePid2($p2.result);
			command.setFramePid3($p3.result);
			command.setFramePid4($p4.result);
			$node = $t;
			groupError.add(nodeValidator.isSlaveNode($n.result, $n.node));
		}
	|	t='FreeFormat' '{' d1=integer ',' d2=integer ',' d3=integer ',' d4=integer ',' d5=integer ',' d6=integer ',' d7=integer ',' d8=integer '}'
		{
			command.setCmdType(CommandType.FreeFormat);
			command.setCmdName(CommandType.FreeFormat.name());
			command.setFreeFormatD1($d1.result);
			command.setFreeFormatD2($d2.result);
			command.setFreeFormatD3($d3.result);
			command.setFreeFormatD4($d4.result);
			command.setFreeFormatD5($d5.result);
			command.setFreeFormatD6($d6.result);
			command.setFreeFormatD7($d7.result);
			command.setFreeFormatD8($d8.result);
			$node = $t;
		}
	|	t='AssignFrameId' '{' n=identifier ',' f=identifier '}'
		{
			command.setCmdType(CommandType.AssignFrameId);
			command.setCmdName(CommandType.AssignFrameId.name());
			command.setNodeName($n.result);
			command.setFrameName($f.result);
			$node = $t;
			groupError.add(nodeValidator.isSlaveNode($n.result, $n.node));
			groupError.add(framesValidator.exist($f.result, $f.node));
		}
	;

// ---------------------------------------------------------------- signal groups and encodings
signal_groups_def returns [LDFSignalGroups result]
@init {
	LDFSignalGroups groups = new LDFSignalGroups();
}
	:	'Signal_groups' '{'
		( signal_group_def
		{
			groups.addSignalGroup($signal_group_def.result);
		}
		)* '}'
		{
			$result = groups;
		}
	;

signal_group_def returns [LDFSignalGroup result]
@init {
	LDFSignalGroup group = new LDFSignalGroup();
}
	:	n=identifier ':' sz=integer
		{
			group.setSignalGroupName($n.result);
			group.setGroupSize($sz.result);
			group.setTokenInfo($n.node);
		}
		'{'
		( s=identifier ',' o=integer ';'
		{
			LDFSignalGroupDetail detail = new LDFSignalGroupDetail();
			detail.setSignalName($s.result);
			detail.setGroupOffset($o.result);
			group.addSignalGroupDetail(detail);
			groupError.add(signalValidator.exist($s.result, $s.node));
		}
		)* '}'
		{
			$result = group;
		}
	;

signal_encoding_types_def returns [LDFSignalEncodingTypes result]
@init {
	LDFSignalEncodingTypes encodingTypes = new LDFSignalEncodingTypes();
}
	:	'Signal_encoding_types' '{'
		( signal_encoding_type_def
		{
			encodingTypes.addSignalEncodingType($signal_encoding_type_def.result);
		}
		)* '}'
		{
			$result = encodingTypes;
		}
	;

signal_encoding_type_def returns [LDFSignalEncodingType result]
@init {
	LDFSignalEncodingType encodingType = new LDFSignalEncodingType();
}
	:	n=identifier
		{
			encodingType.setEncodingTypeName($n.result);
			groupError.add(encodingTypeValidator.addEncodingType($n.result, $n.node));
		}
		'{'
		( signal_encoding_value_def
		{
			encodingType.addEncodingType($signal_encoding_value_def.result);
		}
		)* '}'
		{
			$result = encodingType;
		}
	;

// Text infos keep their double quotes.
signal_encoding_value_def returns [LDFSignalEncodingTypeDetail result]
@init {
	LDFSignalEncodingTypeDetail detail = new LDFSignalEncodingTypeDetail();
}
@after {
	$result = detail;
}
	:	'logical_value' ',' v=integer ( ',' lt=STRING )? ';'
		{
			detail.setType(EncodingType.Logical);
			detail.setSignalValue($v.result);
			detail.setTextInfo($lt.text);
		}
	|	'physical_value' ',' min=integer ',' max=integer ',' sc=real_or_int ',' off=real_or_int ( ',' pt=STRING )? ';'
		{
			detail.setType(EncodingType.Physical);
			detail.setMinValue($min.result);
			detail.setMaxValue($max.result);
			detail.setScale($sc.result);
			detail.setOffset($off.result);
			detail.setTextInfo($pt.text);
		}
	|	'bcd_value' ';'
		{
			detail.setType(EncodingType.BCD);
		}
	|	'ascii_value' ';'
		{
			detail.setType(EncodingType.Ascii);
		}
	;

signal_representation_def returns [LDFSignalRepresentation result]
@init {
	LDFSignalRepresentation representation = new LDFSignalRepresentation();
}
	:	'Signal_representation' '{'
		( signal_representation_item_def
		{
			representation.addSignalEncodingTypeRef($signal_representation_item_def.result);
		}
		)* '}'
		{
			$result = representation;
		}
	;

signal_representation_item_def returns [LDFSignalEncodingTypeRef result]
@init {
	LDFSignalEncodingTypeRef encodingTypeRef = new LDFSignalEncodingTypeRef();
}
	:	n=identifier ':'
		{
			encodingTypeRef.setEncodingTypeName($n.result);
			groupError.add(encodingTypeValidator.exist($n.result, $n.node));
		}
		s=identifier
		{
			encodingTypeRef.addSignalName($s.result);
			groupError.add(signalValidator.exist($s.result, $s.node));
		}
		( ',' s=identifier
		{
			encodingTypeRef.addSignalName($s.result);
			groupError.add(signalValidator.exist($s.result, $s.node));
		}
		)* ';'
		{
			$result = encodingTypeRef;
		}
	;

// ---------------------------------------------------------------- values
identifier returns [String result, CommonTree node]
	:	( t=ID | t='Master' )
		{
			$result = $t.text;
			$node = $t;
		}
	;

integer returns [Integer result, CommonTree node]
	:	( t=INT | t=HEX )
		{
			$result = toInteger($t);
			$node = $t;
		}
	;

real_or_int returns [Double result, CommonTree node]
	:	( t=INT | t=FLOAT )
		{
			$result = Utils.toDouble($t.text);
			$node = $t;
		}
	;
