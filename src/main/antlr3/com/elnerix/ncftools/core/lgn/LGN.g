/**
 * LIN32 generation file (LGN): the node identifier, then one entry per interface, its SCI name
 * and LDF file. The parser builds a flat AST (no rewrites) that LGNTree walks token by token;
 * ANTLR numbers the tokens alphabetically, which gives LGNTree's numbers.
 */
grammar LGN;

options {
	output = AST;
	ASTLabelType = CommonTree;
}

@header {
package com.elnerix.ncftools.core.lgn;

import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.error.LINGroupError;
}

@lexer::header {
package com.elnerix.ncftools.core.lgn;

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
		if (input.getTokenSource() instanceof LGNLexer) {
			allErrors.add(((LGNLexer)input.getTokenSource()).getGroupError());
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

lin_lgn_script_unit
	:	node_def interface_def EOF!
	;

node_def
	:	'Node' '=' ID ';'
	;

interface_def
	:	'Interfaces' '{' interface_node_def+ '}'
	;

interface_node_def
	:	sci_name ':' ldf_file_name ';'
	;

sci_name
	:	ID
	;

ldf_file_name
	:	STRING
	;

ID	:	('a'..'z'|'A'..'Z'|'_') ('a'..'z'|'A'..'Z'|'0'..'9'|'_')*
	;

INT	:	'0'..'9'+
	;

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
