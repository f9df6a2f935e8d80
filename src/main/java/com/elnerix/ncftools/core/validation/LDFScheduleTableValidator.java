/*
 * Records schedule table names met while validating an LDF and counts tables that contain a
 * master-request or slave-response command, returning a LINError or null. Names and both counters
 * accumulate across every addScheduleTable call on one instance.
 */
package com.elnerix.ncftools.core.validation;

import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.ldf.LDFScheduleTable;

import java.util.HashMap;
import java.util.Map;

import org.antlr.runtime.tree.CommonTree;

/**
 * Some validation for ScheduleTable information include ScheduleTable Name 
 * 
 */
public class LDFScheduleTableValidator {
	/**
	 * Table names are the keys; the stored value is only a placeholder.
	 */
	private Map<String, String> mapScheduleTable = new HashMap<String, String> ();
	private int countMasterReq = 0;
	private int countSlaveResp = 0;
	public LINError addScheduleTable(String scheduleTableName, CommonTree itsNode , LDFScheduleTable ldfScheduleTable) {
		if (scheduleTableName == null) {
			return null;
		}
		// A duplicate name returns before the counters, so its commands are not counted.
		if (mapScheduleTable.containsKey(scheduleTableName)) {
			return new LINError(ErrorCode.LDF_SCHEDULE_TABLE_NAME_UNIQUE_ERROR, itsNode);
		}
		// The name is stored before the command checks, so a table that gets a multi-define error
		// is still registered.
		mapScheduleTable.put(scheduleTableName, "OK");
		if(ldfScheduleTable.has1MasterCmd())
		{
			this.countMasterReq++;
			// The first table with a master-request command passes and each later one errors. When
			// that error returns, the slave-response check is skipped for the table.
			if(this.countMasterReq > 1)
			{
				return new LINError(ErrorCode.NPF_MULTI_DEFINE_MASTERREQ_SCHEDULE_TABLE, itsNode);
			}
		}
		if(ldfScheduleTable.has1SlaveCmd())
		{
			this.countSlaveResp++;
			if(this.countSlaveResp > 1)
			{
				return new LINError(ErrorCode.NPF_MULTI_DEFINE_SLAVERESP_SCHEDULE_TABLE, itsNode);
			}
		}
		return null;
	}
	
	public LINError exist(String scheduleTableName, CommonTree itsNode) {
		if (scheduleTableName != null) {
			mapScheduleTable.get(scheduleTableName);
		}
		return null;
	}

}
