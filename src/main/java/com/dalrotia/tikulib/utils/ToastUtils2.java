/*
 * Shows short toasts through the application from TikuSdkUtil, so no Activity is needed; empty
 * messages are skipped and failures are only printed.
 */
package com.dalrotia.tikulib.utils;

import android.text.TextUtils;

import com.dalrotia.tikulib.sdk.TikuSdkUtil;

import android.widget.Toast;

public class ToastUtils2 {


    public static void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            Toast.makeText(TikuSdkUtil.getApplication(), message, Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
