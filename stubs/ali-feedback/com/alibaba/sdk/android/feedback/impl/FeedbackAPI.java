// Stand-in for Ali feedback (com.alibaba.sdk.android.feedback): its feedback page never opens here, so the
// activity it holds stays null.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;

public class FeedbackAPI {
    public static Activity activity;
}
