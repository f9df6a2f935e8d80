/**
 * LIN description file (LDF) of LIN 1.3, 2.0, 2.1, 2.2 and SAE J2602: the header, then the
 * sections in the order of the specification, the optional ones left out when absent. The parser
 * builds a flat AST (no rewrites) that LDFTree walks token by token with this grammar's tokens.
 */
grammar LDF;

options {
	output = AST;
	ASTLabelType = CommonTree;
}

@header {
package com.elnerix.ncftools.core.ldf;

import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.error.LINGroupError;
}

@lexer::header {
package com.elnerix.ncftools.core.ldf;

import com.elnerix.ncftools.models.TokenInfo;
import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.error.LINGroupError;
}

@members {
	private LINGroupError groupError = new LINGroupError();

	/**
	 * Syntax errors of the lexer (read from the token source) followed by those of the parser.
	 */
	public LINGroupError getGroupError() {
		LINGroupError allErrors = new LINGroupError();
		if (input.getTokenSource() instanceof LDFLexer) {
			allErrors.add(((LDFLexer)input.getTokenSource()).getGroupError().getAllErrors());
		}
		allErrors.add(groupError.getAllErrors());
		return allErrors;
	}

	@Override
	public void displayRecognitionError(String[] tokenNames, RecognitionException rex) {
		groupError.add(new LINError(ErrorCode.SYNTAX_ERROR, rex));
	}
}

@lexer::members {
	private LINGroupError groupError = new LINGroupError();

	public LINGroupError getGroupError() {
		return groupError;
	}

	/**
	 * A lexer error has no token, so its position and message go into the error's token info.
	 */
	@Override
	public void displayRecognitionError(String[] tokenNames, RecognitionException rex) {
		TokenInfo token = new TokenInfo();
		token.setLine(rex.line);
		token.setCharPositionInLine(rex.charPositionInLine);
		token.setIndex(rex.index);
		token.setText(getErrorMessage(rex, tokenNames));
		groupError.add(new LINError(ErrorCode.SYNTAX_ERROR, token));
	}
}

lin_ldf_script_unit
	:	header_def
		nodes_def
		node_composition_def?
		signals_def
		diagnostic_signals_def?
		dynamic_frames_def?
		frames_def
		sporadic_frames_def?
		event_triggered_frames_def?
		diagnostic_frames_def?
		node_attributes_def?
		schedule_tables_def
		signal_groups_def?
		signal_encoding_types_def?
		signal_representation_def?
		EOF!
	;

// ---------------------------------------------------------------- header
header_def
	:	'LIN_description_file' ';'
		protocol_version_def
		language_version_def
		speed_def
		channel_name_def?
	;

protocol_version_def
	:	'LIN_protocol_version' '=' STRING ';'
	;

language_version_def
	:	'LIN_language_version' '=' STRING ';'
	;

speed_def
	:	'LIN_speed' '=' real_or_int 'kbps' ';'
	;

channel_name_def
	:	'Channel_name' '=' STRING ';'
	;

// ---------------------------------------------------------------- nodes
nodes_def
	:	'Nodes' '{' master_def slaves_def? '}'
	;

// The bit length and tolerance are the J2602 master's.
master_def
	:	'Master' ':' identifier ',' real_or_int 'ms' ',' real_or_int 'ms'
		( ',' real_or_int 'bits' ',' real_or_int '%' )? ';'
	;

slaves_def
	:	'Slaves' ':' identifier ( ',' identifier )* ';'
	;

node_composition_def
	:	'Node_composition' '{' composite_configuration_def* '}'
	;

composite_configuration_def
	:	'configuration' identifier '{' composite_node_def* '}'
	;

composite_node_def
	:	identifier '{' identifier ( ',' identifier )* '}' ';'?
	;

// ---------------------------------------------------------------- signals
signals_def
	:	'Signals' '{' signal_def* '}'
	;

signal_def
	:	identifier ':' integer ',' signal_init_value ',' identifier ( ',' identifier )* ';'
	;

signal_init_value
	:	integer
	|	'{' integer ( ',' integer )* '}'
	;

diagnostic_signals_def
	:	'Diagnostic_signals' '{' diagnostic_signal_def* '}'
	;

diagnostic_signal_def
	:	identifier ':' integer ',' integer ';'
	;

// ---------------------------------------------------------------- frames
// LIN 2.0: frame identifiers kept for dynamic assignment, which frames may share.
dynamic_frames_def
	:	'Dynamic_frames' '{' integer ( ',' integer )* ';' '}'
	;

frames_def
	:	'Frames' '{' frame_def* '}'
	;

// The frame length may be left out in LIN 1.3, where the identifier gives it.
frame_def
	:	identifier ':' integer ',' identifier ( ',' integer )? '{' frame_signal_def* '}'
	;

frame_signal_def
	:	identifier ',' integer ';'
	;

sporadic_frames_def
	:	'Sporadic_frames' '{' sporadic_frame_def* '}'
	;

sporadic_frame_def
	:	identifier ':' identifier ( ',' identifier )* ';'
	;

event_triggered_frames_def
	:	'Event_triggered_frames' '{' event_triggered_frame_def* '}'
	;

// The collision resolving schedule table comes first since LIN 2.1; LIN 2.0 starts with the id.
event_triggered_frame_def
	:	identifier ':' ( identifier ',' )? integer ( ',' identifier )* ';'
	;

diagnostic_frames_def
	:	'Diagnostic_frames' '{' master_req_frame_def slave_resp_frame_def '}'
	;

master_req_frame_def
	:	'MasterReq' ':' integer '{' diagnostic_frame_signal_def* '}'
	;

slave_resp_frame_def
	:	'SlaveResp' ':' integer '{' diagnostic_frame_signal_def* '}'
	;

diagnostic_frame_signal_def
	:	identifier ',' integer ';'
	;

// ---------------------------------------------------------------- node attributes
node_attributes_def
	:	'Node_attributes' '{' node_attribute_def* '}'
	;

node_attribute_def
	:	identifier '{' node_attribute_item_def* '}'
	;

// LIN 2.0 gives the node's protocol as a number, the later versions as a string.
node_attribute_item_def
	:	'LIN_protocol' '=' ( STRING | real_or_int ) ';'
	|	'configured_NAD' '=' integer ';'
	|	'initial_NAD' '=' integer ';'
	|	'product_id' '=' integer ',' integer ( ',' integer )? ';'
	|	'response_error' '=' identifier ';'
	|	'fault_state_signals' '=' identifier ( ',' identifier )* ';'
	|	'P2_min' '=' real_or_int 'ms' ';'
	|	'ST_min' '=' real_or_int 'ms' ';'
	|	'N_As_timeout' '=' real_or_int 'ms' ';'
	|	'N_Cr_timeout' '=' real_or_int 'ms' ';'
	|	'response_tolerance' '=' real_or_int '%' ';'
	|	'configurable_frames' '{' configurable_frame_def* '}'
	;

// LIN 2.0 and J2602 give each configurable frame its message id.
configurable_frame_def
	:	identifier ( '=' integer )? ';'
	;

// ---------------------------------------------------------------- schedule tables
schedule_tables_def
	:	'Schedule_tables' '{' schedule_table_def* '}'
	;

schedule_table_def
	:	identifier '{' schedule_slot_def* '}'
	;

schedule_slot_def
	:	schedule_command_def 'delay' real_or_int 'ms' ';'
	;

schedule_command_def
	:	identifier
	|	'MasterReq'
	|	'SlaveResp'
	|	'AssignNAD' '{' identifier '}'
	|	'ConditionalChangeNAD' '{' integer ',' integer ',' integer ',' integer ',' integer ',' integer '}'
	|	'DataDump' '{' identifier ',' integer ',' integer ',' integer ',' integer ',' integer '}'
	|	'SaveConfiguration' '{' identifier '}'
	|	'AssignFrameIdRange' '{' identifier ',' integer ( ',' integer ',' integer ',' integer ',' integer )? '}'
	|	'FreeFormat' '{' integer ',' integer ',' integer ',' integer ',' integer ',' integer ',' integer ',' integer '}'
	|	'AssignFrameId' '{' identifier ',' identifier '}'
	;

// ---------------------------------------------------------------- signal groups and encodings
signal_groups_def
	:	'Signal_groups' '{' signal_group_def* '}'
	;

signal_group_def
	:	identifier ':' integer '{' signal_group_signal_def* '}'
	;

signal_group_signal_def
	:	identifier ',' integer ';'
	;

signal_encoding_types_def
	:	'Signal_encoding_types' '{' signal_encoding_type_def* '}'
	;

signal_encoding_type_def
	:	identifier '{' signal_encoding_value_def* '}'
	;

signal_encoding_value_def
	:	'logical_value' ',' integer ( ',' STRING )? ';'
	|	'physical_value' ',' integer ',' integer ',' real_or_int ',' real_or_int ( ',' STRING )? ';'
	|	'bcd_value' ';'
	|	'ascii_value' ';'
	;

signal_representation_def
	:	'Signal_representation' '{' signal_representation_item_def* '}'
	;

signal_representation_item_def
	:	identifier ':' identifier ( ',' identifier )* ';'
	;

// ---------------------------------------------------------------- values
// 'Master' is a keyword of the Nodes section but also a usual name of the master node.
identifier
	:	ID
	|	'Master'
	;

integer
	:	INT
	|	HEX
	;

real_or_int
	:	INT
	|	FLOAT
	;

ID	:	('a'..'z'|'A'..'Z'|'_') ('a'..'z'|'A'..'Z'|'0'..'9'|'_')*
	;

// Signed: the offsets of physical encodings may be negative, and the walker reports negative
// sizes and values.
INT	:	'-'? '0'..'9'+
	;

HEX	:	'0' ('x'|'X') HEX_DIGIT+
	;

FLOAT
	:	'-'? ('0'..'9')+ '.' ('0'..'9')* EXPONENT?
	|	'-'? '.' ('0'..'9')+ EXPONENT?
	|	'-'? ('0'..'9')+ EXPONENT
	;

COMMENT
	:	'//' ~('\n'|'\r')* {$channel=HIDDEN;}
	|	'/*' ( options {greedy=false;} : . )* '*/' {$channel=HIDDEN;}
	;

WS	:	( ' ' | '\t' | '\r' | '\n' ) {$channel=HIDDEN;}
	;

STRING
	:	'"' ( ESC_SEQ | ~('\\'|'"') )* '"'
	;

fragment
EXPONENT
	:	('e'|'E') ('+'|'-')? ('0'..'9')+
	;

fragment
HEX_DIGIT
	:	('0'..'9'|'a'..'f'|'A'..'F')
	;

fragment
ESC_SEQ
	:	'\\' ('b'|'t'|'n'|'f'|'r'|'\"'|'\''|'\\')
	|	UNICODE_ESC
	|	OCTAL_ESC
	;

fragment
OCTAL_ESC
	:	'\\' ('0'..'3') ('0'..'7') ('0'..'7')
	|	'\\' ('0'..'7') ('0'..'7')
	|	'\\' ('0'..'7')
	;

fragment
UNICODE_ESC
	:	'\\' 'u' HEX_DIGIT HEX_DIGIT HEX_DIGIT HEX_DIGIT
	;
