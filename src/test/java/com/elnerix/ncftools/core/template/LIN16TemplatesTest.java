/*
 * Checks the LIN16 templates against the parameter maps built from parsed NPF scripts. One test
 * finds every leaf path in the parameters and renders again with that path removed; the output
 * must change, so no key is put into the maps without being used. generateMaster writes a
 * generated LDF next to a copy of master.npf and runs the full LIN16 flow. The schedule and
 * frame-flag tests then search the generated lin_cfg.h and lin_cfg.c for exact text. The last test
 * checks the default maximum idle timeout when the network has none.
 */
package com.elnerix.ncftools.core.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnerix.ncftools.core.LINProcessor;
import com.elnerix.ncftools.core.LINProcessorImpl;
import com.elnerix.ncftools.models.KeyListItem;
import com.elnerix.ncftools.models.LIN16Input;
import com.elnerix.ncftools.models.LIN16Model;
import com.elnerix.ncftools.models.LINFileOutput;
import com.elnerix.ncftools.models.LINOutput;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.antlr.stringtemplate.StringTemplate;
import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LIN16TemplatesTest {

	private static final String SAMPLES = "src/test/resources/samples/";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Collects the key paths (map keys from the top, through lists; a KeyListItem adds key and
	 * lstItem) under which a value is put; null and false are left out, as a template renders them
	 * as it renders a missing key.
	 */
	static void paths(String path, Object value, Set<String> paths) {
		// A list adds no path segment, so every item is walked under the same path and the set
		// merges duplicates; for example, {a: [{b: 1}, {b: null}]} gives only "/a/b".
		if (value instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				paths(path + "/" + entry.getKey(), entry.getValue(), paths);
			}
		} else if (value instanceof List) {
			for (Object item : (List<?>) value) {
				paths(path, item, paths);
			}
		} else if (value instanceof KeyListItem) {
			paths(path + "/key", ((KeyListItem<?, ?>) value).getKey(), paths);
			paths(path + "/lstItem", ((KeyListItem<?, ?>) value).getLstItem(), paths);
			// The mapItem entries of a KeyListItem are walked at the item's own path, as if they
			// were keys of the enclosing map.
			paths(path, ((KeyListItem<?, ?>) value).getMapItem(), paths);
		} else if (value != null && !Boolean.FALSE.equals(value)) {
			// Only leaves are recorded; maps, lists and items count only through what they
			// contain.
			paths.add(path);
		}
	}

	/**
	 * A copy of value without the key at the path cut.
	 */
	@SuppressWarnings("unchecked")
	static Object without(String path, String cut, Object value) {
		// New maps, lists and items are built, so params stays unchanged for the next cut; leaf
		// values are returned without copying.
		if (value instanceof Map) {
			Map<Object, Object> copy = new HashMap<Object, Object>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				// The cut is matched against the full path, so it removes the key from every list
				// item at that path, not only the first.
				if (!cut.equals(path + "/" + entry.getKey())) {
					copy.put(entry.getKey(), without(path + "/" + entry.getKey(), cut, entry.getValue()));
				}
			}
			return copy;
		} else if (value instanceof List) {
			List<Object> copy = new ArrayList<Object>();
			for (Object item : (List<?>) value) {
				copy.add(without(path, cut, item));
			}
			return copy;
		} else if (value instanceof KeyListItem) {
			KeyListItem<?, ?> item = (KeyListItem<?, ?>) value;
			KeyListItem<Object, Object> copy = new KeyListItem<Object, Object>(
					cut.equals(path + "/key") ? null : without(path + "/key", cut, item.getKey()),
					cut.equals(path + "/lstItem") ? new ArrayList<Object>() : (List<Object>) without(path + "/lstItem", cut, item.getLstItem()));
			copy.getMapItem().putAll((Map<String, Object>) without(path, cut, item.getMapItem()));
			return copy;
		}
		return value;
	}

	/**
	 * Renders the map as LINTemplate.process does.
	 */
	@SuppressWarnings("unchecked")
	static String render(LINTemplate template, Object params) {
		// Uses the current static template group, so a group swapped in by another test would
		// change the result here.
		StringTemplate st = LINTemplate.templates.getInstanceOf(template.getTemplateName());
		st.setAttributes((Map<String, Object>) params);
		return st.toString();
	}

	@Test
	public void theScriptsKeptByProcessScriptRenderEveryKeyOfTheMaps() throws Exception {
		for (String npf : new String[] {"master.npf", "slave_gpio.npf"}) {
			LIN16Input input = new LIN16Input();
			input.setNpfFile(new File(SAMPLES + npf));
			LINProcessor proc = new LINProcessorImpl();
			LINOutput out = proc.processScript(input);
			assertFalse(out.getErrors().toString(), out.hasErrors());
			LIN16Model model = proc.readScript();

			for (LINTemplate template : new LINTemplate[] {new HWCfgHeaderTemplate(), new LIN16CfgHeaderTemplate(),
					new LIN16CfgSourceTemplate()}) {
				// initParams(null) gives the base map, and populateParams fills it from the model.
				Map<String, Object> params = template.populateParams(model, template.initParams(null));
				String text = render(template, params);
				Set<String> paths = new TreeSet<String>();
				paths("", params, paths);
				for (String path : paths) {
					assertFalse(npf + ", " + template.getOutputName() + " drops " + path,
							text.equals(render(template, without("", path, params))));
				}
			}
		}
	}

	/**
	 * A LIN 2.0 master LDF whose first frame carries nine signals, with two event-triggered frames
	 * that name no collision resolving schedule table, and the given schedule tables.
	 */
	private static final String MASTER_LDF = "LIN_description_file;\nLIN_protocol_version = \"2.0\";\n"
			+ "LIN_language_version = \"2.0\";\nLIN_speed = 19.2 kbps;\n"
			+ "Nodes { Master: Master, 5 ms, 0.1 ms; Slaves: Slave1, Slave2; }\n"
			+ "Signals { S0: 1, 0, Master, Slave1; S1: 1, 0, Master, Slave1; S2: 1, 0, Master, Slave1;"
			+ " S3: 1, 0, Master, Slave1; S4: 1, 0, Master, Slave1; S5: 1, 0, Master, Slave1; S6: 1, 0, Master, Slave1;"
			+ " S7: 1, 0, Master, Slave1; S8: 1, 0, Master, Slave1; Ev1: 8, 0, Slave1, Master; Ev2: 8, 0, Slave2, Master;"
			+ " Err1: 1, 0, Slave1, Master; Err2: 1, 0, Slave2, Master; }\n"
			+ "Frames { Bits: 0x10, Master, 2 { S0, 0; S1, 1; S2, 2; S3, 3; S4, 4; S5, 5; S6, 6; S7, 7; S8, 8; }"
			+ " Ev1Frame: 0x20, Slave1, 3 { Err1, 8; Ev1, 16; } Ev2Frame: 0x21, Slave2, 3 { Err2, 8; Ev2, 16; } }\n"
			+ "Event_triggered_frames { EvA: 0x3a, Ev1Frame; EvB: 0x3b, Ev2Frame; }\n"
			+ "Node_attributes { Slave1 { LIN_protocol = 2.0; configured_NAD = 0x01; product_id = 0x1234, 0x0101, 0;"
			+ " response_error = Err1; configurable_frames { Bits = 0x10; Ev1Frame = 0x20; EvA = 0x3a; } }"
			+ " Slave2 { LIN_protocol = 2.0; configured_NAD = 0x02; product_id = 0x1234, 0x0102, 0;"
			+ " response_error = Err2; configurable_frames { Ev2Frame = 0x21; EvB = 0x3b; } } }\n"
			+ "Schedule_tables { %s }\n";

	/**
	 * lin_cfg.h and lin_cfg.c generated for the master of MASTER_LDF with the given schedule
	 * tables, through master.npf.
	 */
	private Map<String, String> generateMaster(String scheduleTables) throws Exception {
		// Each call gets its own temporary folder, so the LDFs of different tests cannot overwrite
		// one another.
		File dir = tmp.newFolder();
		FileUtils.writeStringToFile(new File(dir, "master.ldf"), String.format(MASTER_LDF, scheduleTables), StandardCharsets.UTF_8);
		File npf = new File(dir, "master.npf");
		// The copied NPF is pointed at the generated master.ldf in the same folder instead of the
		// sample LDF.
		FileUtils.writeStringToFile(npf, FileUtils.readFileToString(new File(SAMPLES + "master.npf"), StandardCharsets.UTF_8)
				.replace("LIN2.1_Acme_Diag_Test.ldf", "master.ldf"), StandardCharsets.UTF_8);
		LIN16Input input = new LIN16Input();
		input.setNpfFile(npf);
		input.setOutFolder(new File(dir, "out"));
		LINOutput out = new LINProcessorImpl().process(input);
		assertFalse(out.getErrors().toString(), out.hasErrors());
		Map<String, String> files = new HashMap<String, String>();
		for (LINFileOutput fout : out.getFouts()) {
			files.put(fout.getFname(), fout.getFcontent());
		}
		return files;
	}

	@Test
	public void frameFlagOffsetsCountOneBytePerFrameAndResolverTablesGetNamesOfTheirOwn() throws Exception {
		Map<String, String> files = generateMaster("Normal { Bits delay 10 ms; Ev1Frame delay 10 ms; }");
		String h = files.get("lin_cfg.h");
		String c = files.get("lin_cfg.c");

		// Bits takes two signal-flag bytes, but one update-flag byte like every frame
		assertTrue(h, h.contains("#define LIN_LIN_net_Bits_FRAME_FLAG_OFFSET 0\n"));
		assertTrue(h, h.contains("#define LIN_LIN_net_Ev1Frame_FRAME_FLAG_OFFSET 1\n"));
		assertTrue(h, h.contains("#define LIN_LIN_net_Ev2Frame_FRAME_FLAG_OFFSET 2\n"));

		// EvA and EvB name no resolving table, so each gets a generated table: CollisionResolver0
		// and CollisionResolver1, in the order of the event-triggered frames.
		assertTrue(h, h.contains("LIN_net_CollisionResolver0,\n    LIN_net_CollisionResolver1\n} l_schedule_handle;"));
		assertTrue(c, c.contains("lin_LIN_net_EvA_frames, LIN_net_CollisionResolver0, 1 };"));
		assertTrue(c, c.contains("lin_LIN_net_EvB_frames, LIN_net_CollisionResolver1, 1 };"));
		assertTrue(c, c.contains("lin_LIN_net_CollisionResolver1_data[1]"));
		// split with limit -1 keeps trailing parts, so parts minus one counts the matches; the
		// resolver data array must be defined exactly once.
		assertEquals(c, 1, c.split("lin_LIN_net_CollisionResolver0_data\\[1\\] =", -1).length - 1);
	}

	@Test
	public void singleCommandScheduleTablesTakeSlotsTwoAndThreeInAnyLdfOrder() throws Exception {
		// The LDF order is RespOnly, Normal, ReqOnly, but the handles must be NULL at 0,
		// GOTO_SLEEP at 1, the master-request table at 2, the slave-response table at 3, and then
		// Normal.
		String h = generateMaster("RespOnly { SlaveResp delay 10 ms; } Normal { Bits delay 10 ms; }"
				+ " ReqOnly { MasterReq delay 10 ms; }").get("lin_cfg.h");
		assertTrue(h, h.contains("    LIN_net_LIN_NULL_SCHEDULE,\n    LIN_net_GOTO_SLEEP_SCHEDULE,\n    LIN_net_ReqOnly,\n"
				+ "    LIN_net_RespOnly,\n    LIN_net_Normal,\n"));

		// With no master-request-only table in the LDF, a generated MasterReqTable takes slot 2
		// and RespOnly still takes slot 3.
		Map<String, String> files = generateMaster("Normal { Bits delay 10 ms; } RespOnly { SlaveResp delay 10 ms; }");
		h = files.get("lin_cfg.h");
		assertTrue(h, h.contains("    LIN_net_GOTO_SLEEP_SCHEDULE,\n    LIN_net_MasterReqTable,\n    LIN_net_RespOnly,\n"
				+ "    LIN_net_Normal,\n"));
		// the same order as the schedule table of lin_cfg.c
		String c = files.get("lin_cfg.c");
		// The data order in lin_cfg.c must match the handle order in lin_cfg.h, with RespOnly
		// before Normal.
		assertTrue(c, c.indexOf("&lin_LIN_net_RespOnly_data[0]") < c.indexOf("&lin_LIN_net_Normal_data[0]"));
	}

	@Test
	public void aNetworkWithoutIdleTimeoutGetsTheDefaultMaximumIdleTimeout() throws Exception {
		LIN16Input input = new LIN16Input();
		input.setNpfFile(new File(SAMPLES + "master.npf"));
		LINProcessor proc = new LINProcessorImpl();
		assertFalse(proc.processScript(input).hasErrors());
		LIN16Model model = proc.readScript();
		// The idle timeout is cleared after parsing, so only the templates' default handling is
		// tested.
		model.getNpfScript().getNetwork().setIdleTimeout(null);

		for (LINTemplate template : new LINTemplate[] {new HWCfgHeaderTemplate(), new LIN16CfgHeaderTemplate()}) {
			Map<String, Object> params = template.populateParams(model, template.initParams(null));
			// Both templates are read through the MAX_IDLE_TIMEOUT key of HWCfgHeaderTemplate, so
			// both must put the default under that same key.
			assertEquals(template.getOutputName(), LINTemplate.MAX_IDLE_TIMEOUT_DEFAULT,
					params.get(HWCfgHeaderTemplate.STHardwareKey.MAX_IDLE_TIMEOUT.stkey));
		}
	}
}
