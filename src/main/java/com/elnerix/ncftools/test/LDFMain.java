/*
 * Reads a fixed LDF file from the working directory, tokenizes and parses it with the
 * ANTLR-generated LDF lexer and parser, then walks the resulting tree to build an LDFScript model
 * and prints it. The parser's tree feeds the tree walker. Validator factories are set on the
 * walker before its start rule runs. Any exception is printed with its stack trace.
 */
package com.elnerix.ncftools.test;

import com.elnerix.ncftools.core.ldf.LDFLexer;
import com.elnerix.ncftools.core.ldf.LDFParser;
import com.elnerix.ncftools.core.ldf.LDFTree;
import com.elnerix.ncftools.core.validation.LDFValidatorFactory;
import com.elnerix.ncftools.core.validation.NPFValidatorFactory;
import com.elnerix.ncftools.models.ldf.LDFScript;

import org.antlr.runtime.ANTLRFileStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.CommonTreeNodeStream;

public class LDFMain 
{	
	public static void main(String[] args) {
		
		try {
			
			// The relative path resolves against the process working directory, and a missing file
			// throws an IOException that the catch below reports.
			ANTLRFileStream input = new ANTLRFileStream("LIN2.1_Acme_Diag_Test.ldf");
			
			LDFLexer lex = new LDFLexer(input);
			CommonTokenStream tokens = new CommonTokenStream(lex);
			
			LDFParser parser = new LDFParser(tokens);
			
			// The entry rule consumes the whole token stream, and its return value carries the
			// tree the parser built.
			LDFParser.lin_ldf_script_unit_return ldfScript = parser.lin_ldf_script_unit();
			
			CommonTree ldfScriptTree = (CommonTree)ldfScript.getTree();
			
			CommonTreeNodeStream nodes = new CommonTreeNodeStream(ldfScriptTree);
			// The walker reads tree nodes rather than tokens, so it works on the parser's tree and
			// not on the raw text.
			LDFTree walker = new LDFTree(nodes);
			walker.initValidator(LDFValidatorFactory.newInstance(), NPFValidatorFactory.newInstance());
			walker.lin_ldf_script_unit();
			
			// The model is only complete after the start rule above has finished walking the tree.
			LDFScript objLdfScript = walker.getLDFScript();
			System.out.println(objLdfScript);
		} 
        catch (Exception e) {
			System.out.print(e);
			e.printStackTrace();
		}
		
	}
}
