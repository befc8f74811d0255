// Stand-in for Pangle (CSJ) ads, com.bytedance.sdk.openadsdk: the dislike callback of an ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
