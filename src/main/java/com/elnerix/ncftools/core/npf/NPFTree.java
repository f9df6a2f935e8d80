/*
 * Walks a tree node stream holding a LIN node configuration script, fills one NPFScript model and
 * passes each parsed value to validators whose results collect in one LINGroupError. Control
 * starts at lin_npf_script_unit, which reads the header and the mcu block. remain_def then uses
 * the dfa1 lookahead to pick one of two layouts. The old layout is a network naming interfaces, an
 * interface block, sci/slic/gpio hardware and an optional timer; the new layout is optional
 * sci/uart hardware, then a network whose nodes name a device. initValidator must run before
 * parsing, because mcu_def already calls a validator. Each rule catches RecognitionException,
 * reports it, resynchronises and returns null or a partly filled value, so the model can come out
 * partial.
 */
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
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.MismatchedSetException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.TreeNodeStream;
import org.antlr.runtime.tree.TreeParser;
import org.antlr.runtime.tree.TreeRuleReturnScope;

public class NPFTree extends TreeParser {
	/**
	 * Maps each token type to a printable name by index: tokenNames[18] is "';'" and
	 * tokenNames[37] is "'sci'", so match(input, 37, ...) consumes the sci keyword. The rules
	 * below compare token types as raw numbers, so this array is the key for reading them; the
	 * first four entries are the runtime's reserved types.
	 */
	public static final String[] tokenNames = new String[] { "<invalid>",
			"<EOR>", "<DOWN>", "<UP>", "INT", "HEX", "ID", "STRING",
			"EXPONENT", "FLOAT", "COMMENT", "WS", "ESC_SEQ", "HEX_DIGIT",
			"CHAR", "UNICODE_ESC", "OCTAL_ESC", "'LIN_node_config_file'",
			"';'", "'mcu'", "'{'", "'mcu_name'", "'='", "'bus_clock'",
			"'xgate_support'", "'}'", "'network'", "'idle_timeout'", "'s'",
			"'diagnostic_class'", "'node'", "'file'", "'interface_name'",
			"'interface'", "'type'", "'device'",
			"'resynchronization_support'", "'sci'", "'sci_channel'",
			"'pin_assign'", "'rx_pin'", "'tx_pin'", "'slic'", "'gpio'",
			"'timer'", "'period'", "'us'", "'autobaud_support'",
			"'max_message_length'", "'serial_number'",
			"'max_idle_timeout_cnt'", "'lin_user_config_t'",
			"'lin_time_out_unit_t'", "'timer_channel'", "'uart'",
			"'uart_channel'", "'no'", "'yes'", "'YES'", "'NO'", "'N/A'",
			"'n/a'" };
	/**
	 * Token type constants; each keyword constant T__n holds n, its index in tokenNames, e.g.
	 * T__25 = 25 for "'}'". The rule methods write keyword types as literal numbers rather than
	 * through these names, so changing a T__n value here leaves those literals as they are.
	 */
	public static final int EXPONENT = 8;
	public static final int T__29 = 29;
	public static final int T__28 = 28;
	public static final int T__27 = 27;
	public static final int T__26 = 26;
	public static final int T__25 = 25;
	public static final int T__24 = 24;
	public static final int T__23 = 23;
	public static final int T__22 = 22;
	public static final int T__21 = 21;
	public static final int T__20 = 20;
	public static final int OCTAL_ESC = 16;
	public static final int CHAR = 14;
	public static final int FLOAT = 9;
	public static final int T__61 = 61;
	public static final int ID = 6;
	public static final int EOF = -1;
	public static final int T__60 = 60;
	public static final int T__55 = 55;
	public static final int T__19 = 19;
	public static final int T__56 = 56;
	public static final int T__57 = 57;
	public static final int T__58 = 58;
	public static final int ESC_SEQ = 12;
	public static final int T__51 = 51;
	public static final int T__52 = 52;
	public static final int T__18 = 18;
	public static final int T__53 = 53;
	public static final int T__17 = 17;
	public static final int T__54 = 54;
	public static final int HEX = 5;
	public static final int T__59 = 59;
	public static final int COMMENT = 10;
	public static final int T__50 = 50;
	public static final int T__42 = 42;
	public static final int T__43 = 43;
	public static final int T__40 = 40;
	public static final int T__41 = 41;
	public static final int T__46 = 46;
	public static final int T__47 = 47;
	public static final int T__44 = 44;
	public static final int T__45 = 45;
	public static final int T__48 = 48;
	public static final int T__49 = 49;
	public static final int UNICODE_ESC = 15;
	public static final int HEX_DIGIT = 13;
	/**
	 * INT (4), HEX (5), ID (6) and STRING (7) are the only value tokens the rules match by name;
	 * every number or name a rule returns comes from one of them or from a keyword in the yes/no
	 * or N/A sets.
	 */
	public static final int INT = 4;
	public static final int T__30 = 30;
	public static final int T__31 = 31;
	public static final int T__32 = 32;
	public static final int T__33 = 33;
	public static final int WS = 11;
	public static final int T__34 = 34;
	public static final int T__35 = 35;
	public static final int T__36 = 36;
	public static final int T__37 = 37;
	public static final int T__38 = 38;
	public static final int T__39 = 39;
	public static final int STRING = 7;

	@Override
	public String[] getTokenNames() {
		return tokenNames;
	}

	/**
	 * Reports a fixed source-path string as the grammar file name; no rule in this class reads it.
	 */
	@Override
	public String getGrammarFileName() {
		return "D:\\ACME_GERRIT_STASH_S32SDK_kfs_codebase\\kfs_codebase\\tools\\lin_ncf_tool\\NCFCore\\src\\com\\elnerix\\ncftools\\core\\npf\\NPFTree.g";
	}

	/**
	 * The one model every rule fills: lin_npf_script_unit sets the mcu, old_group_def or
	 * new_group_def set network, interfaces, hardware and timer, and network_def1 or network_def2
	 * set the old/new layout flag. It is created in the constructor and read back only through
	 * getNPFScript.
	 */
	private NPFScript npfScript;
	/**
	 * Collects the value each validator call returns, in call order; every check in the rules
	 * feeds it through add, including calls made with null arguments after a sub-rule recovered
	 * from a syntax error.
	 */
	private LINGroupError groupError;
	/**
	 * Null until initValidator runs; mcu_def calls exist and checkNegativeBusClock on it, so
	 * parsing before initValidator ends in a NullPointerException there, which no rule catches
	 * because they only catch RecognitionException.
	 */
	private MCUValidator mcuValidator;
	/**
	 * Used by the network, interface, timer and new-layout hardware rules and shared by both
	 * layouts, so calls such as addIntf and addHardware made by earlier rules happen before the
	 * existIntf and existHardware calls of later rules in the same parse.
	 */
	private NPFInterfaceValidator intfValidator;
	/**
	 * Receives device, channel and hardware-type calls; in the old layout interface_detail_def
	 * calls addDevice and setFirstHardwareType before the sci, slic or gpio rules call existDevice
	 * and validateHardwareType, because old_group_def parses the interface block first.
	 */
	private NPFHardwareValidator hardwareValidator;

	/**
	 * Fetches the three validators from the factories once; call it after construction and before
	 * lin_npf_script_unit. Calling it again replaces the validators, so later checks go to the new
	 * ones while groupError keeps the earlier results.
	 */
	public void initValidator(NPFValidatorFactory npfFactory,
			MCUValidatorFactory mcuFactory) {
		mcuValidator = mcuFactory.getMcuValidator();
		intfValidator = npfFactory.getIntfValidator();
		hardwareValidator = npfFactory.getHardwareValidator();
	}

	/**
	 * Starts with a fresh RecognizerSharedState, which holds the follow-set stack that pushFollow
	 * and state._fsp manage in every rule.
	 */
	public NPFTree(TreeNodeStream input) {
		this(input, new RecognizerSharedState());
	}

	/**
	 * Each instance gets its own NPFScript and LINGroupError and nothing in this class replaces
	 * them, so one instance serves one parse; a second parse would add to the same model and error
	 * group.
	 */
	public NPFTree(TreeNodeStream input, RecognizerSharedState state) {
		super(input, state);
		npfScript = new NPFScript();
		groupError = new LINGroupError();
	}

	/**
	 * Read after lin_npf_script_unit returns; parts whose rule hit a recovered error hold null or
	 * partly filled values.
	 */
	public NPFScript getNPFScript() {
		return npfScript;
	}

	/**
	 * Holds the validator results of the parse; syntax errors do not go here, since each rule
	 * hands its RecognitionException to reportError instead.
	 */
	public LINGroupError getGroupError() {
		return groupError;
	}

	// lin_npf_script_unit : 'LIN_node_config_file' ';' mcu_def remain_def ;
	public final void lin_npf_script_unit() throws RecognitionException {
		// Entry rule: matches 'LIN_node_config_file' (17) and ';' (18), then the mcu block, then
		// the rest through remain_def. The mcu model is stored as soon as mcu_def returns, so it
		// stays set even if remain_def later fails; if mcu_def recovered from an error it returns
		// null and setMcu receives null.
		NPFMcuInfo mcu_def1 = null;

		try {
			{
				match(input, 17, FOLLOW_17_in_lin_npf_script_unit68);
				match(input, 18, FOLLOW_18_in_lin_npf_script_unit70);
				// pushFollow records which tokens may follow mcu_def for error recovery, and
				// state._fsp-- pops that entry once the call returns; every sub-rule call in this
				// class keeps this push, call, pop order, and skipping the pop would leave a stale
				// follow set on the shared stack for later recovery.
				pushFollow(FOLLOW_mcu_def_in_lin_npf_script_unit75);
				mcu_def1 = mcu_def();

				state._fsp--;
				npfScript.setMcu(mcu_def1);
				pushFollow(FOLLOW_remain_def_in_lin_npf_script_unit81);
				remain_def();

				state._fsp--;
			}

		} catch (RecognitionException re) {
			// reportError reports the error through the base recognizer and recover skips input to
			// resynchronise; the method then returns normally, so a caller cannot tell from the
			// return that the header or a later part failed.
			reportError(re);
			recover(input, re);
		}
	}

	// remain_def : ( old_group_def | new_group_def );
	public final void remain_def() throws RecognitionException {
		try {
			int alt1 = 2;
			// predict looks ahead past the current token and returns 1 for the old layout or 2 for
			// the new one, replacing the initial 2. Both layouts can begin with 'network' (the new
			// one when its hardware block is left out), so one token cannot decide; the difference
			// lies further on, e.g. 'interface_name' versus 'device' inside a network entry. Input
			// that fits neither makes predict throw NoViableAltException, caught below, and
			// nothing more is stored.
			alt1 = dfa1.predict(input);
			switch (alt1) {
			case 1:
			{
				pushFollow(FOLLOW_old_group_def_in_remain_def92);
				old_group_def();

				state._fsp--;

			}
				break;
			case 2:
			{
				pushFollow(FOLLOW_new_group_def_in_remain_def99);
				new_group_def();

				state._fsp--;

			}
				break;

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
	}

	// old_group_def : network_def1 interface_def lin_hardware_def1 ( timer_def
	// )? ;
	public final void old_group_def() throws RecognitionException {
		// Old layout: a network block, an interface block, one sci/slic/gpio hardware block and an
		// optional timer, each stored on npfScript right after its rule returns, so a failure in a
		// later part leaves earlier parts set. Because network nodes come first, every addIntf
		// call from a node runs before interface_detail_def calls existIntf, and the interface
		// block's addDevice calls run before the hardware block's existDevice calls.
		NPFNetwork network_def12 = null;
		NPFInterfaces interface_def3 = null;
		NPFHardware lin_hardware_def14 = null;
		NPFTimer timer_def5 = null;

		try {
			{
				pushFollow(FOLLOW_network_def1_in_old_group_def110);
				network_def12 = network_def1();

				state._fsp--;
				npfScript.setNetwork(network_def12);
				pushFollow(FOLLOW_interface_def_in_old_group_def116);
				interface_def3 = interface_def();

				state._fsp--;
				npfScript.setInterfaces(interface_def3);
				pushFollow(FOLLOW_lin_hardware_def1_in_old_group_def122);
				lin_hardware_def14 = lin_hardware_def1();

				state._fsp--;
				npfScript.setHardware(lin_hardware_def14);
				// The timer block is parsed only when the next token is 'timer' (44); otherwise
				// setTimer is not called and the script gets no timer from this rule.
				int alt2 = 2;
				int LA2_0 = input.LA(1);

				if ((LA2_0 == 44)) {
					alt2 = 1;
				}
				switch (alt2) {
				case 1:
				{
					pushFollow(FOLLOW_timer_def_in_old_group_def129);
					timer_def5 = timer_def();

					state._fsp--;
					npfScript.setTimer(timer_def5);
				}
					break;

				}

			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
	}

	// new_group_def : ( lin_hardware_def2 )? network_def2 ;
	public final void new_group_def() throws RecognitionException {
		// New layout: an optional hardware block, then a network block. Here hardware comes first,
		// so sci_detail_def2 and uart_detail_def call intfValidator.addHardware before
		// network_node_def2 calls existHardware or addHardware for each node's device.
		NPFHardware lin_hardware_def26 = null;
		NPFNetwork network_def27 = null;

		try {
			{
				int alt3 = 2;
				int LA3_0 = input.LA(1);

				// Hardware is parsed only when the next token is 'sci' (37) or 'uart' (54); the
				// range test 37..37 is an equality test. With any other token no hardware is
				// stored and parsing goes straight to the network block.
				if (((LA3_0 >= 37 && LA3_0 <= 37) || LA3_0 == 54)) {
					alt3 = 1;
				}
				switch (alt3) {
				case 1:
				{
					pushFollow(FOLLOW_lin_hardware_def2_in_new_group_def147);
					lin_hardware_def26 = lin_hardware_def2();

					state._fsp--;
					npfScript.setHardware(lin_hardware_def26);
				}
					break;

				}

				pushFollow(FOLLOW_network_def2_in_new_group_def155);
				network_def27 = network_def2();

				state._fsp--;
				npfScript.setNetwork(network_def27);
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
	}

	// mcu_def returns [NPFMcuInfo result] : 'mcu' '{' 'mcu_name' '=' mcu_name
	// ';' 'bus_clock' '=' bus_clock_value ';' ( 'xgate_support' '='
	// xgate_support_status ';' )? '}' ;
	public final NPFMcuInfo mcu_def() throws RecognitionException {
		// Builds one NPFMcuInfo from 'mcu' '{' 'mcu_name' '=' ID ';' 'bus_clock' '=' number ';',
		// an optional xgate entry and '}'. The setters and validator calls come after the final
		// '}' match, so any mismatch before it skips them all and the method returns null.
		NPFMcuInfo result = null;

		NPFTree.mcu_name_return mcu_name8 = null;

		NPFTree.bus_clock_value_return bus_clock_value9 = null;

		NPFTree.xgate_support_status_return xgate_support_status10 = null;

		NPFMcuInfo npfMcuInfo = new NPFMcuInfo();

		try {
			{
				match(input, 19, FOLLOW_19_in_mcu_def180);
				match(input, 20, FOLLOW_20_in_mcu_def182);
				match(input, 21, FOLLOW_21_in_mcu_def190);
				match(input, 22, FOLLOW_22_in_mcu_def200);
				pushFollow(FOLLOW_mcu_name_in_mcu_def206);
				mcu_name8 = mcu_name();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_mcu_def208);
				match(input, 23, FOLLOW_23_in_mcu_def215);
				match(input, 22, FOLLOW_22_in_mcu_def224);
				pushFollow(FOLLOW_bus_clock_value_in_mcu_def230);
				bus_clock_value9 = bus_clock_value();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_mcu_def234);
				// The xgate entry is optional and taken only when the next token is
				// 'xgate_support' (24); when it is absent xgate_support_status10 stays null and
				// setXgateSupport receives null.
				int alt4 = 2;
				int LA4_0 = input.LA(1);

				if ((LA4_0 == 24)) {
					alt4 = 1;
				}
				switch (alt4) {
				case 1:
				{
					match(input, 24, FOLLOW_24_in_mcu_def242);
					match(input, 22, FOLLOW_22_in_mcu_def247);
					pushFollow(FOLLOW_xgate_support_status_in_mcu_def253);
					xgate_support_status10 = xgate_support_status();

					state._fsp--;
					match(input, 18, FOLLOW_18_in_mcu_def255);
				}
					break;

				}

				match(input, 25, FOLLOW_25_in_mcu_def261);

				// Sub-rule return scopes are created before their try blocks and come back
				// non-null even after a recovered error, with result and node left null; these
				// null checks then pass null to the setters.
				npfMcuInfo.setMcuName((mcu_name8 != null ? mcu_name8.result
						: null));
				npfMcuInfo.setBusClock((bus_clock_value9 != null ? bus_clock_value9.result
						: null));
				npfMcuInfo
						.setXgateSupport((xgate_support_status10 != null ? xgate_support_status10.result
								: null));

				// Only the mcu name and the bus clock are checked, each with its value and tree
				// node; if the sub-rule had recovered from an error both arguments are null. The
				// xgate value is stored but not validated here.
				groupError.add(mcuValidator.exist(
						(mcu_name8 != null ? mcu_name8.result : null),
						(mcu_name8 != null ? mcu_name8.node : null)));
				groupError
						.add(mcuValidator
								.checkNegativeBusClock(
										(bus_clock_value9 != null ? bus_clock_value9.result
												: null),
										(bus_clock_value9 != null ? bus_clock_value9.node
												: null)));
				result = npfMcuInfo;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	// network_def1 returns [NPFNetwork result] : 'network' '{' 'idle_timeout'
	// '=' idle_timeout_value 's' ';' ( 'diagnostic_class' '=' diagnostic_class ';'
	// )? ( network_node_def1 )+ '}' ;
	public final NPFNetwork network_def1() throws RecognitionException {
		// Old-layout network: 'network' '{' 'idle_timeout' '=' number 's' ';', an optional
		// diagnostic class, one or more node entries and '}'. Each entry is added to npfNetwork as
		// soon as it is parsed, in input order, while idle timeout and diagnostic class are set
		// only after the closing brace.
		NPFNetwork result = null;

		NPFNetworkRCR network_node_def111 = null;

		NPFTree.idle_timeout_value_return idle_timeout_value12 = null;

		NPFTree.diagnostic_class_return diagnostic_class13 = null;

		NPFNetwork npfNetwork = new NPFNetwork();

		try {
			{
				match(input, 26, FOLLOW_26_in_network_def1290);
				match(input, 20, FOLLOW_20_in_network_def1292);
				match(input, 27, FOLLOW_27_in_network_def1298);
				match(input, 22, FOLLOW_22_in_network_def1300);
				pushFollow(FOLLOW_idle_timeout_value_in_network_def1304);
				idle_timeout_value12 = idle_timeout_value();

				state._fsp--;
				match(input, 28, FOLLOW_28_in_network_def1306);
				match(input, 18, FOLLOW_18_in_network_def1307);
				// The diagnostic class entry is optional, taken only when the next token is
				// 'diagnostic_class' (29).
				int alt5 = 2;
				int LA5_0 = input.LA(1);

				if ((LA5_0 == 29)) {
					alt5 = 1;
				}
				switch (alt5) {
				case 1:
				{
					match(input, 29, FOLLOW_29_in_network_def1315);
					match(input, 22, FOLLOW_22_in_network_def1317);
					pushFollow(FOLLOW_diagnostic_class_in_network_def1319);
					diagnostic_class13 = diagnostic_class();

					state._fsp--;
					match(input, 18, FOLLOW_18_in_network_def1321);
				}
					break;

				}

				// Loop for one or more node entries, repeating while the next token is an ID (6),
				// the token each entry starts with. cnt6 counts passes; if the first look already
				// sees no ID, e.g. '}' (25), cnt6 is 0 and EarlyExitException is thrown, which
				// this method catches, so the whole network comes back null.
				int cnt6 = 0;
				loop6: do {
					int alt6 = 2;
					int LA6_0 = input.LA(1);

					if ((LA6_0 == 6)) {
						alt6 = 1;
					}

					switch (alt6) {
					case 1:
					{
						pushFollow(FOLLOW_network_node_def1_in_network_def1330);
						network_node_def111 = network_node_def1();

						state._fsp--;
						npfNetwork.addNetworkRcr(network_node_def111);
					}
						break;

					default:
						if (cnt6 >= 1)
							break loop6;
						EarlyExitException eee = new EarlyExitException(6,
								input);
						throw eee;
					}
					cnt6++;
				} while (true);

				match(input, 25, FOLLOW_25_in_network_def1340);
				// Marks the script as old layout; network_def2 sets false instead, and neither
				// runs unless its block reached the closing brace, so a failed network block
				// leaves the flag untouched.
				npfScript.setOldModel(true);
				npfNetwork
						.setIdleTimeout((idle_timeout_value12 != null ? idle_timeout_value12.result
								: null));
				npfNetwork
						.setDiagnosticClass((diagnostic_class13 != null ? diagnostic_class13.result
								: null));
				// validateDiagnosticClass runs even when the optional entry was absent, then with
				// a null value and a null node; the idle timeout check follows.
				groupError
						.add(intfValidator
								.validateDiagnosticClass(
										(diagnostic_class13 != null ? diagnostic_class13.result
												: null),
										(diagnostic_class13 != null ? diagnostic_class13.node
												: null)));
				groupError
						.add(intfValidator
								.validateIdleTimeout(
										(idle_timeout_value12 != null ? idle_timeout_value12.result
												: null),
										(idle_timeout_value12 != null ? idle_timeout_value12.node
												: null)));
				// The token info attached to the network is the diagnostic_class node, so it is
				// null when that entry was left out.
				if (npfNetwork instanceof TokenInfoAware) {
					npfNetwork
							.setTokenInfo((diagnostic_class13 != null ? diagnostic_class13.node
									: null));
				}

				result = npfNetwork;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	// network_node_def1 returns [NPFNetworkRCR result] : network_name '{' 'node'
	// '=' node_name ';' 'file' '=' ldf_full_path ';' 'interface_name' '='
	// interface_of_name ';' '}' ;
	public final NPFNetworkRCR network_node_def1() throws RecognitionException {
		// Parses one old-layout node entry: a network name, then 'node' '=' ID, 'file' '=' STRING
		// and 'interface_name' '=' ID in this fixed order, each ended by ';', and a closing brace.
		// Any entry out of order fails a match and the entry comes back null.
		NPFNetworkRCR result = null;

		NPFTree.network_name_return network_name14 = null;

		NPFTree.node_name_return node_name15 = null;

		NPFTree.ldf_full_path_return ldf_full_path16 = null;

		NPFTree.interface_of_name_return interface_of_name17 = null;

		NPFNetworkRCR npfNetworkRCR = new NPFNetworkRCR();

		try {
			{
				pushFollow(FOLLOW_network_name_in_network_node_def1365);
				network_name14 = network_name();

				state._fsp--;
				match(input, 20, FOLLOW_20_in_network_node_def1367);
				match(input, 30, FOLLOW_30_in_network_node_def1374);
				match(input, 22, FOLLOW_22_in_network_node_def1377);
				pushFollow(FOLLOW_node_name_in_network_node_def1379);
				node_name15 = node_name();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_network_node_def1381);
				match(input, 31, FOLLOW_31_in_network_node_def1388);
				match(input, 22, FOLLOW_22_in_network_node_def1393);
				pushFollow(FOLLOW_ldf_full_path_in_network_node_def1395);
				ldf_full_path16 = ldf_full_path();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_network_node_def1397);
				match(input, 32, FOLLOW_32_in_network_node_def1406);
				match(input, 22, FOLLOW_22_in_network_node_def1408);
				pushFollow(FOLLOW_interface_of_name_in_network_node_def1410);
				interface_of_name17 = interface_of_name();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_network_node_def1412);
				match(input, 25, FOLLOW_25_in_network_node_def1416);
				npfNetworkRCR
						.setNetworkName((network_name14 != null ? network_name14.result
								: null));
				npfNetworkRCR
						.setNodeName((node_name15 != null ? node_name15.result
								: null));
				npfNetworkRCR
						.setFileName((ldf_full_path16 != null ? ldf_full_path16.result
								: null));
				npfNetworkRCR
						.setInterfaceName((interface_of_name17 != null ? interface_of_name17.result
								: null));

				// addNetwork gets the network name with its node, addNodeInfo gets the node name
				// and the path string but no tree node, and addIntf gets the interface name; in
				// old_group_def these calls come before interface_detail_def calls existIntf.
				groupError
						.add(intfValidator
								.addNetwork(
										(network_name14 != null ? network_name14.result
												: null),
										(network_name14 != null ? network_name14.node
												: null)));
				groupError.add(intfValidator.addNodeInfo(
						(node_name15 != null ? node_name15.result : null),
						(ldf_full_path16 != null ? ldf_full_path16.result
								: null)));
				groupError
						.add(intfValidator
								.addIntf(
										(interface_of_name17 != null ? interface_of_name17.result
												: null),
										(interface_of_name17 != null ? interface_of_name17.node
												: null)));
				// The token info attached to the entry is the ldf path node.
				if (npfNetworkRCR instanceof TokenInfoAware) {
					npfNetworkRCR
							.setTokenInfo((ldf_full_path16 != null ? ldf_full_path16.node
									: null));
				}

				result = npfNetworkRCR;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	// interface_def returns [NPFInterfaces result] : 'interface' '{' (
	// interface_detail_def )+ '}' ;
	public final NPFInterfaces interface_def() throws RecognitionException {
		// Parses 'interface' '{', one or more interface entries and '}', adding each NPFInterface
		// in input order. As in network_def1, zero entries raise EarlyExitException, caught here,
		// so the result is null.
		NPFInterfaces result = null;

		NPFInterface interface_detail_def18 = null;

		NPFInterfaces npfInterfaces = new NPFInterfaces();

		try {
			{
				match(input, 33, FOLLOW_33_in_interface_def446);
				match(input, 20, FOLLOW_20_in_interface_def448);
				int cnt7 = 0;
				loop7: do {
					int alt7 = 2;
					int LA7_0 = input.LA(1);

					// Every entry starts with an ID (6), its interface name; any other token ends
					// the loop, and the match that follows then requires '}'.
					if ((LA7_0 == 6)) {
						alt7 = 1;
					}

					switch (alt7) {
					case 1:
					{
						pushFollow(FOLLOW_interface_detail_def_in_interface_def456);
						interface_detail_def18 = interface_detail_def();

						state._fsp--;
						npfInterfaces.addInterface(interface_detail_def18);
					}
						break;

					default:
						if (cnt7 >= 1)
							break loop7;
						EarlyExitException eee = new EarlyExitException(7,
								input);
						throw eee;
					}
					cnt7++;
				} while (true);

				match(input, 25, FOLLOW_25_in_interface_def467);

				result = npfInterfaces;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	// interface_detail_def returns [NPFInterface result] : interface_of_name '{'
	// 'type' '=' interface_type ';' 'device' '=' sci_name ';' (
	// 'resynchronization_support' '=' resynchronization_support ';' )? '}' ;
	public final NPFInterface interface_detail_def()
			throws RecognitionException {
		// Parses name '{' 'type' '=' ID ';' 'device' '=' ID ';' with an optional
		// 'resynchronization_support' entry, then '}'. The device name is read through sci_name,
		// which accepts any ID.
		NPFInterface result = null;

		NPFTree.resynchronization_support_return resynchronization_support19 = null;

		NPFTree.interface_of_name_return interface_of_name20 = null;

		NPFTree.interface_type_return interface_type21 = null;

		NPFTree.sci_name_return sci_name22 = null;

		NPFInterface npfInterface = new NPFInterface();

		try {
			{
				pushFollow(FOLLOW_interface_of_name_in_interface_detail_def491);
				interface_of_name20 = interface_of_name();

				state._fsp--;
				match(input, 20, FOLLOW_20_in_interface_detail_def493);
				match(input, 34, FOLLOW_34_in_interface_detail_def499);
				match(input, 22, FOLLOW_22_in_interface_detail_def501);
				pushFollow(FOLLOW_interface_type_in_interface_detail_def503);
				interface_type21 = interface_type();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_interface_detail_def505);
				match(input, 35, FOLLOW_35_in_interface_detail_def512);
				match(input, 22, FOLLOW_22_in_interface_detail_def515);
				pushFollow(FOLLOW_sci_name_in_interface_detail_def518);
				sci_name22 = sci_name();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_interface_detail_def520);
				// The resync entry is taken only when the next token is type 36; its setter runs
				// inside the branch, while the other setters wait for the closing brace.
				int alt8 = 2;
				int LA8_0 = input.LA(1);

				if ((LA8_0 == 36)) {
					alt8 = 1;
				}
				switch (alt8) {
				case 1:
				{
					match(input, 36, FOLLOW_36_in_interface_detail_def527);
					match(input, 22, FOLLOW_22_in_interface_detail_def529);
					pushFollow(FOLLOW_resynchronization_support_in_interface_detail_def531);
					resynchronization_support19 = resynchronization_support();

					state._fsp--;
					match(input, 18, FOLLOW_18_in_interface_detail_def533);
					npfInterface
							.setResynchronizationSupport((resynchronization_support19 != null ? resynchronization_support19.result
									: null));
				}
					break;

				}

				match(input, 25, FOLLOW_25_in_interface_detail_def554);
				npfInterface
						.setName((interface_of_name20 != null ? interface_of_name20.result
								: null));
				npfInterface
						.setType((interface_type21 != null ? interface_type21.result
								: null));
				npfInterface
						.setDevice((sci_name22 != null ? sci_name22.result
								: null));

				// existIntf receives the interface name after every network node has passed its
				// own interface name to addIntf. setFirstHardwareType gets the interface type and
				// addDevice the device name; the sci, slic and gpio detail rules that call
				// existDevice run afterwards.
				groupError
						.add(intfValidator
								.existIntf(
										(interface_of_name20 != null ? interface_of_name20.result
												: null),
										(interface_of_name20 != null ? interface_of_name20.node
												: null)));
				groupError
						.add(hardwareValidator
								.setFirstHardwareType(
										(interface_type21 != null ? interface_type21.result
												: null),
										(interface_type21 != null ? interface_type21.node
												: null)));
				groupError
						.add(hardwareValidator
								.addDevice(
										(sci_name22 != null ? sci_name22.result
												: null),
										(sci_name22 != null ? sci_name22.node
												: null)));
				// The token info attached to the interface is the interface_type node.
				if (npfInterface instanceof TokenInfoAware) {
					npfInterface
							.setTokenInfo((interface_type21 != null ? interface_type21.node
									: null));
				}

				result = npfInterface;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	// lin_hardware_def1 returns [NPFHardware result] : ( sci_def1 | slic_def |
	// gpio_def ) ;
	public final NPFHardware lin_hardware_def1() throws RecognitionException {
		// Picks one hardware kind from the next token: 'sci' (37), 'slic' (42) or 'gpio' (43). The
		// chosen list goes to its own setter and the other two setters are not called. Example: a
		// stream starting 'slic' '{' sets alt9 to 2 and stores slic_def's list through setSlics.
		NPFHardware result = null;

		List<NPFHardwareDetail> sci_def123 = null;

		List<NPFHardwareDetail> slic_def24 = null;

		List<NPFHardwareDetail> gpio_def25 = null;

		NPFHardware npfHardware = new NPFHardware();

		try {
			{
				int alt9 = 3;
				switch (input.LA(1)) {
				case 37: {
					alt9 = 1;
				}
					break;
				case 42: {
					alt9 = 2;
				}
					break;
				case 43: {
					alt9 = 3;
				}
					break;
				// Any other token throws NoViableAltException, caught below, so the method returns
				// null and old_group_def stores null hardware; the timer check then looks at
				// whatever token remains after recovery.
				default:
					NoViableAltException nvae = new NoViableAltException("", 9,
							0, input);

					throw nvae;
				}

				switch (alt9) {
				case 1:
				{
					pushFollow(FOLLOW_sci_def1_in_lin_hardware_def1583);
					sci_def123 = sci_def1();

					state._fsp--;
					npfHardware.setScis(sci_def123);
				}
					break;
				case 2:
				{
					pushFollow(FOLLOW_slic_def_in_lin_hardware_def1595);
					slic_def24 = slic_def();

					state._fsp--;
					npfHardware.setSlics(slic_def24);
				}
					break;
				case 3:
				{
					pushFollow(FOLLOW_gpio_def_in_lin_hardware_def1607);
					gpio_def25 = gpio_def();

					state._fsp--;
					npfHardware.setGpios(gpio_def25);
				}
					break;

				}

				result = npfHardware;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	// sci_def1 returns [List<NPFHardwareDetail> result] : m_hardware_type=
	// 'sci' '{' ( sci_detail_def1 )+ '}' ;
	public final List<NPFHardwareDetail> sci_def1() throws RecognitionException {
		// Parses 'sci' '{', one or more sci entries and '}', returning them as a list in input
		// order. The keyword node is kept so validateHardwareType can receive its text and node
		// after the block closes.
		List<NPFHardwareDetail> result = null;

		NPFHardwareDetail sci_detail_def126 = null;

		List<NPFHardwareDetail> npfHardwareDetails = new ArrayList<NPFHardwareDetail>();

		CommonTree m_hardware_type = null;

		try {
			{
				// match returns the matched node, captured here; the hardware type check uses this
				// node's own text rather than a fixed string.
				m_hardware_type = (CommonTree) match(input, 37,
						FOLLOW_37_in_sci_def1643);
				match(input, 20, FOLLOW_20_in_sci_def1645);
				int cnt10 = 0;
				loop10: do {
					int alt10 = 2;
					int LA10_0 = input.LA(1);

					if ((LA10_0 == 6)) {
						alt10 = 1;
					}

					switch (alt10) {
					case 1:
					{
						pushFollow(FOLLOW_sci_detail_def1_in_sci_def1653);
						sci_detail_def126 = sci_detail_def1();

						state._fsp--;
						npfHardwareDetails.add(sci_detail_def126);
					}
						break;

					default:
						if (cnt10 >= 1)
							break loop10;
						EarlyExitException eee = new EarlyExitException(10,
								input);
						throw eee;
					}
					cnt10++;
				} while (true);

				match(input, 25, FOLLOW_25_in_sci_def1664);
				// Runs only after the closing brace matched; by then each entry has already made
				// its existDevice and addChannel calls.
				groupError
						.add(hardwareValidator
								.validateHardwareType(
										(m_hardware_type != null ? m_hardware_type
												.getText() : null),
										m_hardware_type));
				result = npfHardwareDetails;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	// sci_detail_def1 returns [NPFHardwareDetail result] : sci_name '{' 'sci_channel' '=' sci_chanel_number ';' 'pin_assign' '=' pin_assign_status ';' 'rx_pin' '=' rx_pin_name ';' 'tx_pin' '=' tx_pin_name ';' '}' ;
	public final NPFHardwareDetail sci_detail_def1() throws RecognitionException {
		// Parses one old-layout sci entry: name '{' then 'sci_channel', 'pin_assign', 'rx_pin' and
		// 'tx_pin' in this fixed order, and '}'. The detail is typed SCI; the channel is an
		// Integer, pin assignment a yes/no word, and rx/tx pins keep their raw text.
		NPFHardwareDetail result = null;

		NPFTree.sci_name_return sci_name27 = null;

		NPFTree.sci_chanel_number_return sci_chanel_number28 = null;

		NPFTree.pin_assign_status_return pin_assign_status29 = null;

		NPFTree.rx_pin_name_return rx_pin_name30 = null;

		NPFTree.tx_pin_name_return tx_pin_name31 = null;

		NPFHardwareDetail npfHardwareDetail = new NPFHardwareDetail();

		try {
			{
				pushFollow(FOLLOW_sci_name_in_sci_detail_def1688);
				sci_name27 = sci_name();

				state._fsp--;
				match(input, 20, FOLLOW_20_in_sci_detail_def1691);
				match(input, 38, FOLLOW_38_in_sci_detail_def1698);
				match(input, 22, FOLLOW_22_in_sci_detail_def1700);
				pushFollow(FOLLOW_sci_chanel_number_in_sci_detail_def1702);
				sci_chanel_number28 = sci_chanel_number();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_sci_detail_def1704);
				match(input, 39, FOLLOW_39_in_sci_detail_def1710);
				match(input, 22, FOLLOW_22_in_sci_detail_def1712);
				pushFollow(FOLLOW_pin_assign_status_in_sci_detail_def1715);
				pin_assign_status29 = pin_assign_status();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_sci_detail_def1716);
				match(input, 40, FOLLOW_40_in_sci_detail_def1725);
				match(input, 22, FOLLOW_22_in_sci_detail_def1730);
				pushFollow(FOLLOW_rx_pin_name_in_sci_detail_def1734);
				rx_pin_name30 = rx_pin_name();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_sci_detail_def1735);
				match(input, 41, FOLLOW_41_in_sci_detail_def1742);
				match(input, 22, FOLLOW_22_in_sci_detail_def1745);
				pushFollow(FOLLOW_tx_pin_name_in_sci_detail_def1751);
				tx_pin_name31 = tx_pin_name();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_sci_detail_def1752);
				match(input, 25, FOLLOW_25_in_sci_detail_def1757);
				npfHardwareDetail
						.setType(Utils.HardwareType.SCI);
				npfHardwareDetail
						.setName((sci_name27 != null ? sci_name27.result
								: null));
				npfHardwareDetail
						.setSciChannel((sci_chanel_number28 != null ? sci_chanel_number28.result
								: null));
				npfHardwareDetail
						.setPinAssign((pin_assign_status29 != null ? pin_assign_status29.result
								: null));
				npfHardwareDetail
						.setRxPin((rx_pin_name30 != null ? rx_pin_name30.result
								: null));
				npfHardwareDetail
						.setTxPin((tx_pin_name31 != null ? tx_pin_name31.result
								: null));

				// existDevice receives the sci name after interface_detail_def has passed each
				// interface's device to addDevice. addChannel gets the channel with its owning sci
				// name and validateSciChannel gets the channel alone; pin values are not validated
				// here.
				groupError
						.add(hardwareValidator
								.existDevice(
										(sci_name27 != null ? sci_name27.result
												: null),
										(sci_name27 != null ? sci_name27.node
												: null)));
				groupError
						.add(hardwareValidator
								.addChannel(
										(sci_chanel_number28 != null ? sci_chanel_number28.result
												: null),
										(sci_name27 != null ? sci_name27.result
												: null),
										(sci_chanel_number28 != null ? sci_chanel_number28.node
												: null)));
				groupError
						.add(hardwareValidator
								.validateSciChannel(
										(sci_chanel_number28 != null ? sci_chanel_number28.result
												: null),
										(sci_chanel_number28 != null ? sci_chanel_number28.node
												: null)));

				result = npfHardwareDetail;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	// slic_def returns [List<NPFHardwareDetail> result] : m_hardware_type=
	// 'slic' '{' ( slic_detail_def )+ '}' ;
	public final List<NPFHardwareDetail> slic_def() throws RecognitionException {
		// Same shape as sci_def1 for the 'slic' keyword (42): one or more slic entries in a list,
		// then validateHardwareType with the keyword's text and node.
		List<NPFHardwareDetail> result = null;

		NPFHardwareDetail slic_detail_def32 = null;

		List<NPFHardwareDetail> npfHardwareDetails = new ArrayList<NPFHardwareDetail>();

		CommonTree m_hardware_type = null;

		try {
			{
				m_hardware_type = (CommonTree) match(input, 42,
						FOLLOW_42_in_slic_def787);
				match(input, 20, FOLLOW_20_in_slic_def789);
				int cnt11 = 0;
				loop11: do {
					int alt11 = 2;
					int LA11_0 = input.LA(1);

					if ((LA11_0 == 6)) {
						alt11 = 1;
					}

					switch (alt11) {
					case 1:
					{
						pushFollow(FOLLOW_slic_detail_def_in_slic_def797);
						slic_detail_def32 = slic_detail_def();

						state._fsp--;
						npfHardwareDetails.add(slic_detail_def32);
					}
						break;

					default:
						// As in the other repeat loops, meeting '}' while cnt11 is still 0 throws
						// EarlyExitException, so an empty slic block yields null instead of an
						// empty list.
						if (cnt11 >= 1)
							break loop11;
						EarlyExitException eee = new EarlyExitException(11,
								input);
						throw eee;
					}
					cnt11++;
				} while (true);

				match(input, 25, FOLLOW_25_in_slic_def810);
				groupError
						.add(hardwareValidator
								.validateHardwareType(
										(m_hardware_type != null ? m_hardware_type
												.getText() : null),
										m_hardware_type));
				result = npfHardwareDetails;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	// slic_detail_def returns [NPFHardwareDetail result] : slic_name '{'
	// 'pin_assign' '=' pin_assign_status ';' 'rx_pin' '=' rx_pin_name ';'
	// 'tx_pin' '=' tx_pin_name ';' '}' ;
	public final NPFHardwareDetail slic_detail_def() throws RecognitionException {
		// Parses a slic entry with the same pin fields as an sci entry but no channel: name '{'
		// 'pin_assign', 'rx_pin', 'tx_pin' '}'. The detail is typed SLIC.
		NPFHardwareDetail result = null;

		NPFTree.slic_name_return slic_name33 = null;

		NPFTree.pin_assign_status_return pin_assign_status34 = null;

		NPFTree.rx_pin_name_return rx_pin_name35 = null;

		NPFTree.tx_pin_name_return tx_pin_name36 = null;

		NPFHardwareDetail npfHardwareDetail = new NPFHardwareDetail();

		try {
			{
				pushFollow(FOLLOW_slic_name_in_slic_detail_def834);
				slic_name33 = slic_name();

				state._fsp--;
				match(input, 20, FOLLOW_20_in_slic_detail_def836);
				match(input, 39, FOLLOW_39_in_slic_detail_def843);
				match(input, 22, FOLLOW_22_in_slic_detail_def846);
				pushFollow(FOLLOW_pin_assign_status_in_slic_detail_def849);
				pin_assign_status34 = pin_assign_status();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_slic_detail_def851);
				match(input, 40, FOLLOW_40_in_slic_detail_def858);
				match(input, 22, FOLLOW_22_in_slic_detail_def862);
				pushFollow(FOLLOW_rx_pin_name_in_slic_detail_def865);
				rx_pin_name35 = rx_pin_name();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_slic_detail_def867);
				match(input, 41, FOLLOW_41_in_slic_detail_def877);
				match(input, 22, FOLLOW_22_in_slic_detail_def881);
				pushFollow(FOLLOW_tx_pin_name_in_slic_detail_def884);
				tx_pin_name36 = tx_pin_name();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_slic_detail_def886);
				match(input, 25, FOLLOW_25_in_slic_detail_def891);
				npfHardwareDetail
						.setType(Utils.HardwareType.SLIC);
				npfHardwareDetail
						.setName((slic_name33 != null ? slic_name33.result
								: null));
				npfHardwareDetail
						.setPinAssign((pin_assign_status34 != null ? pin_assign_status34.result
								: null));
				npfHardwareDetail
						.setRxPin((rx_pin_name35 != null ? rx_pin_name35.result
								: null));
				npfHardwareDetail
						.setTxPin((tx_pin_name36 != null ? tx_pin_name36.result
								: null));

				// Only existDevice is called for a slic entry; unlike sci entries there is no
				// channel to pass to addChannel.
				groupError
						.add(hardwareValidator
								.existDevice(
										(slic_name33 != null ? slic_name33.result
												: null),
										(slic_name33 != null ? slic_name33.node
												: null)));

				result = npfHardwareDetail;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	// gpio_def returns [List<NPFHardwareDetail> result] : m_hardware_type=
	// 'gpio' '{' ( gpio_detail_def )+ '}' ;
	public final List<NPFHardwareDetail> gpio_def() throws RecognitionException {
		// Same shape as slic_def for the 'gpio' keyword (43), with entries read by gpio_detail_def
		// and validateHardwareType after the closing brace.
		List<NPFHardwareDetail> result = null;

		NPFHardwareDetail gpio_detail_def37 = null;

		List<NPFHardwareDetail> npfHardwareDetails = new ArrayList<NPFHardwareDetail>();

		CommonTree m_hardware_type = null;

		try {
			{
				m_hardware_type = (CommonTree) match(input, 43,
						FOLLOW_43_in_gpio_def920);
				match(input, 20, FOLLOW_20_in_gpio_def922);
				int cnt12 = 0;
				loop12: do {
					int alt12 = 2;
					int LA12_0 = input.LA(1);

					if ((LA12_0 == 6)) {
						alt12 = 1;
					}

					switch (alt12) {
					case 1:
					{
						pushFollow(FOLLOW_gpio_detail_def_in_gpio_def930);
						gpio_detail_def37 = gpio_detail_def();

						state._fsp--;
						npfHardwareDetails.add(gpio_detail_def37);
					}
						break;

					default:
						if (cnt12 >= 1)
							break loop12;
						EarlyExitException eee = new EarlyExitException(12,
								input);
						throw eee;
					}
					cnt12++;
				} while (true);

				match(input, 25, FOLLOW_25_in_gpio_def942);
				groupError
						.add(hardwareValidator
								.validateHardwareType(
										(m_hardware_type != null ? m_hardware_type
												.getText() : null),
										m_hardware_type));
				result = npfHardwareDetails;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	// gpio_detail_def returns [NPFHardwareDetail result] : gpio_name '{'
	// 'pin_assign' '=' pin_assign_status ';' 'rx_pin' '=' rx_pin_name ';'
	// 'tx_pin' '=' tx_pin_name ';' '}' ;
	public final NPFHardwareDetail gpio_detail_def() throws RecognitionException {
		// Mirrors slic_detail_def field for field; the only difference is the GPIO type set on the
		// detail.
		NPFHardwareDetail result = null;

		NPFTree.gpio_name_return gpio_name38 = null;

		NPFTree.pin_assign_status_return pin_assign_status39 = null;

		NPFTree.rx_pin_name_return rx_pin_name40 = null;

		NPFTree.tx_pin_name_return tx_pin_name41 = null;

		NPFHardwareDetail npfHardwareDetail = new NPFHardwareDetail();

		try {
			{
				pushFollow(FOLLOW_gpio_name_in_gpio_detail_def966);
				gpio_name38 = gpio_name();

				state._fsp--;
				match(input, 20, FOLLOW_20_in_gpio_detail_def968);
				match(input, 39, FOLLOW_39_in_gpio_detail_def975);
				match(input, 22, FOLLOW_22_in_gpio_detail_def978);
				pushFollow(FOLLOW_pin_assign_status_in_gpio_detail_def980);
				pin_assign_status39 = pin_assign_status();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_gpio_detail_def982);
				match(input, 40, FOLLOW_40_in_gpio_detail_def989);
				match(input, 22, FOLLOW_22_in_gpio_detail_def993);
				pushFollow(FOLLOW_rx_pin_name_in_gpio_detail_def996);
				rx_pin_name40 = rx_pin_name();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_gpio_detail_def998);
				match(input, 41, FOLLOW_41_in_gpio_detail_def1008);
				match(input, 22, FOLLOW_22_in_gpio_detail_def1012);
				pushFollow(FOLLOW_tx_pin_name_in_gpio_detail_def1015);
				tx_pin_name41 = tx_pin_name();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_gpio_detail_def1017);
				match(input, 25, FOLLOW_25_in_gpio_detail_def1022);
				npfHardwareDetail
						.setType(Utils.HardwareType.GPIO);
				npfHardwareDetail
						.setName((gpio_name38 != null ? gpio_name38.result
								: null));
				npfHardwareDetail
						.setPinAssign((pin_assign_status39 != null ? pin_assign_status39.result
								: null));
				npfHardwareDetail
						.setRxPin((rx_pin_name40 != null ? rx_pin_name40.result
								: null));
				npfHardwareDetail
						.setTxPin((tx_pin_name41 != null ? tx_pin_name41.result
								: null));

				// As for slic entries, existDevice is the only check.
				groupError
						.add(hardwareValidator
								.existDevice(
										(gpio_name38 != null ? gpio_name38.result
												: null),
										(gpio_name38 != null ? gpio_name38.node
												: null)));

				result = npfHardwareDetail;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	// timer_def returns [NPFTimer result] : 'timer' '{' 'period' '=' period_value
	// 'us' ';' '}' ;
	public final NPFTimer timer_def() throws RecognitionException {
		// Parses 'timer' '{' 'period' '=' number 'us' ';' '}', where 'us' is token 46 and must
		// directly follow the number. The period reaches the model and validatePeriod only after
		// the closing brace; a mismatch returns null.
		NPFTimer result = null;

		NPFTree.period_value_return period_value42 = null;

		NPFTimer npfTimer = new NPFTimer();

		try {
			{
				match(input, 44, FOLLOW_44_in_timer_def1048);
				match(input, 20, FOLLOW_20_in_timer_def1050);
				match(input, 45, FOLLOW_45_in_timer_def1057);
				match(input, 22, FOLLOW_22_in_timer_def1059);
				pushFollow(FOLLOW_period_value_in_timer_def1062);
				period_value42 = period_value();

				state._fsp--;
				match(input, 46, FOLLOW_46_in_timer_def1064);
				match(input, 18, FOLLOW_18_in_timer_def1065);
				match(input, 25, FOLLOW_25_in_timer_def1070);
				npfTimer
						.setPeriod((period_value42 != null ? period_value42.result
								: null));

				// The period is checked through intfValidator, not hardwareValidator; a null from
				// a recovered period_value is passed on as is.
				groupError
						.add(intfValidator
								.validatePeriod(
										(period_value42 != null ? period_value42.result
												: null),
										(period_value42 != null ? period_value42.node
												: null)));

				result = npfTimer;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	// network_def2 returns [NPFNetwork result] : 'network' '{' 'idle_timeout' '='
	// idle_timeout_value 's' ';' ( 'resynchronization_support' '=' resynchronization_support ';' )?
	// ( network_node_def2 )+ '}' ;
	public final NPFNetwork network_def2() throws RecognitionException {
		// New-layout network: same header as network_def1, but the optional entry after the idle
		// timeout is 'resynchronization_support' (36) instead of a diagnostic class, and each node
		// entry follows network_node_def2. Node entries are added in input order.
		NPFNetwork result = null;

		NPFNetworkRCR network_node_def243 = null;

		NPFTree.idle_timeout_value_return idle_timeout_value44 = null;

		NPFTree.resynchronization_support_return resynchronization_support45 = null;

		NPFNetwork npfNetwork = new NPFNetwork();

		try {
			{
				match(input, 26, FOLLOW_26_in_network_def21093);
				match(input, 20, FOLLOW_20_in_network_def21095);
				match(input, 27, FOLLOW_27_in_network_def21101);
				match(input, 22, FOLLOW_22_in_network_def21103);
				pushFollow(FOLLOW_idle_timeout_value_in_network_def21107);
				idle_timeout_value44 = idle_timeout_value();

				state._fsp--;
				match(input, 28, FOLLOW_28_in_network_def21109);
				match(input, 18, FOLLOW_18_in_network_def21110);
				int alt13 = 2;
				int LA13_0 = input.LA(1);

				if ((LA13_0 == 36)) {
					alt13 = 1;
				}
				switch (alt13) {
				case 1:
				{
					match(input, 36, FOLLOW_36_in_network_def21118);
					match(input, 22, FOLLOW_22_in_network_def21120);
					pushFollow(FOLLOW_resynchronization_support_in_network_def21122);
					resynchronization_support45 = resynchronization_support();
					state._fsp--;
					match(input, 18, FOLLOW_18_in_network_def21124);
				}
					break;

				}

				// Same one-or-more loop over ID-led entries; zero entries throw
				// EarlyExitException, caught below, and the network comes back null.
				int cnt14 = 0;
				loop14: do {
					int alt14 = 2;
					int LA14_0 = input.LA(1);

					if ((LA14_0 == 6)) {
						alt14 = 1;
					}

					switch (alt14) {
					case 1:
					{
						pushFollow(FOLLOW_network_node_def2_in_network_def21133);
						network_node_def243 = network_node_def2();
						state._fsp--;
						npfNetwork.addNetworkRcr(network_node_def243);
					}
						break;

					default:
						if (cnt14 >= 1)
							break loop14;
						EarlyExitException eee = new EarlyExitException(14,
								input);
						throw eee;
					}
					cnt14++;
				} while (true);

				match(input, 25, FOLLOW_25_in_network_def21143);
				// Marks the script as new layout; reached only when the closing brace matched.
				npfScript.setOldModel(false);
				npfNetwork
						.setIdleTimeout((idle_timeout_value44 != null ? idle_timeout_value44.result
								: null));
				// The resync value is stored without any validator call; only the idle timeout is
				// checked here, while diagnostic classes are checked per node in
				// network_node_def2.
				npfNetwork
						.setResyncSupport((resynchronization_support45 != null ? resynchronization_support45.result
								: null));
				groupError
						.add(intfValidator
								.validateIdleTimeout(
										(idle_timeout_value44 != null ? idle_timeout_value44.result
												: null),
										(idle_timeout_value44 != null ? idle_timeout_value44.node
												: null)));

				result = npfNetwork;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	// network_node_def2 returns [NPFNetworkRCR result] : network_name '{' 'node'
	// '=' node_name ';' 'file' '=' ldf_full_path ';' 'device' '='
	// hardware_name ';' 'diagnostic_class' '=' diagnostic_class ';'
	// 'autobaud_support' '=' autobaud_support ';' 'max_message_length' '='
	// max_message_length ';' 'serial_number' '=' serial_number ';'
	// 'max_idle_timeout_cnt' '=' max_idle_timeout_cnt ';' 'lin_user_config_t'
	// '=' lin_user_config_t ';' 'lin_time_out_unit_t' '=' lin_time_out_unit_t ';' '}' ;
	public final NPFNetworkRCR network_node_def2() throws RecognitionException {
		// Parses one new-layout node entry with ten assignments in fixed order: node, file,
		// device, diagnostic_class, autobaud_support, max_message_length, serial_number,
		// max_idle_timeout_cnt, lin_user_config_t and lin_time_out_unit_t. A missing or reordered
		// entry fails a match, skipping every setter and check, and the entry comes back null.
		NPFNetworkRCR result = null;

		NPFTree.network_name_return network_name46 = null;

		NPFTree.node_name_return node_name47 = null;

		NPFTree.ldf_full_path_return ldf_full_path48 = null;

		NPFTree.hardware_name_return hardware_name49 = null;

		NPFTree.diagnostic_class_return diagnostic_class50 = null;

		NPFTree.autobaud_support_return autobaud_support51 = null;

		NPFTree.max_message_length_return max_message_length52 = null;

		NPFTree.serial_number_return serial_number53 = null;

		NPFTree.max_idle_timeout_cnt_return max_idle_timeout_cnt54 = null;

		NPFTree.lin_time_out_unit_t_return lin_time_out_unit_t55 = null;

		NPFTree.lin_user_config_t_return lin_user_config_t56 = null;

		NPFNetworkRCR npfNetworkRCR = new NPFNetworkRCR();

		try {
			pushFollow(FOLLOW_network_name_in_network_node_def21168);
			network_name46 = network_name();
			state._fsp--;
			match(input, 20, FOLLOW_20_in_network_node_def21170);
			match(input, 30, FOLLOW_30_in_network_node_def21177);
			match(input, 22, FOLLOW_22_in_network_node_def21180);
			pushFollow(FOLLOW_node_name_in_network_node_def21182);
			node_name47 = node_name();
			state._fsp--;
			match(input, 18, FOLLOW_18_in_network_node_def21184);
			match(input, 31, FOLLOW_31_in_network_node_def21191);
			match(input, 22, FOLLOW_22_in_network_node_def21194);
			pushFollow(FOLLOW_ldf_full_path_in_network_node_def21196);
			ldf_full_path48 = ldf_full_path();
			state._fsp--;
			match(input, 18, FOLLOW_18_in_network_node_def21198);
			match(input, 35, FOLLOW_35_in_network_node_def21207);
			match(input, 22, FOLLOW_22_in_network_node_def21209);
			pushFollow(FOLLOW_hardware_name_in_network_node_def21211);
			// The device may be the 'slic' or 'gpio' keyword or any ID; hardware_name returns the
			// token's text in all three cases.
			hardware_name49 = hardware_name();
			state._fsp--;
			match(input, 18, FOLLOW_18_in_network_node_def21213);
			match(input, 29, FOLLOW_29_in_network_node_def21219);
			match(input, 22, FOLLOW_22_in_network_node_def21221);
			pushFollow(FOLLOW_diagnostic_class_in_network_node_def21223);
			diagnostic_class50 = diagnostic_class();
			state._fsp--;
			match(input, 18, FOLLOW_18_in_network_node_def21225);
			match(input, 47, FOLLOW_47_in_network_node_def21231);
			match(input, 22, FOLLOW_22_in_network_node_def21233);
			pushFollow(FOLLOW_autobaud_support_in_network_node_def21235);
			autobaud_support51 = autobaud_support();
			state._fsp--;
			match(input, 18, FOLLOW_18_in_network_node_def21237);
			match(input, 48, FOLLOW_48_in_network_node_def21243);
			match(input, 22, FOLLOW_22_in_network_node_def21245);
			pushFollow(FOLLOW_max_message_length_in_network_node_def21247);
			max_message_length52 = max_message_length();
			state._fsp--;
			match(input, 18, FOLLOW_18_in_network_node_def21249);
			match(input, 49, FOLLOW_49_in_network_node_def21256);
			match(input, 22, FOLLOW_22_in_network_node_def21258);
			pushFollow(FOLLOW_serial_number_in_network_node_def21260);
			serial_number53 = serial_number();
			state._fsp--;
			match(input, 18, FOLLOW_18_in_network_node_def21262);
			match(input, 50, FOLLOW_50_in_network_node_def21268);
			match(input, 22, FOLLOW_22_in_network_node_def21270);
			pushFollow(FOLLOW_max_idle_timeout_cnt_in_network_node_def21272);
			max_idle_timeout_cnt54 = max_idle_timeout_cnt();
			state._fsp--;
			match(input, 18, FOLLOW_18_in_network_node_def21274);
			match(input, 51, FOLLOW_51_in_network_node_def21280);
			match(input, 22, FOLLOW_22_in_network_node_def21282);
			pushFollow(FOLLOW_lin_user_config_t_in_network_node_def21284);
			lin_user_config_t56 = lin_user_config_t();
			state._fsp--;
			match(input, 18, FOLLOW_18_in_network_node_def21286);
			match(input, 52, FOLLOW_52_in_network_node_def21292);
			match(input, 22, FOLLOW_22_in_network_node_def21294);
			pushFollow(FOLLOW_lin_time_out_unit_t_in_network_node_def21296);
			lin_time_out_unit_t55 = lin_time_out_unit_t();
			state._fsp--;
			match(input, 18, FOLLOW_18_in_network_node_def21298);
			match(input, 25, FOLLOW_25_in_network_node_def21302);
			
			npfNetworkRCR.setNetworkName((network_name46 != null ? network_name46.result : null));
			npfNetworkRCR.setNodeName((node_name47 != null ? node_name47.result : null));
			npfNetworkRCR.setFileName((ldf_full_path48 != null ? ldf_full_path48.result : null));
			npfNetworkRCR.setHardwareName((hardware_name49 != null ? hardware_name49.result : null));
			npfNetworkRCR.setDiagnosticClass((diagnostic_class50 != null ? diagnostic_class50.result : null));
			npfNetworkRCR.setAutobaudSupport((autobaud_support51 != null ? autobaud_support51.result : null));
			npfNetworkRCR.setMaxMessageLength((max_message_length52 != null ? max_message_length52.result : null));
			npfNetworkRCR.setSerialNumber((serial_number53 != null ? serial_number53.result : null));
			npfNetworkRCR.setMaxIdleTimeoutCount((max_idle_timeout_cnt54 != null ? max_idle_timeout_cnt54.result : null));
			npfNetworkRCR.setTimeOutUnit((lin_time_out_unit_t55 != null ? lin_time_out_unit_t55.result : null));
			npfNetworkRCR.setLinUserConfigT((lin_user_config_t56 != null ? lin_user_config_t56.result : null));
			
			// Each node passes through addNetwork and addNodeInfo as in the old layout, but here
			// the diagnostic class is validated per node and no interface name is involved.
			groupError.add(intfValidator.addNetwork((network_name46 != null ? network_name46.result : null), (network_name46 != null ? network_name46.node : null)));
			groupError.add(intfValidator.validateDiagnosticClass((diagnostic_class50 != null ? diagnostic_class50.result : null), (diagnostic_class50 != null ? diagnostic_class50.node : null)));
			groupError.add(intfValidator.addNodeInfo((node_name47 != null ? node_name47.result : null), (ldf_full_path48 != null ? ldf_full_path48.result : null)));
			
			// The device text picks the type: "gpio" gives GPIO and "slic" gives SLIC, both
			// followed by addHardware. Anything else gives SCI and existHardware, which runs after
			// the hardware block's addHardware calls. equals is case-sensitive, so an ID spelled
			// "GPIO" takes the SCI branch, and a null device from a recovered error fails both
			// tests and lands there too.
			if ("gpio".equals(hardware_name49 != null ? hardware_name49.result : null)) {
				npfNetworkRCR.setType(Utils.HardwareType.GPIO);
				groupError.add(intfValidator.addHardware((hardware_name49 != null ? hardware_name49.result : null), (hardware_name49 != null ? hardware_name49.node : null)));
			} else if ("slic".equals(hardware_name49 != null ? hardware_name49.result : null)) {
				npfNetworkRCR.setType(Utils.HardwareType.SLIC);
				groupError.add(intfValidator.addHardware((hardware_name49 != null ? hardware_name49.result : null), (hardware_name49 != null ? hardware_name49.node : null)));
			} else {
				npfNetworkRCR.setType(Utils.HardwareType.SCI);
				groupError.add(intfValidator.existHardware((hardware_name49 != null ? hardware_name49.result : null), (hardware_name49 != null ? hardware_name49.node : null)));
			}
			
			// The token info attached to the entry is the ldf path node.
			if (npfNetworkRCR instanceof TokenInfoAware) {
				npfNetworkRCR.setTokenInfo((ldf_full_path48 != null ? ldf_full_path48.node : null));
			}
		
			result = npfNetworkRCR;
			
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	/**
	 * New-layout hardware choice: 'sci' (37) leads to sci_def2 and 'uart' (54) to uart_def, and
	 * only the matching list setter runs.
	 */
	public final NPFHardware lin_hardware_def2() throws RecognitionException {
		NPFHardware result = null;

		List<NPFHardwareDetail> sci_def257 = null;

		List<NPFHardwareDetail> uart_def58 = null;

		NPFHardware npfHardware = new NPFHardware();

		try {
			int alt15 = 2;
			int LA15_0 = input.LA(1);
			if (LA15_0 == 37) {
				alt15 = 1;
			} else if (LA15_0 == 54) {
				alt15 = 2;
			} else {
				// new_group_def calls this rule only after seeing 37 or 54, so on that path this
				// branch is not reached; any other token throws, is caught below, and null is
				// returned.
				NoViableAltException nvae = new NoViableAltException("", 15, 0,
						input);
				throw nvae;
			}
			switch (alt15) {
			case 1:
				pushFollow(FOLLOW_sci_def2_in_lin_hardware_def21331);
				sci_def257 = sci_def2();
				state._fsp--;
				
				npfHardware.setScis(sci_def257);
				break;
			case 2:
				pushFollow(FOLLOW_uart_def_in_lin_hardware_def21342);
				uart_def58 = uart_def();
				state._fsp--;
				
				npfHardware.setUarts(uart_def58);
				break;

			}
			
			result = npfHardware;
			
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	/**
	 * Same shape as sci_def1, but entries follow sci_detail_def2, which carries an optional timer
	 * channel instead of pin fields.
	 */
	public final List<NPFHardwareDetail> sci_def2() throws RecognitionException {
		List<NPFHardwareDetail> result = null;

		NPFHardwareDetail sci_detail_def259 = null;

		List<NPFHardwareDetail> npfHardwareDetails = new ArrayList<NPFHardwareDetail>();
		
		CommonTree m_hardware_type = null;

		try {
			m_hardware_type=(CommonTree) match(input, 37, FOLLOW_37_in_sci_def21381);
			match(input, 20, FOLLOW_20_in_sci_def21383);
			int cnt16 = 0;
			loop16: do {
				int alt16 = 2;
				int LA16_0 = input.LA(1);

				if ((LA16_0 == 6)) {
					alt16 = 1;
				}

				switch (alt16) {
				case 1:
					pushFollow(FOLLOW_sci_detail_def2_in_sci_def21391);
					sci_detail_def259 = sci_detail_def2();
					state._fsp--;

					npfHardwareDetails.add(sci_detail_def259);
					break;

				default:
					if (cnt16 >= 1)
						break loop16;
					EarlyExitException eee = new EarlyExitException(16, input);
					throw eee;
				}
				cnt16++;
			} while (true);

			match(input, 25, FOLLOW_25_in_sci_def21402);
			
			// Checks the 'sci' keyword node only after the closing brace matched, as in the old
			// layout.
			groupError.add(hardwareValidator.validateHardwareType((m_hardware_type != null ? m_hardware_type.getText() : null), m_hardware_type));
			
			result = npfHardwareDetails;
			
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	/**
	 * Parses name '{' 'sci_channel' '=' number ';' with an optional 'timer_channel' '=' number
	 * ';', then '}'. The detail is typed SCI and gets name, sci channel and timer channel, the
	 * last null when the optional entry is absent.
	 */
	public final NPFHardwareDetail sci_detail_def2()
			throws RecognitionException {
		NPFHardwareDetail result = null;

		NPFTree.sci_name_return sci_name60 = null;

		NPFTree.sci_chanel_number_return sci_chanel_number61 = null;

		NPFTree.timer_channel_number_return timer_channel_number62 = null;

		NPFHardwareDetail npfHardwareDetail = new NPFHardwareDetail();

		try {
			pushFollow(FOLLOW_sci_name_in_sci_detail_def21426);
			sci_name60 = sci_name();

			state._fsp--;
			match(input, 20, FOLLOW_20_in_sci_detail_def21429);
			match(input, 38, FOLLOW_38_in_sci_detail_def21436);
			match(input, 22, FOLLOW_22_in_sci_detail_def21438);
			pushFollow(FOLLOW_sci_chanel_number_in_sci_detail_def21440);
			sci_chanel_number61 = sci_chanel_number();

			state._fsp--;
			match(input, 18, FOLLOW_18_in_sci_detail_def21442);
			int alt17 = 2;
			int LA17_0 = input.LA(1);

			// The timer channel entry is taken only when the next token is 'timer_channel' (53).
			if ((LA17_0 == 53)) {
				alt17 = 1;
			}
			switch (alt17) {
			case 1:
				match(input, 53, FOLLOW_53_in_sci_detail_def21449);
				match(input, 22, FOLLOW_22_in_sci_detail_def21451);
				pushFollow(FOLLOW_timer_channel_number_in_sci_detail_def21454);
				timer_channel_number62 = timer_channel_number();

				state._fsp--;
				match(input, 18, FOLLOW_18_in_sci_detail_def21455);

			}

			match(input, 25, FOLLOW_25_in_sci_detail_def21461);
			npfHardwareDetail
					.setType(Utils.HardwareType.SCI);
			npfHardwareDetail
					.setName((sci_name60 != null ? sci_name60.result : null));
			npfHardwareDetail
					.setSciChannel((sci_chanel_number61 != null ? sci_chanel_number61.result
							: null));
			npfHardwareDetail
					.setTimerChannel((timer_channel_number62 != null ? timer_channel_number62.result
							: null));

			// The sci name goes to intfValidator.addHardware rather than to existDevice as in the
			// old layout, and this runs before network_node_def2 calls existHardware for devices
			// named by ID.
			groupError
					.add(intfValidator
							.addHardware(
									(sci_name60 != null ? sci_name60.result : null),
									(sci_name60 != null ? sci_name60.node : null)));
			groupError
					.add(hardwareValidator
							.addChannel(
									(sci_chanel_number61 != null ? sci_chanel_number61.result
											: null),
									(sci_name60 != null ? sci_name60.result
											: null),
									(sci_chanel_number61 != null ? sci_chanel_number61.node
											: null)));
			groupError
					.add(hardwareValidator
							.validateSciChannel(
									(sci_chanel_number61 != null ? sci_chanel_number61.result
											: null),
									(sci_chanel_number61 != null ? sci_chanel_number61.node
											: null)));
			// addTimerChannel is called even when no timer entry was given, then with a null value
			// and a null node.
			groupError
					.add(hardwareValidator
							.addTimerChannel(
									(timer_channel_number62 != null ? timer_channel_number62.result
											: null),
									(timer_channel_number62 != null ? timer_channel_number62.node
											: null)));

			result = npfHardwareDetail;
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	/**
	 * Parses 'uart' (54) '{', one or more uart entries and '}', then passes the keyword's text and
	 * node to validateHardwareType; zero entries throw EarlyExitException and return null.
	 */
	public final List<NPFHardwareDetail> uart_def()
			throws RecognitionException {
		List<NPFHardwareDetail> result = null;

		NPFHardwareDetail uart_detail_def63 = null;

		List<NPFHardwareDetail> npfHardwareDetails = new ArrayList<NPFHardwareDetail>();
		
		CommonTree m_hardware_type = null;

		try {
			m_hardware_type=(CommonTree) match(input, 54, FOLLOW_54_in_uart_def1490);
			match(input, 20, FOLLOW_20_in_uart_def1492);
			int cnt18 = 0;
			loop18: do {
				int alt18 = 2;
				int LA18_0 = input.LA(1);

				if ((LA18_0 == 6)) {
					alt18 = 1;
				}

				switch (alt18) {
				case 1:
					pushFollow(FOLLOW_uart_detail_def_in_uart_def1500);
					uart_detail_def63 = uart_detail_def();
					state._fsp--;

					npfHardwareDetails.add(uart_detail_def63);
					break;

				default:
					if (cnt18 >= 1)
						break loop18;
					EarlyExitException eee = new EarlyExitException(18, input);
					throw eee;
				}
				cnt18++;
			} while (true);

			match(input, 25, FOLLOW_25_in_uart_def1512);
			
			groupError.add(hardwareValidator.validateHardwareType((m_hardware_type != null ? m_hardware_type.getText() : null), m_hardware_type));
			
			result = npfHardwareDetails;
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	/**
	 * Parses name '{' 'uart_channel' (55) '=' number ';' '}'; the detail is typed UART and carries
	 * the name and the uart channel.
	 */
	public final NPFHardwareDetail uart_detail_def()
			throws RecognitionException {
		NPFHardwareDetail result = null;

		NPFTree.uart_name_return uart_name64 = null;

		NPFTree.uart_channel_number_return uart_channel_number65 = null;

		NPFHardwareDetail npfHardwareDetail = new NPFHardwareDetail();

		try {
			pushFollow(FOLLOW_uart_name_in_uart_detail_def1536);
			uart_name64 = uart_name();

			state._fsp--;
			match(input, 20, FOLLOW_20_in_uart_detail_def1538);
			match(input, 55, FOLLOW_55_in_uart_detail_def1545);
			match(input, 22, FOLLOW_22_in_uart_detail_def1548);
			pushFollow(FOLLOW_uart_channel_number_in_uart_detail_def1550);
			uart_channel_number65 = uart_channel_number();

			state._fsp--;
			match(input, 18, FOLLOW_18_in_uart_detail_def1552);
			match(input, 25, FOLLOW_25_in_uart_detail_def1557);
			npfHardwareDetail
					.setType(Utils.HardwareType.UART);
			npfHardwareDetail.setName((uart_name64 != null ? uart_name64.result
					: null));
			npfHardwareDetail
					.setUartChannel((uart_channel_number65 != null ? uart_channel_number65.result
							: null));

			// Passes the uart name to intfValidator.addHardware, then the channel with its owner
			// name to addChannel and alone to validateUartChannel.
			groupError
					.add(intfValidator
							.addHardware(
									(uart_name64 != null ? uart_name64.result
											: null),
									(uart_name64 != null ? uart_name64.node
											: null)));
			groupError
					.add(hardwareValidator
							.addChannel(
									(uart_channel_number65 != null ? uart_channel_number65.result
											: null),
									(uart_name64 != null ? uart_name64.result
											: null),
									(uart_channel_number65 != null ? uart_channel_number65.node
											: null)));
			groupError
					.add(hardwareValidator
							.validateUartChannel(
									(uart_channel_number65 != null ? uart_channel_number65.result
											: null),
									(uart_channel_number65 != null ? uart_channel_number65.node
											: null)));

			result = npfHardwareDetail;
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return result;
	}

	/**
	 * Return scope for the xgate word: result is its text and node the matched tree node; both
	 * stay null when the word did not match.
	 */
	public static class xgate_support_status_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// xgate_support_status returns [String result] : m_xgate= ( 'no' | 'yes' | 'YES' |
	// 'NO' ) ;
	public final NPFTree.xgate_support_status_return xgate_support_status()
			throws RecognitionException {
		// Matches one word from the set 'no', 'yes', 'YES', 'NO' (types 56 to 59) by a range test.
		// LT(1) is read before the test, but result and node are assigned only after a successful
		// consume; e.g. 'N/A' (60) is outside the range and throws MismatchedSetException, caught
		// below.
		NPFTree.xgate_support_status_return retval = new NPFTree.xgate_support_status_return();
		retval.start = input.LT(1);

		CommonTree m_xgate = null;

		try {
			{
				m_xgate = (CommonTree) input.LT(1);
				if ((input.LA(1) >= 56 && input.LA(1) <= 59)) {
					input.consume();
					// Clearing errorRecovery after a good match leaves recovery mode, as the base
					// match method does, so later errors are reported again.
					state.errorRecovery = false;
				} else {
					MismatchedSetException mse = new MismatchedSetException(
							null, input);
					throw mse;
				}
				retval.result = (m_xgate != null ? m_xgate.getText() : null);
				retval.node = m_xgate;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	/**
	 * result is an Integer so a value missing after a recovered error can be null.
	 */
	public static class bus_clock_value_return extends TreeRuleReturnScope {
		public Integer result;
		public CommonTree node;
	};

	// bus_clock_value returns [Integer result] : ( INT | HEX );
	public final NPFTree.bus_clock_value_return bus_clock_value()
			throws RecognitionException {
		// Accepts a decimal INT (4) or a HEX (5) token and converts it with Utils.toInt or
		// Utils.hexToInt; the node is kept for checkNegativeBusClock. Any other token, e.g. an ID,
		// throws NoViableAltException, caught here, leaving result and node null.
		NPFTree.bus_clock_value_return retval = new NPFTree.bus_clock_value_return();
		retval.start = input.LT(1);

		CommonTree INT66 = null;
		CommonTree HEX67 = null;

		try {
			int alt19 = 2;
			int LA19_0 = input.LA(1);

			if ((LA19_0 == INT)) {
				alt19 = 1;
			} else if ((LA19_0 == HEX)) {
				alt19 = 2;
			} else {
				NoViableAltException nvae = new NoViableAltException("", 19, 0,
						input);

				throw nvae;
			}
			switch (alt19) {
			case 1:
			{
				INT66 = (CommonTree) match(input, INT, FOLLOW_INT_in_bus_clock_value1596);

				retval.result = Utils.toInt(INT66);
				retval.node = INT66;
			}
				break;
			case 2:
			{
				HEX67 = (CommonTree) match(input, HEX, FOLLOW_HEX_in_bus_clock_value1602);

				retval.result = Utils.hexToInt(HEX67);
				retval.node = HEX67;
			}
				break;

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	/**
	 * Return scope for the timer period, an Integer with its node.
	 */
	public static class period_value_return extends TreeRuleReturnScope {
		public Integer result;
		public CommonTree node;
	};

	// period_value returns [Integer result] : ( INT | HEX );
	public final NPFTree.period_value_return period_value()
			throws RecognitionException {
		// Same INT/HEX choice and conversion as bus_clock_value; the result feeds
		// NPFTimer.setPeriod and validatePeriod.
		NPFTree.period_value_return retval = new NPFTree.period_value_return();
		retval.start = input.LT(1);

		CommonTree INT68 = null;
		CommonTree HEX69 = null;

		try {
			int alt20 = 2;
			int LA20_0 = input.LA(1);

			if ((LA20_0 == INT)) {
				alt20 = 1;
			} else if ((LA20_0 == HEX)) {
				alt20 = 2;
			} else {
				NoViableAltException nvae = new NoViableAltException("", 20, 0,
						input);

				throw nvae;
			}
			switch (alt20) {
			case 1:
			{
				INT68 = (CommonTree) match(input, INT, FOLLOW_INT_in_period_value1614);

				retval.result = Utils.toInt(INT68);
				retval.node = INT68;
			}
				break;
			case 2:
			{
				HEX69 = (CommonTree) match(input, HEX, FOLLOW_HEX_in_period_value1620);
				retval.result = Utils.hexToInt(HEX69);
				retval.node = HEX69;
			}
				break;

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	/**
	 * Return scope for the mcu name text and node.
	 */
	public static class mcu_name_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// mcu_name returns [String result] : ID ;
	public final NPFTree.mcu_name_return mcu_name()
			throws RecognitionException {
		// Matches a single ID and returns its text and node; mcu_def passes both to
		// mcuValidator.exist.
		NPFTree.mcu_name_return retval = new NPFTree.mcu_name_return();
		retval.start = input.LT(1);

		CommonTree ID70 = null;

		try {
			{
				ID70 = (CommonTree) match(input, ID, FOLLOW_ID_in_mcu_name1632);

				retval.result = ((ID70 != null ? ID70.getText() : null));
				retval.node = ID70;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class idle_timeout_value_return extends TreeRuleReturnScope {
		public Integer result;
		public CommonTree node;
	};

	// idle_timeout_value returns [Integer result] : ( INT | HEX );
	public final NPFTree.idle_timeout_value_return idle_timeout_value()
			throws RecognitionException {
		// INT/HEX choice and conversion like bus_clock_value; both network rules require the 's'
		// keyword right after this value.
		NPFTree.idle_timeout_value_return retval = new NPFTree.idle_timeout_value_return();
		retval.start = input.LT(1);

		CommonTree INT71 = null;
		CommonTree HEX72 = null;

		try {
			int alt21 = 2;
			int LA21_0 = input.LA(1);

			if ((LA21_0 == INT)) {
				alt21 = 1;
			} else if ((LA21_0 == HEX)) {
				alt21 = 2;
			} else {
				NoViableAltException nvae = new NoViableAltException("", 21, 0,
						input);

				throw nvae;
			}
			switch (alt21) {
			case 1:
			{
				INT71 = (CommonTree) match(input, INT, FOLLOW_INT_in_idle_timeout_value1644);

				retval.result = Utils.toInt(INT71);
				retval.node = INT71;
			}
				break;
			case 2:
			{
				HEX72 = (CommonTree) match(input, HEX, FOLLOW_HEX_in_idle_timeout_value1650);
				retval.result = Utils.hexToInt(HEX72);
				retval.node = HEX72;
			}
				break;

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class interface_of_name_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// interface_of_name returns [String result] : ID ;
	public final NPFTree.interface_of_name_return interface_of_name()
			throws RecognitionException {
		// Used in two places, after 'interface_name' in network_node_def1 and as the leading name
		// of each interface entry, so the same ID text reaches addIntf and existIntf.
		NPFTree.interface_of_name_return retval = new NPFTree.interface_of_name_return();
		retval.start = input.LT(1);

		CommonTree ID73 = null;

		try {
			{
				ID73 = (CommonTree) match(input, ID, FOLLOW_ID_in_interface_of_name1662);

				retval.result = ((ID73 != null ? ID73.getText() : null));
				retval.node = ID73;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class hardware_name_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// hardware_name returns [String result] : (m_hardware_name1= 'slic' |m_hardware_name2=
	// 'gpio' | ID );
	public final NPFTree.hardware_name_return hardware_name()
			throws RecognitionException {
		// Three alternatives chosen by the next token: 'slic' (42), 'gpio' (43) or ID (6). Each
		// returns the matched token's text, so network_node_def2 tells the keywords from IDs only
		// by comparing that text.
		NPFTree.hardware_name_return retval = new NPFTree.hardware_name_return();
		retval.start = input.LT(1);

		CommonTree m_hardware_name1 = null;
		CommonTree m_hardware_name2 = null;
		CommonTree ID74 = null;

		try {
			int alt22 = 3;
			switch (input.LA(1)) {
			case 42: {
				alt22 = 1;
			}
				break;
			case 43: {
				alt22 = 2;
			}
				break;
			case ID: {
				alt22 = 3;
			}
				break;
			default:
				NoViableAltException nvae = new NoViableAltException("", 22, 0,
						input);
				throw nvae;
			}
			switch (alt22) {
			case 1:
			{
				m_hardware_name1 = (CommonTree) match(input, 42, FOLLOW_42_in_hardware_name1716);
				retval.result = (m_hardware_name1 != null ? m_hardware_name1
						.getText() : null);
				retval.node = m_hardware_name1;
			}
				break;
			case 2:
			{
				m_hardware_name2 = (CommonTree) match(input, 43, FOLLOW_43_in_hardware_name1762);
				retval.result = (m_hardware_name2 != null ? m_hardware_name2
						.getText() : null);
				retval.node = m_hardware_name2;
			}
				break;
			case 3:
			{
				ID74 = (CommonTree) match(input, ID, FOLLOW_ID_in_hardware_name1806);
				retval.result = ((ID74 != null ? ID74.getText() : null));
				retval.node = ID74;
			}
				break;

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class ldf_full_path_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// ldf_full_path returns [String result] : STRING ;
	public final NPFTree.ldf_full_path_return ldf_full_path()
			throws RecognitionException {
		// Matches a STRING token and returns its text as the token holds it; both node rules pass
		// it to addNodeInfo and attach its node as token info.
		NPFTree.ldf_full_path_return retval = new NPFTree.ldf_full_path_return();
		retval.start = input.LT(1);

		CommonTree STRING75 = null;

		try {
			{
				STRING75 = (CommonTree) match(input, STRING, FOLLOW_STRING_in_ldf_full_path1858);

				retval.result = ((STRING75 != null ? STRING75.getText() : null));
				retval.node = STRING75;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class lin_user_config_t_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// lin_user_config_t returns [String result] : ID ;
	public final NPFTree.lin_user_config_t_return lin_user_config_t()
			throws RecognitionException {
		// Matches an ID; the text is stored on the node entry with no validator call.
		NPFTree.lin_user_config_t_return retval = new NPFTree.lin_user_config_t_return();
		retval.start = input.LT(1);

		CommonTree ID76 = null;

		try {
			{
				ID76 = (CommonTree) match(input, ID, FOLLOW_ID_in_lin_user_config_t1871);

				retval.result = ((ID76 != null ? ID76.getText() : null));
				retval.node = ID76;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class node_name_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// node_name returns [String result] : ID ;
	public final NPFTree.node_name_return node_name()
			throws RecognitionException {
		// Matches an ID; its text goes to addNodeInfo together with the ldf path.
		NPFTree.node_name_return retval = new NPFTree.node_name_return();
		retval.start = input.LT(1);

		CommonTree ID77 = null;

		try {
			{
				ID77 = (CommonTree) match(input, ID, FOLLOW_ID_in_node_name1884);

				retval.result = ((ID77 != null ? ID77.getText() : null));
				retval.node = ID77;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class network_name_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// network_name returns [String result] : ID ;
	public final NPFTree.network_name_return network_name()
			throws RecognitionException {
		// Matches the ID that opens each network entry; the network loops depend on this, since
		// they continue only while the next token is an ID.
		NPFTree.network_name_return retval = new NPFTree.network_name_return();
		retval.start = input.LT(1);

		CommonTree ID78 = null;

		try {
			{
				ID78 = (CommonTree) match(input, ID, FOLLOW_ID_in_network_name1896);

				retval.result = ((ID78 != null ? ID78.getText() : null));
				retval.node = ID78;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class sci_name_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// sci_name returns [String result] : ID ;
	public final NPFTree.sci_name_return sci_name()
			throws RecognitionException {
		// Matches an ID; besides naming sci entries it reads the 'device' value in
		// interface_detail_def.
		NPFTree.sci_name_return retval = new NPFTree.sci_name_return();
		retval.start = input.LT(1);

		CommonTree ID79 = null;

		try {
			{
				ID79 = (CommonTree) match(input, ID, FOLLOW_ID_in_sci_name1909);

				retval.result = ((ID79 != null ? ID79.getText() : null));
				retval.node = ID79;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class interface_type_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// interface_type returns [String result] : ID ;
	public final NPFTree.interface_type_return interface_type()
			throws RecognitionException {
		// Matches an ID; interface_detail_def passes it to setFirstHardwareType and uses its node
		// as token info.
		NPFTree.interface_type_return retval = new NPFTree.interface_type_return();
		retval.start = input.LT(1);

		CommonTree ID80 = null;

		try {
			{
				ID80 = (CommonTree) match(input, ID, FOLLOW_ID_in_interface_type1921);

				retval.result = ((ID80 != null ? ID80.getText() : null));
				retval.node = ID80;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	/**
	 * result is text rather than a number because 'N/A' and 'n/a' are accepted alongside INT.
	 */
	public static class rx_pin_name_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// rx_pin_name returns [String result] : (m_rx_pin_na1= 'N/A' |m_rx_pin_na2=
	// 'n/a' | INT );
	public final NPFTree.rx_pin_name_return rx_pin_name()
			throws RecognitionException {
		// Chooses among 'N/A' (60), 'n/a' (61) and INT (4) by the next token; all three return the
		// raw token text, so a pin number 12 is kept as the string "12" rather than converted. Any
		// other token throws NoViableAltException, caught here.
		NPFTree.rx_pin_name_return retval = new NPFTree.rx_pin_name_return();
		retval.start = input.LT(1);

		CommonTree m_rx_pin_na1 = null;
		CommonTree m_rx_pin_na2 = null;
		CommonTree INT81 = null;

		try {
			int alt23 = 3;
			switch (input.LA(1)) {
			case 60: {
				alt23 = 1;
			}
				break;
			case 61: {
				alt23 = 2;
			}
				break;
			case INT: {
				alt23 = 3;
			}
				break;
			default:
				NoViableAltException nvae = new NoViableAltException("", 23, 0,
						input);
				throw nvae;
			}

			switch (alt23) {
			case 1:
			{
				m_rx_pin_na1 = (CommonTree) match(input, 60,
						FOLLOW_60_in_rx_pin_name1974);

				retval.result = (m_rx_pin_na1 != null ? m_rx_pin_na1.getText()
						: null);
				retval.node = m_rx_pin_na1;
			}
				break;
			case 2:
			{
				m_rx_pin_na2 = (CommonTree) match(input, 61,
						FOLLOW_61_in_rx_pin_name2021);

				retval.result = (m_rx_pin_na2 != null ? m_rx_pin_na2.getText()
						: null);
				retval.node = m_rx_pin_na2;
			}
				break;
			case 3:
			{
				INT81 = (CommonTree) match(input, INT, FOLLOW_INT_in_rx_pin_name2065);
				retval.result = ((INT81 != null ? INT81.getText() : null));
				retval.node = INT81;
			}
				break;

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class tx_pin_name_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// tx_pin_name returns [String result] : (m_tx_pin_na1= 'N/A' |m_tx_pin_na2=
	// 'n/a' | INT );
	public final NPFTree.tx_pin_name_return tx_pin_name()
			throws RecognitionException {
		// Same choice and raw-text result as rx_pin_name, for the tx pin.
		NPFTree.tx_pin_name_return retval = new NPFTree.tx_pin_name_return();
		retval.start = input.LT(1);

		CommonTree m_tx_pin_na1 = null;
		CommonTree m_tx_pin_na2 = null;
		CommonTree INT82 = null;

		try {
			int alt24 = 3;
			switch (input.LA(1)) {
			case 60: {
				alt24 = 1;
			}
				break;
			case 61: {
				alt24 = 2;
			}
				break;
			case INT: {
				alt24 = 3;
			}
				break;
			default:
				NoViableAltException nvae = new NoViableAltException("", 24, 0,
						input);
				throw nvae;
			}
			switch (alt24) {
			case 1:
			{
				m_tx_pin_na1 = (CommonTree) match(input, 60,
						FOLLOW_60_in_tx_pin_name2158);
				retval.result = ((m_tx_pin_na1 != null ? m_tx_pin_na1.getText()
						: null));
				retval.node = m_tx_pin_na1;
			}
				break;
			case 2:
			{
				m_tx_pin_na2 = (CommonTree) match(input, 61,
						FOLLOW_61_in_tx_pin_name2205);

				retval.result = ((m_tx_pin_na2 != null ? m_tx_pin_na2.getText()
						: null));
				retval.node = m_tx_pin_na2;
			}
				break;
			case 3:
			{
				INT82 = (CommonTree) match(input, INT, FOLLOW_INT_in_tx_pin_name2249);
				retval.result = ((INT82 != null ? INT82.getText() : null));
				retval.node = INT82;
			}
				break;
			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class pin_assign_status_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// pin_assign_status returns [String result] : m_pin_assign= ( 'no' | 'yes' | 'YES' |
	// 'NO' ) ;
	public final NPFTree.pin_assign_status_return pin_assign_status()
			throws RecognitionException {
		// Same four-word set match as xgate_support_status; the word's text is returned as is, so
		// 'yes' and 'YES' reach callers as different strings.
		NPFTree.pin_assign_status_return retval = new NPFTree.pin_assign_status_return();
		retval.start = input.LT(1);

		CommonTree m_pin_assign = null;

		try {
			{
				m_pin_assign = (CommonTree) input.LT(1);
				if ((input.LA(1) >= 56 && input.LA(1) <= 59)) {
					input.consume();
					state.errorRecovery = false;
				} else {
					MismatchedSetException mse = new MismatchedSetException(
							null, input);

					throw mse;
				}
				retval.result = (m_pin_assign != null ? m_pin_assign.getText()
						: null);
				retval.node = m_pin_assign;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class sci_chanel_number_return extends TreeRuleReturnScope {
		public Integer result;
		public CommonTree node;
	};

	// sci_chanel_number returns [Integer result] : ( INT | HEX );
	public final NPFTree.sci_chanel_number_return sci_chanel_number()
			throws RecognitionException {
		// INT/HEX converted to Integer; the result reaches addChannel and validateSciChannel in
		// both sci detail rules.
		NPFTree.sci_chanel_number_return retval = new NPFTree.sci_chanel_number_return();
		retval.start = input.LT(1);

		CommonTree INT83 = null;
		CommonTree HEX84 = null;

		try {
			int alt25 = 2;
			int LA25_0 = input.LA(1);

			if ((LA25_0 == INT)) {
				alt25 = 1;
			} else if ((LA25_0 == HEX)) {
				alt25 = 2;
			} else {
				NoViableAltException nvae = new NoViableAltException("", 25, 0,
						input);

				throw nvae;
			}
			switch (alt25) {
			case 1:
			{
				INT83 = (CommonTree) match(input, INT, FOLLOW_INT_in_sci_chanel_number2325);

				retval.result = Utils.toInt(INT83);
				retval.node = INT83;
			}
				break;
			case 2:
			{
				HEX84 = (CommonTree) match(input, HEX, FOLLOW_HEX_in_sci_chanel_number2331);

				retval.result = Utils.hexToInt(HEX84);
				retval.node = HEX84;
			}
				break;

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class uart_channel_number_return extends TreeRuleReturnScope {
		public Integer result;
		public CommonTree node;
	};

	// uart_channel_number returns [Integer result] : ( INT | HEX );
	public final NPFTree.uart_channel_number_return uart_channel_number()
			throws RecognitionException {
		// Same conversion as sci_chanel_number; used only by uart_detail_def.
		NPFTree.uart_channel_number_return retval = new NPFTree.uart_channel_number_return();
		retval.start = input.LT(1);

		CommonTree INT85 = null;
		CommonTree HEX86 = null;

		try {
			int alt26 = 2;
			int LA26_0 = input.LA(1);

			if ((LA26_0 == INT)) {
				alt26 = 1;
			} else if ((LA26_0 == HEX)) {
				alt26 = 2;
			} else {
				NoViableAltException nvae = new NoViableAltException("", 26, 0,
						input);

				throw nvae;
			}
			switch (alt26) {
			case 1:
			{
				INT85 = (CommonTree) match(input, INT, FOLLOW_INT_in_uart_channel_number2342);

				retval.result = Utils.toInt(INT85);
				retval.node = INT85;
			}
				break;
			case 2:
			{
				HEX86 = (CommonTree) match(input, HEX, FOLLOW_HEX_in_uart_channel_number2348);
				retval.result = Utils.hexToInt(HEX86);
				retval.node = HEX86;
			}
				break;

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class slic_name_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// slic_name returns [String result] : ID ;
	public final NPFTree.slic_name_return slic_name()
			throws RecognitionException {
		// Matches an ID naming a slic entry; the text and node go to existDevice.
		NPFTree.slic_name_return retval = new NPFTree.slic_name_return();
		retval.start = input.LT(1);

		CommonTree ID87 = null;

		try {
			{
				ID87 = (CommonTree) match(input, ID, FOLLOW_ID_in_slic_name2360);

				retval.result = (ID87 != null ? ID87.getText() : null);
				retval.node = ID87;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class gpio_name_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// gpio_name returns [String result] : ID ;
	public final NPFTree.gpio_name_return gpio_name()
			throws RecognitionException {
		// Matches an ID naming a gpio entry; the text and node go to existDevice.
		NPFTree.gpio_name_return retval = new NPFTree.gpio_name_return();
		retval.start = input.LT(1);

		CommonTree ID88 = null;

		try {
			{
				ID88 = (CommonTree) match(input, ID, FOLLOW_ID_in_gpio_name2372);

				retval.result = (ID88 != null ? ID88.getText() : null);
				retval.node = ID88;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class uart_name_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// uart_name returns [String result] : ID ;
	public final NPFTree.uart_name_return uart_name()
			throws RecognitionException {
		// Matches an ID naming a uart entry; the text goes to addHardware and addChannel.
		NPFTree.uart_name_return retval = new NPFTree.uart_name_return();
		retval.start = input.LT(1);

		CommonTree ID89 = null;

		try {
			{
				ID89 = (CommonTree) match(input, ID, FOLLOW_ID_in_uart_name2384);

				retval.result = (ID89 != null ? ID89.getText() : null);
				retval.node = ID89;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class timer_channel_number_return extends TreeRuleReturnScope {
		public Integer result;
		public CommonTree node;
	};

	// timer_channel_number returns [Integer result] : ( INT | HEX );
	public final NPFTree.timer_channel_number_return timer_channel_number()
			throws RecognitionException {
		// INT/HEX converted like the other numbers; reached only from the optional timer_channel
		// entry of sci_detail_def2.
		NPFTree.timer_channel_number_return retval = new NPFTree.timer_channel_number_return();
		retval.start = input.LT(1);

		CommonTree INT90 = null;
		CommonTree HEX91 = null;

		try {
			int alt27 = 2;
			int LA27_0 = input.LA(1);

			if ((LA27_0 == INT)) {
				alt27 = 1;
			} else if ((LA27_0 == HEX)) {
				alt27 = 2;
			} else {
				NoViableAltException nvae = new NoViableAltException("", 27, 0,
						input);

				throw nvae;
			}
			switch (alt27) {
			case 1:
			{
				INT90 = (CommonTree) match(input, INT, FOLLOW_INT_in_timer_channel_number2405);
				retval.result = Utils.toInt(INT90);
				retval.node = INT90;
			}
				break;
			case 2:
			{
				HEX91 = (CommonTree) match(input, HEX, FOLLOW_HEX_in_timer_channel_number2411);
				retval.result = Utils.hexToInt(HEX91);
				retval.node = HEX91;
			}
				break;

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class diagnostic_class_return extends TreeRuleReturnScope {
		public Integer result;
		public CommonTree node;
	};

	// diagnostic_class returns [Integer result] : INT ;
	public final NPFTree.diagnostic_class_return diagnostic_class()
			throws RecognitionException {
		// Accepts only a decimal INT, unlike the INT/HEX number rules, so a HEX token here is a
		// mismatch handled by match's error recovery and the result can stay null.
		NPFTree.diagnostic_class_return retval = new NPFTree.diagnostic_class_return();
		retval.start = input.LT(1);

		CommonTree INT92 = null;

		try {
			{
				INT92 = (CommonTree) match(input, INT, FOLLOW_INT_in_diagnostic_class2422);
				retval.result = Utils.toInt(INT92);
				retval.node = INT92;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class max_message_length_return extends TreeRuleReturnScope {
		public Integer result;
		public CommonTree node;
	};

	// max_message_length returns [Integer result] : INT ;
	public final NPFTree.max_message_length_return max_message_length()
			throws RecognitionException {
		// INT only, converted with Utils.toInt; stored on the node entry with no validator call.
		NPFTree.max_message_length_return retval = new NPFTree.max_message_length_return();
		retval.start = input.LT(1);

		CommonTree INT93 = null;

		try {
			{
				INT93 = (CommonTree) match(input, INT, FOLLOW_INT_in_max_message_length2433);
				retval.result = Utils.toInt(INT93);
				retval.node = INT93;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class serial_number_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// serial_number returns [String result] : STRING ;
	public final NPFTree.serial_number_return serial_number()
			throws RecognitionException {
		// Matches a STRING and keeps its text; a number written without the string form does not
		// match.
		NPFTree.serial_number_return retval = new NPFTree.serial_number_return();
		retval.start = input.LT(1);

		CommonTree STRING94 = null;

		try {
			{
				STRING94 = (CommonTree) match(input, STRING, FOLLOW_STRING_in_serial_number2444);
				retval.result = ((STRING94 != null ? STRING94.getText() : null));
				retval.node = STRING94;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class max_idle_timeout_cnt_return extends
			TreeRuleReturnScope {
		public Integer result;
		public CommonTree node;
	};

	// max_idle_timeout_cnt returns [Integer result] : INT ;
	public final NPFTree.max_idle_timeout_cnt_return max_idle_timeout_cnt()
			throws RecognitionException {
		// INT only, converted with Utils.toInt.
		NPFTree.max_idle_timeout_cnt_return retval = new NPFTree.max_idle_timeout_cnt_return();
		retval.start = input.LT(1);

		CommonTree INT95 = null;

		try {
			{
				INT95 = (CommonTree) match(input, INT, FOLLOW_INT_in_max_idle_timeout_cnt2456);
				retval.result = Utils.toInt(INT95);
				retval.node = INT95;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class lin_time_out_unit_t_return extends TreeRuleReturnScope {
		public Integer result;
		public CommonTree node;
	};

	// lin_time_out_unit_t returns [Integer result] : INT ;
	public final NPFTree.lin_time_out_unit_t_return lin_time_out_unit_t()
			throws RecognitionException {
		// INT only, converted with Utils.toInt; parsed last in a new-layout node entry.
		NPFTree.lin_time_out_unit_t_return retval = new NPFTree.lin_time_out_unit_t_return();
		retval.start = input.LT(1);

		CommonTree INT96 = null;

		try {
			{
				INT96 = (CommonTree) match(input, INT, FOLLOW_INT_in_lin_time_out_unit_t2467);
				retval.result = Utils.toInt(INT96);
				retval.node = INT96;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class resynchronization_support_return extends
			TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// resynchronization_support returns [String result] : m_resynchronization_support=
	// ( 'no' | 'yes' | 'YES' | 'NO' ) ;
	public final NPFTree.resynchronization_support_return resynchronization_support()
			throws RecognitionException {
		// Four-word set match like xgate_support_status, shared by interface_detail_def and
		// network_def2.
		NPFTree.resynchronization_support_return retval = new NPFTree.resynchronization_support_return();
		retval.start = input.LT(1);

		CommonTree m_resynchronization_support = null;

		try {
			{
				m_resynchronization_support = (CommonTree) input.LT(1);
				if ((input.LA(1) >= 56 && input.LA(1) <= 59)) {
					input.consume();
					state.errorRecovery = false;
				} else {
					MismatchedSetException mse = new MismatchedSetException(
							null, input);
					throw mse;
				}
				retval.result = (m_resynchronization_support != null ? m_resynchronization_support
						.getText() : null);
				retval.node = m_resynchronization_support;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	public static class autobaud_support_return extends TreeRuleReturnScope {
		public String result;
		public CommonTree node;
	};

	// autobaud_support returns [String result] : m_autobaud_support= ( 'no' | 'yes' |
	// 'YES' | 'NO' ) ;
	public final NPFTree.autobaud_support_return autobaud_support()
			throws RecognitionException {
		// Four-word set match like xgate_support_status; used only in network_node_def2.
		NPFTree.autobaud_support_return retval = new NPFTree.autobaud_support_return();
		retval.start = input.LT(1);

		CommonTree m_autobaud_support = null;

		try {
			{
				m_autobaud_support = (CommonTree) input.LT(1);
				if ((input.LA(1) >= 56 && input.LA(1) <= 59)) {
					input.consume();
					state.errorRecovery = false;
				} else {
					MismatchedSetException mse = new MismatchedSetException(
							null, input);
					throw mse;
				}
				retval.result = (m_autobaud_support != null ? m_autobaud_support
						.getText() : null);
				retval.node = m_autobaud_support;
			}

		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return retval;
	}

	/**
	 * Prediction automaton for remain_def, created per parser instance over the static tables
	 * below.
	 */
	protected DFA1 dfa1 = new DFA1(this);

	/**
	 * Packed tables for dfa1 in the runtime's run-length encoding; the unpack calls below expand
	 * them once when the class loads, and every instance shares the result.
	 */
	static final String DFA1_eotS = "\25\uffff";
	static final String DFA1_eofS = "\25\uffff";
	static final String DFA1_minS = "\1\32\1\24\1\uffff\1\33\1\26\1\4\2\34\1\22\1\6\1\24\1\uffff\1\36\1\26\1\6\1\22\1\37\1\26\1\7\1\22\1\40";
	static final String DFA1_maxS = "\1\66\1\24\1\uffff\1\33\1\26\1\5\2\34\1\22\1\44\1\24\1\uffff\1\36\1\26\1\6\1\22\1\37\1\26\1\7\1\22\1\43";
	static final String DFA1_acceptS = "\2\uffff\1\2\10\uffff\1\1\11\uffff";
	static final String DFA1_specialS = "\25\uffff}>";
	/**
	 * One packed string per automaton state, each expanded into that state's transition row by the
	 * static block.
	 */
	static final String[] DFA1_transitionS = {
			"\1\1\12\uffff\1\2\20\uffff\1\2", "\1\3", "",
			"\1\4",
			"\1\5",
			"\1\6\1\7",
			"\1\10",
			"\1\10",
			"\1\11",
			"\1\12\26\uffff\1\13\6\uffff\1\2",
			"\1\14",
			"",
			"\1\15",
			"\1\16",
			"\1\17",
			"\1\20",
			"\1\21",
			"\1\22",
			"\1\23",
			"\1\24",
			"\1\13\2\uffff\1\2" };

	static final short[] DFA1_eot = DFA.unpackEncodedString(DFA1_eotS);
	static final short[] DFA1_eof = DFA.unpackEncodedString(DFA1_eofS);
	static final char[] DFA1_min = DFA
			.unpackEncodedStringToUnsignedChars(DFA1_minS);
	static final char[] DFA1_max = DFA
			.unpackEncodedStringToUnsignedChars(DFA1_maxS);
	static final short[] DFA1_accept = DFA.unpackEncodedString(DFA1_acceptS);
	static final short[] DFA1_special = DFA.unpackEncodedString(DFA1_specialS);
	static final short[][] DFA1_transition;

	static {
		// Unpacks every transition row so the runtime's predict can index DFA1_transition by
		// state.
		int numStates = DFA1_transitionS.length;
		DFA1_transition = new short[numStates][];
		for (int i = 0; i < numStates; i++) {
			DFA1_transition[i] = DFA.unpackEncodedString(DFA1_transitionS[i]);
		}
	}

	/**
	 * Binds the unpacked tables to decision 1, the layout choice in remain_def.
	 */
	class DFA1 extends DFA {

		public DFA1(BaseRecognizer recognizer) {
			this.recognizer = recognizer;
			this.decisionNumber = 1;
			this.eot = DFA1_eot;
			this.eof = DFA1_eof;
			this.min = DFA1_min;
			this.max = DFA1_max;
			this.accept = DFA1_accept;
			this.special = DFA1_special;
			this.transition = DFA1_transition;
		}

		/**
		 * The description names the decision in NoViableAltException messages when predict finds
		 * no layout that fits.
		 */
		@Override
		public String getDescription() {
			return "68:1: remain_def : ( old_group_def | new_group_def );";
		}
	}

	/**
	 * Follow sets: each BitSet marks the token types that may come after the element named in its
	 * constant. Sets named after a sub-rule go to pushFollow before the call, and sets named after
	 * a token go to match; both are used to resynchronise after a mismatch.
	 */
	public static final BitSet FOLLOW_17_in_lin_npf_script_unit68 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_lin_npf_script_unit70 = new BitSet(
			new long[] { 0x0000000000080000L });
	public static final BitSet FOLLOW_mcu_def_in_lin_npf_script_unit75 = new BitSet(
			new long[] { 0x0040002004000000L });
	public static final BitSet FOLLOW_remain_def_in_lin_npf_script_unit81 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_old_group_def_in_remain_def92 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_new_group_def_in_remain_def99 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_network_def1_in_old_group_def110 = new BitSet(
			new long[] { 0x0000000200000000L });
	public static final BitSet FOLLOW_interface_def_in_old_group_def116 = new BitSet(
			new long[] { 0x00000C2000000000L });
	public static final BitSet FOLLOW_lin_hardware_def1_in_old_group_def122 = new BitSet(
			new long[] { 0x0000100000000002L });
	public static final BitSet FOLLOW_timer_def_in_old_group_def129 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_lin_hardware_def2_in_new_group_def147 = new BitSet(
			new long[] { 0x0040002004000000L });
	public static final BitSet FOLLOW_network_def2_in_new_group_def155 = new BitSet(
			new long[] { 0x0000000000000002L });
	/**
	 * Each element of mcu_def has its own set, since what may follow depends on its position in
	 * the rule.
	 */
	public static final BitSet FOLLOW_19_in_mcu_def180 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_mcu_def182 = new BitSet(
			new long[] { 0x0000000000200000L });
	public static final BitSet FOLLOW_21_in_mcu_def190 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_mcu_def200 = new BitSet(
			new long[] { 0x0000000000000040L });
	public static final BitSet FOLLOW_mcu_name_in_mcu_def206 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_mcu_def208 = new BitSet(
			new long[] { 0x0000000000800000L });
	public static final BitSet FOLLOW_23_in_mcu_def215 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_mcu_def224 = new BitSet(
			new long[] { 0x0000000000000030L });
	public static final BitSet FOLLOW_bus_clock_value_in_mcu_def230 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_mcu_def234 = new BitSet(
			new long[] { 0x0000000003000000L });
	public static final BitSet FOLLOW_24_in_mcu_def242 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_mcu_def247 = new BitSet(
			new long[] { 0x0F00000000000000L });
	public static final BitSet FOLLOW_xgate_support_status_in_mcu_def253 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_mcu_def255 = new BitSet(
			new long[] { 0x0000000002000000L });
	public static final BitSet FOLLOW_25_in_mcu_def261 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_26_in_network_def1290 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_network_def1292 = new BitSet(
			new long[] { 0x0000000008000000L });
	public static final BitSet FOLLOW_27_in_network_def1298 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_def1300 = new BitSet(
			new long[] { 0x0000000000000030L });
	public static final BitSet FOLLOW_idle_timeout_value_in_network_def1304 = new BitSet(
			new long[] { 0x0000000010000000L });
	public static final BitSet FOLLOW_28_in_network_def1306 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_def1307 = new BitSet(
			new long[] { 0x0000000020000040L });
	public static final BitSet FOLLOW_29_in_network_def1315 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_def1317 = new BitSet(
			new long[] { 0x0000000000000010L });
	public static final BitSet FOLLOW_diagnostic_class_in_network_def1319 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_def1321 = new BitSet(
			new long[] { 0x0000000020000040L });
	public static final BitSet FOLLOW_network_node_def1_in_network_def1330 = new BitSet(
			new long[] { 0x0000000022000040L });
	public static final BitSet FOLLOW_25_in_network_def1340 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_network_name_in_network_node_def1365 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_network_node_def1367 = new BitSet(
			new long[] { 0x0000000040000000L });
	public static final BitSet FOLLOW_30_in_network_node_def1374 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_node_def1377 = new BitSet(
			new long[] { 0x0000000000000040L });
	public static final BitSet FOLLOW_node_name_in_network_node_def1379 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_node_def1381 = new BitSet(
			new long[] { 0x0000000080000000L });
	public static final BitSet FOLLOW_31_in_network_node_def1388 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_node_def1393 = new BitSet(
			new long[] { 0x0000000000000080L });
	public static final BitSet FOLLOW_ldf_full_path_in_network_node_def1395 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_node_def1397 = new BitSet(
			new long[] { 0x0000000100000000L });
	public static final BitSet FOLLOW_32_in_network_node_def1406 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_node_def1408 = new BitSet(
			new long[] { 0x0000000000000040L });
	public static final BitSet FOLLOW_interface_of_name_in_network_node_def1410 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_node_def1412 = new BitSet(
			new long[] { 0x0000000002000000L });
	public static final BitSet FOLLOW_25_in_network_node_def1416 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_33_in_interface_def446 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_interface_def448 = new BitSet(
			new long[] { 0x0000000000000040L });
	public static final BitSet FOLLOW_interface_detail_def_in_interface_def456 = new BitSet(
			new long[] { 0x0000000002000040L });
	public static final BitSet FOLLOW_25_in_interface_def467 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_interface_of_name_in_interface_detail_def491 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_interface_detail_def493 = new BitSet(
			new long[] { 0x0000000400000000L });
	public static final BitSet FOLLOW_34_in_interface_detail_def499 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_interface_detail_def501 = new BitSet(
			new long[] { 0x0000000000000040L });
	public static final BitSet FOLLOW_interface_type_in_interface_detail_def503 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_interface_detail_def505 = new BitSet(
			new long[] { 0x0000000800000000L });
	public static final BitSet FOLLOW_35_in_interface_detail_def512 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_interface_detail_def515 = new BitSet(
			new long[] { 0x0000000000000040L });
	public static final BitSet FOLLOW_sci_name_in_interface_detail_def518 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_interface_detail_def520 = new BitSet(
			new long[] { 0x0000001002000000L });
	public static final BitSet FOLLOW_36_in_interface_detail_def527 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_interface_detail_def529 = new BitSet(
			new long[] { 0x0F00000000000000L });
	public static final BitSet FOLLOW_resynchronization_support_in_interface_detail_def531 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_interface_detail_def533 = new BitSet(
			new long[] { 0x0000000002000000L });
	public static final BitSet FOLLOW_25_in_interface_detail_def554 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_sci_def1_in_lin_hardware_def1583 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_slic_def_in_lin_hardware_def1595 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_gpio_def_in_lin_hardware_def1607 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_37_in_sci_def1643 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_sci_def1645 = new BitSet(
			new long[] { 0x0000000000000040L });
	public static final BitSet FOLLOW_sci_detail_def1_in_sci_def1653 = new BitSet(
			new long[] { 0x0000000002000040L });
	public static final BitSet FOLLOW_25_in_sci_def1664 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_sci_name_in_sci_detail_def1688 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_sci_detail_def1691 = new BitSet(
			new long[] { 0x0000004000000000L });
	public static final BitSet FOLLOW_38_in_sci_detail_def1698 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_sci_detail_def1700 = new BitSet(
			new long[] { 0x0000000000000030L });
	public static final BitSet FOLLOW_sci_chanel_number_in_sci_detail_def1702 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_sci_detail_def1704 = new BitSet(
			new long[] { 0x0000008000000000L });
	public static final BitSet FOLLOW_39_in_sci_detail_def1710 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_sci_detail_def1712 = new BitSet(
			new long[] { 0x0F00000000000000L });
	public static final BitSet FOLLOW_pin_assign_status_in_sci_detail_def1715 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_sci_detail_def1716 = new BitSet(
			new long[] { 0x0000010000000000L });
	public static final BitSet FOLLOW_40_in_sci_detail_def1725 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_sci_detail_def1730 = new BitSet(
			new long[] { 0x3000000000000010L });
	public static final BitSet FOLLOW_rx_pin_name_in_sci_detail_def1734 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_sci_detail_def1735 = new BitSet(
			new long[] { 0x0000020000000000L });
	public static final BitSet FOLLOW_41_in_sci_detail_def1742 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_sci_detail_def1745 = new BitSet(
			new long[] { 0x3000000000000010L });
	public static final BitSet FOLLOW_tx_pin_name_in_sci_detail_def1751 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_sci_detail_def1752 = new BitSet(
			new long[] { 0x0000000002000000L });
	public static final BitSet FOLLOW_25_in_sci_detail_def1757 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_42_in_slic_def787 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_slic_def789 = new BitSet(
			new long[] { 0x0000000000000040L });
	public static final BitSet FOLLOW_slic_detail_def_in_slic_def797 = new BitSet(
			new long[] { 0x0000000002000040L });
	public static final BitSet FOLLOW_25_in_slic_def810 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_slic_name_in_slic_detail_def834 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_slic_detail_def836 = new BitSet(
			new long[] { 0x0000008000000000L });
	public static final BitSet FOLLOW_39_in_slic_detail_def843 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_slic_detail_def846 = new BitSet(
			new long[] { 0x0F00000000000000L });
	public static final BitSet FOLLOW_pin_assign_status_in_slic_detail_def849 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_slic_detail_def851 = new BitSet(
			new long[] { 0x0000010000000000L });
	public static final BitSet FOLLOW_40_in_slic_detail_def858 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_slic_detail_def862 = new BitSet(
			new long[] { 0x3000000000000010L });
	public static final BitSet FOLLOW_rx_pin_name_in_slic_detail_def865 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_slic_detail_def867 = new BitSet(
			new long[] { 0x0000020000000000L });
	public static final BitSet FOLLOW_41_in_slic_detail_def877 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_slic_detail_def881 = new BitSet(
			new long[] { 0x3000000000000010L });
	public static final BitSet FOLLOW_tx_pin_name_in_slic_detail_def884 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_slic_detail_def886 = new BitSet(
			new long[] { 0x0000000002000000L });
	public static final BitSet FOLLOW_25_in_slic_detail_def891 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_43_in_gpio_def920 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_gpio_def922 = new BitSet(
			new long[] { 0x0000000000000040L });
	public static final BitSet FOLLOW_gpio_detail_def_in_gpio_def930 = new BitSet(
			new long[] { 0x0000000002000040L });
	public static final BitSet FOLLOW_25_in_gpio_def942 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_gpio_name_in_gpio_detail_def966 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_gpio_detail_def968 = new BitSet(
			new long[] { 0x0000008000000000L });
	public static final BitSet FOLLOW_39_in_gpio_detail_def975 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_gpio_detail_def978 = new BitSet(
			new long[] { 0x0F00000000000000L });
	public static final BitSet FOLLOW_pin_assign_status_in_gpio_detail_def980 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_gpio_detail_def982 = new BitSet(
			new long[] { 0x0000010000000000L });
	public static final BitSet FOLLOW_40_in_gpio_detail_def989 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_gpio_detail_def993 = new BitSet(
			new long[] { 0x3000000000000010L });
	public static final BitSet FOLLOW_rx_pin_name_in_gpio_detail_def996 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_gpio_detail_def998 = new BitSet(
			new long[] { 0x0000020000000000L });
	public static final BitSet FOLLOW_41_in_gpio_detail_def1008 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_gpio_detail_def1012 = new BitSet(
			new long[] { 0x3000000000000010L });
	public static final BitSet FOLLOW_tx_pin_name_in_gpio_detail_def1015 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_gpio_detail_def1017 = new BitSet(
			new long[] { 0x0000000002000000L });
	public static final BitSet FOLLOW_25_in_gpio_detail_def1022 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_44_in_timer_def1048 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_timer_def1050 = new BitSet(
			new long[] { 0x0000200000000000L });
	public static final BitSet FOLLOW_45_in_timer_def1057 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_timer_def1059 = new BitSet(
			new long[] { 0x0000000000000030L });
	public static final BitSet FOLLOW_period_value_in_timer_def1062 = new BitSet(
			new long[] { 0x0000400000000000L });
	public static final BitSet FOLLOW_46_in_timer_def1064 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_timer_def1065 = new BitSet(
			new long[] { 0x0000000002000000L });
	public static final BitSet FOLLOW_25_in_timer_def1070 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_26_in_network_def21093 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_network_def21095 = new BitSet(
			new long[] { 0x0000000008000000L });
	public static final BitSet FOLLOW_27_in_network_def21101 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_def21103 = new BitSet(
			new long[] { 0x0000000000000030L });
	public static final BitSet FOLLOW_idle_timeout_value_in_network_def21107 = new BitSet(
			new long[] { 0x0000000010000000L });
	public static final BitSet FOLLOW_28_in_network_def21109 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_def21110 = new BitSet(
			new long[] { 0x0000001020000040L });
	public static final BitSet FOLLOW_36_in_network_def21118 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_def21120 = new BitSet(
			new long[] { 0x0F00000000000000L });
	public static final BitSet FOLLOW_resynchronization_support_in_network_def21122 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_def21124 = new BitSet(
			new long[] { 0x0000001020000040L });
	public static final BitSet FOLLOW_network_node_def2_in_network_def21133 = new BitSet(
			new long[] { 0x0000001022000040L });
	public static final BitSet FOLLOW_25_in_network_def21143 = new BitSet(
			new long[] { 0x0000000000000002L });
	/**
	 * Follow sets for network_node_def2 track its fixed entry order, one for each keyword, '=',
	 * value and ';'.
	 */
	public static final BitSet FOLLOW_network_name_in_network_node_def21168 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_network_node_def21170 = new BitSet(
			new long[] { 0x0000000040000000L });
	public static final BitSet FOLLOW_30_in_network_node_def21177 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_node_def21180 = new BitSet(
			new long[] { 0x0000000000000040L });
	public static final BitSet FOLLOW_node_name_in_network_node_def21182 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_node_def21184 = new BitSet(
			new long[] { 0x0000000080000000L });
	public static final BitSet FOLLOW_31_in_network_node_def21191 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_node_def21194 = new BitSet(
			new long[] { 0x0000000000000080L });
	public static final BitSet FOLLOW_ldf_full_path_in_network_node_def21196 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_node_def21198 = new BitSet(
			new long[] { 0x0000000800000000L });
	public static final BitSet FOLLOW_35_in_network_node_def21207 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_node_def21209 = new BitSet(
			new long[] { 0x00000C0000000040L });
	public static final BitSet FOLLOW_hardware_name_in_network_node_def21211 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_node_def21213 = new BitSet(
			new long[] { 0x0000000020000000L });
	public static final BitSet FOLLOW_29_in_network_node_def21219 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_node_def21221 = new BitSet(
			new long[] { 0x0000000000000010L });
	public static final BitSet FOLLOW_diagnostic_class_in_network_node_def21223 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_node_def21225 = new BitSet(
			new long[] { 0x0000800000000000L });
	public static final BitSet FOLLOW_47_in_network_node_def21231 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_node_def21233 = new BitSet(
			new long[] { 0x0F00000000000000L });
	public static final BitSet FOLLOW_autobaud_support_in_network_node_def21235 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_node_def21237 = new BitSet(
			new long[] { 0x0001000000000000L });
	public static final BitSet FOLLOW_48_in_network_node_def21243 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_node_def21245 = new BitSet(
			new long[] { 0x0000000000000010L });
	public static final BitSet FOLLOW_max_message_length_in_network_node_def21247 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_node_def21249 = new BitSet(
			new long[] { 0x0002000000000000L });
	public static final BitSet FOLLOW_49_in_network_node_def21256 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_node_def21258 = new BitSet(
			new long[] { 0x0000000000000080L });
	public static final BitSet FOLLOW_serial_number_in_network_node_def21260 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_node_def21262 = new BitSet(
			new long[] { 0x0004000000000000L });
	public static final BitSet FOLLOW_50_in_network_node_def21268 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_node_def21270 = new BitSet(
			new long[] { 0x0000000000000010L });
	public static final BitSet FOLLOW_max_idle_timeout_cnt_in_network_node_def21272 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_node_def21274 = new BitSet(
			new long[] { 0x0008000000000000L });
	public static final BitSet FOLLOW_51_in_network_node_def21280 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_node_def21282 = new BitSet(
			new long[] { 0x0000000000000040L });
	public static final BitSet FOLLOW_lin_user_config_t_in_network_node_def21284 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_node_def21286 = new BitSet(
			new long[] { 0x0010000000000000L });
	public static final BitSet FOLLOW_52_in_network_node_def21292 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_network_node_def21294 = new BitSet(
			new long[] { 0x0000000000000010L });
	public static final BitSet FOLLOW_lin_time_out_unit_t_in_network_node_def21296 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_network_node_def21298 = new BitSet(
			new long[] { 0x0000000002000000L });
	public static final BitSet FOLLOW_25_in_network_node_def21302 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_sci_def2_in_lin_hardware_def21331 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_uart_def_in_lin_hardware_def21342 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_37_in_sci_def21381 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_sci_def21383 = new BitSet(
			new long[] { 0x0000000000000040L });
	public static final BitSet FOLLOW_sci_detail_def2_in_sci_def21391 = new BitSet(
			new long[] { 0x0000000002000040L });
	public static final BitSet FOLLOW_25_in_sci_def21402 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_sci_name_in_sci_detail_def21426 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_sci_detail_def21429 = new BitSet(
			new long[] { 0x0000004000000000L });
	public static final BitSet FOLLOW_38_in_sci_detail_def21436 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_sci_detail_def21438 = new BitSet(
			new long[] { 0x0000000000000030L });
	public static final BitSet FOLLOW_sci_chanel_number_in_sci_detail_def21440 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_sci_detail_def21442 = new BitSet(
			new long[] { 0x0020000002000000L });
	public static final BitSet FOLLOW_53_in_sci_detail_def21449 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_sci_detail_def21451 = new BitSet(
			new long[] { 0x0000000000000030L });
	public static final BitSet FOLLOW_timer_channel_number_in_sci_detail_def21454 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_sci_detail_def21455 = new BitSet(
			new long[] { 0x0000000002000000L });
	public static final BitSet FOLLOW_25_in_sci_detail_def21461 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_54_in_uart_def1490 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_uart_def1492 = new BitSet(
			new long[] { 0x0000000000000040L });
	public static final BitSet FOLLOW_uart_detail_def_in_uart_def1500 = new BitSet(
			new long[] { 0x0000000002000040L });
	public static final BitSet FOLLOW_25_in_uart_def1512 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_uart_name_in_uart_detail_def1536 = new BitSet(
			new long[] { 0x0000000000100000L });
	public static final BitSet FOLLOW_20_in_uart_detail_def1538 = new BitSet(
			new long[] { 0x0080000000000000L });
	public static final BitSet FOLLOW_55_in_uart_detail_def1545 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_uart_detail_def1548 = new BitSet(
			new long[] { 0x0000000000000030L });
	public static final BitSet FOLLOW_uart_channel_number_in_uart_detail_def1550 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_18_in_uart_detail_def1552 = new BitSet(
			new long[] { 0x0000000002000000L });
	public static final BitSet FOLLOW_25_in_uart_detail_def1557 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_set_in_xgate_support_status1577 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INT_in_bus_clock_value1596 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_HEX_in_bus_clock_value1602 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INT_in_period_value1614 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_HEX_in_period_value1620 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_ID_in_mcu_name1632 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INT_in_idle_timeout_value1644 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_HEX_in_idle_timeout_value1650 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_ID_in_interface_of_name1662 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_42_in_hardware_name1716 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_43_in_hardware_name1762 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_ID_in_hardware_name1806 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_STRING_in_ldf_full_path1858 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_ID_in_lin_user_config_t1871 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_ID_in_node_name1884 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_ID_in_network_name1896 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_ID_in_sci_name1909 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_ID_in_interface_type1921 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_60_in_rx_pin_name1974 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_61_in_rx_pin_name2021 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INT_in_rx_pin_name2065 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_60_in_tx_pin_name2158 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_61_in_tx_pin_name2205 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INT_in_tx_pin_name2249 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_set_in_pin_assign_status2304 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INT_in_sci_chanel_number2325 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_HEX_in_sci_chanel_number2331 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INT_in_uart_channel_number2342 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_HEX_in_uart_channel_number2348 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_ID_in_slic_name2360 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_ID_in_gpio_name2372 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_ID_in_uart_name2384 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INT_in_timer_channel_number2405 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_HEX_in_timer_channel_number2411 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INT_in_diagnostic_class2422 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INT_in_max_message_length2433 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_STRING_in_serial_number2444 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INT_in_max_idle_timeout_cnt2456 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INT_in_lin_time_out_unit_t2467 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_set_in_resynchronization_support2480 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_set_in_autobaud_support2501 = new BitSet(
			new long[] { 0x0000000000000002L });

}
