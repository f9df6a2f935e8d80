package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;

/**
 * this class is a list contains LDFCompositeConfiguration
 * 
 * @see LDFCompositeConfiguration
 */
public class LDFComposite extends ArrayList<LDFCompositeConfiguration> implements
		NCFModel {

	/**
	 * The list itself is the model; no extra state is kept.
	 */
	public LDFComposite() {
	}

	/**
	 * this function add LDFCompositeConfiguration into
	 * List<LDFCompositeConfiguration>
	 * 
	 * @param compCfg
	 *            an object of LDFCompositeConfiguration
	 * @see LDFCompositeConfiguration
	 */
	public void addCompositeConfiguration(LDFCompositeConfiguration compCfg) {
		// Null configurations are skipped so the list never holds null.
		if (compCfg != null) {
			add(compCfg);
		}
	}

}
