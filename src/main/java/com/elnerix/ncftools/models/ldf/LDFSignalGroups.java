/*
 * List of signal groups that skips null entries when added and looks groups up by exact name.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;

public class LDFSignalGroups extends ArrayList<LDFSignalGroup> implements
		NCFModel {

	public void addSignalGroup(LDFSignalGroup signalGroup){
		if(null != signalGroup){
			add(signalGroup);
		}
	}
	
	public LDFSignalGroup firstSignalGroup(){
		return size() > 0 ? get(0) : null;
	}
	
	public LDFSignalGroup findSignalGroup(String signalGroup){
		// Null or blank input yields null; otherwise the first group whose name equals the trimmed
		// input, case-sensitively, is returned.
		signalGroup = signalGroup == null ? "" : signalGroup.trim();
		if(signalGroup.length() > 0){
			for(LDFSignalGroup group : this){
				if(signalGroup.equals(group.getSignalGroupName())){
					return group;
				}
			}			
		}
		return null;		
	}
}
