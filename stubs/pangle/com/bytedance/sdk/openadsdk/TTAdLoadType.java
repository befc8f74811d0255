// Stand-in for Pangle (CSJ) ads, com.bytedance.sdk.openadsdk: load types.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD, PRELOAD
}
