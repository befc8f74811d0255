// Stand-in for iFlytek MSC speech (com.iflytek.cloud): the engine setup; no speech engine runs here.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility sUtility;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (sUtility == null) sUtility = new SpeechUtility();
        return sUtility;
    }
}
