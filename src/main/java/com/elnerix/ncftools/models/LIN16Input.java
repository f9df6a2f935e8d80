/*
 * Plain mutable holder for the inputs of a LIN16 run: the npf file, the mcu file, the output
 * folder, an overwrite flag and the tool home path, with no checks on any value.
 */
package com.elnerix.ncftools.models;

import java.io.File;

public class LIN16Input implements NCFModel {

    private File npfFile;
    private File outFolder;
    private File mcuFile;
    private boolean isOverwriteOutput;
    private String ncfToolHome;
    
    public File getMcuFile() {
        return mcuFile;
    }

    public void setMcuFile(File mcuFile) {
        this.mcuFile = mcuFile;
    }

    public File getNpfFile() {
        return npfFile;
    }

    public void setNpfFile(File npfFile) {
        this.npfFile = npfFile;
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
        // Labels itself LINInput and leaves out ncfToolHome, so the tool home never appears in
        // this string.
        return "LINInput [npfFile=" + npfFile + ", outFolder="
                + outFolder + ", mcuFile=" + mcuFile
                + ", isOverwriteOutput=" + isOverwriteOutput + "]";
    }

	public String getNcfToolHome() {
		return ncfToolHome;
	}

	public void setNcfToolHome(String ncfToolHome) {
		this.ncfToolHome = ncfToolHome;
	}
    
}
