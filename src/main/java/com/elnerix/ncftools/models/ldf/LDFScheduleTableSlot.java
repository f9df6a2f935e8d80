/*
 * Holds one schedule-table entry, the command to run and its slot time, with a string form that
 * prints both; LDFScheduleTable reads the command to classify its slots.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.TokenInfoAwareImpl;

//   调度表槽
public class LDFScheduleTableSlot extends TokenInfoAwareImpl implements NCFModel, TokenInfoAware{
		private LDFScheduleCommand command;
		
		/**
		 * Boxed, so it stays null until set; unboxing it before then would throw.
		 */
		private Double slotTime;

		public LDFScheduleCommand getCommand() {
			return command;
		}

		public void setCommand(LDFScheduleCommand command) {
			this.command = command;
		}

		public Double getSlotTime() {
			return slotTime;
		}

		public void setSlotTime(Double slotTime) {
			this.slotTime = slotTime;
		}

		@Override
		public String toString() {
			return "LDFScheduleTableSlot [command=" + command + ", slotTime="
					+ slotTime + "]";
		}
		
}
