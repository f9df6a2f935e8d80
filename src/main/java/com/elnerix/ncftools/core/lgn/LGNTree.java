/*
 * Walks an LGN AST node stream and builds an LGNScript from a node declaration followed by an
 * Interfaces block of one or more `name : "file";` entries. lin_lgn_script_unit runs node_def and
 * then interface_def, which loops over interface_node_def; each entry reads its name through
 * sci_name and its file through ldf_file_name. The rules share two instance fields, lgnScript and
 * groupError, which they fill as they go and which callers read after the walk. initValidator has
 * to run first, because every interface entry is handed to the interface validator and its result
 * is added to groupError.
 */
package com.elnerix.ncftools.core.lgn;

import com.elnerix.ncftools.core.validation.LGNInterfaceValidator;
import com.elnerix.ncftools.core.validation.LGNValidatorFactory;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.error.LINGroupError;
import com.elnerix.ncftools.models.lgn.LGNInterface;
import com.elnerix.ncftools.models.lgn.LGNInterfaces;
import com.elnerix.ncftools.models.lgn.LGNScript;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.TreeNodeStream;
import org.antlr.runtime.tree.TreeParser;
import org.antlr.runtime.tree.TreeRuleReturnScope;

public class LGNTree extends TreeParser {
    /**
     * Indexed by token type: entries 0 to 3 are the runtime's reserved types, so for example
     * tokenNames[21] is 'Node', the token node_def matches first.
     */
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>", "CHAR", "COMMENT", "ESC_SEQ", "EXPONENT", "FLOAT", "HEX", "HEX_DIGIT", "ID", "INT", "OCTAL_ESC", "STRING", "UNICODE_ESC", "WS", "':'", "';'", "'='", "'Interfaces'", "'Node'", "'{'", "'}'"
    };
    /**
     * Each constant equals its name's index in tokenNames, e.g. ID=11 and STRING=14; the T__
     * constants are the literal keywords and punctuation.
     */
    public static final int EOF=-1;
    public static final int T__17=17;
    public static final int T__18=18;
    public static final int T__19=19;
    public static final int T__20=20;
    public static final int T__21=21;
    public static final int T__22=22;
    public static final int T__23=23;
    public static final int CHAR=4;
    public static final int COMMENT=5;
    public static final int ESC_SEQ=6;
    public static final int EXPONENT=7;
    public static final int FLOAT=8;
    public static final int HEX=9;
    public static final int HEX_DIGIT=10;
    public static final int ID=11;
    public static final int INT=12;
    public static final int OCTAL_ESC=13;
    public static final int STRING=14;
    public static final int UNICODE_ESC=15;
    public static final int WS=16;

    /**
     * No delegate grammars, so the array is empty.
     */
    public TreeParser[] getDelegates() {
        return new TreeParser[] {};
    }

        public LGNTree(TreeNodeStream input) {
            this(input, new RecognizerSharedState());
        }
        public LGNTree(TreeNodeStream input, RecognizerSharedState state) {
            super(input, state);
             
        }
        

    /**
     * Supplies the names the recognizer uses when it formats error messages.
     */
    public String[] getTokenNames() { return LGNTree.tokenNames; }
    public String getGrammarFileName() { return "D:\\LIN\\working\\NCFTool\\NCFCore\\src\\com\\freescale\\ncftools\\core\\lgn\\LGNTree.g"; }


    	/**
    	 * One script per walker instance; the rules write into it and getLGNScript hands out this
    	 * same object.
    	 */
    	private LGNScript lgnScript = new LGNScript();
    	/**
    	 * Collects the validator's result for each interface entry; LGNProcessor later adds the
    	 * parser's errors to it.
    	 */
    	private LINGroupError groupError = new LINGroupError();
    	
    	/**
    	 * Null until initValidator runs; interface_node_def calls it without a null check.
    	 */
    	private LGNInterfaceValidator intfValidator;
    	
    	public void initValidator(LGNValidatorFactory lgnFactory) {
    		intfValidator = lgnFactory.getIntfValidator();
    	}
    	
    	public LGNScript getLGNScript() {
    		return lgnScript;  	
    	}
    	
        public LINGroupError getGroupError() {
            return groupError;
        }



    // $ANTLR start "lin_lgn_script_unit"
    // lin_lgn_script_unit : node_def interface_def ;
    public final void lin_lgn_script_unit() throws RecognitionException {
        // Receives interface_def's result, which is null if that rule caught a recognition error
        // before its closing brace.
        LGNInterfaces interfaceDef = null;


        try {
            {
            // Each pushFollow is paired with the state._fsp-- after the call, keeping the follow
            // stack used for error recovery balanced.
            pushFollow(FOLLOW_node_def_in_lin_lgn_script_unit65);
            node_def();
            state._fsp--;

            pushFollow(FOLLOW_interface_def_in_lin_lgn_script_unit69);
            interfaceDef=interface_def();
            state._fsp--;

             // Runs only after both sub-rules, so the interface list is stored even when it is
             // null.
             lgnScript.setLgnInterfaces(interfaceDef); 

            }

        }

           catch(RecognitionException re) {
            // Recognition errors are reported and recovered from here rather than thrown, so a
            // malformed tree still leaves a script with whatever fields were set.
            reportError(re);
            recover(input,re);
        }
    }
    // $ANTLR end "lin_lgn_script_unit"


    // $ANTLR start "node_def"
    // node_def : 'Node' '=' node_name= ID ';' ;
    public final void node_def() throws RecognitionException {
        // Stays null unless the ID node matches.
        CommonTree node_name=null;

        try {
            {
            // Per tokenNames, 21, 19 and 18 are 'Node', '=' and ';', so this matches `Node = ID ;`
            // in that order.
            match(input,21,FOLLOW_21_in_node_def84); 
            match(input,19,FOLLOW_19_in_node_def86); 
            node_name=(CommonTree)match(input,ID,FOLLOW_ID_in_node_def90); 
            match(input,18,FOLLOW_18_in_node_def92); 


                         // The ID's text becomes the node identifier; for `Node = Master1;` it is
                         // "Master1".
                         lgnScript.setNodeIdentifier((node_name!=null?node_name.getText():null));
                         
                       

            }

        }

           catch(RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
    }
    // $ANTLR end "node_def"


    // $ANTLR start "interface_def"
    // interface_def returns [LGNInterfaces result] : 'Interfaces' '{' (interfaceNodeDef= interface_node_def )+ '}' ;
    public final LGNInterfaces interface_def() throws RecognitionException {
        // Stays null unless the rule reaches the closing brace, so callers get null after a caught
        // error.
        LGNInterfaces result = null;

        LGNInterface interfaceNodeDef = null;


         // The list is filled entry by entry and only becomes the result once the closing brace
         // matches.
         LGNInterfaces lgnInterfaces = new LGNInterfaces(); 
        try {
            {
            // Tokens 20 and 22 are 'Interfaces' and '{'.
            match(input,20,FOLLOW_20_in_interface_def115); 
            match(input,22,FOLLOW_22_in_interface_def117); 

            // Counts matched entries so the loop can enforce at least one.
            int cnt1=0;
            loop1:
            do {
                int alt1=2;
                // Every entry starts with the ID of its name, so an ID lookahead means another
                // entry follows.
                int LA1_0 = input.LA(1);

                if ( (LA1_0==ID) ) {
                    alt1=1;
                }


                switch (alt1) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_interface_node_def_in_interface_def126);
            	    interfaceNodeDef=interface_node_def();
            	    state._fsp--;

            	     lgnInterfaces.addLgnInterface(interfaceNodeDef); 

            	    }
            	    break;

            	default :
            	    // For two entries, cnt1 reaches 2 and then '}' ends the loop; with no entries,
            	    // cnt1 is 0 and the EarlyExitException is caught at the rule's catch.
            	    if ( cnt1 >= 1 ) break loop1;
                        EarlyExitException eee =
                            new EarlyExitException(1, input);
                        throw eee;
                }
                cnt1++;
            } while (true);

            // Token 23 is '}', which closes the block.
            match(input,23,FOLLOW_23_in_interface_def135); 

             result = lgnInterfaces; 

            }

        }

           catch(RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        // Returns null if an error was caught anywhere in the rule.
        return result;
    }
    // $ANTLR end "interface_def"


    // $ANTLR start "interface_node_def"
    // interface_node_def returns [LGNInterface result] : sci_name ':' ldf_file_name ';' ;
    public final LGNInterface interface_node_def() throws RecognitionException {
        LGNInterface result = null;

        ldf_file_name_return ldf_file_name = null;

        sci_name_return sci_name = null;


         // A fresh model per entry, returned only if the whole entry matches.
         LGNInterface lgnInterface = new LGNInterface(); 
        try {
            {
            {
            pushFollow(FOLLOW_sci_name_in_interface_node_def160);
            sci_name=sci_name();
            state._fsp--;

            // Token 17 is ':', separating the name from the file string; the ';' after the file
            // ends the entry.
            match(input,17,FOLLOW_17_in_interface_node_def162); 
            pushFollow(FOLLOW_ldf_file_name_in_interface_node_def164);
            ldf_file_name=ldf_file_name();
            state._fsp--;

            match(input,18,FOLLOW_18_in_interface_node_def166); 

            				lgnInterface.setSciName((sci_name!=null?sci_name.result:null));
            				lgnInterface.setFileName((ldf_file_name!=null?ldf_file_name.result:null));
            				// The validator gets the name and its tree node, and whatever it
            				// returns for this entry is added to groupError; a null sci_name
            				// result passes null for both.
            				groupError.add(intfValidator.addInterface((sci_name!=null?sci_name.result:null),(sci_name!=null?sci_name.node:null)));
            				// The name's node is kept as token info only when the model implements
            				// TokenInfoAware.
            				if(lgnInterface instanceof TokenInfoAware) {
            					((TokenInfoAware)lgnInterface).setTokenInfo((sci_name!=null?sci_name.node:null));
            				}
            			

            }

             result = lgnInterface; 

            }

        }

           catch(RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }
    // $ANTLR end "interface_node_def"

    public static class sci_name_return extends TreeRuleReturnScope {
        /**
         * The name text; node keeps the ID node itself so later checks can point back to where the
         * name appeared.
         */
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "sci_name"
    // sci_name returns [String result, CommonTree node] : id= ID ;
    public final LGNTree.sci_name_return sci_name() throws RecognitionException {
        LGNTree.sci_name_return retval = new LGNTree.sci_name_return();
        // Records the first node the rule covers, as TreeRuleReturnScope expects.
        retval.start = input.LT(1);

        CommonTree id=null;

        try {
            {
            {
            // Both fields stay null if the match fails and the error is caught.
            id=(CommonTree)match(input,ID,FOLLOW_ID_in_sci_name185); 
            retval.result = (id!=null?id.getText():null); retval.node = id;

            }


            }

        }

           catch(RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return retval;
    }
    // $ANTLR end "sci_name"

    public static class ldf_file_name_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "ldf_file_name"
    // ldf_file_name returns [String result, CommonTree node] : s= STRING ;
    public final LGNTree.ldf_file_name_return ldf_file_name() throws RecognitionException {
        // Same shape as sci_name_return, holding the file name and its STRING node.
        LGNTree.ldf_file_name_return retval = new LGNTree.ldf_file_name_return();
        retval.start = input.LT(1);

        CommonTree s=null;

        try {
            {
            {
            // The file name is the STRING node's text unchanged; nothing here strips quotes or
            // escapes.
            s=(CommonTree)match(input,STRING,FOLLOW_STRING_in_ldf_file_name197); 
            retval.result = (s!=null?s.getText():null);retval.node = s;

            }


            }

        }

           catch(RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return retval;
    }
    // $ANTLR end "ldf_file_name"


 

    public static final BitSet FOLLOW_node_def_in_lin_lgn_script_unit65 = new BitSet(new long[]{0x0000000000100000L});
    /**
     * Follow sets, one per match site, passed to match and pushFollow so the recognizer knows
     * which token types may come next when it recovers from an error.
     */
    public static final BitSet FOLLOW_interface_def_in_lin_lgn_script_unit69 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_21_in_node_def84 = new BitSet(new long[]{0x0000000000080000L});
    public static final BitSet FOLLOW_19_in_node_def86 = new BitSet(new long[]{0x0000000000000800L});
    public static final BitSet FOLLOW_ID_in_node_def90 = new BitSet(new long[]{0x0000000000040000L});
    public static final BitSet FOLLOW_18_in_node_def92 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_20_in_interface_def115 = new BitSet(new long[]{0x0000000000400000L});
    public static final BitSet FOLLOW_22_in_interface_def117 = new BitSet(new long[]{0x0000000000000800L});
    public static final BitSet FOLLOW_interface_node_def_in_interface_def126 = new BitSet(new long[]{0x0000000000800800L});
    public static final BitSet FOLLOW_23_in_interface_def135 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_sci_name_in_interface_node_def160 = new BitSet(new long[]{0x0000000000020000L});
    public static final BitSet FOLLOW_17_in_interface_node_def162 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_ldf_file_name_in_interface_node_def164 = new BitSet(new long[]{0x0000000000040000L});
    public static final BitSet FOLLOW_18_in_interface_node_def166 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ID_in_sci_name185 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_STRING_in_ldf_file_name197 = new BitSet(new long[]{0x0000000000000002L});

}
