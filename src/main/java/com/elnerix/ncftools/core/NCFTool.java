/*
 * Command-line front end that parses options with Apache Commons CLI and picks the LIN16 path
 * (-npf, optional -mcu) or the LIN32 path (-lgn). It checks or creates the output folder, runs
 * LINProcessorImpl and writes each returned file into that folder. Results come back as a
 * LINGroupError, which getErrorMessages turns into text for main to print. Static fields hold the
 * state of the latest run: process resets npfFile, lgnFile, ldfFiles and willWrite and then fills
 * them in, so the getters reflect only the last call and are shared by every caller.
 */
package com.elnerix.ncftools.core;

import com.elnerix.ncftools.models.LIN16Input;
import com.elnerix.ncftools.models.LIN32Input;
import com.elnerix.ncftools.models.LINFileOutput;
import com.elnerix.ncftools.models.LINOutput;
import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.error.LINGroupError;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.PosixParser;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NCFTool {
	
	private static Logger log = LoggerFactory.getLogger(NCFTool.class);
	
	private static final Option npfOp = new Option("npf","npffile",true,"NPF input file");
	private static final Option lgnOp = new Option("lgn","lgnfile",true,"LGN input file");
	private static final Option outOp = new Option("o","outfolder",true,"Output folder");
	private static final Option owOp = new Option("u","update",false,"Update existing files in output result when option present.");
	private static final Option mcuOp = new Option("mcu","mcufile",true,"MCU config file.");
	private static final Option hOp = new Option("?","help",false,"Show Usage/Help");
	
	/**
	 * The full set is the one parsed against. In this class the two narrower sets are only used
	 * for help output, so -mcu is accepted alongside -lgn but has no effect there.
	 */
	private static final Options options = new Options();
	private static final Options LIN16options = new Options();
	private static final Options LIN32options = new Options();
	
	/**
	 * Cleared when -u is absent and a generated file name already exists in the output folder;
	 * processing still runs, but nothing is written, and main passes this flag to getErrorMessages
	 * to add the warning.
	 */
	private static boolean willWrite = true;
	
	private static File npfFile = null;
	private static File lgnFile = null;
	private static List<File> ldfFiles = null;

	static {
		options.addOption(hOp);
		options.addOption(npfOp);
		options.addOption(lgnOp);
		options.addOption(mcuOp);
		options.addOption(outOp);
		options.addOption(owOp);
		
		LIN16options.addOption(hOp);
		LIN16options.addOption(npfOp);
		LIN16options.addOption(mcuOp);
		LIN16options.addOption(outOp);
		LIN16options.addOption(owOp);
		
		LIN32options.addOption(hOp);
		LIN32options.addOption(lgnOp);
		LIN32options.addOption(outOp);
		LIN32options.addOption(owOp);
	}

	public static boolean getWillWrite() {
		return willWrite;
	}

	public static Options getOptions() {
		return options;
	}
	
	public static Options getLin16Options() { //LIN16
		return LIN16options;
	}
	
	public static Options getLin32Options() { //LIN32
		return LIN32options;
	}

	public static Option getNpfop() {
		return npfOp;
	}

	public static Option getLgnop() {
		return lgnOp;
	}

	public static Option getOutop() {
		return outOp;
	}
	
	public static Option getOwop() {
		return owOp;
	}
	
	public static Option getHop() {
		return hOp;
	}
	
	public static void showUsage(Options options) {
		HelpFormatter formatter = new HelpFormatter();
		formatter.printHelp(" ", options, true);
	}
	
	/**
	 * The environment variable wins, the system property is the fallback, and the result is null
	 * when neither is set.
	 */
	private static String getNCFToolHome() {
		String ncfToolHome = System.getenv("NCFTOOL_HOME");
		if (ncfToolHome==null) {
			ncfToolHome = System.getProperty("NCFTOOL_HOME");
		}
		return ncfToolHome;
	}

	public static File getNpfFile() {
		return npfFile;
	}

	public static File getLgnFile() {
		return lgnFile;
	}

	public static List<File> getLdfFiles() {
		return ldfFiles;
	}
	
	
	/**
	 * PosixParser is deprecated in Commons CLI, hence the suppression. Returns null only when help
	 * was requested; otherwise it returns an error group, empty on success, flagged with whether
	 * the processor ran.
	 */
	@SuppressWarnings("deprecation")
	public static LINGroupError process(String[] args) throws Exception {
		// Resetting the shared static state keeps the getters from reporting values left over from
		// an earlier call.
		npfFile = null;
		lgnFile = null;
		ldfFiles = new ArrayList<File>();
		willWrite = true;
		
		boolean isScriptProcessed = false;
		CommandLineParser parser = new PosixParser();
		// An unknown option, or -npf, -lgn, -o or -mcu without a value, makes parse throw
		// ParseException, which propagates to the caller.
		CommandLine line = parser.parse( options, args );

		// Help takes priority over every other option: both usage blocks are printed and null is
		// returned, which main treats as nothing to report.
		if (line.hasOption(hOp.getOpt())) {
			NCFTool.showUsage(LIN16options);
			System.out.println("or");
			NCFTool.showUsage(LIN32options);
			return null;
		}
		
		LINGroupError groupError = new LINGroupError();
		
		// -o decides the branch. Inside it, -npf is checked before -lgn, so giving both runs the
		// LIN16 path without an error, and giving neither returns an empty group with
		// isScriptProcessed false.
		if (line.hasOption(outOp.getOpt())) {
			if (line.hasOption(npfOp.getOpt())) {
				LIN16Input linput = new LIN16Input();
				linput = populateInParams(line, linput);
				// npfFile must be set before checkOutputFolder runs, because that method reads
				// getNpfFile to choose the LIN16 list of output names.
				npfFile = linput.getNpfFile();
				printInParams(linput);
				
				groupError.add(checkOutputFolder(linput.getOutFolder(), linput.isOverwriteOutput()));
				// Without -u, an existing lin_cfg.c or lin_cfg.h only suppresses writing;
				// generation still runs so that its errors are reported.
				if (!linput.isOverwriteOutput()) {
					String outPath = linput.getOutFolder().getAbsolutePath();
					File cFile = new File(FilenameUtils.concat(outPath,"lin_cfg.c"));
					File hFile = new File(FilenameUtils.concat(outPath,"lin_cfg.h"));
					if (cFile.exists() || hFile.exists()) {
						willWrite = false;
					}
				}
				
				// The processor runs only when the folder checks produced no errors.
				if (groupError.isEmpty()) {
					isScriptProcessed = true;
					LINProcessor linProc = new LINProcessorImpl();
					LINOutput linOutput = linProc.process(linput);
					// ldfFiles is read from a static on LINProcessorImpl right after processing,
					// so it reflects this call.
					ldfFiles = LINProcessorImpl.getLdfFiles();
					// If the output has errors, none of its files are written and its errors are
					// merged into the group.
					if (!linOutput.hasErrors()) {
						for (LINFileOutput fout : linOutput.getFouts()) {
							File outFile = new File(FilenameUtils.concat(linput.getOutFolder().getAbsolutePath(),fout.getFname()));
							if (willWrite) {
								// This overload uses the platform default encoding and creates
								// parent directories as needed; an IOException stops the loop and
								// propagates.
								FileUtils.writeStringToFile(outFile, fout.getFcontent());
							}
						}
					} else {
						groupError.add(linOutput.getGroupErrors());
					}
				}
			} else if (line.hasOption(lgnOp.getOpt())) {
				// Mirrors the LIN16 branch, except that lgnFile is set so checkOutputFolder picks
				// the LIN32 name list, and lin_cfg_types.h also counts as an existing output.
				LIN32Input linInput = new LIN32Input();
				linInput = populateInParams(line, linInput);
				lgnFile = linInput.getLgnFile();
				printInParams(linInput);
				
				groupError.add(checkOutputFolder(linInput.getOutFolder(), linInput.isOverwriteOutput()));
				if (!linInput.isOverwriteOutput()) {
					String outPath = linInput.getOutFolder().getAbsolutePath();
					File cFile = new File(FilenameUtils.concat(outPath,"lin_cfg.c"));
					File hFile = new File(FilenameUtils.concat(outPath,"lin_cfg.h"));
					File typesFile = new File(FilenameUtils.concat(outPath,"lin_cfg_types.h"));
					if (cFile.exists() || hFile.exists() || typesFile.exists()) {
						willWrite = false;
					}
				}
				
				if (groupError.isEmpty()) {
					isScriptProcessed = true;
					LINProcessor linProc = new LINProcessorImpl();
					LINOutput linOutput = linProc.process(linInput);
					ldfFiles = LINProcessorImpl.getLdfFiles();
					if (!linOutput.hasErrors()) {
						for (LINFileOutput fout : linOutput.getFouts()) {
							File outFile = new File(FilenameUtils.concat(linInput.getOutFolder().getAbsolutePath(),fout.getFname()));
							if (willWrite) {
								FileUtils.writeStringToFile(outFile, fout.getFcontent());
							}
						}
					} else {
						groupError.add(linOutput.getGroupErrors());
					}
				}
			}
		} else {
			// Without -o nothing is processed; every applicable problem is recorded together
			// before the usage is printed.
			if (!line.hasOption(npfOp.getOpt()) && !line.hasOption(lgnOp.getOpt())) {
				groupError.add(new LINError(ErrorCode.IN_MISSING_INPUT_FILE_OPTION, npfOp.toString() + " or " + lgnOp.toString()));
			}
			
			if (line.hasOption(npfOp.getOpt()) && line.hasOption(lgnOp.getOpt())) {
				groupError.add(new LINError(ErrorCode.NPF_AND_LGN_OPTION_IS_NOT_SIMULTANEOUS, npfOp.toString()));
			}

			// This is always true in this branch, so the missing-output error is always present
			// here.
			if (!line.hasOption(outOp.getOpt())) {
				groupError.add(new LINError(ErrorCode.IN_MISSING_OUT_OPTION, outOp.toString()));
			}
			// SHOW_HELP makes the group non-empty, but getErrorMessages leaves it out of the
			// listed lines.
			groupError.add(new LINError(ErrorCode.SHOW_HELP, "Please use -? or -help to show usage command's options."));
			NCFTool.showUsage(options);
		}
		groupError.setScriptProcessed(isScriptProcessed);
		return groupError;
	}
	
	/**
	 * With errors, the text is an optional date banner, one line per error other than SHOW_HELP,
	 * and a count. Without errors, it is a rounding note, the optional banner, a not-overwritten
	 * warning when willOverwrite is false, and a completion line.
	 */
	public static String getErrorMessages(LINGroupError gError, boolean willOverwrite, boolean showDate) {
		String result = null;
		if (gError.hasErrors()) {
			String strError = "";
			StringBuffer strBuf = new StringBuffer();
			// Errors are listed grouped by code, in the order keySetCode returns them.
			for (ErrorCode errCode : gError.keySetCode()) {
				List<LINError> lstErr = gError.getError(errCode);
				for (LINError err : lstErr) {
					// Each line is "Error: " plus the file name when present, then a space and the
					// description when present, then " - " and the code's text. For example, with
					// no file name and description "abc" the line starts "Error:  abc - ".
					if (err.getCode()!=ErrorCode.SHOW_HELP) {
						strError = "Error: ";
						String fName = err.getFileName();
						strError += (fName!=null?fName:"");
						strError += (err.getDesc()!=null)?(" " + err.getDesc()):"";
						strError += " - ";
						strError += errCode.desc;
						strError+="\n";
						strBuf.append(strError);
					}
				}
			}
			if (gError.size()>0) {
				// A size of 1 gets singular wording and larger sizes get plural; nothing is added
				// for 0.
				if (gError.size()==1) {
					strBuf.append("There is "+gError.size()+" error.\n");
				} else {
					strBuf.append("There are "+gError.size()+" errors.\n");
				}
			}
			
			// Day and month names follow the default locale; the time follows two spaces, and the
			// whole is framed by 13 dashes on each side with a trailing newline, the same banner
			// getDateString builds.
			SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd, yyyy  HH:mm:ss");
			Date now = new Date();
			String dateStr = sdf.format(now);
			dateStr = "-------------"+dateStr+"-------------\n";
			
			
			result = (showDate?dateStr:"")+strBuf.toString();
		} else {
			String message = "Warning: output files have already existed, so they are not overwriten.\n\tPlease check Overwrite option to overwrite these files.";

			SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd, yyyy  HH:mm:ss");
			Date now = new Date();
			String dateStr = sdf.format(now);
			dateStr = "-------------"+dateStr+"-------------\n";
			// In the success branch the rounding note is always included, whichever input type was
			// processed.
			result = "Please note that for master nodes the delay of all frames were rounded up to values that are multiples of time base\n"
					+(showDate?dateStr:"")
					+(willOverwrite?"":(message+"\n"))
					+"Processing is completed!"+"\n";
		}
		
		return result;
	}
	
	public static String getDateString() {
		Date now = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd, yyyy  HH:mm:ss");
		String dateStr = sdf.format(now);
		
		return "-------------"+dateStr+"-------------\n";
	}
	
	/* Begin linDriver Input Parameters */
	private static LIN16Input populateInParams(CommandLine line, LIN16Input linput) {
		// A null argument is replaced with a fresh input, so callers must use the returned object.
		linput = (linput==null?new LIN16Input():linput);
		// This is reached only after process has checked for -o and -npf, so both values are
		// present.
		String ndfFilePath = line.getOptionValue(npfOp.getOpt());
		String outFolderPath = line.getOptionValue(outOp.getOpt());
		linput.setNcfToolHome(NCFTool.getNCFToolHome());
		String mcuFilePath = null;
		
		// The MCU file is set only when -mcu is given; otherwise it keeps whatever LIN16Input
		// holds by default.
		if (line.hasOption(mcuOp.getOpt())) { 
			mcuFilePath = line.getOptionValue(mcuOp.getOpt());
			linput.setMcuFile(new File(mcuFilePath));
		}
		
		linput.setNpfFile(new File(ndfFilePath));
		linput.setOutFolder(new File(outFolderPath));
		// -u takes no value; its presence alone turns overwriting on.
		boolean owOutputFiles = line.hasOption(owOp.getOpt());
		linput.setOverwriteOutput(owOutputFiles);

		return linput;
	}
	
	/**
	 * Echoes the resolved inputs as absolute paths to stdout and to the log; the MCU line appears
	 * only when an MCU file was set.
	 */
	private static void printInParams(LIN16Input linput) {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("NDF file     : "+linput.getNpfFile().getAbsolutePath()).append("\n");
		strBuf.append("Output folder: "+linput.getOutFolder().getAbsolutePath()).append("\n");
		
		if (linput.getMcuFile()!=null) { 
			strBuf.append("MCU file: "+linput.getMcuFile().getAbsolutePath()).append("\n");
		}
		
		if (linput.isOverwriteOutput()) {
			strBuf.append("Overwrite output files");
		} else {
			strBuf.append("Not overwrite output files");
		}
		System.out.println(strBuf.toString());
		log.info("\n"+strBuf.toString());
	}

	/**
	 * Same as the LIN16 overload but with no MCU handling, so a -mcu value is ignored here.
	 */
	private static LIN32Input populateInParams(CommandLine line, LIN32Input linInput) {
		linInput = (linInput==null?new LIN32Input():linInput);
		
		String lgnFilePath = line.getOptionValue(lgnOp.getOpt());
		String outFolderPath = line.getOptionValue(outOp.getOpt());
		linInput.setNcfToolHome(NCFTool.getNCFToolHome());
		
		
		linInput.setLgnFile(new File(lgnFilePath));
		linInput.setOutFolder(new File(outFolderPath));
		boolean owOutputFiles = line.hasOption(owOp.getOpt());
		linInput.setOverwriteOutput(owOutputFiles);
		
		return linInput;
	}
	
	private static void printInParams(LIN32Input linInput) {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("LGN file     \t: "+linInput.getLgnFile().getAbsolutePath()).append("\n");
		strBuf.append("Output folder\t: "+linInput.getOutFolder().getAbsolutePath()).append("\n");
		
		if (linInput.isOverwriteOutput()) {
			strBuf.append("Overwrite output files");
		} else {
			strBuf.append("Not overwrite output files");
		}
		System.out.println(strBuf.toString());
		log.info("\n"+strBuf.toString());
	}
	/* End linDriver Input Parameters */
	
	private static LINGroupError checkOutputFolder(File outFolder, boolean isOverwriteOutput) { 
		// A null folder, a folder under ./templates, a failed creation or a path that is a file
		// each add an error; a missing folder is created along with its parents.
		LINGroupError gError = new LINGroupError();
		// Resolved against the working directory. For example, with working directory /w,
		// /w/templates/out is rejected while /w/templates itself passes, because the prefix
		// includes the trailing separator.
		File templatesFolder = new File("templates");
		if (outFolder==null) {
			gError.add(new LINError(ErrorCode.OUT_FOLDER_NOT_FOUND, "Output folder does not exist!!!..."));
		} else {
			if (outFolder.getAbsolutePath().startsWith(templatesFolder.getAbsolutePath()+File.separator)) {
				gError.add(new LINError(ErrorCode.OUT_FOLDER_CREATED_FAILD, "Can not use [templates] for ouput folder!"));
			}
			
			// Creation is attempted only when the templates check passed.
			if (gError.isEmpty()) {
				if (!outFolder.exists()) {
					try {
						FileUtils.forceMkdir(outFolder);
					} catch (Exception e) {
						gError.add(new LINError(ErrorCode.OUT_FOLDER_CREATED_FAILD, "Can not create output folder!..."+e.getMessage()));
					}
				} else {
					if (outFolder.isFile()) {
						gError.add(new LINError(ErrorCode.OUT_FOLDER_IS_FILE, "It is not folder path, it is file path!..."));
					}
				}
			}
		}

		// With overwrite on, or with any folder error, the collected errors are returned as they
		// stand.
		if (isOverwriteOutput||!gError.isEmpty()) { 
			return gError;
		} else {			
			// The LIN16 or LIN32 name list is chosen from whichever input file process set before
			// this call.
			if (getNpfFile()!=null) {
				for (String fname : Utils.LIN16_OUT_FILE_NAMES) {
					File chkFile = new File(FilenameUtils.concat(outFolder.getAbsolutePath(),fname));
					if (chkFile.exists()) {
						gError.add(new LINError(ErrorCode.OUT_FILE_EXISTED,"Output file[] already exists."));
					}
				}
			} else if (getLgnFile()!=null) {
				for (String fname : Utils.LIN32_OUT_FILE_NAMES) {
					File chkFile = new File(FilenameUtils.concat(outFolder.getAbsolutePath(),fname));
					if (chkFile.exists()) {
						gError.add(new LINError(ErrorCode.OUT_FILE_EXISTED,"Output file[] already exists."));
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Runs process and prints the rendered messages with a date banner; exceptions from parsing,
	 * processing or writing propagate out of main.
	 */
	public static void main(String[] args) throws Exception {
		LINGroupError groupError = NCFTool.process(args);
		// null: the usage was shown
		if (groupError != null) {
			System.out.print(NCFTool.getErrorMessages(groupError, NCFTool.getWillWrite(), true));
		}
	}
	
}
