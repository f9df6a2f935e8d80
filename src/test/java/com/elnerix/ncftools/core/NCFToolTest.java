/*
 * Runs NCFTool.process with -npf arguments and checks the message text the command line would
 * print, along with the written lin_cfg files. It covers a successful master run, a rerun that
 * keeps existing output, a missing LDF that stops all writing, help returning null, and a missing
 * -o option reported once.
 */
package com.elnerix.ncftools.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elnerix.ncftools.models.error.ErrorCode;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NCFToolTest {

	private static final String SAMPLES = "src/test/resources/samples/";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * What the command line prints after a run.
	 */
	private static String run(String... args) throws Exception {
		// getWillWrite is read after process returns, so it reflects the run just made.
		return NCFTool.getErrorMessages(NCFTool.process(args), NCFTool.getWillWrite(), false);
	}

	private static String read(File file) throws Exception {
		return FileUtils.readFileToString(file, StandardCharsets.UTF_8);
	}

	@Test
	public void writesTheConfigurationOfTheMasterAndKeepsItWithoutUpdate() throws Exception {
		File out = tmp.newFolder("out");
		String[] args = {"-npf", SAMPLES + "master.npf", "-o", out.getPath()};

		assertTrue(run(args).endsWith("Processing is completed!\n"));
		String c = read(new File(out, "lin_cfg.c"));
		// frame ids, initial signal values, a frame's size and offsets, a delay of 15 ms at a 5 ms time base
		assertTrue(c, c.contains("lin_LIN_net_configuration_RAM[] = { 0x10, 0x20, 0x21, 0x12, 0x22, 0x23, 0x3A, 0xFF, 0x3C, 0x3D };"));
		// MotorSpeed's two initial bytes, 0 and 16, match the rawValues the LDF parser reads for
		// it from the referenced LDF.
		assertTrue(c, c.contains("lin_LIN_net_MotorSpeed_init[2] = { 0x00, 0x10 };"));
		assertTrue(c, c.contains("{ LIN_FRM_UNCD, 4, LIN_RES_SUB, 2, 1, 1, 0, (void *)&lin_LIN_net_Slave1Status_signal[0] }"));
		assertTrue(c, c.contains("{ LIN_net_SlaveResp, 3, {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00} }"));
		String h = read(new File(out, "lin_cfg.h"));
		assertTrue(h, h.contains("#define LIN_LIN_net_MotorSpeed_Slave1Status_BYTE_OFFSET 3"));

		// Overwrites one output with marker text; the rerun below must warn and leave it as it is.
		FileUtils.writeStringToFile(new File(out, "lin_cfg.c"), "kept", StandardCharsets.UTF_8);
		assertTrue(run(args).contains("Warning: output files have already existed"));
		assertEquals("kept", read(new File(out, "lin_cfg.c")));
	}

	@Test
	public void aMissingLdfIsReportedAndNothingIsWritten() throws Exception {
		File npf = tmp.newFile("missing.npf");
		// Points the NPF at an LDF name that does not exist in the samples folder.
		FileUtils.writeStringToFile(npf, read(new File(SAMPLES + "master.npf")).replace("LIN2.1_Acme_Diag_Test.ldf", "Missing.ldf"),
				StandardCharsets.UTF_8);
		File out = new File(tmp.getRoot(), "out");

		String message = run("-npf", npf.getPath(), "-o", out.getPath());

		assertTrue(message, message.contains("Missing.ldf - " + ErrorCode.LDF_FILE_NOT_FOUND.desc));
		// The out folder exists afterwards, since list() returns an array, but it holds no file.
		assertEquals(0, out.list().length);
	}

	@Test
	public void helpGivesNullAndAMissingOutputFolderIsListedOnce() throws Exception {
		// A help request returns null instead of an error group.
		assertNull(NCFTool.process(new String[] {"-?"}));

		String message = run("-npf", SAMPLES + "master.npf");

		String desc = ErrorCode.IN_MISSING_OUT_OPTION.desc;
		assertTrue(message, message.contains(desc));
		// Equal first and last positions prove that the description occurs exactly once.
		assertEquals(message, message.indexOf(desc), message.lastIndexOf(desc));
	}
}
