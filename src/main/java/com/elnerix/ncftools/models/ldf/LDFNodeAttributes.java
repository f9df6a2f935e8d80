/*
 * An ordered list of node attribute records with a null-skipping add, first-element access and
 * lookups by node name.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class LDFNodeAttributes extends ArrayList<LDFNodeAttribute> implements NCFModel {

	public void addNodeAttr(LDFNodeAttribute nodeAttr) {
		if (nodeAttr != null)
			this.add(nodeAttr);
	}

	public LDFNodeAttribute firstNodeAttr() {
		return this.size() > 0 ? this.get(0) : null;
	}

	/**
	 * The name is trimmed before matching, so " N1 " finds N1. Null or blank input returns null at
	 * once, and the match is case-sensitive with the first hit winning.
	 */
	public LDFNodeAttribute findNodeAttr(String nodeName) {
		nodeName = nodeName == null ? "" : nodeName.trim();
		if (nodeName.length() > 0) {
			for (LDFNodeAttribute nodeAttr : this) {
				if (nodeName.equals(nodeAttr.getNodeName())) {
					return nodeAttr;
				}
			}
		}
		return null;
	}

	/**
	 * Yields one entry per record in list order, including null when a record has no response
	 * error.
	 */
	public List<String> getReponseError() {
		List<String> responseErrors = new ArrayList<String>();
		for (LDFNodeAttribute nodeAttr : this) {
			responseErrors.add(nodeAttr.getResponseError());
		}
		return responseErrors;
	}

}
