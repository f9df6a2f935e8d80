/*
 * NPF node configuration file: lexer and parser for NPFTree.
 * The tree is flat (no tree operators): NPFTree walks the token list in the order written, with
 * the token types of NPFTree.tokens.
 */
grammar NPF;

options {
	output = AST;
	ASTLabelType = CommonTree;
	tokenVocab = NPFTree;
}

@header {
package com.elnerix.ncftools.core.npf;

import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.error.LINGroupError;
}

@lexer::header {
package com.elnerix.ncftools.core.npf;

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
		if (input.getTokenSource() instanceof NPFLexer) {
			allErrors.add(((NPFLexer)input.getTokenSource()).getGroupError());
		}
		allErrors.add(groupError);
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

lin_npf_script_unit
	:	'LIN_node_config_file' ';' mcu_def remain_def EOF!
	;

remain_def
	:	old_group_def
	|	new_group_def
	;

old_group_def
	:	network_def1 interface_def lin_hardware_def1 timer_def?
	;

new_group_def
	:	lin_hardware_def2? network_def2
	;

mcu_def
	:	'mcu' '{'
			'mcu_name' '=' mcu_name ';'
			'bus_clock' '=' bus_clock_value ';'
			( 'xgate_support' '=' xgate_support_status ';' )?
		'}'
	;

network_def1
	:	'network' '{'
			'idle_timeout' '=' idle_timeout_value 's' ';'
			( 'diagnostic_class' '=' diagnostic_class ';' )?
			network_node_def1+
		'}'
	;

network_node_def1
	:	network_name '{'
			'node' '=' node_name ';'
			'file' '=' ldf_full_path ';'
			'interface_name' '=' interface_of_name ';'
		'}'
	;

interface_def
	:	'interface' '{' interface_detail_def+ '}'
	;

interface_detail_def
	:	interface_of_name '{'
			'type' '=' interface_type ';'
			'device' '=' sci_name ';'
			( 'resynchronization_support' '=' resynchronization_support ';' )?
		'}'
	;

lin_hardware_def1
	:	sci_def1
	|	slic_def
	|	gpio_def
	;

sci_def1
	:	'sci' '{' sci_detail_def1+ '}'
	;

sci_detail_def1
	:	sci_name '{'
			'sci_channel' '=' sci_chanel_number ';'
			'pin_assign' '=' pin_assign_status ';'
			'rx_pin' '=' rx_pin_name ';'
			'tx_pin' '=' tx_pin_name ';'
		'}'
	;

slic_def
	:	'slic' '{' slic_detail_def+ '}'
	;

slic_detail_def
	:	slic_name '{'
			'pin_assign' '=' pin_assign_status ';'
			'rx_pin' '=' rx_pin_name ';'
			'tx_pin' '=' tx_pin_name ';'
		'}'
	;

gpio_def
	:	'gpio' '{' gpio_detail_def+ '}'
	;

gpio_detail_def
	:	gpio_name '{'
			'pin_assign' '=' pin_assign_status ';'
			'rx_pin' '=' rx_pin_name ';'
			'tx_pin' '=' tx_pin_name ';'
		'}'
	;

timer_def
	:	'timer' '{' 'period' '=' period_value 'us' ';' '}'
	;

network_def2
	:	'network' '{'
			'idle_timeout' '=' idle_timeout_value 's' ';'
			( 'resynchronization_support' '=' resynchronization_support ';' )?
			network_node_def2+
		'}'
	;

network_node_def2
	:	network_name '{'
			'node' '=' node_name ';'
			'file' '=' ldf_full_path ';'
			'device' '=' hardware_name ';'
			'diagnostic_class' '=' diagnostic_class ';'
			'autobaud_support' '=' autobaud_support ';'
			'max_message_length' '=' max_message_length ';'
			'serial_number' '=' serial_number ';'
			'max_idle_timeout_cnt' '=' max_idle_timeout_cnt ';'
			'lin_user_config_t' '=' lin_user_config_t ';'
			'lin_time_out_unit_t' '=' lin_time_out_unit_t ';'
		'}'
	;

lin_hardware_def2
	:	sci_def2
	|	uart_def
	;

sci_def2
	:	'sci' '{' sci_detail_def2+ '}'
	;

sci_detail_def2
	:	sci_name '{'
			'sci_channel' '=' sci_chanel_number ';'
			( 'timer_channel' '=' timer_channel_number ';' )?
		'}'
	;

uart_def
	:	'uart' '{' uart_detail_def+ '}'
	;

uart_detail_def
	:	uart_name '{' 'uart_channel' '=' uart_channel_number ';' '}'
	;

xgate_support_status
	:	'no' | 'yes' | 'YES' | 'NO'
	;

bus_clock_value
	:	INT | HEX
	;

period_value
	:	INT | HEX
	;

mcu_name
	:	ID
	;

idle_timeout_value
	:	INT | HEX
	;

interface_of_name
	:	ID
	;

hardware_name
	:	'slic' | 'gpio' | ID
	;

ldf_full_path
	:	STRING
	;

lin_user_config_t
	:	ID
	;

node_name
	:	ID
	;

network_name
	:	ID
	;

sci_name
	:	ID
	;

interface_type
	:	ID
	;

rx_pin_name
	:	'N/A' | 'n/a' | INT
	;

tx_pin_name
	:	'N/A' | 'n/a' | INT
	;

pin_assign_status
	:	'no' | 'yes' | 'YES' | 'NO'
	;

sci_chanel_number
	:	INT | HEX
	;

uart_channel_number
	:	INT | HEX
	;

slic_name
	:	ID
	;

gpio_name
	:	ID
	;

uart_name
	:	ID
	;

timer_channel_number
	:	INT | HEX
	;

diagnostic_class
	:	INT
	;

max_message_length
	:	INT
	;

serial_number
	:	STRING
	;

max_idle_timeout_cnt
	:	INT
	;

lin_time_out_unit_t
	:	INT
	;

resynchronization_support
	:	'no' | 'yes' | 'YES' | 'NO'
	;

autobaud_support
	:	'no' | 'yes' | 'YES' | 'NO'
	;

// Keywords and punctuation, under the names and types NPFTree uses for them (NPFTree.tokens):
// ANTLR would otherwise number the literals in alphabetical order.
T__17	:	'LIN_node_config_file' ;
T__18	:	';' ;
T__19	:	'mcu' ;
T__20	:	'{' ;
T__21	:	'mcu_name' ;
T__22	:	'=' ;
T__23	:	'bus_clock' ;
T__24	:	'xgate_support' ;
T__25	:	'}' ;
T__26	:	'network' ;
T__27	:	'idle_timeout' ;
T__28	:	's' ;
T__29	:	'diagnostic_class' ;
T__30	:	'node' ;
T__31	:	'file' ;
T__32	:	'interface_name' ;
T__33	:	'interface' ;
T__34	:	'type' ;
T__35	:	'device' ;
T__36	:	'resynchronization_support' ;
T__37	:	'sci' ;
T__38	:	'sci_channel' ;
T__39	:	'pin_assign' ;
T__40	:	'rx_pin' ;
T__41	:	'tx_pin' ;
T__42	:	'slic' ;
T__43	:	'gpio' ;
T__44	:	'timer' ;
T__45	:	'period' ;
T__46	:	'us' ;
T__47	:	'autobaud_support' ;
T__48	:	'max_message_length' ;
T__49	:	'serial_number' ;
T__50	:	'max_idle_timeout_cnt' ;
T__51	:	'lin_user_config_t' ;
T__52	:	'lin_time_out_unit_t' ;
T__53	:	'timer_channel' ;
T__54	:	'uart' ;
T__55	:	'uart_channel' ;
T__56	:	'no' ;
T__57	:	'yes' ;
T__58	:	'YES' ;
T__59	:	'NO' ;
T__60	:	'N/A' ;
T__61	:	'n/a' ;

INT	:	'0'..'9'+
	;

// Only a lower-case 0x prefix, the one Utils.hexToInt strips.
HEX	:	'0x' HEX_DIGIT+
	;

ID	:	('a'..'z'|'A'..'Z'|'_') ('a'..'z'|'A'..'Z'|'0'..'9'|'_')*
	;

STRING
	:	'"' ( ESC_SEQ | ~('\\'|'"') )* '"'
	;

fragment
EXPONENT
	:	('e'|'E') ('+'|'-')? ('0'..'9')+
	;

FLOAT
	:	('0'..'9')+ '.' ('0'..'9')* EXPONENT?
	|	'.' ('0'..'9')+ EXPONENT?
	;

COMMENT
	:	'//' ~('\n'|'\r')* {$channel=HIDDEN;}
	|	'/*' ( options {greedy=false;} : . )* '*/' {$channel=HIDDEN;}
	;

WS	:	( ' ' | '\t' | '\r' | '\n' ) {$channel=HIDDEN;}
	;

fragment
ESC_SEQ
	:	'\\' ('b'|'t'|'n'|'f'|'r'|'\"'|'\''|'\\')
	|	UNICODE_ESC
	|	OCTAL_ESC
	;

fragment
HEX_DIGIT
	:	('0'..'9'|'a'..'f'|'A'..'F')
	;

CHAR
	:	'\'' ( ESC_SEQ | ~('\''|'\\') ) '\''
	;

fragment
UNICODE_ESC
	:	'\\' 'u' HEX_DIGIT HEX_DIGIT HEX_DIGIT HEX_DIGIT
	;

fragment
OCTAL_ESC
	:	'\\' ('0'..'3') ('0'..'7') ('0'..'7')
	|	'\\' ('0'..'7') ('0'..'7')
	|	'\\' ('0'..'7')
	;
