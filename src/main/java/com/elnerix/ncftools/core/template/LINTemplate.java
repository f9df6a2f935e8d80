/*
 * Renders a generated file by filling a StringTemplate with parameters built from a LIN model, and
 * returns the rendered text with a suggested file name. Each process call builds a map of date and
 * year values, then passes it through the subclass's initParams and then its populateParams. The
 * resulting map becomes the template's attributes before rendering. Subclasses supply the template
 * name, the output name and both parameter hooks, and can use the protected helpers for filler
 * lists and protocol constants. The template group is static, so every instance and subclass
 * shares it.
 */
package com.elnerix.ncftools.core.template;

import com.elnerix.ncftools.models.LIN16Model;
import com.elnerix.ncftools.models.LIN32Model;
import com.elnerix.ncftools.models.LINFileOutput;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.antlr.stringtemplate.StringTemplate;
import org.antlr.stringtemplate.StringTemplateGroup;

/**
 * This abstract class gives Models to Stringtemplete engine and receives result of LDF file content.
 * Read from template file
 */
public abstract class LINTemplate {
	
	/**
	 * Keys under which process stores system values in the parameter map; stkey is the attribute
	 * name the template refers to.
	 */
	public enum STSysKey {
		DATE ("date"),
		FROM_YEAR ("from_year"),
		TO_YEAR ("to_year");
		
		String stkey;
		STSysKey (String stkey) {
			this.stkey = stkey;
		}
	}
	
	/**
	 * Shared by all subclasses: the group named "LINTempGroup" uses "templates" as its root
	 * directory, and process looks templates up in it by name.
	 */
	static StringTemplateGroup templates = new StringTemplateGroup("LINTempGroup", "templates");
	static {
		// Runs once when the class loads and applies only to this default group; a group passed to
		// setTemplates keeps its own refresh setting.
		templates.setRefreshInterval(0);
	}	
	/**
	 * Replaces the group for every instance at once, so the new group must contain each name that
	 * getTemplateName returns.
	 */
	public static void setTemplates(StringTemplateGroup templates) {
		LINTemplate.templates = templates;
	}
	
	public static final Integer TIMER_DEFAULT = new Integer(100);
	public static final Integer MAX_IDLE_TIMEOUT_DEFAULT = new Integer(10000);
	public static final Integer BUS_CLOCK_DEFAULT = new Integer(500);
	
	// inner class defined to contain Frame information include Frame Name, Frame Id
	public class Frame {
		String frameName;
		Integer frameId;
		
		public Frame() {
			
		}
		
		public Frame(String name, int id) {
			this.frameName = name;
			this.frameId = id;
		}
		
		public String getFrameName() {
			return frameName;
		}
		
		public Integer getFrameId() {
			return frameId;
		}
	}
	
	/**
	 * Sorts the given list in place by ascending frame id and returns that same list; null input
	 * returns null, and a frame whose id is null makes compareTo throw NullPointerException.
	 */
	protected List<Frame> sortFramesById(List<Frame> inList) {
		if (inList == null) {
			return null;
		}
		Collections.sort(inList, new Comparator<Frame>() {
			public int compare(Frame fr1, Frame fr2) {
				return fr1.getFrameId().compareTo(fr2.getFrameId());
			}
		});
		return inList;
	}
	
	/**
	 * This method should be override/implemented  in template class. 
	 * @return
	 */
	protected abstract String getTemplateName();
	/**
	 * This method should be override/implemented  in template class. 
	 * @return
	 */
	protected abstract String getOutputName();
	/**
	 * This method should be override/implemented  in template class. 
	 * @return
	 */
	protected abstract Map<String, Object> initParams(Map<String, Object> inParams);
	/**
	 * This method should be override/implemented  in template class. 
	 * @return
	 */
	protected abstract Map<String, Object> populateParams(LIN16Model model, Map<String, Object> inParams) throws Exception;
	/**
	 * This method should be override/implemented  in template class. 
	 * @return
	 */
	protected abstract Map<String, Object> populateParams(LIN32Model model, Map<String, Object> inParams) throws Exception;
	
	/**
	 * Removes every double quote character anywhere in the string, so "\"Motor\"" becomes Motor;
	 * null stays null.
	 */
	protected String removeQuote(String inStr) {
		return (inStr == null)? null: inStr.replaceAll("\"", "");
	}
	
	/**
	 * This and the builders below return a new list of size identical entries; a size of zero or
	 * less gives an empty list, never null.
	 */
	protected List<Integer> buildListInitZero(int size) {
		List<Integer> result = new ArrayList<Integer>();
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				result.add(new Integer(0));
			}
			return result;
		}
		return result;
	}
	
	protected List<String> buildDiagNone(int size) {
		List<String> result = new ArrayList<String>();
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				result.add("DIAG_NONE");
			}
			return result;
		}
		return result;
	}
	protected List<String> buildDiagNotStart(int size) {
		List<String> result = new ArrayList<String>();
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				result.add("DIAG_NOT_START");
			}
			return result;
		}
		return result;
	}
	protected List<String> buildArrayZeroClass2(int size) {
		List<String> result = new ArrayList<String>();
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				result.add("{0,0}");
			}
			return result;
		}
		return result;
	}
	protected List<String> buildArrayZeroClass3(int size) {
		List<String> result = new ArrayList<String>();
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				result.add("{0,0,0,0,0,0}");
			}
			return result;
		}
		return result;
	}
	/**
	 * A size of zero or less returns an empty array, so a negative size never reaches new
	 * String[size].
	 */
	protected String[] buildListDiagNone(int size) {
		if (size > 0) {
			String[] result = new String[size];
			for (int i = 0; i < size; i++) {
				result[i] = "DIAG_NONE";
			}
			return result;
		}
		return new String[0];
	}
	protected String[] buildListHexZero(int size) {
		if (size > 0) {
			String[] result = new String[size];
			for (int i = 0; i < size; i++) {
				result[i] = "0x00";
			}
			return result;
		}
		return new String[0];
	}
	/**
	 * Maps an LDF protocol version to a template constant after trimming; 2.2 shares the 2.1
	 * constant, and null, blank or unknown input gives LIN_PROTOCOL. For example, " j2602_1 "
	 * trims to j2602_1, upper-cases to J2602_1, starts with J2602 and gives PROTOCOL_J2602.
	 */
	protected String getLinProtocol(String protocol) {
		String linProtocol = (protocol == null)? "" : protocol.trim();
		if ("2.0".equalsIgnoreCase(linProtocol)) {
			linProtocol = "PROTOCOL_20";
		} else if ("2.1".equalsIgnoreCase(linProtocol)) {
			linProtocol = "PROTOCOL_21";
		} else if ("2.2".equalsIgnoreCase(linProtocol)) {
			linProtocol = "PROTOCOL_21";
		} else if ("1.3".equalsIgnoreCase(linProtocol)) {
			linProtocol = "PROTOCOL_13";
		} else if (linProtocol.toUpperCase().startsWith("J2602")) {
			linProtocol = "PROTOCOL_J2602";
		} else {
			linProtocol = "LIN_PROTOCOL";
		}
		return linProtocol;
	}
	
	/**
	 * Same mapping as getLinProtocol with a LIN_ prefix on each result; change both together so
	 * they stay matched.
	 */
	protected String findLinProtocol(String protocol)	{
		String findProtocol = (protocol == null) ?"" : protocol.trim();
		if ("2.0".equalsIgnoreCase(findProtocol)) {
			findProtocol = "LIN_PROTOCOL_20";
		}
		else if ("2.1".equalsIgnoreCase(findProtocol)){
			findProtocol = "LIN_PROTOCOL_21";
		}
		else if ("2.2".equalsIgnoreCase(findProtocol)){
			findProtocol = "LIN_PROTOCOL_21";
		}
		else if ("1.3".equalsIgnoreCase(findProtocol)){
			findProtocol = "LIN_PROTOCOL_13";
		}
		else if (findProtocol.toUpperCase().startsWith("J2602")){
			findProtocol = "LIN_PROTOCOL_J2602";
		}
		else{
			findProtocol = "LIN_PROTOCOL";
		}
		return findProtocol;
	}	
	
	
	/**
	 * This method will return a LINFileOutput include file content and suggested output file name.
	 * @param linModel
	 * @return
	 * @see {@link com.elnerix.ncftools.models.LINFileOutput}
	 * @throws Exception 
	 */
	public LINFileOutput process(LIN16Model linModel) throws Exception {
		LINFileOutput linOut = new LINFileOutput();
        // A new template instance per call, so attributes from an earlier render do not carry
        // over.
        StringTemplate pageST = templates.getInstanceOf(this.getTemplateName());
        Map<String, Object> params = new HashMap<String, Object>();
        Calendar cal = Calendar.getInstance();
        // If the clock's year is Y, from_year is Y-1 and to_year is Y.
        params.put(STSysKey.FROM_YEAR.stkey, cal.get(Calendar.YEAR) - 1); // reduce 1 year
        params.put(STSysKey.TO_YEAR.stkey, cal.get(Calendar.YEAR)); // current year
        params.put(STSysKey.DATE.stkey, cal.getTime());
        // initParams runs before populateParams, and each may return a different map, so only the
        // returned map is used; either hook can overwrite the system keys.
        params = initParams(params);
        params = populateParams(linModel, params);
        pageST.setAttributes(params);
        // toString renders the template with the attributes set above.
        linOut.setFcontent(pageST.toString());
        linOut.setFname(this.getOutputName());
		return linOut;
	}
	/**
	 * Identical to the LIN16Model overload except that it calls the LIN32Model populateParams;
	 * keep the two bodies in step.
	 */
	public LINFileOutput process(LIN32Model linModel) throws Exception {
		LINFileOutput linOut = new LINFileOutput();
        StringTemplate pageST = templates.getInstanceOf(this.getTemplateName());
        Map<String, Object> params = new HashMap<String, Object>();
        Calendar cal = Calendar.getInstance();
        params.put(STSysKey.FROM_YEAR.stkey, cal.get(Calendar.YEAR) - 1); // reduce 1 year
        params.put(STSysKey.TO_YEAR.stkey, cal.get(Calendar.YEAR)); // current year
        params.put(STSysKey.DATE.stkey, cal.getTime());
        params = initParams(params);
        params = populateParams(linModel, params);
        pageST.setAttributes(params);
        linOut.setFcontent(pageST.toString());
        linOut.setFname(this.getOutputName());
		return linOut;
	}
}
