/*
 * Lets a model record and expose the source position of its parse-tree node.
 */
package com.elnerix.ncftools.models;

import org.antlr.runtime.tree.CommonTree;

public interface TokenInfoAware {

    public void setTokenInfo(CommonTree treeNode);
    public TokenInfo getTokenInfo();
}
