/*
 * Describes one sporadic frame as its name plus the names of the frames associated with it, which
 * the constructor starts as an empty list.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.List;

public class LDFSporadicFrame implements NCFModel {
	public String sporadicFrameName;
	public List<String> associatedFrameNames; 
	
	public LDFSporadicFrame(){
		associatedFrameNames = new ArrayList<String>();
	}
	public String getSporadicFrameName() {
		return sporadicFrameName;
	}
	public void setSporadicFrameName(String sporadicFrameName) {
		this.sporadicFrameName = sporadicFrameName;
	}
	public List<String> getAssociatedFrameNames() {
		return associatedFrameNames;
	}
	public void setAssociatedFrameNames(List<String> associatedFrameNames) {
		this.associatedFrameNames = associatedFrameNames;
	}
	
	/**
	 * Null names are ignored, and a list set to null through the setter is recreated before
	 * adding.
	 */
	public void addAssociatedFrameName(String associatedFrameName){
		if(null != associatedFrameName){
			if(null == associatedFrameNames){
				associatedFrameNames = new ArrayList<String>();
			}
			associatedFrameNames.add(associatedFrameName);
		}
	}
	
	/**
	 * Returns 0 when the list was set to null.
	 */
	public int totalAssociatedFrame(){
		return null == associatedFrameNames ? 0 : associatedFrameNames.size();
	}
}
