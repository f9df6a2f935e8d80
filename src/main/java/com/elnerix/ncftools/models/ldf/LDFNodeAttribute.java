/*
 * Carries the attribute values read for one node: identifiers, a protocol value, timing figures, a
 * response-error name, fault-state signal names and the node's configurable frames. Fields are
 * plain nullable values set through setters. The two lists start empty and grow through
 * addFaultStateSignal and addConfigurableFrame, which skip null and rebuild a list that a setter
 * replaced with null. findConfigurableFrames and totalConfigurableFrame read the
 * configurable-frame list, and toString prints every field.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.TokenInfoAwareImpl;

import java.util.ArrayList;
import java.util.List;

public class LDFNodeAttribute extends TokenInfoAwareImpl implements NCFModel, TokenInfoAware {

	private String nodeName;
	/**
	 * Typed as Object, so any value may be stored; toString prints it through the value's own
	 * toString.
	 */
	private Object linProtocol;
	private Integer configuredNad;
	private Integer initialNad;
	private Double responseTolerance;
	private Integer prodSupplierId;
	private Integer prodFunctionId;
	private Integer prodVariant;
	private String responseError;
	private List<String> faultStateSignals = new ArrayList<String>();
	private Double p2MinTime;
	private Double stMinTime;
	private Double nAsTimeout;
	private Double nCrTimeout;
	/**
	 * Starts as an empty list; setConfigurableFrames can swap in another list or null, and the add
	 * method tolerates null.
	 */
	private List<LDFNodeAttrConfgFrames> configurableFrames = new ArrayList<LDFNodeAttrConfgFrames>();

	/**
	 * Matches names case-insensitively, so TEMP and temp both hit. A null name matches nothing,
	 * and an empty list gives false.
	 */
	public boolean findConfigurableFrames(String name) {

		for (LDFNodeAttrConfgFrames configframes : this.configurableFrames) {
			if (configframes.getFrameName().equalsIgnoreCase(name))
				return true;

		}
		return false;
	}

	public Double getResponseTolerance() {
		return responseTolerance;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public Object getLinProtocol() {
		return linProtocol;
	}

	public void setLinProtocol(Object linProtocol) {
		this.linProtocol = linProtocol;
	}

	public Integer getConfiguredNad() {
		return configuredNad;
	}

	public void setConfiguredNad(Integer configuredNad) {
		this.configuredNad = configuredNad;
	}

	public Integer getInitialNad() {
		return initialNad;
	}

	public void setInitialNad(Integer initialNad) {
		this.initialNad = initialNad;
	}

	public Integer getProdSupplierId() {
		return prodSupplierId;
	}

	public void setProdSupplierId(Integer prodSupplierId) {
		this.prodSupplierId = prodSupplierId;
	}

	public Integer getProdFunctionId() {
		return prodFunctionId;
	}

	public void setProdFunctionId(Integer prodFunctionId) {
		this.prodFunctionId = prodFunctionId;
	}

	public Integer getProdVariant() {
		return prodVariant;
	}

	public void setProdVariant(Integer prodVariant) {
		this.prodVariant = prodVariant;
	}

	public String getResponseError() {
		return responseError;
	}

	public void setResponseError(String responseError) {
		this.responseError = responseError;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes show up in this object.
	 */
	public List<String> getFaultStateSignals() {
		return faultStateSignals;
	}

	/**
	 * Keeps the given reference rather than a copy, so later changes to the caller's list show up
	 * here.
	 */
	public void setFaultStateSignals(List<String> faultStateSignals) {
		this.faultStateSignals = faultStateSignals;
	}

	public Double getP2MinTime() {
		return p2MinTime;
	}

	public void setP2MinTime(Double p2MinTime) {
		this.p2MinTime = p2MinTime;
	}

	public Double getStMinTime() {
		return stMinTime;
	}

	public void setStMinTime(Double stMinTime) {
		this.stMinTime = stMinTime;
	}

	public Double getnAsTimeout() {
		return nAsTimeout;
	}

	public void setnAsTimeout(Double nAsTimeout) {
		this.nAsTimeout = nAsTimeout;
	}

	public Double getnCrTimeout() {
		return nCrTimeout;
	}

	public void setnCrTimeout(Double nCrTimeout) {
		this.nCrTimeout = nCrTimeout;
	}

	public List<LDFNodeAttrConfgFrames> getConfigurableFrames() {
		return configurableFrames;
	}

	public void setConfigurableFrames(List<LDFNodeAttrConfgFrames> configurableFrames) {
		this.configurableFrames = configurableFrames;
	}

	public int totalConfigurableFrame() {
		return this.configurableFrames.size();
	}

	/**
	 * A null frame is ignored. A null list, possible after setConfigurableFrames(null), is
	 * replaced by a new empty list before adding.
	 */
	public void addConfigurableFrame(LDFNodeAttrConfgFrames confgFrame) {
		if (confgFrame != null) {
			if (this.configurableFrames == null)
				this.configurableFrames = new ArrayList<LDFNodeAttrConfgFrames>();
			this.configurableFrames.add(confgFrame);
		}
	}

	/**
	 * Same rules as addConfigurableFrame: null input is skipped and a null list is recreated
	 * first.
	 */
	public void addFaultStateSignal(String faultStateSignal) {
		if (faultStateSignal != null) {
			if (this.faultStateSignals == null)
				this.faultStateSignals = new ArrayList<String>();
			this.faultStateSignals.add(faultStateSignal);
		}
	}

	public void setResponseTolerance(Double value) {
		this.responseTolerance = value;
	}

	@Override
	public String toString() {
		// The responseTolerance value is labelled tolerance1 in this text.
		return "LDFNodeAttribute [nodeName=" + nodeName + ", linProtocol=" + linProtocol + ", configuredNad="
				+ configuredNad + ", initialNad=" + initialNad + ", tolerance1=" + responseTolerance
				+ ", prodSupplierId=" + prodSupplierId + ", prodFunctionId=" + prodFunctionId + ", prodVariant="
				+ prodVariant + ", responseError=" + responseError + ", faultStateSignals=" + faultStateSignals
				+ ", p2MinTime=" + p2MinTime + ", stMinTime=" + stMinTime + ", nAsTimeout=" + nAsTimeout
				+ ", nCrTimeout=" + nCrTimeout + ", configurableFrames=" + configurableFrames + "]";
	}

}
