/*
 * Holds the master node's name and its timing figures: time base, jitter, header length and
 * tolerance, all nullable. findmastername compares a given name with the stored one.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

public class LDFNodeMaster implements NCFModel {

	private static final long serialVersionUID = 1L;

	private String masterName;
	private Double timeBase;
	private Double jitter;
	private Double header_length;
	private Double tolerance;

	/**
	 * Case-sensitive, and equals is called on the argument, so the argument must not be null; an
	 * unset masterName just gives false.
	 */
	public boolean findmastername(String mastername) {
		if (mastername.equals(masterName)) {
			return true;
		}
		return false;
	}

	public Double getHeader_length() {
		return header_length;
	}

	public void setHeader_length(Double header_length) {
		this.header_length = header_length;
	}

	public Double getTolerance() {
		return tolerance;
	}

	public String getMasterName() {
		return masterName;
	}

	public void setMasterName(String masterName) {
		this.masterName = masterName;
	}

	public Double getTimeBase() {
		return timeBase;
	}

	public void setTimeBase(Double timeBase) {
		this.timeBase = timeBase;
	}

	public Double getJitter() {
		return jitter;
	}

	public void setJitter(Double jitter) {
		this.jitter = jitter;
	}

	/**
	 * Writes the same field as setHeader_length, so either setter may be used.
	 */
	public void setHeaderLength(Double value) {
		this.header_length = value;
	}

	public void setTolerance(Double value) {
		this.tolerance = value;
	}

	@Override
	public String toString() {
		return "LDFNodeMaster [masterName=" + masterName + ", timeBase=" + timeBase + ", jitter=" + jitter
				+ ", header_length=" + header_length + ", tolerance=" + tolerance + "]";
	}

}
