package com.elnerix.ncftools.core.validation;

import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.antlr.runtime.tree.CommonTree;

/**
 * Some validation for Signal information include Signal Name, Signal Size.
 * 
 */
public class LDFSignalValidator {
	static final String SCALAR_TYPE = "S";
	static final String BYTE_ARRAY_TYPE = "B";
	
	private Map<String, String> mapSignals = new HashMap<String, String>();
	/**
	 * Maps each diagnostic signal name to whether it has been defined yet; names outside these
	 * sixteen are wrong names.
	 */
	private Map<String, Boolean> mapDiagSignals = new HashMap<String, Boolean>();
	
	/**
	 * Registers the diagnostic signals MasterReqB0..7 and SlaveRespB0..7 as not yet defined.
	 */
	public LDFSignalValidator() {
		for (int i = 0; i < 8; i++) {
			mapDiagSignals.put("MasterReqB" + i, false);
			mapDiagSignals.put("SlaveRespB" + i, false);
		}
	}
	
	/**
	 * Clients use this method to add new Scalar name after recognize it
	 * while validate ldf
	 * This method will check if unique name or not
	 * @param signalName
	 * @param itsNode
	 * @return
	 */
	public LINError addScalar(String signalName, CommonTree itsNode) {
		return addSignal(signalName, true, itsNode);
	}

	/**
	 * Clients use this method to add new Byte Array name after recognize it
	 * while validate ldf
	 * This method will check if unique name or not
	 * @param signalName
	 * @param itsNode
	 * @return
	 */
	public LINError addBytes(String signalName, CommonTree itsNode) {
		return addSignal(signalName, false, itsNode);
	}
	
	public LINError addSignal(String signalName, boolean isScalar, CommonTree itsNode) {
		if (signalName != null) {
			if (mapSignals.containsKey(signalName)) {
				return new LINError(ErrorCode.LDF_SIGNAL_NAME_UNIQUE_ERROR, itsNode);	
			}
			mapSignals.put(signalName, (isScalar)? SCALAR_TYPE: BYTE_ARRAY_TYPE);
		}
		return null;
	}
	
	/**
	 * Each of the sixteen diagnostic names may be defined once; a second definition is a
	 * uniqueness error.
	 */
	public LINError addDiagSignal(String signalName, CommonTree itsNode) {
		if (signalName != null) {
			Boolean diagSignalUsed = mapDiagSignals.get(signalName);
			if (diagSignalUsed == null) {
				return new LINError(ErrorCode.LDF_DIAG_SIGNAL_WRONG_NAME_ERROR, itsNode);
			}
			if (diagSignalUsed) {
				return new LINError(ErrorCode.LDF_DIAG_SIGNAL_NAME_UNIQUE_ERROR, itsNode);
			}
			mapDiagSignals.put(signalName, true);
		}
		return null;
	}
	
	/**
	 * Reports every diagnostic signal not yet defined, one error each. It is only meaningful after
	 * all signals have been added, and HashMap order makes the error order unspecified.
	 */
	public List<LINError> validateMissingDiagSignal(CommonTree itsNode) {
		List<LINError> result = new ArrayList<LINError>();
		for (Map.Entry<String, Boolean> diagSign : mapDiagSignals.entrySet()) {
			if (!diagSign.getValue().booleanValue()) {
				result.add(new LINError(ErrorCode.LDF_DIAG_SIGNAL_MISSING_ERROR, diagSign.getKey(), itsNode));
			}
		}
		return result;
	}
	
	/**
	 * An initial value that fits must be at most 2^size - 1, for example a 4-bit scalar accepts up
	 * to 15.
	 */
	public LINError validateSignalSize(Integer signalSize, boolean isScalar, Integer initValueScalar, CommonTree itsNode) {
		if (signalSize != null) {
			if (isScalar) {
				if (signalSize < 1 || signalSize > 16) {
					return new LINError(ErrorCode.LDF_SIGNAL_SIZE_ERROR, itsNode);
				}
				// validate value scalar in range
				if (initValueScalar != null && Math.pow(2, signalSize) - 1 < initValueScalar){
					return new LINError(ErrorCode.LDF_SIGNAL_SIZE_GREATER_INIT_VALUE_ERROR, itsNode);
				}
			} else {
				// The delimiters make this an exact match on a multiple of 8 from 8 to 64; 6 does
				// not match within 16.
				if ("|8|16|24|32|40|48|56|64|".indexOf("|"+signalSize+"|") < 0) {
					return new LINError(ErrorCode.LDF_ARRAY_SIGNAL_SIZE_ERROR, itsNode);
				}
			}
		}
		return null;
	}
	
	/**
	 * Used for validation initial value array.
	 * @param initValueArray
	 * @param isScalar
	 * @param signalSize
	 * @param itsNode
	 * @return
	 */
	public LINError validateInitArray(List<Integer> initValueArray, boolean isScalar, Integer signalSize, CommonTree itsNode) {
		if (signalSize == null || isScalar) {
			return null;
		}
		// init value array must be less or equal with signal size.
		// Ex:  size 16 bit , only 2 item (2*8) init value or less 
		// and validate every element lees or equal than 255
		int size = initValueArray.size();
		// Each element takes 8 bits, so a 16-bit array accepts at most 2 elements. initValueArray
		// must not be null here.
		if (size * 8 > signalSize) {
			return new LINError(ErrorCode.LDF_INVALUE_ARRAY_ERROR, itsNode);
		}
		for (int value : initValueArray) {
			if (value > 255) {
				return new LINError(ErrorCode.LDF_SIGNAL_SIZE_GREATER_INIT_VALUE_ERROR, itsNode);
			}
		}
		return null;
	}
	
	/**
	 * Use for validation signal name is reference existing or not
	 * @param signalName
	 * @param itsNode
	 * @return
	 */
	public LINError exist(String signalName, CommonTree itsNode) {
		if (signalName == null || mapSignals.get(signalName) != null) {
			return null;
		}
		return new LINError(ErrorCode.LDF_SIGNAL_REF_NAME_ERROR, itsNode);
	}
	
	public LINError checkNegativeValueDiagOffset(Integer value, CommonTree itsNode) {
		// Passes only for null or exactly 0, despite the method's name.
		if (value != null && value != 0) { 
			return new LINError(ErrorCode.LDF_VALIDTER_DIAGNOTIC_OFFSET, itsNode);
		}
		return null;
	}
	
	public LINError checkNegativeValueDiagSize(Integer value, CommonTree itsNode) {
		// Passes only for null or exactly 8.
		if (value != null && value != 8) { 
			return new LINError(ErrorCode.LDF_VALIDTER_DIAGNOTIC, itsNode);
		}
		return null;
	}
	
	
	public LINError checkNegativeValueScalar(Integer value, CommonTree itsNode) {
		if (value != null && value < 0) { 
			return new LINError(ErrorCode.LDF_SIGNAL_SCALAR_INIT_VALUE, itsNode);
		}
		return null;
	}
	
	public LINError checkNegativeValueSignalSize(Integer value, CommonTree itsNode) {
		if (value != null && value < 0) { 
			return new LINError(ErrorCode.LDF_SIGNAL_SIZE_INIT, itsNode);
		}
		return null;
	}
	
	public LINError checkNegativeValueArray(List<Integer> initValueArray, CommonTree itsNode) {
		boolean check = true;
		if (initValueArray != null)
		{
			for(int i = 0; i < initValueArray.size(); i++)
			{
				// Each byte must lie in 0 to 255; the loop stops at the first value out of range.
				if(initValueArray.get(i) < 0 || initValueArray.get(i) > 255)
				{
					check = false;
					break;
				}
			}
		
			if(!check)
			{
				return new LINError(ErrorCode.LDF_SIGNAL_SCALAR_INIT_VALUE, itsNode);
			}
		}
		return null;
	}
	
}
