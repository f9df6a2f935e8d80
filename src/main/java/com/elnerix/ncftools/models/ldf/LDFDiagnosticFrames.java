/*
 * Pairs the master request and slave response diagnostic frames as two separate LDFDiagnosticFrame
 * fields. Both stay null until their setters run, and toString prints null for any frame not yet
 * assigned.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

/**
 * this class consists LDFDiagnosticFrames information
 * 
 */
public class LDFDiagnosticFrames implements NCFModel {
	private LDFDiagnosticFrame masterReq;
	private LDFDiagnosticFrame slaveResp;

	public LDFDiagnosticFrames() {
	}

	public LDFDiagnosticFrame getMasterReq() {
		return masterReq;
	}

	public void setMasterReq(LDFDiagnosticFrame masterReq) {
		this.masterReq = masterReq;
	}

	public LDFDiagnosticFrame getSlaveResp() {
		return slaveResp;
	}

	public void setSlaveResp(LDFDiagnosticFrame slaveResp) {
		this.slaveResp = slaveResp;
	}

	@Override
	public String toString() {
		return "LDFDiagnosticFrames [masterReq=" + masterReq + ", slaveResp="
				+ slaveResp + "]";
	}

}
