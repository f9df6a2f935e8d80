package com.elnerix.ncftools.core.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elnerix.ncftools.core.ldf.LDFProcessor;
import com.elnerix.ncftools.core.lgn.LGNProcessor;
import com.elnerix.ncftools.core.validation.LDFValidatorFactory;
import com.elnerix.ncftools.core.validation.LGNValidatorFactory;
import com.elnerix.ncftools.models.KeyListItem;
import com.elnerix.ncftools.models.LIN32Model;
import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.lgn.LGNScript;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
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
		lgnProc.setValidatorFactory(lgnFactory);
		LGNScript lgn = lgnProc.process(lgnText);
		List<LDFScript> lstLdf = new ArrayList<LDFScript>();
		for (String ldf : ldfs) {
			LDFScript script = new LDFProcessor().process(FileUtils.readFileToString(new File(SAMPLES + ldf), StandardCharsets.UTF_8),
					LDFValidatorFactory.newInstance(), lgnFactory);
			// Only an LDF without diagnostic frames gets the defaults; one that declares its own
			// keeps them.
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
	 * The model of the given node on one LDF of the samples.
	 */
	private static LIN32Model nodeOf(String node, String ldf) throws Exception {
		// The LGN always names a.ldf, while the LDF parsed is the sample given in ldf.
		return model("Node = " + node + ";\nInterfaces {\nSCI0 : \"a.ldf\";\n}\n", ldf);
	}

	private static Map<String, Object> params(LINTemplate template, LIN32Model model) throws Exception {
		return template.populateParams(model, template.initParams(null));
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> list(Map<String, Object> params, String key) {
		return (List<Map<String, Object>>) params.get(key);
	}

	/**
	 * A key that an anonymous template reads from the enclosing template fails the rendering when
	 * it is missing, which tells as well that the key is read.
	 */
	private static String renderOrFail(LINTemplate template, Object params) {
		try {
			return LIN16TemplatesTest.render(template, params);
		} catch (RuntimeException e) {
			// A failure becomes exception text that differs from any real rendering, so a key
			// whose removal breaks rendering counts as read.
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
					// If the text is unchanged without the key, the template never reads it. The
					// test expects no such key in any template.
					if (text.equals(renderOrFail(template, LIN16TemplatesTest.without("", path, params)))) {
						dropped.add(node + ", " + template.getOutputName() + ": " + path);
					}
				}
			}
		}
		assertEquals(new ArrayList<String>(), dropped);
	}

	/**
	 * Init bytes, LSB first from each signal's bit offset: 0xABC in 12 bits at 0 (F1), 5 in 4 bits
	 * and 0xABC in 12 bits at 4 (F2), 3 and 9 in 4 bits sharing a byte (F3), 1 in 4 bits and 0x1234
	 * in 16 bits at 4 (F4), a 1-bit 0 and 0x1234 in 16 bits at 8 (F5). Bits of no signal stay set.
	 */
	@Test
	public void theInitDataHoldsEachSignalFromItsBitOffset() throws Exception {
		@SuppressWarnings("unchecked")
		List<KeyListItem<String, KeyListItem<String, Object>>> frames = (List<KeyListItem<String, KeyListItem<String, Object>>>) params(
				new LIN32CfgSourceTemplate(), nodeOf("S1", "lin32_init_data.ldf"))
				.get(LIN32CfgSourceTemplate.STCfgSourceKey.LIST_SIGNAL_DEFINITION.stkey);
		StringBuilder bytes = new StringBuilder();
		for (KeyListItem<String, KeyListItem<String, Object>> frame : frames) {
			if (frame.getKey().startsWith("F")) {
				bytes.append(frame.getKey()).append(':');
				for (KeyListItem<String, Object> data : frame.getLstItem()) {
					bytes.append(' ').append(data.getItem("hex_init_value"));
				}
				bytes.append('\n');
			}
		}
		// F4: 1 in bits 0-3 and 0x4 in bits 4-7 make 0x41, then 0x23, then 0x1 with the unused
		// high bits set makes 0xf1. F5: the 0 signal is in bit 0 and bits 1-7 are unused, so 0xfe.
		assertEquals("F1: 0xbc 0xfa\nF2: 0xc5 0xab\nF3: 0x93\nF4: 0x41 0x23 0xf1\nF5: 0xfe 0x34 0x12\n", bytes.toString());
	}

	/**
	 * G1 carries 8 signals, so its flag byte and the next hold the frame flag and 8 signal flags;
	 * G2 carries 15, whose last flag is bit 7 of its second flag byte and whose last changed flag
	 * is bit 6 of its second changed-flag byte. The source gives SlaveResp the header's flag bytes.
	 */
	@Test
	public void eachFlagByteHoldsEightFlags() throws Exception {
		LIN32Model model = nodeOf("S1", "lin32_flag_bytes.ldf");
		Map<String, Object> header = params(new LIN32CfgHeaderTemplate(), model);
		Map<String, Object> frameFlags = new TreeMap<String, Object>();
		for (Map<String, Object> frame : list(header, "list_frame_flag")) {
			frameFlags.put((String) frame.get("frame_name"), frame.get("flag_index"));
		}
		// Each frame takes whole flag bytes for one frame flag plus one flag per signal. G1 has 9
		// flags in bytes 0-1, so G2 starts at 2 and its 16 flags fill bytes 2-3.
		assertEquals("{G1=0, G2=2, MasterReq=6, SlaveResp=4}", frameFlags.toString());
		StringBuilder signalFlags = new StringBuilder();
		for (Map<String, Object> signal : list(header, "list_signal_flag")) {
			if (signal.get("signal_name").equals("s7") || signal.get("signal_name").equals("s22")) {
				signalFlags.append(signal.get("signal_name")).append(": ").append(signal.get("flag_index")).append('.')
						.append(signal.get("flag_offset")).append(' ').append(signal.get("changed_flag_index")).append('.')
						.append(signal.get("changed_flag_offset")).append('\n');
			}
		}
		// Changed flags have no frame flag. G1's 8 fill byte 0, so s7 is 0.7. G2's 15 fill byte 1
		// and bits 0-6 of byte 2, ending at 2.6.
		assertEquals("s7: 1.0 0.7\ns22: 3.7 2.6\n", signalFlags.toString());
		for (Map<String, Object> frame : list(params(new LIN32CfgSourceTemplate(), model), "list_para_send_data_func")) {
			if (frame.get("frame_name").equals("SlaveResp")) {
				// This is SlaveResp's flag_index of 4 in the header.
				assertEquals(4, frame.get("tx_flag_data1"));
			}
		}
	}

	/**
	 * S1 has a signal that no frame carries, S3 publishes none of the frames associated with the
	 * event-triggered frames, and the master neither sends nor receives X, sent from S2 to S1.
	 */
	@Test
	public void theNodesOfAnLdfWithEventTriggeredFramesAndAFrameBetweenSlaves() throws Exception {
		List<String> access = new ArrayList<String>();
		for (Map<String, Object> handle : list(params(new LIN32CfgHeaderTemplate(), nodeOf("S1", "lin32_event_frames.ldf")),
				"list_signal_access")) {
			for (Map<String, Object> signal : list(handle, "normal_frame_handle")) {
				access.add((String) signal.get("signal_name"));
			}
		}
		assertEquals("[e1, p1, x]", access.toString());
		for (String node : new String[] {"S3", "M"}) {
			LIN32Model model = nodeOf(node, "lin32_event_frames.ldf");
			// The header is populated before the source on the same model, as in the first test.
			params(new LIN32CfgHeaderTemplate(), model);
			Map<String, Object> source = params(new LIN32CfgSourceTemplate(), model);
			LIN16TemplatesTest.render(new LIN32CfgSourceTemplate(), source);
			for (Map<String, Object> frame : list(source, "list_para_receive_data_func")) {
				// Neither S3 nor M may get a receive function for X.
				assertFalse(node, "X".equals(frame.get("frame_name")));
			}
		}
	}
}
