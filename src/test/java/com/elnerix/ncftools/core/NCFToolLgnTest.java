/*
 * Drives NCFTool.process with -lgn arguments and inspects both the returned error group and the
 * generated files. One test uses a bundled LGN and checks selected lines of all three outputs; the
 * other builds an LGN naming a node that one of its LDF files lacks and checks that exactly one
 * error comes back and no file is written.
 */
package com.elnerix.ncftools.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.error.LINGroupError;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The LIN32 job: NCFTool -lgn writes lin_cfg_types.h, lin_cfg.h and lin_cfg.c from the LGN and its
 * LDF files, through the lin_cfg_types_h, lin32_cfg_h and lin32_cfg_c templates.
 */
public class NCFToolLgnTest {

	/**
	 * Absolute, so the LDF paths written into generated LGN files resolve wherever the tool runs.
	 */
	private static final String SAMPLES = new File("src/test/resources/samples").getAbsolutePath();

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Builds an LGN naming the node and one SCIn interface per LDF in argument order; for example
	 * ("Slave2", "x.ldf") gives Node = Slave2; then Interfaces { SCI0 : "<samples>/x.ldf"; }, with
	 * backslashes turned into forward slashes inside the quoted path.
	 */
	private File writeLgn(String node, String... ldfs) throws Exception {
		StringBuilder text = new StringBuilder("Node = " + node + ";\nInterfaces {\n");
		for (int i = 0; i < ldfs.length; i++) {
			text.append("SCI" + i + " : \"" + new File(SAMPLES, ldfs[i]).getPath().replace('\\', '/') + "\";\n");
		}
		// TemporaryFolder.newFile fails when the name already exists, so each test can write only
		// one LGN per node name.
		File lgn = tmp.newFile(node + ".lgn");
		FileUtils.writeStringToFile(lgn, text.append("}\n").toString(), StandardCharsets.UTF_8);
		return lgn;
	}

	private static String read(File out, String name) throws Exception {
		return FileUtils.readFileToString(new File(out, name), StandardCharsets.UTF_8);
	}

	@Test
	public void slaveOfTwoInterfacesGetsTheThreeFiles() throws Exception {
		File out = new File(tmp.getRoot(), "out");
		LINGroupError gError = NCFTool.process(new String[] {
				"-lgn", SAMPLES + "/inputfile/lin_basic_demo.lgn", "-o", out.getPath() });

		assertFalse(gError.toString(), gError.hasErrors());
		// The closing message line shows that the run went to completion.
		assertTrue(NCFTool.getErrorMessages(gError, NCFTool.getWillWrite(), false).endsWith("Processing is completed!\n"));
		String types = read(out, "lin_cfg_types.h");
		assertTrue(types.contains("#define LIN_SLAVE_NODE"));
		// Interface enum values follow the SCI order of the LGN, starting at zero.
		assertTrue(types.contains("LIN_IFC_SCI0 = 0,\n    LIN_IFC_SCI1 = 1,"));
		assertTrue(types.contains("Slave1Status_Acme = 2,"));
		String header = read(out, "lin_cfg.h");
		assertTrue(header.contains("#define LIN_RESPONSE_ERROR_SIGNAL       Slave1Err_Acme"));
		// Slave frames are laid out by id: MasterCmd (2 bytes), DoorCmd (1), then Slave1Status.
		assertTrue(header.contains("#define LIN_BYTE_OFFSET_MotorSpeed_Acme 4\n"));
		// With MasterCmd and DoorCmd taking bytes 0 to 2, Slave1Status starts at byte 3, and
		// MotorSpeed's bit offset 8 adds one byte, giving the offset 4 checked above; the size is
		// in bits, 16 for this two-byte signal.
		assertTrue(header.contains("#define LIN_SIGNAL_SIZE_MotorSpeed_Acme 16\n"));
		String source = read(out, "lin_cfg.c");
		// Speeds of the two interfaces in LGN order, followed by 0xFFFFU.
		assertTrue(source.contains("lin_baudrate_tbl[] = { 19200U, 9600U, 0xFFFFU };"));
		// direction, checksum, id 0x20 and size 4 of Slave1Status
		assertTrue(source.contains("{ 1, 0, 32, 4 },"));
		// 17 matches the initialNad that LDFProcessorTest reads for Slave1.
		assertTrue(source.contains("lin_initial_NAD = 17;"));
	}

	@Test
	public void nodeMissingFromAnLdfWritesNothing() throws Exception {
		File out = new File(tmp.getRoot(), "out");
		// Slave2 is defined in the first LDF but not in the second, so only the second file is
		// reported.
		LINGroupError gError = NCFTool.process(new String[] {
				"-lgn", writeLgn("Slave2", "LIN2.1_Acme_Diag_Test.ldf", "LIN2.0_Second.ldf").getPath(), "-o", out.getPath() });

		List<LINError> errors = gError.getAllErrors();
		// Exactly one error, so the first LDF contributes none.
		assertEquals(1, errors.size());
		assertEquals(ErrorCode.NPF_NODE_DOES_NOT_EXIST_IN_LDF, errors.get(0).getCode());
		assertTrue(NCFTool.getErrorMessages(gError, NCFTool.getWillWrite(), false)
				.startsWith("Error: LIN2.0_Second.ldf 'Slave2' - Node does not exists in LDF file."));
		// list() returns an array only because the out folder exists, so the run creates it but
		// writes no file into it.
		assertEquals(0, out.list().length);
	}
}
