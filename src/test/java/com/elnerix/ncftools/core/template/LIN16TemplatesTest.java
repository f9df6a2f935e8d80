package com.elnerix.ncftools.core.template;

import static org.junit.Assert.assertFalse;

import com.elnerix.ncftools.core.LINProcessor;
import com.elnerix.ncftools.core.LINProcessorImpl;
import com.elnerix.ncftools.models.KeyListItem;
import com.elnerix.ncftools.models.LIN16Input;
import com.elnerix.ncftools.models.LIN16Model;
import com.elnerix.ncftools.models.LINOutput;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.antlr.stringtemplate.StringTemplate;
import org.junit.Test;

public class LIN16TemplatesTest {

	private static final String SAMPLES = "src/test/resources/samples/";

	/**
	 * Collects the key paths (map keys from the top, through lists; a KeyListItem adds key and
	 * lstItem) under which a value is put; null and false are left out, as a template renders them
	 * as it renders a missing key.
	 */
	static void paths(String path, Object value, Set<String> paths) {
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
			paths(path, ((KeyListItem<?, ?>) value).getMapItem(), paths);
		} else if (value != null && !Boolean.FALSE.equals(value)) {
			paths.add(path);
		}
	}

	/**
	 * A copy of value without the key at the path cut.
	 */
	@SuppressWarnings("unchecked")
	static Object without(String path, String cut, Object value) {
		if (value instanceof Map) {
			Map<Object, Object> copy = new HashMap<Object, Object>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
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
}
