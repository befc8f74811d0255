package com.pelvavex.live.biz.smallclass.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLSCFileDataAdapter;
import com.pelvavex.live.bean.ZGLLiveFileBean;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.file.ZGLFilePresenterImpl;
import com.quanoto.base.base.BaseFragment;

import java.util.List;

/**
 * Right-hand file list of a small class with a teacher-led layout (lead and leadless modes).
 */
public class ZGLSmallClassFileDataFragment extends BaseFragment implements ZGLFileContract.View {
    private static final String ARG_TYPE = "type";

    private ZGLFilePresenterImpl mPresenter;
    private ZGLSCFileDataAdapter mAdapter;
    private ZGLSmallClassChatFragment.OnEmptyViewClickListener mOnEmptyViewClickListener;

    public static ZGLSmallClassFileDataFragment newInstance(int type) {
        ZGLSmallClassFileDataFragment fragment = new ZGLSmallClassFileDataFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_smallclass_file;
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    @Override
    public void init(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ZGLSCFileDataAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        view.findViewById(R.id.view_empty).setOnClickListener(v -> {
            if (mOnEmptyViewClickListener != null) mOnEmptyViewClickListener.onEmptyClick();
        });
        mPresenter = new ZGLFilePresenterImpl(getContext());
        mPresenter.attachView(this);
        mPresenter.getData();
    }

    public void setOnEmptyViewClickListener(ZGLSmallClassChatFragment.OnEmptyViewClickListener listener) {
        mOnEmptyViewClickListener = listener;
    }

    @Override
    public void showData(List<ZGLLiveFileBean> data) {
        mAdapter.clear();
        mAdapter.addAll(data);
    }

    @Override
    public void showEmpty() {
        mAdapter.clear();
    }

    @Override
    public void showNoMore() {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onRequestComplete() {
    }

    @Override
    public void onRequestError(int errorCode, String errorMsg) {
    }

    @Override
    public void onRequestNetOff() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) mPresenter.detachView();
    }
}
