/*
 * Holds two lists of YaoDian entries and two int counts, all set and read through plain accessors
 * with no checks.
 */
package com.dalrotia.practice.bean.shenlun;

import java.util.ArrayList;

public class WenTiZhenDuan {
    /**
     * Unlike ShenlunAnalysisResult, both lists start null, so callers must null-check before
     * iterating.
     */
    private ArrayList<YaoDian> inaccurateYaoDians;
    private ArrayList<YaoDian> missingYaoDians;
    /**
     * The counts are stored separately and never derived from the list sizes, so they can disagree
     * with them.
     */
    private int yaoDianMatchCount;
    private int yaoDianTotalCount;

    public ArrayList<YaoDian> getInaccurateYaoDians() {
        return inaccurateYaoDians;
    }

    public ArrayList<YaoDian> getMissingYaoDians() {
        return missingYaoDians;
    }

    public int getYaoDianMatchCount() {
        return yaoDianMatchCount;
    }

    public int getYaoDianTotalCount() {
        return yaoDianTotalCount;
    }

    public void setInaccurateYaoDians(ArrayList<YaoDian> inaccurateYaoDians) {
        this.inaccurateYaoDians = inaccurateYaoDians;
    }

    public void setMissingYaoDians(ArrayList<YaoDian> missingYaoDians) {
        this.missingYaoDians = missingYaoDians;
    }

    public void setYaoDianMatchCount(int yaoDianMatchCount) {
        this.yaoDianMatchCount = yaoDianMatchCount;
    }

    public void setYaoDianTotalCount(int yaoDianTotalCount) {
        this.yaoDianTotalCount = yaoDianTotalCount;
    }
}
