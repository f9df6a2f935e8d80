/*
 * Parses MCU database text with an MCUProcessor that has a new MCUValidatorFactory and checks the
 * MCUScript it returns. The MCU_config.cfg found in the working folder must parse with no errors
 * and give three SCI MCUs, their versions, types and register addresses, and the GPIO and SLIC
 * name lists. Faulty input must produce syntax errors at the expected lines, and the parser and
 * walker must share token names.
 */
package com.elnerix.ncftools.core.mcu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elnerix.ncftools.core.validation.MCUValidatorFactory;
import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.mcu.MCUInfo;
import com.elnerix.ncftools.models.mcu.MCUScript;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class MCUProcessorTest {

	private static MCUScript process(String text) throws Exception {
		MCUProcessor proc = new MCUProcessor();
		proc.setValidatorFactory(MCUValidatorFactory.newInstance());
		return proc.process(text);
	}

	@Test
	public void readsTheShippedDatabase() throws Exception {
		// The path is relative to the working folder, so the test must run from the project root.
		MCUScript mcu = process(FileUtils.readFileToString(new File("MCU_config.cfg"), StandardCharsets.UTF_8));

		assertFalse(mcu.getValidationError().toString(), mcu.getValidationError().hasErrors());
		assertEquals(3, mcu.getMcuInfoSci().getMcuInfos().size());
		// This lookup is given a lower-case name, while the GPIO and SLIC lists below are compared
		// in upper case.
		MCUInfo dz60 = mcu.findMCUInfo("mc9s08dz60");
		assertEquals("SCI_V2", dz60.getMcuVersion());
		assertEquals("_S08_", dz60.getMcuType());
		// Hex literals in the database are parsed into Integers, and autoboxing makes them equal
		// to these int literals.
		assertEquals(Arrays.asList(0x38, 0x40), dz60.getListRegisterAddress());
		MCUInfo kea = mcu.findMCUInfo("SKEAZN64");
		assertEquals("_K_", kea.getMcuType());
		assertEquals(Arrays.asList(0x4006A000, 0x4006B000, 0x4006C000), kea.getListRegisterAddress());
		assertEquals(Arrays.asList("MC9S08DZ60", "MC9S08AW60"), mcu.getMcuInfoGpio().getMcuNames());
		assertEquals(Arrays.asList("MC9S12XEP100"), mcu.getMcuInfoSlic().getMcuNames());
	}

	@Test
	public void parserAndLexerErrorsBecomeSyntaxErrors() throws Exception {
		MCUScript mcu = process("mcu_info_sci {\n A, V1, _S08_ 0x38;\n}\nmcu_info_gpio { A; }\n"
				+ "mcu_info_slic { A; # }\nmcu_info_uart { U, _K_, 0x10; }\n");

		List<LINError> errors = mcu.getValidationError().getError(ErrorCode.SYNTAX_ERROR);
		assertEquals(2, errors.size());
		assertEquals(5, errors.get(0).getLineNum());
		assertEquals(2, errors.get(1).getLineNum());
	}

	@Test
	public void parserTokenTypesAreTheWalkers() {
		// If these arrays differ, the walker would read token types that the parser numbers
		// differently.
		assertArrayEquals(MCUTree.tokenNames, MCUParser.tokenNames);
	}
}
