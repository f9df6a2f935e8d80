/*
 * Records interface names in the order they are added and reports the second and any later use of
 * a name as a duplicate error tied to that tree node.
 */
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
public class LGNInterfaceValidator {
	/**
	 * Only the keys are used; the stored value is never read.
	 */
	private Map<String, String> mapInterfaceNames = new HashMap<String, String>();
	
	/**
	 * Constructor
	 */
	public LGNInterfaceValidator(){
		
	}
	
	/**
	 * Add an interface name
	 * 
	 * @param intfName
	 * @param itsNode
	 * @return
	 */
	public LINError addInterface(String intfName, CommonTree itsNode){
		// A null name is neither recorded nor reported, and returns null just like a first-time
		// name.
		if (intfName != null){
			if (mapInterfaceNames.containsKey(intfName)){
				return new LINError(ErrorCode.LGN_DUPLICATE_INTF_NAME_ERROR, itsNode);
			}else{
				mapInterfaceNames.put(intfName, "OK");
			}			
		}
		
		return null;
	}
}
