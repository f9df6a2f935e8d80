/*
 * Records where a parser token sits, as its text, line, column within the line and token index,
 * copied from an ANTLR tree node or recognition exception. Values are copied when setInfo runs, so
 * later changes to that token are not reflected.
 */
package com.elnerix.ncftools.models;

import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.tree.CommonTree;

public class TokenInfo implements NCFModel {

    private int charPositionInLine;
    private int line;
    private int index;
    private String text;
    
    public TokenInfo(){
    }
    
    public TokenInfo(CommonTree treeNode){
        setInfo(treeNode);
    }
    
    public TokenInfo(RecognitionException rex){
        setInfo(rex);
    }
    
    public int getCharPositionInLine() {
        return charPositionInLine;
    }

    public void setCharPositionInLine(int charPositionInLine) {
        this.charPositionInLine = charPositionInLine;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
    
    public void setInfo(CommonTree treeNode){
        // A null node leaves every field unchanged, so construction with null keeps the defaults
        // of 0 and null.
        if(treeNode == null){
            return;
        }
        this.charPositionInLine = treeNode.token.getCharPositionInLine();
        this.index = treeNode.token.getTokenIndex();
        this.line = treeNode.token.getLine();
        this.text = treeNode.token.getText();
    }

    public void setInfo(RecognitionException rex){
        if(rex == null){
            return;
        }
        // The exception's token supplies the position, so this points to where recognition failed.
        this.charPositionInLine = rex.token.getCharPositionInLine();
        this.index = rex.token.getTokenIndex();
        this.line = rex.token.getLine();
        this.text = rex.token.getText();
    }

       
    @Override
    public String toString() {
        return "TokenInfo [text=" + text + ", line=" + line
                + ", index=" + index
                + "' charPositionInLine=" + charPositionInLine + "]";
    }
    
    
}
