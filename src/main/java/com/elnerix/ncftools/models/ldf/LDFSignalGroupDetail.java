/*
 * Holds one signal's name and its offset within a signal group, as a plain bean with getters and
 * setters and a toString that prints both fields.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

public class LDFSignalGroupDetail implements NCFModel{
	String signalName;
	/**
	 * Boxed Integer, so it stays null until set, and toString then prints null.
	 */
	Integer groupOffset;
	
	public String getSignalName() {
		return signalName;
	}
	public void setSignalName(String signalName) {
		this.signalName = signalName;
	}
	public Integer getGroupOffset() {
		return groupOffset;
	}
	public void setGroupOffset(Integer groupOffset) {
		this.groupOffset = groupOffset;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LDFSignalGroups [");
		builder.append("signalName=");
		builder.append(signalName);
		builder.append(", groupOffset=");
		builder.append(groupOffset);
		builder.append("]");
		
		return builder.toString();
	}
	
}
