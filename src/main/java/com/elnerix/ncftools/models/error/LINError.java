/*
 * Records one reported problem as an ErrorCode plus optional location, file name and description.
 * Constructors that receive a tree node, token or RecognitionException build desc as line: N
 * "text" through formatError, which also sets lineNum; the others leave lineNum at -1 and take
 * desc as given. toString then joins file name, desc and the code's message.
 */
package com.elnerix.ncftools.models.error;

import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfo;

import java.io.File;

import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.tree.CommonTree;

public class LINError implements NCFModel {

	private static final long serialVersionUID = 1L;
	private ErrorCode code;
	private TokenInfo token;
	private String fileName;
	private String desc;
	/**
	 * -1 means no line is known; setDesc and the String-desc constructors never change it.
	 */
	private int lineNum = -1;

	public TokenInfo getToken() {
		return token;
	}
	
	public int getLineNum(){
		return lineNum;
	}
	
	public void setLineNum(int line){
		lineNum = line;
	}

	public void setToken(TokenInfo token) {
		this.token = token;
	}

	public LINError(ErrorCode code) {
		this.code = code;
	}

	/**
	 * ldfFile must be non-null here, whereas the token-and-file constructors accept null and leave
	 * fileName null.
	 */
	public LINError(ErrorCode code, File ldfFile) {
		this.code = code;
		fileName = ldfFile.getName();
	}

	public LINError(ErrorCode code, CommonTree treeNode) {

		this.code = code;
		if (treeNode != null) {
			this.token = new TokenInfo(treeNode);
			this.desc = formatError(treeNode.token.getLine(), treeNode.token.getText());	
		}
	}

	// Also records the line number as a side effect.
	private String formatError(int line, String text) {
		lineNum = line;
		return "line: " + line + " " + "\"" + text + "\"";
	}

	public LINError(ErrorCode code, TokenInfo _token) {
		this.code = code;
		if (_token != null){
			this.token = _token;
			this.desc = formatError(_token.getLine(), _token.getText());
		}
		
	}

	public LINError(ErrorCode code, TokenInfo _token, File ldfFile) {
		this.code = code;
		if (_token != null){
			token = _token;
			desc = formatError(_token.getLine(), _token.getText());
		}
		
		if (ldfFile != null)
			fileName = ldfFile.getName();
		else
			fileName = null;
	}

	public LINError(ErrorCode code, TokenInfo _token, File ldfFile,
			String detail) {
		this.code = code;
		
		if (_token != null){
			token = _token;
			desc = formatError(_token.getLine(), _token.getText()) + detail;
		}
		
		if (ldfFile != null)
			fileName = ldfFile.getName();
		else
			fileName = null;
	}

	public LINError(ErrorCode code, RecognitionException rex) {
		this.code = code;
		setRecognitionException(rex);
	}

	public LINError(ErrorCode code, RecognitionException rex, String fileName) {
		this.code = code;
		setRecognitionException(rex);
		this.fileName = fileName;
	}

	public LINError(ErrorCode code, String desc) {

		this.code = code;
		this.desc = desc;
	}

	/**
	 * Sets token but not lineNum, so getLineNum stays -1 even though a location is known.
	 */
	public LINError(ErrorCode code, String desc, CommonTree treeNode) {

		this.code = code;
		this.desc = desc;
		if (treeNode != null) {
			this.token = new TokenInfo(treeNode);
		}
	}

	public String getFileName() {
		// null when no file name was set
		return fileName == null ? null : fileName.trim();
	}

	public void setFileName(String name) {
		this.fileName = name;
	}

	public void setRecognitionException(RecognitionException rex) {
		if (rex != null) {
			this.token = new TokenInfo(rex);
			this.desc = formatError(rex.token.getLine(), rex.token.getText());	
		}
	}

	public ErrorCode getCode() {
		return code;
	}

	public void setCode(ErrorCode code) {
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public boolean hasTokenInfo() {
		if (token != null) {
			return true;
		} else {
			return false;
		}

	}

	@Override
	public String toString() {
		// Example: file a.ldf, desc line: 3 "F1" and LDF_FRAME_ID_ERROR give Error: a.ldf line: 3
		// "F1"- Frame ID is out of range. Allowed range: [0 ... 59].
		String res = "Error: ";
		res += (fileName == null) ? "" : fileName;
		res += " ";
		res += (getDesc() == null) ? "" : getDesc();
		if (code != null) {
			res += "- " + code.desc;
		}
		return res;
	}
}
