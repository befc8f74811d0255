/*
 * Shows every review for one course as a paged list that loads more on scroll, with a header that
 * summarizes the ratings. start passes the course id and purchase flag, and initData reads them
 * and requests page 1 from AppraisePresenter. Results come back through onAppraiseLoaded, which
 * adds them to appraiseList and builds the adapter and header. Tapping a star tab sets
 * gradeFilter, clears the list and reloads from page 1, while pulling up fetches the next page.
 * pageNum, gradeFilter, hasNoMore and appraiseList are shared state across all of these callbacks.
 */
package com.pelvavex.course_details.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.adapter.AllAppraiseAdapter;
import com.pelvavex.course_details.base.CourseBaseActivity;
import com.pelvavex.course_details.bean.AppraiseBean;
import com.pelvavex.course_details.view.AppraiseView;
import com.pelvavex.course_details.presenter.AppraisePresenter;
import com.pelvavex.course_details.utils.AppraiseSubmitDialog;
import com.pelvavex.course_details.utils.WrapContentLinearLayoutManager;
import com.pelvavex.cache.utils.ToastMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评价
 */
public class AllAppraiseActivity extends CourseBaseActivity implements View.OnClickListener, AppraiseView {

    /**
     * Header widgets; bindViews assigns them from the inflated header, so they are null until the
     * first all-grades page has loaded.
     */
    public TextView averageText;
    public TextView totalText;
    public ImageView starImage1, starImage2, starImage3, starImage4, starImage5;
    public ProgressBar fivePercentBar, fourPercentBar, threePercentBar, twoPercentBar, onePercentBar;
    public TextView subAppraiseButton;
    public TextView allLabel, fiveLabel, fourLabel, threeLabel, twoLabel, oneLabel;
    public TextView allCount, fiveCount, fourCount, threeCount, twoCount, oneCount;
    public LinearLayout allLayout, fiveLayout, fourLayout, threeLayout, twoLayout, oneLayout;
    /**
     * Parallel lists filled by initTabs, where index 0 is the "all" tab and indexes 1 to 5 are
     * five stars down to one star; selectTab relies on each list having six entries.
     */
    public List<LinearLayout> tabLayouts = new ArrayList<>();
    public List<TextView> tabLabels = new ArrayList<>();
    public List<TextView> tabCounts = new ArrayList<>();
    public List<ImageView> starViews = new ArrayList<>();
    /**
     * Filled by AllAppraiseActivity_ViewBinding from the activity layout, unlike the header fields
     * above.
     */
    @BindView(R.id.close_appraise)
    public ImageView closeAppraise;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.all_appraise_recycler)
    public RecyclerView allAppraiseRecycler;

    public AppraisePresenter presenter;
    public String courseId;
    /**
     * Star filter sent to the server: "0" means all reviews, and "1" to "5" select that star
     * rating.
     */
    public String gradeFilter = "0";
    /**
     * Page requested next; reset to 1 on every tab change and increased by one on each load-more.
     */
    public int pageNum = 1;
    /**
     * Holds all loaded pages for the current filter. The adapter is built on this same list, so
     * clearing it also empties what the adapter shows.
     */
    public List<AppraiseBean.DataBean.ListBean> appraiseList = new ArrayList<>();
    public AllAppraiseAdapter adapter;
    public View footerView;
    /**
     * True once a load-more has been triggered for the current filter; showNoMoreData reads it to
     * tell an exhausted load-more apart from an empty first page.
     */
    public boolean hasNoMore = false;
    /**
     * "1" shows the submit-review button in the header; any other value, including null, hides it.
     */
    public String isBuy = "0";
    @BindView(R.id.footlayout)
    public LinearLayout footlayout;

    /**
     * Does nothing when courseId is null or empty; otherwise it sends the current filter and page
     * number, as a string, to the presenter.
     */
    private void loadAppraises() {
        if (!TextUtils.isEmpty(courseId)) {
            presenter.loadAppraise(getApplicationContext(), this, courseId, gradeFilter, "" + pageNum, this);
        }
    }

    /**
     * Only pull-up loading is enabled; pull-to-refresh is turned off, so new pages arrive solely
     * through onLoadMore.
     */
    private void initRefresh() {
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener((OnLoadMoreListener) this::onLoadMore);
    }

    /**
     * Must run after bindViews, because it stores the header widgets, which are null before that.
     */
    private void initTabs() {
        tabLayouts.add(allLayout);
        tabLayouts.add(fiveLayout);
        tabLayouts.add(fourLayout);
        tabLayouts.add(threeLayout);
        tabLayouts.add(twoLayout);
        tabLayouts.add(oneLayout);
        tabLabels.add(allLabel);
        tabLabels.add(fiveLabel);
        tabLabels.add(fourLabel);
        tabLabels.add(threeLabel);
        tabLabels.add(twoLabel);
        tabLabels.add(oneLabel);
        tabCounts.add(allCount);
        tabCounts.add(fiveCount);
        tabCounts.add(fourCount);
        tabCounts.add(threeCount);
        tabCounts.add(twoCount);
        tabCounts.add(oneCount);
        starViews.add(starImage1);
        starViews.add(starImage2);
        starViews.add(starImage3);
        starViews.add(starImage4);
        starViews.add(starImage5);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.course_details_course_activity_allappraiseview;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * If a load-more is in progress, it stops the loading indicator and creates a no-more-reviews
     * message; otherwise it appends an empty-state footer to the list.
     */
    @Override
    public void showNoMoreData() {
        if (hasNoMore) {
            if (refresh.getState() == RefreshState.Loading) {
                refresh.finishLoadMore();
            }
            new ToastMessage("暂无更多评价！");
        } else {
            // The footer count check stops a second footer from being added when this is called
            // again.
            if (adapter.getFooterLayoutCount() == 0) {
                footerView = LayoutInflater.from(this).inflate(R.layout.course_details_course_appraisefooter, null);
                adapter.addFooterView(footerView);
            }
        }
    }

    /**
     * Reads the extras written by start before the first load, so loadAppraises sees the course
     * id.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        presenter = new AppraisePresenter();
        courseId = getIntent().getStringExtra("courseid");
        isBuy = getIntent().getStringExtra("isBuy");
        initRefresh(); //初始化刷新控件
        loadAppraises();
    }

    /**
     * Only the six header tab layouts are registered with this listener; each one selects its tab
     * and sets the matching star filter.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_all:
                selectTab(allLayout, allLabel, allCount);
                gradeFilter = "0";
                break;
            case R.id.ll_select_five:
                selectTab(fiveLayout, fiveLabel, fiveCount);
                gradeFilter = "5";
                break;
            case R.id.ll_select_four:
                selectTab(fourLayout, fourLabel, fourCount);
                gradeFilter = "4";
                break;
            case R.id.ll_select_three:
                selectTab(threeLayout, threeLabel, threeCount);
                gradeFilter = "3";
                break;
            case R.id.ll_select_two:
                selectTab(twoLayout, twoLabel, twoCount);
                gradeFilter = "2";
                break;
            case R.id.ll_select_one:
                selectTab(oneLayout, oneLabel, oneCount);
                gradeFilter = "1";
                break;
        }
        // Any tab tap restarts paging from page 1 with an empty list, even when the tab was
        // already selected.
        hasNoMore = false;
        pageNum = 1;
        appraiseList.clear();
        loadAppraises();
    }

    /**
     * Resets the filter and page to their initial values after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        gradeFilter = "0";
        pageNum = 1;
    }

    /**
     * Closes this screen when the close icon is tapped.
     */
    @OnClick(R.id.close_appraise)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_appraise:
                finish();
                break;
        }
    }

    /**
     * The extra keys "courseid" and "isBuy" must match the ones read in initData.
     */
    public static void start(Context context, String courseId, String isBuy) {
        Intent intent = new Intent();
        intent.setClass(context, AllAppraiseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("isBuy", isBuy);
        context.startActivity(intent);
    }

    /**
     * Opens the review form for this course, anchored to the footer layout.
     */
    private void showSubmitAppraise(View view) {
        AppraiseSubmitDialog submitDialog = new AppraiseSubmitDialog(this, this, courseId);
        submitDialog.show(footlayout);
    }

    /**
     * Looks up every header widget in the freshly inflated header view and makes the activity the
     * click listener for the six tab layouts.
     */
    private void bindViews(View headerView) {
        averageText = (TextView) headerView.findViewById(R.id.tv_average);
        starImage1 = (ImageView) headerView.findViewById(R.id.iv_star1);
        starImage2 = (ImageView) headerView.findViewById(R.id.iv_star2);
        starImage3 = (ImageView) headerView.findViewById(R.id.iv_star3);
        starImage4 = (ImageView) headerView.findViewById(R.id.iv_star4);
        starImage5 = (ImageView) headerView.findViewById(R.id.iv_star5);
        totalText = (TextView) headerView.findViewById(R.id.tv_totalnum);
        fivePercentBar = (ProgressBar) headerView.findViewById(R.id.five_percent);
        fourPercentBar = (ProgressBar) headerView.findViewById(R.id.four_percent);
        threePercentBar = (ProgressBar) headerView.findViewById(R.id.three_percent);
        twoPercentBar = (ProgressBar) headerView.findViewById(R.id.two_percent);
        onePercentBar = (ProgressBar) headerView.findViewById(R.id.one_percent);
        subAppraiseButton = (TextView) headerView.findViewById(R.id.tv_sub_appraise);
        // Only a value of exactly "1" lets the user open the submit dialog.
        if ("1".equals(isBuy)) {
            subAppraiseButton.setVisibility(View.VISIBLE);
            subAppraiseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSubmitAppraise(v);
                }
            });
        } else {
            subAppraiseButton.setVisibility(View.GONE);
        }

        allLabel = (TextView) headerView.findViewById(R.id.tv1);
        allCount = (TextView) headerView.findViewById(R.id.all);
        fiveLabel = (TextView) headerView.findViewById(R.id.tv2);
        fiveCount = (TextView) headerView.findViewById(R.id.tv_five);
        fourLabel = (TextView) headerView.findViewById(R.id.tv3);
        fourCount = (TextView) headerView.findViewById(R.id.tv_four);
        threeLabel = (TextView) headerView.findViewById(R.id.tv4);
        threeCount = (TextView) headerView.findViewById(R.id.tv_three);
        twoLabel = (TextView) headerView.findViewById(R.id.tv5);
        twoCount = (TextView) headerView.findViewById(R.id.tv_two);
        oneLabel = (TextView) headerView.findViewById(R.id.tv6);
        oneCount = (TextView) headerView.findViewById(R.id.tv_one);
        allLayout = headerView.findViewById(R.id.ll_select_all);
        fiveLayout = headerView.findViewById(R.id.ll_select_five);
        fourLayout = headerView.findViewById(R.id.ll_select_four);
        threeLayout = headerView.findViewById(R.id.ll_select_three);
        twoLayout = headerView.findViewById(R.id.ll_select_two);
        oneLayout = headerView.findViewById(R.id.ll_select_one);
        allLayout.setOnClickListener(this);
        fiveLayout.setOnClickListener(this);
        fourLayout.setOnClickListener(this);
        threeLayout.setOnClickListener(this);
        twoLayout.setOnClickListener(this);
        oneLayout.setOnClickListener(this);
    }

    /**
     * Ignores a null page. Otherwise it adds the page to appraiseList, creates the layout manager
     * and adapter on the first call, and builds the header once the first all-grades page arrives.
     */
    private void showAppraises(AppraiseBean.DataBean bean) {
        if (bean != null) {
            appraiseList.addAll(bean.getList());
            if (null == adapter) {
                WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                allAppraiseRecycler.setLayoutManager(layoutManager);
                adapter = new AllAppraiseAdapter(R.layout.course_details_appraise_item, appraiseList, AllAppraiseActivity.this);
                allAppraiseRecycler.setAdapter(adapter);
            } else {
                // Later pages reuse the existing adapter and point it at the same grown list.
                adapter.setNewData(appraiseList);
            }
            // Clears any empty-state footer from an earlier load before new rows are shown.
            adapter.removeAllFooterView();
            // The header needs the full rating breakdown, so it is built only from page 1 of the
            // unfiltered list, and only if no header is attached yet.
            if (gradeFilter.equals("0") && pageNum == 1) {
                if (adapter.getHeaderLayout() == null) {//添加头部
                    View headerView = LayoutInflater.from(this).inflate(R.layout.course_details_course_allappraise_head, null);
                    bindViews(headerView);
                    initTabs();
                    selectTab(allLayout, allLabel, allCount);
                    averageText.setText(bean.getAverage() + "");
                    totalText.setText(bean.getTotal() + "人评");
                    // Selects as many star images as the average allows; an average of 3 selects
                    // starImage1 to starImage3.
                    for (int i = 0; i < bean.getAverage(); i++) {
                        starViews.get(i).setSelected(true);
                    }
                    AppraiseBean.DataBean.StarGradeBean percentage = bean.getStar_grade();
                    // The total and each star count must be decimal integer strings, because
                    // Integer.parseInt throws NumberFormatException on anything else.
                    setBarProgress(fivePercentBar, Integer.parseInt(bean.getTotal()), Integer.parseInt(percentage.get_$5()));
                    setBarProgress(fourPercentBar, Integer.parseInt(bean.getTotal()), Integer.parseInt(percentage.get_$4()));
                    setBarProgress(threePercentBar, Integer.parseInt(bean.getTotal()), Integer.parseInt(percentage.get_$3()));
                    setBarProgress(twoPercentBar, Integer.parseInt(bean.getTotal()), Integer.parseInt(percentage.get_$2()));
                    setBarProgress(onePercentBar, Integer.parseInt(bean.getTotal()), Integer.parseInt(percentage.get_$1()));
                    fiveCount.setText("(" + percentage.get_$5() + ")");
                    fourCount.setText("(" + percentage.get_$4() + ")");
                    threeCount.setText("(" + percentage.get_$3() + ")");
                    twoCount.setText("(" + percentage.get_$2() + ")");
                    oneCount.setText("(" + percentage.get_$1() + ")");
                    allCount.setText("(" + bean.getTotal() + ")");
                    adapter.addHeaderView(headerView);
                }
            }
        }
    }

    /**
     * Clears the selected state and icon on all six tabs, then marks the given tab and gives its
     * label the selected-tab icon.
     */
    private void selectTab(LinearLayout layout, TextView textLabel, TextView textCount) {
        for (int i = 0; i < 6; i++) {
            tabLayouts.get(i).setSelected(false);
            tabLabels.get(i).setSelected(false);
            tabCounts.get(i).setSelected(false);
            tabLabels.get(i).setCompoundDrawables(null, null, null, null);
        }
        textLabel.setSelected(true);
        layout.setSelected(true);
        textCount.setSelected(true);
        Drawable drawable = getResources().getDrawable(R.drawable.course_details_icon_evaluate_all_sel);
        // Bounds are required because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // does not size the drawable itself.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textLabel.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * The total number of reviews becomes the bar maximum, so the fill shows one star level's
     * share: with a total of 20 and 15 five-star reviews, the five-star bar is 75% filled.
     */
    private void setBarProgress(ProgressBar bar, int max, int progress) {
        bar.setMax(max);
        bar.setProgress(progress);
    }

    /**
     * Stops the load-more spinner, then renders the page through runOnUiThread, since the widget
     * and adapter changes must happen on the main thread.
     */
    @Override
    public void onAppraiseLoaded(final AppraiseBean.DataBean dataBean) {
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showAppraises(dataBean);
            }
        });
    }

    /**
     * Marks that a load-more was requested and asks for the next page with the current filter.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        hasNoMore = true;
        pageNum = pageNum + 1;
        loadAppraises();
    }
}
