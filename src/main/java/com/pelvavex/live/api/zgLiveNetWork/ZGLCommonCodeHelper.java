/*
 * Always returns false, so no ZGLResponseBean code is given special handling.
 */
package com.pelvavex.live.api.zgLiveNetWork;

import com.pelvavex.live.api.network.ZGLResponseBean;
import androidx.annotation.NonNull;

public class ZGLCommonCodeHelper {

    public static <T> boolean processCode(@NonNull ZGLResponseBean<T> bean) {
        return false;
    }

}
