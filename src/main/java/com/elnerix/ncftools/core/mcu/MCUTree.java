/*
 * Walks a flat node stream holding four fixed sections in the order sci, gpio, slic, uart, and
 * builds an MCUScript from them. lin_mcu_script_unit calls one rule per section in that order. The
 * section rules fill section objects from name, version, type and register-address rules. As each
 * name is accepted, it is passed to the MCUValidator obtained through initValidator, and every
 * value the validator returns is added to the shared groupError. Callers must call initValidator
 * first, then lin_mcu_script_unit, and then read getMCUScript and getGroupError. Recognition
 * errors are reported and recovered from inside each rule, so no rule passes them to its caller.
 */
package com.elnerix.ncftools.core.mcu;

import com.elnerix.ncftools.core.Utils;
import com.elnerix.ncftools.core.validation.MCUValidator;
import com.elnerix.ncftools.core.validation.MCUValidatorFactory;
import com.elnerix.ncftools.models.error.LINGroupError;
import com.elnerix.ncftools.models.mcu.MCUInfo;
import com.elnerix.ncftools.models.mcu.MCUInfoGpio;
import com.elnerix.ncftools.models.mcu.MCUInfoSci;
import com.elnerix.ncftools.models.mcu.MCUInfoSlic;
import com.elnerix.ncftools.models.mcu.MCUInfoUart;
import com.elnerix.ncftools.models.mcu.MCUScript;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.TreeNodeStream;
import org.antlr.runtime.tree.TreeParser;
import org.antlr.runtime.tree.TreeRuleReturnScope;

/**
 * Each rule reads nodes in sequence with match and LA and never steps through DOWN or UP. The
 * whole input is therefore treated as a flat list rather than a nested tree.
 */
public class MCUTree extends TreeParser {
    /**
     * A token type's number is its index in this array, so the literal numbers passed to match can
     * be read here: 17 is 'mcu_info_sci', 18 '{', 19 '}', 20 ',', 21 ';', 22 'mcu_info_gpio', 23
     * 'mcu_info_slic' and 24 'mcu_info_uart'.
     */
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>", "ID", "INT", "HEX", "EXPONENT", 
        "FLOAT", "COMMENT", "WS", "ESC_SEQ", "STRING", "HEX_DIGIT", "CHAR", 
        "UNICODE_ESC", "OCTAL_ESC", "'mcu_info_sci'", "'{'", "'}'", "','", 
        "';'", "'mcu_info_gpio'", "'mcu_info_slic'", "'mcu_info_uart'"
    };
    /**
     * Token type codes that match positions in tokenNames. The T__17 to T__24 constants name the
     * quoted literals, while the rules themselves use the bare numbers.
     */
    public static final int EXPONENT=7;
    public static final int T__24=24;
    public static final int T__23=23;
    public static final int T__22=22;
    public static final int T__21=21;
    public static final int UNICODE_ESC=15;
    public static final int T__20=20;
    public static final int OCTAL_ESC=16;
    public static final int CHAR=14;
    public static final int HEX_DIGIT=13;
    public static final int INT=5;
    public static final int FLOAT=8;
    public static final int ID=4;
    public static final int EOF=-1;
    public static final int T__19=19;
    public static final int WS=10;
    public static final int ESC_SEQ=11;
    public static final int T__18=18;
    public static final int T__17=17;
    public static final int HEX=6;
    public static final int COMMENT=9;
    public static final int STRING=12;

    
    /**
     * Starts with a fresh RecognizerSharedState, so the follow stack and error flags begin empty.
     */
    public MCUTree(TreeNodeStream input) {
        this(input, new RecognizerSharedState());
    }
    /**
     * The state object holds the follow stack that every pushFollow and state._fsp-- pair works
     * on, plus the error-recovery flags that reportError and recover use.
     */
    public MCUTree(TreeNodeStream input, RecognizerSharedState state) {
        super(input, state);
         
    }

        
    /**
     * The runtime uses this array to turn token type numbers into readable names in error
     * messages.
     */
    public String[] getTokenNames() {
    	return MCUTree.tokenNames;
    }
    /**
     * Returns a fixed grammar source name that the runtime can include in diagnostics. Nothing in
     * this class reads it.
     */
    public String getGrammarFileName() { return "D:\\data\\FSL_LIN4.1\\eclipse_workspace\\NCFCore\\src\\com\\freescale\\ncftools\\core\\mcu\\MCUTree.g"; }


    /**
     * Created once per parser and filled by lin_mcu_script_unit. Parsing again with the same
     * instance replaces all four sections through the setters.
     */
    private MCUScript mcuScript	= new MCUScript();
    /**
     * Collects validator results from every section. Nothing here clears it, so results from
     * repeated parses pile up in the same object.
     */
    private LINGroupError groupError = new LINGroupError();
    /**
     * Stays null until initValidator runs. The sci and uart detail rules and the gpio and slic
     * loops dereference it as soon as they accept a name.
     */
    private MCUValidator mcuValidator;
    
    /**
     * Must be called before lin_mcu_script_unit. The factory's validator is the one that receives
     * every name met during the parse.
     */
    public void initValidator(MCUValidatorFactory mcuValidatorFactory) {
    	mcuValidator = mcuValidatorFactory.getMcuValidator();
    }
    
    /**
     * Read after lin_mcu_script_unit returns. A section whose rule failed to recover holds null
     * here.
     */
    public MCUScript getMCUScript() {
    	return mcuScript;
    }
    
    /**
     * Holds the validator results added during the parse, in the order the names were met.
     */
    public LINGroupError getGroupError() {
    	return groupError;
    }



    // $ANTLR start "lin_mcu_script_unit"
    // lin_mcu_script_unit : mcu_info_sci_def mcu_info_gpio_def mcu_info_slic_def mcu_info_uart_def ;
    public final void lin_mcu_script_unit() throws RecognitionException {
        // Holders for each section's result. A section rule returns null when it hit an error, and
        // that null is stored as it is.
        MCUInfoSci mcu_info_sci_def1 = null;

        MCUInfoGpio mcu_info_gpio_def2 = null;

        MCUInfoSlic mcu_info_slic_def3 = null;

        MCUInfoUart mcu_info_uart_def4 = null;


        try {
            {
            // Each sub-rule call is bracketed by pushFollow and state._fsp-- so the follow stack
            // stays balanced. Dropping the decrement would leave stale follow sets that distort
            // recovery in later rules.
            pushFollow(FOLLOW_mcu_info_sci_def_in_lin_mcu_script_unit62);
            mcu_info_sci_def1=mcu_info_sci_def();

            state._fsp--;

            // The setter runs even when the sci rule recovered from an error and returned null.
            // The later sections are still attempted.
            mcuScript.setMcuInfoSci(mcu_info_sci_def1);

            pushFollow(FOLLOW_mcu_info_gpio_def_in_lin_mcu_script_unit69);
            mcu_info_gpio_def2=mcu_info_gpio_def();

            state._fsp--;

            mcuScript.setMcuInfoGpio(mcu_info_gpio_def2);

            pushFollow(FOLLOW_mcu_info_slic_def_in_lin_mcu_script_unit75);
            mcu_info_slic_def3=mcu_info_slic_def();

            state._fsp--;

            mcuScript.setMcuInfoSlic(mcu_info_slic_def3);

            pushFollow(FOLLOW_mcu_info_uart_def_in_lin_mcu_script_unit81);
            mcu_info_uart_def4=mcu_info_uart_def();

            state._fsp--;

            mcuScript.setMcuInfoUart(mcu_info_uart_def4);

            }

        }
        catch (RecognitionException re) {
            // Only a RecognitionException raised at this level lands here, because each section
            // rule catches its own. reportError logs the error, recover skips input, and the
            // method returns normally.
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "lin_mcu_script_unit"



    // $ANTLR start "mcu_info_sci_def"
    // mcu_info_sci_def returns [MCUInfoSci result] : 'mcu_info_sci' '{' ( mcu_info_sci_detail_def )+ '}' ;
    public final MCUInfoSci mcu_info_sci_def() throws RecognitionException {
        // Stays null unless every node up to and including the closing '}' matched. Any error
        // therefore makes the whole section null.
        MCUInfoSci result = null;


        MCUInfo mcu_info_sci_detail_def5 = null;


        // Collects one MCUInfo per entry while the loop below runs.
        MCUInfoSci mcuInfoSci	= new MCUInfoSci();
        try {
            {
            // Matches type 17 ('mcu_info_sci') and then 18 ('{'). A different node throws, and the
            // catch below leaves result null.
            match(input, 17, FOLLOW_17_in_mcu_info_sci_def105); 

            match(input, 18, FOLLOW_18_in_mcu_info_sci_def107); 

            // ( mcu_info_sci_detail_def )+
            int cnt1=0;
            loop1:
            do {
                // One node of lookahead decides the loop. An ID starts another entry, and anything
                // else, such as '}', ends it.
                int alt1=2;
                int LA1_0 = input.LA(1);

                if ( (LA1_0==ID) ) {
                    alt1=1;
                }


                switch (alt1) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_mcu_info_sci_detail_def_in_mcu_info_sci_def114);
            	    // Each entry consumes a name, version, type and at least one address. If the
            	    // entry recovered from an error, the null it returns is still added to
            	    // mcuInfoSci.
            	    mcu_info_sci_detail_def5=mcu_info_sci_detail_def();

            	    state._fsp--;

            	    mcuInfoSci.addMcuInfo(mcu_info_sci_detail_def5);

            	    }
            	    break;

            	default :
            	    // Enforces at least one entry. With no entry, cnt1 is 0, so EarlyExitException
            	    // is thrown and caught by this method's own catch, and the section comes back
            	    // null.
            	    if ( cnt1 >= 1 ) break loop1;
                        EarlyExitException eee =
                            new EarlyExitException(1, input);
                        throw eee;
                }
                cnt1++;
            } while (true);


            // Type 19 is '}', which closes the section.
            match(input, 19, FOLLOW_19_in_mcu_info_sci_def125); 


            result = mcuInfoSci;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }
    // $ANTLR end "mcu_info_sci_def"



    // $ANTLR start "mcu_info_sci_detail_def"
    // mcu_info_sci_detail_def returns [MCUInfo result] : mcu_name ',' mcu_version ',' mcu_type ( ',' sci_register_address )+ ';' ;
    public final MCUInfo mcu_info_sci_detail_def() throws RecognitionException {
        // Returned only after the terminating ';' has matched.
        MCUInfo result = null;


        mcu_name_return mcu_name6 =null;

        mcu_version_return mcu_version7 =null;

        mcu_type_return mcu_type8 =null;

        sci_register_address_return sci_register_address9 =null;


        // Fields are set on this object only after the whole entry parses. Addresses, however, are
        // added as the loop meets them.
        MCUInfo mcuInfo	= new MCUInfo();
        try {
            {
            // Order is fixed: name, ',', version, ',', type. Each of the three values must be an
            // ID node.
            pushFollow(FOLLOW_mcu_name_in_mcu_info_sci_detail_def148);
            mcu_name6=mcu_name();

            state._fsp--;


            // Type 20 is ','.
            match(input, 20, FOLLOW_20_in_mcu_info_sci_detail_def150); 

            pushFollow(FOLLOW_mcu_version_in_mcu_info_sci_detail_def152);
            mcu_version7=mcu_version();

            state._fsp--;


            match(input, 20, FOLLOW_20_in_mcu_info_sci_detail_def154); 

            pushFollow(FOLLOW_mcu_type_in_mcu_info_sci_detail_def156);
            mcu_type8=mcu_type();

            state._fsp--;


            // ( ',' sci_register_address )+
            int cnt2=0;
            loop2:
            do {
                int alt2=2;
                int LA2_0 = input.LA(1);

                // A ',' means one more address follows. For input ", 10 , 20 ;" the loop runs
                // twice, cnt2 reaches 2, then ';' selects alt2=2 and the loop breaks.
                if ( (LA2_0==20) ) {
                    alt2=1;
                }


                switch (alt2) {
            	case 1 :
            	    {
            	    match(input, 20, FOLLOW_20_in_mcu_info_sci_detail_def164); 

            	    pushFollow(FOLLOW_sci_register_address_in_mcu_info_sci_detail_def165);
            	    // Accepts an INT or HEX node and returns it converted to an Integer.
            	    sci_register_address9=sci_register_address();

            	    state._fsp--;


            	    // If the address rule recovered from an error, its result is null, and that
            	    // null is added to the address list.
            	    mcuInfo.addRegisterAddress(sci_register_address9!=null?sci_register_address9.result:null);

            	    }
            	    break;

            	default :
            	    // At least one address is required. ", " followed directly by ';' gives no
            	    // address, which throws EarlyExitException and returns null for the entry.
            	    if ( cnt2 >= 1 ) break loop2;
                        EarlyExitException eee =
                            new EarlyExitException(2, input);
                        throw eee;
                }
                cnt2++;
            } while (true);


            // Type 21 is ';', which ends the entry.
            match(input, 21, FOLLOW_21_in_mcu_info_sci_detail_def173); 


            // A null return holder would only come from a sub-rule that failed, and in that case
            // null is stored.
            mcuInfo.setMcuName(mcu_name6!=null?mcu_name6.result:null);
            mcuInfo.setMcuVersion(mcu_version7!=null?mcu_version7.result:null);
            mcuInfo.setMcuType(mcu_type8!=null?mcu_type8.result:null);

            // Registration happens only after the full entry, including ';', has parsed. A failing
            // entry never reaches the validator. The name's node is passed along with its text.
            groupError.add(mcuValidator.addSCI(mcu_name6!=null?mcu_name6.result:null, mcu_name6!=null?mcu_name6.node:null));

            result = mcuInfo;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }
    // $ANTLR end "mcu_info_sci_detail_def"



    // $ANTLR start "mcu_info_gpio_def"
    // mcu_info_gpio_def returns [MCUInfoGpio result] : 'mcu_info_gpio' '{' ( mcu_name ';' )+ '}' ;
    public final MCUInfoGpio mcu_info_gpio_def() throws RecognitionException {
        // Stays null unless the closing '}' is reached.
        MCUInfoGpio result = null;


        mcu_name_return mcu_name10 =null;


        // Holds only names. GPIO entries carry no version, type or addresses.
        MCUInfoGpio mcuInfoGpio	= new MCUInfoGpio();
        try {
            {
            // Type 22 is 'mcu_info_gpio', followed by '{'.
            match(input, 22, FOLLOW_22_in_mcu_info_gpio_def197); 

            match(input, 18, FOLLOW_18_in_mcu_info_gpio_def199); 

            // ( mcu_name ';' )+
            int cnt3=0;
            loop3:
            do {
                int alt3=2;
                int LA3_0 = input.LA(1);

                // Each ID starts a "name ;" pair, and any other node ends the loop.
                if ( (LA3_0==ID) ) {
                    alt3=1;
                }


                switch (alt3) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_mcu_name_in_mcu_info_gpio_def206);
            	    mcu_name10=mcu_name();

            	    state._fsp--;


            	    // Each name must be followed by ';' (type 21) before the next one.
            	    match(input, 21, FOLLOW_21_in_mcu_info_gpio_def207); 


            	    // Unlike the sci entries, each name is stored and registered as soon as its
            	    // ';' matches. Names accepted before a later error stay in mcuInfoGpio and
            	    // groupError.
            	    mcuInfoGpio.addMcuName(mcu_name10!=null?mcu_name10.result:null);
            	    groupError.add(mcuValidator.addGPIO(mcu_name10!=null?mcu_name10.result:null, mcu_name10!=null?mcu_name10.node:null));

            	    }
            	    break;

            	default :
            	    // An empty block, '{' followed directly by '}', throws EarlyExitException, and
            	    // the section is returned as null.
            	    if ( cnt3 >= 1 ) break loop3;
                        EarlyExitException eee =
                            new EarlyExitException(3, input);
                        throw eee;
                }
                cnt3++;
            } while (true);


            // The '}' (type 19) closes the block, and only then is result assigned.
            match(input, 19, FOLLOW_19_in_mcu_info_gpio_def223); 


            result = mcuInfoGpio;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }
    // $ANTLR end "mcu_info_gpio_def"



    // $ANTLR start "mcu_info_slic_def"
    // mcu_info_slic_def returns [MCUInfoSlic result] : 'mcu_info_slic' '{' ( mcu_name ';' )+ '}' ;
    public final MCUInfoSlic mcu_info_slic_def() throws RecognitionException {
        // Same rule shape as the gpio section, but the names go to an MCUInfoSlic and to the
        // validator's addSLIC.
        MCUInfoSlic result = null;


        mcu_name_return mcu_name11 =null;


        MCUInfoSlic mcuInfoSlic	= new MCUInfoSlic();
        try {
            {
            // Type 23 is 'mcu_info_slic'.
            match(input, 23, FOLLOW_23_in_mcu_info_slic_def246); 

            match(input, 18, FOLLOW_18_in_mcu_info_slic_def248); 

            // ( mcu_name ';' )+
            int cnt4=0;
            loop4:
            do {
                int alt4=2;
                int LA4_0 = input.LA(1);

                // An ID begins the next "name ;" pair.
                if ( (LA4_0==ID) ) {
                    alt4=1;
                }


                switch (alt4) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_mcu_name_in_mcu_info_slic_def255);
            	    mcu_name11=mcu_name();

            	    state._fsp--;


            	    match(input, 21, FOLLOW_21_in_mcu_info_slic_def256); 


            	    // Stored and registered one name at a time, as soon as its ';' has matched.
            	    mcuInfoSlic.addMcuName(mcu_name11!=null?mcu_name11.result:null);
            	    groupError.add(mcuValidator.addSLIC(mcu_name11!=null?mcu_name11.result:null, mcu_name11!=null?mcu_name11.node:null));

            	    }
            	    break;

            	default :
            	    // At least one name is needed, or the section is null.
            	    if ( cnt4 >= 1 ) break loop4;
                        EarlyExitException eee =
                            new EarlyExitException(4, input);
                        throw eee;
                }
                cnt4++;
            } while (true);


            // result is assigned only after this '}' matches.
            match(input, 19, FOLLOW_19_in_mcu_info_slic_def271); 


            result = mcuInfoSlic;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }
    // $ANTLR end "mcu_info_slic_def"



    // $ANTLR start "mcu_info_uart_def"
    // mcu_info_uart_def returns [MCUInfoUart result] : 'mcu_info_uart' '{' ( mcu_info_uart_detail_def )+ '}' ;
    public final MCUInfoUart mcu_info_uart_def() throws RecognitionException {
        // Returned only when the block closes with '}'.
        MCUInfoUart result = null;


        MCUInfo mcu_info_uart_detail_def12 = null;


        // Gathers one MCUInfo per uart entry.
        MCUInfoUart mcuInfoUart	= new MCUInfoUart();
        try {
            {
            // Type 24 is 'mcu_info_uart'.
            match(input, 24, FOLLOW_24_in_mcu_info_uart_def295); 

            match(input, 18, FOLLOW_18_in_mcu_info_uart_def297); 

            // ( mcu_info_uart_detail_def )+
            int cnt5=0;
            loop5:
            do {
                int alt5=2;
                int LA5_0 = input.LA(1);

                // Entries start with an ID, so anything else ends the loop.
                if ( (LA5_0==ID) ) {
                    alt5=1;
                }


                switch (alt5) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_mcu_info_uart_detail_def_in_mcu_info_uart_def304);
            	    mcu_info_uart_detail_def12=mcu_info_uart_detail_def();

            	    state._fsp--;


            	    // A null entry from a recovered error is still added.
            	    mcuInfoUart.addMcuInfo(mcu_info_uart_detail_def12);

            	    }
            	    break;

            	default :
            	    // An empty block is rejected through EarlyExitException, which makes the
            	    // section null.
            	    if ( cnt5 >= 1 ) break loop5;
                        EarlyExitException eee =
                            new EarlyExitException(5, input);
                        throw eee;
                }
                cnt5++;
            } while (true);


            match(input, 19, FOLLOW_19_in_mcu_info_uart_def315); 


            result = mcuInfoUart;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }
    // $ANTLR end "mcu_info_uart_def"



    // $ANTLR start "mcu_info_uart_detail_def"
    // mcu_info_uart_detail_def returns [MCUInfo result] : mcu_name ',' mcu_type ( ',' uart_register_address )+ ';' ;
    public final MCUInfo mcu_info_uart_detail_def() throws RecognitionException {
        // Returned only after ';' closes the entry.
        MCUInfo result = null;


        mcu_name_return mcu_name13 =null;

        mcu_type_return mcu_type14 =null;

        uart_register_address_return uart_register_address15 =null;


        // Uart entries have no version, so only the name, type and addresses are filled.
        MCUInfo mcuInfo	= new MCUInfo();
        try {
            {
            // The order is name, ',', type, both ID nodes, and then one or more ", address" pairs.
            pushFollow(FOLLOW_mcu_name_in_mcu_info_uart_detail_def338);
            mcu_name13=mcu_name();

            state._fsp--;


            match(input, 20, FOLLOW_20_in_mcu_info_uart_detail_def340); 

            pushFollow(FOLLOW_mcu_type_in_mcu_info_uart_detail_def342);
            mcu_type14=mcu_type();

            state._fsp--;


            // ( ',' uart_register_address )+
            int cnt6=0;
            loop6:
            do {
                int alt6=2;
                int LA6_0 = input.LA(1);

                // The loop continues while the next node is ',' (type 20), so ", 5 , 6 ;" adds two
                // addresses, and ';' ends it.
                if ( (LA6_0==20) ) {
                    alt6=1;
                }


                switch (alt6) {
            	case 1 :
            	    {
            	    match(input, 20, FOLLOW_20_in_mcu_info_uart_detail_def350); 

            	    pushFollow(FOLLOW_uart_register_address_in_mcu_info_uart_detail_def352);
            	    uart_register_address15=uart_register_address();

            	    state._fsp--;


            	    // The address may be null if its rule recovered from an error.
            	    mcuInfo.addRegisterAddress(uart_register_address15!=null?uart_register_address15.result:null);

            	    }
            	    break;

            	default :
            	    // At least one address is required after the type.
            	    if ( cnt6 >= 1 ) break loop6;
                        EarlyExitException eee =
                            new EarlyExitException(6, input);
                        throw eee;
                }
                cnt6++;
            } while (true);


            // Type 21 is ';'.
            match(input, 21, FOLLOW_21_in_mcu_info_uart_detail_def360); 


            mcuInfo.setMcuName(mcu_name13!=null?mcu_name13.result:null);
            mcuInfo.setMcuType(mcu_type14!=null?mcu_type14.result:null);
            // As with sci, registration happens only once the full entry has parsed, and it passes
            // the name node along with its text.
            groupError.add(mcuValidator.addUART(mcu_name13!=null?mcu_name13.result:null, mcu_name13!=null?mcu_name13.node:null));

            result = mcuInfo;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }
    // $ANTLR end "mcu_info_uart_detail_def"


    public static class mcu_name_return extends TreeRuleReturnScope {
        /**
         * The text of the matched ID, or null when matching failed.
         */
        public String result;
        /**
         * The matched node itself, passed to the validator alongside the text.
         */
        public CommonTree node;
    };


    // $ANTLR start "mcu_name"
    // mcu_name returns [String result, CommonTree node] : ID ;
    public final MCUTree.mcu_name_return mcu_name() throws RecognitionException {
        // start records the first node of the rule, following TreeRuleReturnScope.
        MCUTree.mcu_name_return retval = new MCUTree.mcu_name_return();
        retval.start = input.LT(1);


        CommonTree ID16=null;

        try {
            {
            // match consumes exactly one ID node and returns it. Any other node type throws, and
            // the catch leaves both fields null.
            ID16=(CommonTree)match(input,ID,FOLLOW_ID_in_mcu_name379); 

            // Guarded against null because ID16 is still null if match threw before assigning it.
            retval.result = ID16!=null?ID16.getText():null;
            retval.node = ID16;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return retval;
    }
    // $ANTLR end "mcu_name"


    public static class mcu_version_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };


    // $ANTLR start "mcu_version"
    // mcu_version returns [String result, CommonTree node] : ID ;
    public final MCUTree.mcu_version_return mcu_version() throws RecognitionException {
        // Same shape as mcu_name: one ID, with its text and node stored.
        MCUTree.mcu_version_return retval = new MCUTree.mcu_version_return();
        retval.start = input.LT(1);


        CommonTree ID17=null;

        try {
            {
            // Anything but an ID is reported and recovered from, and result stays null.
            ID17=(CommonTree)match(input,ID,FOLLOW_ID_in_mcu_version393); 

            retval.result = ID17!=null?ID17.getText():null;
            retval.node = ID17;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return retval;
    }
    // $ANTLR end "mcu_version"


    public static class mcu_type_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };


    // $ANTLR start "mcu_type"
    // mcu_type returns [String result, CommonTree node] : ID ;
    public final MCUTree.mcu_type_return mcu_type() throws RecognitionException {
        // Same one-ID shape, used for the type field in both the sci and uart entries.
        MCUTree.mcu_type_return retval = new MCUTree.mcu_type_return();
        retval.start = input.LT(1);


        CommonTree ID18=null;

        try {
            {
            // A node that is not an ID leaves result and node null.
            ID18=(CommonTree)match(input,ID,FOLLOW_ID_in_mcu_type407); 

            retval.result = ID18!=null?ID18.getText():null;
            retval.node = ID18;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return retval;
    }
    // $ANTLR end "mcu_type"


    public static class sci_register_address_return extends TreeRuleReturnScope {
        /**
         * Integer rather than int, so a failed match can leave it null.
         */
        public Integer result;
        public CommonTree node;
    };


    // $ANTLR start "sci_register_address"
    // sci_register_address returns [Integer result, CommonTree node] : ( INT | HEX );
    public final MCUTree.sci_register_address_return sci_register_address() throws RecognitionException {
        MCUTree.sci_register_address_return retval = new MCUTree.sci_register_address_return();
        retval.start = input.LT(1);


        CommonTree INT19=null;
        CommonTree HEX20=null;

        try {
            // Chooses a branch by the next node's type: INT gives alt7=1, HEX gives alt7=2, and
            // any other type throws NoViableAltException.
            int alt7=2;
            int LA7_0 = input.LA(1);

            if ( (LA7_0==INT) ) {
                alt7=1;
            }
            else if ( (LA7_0==HEX) ) {
                alt7=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 7, 0, input);

                // Caught by this method's own catch, so the caller receives a return holder whose
                // result is null.
                throw nvae;
            }
            switch (alt7) {
                case 1 :
                    // INT
                    {
                    INT19=(CommonTree)match(input,INT,FOLLOW_INT_in_sci_register_address419); 

                    // The INT node is passed to Utils.toInt, and its Integer is kept.
                    retval.result = Utils.toInt(INT19);
                    retval.node = INT19;

                    }
                    break;
                case 2 :
                    // HEX
                    {
                    HEX20=(CommonTree)match(input,HEX,FOLLOW_HEX_in_sci_register_address425); 

                    // HEX nodes go through Utils.hexToInt instead, so both notations end up as one
                    // Integer field.
                    retval.result = Utils.hexToInt(HEX20);
                    retval.node = HEX20;

                    }
                    break;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return retval;
    }
    // $ANTLR end "sci_register_address"


    public static class uart_register_address_return extends TreeRuleReturnScope {
        /**
         * Null when neither INT nor HEX matched.
         */
        public Integer result;
        public CommonTree node;
    };


    // $ANTLR start "uart_register_address"
    // uart_register_address returns [Integer result, CommonTree node] : ( INT | HEX );
    public final MCUTree.uart_register_address_return uart_register_address() throws RecognitionException {
        MCUTree.uart_register_address_return retval = new MCUTree.uart_register_address_return();
        retval.start = input.LT(1);


        CommonTree INT21=null;
        CommonTree HEX22=null;

        try {
            // Same INT-or-HEX choice as sci_register_address, through a separate decision and
            // return type.
            int alt8=2;
            int LA8_0 = input.LA(1);

            if ( (LA8_0==INT) ) {
                alt8=1;
            }
            else if ( (LA8_0==HEX) ) {
                alt8=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 8, 0, input);

                // Caught below, and the address comes back null.
                throw nvae;
            }
            switch (alt8) {
                case 1 :
                    // INT
                    {
                    INT21=(CommonTree)match(input,INT,FOLLOW_INT_in_uart_register_address437); 

                    // Decimal form, converted by Utils.toInt.
                    retval.result = Utils.toInt(INT21);
                    retval.node = INT21;

                    }
                    break;
                case 2 :
                    // HEX
                    {
                    HEX22=(CommonTree)match(input,HEX,FOLLOW_HEX_in_uart_register_address443); 

                    // Hex form, converted by Utils.hexToInt.
                    retval.result = Utils.hexToInt(HEX22);
                    retval.node = HEX22;

                    }
                    break;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return retval;
    }
    // $ANTLR end "uart_register_address"


 

    public static final BitSet FOLLOW_mcu_info_sci_def_in_lin_mcu_script_unit62 = new BitSet(new long[]{0x0000000000400000L});
    /**
     * Each follow set is passed to pushFollow or match at the point its name gives. recover uses
     * them to skip to a node that may legally come next, so each must stay paired with its call
     * site.
     */
    public static final BitSet FOLLOW_mcu_info_gpio_def_in_lin_mcu_script_unit69 = new BitSet(new long[]{0x0000000000800000L});
    public static final BitSet FOLLOW_mcu_info_slic_def_in_lin_mcu_script_unit75 = new BitSet(new long[]{0x0000000001000000L});
    public static final BitSet FOLLOW_mcu_info_uart_def_in_lin_mcu_script_unit81 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_17_in_mcu_info_sci_def105 = new BitSet(new long[]{0x0000000000040000L});
    public static final BitSet FOLLOW_18_in_mcu_info_sci_def107 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_mcu_info_sci_detail_def_in_mcu_info_sci_def114 = new BitSet(new long[]{0x0000000000080010L});
    public static final BitSet FOLLOW_19_in_mcu_info_sci_def125 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_mcu_name_in_mcu_info_sci_detail_def148 = new BitSet(new long[]{0x0000000000100000L});
    public static final BitSet FOLLOW_20_in_mcu_info_sci_detail_def150 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_mcu_version_in_mcu_info_sci_detail_def152 = new BitSet(new long[]{0x0000000000100000L});
    public static final BitSet FOLLOW_20_in_mcu_info_sci_detail_def154 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_mcu_type_in_mcu_info_sci_detail_def156 = new BitSet(new long[]{0x0000000000100000L});
    /**
     * The set used right after a ',' inside the address loop of an sci entry.
     */
    public static final BitSet FOLLOW_20_in_mcu_info_sci_detail_def164 = new BitSet(new long[]{0x0000000000000060L});
    public static final BitSet FOLLOW_sci_register_address_in_mcu_info_sci_detail_def165 = new BitSet(new long[]{0x0000000000300000L});
    public static final BitSet FOLLOW_21_in_mcu_info_sci_detail_def173 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_22_in_mcu_info_gpio_def197 = new BitSet(new long[]{0x0000000000040000L});
    public static final BitSet FOLLOW_18_in_mcu_info_gpio_def199 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_mcu_name_in_mcu_info_gpio_def206 = new BitSet(new long[]{0x0000000000200000L});
    /**
     * The set after each ';' in the gpio loop, where either another name or '}' can follow.
     */
    public static final BitSet FOLLOW_21_in_mcu_info_gpio_def207 = new BitSet(new long[]{0x0000000000080010L});
    public static final BitSet FOLLOW_19_in_mcu_info_gpio_def223 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_23_in_mcu_info_slic_def246 = new BitSet(new long[]{0x0000000000040000L});
    public static final BitSet FOLLOW_18_in_mcu_info_slic_def248 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_mcu_name_in_mcu_info_slic_def255 = new BitSet(new long[]{0x0000000000200000L});
    public static final BitSet FOLLOW_21_in_mcu_info_slic_def256 = new BitSet(new long[]{0x0000000000080010L});
    public static final BitSet FOLLOW_19_in_mcu_info_slic_def271 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_24_in_mcu_info_uart_def295 = new BitSet(new long[]{0x0000000000040000L});
    public static final BitSet FOLLOW_18_in_mcu_info_uart_def297 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_mcu_info_uart_detail_def_in_mcu_info_uart_def304 = new BitSet(new long[]{0x0000000000080010L});
    public static final BitSet FOLLOW_19_in_mcu_info_uart_def315 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_mcu_name_in_mcu_info_uart_detail_def338 = new BitSet(new long[]{0x0000000000100000L});
    public static final BitSet FOLLOW_20_in_mcu_info_uart_detail_def340 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_mcu_type_in_mcu_info_uart_detail_def342 = new BitSet(new long[]{0x0000000000100000L});
    /**
     * The uart counterpart of the set after ',' in the address loop.
     */
    public static final BitSet FOLLOW_20_in_mcu_info_uart_detail_def350 = new BitSet(new long[]{0x0000000000000060L});
    public static final BitSet FOLLOW_uart_register_address_in_mcu_info_uart_detail_def352 = new BitSet(new long[]{0x0000000000300000L});
    public static final BitSet FOLLOW_21_in_mcu_info_uart_detail_def360 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * The leaf rules all use the same set, because after a single node the rule ends and the
     * caller's own set takes over.
     */
    public static final BitSet FOLLOW_ID_in_mcu_name379 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ID_in_mcu_version393 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ID_in_mcu_type407 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_INT_in_sci_register_address419 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_HEX_in_sci_register_address425 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_INT_in_uart_register_address437 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * The last set, used by the HEX branch of the uart address rule.
     */
    public static final BitSet FOLLOW_HEX_in_uart_register_address443 = new BitSet(new long[]{0x0000000000000002L});

}
