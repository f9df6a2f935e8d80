/*
 * Holds one byte array signal from the LDF data: its name, size, raw initial values, publishing
 * node and subscribing nodes, plus two Boolean flags that other code sets. It extends
 * TokenInfoAwareImpl, so it also carries whatever token information that class keeps. Both lists
 * start empty rather than null, so findSubscriberNodeName can loop without a null check unless a
 * setter has put null in their place.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.TokenInfoAwareImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * this class consists all byte array signal file information
 * 
 */
public class LDFByteArraySignal extends TokenInfoAwareImpl implements
		NCFModel, TokenInfoAware {
	private String signalName;
	private Integer signalSize;
	// if array values not available its size=0
	private List<Integer> rawValues;
	private String publisherNodeName;
	private List<String> subscriberNodeNames;
	
	/* identifies whether signals are multi signals or not */
	private Boolean isMultiSignal;	
	
	/* used to filter the signals */
	private Boolean isUnusedSignal;

	/**
	 * Only the two lists are created here; the name, size, publisher and both flags stay null
	 * until their setters are called.
	 */
	public LDFByteArraySignal() {
		rawValues = new ArrayList<Integer>();
		subscriberNodeNames = new ArrayList<String>();
	}

	public Boolean getIsUnusedSignal() {
		return isUnusedSignal;
	}

	public void setIsUnusedSignal(Boolean isUnusedSignal) {
		this.isUnusedSignal = isUnusedSignal;
	}
	
	public Boolean getIsMultiSignal() {
		return isMultiSignal;
	}

	public void setIsMultiSignal(Boolean isMultiSignal) {
		this.isMultiSignal = isMultiSignal;
	}
	
	public String getSignalName() {
		return signalName;
	}

	public void setSignalName(String signalName) {
		this.signalName = signalName;
	}

	
	public Integer getSignalSize() {
		return signalSize;
	}

	public void setSignalSize(Integer signalSize) {
		this.signalSize = signalSize;
	}

	public List<Integer> getRawValues() {
		return rawValues;
	}

	public void setRawValues(List<Integer> rawValues) {
		this.rawValues = rawValues;
	}

	public String getPublisherNodeName() {
		return publisherNodeName;
	}

	public void setPublisherNodeName(String publisherNodeName) {
		this.publisherNodeName = publisherNodeName;
	}

	public List<String> getSubscriberNodeNames() {
		return subscriberNodeNames;
	}

	public void setSubscriberNodeNames(List<String> subscriberNodeNames) {
		this.subscriberNodeNames = subscriberNodeNames;
	}

	/**
	 * Compares the given name with each subscriber, ignoring case, and returns true on the first
	 * match or false when none match or the list is empty. LDFFrame.findSubscriberNode relies on
	 * this for byte array signals. The argument is the receiver of equalsIgnoreCase, so a null
	 * argument throws NullPointerException whenever the list has entries, while null entries in
	 * the list never match.
	 */
	public boolean findSubscriberNodeName(String subscriberNodeName) {
		for (String subscriberName : subscriberNodeNames) {

			if (subscriberNodeName.equalsIgnoreCase(subscriberName))
				return true;
		}
		return false;
	}

	@Override
	public String toString() {
		return "LDFByteArraySignal [signalName=" + signalName + ", signalSize="
				+ signalSize + ", rawValues=" + rawValues
				+ ", publisherNodeName=" + publisherNodeName
				+ ", subscriberNodeNames=" + subscriberNodeNames + "]";
	}

}
