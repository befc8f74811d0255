/*
 * Builds the exercise home page header: it inflates a fixed layout, wires click handlers, and
 * hosts two lists, a horizontally paged recent-study row and a four-column function grid. Callers
 * push data in through setUserScore, which fills the counters and rebuilds the function grid from
 * two flags, and through showRecentData, which refills the recent row and adds or removes its
 * "more" footer. The adapters are built from, and refreshed with, the recentStudyList and
 * functionList fields, so those lists are cleared and refilled in place rather than replaced.
 * Every click path except the mock-exam entry first checks visitor mode, and if a visitor callback
 * is registered it shows that warning instead of navigating. Navigation goes through
 * startTargetActivity, which launches the target from the stored context with
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.dalrotia.tikulib.sdk.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tiku.sdk.nav.TikuSdkNavigator;

import app.config3.PreferenceKeys;

import com.dalrotia.books.activity.ValtaTroDetailActivity;
import com.dalrotia.books.bean.ExerciseToDetail;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.MainPageUserScoreInfo;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.sdk.activity.TikuSdkChoosePositionActivity;
import com.dalrotia.tikulib.sdk.activity.TikuSdkRealPaperActivity;
import com.dalrotia.tikulib.sdk.adapter.TikuSdkAllFunctionAdapter;
import com.dalrotia.tikulib.sdk.adapter.TikuSdkRecentlyStudyAdapter;
import com.dalrotia.tikulib.sdk.bean.TikuSdkValtaTroRecent;
import com.dalrotia.tikulib.sdk.bean.TikuSdkFunctionBean;
import com.dalrotia.tikulib.sdk.bean.TikuSdkRecentStudyBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.view.activity.DataReportActivity;
import com.dalrotia.tikulib.view.activity.valtatro.ValtaTroRecentActivity;
import com.dalrotia.tikulib.view.activity.valtatro.ExerciseBookshelfActivity;
import com.dalrotia.tikulib.view.activity.valtatro.ExerciseSmartListActivity;
import com.dalrotia.tikulib.view.activity.valtatro.ExerciseSmartSkipActivity;
import com.dalrotia.view.widget.ShapeBackGroundView;
import com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper;

import app.account.PracticeRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页之顶部的布局
 */
public class TikuSdkPageHeadView extends LinearLayout {

    /**
     * Set in initView before inflation, and used by every navigation method as the context that
     * starts activities.
     */
    public Context context;

    public TextView todayNumText;
    public TextView hintText;
    public TextView studyNumText;
    public TextView doNumText;
    public LinearLayout bookShelfLayout;
    public LinearLayout recentEmptyLayout;
    public LinearLayout studyNowLayout;
    public RecyclerView recentRecyclerView;
    public RecyclerView allFunctionRecyclerView;
    public RelativeLayout exerciseHeadLayout;

    public TikuSdkRecentlyStudyAdapter recentAdapter;
    public TikuSdkAllFunctionAdapter functionAdapter;
    /**
     * Backing list for recentAdapter; showRecentData clears and refills this same instance.
     */
    public List<TikuSdkRecentStudyBean> recentStudyList = new ArrayList<>();
    /**
     * Backing list for functionAdapter; refreshFunctionList rebuilds it. It stays empty until
     * setUserScore is called, so the grid starts empty.
     */
    public List<TikuSdkFunctionBean> functionList = new ArrayList<>();

    private void onStudyNowClick(View v) {
        // The warning replaces navigation only when visitor mode is on and a callback exists. In
        // visitor mode with no callback registered, the click still navigates.
        if (TikuSdkUtil.isVisitorMode() && TikuSdkUtil.getVisitorModeCallBack() != null) {
            TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
        } else {
            startSimpleActivity(context, ExerciseBookshelfActivity.class);
        }
    }

    private void onDataReportClick(View v) {
        if (TikuSdkUtil.isVisitorMode() && TikuSdkUtil.getVisitorModeCallBack() != null) {
            TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
        } else {
            openDataReport();
        }
    }

    private void onSkipToBookListClick(View v) {
        if (TikuSdkUtil.isVisitorMode() && TikuSdkUtil.getVisitorModeCallBack() != null) {
            TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
        } else {
            startSimpleActivity(context, ExerciseBookshelfActivity.class);
        }
    }

    private void onBookShelfClick(View v) {
        if (TikuSdkUtil.isVisitorMode() && TikuSdkUtil.getVisitorModeCallBack() != null) {
            TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
        } else {
            startSimpleActivity(context, ExerciseBookshelfActivity.class);
        }
    }

    /**
     * Opens the detail page for one recent item, wrapping its practice id in an ExerciseToDetail.
     */
    private void openRecentDetail(TikuSdkRecentStudyBean tikuSdkRecentStudyBean) {
        if (TikuSdkUtil.isVisitorMode() && TikuSdkUtil.getVisitorModeCallBack() != null) {
            TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
        } else {
            String ts_id = tikuSdkRecentStudyBean.getPractice_id();
            ExerciseToDetail exerciseToDetail = new ExerciseToDetail(ts_id);
            Bundle bundle = new Bundle();
            // The key is spelled exactly as here, and the detail activity must read the same
            // string.
            bundle.putSerializable("exercise_item_detial", exerciseToDetail);
            startTargetActivity(context, ValtaTroDetailActivity.class, bundle);
        }
    }

    private void onMoreRecentClick(View v) {
        if (TikuSdkUtil.isVisitorMode() && TikuSdkUtil.getVisitorModeCallBack() != null) {
            TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
        } else {
            startSimpleActivity(context, ValtaTroRecentActivity.class);
        }
    }

    /**
     * Chooses between the skip screen and the list screen from a stored preference.
     */
    public final void openSmartExercise() {
        if (TikuSdkUtil.isVisitorMode() && TikuSdkUtil.getVisitorModeCallBack() != null) {
            TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
        } else {
            // The default is true, so if the key was never written, the user goes to
            // ExerciseSmartSkipActivity.
            boolean homeNeedSkip = SpUtils.getBoolean(PreferenceKeys.homeNeedSkip, true);
            if (homeNeedSkip) {
                startSimpleActivity(context, ExerciseSmartSkipActivity.class);
            } else {
                startSimpleActivity(context, ExerciseSmartListActivity.class);
            }
        }
    }

    public final void openRealPaper() {
        if (TikuSdkUtil.isVisitorMode() && TikuSdkUtil.getVisitorModeCallBack() != null) {
            TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
        } else {
            startSimpleActivity(context, TikuSdkRealPaperActivity.class);
        }
    }

    public final void openChoosePosition() {
        if (TikuSdkUtil.isVisitorMode() && TikuSdkUtil.getVisitorModeCallBack() != null) {
            TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
        } else {
            startSimpleActivity(context, TikuSdkChoosePositionActivity.class);
        }
    }

    public final void openDataReport() {
        if (TikuSdkUtil.isVisitorMode() && TikuSdkUtil.getVisitorModeCallBack() != null) {
            TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
        } else {
            Bundle bundle = new Bundle();
            // Passes 0 under "data_report_activity" as the only extra for the report screen.
            bundle.putInt("data_report_activity", 0);
            startTargetActivity(context, DataReportActivity.class, bundle);
        }
    }

    /**
     * All three constructors call initView, so the child views and adapters exist before any
     * public setter can run.
     */
    public TikuSdkPageHeadView(Context context) {
        super(context);
        initView(context);
    }

    public TikuSdkPageHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TikuSdkPageHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setBookShelfVisible(boolean isOpen) {
        // GONE rather than INVISIBLE, so a hidden shelf entry takes no space in the header.
        bookShelfLayout.setVisibility(isOpen ? VISIBLE : GONE);
    }

    /**
     * Dispatches on the type numbers assigned in refreshFunctionList: 1 smart exercise, 2 mock
     * exam, 3 real papers, 4 position. Any other type does nothing beyond the session reset.
     */
    public final void onFunctionItemClick(TikuSdkFunctionBean functionBean) {
        // Sets the practice session id to an empty string before any function is opened.
        PracticeRecord.getInstance().setSessionId("");
        switch (functionBean.getFunctionType()) {
            case 1:
                openSmartExercise();
                break;
            case 2:
                // Type 2 calls the navigator directly, so no visitor-mode check runs at this
                // point.
                TikuSdkNavigator.openMockPage(context);
                break;
            case 3:
                openRealPaper();
                break;
            case 4:
                openChoosePosition();
                break;
        }
    }

    public void hideExerciseHead() {
        exerciseHeadLayout.setVisibility(View.GONE);
    }

    public final void initView(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        // The root passed is this view, so the layout's children become children of this
        // LinearLayout, and view refers to this. That is why later findViewById calls on view
        // work.
        View view = View.inflate(context, R.layout.tikusdk_layout_school_page_head, this);
        hintText = view.findViewById(R.id.tv_mainpage_hint);
        todayNumText = view.findViewById(R.id.tv_show_num_today);
        studyNumText = view.findViewById(R.id.tv_show_study_num);
        doNumText = view.findViewById(R.id.tv_show_num_do);
        LinearLayout toBookShelfLl = view.findViewById(R.id.ll_skip_to_book_list);
        LinearLayout userInfoLl = view.findViewById(R.id.ll_user_exercise_info);
        bookShelfLayout = view.findViewById(R.id.shape_to_book_shelf_ll);
        recentRecyclerView = view.findViewById(R.id.recycle_view_recently_study);
        recentEmptyLayout = view.findViewById(R.id.recent_study_empty);
        studyNowLayout = view.findViewById(R.id.study_now_ll);
        allFunctionRecyclerView = view.findViewById(R.id.recycle_view_all_function);
        exerciseHeadLayout = view.findViewById(R.id.rl_head_exercise);
        //立刻学习
        studyNowLayout.setOnClickListener(this::onStudyNowClick);
        userInfoLl.setOnClickListener(this::onDataReportClick);
        //跳转至书卷习题列表
        toBookShelfLl.setOnClickListener(this::onSkipToBookListClick);
        bookShelfLayout.setOnClickListener(this::onBookShelfClick);
        initRecyclerViews();
    }

    public final void initRecyclerViews() {
        // Horizontal row whose layout manager refuses vertical scrolling, so vertical drags pass
        // to the enclosing page.
        recentRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recentAdapter = new TikuSdkRecentlyStudyAdapter(R.layout.tikusdk_layout_recently_study_item, recentStudyList);
        recentRecyclerView.setAdapter(recentAdapter);
        // A RecyclerView accepts only one fling listener, and a SnapHelper fails to attach if one
        // is already set. Clearing it first lets the snap helper below attach.
        recentRecyclerView.setOnFlingListener(null);
        //设置对齐方式
        GravityPagerSnapHelper snapHelper = new GravityPagerSnapHelper(Gravity.START);
        // Snaps the recent cards so that a page aligns to the start edge after a swipe.
        snapHelper.attachToRecyclerView(recentRecyclerView);
        // With nested scrolling off, the row does not take part in the parent's nested scroll.
        recentRecyclerView.setNestedScrollingEnabled(false);
        recentRecyclerView.setHasFixedSize(true);
        recentAdapter.setListener(this::openRecentDetail);
        // Four columns, so at most four function entries fill a single row.
        allFunctionRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        functionAdapter = new TikuSdkAllFunctionAdapter(R.layout.tikusdk_layout_question_main_function_item, functionList);

        functionAdapter.setListener(this::onFunctionItemClick);
        allFunctionRecyclerView.setAdapter(functionAdapter);
    }

    /**
     * @param hasExcellentCenter 是否展示考点智能练习
     */
    public final void refreshFunctionList(int hasExcellentCenter, int hasPositionPlugin) {
        // Rebuilds the grid from scratch each time; entries are in order 1, 2, 3, 4, with 1 and 4
        // optional. For example, hasExcellentCenter 1 and hasPositionPlugin 0 give three entries
        // (types 1, 2, 3), and both 0 give two (types 2, 3).
        functionList.clear();
        // Only the exact value 1 enables the entry; 0 or any other number omits it.
        if (hasExcellentCenter == 1) {
            functionList.add(new TikuSdkFunctionBean(1, R.mipmap.tikusdk_icon_function_ai_exercise, "考点智能练习", "个性化学习路径"));
        }
        functionList.add(new TikuSdkFunctionBean(2, R.mipmap.tikusdk_icon_function_mockexam, "模考大赛", "分省模考 大咖讲解"));
        functionList.add(new TikuSdkFunctionBean(3, R.mipmap.tikusdk_icon_function_paper, "历年试卷", "海量试题 经典解析"));
        if (hasPositionPlugin == 1) {
            functionList.add(new TikuSdkFunctionBean(4, R.mipmap.tikusdk_icon_function_position, "报考职位", "得分排名 同岗PK"));
        }
        functionAdapter.setNewData(functionList);
    }

    /**
     * Inflated without a parent, so the adapter decides its layout. A tap goes to the full recent
     * list through the visitor-mode check.
     */
    public final View createRecentFooter() {
        View view = View.inflate(context, R.layout.layout_main_page_recent_footer, null);
        ShapeBackGroundView shapeBackGroundView = view.findViewById(R.id.shape_more);
        shapeBackGroundView.setOnClickListener(this::onMoreRecentClick);
        return view;
    }


    /**
     * Fills the four counter texts and then rebuilds the function grid from the two feature flags
     * in the same data.
     */
    public void setUserScore(MainPageUserScoreInfo data) {
        todayNumText.setText(data.getToday());
        hintText.setText(data.getEncourage());
        studyNumText.setText(data.getStudy_days());
        doNumText.setText(data.getTotal());
        refreshFunctionList(data.getHas_ai_practice(), data.getHas_position());
    }

    /**
     * The currentName argument is not read. With null data or an empty list, both the list and the
     * empty layout are hidden.
     */
    public void showRecentData(String currentName, TikuSdkValtaTroRecent data) {
        // Cleared first so that stale items never mix with new ones, including when data is null.
        recentStudyList.clear();
        exerciseHeadLayout.setVisibility(View.VISIBLE);
        if (data != null) {
            // This local variable shadows the field; its items are copied into the field, which
            // the adapter is refreshed with.
            List<TikuSdkRecentStudyBean> recentStudyList = data.getList();
            this.recentStudyList.addAll(recentStudyList);
            if (!CollectionUtils.isEmpty(this.recentStudyList)) {
                recentRecyclerView.setVisibility(View.VISIBLE);
                recentEmptyLayout.setVisibility(View.GONE);
                // ifMore equal to 1 shows the footer. The count check adds the footer only once,
                // even when this method runs repeatedly.
                if (data.getIfMore() == 1) {
                    if (recentAdapter.getFooterLayoutCount() == 0) {
                        recentAdapter.addFooterView(createRecentFooter(), -1, LinearLayout.HORIZONTAL);
                    }
                } else {
                    // Any other ifMore value removes an existing footer, so a shrinking result set
                    // loses its "more" entry.
                    if (recentAdapter.getFooterLayoutCount() > 0) {
                        recentAdapter.removeAllFooterView();
                    }
                }
            } else {
                hideRecentList();
            }
        } else {
            hideRecentList();
        }
        // Runs on every path, so the adapter is refreshed even when the list is now empty.
        recentAdapter.setNewData(this.recentStudyList);
    }

    /**
     * Hides the empty-state layout too, so no placeholder is shown in this case.
     */
    public final void hideRecentList() {
        recentRecyclerView.setVisibility(View.GONE);
        recentEmptyLayout.setVisibility(View.GONE);
    }

    /**
     * 跳转至一个无参Activity
     */
    public final void startSimpleActivity(Context context, Class<?> klass) {
        // Returns silently on a null context or class; no error reaches the click handler.
        if (context == null || klass == null) {
            return;
        }
        // Passes a null bundle, so the started intent carries no extras.
        startTargetActivity(context, klass, null);
    }


    /**
     * 跳转至一个Activity，包括参数传递
     */
    public final void startTargetActivity(Context context, Class<?> klass, Bundle bundle) {
        // Both startSimpleActivity and the direct callers reach this guard, so null input never
        // starts anything.
        if (context == null || klass == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, klass);
        if (bundle != null) {
            // Extras are attached only when a bundle is given.
            intent.putExtras(bundle);
        }
        //直接启动activity，未携带intent.FLAG_ACTIVITY_NEW_TASK会崩溃
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setFlags above replaces any earlier flags, so NEW_TASK is the only flag on the intent.
        context.startActivity(intent);
    }

}
