/*
 * Describes one diagnostic frame by name, numeric identifier and the reserved signals it carries.
 * LDFDiagnosticFrames holds two of these, one as the master request frame and one as the slave
 * response frame.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.List;

/**
 * this class consists MasterReq and SlaveResp frame information
 * 
 */
public class LDFDiagnosticFrame implements NCFModel {
	private String frameName; // MasterReq or SlaveResp
	private Integer frameIdentifier;
	private List<LDFReservedSignal> frameReservedSignal;

	/**
	 * The reserved signal list starts empty, while the name and identifier stay null until set.
	 */
	public LDFDiagnosticFrame() {

		frameReservedSignal = new ArrayList<LDFReservedSignal>();

	}

	public String getFrameName() {
		return frameName;
	}

	public void setFrameName(String frameName) {
		this.frameName = frameName;
	}

	public Integer getFrameIdentifier() {
		return frameIdentifier;
	}

	public void setFrameIdentifier(Integer frameIdentifier) {
		this.frameIdentifier = frameIdentifier;
	}

	public List<LDFReservedSignal> getFrameReservedSignal() {
		return frameReservedSignal;
	}

	public void setFrameReservedSignal(
			List<LDFReservedSignal> frameReservedSignal) {
		this.frameReservedSignal = frameReservedSignal;
	}

	/**
	 * this function adds a LDFReservedSignal into
	 * List<LDFReservedSignal>
	 * 
	 * @param reservedSignal
	 * @see LDFReservedSignal	 
	 */
	public void addReservedSignal(LDFReservedSignal reservedSignal) {		
		// Null signals are dropped, and a list left null by setFrameReservedSignal is rebuilt
		// first, so signals are appended in call order with duplicates kept.
		if (reservedSignal != null) {
			if(frameReservedSignal == null)
			frameReservedSignal = new ArrayList<LDFReservedSignal>() ;
			frameReservedSignal.add(reservedSignal);
		}	
	}

	@Override
	public String toString() {
		return "LDFDiagnosticFrame [frameName=" + frameName
				+ ", frameIdentifier=" + frameIdentifier
				+ ", frameReservedSignal=" + frameReservedSignal + "]";
	}

}
