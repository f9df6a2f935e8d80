/*
 * Plain mutable holder for the inputs of a LIN32 run: the lgn file, the output folder, an
 * overwrite flag and the tool home path, with no checks on any value.
 */
package com.elnerix.ncftools.models;

import java.io.File;

public class LIN32Input implements NCFModel {

    private File lgnFile;
    private File outFolder;
    private boolean isOverwriteOutput;
    private String ncfToolHome;
    
    public File getLgnFile() {
        return lgnFile;
    }

	
    public void setLgnFile(File lgnFile) {
        this.lgnFile = lgnFile;
    }

    public File getOutFolder() {
        return outFolder;
    }

    public void setOutFolder(File outFolder) {
        this.outFolder = outFolder;
    }

    public boolean isOverwriteOutput() {
        return isOverwriteOutput;
    }

    public void setOverwriteOutput(boolean isOverwriteOutput) {
        this.isOverwriteOutput = isOverwriteOutput;
    }

    @Override
    public String toString() {
        // Labels itself LINInput and omits ncfToolHome.
        return "LINInput [lgnFile=" + lgnFile + ", outFolder="
                + outFolder + ", isOverwriteOutput=" + isOverwriteOutput + "]";
    }

	public String getNcfToolHome() {
		return ncfToolHome;
	}

	public void setNcfToolHome(String ncfToolHome) {
		this.ncfToolHome = ncfToolHome;
	}
    
}
