package com.pelvavex.live.biz.smallclass.ui;

import android.os.Bundle;

import com.pelvavex.live.adapter.ZGLSCFileDataAdapter;
import com.pelvavex.live.bean.ZGLLiveFileBean;
import com.quanoto.base.adapter.BaseRecyclerViewAdapter;

/**
 * Right-hand file list of a small class with a teacher-led layout (lead and leadless modes).
 */
public class ZGLSmallClassFileDataFragment extends ZGLSmallClassFileFragment {
    private static final String ARG_TYPE = "type";

    public static ZGLSmallClassFileDataFragment newInstance(int type) {
        ZGLSmallClassFileDataFragment fragment = new ZGLSmallClassFileDataFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseRecyclerViewAdapter<ZGLLiveFileBean> newAdapter() {
        return new ZGLSCFileDataAdapter(getContext());
    }
}
