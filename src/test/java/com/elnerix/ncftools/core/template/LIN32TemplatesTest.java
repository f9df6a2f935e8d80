package com.elnerix.ncftools.core.template;

import static org.junit.Assert.assertEquals;

import com.elnerix.ncftools.core.ldf.LDFProcessor;
import com.elnerix.ncftools.core.lgn.LGNProcessor;
import com.elnerix.ncftools.core.validation.LDFValidatorFactory;
import com.elnerix.ncftools.core.validation.LGNValidatorFactory;
import com.elnerix.ncftools.models.LIN32Model;
import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.lgn.LGNScript;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class LIN32TemplatesTest {

	private static final String SAMPLES = "src/test/resources/samples/";

	/**
	 * The model that LINProcessorImpl.process(LIN32Input) hands to the templates.
	 */
	private static LIN32Model model(String lgnText, String... ldfs) throws Exception {
		LGNValidatorFactory lgnFactory = LGNValidatorFactory.newInstance();
		LGNProcessor lgnProc = new LGNProcessor();
		lgnProc.setValidatiorFactory(lgnFactory);
		LGNScript lgn = lgnProc.process(lgnText);
		List<LDFScript> lstLdf = new ArrayList<LDFScript>();
		for (String ldf : ldfs) {
			LDFScript script = new LDFProcessor().process(FileUtils.readFileToString(new File(SAMPLES + ldf), StandardCharsets.UTF_8),
					LDFValidatorFactory.newInstance(), lgnFactory);
			if (script.getDiagnosticFrames() == null) {
				script.setDefaultDiagnosticFrames();
			}
			lstLdf.add(script);
		}
		LIN32Model model = new LIN32Model();
		model.setLgnScript(lgn);
		model.setLstLdfScript(lstLdf);
		return model;
	}

	/**
	 * A key that an anonymous template reads from the enclosing template fails the rendering when
	 * it is missing, which tells as well that the key is read.
	 */
	private static String renderOrFail(LINTemplate template, Object params) {
		try {
			return LIN16TemplatesTest.render(template, params);
		} catch (RuntimeException e) {
			return e.toString();
		}
	}

	@Test
	public void theSlaveAndTheMasterRenderEveryKeyOfTheMaps() throws Exception {
		LIN32Model slave = model(FileUtils.readFileToString(new File(SAMPLES + "inputfile/lin_basic_demo.lgn"), StandardCharsets.UTF_8),
				"LIN2.1_Acme_Diag_Test.ldf", "LIN2.0_Second.ldf");
		LIN32Model master = model("Node = Master;\nInterfaces {\nSCI0 : \"a.ldf\";\n}\n", "LIN2.1_Acme_Diag_Test.ldf");
		List<String> dropped = new ArrayList<String>();
		for (LIN32Model model : new LIN32Model[] {slave, master}) {
			String node = model.getLgnScript().getNodeIdentifier();
			for (LINTemplate template : new LINTemplate[] {new LINCfgTypesHeaderTemplate(), new LIN32CfgHeaderTemplate(),
					new LIN32CfgSourceTemplate()}) {
				Map<String, Object> params = template.populateParams(model, template.initParams(null));
				String text = LIN16TemplatesTest.render(template, params);
				Set<String> paths = new TreeSet<String>();
				LIN16TemplatesTest.paths("", params, paths);
				for (String path : paths) {
					if (text.equals(renderOrFail(template, LIN16TemplatesTest.without("", path, params)))) {
						dropped.add(node + ", " + template.getOutputName() + ": " + path);
					}
				}
			}
		}
		assertEquals(new ArrayList<String>(), dropped);
	}
}
