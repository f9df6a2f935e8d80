/*
 * Turns LDF script text into an LDFScript model. An ANTLR lexer and parser build a syntax tree,
 * and the LDFTree walker, given its validator factories first, walks that tree to build the model
 * and collect validation errors. After the walk, errors gathered by the parser are added to the
 * walker's error group, and that merged group is attached to the returned script. The three
 * process overloads run the same pipeline and differ only in whether the second factory is for NPF
 * or LGN validation and whether the method is static.
 */
package com.elnerix.ncftools.core.ldf;

import com.elnerix.ncftools.core.validation.LDFValidatorFactory;
import com.elnerix.ncftools.core.validation.LGNValidatorFactory;
import com.elnerix.ncftools.core.validation.NPFValidatorFactory;
import com.elnerix.ncftools.models.error.LINGroupError;
import com.elnerix.ncftools.models.ldf.LDFScript;

import java.io.File;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.CommonTreeNodeStream;
import org.apache.commons.io.FileUtils;

public class LDFProcessor {
	
	/**
	 * Instance form that uses an NPF factory. Exceptions from any stage are rethrown unchanged, so
	 * the catch blocks add no wrapping and a failure returns no script.
	 */
	public LDFScript process(String strScript, LDFValidatorFactory ldfFactory, 
			NPFValidatorFactory npfFactory) throws Exception {
		LDFScript objScript = null;
		try {
			ANTLRStringStream input = new ANTLRStringStream(strScript);
			LDFLexer lexer = new LDFLexer(input);
			CommonTokenStream tokens = new CommonTokenStream(lexer);
			LDFParser parser = new LDFParser(tokens);
			// Parsing starts at the top rule, and the tree it returns, not the token stream, is
			// what the walker consumes.
			LDFParser.lin_ldf_script_unit_return ldfScript = parser.lin_ldf_script_unit();
			CommonTree ldfScriptTree = (CommonTree)ldfScript.getTree();
			CommonTreeNodeStream nodes = new CommonTreeNodeStream(ldfScriptTree);
	        LDFTree walker = new LDFTree(nodes);	
	        // The validators are installed before the walk starts, because the walk is where the
	        // model and its errors are produced.
	        walker.initValidator(ldfFactory, npfFactory);
	        walker.lin_ldf_script_unit();
			objScript = walker.getLDFScript();
			// The parser's error group is read only after both the parse and the walk have run.
			LINGroupError parserGroupError = parser.getGroupError();
	        LINGroupError treeGroupError = walker.getGroupError();
	        // The walker's group is changed in place to also hold the parser's errors, then
	        // becomes the script's validation error, so one group reports problems from both
	        // stages.
	        treeGroupError.add(parserGroupError);
	        objScript.setValidationError(treeGroupError);
		}
		catch(RecognitionException rex){
			throw rex;			
		}
		catch(RuntimeException rex){
			throw rex;
		}
		catch(Exception ex){
			throw ex;
		}
		return objScript;
	}
	
	/**
	 * Static form of the first overload: the plug-in reads LDF files with the same lexer, parser
	 * and walker, so fromPlugin changes nothing.
	 */
	public static LDFScript process(String strScript, LDFValidatorFactory ldfFactory, 
			NPFValidatorFactory npfFactory, boolean fromPlugin) throws Exception {
		LDFScript objScript = null;
		try {
			ANTLRStringStream input = new ANTLRStringStream(strScript);
			LDFLexer lexer = new LDFLexer(input);
			CommonTokenStream tokens = new CommonTokenStream(lexer);
			LDFParser parser = new LDFParser(tokens);
			LDFParser.lin_ldf_script_unit_return ldfScript = parser.lin_ldf_script_unit();
			CommonTree ldfScriptTree = (CommonTree)ldfScript.getTree();
			CommonTreeNodeStream nodes = new CommonTreeNodeStream(ldfScriptTree);
	        LDFTree walker = new LDFTree(nodes);	
	        walker.initValidator(ldfFactory, npfFactory);
	        walker.lin_ldf_script_unit();
			objScript = walker.getLDFScript();
			LINGroupError parserGroupError = parser.getGroupError();
	        LINGroupError treeGroupError = walker.getGroupError();
	        treeGroupError.add(parserGroupError);
	        objScript.setValidationError(treeGroupError);
		}
		catch(RecognitionException rex){
			throw rex;			
		}
		catch(RuntimeException rex){
			throw rex;
		}
		catch(Exception ex){
			throw ex;
		}
		return objScript;
	}

	/**
	 * Runs the same pipeline as the NPF overloads, but gives the walker an LGN validator factory;
	 * the matching initValidator overload is picked by the factory's type.
	 */
	public LDFScript process(String strScript, LDFValidatorFactory ldfFactory, 
			LGNValidatorFactory lgnFactory) throws Exception {
		LDFScript objScript = null;
		try {
			ANTLRStringStream input = new ANTLRStringStream(strScript);
			LDFLexer lexer = new LDFLexer(input);
			CommonTokenStream tokens = new CommonTokenStream(lexer);
			LDFParser parser = new LDFParser(tokens);
			LDFParser.lin_ldf_script_unit_return ldfScript = parser.lin_ldf_script_unit();
			CommonTree ldfScriptTree = (CommonTree)ldfScript.getTree();
			CommonTreeNodeStream nodes = new CommonTreeNodeStream(ldfScriptTree);
	        LDFTree walker = new LDFTree(nodes);	
	        walker.initValidator(ldfFactory, lgnFactory);
	        walker.lin_ldf_script_unit();
			objScript = walker.getLDFScript();
			LINGroupError parserGroupError = parser.getGroupError();
	        LINGroupError treeGroupError = walker.getGroupError();
	        treeGroupError.add(parserGroupError);
	        objScript.setValidationError(treeGroupError);
		}
		catch(RecognitionException rex){
			throw rex;			
		}
		catch(RuntimeException rex){
			throw rex;
		}
		catch(Exception ex){
			throw ex;
		}
		return objScript;
	}	
	
	/**
	 * Reads a fixed LDF file into a string with the platform default charset and runs the static
	 * overload on it; the parsed script is kept only in a local.
	 */
	public static void main(String[] args) throws Exception {
		LDFScript ldfScript = null;
		LDFValidatorFactory ldfFactory = LDFValidatorFactory.newInstance();
		NPFValidatorFactory npfFactory = NPFValidatorFactory.newInstance();
		String filePath = "D:/data/FSL_LIN 4.1/eclipse_workspace/TextEditor";
		String fileName = "LDF_unity.ldf";
		File inFile = new File(filePath + "/" + fileName);
		try{
			String content = FileUtils.readFileToString(inFile);
			ldfScript = LDFProcessor.process(content, ldfFactory, npfFactory, true);
		}
		catch(RecognitionException rex){
			throw rex;			
		}
		catch(RuntimeException rex){
			throw rex;
		}
		catch(Exception ex){
			throw ex;
		}
	}
}
