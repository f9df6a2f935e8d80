/*
 * Carries one value line of a signal encoding type, with a type tag saying which of the optional
 * fields apply; every field is a nullable wrapper, so an unset field stays null rather than zero.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

//   信号编码值: logical_value, physical_value, bcd_value or ascii_value
public class LDFSignalEncodingTypeDetail implements NCFModel {

	/**
	 * The constant names appear as they are in the toString output, for example type=Physical.
	 */
	public enum EncodingType {
		Logical, Physical, BCD, Ascii
	}

	private EncodingType type;
	/**
	 * Set for a logical value line; a parsed physical line leaves it null, as signalValue=null
	 * shows in the speed encoding check.
	 */
	private Integer signalValue;
	/**
	 * Lower and upper raw bounds of a physical range, for example 0 and 65000 in a parsed line.
	 */
	private Integer minValue;
	private Integer maxValue;
	/**
	 * Scale and offset are Doubles, so a parsed 0.5 and -100 print as 0.5 and -100.0.
	 */
	private Double scale;
	private Double offset;
	/**
	 * Optional text kept with its quote marks, such as "rpm"; a logical line written without text
	 * holds null.
	 */
	private String textInfo;

	public EncodingType getType() {
		return type;
	}

	public void setType(EncodingType type) {
		this.type = type;
	}

	public Integer getSignalValue() {
		return signalValue;
	}

	public void setSignalValue(Integer signalValue) {
		this.signalValue = signalValue;
	}

	public Integer getMinValue() {
		return minValue;
	}

	public void setMinValue(Integer minValue) {
		this.minValue = minValue;
	}

	public Integer getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(Integer maxValue) {
		this.maxValue = maxValue;
	}

	public Double getScale() {
		return scale;
	}

	public void setScale(Double scale) {
		this.scale = scale;
	}

	public Double getOffset() {
		return offset;
	}

	public void setOffset(Double offset) {
		this.offset = offset;
	}

	public String getTextInfo() {
		return textInfo;
	}

	public void setTextInfo(String textInfo) {
		this.textInfo = textInfo;
	}

	/**
	 * Tests compare this exact text, so reordering or renaming any part of it breaks them.
	 */
	@Override
	public String toString() {
		return "LDFSignalEncodingTypeDetail [type=" + type + ", signalValue="
				+ signalValue + ", minValue=" + minValue + ", maxValue="
				+ maxValue + ", scale=" + scale + ", offset=" + offset
				+ ", textInfo=" + textInfo + "]";
	}
}
