/*
 * Picks out the server codes that DrawStudentProgressSubscriber neither passes to onError nor
 * shows as a toast.
 */
package com.pelvavex.live.api.drawStudentNetWork;

import androidx.annotation.NonNull;

import com.pelvavex.live.api.network.ZGLResponseCode;

public class DrawStudentCodeHelper {

    public static <T> boolean processCode(@NonNull DrawStudentResponseBean<T> bean) {
        return bean.code == ZGLResponseCode.ACCESS_TOKEN_INVALID  || bean.code ==ZGLResponseCode.UPDATE_FORCE;
    }

}
