/*
 * Represents an event triggered frame: its name, numeric id, the schedule table used to resolve
 * collisions and the names of its associated frames. getEtFramePID turns the id into a protected
 * identifier by adding two parity bits above the six id bits.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.TokenInfoAwareImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * this class consists event triggered frame information
 * 
 */
public class LDFEventTriggeredFrame extends TokenInfoAwareImpl implements
		NCFModel, TokenInfoAware {
	private String etFrameName;
	private String scheduleTableName;// name of the collision resolving schedule
										// table
	private Integer etFrameId;
	private List<String> associatedFrameNames;
	
	public LDFEventTriggeredFrame() {
		associatedFrameNames = new ArrayList<String>();
	}

	public String getEtFrameName() {
		return etFrameName;
	}

	public void setEtFrameName(String etFrameName) {
		this.etFrameName = etFrameName;
	}

	public String getScheduleTableName() {
		return scheduleTableName;
	}

	public void setScheduleTableName(String scheduleTableName) {
		this.scheduleTableName = scheduleTableName;
	}

	public Integer getEtFrameId() {
		return etFrameId;
	}

	/**
	 * Bit 6 is the even parity of id bits 0, 1, 2 and 4, and bit 7 is the inverted parity of bits
	 * 1, 3, 4 and 5. For id 1, bit 6 is 1 and bit 7 is 0^0^0^0^1 = 1, giving 0xC1; for id 0x3C
	 * both parity bits are 0, giving 0x3C. Throws NullPointerException when etFrameId is unset.
	 */
	public Integer getEtFramePID() {
		int ID = etFrameId;
		int BIT0 = ID & 0x01;
		int BIT1 = (ID >> 1) & 0x01;
		int BIT2 = (ID >> 2) & 0x01;
		int BIT3 = (ID >> 3) & 0x01;
		int BIT4 = (ID >> 4) & 0x01;
		int BIT5 = (ID >> 5) & 0x01;
		int PARITY0 = (BIT0 ^ BIT1 ^ BIT2 ^ BIT4) & 0x01;
		int PARITY1 = (BIT1 ^ BIT3 ^ BIT4 ^ BIT5 ^ 1) & 0x01;
		int PID = (PARITY0 << 6) | (PARITY1 << 7) | ID;
		return PID;
	}
	
	public void setEtFrameId(Integer etFrameId) {
		this.etFrameId = etFrameId;
	}

	public List<String> getAssociatedFrameNames() {
		return associatedFrameNames;
	}

	public void setAssociatedFrameNames(List<String> associatedFrameNames) {
		this.associatedFrameNames = associatedFrameNames;
	}

	/**
	 * this function adds an associated frame name into
	 * List<associatedFrameName>
	 * 
	 * @param associatedFrameName
	 *            a utf-8 string value format
	 */
	public void addAssociatedFrameName(String associatedFrameName) {
		// Null names are skipped and duplicates kept; a list set to null is recreated first.
		if (associatedFrameName != null) {
			if (associatedFrameNames == null)
				associatedFrameNames = new ArrayList<String>();
			associatedFrameNames.add(associatedFrameName);
		}
	}

	/**
	 * this function calculates the number of associated frame
	 * 
	 * @return an integer value
	 */
	public int totalAssociatedFrame() {
		// Reports 0 when the list has been set to null instead of throwing.
		return associatedFrameNames == null ? 0 : associatedFrameNames.size();
	}
}
