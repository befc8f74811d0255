// Stand-in for Pangle (CSJ) ads, com.bytedance.sdk.openadsdk: a dislike reason, possibly with second-level options.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

public class FilterWord {
    private String mName;
    private final List<FilterWord> mOptions = new ArrayList<>();

    public String getName() {
        return mName;
    }

    public List<FilterWord> getOptions() {
        return mOptions;
    }

    public boolean hasSecondOptions() {
        return !mOptions.isEmpty();
    }
}
