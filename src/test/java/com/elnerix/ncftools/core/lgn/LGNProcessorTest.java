/*
 * Runs LGN text through an LGNProcessor that has a new LGNValidatorFactory and checks the
 * LGNScript it returns. The sample file must parse with no validation errors and give the node
 * identifier and its two interfaces in file order. Faulty inputs must show their errors under the
 * expected codes and line numbers. The last test checks that the parser and the tree walker list
 * the same token names.
 */
package com.elnerix.ncftools.core.lgn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elnerix.ncftools.core.validation.LGNValidatorFactory;
import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.lgn.LGNInterfaces;
import com.elnerix.ncftools.models.lgn.LGNScript;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class LGNProcessorTest {

	/**
	 * Each call makes a new processor and factory, so errors from one test cannot reach another;
	 * the factory is set before process runs.
	 */
	private static LGNScript process(String text) throws Exception {
		LGNProcessor proc = new LGNProcessor();
		proc.setValidatorFactory(LGNValidatorFactory.newInstance());
		return proc.process(text);
	}

	@Test
	public void readsTheSampleLgn() throws Exception {
		LGNScript lgn = process(FileUtils.readFileToString(
				new File("src/test/resources/samples/inputfile/lin_basic_demo.lgn"), StandardCharsets.UTF_8));

		assertFalse(lgn.getValidationError().toString(), lgn.getValidationError().hasErrors());
		assertEquals("Slave1", lgn.getNodeIdentifier());
		LGNInterfaces intfs = lgn.getLgnInterfaces();
		assertEquals(2, intfs.size());
		assertEquals("SCI0", intfs.get(0).getSciName());
		// The file name keeps the double quotes written around it in the LGN text.
		assertEquals("\"../LIN2.1_Acme_Diag_Test.ldf\"", intfs.get(0).getFileName());
		assertEquals("SCI1", intfs.get(1).getSciName());
		assertEquals("\"../LIN2.0_Second.ldf\"", intfs.get(1).getFileName());
	}

	@Test
	public void parserAndLexerErrorsBecomeSyntaxErrors() throws Exception {
		LGNScript lgn = process("Node = N1\nInterfaces {\n SCI0 : \"a.ldf\"; # \n}\n");

		List<LINError> errors = lgn.getValidationError().getError(ErrorCode.SYNTAX_ERROR);
		assertEquals(2, errors.size());
		assertEquals(3, errors.get(0).getLineNum());
		assertEquals(2, errors.get(1).getLineNum());
	}

	@Test
	public void repeatedInterfaceNameIsReported() throws Exception {
		LGNScript lgn = process("Node = N1;\nInterfaces {\n SCI0 : \"a.ldf\";\n SCI0 : \"b.ldf\";\n}\n");

		List<LINError> errors = lgn.getValidationError().getAllErrors();
		assertEquals(1, errors.size());
		assertEquals(ErrorCode.LGN_DUPLICATE_INTF_NAME_ERROR, errors.get(0).getCode());
		assertEquals(4, errors.get(0).getLineNum());
	}

	@Test
	public void parserTokenTypesAreTheWalkers() {
		// The walker reads the parser's tree by token type, so both must list the same token names
		// in the same order.
		assertArrayEquals(LGNTree.tokenNames, LGNParser.tokenNames);
	}
}
