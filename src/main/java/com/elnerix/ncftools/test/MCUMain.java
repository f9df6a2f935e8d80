/*
 * Reads a fixed MCU config file, tokenizes and parses it with the ANTLR-generated MCU lexer and
 * parser, then walks the tree with a freshly made MCU validator factory to build an MCUScript,
 * which it prints. Exceptions are printed with their stack trace.
 */
package com.elnerix.ncftools.test;

import com.elnerix.ncftools.core.mcu.MCULexer;
import com.elnerix.ncftools.core.mcu.MCUParser;
import com.elnerix.ncftools.core.mcu.MCUTree;
import com.elnerix.ncftools.core.validation.MCUValidatorFactory;
import com.elnerix.ncftools.models.mcu.MCUScript;

import org.antlr.runtime.ANTLRFileStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.CommonTreeNodeStream;

public class MCUMain 
{	
	public static void main(String[] args) {
		
		try {
			
			// The path is relative to the working directory, and an unreadable file throws into
			// the catch below.
			ANTLRFileStream input = new ANTLRFileStream("MCU_config.cfg");
			
			
			MCULexer lex = new MCULexer(input);
			CommonTokenStream tokens = new CommonTokenStream(lex);
			
			MCUParser parser = new MCUParser(tokens);
			
			MCUParser.lin_mcu_script_unit_return mcuScript = parser.lin_mcu_script_unit();
			
			// The parser rule's return object holds the tree that the walker consumes next.
			CommonTree mcuScriptTree = (CommonTree)mcuScript.getTree();
			
			CommonTreeNodeStream nodes = new CommonTreeNodeStream(mcuScriptTree);
			MCUTree walker = new MCUTree(nodes);
			// The validator is installed before the walk starts.
			walker.initValidator(MCUValidatorFactory.newInstance());
			walker.lin_mcu_script_unit();
			
			// Only valid once the start rule has walked the whole tree.
			MCUScript objMcuScript = walker.getMCUScript();
			System.out.println(objMcuScript);
			
		} 
        catch (Exception e) {
			System.out.print(e);
			e.printStackTrace();
		}
		
	}
}
