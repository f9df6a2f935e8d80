/*
 * Holds frames as an ordered list and adds lookups and totals over it. Frames are appended through
 * addFrame, which drops null. The other methods walk the list in insertion order to sum sizes,
 * gather names or carried signals, or match frames by name.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("serial")
public class LDFFrames extends ArrayList<LDFFrame> implements NCFModel {

    public void addFrame(LDFFrame frame) {
        if (frame != null)
            add(frame);
    }

    public int totalFrame() {
        return this.size();
    }

    /**
     * Adds getFrameSize of every frame into an int. An empty list gives 0, and three frames of
     * sizes 2, 4 and 8 give 14.
     */
    public int totalBufferSize() {
        int bufferSize = 0;
        for (LDFFrame frame : this) {
            bufferSize += frame.getFrameSize();
        }
        return bufferSize;
    }

    public List<String> getFrameNames() {
        List<String> lstFrame = new ArrayList<String>();
        for (LDFFrame frame : this) {
            lstFrame.add(frame.getFrameName());
        }
        return lstFrame;
    }

    public List<LDFFrameSignalCarried> getFrameSignalCarried() {
        List<LDFFrameSignalCarried> lstSignalCarried = new ArrayList<LDFFrameSignalCarried>();
        for (LDFFrame frame : this) {
            lstSignalCarried.addAll(frame.getSignalsCarried());
        }
        return lstSignalCarried;
    }

    /**
     * Results follow the order of fnames, not of this list. A name given twice yields the frame
     * twice, and when two frames share a name the map keeps the later one.
     */
    public LDFFrames findFramesByNames(List<String> fnames) {
        LDFFrames foundFrames = new LDFFrames();
        if (fnames == null || fnames.size() <= 0)
            return foundFrames;
        Map<String, LDFFrame> mapFrames = new HashMap<String, LDFFrame>();
        for (LDFFrame frame : this) {
            mapFrames.put(frame.getFrameName(), frame);
        }
        for (String fname : fnames) {
            LDFFrame frame = mapFrames.get(fname);
            if (frame != null) {
                foundFrames.add(frame);
            }
        }
        return foundFrames;
    }

    /**
     * Returns the first frame whose name equals fname exactly, or null if none does.
     */
    public LDFFrame findFrame(String fname) {
        for (LDFFrame frame : this) {
            if (frame.getFrameName().equals(fname))
                return frame;
        }
        return null;
    }
}
