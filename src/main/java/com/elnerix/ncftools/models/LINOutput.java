/*
 * Collects what a LIN run produces: the generated file outputs, errors gathered in one
 * LINGroupError, four separate node-name lists suffixed 13, 20, 2x and J2602, and a map of string
 * lists. The add methods append in call order. The list and map getters return the stored
 * collections themselves, so callers who change them change this object. Errors go through the
 * group's add overloads, which take a single error, a list or another group.
 */
package com.elnerix.ncftools.models;

import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.error.LINGroupError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LINOutput implements NCFModel {

	private List<LINFileOutput> fouts = new ArrayList<LINFileOutput>();
	/**
	 * Created eagerly and never replaced, so hasErrors and getErrors work before any error is
	 * added.
	 */
	private LINGroupError groupErrors = new LINGroupError();
	private List<String> nodeNames13 = new ArrayList<>();
	private List<String> nodeNames20 = new ArrayList<>();
	private List<String> nodeNames2x = new ArrayList<>();
	private List<String> nodeNamesJ2602 = new ArrayList<>();
        
    private  Map<String,List<String>> listClassic = new HashMap<String, List<String>>();  
	
	public List<LINFileOutput> getFouts() {
		return fouts;
	}

	public void setFouts(List<LINFileOutput> fouts) {
		this.fouts = fouts;
	}

	public List<LINError> getErrors() {
		return this.groupErrors.getAllErrors();
	}

	public void addErrors(List<LINError> errors) {
		groupErrors.add(errors);
	}

	public void addError(LINGroupError gErrors) {
		groupErrors.add(gErrors);
	}

	public void addFileOutput(LINFileOutput fout) {
		// setFouts(null) can leave fouts null, so a fresh list is made before appending.
		if (fouts == null) {
			fouts = new ArrayList<LINFileOutput>();
		}
		
		fouts.add(fout);
	}

	public void addError(LINError error) {
		groupErrors.add(error);
	}

	public boolean hasErrors() {
		return groupErrors.hasErrors();
	}

	public LINGroupError getGroupErrors() {
		return groupErrors;
	}

	@Override
	public String toString() {
		// Leaves out the four node-name lists and listClassic.
		return "LINOutput [fouts=" + fouts + ", groupErrors=" + groupErrors
				+ "]";
	}

	public void addNodeNameNode13(String nodeName13) {
		this.nodeNames13.add(nodeName13);
	}
	
	public List<String> getNodeNameNode13()
	{
		return this.nodeNames13;
	}
        
        public void addNodeNameNode20(String nodeName20) {
		this.nodeNames20.add(nodeName20);
	}
	
	public List<String> getNodeNameNode20()
	{
		return this.nodeNames20;
	}
        
    public void addNodeNameNode2x(String nodeName2x) {
		this.nodeNames2x.add(nodeName2x);
	}
	
	public List<String> getNodeNameNode2x()
	{
		return this.nodeNames2x;
	}
        
        public void addNodeNameNodeJ2602(String nodeNameJ2602) {
		this.nodeNamesJ2602.add(nodeNameJ2602);
	}
	
	public List<String> getNodeNameNodeJ2602()
	{
		return this.nodeNamesJ2602;
	}

    public void setListClassic(Map<String,List<String>> listClassic) {
        this.listClassic = listClassic;
    }
	
	public Map<String,List<String>> getListClassic()
	{
		return this.listClassic;
	}
}
