package com.elnerix.ncftools.core.validation;

import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;

import java.util.HashMap;
import java.util.Map;

import org.antlr.runtime.tree.CommonTree;

/**
 * Some validation for Signal Encoding Types information.
 * 
 */
public class LDFSignalEncodingTypeValidator {
	
	/**
	 * Only the keys matter; the stored value is always "OK".
	 */
	public Map<String, String> mapEncodingType = new HashMap<String, String>();
	
	/**
	 * Clients use this method to add new SignalEncodingType name after recognize it
	 * while validate ldf
	 * This method will check if unique name or not
	 * @param encodingTypeName
	 * @param itsNode
	 * @return
	 */
	public LINError addEncodingType(String encodingTypeName, CommonTree itsNode) {
		// check encoding type name is unique, not yet exists in map for value
		if (encodingTypeName != null) {
			if (mapEncodingType.containsKey(encodingTypeName)) {
				return new LINError(ErrorCode.LDF_ENCODING_TYPE_NAME_UNIQUE_ERROR, itsNode);
			}
			mapEncodingType.put(encodingTypeName, "OK");
		}
		return null;
	}
	
	/**
	 * A null name passes; only a non-null name that was never added is reported.
	 */
	public LINError exist(String encodingTypeName, CommonTree itsNode) {
		if (encodingTypeName != null) {
			if (mapEncodingType.get(encodingTypeName) == null) {
				return new LINError(ErrorCode.LDF_ENCODING_TYPE_REF_NAME_ERROR, itsNode);
			}
		}
		
		return null;
	}
}
