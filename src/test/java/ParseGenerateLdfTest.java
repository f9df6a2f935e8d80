/*
 * Runs the ParseGenerate entry point with command-line arguments, captures everything it prints to
 * standard output, and checks the resulting lines for the plain LDF dump, -validate, -ldfProcess
 * -getLDF and -clear. The -clear test also feeds the printed sections back through LDFProcessor
 * and compares the reparsed model with the original.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnerix.ncftools.core.ldf.LDFProcessor;
import com.elnerix.ncftools.core.validation.LDFValidatorFactory;
import com.elnerix.ncftools.models.ldf.LDFScript;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

/**
 * The LDF commands of ParseGenerate, run as the calling tool runs them and read from the printed
 * lines.
 */
public class ParseGenerateLdfTest {

	/**
	 * Relative to the working directory, so the tests must run from the project root.
	 */
	private static final String SAMPLES = "src/test/resources/samples/";

	/**
	 * Shared with ParseGenerateNpfTest; it swaps the global System.out, so two calls must not run
	 * at the same time.
	 */
	static List<String> run(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush makes every println reach the buffer before it is read.
		System.setOut(new PrintStream(buffer, true));
		try {
			ParseGenerate.main(args);
		} finally {
			System.setOut(out);
		}
		// Splitting on an optional carriage return handles both line endings, and String.split
		// drops trailing empty strings, so a final newline adds no blank entry; the bytes are
		// decoded with the platform charset.
		return Arrays.asList(new String(buffer.toByteArray()).split("\\r?\\n"));
	}

	@Test
	public void printsTheWholeLdf() {
		List<String> lines = run(SAMPLES + "LIN2.1_Acme_Diag_Test.ldf");

		// The dump reports a parse failure with this marker line rather than an exception.
		assertFalse(lines.contains("%define _ParseError"));
		assertEquals("%set LinSpeed Value 19200", lines.get(0));
		assertTrue(lines.containsAll(Arrays.asList("%set ETFrameName0 Value SlaveEvents", "%set ETFrameID0 Value 58",
				"%set ResolvingSch0 Value EventCollision", "%set ETFAssociatedFrameName0_1 Value Slave2Event",
				"%set SFrameName0 Value DoorSporadic", "%set SFAssociatedFrameName0_0 Value DoorCmd",
				"%set SignalName8 Text MotorSpeed", "%set InitValue8_1 Value 16",
				"%set SchTabConditionalChangeNAD_NewNAD2_1_0 Value 2")));
		// An AssignFrameId command reads the protocol of the node it names.
		assertTrue(run(SAMPLES + "LIN2.0_Second.ldf").containsAll(Arrays.asList(
				"%set SchTabAssignFrameID_Frame1_0_0 Value Slave1Frame", "%set NodeAttributeMsgID0_1 Value 4098")));
	}

	@Test
	public void validatePrintsTheFirstErrorAndTheNodes() throws Exception {
		File broken = File.createTempFile("broken", ".ldf");
		broken.deleteOnExit();
		// Changes the publisher of SeatPos from Seat to the unknown node Sat, which gives a
		// reference error on that line.
		FileUtils.writeStringToFile(broken, FileUtils.readFileToString(new File(SAMPLES + "LIN1.3_Seat.ldf"),
				StandardCharsets.UTF_8).replace("SeatPos: 8, 0, Seat, Ecu;", "SeatPos: 8, 0, Sat, Ecu;"), StandardCharsets.UTF_8);

		// The third argument is the variable name the error line is set on.
		String first = run("-validate", broken.getPath(), "LdfFile").get(0);
		// Passing the line as the message shows what was printed when the prefix does not match.
		assertTrue(first, first.startsWith("%set LdfFile Error (Error:  line: 13 \"Sat\"- Invalid Reference Node name.)"));
		// The nodes are listed per protocol, with the classic PIDs of the 1.3 nodes.
		assertEquals(Arrays.asList("%apploc LNodeNode13 Ecu", "%apploc Ecu 133", "%apploc Ecu 226", "%apploc LNodeNode13 Seat",
				"%apploc Seat 133", "%apploc Seat 226"), run("-validate", SAMPLES + "LIN1.3_Seat.ldf", "LdfFile"));
	}

	@Test
	public void ldfProcessPrintsTheSummary() {
		// This mode prints bare key and value lines without a %set prefix, and the whole output is
		// compared, so any extra line fails.
		List<String> lines = run("-ldfProcess", "-getLDF", SAMPLES + "J2602_Mirror.ldf");

		assertEquals(Arrays.asList("LinDrvBaudRateConfig 10417", "ProtocolVersion J2602", "LanguageVersion J2602",
				"MasterName Bcm", "TimeBase 5.0", "Jitter 0.1", "J2602Grp yes", "J2602BitLength 48", "J2602Tolerant 40.0",
				"Slave 1", "SlaveName0 Mirror", "BcmProtocol J2602", "MirrorProtocol J2602"), lines);
	}

	@Test
	public void clearPrintsGroupsEncodingsAndRepresentationThatParseAgain() throws Exception {
		String ldfText = FileUtils.readFileToString(new File(SAMPLES + "LIN1.3_Seat.ldf"), StandardCharsets.UTF_8);
		// The parsed original is the reference the reprinted sections must reproduce.
		LDFScript original = LDFProcessor.process(ldfText, LDFValidatorFactory.newInstance(), null, false);

		List<String> lines = run("-clear", SAMPLES + "LIN1.3_Seat.ldf");
		assertTrue(lines.containsAll(Arrays.asList("   SeatCtrl: 4 {", "      SeatFan, 2 ;",
				"      physical_value,1,3,1.0,0.0,\"step\";", "   Level:SeatHeat,SeatFan;")));
		// Keeps the original text up to Signal_groups and appends the printed lines, so the
		// printed sections must be valid LDF on their own after the earlier ones; if the sample
		// lost that section, indexOf would give -1 and substring would throw.
		String printed = ldfText.substring(0, ldfText.indexOf("Signal_groups")) + String.join("\n", lines);
		LDFScript reread = LDFProcessor.process(printed, LDFValidatorFactory.newInstance(), null, false);
		assertFalse(reread.getValidationError().hasErrors());
		// Equality is by toString, so these checks are only as precise as each model's printed
		// form.
		assertEquals(original.getSignalGroups().toString(), reread.getSignalGroups().toString());
		assertEquals(original.getSignalEncodingTypes().toString(), reread.getSignalEncodingTypes().toString());
		assertEquals(original.getSignalRepresentation().toString(), reread.getSignalRepresentation().toString());
	}
}
