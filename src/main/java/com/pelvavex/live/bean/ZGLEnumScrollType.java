/*
 * Names the kinds of swipe adjustment (brightness, volume, progress) and supplies an icon for
 * each.
 */
package com.pelvavex.live.bean;

import com.pelvavex.live.R;

public enum ZGLEnumScrollType {

    BRIGHT("亮度"),
    VOLUME("音量"),
    SEEKBAR("进度"),
    ;

    /**
     * Only BRIGHT and VOLUME have icons; SEEKBAR or null returns -1, which callers must check
     * before using it as a resource id.
     */
    public static int getDrawableRes(ZGLEnumScrollType type) {
        return type == BRIGHT ? R.mipmap.zgl_ic_scrolltype_bright :
                type == VOLUME ? R.mipmap.zgl_ic_scrolltype_volume : -1;
    }

    ZGLEnumScrollType(String desc) {
    }
}
