/*
 * List of sporadic frames that skips null additions and offers lookups by name, both singly and in
 * batches.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LDFSporadicFrames extends ArrayList<LDFSporadicFrame> implements
		NCFModel {
	public List<String> getSporadicFrameNames(){
		List<String> sporadicFrameNames = new ArrayList<String>();
		for(LDFSporadicFrame spoFrame : this){
			sporadicFrameNames.add(spoFrame.getSporadicFrameName());
		}
		return sporadicFrameNames;
	}
	
	public int totalFrame(){
		return size();
	}

	public void addSporadicFrame(LDFSporadicFrame ldfSporadicFrame) {
		if(null != ldfSporadicFrame){
			this.add(ldfSporadicFrame);
		}
	}
	
	/**
	 * Indexes frames by name first, so if two share a name the later one wins. Results follow the
	 * order of sfnames: unknown names are skipped, and a name listed twice yields the frame twice.
	 * Null or empty input gives an empty result.
	 */
	public LDFSporadicFrames findSporadicFramesByNames(List<String> sfnames){
		LDFSporadicFrames ldfSporadicFrames = new LDFSporadicFrames();
		if((null != sfnames) && (sfnames.size() > 0)){
			Map<String, LDFSporadicFrame> mapFrames = new HashMap<String, LDFSporadicFrame>();
			for(LDFSporadicFrame frame : this){
				mapFrames.put(frame.getSporadicFrameName(), frame);
			}
			
			for(String fname : sfnames){
				LDFSporadicFrame frame = mapFrames.get(fname);
				if(null != frame){
					ldfSporadicFrames.add(frame);
				}
			}			
		}
		return ldfSporadicFrames;
	}
	
	/**
	 * Scans in list order and returns the first frame whose name equals the argument exactly, or
	 * null.
	 */
	public LDFSporadicFrame findSporadicFrame(String sporadicFrameName){
		for(LDFSporadicFrame frame : this)
			if(frame.getSporadicFrameName().equals(sporadicFrameName))
				return frame;
		return null;		
	}
}
