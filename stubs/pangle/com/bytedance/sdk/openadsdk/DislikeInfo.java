// Stand-in for Pangle (CSJ) ads, com.bytedance.sdk.openadsdk: the dislike reasons of an ad.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface DislikeInfo {
    List<FilterWord> getFilterWords();
}
