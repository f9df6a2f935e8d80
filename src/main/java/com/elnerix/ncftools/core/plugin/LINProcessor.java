package com.elnerix.ncftools.core.plugin;

import com.elnerix.ncftools.models.LIN16Input;
import com.elnerix.ncftools.models.LIN32Input;
import com.elnerix.ncftools.models.LINOutput;

import java.io.File;

/**
 * 
 * This interface is contract of whole process of NCFTools, with extra
 * features for eclipse plugin like retrieving MCU config file content at
 * runtime.
 * <ul>
 * <li>Firstly MCU config and NPF file must be checked whether it exists.</li>
 * <li>Secondly MCU config and NPF file will be validated and tested for
 * syntactic and semantic errors.</li>
 * <ul>
 * <li>If NPF file has no errors, it is used to create a list of linked ldf
 * files. please take care of " in DataSetFile Name</li>
 * <li>Find the .ldf files and parse each of them.</li>
 * <li>Validation the .ldf files by calling LDF Validator utility class
 * com.elnerix.ncftools.core.validation.LDFValidator for each of them</li>
 * <li>Perform cross LDF file validation by calling
 * com.elnerix.ncftools.core.validation.LDFValidator.validateProtocolVersion
 * method and cross NPF LDF file validations by calling
 * com.elnerix.ncftools.core.validation.LDFValidator.validateNpfNetworkInformation
 * method</li>
 * </ul>
 * <li>If there are no errors, output files (based on templates) are generated
 * for 16/32 bit modules</li> <li>Output files are returned wrapped in
 * LINOutput, which collects all errors and files generated.</li>
 * </ul>
 */
public interface LINProcessor {
	/**
	 * 
	 * @param linput
	 *            which contains LIN16 project data for processing such as npf
	 *            file, mcu config.
	 * @return LINOutput put output result of processing such as list
	 *         LINFileOutput which contains the generated files and/or list of
	 *         error if something go wrong.
	 */
	public LINOutput process(LIN16Input linput);

	/**
	 * 
	 * @param linput
	 *            which contains LIN16 project data for processing such as npf
	 *            file, mcu config.
	 * @param tmpDir
	 *            folder to create temporary files.
	 * @return LINOutput put output result of processing such as list
	 *         LINFileOutput which contains the generated files and/or list of
	 *         error if something go wrong.
	 */
	public LINOutput process(LIN16Input linput, File tmpDir);

	/**
	 * 
	 * @param linInput
	 *            which contains LIN32 project data for processing such as lgn
	 *            file.
	 * @return LINOutput put output result of processing such as list
	 *         LINFileOutput which contains the generated files and/or list of
	 *         error if something go wrong.
	 */
	public LINOutput process(LIN32Input linInput);

	/**
	 * 
	 * @param linput
	 *            which contains LIN32 project data for processing such as lgn
	 *            file.
	 * @param tmpDir
	 *            folder to create temporary files.
	 * @return output LINOutput put output result of processing such as list
	 *         LINFileOutput which contains the generated files and/or list of
	 *         error if something go wrong.
	 */
	public LINOutput process(LIN32Input linput, File tmpDir);

	/**
	 * this method gets contents of the mcu_config file, either from the
	 * working directory or embedded in the ncftools jar.
	 * 
	 * @return contents of the mcu_config file.
	 * @throws Exception
	 *             if the mcu_config file can not be read.
	 */
	public String getMCUContents() throws Exception;
}
