/*
 * Holds one generated output as a plain name and content pair; toString puts the content on its
 * own line after the name, so a printed object shows the file text as it stands.
 */
package com.elnerix.ncftools.models;

/**
 * One generated file: its name and its content.
 */
public class LINFileOutput implements NCFModel {
	private String fname;
	private String fcontent;

	public String getFname() {
		return fname;
	}

	public void setFname(String fname) {
		this.fname = fname;
	}

	public String getFcontent() {
		return fcontent;
	}

	public void setFcontent(String fcontent) {
		this.fcontent = fcontent;
	}

	@Override
	public String toString() {
		return "LINFileOutput [fname=" + fname + ", fcontent=\n" + fcontent + "]";
	}
}
