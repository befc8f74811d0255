/*
 * Shows a small class's member list with a student count, loading it over HTTP when the fragment
 * is set up, when it becomes visible and on pull-to-refresh, and keeping it current from EventBus
 * events. A refresh fills mTotalList, drops offline members who are not students, marks who is on
 * stage from mOnStageList, sorts and replaces the adapter contents. Join and leave events change
 * the adapter first and copy its list back into mTotalList. Stage-up and stage-down events change
 * the beans in mTotalList and mOnStageList, then rebuild the adapter. init must create the adapter
 * before refresh results or events use it.
 */
package com.pelvavex.live.biz.smallclass.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLSCMemberAdapter;
import com.pelvavex.live.bean.ZGLScLeadlessStageInfoBean;
import com.pelvavex.live.bean.ZGLSmallClassMemberBean;
import com.pelvavex.live.view.ZGLLinearLayoutManagerWrapper;
import com.pelvavex.live.util.ZGLMemberHttpManager;
import com.pelvavex.live.util.ZGLParseUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util7.CommonUtils;
import app.util7.Result;
import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLSmallClassMemberFragment extends BaseFragment {

    private static final String TAG = ZGLSmallClassMemberFragment.class.getSimpleName();

    public RecyclerView mRecyclerView;
    public TextView mTvCount;
    public SwipeRefreshLayout mSmartRefreshLayout;
    public View mEmptyView;
    public RelativeLayout mContainerList;

    /**
     * Working copy of the members that is sorted and pushed into the adapter; after join or leave
     * events it is replaced by a copy of the adapter's list.
     */
    private List<ZGLSmallClassMemberBean> mTotalList = new ArrayList<>();
    /**
     * Members currently on stage, kept so that a later refresh can mark them again in the freshly
     * loaded list.
     */
    private List<ZGLScLeadlessStageInfoBean> mOnStageList = new ArrayList<>();

    private ZGLSCMemberAdapter mMemberAdapter;
    private ZGLSmallClassChatFragment.OnEmptyViewClickListener mOnEmptyViewClickListener;

    public static ZGLSmallClassMemberFragment newInstance() {
        return newInstance(null);
    }

    /**
     * A null bundle leaves the fragment without arguments rather than setting an empty Bundle.
     */
    public static ZGLSmallClassMemberFragment newInstance(Bundle bundle) {
        ZGLSmallClassMemberFragment fragment = new ZGLSmallClassMemberFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Counts members whose role is student or supervise and who are not offline, whatever the case
     * of the role. For example, 3 students with 1 offline plus 1 teacher gives "学员：2人". It reads
     * the adapter's list, which join and leave events update.
     */
    private void calcStuCount() {
        List<ZGLSmallClassMemberBean> list = mMemberAdapter.getList();
        int count = 0;
        if (!CollectionUtils.isEmpty(list)) {
            for (ZGLSmallClassMemberBean bean : list) {
                if (("student".equalsIgnoreCase(bean.role)
                        || "supervise".equalsIgnoreCase(bean.role))
                        && !bean.isStateOffline()) {
                    count++;
                }
            }
        }
        mTvCount.setText(String.format("学员：%d人", count));
    }

    private void doMore() {

    }

    private void syncTotalListFromAdapter() {
        List<ZGLSmallClassMemberBean> list = mMemberAdapter.getList();
        // A new list is made so that sorting mTotalList later does not reorder the adapter's own
        // list in place; the member beans themselves are shared.
        mTotalList = list == null ? new ArrayList<ZGLSmallClassMemberBean>() : new ArrayList<ZGLSmallClassMemberBean>(list);
    }

    /**
     * Builds a new stage list rather than editing mOnStageList, which may be the list a caller
     * handed to addOnStageList. Example: stage list [uid 1, uid 2] with info for uid 2 gives [uid
     * 1, info] when onStage is true and [uid 1] when false.
     */
    private void updateOnStageList(ZGLScLeadlessStageInfoBean info, boolean onStage) {
        List<ZGLScLeadlessStageInfoBean> stages = new ArrayList<>();
        if (mOnStageList != null) {
            for (ZGLScLeadlessStageInfoBean bean : mOnStageList) {
                // Uids are compared as strings, so an entry is dropped only when its text form
                // matches info's; null entries are also dropped.
                if (bean != null && !String.valueOf(bean.uidWrapper).equals(String.valueOf(info.uidWrapper))) {
                    stages.add(bean);
                }
            }
        }
        if (onStage) {
            stages.add(info);
        }
        mOnStageList = stages;
    }

    private void doRefresh() {
        // 检测下当前网络
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            // With no network the spinner is stopped here, because onComplete below is never
            // reached.
            CommonUtils.showToast(getActivity(), R.string.net_off);
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setRefreshing(false);
            }
            return;
        }

        // Hides any empty or error view left from an earlier load before the request starts.
        showNormalContent();

        ZGLMemberHttpManager.getInstance().getTotalMembers(getActivity(), 1, new ZGLMemberHttpManager.OnMemberHttpListener() {
            @Override
            public void onSuc(List<ZGLSmallClassMemberBean> list) {
                if (!CollectionUtils.isEmpty(list)) {

                    // mTotalList is filled only when the server returns members; an empty result
                    // keeps the old list and shows the empty view.
                    mTotalList.clear();
                    mTotalList.addAll(list);

                    // 过滤下 offline的非student
                    for (ZGLSmallClassMemberBean bean : list) {
                        if (!bean.isStudent() && bean.isStateOffline()) {
                            mTotalList.remove(bean);
                        }
                    }
                    if (!CollectionUtils.isEmpty(mTotalList)) {
                        // Re-applies the stored stage list to the new beans; this also sorts and
                        // loads them into the adapter before the count is computed.
                        addOnStageList(mOnStageList);
                        calcStuCount();
                    } else {
                        showEmptyView();
                    }
                } else {
                    showEmptyView();
                }
            }

            @Override
            public boolean onError() {
                showErrorView();
                return true;
            }

            @Override
            public void onComplete() {
                // Runs after success or error, so the pull-to-refresh spinner is always turned off
                // once the request finishes.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    public void addOnStageList(List<ZGLScLeadlessStageInfoBean> list) {
        // The list is stored even when mTotalList is empty, so it can still be applied by the next
        // successful refresh.
        mOnStageList = list;

        // 全部人列表 非空时，才可以接入
        if (!CollectionUtils.isEmpty(mTotalList)) {
            // 上台列表为空
            if (CollectionUtils.isEmpty(list)) {
                // 这里需要还原下，上台人员，先清理掉
                for (ZGLSmallClassMemberBean bean : mTotalList) {
                    // An empty or null stage list clears the stage flag on every member and sets
                    // their window index to -1.
                    bean.setIsStage(false, -1);
                }
            } else {
                for (ZGLScLeadlessStageInfoBean bean : list) {
                    for (ZGLSmallClassMemberBean member : mTotalList) {
                        // Members whose uid matches a stage entry get that entry's window index;
                        // unmatched members keep whatever stage state they already had.
                        if (member.getUid().equals(bean.uidWrapper)) {
                            member.setIsStage(true, bean.wndindex);
                        }
                    }
                }
            }

            // The adapter's contents are replaced with the list in the bean's natural order.
            Collections.sort(mTotalList);
            mMemberAdapter.clear();
            mMemberAdapter.addAll(mTotalList);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_smallclass_memeber;
    }

    @Override
    public void init(View root) {

        // The error view's retry click runs the same refresh as pull-to-refresh.
        setErrorRes(getString(R.string.server_error), 0);
        setErrorClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRefresh();
            }
        });

        mTvCount = root.findViewById(R.id.tv_count);
        mRecyclerView = root.findViewById(R.id.recycler_view);
        mContainerList = root.findViewById(R.id.container_list);
        mSmartRefreshLayout = root.findViewById(R.id.smart_refresh);
        // EmptyView 区域
        mEmptyView = root.findViewById(R.id.view_empty);
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEmptyViewClickListener != null) {
                    mOnEmptyViewClickListener.onEmptyClick();
                }
            }
        });

        // Must come before doRefresh, whose success path uses mMemberAdapter.
        initRecyclerView();

        mSmartRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRefresh();
            }
        });

        // Loads the list once setup is done; onVisible triggers another load each time the
        // fragment is shown.
        doRefresh();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new ZGLLinearLayoutManagerWrapper(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);
        mMemberAdapter = new ZGLSCMemberAdapter(getActivity());
        mRecyclerView.setAdapter(mMemberAdapter);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result result) {
        // The payload is turned into text and parsed as JSON into a bean matching the event code;
        // a payload that fails to parse is ignored.
        String message = String.valueOf(result.getData());
        switch (result.getCode()) {
            case 64:
                // 入场
                ZGLSmallClassMemberBean joinBean = ZGLParseUtils.parseObjectByGson(message, ZGLSmallClassMemberBean.class);
                if (joinBean != null) {
                    // A joining member means the list is no longer empty, so the normal content
                    // replaces any empty view.
                    showNormalContent();
                    // The adapter changes here and mTotalList is copied from it.
                    mMemberAdapter.addAndStateOnline(joinBean);
                    syncTotalListFromAdapter();

                    // 计算下 学员
                    calcStuCount();
                }
                break;
            case 65:
                // 离场
                ZGLSmallClassMemberBean leftBean = ZGLParseUtils.parseObjectByGson(message, ZGLSmallClassMemberBean.class);
                if (leftBean != null) {
                    // The leaving member is passed to the adapter, then mTotalList is recopied so
                    // later stage events work on the same beans.
                    mMemberAdapter.removeAndStateOffline(leftBean);
                    syncTotalListFromAdapter();

                    // 计算下 学员
                    calcStuCount();
                }
                break;
            case 66:
                // 上台
                ZGLScLeadlessStageInfoBean stageInfo = ZGLParseUtils.parseObjectByGson(message, ZGLScLeadlessStageInfoBean.class);
                if (stageInfo != null) {

                    // Stage changes act on mTotalList and are then pushed into the adapter by
                    // clearing and re-adding it, so the on-stage order follows the sort.
                    for (ZGLSmallClassMemberBean bean : mTotalList) {
                        if (bean.getUid().equals(stageInfo.uidWrapper)) {
                            bean.setIsStage(true, stageInfo.wndindex);
                        }
                    }
                    // Records the member in the stage list too, so a later refresh marks them on
                    // stage again.
                    updateOnStageList(stageInfo, true);

                    Collections.sort(mTotalList);
                    mMemberAdapter.clear();
                    mMemberAdapter.addAll(mTotalList);
                }
                break;
            case 67:
                // 下台
                ZGLScLeadlessStageInfoBean stageDownInfo = ZGLParseUtils.parseObjectByGson(message, ZGLScLeadlessStageInfoBean.class);
                if (stageDownInfo != null) {

                    for (ZGLSmallClassMemberBean bean : mTotalList) {
                        if (bean.getUid().equals(stageDownInfo.uidWrapper)) {
                            bean.setIsStage(false, -1);
                        }
                    }
                    // Removes the member from the stored stage list so a later refresh no longer
                    // marks them.
                    updateOnStageList(stageDownInfo, false);

                    Collections.sort(mTotalList);
                    mMemberAdapter.clear();
                    mMemberAdapter.addAll(mTotalList);
                }
                break;
        }
    }

    @Override
    public void initEmptyResource() {
        setEmptyRes(R.string.zgl_smallclass_memeber_empty, 0);
    }

    @Override
    public View isNeedEmpty() {
        // Returns the list container as the view this fragment hands to the base class's
        // empty-content handling.
        return mContainerList;
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    @Override
    public void onVisible() {
        doRefresh();
    }

    public void setOnEmptyViewClickListener(ZGLSmallClassChatFragment.OnEmptyViewClickListener onEmptyViewClickListener) {
        mOnEmptyViewClickListener = onEmptyViewClickListener;
    }

    public interface OnEmptyViewClickListener {
        void onEmptyClick();
    }

}
