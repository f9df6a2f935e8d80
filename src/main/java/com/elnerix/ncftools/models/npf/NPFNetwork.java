/*
 * Holds the network-wide settings of an NPF script (idle timeout, diagnostic class, resync support
 * and autobaud support) and the ordered list of NPFNetworkRCR entries. The first entry in that
 * list decides getHardwareType, while findNetwork searches all entries by name.
 */
package com.elnerix.ncftools.models.npf;

import com.elnerix.ncftools.core.Utils;
import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.TokenInfoAwareImpl;

import java.util.ArrayList;
import java.util.List;

public class NPFNetwork extends TokenInfoAwareImpl implements NCFModel, TokenInfoAware {
    private Integer idleTimeout;
    private Integer diagnosticClass;
    private String resyncSupport;
    private String autobaudSupport;
    
    /**
     * Starts empty, so addNetworkRcr works at once. After setNetworkRcrs(null), totalNetwork,
     * getFirstNetwork and findNetwork would throw NullPointerException.
     */
    private List<NPFNetworkRCR> networkRcrs = new ArrayList<NPFNetworkRCR>();

    public String getResyncSupport() {
        return resyncSupport;
    }

    public void setResyncSupport(String resyncSupport) {
        this.resyncSupport = resyncSupport;
    }

    public String getAutobaudSupport() {
        return autobaudSupport;
    }

    public void setAutobaudSupport(String autobaudSupport) {
        this.autobaudSupport = autobaudSupport;
    }

    public Integer getIdleTimeout() {
        return idleTimeout;
    }

    public void setIdleTimeout(Integer idleTimeout) {
        this.idleTimeout = idleTimeout;
    }

    public List<NPFNetworkRCR> getNetworkRcrs() {
        return networkRcrs;
    }

    public void setNetworkRcrs(List<NPFNetworkRCR> networkRcrs) {
        this.networkRcrs = networkRcrs;
    }
    
    public void addNetworkRcr(NPFNetworkRCR networkRcr) {
        if (networkRcr != null) {
            networkRcrs.add(networkRcr);
        }
    }
    
    /**
     * Counts NPFNetworkRCR entries, not distinct network names, so two entries with the same name
     * count twice.
     */
    public int totalNetwork() {
        return networkRcrs.size();
    }

    public Integer getDiagnosticClass() {
        return diagnosticClass;
    }

    public void setDiagnosticClass(Integer diagnosticClass) {
        this.diagnosticClass = diagnosticClass;
    }
    
    public NPFNetworkRCR getFirstNetwork() {
        if (networkRcrs.size() > 0) {
            return networkRcrs.get(0);
        } else {
            return null;
        }
    }
    
    /**
     * Reads the type of the first entry only. If the first entry has one HardwareType and the
     * second another, the first entry's type is returned. An empty list or a first entry without a
     * type gives null.
     */
    public Utils.HardwareType getHardwareType() {
        NPFNetworkRCR network = getFirstNetwork();
        if ((network == null) || (network.getType() == null)) {
            return null;
        }
        return network.getType();
    }
    
    /**
     * The match ignores case, and the first match wins. With entries named "LIN1" and then "lin1",
     * the earlier one is returned. A null name or no match returns null.
     */
    public NPFNetworkRCR findNetwork(String networkName) {
        if (networkName == null) {
            return null;
        }
        for (NPFNetworkRCR network : networkRcrs) {
            if (networkName.equalsIgnoreCase(network.getNetworkName())) {
                return network;
            }
        }
        return null;
    }

    /**
     * resyncSupport and autobaudSupport are not part of this text.
     */
    @Override
    public String toString() {
        return "NPFNetwork [idleTimeout=" + idleTimeout
                + ", diagnosticClass=" + diagnosticClass
                + ", networkRcrs=" + networkRcrs + "]";
    }
}
