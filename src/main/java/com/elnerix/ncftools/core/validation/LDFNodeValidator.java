package com.elnerix.ncftools.core.validation;

import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;

import java.util.HashMap;
import java.util.Map;

import org.antlr.runtime.tree.CommonTree;

/**
 * Some validation for Node information.
 * 
 */
public class LDFNodeValidator {
	
	/**
	 * Type tags stored as the values of mapNode, so isSlaveNode can tell master names from slave
	 * names.
	 */
	static final String MASTER_NODE_TYPE = "M";
	static final String SLAVE_NODE_TYPE = "S";
	
	private Map<String, String> mapNode = new HashMap<String, String>();
	
	/**
	 * Clients use this method to add new Master name after recognize it
	 * while validate ldf
	 * This method will check if unique name or not
	 * @param nodeName
	 * @param itsNode
	 * @return
	 */
	public LINError addMasterNode(String nodeName, CommonTree itsNode) {
		return addNode(nodeName, true, itsNode);
	}
	
	/**
	 * Clients use this method to add new Slave name after recognize it
	 * while validate ldf
	 * This method will check if unique name or not
	 * @param nodeName
	 * @param itsNode
	 * @return
	 */
	public LINError addSlaveNode(String nodeName, CommonTree itsNode) {
		return addNode(nodeName, false, itsNode);
	}
	
	/**
	 * Master and slave names share one namespace. A null name is stored as a key like any other
	 * name.
	 */
	public LINError addNode(String nodeName, boolean isMaster, CommonTree itsNode) {
		if (mapNode == null) {
			return null;
		}
		if (mapNode.containsKey(nodeName)) {
			return new LINError(ErrorCode.LDF_NODE_NAME_UNIQUE_ERROR, itsNode);
		}
		mapNode.put(nodeName, (isMaster)?MASTER_NODE_TYPE: SLAVE_NODE_TYPE);
		return null;
	}
	
	/**
	 * Use for validation node name is reference existing or not
	 * Use for validation node reference name in some List belonging to Slave node (assigned NAD, config NAD, product ID, P2 min..)
	 * @param nodeName
	 * @param itsNode
	 * @return
	 */
	public LINError isSlaveNode(String nodeName, CommonTree itsNode) {
		if (nodeName == null) {
			return null;
		}
		String nodeType = mapNode.get(nodeName);
		if (nodeType == null || !SLAVE_NODE_TYPE.equals(nodeType)) {
			return new LINError(ErrorCode.LDF_NODE_SLAVE_REF_NAME_ERROR, itsNode);
		}
		return null;
	}
	
	/**
	 * use for validation node reference name is existing or not
	 */
	public LINError exist(String nodeName, CommonTree itsNode) {
		if (nodeName == null) {
			return null; // default ok
		}
		if (mapNode.get(nodeName) == null) {
			return new LINError(ErrorCode.LDF_NODE_REF_NAME_ERROR, itsNode);
		}
		return null;
	}
	
	/**
	 * Validate Header Length
	 * @param headerLength
	 * @param treeNode
	 * @return
	 */
	public LINError validateHeaderLength(Double headerLength, CommonTree treeNode)	{
		// The accepted header length range is 34 to 49, both ends included.
		if (headerLength != null && (headerLength < 34 || headerLength > 49))
		{
			return new LINError(ErrorCode.LDF_VALIDATOR_HEADER,treeNode);
		}
		
		return null;
	}
	
	/**
	 * Validate Tolerance
	 * @param tolerance
	 * @param treeNode
	 * @return
	 */
	public LINError validateTolerance(Double tolerance, CommonTree treeNode)	{
		// The accepted tolerance range is 0 to 40, both ends included.
		if (tolerance != null && (tolerance < 0 || tolerance > 40))
		{
			return new LINError(ErrorCode.LDF_VALIDATOR_TOLERANCE,treeNode);
		}
		
		return null;
	}
}
