package com.elnerix.ncftools.core.validation;

import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.antlr.runtime.tree.CommonTree;

/**
 * Some validation for Frame information.
 * 
 */
public class LDFFramesValidator {
	/**
	 * Type tags stored as the values of mapFrames, so a later lookup can tell a normal frame from
	 * an event-triggered, sporadic or diagnostic one.
	 */
	static final String FRAMES_TYPE = "F";
	static final String EVENT_TYPE = "E";
	static final String SPORADIC_TYPE = "S";
	static final String DIAGNOSTIC_TYPE = "D";
	/**
	 * Ids listed here skip the uniqueness check in addFrameId. They must be added before the
	 * frames that reuse them.
	 */
	private List<Integer> dynamicFrameId = new ArrayList<Integer>();
	private Map<String, String> mapFrames = new HashMap<String, String>();
	private Map<Integer, String> mapFrameIds = new HashMap<Integer, String>();

	/**
	 * Clients use this method to add new frame name after recognize it
	 * while validate ldf
	 * This method will check if unique name or not
	 * @param frameName
	 * @param itsNode
	 * @return
	 */
	public LINError addFrame(String frameName, CommonTree itsNode) {
		return addFrame(frameName, FRAMES_TYPE, itsNode);
	}
	
	/**
	 * Clients use this method to add new frame id after recognize it
	 * while validate ldf
	 * This method will check if the id is in range and unique or not
	 * @param frameId
	 * @param itsNode
	 * @return
	 */
	public LINError addFrameId(Integer frameId, CommonTree itsNode) {
		return addFrameId(frameId, FRAMES_TYPE, itsNode);
	}
	
	/**
	 * Clients use this method to add new event trigged frame name after recognize it
	 * while validate ldf
	 * This method will check if unique name or not
	 * @param frameName
	 * @param itsNode
	 * @return
	 */
	public LINError addEventTriggered(String frameName, CommonTree itsNode) {
		return addFrame(frameName, EVENT_TYPE, itsNode);
	}
	
	/**
	 * Clients use this method to add new sporadic frame name after recognize it
	 * while validate ldf
	 * This method will check if unique name or not
	 * @param frameName
	 * @param itsNode
	 * @return
	 */
	public LINError addSporadic(String frameName, CommonTree itsNode) {
		return addFrame(frameName, SPORADIC_TYPE, itsNode);
	}
	
	/**
	 * Clients use this method to add new diagnostic frame name after recognize it
	 * while validate ldf
	 * This method will check if unique name or not
	 * @param frameName
	 * @param itsNode
	 * @return
	 */
	public LINError addDiagnostic(String frameName, CommonTree itsNode) {
		return addFrame(frameName, DIAGNOSTIC_TYPE, itsNode);
	}
	/**
	 * Clients use this method to add new frame id in frame array of dynamic frame after recognize it
	 * @param frameId
	 */
	public void addDynamicFrame(Integer frameId) {
		this.dynamicFrameId.add(frameId);
	}
	
	/**
	 * Names of every frame type share one namespace, so an event-triggered frame cannot reuse a
	 * normal frame's name. Null input is ignored, not reported.
	 */
	private LINError addFrame(String frameName, String frameType, CommonTree itsNode) {
		if (frameName == null || frameType == null) {
			return null;
		}
		if (mapFrames.containsKey(frameName)) {
			return new LINError(ErrorCode.LDF_FRAME_NAME_UNIQUE_ERROR, itsNode);
		}
		mapFrames.put(frameName, frameType);
		
		return null;
	}
	
	private LINError addFrameId(Integer frameId, String frameType, CommonTree itsNode) {
		if (frameId == null || frameType == null) {
			return null;
		}
		// Ids are only accepted in 0 to 59. The range check runs before the dynamic-id exemption,
		// so a dynamic id outside this range is still rejected.
		if (frameId < 0 || frameId > 59) {
			return new LINError(ErrorCode.LDF_FRAME_ID_ERROR, itsNode);
		}
		// A dynamic id may appear any number of times and is never recorded in mapFrameIds.
		if (dynamicFrameId.size() > 0 && dynamicFrameId.contains(frameId)) {
			return null;
		}
		if (mapFrameIds.containsKey(frameId)) {
			return new LINError(ErrorCode.LDF_FRAME_ID_UNIQUE_ERROR, itsNode);
		}
		mapFrameIds.put(frameId, frameType);
		
		return null;
	}
	
	/**
	 * Use for validation frame name is reference existing or not
	 * @param frameName
	 * @param itsNode
	 * @return
	 */
	public LINError exist(String frameName, CommonTree itsNode) {
		if (frameName == null) {
			return null;
		}
		if (mapFrames.get(frameName) == null) {
			return new LINError(ErrorCode.LDF_FRAME_REF_NAME_ERROR, itsNode);
		}
		return null;
	}
	
	/**
	 * Use for validation when add signal to frame. We must be ensured frame name
	 * reference must be instance of Classical Frame
	 * @param frameName
	 * @param itsNode
	 * @return
	 */
	public LINError existInUnFrame(String frameName, CommonTree itsNode) {
		if (frameName == null) {
			return null;
		}
		String frameType = mapFrames.get(frameName);
		// Only names added through addFrame, not event-triggered, sporadic or diagnostic ones,
		// pass this check.
		if (frameType == null || !FRAMES_TYPE.equals(frameType)) {
			return new LINError(ErrorCode.LDF_FRAME_REF_NAME_ERROR, itsNode);
		}
		return null;
	}

	/**
	 * Used for validation frame size. We must be ensured frame size have to be in range 1-8
	 * @param frameSize
	 * @param itsNode
	 * @return
	 */
	public LINError validateFrameSize(Integer frameSize, CommonTree itsNode) {
		if (frameSize != null && (frameSize < 1 || frameSize > 8)) {
			return new LINError(ErrorCode.LDF_FRAME_SIZE_ERROR, itsNode);
		}
		return null;
	}
	
	/**
	 * Used for validation Signal offset. We must be ensured Signal offset must be in range
	 * @param signalOffset
	 * @param itsNode
	 * @return
	 */
	public LINError validateSignalOffset(Integer signalOffset, CommonTree itsNode) {
		// Only the upper bound is checked here; negative offsets are rejected by
		// checkNegativeValueSignalOffset.
		if (signalOffset != null && signalOffset > 63) {
			return new LINError(ErrorCode.LDF_FRAME_SIGNAL_OFFSET_ERROR, itsNode);
		}
		return null;
	}
	
	public LINError checkNegativeMessageId(Integer value, CommonTree itsNode) {
		if (value != null && value < 0) { 
			return new LINError(ErrorCode.LDF_VALIDTER_VALUE_NEGATIVE, itsNode);
		}
		return null;
	}
	
	
	public LINError checkNegativeValueEventFrameId(Integer value, CommonTree itsNode) {
		if (value != null && value < 0) { 
			return new LINError(ErrorCode.LDF_VALIDTER_VALUE_NEGATIVE, itsNode);
		}
		return null;
	}
	
	
	public LINError checkNegativeValueSignalOffset(Integer value, CommonTree itsNode) {
		if (value != null && value < 0) { 
			return new LINError(ErrorCode.LDF_VALIDTER_VALUE_NEGATIVE, itsNode);
		}
		return null;
	}
	
	public LINError checkNegativeValueFrameSize(Integer value, CommonTree itsNode) {
		if (value != null && value < 0) { 
			return new LINError(ErrorCode.LDF_VALIDTER_VALUE_NEGATIVE, itsNode);
		}
		return null;
	}
	
	public LINError checkNegativeValueFrameId(Integer value, CommonTree itsNode) {
		if (value != null && value < 0) { 
			return new LINError(ErrorCode.LDF_VALIDTER_VALUE_NEGATIVE, itsNode);
		}
		return null;
	}
}
