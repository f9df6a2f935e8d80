/*
 * Links one encoding type name to the names of the signals that use it, kept in the order they
 * were added.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.List;

//   信号编码类型参考
public class LDFSignalEncodingTypeRef implements NCFModel{
	
		private String encodingTypeName;
		
		private List<String> signalNames=new ArrayList<String>();

		public String getEncodingTypeName() {
			return encodingTypeName;
		}

		public void setEncodingTypeName(String encodingTypeName) {
			this.encodingTypeName = encodingTypeName;
		}

		/**
		 * Returns the live list; edits by the caller change the stored names.
		 */
		public List<String> getSignalNames() {
			return signalNames;
		}

		public void setSignalNames(List<String> signalNames) {
			this.signalNames = signalNames;
		}
		
		/**
		 * Null names are dropped and duplicates are kept. The list is recreated if
		 * setSignalNames(null) cleared it, so adding still works afterwards.
		 */
		public void addSignalName(String signalName){
			if(signalName!=null){
				if(this.signalNames==null){
					this.signalNames=new ArrayList<String>();
				}
				this.signalNames.add(signalName);
			}
		}

		@Override
		public String toString() {
			return "LDFSignalEncodingTypeRef [encodingTypeName="
					+ encodingTypeName + ", signalNames=" + signalNames + "]";
		}
}
