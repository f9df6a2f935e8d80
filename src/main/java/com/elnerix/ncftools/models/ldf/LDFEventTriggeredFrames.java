/*
 * A list of event triggered frames with name-based helpers: it extracts frame names or collision
 * schedule table names in list order, and finds one frame or a subset of frames by name. Every
 * helper reads this list in place and builds a new result, leaving the list itself unchanged.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * this class is a list contains event triggered frame
 *
 * @see LDFEventTriggeredFrame
 */

public class LDFEventTriggeredFrames extends ArrayList<LDFEventTriggeredFrame>
		implements NCFModel {

	public LDFEventTriggeredFrames() {
	}

	/**
	 * this function returns event triggered frame names from event triggered
	 * frame
	 * 
	 * @see LDFEventTriggeredFrame
	 * @return a collection of frame name
	 */
	public List<String> getEtFrameNames() {
		List<String> etFrameNames = new ArrayList<String>();
		for (LDFEventTriggeredFrame etFrame : this) {
			etFrameNames.add(etFrame.getEtFrameName());
		}

		return etFrameNames;
	}
	
	/**
	 * Gives the schedule table name of each frame in list order, with a null entry for any frame
	 * that has none; getCollision builds the same list.
	 */
	public List<String> getCollisionName() {
		List<String> scheduleTableNames = new ArrayList<String>();
		for (LDFEventTriggeredFrame etFrame : this) {
			scheduleTableNames.add(etFrame.getScheduleTableName());
		}

		return scheduleTableNames;
	}

	public List<String> getCollision() {
		List<String> collisions = new ArrayList<String>();
		for (LDFEventTriggeredFrame etFrame : this) {
			collisions.add(etFrame.getScheduleTableName());
		}

		return collisions;
	}
	
	/**
	 * Indexes the frames by name in a HashMap, so when two frames share a name the later one wins.
	 * Matches come back in the order of the requested names; unknown names are skipped, a name
	 * asked for twice yields its frame twice, and null or empty input gives an empty result.
	 */
	public LDFEventTriggeredFrames findEventFramesByNames(List<String> etfnames) {
		LDFEventTriggeredFrames foundFrames = new LDFEventTriggeredFrames();
		if (etfnames != null && etfnames.size() > 0) {
			Map<String, LDFEventTriggeredFrame> mapFrames = new HashMap<String, LDFEventTriggeredFrame>();
			for (LDFEventTriggeredFrame frame : this) {
				mapFrames.put(frame.getEtFrameName(), frame);
			}

			for (String fname : etfnames) {
				LDFEventTriggeredFrame frame = mapFrames.get(fname);
				if (frame != null) {
					foundFrames.add(frame);
				}
			}

		}
		return foundFrames;
	}

	/**
	 * Linear search for the first frame whose name equals the argument exactly, or null; a frame
	 * whose name is null throws NullPointerException here.
	 */
	public LDFEventTriggeredFrame findEventFrame(String etFrameName) {
		for (LDFEventTriggeredFrame frame : this) {
			if (frame.getEtFrameName().equals(etFrameName)) {
				return frame;
			}
		}

		return null;
	}
	
	public int totalFrame() {
		return this.size();
	}

	/**
	 * this function adds a LDFEventTriggeredFrame into
	 * LDFEventTriggeredFrames
	 * 
	 * @param eventTriggeredFrame
	 * @see LDFEventTriggeredFrame
	 */
	public void addEventTriggeredFrame(LDFEventTriggeredFrame eventTriggeredFrame) {
		// Null frames are not added.
		if (eventTriggeredFrame != null) {
			add(eventTriggeredFrame);
		}
	}
}
