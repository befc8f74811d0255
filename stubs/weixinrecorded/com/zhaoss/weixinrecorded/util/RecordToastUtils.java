// Stand-in for WeiXinRecorded (com.zhaoss.weixinrecorded): util.RecordToastUtils.
package com.zhaoss.weixinrecorded.util;

import android.content.Context;
import android.widget.Toast;

public class RecordToastUtils {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
