/*
 * Describes one signal group: its name, a declared size and the list of member details, which is
 * filled through addSignalGroupDetail with nulls skipped.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.TokenInfoAwareImpl;

import java.util.ArrayList;
import java.util.List;

//   信号组定义
public class LDFSignalGroup extends TokenInfoAwareImpl  implements NCFModel,TokenInfoAware{
		/**
		 * These fields have package access, so classes in this package can read and change them
		 * directly without the getters.
		 */
		String signalGroupName;
		/**
		 * Stored as given; nothing here compares it with the details or their count.
		 */
		Integer groupSize;
		List<LDFSignalGroupDetail> signalGroupDetails;

	/**
	 * The detail list is created here and has no setter, so addSignalGroupDetail can always append
	 * to it.
	 */
	public LDFSignalGroup(){
		super();
		signalGroupDetails=new ArrayList<LDFSignalGroupDetail>();
	}
	
	public String getSignalGroupName() {
		return signalGroupName;
	}

	public void setSignalGroupName(String signalGroupName) {
		this.signalGroupName = signalGroupName;
	}

	public Integer getGroupSize() {
		return groupSize;
	}

	public void setGroupSize(Integer groupSize) {
		this.groupSize = groupSize;
	}

	/**
	 * Returns the live list; callers that add to it bypass the null check in addSignalGroupDetail.
	 */
	public List<LDFSignalGroupDetail> getSignalGroupDetails() {
		return signalGroupDetails;
	}

	public void addSignalGroupDetail(LDFSignalGroupDetail signalGroupDetail) {
		if(signalGroupDetail!=null){
			this.signalGroupDetails.add(signalGroupDetail);
		}
	}

	@Override
	public String toString() {
		return "LDFSignalGroups [signalGroupName=" + signalGroupName
				+ ", groupSize=" + groupSize + ", signalGroupDetail="
				+ signalGroupDetails + "]";
	}
}
