/*
 * Groups the value encodings of one named encoding type into four lists by kind: logical,
 * physical, BCD and ASCII. It also records the kind of every added detail in insertion order,
 * along with a running count. addEncodingType is the only path that updates all three together;
 * the list setters replace a list without touching the recorded kinds or the count.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.List;

//   信号编码定义
	public class LDFSignalEncodingType  implements NCFModel{
	
		private String encodingTypeName;
		/**
		 * One label per accepted detail, in the order added; adding Logical, Physical, Logical
		 * gives [Logical, Physical, Logical].
		 */
		private List<String> EType= new ArrayList<String>();
		/**
		 * Counts accepted details. After only addEncodingType calls it equals EType.size(), which
		 * is 3 for the example above.
		 */
		private int      ENum=0;
		private List<LDFSignalEncodingTypeDetail> logicalEncodings;
		private List<LDFSignalEncodingTypeDetail> physicalEncodings;
		private List<LDFSignalEncodingTypeDetail> bcdEncodings;
		private List<LDFSignalEncodingTypeDetail> asciiEncodings;
		
		/**
		 * The four lists start empty so addEncodingType can append without null checks; passing
		 * null to a list setter makes a later add of that kind throw.
		 */
		public LDFSignalEncodingType(){
			super();
			this.logicalEncodings 	= new ArrayList<LDFSignalEncodingTypeDetail>();
			this.physicalEncodings 	= new ArrayList<LDFSignalEncodingTypeDetail>();
			this.bcdEncodings 		= new ArrayList<LDFSignalEncodingTypeDetail>();
			this.asciiEncodings 	= new ArrayList<LDFSignalEncodingTypeDetail>();
		}
		
		/**
		 * A null detail, or one whose type is none of the four kinds, is ignored and not counted.
		 */
		public void addEncodingType( LDFSignalEncodingTypeDetail encodingType ){
			if(encodingType!=null){
				if(encodingType.getType()==LDFSignalEncodingTypeDetail.EncodingType.Logical){
					this.logicalEncodings.add(encodingType);
					EType.add("Logical");
					ENum++;
				}else if(encodingType.getType()==LDFSignalEncodingTypeDetail.EncodingType.Physical){
					this.physicalEncodings.add(encodingType);
					EType.add("Physical");
					ENum++;
				}else if(encodingType.getType()==LDFSignalEncodingTypeDetail.EncodingType.BCD){
					this.bcdEncodings.add(encodingType);
					EType.add("BCD");
					ENum++;
				}else if(encodingType.getType()==LDFSignalEncodingTypeDetail.EncodingType.Ascii){
					this.asciiEncodings.add(encodingType);
					EType.add("Ascii");
					ENum++;
				}
			}
		}
		
		//   获取信号编码类型
		public List<String> getEType(){
			// Returns the live list, so changes made by callers alter the recorded kinds.
			return this.EType;
		}
		
		//   获取信号编码总数
		public int getENum(){
			return this.ENum;
		}
		
		
		
		
		public String getEncodingTypeName() {
			return encodingTypeName;
		}
		public void setEncodingTypeName(String encodingTypeName) {
			this.encodingTypeName = encodingTypeName;
		}
		public List<LDFSignalEncodingTypeDetail> getLogicalEncodings() {
			return logicalEncodings;
		}
		public void setLogicalEncodings(
				List<LDFSignalEncodingTypeDetail> logicalEncodings) {
			this.logicalEncodings = logicalEncodings;
		}
		public List<LDFSignalEncodingTypeDetail> getPhysicalEncodings() {
			return physicalEncodings;
		}
		public void setPhysicalEncodings(
				List<LDFSignalEncodingTypeDetail> physicalEncodings) {
			this.physicalEncodings = physicalEncodings;
		}
		public List<LDFSignalEncodingTypeDetail> getBcdEncodings() {
			return bcdEncodings;
		}
		public void setBcdEncodings(
				List<LDFSignalEncodingTypeDetail> bcdEncodings) {
			this.bcdEncodings = bcdEncodings;
		}
		public List<LDFSignalEncodingTypeDetail> getAsciiEncodings() {
			return asciiEncodings;
		}
		public void setAsciiEncodings(
				List<LDFSignalEncodingTypeDetail> asciiEncodings) {
			this.asciiEncodings = asciiEncodings;
		}

		@Override
		public String toString() {
			return "LDFSignalEncodingType [encodingTypeName="
					+ encodingTypeName + ", logicalEncodings="
					+ logicalEncodings + ", physicalEncodings="
					+ physicalEncodings + ", bcdEncodings=" + bcdEncodings
					+ ", asciiEncodings=" + asciiEncodings + "]";
		}
		
	}
