/*
 * Keeps one TokenInfo per object and refreshes it in place on later calls.
 */
package com.elnerix.ncftools.models;

import org.antlr.runtime.tree.CommonTree;

public class TokenInfoAwareImpl implements TokenInfoAware {

    private TokenInfo token;

    @Override
    public void setTokenInfo(CommonTree treeNode) {

        // A null node is ignored, so getTokenInfo stays null until a non-null node arrives.
        if (treeNode != null) {
            if (this.token == null) {
                this.token = new TokenInfo(treeNode);
            } else {
                this.token.setInfo(treeNode);
            }
        }
    }

    @Override
    public TokenInfo getTokenInfo() {
        return token;
    }
}
