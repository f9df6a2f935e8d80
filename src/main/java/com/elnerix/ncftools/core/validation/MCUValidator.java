package com.elnerix.ncftools.core.validation;

import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;

import java.util.HashMap;
import java.util.Map;

import org.antlr.runtime.tree.CommonTree;

public class MCUValidator {
	public enum McuType{
		SCI, GPIO, SLIC, UART;
	}
	
	/**
	 * Keeps only the latest type per name, since a later put under another type replaces the
	 * earlier one.
	 */
	private Map<String, McuType> mapMCUNames = new HashMap<String, McuType>(); 
	
	public MCUValidator(){
		
	}

	public LINError addSCI(String mcuName, CommonTree itsNode){
		return addMCUName(mcuName, McuType.SCI, itsNode);
	}
	
	public LINError addGPIO(String mcuName, CommonTree itsNode){
		return addMCUName(mcuName, McuType.GPIO, itsNode);
	}
	
	public LINError addSLIC(String mcuName, CommonTree itsNode){
		return addMCUName(mcuName, McuType.SLIC, itsNode);
	}
	
	public LINError addUART(String mcuName, CommonTree itsNode){
		return addMCUName(mcuName, McuType.UART, itsNode);
	}
	
	/**
	 * Add or edit MCU name, the same name must not be added twice with the same MCU type
	 * @param mcuName
	 * @param mcuType
	 * @param itsNode
	 * @return
	 */
	public LINError addMCUName(String mcuName, McuType mcuType, CommonTree itsNode){
		if (mcuName != null){
			// A duplicate counts only when the name and type both match; the same name with a new
			// type is accepted and takes on the new type.
			if (mapMCUNames.containsKey(mcuName) && mcuType == mapMCUNames.get(mcuName)){
				return new LINError(ErrorCode.MCU_NAME_UNIQUE_ERROR, itsNode);
			}else{
				mapMCUNames.put(mcuName, mcuType);
			}
		}
		
		return null;
	}
	
	/**
	 * Check if MCU name exist or not
	 * @param mcuName
	 * @param itsNode
	 * @return
	 */
	public LINError exist(String mcuName, CommonTree itsNode){
		// A null name passes; otherwise the name must already have been added under any type.
		if (mcuName != null && mapMCUNames.get(mcuName) == null){
			return new LINError(ErrorCode.MCU_REF_NAME_ERROR, itsNode);
		}
		
		return null;
	}
	
	public LINError checkNegativeBusClock(Integer busClock, CommonTree itsNode){
		// Null and zero pass; only values below zero are rejected.
		if ((busClock != null) && (busClock < 0)){
			return new LINError(ErrorCode.NPF_VALIDATER_VALUE_NEGATIVE, itsNode);
		}
		
		return null;
	}
}
