/*
 * Runs the whole configuration pipeline. It parses an MCU config, then an NPF file, then each LDF
 * file that the NPF's network records name, and prints every validation error text. It then places
 * all three results into one LIN16Model, from which LINTemplateManager produces the hardware
 * config, config header and config source outputs. The MCU validator factory is shared with the
 * NPF processor, and the NPF validator factory with every LDF parse. LDF paths are resolved
 * against the NPF file's folder. Any exception stops the remaining steps.
 */
package com.elnerix.ncftools.test;

import com.elnerix.ncftools.core.LINTemplateManager;
import com.elnerix.ncftools.core.ldf.LDFProcessor;
import com.elnerix.ncftools.core.mcu.MCUProcessor;
import com.elnerix.ncftools.core.npf.NPFProcessor;
import com.elnerix.ncftools.core.validation.LDFValidatorFactory;
import com.elnerix.ncftools.core.validation.MCUValidatorFactory;
import com.elnerix.ncftools.core.validation.NPFValidatorFactory;
import com.elnerix.ncftools.models.LIN16Model;
import com.elnerix.ncftools.models.LINFileOutput;
import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.mcu.MCUScript;
import com.elnerix.ncftools.models.npf.NPFNetworkRCR;
import com.elnerix.ncftools.models.npf.NPFScript;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

public class LINProcMain {

	public static void main(String[] args) {

		try {

			// readFileToString without a charset argument decodes using the platform default
			// encoding.
			String strMcuScript = FileUtils.readFileToString(new File("MCU_config.cfg"));

			MCUProcessor mcuProc = new MCUProcessor();
			NPFProcessor npfProc = new NPFProcessor();
			LDFProcessor ldfProc = new LDFProcessor();

			// 1. Parsing
			MCUValidatorFactory mcuValidatorFactory = MCUValidatorFactory.newInstance();
			mcuProc.setValidatorFactory(mcuValidatorFactory);
			NPFValidatorFactory npfValidatorFactory = NPFValidatorFactory.newInstance();
			// The NPF processor receives the same MCU factory instance the MCU processor uses, and
			// this setup precedes both process calls.
			npfProc.setValidatorFactory(npfValidatorFactory, mcuValidatorFactory);

			MCUScript objMcuScript = mcuProc
					.process(strMcuScript);
			System.out.println("----- MCU ValidationError: \n" + objMcuScript.getValidationError());


			File ndfFile = new File("data/TST_MasterMode_LIN21/MasterMode_9s08aw60_SCI_LIN21.npf");
			
			String strNpfScript = FileUtils.readFileToString(ndfFile);
			NPFScript objNpfScript = npfProc.process(strNpfScript);
			System.out.println("----- NPF ValidationError: \n" + objNpfScript.getValidationError());

			List<LDFScript> lstLdfScript = new ArrayList<LDFScript>();
			// getFullPath keeps only the directory with its trailing separator, e.g.
			// "/work/data/TST_MasterMode_LIN21/MasterMode_9s08aw60_SCI_LIN21.npf" gives
			// "/work/data/TST_MasterMode_LIN21/".
			String inputFolder = FilenameUtils.getFullPath(ndfFile .getAbsolutePath());
			for (NPFNetworkRCR npfNetwork : objNpfScript.getNetwork().getNetworkRcrs()) {

				String fileName = npfNetwork.getFileName();
				// A null name becomes empty and quotes are stripped, so "\"net.ldf\"" becomes
				// net.ldf. An empty name resolves to the folder path itself.
				fileName = fileName == null ? "" : fileName.replaceAll("\"", "");

				File ldfFile = new File(FilenameUtils.concat(inputFolder, fileName));

				String strLdfScript = FileUtils.readFileToString(ldfFile);

				// Each network gets a fresh LDF validator factory, while the NPF factory passed
				// alongside it is shared across all networks.
				LDFValidatorFactory ldfValidatorFactory = LDFValidatorFactory
						.newInstance();

				LDFScript objLdfScript = ldfProc.process(
						strLdfScript, ldfValidatorFactory, npfValidatorFactory);

				// Links each LDF model back to the network record that named it and records the
				// cleaned file name.
				objLdfScript.setNpfNetwork(npfNetwork);
				objLdfScript.updateFileNameInfo(fileName);
				
				// The list keeps the order that getNetworkRcrs returns.
				lstLdfScript.add(objLdfScript);

				System.out.println("----- LDF ValidationError: \n" + objLdfScript.getValidationError());
			}

			// 2. File generation
			LIN16Model linModel = new LIN16Model();
			// All three generators below read this one model, so every parse result must be set on
			// it before generation.
			linModel.setMcuScript(objMcuScript);
			linModel.setNpfScript(objNpfScript);
			linModel.setLstLdfScript(lstLdfScript);

			LINFileOutput linHwFOut = LINTemplateManager.generateHWCfg(linModel);
			System.out.println("----- linFOut: \n" + linHwFOut);
			
			LINFileOutput linCfgHeaderFOut = LINTemplateManager.generateCfgHeader(linModel);
			System.out.println("----- linCfgHeaderFOut: \n" + linCfgHeaderFOut);
			
			LINFileOutput linCfgSourceFOut = LINTemplateManager.generateCfgSource(linModel);
			System.out.println("----- linCfgSourceFOut: \n" + linCfgSourceFOut);
		} 
        catch (Exception e) {
			// A failure at any step skips all later parsing and generation.
			e.printStackTrace();
		}
	}

}
