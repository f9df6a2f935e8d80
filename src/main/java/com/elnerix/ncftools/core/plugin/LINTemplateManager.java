/*
 * Generates single LIN configuration output files from a parsed model by pairing the model with
 * one template processor and returning that processor's LINFileOutput. Each generator comes in two
 * overloads. One processes with whatever template group LINTemplate already holds. The other first
 * builds a StringTemplateGroup rooted at a given directory and hands it to the static
 * LINTemplate.setTemplates before processing. LIN16Model feeds the hardware, header and source
 * generators, and LIN32Model feeds the types, header and source generators.
 */
package com.elnerix.ncftools.core.plugin;

import com.elnerix.ncftools.core.template.HWCfgHeaderTemplate;
import com.elnerix.ncftools.core.template.LIN16CfgHeaderTemplate;
import com.elnerix.ncftools.core.template.LIN16CfgSourceTemplate;
import com.elnerix.ncftools.core.template.LIN32CfgHeaderTemplate;
import com.elnerix.ncftools.core.template.LIN32CfgSourceTemplate;
import com.elnerix.ncftools.core.template.LINCfgTypesHeaderTemplate;
import com.elnerix.ncftools.core.template.LINTemplate;
import com.elnerix.ncftools.models.LIN16Model;
import com.elnerix.ncftools.models.LIN32Model;
import com.elnerix.ncftools.models.LINFileOutput;

import java.io.File;

import org.antlr.stringtemplate.StringTemplateGroup;

public class LINTemplateManager {

	/**
	 * Renders the hardware-config header from a LIN16Model; no template group is installed here,
	 * so the result depends on what LINTemplate was last given.
	 */
	public static LINFileOutput generateHWCfg(LIN16Model linModel) throws Exception {
		LINTemplate tempProc = new HWCfgHeaderTemplate();
		return tempProc.process(linModel);
	}
	
	/**
	 * Produces the same kind of output as the one-argument overload, but loads templates from
	 * tmpDir first.
	 */
	public static LINFileOutput generateHWCfg(LIN16Model linModel, File tmpDir) throws Exception {
		LINTemplate tempProc = new HWCfgHeaderTemplate();
		// The group name is fixed and only the root path varies; a null tmpDir fails here with
		// NullPointerException before any processing.
		StringTemplateGroup templateGroup = new StringTemplateGroup("LINTempGroup", tmpDir.getAbsolutePath());
		// A refresh interval of 0 makes StringTemplate reload template files from disk instead of
		// keeping cached copies, so edits to files in tmpDir are seen.
		templateGroup.setRefreshInterval(0);
		// Must run before process, because the processor reads its templates through LINTemplate
		// rather than holding the group itself.
		LINTemplate.setTemplates(templateGroup);
		return tempProc.process(linModel);
	}
	
	/**
	 * Renders the LIN configuration header for the 16 model with the currently installed
	 * templates.
	 */
	public static LINFileOutput generateCfgHeader(LIN16Model linModel) throws Exception {
		LIN16CfgHeaderTemplate tempProc = new LIN16CfgHeaderTemplate();
		return tempProc.process(linModel);
	}
	
	public static LINFileOutput generateCfgHeader(LIN16Model linModel, File tmpDir) throws Exception {
		LIN16CfgHeaderTemplate tempProc = new LIN16CfgHeaderTemplate();
		StringTemplateGroup templateGroup = new StringTemplateGroup("LINTempGroup", tmpDir.getAbsolutePath());
		templateGroup.setRefreshInterval(0);
		LINTemplate.setTemplates(templateGroup);
		return tempProc.process(linModel);
	}
	
	/**
	 * Renders the LIN configuration C source for the 16 model with the currently installed
	 * templates.
	 */
	public static LINFileOutput generateCfgSource(LIN16Model linModel) throws Exception {
		LIN16CfgSourceTemplate tempProc = new LIN16CfgSourceTemplate();
		return tempProc.process(linModel);
	}
	
	public static LINFileOutput generateCfgSource(LIN16Model linModel, File tmpDir) throws Exception {
		LIN16CfgSourceTemplate tempProc = new LIN16CfgSourceTemplate();
		StringTemplateGroup templateGroup = new StringTemplateGroup("LINTempGroup", tmpDir.getAbsolutePath());
		templateGroup.setRefreshInterval(0);
		LINTemplate.setTemplates(templateGroup);
		return tempProc.process(linModel);
	}
	
	/**
	 * The types header has generators only for LIN32Model; the 16 flow produces a hardware-config
	 * header in its place.
	 */
	public static LINFileOutput generateCfgTypes(LIN32Model linModel) throws Exception {
		LINTemplate tempProc = new LINCfgTypesHeaderTemplate();
		return tempProc.process(linModel);
	}
	
	public static LINFileOutput generateCfgTypes(LIN32Model linModel, File tmpDir) throws Exception {
		LINTemplate tempProc = new LINCfgTypesHeaderTemplate();
		StringTemplateGroup templateGroup = new StringTemplateGroup("LINTempGroup", tmpDir.getAbsolutePath());
		templateGroup.setRefreshInterval(0);
		LINTemplate.setTemplates(templateGroup);
		return tempProc.process(linModel);
	}
	
	/**
	 * Renders the LIN configuration header for the 32 model; overloads on the model type pick the
	 * 16 or 32 template class.
	 */
	public static LINFileOutput generateCfgHeader(LIN32Model linModel) throws Exception {
		LIN32CfgHeaderTemplate tempProc = new LIN32CfgHeaderTemplate();
		return tempProc.process(linModel);
	}
	
	public static LINFileOutput generateCfgHeader(LIN32Model linModel, File tmpDir) throws Exception {
		LIN32CfgHeaderTemplate tempProc = new LIN32CfgHeaderTemplate();
		StringTemplateGroup templateGroup = new StringTemplateGroup("LINTempGroup", tmpDir.getAbsolutePath());
		templateGroup.setRefreshInterval(0);
		LINTemplate.setTemplates(templateGroup);
		return tempProc.process(linModel);
	}
	
	/**
	 * Renders the LIN configuration C source for the 32 model with the currently installed
	 * templates.
	 */
	public static LINFileOutput generateCfgSource(LIN32Model linModel) throws Exception {
		LIN32CfgSourceTemplate tempProc = new LIN32CfgSourceTemplate();
		return tempProc.process(linModel);
	}
	
	public static LINFileOutput generateCfgSource(LIN32Model linModel, File tmpDir) throws Exception {
		LIN32CfgSourceTemplate tempProc = new LIN32CfgSourceTemplate();
		StringTemplateGroup templateGroup = new StringTemplateGroup("LINTempGroup", tmpDir.getAbsolutePath());
		templateGroup.setRefreshInterval(0);
		LINTemplate.setTemplates(templateGroup);
		return tempProc.process(linModel);
	}
}
