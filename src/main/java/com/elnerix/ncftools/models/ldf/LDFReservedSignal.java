/*
 * Describes a reserved signal by name, size and offset, each nullable, with a toString listing all
 * three.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

public class LDFReservedSignal implements NCFModel {

	private String signalName;
	/**
	 * Boxed Integer, so an unset size or offset reads as null, and unboxing that into an int
	 * throws NullPointerException.
	 */
	private Integer signalSize;
	private Integer signalOffset;

	public String getSignalName() {
		return signalName;
	}

	public void setSignalName(String signalName) {
		this.signalName = signalName;
	}

	public Integer getSignalSize() {
		return signalSize;
	}

	public void setSignalSize(Integer signalSize) {
		this.signalSize = signalSize;
	}

	public Integer getSignalOffset() {
		return signalOffset;
	}

	public void setSignalOffset(Integer signalOffset) {
		this.signalOffset = signalOffset;
	}

	@Override
	public String toString() {
		return "LDFReservedSignal [signalName=" + signalName + ", signalSize=" + signalSize + ", signalOffset="
				+ signalOffset + "]";
	}

}
