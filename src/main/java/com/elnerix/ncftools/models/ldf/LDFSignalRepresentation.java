/*
 * List of signal encoding type references whose add helper ignores null; the plain list methods
 * are unchanged.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;

public class LDFSignalRepresentation extends ArrayList<LDFSignalEncodingTypeRef> implements NCFModel {

	public void addSignalEncodingTypeRef(LDFSignalEncodingTypeRef signalEncodingTypeRef){
		if(null != signalEncodingTypeRef){
			add(signalEncodingTypeRef);
		}
	}
}
