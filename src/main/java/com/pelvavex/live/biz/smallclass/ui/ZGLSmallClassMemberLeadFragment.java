/*
 * Keeps a class member list in a RecyclerView, holding the full ordered set in mTotalList and
 * pushing it to ZGLSCMemberLeadAdapter after every change. A refresh loads all members, drops
 * offline non-students, reapplies the last stage list, then fires two requests whose replies mark
 * matched members with state 1 or 2 and re-sort. EventBus results on the main thread then adjust
 * the list live: codes 64 and 65 go straight to the adapter, while 66 and 67 change stage marks in
 * mTotalList and re-sort. init must run first, since it builds the adapter that every later step
 * writes to.
 */
package com.pelvavex.live.biz.smallclass.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLSCMemberLeadAdapter;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLScLeadlessStageInfoBean;
import com.pelvavex.live.bean.ZGLSmallClassMemberBean;
import com.pelvavex.live.view.ZGLLinearLayoutManagerWrapper;
import com.pelvavex.live.util.ZGLMemberHttpManager;
import com.pelvavex.live.util.ZGLParseUtils;
import com.pelvavex.live.util.ZGLUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.Result;

/**
 * Desc 小班课成员列表类 领学模式
 */

public class ZGLSmallClassMemberLeadFragment extends BaseFragment {

    private static final String TAG = ZGLSmallClassMemberLeadFragment.class.getSimpleName();

    public View mEmptyView;

    public RecyclerView mRecyclerView;
    private ZGLSCMemberLeadAdapter mMemberAdapter;
    public RelativeLayout mContainerList;
    // 存储有序全量数据集合
    private List<ZGLSmallClassMemberBean> mTotalList = new ArrayList<>();

    /**
     * Last stage list handed to addOnStageList, kept by reference and reapplied whenever
     * exeTotalList reloads members, so stage marks survive a refresh.
     */
    private List<ZGLScLeadlessStageInfoBean> mOnStageList = new ArrayList<>();

    /**
     * Typed as ZGLSmallClassChatFragment's listener interface, so callers pass that type rather
     * than the one nested at the end of this class.
     */
    private ZGLSmallClassChatFragment.OnEmptyViewClickListener mOnEmptyViewClickListener;

    public SwipeRefreshLayout mSmartRefreshLayout;

    /**
     * Replaces mTotalList with a freshly loaded list and enriches it in steps: filter, stage
     * marks, then two asynchronous lookups. A null or empty input only shows the empty view and
     * leaves the previous mTotalList in place.
     */
    private void exeTotalList(List<ZGLSmallClassMemberBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            showEmptyView();
        } else {
            mTotalList.clear();
            mTotalList.addAll(list);
            // Iterates the input list rather than mTotalList, so removing from mTotalList inside
            // the loop does not disturb the iteration; remove drops the first entry equal to the
            // member.
            for (ZGLSmallClassMemberBean member : list) {
                // 去掉离线的非学生成员
                if (!member.isStudent() && member.isStateOffline()) {
                    mTotalList.remove(member);
                }
            }
            // If every member was an offline non-student, the list ends empty and the else branch
            // shows the empty view without sending any request.
            if (!CollectionUtils.isEmpty(mTotalList)) {
                // Reapplies the stored stage list to the new members first; this also sorts and
                // pushes the list to the adapter once before the lookups reply.
                addOnStageList(mOnStageList);
                // 在线
                ZGLRetrofitManager.getInstance(getActivity()).getScDoingList().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ZGLProgressSubscriber<List<ZGLSmallClassMemberBean>>(getActivity()) {
                            @Override
                            public void onResponse(List<ZGLSmallClassMemberBean> list) {
                                // An empty reply changes nothing and skips the re-sort.
                                if (!CollectionUtils.isEmpty(list)) {
                                    for (ZGLSmallClassMemberBean member : list) {
                                        // Matches on uid; every entry with that uid gets state 1
                                        // and the reply's w_id, and unmatched members keep their
                                        // state.
                                        int length = mTotalList.size();
                                        for (int i = 0; i < length; i++) {
                                            if (member.getUid().equals(mTotalList.get(i).getUid())) {
                                                ZGLSmallClassMemberBean localBean = mTotalList.get(i);
                                                localBean.state = 1;
                                                localBean.w_id = member.w_id;
                                                mTotalList.set(i, localBean);
                                            }
                                        }
                                    }
                                    Collections.sort(mTotalList, ZGLUtils.getMemberSortComparator());
                                    mMemberAdapter.addAll(mTotalList);
                                }
                            }

                            // Errors are absorbed here, and mTotalList keeps the marks it already
                            // had.
                            @Override
                            public boolean onError(int errorCode, String msg) {
                                return true;
                            }
                        });

                // 等待
                ZGLRetrofitManager.getInstance(getActivity()).getScWaitingList().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ZGLProgressSubscriber<List<ZGLSmallClassMemberBean>>(getActivity()) {
                            @Override
                            public void onResponse(List<ZGLSmallClassMemberBean> list) {
                                if (!CollectionUtils.isEmpty(list)) {
                                    for (int i = 0; i < list.size(); i++) {
                                        ZGLSmallClassMemberBean member = list.get(i);
                                        // Matches with the bean's equals rather than by uid as the
                                        // doing reply does.
                                        for (ZGLSmallClassMemberBean tmp :
                                                mTotalList) {
                                            if (member.equals(tmp)) {
                                                tmp.state = 2;
                                                // Stamps each waiting member with the current time
                                                // plus its index in seconds, so server order becomes
                                                // increasing timestamps: index 0 gets now, index 3
                                                // gets now plus 3 s.
                                                tmp.updated_at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + i * 1000));
                                            }
                                        }
                                    }

                                    Collections.sort(mTotalList, ZGLUtils.getMemberSortComparator());
                                    mMemberAdapter.addAll(mTotalList);
                                }
                            }

                            @Override
                            public boolean onError(int errorCode, String msg) {
                                return true;
                            }
                        });
            } else {
                showEmptyView();
            }
        }
    }

    /**
     * Must run before any list update, since every change is written through mMemberAdapter.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new ZGLLinearLayoutManagerWrapper(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mMemberAdapter = new ZGLSCMemberLeadAdapter(getActivity());
        mRecyclerView.setAdapter(mMemberAdapter);
    }

    public static ZGLSmallClassMemberLeadFragment newInstance() {
        return newInstance(null);
    }

    /**
     * A null args leaves the arguments unset instead of storing null.
     */
    public static ZGLSmallClassMemberLeadFragment newInstance(Bundle args) {
        ZGLSmallClassMemberLeadFragment fragment = new ZGLSmallClassMemberLeadFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * 更新台上成员列表
     *
     * @param data
     */
    public void addOnStageList(List<ZGLScLeadlessStageInfoBean> data) {
        // Storing the list first means stage info that arrives before any members are loaded is
        // kept and applied later by exeTotalList.
        mOnStageList = data;
        if (!CollectionUtils.isEmpty(mTotalList)) {
            // A null or empty list takes everyone off stage with window index -1 rather than
            // leaving old marks.
            if (CollectionUtils.isEmpty(data)) {
                for (ZGLSmallClassMemberBean member :
                        mTotalList) {
                    // 标记为下台
                    member.setIsStage(false, -1);
                }
            } else {
                // Each stage entry puts every member whose uid equals uidWrapper on stage with its
                // wndindex; members not named keep their previous stage state, and if two entries
                // share a uid the later one wins.
                for (ZGLScLeadlessStageInfoBean stageBean :
                        mOnStageList) {
                    for (ZGLSmallClassMemberBean member :
                            mTotalList) {
                        if (member.getUid().equals(stageBean.uidWrapper)) {
                            // 标记为上台
                            member.setIsStage(true, stageBean.wndindex);
                        }
                    }
                }
            }
            // Stage changes can move members, so the list is re-sorted with the shared member
            // comparator before the adapter gets it.
            Collections.sort(mTotalList, ZGLUtils.getMemberSortComparator());
            mMemberAdapter.addAll(mTotalList);
        }
    }

    @Override
    public void init(View view) {
        // A failed load shows the server-error text, and tapping the error view retries through
        // doRefresh.
        setErrorRes(getString(R.string.server_error), 0);
        setErrorClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRefresh();
            }
        });

        mRecyclerView = view.findViewById(R.id.recycler_view);
        mContainerList = (RelativeLayout) view.findViewById(R.id.container_list);
        mSmartRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.smart_refresh);
        mEmptyView = view.findViewById(R.id.view_empty);
        // Empty-view taps go to the listener set by the host, if one is set.
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEmptyViewClickListener != null) {
                    mOnEmptyViewClickListener.onEmptyClick();
                }
            }
        });
        // The adapter is built before the first doRefresh below, since its callbacks write to
        // mMemberAdapter.
        initRecyclerView();
        mSmartRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRefresh();
            }
        });

        // Loads members as soon as the views exist; onVisible and pull-to-refresh load again
        // later.
        doRefresh();
    }

    @Override
    public boolean isRegisterEventBus() {

        return true;
    }

    /**
     * Runs on the main thread, so changes here do not race the request callbacks, which also reply
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result result) {
        // The payload is turned into a string and parsed into a bean per code; a parse that yields
        // null makes the case do nothing.
        String data = String.valueOf(result.getData());
        switch (result.getCode()) {
            // Online and offline events go straight to the adapter and do not touch mTotalList, so
            // mTotalList does not record them.
            case 64: {
                // 用户在线
                ZGLSmallClassMemberBean onlineMember = ZGLParseUtils.parseObjectByGson(data,
                        ZGLSmallClassMemberBean.class);
                if (onlineMember != null) {
                    // An online member means the list is no longer empty, so the normal content is
                    // shown again.
                    showNormalContent();
                    mMemberAdapter.addAndStateOnline(onlineMember);
                }
            }
            break;
            case 65: {
                // 用户离线
                ZGLSmallClassMemberBean offlineMember = ZGLParseUtils.parseObjectByGson(data,
                        ZGLSmallClassMemberBean.class);
                if (offlineMember != null) {
                    mMemberAdapter.removeAndStateOffline(offlineMember);
                }
            }
            break;
            case 66: {
                // 上讲台
                ZGLScLeadlessStageInfoBean stageInfo = ZGLParseUtils.parseObjectByGson(data,
                        ZGLScLeadlessStageInfoBean.class);
                if (stageInfo != null) {
                    // Stage events update mTotalList and re-sort it; they do not change
                    // mOnStageList, so a later full reload reapplies the stored stage list
                    // instead.
                    for (ZGLSmallClassMemberBean member : mTotalList
                    ) {
                        if (member.getUid().equals(stageInfo.uidWrapper)) {
                            // 标记为上台
                            member.setIsStage(true, stageInfo.wndindex);
                        }
                    }
                    Collections.sort(mTotalList, ZGLUtils.getMemberSortComparator());
                    mMemberAdapter.addAll(mTotalList);
                }
            }
            break;
            case 67: {
                // 下讲台
                ZGLScLeadlessStageInfoBean stageInfo = ZGLParseUtils.parseObjectByGson(data,
                        ZGLScLeadlessStageInfoBean.class);
                if (stageInfo != null) {
                    // Takes the named member off stage with window index -1, the same mark
                    // addOnStageList uses for an empty stage list.
                    for (ZGLSmallClassMemberBean member : mTotalList
                    ) {
                        if (member.getUid().equals(stageInfo.uidWrapper)) {
                            // 标记为下台
                            member.setIsStage(false, -1);
                        }
                    }
                    Collections.sort(mTotalList, ZGLUtils.getMemberSortComparator());
                    mMemberAdapter.addAll(mTotalList);
                }
            }
            break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_smallclass_memeber_lead;
    }

    @Override
    public void initEmptyResource() {
        setEmptyRes(R.string.zgl_smallclass_memeber_empty, 0);
    }

    @Override
    public View isNeedEmpty() {
        return mContainerList;
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    @Override
    public void onVisible() {
        // Reloads the full member list each time the fragment becomes visible.
        doRefresh();
    }

    private void doMore() {
    }

    /**
     * Shows the member list the room already has, without asking the server.
     */
    public void doRefresh(List<ZGLSmallClassMemberBean> list) {
        // Skips the total-members request but still goes through exeTotalList, which asks the
        // server for the doing and waiting lists.
        exeTotalList(list);
    }

    public void doRefresh() {
        // 获取全部成员
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            // Without a network only a toast is shown and the list is left as is; the null check
            // covers calls made before init has found the layout, since doRefresh is public.
            CommonUtils.showToast(getActivity(), R.string.net_off);
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setRefreshing(false);
            }
        } else {
            // Switches back from any empty or error view before loading.
            showNormalContent();
            ZGLMemberHttpManager.getInstance().getTotalMembers(getActivity(), 1,
                    new ZGLMemberHttpManager.OnMemberHttpListener() {
                        @Override
                        public boolean onError() {
                            // Errors leave mTotalList unchanged.
                            return true;
                        }

                        @Override
                        public void onSuc(List<ZGLSmallClassMemberBean> list) {
                            exeTotalList(list);
                        }

                        @Override
                        public void onComplete() {
                            // Stops the pull-to-refresh spinner once the request ends.
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.setRefreshing(false);
                            }
                        }
                    });
        }
    }

    public void setOnEmptyViewClickListener(ZGLSmallClassChatFragment.OnEmptyViewClickListener listener) {
        mOnEmptyViewClickListener = listener;
    }

    /**
     * Null until init has run initRecyclerView.
     */
    public ZGLSCMemberLeadAdapter getMemberAdapter() {
        return mMemberAdapter;
    }

    public interface OnEmptyViewClickListener {
        void onEmptyClick();
    }
}
