/*
 * Holds the schedule tables of a description as an ArrayList and adds name listing, slot gathering
 * across tables and case-insensitive lookup.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.List;

//   调度表清单
public class LDFScheduleTables extends ArrayList<LDFScheduleTable> implements NCFModel{
		public void addScheduleTable(LDFScheduleTable scheduleTable){
			if(scheduleTable!=null){
				add(scheduleTable);
			}
		}
		
		public int totalScheduleTable(){
			return this.size();
		}

		//   所有调度表的名称
		public List<String> getScheduleTableNames(){
			// Names are copied in table order, nulls included.
			List<String> lstNames=new ArrayList<String>();
			for(LDFScheduleTable schTable:this ){
				lstNames.add(schTable.getScheduleTableName());
			}
			return  lstNames;
		}
		//   所有调度表的槽
		public List<LDFScheduleTableSlot> getCollisionName(){
			List<LDFScheduleTableSlot> slots=new ArrayList<LDFScheduleTableSlot>();
			for(LDFScheduleTable schTable:this ){
				slots.addAll(schTable.getSlots());
			}
			return slots;
		}
		
		
		// 按名称查找调度表（忽略大小写）
		public LDFScheduleTable findByName(String schName) {
			if(schName!=null){
				for(LDFScheduleTable schTable:this ){
					if(schName.equalsIgnoreCase(schTable.getScheduleTableName())){
						return schTable;
					}
				}
			}
			return null;
		}
	}
