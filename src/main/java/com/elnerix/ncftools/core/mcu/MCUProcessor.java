/*
 * Turns MCU script text into an MCUScript model: MCULexer and MCUParser build an AST, then an
 * MCUTree walker reads that tree and yields the model. setValidatorFactory should be called before
 * process, because the factory is passed to the walker before the walk starts. The parser's error
 * group is added to the walker's group, and that group is attached to the returned script as its
 * validation error.
 */
package com.elnerix.ncftools.core.mcu;

import com.elnerix.ncftools.core.validation.MCUValidatorFactory;
import com.elnerix.ncftools.models.error.LINGroupError;
import com.elnerix.ncftools.models.mcu.MCUScript;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.CommonTreeNodeStream;

public class MCUProcessor {
	private MCUValidatorFactory validatorFactory;

	public void setValidatorFactory(MCUValidatorFactory validatorFactory) {
		this.validatorFactory = validatorFactory;
	}

	public MCUScript process(String strScript) throws Exception {
		MCUScript objScript = null;
		
		try {	
			ANTLRStringStream input = new ANTLRStringStream(strScript);
			MCULexer lexer	= new MCULexer(input);
			CommonTokenStream tokens = new CommonTokenStream(lexer);
			MCUParser parser = new MCUParser(tokens);
			MCUParser.lin_mcu_script_unit_return mcuScript = parser.lin_mcu_script_unit();
			CommonTree mcuScriptTree = (CommonTree)mcuScript.getTree();
			
			CommonTreeNodeStream nodes = new CommonTreeNodeStream(mcuScriptTree);
			MCUTree walker = new MCUTree(nodes);
			// Has to precede the walk so the walker has its validators when the rules run.
			walker.initValidator(validatorFactory);
			
			walker.lin_mcu_script_unit();
			objScript = walker.getMCUScript();
			
			LINGroupError parserGroupError = parser.getGroupError();
			LINGroupError treeGroupError = walker.getGroupError();	
			// The walker's group receives the parser's errors, so the script's single error group
			// covers both passes.
			treeGroupError.add(parserGroupError);
			objScript.setValidationError(treeGroupError);
			
			return objScript;
		}
		catch(RecognitionException rex) {
			throw rex;
		}
		catch(RuntimeException rex) {
			throw rex;
		}
		catch(Exception ex) {
			throw ex;
		}
	}
}
