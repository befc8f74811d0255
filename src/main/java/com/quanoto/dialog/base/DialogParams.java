package com.quanoto.dialog.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import ui.dialog.DialogViewHolder;

/** What BaseDialog.Builder collects: the content, its size and gravity, and texts, images and listeners by view id. */
public class DialogParams implements Serializable {
    public transient FragmentManager mFragmentManager;
    public transient DialogViewHolder mHolder;
    public transient View mContentView;
    public int mLayoutId;
    public int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int mGravity = Gravity.CENTER;
    public boolean isCancelable = true;
    public Map<String, Map<Integer, Object>> mEventMap = new HashMap<>();
}
