/*
 * Gathers the parsed parts of one LIN32 configuration: an LGN script plus any number of LDF
 * scripts kept in insertion order. It has no NPF script, so protocol versions are the only values
 * derived from the LDF list.
 */
package com.elnerix.ncftools.models;

import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.lgn.LGNScript;

import java.util.ArrayList;
import java.util.List;

public class LIN32Model implements NCFModel {

    private List<LDFScript> lstLdfScript = new ArrayList<>();
    private LGNScript lgnScript;
    
    public List<String> ListProtocolVersion(){
    	List<String> protocolVersions = new ArrayList<String>();
    	
    	if(lstLdfScript != null)
    	{
    			for(LDFScript ldfScript : lstLdfScript)
    			{
    				// Adds one entry per LDF script in list order, null versions included.
    				protocolVersions.add(ldfScript.getLinProtocolVersion());
    			}
    	}
    			
        return protocolVersions;
    }
    
    public void addLdfScript(LDFScript ldfScript){
        this.lstLdfScript.add(ldfScript);
    }
    public List<LDFScript> getLstLdfScript() {
        return lstLdfScript;
    }
    public void setLstLdfScript(List<LDFScript> lstLdfScript) {
        this.lstLdfScript = lstLdfScript;
    }
    public int totalLdfScript(){
    	return this.lstLdfScript.size();
    }
    public LGNScript getLgnScript() {
        return lgnScript;
    }
    public void setLgnScript(LGNScript lgnScript) {
        this.lgnScript = lgnScript;
    }
    
    @Override
    public String toString() {
        StringBuffer strBuf = new StringBuffer("LINModel [lstLdfScript=");
        
        for (LDFScript ldfScript : lstLdfScript) {
            // Every script, the last one too, is followed by a comma and a newline before the
            // lgnScript part.
            strBuf.append(ldfScript).append(",\n");
        }
        
        strBuf.append("lgnScript=" + lgnScript + "\n ]");
        
        return strBuf.toString();
    }
}
