package com.elnerix.ncftools.core.validation;

import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;

import java.util.HashMap;
import java.util.Map;

import org.antlr.runtime.tree.CommonTree;

/**
 * Manage intf names
 * 
 *
 */
public class NPFInterfaceValidator {
	/**
	 * Hardware, network, interface and node names are kept in separate maps, so one name may
	 * appear once in each.
	 */
	private Map<String, String> mapHardwareNames = new HashMap<String, String>();
	private Map<String, String> mapNetworkNames = new HashMap<String, String>();
	private Map<String, String> mapNodeInfo = new HashMap<String, String>();
	private Map<String, String> mapIntfNames = new HashMap<String, String>();
	
	/**
	 * Constructor
	 */
	public NPFInterfaceValidator(){
		
	}
	
	/**
	 * Add a hardware name
	 * 
	 * @param hwName
	 * @param itsNode
	 * @return
	 */
	public LINError addHardware(String hwName, CommonTree itsNode){
		if (hwName != null){
			if (mapHardwareNames.containsKey(hwName)){
				return new LINError(ErrorCode.NPF_INTF_NAME_UNIQUE_ERROR, itsNode);
			}else{
				mapHardwareNames.put(hwName, "OK");
			}			
		}
		
		return null;
	}
	
	/**
	 * Add an interface name
	 * 
	 * @param intfName
	 * @param itsNode
	 * @return
	 */
	public LINError addIntf(String intfName, CommonTree itsNode){
		if (intfName != null){
			if (mapIntfNames.containsKey(intfName)){
				return new LINError(ErrorCode.NPF_INTF_NAME_UNIQUE_ERROR, itsNode);
			}else{
				mapIntfNames.put(intfName, "OK");
			}			
		}
		
		return null;
	}
	
	/**
	 * Add a network name
	 * 
	 * @param networkName
	 * @param itsNode
	 * @return
	 */
	public LINError addNetwork(String networkName, CommonTree itsNode){
		if (networkName != null){
			if (mapNetworkNames.containsKey(networkName)){
				return new LINError(ErrorCode.NPF_NETWORK_NAME_UNIQUE_ERROR, itsNode);
			}else{
				mapNetworkNames.put(networkName, "OK");
			}			
		}
		
		return null;
	}
	
	/**
	 * Check if name exist or not
	 * @param hwName
	 * @param itsNode
	 * @return
	 */
	public LINError existHardware(String hwName, CommonTree itsNode){
		if (hwName != null && mapHardwareNames.get(hwName) == null){
			return new LINError(ErrorCode.NPF_INTF_REF_NAME_ERROR, itsNode);
		}
		
		return null;
	}
	
	/**
	 * Check if name exist or not
	 * @param intfName
	 * @param itsNode
	 * @return
	 */
	public LINError existIntf(String intfName, CommonTree itsNode){
		if (intfName != null && mapIntfNames.get(intfName) == null){
			return new LINError(ErrorCode.NPF_INTF_REF_NAME_ERROR1, itsNode);
		}
		
		return null;
	}
	
	/**
	 * Add node name to node-ldfFileName map
	 * @param nodeName - node Name
	 * @param ldfFileName - LDF file name
	 * @return
	 */
	public LINError addNodeInfo(String nodeName, String ldfFileName){
		if (nodeName != null){
			// The first LDF file recorded for a node is kept; a repeat from a different file
			// passes and is not stored.
			if (mapNodeInfo.containsKey(nodeName)){
				String ldfFileNameTmp = mapNodeInfo.get(nodeName);
				// File names are compared ignoring case; a null stored name throws here.
				if (ldfFileNameTmp.equalsIgnoreCase(ldfFileName)){
					// A node name can not be declared twice from the same LDF file
					return new LINError(ErrorCode.NPF_NODE_NAME_DUPLICATE_ERROR);
				}
			}else {
				mapNodeInfo.put(nodeName, ldfFileName);
			}
		}
		return null;
	}
	
	public LINError validateDiagnosticClass(Integer diagClass, CommonTree itsNode){
		if (diagClass != null){
			// Valid diagnostic classes are 0 to 3; null passes.
			if (diagClass < 0){
				return new LINError(ErrorCode.NPF_VALIDATER_VALUE_NEGATIVE, itsNode);
			}else if(diagClass > 3){
				return new LINError(ErrorCode.NPF_ERROR_DIAGNOTIC, itsNode);
			}	
		}		
		return null;
	}
	
	public LINError validatePeriod(Integer period, CommonTree itsNode){
		if (period != null){
			// Zero passes; only negative values are rejected.
			if (period < 0){
				return new LINError(ErrorCode.NPF_VALIDATER_VALUE_NEGATIVE, itsNode);
			}
		}		
		return null;
	}
	
	public LINError validateIdleTimeout(Integer idleTimeout, CommonTree itsNode){
		if (idleTimeout != null){
			if (idleTimeout < 0){
				return new LINError(ErrorCode.NPF_VALIDATER_VALUE_NEGATIVE, itsNode);
			}
		}		
		return null;
	}
	
}
