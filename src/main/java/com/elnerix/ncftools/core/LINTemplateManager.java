/*
 * Maps each generated artifact to a template class: every method creates a new template, passes it
 * the driver model and returns the LINFileOutput it produces. A LIN16Model gets hardware config,
 * config header and config source, and a LIN32Model gets config types, header and source. The
 * header and source methods are overloaded, so the static type of the argument picks the LIN16 or
 * LIN32 template at compile time.
 */
package com.elnerix.ncftools.core;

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

public class LINTemplateManager {
	
	/**
	 * No state is kept between calls, and any exception thrown by a template's process reaches the
	 * caller unchanged.
	 */
	public static LINFileOutput generateHWCfg(LIN16Model linDriver) throws Exception { 
		LINTemplate tempProc = new HWCfgHeaderTemplate();
		return tempProc.process(linDriver);
	}
	
	public static LINFileOutput generateCfgHeader(LIN16Model linDriver) throws Exception {
		LIN16CfgHeaderTemplate tempProc = new LIN16CfgHeaderTemplate();
		return tempProc.process(linDriver);
	}
	
	public static LINFileOutput generateCfgSource(LIN16Model linDriver) throws Exception {
		LIN16CfgSourceTemplate tempProc = new LIN16CfgSourceTemplate();
		return tempProc.process(linDriver);
	}
	//LIN32
	public static LINFileOutput generateCfgTypes(LIN32Model linDriver) throws Exception { 
		LINTemplate tempProc = new LINCfgTypesHeaderTemplate();
		return tempProc.process(linDriver);
	}
	
	public static LINFileOutput generateCfgHeader(LIN32Model linDriver) throws Exception {
		LIN32CfgHeaderTemplate tempProc = new LIN32CfgHeaderTemplate();
		return tempProc.process(linDriver);
	}
	
	public static LINFileOutput generateCfgSource(LIN32Model linDriver) throws Exception {
		LIN32CfgSourceTemplate tempProc = new LIN32CfgSourceTemplate();
		return tempProc.process(linDriver);
	}

}
