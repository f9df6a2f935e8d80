/*
 * Runs a whole LIN configuration job. It builds a LIN16Input or LIN32Input from an input file
 * path, an output folder and an overwrite flag, passes it to LINProcessorImpl, and writes each
 * returned file into the output folder. Processing errors are gathered in a LINGroupError, which
 * is returned with a flag saying whether the processor ran. getErrorMessages then turns that group
 * into user-facing text: either the error list or a completion note, with an optional timestamp
 * banner.
 */
package com.elnerix.ncftools.core.plugin;

import com.elnerix.ncftools.models.LIN16Input;
import com.elnerix.ncftools.models.LIN32Input;
import com.elnerix.ncftools.models.LINFileOutput;
import com.elnerix.ncftools.models.LINOutput;
import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.error.LINGroupError;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

public class NCFTool {

	/**
	 * The environment variable takes precedence over a system property of the same name; null
	 * comes back if neither is set.
	 */
	public static String getNCFToolHome(){		
		String ncfToolHome = System.getenv("NCFTOOL_HOME");
		if(ncfToolHome == null){
			ncfToolHome = System.getProperty("NCFTOOL_HOME");
		}
		return ncfToolHome;
	}
	
	/**
	 * inPathStr is the npf file on the 16 path and the lgn file on the 32 path. Processing always
	 * runs and its errors are always returned, but files are written only when there are no errors
	 * and, unless isOverwrite is true, none of the three expected output files already exists.
	 */
	public static LINGroupError process(String inPathStr, String outPathStr, boolean isOverwrite, boolean isLin16) throws Exception {
		
		// Reported through setScriptProcessed so callers can tell whether the processor was
		// invoked at all.
		boolean isScriptProcessed = false;
		boolean willWrite = true;
		LINGroupError groupError = new LINGroupError();
		
		if(isLin16) {
			LIN16Input linput = new LIN16Input();
			linput.setNcfToolHome(getNCFToolHome());
			linput.setNpfFile(new File(inPathStr));
			linput.setOutFolder(new File(outPathStr));
			linput.setOverwriteOutput(isOverwrite);
		
			// Without overwrite, an existing source, header or hardware-config file in the output
			// folder blocks writing every output file, not just the one that exists.
			if(!linput.isOverwriteOutput()){
				String outPath = linput.getOutFolder().getAbsolutePath();
				File cFile = new File(FilenameUtils.concat(outPath, Utils.OUT_LIN_SOURCE_CFG_FILE_NAME));
				File hFile = new File(FilenameUtils.concat(outPath, Utils.OUT_LIN_HEADER_CFG_FILE_NAME));
				File hwFile = new File(FilenameUtils.concat(outPath, Utils.OUT_HARDWARD_CFG_FILE_NAME));
				if(cFile.exists() || hFile.exists() || hwFile.exists()){	willWrite = false; }
			}
			
			// groupError is freshly created and nothing is added to it before this check.
			if(groupError.isEmpty()){
				isScriptProcessed = true;
				LINProcessor linProc = new LINProcessorImpl();
				LINOutput linOutput = linProc.process(linput);
				
				if(!linOutput.hasErrors()){
					for(LINFileOutput fout : linOutput.getFouts()){
						// Each file name supplied by the processor is resolved against the
						// absolute output folder path.
						File outFile = new File(FilenameUtils.concat(linput.getOutFolder().getAbsolutePath(), fout.getFname()));
						// FileUtils.writeStringToFile creates missing parent folders and uses the
						// platform default encoding.
						if(willWrite)
							FileUtils.writeStringToFile(outFile, fout.getFcontent());
					}
				} else groupError.add(linOutput.getGroupErrors());
			}
		} else {
			LIN32Input linput = new LIN32Input();
			linput.setNcfToolHome(getNCFToolHome());
			linput.setLgnFile(new File(inPathStr));
			linput.setOutFolder(new File(outPathStr));
			linput.setOverwriteOutput(isOverwrite);
			
			// The same existence check as on the 16 path, except that the types header takes the
			// place of the hardware-config header.
			if(!linput.isOverwriteOutput()){
				String outPath = linput.getOutFolder().getAbsolutePath();
				File cFile = new File(FilenameUtils.concat(outPath, Utils.OUT_LIN_SOURCE_CFG_FILE_NAME));
				File hFile = new File(FilenameUtils.concat(outPath, Utils.OUT_LIN_HEADER_CFG_FILE_NAME));
				File typesFile = new File(FilenameUtils.concat(outPath, Utils.OUT_LIN_CFG_TYPES_FILE_NAME));
				if(cFile.exists() || hFile.exists() || typesFile.exists()){	willWrite = false; }
			}
			
			if(groupError.isEmpty()){			
				isScriptProcessed = true;				
				LINProcessor linProc = new LINProcessorImpl();
				LINOutput linOutput = linProc.process(linput);
				
				if(!linOutput.hasErrors()){
					for(LINFileOutput fout : linOutput.getFouts()){
						File outFile = new File(FilenameUtils.concat(linput.getOutFolder().getAbsolutePath(), fout.getFname()));
						if(willWrite)
							FileUtils.writeStringToFile(outFile, fout.getFcontent());
					}
				} else groupError.add(linOutput.getGroupErrors());
			}
		}			
		groupError.setScriptProcessed(isScriptProcessed);
		return groupError;
	}
	
	public static String getErrorMessages(LINGroupError gError, boolean willOverwrite, boolean showDate) {
		String result = null;
		if(gError.hasErrors()) {
			String strError = "";
			StringBuffer strBuf = new StringBuffer();
			
			for (ErrorCode errCode : gError.keySetCode()) {
				List<LINError> lstErr = gError.getError(errCode);
				for (LINError err : lstErr) {
					if (err.getCode() != ErrorCode.SHOW_HELP) {
						strError = "Error: ";
						String fName = err.getFileName();
						// A missing file name becomes an empty string, which leaves two spaces
						// after "Error:".
						strError += (fName == null ? "" : fName);
						strError += " ";
						strError += err.getDesc();
						strError += " - ";
						strError += errCode.desc;
						strError += "\n";
						strBuf.append(strError);
					}
				}
			}
			// The wording is chosen from gError.size(); for example, a size of 1 gives "There is 1
			// error." and a size of 3 gives "There are 3 errors."
			if (gError.size() > 0) {
				if (gError.size() == 1) {
					strBuf.append("There is ").append(gError.size()).append(" error.\n");
				} else {
					strBuf.append("There are ").append(gError.size()).append(" errors.\n");
				}
			}
			// Formats with the default locale and time zone, with two spaces between the date part
			// and the time part.
			SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd, yyyy  HH:mm:ss");
			Date now = new Date();
			String dateStr = sdf.format(now);
			dateStr = "-------------" + dateStr + "-------------\n";	
			result = (showDate ? dateStr : "") + strBuf.toString();
		} else {	
			StringBuffer strBuf = new StringBuffer();
			// The warning is added whenever willOverwrite is false; this method does not itself
			// check whether any output files existed.
			String message = "Warning: output files have already existed, so they are not overwriten.\n\t"
							+ "Please check Overwrite option to overwrite these files.";			
			
			SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd, yyyy  HH:mm:ss");
			Date now = new Date();
			String dateStr = sdf.format(now);
			dateStr = "-------------" + dateStr + "-------------\n";
			
			strBuf.append((showDate ? dateStr : "")).
				   append(willOverwrite ? "" : message + "\n").
				   append("Processing is completed!").append( "\n");
			
			result = strBuf.toString();
		}
		return result;				
	}
}
