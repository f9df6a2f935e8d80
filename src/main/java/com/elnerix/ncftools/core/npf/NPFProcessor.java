package com.elnerix.ncftools.core.npf;

import com.elnerix.ncftools.core.validation.MCUValidatorFactory;
import com.elnerix.ncftools.core.validation.NPFValidatorFactory;
import com.elnerix.ncftools.models.error.LINGroupError;
import com.elnerix.ncftools.models.npf.NPFScript;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.CommonTreeNodeStream;

/**
 * 
 * This class processes the NPF script.
 * 
 * 
 */
public class NPFProcessor {
	/**
	 * Both factories stay null until setValidatorFactory is called; process passes them to the
	 * tree walker as they are.
	 */
	private NPFValidatorFactory npfValidatorFactory;
	private MCUValidatorFactory mcuValidatorFactory;

	public void setValidatorFactory(NPFValidatorFactory npfValidatorFactory,
			MCUValidatorFactory mcuValidatorFactory) {
		this.npfValidatorFactory = npfValidatorFactory;
		this.mcuValidatorFactory = mcuValidatorFactory;
	}

	/**
	 * This method processes the NPF script specified by strScript parameter.
	 * 
	 * It validates the NPF script too.
	 * @return NPFScript instance if the script doesn't contain error and errors
	 *         otherwise.
	 * @throws Exception
	 *             if any error happens.
	 */
	public NPFScript process(String strScript) throws Exception {
		NPFScript objScript = null;
		try {
			ANTLRStringStream input = new ANTLRStringStream(strScript);
			NPFLexer lexer = new NPFLexer(input);
			CommonTokenStream tokens = new CommonTokenStream(lexer);
			NPFParser parser = new NPFParser(tokens);
			NPFParser.lin_npf_script_unit_return npfScript = parser
					.lin_npf_script_unit();
			CommonTree npfScriptTree = (CommonTree) npfScript.getTree();
			CommonTreeNodeStream nodes = new CommonTreeNodeStream(
					npfScriptTree);
			NPFTree walker = new NPFTree(nodes);
			// The walker must receive the factories before it walks the tree, because its semantic
			// checks run during lin_npf_script_unit.
			walker.initValidator(npfValidatorFactory, mcuValidatorFactory);
			walker.lin_npf_script_unit();
			objScript = walker.getNPFScript();
			// Parser errors are merged into the walker's group, so the returned script carries
			// syntax-level and semantic errors together in one LINGroupError.
			LINGroupError parserGroupError = parser.getGroupError();
			LINGroupError treeGroupError = walker.getGroupError();
			treeGroupError.add(parserGroupError);
			objScript.setValidationError(treeGroupError);
			return objScript;
		} catch (RecognitionException rex) {
			throw rex;
		} catch (RuntimeException rex) {
			throw rex;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * This method processes the NPF script specified by strScript parameter.
	 * 
	 * It validates the NPF script too.
	 * @return NPFScript instance if the script doesn't contain error and errors
	 *         otherwise.
	 * @throws Exception
	 *             if any error happens.
	 */
	public NPFScript process(String strScript, boolean fromPlugin)
			throws Exception {
		// Same pipeline as process(String), but built on the plugin lexer, parser and tree; the
		// boolean only selects this overload and is never read.
		NPFScript objScript = null;
		try {
			ANTLRStringStream input = new ANTLRStringStream(strScript);
			NPFPluginLexer lexer = new NPFPluginLexer(input);
			CommonTokenStream tokens = new CommonTokenStream(lexer);
			NPFPluginParser parser = new NPFPluginParser(tokens);
			NPFPluginParser.lin_npf_script_unit_return npfScript = parser
					.lin_npf_script_unit();
			CommonTree npfScriptTree = (CommonTree) npfScript.getTree();
			CommonTreeNodeStream nodes = new CommonTreeNodeStream(
					npfScriptTree);
			NPFPluginTree walker = new NPFPluginTree(nodes);
			walker.initValidator(npfValidatorFactory, mcuValidatorFactory);
			walker.lin_npf_script_unit();
			objScript = walker.getNPFScript();
			LINGroupError parserGroupError = parser.getGroupError();
			LINGroupError treeGroupError = walker.getGroupError();
			treeGroupError.add(parserGroupError);
			objScript.setValidationError(treeGroupError);
			return objScript;
		} catch (RecognitionException rex) {
			throw rex;
		} catch (RuntimeException rex) {
			throw rex;
		} catch (Exception ex) {
			throw ex;
		}
	}
}
