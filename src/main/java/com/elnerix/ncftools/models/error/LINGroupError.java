package com.elnerix.ncftools.models.error;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * this class consists a list of linError
 * 
 * @see LINError
 * 
 */

public class LINGroupError implements NCFModel {
	/**
	 * Maps each error code to its errors in insertion order; it must stay in step with
	 * lstLINError, which holds the same errors as one flat list.
	 */
	private Map<ErrorCode, List<LINError>> groupError;
	/*
	 * this is 1 List which contains all the linerros. you need to maintain this
	 * to support List<LINError> getAllErrors() method.
	 */
	private List<LINError> lstLINError;

	/*
	 * Flag telling whether the script has been processed
	 */
	public boolean isScriptProcessed;

	public LINGroupError() {

		groupError = new HashMap<ErrorCode, List<LINError>>();
		lstLINError = new ArrayList<LINError>();
		isScriptProcessed = false;
	}

	/**
	 * this function updates the file name
	 */
	public void updateFileNameInfo(String fname)
	{
		if( lstLINError != null)
		{
			for (LINError err: lstLINError)
			{
				err.setFileName(fname);
			}
		}
	}
	
	/**
	 * this function adds a LINError into group error list under related error
	 * code
	 * 
	 * @param error
	 *            a LINError object
	 * @see LINError
	 */
	public void add(LINError error) {
		// Errors without a code are dropped silently, so they appear in neither the map nor the
		// flat list.
		if (error != null && error.getCode() != null) {
			List<LINError> codeErrors = groupError.get(error.getCode());

			if (codeErrors == null) {
				// The first error of a code creates its list, so a key is never mapped to an empty
				// list by this method.
				codeErrors = new ArrayList<LINError>();
				groupError.put(error.getCode(), codeErrors);
			}
			codeErrors.add(error);
			lstLINError.add(error);
		}
	}

	/**
	 * this function adds a List of LINError into group error list under related
	 * error code
	 * 
	 * @param errors
	 *            a List of LINError
	 */

	public void add(List<LINError> errors) {
		if (errors == null || errors.isEmpty())
			return;

		for (LINError error : errors) {
			add(error);
		}
	}

	/**
	 * this function adds a LINGroupError into group error list under related
	 * error code
	 * 
	 * @param gError
	 *            a LINGroupError object
	 * @see LINGroupError
	 */
	public void add(LINGroupError gError) {
		if (gError == null || !gError.hasErrors())
			return;

		// The flat list is appended before the map is merged so that hasErrors, size and
		// getAllErrors see the new errors too.
		lstLINError.addAll(gError.getAllErrors());

		Map<ErrorCode, List<LINError>> mapErrors = gError.getGroupErrors();

		for (Map.Entry<ErrorCode, List<LINError>> entryErr : mapErrors
				.entrySet()) {

			List<LINError> codeErrors = groupError.get(entryErr.getKey());

			if (codeErrors != null) {
				codeErrors.addAll(entryErr.getValue());

			} else {
				// A copy of the other group's list is stored, so later adds under this code change
				// only the group they are made in.
				groupError.put(entryErr.getKey(), new ArrayList<LINError>(entryErr.getValue()));
			}
		}
	}

	/**
	 * this function return list of LINError of all types
	 * 
	 * @return a List of LINError
	 */
	public List<LINError> getAllErrors() {
		// Returns the live list, so changes by callers bypass the map and break the pairing with
		// groupError.
		return lstLINError;
	}

	public Map<ErrorCode, List<LINError>> getGroupErrors() {
		return groupError;
	}

	/**
	 * this function return error codes of all types
	 * 
	 * @return a collection of error codes
	 */
	public Set<ErrorCode> keySetCode() {
		return groupError.keySet();
	}

	/**
	 * this function return list of LINError defined under the related error
	 * code
	 * 
	 * @param code
	 *            a ErrorCode defined in {@link ErrorCode}
	 * @see ErrorCode
	 * @return a List of LINError
	 */
	public List<LINError> getError(ErrorCode code) {
		if (code != null) {
			// Returns null both for a null code and for a code with no errors, never an empty
			// list.
			return groupError.get(code);
		}

		return null;
	}

	/**
	 * this function return true if group error contains any error
	 * 
	 * @return a boolean value represents whether has error or not
	 */
	public boolean hasErrors() {
		if (lstLINError.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * this function return true if group error doesn't contains any error
	 * 
	 * @return a boolean value represents whether has error or not
	 */
	public boolean isEmpty() {
		if (lstLINError.size() == 0) {
			return true;
		}
		return false;
	}

	public int size() {
		return lstLINError.size();
	}

	/**
	 * this function translates all errors into a string
	 */
	public String toString() {
		// Output is grouped by code in HashMap order, so code order may differ between runs.
		StringBuffer strBuf = new StringBuffer();
		for (Map.Entry<ErrorCode, List<LINError>> errors : groupError
				.entrySet()) {
			strBuf.append(errors.getKey()).append("\n");

			for (LINError err : errors.getValue()) {
				strBuf.append(err).append("\n");
			}
		}
		return strBuf.toString();
	}

	public boolean isScriptProcessed() {
		return isScriptProcessed;
	}

	public void setScriptProcessed(boolean isScriptProcessed) {
		this.isScriptProcessed = isScriptProcessed;
	}
}
