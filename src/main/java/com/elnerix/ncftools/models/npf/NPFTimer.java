package com.elnerix.ncftools.models.npf;

import com.elnerix.ncftools.models.NCFModel;

/**
 * The timer block of an NPF file: its period in microseconds.
 */
public class NPFTimer implements NCFModel {
    /**
     * Boxed, so a file without a period leaves it null rather than zero.
     */
    private Integer period;

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    @Override
    public String toString() {
        return "NPFTimer [period=" + period + "]";
    }
}
