/*
 * List of LGN interfaces whose add helper ignores null and otherwise behaves as an ArrayList.
 */
package com.elnerix.ncftools.models.lgn;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;

public class LGNInterfaces extends ArrayList<LGNInterface> implements NCFModel{
	public void addLgnInterface(LGNInterface lgnInterface){
		if(null != lgnInterface){
			add(lgnInterface);
		}
	}
	
	
}
