/*
 * Lists the three gesture-scroll kinds and maps each to an icon resource: BRIGHT and VOLUME get a
 * mipmap id, while SEEKBAR (or null) gets -1, meaning no icon.
 */
package com.pelvavex.live.player.view;

import com.pelvavex.live.player.R;

public enum ZGLEnumScrollType {
    BRIGHT("亮度"), VOLUME("音量"), SEEKBAR("进度");

    public static int getDrawableRes(ZGLEnumScrollType type){
        if (ZGLEnumScrollType.BRIGHT == type) {
            return R.mipmap.zgl_ic_scrolltype_bright;
        } else if (ZGLEnumScrollType.VOLUME == type) {
            return R.mipmap.zgl_ic_scrolltype_volume;
        } else {
            return -1;
        }
    }

    ZGLEnumScrollType(String desc) {
    }

}
