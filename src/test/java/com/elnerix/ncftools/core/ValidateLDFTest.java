/*
 * Calls LINProcessorImpl.validateLDF on sample LDF files and on edited copies of them, checking
 * the per-protocol node lists, the classic PIDs and the exact error codes for diagnostic frames,
 * node attributes and shared NADs. Each edit is a plain text replacement, so every test depends on
 * the sample containing the replaced text exactly, tabs and newlines included.
 */
package com.elnerix.ncftools.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elnerix.ncftools.models.LINOutput;
import com.elnerix.ncftools.models.error.LINError;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ValidateLDFTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Fails the calling test when validation reports any error, printing the error list as the
	 * message.
	 */
	private static LINOutput validate(String name) {
		LINOutput out = new LINProcessorImpl().validateLDF("src/test/resources/samples/" + name);
		assertFalse(out.getErrors().toString(), out.hasErrors());
		return out;
	}

	private static String sample(String name) throws Exception {
		return FileUtils.readFileToString(new File("src/test/resources/samples/" + name), StandardCharsets.UTF_8);
	}

	/** Validates the text as an LDF file and gives the codes of the errors reported. */
	private List<String> codes(String text) throws Exception {
		// A fresh, uniquely named temporary file per call, so one test can validate several texts.
		File ldf = tmp.newFile();
		FileUtils.writeStringToFile(ldf, text, StandardCharsets.UTF_8);
		List<String> result = new ArrayList<String>();
		// Codes are kept in report order and turned into text with String.valueOf, so they compare
		// with plain names.
		for (LINError err : new LINProcessorImpl().validateLDF(ldf.getPath()).getErrors()) {
			result.add(String.valueOf(err.getCode()));
		}
		return result;
	}

	@Test
	public void sortsTheNodesOfEachSampleByProtocol() {
		// Each getter returns the node names of one protocol; in the 2.1 sample the master comes
		// after the slaves.
		assertEquals(Arrays.asList("Slave1", "Slave2", "Master"), validate("LIN2.1_Acme_Diag_Test.ldf").getNodeNameNode2x());
		assertEquals(Arrays.asList("Slave1", "Gateway"), validate("LIN2.0_Second.ldf").getNodeNameNode20());
		assertEquals(Arrays.asList("Bcm", "Mirror"), validate("J2602_Mirror.ldf").getNodeNameNodeJ2602());
		LINOutput lin13 = validate("LIN1.3_Seat.ldf");
		// The classic PIDs checked next follow the LIN parity rule: 0x05 gets only parity bit 7,
		// giving 0x85 = 133, and 0x22 gets both parity bits, giving 0xE2 = 226.
		assertEquals(Arrays.asList("Ecu", "Seat"), lin13.getNodeNameNode13());
		// Classic PIDs of the frames 0x05 and 0x22.
		assertEquals(Arrays.asList("133", "226"), lin13.getListClassic().get("Seat"));
	}

	@Test
	public void diagnosticFramesWithFewerThanEightSignalsAreReported() throws Exception {
		String acme = sample("LIN2.1_Acme_Diag_Test.ldf");

		// Removing one MasterReq signal line gives one report, and removing two SlaveResp lines
		// gives two.
		assertEquals(Arrays.asList("LDF_VALIDATOR_DIG_CHECK"), codes(acme.replace("\t\tMasterReqB7, 56;\n", "")));
		assertEquals(Arrays.asList("LDF_VALIDATOR_DIG_CHECK", "LDF_VALIDATOR_DIG_CHECK"),
				codes(acme.replace("\t\tSlaveRespB6, 48;\n\t\tSlaveRespB7, 56;\n", "")));
	}

	@Test
	public void slavesWithoutNodeAttributesAreReported() throws Exception {
		// Declares Slave3 as a slave without adding a Node_attributes entry for it; each case
		// below expects two reports with the same code.
		String acme = sample("LIN2.1_Acme_Diag_Test.ldf").replace("Slaves: Slave1, Slave2;", "Slaves: Slave1, Slave2, Slave3;");
		List<String> count = Arrays.asList("LDF_ERROR_NODE_ATRIBUTER_COUT", "LDF_ERROR_NODE_ATRIBUTER_COUT");

		// Slave3 has no configurable frame count for its AssignFrameIdRange slot.
		assertEquals(count, codes(acme.replace("AssignFrameIdRange { Slave1, 0 }", "AssignFrameIdRange { Slave3, 0 }")));
		// Slave3 publishes a signal, so its protocol is looked up.
		assertEquals(count, codes(acme.replace("\tSlave2Ev: 8, 0, Slave2, Master;\n",
				"\tSlave2Ev: 8, 0, Slave2, Master;\n\tSlave3Sig: 8, 0, Slave3, Master;\n")));
	}

	@Test
	public void nadSharedByTwoLaterNodesIsReported() throws Exception {
		// Adds Slave3 to the slaves, gives it a one-bit error signal, and appends a full attribute
		// block with configured_NAD 0x02 just before the Node_attributes section closes.
		String acme = sample("LIN2.1_Acme_Diag_Test.ldf")
				.replace("Slaves: Slave1, Slave2;", "Slaves: Slave1, Slave2, Slave3;")
				.replace("\tSlave2Ev: 8, 0, Slave2, Master;\n", "\tSlave2Ev: 8, 0, Slave2, Master;\n\tSlave3Err: 1, 0, Slave3, Master;\n")
				.replace("\t}\n}\n\nSchedule_tables", "\t}\n\tSlave3 {\n\t\tLIN_protocol = \"2.1\";\n\t\tconfigured_NAD = 0x02;\n"
						+ "\t\tproduct_id = 0x1234, 0x0103;\n\t\tresponse_error = Slave3Err;\n\t}\n}\n\nSchedule_tables");

		// Only the NAD clash is reported, so the added block is otherwise valid.
		assertEquals(Arrays.asList("LDF_VALIDATOR_TEST_CASE_82"), codes(acme));
	}
}
