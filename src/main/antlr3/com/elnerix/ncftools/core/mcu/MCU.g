/**
 * MCU database (MCU_config.cfg): four sections in a fixed order, SCI, GPIO, SLIC and UART.
 * The parser builds a flat AST (no rewrites) that MCUTree walks token by token, so the token
 * types come from MCUTree.tokens, the walker's own numbering.
 */
grammar MCU;

options {
	output = AST;
	ASTLabelType = CommonTree;
	tokenVocab = MCUTree;
}

@header {
package com.elnerix.ncftools.core.mcu;

import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.error.LINGroupError;
}

@lexer::header {
package com.elnerix.ncftools.core.mcu;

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
		if (input.getTokenSource() instanceof MCULexer) {
			allErrors.add(((MCULexer)input.getTokenSource()).getGroupError());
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

lin_mcu_script_unit
	:	mcu_info_sci_def mcu_info_gpio_def mcu_info_slic_def mcu_info_uart_def EOF!
	;

mcu_info_sci_def
	:	'mcu_info_sci' '{' mcu_info_sci_detail_def+ '}'
	;

mcu_info_sci_detail_def
	:	mcu_name ',' mcu_version ',' mcu_type (',' sci_register_address)+ ';'
	;

mcu_info_gpio_def
	:	'mcu_info_gpio' '{' (mcu_name ';')+ '}'
	;

mcu_info_slic_def
	:	'mcu_info_slic' '{' (mcu_name ';')+ '}'
	;

mcu_info_uart_def
	:	'mcu_info_uart' '{' mcu_info_uart_detail_def+ '}'
	;

mcu_info_uart_detail_def
	:	mcu_name ',' mcu_type (',' uart_register_address)+ ';'
	;

mcu_name
	:	ID
	;

mcu_version
	:	ID
	;

mcu_type
	:	ID
	;

sci_register_address
	:	INT | HEX
	;

uart_register_address
	:	INT | HEX
	;

// The walker numbers the keywords and punctuation 17 to 24 in its own order; ANTLR would number
// bare literals alphabetically, so they are lexer rules under the names MCUTree.tokens gives them.
T__17	:	'mcu_info_sci' ;
T__18	:	'{' ;
T__19	:	'}' ;
T__20	:	',' ;
T__21	:	';' ;
T__22	:	'mcu_info_gpio' ;
T__23	:	'mcu_info_slic' ;
T__24	:	'mcu_info_uart' ;

ID	:	('a'..'z'|'A'..'Z'|'_') ('a'..'z'|'A'..'Z'|'0'..'9'|'_')*
	;

INT	:	'0'..'9'+
	;

// Only a lower-case 0x prefix, the one Utils.hexToInt strips.
HEX	:	'0x' HEX_DIGIT+
	;

FLOAT
	:	('0'..'9')+ '.' ('0'..'9')* EXPONENT?
	|	'.' ('0'..'9')+ EXPONENT?
	|	('0'..'9')+ EXPONENT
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

CHAR
	:	'\'' ( ESC_SEQ | ~('\''|'\\') ) '\''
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
