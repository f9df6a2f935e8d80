/*
 * A plain list of slave node names, adding no behaviour to ArrayList.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class LDFNodeSlaves extends ArrayList<String> implements NCFModel {

}
