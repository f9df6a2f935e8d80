/*
 * Keeps the encoding types of a description as an ArrayList; addSignalEncodingType appends only
 * non-null entries, whereas the inherited add accepts null.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;

//   信号编码类型列表
public class LDFSignalEncodingTypes extends ArrayList<LDFSignalEncodingType> implements NCFModel{
		
		public void addSignalEncodingType(LDFSignalEncodingType signalEncodingType){
			if(signalEncodingType!=null)
				this.add(signalEncodingType);
		}
	}
