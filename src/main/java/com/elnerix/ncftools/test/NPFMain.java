/*
 * Reads a fixed NPF file, tokenizes and parses it with the ANTLR-generated NPF lexer and parser,
 * then walks the tree to build an NPFScript and prints it. Unlike the other single-file runs, the
 * walker needs both an NPF and an MCU validator factory, each created fresh here and shared with
 * nothing else.
 */
package com.elnerix.ncftools.test;

import com.elnerix.ncftools.core.npf.NPFPluginLexer;
import com.elnerix.ncftools.core.npf.NPFPluginParser;
import com.elnerix.ncftools.core.npf.NPFPluginTree;
import com.elnerix.ncftools.core.validation.MCUValidatorFactory;
import com.elnerix.ncftools.core.validation.NPFValidatorFactory;
import com.elnerix.ncftools.models.npf.NPFScript;

import org.antlr.runtime.ANTLRFileStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.CommonTreeNodeStream;

public class NPFMain 
{	
	public static void main(String[] args) {
		
		try {
			
			// Relative to the working directory, and a missing file ends in the catch below.
			ANTLRFileStream input = new ANTLRFileStream("KEA_Slave_LIN21_NCF_Tool.npf");
			
			NPFPluginLexer lex = new NPFPluginLexer(input);
			CommonTokenStream tokens = new CommonTokenStream(lex);
			
			NPFPluginParser parser = new NPFPluginParser(tokens);
			
			NPFPluginParser.lin_npf_script_unit_return npfScript = parser.lin_npf_script_unit();
			
			// The entry rule's result carries the tree that the walker consumes.
			CommonTree npfScriptTree = (CommonTree)npfScript.getTree();
			
			CommonTreeNodeStream nodes = new CommonTreeNodeStream(npfScriptTree);
			NPFPluginTree walker = new NPFPluginTree(nodes);
			// Both factories must be supplied before the start rule runs.
			walker.initValidator(NPFValidatorFactory.newInstance(), MCUValidatorFactory.newInstance());
			walker.lin_npf_script_unit();

			// The model is read only after the full walk has finished.
			NPFScript objNpfScript = walker.getNPFScript();
			System.out.println(objNpfScript);			
		}
        catch (Exception e) {
			System.out.print(e);
			e.printStackTrace();
		}		
	}
}
