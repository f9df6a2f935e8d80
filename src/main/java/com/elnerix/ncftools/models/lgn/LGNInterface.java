/*
 * Pairs an interface file name with an SCI name and derives the SCI channel from that name.
 * setSciName stores the name and at once maps it to a Utils.SciChannel value, so getSciChannel
 * reflects the latest name set. The channel has no setter of its own.
 */
package com.elnerix.ncftools.models.lgn;

import com.elnerix.ncftools.core.Utils;
import com.elnerix.ncftools.models.NCFModel;

public class LGNInterface implements NCFModel {
	private String fileName;
	private String sciName; // sci name: SCI0, SCI1, ...
	
	private Utils.SciChannel sciChannel; //sci channel

	public Utils.SciChannel getSciChannel() {
		return sciChannel;
	}

	public void setSciName(String sciName) {		
		this.sciName = sciName;
		setSciType(sciName);
	}

	public String getSciName() {
		return sciName;
	}

	/**
	 * Compares case-insensitively against the channel strings of SCI0 through SCI5 in turn; a name
	 * matching none of them maps to INVALID.
	 */
	private void setSciType(String sciName){
		if(sciName.equalsIgnoreCase(Utils.SciChannel.SCI0.channel)){
			sciChannel = Utils.SciChannel.SCI0;
		} else if(sciName.equalsIgnoreCase(Utils.SciChannel.SCI1.channel)){
			sciChannel = Utils.SciChannel.SCI1;
		} else if(sciName.equalsIgnoreCase(Utils.SciChannel.SCI2.channel)){
			sciChannel = Utils.SciChannel.SCI2;
		} else if(sciName.equalsIgnoreCase(Utils.SciChannel.SCI3.channel)){
			sciChannel = Utils.SciChannel.SCI3;
		} else if(sciName.equalsIgnoreCase(Utils.SciChannel.SCI4.channel)){
			sciChannel = Utils.SciChannel.SCI4;
		} else if(sciName.equalsIgnoreCase(Utils.SciChannel.SCI5.channel)){
			sciChannel = Utils.SciChannel.SCI5;
		} else {
			sciChannel = Utils.SciChannel.INVALID;
		}
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Prints the name and file but not the derived channel.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LGNInterface [");
		builder.append("sciName=");
		builder.append(sciName);
		builder.append(", fileName=");
		builder.append(fileName);
		builder.append("]");
		return builder.toString();
	}
}
