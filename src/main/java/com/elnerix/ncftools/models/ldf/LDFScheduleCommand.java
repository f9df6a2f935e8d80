/*
 * Holds one schedule command as a command type plus a flat set of nullable fields: names for the
 * command, node and frame, NAD fields, five data-dump values, a frame index, four frame PIDs and
 * eight free-format values. No logic here links cmdType to the other fields; each is set and read
 * on its own. A reader has to check cmdType and test each field for null. toString prints every
 * field.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

public class LDFScheduleCommand implements NCFModel {

	/**
	 * Ten command kinds in a fixed order. values() and ordinal() follow this order, so inserting a
	 * constant mid-list shifts the ordinals of every constant after it.
	 */
	public enum CommandType {
		FrameName, MasterReq, SlaveResp, AssignNAD, ConditionalChangeNAD, DataDump, SaveConfiguration, AssignFrameIdRange, FreeFormat, AssignFrameId
	}

	/**
	 * Null until setCmdType is called; nothing here infers it from the fields that are filled.
	 */
	private CommandType cmdType;
	private String cmdName;
	private String nodeName;
	private String frameName;
	/**
	 * Six Integer fields run from here through newNad, and each stays null unless its setter is
	 * called.
	 */
	private Integer initNad;
	private Integer nadId;
	private Integer nadByte;
	private Integer nadMask;
	private Integer nadInvert;
	private Integer newNad;
	/**
	 * Five data-dump slots, D1 through D5, are kept as separate fields rather than an array, so
	 * code that fills them must set each one by name.
	 */
	private Integer dataDumpD1;
	private Integer dataDumpD2;
	private Integer dataDumpD3;
	private Integer dataDumpD4;
	private Integer dataDumpD5;
	private Integer frameIndex;
	/**
	 * Four PID fields, numbered 1 to 4, each nullable and independent of frameIndex.
	 */
	private Integer framePid1;
	private Integer framePid2;
	private Integer framePid3;
	private Integer framePid4;
	/**
	 * Eight free-format slots, D1 to D8, each independent and nullable.
	 */
	private Integer freeFormatD1;
	private Integer freeFormatD2;
	private Integer freeFormatD3;
	private Integer freeFormatD4;
	private Integer freeFormatD5;
	private Integer freeFormatD6;
	private Integer freeFormatD7;
	private Integer freeFormatD8;

	public CommandType getCmdType() {
		return cmdType;
	}

	/**
	 * Changing the type clears nothing, so an instance reused for another command keeps values set
	 * for the earlier one.
	 */
	public void setCmdType(CommandType cmdType) {
		this.cmdType = cmdType;
	}

	public String getCmdName() {
		return cmdName;
	}

	public void setCmdName(String cmdName) {
		this.cmdName = cmdName;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getFrameName() {
		return frameName;
	}

	public void setFrameName(String frameName) {
		this.frameName = frameName;
	}

	/**
	 * Returns a boxed Integer. Assigning a null result to an int unboxes it and throws
	 * NullPointerException, so test for null first; the same holds for every Integer getter below.
	 */
	public Integer getInitNad() {
		return initNad;
	}

	public void setInitNad(Integer initNad) {
		this.initNad = initNad;
	}

	public Integer getNadId() {
		return nadId;
	}

	public void setNadId(Integer nadId) {
		this.nadId = nadId;
	}

	public Integer getNadByte() {
		return nadByte;
	}

	public void setNadByte(Integer nadByte) {
		this.nadByte = nadByte;
	}

	public Integer getNadMask() {
		return nadMask;
	}

	public void setNadMask(Integer nadMask) {
		this.nadMask = nadMask;
	}

	public Integer getNadInvert() {
		return nadInvert;
	}

	public void setNadInvert(Integer nadInvert) {
		this.nadInvert = nadInvert;
	}

	public Integer getNewNad() {
		return newNad;
	}

	public void setNewNad(Integer newNad) {
		this.newNad = newNad;
	}

	public Integer getDataDumpD1() {
		return dataDumpD1;
	}

	public void setDataDumpD1(Integer dataDumpD1) {
		this.dataDumpD1 = dataDumpD1;
	}

	public Integer getDataDumpD2() {
		return dataDumpD2;
	}

	public void setDataDumpD2(Integer dataDumpD2) {
		this.dataDumpD2 = dataDumpD2;
	}

	public Integer getDataDumpD3() {
		return dataDumpD3;
	}

	public void setDataDumpD3(Integer dataDumpD3) {
		this.dataDumpD3 = dataDumpD3;
	}

	public Integer getDataDumpD4() {
		return dataDumpD4;
	}

	public void setDataDumpD4(Integer dataDumpD4) {
		this.dataDumpD4 = dataDumpD4;
	}

	public Integer getDataDumpD5() {
		return dataDumpD5;
	}

	public void setDataDumpD5(Integer dataDumpD5) {
		this.dataDumpD5 = dataDumpD5;
	}

	/**
	 * frameIndex and the frame PIDs are separate fields, and nothing here checks one against the
	 * other.
	 */
	public Integer getFrameIndex() {
		return frameIndex;
	}

	public void setFrameIndex(Integer frameIndex) {
		this.frameIndex = frameIndex;
	}

	public Integer getFramePid1() {
		return framePid1;
	}

	public void setFramePid1(Integer framePid1) {
		this.framePid1 = framePid1;
	}

	public Integer getFramePid2() {
		return framePid2;
	}

	public void setFramePid2(Integer framePid2) {
		this.framePid2 = framePid2;
	}

	public Integer getFramePid3() {
		return framePid3;
	}

	public void setFramePid3(Integer framePid3) {
		this.framePid3 = framePid3;
	}

	public Integer getFramePid4() {
		return framePid4;
	}

	public void setFramePid4(Integer framePid4) {
		this.framePid4 = framePid4;
	}

	public Integer getFreeFormatD1() {
		return freeFormatD1;
	}

	public void setFreeFormatD1(Integer freeFormatD1) {
		this.freeFormatD1 = freeFormatD1;
	}

	public Integer getFreeFormatD2() {
		return freeFormatD2;
	}

	public void setFreeFormatD2(Integer freeFormatD2) {
		this.freeFormatD2 = freeFormatD2;
	}

	public Integer getFreeFormatD3() {
		return freeFormatD3;
	}

	public void setFreeFormatD3(Integer freeFormatD3) {
		this.freeFormatD3 = freeFormatD3;
	}

	public Integer getFreeFormatD4() {
		return freeFormatD4;
	}

	public void setFreeFormatD4(Integer freeFormatD4) {
		this.freeFormatD4 = freeFormatD4;
	}

	public Integer getFreeFormatD5() {
		return freeFormatD5;
	}

	public void setFreeFormatD5(Integer freeFormatD5) {
		this.freeFormatD5 = freeFormatD5;
	}

	public Integer getFreeFormatD6() {
		return freeFormatD6;
	}

	public void setFreeFormatD6(Integer freeFormatD6) {
		this.freeFormatD6 = freeFormatD6;
	}

	public Integer getFreeFormatD7() {
		return freeFormatD7;
	}

	public void setFreeFormatD7(Integer freeFormatD7) {
		this.freeFormatD7 = freeFormatD7;
	}

	public Integer getFreeFormatD8() {
		return freeFormatD8;
	}

	public void setFreeFormatD8(Integer freeFormatD8) {
		this.freeFormatD8 = freeFormatD8;
	}

	@Override
	public String toString() {
		// Unset fields appear as the word null, since string concatenation turns a null reference
		// into that text.
		return "LDFScheduleCommand [cmdType=" + cmdType + ", cmdName=" + cmdName + ", nodeName=" + nodeName
				+ ", frameName=" + frameName + ", initNad=" + initNad + ", nadId=" + nadId + ", nadByte=" + nadByte
				+ ", nadMask=" + nadMask + ", nadInvert=" + nadInvert + ", newNad=" + newNad + ", dataDumpD1="
				+ dataDumpD1 + ", dataDumpD2=" + dataDumpD2 + ", dataDumpD3=" + dataDumpD3 + ", dataDumpD4="
				+ dataDumpD4 + ", dataDumpD5=" + dataDumpD5 + ", frameIndex=" + frameIndex + ", framePid1=" + framePid1
				+ ", framePid2=" + framePid2 + ", framePid3=" + framePid3 + ", framePid4=" + framePid4
				+ ", freeFormatD1=" + freeFormatD1 + ", freeFormatD2=" + freeFormatD2 + ", freeFormatD3="
				+ freeFormatD3 + ", freeFormatD4=" + freeFormatD4 + ", freeFormatD5=" + freeFormatD5 + ", freeFormatD6="
				+ freeFormatD6 + ", freeFormatD7=" + freeFormatD7 + ", freeFormatD8=" + freeFormatD8 + "]";
	}

}
