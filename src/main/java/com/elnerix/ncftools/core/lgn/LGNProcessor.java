/*
 * Turns LGN script text into an LGNScript model in two passes: the lexer and parser build an AST,
 * then an LGNTree walker reads that tree, fills the model and runs interface validation.
 * setValidatorFactory must be called before process, because the factory is handed to the walker,
 * which asks it for the interface validator. The parser's error group is added to the walker's
 * group, and that group is attached to the returned script as its validation error.
 */
package com.elnerix.ncftools.core.lgn;

import com.elnerix.ncftools.core.validation.LGNValidatorFactory;
import com.elnerix.ncftools.models.error.LINGroupError;
import com.elnerix.ncftools.models.lgn.LGNScript;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.CommonTreeNodeStream;

public class LGNProcessor {
	private LGNValidatorFactory lgnValidatorFactory;

	public void setValidatorFactory(LGNValidatorFactory lgnValidatorFactory) {
		this.lgnValidatorFactory = lgnValidatorFactory;
	}

	public LGNScript process(String strScript) throws Exception {
		LGNScript objScript = null;
		
		try {	
			ANTLRStringStream input = new ANTLRStringStream(strScript);
			LGNLexer lexer	= new LGNLexer(input);
			CommonTokenStream tokens = new CommonTokenStream(lexer);
			LGNParser parser = new LGNParser(tokens);
			LGNParser.lin_lgn_script_unit_return lgnScript = parser.lin_lgn_script_unit();
			CommonTree lgnScriptTree = (CommonTree)lgnScript.getTree();
			
			CommonTreeNodeStream nodes = new CommonTreeNodeStream(lgnScriptTree);
			LGNTree walker = new LGNTree(nodes);
			// Must come before the walk: LGNTree dereferences the interface validator for every
			// interface entry, so a missing factory fails here or during the walk.
			walker.initValidator(lgnValidatorFactory);
			
			walker.lin_lgn_script_unit();
			objScript = walker.getLGNScript();
			
			LINGroupError parserGroupError = parser.getGroupError();
			LINGroupError treeGroupError = walker.getGroupError();	
			// Parser errors are added into the walker's group rather than the reverse, so the one
			// group on the script carries both passes.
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
