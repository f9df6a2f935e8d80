/*
 * Models a named schedule table as an ordered list of slots, each holding a command, and answers
 * questions about the table's shape. It can tell whether any slot holds a master-request or
 * slave-response command, or whether the only slot does, and whether exactly two slots run master
 * request then slave response. Each check reads the slots in list order through
 * getCommand().getCmdType(), so every slot it visits needs a command set. The slot list is shared
 * by reference with callers of getSlots and setSlots.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.TokenInfoAwareImpl;

import java.util.ArrayList;
import java.util.List;

//   信号调度表
public class LDFScheduleTable extends TokenInfoAwareImpl implements NCFModel, TokenInfoAware{

		private String scheduleTableName;
		
		//   信号调度表槽
		private List<LDFScheduleTableSlot> slots= new ArrayList<LDFScheduleTableSlot>();

	/**
	 * Scans the slots in order and stops at the first MasterReq command; an empty or null list
	 * gives false.
	 */
	public  boolean hasMasterCmd(){
		if(this.slots!=null){
		for(LDFScheduleTableSlot slot: this.slots){
			LDFScheduleCommand schCmd=slot.getCommand();
			if(LDFScheduleCommand.CommandType.MasterReq==schCmd.getCmdType()){ 
				return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * True only when the table has exactly one slot and its command is MasterReq; a table with two
	 * MasterReq slots gives false.
	 */
	public  boolean has1MasterCmd(){
		if(this.slots!=null &&this.slots.size()==1){
			LDFScheduleCommand schCmd=this.slots.get(0).getCommand();
			if(LDFScheduleCommand.CommandType.MasterReq==schCmd.getCmdType() ){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same scan as hasMasterCmd, but it looks for SlaveResp.
	 */
	public  boolean hasSlaveCmd(){
		if(this.slots!=null){
		for(LDFScheduleTableSlot slot: this.slots){
			LDFScheduleCommand schCmd=slot.getCommand();
			if(LDFScheduleCommand.CommandType.SlaveResp==schCmd.getCmdType()){
				return true;
				}
			}
		}
		return false;
	}
	
	public  boolean has1SlaveCmd(){
		if(this.slots!=null&& this.slots.size()==1){
			LDFScheduleCommand schCmd=this.slots.get(0).getCommand();
			if(LDFScheduleCommand.CommandType.SlaveResp==schCmd.getCmdType() ){
				return true;
				}
		}
		return false;
	}
	
	
	//   唯一的槽是主机请求或从机应答命令
	public  boolean has1MasterOrSlaveCmd(){
		if(this.slots!=null&& this.slots.size()==1){
			LDFScheduleCommand schCmd=this.slots.get(0).getCommand();
			if(LDFScheduleCommand.CommandType.MasterReq==schCmd.getCmdType()){
				return true;
				}
			if(LDFScheduleCommand.CommandType.SlaveResp==schCmd.getCmdType()){
				return true;
				}
		}
		return false;
		
	}
	
	
	//   恰好两个槽：先主机请求，后从机应答
	public  boolean hasMasterCmdAndSlaveCmd(){
		// Order matters: slots [SlaveResp, MasterReq] give false, and so does any table with a
		// third slot.
		if(this.slots!=null&&this.slots.size()==2){
			LDFScheduleCommand schCmd=this.slots.get(0).getCommand();
			if(LDFScheduleCommand.CommandType.MasterReq==schCmd.getCmdType()){
				schCmd=this.slots.get(1).getCommand();
				if(LDFScheduleCommand.CommandType.SlaveResp==schCmd.getCmdType()){
				return true;
				}
			}
		}
		return false;
	}
		
		public String getScheduleTableName() {
			return scheduleTableName;
		}
		public void setScheduleTableName(String scheduleTableName) {
			this.scheduleTableName = scheduleTableName;
		}
		/**
		 * Returns the live list, so adding to it changes the table and the result of totalSlot.
		 */
		public List<LDFScheduleTableSlot> getSlots() {
			return slots;
		}
		public void setSlots(List<LDFScheduleTableSlot> slots) {
			this.slots = slots;
		}
		/**
		 * Null slots are dropped. The list is rebuilt if setSlots(null) cleared the field, so the
		 * table can still be filled after that.
		 */
		public void addSlot(LDFScheduleTableSlot slot){
			if(slot!=null){
				if(slots==null){
					slots= new ArrayList<LDFScheduleTableSlot>();
				}
				slots.add(slot);
			}
		}
		//   表中槽总数
		public int totalSlot(){
			return slots==null?0:slots.size();
		}
		@Override
		public String toString() {
			return "LDFScheduleTable [scheduleTableName=" + scheduleTableName
					+ ", slots=" + slots + "]";
		}
		
	
}
