/*
 * Checks the NPF and file commands of ParseGenerate: code generation from an NPF in a separate
 * Java process, example LDF generation, NPF create and delete, and the tag listing. Commands that
 * leave the working folder alone reuse the in-process output capture of ParseGenerateLdfTest.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnerix.ncftools.core.ldf.LDFProcessor;
import com.elnerix.ncftools.core.validation.LDFValidatorFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The generation and file commands of ParseGenerate, run as the calling tool runs them and read
 * from the printed lines.
 */
public class ParseGenerateNpfTest {

	/**
	 * A File rather than a string prefix, so paths can be made absolute before the child process
	 * changes folder.
	 */
	private static final File SAMPLES = new File("src/test/resources/samples");

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Joins the captured lines back into one string with \n separators, so multi-line results
	 * compare as one text.
	 */
	private static String run(String... args) {
		return String.join("\n", ParseGenerateLdfTest.run(args));
	}

	/**
	 * The -npf command copies the bundled templates into its working folder and deletes them
	 * again, so it runs in a process of its own in an empty folder.
	 */
	private String runInFolder(File folder, String... args) throws Exception {
		// Four leading slots for the java binary, -cp, the class path and the main class, followed
		// by the caller's arguments.
		String[] command = new String[args.length + 4];
		// Uses the same Java installation as the running test.
		command[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
		command[1] = "-cp";
		// target/classes comes first, so the child finds the built main classes ahead of the test
		// run's own class path.
		command[2] = new File("target/classes").getAbsolutePath() + File.pathSeparator + System.getProperty("java.class.path");
		command[3] = "ParseGenerate";
		System.arraycopy(args, 0, command, 4, args.length);
		// Merging standard error into the output lets a thrown exception's trace show in the
		// returned text, which the failing header run below relies on.
		Process process = new ProcessBuilder(command).directory(folder).redirectErrorStream(true).start();
		// Reading the stream to its end before waitFor keeps the child from blocking on a full
		// output pipe.
		String printed = IOUtils.toString(process.getInputStream(), StandardCharsets.UTF_8);
		process.waitFor();
		return printed;
	}

	@Test
	public void npfPrintsTheGeneratedHeaderOrSourceAndLeavesNothingBehind() throws Exception {
		File folder = tmp.newFolder("scratch");
		String npf = new File(SAMPLES, "master.npf").getAbsolutePath();

		// The trailing header word selects the header output; without it, as in the next run, the
		// source is printed.
		String header = runInFolder(folder, "-npf", npf, "-o", "out", "header");
		assertTrue(header, header.startsWith("/*\n * lin_cfg.h"));
		assertTrue(header, header.contains("#define LIN_MCU_NAME MC9S08DZ60"));
		String source = runInFolder(folder, "-npf", npf, "-o", "out");
		assertTrue(source, source.contains("lin_LIN_net_MotorSpeed_init[2] = { 0x00, 0x10 };"));
		// The child ran in folder, so an empty listing shows that neither the copied templates nor
		// an out folder were left behind.
		assertArrayEquals(new String[0], folder.list());

		// A path that does not exist yields an %error line rather than an exception.
		String missing = runInFolder(folder, "-npf", new File(SAMPLES, "none.npf").getAbsolutePath(), "-o", "out");
		assertTrue(missing, missing.startsWith("%error Error:  NPF [") && missing.contains("- Cannot find NPF file."));
		// A header run that fails on its options says so.
		String noOut = runInFolder(folder, "-npf", npf, "header");
		assertTrue(noOut, noOut.contains("Exception"));
	}

	@Test
	public void genLdfFileWritesAnExampleThatParsesAndKeepsAnExistingOne() throws Exception {
		File dir = new File(tmp.getRoot(), "project");
		// The project folder does not exist yet, so the command has to create it.
		run("GenLDFFile", dir.getPath());

		File example = new File(dir, "example.ldf");
		String text = FileUtils.readFileToString(example, StandardCharsets.UTF_8);
		assertFalse(LDFProcessor.process(text, LDFValidatorFactory.newInstance(), null, false).getValidationError().hasErrors());
		assertFalse(run(example.getPath()).contains("%define _ParseError"));

		// Replacing the example with other text and rerunning shows that an existing file is left
		// untouched.
		FileUtils.writeStringToFile(example, "mine", StandardCharsets.UTF_8);
		run("GenLDFFile", dir.getPath());
		assertEquals("mine", FileUtils.readFileToString(example, StandardCharsets.UTF_8));
	}

	@Test
	public void npfProcessCreatesAndDeletesTheFile() throws Exception {
		File npf = new File(tmp.getRoot(), "node.npf");

		// The last argument is written as the file's entire content.
		run("-npfProcess", "-create", npf.getPath(), "LIN_node_config_file;");
		assertEquals("LIN_node_config_file;", FileUtils.readFileToString(npf, StandardCharsets.UTF_8));
		assertEquals("node.npf deleted", run("-npfProcess", "-delete", npf.getPath()));
		// A second delete of the same file prints failed because the file is already gone.
		assertEquals("failed", run("-npfProcess", "-delete", npf.getPath()));
	}

	@Test
	public void tagPrintsTheTagLines() {
		assertTrue(run("-tag").startsWith("branch of NCFTool:\n"));
	}
}
