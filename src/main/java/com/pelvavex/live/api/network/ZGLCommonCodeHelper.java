/*
 * Decides which envelope codes the subscribers handle silently: it returns true only for
 * ACCESS_TOKEN_INVALID and UPDATE_FORCE, which then get neither a callback nor a toast.
 */
package com.pelvavex.live.api.network;

import androidx.annotation.NonNull;

public class ZGLCommonCodeHelper {

    /**
     * 处理公共响应码，主要是需要阻塞处理，而无需回调给业务层的
     */
    public static <T> boolean processCode(@NonNull ZGLResponseBean<T> responseBean) {
        if (responseBean.code == ZGLResponseCode.ACCESS_TOKEN_INVALID) {

            return true;
        } else if (responseBean.code == ZGLResponseCode.UPDATE_FORCE) {

            return true;
        }

        return false;
    }
}
