/*
 * Records one signal a frame carries by signal name and its offset within the frame data, and
 * orders instances by that offset.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.TokenInfoAwareImpl;

/**
 * this class consists LDFSignals(LDFScalarSignal / LDFByteArraySignal) related
 * LDFFrame information
 * 
 */
public class LDFFrameSignalCarried extends TokenInfoAwareImpl implements
		NCFModel, TokenInfoAware, Comparable<LDFFrameSignalCarried> {
	private String signalName;
	private int signalOffset;// offset of the signal within the LDFFrame data

	public LDFFrameSignalCarried() {

	}

	public String getSignalName() {
		return signalName;
	}

	public void setSignalName(String signalName) {
		this.signalName = signalName;
	}

	public int getSignalOffset() {
		return signalOffset;
	}

	public void setSignalOffset(int signalOffset) {
		this.signalOffset = signalOffset;
	}

	@Override
	public String toString() {
		return "LDFFrameSignalCarried [signalName=" + signalName
				+ ", signalOffset=" + signalOffset + "]";
	}

	/**
	 * Ascending order by offset, so sorting puts signals in their position within the frame;
	 * offsets 8 and 0 give 8, placing the offset-0 signal first, and equal offsets compare as 0.
	 */
	public int compareTo(LDFFrameSignalCarried other) {
		return this.signalOffset - other.signalOffset;
	}

	

}
