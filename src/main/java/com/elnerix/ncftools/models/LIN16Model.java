/*
 * Gathers the parsed parts of one LIN16 configuration: one MCU script, one NPF script and any
 * number of LDF scripts kept in insertion order. ListProtocolVersion and getNetworkInterfaces both
 * walk the LDF list, but only the first adds an entry for every script, so their results line up
 * index by index only when each LDF script has an NPF network. getNetworkInterfaces also reads the
 * NPF script.
 */
package com.elnerix.ncftools.models;

import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.mcu.MCUScript;
import com.elnerix.ncftools.models.npf.NPFScript;

import java.util.ArrayList;
import java.util.List;

public class LIN16Model implements NCFModel {

    private MCUScript mcuScript;
    private List<LDFScript> lstLdfScript = new ArrayList<>();
    private NPFScript npfScript;
    
    public MCUScript getMcuScript() {
        return mcuScript;
    }
    public void setMcuScript(MCUScript mcuScript) {
        this.mcuScript = mcuScript;
    }
    
    public List<String> ListProtocolVersion(){
    	List<String> protocolVersions = new ArrayList<String>();
    	
    	if(lstLdfScript != null)
    	{
    			for(LDFScript ldfScript : lstLdfScript)
    			{
    				// Adds one entry per LDF script, null versions included, so the result size
    				// equals totalLdfScript.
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
    
    public List<String> getNetworkInterfaces(){
        List<String> intfs = new ArrayList<>();
        
        if(lstLdfScript != null)
        {
            for (LDFScript ldfScript : lstLdfScript) {
                
                // Scripts without an NPF network add nothing; for each one that has a network,
                // npfScript must already be set because isOldModel is called on it.
                if(ldfScript.getNpfNetwork() != null){
                    // The old model names the entry by its interface name, the newer one by its
                    // network name.
                    if(npfScript.isOldModel()){
                        intfs.add(ldfScript.getNpfNetwork().getInterfaceName());
                    } else {
                        intfs.add(ldfScript.getNpfNetwork().getNetworkName());
                    }
                }
            }
        }
        
        return intfs;
    }
    
    public int totalLdfScript(){
    	return this.lstLdfScript.size();
    }
    public NPFScript getNpfScript() {
        return npfScript;
    }
    public void setNpfScript(NPFScript npfScript) {
        this.npfScript = npfScript;
    }
    
    @Override
    public String toString() {
        // Each LDF script is printed on its own line, led by a comma.
        StringBuffer strBuf = new StringBuffer("LINModel [mcuScript=" + mcuScript);
        strBuf.append("\n, lstLdfScript=");
        
        for (LDFScript ldfScript : lstLdfScript) {
            strBuf.append("\n, ").append(ldfScript);
        }
        
        strBuf.append("\n, npfScript=" + npfScript + "\n ]");
        
        return strBuf.toString();
    }
}
