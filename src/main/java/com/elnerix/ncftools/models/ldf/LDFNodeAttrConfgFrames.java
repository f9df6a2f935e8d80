/*
 * Pairs a configurable frame's name with a message id, both nullable, and prints both in toString.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.TokenInfoAwareImpl;

public class LDFNodeAttrConfgFrames extends TokenInfoAwareImpl {
	private String frameName;
	/**
	 * Boxed Integer, so an unset id reads as null rather than 0.
	 */
	private Integer messageId;

	public String getFrameName() {
		return frameName;
	}

	public void setFrameName(String frameName) {
		this.frameName = frameName;
	}

	public Integer getMessageId() {
		return messageId;
	}

	public void setMessageId(Integer messageId) {
		this.messageId = messageId;
	}

	@Override
	public String toString() {
		return "LDFNodeAttrConfgFrames [frameName=" + frameName + ", messageId=" + messageId + "]";
	}

}
