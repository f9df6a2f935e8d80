/*
 * Models one composite configuration as a name plus the composite nodes it holds, each an
 * LDFCompositeNode with its own list of logical slave nodes.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.List;

/**
 * this class consists composite configuration information
 * 
 */
public class LDFCompositeConfiguration implements NCFModel {
	private String confName;// Composite Configuration name
	private List<LDFCompositeNode> compositeNodes;
			
	public LDFCompositeConfiguration() {
		compositeNodes = new ArrayList<LDFCompositeNode>();
	}

	public String getConfName() {
		return confName;
	}

	public void setConfName(String confName) {
		this.confName = confName;
	}

	public List<LDFCompositeNode> getCompositeNodes() {
		return compositeNodes;
	}	

	public void setCompositeNodes(List<LDFCompositeNode> compositeNodes) {
		this.compositeNodes = compositeNodes;
	}

	/**
	 * this function adds a LDFCompositeNode into
	 * List<LDFCompositeNode>
	 * 
	 * @param compositeNode
	 * @see LDFCompositeNode	 
	 */
	public void addCompositeNode(LDFCompositeNode compositeNode) {
		// Null nodes are ignored, and a list set to null through setCompositeNodes is recreated
		// before adding, so nodes gather in call order and duplicates are kept.
		if (compositeNode != null) {
			if(compositeNodes == null)
			compositeNodes = new ArrayList<LDFCompositeNode>() ;
			compositeNodes.add(compositeNode);
		}
	}

	@Override
	public String toString() {
		return "LDFCompositeConfiguration [confName=" + confName
				+ ", compositeNodes=" + compositeNodes + "]";
	}

	
	
}
