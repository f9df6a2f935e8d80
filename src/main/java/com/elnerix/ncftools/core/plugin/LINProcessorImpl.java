/*
 * Turns LIN project input files into generated configuration files through two paths: a 16-bit one
 * that parses an MCU config and an NPF script, then each LDF file named by the NPF network, and a
 * 32-bit one that parses an LGN script, then each LDF file named by its interfaces. Both paths
 * share one LINOutput per call, and each stage runs only if no error has been recorded yet, so a
 * failing MCU, NPF or LGN file stops everything after it. Errors from several LDF files, however,
 * are gathered in one pass. Three output files are rendered by LINTemplateManager from a model of
 * the parsed scripts once every check passes, and any exception escaping the steps is turned into
 * a SYSTEM_ERROR entry instead of being thrown.
 */
package com.elnerix.ncftools.core.plugin;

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
import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.lgn.LGNInterface;
import com.elnerix.ncftools.models.lgn.LGNScript;
import com.elnerix.ncftools.models.mcu.MCUScript;
import com.elnerix.ncftools.models.npf.NPFNetworkRCR;
import com.elnerix.ncftools.models.npf.NPFScript;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.RecognitionException;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

/**
 * Has no fields: every call builds its own processors, validator factories and output object, so
 * calls do not affect each other through this instance.
 */
public class LINProcessorImpl implements LINProcessor {

	@Override
	public LINOutput process(LIN16Input linput) {
		// A null tmpDir makes the generation step use the LINTemplateManager overloads without a
		// folder argument.
		return process(linput, null);
	}

	@Override
	public LINOutput process(LIN16Input linput, File tmpDir) {
		// Collects every error and generated file; it is returned both on the normal path and
		// after a caught exception, so callers always get a result object.
		LINOutput linOut = new LINOutput();
		try {
			// 1. Create processors of MCU, NPF and LDF script.
			MCUProcessor mcuProc = new MCUProcessor();
			NPFProcessor npfProc = new NPFProcessor();
			LDFProcessor ldfProc = new LDFProcessor();
			// 2. Create validator factory instances for MCU and NPF script
			// validation.
			NPFValidatorFactory npfFactory = NPFValidatorFactory.newInstance();
			// The one MCU factory instance is handed to both the MCU processor and the NPF
			// processor, whose tree walker receives it alongside the NPF factory.
			MCUValidatorFactory mcuFactory = MCUValidatorFactory.newInstance();
			mcuProc.setValidatorFactory(mcuFactory);
			npfProc.setValidatorFactory(npfFactory, mcuFactory);
			// 3. Initialize corresponded variables to hold MCU and NPF scripts.
			MCUScript objMcuScript = null;
			NPFScript objNpfScript = null;
			// 4. Check user input files.
			File mcuFile = linput.getMcuFile();
			// Without an explicit MCU file the name MCU_config.cfg is resolved under the NCF tool
			// home when set, e.g. home /opt/ncf gives /opt/ncf/MCU_config.cfg, otherwise relative
			// to the working directory.
			if (mcuFile == null) {
				if (linput.getNcfToolHome() != null) {
					mcuFile = new File(FilenameUtils.concat(
							linput.getNcfToolHome(), "MCU_config.cfg"));
				} else {
					mcuFile = new File("MCU_config.cfg");
				}
			}
			// isFile is false both for a path that does not exist and for a directory. The MCU and
			// NPF checks both run before the hasErrors gate, so two missing files are reported
			// together.
			if (mcuFile == null || !mcuFile.isFile()) {
				String mcuFilePath = (mcuFile == null) ? "" : mcuFile
						.getAbsolutePath();
				linOut.addError(new LINError(ErrorCode.MCU_FILE_NOT_FOUND,
						"MCU [" + mcuFilePath + "] file not found!"));
			}
			File npfFile = linput.getNpfFile();
			if (npfFile == null || !npfFile.isFile()) {
				String npfFilePath = (npfFile == null) ? "" : npfFile
						.getAbsolutePath();
				linOut.addError(new LINError(ErrorCode.NPF_FILE_NOT_FOUND,
						"NPF [" + npfFilePath + "] file not found!"));
			}
			// 5. Start processing if there are no MCU and NPF files problem.
			if (!linOut.hasErrors()) {
				// 5.1 Process MCU file
				try {
					// FileUtils.readFileToString(File) decodes with the platform default charset.
					String strMcuScript = FileUtils.readFileToString(mcuFile);
					objMcuScript = mcuProc.process(strMcuScript);
					// A RecognitionException means the parse itself failed; errors found while
					// parsing and walking come back inside the script's group error, which gets
					// the file name attached before it is added to the output.
					if (objMcuScript.getValidationError() != null
							&& objMcuScript.getValidationError().hasErrors()) {
						objMcuScript.getValidationError().updateFileNameInfo(
								mcuFile.getName());
						linOut.addError(objMcuScript.getValidationError());
					}
				} catch (RecognitionException rex) {
					linOut.addError(new LINError(ErrorCode.SYNTAX_ERROR, rex,
							mcuFile.getName()));
				}
				// 5.2 Process NPF file
				if (!linOut.hasErrors()) {
					try {
						String strNpfScript = FileUtils
								.readFileToString(npfFile);
						// The two-argument overload parses with the plugin lexer, parser and tree
						// walker instead of the plain NPF grammar.
						objNpfScript = npfProc.process(strNpfScript, true);
						if (objNpfScript.getValidationError() != null
								&& objNpfScript.getValidationError()
										.hasErrors()) {
							{
								objNpfScript.getValidationError()
										.updateFileNameInfo(npfFile.getName());
								linOut.addError(objNpfScript
										.getValidationError());
							}
						} else {
							// Hardware checks run only when parsing and tree validation reported
							// nothing. Their errors are merged into the script's group error, and
							// also added to linOut one by one.
							List<LINError> linErrors = NPFHardwareValidator
									.validateNpfCodingLogic(objNpfScript);
							if (linErrors != null && linErrors.size() > 0) {
								LINGroupError gError = objNpfScript
										.getValidationError();
								gError.add(linErrors);
								objNpfScript.setValidationError(gError);
								objNpfScript.getValidationError()
										.updateFileNameInfo(npfFile.getName());
								linOut.addErrors(linErrors);
							}
							// The relation check runs even when the coding-logic check already
							// found errors, so both sets can be reported in one run.
							linErrors = NPFHardwareValidator
									.validateMcuAndNpfRelation(objMcuScript,
											objNpfScript);
							if (linErrors != null && linErrors.size() > 0) {
								LINGroupError gError = objNpfScript
										.getValidationError();
								gError.add(linErrors);
								objNpfScript.setValidationError(gError);
								objNpfScript.getValidationError()
										.updateFileNameInfo(npfFile.getName());
								linOut.addErrors(linErrors);
							}
						}
					} catch (RecognitionException rex) {
						linOut.addError(new LINError(ErrorCode.SYNTAX_ERROR,
								rex, npfFile.getName()));
					}
				}
				// 5.3 If there are no syntactic and semantic errors, start
				// processing the corresponded ldf files.
				if (!linOut.hasErrors()) {
					List<LDFScript> lstLdfScript = new ArrayList<LDFScript>();
					File ldfFile = null;
					// LDF names in the NPF network are resolved against the NPF file's own folder,
					// not the working directory.
					String inputFolder = FilenameUtils.getFullPath(npfFile
							.getAbsolutePath());
					for (NPFNetworkRCR npfNetwork : objNpfScript.getNetwork()
							.getNetworkRcrs()) {
						String fileName = npfNetwork.getFileName();
						// Surrounding quotes are removed, so "lin.ldf" becomes lin.ldf. A null
						// name becomes an empty string so replaceAll is never called on null.
						fileName = fileName == null ? "" : fileName
								.replaceAll("\"", "");
						ldfFile = new File(FilenameUtils.concat(inputFolder,
								fileName));
						if (ldfFile.exists() && ldfFile.isFile()) {
							try {
								String strLdfScript = FileUtils
										.readFileToString(ldfFile);
								// A fresh LDF validator factory is created for every file, while
								// the NPF factory from step 2 is reused across all of them.
								LDFValidatorFactory ldfFactory = LDFValidatorFactory
										.newInstance();
								LDFScript objLdfScript = ldfProc.process(
										strLdfScript, ldfFactory, npfFactory);
								// Attaches the NPF network entry that named this file to the
								// parsed LDF script.
								objLdfScript.setNpfNetwork(npfNetwork);
								objLdfScript.updateFileNameInfo(fileName);
								// When the parser already reported errors, the coding-logic,
								// diagnostic-class and node-exists checks are skipped for this
								// file.
								if (objLdfScript.getValidationError() != null
										&& objLdfScript.getValidationError()
												.hasErrors()) {
									linOut.addError(objLdfScript
											.getValidationError());
								} else {
									List<LINError> linErrors = LDFValidator
											.validateLdfCodingLogic(
													objLdfScript, ldfFile);
									if (linErrors != null
											&& linErrors.size() > 0) {
										linOut.addErrors(linErrors);
									}
									List<LINError> diagClassError = LDFValidator
											.validateDiagnosticClass(
													objNpfScript, objLdfScript,
													npfFile);
									if (diagClassError != null
											&& diagClassError.size() > 0) {
										linOut.addErrors(diagClassError);
									}
									LINError err = LDFValidator
											.validateNodeExist(
													npfNetwork.getNodeName(),
													objLdfScript, npfFile);
									if (err != null)
										linOut.addError(err);
								}
								// The script is kept even when it has validation errors, so the
								// cross-file checks after the loop still see it; only a
								// RecognitionException leaves it out.
								lstLdfScript.add(objLdfScript);
							} catch (RecognitionException rex) {
								linOut.addError(new LINError(
										ErrorCode.SYNTAX_ERROR, rex,
										ldfFile.getName()));
							}
						} else {
							// A missing LDF file is recorded and the loop goes on, so every
							// missing file is reported in one run.
							LINError linErr = new LINError(
									ErrorCode.LDF_FILE_NOT_FOUND,
									ldfFile.getPath());
							linErr.setFileName(fileName);
							linOut.addError(linErr);
						}
					}
					// ldfFile here is the file built in the last loop iteration, or null if the
					// network lists no LDF files.
					List<LINError> protocolErrors = LDFValidator
							.validateProtocolVersion(lstLdfScript, ldfFile);
					if (protocolErrors != null && protocolErrors.size() > 0) {
						linOut.addErrors(protocolErrors);
					}
					List<LINError> networkInfoErrors = LDFValidator
							.validateNpfNetworkInformation(lstLdfScript,
									objNpfScript, npfFile);
					if (networkInfoErrors != null && networkInfoErrors.size() > 0) {
						linOut.addErrors(networkInfoErrors);
					}
					// 5.4 If there are no error, start generating file outputs
					// (hardware config, config header and config source).
					if (!linOut.hasErrors()) {
						// Reached only when MCU, NPF, every LDF file and the cross-file checks
						// produced no error at all.
						LIN16Model linModel = new LIN16Model();
						linModel.setMcuScript(objMcuScript);
						linModel.setNpfScript(objNpfScript);
						linModel.setLstLdfScript(lstLdfScript);
						// With a tmpDir the templates are read from that folder.
						LINFileOutput linHwFOut = tmpDir == null ? LINTemplateManager
								.generateHWCfg(linModel) : LINTemplateManager.generateHWCfg(linModel, tmpDir);
						// Outputs are added in a fixed order: hardware config, config header,
						// config source.
						linOut.addFileOutput(linHwFOut);
						LINFileOutput linCfgHeaderFOut = tmpDir == null ? LINTemplateManager
								.generateCfgHeader(linModel) : LINTemplateManager.generateCfgHeader(linModel, tmpDir);
						linOut.addFileOutput(linCfgHeaderFOut);
						LINFileOutput linCfgSourceFOut = tmpDir == null ? LINTemplateManager
								.generateCfgSource(linModel) : LINTemplateManager.generateCfgSource(linModel, tmpDir);
						linOut.addFileOutput(linCfgSourceFOut);
					}
				}
			}
			// 6. Return output.
			return linOut;
		} catch (Exception e) {
			// Errors collected before the exception stay in linOut; the message text comes
			// straight from the exception and may be null.
			linOut.addError(new LINError(ErrorCode.SYSTEM_ERROR, e.getMessage()));
		}
		return linOut;
	}

	@Override
	public LINOutput process(LIN32Input linInput) {
		return process(linInput, null);
	}

	@Override
	public LINOutput process(LIN32Input linInput, File tmpDir) {
		// Follows the same staged pattern as the LIN16 path, with an LGN script taking the place
		// of the MCU and NPF pair.
		LINOutput linOut = new LINOutput();
		try {
			// 1. Create processors of LGN and LDF script.
			LGNProcessor lgnProc = new LGNProcessor();
			LDFProcessor ldfProc = new LDFProcessor();
			// 2. Create factory instance for LGN script validation.
			LGNValidatorFactory lgnFactory = LGNValidatorFactory.newInstance();
			lgnProc.setValidatorFactory(lgnFactory);
			// 3. Initialize corresponded variable to hold LGN script.
			LGNScript objLgnScript = null;
			// 4. Check Lin32Input
			File lgnFile = linInput.getLgnFile();
			// Only the LGN file is required up front; the LDF files it names are checked inside
			// the loop.
			if (lgnFile == null || !lgnFile.isFile()) {
				String lgnFilePath = (lgnFile == null) ? "" : lgnFile
						.getAbsolutePath();
				linOut.addError(new LINError(ErrorCode.LGN_FILE_NOT_FOUND,
						"LGN [" + lgnFilePath + "] file not found!"));
			}
			// 5. Start processing if there are no LGN file problem.
			if (!linOut.hasErrors()) {
				// 5.1 Process LGN file
				try {
					String strLgnScript = FileUtils.readFileToString(lgnFile);
					objLgnScript = lgnProc.process(strLgnScript);
					if (objLgnScript.getValidationError() != null
							&& objLgnScript.getValidationError().hasErrors()) {
						objLgnScript.getValidationError().updateFileNameInfo(
								lgnFile.getName());
						linOut.addError(objLgnScript.getValidationError());
					}
				} catch (RecognitionException rex) {
					linOut.addError(new LINError(ErrorCode.SYNTAX_ERROR, rex,
							lgnFile.getName()));
				}
			}
			// Gates the LDF stage on the LGN script having parsed and validated without errors.
			if (!linOut.hasErrors()) {
				// 6. Start process LDF files existing in LGN file
				List<LDFScript> lstLdfScript = new ArrayList<LDFScript>();
				File ldfFile = null;
				String inputFolder = FilenameUtils.getFullPath(lgnFile
						.getAbsolutePath());
				// Each interface names one LDF file, resolved against the LGN file's folder after
				// stripping quotes, as in the LIN16 path.
				for (LGNInterface lgnInterface : objLgnScript.getLgnInterfaces()) {
					String fileName = lgnInterface.getFileName();
					fileName = fileName == null ? "" : fileName.replaceAll("\"",
							"");
					ldfFile = new File(FilenameUtils.concat(inputFolder,
							fileName));
					if (ldfFile.exists() && ldfFile.isFile()) {
						try {
							String strLdfScript = FileUtils
									.readFileToString(ldfFile);
							LDFValidatorFactory ldfFactory = LDFValidatorFactory
									.newInstance();
							// The LGN factory is passed where the LIN16 path passes the NPF
							// factory.
							LDFScript objLdfScript = ldfProc.process(
									strLdfScript, ldfFactory, lgnFactory);
							objLdfScript.updateFileNameInfo(fileName);
							if (objLdfScript.getValidationError() != null
									&& objLdfScript.getValidationError()
											.hasErrors()) {
								linOut.addError(objLdfScript
										.getValidationError());
							} else {
								List<LINError> linErrors = LDFValidator
										.validateLdfCodingLogic(objLdfScript,
												ldfFile);
								if (linErrors != null && linErrors.size() > 0) {
									linOut.addErrors(linErrors);
								}
								// The single node identifier of the LGN script is checked against
								// every LDF file; the error is reported against ldfFile.
								String nodeName = objLgnScript
										.getNodeIdentifier();
								LINError error = LDFValidator
										.validateNodeExist(nodeName,
												objLdfScript, ldfFile);
								if (error != null) {
									linOut.addError(error);
								}
							}
							// As in the LIN16 path, scripts with validation errors are still added
							// so the protocol check sees them.
							lstLdfScript.add(objLdfScript);
						} catch (RecognitionException rex) {
							linOut.addError(new LINError(
									ErrorCode.SYNTAX_ERROR, rex, ldfFile
											.getName()));
						}
					} else {
						LINError linErr = new LINError(
								ErrorCode.LDF_FILE_NOT_FOUND, ldfFile.getPath());
						linErr.setFileName(fileName);
						linOut.addError(linErr);
					}
				}
				// The only cross-file check on this path; there is no NPF network to compare
				// against.
				List<LINError> protocolErrors = LDFValidator
						.validateProtocolVersion(lstLdfScript, ldfFile);
				if (protocolErrors != null && protocolErrors.size() > 0) {
					linOut.addErrors(protocolErrors);
				}
				// 7. If there are no error, start generating file outputs
				// (config types, config header and config source).
				if (!linOut.hasErrors()) {
					// The model holds the LGN script and all LDF scripts; outputs are config
					// types, config header and config source, in that order.
					LIN32Model linModel = new LIN32Model();
					linModel.setLgnScript(objLgnScript);
					linModel.setLstLdfScript(lstLdfScript);

					LINFileOutput linCfgTypesFOut = tmpDir == null ? LINTemplateManager
							.generateCfgTypes(linModel) : LINTemplateManager.generateCfgTypes(linModel, tmpDir);
					linOut.addFileOutput(linCfgTypesFOut);
					LINFileOutput linCfgHeaderFOut = tmpDir == null ? LINTemplateManager
							.generateCfgHeader(linModel) : LINTemplateManager.generateCfgHeader(linModel, tmpDir);
					linOut.addFileOutput(linCfgHeaderFOut);
					LINFileOutput linCfgSourceFOut = tmpDir == null ? LINTemplateManager
							.generateCfgSource(linModel) : LINTemplateManager.generateCfgSource(linModel, tmpDir);
					linOut.addFileOutput(linCfgSourceFOut);
				}
			}
			// 8. Return output.
			return linOut;

		} catch (Exception e) {
			linOut.addError(new LINError(ErrorCode.SYSTEM_ERROR, e.getMessage()));
		}
		return linOut;
	}

	/**
	 * Looks only at MCU_config.cfg in the working directory and ignores any NCF tool home;
	 * otherwise falls back to the classpath resource.
	 */
	@Override
	public String getMCUContents() throws Exception {
		String strMcuScript = "";
		// 1. First check existing file MCU_config.cfg.
		File mcuFile = new File("MCU_config.cfg");
		if (mcuFile.exists() && mcuFile.isFile()) {
			strMcuScript = FileUtils.readFileToString(mcuFile);
			return strMcuScript;
		}
		// 2. If it doesn't exist, try to read from *.jar file.
		InputStream is = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		try {
			is = this.getClass().getResourceAsStream(
					"/com/elnerix/ncftools/resources/MCU_config.cfg");
			// getResourceAsStream returns null when the resource is absent; wrapping it then
			// throws, and the catch below reports that as a generic read failure.
			isr = new InputStreamReader(is);
			br = new BufferedReader(isr);
			String str = null;
			while ((str = br.readLine()) != null) {
				// Each line gets a "\n" appended, so CRLF endings come out as LF and any non-empty
				// result ends with a newline.
				strMcuScript += str + "\n";
			}
			return strMcuScript;
		} catch (Exception ex) {
			throw new Exception("Can not read MCU file in jar file.");
		} finally {
			// Failures while closing are swallowed, so they never replace the returned contents or
			// the exception thrown above.
			try {
				if (is != null)
					is.close();
				if (isr != null)
					isr.close();
				if (br != null)
					br.close();
			} catch (Exception ex) {

			}
		}
	}

	/**
	 * Console driver for the LIN16 path, using fixed MCU and NPF file names relative to the
	 * working directory.
	 */
	public static void main(String[] args) {
		try {
			LINProcessor linProc = new LINProcessorImpl();
			LIN16Input linput = new LIN16Input();
			linput.setMcuFile(new File("MCU_config.cfg"));

			linput.setNpfFile(new File(
					"Master_Master_Mode_9s08dz60_LIN21.npf"));
			LINOutput linOut = linProc.process(linput);

			// process console for lin16
			if (linOut.hasErrors()) {
				// Errors and generated files are printed through their toString; generated files
				// are listed only when there were no errors.
				for (LINError lerror : linOut.getErrors()) {
					System.out.println(lerror);
				}
			} else {
				for (LINFileOutput lout : linOut.getFouts()) {
					System.out.println(lout);
				}

			}
		} catch (Exception e) {

			e.printStackTrace();
		}

	}
}
