/*
 * Checks NPFProcessor on both NPF grammars. process(text, true) is used for the plug-in samples
 * and process(text) for the core samples. Each test asserts the MCU, network, interface, hardware
 * and timer values that are read, and whether the script is the old model. Every processor comes
 * from processor(), which shares one MCUValidatorFactory with an MCUProcessor that has parsed
 * MCU_config.cfg. An unknown MCU name can therefore be reported as a reference error. Further
 * tests check syntax-error line numbers, token names, and the diagnostic-class rules of
 * NPFHardwareValidator.validateNpfCodingLogic.
 */
package com.elnerix.ncftools.core.npf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnerix.ncftools.core.Utils;
import com.elnerix.ncftools.core.mcu.MCUProcessor;
import com.elnerix.ncftools.core.validation.MCUValidatorFactory;
import com.elnerix.ncftools.core.validation.NPFHardwareValidator;
import com.elnerix.ncftools.core.validation.NPFValidatorFactory;
import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.npf.NPFHardwareDetail;
import com.elnerix.ncftools.models.npf.NPFInterface;
import com.elnerix.ncftools.models.npf.NPFNetworkRCR;
import com.elnerix.ncftools.models.npf.NPFScript;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class NPFProcessorTest {

	/**
	 * Relative to the working folder, like MCU_config.cfg.
	 */
	private static final String SAMPLES = "src/test/resources/samples/";

	private static String read(String path) throws Exception {
		return FileUtils.readFileToString(new File(path), StandardCharsets.UTF_8);
	}

	/**
	 * An NPFProcessor set up as the LIN16 flows set it up: its MCU validator knows the MCUs of
	 * MCU_config.cfg.
	 */
	private static NPFProcessor processor() throws Exception {
		MCUProcessor mcuProc = new MCUProcessor();
		NPFProcessor npfProc = new NPFProcessor();
		MCUValidatorFactory mcuFactory = MCUValidatorFactory.newInstance();
		mcuProc.setValidatorFactory(mcuFactory);
		// mcuFactory is a single instance passed to both processors, so whatever the database
		// parse gives the MCU validator is also seen by the NPF processor.
		npfProc.setValidatorFactory(NPFValidatorFactory.newInstance(), mcuFactory);
		// The returned MCUScript is discarded; only its effect through the shared factory is
		// wanted.
		mcuProc.process(read("MCU_config.cfg"));
		return npfProc;
	}

	@Test
	public void pluginGrammarReadsTheMasterAndTheKeaSlave() throws Exception {
		// The true flag is used for the plug-in layout samples; the core samples in the next test
		// use the one-argument call.
		NPFScript master = processor().process(read(SAMPLES + "Master_Master_Mode_9s08dz60_LIN21.npf"), true);

		assertFalse(master.getValidationError().toString(), master.getValidationError().hasErrors());
		// Both files here are read with the plug-in flag, yet isOldModel is true for this master
		// and false for the KEA slave, so the flag alone does not decide it.
		assertTrue(master.isOldModel());
		assertEquals("MC9S08DZ60", master.getMcu().getMcuName());
		// Numeric settings come back as Integer objects, which is why Integer.valueOf is used for
		// comparison.
		assertEquals(Integer.valueOf(20000000), master.getMcu().getBusClock());
		assertEquals("no", master.getMcu().getXgateSupport());
		assertEquals(Integer.valueOf(4), master.getNetwork().getIdleTimeout());
		assertEquals(Integer.valueOf(1), master.getNetwork().getDiagnosticClass());
		NPFNetworkRCR rcr = master.getNetwork().getFirstNetwork();
		assertEquals("Master", rcr.getNodeName());
		assertEquals("\"LIN2.1_Acme_Diag_Test.ldf\"", rcr.getFileName());
		assertEquals("LI0", rcr.getInterfaceName());
		NPFInterface intf = master.getInterfaces().firstInterface();
		assertEquals("SCI", intf.getType());
		assertEquals("SCI1", intf.getDevice());
		NPFHardwareDetail sci = master.getHardware().findSci("SCI1");
		assertEquals(Integer.valueOf(1), sci.getSciChannel());
		// Pin values keep the text written in the file, "N/A" here and "n/a" in slave.npf.
		assertEquals("N/A", sci.getRxPin());
		assertEquals(Integer.valueOf(500), master.getTimer().getPeriod());

		// A new processor is built for the second script too, so nothing left from the first parse
		// can affect it.
		NPFScript slave = processor().process(read(SAMPLES + "KEA_Slave_LIN21_NCF_Tool.npf"), true);

		assertFalse(slave.getValidationError().toString(), slave.getValidationError().hasErrors());
		assertFalse(slave.isOldModel());
		assertEquals("SKEAZN64", slave.getMcu().getMcuName());
		assertEquals("yes", slave.getNetwork().getResyncSupport());
		assertEquals("Slave1", slave.getNetwork().getFirstNetwork().getNodeName());
		assertEquals("UART0", slave.getNetwork().getFirstNetwork().getHardwareName());
		assertEquals(Integer.valueOf(0), slave.getHardware().getUarts().get(0).getUartChannel());
	}

	@Test
	public void coreGrammarReadsTheSlicSlaveAndTheNewLayoutMaster() throws Exception {
		NPFScript slave = processor().process(read(SAMPLES + "slave.npf"));

		assertFalse(slave.getValidationError().toString(), slave.getValidationError().hasErrors());
		assertTrue(slave.isOldModel());
		assertEquals("MC9S12XEP100", slave.getMcu().getMcuName());
		assertEquals("Slave2", slave.getNetwork().getFirstNetwork().getNodeName());
		assertEquals("SLIC", slave.getInterfaces().firstInterface().getType());
		NPFHardwareDetail slic = slave.getHardware().getSlics().get(0);
		assertEquals("SLIC0", slic.getName());
		assertEquals("n/a", slic.getTxPin());
		assertEquals(Integer.valueOf(1000), slave.getTimer().getPeriod());

		NPFScript master = processor().process(read(SAMPLES + "master.npf"));

		assertFalse(master.getValidationError().toString(), master.getValidationError().hasErrors());
		assertFalse(master.isOldModel());
		NPFNetworkRCR rcr = master.getNetwork().getFirstNetwork();
		assertEquals("SCI1", rcr.getHardwareName());
		assertEquals(Utils.HardwareType.SCI, rcr.getType());
		assertEquals(Integer.valueOf(1), rcr.getDiagnosticClass());
		assertEquals("\"0001-0002-0003-0004\"", rcr.getSerialNumber());
		assertEquals("LI0", rcr.getLinUserConfigT());
		assertEquals(Integer.valueOf(500), rcr.getTimeOutUnit());
		assertEquals(Integer.valueOf(0), master.getHardware().findSci("SCI1").getSciChannel());
	}

	@Test
	public void parserAndLexerErrorsBecomeSyntaxErrors() throws Exception {
		String master = read(SAMPLES + "Master_Master_Mode_9s08dz60_LIN21.npf");

		NPFScript misspelt = processor().process(master.replace("sci_channel", "sci_chanel"), true);
		List<LINError> errors = misspelt.getValidationError().getError(ErrorCode.SYNTAX_ERROR);
		assertEquals(30, errors.get(0).getLineNum());

		NPFScript badChar = processor().process(master.replace("period = 500 us", "period = 500 #us"));
		errors = badChar.getValidationError().getError(ErrorCode.SYNTAX_ERROR);
		assertEquals(38, errors.get(0).getLineNum());
	}

	@Test
	public void unknownMcuIsAnMcuValidatorError() throws Exception {
		// The renamed MCU is not in MCU_config.cfg, so only the validator that knows the database
		// can catch it.
		String slave = read(SAMPLES + "slave.npf").replace("MC9S12XEP100", "MC9S12XEP999");

		NPFScript script = processor().process(slave);

		assertEquals(1, script.getValidationError().size());
		assertEquals(5, script.getValidationError().getError(ErrorCode.MCU_REF_NAME_ERROR).get(0).getLineNum());
	}

	@Test
	public void parserTokenTypesAreTheWalkers() {
		assertArrayEquals(NPFTree.tokenNames, NPFParser.tokenNames);
		// Each grammar has its own parser and walker pair, and both pairs must agree.
		assertArrayEquals(NPFPluginTree.tokenNames, NPFPluginParser.tokenNames);
	}

	/** The codes of the errors that the NPF coding logic check reports for a script without errors. */
	private static List<String> codingLogicCodes(NPFScript script) {
		// The script must parse cleanly first, so every code collected comes from the coding-logic
		// check alone.
		assertFalse(script.getValidationError().toString(), script.getValidationError().hasErrors());
		List<String> codes = new ArrayList<String>();
		for (LINError err : NPFHardwareValidator.validateNpfCodingLogic(script)) {
			// Codes are compared as the strings that String.valueOf gives for them, which match
			// the names written in the tests.
			codes.add(String.valueOf(err.getCode()));
		}
		return codes;
	}

	@Test
	public void codingLogicChecksTheDiagnosticClass() throws Exception {
		// Old layout without a diagnostic class.
		assertEquals(Arrays.asList(), codingLogicCodes(processor().process(
				read(SAMPLES + "slave.npf").replace("diagnostic_class = 1;", ""))));
		// New plug-in layout on a UART: the class is missing, or 0.
		String kea = read(SAMPLES + "KEA_Slave_LIN21_NCF_Tool.npf");
		// With the class removed from the KEA slave, exactly one code is expected, and it differs
		// from the code for class 0 below.
		assertEquals(Arrays.asList("NPF_DIAG_CLASS_DEFINITION_ERROR1"),
				codingLogicCodes(processor().process(kea.replace("diagnostic_class = 2;", ""), true)));
		assertEquals(Arrays.asList("NPF_ERROR_DIAGNOTIC"),
				codingLogicCodes(processor().process(kea.replace("diagnostic_class = 2;", "diagnostic_class = 0;"), true)));
		// The new core layout gives the class for each node.
		assertEquals(Arrays.asList(), codingLogicCodes(processor().process(read(SAMPLES + "master.npf"))));
	}
}
