package com.pelvavex.live.biz.smallclass.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLSCFileAdapter;
import com.pelvavex.live.bean.ZGLLiveFileBean;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.file.ZGLFilePresenterImpl;
import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.quanoto.base.base.BaseFragment;

import java.util.List;

/**
 * Right-hand file list of a small class (normal mode) beside an empty area that closes the panel.
 */
public class ZGLSmallClassFileFragment extends BaseFragment implements ZGLFileContract.View {

    protected ZGLFilePresenterImpl mPresenter;
    private BaseRecyclerViewAdapter<ZGLLiveFileBean> mAdapter;
    private ZGLSmallClassChatFragment.OnEmptyViewClickListener mOnEmptyViewClickListener;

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
        mAdapter = newAdapter();
        recyclerView.setAdapter(mAdapter);
        view.findViewById(R.id.view_empty).setOnClickListener(v -> {
            if (mOnEmptyViewClickListener != null) mOnEmptyViewClickListener.onEmptyClick();
        });
        mPresenter = new ZGLFilePresenterImpl(getContext());
        mPresenter.attachView(this);
        mPresenter.getData();
    }

    /** The adapter of the list's rows. */
    protected BaseRecyclerViewAdapter<ZGLLiveFileBean> newAdapter() {
        return new ZGLSCFileAdapter(getContext());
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
