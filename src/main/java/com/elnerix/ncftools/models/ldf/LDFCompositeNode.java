/*
 * Names one composite node and keeps the names of the logical slave nodes it groups, in the order
 * they are added.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.List;

/**
 * this class consists LDFCompositeNode information
 * 
 */
public class LDFCompositeNode implements NCFModel {
	private String nodeName;
	private List<String> logicalSlaveNodes;
	
	public LDFCompositeNode() {
		logicalSlaveNodes =new ArrayList<String>();
	}

	public String getNodeName() {
		return nodeName;
	}	

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public List<String> getLogicalSlaveNodes() {
		return logicalSlaveNodes;
	}

	public void setLogicalSlaveNodes(List<String> logicalSlaveNodes) {
		this.logicalSlaveNodes = logicalSlaveNodes;
	}
	
	/**
	 * this function adds a logical slave node name into
	 * List<String>
	 * 
	 * @param slaveNode
	 */
	public void addSlaveNode(String slaveNode) {
		// A null name is skipped, and a list nulled through setLogicalSlaveNodes is recreated
		// first; the inner if governs only that recreation, so the add runs for every non-null
		// name.
		if (slaveNode != null) {
			if(logicalSlaveNodes == null)
				logicalSlaveNodes = new ArrayList<String>() ;
				logicalSlaveNodes.add(slaveNode);
		}
	}

	@Override
	public String toString() {
		return "LDFCompositeNode [nodeName=" + nodeName
				+ ", logicalSlaveNodes=" + logicalSlaveNodes + "]";
	}	
}
