/*
 * Shows a mock exam's detail page. initView reads the entry extras, and initData builds a
 * presenter chosen by origin, which then drives the page through public methods such as
 * setMockList, showJoinCount, showOffShelf and showError. A RefreshHandler calls onRefresh one
 * second after start and then every 30 seconds; pull-to-refresh runs the same path, asking the
 * presenter to refresh the status of each mock in its mockList. onPause and onResume carry the
 * presenter's elapsedSeconds across time spent in the background by adding the wall-clock gap.
 * Back press and onDestroy both stop the presenter's timer, and shouldClearCache keeps ImageLoader
 * from being cleared a second time after a back press.
 */
package com.dalrotia.tikulib.view.activity.mockExam;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.MockExamDetailAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.mockExam.MockSubjectBean;
import com.dalrotia.tikulib.beans.mockExam.MocklistBean;
import com.dalrotia.tikulib.utils.ImageLoader;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.view.widget.ShapeTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.item.ViewConfig;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.List;

import mockfactory.MockDetailPresenterFactory;

import app.mockdetail.BaseMockDetailPresenter;

/**
 * @类描述: 模考详情页面
 */

public class MockExamDetailActivity extends BaseActivity implements OnRefreshListener {
    public static final String TAG = "MockExamDetailActivity";
    @BindView(R2.id.mock_detail_exam_recycler)
    public RecyclerView mockDetailExamRecycler;
    @BindView(R2.id.off_shelf_view)
    public ViewErrorView offShelfView;
    @BindView(R2.id.empty_view)
    public ViewErrorView errorView;
    @BindView(R2.id.ll_content)
    public NestedScrollView llContent;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.title_iv_back)
    public ImageView titleIvBack;
    @BindView(R2.id.srl_refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.shape_mock_detail_btn_join)
    public ShapeTextView shapeBtnJoin;
    @BindView(R2.id.tv_mock_detail_exam_describe)
    public TextView tvMockDetailExamDescribe;
    @BindView(R2.id.tv_mock_detail_title)
    public TextView tvMockDetailTitle;
    @BindView(R2.id.tv_mock_join_number)
    public TextView tvMockJoinNumber;
    /**
     * 页面进入来源
     */
    public int origin;
    /**
     * 考试id
     */
    public String examId;
    /**
     * 模考id
     */
    public String mockId;
    /**
     * 模考子id
     */
    public String mockSubId;
    /**
     * 是否可以直接进入考试
     */
    public boolean mockJoinState;
    /**
     * adapter
     */
    public MockExamDetailAdapter adapter;
    /**
     * 进入后台时的时间
     */
    public long pauseTimeMillis = -1, resumeTimeMillis = -1, baseDuration = -1, totalDuration = -1;
    /**
     * Set to false by onBackPressedSupport, which has already cleared ImageLoader, so onDestroy
     * skips clearing it again.
     */
    public boolean shouldClearCache = true;
    /**
     * p层
     */
    public BaseMockDetailPresenter presenter;

    /**
     * 倒计时 刷新handle
     */
    public RefreshHandler handler;



    /**
     * 显示加入考生数
     *
     * @param joinNumber
     */
    public void showJoinCount(int joinNumber) {
        // Example: joinNumber 25 gives "已有25人报名", length 7, so indices 0–2 are grey, 2–4 (the
        // number) use the main color, and 4–7 are grey. MessageFormat adds grouping, so 1234
        // becomes "1,234"; the middle span still covers it because the trailing three characters
        // are fixed. Only Resources.NotFoundException falls back to the dash text.
        try {
            //使用MessageFormat格式化字符串
            String text = MessageFormat.format("已有{0}人报名", joinNumber);
            //生成SpannableString对象
            SpannableString spannableString = new SpannableString(text);
            //设置前两个字符颜色
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)),
                    0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tikusdk_color_main)),
                    2, text.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)),
                    text.length() - 3, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置显示内容
            tvMockJoinNumber.setText(spannableString);
        } catch (Resources.NotFoundException e) {
            //如果有异常使用默认的格式
            tvMockJoinNumber.setText("已有——人报名");
        }
    }

    /**
     * 设置模考列表
     *
     * @param mockList
     */
    public void setMockList(List<MocklistBean> mockList) {

        //设置新的数据
        if (adapter == null) {
            // The first call creates the adapter, and later calls only swap its data. The layout
            // manager and adapter are still set again on every call.
            adapter = new MockExamDetailAdapter(this, R.layout.activity_mock_detail_item, mockList);
        } else {
            adapter.setNewData(mockList);
        }
        mockDetailExamRecycler.setLayoutManager(new LinearLayoutManager(this));
        mockDetailExamRecycler.setAdapter(adapter);

        //如果可直接参加考试，加载试题详情
        if (mockJoinState && mockList.size() == 1 && mockList.get(0).getSubject().size() == 1) {
            mockJoinState = false;
            presenter.handleMockClick(mockList.get(0), mockList.get(0).getSubject().get(0));
        }
        for (int i = 0; i < mockList.size(); i++) {
            MocklistBean mocklistBean = mockList.get(i);
            // Null entries and entries without a status are skipped entirely, so they are neither
            // status-refreshed nor have their papers loaded.
            if (mocklistBean == null || mocklistBean.getStatus() == null) {
                continue;
            }
            //刷新模考状态
            presenter.refreshMockStatus(mocklistBean);
            //加载试卷
            List<MockSubjectBean> mockSubjectBeans = mocklistBean.getSubject();
            for (int j = 0; j < mockSubjectBeans.size(); j++) {
                MockSubjectBean mockSubjectBean = mockSubjectBeans.get(j);
                // Only subjects of type 1 (papers) trigger loadSubjects; every other type is
                // ignored.
                switch (mockSubjectBean.getType()) {
                    case 1: //试卷
                        presenter.loadSubjects(mockSubjectBean.getMock_subject_id(), mockSubjectBean, mocklistBean);

                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * 模考已经下架
     */
    public void showOffShelf(int spacing) {
        // Hides the content in favour of the off-shelf view, and its button re-runs
        // presenter.bindEvents to retry loading.
        offShelfView.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
        ViewConfig viewConfig = new ViewConfig.Builder()
                .setMaxLines(spacing)
                .setPosition(R.mipmap.tikusdk_mold_test_empty)
                .setSpanSize(R.string.mock_off_shelf)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.bindEvents();
                    }
                })
                .build();
        offShelfView.setConfig(viewConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only RESULT_OK with non-null data is handled; the returned userPositionId is written
            // into presenter.title.
            case 1000: //选择完成岗位，返回的 requestCode
                if(resultCode == Activity.RESULT_OK){
                    if (data != null){
                        data.getExtras().getInt("isPosition");
                        String userPositionId = data.getExtras().getString("userPositionId");
                        presenter.title=userPositionId;
                    }
                }
                break;
        }
    }

    @Override
    public void initData() {
        //根据跳转来源初始化分发器
        presenter = new MockDetailPresenterFactory().createPresenter(origin, this, examId);
        //初始化在p层初始化事件和数据
        presenter.bindEvents();
        //开始倒计时
        handler = new RefreshHandler(this);
        // The first tick comes after 1 s; RefreshHandler then reposts itself every 30 s.
        handler.sendMessageDelayed(Message.obtain(), 1000L);
    }

    @Override
    public void initListener() {
        titleIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
        shapeBtnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The join button only hands off to presenter.initData.
                presenter.initData();
            }
        });

    }

    @Override
    public void initView() {
        //获取传递的数据
        Intent intent = getIntent();
        // A missing origin falls back to 0, which is what the presenter factory receives.
        origin = intent.getIntExtra("origin", 0);
        examId = intent.getStringExtra("exam_id");
        mockJoinState = intent.getBooleanExtra("mock_join_state", false);
        mockId = intent.getStringExtra("mock_id");
        mockSubId = intent.getStringExtra("mock_sub_id");
        // mock_sub_id may arrive as a String or as an int. If the string is absent, the int is
        // read and converted, and if both are missing the result is "-1".
        if (mockSubId == null) {
            mockSubId = String.valueOf(intent.getIntExtra("mock_sub_id", -1));
        }
        tvTitle.setText(getString(R.string.mock_detail_title));

        //初始化标题栏
        titleIvBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        //设置刷新动画
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);//上拉加载
        MaterialHeader materialHeader = new MaterialHeader(mActivity);
        materialHeader.setColorSchemeColors(getResources().getColor(R.color.tikusdk_color_main));
        refreshLayout.setRefreshHeader(materialHeader);
        //设置报名人数
        showJoinCount(intent.getIntExtra("mock_join_num", 0));

    }

    @Override
    public void onBackPressedSupport() {
        // Stops the presenter's countdown and clears images here, so onDestroy does not clear them
        // a second time.
        super.onBackPressedSupport();
        //关闭倒计时
        presenter.stopTimer();
        ImageLoader.clear();
        shouldClearCache = false;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mock_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        // -1 means the page has never been paused, so the first resume leaves elapsedSeconds
        // alone. Example: paused at elapsedSeconds 100 and resumed 45,600 ms later gives
        // 45,600/1000 = 45 (integer division), so elapsedSeconds becomes 145.
        if (pauseTimeMillis != -1) {
            resumeTimeMillis = System.currentTimeMillis();
            long currentDifference = (resumeTimeMillis - pauseTimeMillis) / 1000;
            totalDuration = baseDuration + currentDifference;
            //跟新考试时长
            presenter.elapsedSeconds = totalDuration;
        }
        //刷新模考状态
        if (presenter.mockList != null && !presenter.mockList.isEmpty()) {
            for (MocklistBean item : presenter.mockList
            ) {
                presenter.refreshMockStatus(item);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        pauseTimeMillis = System.currentTimeMillis();
        // Snapshot of the counter at pause; onResume adds the background gap to it.
        baseDuration = presenter.elapsedSeconds;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also runs after a back press, so stopTimer can be called twice in one close.
        this.presenter.stopTimer();
        if (shouldClearCache) {
            ImageLoader.clear();
        }

        // Drops the pending tick, so the 30 s chain stops and no refresh runs after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null); // 释放内存
        }
    }

    /**
     * No-argument entry point used by refreshActivity, which routes handler ticks through the same
     * code as pull-to-refresh.
     */
    public final void onRefresh() {
        this.onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Guards against a null layout, for example if the no-argument overload runs when
        // refreshLayout is not set.
        if (refreshLayout == null) {
            return;
        }
        //刷新
        if (this.presenter.mockList != null && !this.presenter.mockList.isEmpty()) {
            for (MocklistBean item : this.presenter.mockList
            ) {
                this.presenter.refreshMockStatus(item);
            }
        } else {
            // Only an empty or missing list ends the pull animation here; with mocks present, this
            // method does not finish it.
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 显示空白view
     *
     * @param spacing
     */
    public void showError(int spacing) {
        // Same as showOffShelf but on errorView, with the no-competition text and the same
        // bindEvents retry.
        errorView.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
        ViewConfig viewConfig = new ViewConfig.Builder()
                .setMaxLines(spacing)
                .setPosition(R.mipmap.tikusdk_mold_test_empty)
                .setSpanSize(R.string.no_mock_competeion)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.bindEvents();
                    }
                })
                .build();
        errorView.setConfig(viewConfig);
    }


    /**
     * A non-static inner handler that holds the activity weakly. Each message refreshes the page
     * and posts the next one 30 s later, but only while the weakly held activity is still
     * reachable; otherwise the chain ends.
     */
    public class RefreshHandler extends Handler {
        public final WeakReference activityRef;

        public RefreshHandler(MockExamDetailActivity activity) {
            this.activityRef = new WeakReference(activity);
        }

        public void handleMessage(Message msg) {
            Object object = this.activityRef.get();
            super.handleMessage(msg);
            if (object != null) {
                MockExamDetailActivity.refreshActivity(MockExamDetailActivity.this);
                // Message.obtain(this) targets this handler, so each tick schedules the next.
                this.sendMessageDelayed(Message.obtain(this), 30000L);
            }
        }
    }

    /**
     * Static bridge that the handler calls to run onRefresh() on the given activity.
     */
    public static void refreshActivity(MockExamDetailActivity mockExamDetailActivity) {
        mockExamDetailActivity.onRefresh();
    }


}
