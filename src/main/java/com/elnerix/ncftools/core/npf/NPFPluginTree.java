package com.elnerix.ncftools.core.npf;

import com.elnerix.ncftools.core.Utils;
import com.elnerix.ncftools.core.validation.MCUValidator;
import com.elnerix.ncftools.core.validation.MCUValidatorFactory;
import com.elnerix.ncftools.core.validation.NPFHardwareValidator;
import com.elnerix.ncftools.core.validation.NPFInterfaceValidator;
import com.elnerix.ncftools.core.validation.NPFValidatorFactory;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.error.LINGroupError;
import com.elnerix.ncftools.models.npf.NPFHardware;
import com.elnerix.ncftools.models.npf.NPFHardwareDetail;
import com.elnerix.ncftools.models.npf.NPFInterface;
import com.elnerix.ncftools.models.npf.NPFInterfaces;
import com.elnerix.ncftools.models.npf.NPFMcuInfo;
import com.elnerix.ncftools.models.npf.NPFNetwork;
import com.elnerix.ncftools.models.npf.NPFNetworkRCR;
import com.elnerix.ncftools.models.npf.NPFScript;
import com.elnerix.ncftools.models.npf.NPFTimer;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.BaseRecognizer;
import org.antlr.runtime.BitSet;
import org.antlr.runtime.DFA;
import org.antlr.runtime.MismatchedSetException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.TreeNodeStream;
import org.antlr.runtime.tree.TreeParser;
import org.antlr.runtime.tree.TreeRuleReturnScope;

//NPF Tree Parser
public class NPFPluginTree extends TreeParser {
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>",
        "INT", "HEX", "ID", "STRING", "EXPONENT", "FLOAT", "COMMENT", "WS", "ESC_SEQ", "HEX_DIGIT", "CHAR", "UNICODE_ESC", "OCTAL_ESC", "'LIN_node_config_file'", "';'", "'mcu'", "'{'", "'mcu_name'", "'='", "'bus_clock'", "'xgate_support'", "'}'", "'network'", "'idle_timeout'", "'s'", "'diagnostic_class'", "'node'", "'file'", "'interface_name'", "'interface'", "'type'", "'device'", "'resynchronization_support'", "'sci'", "'sci_channel'", "'pin_assign'", "'rx_pin'", "'tx_pin'", "'slic'", "'gpio'", "'timer'", "'period'", "'us'", "'autobaud_support'", "'timer_channel'", "'uart'", "'uart_channel'", "'no'", "'yes'", "'YES'", "'NO'", "'N/A'", "'n/a'"
    };
    public static final int EXPONENT=8;
    public static final int T__29=29;
    public static final int T__28=28;
    public static final int T__27=27;
    public static final int T__26=26;
    public static final int T__25=25;
    public static final int T__24=24;
    public static final int T__23=23;
    public static final int T__22=22;
    public static final int T__21=21;
    public static final int T__20=20;
    public static final int OCTAL_ESC=16;
    public static final int CHAR=14;
    public static final int FLOAT=9;
    public static final int ID=6;
    public static final int EOF=-1;
    public static final int T__55=55;
    public static final int T__56=56;
    public static final int T__19=19;
    public static final int ESC_SEQ=12;
    public static final int T__51=51;
    public static final int T__52=52;
    public static final int T__18=18;
    public static final int T__53=53;
    public static final int T__17=17;
    public static final int T__54=54;
    public static final int HEX=5;
    public static final int COMMENT=10;
    public static final int T__50=50;
    public static final int T__42=42;
    public static final int T__43=43;
    public static final int T__40=40;
    public static final int T__41=41;
    public static final int T__46=46;
    public static final int T__47=47;
    public static final int T__44=44;
    public static final int T__45=45;
    public static final int T__48=48;
    public static final int T__49=49;
    public static final int UNICODE_ESC=15;
    public static final int HEX_DIGIT=13;
    public static final int INT=4;
    public static final int T__30=30;
    public static final int T__31=31;
    public static final int T__32=32;
    public static final int T__33=33;
    public static final int WS=11;
    public static final int T__34=34;
    public static final int T__35=35;
    public static final int T__36=36;
    public static final int T__37=37;
    public static final int T__38=38;
    public static final int T__39=39;
    public static final int STRING=7;

    public NPFPluginTree(TreeNodeStream input) {
        this(input, new RecognizerSharedState());
    }
    public NPFPluginTree(TreeNodeStream input, RecognizerSharedState state) {
        super(input, state);
         
    }
        

    public String[] getTokenNames() { return NPFPluginTree.tokenNames; }
    public String getGrammarFileName() { return "D:\\NCFTool\\NCFCore\\src\\com\\freescale\\ncftools\\core\\npf\\NPFPluginTree.g"; }


    private NPFScript npfScript = new NPFScript();
    private LINGroupError groupError = new LINGroupError();
        
    private MCUValidator mcuValidator;
    private NPFInterfaceValidator intfValidator;
    private NPFHardwareValidator hardwareValidator;

    public void initValidator(NPFValidatorFactory npfFactory, MCUValidatorFactory mcuFactory) {
        mcuValidator = mcuFactory.getMcuValidator();
        intfValidator = npfFactory.getIntfValidator();
        hardwareValidator = npfFactory.getHardwareValidator();
    }

    public NPFScript getNPFScript() {
        return npfScript;
    }
        
        
    public LINGroupError getGroupError() {
        return groupError;
    }



    // $ANTLR start "lin_npf_script_unit"
    public final void lin_npf_script_unit() throws RecognitionException {
        NPFMcuInfo mcu_def1 = null;


        try {
            {
            match(input,17,FOLLOW_17_in_lin_npf_script_unit68); 
            match(input,18,FOLLOW_18_in_lin_npf_script_unit70); 
            int alt1=2;
            int LA1_0 = input.LA(1);

            if ( (LA1_0==19) ) {
                alt1=1;
            }
            switch (alt1) {
                case 1 :
                    {
                    pushFollow(FOLLOW_mcu_def_in_lin_npf_script_unit76);
                    mcu_def1=mcu_def();

                    state._fsp--;

                    npfScript.setMcu(mcu_def1);

                    }
                    break;

            }

            pushFollow(FOLLOW_remain_def_in_lin_npf_script_unit84);
            remain_def();

            state._fsp--;


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return ;
    }
    // $ANTLR end "lin_npf_script_unit"



    // $ANTLR start "remain_def"
    public final void remain_def() throws RecognitionException {
        try {
            int alt2=2;
            alt2 = dfa2.predict(input);
            switch (alt2) {
                case 1 :
                    {
                    pushFollow(FOLLOW_old_group_def_in_remain_def95);
                    old_group_def();

                    state._fsp--;


                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_new_group_def_in_remain_def102);
                    new_group_def();

                    state._fsp--;


                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return ;
    }
    // $ANTLR end "remain_def"



    // $ANTLR start "old_group_def"
    public final void old_group_def() throws RecognitionException {
        NPFNetwork network_def12 = null;

        NPFInterfaces interface_def3 = null;

        NPFHardware lin_hardware_def14 = null;

        NPFTimer timer_def5 = null;


        try {
            {
            int alt3=2;
            int LA3_0 = input.LA(1);

            if ( (LA3_0==26) ) {
                alt3=1;
            }
            switch (alt3) {
                case 1 :
                    {
                    pushFollow(FOLLOW_network_def1_in_old_group_def114);
                    network_def12=network_def1();

                    state._fsp--;

                    npfScript.setNetwork(network_def12);

                    }
                    break;

            }

            int alt4=2;
            int LA4_0 = input.LA(1);

            if ( (LA4_0==33) ) {
                alt4=1;
            }
            switch (alt4) {
                case 1 :
                    {
                    pushFollow(FOLLOW_interface_def_in_old_group_def123);
                    interface_def3=interface_def();

                    state._fsp--;

                    npfScript.setInterfaces(interface_def3);

                    }
                    break;

            }

            int alt5=2;
            int LA5_0 = input.LA(1);

            if ( (LA5_0==37||(LA5_0 >= 42 && LA5_0 <= 43)) ) {
                alt5=1;
            }
            switch (alt5) {
                case 1 :
                    {
                    pushFollow(FOLLOW_lin_hardware_def1_in_old_group_def132);
                    lin_hardware_def14=lin_hardware_def1();

                    state._fsp--;

                    npfScript.setHardware(lin_hardware_def14);

                    }
                    break;

            }

            int alt6=2;
            int LA6_0 = input.LA(1);

            if ( (LA6_0==44) ) {
                alt6=1;
            }
            switch (alt6) {
                case 1 :
                    {
                    pushFollow(FOLLOW_timer_def_in_old_group_def141);
                    timer_def5=timer_def();

                    state._fsp--;

                    npfScript.setTimer(timer_def5);

                    }
                    break;

            }


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return ;
    }
    // $ANTLR end "old_group_def"



    // $ANTLR start "new_group_def"
    public final void new_group_def() throws RecognitionException {
        NPFHardware lin_hardware_def26 = null;

        NPFNetwork network_def27 = null;


        try {
            {
            int alt7=2;
            int LA7_0 = input.LA(1);

            if ( (LA7_0==37||LA7_0==49) ) {
                alt7=1;
            }
            switch (alt7) {
                case 1 :
                    {
                    pushFollow(FOLLOW_lin_hardware_def2_in_new_group_def159);
                    lin_hardware_def26=lin_hardware_def2();

                    state._fsp--;

                    npfScript.setHardware(lin_hardware_def26);

                    }
                    break;

            }

            int alt8=2;
            int LA8_0 = input.LA(1);

            if ( (LA8_0==26) ) {
                alt8=1;
            }
            switch (alt8) {
                case 1 :
                    {
                    pushFollow(FOLLOW_network_def2_in_new_group_def168);
                    network_def27=network_def2();

                    state._fsp--;

                    npfScript.setNetwork(network_def27);

                    }
                    break;

            }


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return ;
    }
    // $ANTLR end "new_group_def"



    // $ANTLR start "mcu_def"
    public final NPFMcuInfo mcu_def() throws RecognitionException {
        NPFMcuInfo result = null;


        mcu_name_return mcu_name8 = null;

        bus_clock_value_return bus_clock_value9 = null;

        xgate_support_status_return xgate_support_status10 = null;


         NPFMcuInfo npfMcuInfo = new NPFMcuInfo(); 
        try {
            {
            match(input,19,FOLLOW_19_in_mcu_def195); 
            match(input,20,FOLLOW_20_in_mcu_def197); 
            match(input,21,FOLLOW_21_in_mcu_def205); 
            match(input,22,FOLLOW_22_in_mcu_def215); 
            pushFollow(FOLLOW_mcu_name_in_mcu_def221);
            mcu_name8=mcu_name();

            state._fsp--;

            match(input,18,FOLLOW_18_in_mcu_def223); 
            match(input,23,FOLLOW_23_in_mcu_def230); 
            match(input,22,FOLLOW_22_in_mcu_def239); 
            pushFollow(FOLLOW_bus_clock_value_in_mcu_def245);
            bus_clock_value9=bus_clock_value();

            state._fsp--;

            match(input,18,FOLLOW_18_in_mcu_def249); 
            int alt9=2;
            int LA9_0 = input.LA(1);

            if ( (LA9_0==24) ) {
                alt9=1;
            }
            switch (alt9) {
                case 1 :
                    {
                    match(input,24,FOLLOW_24_in_mcu_def257); 
                    match(input,22,FOLLOW_22_in_mcu_def262); 
                    pushFollow(FOLLOW_xgate_support_status_in_mcu_def268);
                    xgate_support_status10=xgate_support_status();

                    state._fsp--;

                    match(input,18,FOLLOW_18_in_mcu_def270); 

                    }
                    break;

            }

            match(input,25,FOLLOW_25_in_mcu_def276); 

                    npfMcuInfo.setMcuName(mcu_name8!=null?mcu_name8.result:null);
                    npfMcuInfo.setBusClock(bus_clock_value9!=null?bus_clock_value9.result:null);
                    npfMcuInfo.setXgateSupport(xgate_support_status10!=null?xgate_support_status10.result:null);
                         
                    groupError.add(mcuValidator.exist(mcu_name8!=null?mcu_name8.result:null, mcu_name8!=null?mcu_name8.node:null)); 
                    groupError.add(mcuValidator.checkNegativeBusClock(bus_clock_value9!=null?bus_clock_value9.result:null, bus_clock_value9!=null?bus_clock_value9.node:null)); 
                    
                    result = npfMcuInfo;
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "mcu_def"



    // $ANTLR start "network_def1"
    public final NPFNetwork network_def1() throws RecognitionException {
        NPFNetwork result = null;


        NPFNetworkRCR network_node_def111 = null;

        idle_timeout_value_return idle_timeout_value12 = null;

        diagnostic_class_return diagnostic_class13 = null;


         NPFNetwork npfNetwork = new NPFNetwork(); 
        try {
            {
            match(input,26,FOLLOW_26_in_network_def1305); 
            match(input,20,FOLLOW_20_in_network_def1307); 
            match(input,27,FOLLOW_27_in_network_def1313); 
            match(input,22,FOLLOW_22_in_network_def1315); 
            pushFollow(FOLLOW_idle_timeout_value_in_network_def1319);
            idle_timeout_value12=idle_timeout_value();

            state._fsp--;

            match(input,28,FOLLOW_28_in_network_def1321); 
            match(input,18,FOLLOW_18_in_network_def1322); 
            int alt10=2;
            int LA10_0 = input.LA(1);

            if ( (LA10_0==29) ) {
                alt10=1;
            }
            switch (alt10) {
                case 1 :
                    {
                    match(input,29,FOLLOW_29_in_network_def1330); 
                    match(input,22,FOLLOW_22_in_network_def1332); 
                    pushFollow(FOLLOW_diagnostic_class_in_network_def1334);
                    diagnostic_class13=diagnostic_class();

                    state._fsp--;

                    match(input,18,FOLLOW_18_in_network_def1336); 

                    }
                    break;

            }

            loop11:
            do {
                int alt11=2;
                int LA11_0 = input.LA(1);

                if ( (LA11_0==ID) ) {
                    alt11=1;
                }


                switch (alt11) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_network_node_def1_in_network_def1345);
            	    network_node_def111=network_node_def1();

            	    state._fsp--;

            	    npfNetwork.addNetworkRcr(network_node_def111);

            	    }
            	    break;

            	default :
            	    break loop11;
                }
            } while (true);

            match(input,25,FOLLOW_25_in_network_def1355); 

                      npfScript.setOldModel(true);
                      npfNetwork.setIdleTimeout(idle_timeout_value12!=null?idle_timeout_value12.result:null);
                      npfNetwork.setDiagnosticClass(diagnostic_class13!=null?diagnostic_class13.result:null); 
                      
                      groupError.add(intfValidator.validateDiagnosticClass(diagnostic_class13!=null?diagnostic_class13.result:null, diagnostic_class13!=null?diagnostic_class13.node:null)); 
                      groupError.add(intfValidator.validateIdleTimeout(idle_timeout_value12!=null?idle_timeout_value12.result:null, idle_timeout_value12!=null?idle_timeout_value12.node:null)); 
                      
                      if(npfNetwork instanceof TokenInfoAware) {
                        npfNetwork.setTokenInfo(diagnostic_class13!=null?diagnostic_class13.node:null);
                      }      
                      result = npfNetwork;
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "network_def1"



    // $ANTLR start "network_node_def1"
    public final NPFNetworkRCR network_node_def1() throws RecognitionException {
        NPFNetworkRCR result = null;


        network_name_return network_name14 = null;

        node_name_return node_name15 = null;

        ldf_full_path_return ldf_full_path16 = null;

        interface_of_name_return interface_of_name17 = null;


         NPFNetworkRCR npfNetworkRCR = new NPFNetworkRCR(); 
        try {
            {
            pushFollow(FOLLOW_network_name_in_network_node_def1380);
            network_name14=network_name();

            state._fsp--;

            match(input,20,FOLLOW_20_in_network_node_def1382); 
            match(input,30,FOLLOW_30_in_network_node_def1389); 
            match(input,22,FOLLOW_22_in_network_node_def1392); 
            pushFollow(FOLLOW_node_name_in_network_node_def1394);
            node_name15=node_name();

            state._fsp--;

            match(input,18,FOLLOW_18_in_network_node_def1396); 
            match(input,31,FOLLOW_31_in_network_node_def1403); 
            match(input,22,FOLLOW_22_in_network_node_def1408); 
            pushFollow(FOLLOW_ldf_full_path_in_network_node_def1410);
            ldf_full_path16=ldf_full_path();

            state._fsp--;

            match(input,18,FOLLOW_18_in_network_node_def1412); 
            match(input,32,FOLLOW_32_in_network_node_def1421); 
            match(input,22,FOLLOW_22_in_network_node_def1423); 
            pushFollow(FOLLOW_interface_of_name_in_network_node_def1425);
            interface_of_name17=interface_of_name();

            state._fsp--;

            match(input,18,FOLLOW_18_in_network_node_def1427); 
            match(input,25,FOLLOW_25_in_network_node_def1431); 

                      npfNetworkRCR.setNetworkName(network_name14!=null?network_name14.result:null);
                      npfNetworkRCR.setNodeName(node_name15!=null?node_name15.result:null);
                      npfNetworkRCR.setFileName(ldf_full_path16!=null?ldf_full_path16.result:null);
                      npfNetworkRCR.setInterfaceName(interface_of_name17!=null?interface_of_name17.result:null);
                      
                      groupError.add(intfValidator.addNetwork(network_name14!=null?network_name14.result:null, network_name14!=null?network_name14.node:null)); 
                      groupError.add(intfValidator.addNodeInfo(node_name15!=null?node_name15.result:null, ldf_full_path16!=null?ldf_full_path16.result:null));
                      groupError.add(intfValidator.addIntf(interface_of_name17!=null?interface_of_name17.result:null, interface_of_name17!=null?interface_of_name17.node:null)); 

                      if(npfNetworkRCR instanceof TokenInfoAware) { 
                        npfNetworkRCR.setTokenInfo(ldf_full_path16!=null?ldf_full_path16.node:null);     
                      }
                      result = npfNetworkRCR;
                
            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "network_node_def1"



    // $ANTLR start "interface_def"
    public final NPFInterfaces interface_def() throws RecognitionException {
        NPFInterfaces result = null;


        NPFInterface interface_detail_def18 = null;


         NPFInterfaces npfInterfaces = new NPFInterfaces(); 
        try {
            {
            match(input,33,FOLLOW_33_in_interface_def461); 
            match(input,20,FOLLOW_20_in_interface_def463); 
            loop12:
            do {
                int alt12=2;
                int LA12_0 = input.LA(1);

                if ( (LA12_0==ID) ) {
                    alt12=1;
                }


                switch (alt12) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_interface_detail_def_in_interface_def471);
            	    interface_detail_def18=interface_detail_def();

            	    state._fsp--;

            	    npfInterfaces.addInterface(interface_detail_def18);

            	    }
            	    break;

            	default :
            	    break loop12;
                }
            } while (true);

            match(input,25,FOLLOW_25_in_interface_def482); 

                    result = npfInterfaces;
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "interface_def"



    // $ANTLR start "interface_detail_def"
    public final NPFInterface interface_detail_def() throws RecognitionException {
        NPFInterface result = null;


        resynchronization_support_return resynchronization_support19 = null;

        interface_of_name_return interface_of_name20 = null;

        interface_type_return interface_type21 = null;

        sci_name_return sci_name22 = null;


         NPFInterface npfInterface = new NPFInterface(); 
        try {
            {
            pushFollow(FOLLOW_interface_of_name_in_interface_detail_def506);
            interface_of_name20=interface_of_name();

            state._fsp--;

            match(input,20,FOLLOW_20_in_interface_detail_def508); 
            match(input,34,FOLLOW_34_in_interface_detail_def514); 
            match(input,22,FOLLOW_22_in_interface_detail_def516); 
            pushFollow(FOLLOW_interface_type_in_interface_detail_def518);
            interface_type21=interface_type();

            state._fsp--;

            match(input,18,FOLLOW_18_in_interface_detail_def520); 
            match(input,35,FOLLOW_35_in_interface_detail_def527); 
            match(input,22,FOLLOW_22_in_interface_detail_def530); 
            pushFollow(FOLLOW_sci_name_in_interface_detail_def533);
            sci_name22=sci_name();

            state._fsp--;

            match(input,18,FOLLOW_18_in_interface_detail_def535); 
            int alt13=2;
            int LA13_0 = input.LA(1);

            if ( (LA13_0==36) ) {
                alt13=1;
            }
            switch (alt13) {
                case 1 :
                    {
                    match(input,36,FOLLOW_36_in_interface_detail_def542); 
                    match(input,22,FOLLOW_22_in_interface_detail_def544); 
                    pushFollow(FOLLOW_resynchronization_support_in_interface_detail_def546);
                    resynchronization_support19=resynchronization_support();

                    state._fsp--;

                    match(input,18,FOLLOW_18_in_interface_detail_def548); 

                              npfInterface.setResynchronizationSupport(resynchronization_support19!=null?resynchronization_support19.result:null);
                          

                    }
                    break;

            }

            match(input,25,FOLLOW_25_in_interface_detail_def569); 

                    npfInterface.setName(interface_of_name20!=null?interface_of_name20.result:null);
                    npfInterface.setType(interface_type21!=null?interface_type21.result:null);
                    npfInterface.setDevice(sci_name22!=null?sci_name22.result:null);
                    
                    groupError.add(intfValidator.existIntf(interface_of_name20!=null?interface_of_name20.result:null, interface_of_name20!=null?interface_of_name20.node:null)); 
                    groupError.add(hardwareValidator.setFirstHardwareType(interface_type21!=null?interface_type21.result:null, interface_type21!=null?interface_type21.node:null));   
                    groupError.add(hardwareValidator.addDevice(sci_name22!=null?sci_name22.result:null, sci_name22!=null?sci_name22.node:null)); 
                    
                    if(npfInterface instanceof TokenInfoAware) { 
                      npfInterface.setTokenInfo(interface_type21!=null?interface_type21.node:null);
                    }
                    result = npfInterface;   

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "interface_detail_def"



    // $ANTLR start "lin_hardware_def1"
    public final NPFHardware lin_hardware_def1() throws RecognitionException {
        NPFHardware result = null;


        List<NPFHardwareDetail> sci_def123 = null;

        List<NPFHardwareDetail> slic_def24 = null;

        List<NPFHardwareDetail> gpio_def25 = null;


        NPFHardware npfHardware = new NPFHardware();
        try {
            {
            int alt14=3;
            switch ( input.LA(1) ) {
                case 37:
                    {
                    alt14=1;
                    }
                    break;
                case 42:
                    {
                    alt14=2;
                    }
                    break;
                case 43:
                    {
                    alt14=3;
                    }
                    break;
                default:
                    NoViableAltException nvae =
                        new NoViableAltException("", 14, 0, input);

                    throw nvae;

            }

            switch (alt14) {
                case 1 :
                    {
                    pushFollow(FOLLOW_sci_def1_in_lin_hardware_def1598);
                    sci_def123=sci_def1();

                    state._fsp--;

                    npfHardware.setScis(sci_def123);

                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_slic_def_in_lin_hardware_def1610);
                    slic_def24=slic_def();

                    state._fsp--;

                    npfHardware.setSlics(slic_def24);

                    }
                    break;
                case 3 :
                    {
                    pushFollow(FOLLOW_gpio_def_in_lin_hardware_def1622);
                    gpio_def25=gpio_def();

                    state._fsp--;

                    npfHardware.setGpios(gpio_def25);

                    }
                    break;

            }

            result = npfHardware;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "lin_hardware_def1"



    // $ANTLR start "sci_def1"
    public final List<NPFHardwareDetail> sci_def1() throws RecognitionException {
        List<NPFHardwareDetail> result = null;


        CommonTree m_hardware_type=null;
        NPFHardwareDetail sci_detail_def126 = null;


         List<NPFHardwareDetail> npfHardwareDetails = new ArrayList<NPFHardwareDetail>(); 
        try {
            {
            m_hardware_type=(CommonTree)match(input,37,FOLLOW_37_in_sci_def1658); 
            match(input,20,FOLLOW_20_in_sci_def1660); 
            loop15:
            do {
                int alt15=2;
                int LA15_0 = input.LA(1);

                if ( (LA15_0==ID) ) {
                    alt15=1;
                }


                switch (alt15) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_sci_detail_def1_in_sci_def1668);
            	    sci_detail_def126=sci_detail_def1();

            	    state._fsp--;

            	    npfHardwareDetails.add(sci_detail_def126);

            	    }
            	    break;

            	default :
            	    break loop15;
                }
            } while (true);

            match(input,25,FOLLOW_25_in_sci_def1679); 

                    groupError.add(hardwareValidator.validateHardwareType(m_hardware_type!=null?m_hardware_type.getText():null, m_hardware_type));
                    result = npfHardwareDetails;
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "sci_def1"



    // $ANTLR start "sci_detail_def1"
    public final NPFHardwareDetail sci_detail_def1() throws RecognitionException {
        NPFHardwareDetail result = null;


        sci_name_return sci_name27 = null;

        sci_chanel_number_return sci_chanel_number28 = null;

        pin_assign_status_return pin_assign_status29 = null;

        rx_pin_name_return rx_pin_name30 = null;

        tx_pin_name_return tx_pin_name31 = null;


         NPFHardwareDetail npfHardwareDetail = new NPFHardwareDetail(); 
        try {
            {
            pushFollow(FOLLOW_sci_name_in_sci_detail_def1703);
            sci_name27=sci_name();

            state._fsp--;

            match(input,20,FOLLOW_20_in_sci_detail_def1706); 
            match(input,38,FOLLOW_38_in_sci_detail_def1713); 
            match(input,22,FOLLOW_22_in_sci_detail_def1715); 
            pushFollow(FOLLOW_sci_chanel_number_in_sci_detail_def1717);
            sci_chanel_number28=sci_chanel_number();

            state._fsp--;

            match(input,18,FOLLOW_18_in_sci_detail_def1719); 
            match(input,39,FOLLOW_39_in_sci_detail_def1725); 
            match(input,22,FOLLOW_22_in_sci_detail_def1727); 
            pushFollow(FOLLOW_pin_assign_status_in_sci_detail_def1730);
            pin_assign_status29=pin_assign_status();

            state._fsp--;

            match(input,18,FOLLOW_18_in_sci_detail_def1731); 
            match(input,40,FOLLOW_40_in_sci_detail_def1740); 
            match(input,22,FOLLOW_22_in_sci_detail_def1745); 
            pushFollow(FOLLOW_rx_pin_name_in_sci_detail_def1749);
            rx_pin_name30=rx_pin_name();

            state._fsp--;

            match(input,18,FOLLOW_18_in_sci_detail_def1750); 
            match(input,41,FOLLOW_41_in_sci_detail_def1757); 
            match(input,22,FOLLOW_22_in_sci_detail_def1760); 
            pushFollow(FOLLOW_tx_pin_name_in_sci_detail_def1766);
            tx_pin_name31=tx_pin_name();

            state._fsp--;

            match(input,18,FOLLOW_18_in_sci_detail_def1767); 
            match(input,25,FOLLOW_25_in_sci_detail_def1772); 

                    npfHardwareDetail.setType(Utils.HardwareType.SCI);
                    npfHardwareDetail.setName(sci_name27!=null?sci_name27.result:null);
                    npfHardwareDetail.setSciChannel(sci_chanel_number28!=null?sci_chanel_number28.result:null);
                    npfHardwareDetail.setPinAssign(pin_assign_status29!=null?pin_assign_status29.result:null);
                    npfHardwareDetail.setRxPin(rx_pin_name30!=null?rx_pin_name30.result:null);
                    npfHardwareDetail.setTxPin(tx_pin_name31!=null?tx_pin_name31.result:null);
                    
                    groupError.add(hardwareValidator.existDevice(sci_name27!=null?sci_name27.result:null, sci_name27!=null?sci_name27.node:null));
                    groupError.add(hardwareValidator.addChannel(sci_chanel_number28!=null?sci_chanel_number28.result:null, sci_name27!=null?sci_name27.result:null, sci_chanel_number28!=null?sci_chanel_number28.node:null));
                    groupError.add(hardwareValidator.validateSciChannel(sci_chanel_number28!=null?sci_chanel_number28.result:null, sci_chanel_number28!=null?sci_chanel_number28.node:null));
                    
                    result = npfHardwareDetail; 
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "sci_detail_def1"



    // $ANTLR start "slic_def"
    public final List<NPFHardwareDetail> slic_def() throws RecognitionException {
        List<NPFHardwareDetail> result = null;


        CommonTree m_hardware_type=null;
        NPFHardwareDetail slic_detail_def32 = null;


         List<NPFHardwareDetail> npfHardwareDetails = new ArrayList<NPFHardwareDetail>(); 
        try {
            {
            m_hardware_type=(CommonTree)match(input,42,FOLLOW_42_in_slic_def802); 
            match(input,20,FOLLOW_20_in_slic_def804); 
            loop16:
            do {
                int alt16=2;
                int LA16_0 = input.LA(1);

                if ( (LA16_0==ID) ) {
                    alt16=1;
                }


                switch (alt16) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_slic_detail_def_in_slic_def812);
            	    slic_detail_def32=slic_detail_def();

            	    state._fsp--;

            	    npfHardwareDetails.add(slic_detail_def32);

            	    }
            	    break;

            	default :
            	    break loop16;
                }
            } while (true);

            match(input,25,FOLLOW_25_in_slic_def825); 

                    groupError.add(hardwareValidator.validateHardwareType(m_hardware_type!=null?m_hardware_type.getText():null, m_hardware_type));
                    result = npfHardwareDetails;
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "slic_def"



    // $ANTLR start "slic_detail_def"
    public final NPFHardwareDetail slic_detail_def() throws RecognitionException {
        NPFHardwareDetail result = null;


        slic_name_return slic_name33 = null;

        pin_assign_status_return pin_assign_status34 = null;

        rx_pin_name_return rx_pin_name35 = null;

        tx_pin_name_return tx_pin_name36 = null;


         NPFHardwareDetail npfHardwareDetail = new NPFHardwareDetail(); 
        try {
            {
            pushFollow(FOLLOW_slic_name_in_slic_detail_def849);
            slic_name33=slic_name();

            state._fsp--;

            match(input,20,FOLLOW_20_in_slic_detail_def851); 
            match(input,39,FOLLOW_39_in_slic_detail_def858); 
            match(input,22,FOLLOW_22_in_slic_detail_def861); 
            pushFollow(FOLLOW_pin_assign_status_in_slic_detail_def864);
            pin_assign_status34=pin_assign_status();

            state._fsp--;

            match(input,18,FOLLOW_18_in_slic_detail_def866); 
            match(input,40,FOLLOW_40_in_slic_detail_def873); 
            match(input,22,FOLLOW_22_in_slic_detail_def877); 
            pushFollow(FOLLOW_rx_pin_name_in_slic_detail_def880);
            rx_pin_name35=rx_pin_name();

            state._fsp--;

            match(input,18,FOLLOW_18_in_slic_detail_def882); 
            match(input,41,FOLLOW_41_in_slic_detail_def892); 
            match(input,22,FOLLOW_22_in_slic_detail_def896); 
            pushFollow(FOLLOW_tx_pin_name_in_slic_detail_def899);
            tx_pin_name36=tx_pin_name();

            state._fsp--;

            match(input,18,FOLLOW_18_in_slic_detail_def901); 
            match(input,25,FOLLOW_25_in_slic_detail_def906); 

                    npfHardwareDetail.setType(Utils.HardwareType.SLIC);
                    npfHardwareDetail.setName(slic_name33!=null?slic_name33.result:null);
                    npfHardwareDetail.setPinAssign(pin_assign_status34!=null?pin_assign_status34.result:null);
                    npfHardwareDetail.setRxPin(rx_pin_name35!=null?rx_pin_name35.result:null);
                    npfHardwareDetail.setTxPin(tx_pin_name36!=null?tx_pin_name36.result:null);
                    
                    groupError.add(hardwareValidator.existDevice(slic_name33!=null?slic_name33.result:null, slic_name33!=null?slic_name33.node:null));
                    
                    result = npfHardwareDetail; 
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "slic_detail_def"



    // $ANTLR start "gpio_def"
    public final List<NPFHardwareDetail> gpio_def() throws RecognitionException {
        List<NPFHardwareDetail> result = null;


        CommonTree m_hardware_type=null;
        NPFHardwareDetail gpio_detail_def37 = null;


         List<NPFHardwareDetail> npfHardwareDetails = new ArrayList<NPFHardwareDetail>(); 
        try {
            {
            m_hardware_type=(CommonTree)match(input,43,FOLLOW_43_in_gpio_def935); 
            match(input,20,FOLLOW_20_in_gpio_def937); 
            loop17:
            do {
                int alt17=2;
                int LA17_0 = input.LA(1);

                if ( (LA17_0==ID) ) {
                    alt17=1;
                }


                switch (alt17) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_gpio_detail_def_in_gpio_def945);
            	    gpio_detail_def37=gpio_detail_def();

            	    state._fsp--;

            	    npfHardwareDetails.add(gpio_detail_def37);

            	    }
            	    break;

            	default :
            	    break loop17;
                }
            } while (true);

            match(input,25,FOLLOW_25_in_gpio_def957); 

                    groupError.add(hardwareValidator.validateHardwareType(m_hardware_type!=null?m_hardware_type.getText():null, m_hardware_type));
                    result = npfHardwareDetails;
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "gpio_def"



    // $ANTLR start "gpio_detail_def"
    public final NPFHardwareDetail gpio_detail_def() throws RecognitionException {
        NPFHardwareDetail result = null;


        gpio_name_return gpio_name38 = null;

        pin_assign_status_return pin_assign_status39 = null;

        rx_pin_name_return rx_pin_name40 = null;

        tx_pin_name_return tx_pin_name41 = null;


         NPFHardwareDetail npfHardwareDetail = new NPFHardwareDetail(); 
        try {
            {
            pushFollow(FOLLOW_gpio_name_in_gpio_detail_def981);
            gpio_name38=gpio_name();

            state._fsp--;

            match(input,20,FOLLOW_20_in_gpio_detail_def983); 
            match(input,39,FOLLOW_39_in_gpio_detail_def990); 
            match(input,22,FOLLOW_22_in_gpio_detail_def993); 
            pushFollow(FOLLOW_pin_assign_status_in_gpio_detail_def995);
            pin_assign_status39=pin_assign_status();

            state._fsp--;

            match(input,18,FOLLOW_18_in_gpio_detail_def997); 
            match(input,40,FOLLOW_40_in_gpio_detail_def1004); 
            match(input,22,FOLLOW_22_in_gpio_detail_def1008); 
            pushFollow(FOLLOW_rx_pin_name_in_gpio_detail_def1011);
            rx_pin_name40=rx_pin_name();

            state._fsp--;

            match(input,18,FOLLOW_18_in_gpio_detail_def1013); 
            match(input,41,FOLLOW_41_in_gpio_detail_def1023); 
            match(input,22,FOLLOW_22_in_gpio_detail_def1027); 
            pushFollow(FOLLOW_tx_pin_name_in_gpio_detail_def1030);
            tx_pin_name41=tx_pin_name();

            state._fsp--;

            match(input,18,FOLLOW_18_in_gpio_detail_def1032); 
            match(input,25,FOLLOW_25_in_gpio_detail_def1037); 

                    npfHardwareDetail.setType(Utils.HardwareType.GPIO);
                    npfHardwareDetail.setName(gpio_name38!=null?gpio_name38.result:null);
                    npfHardwareDetail.setPinAssign(pin_assign_status39!=null?pin_assign_status39.result:null);
                    npfHardwareDetail.setRxPin(rx_pin_name40!=null?rx_pin_name40.result:null);
                    npfHardwareDetail.setTxPin(tx_pin_name41!=null?tx_pin_name41.result:null);
                    
                    groupError.add(hardwareValidator.existDevice(gpio_name38!=null?gpio_name38.result:null, gpio_name38!=null?gpio_name38.node:null));
                    
                    result = npfHardwareDetail;
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "gpio_detail_def"



    // $ANTLR start "timer_def"
    public final NPFTimer timer_def() throws RecognitionException {
        NPFTimer result = null;


        period_value_return period_value42 = null;


         NPFTimer npfTimer = new NPFTimer(); 
        try {
            {
            match(input,44,FOLLOW_44_in_timer_def1063); 
            match(input,20,FOLLOW_20_in_timer_def1065); 
            match(input,45,FOLLOW_45_in_timer_def1072); 
            match(input,22,FOLLOW_22_in_timer_def1074); 
            pushFollow(FOLLOW_period_value_in_timer_def1077);
            period_value42=period_value();

            state._fsp--;

            match(input,46,FOLLOW_46_in_timer_def1079); 
            match(input,18,FOLLOW_18_in_timer_def1080); 
            match(input,25,FOLLOW_25_in_timer_def1085); 

                    npfTimer.setPeriod(period_value42!=null?period_value42.result:null);
                    groupError.add(intfValidator.validatePeriod(period_value42!=null?period_value42.result:null, period_value42!=null?period_value42.node:null));
                    result = npfTimer;
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "timer_def"



    // $ANTLR start "network_def2"
    public final NPFNetwork network_def2() throws RecognitionException {
        NPFNetwork result = null;


        NPFNetworkRCR network_node_def243 = null;

        idle_timeout_value_return idle_timeout_value44 = null;

        diagnostic_class_return diagnostic_class45 = null;

        resynchronization_support_return resynchronization_support46 = null;

        autobaud_support_return autobaud_support47 = null;


         NPFNetwork npfNetwork = new NPFNetwork(); 
        try {
            {
            match(input,26,FOLLOW_26_in_network_def21108); 
            match(input,20,FOLLOW_20_in_network_def21110); 
            match(input,27,FOLLOW_27_in_network_def21116); 
            match(input,22,FOLLOW_22_in_network_def21118); 
            pushFollow(FOLLOW_idle_timeout_value_in_network_def21122);
            idle_timeout_value44=idle_timeout_value();

            state._fsp--;

            match(input,28,FOLLOW_28_in_network_def21124); 
            match(input,18,FOLLOW_18_in_network_def21125); 
            int alt18=2;
            int LA18_0 = input.LA(1);

            if ( (LA18_0==29) ) {
                alt18=1;
            }
            switch (alt18) {
                case 1 :
                    {
                    match(input,29,FOLLOW_29_in_network_def21133); 
                    match(input,22,FOLLOW_22_in_network_def21135); 
                    pushFollow(FOLLOW_diagnostic_class_in_network_def21137);
                    diagnostic_class45=diagnostic_class();

                    state._fsp--;

                    match(input,18,FOLLOW_18_in_network_def21139); 

                    }
                    break;

            }

            int alt19=2;
            int LA19_0 = input.LA(1);

            if ( (LA19_0==36) ) {
                alt19=1;
            }
            switch (alt19) {
                case 1 :
                    {
                    match(input,36,FOLLOW_36_in_network_def21148); 
                    match(input,22,FOLLOW_22_in_network_def21150); 
                    pushFollow(FOLLOW_resynchronization_support_in_network_def21152);
                    resynchronization_support46=resynchronization_support();

                    state._fsp--;

                    match(input,18,FOLLOW_18_in_network_def21154); 

                    }
                    break;

            }

            int alt20=2;
            int LA20_0 = input.LA(1);

            if ( (LA20_0==47) ) {
                alt20=1;
            }
            switch (alt20) {
                case 1 :
                    {
                    match(input,47,FOLLOW_47_in_network_def21163); 
                    match(input,22,FOLLOW_22_in_network_def21165); 
                    pushFollow(FOLLOW_autobaud_support_in_network_def21167);
                    autobaud_support47=autobaud_support();

                    state._fsp--;

                    match(input,18,FOLLOW_18_in_network_def21169); 

                    }
                    break;

            }

            loop21:
            do {
                int alt21=2;
                int LA21_0 = input.LA(1);

                if ( (LA21_0==ID) ) {
                    alt21=1;
                }


                switch (alt21) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_network_node_def2_in_network_def21178);
            	    network_node_def243=network_node_def2();

            	    state._fsp--;

            	    npfNetwork.addNetworkRcr(network_node_def243);

            	    }
            	    break;

            	default :
            	    break loop21;
                }
            } while (true);

            match(input,25,FOLLOW_25_in_network_def21188); 

                      npfScript.setOldModel(false);
                      npfNetwork.setIdleTimeout(idle_timeout_value44!=null?idle_timeout_value44.result:null);
                      npfNetwork.setDiagnosticClass(diagnostic_class45!=null?diagnostic_class45.result:null); 
                      npfNetwork.setResyncSupport(resynchronization_support46!=null?resynchronization_support46.result:null);
                      npfNetwork.setAutobaudSupport(autobaud_support47!=null?autobaud_support47.result:null);
                      
                      groupError.add(intfValidator.validateDiagnosticClass(diagnostic_class45!=null?diagnostic_class45.result:null, diagnostic_class45!=null?diagnostic_class45.node:null)); 
                      groupError.add(intfValidator.validateIdleTimeout(idle_timeout_value44!=null?idle_timeout_value44.result:null, idle_timeout_value44!=null?idle_timeout_value44.node:null)); 
                      
                      if(npfNetwork instanceof TokenInfoAware) {
                        npfNetwork.setTokenInfo(diagnostic_class45!=null?diagnostic_class45.node:null);
                      }      
                      result = npfNetwork;
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "network_def2"



    // $ANTLR start "network_node_def2"
    public final NPFNetworkRCR network_node_def2() throws RecognitionException {
        NPFNetworkRCR result = null;


        network_name_return network_name48 = null;

        node_name_return node_name49 = null;

        ldf_full_path_return ldf_full_path50 = null;

        hardware_name_return hardware_name51 = null;


         NPFNetworkRCR npfNetworkRCR = new NPFNetworkRCR(); 
        try {
            {
            pushFollow(FOLLOW_network_name_in_network_node_def21213);
            network_name48=network_name();

            state._fsp--;

            match(input,20,FOLLOW_20_in_network_node_def21215); 
            match(input,30,FOLLOW_30_in_network_node_def21222); 
            match(input,22,FOLLOW_22_in_network_node_def21225); 
            pushFollow(FOLLOW_node_name_in_network_node_def21227);
            node_name49=node_name();

            state._fsp--;

            match(input,18,FOLLOW_18_in_network_node_def21229); 
            match(input,31,FOLLOW_31_in_network_node_def21236); 
            match(input,22,FOLLOW_22_in_network_node_def21239); 
            pushFollow(FOLLOW_ldf_full_path_in_network_node_def21241);
            ldf_full_path50=ldf_full_path();

            state._fsp--;

            match(input,18,FOLLOW_18_in_network_node_def21243); 
            match(input,35,FOLLOW_35_in_network_node_def21252); 
            match(input,22,FOLLOW_22_in_network_node_def21254); 
            pushFollow(FOLLOW_hardware_name_in_network_node_def21256);
            hardware_name51=hardware_name();

            state._fsp--;

            match(input,18,FOLLOW_18_in_network_node_def21258); 
            match(input,25,FOLLOW_25_in_network_node_def21262); 

                      npfNetworkRCR.setNetworkName(network_name48!=null?network_name48.result:null);
                      npfNetworkRCR.setNodeName(node_name49!=null?node_name49.result:null);
                      npfNetworkRCR.setFileName(ldf_full_path50!=null?ldf_full_path50.result:null);
                      npfNetworkRCR.setHardwareName(hardware_name51!=null?hardware_name51.result:null);
                      
                      groupError.add(intfValidator.addNetwork(network_name48!=null?network_name48.result:null, network_name48!=null?network_name48.node:null)); 
                      groupError.add(intfValidator.addNodeInfo(node_name49!=null?node_name49.result:null, ldf_full_path50!=null?ldf_full_path50.result:null));

                      if("gpio".equals(hardware_name51!=null?hardware_name51.result:null)) {
                        npfNetworkRCR.setType(Utils.HardwareType.GPIO);
                        groupError.add(intfValidator.addHardware(hardware_name51!=null?hardware_name51.result:null, hardware_name51!=null?hardware_name51.node:null)); 
                      }else if("slic".equals(hardware_name51!=null?hardware_name51.result:null)) {
                        npfNetworkRCR.setType(Utils.HardwareType.SLIC);
                        groupError.add(intfValidator.addHardware(hardware_name51!=null?hardware_name51.result:null, hardware_name51!=null?hardware_name51.node:null)); 
                      }else {
                        npfNetworkRCR.setType(Utils.HardwareType.SCI);
                        groupError.add(intfValidator.existHardware(hardware_name51!=null?hardware_name51.result:null, hardware_name51!=null?hardware_name51.node:null)); 
                      }


                      if(npfNetworkRCR instanceof TokenInfoAware) { 
                        npfNetworkRCR.setTokenInfo(ldf_full_path50!=null?ldf_full_path50.node:null);     
                      }
                      result = npfNetworkRCR;
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "network_node_def2"



    // $ANTLR start "lin_hardware_def2"
    public final NPFHardware lin_hardware_def2() throws RecognitionException {
        NPFHardware result = null;


        List<NPFHardwareDetail> sci_def252 = null;

        List<NPFHardwareDetail> uart_def53 = null;


        NPFHardware npfHardware = new NPFHardware();
        try {
            {
            int alt22=2;
            int LA22_0 = input.LA(1);

            if ( (LA22_0==37) ) {
                alt22=1;
            }
            else if ( (LA22_0==49) ) {
                alt22=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 22, 0, input);

                throw nvae;

            }
            switch (alt22) {
                case 1 :
                    {
                    pushFollow(FOLLOW_sci_def2_in_lin_hardware_def21291);
                    sci_def252=sci_def2();

                    state._fsp--;

                    npfHardware.setScis(sci_def252);

                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_uart_def_in_lin_hardware_def21300);
                    uart_def53=uart_def();

                    state._fsp--;

                    npfHardware.setUarts(uart_def53);

                    }
                    break;

            }

            result = npfHardware;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "lin_hardware_def2"



    // $ANTLR start "sci_def2"
    public final List<NPFHardwareDetail> sci_def2() throws RecognitionException {
        List<NPFHardwareDetail> result = null;


        CommonTree m_hardware_type=null;
        NPFHardwareDetail sci_detail_def254 = null;


         List<NPFHardwareDetail> npfHardwareDetails = new ArrayList<NPFHardwareDetail>(); 
        try {
            {
            m_hardware_type=(CommonTree)match(input,37,FOLLOW_37_in_sci_def21339); 
            match(input,20,FOLLOW_20_in_sci_def21341); 
            loop23:
            do {
                int alt23=2;
                int LA23_0 = input.LA(1);

                if ( (LA23_0==ID) ) {
                    alt23=1;
                }


                switch (alt23) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_sci_detail_def2_in_sci_def21349);
            	    sci_detail_def254=sci_detail_def2();

            	    state._fsp--;

            	    npfHardwareDetails.add(sci_detail_def254);

            	    }
            	    break;

            	default :
            	    break loop23;
                }
            } while (true);

            match(input,25,FOLLOW_25_in_sci_def21359); 

                    groupError.add(hardwareValidator.validateHardwareType(m_hardware_type!=null?m_hardware_type.getText():null, m_hardware_type));
                    result = npfHardwareDetails;
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "sci_def2"



    // $ANTLR start "sci_detail_def2"
    public final NPFHardwareDetail sci_detail_def2() throws RecognitionException {
        NPFHardwareDetail result = null;


        sci_name_return sci_name55 = null;

        sci_chanel_number_return sci_chanel_number56 = null;

        timer_channel_number_return timer_channel_number57 = null;


         NPFHardwareDetail npfHardwareDetail = new NPFHardwareDetail(); 
        try {
            {
            pushFollow(FOLLOW_sci_name_in_sci_detail_def21383);
            sci_name55=sci_name();

            state._fsp--;

            match(input,20,FOLLOW_20_in_sci_detail_def21386); 
            match(input,38,FOLLOW_38_in_sci_detail_def21393); 
            match(input,22,FOLLOW_22_in_sci_detail_def21395); 
            pushFollow(FOLLOW_sci_chanel_number_in_sci_detail_def21397);
            sci_chanel_number56=sci_chanel_number();

            state._fsp--;

            match(input,18,FOLLOW_18_in_sci_detail_def21399); 
            int alt24=2;
            int LA24_0 = input.LA(1);

            if ( (LA24_0==48) ) {
                alt24=1;
            }
            switch (alt24) {
                case 1 :
                    {
                    match(input,48,FOLLOW_48_in_sci_detail_def21406); 
                    match(input,22,FOLLOW_22_in_sci_detail_def21408); 
                    pushFollow(FOLLOW_timer_channel_number_in_sci_detail_def21411);
                    timer_channel_number57=timer_channel_number();

                    state._fsp--;

                    match(input,18,FOLLOW_18_in_sci_detail_def21412); 

                    }
                    break;

            }

            match(input,25,FOLLOW_25_in_sci_detail_def21418); 

                      npfHardwareDetail.setType(Utils.HardwareType.SCI);
                      npfHardwareDetail.setName(sci_name55!=null?sci_name55.result:null);
                      npfHardwareDetail.setSciChannel(sci_chanel_number56!=null?sci_chanel_number56.result:null);
                      npfHardwareDetail.setTimerChannel(timer_channel_number57!=null?timer_channel_number57.result:null);
                      
                      groupError.add(intfValidator.addHardware(sci_name55!=null?sci_name55.result:null, sci_name55!=null?sci_name55.node:null));
                      groupError.add(hardwareValidator.addChannel(sci_chanel_number56!=null?sci_chanel_number56.result:null, sci_name55!=null?sci_name55.result:null, sci_chanel_number56!=null?sci_chanel_number56.node:null));
                      groupError.add(hardwareValidator.validateSciChannel(sci_chanel_number56!=null?sci_chanel_number56.result:null, sci_chanel_number56!=null?sci_chanel_number56.node:null));
                      groupError.add(hardwareValidator.addTimerChannel(timer_channel_number57!=null?timer_channel_number57.result:null, timer_channel_number57!=null?timer_channel_number57.node:null));
                      
                      result = npfHardwareDetail;
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "sci_detail_def2"



    // $ANTLR start "uart_def"
    public final List<NPFHardwareDetail> uart_def() throws RecognitionException {
        List<NPFHardwareDetail> result = null;


        CommonTree m_hardware_type=null;
        NPFHardwareDetail uart_detail_def58 = null;


         List<NPFHardwareDetail> npfHardwareDetails = new ArrayList<NPFHardwareDetail>(); 
        try {
            {
            m_hardware_type=(CommonTree)match(input,49,FOLLOW_49_in_uart_def1446); 
            match(input,20,FOLLOW_20_in_uart_def1448); 
            loop25:
            do {
                int alt25=2;
                int LA25_0 = input.LA(1);

                if ( (LA25_0==ID) ) {
                    alt25=1;
                }


                switch (alt25) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_uart_detail_def_in_uart_def1456);
            	    uart_detail_def58=uart_detail_def();

            	    state._fsp--;

            	    npfHardwareDetails.add(uart_detail_def58);

            	    }
            	    break;

            	default :
            	    break loop25;
                }
            } while (true);

            match(input,25,FOLLOW_25_in_uart_def1468); 

                    groupError.add(hardwareValidator.validateHardwareType(m_hardware_type!=null?m_hardware_type.getText():null, m_hardware_type));
                    result = npfHardwareDetails;
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "uart_def"



    // $ANTLR start "uart_detail_def"
    public final NPFHardwareDetail uart_detail_def() throws RecognitionException {
        NPFHardwareDetail result = null;


        uart_name_return uart_name59 = null;

        uart_channel_number_return uart_channel_number60 = null;


         NPFHardwareDetail npfHardwareDetail = new NPFHardwareDetail(); 
        try {
            {
            pushFollow(FOLLOW_uart_name_in_uart_detail_def1492);
            uart_name59=uart_name();

            state._fsp--;

            match(input,20,FOLLOW_20_in_uart_detail_def1494); 
            match(input,50,FOLLOW_50_in_uart_detail_def1501); 
            match(input,22,FOLLOW_22_in_uart_detail_def1503); 
            pushFollow(FOLLOW_uart_channel_number_in_uart_detail_def1505);
            uart_channel_number60=uart_channel_number();

            state._fsp--;

            match(input,18,FOLLOW_18_in_uart_detail_def1507); 
            match(input,25,FOLLOW_25_in_uart_detail_def1512); 

                    npfHardwareDetail.setType(Utils.HardwareType.UART);
                    npfHardwareDetail.setName(uart_name59!=null?uart_name59.result:null);
                    npfHardwareDetail.setUartChannel(uart_channel_number60!=null?uart_channel_number60.result:null);
                    
                    groupError.add(intfValidator.addHardware(uart_name59!=null?uart_name59.result:null, uart_name59!=null?uart_name59.node:null));
                    groupError.add(hardwareValidator.addChannel(uart_channel_number60!=null?uart_channel_number60.result:null, uart_name59!=null?uart_name59.result:null, uart_channel_number60!=null?uart_channel_number60.node:null));
                    groupError.add(hardwareValidator.validateUartChannel(uart_channel_number60!=null?uart_channel_number60.result:null, uart_channel_number60!=null?uart_channel_number60.node:null));
                    groupError.add(hardwareValidator.validateSciChannel(uart_channel_number60!=null?uart_channel_number60.result:null, uart_channel_number60!=null?uart_channel_number60.node:null));
                    
                    result = npfHardwareDetail;
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "uart_detail_def"


    public static class xgate_support_status_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "xgate_support_status"
    public final NPFPluginTree.xgate_support_status_return xgate_support_status() throws RecognitionException {
        NPFPluginTree.xgate_support_status_return retval = new NPFPluginTree.xgate_support_status_return();
        retval.start = input.LT(1);


        CommonTree m_xgate=null;

        try {
            {
            m_xgate=(CommonTree)input.LT(1);
            // accepts 'no' | 'yes' | 'YES' | 'NO'
            if ( (input.LA(1)>=51 && input.LA(1)<=54) ) {
                input.consume();
                state.errorRecovery=false;
            }
            else {
                MismatchedSetException mse = new MismatchedSetException(null,input);
                throw mse;
            }


                    retval.result = m_xgate!=null?m_xgate.getText():null;
                    retval.node = m_xgate;
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "xgate_support_status"


    public static class bus_clock_value_return extends TreeRuleReturnScope {
        public Integer result;
        public CommonTree node;
    };

    // $ANTLR start "bus_clock_value"
    public final NPFPluginTree.bus_clock_value_return bus_clock_value() throws RecognitionException {
        NPFPluginTree.bus_clock_value_return retval = new NPFPluginTree.bus_clock_value_return();
        retval.start = input.LT(1);


        CommonTree INT61=null;
        CommonTree HEX62=null;

        try {
            {
            int alt26=2;
            int LA26_0 = input.LA(1);

            if ( (LA26_0==INT) ) {
                alt26=1;
            }
            else if ( (LA26_0==HEX) ) {
                alt26=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 26, 0, input);

                throw nvae;

            }
            switch (alt26) {
                case 1 :
                    {
                    INT61=(CommonTree)match(input,INT,FOLLOW_INT_in_bus_clock_value1550); 
                    retval.result = Utils.toInt(INT61);
                    retval.node = INT61;

                    }
                    break;
                case 2 :
                    {
                    HEX62=(CommonTree)match(input,HEX,FOLLOW_HEX_in_bus_clock_value1556); 
                    retval.result = Utils.hexToInt(HEX62);
                    retval.node = HEX62;

                    }
                    break;

            }


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "bus_clock_value"


    public static class period_value_return extends TreeRuleReturnScope {
        public Integer result;
        public CommonTree node;
    };

    // $ANTLR start "period_value"
    public final NPFPluginTree.period_value_return period_value() throws RecognitionException {
        NPFPluginTree.period_value_return retval = new NPFPluginTree.period_value_return();
        retval.start = input.LT(1);


        CommonTree INT63=null;
        CommonTree HEX64=null;

        try {
            {
            int alt27=2;
            int LA27_0 = input.LA(1);

            if ( (LA27_0==INT) ) {
                alt27=1;
            }
            else if ( (LA27_0==HEX) ) {
                alt27=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 27, 0, input);

                throw nvae;

            }
            switch (alt27) {
                case 1 :
                    {
                    INT63=(CommonTree)match(input,INT,FOLLOW_INT_in_period_value1568); 
                    retval.result = Utils.toInt(INT63);
                    retval.node = INT63;

                    }
                    break;
                case 2 :
                    {
                    HEX64=(CommonTree)match(input,HEX,FOLLOW_HEX_in_period_value1574); 
                    retval.result = Utils.hexToInt(HEX64);
                    retval.node = HEX64;

                    }
                    break;

            }


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "period_value"


    public static class mcu_name_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "mcu_name"
    public final NPFPluginTree.mcu_name_return mcu_name() throws RecognitionException {
        NPFPluginTree.mcu_name_return retval = new NPFPluginTree.mcu_name_return();
        retval.start = input.LT(1);


        CommonTree ID65=null;

        try {
            {
            ID65=(CommonTree)match(input,ID,FOLLOW_ID_in_mcu_name1586); 
            retval.result = ID65!=null?ID65.getText():null;
            retval.node = ID65;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "mcu_name"


    public static class idle_timeout_value_return extends TreeRuleReturnScope {
        public Integer result;
        public CommonTree node;
    };

    // $ANTLR start "idle_timeout_value"
    public final NPFPluginTree.idle_timeout_value_return idle_timeout_value() throws RecognitionException {
        NPFPluginTree.idle_timeout_value_return retval = new NPFPluginTree.idle_timeout_value_return();
        retval.start = input.LT(1);


        CommonTree INT66=null;
        CommonTree HEX67=null;

        try {
            {
            int alt28=2;
            int LA28_0 = input.LA(1);

            if ( (LA28_0==INT) ) {
                alt28=1;
            }
            else if ( (LA28_0==HEX) ) {
                alt28=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 28, 0, input);

                throw nvae;

            }
            switch (alt28) {
                case 1 :
                    {
                    INT66=(CommonTree)match(input,INT,FOLLOW_INT_in_idle_timeout_value1598); 
                    retval.result = Utils.toInt(INT66);
                    retval.node = INT66;

                    }
                    break;
                case 2 :
                    {
                    HEX67=(CommonTree)match(input,HEX,FOLLOW_HEX_in_idle_timeout_value1604); 
                    retval.result = Utils.hexToInt(HEX67);
                    retval.node = HEX67;

                    }
                    break;

            }


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "idle_timeout_value"


    public static class interface_of_name_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "interface_of_name"
    public final NPFPluginTree.interface_of_name_return interface_of_name() throws RecognitionException {
        NPFPluginTree.interface_of_name_return retval = new NPFPluginTree.interface_of_name_return();
        retval.start = input.LT(1);


        CommonTree ID68=null;

        try {
            {
            ID68=(CommonTree)match(input,ID,FOLLOW_ID_in_interface_of_name1616); 
            retval.result = ID68!=null?ID68.getText():null;
            retval.node = ID68;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "interface_of_name"


    public static class hardware_name_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "hardware_name"
    public final NPFPluginTree.hardware_name_return hardware_name() throws RecognitionException {
        NPFPluginTree.hardware_name_return retval = new NPFPluginTree.hardware_name_return();
        retval.start = input.LT(1);


        CommonTree m_hardware_name1=null;
        CommonTree m_hardware_name2=null;
        CommonTree ID69=null;

        try {
            int alt29=3;
            switch ( input.LA(1) ) {
            case 42:
                {
                alt29=1;
                }
                break;
            case 43:
                {
                alt29=2;
                }
                break;
            case ID:
                {
                alt29=3;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 29, 0, input);

                throw nvae;

            }

            switch (alt29) {
                case 1 :
                    {
                    m_hardware_name1=(CommonTree)match(input,42,FOLLOW_42_in_hardware_name1670); 
                    retval.result = m_hardware_name1!=null?m_hardware_name1.getText():null;
                    retval.node = m_hardware_name1;

                    }
                    break;
                case 2 :
                    {
                    m_hardware_name2=(CommonTree)match(input,43,FOLLOW_43_in_hardware_name1716); 
                    retval.result = m_hardware_name2!=null?m_hardware_name2.getText():null;
                    retval.node = m_hardware_name2;

                    }
                    break;
                case 3 :
                    {
                    ID69=(CommonTree)match(input,ID,FOLLOW_ID_in_hardware_name1760); 
                    retval.result = ID69!=null?ID69.getText():null;
                    retval.node = ID69;

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "hardware_name"


    public static class ldf_full_path_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "ldf_full_path"
    public final NPFPluginTree.ldf_full_path_return ldf_full_path() throws RecognitionException {
        NPFPluginTree.ldf_full_path_return retval = new NPFPluginTree.ldf_full_path_return();
        retval.start = input.LT(1);


        CommonTree STRING70=null;

        try {
            {
            STRING70=(CommonTree)match(input,STRING,FOLLOW_STRING_in_ldf_full_path1812); 
            retval.result = STRING70!=null?STRING70.getText():null;
            retval.node = STRING70;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "ldf_full_path"


    public static class node_name_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "node_name"
    public final NPFPluginTree.node_name_return node_name() throws RecognitionException {
        NPFPluginTree.node_name_return retval = new NPFPluginTree.node_name_return();
        retval.start = input.LT(1);


        CommonTree ID71=null;

        try {
            {
            ID71=(CommonTree)match(input,ID,FOLLOW_ID_in_node_name1825); 
            retval.result = ID71!=null?ID71.getText():null;
            retval.node = ID71;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "node_name"


    public static class network_name_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "network_name"
    public final NPFPluginTree.network_name_return network_name() throws RecognitionException {
        NPFPluginTree.network_name_return retval = new NPFPluginTree.network_name_return();
        retval.start = input.LT(1);


        CommonTree ID72=null;

        try {
            {
            ID72=(CommonTree)match(input,ID,FOLLOW_ID_in_network_name1837); 
            retval.result = ID72!=null?ID72.getText():null;
            retval.node = ID72;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "network_name"


    public static class sci_name_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "sci_name"
    public final NPFPluginTree.sci_name_return sci_name() throws RecognitionException {
        NPFPluginTree.sci_name_return retval = new NPFPluginTree.sci_name_return();
        retval.start = input.LT(1);


        CommonTree ID73=null;

        try {
            {
            ID73=(CommonTree)match(input,ID,FOLLOW_ID_in_sci_name1850); 
            retval.result = ID73!=null?ID73.getText():null;
            retval.node = ID73;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "sci_name"


    public static class interface_type_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "interface_type"
    public final NPFPluginTree.interface_type_return interface_type() throws RecognitionException {
        NPFPluginTree.interface_type_return retval = new NPFPluginTree.interface_type_return();
        retval.start = input.LT(1);


        CommonTree ID74=null;

        try {
            {
            ID74=(CommonTree)match(input,ID,FOLLOW_ID_in_interface_type1862); 
            retval.result = ID74!=null?ID74.getText():null;
            retval.node = ID74;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "interface_type"


    public static class rx_pin_name_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "rx_pin_name"
    public final NPFPluginTree.rx_pin_name_return rx_pin_name() throws RecognitionException {
        NPFPluginTree.rx_pin_name_return retval = new NPFPluginTree.rx_pin_name_return();
        retval.start = input.LT(1);


        CommonTree m_rx_pin_na1=null;
        CommonTree m_rx_pin_na2=null;
        CommonTree INT75=null;

        try {
            int alt30=3;
            switch ( input.LA(1) ) {
            case 55:
                {
                alt30=1;
                }
                break;
            case 56:
                {
                alt30=2;
                }
                break;
            case INT:
                {
                alt30=3;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 30, 0, input);

                throw nvae;

            }

            switch (alt30) {
                case 1 :
                    {
                    m_rx_pin_na1=(CommonTree)match(input,55,FOLLOW_55_in_rx_pin_name1915); 
                    retval.result = m_rx_pin_na1!=null?m_rx_pin_na1.getText():null;
                    retval.node = m_rx_pin_na1;

                    }
                    break;
                case 2 :
                    {
                    m_rx_pin_na2=(CommonTree)match(input,56,FOLLOW_56_in_rx_pin_name1962); 
                    retval.result = m_rx_pin_na2!=null?m_rx_pin_na2.getText():null;
                    retval.node = m_rx_pin_na2;

                    }
                    break;
                case 3 :
                    {
                    INT75=(CommonTree)match(input,INT,FOLLOW_INT_in_rx_pin_name2006); 
                    retval.result = INT75!=null?INT75.getText():null;
                    retval.node = INT75;

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "rx_pin_name"


    public static class tx_pin_name_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "tx_pin_name"
    public final NPFPluginTree.tx_pin_name_return tx_pin_name() throws RecognitionException {
        NPFPluginTree.tx_pin_name_return retval = new NPFPluginTree.tx_pin_name_return();
        retval.start = input.LT(1);


        CommonTree m_tx_pin_na1=null;
        CommonTree m_tx_pin_na2=null;
        CommonTree INT76=null;

        try {
            int alt31=3;
            switch ( input.LA(1) ) {
            case 55:
                {
                alt31=1;
                }
                break;
            case 56:
                {
                alt31=2;
                }
                break;
            case INT:
                {
                alt31=3;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 31, 0, input);

                throw nvae;

            }

            switch (alt31) {
                case 1 :
                    {
                    m_tx_pin_na1=(CommonTree)match(input,55,FOLLOW_55_in_tx_pin_name2099); 
                    retval.result = m_tx_pin_na1!=null?m_tx_pin_na1.getText():null;
                    retval.node = m_tx_pin_na1;

                    }
                    break;
                case 2 :
                    {
                    m_tx_pin_na2=(CommonTree)match(input,56,FOLLOW_56_in_tx_pin_name2146); 
                    retval.result = m_tx_pin_na2!=null?m_tx_pin_na2.getText():null;
                    retval.node = m_tx_pin_na2;

                    }
                    break;
                case 3 :
                    {
                    INT76=(CommonTree)match(input,INT,FOLLOW_INT_in_tx_pin_name2190); 
                    retval.result = INT76!=null?INT76.getText():null;
                    retval.node = INT76;

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "tx_pin_name"


    public static class pin_assign_status_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "pin_assign_status"
    public final NPFPluginTree.pin_assign_status_return pin_assign_status() throws RecognitionException {
        NPFPluginTree.pin_assign_status_return retval = new NPFPluginTree.pin_assign_status_return();
        retval.start = input.LT(1);


        CommonTree m_pin_assign=null;

        try {
            {
            m_pin_assign=(CommonTree)input.LT(1);
            // accepts 'no' | 'yes' | 'YES' | 'NO'
            if ( (input.LA(1)>=51 && input.LA(1)<=54) ) {
                input.consume();
                state.errorRecovery=false;
            }
            else {
                MismatchedSetException mse = new MismatchedSetException(null,input);
                throw mse;
            }


                     retval.result = m_pin_assign!=null?m_pin_assign.getText():null;
                     retval.node = m_pin_assign;
                  

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "pin_assign_status"


    public static class sci_chanel_number_return extends TreeRuleReturnScope {
        public Integer result;
        public CommonTree node;
    };

    // $ANTLR start "sci_chanel_number"
    public final NPFPluginTree.sci_chanel_number_return sci_chanel_number() throws RecognitionException {
        NPFPluginTree.sci_chanel_number_return retval = new NPFPluginTree.sci_chanel_number_return();
        retval.start = input.LT(1);


        CommonTree INT77=null;
        CommonTree HEX78=null;

        try {
            {
            int alt32=2;
            int LA32_0 = input.LA(1);

            if ( (LA32_0==INT) ) {
                alt32=1;
            }
            else if ( (LA32_0==HEX) ) {
                alt32=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 32, 0, input);

                throw nvae;

            }
            switch (alt32) {
                case 1 :
                    {
                    INT77=(CommonTree)match(input,INT,FOLLOW_INT_in_sci_chanel_number2266); 
                    retval.result = Utils.toInt(INT77);
                    retval.node = INT77;

                    }
                    break;
                case 2 :
                    {
                    HEX78=(CommonTree)match(input,HEX,FOLLOW_HEX_in_sci_chanel_number2272); 
                    retval.result = Utils.hexToInt(HEX78);
                    retval.node = HEX78;

                    }
                    break;

            }


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "sci_chanel_number"


    public static class uart_channel_number_return extends TreeRuleReturnScope {
        public Integer result;
        public CommonTree node;
    };

    // $ANTLR start "uart_channel_number"
    public final NPFPluginTree.uart_channel_number_return uart_channel_number() throws RecognitionException {
        NPFPluginTree.uart_channel_number_return retval = new NPFPluginTree.uart_channel_number_return();
        retval.start = input.LT(1);


        CommonTree INT79=null;
        CommonTree HEX80=null;

        try {
            {
            int alt33=2;
            int LA33_0 = input.LA(1);

            if ( (LA33_0==INT) ) {
                alt33=1;
            }
            else if ( (LA33_0==HEX) ) {
                alt33=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 33, 0, input);

                throw nvae;

            }
            switch (alt33) {
                case 1 :
                    {
                    INT79=(CommonTree)match(input,INT,FOLLOW_INT_in_uart_channel_number2286); 
                    retval.result = Utils.toInt(INT79);
                    retval.node = INT79;

                    }
                    break;
                case 2 :
                    {
                    HEX80=(CommonTree)match(input,HEX,FOLLOW_HEX_in_uart_channel_number2292); 
                    retval.result = Utils.hexToInt(HEX80);
                    retval.node = HEX80;

                    }
                    break;

            }


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "uart_channel_number"


    public static class slic_name_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "slic_name"
    public final NPFPluginTree.slic_name_return slic_name() throws RecognitionException {
        NPFPluginTree.slic_name_return retval = new NPFPluginTree.slic_name_return();
        retval.start = input.LT(1);


        CommonTree ID81=null;

        try {
            {
            ID81=(CommonTree)match(input,ID,FOLLOW_ID_in_slic_name2304); 
            retval.result = ID81!=null?ID81.getText():null;
            retval.node = ID81;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "slic_name"


    public static class gpio_name_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "gpio_name"
    public final NPFPluginTree.gpio_name_return gpio_name() throws RecognitionException {
        NPFPluginTree.gpio_name_return retval = new NPFPluginTree.gpio_name_return();
        retval.start = input.LT(1);


        CommonTree ID82=null;

        try {
            {
            ID82=(CommonTree)match(input,ID,FOLLOW_ID_in_gpio_name2316); 
            retval.result = ID82!=null?ID82.getText():null;
            retval.node = ID82;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "gpio_name"


    public static class uart_name_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "uart_name"
    public final NPFPluginTree.uart_name_return uart_name() throws RecognitionException {
        NPFPluginTree.uart_name_return retval = new NPFPluginTree.uart_name_return();
        retval.start = input.LT(1);


        CommonTree ID83=null;

        try {
            {
            ID83=(CommonTree)match(input,ID,FOLLOW_ID_in_uart_name2334); 
            retval.result = ID83!=null?ID83.getText():null;
            retval.node = ID83;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "uart_name"


    public static class timer_channel_number_return extends TreeRuleReturnScope {
        public Integer result;
        public CommonTree node;
    };

    // $ANTLR start "timer_channel_number"
    public final NPFPluginTree.timer_channel_number_return timer_channel_number() throws RecognitionException {
        NPFPluginTree.timer_channel_number_return retval = new NPFPluginTree.timer_channel_number_return();
        retval.start = input.LT(1);


        CommonTree INT84=null;
        CommonTree HEX85=null;

        try {
            {
            int alt34=2;
            int LA34_0 = input.LA(1);

            if ( (LA34_0==INT) ) {
                alt34=1;
            }
            else if ( (LA34_0==HEX) ) {
                alt34=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 34, 0, input);

                throw nvae;

            }
            switch (alt34) {
                case 1 :
                    {
                    INT84=(CommonTree)match(input,INT,FOLLOW_INT_in_timer_channel_number2355); 
                    retval.result = Utils.toInt(INT84);
                    retval.node = INT84;

                    }
                    break;
                case 2 :
                    {
                    HEX85=(CommonTree)match(input,HEX,FOLLOW_HEX_in_timer_channel_number2361); 
                    retval.result = Utils.hexToInt(HEX85);
                    retval.node = HEX85;

                    }
                    break;

            }


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "timer_channel_number"


    public static class diagnostic_class_return extends TreeRuleReturnScope {
        public Integer result;
        public CommonTree node;
    };

    // $ANTLR start "diagnostic_class"
    public final NPFPluginTree.diagnostic_class_return diagnostic_class() throws RecognitionException {
        NPFPluginTree.diagnostic_class_return retval = new NPFPluginTree.diagnostic_class_return();
        retval.start = input.LT(1);


        CommonTree INT86=null;

        try {
            {
            INT86=(CommonTree)match(input,INT,FOLLOW_INT_in_diagnostic_class2372); 
            retval.result = Utils.toInt(INT86);
            retval.node = INT86;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "diagnostic_class"


    public static class resynchronization_support_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "resynchronization_support"
    public final NPFPluginTree.resynchronization_support_return resynchronization_support() throws RecognitionException {
        NPFPluginTree.resynchronization_support_return retval = new NPFPluginTree.resynchronization_support_return();
        retval.start = input.LT(1);


        CommonTree m_resynchronization_support=null;

        try {
            {
            m_resynchronization_support=(CommonTree)input.LT(1);
            // accepts 'no' | 'yes' | 'YES' | 'NO'
            if ( (input.LA(1)>=51 && input.LA(1)<=54) ) {
                input.consume();
                state.errorRecovery=false;
            }
            else {
                MismatchedSetException mse = new MismatchedSetException(null,input);
                throw mse;
            }


                      retval.result = m_resynchronization_support!=null?m_resynchronization_support.getText():null;
                      retval.node = m_resynchronization_support;
                     

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "resynchronization_support"


    public static class autobaud_support_return extends TreeRuleReturnScope {
        public String result;
        public CommonTree node;
    };

    // $ANTLR start "autobaud_support"
    public final NPFPluginTree.autobaud_support_return autobaud_support() throws RecognitionException {
        NPFPluginTree.autobaud_support_return retval = new NPFPluginTree.autobaud_support_return();
        retval.start = input.LT(1);


        CommonTree m_autobaud_support=null;

        try {
            {
            m_autobaud_support=(CommonTree)input.LT(1);
            // accepts 'no' | 'yes' | 'YES' | 'NO'
            if ( (input.LA(1)>=51 && input.LA(1)<=54) ) {
                input.consume();
                state.errorRecovery=false;
            }
            else {
                MismatchedSetException mse = new MismatchedSetException(null,input);
                throw mse;
            }


                      retval.result = m_autobaud_support!=null?m_autobaud_support.getText():null;
                      retval.node = m_autobaud_support;
                     

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return retval;
    }
    // $ANTLR end "autobaud_support"


    protected DFA2 dfa2 = new DFA2(this);
    static final String DFA2_eotS =
        "%\uffff";
    static final String DFA2_eofS =
        "\u0001\u0004$\uffff";
    static final String DFA2_minS =
        "\u0001\u001a\u0001\u0014\u0001\uffff\u0001\u0014\u0002\uffff\u0001\u001b\u0001\u0006\u0001\u0016\u0001\u0014\u0001\uffff\u0001\u0004\u0001&\u0002\u001c\u0001\u0016\u0001\u0012\u0001\u0004\u0001\u0006\u0002\u0012\u0001\u0016\u0001\u0014\u0001\uffff\u0001\u0019\u0001\u0004\u0001\u001e\u0001\u0012\u0001\u0016\u0002\u0006\u0001\u0012\u0001\u001f\u0001\u0016\u0001\u0007\u0001\u0012\u0001 ";
    static final String DFA2_maxS =
        "\u00011\u0001\u0014\u0001\uffff\u0001\u0014\u0002\uffff\u0001\u001b\u0001\u0019\u0001\u0016\u0001\u0014\u0001\uffff\u0001\u0005\u0001&\u0002\u001c\u0001\u0016\u0001\u0012\u0001\u0005\u0001/\u0002\u0012\u0001\u0016\u0001\u0014\u0001\uffff\u00010\u0001\u0004\u0001\u001e\u0001\u0012\u0001\u0016\u0001/\u0001\u0006\u0001\u0012\u0001\u001f\u0001\u0016\u0001\u0007\u0001\u0012\u0001#";
    static final String DFA2_acceptS =
        "\u0002\uffff\u0001\u0001\u0001\uffff\u0001\u0001\u0001\u0002\u0004\uffff\u0001\u0001\f\uffff\u0001\u0001\r\uffff";
    static final String DFA2_specialS =
        "%\uffff}>";
    static final String[] DFA2_transitionS = {
            "\u0001\u0001\u0006\uffff\u0001\u0002\u0003\uffff\u0001\u0003\u0004\uffff\u0003\u0002\u0004\uffff\u0001\u0005",
            "\u0001\u0006",
            "",
            "\u0001\u0007",
            "",
            "",
            "\u0001\b",
            "\u0001\t\u0012\uffff\u0001\n",
            "\u0001\u000b",
            "\u0001\f",
            "",
            "\u0001\r\u0001\u000e",
            "\u0001\u000f",
            "\u0001\u0010",
            "\u0001\u0010",
            "\u0001\u0011",
            "\u0001\u0012",
            "\u0001\u0013\u0001\u0014",
            "\u0001\u0016\u0012\uffff\u0001\u0017\u0003\uffff\u0001\u0015\u0006\uffff\u0001\u0005\n\uffff\u0001\u0005",
            "\u0001\u0018",
            "\u0001\u0018",
            "\u0001\u0019",
            "\u0001\u001a",
            "",
            "\u0001\u0005\r\uffff\u0001\u0017\b\uffff\u0001\u0005",
            "\u0001\u001b",
            "\u0001\u001c",
            "\u0001\u001d",
            "\u0001\u001e",
            "\u0001\u0016\u0012\uffff\u0001\u0017\n\uffff\u0001\u0005\n\uffff\u0001\u0005",
            "\u0001\u001f",
            "\u0001 ",
            "\u0001!",
            "\u0001\"",
            "\u0001#",
            "\u0001$",
            "\u0001\u0017\u0002\uffff\u0001\u0005"
    };

    static final short[] DFA2_eot = DFA.unpackEncodedString(DFA2_eotS);
    static final short[] DFA2_eof = DFA.unpackEncodedString(DFA2_eofS);
    static final char[] DFA2_min = DFA.unpackEncodedStringToUnsignedChars(DFA2_minS);
    static final char[] DFA2_max = DFA.unpackEncodedStringToUnsignedChars(DFA2_maxS);
    static final short[] DFA2_accept = DFA.unpackEncodedString(DFA2_acceptS);
    static final short[] DFA2_special = DFA.unpackEncodedString(DFA2_specialS);
    static final short[][] DFA2_transition;

    static {
        int numStates = DFA2_transitionS.length;
        DFA2_transition = new short[numStates][];
        for (int i=0; i<numStates; i++) {
            DFA2_transition[i] = DFA.unpackEncodedString(DFA2_transitionS[i]);
        }
    }

    class DFA2 extends DFA {

        public DFA2(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 2;
            this.eot = DFA2_eot;
            this.eof = DFA2_eof;
            this.min = DFA2_min;
            this.max = DFA2_max;
            this.accept = DFA2_accept;
            this.special = DFA2_special;
            this.transition = DFA2_transition;
        }
        public String getDescription() {
            return "68:1: remain_def : ( old_group_def | new_group_def );";
        }
    }
 

    public static final BitSet FOLLOW_17_in_lin_npf_script_unit68 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_lin_npf_script_unit70 = new BitSet(new long[]{593882375520256L});
    public static final BitSet FOLLOW_mcu_def_in_lin_npf_script_unit76 = new BitSet(new long[]{593882375520256L});
    public static final BitSet FOLLOW_remain_def_in_lin_npf_script_unit84 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_old_group_def_in_remain_def95 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_new_group_def_in_remain_def102 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_network_def1_in_old_group_def114 = new BitSet(new long[]{30932354465794L});
    public static final BitSet FOLLOW_interface_def_in_old_group_def123 = new BitSet(new long[]{30923764531202L});
    public static final BitSet FOLLOW_lin_hardware_def1_in_old_group_def132 = new BitSet(new long[]{17592186044418L});
    public static final BitSet FOLLOW_timer_def_in_old_group_def141 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_lin_hardware_def2_in_new_group_def159 = new BitSet(new long[]{67108866L});
    public static final BitSet FOLLOW_network_def2_in_new_group_def168 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_19_in_mcu_def195 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_mcu_def197 = new BitSet(new long[]{2097152L});
    public static final BitSet FOLLOW_21_in_mcu_def205 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_mcu_def215 = new BitSet(new long[]{64L});
    public static final BitSet FOLLOW_mcu_name_in_mcu_def221 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_mcu_def223 = new BitSet(new long[]{8388608L});
    public static final BitSet FOLLOW_23_in_mcu_def230 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_mcu_def239 = new BitSet(new long[]{48L});
    public static final BitSet FOLLOW_bus_clock_value_in_mcu_def245 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_mcu_def249 = new BitSet(new long[]{50331648L});
    public static final BitSet FOLLOW_24_in_mcu_def257 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_mcu_def262 = new BitSet(new long[]{33776997205278720L});
    public static final BitSet FOLLOW_xgate_support_status_in_mcu_def268 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_mcu_def270 = new BitSet(new long[]{33554432L});
    public static final BitSet FOLLOW_25_in_mcu_def276 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_26_in_network_def1305 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_network_def1307 = new BitSet(new long[]{134217728L});
    public static final BitSet FOLLOW_27_in_network_def1313 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_network_def1315 = new BitSet(new long[]{48L});
    public static final BitSet FOLLOW_idle_timeout_value_in_network_def1319 = new BitSet(new long[]{268435456L});
    public static final BitSet FOLLOW_28_in_network_def1321 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_network_def1322 = new BitSet(new long[]{570425408L});
    public static final BitSet FOLLOW_29_in_network_def1330 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_network_def1332 = new BitSet(new long[]{16L});
    public static final BitSet FOLLOW_diagnostic_class_in_network_def1334 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_network_def1336 = new BitSet(new long[]{33554496L});
    public static final BitSet FOLLOW_network_node_def1_in_network_def1345 = new BitSet(new long[]{33554496L});
    public static final BitSet FOLLOW_25_in_network_def1355 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_network_name_in_network_node_def1380 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_network_node_def1382 = new BitSet(new long[]{1073741824L});
    public static final BitSet FOLLOW_30_in_network_node_def1389 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_network_node_def1392 = new BitSet(new long[]{64L});
    public static final BitSet FOLLOW_node_name_in_network_node_def1394 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_network_node_def1396 = new BitSet(new long[]{2147483648L});
    public static final BitSet FOLLOW_31_in_network_node_def1403 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_network_node_def1408 = new BitSet(new long[]{128L});
    public static final BitSet FOLLOW_ldf_full_path_in_network_node_def1410 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_network_node_def1412 = new BitSet(new long[]{4294967296L});
    public static final BitSet FOLLOW_32_in_network_node_def1421 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_network_node_def1423 = new BitSet(new long[]{64L});
    public static final BitSet FOLLOW_interface_of_name_in_network_node_def1425 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_network_node_def1427 = new BitSet(new long[]{33554432L});
    public static final BitSet FOLLOW_25_in_network_node_def1431 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_33_in_interface_def461 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_interface_def463 = new BitSet(new long[]{33554496L});
    public static final BitSet FOLLOW_interface_detail_def_in_interface_def471 = new BitSet(new long[]{33554496L});
    public static final BitSet FOLLOW_25_in_interface_def482 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_interface_of_name_in_interface_detail_def506 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_interface_detail_def508 = new BitSet(new long[]{17179869184L});
    public static final BitSet FOLLOW_34_in_interface_detail_def514 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_interface_detail_def516 = new BitSet(new long[]{64L});
    public static final BitSet FOLLOW_interface_type_in_interface_detail_def518 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_interface_detail_def520 = new BitSet(new long[]{34359738368L});
    public static final BitSet FOLLOW_35_in_interface_detail_def527 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_interface_detail_def530 = new BitSet(new long[]{64L});
    public static final BitSet FOLLOW_sci_name_in_interface_detail_def533 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_interface_detail_def535 = new BitSet(new long[]{68753031168L});
    public static final BitSet FOLLOW_36_in_interface_detail_def542 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_interface_detail_def544 = new BitSet(new long[]{33776997205278720L});
    public static final BitSet FOLLOW_resynchronization_support_in_interface_detail_def546 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_interface_detail_def548 = new BitSet(new long[]{33554432L});
    public static final BitSet FOLLOW_25_in_interface_detail_def569 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_sci_def1_in_lin_hardware_def1598 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_slic_def_in_lin_hardware_def1610 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_gpio_def_in_lin_hardware_def1622 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_37_in_sci_def1658 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_sci_def1660 = new BitSet(new long[]{33554496L});
    public static final BitSet FOLLOW_sci_detail_def1_in_sci_def1668 = new BitSet(new long[]{33554496L});
    public static final BitSet FOLLOW_25_in_sci_def1679 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_sci_name_in_sci_detail_def1703 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_sci_detail_def1706 = new BitSet(new long[]{274877906944L});
    public static final BitSet FOLLOW_38_in_sci_detail_def1713 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_sci_detail_def1715 = new BitSet(new long[]{48L});
    public static final BitSet FOLLOW_sci_chanel_number_in_sci_detail_def1717 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_sci_detail_def1719 = new BitSet(new long[]{549755813888L});
    public static final BitSet FOLLOW_39_in_sci_detail_def1725 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_sci_detail_def1727 = new BitSet(new long[]{33776997205278720L});
    public static final BitSet FOLLOW_pin_assign_status_in_sci_detail_def1730 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_sci_detail_def1731 = new BitSet(new long[]{1099511627776L});
    public static final BitSet FOLLOW_40_in_sci_detail_def1740 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_sci_detail_def1745 = new BitSet(new long[]{108086391056891920L});
    public static final BitSet FOLLOW_rx_pin_name_in_sci_detail_def1749 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_sci_detail_def1750 = new BitSet(new long[]{2199023255552L});
    public static final BitSet FOLLOW_41_in_sci_detail_def1757 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_sci_detail_def1760 = new BitSet(new long[]{108086391056891920L});
    public static final BitSet FOLLOW_tx_pin_name_in_sci_detail_def1766 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_sci_detail_def1767 = new BitSet(new long[]{33554432L});
    public static final BitSet FOLLOW_25_in_sci_detail_def1772 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_42_in_slic_def802 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_slic_def804 = new BitSet(new long[]{33554496L});
    public static final BitSet FOLLOW_slic_detail_def_in_slic_def812 = new BitSet(new long[]{33554496L});
    public static final BitSet FOLLOW_25_in_slic_def825 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_slic_name_in_slic_detail_def849 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_slic_detail_def851 = new BitSet(new long[]{549755813888L});
    public static final BitSet FOLLOW_39_in_slic_detail_def858 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_slic_detail_def861 = new BitSet(new long[]{33776997205278720L});
    public static final BitSet FOLLOW_pin_assign_status_in_slic_detail_def864 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_slic_detail_def866 = new BitSet(new long[]{1099511627776L});
    public static final BitSet FOLLOW_40_in_slic_detail_def873 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_slic_detail_def877 = new BitSet(new long[]{108086391056891920L});
    public static final BitSet FOLLOW_rx_pin_name_in_slic_detail_def880 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_slic_detail_def882 = new BitSet(new long[]{2199023255552L});
    public static final BitSet FOLLOW_41_in_slic_detail_def892 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_slic_detail_def896 = new BitSet(new long[]{108086391056891920L});
    public static final BitSet FOLLOW_tx_pin_name_in_slic_detail_def899 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_slic_detail_def901 = new BitSet(new long[]{33554432L});
    public static final BitSet FOLLOW_25_in_slic_detail_def906 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_43_in_gpio_def935 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_gpio_def937 = new BitSet(new long[]{33554496L});
    public static final BitSet FOLLOW_gpio_detail_def_in_gpio_def945 = new BitSet(new long[]{33554496L});
    public static final BitSet FOLLOW_25_in_gpio_def957 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_gpio_name_in_gpio_detail_def981 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_gpio_detail_def983 = new BitSet(new long[]{549755813888L});
    public static final BitSet FOLLOW_39_in_gpio_detail_def990 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_gpio_detail_def993 = new BitSet(new long[]{33776997205278720L});
    public static final BitSet FOLLOW_pin_assign_status_in_gpio_detail_def995 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_gpio_detail_def997 = new BitSet(new long[]{1099511627776L});
    public static final BitSet FOLLOW_40_in_gpio_detail_def1004 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_gpio_detail_def1008 = new BitSet(new long[]{108086391056891920L});
    public static final BitSet FOLLOW_rx_pin_name_in_gpio_detail_def1011 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_gpio_detail_def1013 = new BitSet(new long[]{2199023255552L});
    public static final BitSet FOLLOW_41_in_gpio_detail_def1023 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_gpio_detail_def1027 = new BitSet(new long[]{108086391056891920L});
    public static final BitSet FOLLOW_tx_pin_name_in_gpio_detail_def1030 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_gpio_detail_def1032 = new BitSet(new long[]{33554432L});
    public static final BitSet FOLLOW_25_in_gpio_detail_def1037 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_44_in_timer_def1063 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_timer_def1065 = new BitSet(new long[]{35184372088832L});
    public static final BitSet FOLLOW_45_in_timer_def1072 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_timer_def1074 = new BitSet(new long[]{48L});
    public static final BitSet FOLLOW_period_value_in_timer_def1077 = new BitSet(new long[]{70368744177664L});
    public static final BitSet FOLLOW_46_in_timer_def1079 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_timer_def1080 = new BitSet(new long[]{33554432L});
    public static final BitSet FOLLOW_25_in_timer_def1085 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_26_in_network_def21108 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_network_def21110 = new BitSet(new long[]{134217728L});
    public static final BitSet FOLLOW_27_in_network_def21116 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_network_def21118 = new BitSet(new long[]{48L});
    public static final BitSet FOLLOW_idle_timeout_value_in_network_def21122 = new BitSet(new long[]{268435456L});
    public static final BitSet FOLLOW_28_in_network_def21124 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_network_def21125 = new BitSet(new long[]{140806778257472L});
    public static final BitSet FOLLOW_29_in_network_def21133 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_network_def21135 = new BitSet(new long[]{16L});
    public static final BitSet FOLLOW_diagnostic_class_in_network_def21137 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_network_def21139 = new BitSet(new long[]{140806241386560L});
    public static final BitSet FOLLOW_36_in_network_def21148 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_network_def21150 = new BitSet(new long[]{33776997205278720L});
    public static final BitSet FOLLOW_resynchronization_support_in_network_def21152 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_network_def21154 = new BitSet(new long[]{140737521909824L});
    public static final BitSet FOLLOW_47_in_network_def21163 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_network_def21165 = new BitSet(new long[]{33776997205278720L});
    public static final BitSet FOLLOW_autobaud_support_in_network_def21167 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_network_def21169 = new BitSet(new long[]{33554496L});
    public static final BitSet FOLLOW_network_node_def2_in_network_def21178 = new BitSet(new long[]{33554496L});
    public static final BitSet FOLLOW_25_in_network_def21188 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_network_name_in_network_node_def21213 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_network_node_def21215 = new BitSet(new long[]{1073741824L});
    public static final BitSet FOLLOW_30_in_network_node_def21222 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_network_node_def21225 = new BitSet(new long[]{64L});
    public static final BitSet FOLLOW_node_name_in_network_node_def21227 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_network_node_def21229 = new BitSet(new long[]{2147483648L});
    public static final BitSet FOLLOW_31_in_network_node_def21236 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_network_node_def21239 = new BitSet(new long[]{128L});
    public static final BitSet FOLLOW_ldf_full_path_in_network_node_def21241 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_network_node_def21243 = new BitSet(new long[]{34359738368L});
    public static final BitSet FOLLOW_35_in_network_node_def21252 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_network_node_def21254 = new BitSet(new long[]{13194139533376L});
    public static final BitSet FOLLOW_hardware_name_in_network_node_def21256 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_network_node_def21258 = new BitSet(new long[]{33554432L});
    public static final BitSet FOLLOW_25_in_network_node_def21262 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_sci_def2_in_lin_hardware_def21291 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_uart_def_in_lin_hardware_def21300 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_37_in_sci_def21339 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_sci_def21341 = new BitSet(new long[]{33554496L});
    public static final BitSet FOLLOW_sci_detail_def2_in_sci_def21349 = new BitSet(new long[]{33554496L});
    public static final BitSet FOLLOW_25_in_sci_def21359 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_sci_name_in_sci_detail_def21383 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_sci_detail_def21386 = new BitSet(new long[]{274877906944L});
    public static final BitSet FOLLOW_38_in_sci_detail_def21393 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_sci_detail_def21395 = new BitSet(new long[]{48L});
    public static final BitSet FOLLOW_sci_chanel_number_in_sci_detail_def21397 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_sci_detail_def21399 = new BitSet(new long[]{281475010265088L});
    public static final BitSet FOLLOW_48_in_sci_detail_def21406 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_sci_detail_def21408 = new BitSet(new long[]{48L});
    public static final BitSet FOLLOW_timer_channel_number_in_sci_detail_def21411 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_sci_detail_def21412 = new BitSet(new long[]{33554432L});
    public static final BitSet FOLLOW_25_in_sci_detail_def21418 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_49_in_uart_def1446 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_uart_def1448 = new BitSet(new long[]{33554496L});
    public static final BitSet FOLLOW_uart_detail_def_in_uart_def1456 = new BitSet(new long[]{33554496L});
    public static final BitSet FOLLOW_25_in_uart_def1468 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_uart_name_in_uart_detail_def1492 = new BitSet(new long[]{1048576L});
    public static final BitSet FOLLOW_20_in_uart_detail_def1494 = new BitSet(new long[]{1125899906842624L});
    public static final BitSet FOLLOW_50_in_uart_detail_def1501 = new BitSet(new long[]{4194304L});
    public static final BitSet FOLLOW_22_in_uart_detail_def1503 = new BitSet(new long[]{48L});
    public static final BitSet FOLLOW_uart_channel_number_in_uart_detail_def1505 = new BitSet(new long[]{262144L});
    public static final BitSet FOLLOW_18_in_uart_detail_def1507 = new BitSet(new long[]{33554432L});
    public static final BitSet FOLLOW_25_in_uart_detail_def1512 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_set_in_xgate_support_status1531 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_INT_in_bus_clock_value1550 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_HEX_in_bus_clock_value1556 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_INT_in_period_value1568 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_HEX_in_period_value1574 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_ID_in_mcu_name1586 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_INT_in_idle_timeout_value1598 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_HEX_in_idle_timeout_value1604 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_ID_in_interface_of_name1616 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_42_in_hardware_name1670 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_43_in_hardware_name1716 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_ID_in_hardware_name1760 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_STRING_in_ldf_full_path1812 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_ID_in_node_name1825 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_ID_in_network_name1837 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_ID_in_sci_name1850 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_ID_in_interface_type1862 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_55_in_rx_pin_name1915 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_56_in_rx_pin_name1962 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_INT_in_rx_pin_name2006 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_55_in_tx_pin_name2099 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_56_in_tx_pin_name2146 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_INT_in_tx_pin_name2190 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_set_in_pin_assign_status2245 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_INT_in_sci_chanel_number2266 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_HEX_in_sci_chanel_number2272 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_INT_in_uart_channel_number2286 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_HEX_in_uart_channel_number2292 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_ID_in_slic_name2304 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_ID_in_gpio_name2316 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_ID_in_uart_name2334 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_INT_in_timer_channel_number2355 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_HEX_in_timer_channel_number2361 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_INT_in_diagnostic_class2372 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_set_in_resynchronization_support2385 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_set_in_autobaud_support2406 = new BitSet(new long[]{2L});

}
