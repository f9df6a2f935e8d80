/*
 * Validates LIN network description files and, when validation succeeds, builds a configuration
 * model and hands it to LINTemplateManager to produce output files. validateLDF checks a single
 * LDF file and sorts its nodes by LIN protocol. process(LIN16Input) reads an MCU config and an NPF
 * file, then the LDF files named by the NPF networks, and generates header and source outputs.
 * process(LIN32Input) does the same from an LGN file and generates types, header and source
 * outputs. processScript runs the LIN16 validation but keeps the scripts in the static sharedModel
 * that readScript returns. Every flow resets the static ldfFiles list, collects problems as
 * LINError entries in a LINOutput instead of throwing, and turns unexpected exceptions into
 * SYSTEM_ERROR.
 */
package com.elnerix.ncftools.core;

import com.elnerix.ncftools.core.ldf.LDFProcessor;
import com.elnerix.ncftools.core.lgn.LGNProcessor;
import com.elnerix.ncftools.core.mcu.MCUProcessor;
import com.elnerix.ncftools.core.npf.NPFProcessor;
import com.elnerix.ncftools.core.validation.LDFValidator;
import com.elnerix.ncftools.core.validation.LDFValidatorFactory;
import com.elnerix.ncftools.core.validation.LGNValidatorFactory;
import com.elnerix.ncftools.core.validation.MCUValidatorFactory;
import com.elnerix.ncftools.core.validation.NPFHardwareValidator;
import com.elnerix.ncftools.core.validation.NPFValidatorFactory;
import com.elnerix.ncftools.models.LIN16Input;
import com.elnerix.ncftools.models.LIN16Model;
import com.elnerix.ncftools.models.LIN32Input;
import com.elnerix.ncftools.models.LIN32Model;
import com.elnerix.ncftools.models.LINFileOutput;
import com.elnerix.ncftools.models.LINOutput;
import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.error.LINGroupError;
import com.elnerix.ncftools.models.ldf.LDFEventTriggeredFrame;
import com.elnerix.ncftools.models.ldf.LDFFrame;
import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.lgn.LGNInterface;
import com.elnerix.ncftools.models.lgn.LGNScript;
import com.elnerix.ncftools.models.mcu.MCUScript;
import com.elnerix.ncftools.models.npf.NPFNetworkRCR;
import com.elnerix.ncftools.models.npf.NPFScript;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.antlr.runtime.RecognitionException;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

/**
 * <p>
 * Implementation of main interface of LIN NCF Tools
 * </p>
 * 
 */
public class LINProcessorImpl implements LINProcessor {
	
	/**
	 * One model shared by all instances. processScript replaces its scripts only when validation
	 * ends with no errors, so a failed run leaves the previous scripts in place for readScript.
	 */
	private static LIN16Model sharedModel = new LIN16Model();
	
	/**
	 * Static and shared by all instances. Null until the first call to validateLDF, process or
	 * processScript. Each of those calls replaces it with a new list, then adds every LDF path it
	 * tries, including paths that turn out not to exist.
	 */
	private static List<File> ldfFiles = null;
	/**
	 * Returns the field itself, so callers see the list of the most recent call and any later
	 * replacement of it.
	 */
	public static List<File> getLdfFiles() {
		return ldfFiles;
	}
	

	/**
	 * Reads and parses the single LDF at the given path and runs the LDF validators on it. If
	 * there is no syntax error, it records node names per protocol in the output, and for
	 * classic-checksum nodes a map from node name to frame PIDs.
	 */
	@Override
	public LINOutput validateLDF(String linkToLDFFile) {
		LINOutput linOut = new LINOutput();
		ldfFiles = new ArrayList<File>();
		try {
			LDFProcessor ldfProc = new LDFProcessor();
			NPFValidatorFactory npfFactory = NPFValidatorFactory.newInstance();

			if (linOut.hasErrors()) {
				return linOut;
			}

			List<LDFScript> lstLdfScript = new ArrayList<LDFScript>();
			File ldfFile = null;
			// The raw argument is kept as the error's file name, while the error message uses the
			// File's path.
			String fileName = linkToLDFFile;
			ldfFile = new File(linkToLDFFile);
			// Added before the existence check, so a missing file is still listed by getLdfFiles.
			ldfFiles.add(ldfFile);
			if (!ldfFile.exists() || !ldfFile.isFile()) {
				LINError linErr = new LINError(ErrorCode.LDF_FILE_NOT_FOUND, ldfFile.getPath());
				linErr.setFileName(fileName);
				linOut.addError(linErr);
			} else {
				try {
					// This FileUtils overload uses the platform default charset; an IOException
					// here reaches the outer catch and becomes SYSTEM_ERROR.
					String strLdfScript = FileUtils.readFileToString(ldfFile);

					LDFValidatorFactory ldfFactory = LDFValidatorFactory.newInstance();

					// Grammar failures come out as RecognitionException and are reported below as
					// SYNTAX_ERROR with the file's short name.
					LDFScript objLdfScript = ldfProc.process(strLdfScript, ldfFactory, npfFactory);

					// When the LDF declares no diagnostic frames, defaults are filled in before
					// any validation or PID lookup sees the script.
					if (objLdfScript.getDiagnosticFrames() == null) {
						objLdfScript.setDefaultDiagnosticFrames();
					}

					// The coding-logic check runs only when parsing left no validation errors. The
					// script is kept and classified either way.
					if (objLdfScript.getValidationError() != null && objLdfScript.getValidationError().hasErrors()) {
						linOut.addError(objLdfScript.getValidationError());
					} else {
						List<LINError> linErrors = LDFValidator.validateLdfCodingLogic(objLdfScript, ldfFile);
						if (linErrors != null && linErrors.size() > 0) {
							linOut.addErrors(linErrors);
						}
					}
					lstLdfScript.add(objLdfScript);
					
					// The version string is tested by substring in a fixed order: 1.3, J2602, 2.0,
					// then 2.1 or 2.2. For example, "2.2" fails the first three tests and lands in
					// the last branch. A version matching none of them records no node names and
					// no classic map.
					if (objLdfScript.getLinProtocolVersion().contains("1.3")) {
						// In a 1.3 network, the master and every slave are listed as 1.3 nodes.
						linOut.addNodeNameNode13(objLdfScript.getNodes().getMaster().getMasterName());
						for (String slave: objLdfScript.getNodes().getSlaves()) {
							linOut.addNodeNameNode13(slave);
						}
						// Each node name maps to the PIDs, as strings, of the frames associated
						// with it. A frame name is looked up first among ordinary frames, then
						// among event-triggered frames (when the script has any), and is skipped
						// if neither holds it.
						Map<String, List<String>> listClassic = new HashMap<>();
						List<String> classicPids = new ArrayList<String>();
						String nodeName = objLdfScript.getNodes().getMaster().getMasterName();
						for (String frameName : objLdfScript.getListAssociateFrame(nodeName)) {
							LDFFrame frame = objLdfScript.getFrames().findFrame(frameName);
							if (frame != null) {
									classicPids.add(frame.getFramePID().toString());
							} else {
								if (objLdfScript.getEventTriggeredFrames() != null) {
									LDFEventTriggeredFrame etFrame = objLdfScript.getEventTriggeredFrames().findEventFrame(frameName);
									if (etFrame != null) {
										classicPids.add(etFrame.getEtFramePID().toString());
									}
								}
							}
						}
						listClassic.put(nodeName, classicPids);
						// Slaves use the same lookup as the master. classicPids is renewed for
						// each node so that every map entry owns its own list.
						for (int i=0; i<objLdfScript.getNodes().getSlaves().size(); i++) {
							classicPids = new ArrayList<String>();
							nodeName = objLdfScript.getNodes().getSlaves().get(i);
							for (String frameName : objLdfScript.getListAssociateFrame(nodeName)) {
								LDFFrame frame = objLdfScript.getFrames().findFrame(frameName);
								if (frame != null) {
									classicPids.add(frame.getFramePID().toString());
								} else if (objLdfScript.getEventTriggeredFrames() != null) {
									LDFEventTriggeredFrame etFrame = objLdfScript.getEventTriggeredFrames().findEventFrame(frameName);
									if (etFrame != null) {
										classicPids.add(etFrame.getEtFramePID().toString());
									}
								}
							}
							listClassic.put(nodeName, classicPids);
						}
						linOut.setListClassic(listClassic);
					} else if (objLdfScript.getLinProtocolVersion().contains("J2602")) {
						// J2602 networks only list node names; no classic PID map is set.
						linOut.addNodeNameNodeJ2602(objLdfScript.getNodes().getMaster().getMasterName());
						for (String slave: objLdfScript.getNodes().getSlaves()) {
							linOut.addNodeNameNodeJ2602(slave);
						}
					} else if (objLdfScript.getLinProtocolVersion().contains("2.0")) {
						// In a 2.0 network the protocol of each node comes from its node
						// attributes. mix becomes true once any node declares 1.3, which decides
						// how the master is listed afterwards.
						boolean mix = false;
						Map<String, List<String>> listClassic = new HashMap<>();
						List<String> classicPids = new ArrayList<String>();
						List<String> masterClassicPids = new ArrayList<String>();
						
						for (int i=0; i<objLdfScript.getNodeAttributes().size(); i++) {
							// The parsed protocol may be a Double, whose toString gives text such
							// as "2.0" or "1.3", or a String. Any other type makes the cast throw,
							// and a null makes contains throw. Both are reported by the outer
							// catch as SYSTEM_ERROR.
							Object pro = objLdfScript.getNodeAttributes().get(i).getLinProtocol();
							String nodeName = objLdfScript.getNodeAttributes().get(i).getNodeName();
							
							String linProtocol = null;
							if (pro instanceof Double) {
								linProtocol = pro.toString();
							} else {
								linProtocol = (String) pro;
							}
							
							// A node whose protocol contains neither "2.0" nor "1.3" is put in no
							// list.
							if (linProtocol.contains("2.0")) {
								linOut.addNodeNameNode20(nodeName);
							} else if (linProtocol.contains("1.3")) {
								mix = true;
								linOut.addNodeNameNode13(nodeName);
								classicPids = new ArrayList<String>();
								for (String frameName : objLdfScript.getListAssociateFrame(nodeName)) {
									LDFFrame frame = objLdfScript.getFrames().findFrame(frameName);
									if (frame != null) {
											classicPids.add(frame.getFramePID().toString());
											// PIDs of every 1.3 node are also gathered for the
											// master, which takes part in those frames. A PID
											// shared by two such nodes is added twice.
											masterClassicPids.add(frame.getFramePID().toString());
									} else {
										if (objLdfScript.getEventTriggeredFrames() != null) {
											LDFEventTriggeredFrame etFrame = objLdfScript.getEventTriggeredFrames().findEventFrame(frameName);
											if (etFrame != null) {
												classicPids.add(etFrame.getEtFramePID().toString());
												masterClassicPids.add(etFrame.getEtFramePID().toString());
											}
										}
									}
								}
								listClassic.put(nodeName, classicPids);
							}
						}
						//master node
						String nodeName = objLdfScript.getNodes().getMaster().getMasterName();
						linOut.addNodeNameNode20(nodeName);
						if (mix) {
							linOut.addNodeNameNode13(nodeName);
							listClassic.put(nodeName, masterClassicPids);
						}
						// Set even when no node is 1.3, in which case the map is empty.
						linOut.setListClassic(listClassic);
					} else if (objLdfScript.getLinProtocolVersion().contains("2.1") || objLdfScript.getLinProtocolVersion().contains("2.2")) {
						boolean mix = false;
						Map<String, List<String>> listClassic = new HashMap<>();
						List<String> classicPids = new ArrayList<String>();
						List<String> masterClassicPids = new ArrayList<String>();
						
						for (int i=0; i<objLdfScript.getNodeAttributes().size(); i++) {
							Object pro = objLdfScript.getNodeAttributes().get(i).getLinProtocol();
							String nodeName = objLdfScript.getNodeAttributes().get(i).getNodeName();
							
							String linProtocol = null;
							if (pro instanceof Double) {
								linProtocol = pro.toString();
							} else {
								linProtocol = (String) pro;
							}
							
							if (linProtocol.contains("2.1") || linProtocol.contains("2.2")) {
								linOut.addNodeNameNode2x(nodeName);
							} else if (linProtocol.contains("1.3")) {
								mix = true;
								linOut.addNodeNameNode13(nodeName);
								classicPids = new ArrayList<String>();
								for (String frameName : objLdfScript.getListAssociateFrame(nodeName)) {
									LDFFrame frame = objLdfScript.getFrames().findFrame(frameName);
									if (frame != null) {
											classicPids.add(frame.getFramePID().toString());
											masterClassicPids.add(frame.getFramePID().toString());
									} else {
										if (objLdfScript.getEventTriggeredFrames() != null) {
											LDFEventTriggeredFrame etFrame = objLdfScript.getEventTriggeredFrames().findEventFrame(frameName);
											if (etFrame != null) {
												classicPids.add(etFrame.getEtFramePID().toString());
												masterClassicPids.add(etFrame.getEtFramePID().toString());
											}
										}
									}
								}
								listClassic.put(nodeName, classicPids);
							}
						}
						//master node
						String nodeName = objLdfScript.getNodes().getMaster().getMasterName();
						linOut.addNodeNameNode2x(nodeName);
						if (mix) {
							linOut.addNodeNameNode13(nodeName);
							listClassic.put(nodeName, masterClassicPids);
						}
						linOut.setListClassic(listClassic);
					}
				} catch (RecognitionException rex) {
					// Parse failures of this one file are reported with its short name; the
					// protocol check below is then skipped because an error exists.
					linOut.addError(new LINError(ErrorCode.SYNTAX_ERROR, rex, ldfFile.getName()));
				}
			}
			
			// The list holds at most this one script, and ldfFile is the file just read.
			if (! linOut.hasErrors()) {
				// check protocol version  of all LDF of network
				List<LINError> err = LDFValidator.validateProtocolVersion(lstLdfScript, ldfFile);
				if (err != null && err.size() > 0) {
					linOut.addErrors(err);
				}
			}
			
		} catch (Exception e) {
			// IO and runtime failures from any step become one SYSTEM_ERROR carrying the exception
			// message, and the partly filled output is still returned.
			linOut.addError(new LINError(ErrorCode.SYSTEM_ERROR, e.getMessage()));
		}
		
		return linOut;
	}
	
	/**
	 * Runs the stages in the order MCU, NPF, then the LDF files, returning early after each stage
	 * that added errors, because each later stage needs the scripts parsed before it. Output files
	 * are generated only when every check passes.
	 */
	@Override
	public LINOutput process(LIN16Input linput) {
		LINOutput linOut = new LINOutput();
		ldfFiles = new ArrayList<File>();
		try 
		{
			MCUProcessor mcuProc = new MCUProcessor();
			NPFProcessor npfProc = new NPFProcessor();
			LDFProcessor ldfProc = new LDFProcessor();

			NPFValidatorFactory npfFactory = NPFValidatorFactory.newInstance();
			MCUValidatorFactory mcuFactory = MCUValidatorFactory.newInstance();

			// The same mcuFactory instance is given to both processors, and the NPF processor also
			// receives the NPF factory.
			mcuProc.setValidatorFactory(mcuFactory);
			npfProc.setValidatorFactory(npfFactory, mcuFactory);

			MCUScript objMcuScript = null;
			NPFScript objNpfScript = null;

			File mcuFile = linput.getMcuFile();
			// Without an explicit MCU file, MCU_config.cfg is taken from the tool home, or else
			// from the working directory.
			if (mcuFile == null) {
				if (linput.getNcfToolHome() != null) {
					mcuFile = new File(FilenameUtils.concat(linput.getNcfToolHome(), "MCU_config.cfg"));
				} else {
					mcuFile = new File("MCU_config.cfg");
				}
			}
			
			// Both missing-file checks run before returning, so a missing MCU file and a missing
			// NPF file are reported together.
			if (mcuFile == null || !mcuFile.isFile()) {
				String mcuFilePath = mcuFile == null ? "" : mcuFile.getAbsolutePath();
				linOut.addError(new LINError(ErrorCode.MCU_FILE_NOT_FOUND, "MCU ["+mcuFilePath+"] file not found!"));
			}
			
			File npfFile =  linput.getNpfFile();
			if (npfFile == null || !npfFile.isFile()) {
				String npfFilePath = npfFile == null ? "" : npfFile.getAbsolutePath();
				linOut.addError(new LINError(ErrorCode.NPF_FILE_NOT_FOUND, "NPF ["+npfFilePath+"] file not found!"));
			}
			
			
			if (linOut.hasErrors())
				return linOut;
			
			try {
				String strMcuScript = FileUtils.readFileToString(mcuFile);
				objMcuScript = mcuProc.process(strMcuScript);
				if (objMcuScript.getValidationError() != null && objMcuScript.getValidationError().hasErrors()) {
					// The group's errors are given the MCU file's short name before being added to
					// the output.
					objMcuScript.getValidationError().updateFileNameInfo(mcuFile.getName());
					linOut.addError(objMcuScript.getValidationError());
				}
			} catch (RecognitionException rex) {
				linOut.addError(new LINError(ErrorCode.SYNTAX_ERROR, rex, mcuFile.getName()));
			}
			
			
			// Stops here when the MCU stage failed, since the NPF relation check below needs
			// objMcuScript.
			if (linOut.hasErrors())
				return linOut;

			try {
				String strNpfScript = FileUtils.readFileToString(npfFile);				
				objNpfScript = npfProc.process(strNpfScript);
				if (objNpfScript.getValidationError() != null && objNpfScript.getValidationError().hasErrors()) {
					objNpfScript.getValidationError().updateFileNameInfo(npfFile.getName());
					linOut.addError(objNpfScript.getValidationError());
				} else {
					// The hardware checks run only when NPF parsing left no validation errors.
					// Their errors are merged into the NPF script's own group, which is stored
					// back and given the file name, and they are also added to the output one by
					// one.
					List<LINError> linErrors = NPFHardwareValidator.validateNpfCodingLogic(objNpfScript);
					if (linErrors != null && linErrors.size() > 0) {
						LINGroupError gError = objNpfScript.getValidationError();
						gError.add(linErrors);
						objNpfScript.setValidationError(gError);
						objNpfScript.getValidationError().updateFileNameInfo(npfFile.getName());
						linOut.addErrors(linErrors);
					}
					
					// Checks the NPF against the MCU script parsed earlier.
					linErrors = NPFHardwareValidator.validateMcuAndNpfRelation(objMcuScript, objNpfScript);
					if (linErrors != null && linErrors.size() > 0) {
						LINGroupError gError = objNpfScript.getValidationError();
						gError.add(linErrors);
						objNpfScript.setValidationError(gError);
						objNpfScript.getValidationError().updateFileNameInfo(npfFile.getName());
						linOut.addErrors(linErrors);
					}
				}
			} catch (RecognitionException rex) {
				linOut.addError(new LINError(ErrorCode.SYNTAX_ERROR, rex, npfFile.getName()));
			}

			if (linOut.hasErrors())
				return linOut;
			
			List<LDFScript> lstLdfScript = new ArrayList<LDFScript>();
			File ldfFile = null;
			
			// LDF names from the NPF are resolved against the NPF file's folder, with double
			// quotes removed. For example, "\"net1.ldf\"" becomes net1.ldf inside that folder. A
			// null name becomes an empty string, which names no regular file and so is reported as
			// not found.
			String inputFolder = FilenameUtils.getFullPath(npfFile.getAbsolutePath());
			for (NPFNetworkRCR npfNetwork: objNpfScript.getNetwork().getNetworkRcrs()) {
				String fileName = npfNetwork.getFileName();
				fileName = fileName == null ? "" : fileName.replaceAll("\"", "");
				ldfFile = new File(FilenameUtils.concat(inputFolder, fileName));
				ldfFiles.add(ldfFile);
				// The loop goes on after a missing or broken file, so every bad LDF of the network
				// is reported in one run.
				if (!ldfFile.exists() || !ldfFile.isFile()) {
					LINError linErr = new LINError(ErrorCode.LDF_FILE_NOT_FOUND, ldfFile.getPath());
					linErr.setFileName(fileName);
					linOut.addError(linErr);
				} else {
					try {
						String strLdfScript = FileUtils.readFileToString(ldfFile);

						LDFValidatorFactory ldfFactory = LDFValidatorFactory.newInstance();

						LDFScript objLdfScript = ldfProc.process(strLdfScript, ldfFactory, npfFactory);
						// Links the LDF script to its NPF network record and gives it the file
						// name before the checks below use it.
						objLdfScript.setNpfNetwork(npfNetwork);
						objLdfScript.updateFileNameInfo(fileName);

						if (objLdfScript.getDiagnosticFrames() == null) {
							objLdfScript.setDefaultDiagnosticFrames();
						}

						if (objLdfScript.getValidationError() != null && objLdfScript.getValidationError().hasErrors()) {
							linOut.addError(objLdfScript.getValidationError());
						} else {
							List<LINError> linErrors = LDFValidator.validateLdfCodingLogic(objLdfScript, ldfFile);
							if (linErrors != null && linErrors.size() > 0) {
								linOut.addErrors(linErrors);
							}
							// The diagnostic class and the presence of the network's node name in
							// the LDF are checked against the NPF, and errors are reported against
							// npfFile.
							linErrors = LDFValidator.validateDiagnosticClass(objNpfScript, objLdfScript, npfFile);
							if (linErrors != null && linErrors.size() > 0) {
								linOut.addErrors(linErrors);
							}
							LINError err = LDFValidator.validateNodeExist(npfNetwork.getNodeName(), objLdfScript, npfFile);
							if (err != null){
								linOut.addError(err);
							}
						}
						// Kept even when it has errors; generation below is still blocked by
						// hasErrors.
						lstLdfScript.add(objLdfScript);
						
					} catch (RecognitionException rex) {
						linOut.addError(new LINError(ErrorCode.SYNTAX_ERROR, rex, ldfFile.getName()));
					}
				}
				
			}
			
			// Cross-file checks consider all LDF scripts together. The ldfFile passed is the last
			// one tried, or null when the NPF lists no networks.
			if (! linOut.hasErrors()) {
				// check protocol version  of all LDF of network
				List<LINError> err = LDFValidator.validateProtocolVersion(lstLdfScript, ldfFile);
				if (err != null && err.size() > 0) {
					linOut.addErrors(err);
				}
				
				// check NPF network information against the LDF files
				List<LINError> npfNetworkInfoErrors = LDFValidator.validateNpfNetworkInformation(lstLdfScript, objNpfScript, npfFile);
				if (npfNetworkInfoErrors != null && npfNetworkInfoErrors.size() > 0) {
					linOut.addErrors(npfNetworkInfoErrors);
				}
			}
			
			// Validation OK => ready to generate output files
			if (! linOut.hasErrors()) {
				
				// A fresh model is built for each call; sharedModel is not touched here.
				LIN16Model linModel = new LIN16Model();
				linModel.setMcuScript(objMcuScript);
				linModel.setNpfScript(objNpfScript);
				linModel.setLstLdfScript(lstLdfScript);
				
				// The header output is added before the source output, so the output list keeps
				// that order.
				LINFileOutput linCfgHeaderFOut = LINTemplateManager.generateCfgHeader(linModel);
				linOut.addFileOutput(linCfgHeaderFOut);
				
				LINFileOutput linCfgSourceFOut = LINTemplateManager.generateCfgSource(linModel);
				linOut.addFileOutput(linCfgSourceFOut);
			}
			
		} catch (Exception e) {
			linOut.addError(new LINError(ErrorCode.SYSTEM_ERROR, e.getMessage()));
		}
		
		return linOut;
	}
	
	/**
	 * LIN32 flow: an LGN file replaces the MCU and NPF inputs. Stages are gated by nested
	 * hasErrors checks instead of early returns, with the same collect-then-generate pattern.
	 */
	@Override
	public LINOutput process(LIN32Input linInput) {
		LINOutput linOut = new LINOutput();
		ldfFiles = new ArrayList<File>();
		try 
		{
			LGNProcessor lgnProc = new LGNProcessor();
			LDFProcessor ldfProc = new LDFProcessor();

			LGNValidatorFactory lgnFactory = LGNValidatorFactory.newInstance();

			lgnProc.setValidatorFactory(lgnFactory);

			LGNScript objLgnScript = null;
			File lgnFile = linInput.getLgnFile();
			
			// Unlike the MCU file, the LGN file has no default location.
			if (lgnFile == null || !lgnFile.isFile()) {
				String lgnFilePath = lgnFile == null ? "" : lgnFile.getAbsolutePath();
				linOut.addError(new LINError(ErrorCode.LGN_FILE_NOT_FOUND, "LGN ["+lgnFilePath+"] file not found!"));
			}			
			
			if (!linOut.hasErrors()) {
				try {
					String strLgnScript = FileUtils.readFileToString(lgnFile);
					objLgnScript = lgnProc.process(strLgnScript);
					
					if (objLgnScript.getValidationError() != null && objLgnScript.getValidationError().hasErrors()) {
						objLgnScript.getValidationError().updateFileNameInfo(lgnFile.getName());
						linOut.addError(objLgnScript.getValidationError());
					}
				} catch (RecognitionException rex) {
					linOut.addError(new LINError(ErrorCode.SYNTAX_ERROR, rex, lgnFile.getName()));
				}
			}			
			
			if (!linOut.hasErrors()) {
				List<LDFScript> lstLdfScript = new ArrayList<LDFScript>();
				File ldfFile = null;

				// LDF paths are resolved against the LGN file's folder, with the same quote
				// stripping and empty-name handling as in the NPF flow.
				String inputFolder = FilenameUtils.getFullPath(lgnFile.getAbsolutePath());
				for (LGNInterface lgnInterface: objLgnScript.getLgnInterfaces()) {
					String fileName = lgnInterface.getFileName();
					fileName = fileName == null ? "" : fileName.replaceAll("\"", "");
					ldfFile = new File(FilenameUtils.concat(inputFolder, fileName));
					ldfFiles.add(ldfFile);
					
					if (!ldfFile.exists() || !ldfFile.isFile()) {
						LINError linErr = new LINError(ErrorCode.LDF_FILE_NOT_FOUND, ldfFile.getPath());
						linErr.setFileName(fileName);
						linOut.addError(linErr);
					} else {
						try {
							String strLdfScript = FileUtils.readFileToString(ldfFile);

							LDFValidatorFactory ldfFactory = LDFValidatorFactory.newInstance();

							// The LGN factory takes the place of the NPF factory as the third
							// argument.
							LDFScript objLdfScript = ldfProc.process(strLdfScript, ldfFactory, lgnFactory);
							objLdfScript.updateFileNameInfo(fileName);

							if (objLdfScript.getDiagnosticFrames() == null) {
								objLdfScript.setDefaultDiagnosticFrames();
							}

							if (objLdfScript.getValidationError() != null && objLdfScript.getValidationError().hasErrors()) {
								linOut.addError(objLdfScript.getValidationError());
							} else {
								// Every LDF must contain the node named by the LGN identifier.
								// This check runs before the coding-logic check, and its error is
								// reported against the LDF file rather than the input file.
								String nodeName = objLgnScript.getNodeIdentifier();
								LINError error = LDFValidator.validateNodeExist(nodeName, objLdfScript, ldfFile);
								if (error != null) {
									linOut.addError(error);
								}
								List<LINError> linErrors = LDFValidator.validateLdfCodingLogic(objLdfScript, ldfFile);
								if (linErrors != null && linErrors.size() > 0) {
									linOut.addErrors(linErrors);
								}
							}
							lstLdfScript.add(objLdfScript);
							
						} catch (RecognitionException rex) {
							linOut.addError(new LINError(ErrorCode.SYNTAX_ERROR, rex, ldfFile.getName()));
						}
					}
				}
				
	            if (!linOut.hasErrors()) {
	            	// check protocol version of all LDF of network
	            	List<LINError> err = LDFValidator.validateProtocolVersion(lstLdfScript, ldfFile);
	            	if (err != null && err.size() > 0) {
	            		linOut.addErrors(err);
	            	}
	            }
	            
	            // Validation OK => ready to generate output files
	            if (! linOut.hasErrors()) {

	                // Three outputs are produced in this order: types, header, source.
	                LIN32Model linModel = new LIN32Model();
	                linModel.setLgnScript(objLgnScript);
	                linModel.setLstLdfScript(lstLdfScript);
	                
	                LINFileOutput linCfgTypesFOut = LINTemplateManager.generateCfgTypes(linModel);
	                linOut.addFileOutput(linCfgTypesFOut);
	                
	                LINFileOutput linCfgHeaderFOut = LINTemplateManager.generateCfgHeader(linModel);
	                linOut.addFileOutput(linCfgHeaderFOut);

	                LINFileOutput linCfgSourceFOut = LINTemplateManager.generateCfgSource(linModel);
	                linOut.addFileOutput(linCfgSourceFOut);
	            }
			}

		} catch (Exception e) {
			linOut.addError(new LINError(ErrorCode.SYSTEM_ERROR, e.getMessage()));
		}
		
		return linOut;
	}

	/**
	 * Runs the same validation sequence as process(LIN16Input), but instead of generating files it
	 * stores the validated scripts in sharedModel for readScript. The returned output therefore
	 * carries only errors.
	 */
	@Override
	public LINOutput processScript(LIN16Input linput) {
		LINOutput linOut = new LINOutput();
		ldfFiles = new ArrayList<File>();
		try 
		{
			MCUProcessor mcuProc = new MCUProcessor();
			NPFProcessor npfProc = new NPFProcessor();
			LDFProcessor ldfProc = new LDFProcessor();

			NPFValidatorFactory npfFactory = NPFValidatorFactory.newInstance();
			MCUValidatorFactory mcuFactory = MCUValidatorFactory.newInstance();

			mcuProc.setValidatorFactory(mcuFactory);
			npfProc.setValidatorFactory(npfFactory, mcuFactory);

			MCUScript objMcuScript = null;
			NPFScript objNpfScript = null;

			File mcuFile = linput.getMcuFile();
			if (mcuFile == null) {
				if (linput.getNcfToolHome() != null) {
					mcuFile = new File(FilenameUtils.concat(linput.getNcfToolHome(), "MCU_config.cfg"));
				} else {
					mcuFile = new File("MCU_config.cfg");
				}
			}
			
			if (mcuFile == null || !mcuFile.isFile()) {
				String mcuFilePath = mcuFile == null ? "" : mcuFile.getAbsolutePath();
				linOut.addError(new LINError(ErrorCode.MCU_FILE_NOT_FOUND, "MCU ["+mcuFilePath+"] file not found!"));
			}
			
			File npfFile =  linput.getNpfFile();
			if (npfFile == null || !npfFile.isFile()) {
				String npfFilePath = npfFile == null ? "" : npfFile.getAbsolutePath();
				linOut.addError(new LINError(ErrorCode.NPF_FILE_NOT_FOUND, "NPF ["+npfFilePath+"] file not found!"));
			}
			
			
			if (linOut.hasErrors())
				return linOut;
			
			try {
				String strMcuScript = FileUtils.readFileToString(mcuFile);
				objMcuScript = mcuProc.process(strMcuScript);
				if (objMcuScript.getValidationError() != null && objMcuScript.getValidationError().hasErrors()) {
					objMcuScript.getValidationError().updateFileNameInfo(mcuFile.getName());
					linOut.addError(objMcuScript.getValidationError());
				}
			} catch (RecognitionException rex) {
				linOut.addError(new LINError(ErrorCode.SYNTAX_ERROR, rex, mcuFile.getName()));
			}
			
			
			if (linOut.hasErrors())
				return linOut;

			try {
				String strNpfScript = FileUtils.readFileToString(npfFile);	
				objNpfScript = npfProc.process(strNpfScript);
				if (objNpfScript.getValidationError() != null && objNpfScript.getValidationError().hasErrors()) {
					objNpfScript.getValidationError().updateFileNameInfo(npfFile.getName());
					linOut.addError(objNpfScript.getValidationError());
				} else {
					List<LINError> linErrors = NPFHardwareValidator.validateNpfCodingLogic(objNpfScript);
					if (linErrors != null && linErrors.size() > 0) {
						LINGroupError gError = objNpfScript.getValidationError();
						gError.add(linErrors);
						objNpfScript.setValidationError(gError);
						objNpfScript.getValidationError().updateFileNameInfo(npfFile.getName());
						linOut.addErrors(linErrors);
					}
					
					linErrors = NPFHardwareValidator.validateMcuAndNpfRelation(objMcuScript, objNpfScript);
					if (linErrors != null && linErrors.size() > 0) {
						LINGroupError gError = objNpfScript.getValidationError();
						gError.add(linErrors);
						objNpfScript.setValidationError(gError);
						objNpfScript.getValidationError().updateFileNameInfo(npfFile.getName());
						linOut.addErrors(linErrors);
					}
				}
			} catch (RecognitionException rex) {
				linOut.addError(new LINError(ErrorCode.SYNTAX_ERROR, rex, npfFile.getName()));
			}

			if (linOut.hasErrors())
				return linOut;
			
			List<LDFScript> lstLdfScript = new ArrayList<LDFScript>();
			File ldfFile = null;
			
			String inputFolder = FilenameUtils.getFullPath(npfFile.getAbsolutePath());
			for (NPFNetworkRCR npfNetwork: objNpfScript.getNetwork().getNetworkRcrs()) {
				String fileName = npfNetwork.getFileName();
				fileName = fileName == null ? "" : fileName.replaceAll("\"", "");
				ldfFile = new File(FilenameUtils.concat(inputFolder, fileName));
				ldfFiles.add(ldfFile);
				if (!ldfFile.exists() || !ldfFile.isFile()) {
					LINError linErr = new LINError(ErrorCode.LDF_FILE_NOT_FOUND, ldfFile.getPath());
					linErr.setFileName(fileName);
					linOut.addError(linErr);
				} else {
					try {
						String strLdfScript = FileUtils.readFileToString(ldfFile);

						LDFValidatorFactory ldfFactory = LDFValidatorFactory.newInstance();

						LDFScript objLdfScript = ldfProc.process(strLdfScript, ldfFactory, npfFactory);
						objLdfScript.setNpfNetwork(npfNetwork);
						objLdfScript.updateFileNameInfo(fileName);

						if (objLdfScript.getDiagnosticFrames() == null) {
							objLdfScript.setDefaultDiagnosticFrames();
						}

						if (objLdfScript.getValidationError() != null && objLdfScript.getValidationError().hasErrors()) {
							linOut.addError(objLdfScript.getValidationError());
						} else {
							List<LINError> linErrors = LDFValidator.validateLdfCodingLogic(objLdfScript, ldfFile);
							if (linErrors != null && linErrors.size() > 0) {
								linOut.addErrors(linErrors);
							}
							linErrors = LDFValidator.validateDiagnosticClass(objNpfScript, objLdfScript, npfFile);
							if (linErrors != null && linErrors.size() > 0) {
								linOut.addErrors(linErrors);
							}
							LINError err = LDFValidator.validateNodeExist(npfNetwork.getNodeName(), objLdfScript, npfFile);
							if (err != null){
								linOut.addError(err);
							}
						}
						lstLdfScript.add(objLdfScript);
						
					} catch (RecognitionException rex) {
						linOut.addError(new LINError(ErrorCode.SYNTAX_ERROR, rex, ldfFile.getName()));
					}
				}
				
			}
			
			if (! linOut.hasErrors()) {
				// check protocol version  of all LDF of network
				List<LINError> err = LDFValidator.validateProtocolVersion(lstLdfScript, ldfFile);
				if (err != null && err.size() > 0) {
					linOut.addErrors(err);
				}
				
				// check NPF network information against the LDF files
				List<LINError> npfNetworkInfoErrors = LDFValidator.validateNpfNetworkInformation(lstLdfScript, objNpfScript, npfFile);
				if (npfNetworkInfoErrors != null && npfNetworkInfoErrors.size() > 0) {
					linOut.addErrors(npfNetworkInfoErrors);
				}
			}
			
			// Validation OK => keep the scripts in the shared model
			if (! linOut.hasErrors()) {
				
				// All three scripts are replaced together, and only after a run with no errors, so
				// sharedModel never mixes scripts from a failed run.
				sharedModel.setMcuScript(objMcuScript);
				sharedModel.setNpfScript(objNpfScript);
				sharedModel.setLstLdfScript(lstLdfScript);
			}
			
		} catch (Exception e) {
			linOut.addError(new LINError(ErrorCode.SYSTEM_ERROR, e.getMessage()));
		}
		
		return linOut;
	}

	@Override
	public LIN16Model readScript() {
		return sharedModel;
	}
	
	//*********************** Test Console Mode **********************//
	public static void main(String args[]) {
		try {
		LINProcessor linProc = new LINProcessorImpl();
		
		LIN32Input linInput = new LIN32Input();
		linInput.setLgnFile(new File("inputfile/lin_basic_demo.lgn"));
		linInput.setOutFolder(new File("inputfile/lin_cfg"));
		linInput.setOverwriteOutput(true);
		
		LINOutput linOut = linProc.process(linInput);
		
		if (linOut.hasErrors()) {
			for (LINError lerror: linOut.getErrors()) {
				System.out.println(lerror);
			}
		} else {
			for (LINFileOutput lout: linOut.getFouts()) {
				System.out.println(lout);
			}
		}
		} catch (Exception e) {
				// process already turns its own failures into errors, so this only catches
				// exceptions raised outside it, such as while building the input.
				e.printStackTrace();
		}
	}

	
}
