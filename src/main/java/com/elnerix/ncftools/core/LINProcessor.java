/*
 * Declares the LIN processing contract: validate an LDF path, turn LIN16 or LIN32 input or a LIN16
 * script into a LINOutput, and read back a LIN16 model.
 */
package com.elnerix.ncftools.core;

import com.elnerix.ncftools.models.LIN16Input;
import com.elnerix.ncftools.models.LIN16Model;
import com.elnerix.ncftools.models.LIN32Input;
import com.elnerix.ncftools.models.LINOutput;

public interface LINProcessor {
	public LINOutput validateLDF(String path);
	public LINOutput process (LIN16Input linInput );
	public LINOutput process (LIN32Input linInput );
	public LINOutput processScript(LIN16Input linInput);
	public LIN16Model readScript();
}
