package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;

/**
 * this class is a list contains dynamic frame identifiers
 */

public class LDFDynamicFrames extends ArrayList<Integer> implements NCFModel {

	/**
	 * Holds identifiers only; order is the order they were added.
	 */
	public LDFDynamicFrames() {

	}

}
