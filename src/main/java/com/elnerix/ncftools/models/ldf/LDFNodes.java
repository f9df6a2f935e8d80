/*
 * Groups the master node record with the list of slave names and answers whether a name belongs to
 * either.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

public class LDFNodes implements NCFModel {

	private LDFNodeMaster master;
	private LDFNodeSlaves slaves;

	public LDFNodeMaster getMaster() {
		return master;
	}

	public void setMaster(LDFNodeMaster master) {
		this.master = master;
	}

	public LDFNodeSlaves getSlaves() {
		return slaves;
	}

	public void setSlaves(LDFNodeSlaves slaves) {
		this.slaves = slaves;
	}

	/**
	 * Requires nodeName and master to be non-null, and the comparison is case-sensitive.
	 */
	public boolean findMaster(String nodeName) {
		if (nodeName.equals(master.getMasterName())) {
			return true;
		} else
			return false;
	}

	/**
	 * Unlike findMaster, matching ignores case; slaves must be set before calling.
	 */
	public boolean findSlave(String slaveName) {
		for (String slaveNode : this.slaves) {
			if (slaveNode.equalsIgnoreCase(slaveName))
				return true;

		}
		return false;
	}

	@Override
	public String toString() {
		return "LDFNodes [master=" + master + ", slaves=" + slaves + "]";
	}
}
