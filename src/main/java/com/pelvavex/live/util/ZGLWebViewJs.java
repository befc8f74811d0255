package com.pelvavex.live.util;

import com.pelvavex.live.biz.live.ui.ZGLPlayerPortraitFragment;

/**
 * The page bridge (androidJS) of the lottery page, the same one the SDK's other pages get.
 */
public class ZGLWebViewJs extends JSInterface {
    public ZGLWebViewJs(ZGLPlayerPortraitFragment fragment) {
        super(fragment.getContext());
    }
}
