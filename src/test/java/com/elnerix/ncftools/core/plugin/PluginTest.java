/*
 * Exercises the core.plugin entry points end to end with real files. NCFTool.process turns the LGN
 * sample into three C files in a temporary folder. LINProcessorImpl.process, given a template
 * folder, must render from that folder's templates. getMCUContents must return the working
 * folder's MCU_config.cfg text. After each test the static LINTemplate group is reset to the
 * "templates" folder, because the overload with a template folder replaces it.
 */
package com.elnerix.ncftools.core.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnerix.ncftools.core.template.LINTemplate;
import com.elnerix.ncftools.models.LIN32Input;
import com.elnerix.ncftools.models.LINFileOutput;
import com.elnerix.ncftools.models.LINOutput;
import com.elnerix.ncftools.models.error.LINGroupError;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.antlr.stringtemplate.StringTemplateGroup;
import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The calls an IDE plug-in makes on core.plugin.
 */
public class PluginTest {

	/**
	 * Relative to the working folder; the same LGN sample is used by LGNProcessorTest.
	 */
	private static final File LGN = new File("src/test/resources/samples/inputfile/lin_basic_demo.lgn");

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void restoreTemplateFolder() {
		// The tmpDir overloads swap the template group of every later render.
		StringTemplateGroup templates = new StringTemplateGroup("LINTempGroup", "templates");
		// A refresh interval of 0 makes the StringTemplate group reload template files rather than
		// hold cached copies.
		templates.setRefreshInterval(0);
		LINTemplate.setTemplates(templates);
	}

	@Test
	public void ncfToolWritesTheLin32FilesOfAnLgn() throws Exception {
		File out = tmp.newFolder("out");
		LINGroupError gError = NCFTool.process(LGN.getPath(), out.getPath(), false, false);

		assertFalse(gError.toString(), gError.hasErrors());
		// When there are no errors, the message text ends with this completion line.
		assertTrue(NCFTool.getErrorMessages(gError, true, false).endsWith("Processing is completed!\n"));
		String[] names = out.list();
		// File.list gives no fixed order, so the names are sorted before comparing.
		Arrays.sort(names);
		assertArrayEquals(new String[] {"lin_cfg.c", "lin_cfg.h", "lin_cfg_types.h"}, names);
		// SCI1 is the second interface of the LGN sample and is enumerated as 1.
		assertTrue(FileUtils.readFileToString(new File(out, "lin_cfg_types.h"), StandardCharsets.UTF_8).contains("LIN_IFC_SCI1 = 1,"));
	}

	@Test
	public void tmpDirOverloadReadsTheTemplatesFromTmpDir() throws Exception {
		File tmpDir = tmp.newFolder("templates");
		FileUtils.copyDirectory(new File("templates"), tmpDir);
		// Only the copy of lin32_cfg_c.st gets the marker; the other copied templates stay
		// unchanged.
		File source = new File(tmpDir, "lin32_cfg_c.st");
		FileUtils.writeStringToFile(source, "/* from tmpDir */\n" + FileUtils.readFileToString(source, StandardCharsets.UTF_8),
				StandardCharsets.UTF_8);
		LIN32Input linput = new LIN32Input();
		linput.setLgnFile(LGN);

		LINOutput linOut = new LINProcessorImpl().process(linput, tmpDir);

		assertFalse(linOut.getErrors().toString(), linOut.hasErrors());
		assertEquals(3, linOut.getFouts().size());
		for (LINFileOutput fout : linOut.getFouts()) {
			// Compares two booleans: the marker must start lin_cfg.c and must not start the other
			// two outputs, which shows the templates were read from tmpDir.
			assertEquals(fout.getFname(), fout.getFname().equals("lin_cfg.c"), fout.getFcontent().startsWith("/* from tmpDir */"));
		}
	}

	@Test
	public void mcuContentsComeFromTheWorkingFolder() throws Exception {
		assertEquals(FileUtils.readFileToString(new File("MCU_config.cfg"), StandardCharsets.UTF_8),
				new LINProcessorImpl().getMCUContents());
	}
}
