/*
 * Describes one scalar signal: its name, size, raw value, publishing node and subscribing nodes,
 * plus two nullable flags marking multi and unused signals. The subscriber list starts empty and
 * can be replaced through its setter; findSubscriberNodeName searches it.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.TokenInfoAwareImpl;

import java.util.ArrayList;
import java.util.List;

public class LDFScalarSignal extends TokenInfoAwareImpl implements NCFModel, TokenInfoAware {

	private String signalName;
	private Integer signalSize;
	private Integer rawValue;
	private String publisherNodeName;
	/**
	 * Starts empty; the setter stores the given list itself, so the caller's later changes show up
	 * here.
	 */
	private List<String> subscriberNodeNames = new ArrayList<String>();
	/**
	 * Boolean rather than boolean, so each flag has three states: true, false, and null when never
	 * set.
	 */
	private Boolean isMultiSignal;
	private Boolean isUnusedSignal;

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

	public Integer getRawValue() {
		return rawValue;
	}

	public void setRawValue(Integer rawValue) {
		this.rawValue = rawValue;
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
	 * Matches case-insensitively and returns on the first hit. The argument must be non-null
	 * because equalsIgnoreCase is called on it, and an empty list gives false.
	 */
	public boolean findSubscriberNodeName(String subscriberNodeName) {

		for (String subscriberName : this.subscriberNodeNames) {
			if (subscriberNodeName.equalsIgnoreCase(subscriberName))
				return true;
		}
		return false;

	}

	@Override
	public String toString() {
		// Leaves out isMultiSignal and isUnusedSignal, so those flags never appear in this text.
		return "LDFScalarSignal [signalName=" + signalName + ", signalSize=" + signalSize + ", rawValue=" + rawValue
				+ ", publisherNodeName=" + publisherNodeName + ", subscriberNodeNames=" + subscriberNodeNames + "]";
	}

}
