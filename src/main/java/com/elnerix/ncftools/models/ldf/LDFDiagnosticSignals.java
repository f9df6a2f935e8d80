/*
 * Collects diagnostic signals as two lists of LDFScalarSignal, one for master request signals and
 * one for slave response signals, each kept in the order added and started empty.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.List;

/**
 * this class consists LDFDiagnosticSignals information
 * 
 */
public class LDFDiagnosticSignals implements NCFModel {
	private List<LDFScalarSignal> masterReqs;
	private List<LDFScalarSignal> slaveResps;

	public LDFDiagnosticSignals() {

		masterReqs = new ArrayList<LDFScalarSignal>();
		slaveResps = new ArrayList<LDFScalarSignal>();
	}

	public List<LDFScalarSignal> getMasterReqs() {
		return masterReqs;
	}

	public void setMasterReqs(List<LDFScalarSignal> masterReqs) {
		this.masterReqs = masterReqs;
	}

	public List<LDFScalarSignal> getSlaveResps() {
		return slaveResps;
	}

	public void setSlaveResps(List<LDFScalarSignal> slaveResps) {
		this.slaveResps = slaveResps;
	}

	/**
	 * Null signals are dropped, and a list set to null through setMasterReqs is replaced with a
	 * new one before the add.
	 */
	public void addMasterReq(LDFScalarSignal masterReq) {
		if (masterReq != null) {
			if (masterReqs == null)
				masterReqs = new ArrayList<LDFScalarSignal>();
			masterReqs.add(masterReq);
		}
	}

	/**
	 * Works as addMasterReq does, but on the slave response list.
	 */
	public void addSlaveResp(LDFScalarSignal slaveResp) {
		if (slaveResp != null) {
			if (slaveResps == null)
				slaveResps = new ArrayList<LDFScalarSignal>();
			slaveResps.add(slaveResp);
		}
	}

	@Override
	public String toString() {
		return "LDFDiagnosticSignals [masterReqs=" + masterReqs
				+ ", slaveResps=" + slaveResps + "]";
	}

}
