/*
 * Keeps a model's signals in three lists: one per signal kind plus a combined list in insertion
 * order. The addSignalItem overloads keep the lists in step, since each writes to its typed list
 * and then to the combined list. Adding straight to a list returned by a getter updates only that
 * list. Lookups by name and by node walk the combined list, so they see only signals added through
 * addSignalItem.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.List;

public class LDFSignals implements NCFModel {
	private List<LDFScalarSignal> scalarSignals = new ArrayList<LDFScalarSignal>();
	private List<LDFByteArraySignal> byteArraySignals = new ArrayList<LDFByteArraySignal>();

	/**
	 * Combined list of scalar and byte-array signals in the order they were added; it drives
	 * lookups, name lists and toString.
	 */
	private List<NCFModel> lstAllSignals = new ArrayList<NCFModel>();

	public List<LDFScalarSignal> getScalarSignals() {
		return scalarSignals;
	}

	public List<LDFByteArraySignal> getByteArraySignals() {
		return byteArraySignals;
	}

	public List<NCFModel> getAllSignals() {
		return lstAllSignals;
	}

	/**
	 * Matches names case-insensitively over the combined list, and the first hit wins: with
	 * signals named "Speed" and "SPEED", a search for "speed" returns whichever was added first. A
	 * null name returns null.
	 */
	public NCFModel findSignalItem(String signalName) {
		if ((null != lstAllSignals) && (null != signalName)) {
			for (NCFModel model : lstAllSignals) {
				if (model instanceof LDFScalarSignal) {
					if (signalName
							.equalsIgnoreCase(((LDFScalarSignal) model).getSignalName())) {
						return model;
					}
				} else if (model instanceof LDFByteArraySignal) {
					if (signalName
							.equalsIgnoreCase(((LDFByteArraySignal) model).getSignalName())) {
						return model;
					}
				}
			}
		}
		return null;
	}

	public void addSignalItem(LDFScalarSignal scalar) {
		if (null != scalar) {
			if (null == scalarSignals) {
				scalarSignals = new ArrayList<LDFScalarSignal>();
			}
			scalarSignals.add(scalar);
			addSignalModel(scalar);
		}
	}

	public void addSignalItem(LDFByteArraySignal byteArray) {
		if (null != byteArray) {
			if (null == byteArraySignals) {
				byteArraySignals = new ArrayList<LDFByteArraySignal>();
			}
			byteArraySignals.add(byteArray);
			addSignalModel(byteArray);
		}
	}

	private void addSignalModel(NCFModel model) {
		if (null != model) {
			if (null == lstAllSignals) {
				lstAllSignals = new ArrayList<NCFModel>();
			}
			lstAllSignals.add(model);
		}
	}

	/**
	 * Return the total of signals
	 */
	public int totalSignal() {
		// Counts the two typed lists rather than the combined one, so it also includes signals
		// added directly through getScalarSignals or getByteArraySignals.
		return scalarSignals.size() + byteArraySignals.size();
	}

	/**
	 * Names come out in insertion order and may repeat if two signals share a name.
	 */
	public List<String> getSignalNames() {
		List<String> signalNames = new ArrayList<String>();
		for (NCFModel model : lstAllSignals) {
			if (model instanceof LDFScalarSignal) {
				signalNames.add(((LDFScalarSignal) model).getSignalName());
			} else if (model instanceof LDFByteArraySignal) {
				signalNames.add(((LDFByteArraySignal) model).getSignalName());
			}
		}
		return signalNames;
	}

	/**
	 * Unlike findSignalItem, node matching is exact and case-sensitive after trimming. " Master "
	 * matches a signal published by "Master" or listing it among its subscribers, while null or
	 * blank input gives an empty list.
	 */
	public List<String> findSignalNamesOfNode(String nodeName) {
		List<String> signalNames = new ArrayList<String>();
		nodeName = (null == nodeName) ? "" : nodeName.trim();
		if (nodeName.length() > 0) {
			for (NCFModel model : lstAllSignals) {
				if (model instanceof LDFScalarSignal) {
					LDFScalarSignal scalarSignal = ((LDFScalarSignal) model);
					String pubNodeName = scalarSignal.getPublisherNodeName();
					List<String> subNodeNames = scalarSignal
							.getSubscriberNodeNames();

					if (nodeName.equals(pubNodeName)
							|| ((null != subNodeNames) && (subNodeNames
									.indexOf(nodeName) > -1))) {
						signalNames.add(scalarSignal.getSignalName());
					}
				} else if (model instanceof LDFByteArraySignal) {
					LDFByteArraySignal byteArraySignal = ((LDFByteArraySignal) model);
					String pubNodeName = byteArraySignal.getPublisherNodeName();
					List<String> subNodeNames = byteArraySignal
							.getSubscriberNodeNames();

					if (nodeName.equals(pubNodeName)
							|| ((null != subNodeNames) && (subNodeNames
									.indexOf(nodeName) > -1))) {
						signalNames.add(byteArraySignal.getSignalName());
					}

				}
			}
		}
		return signalNames;
	}
	
	/**
	 * Uses the same node test as findSignalNamesOfNode, but collects the matching signal objects
	 * into a fresh LDFSignals through addSignalItem. The result's typed and combined lists
	 * therefore stay in step, and they share those objects with this one.
	 */
	public LDFSignals findSignalsOfNode(String nodeName) {
		LDFSignals ldfSignals = new LDFSignals();
		nodeName = (null == nodeName) ? "" : nodeName.trim();
		if (nodeName.length() > 0) {
			for (NCFModel model : lstAllSignals) {
				if (model instanceof LDFScalarSignal) {
					LDFScalarSignal scalarSignal = ((LDFScalarSignal) model);
					String pubNodeName = scalarSignal.getPublisherNodeName();
					List<String> subNodeNames = scalarSignal
							.getSubscriberNodeNames();

					if (nodeName.equals(pubNodeName)
							|| ((null != subNodeNames) && (subNodeNames
									.indexOf(nodeName) > -1))) {
						ldfSignals.addSignalItem(scalarSignal);
					}
				} else if (model instanceof LDFByteArraySignal) {
					LDFByteArraySignal byteArraySignal = ((LDFByteArraySignal) model);
					String pubNodeName = byteArraySignal.getPublisherNodeName();
					List<String> subNodeNames = byteArraySignal
							.getSubscriberNodeNames();

					if (nodeName.equals(pubNodeName)
							|| ((null != subNodeNames) && (subNodeNames
									.indexOf(nodeName) > -1))) {
						ldfSignals.addSignalItem(byteArraySignal);
					}

				}
			}
		}
		
		return ldfSignals;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LDFSignals [");
		builder.append("lstAllSignals=");
		builder.append(lstAllSignals);

		builder.append("]");
		return builder.toString();
	}

}
