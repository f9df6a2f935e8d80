/*
 * Holds a node identifier, its LGN interfaces and a validation error, with token info from
 * TokenInfoAwareImpl. Reading the interfaces sorts them by SCI channel first, so a non-null list
 * comes back in channel order.
 */
package com.elnerix.ncftools.models.lgn;

import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.TokenInfoAwareImpl;
import com.elnerix.ncftools.models.error.LINGroupError;

import java.util.Collections;
import java.util.Comparator;

public class LGNScript extends TokenInfoAwareImpl implements NCFModel, TokenInfoAware{
	private String nodeIdentifier;
	private LGNInterfaces lgnInterfaces;
	
	private LINGroupError validationError;

	public String getNodeIdentifier() {
		return nodeIdentifier;
	}

	public void setNodeIdentifier(String nodeIdentifier) {
		this.nodeIdentifier = nodeIdentifier;
	}

	public LGNInterfaces getLgnInterfaces() {
		// Sorts the stored list in place on every call. After the first read, the order in which
		// interfaces were added is lost, and toString shows the sorted order.
		return sortInterfacesBySciChannel(lgnInterfaces);
	}

	public void setLgnInterfaces(LGNInterfaces lgnInterfaces) {
		this.lgnInterfaces = lgnInterfaces;
	}
	
	public LINGroupError getValidationError() {
		return validationError;
	}

	public void setValidationError(LINGroupError validationError) {
		this.validationError = validationError;
	}
	
	/**
	 * sort by sciChannel
	 */
	private LGNInterfaces sortInterfacesBySciChannel(LGNInterfaces inList){
		if(null == inList){
			return null;
		}
		Collections.sort(inList, new Comparator<LGNInterface>(){

			@Override
			public int compare(LGNInterface intf1, LGNInterface intf2) {
				// Enum compareTo uses the declaration order of Utils.SciChannel. Collections.sort
				// is stable, so interfaces on the same channel keep their existing relative order.
				return intf1.getSciChannel().compareTo(intf2.getSciChannel());
			}
			
		});
		
		return inList;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LGNScript [");
		builder.append("lgnInterfaces=");
		builder.append(lgnInterfaces);
		builder.append("]");
		return builder.toString();
	}
	

}
