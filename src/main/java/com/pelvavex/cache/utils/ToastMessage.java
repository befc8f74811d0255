package com.pelvavex.cache.utils;

import com.blankj.utilcode.util.ToastUtils;

/** Shows its text as a short toast when made. */
public class ToastMessage {
    public ToastMessage(String text) {
        ToastUtils.showShort(text);
    }
}
