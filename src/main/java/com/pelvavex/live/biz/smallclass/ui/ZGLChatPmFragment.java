package com.pelvavex.live.biz.smallclass.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLChatPmAdapter;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLTeacherListBeanWrapper;
import com.quanoto.base.base.BaseFragment;

import app.util7.EventBusUtils;
import app.util7.Result;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The teachers a student can chat with privately; tapping one opens that conversation (event 114).
 */
public class ZGLChatPmFragment extends BaseFragment {

    private ZGLChatPmAdapter mAdapter;
    private boolean mIsSc;

    public static ZGLChatPmFragment newInstance() {
        return new ZGLChatPmFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_sc_chat_pm_list;
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    @Override
    public void init(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ZGLChatPmAdapter(getContext());
        if (mIsSc) mAdapter.setSc();
        mAdapter.setOnItemClickListener((parent, v, position, id) -> EventBusUtils.post(new Result<>(114, mAdapter.getItem(position))));
        recyclerView.setAdapter(mAdapter);
        ZGLRetrofitManager.getInstance(getContext())
                .getTeacherList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLTeacherListBeanWrapper>(getContext()) {
                    @Override
                    public void onResponse(ZGLTeacherListBeanWrapper wrapper) {
                        if (wrapper != null && wrapper.list != null) {
                            mAdapter.clear();
                            mAdapter.addAll(wrapper.list);
                        }
                    }
                });
    }

    public void setSc() {
        mIsSc = true;
        if (mAdapter != null) mAdapter.setSc();
    }
}
