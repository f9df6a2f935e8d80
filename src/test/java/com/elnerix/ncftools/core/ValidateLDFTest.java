package com.elnerix.ncftools.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elnerix.ncftools.models.LINOutput;

import java.util.Arrays;

import org.junit.Test;

public class ValidateLDFTest {

	private static LINOutput validate(String name) {
		LINOutput out = new LINProcessorImpl().validateLDF("src/test/resources/samples/" + name);
		assertFalse(out.getErrors().toString(), out.hasErrors());
		return out;
	}

	@Test
	public void sortsTheNodesOfEachSampleByProtocol() {
		assertEquals(Arrays.asList("Slave1", "Slave2", "Master"), validate("LIN2.1_Acme_Diag_Test.ldf").getNodeNameNode2x());
		assertEquals(Arrays.asList("Slave1", "Gateway"), validate("LIN2.0_Second.ldf").getNodeNameNode20());
		assertEquals(Arrays.asList("Bcm", "Mirror"), validate("J2602_Mirror.ldf").getNodeNameNodeJ2602());
		LINOutput lin13 = validate("LIN1.3_Seat.ldf");
		assertEquals(Arrays.asList("Ecu", "Seat"), lin13.getNodeNameNode13());
		// Classic PIDs of the frames 0x05 and 0x22.
		assertEquals(Arrays.asList("133", "226"), lin13.getListClassic().get("Seat"));
	}
}
