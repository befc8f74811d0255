/*
 * Shows a read-only analysis screen for one paper. It reads a URL and a starting page index from
 * the launching intent, fetches the text at that URL, parses it into a MaterialExercise and fills
 * two pagers: material pages on top and per-question analysis pages below. The bottom pager drives
 * the "index of total" label through pageChangeListener and updatePosition. Its current page also
 * supplies the question id sent with feedback. An empty, unparsable or failed response shows an
 * error view whose retry button calls loadExercise again.
 */
package com.dalrotia.practice.activity.shenlun.paper.readonly;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.adapter.shenlun.AnalysisBottomPagerAdapter;
import com.dalrotia.practice.adapter.shenlun.TopPagerAdapter;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.google.gson.Gson;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;
import com.zzhoujay.richtext.RichText;

import app.core.UserSession;

import feedback.FeedBackManager;
import feedback.ShareParams;

import app.json.JsonUtils;

import app.navigation2.ActivityNavigator;

import network.callback.TextApiCallback;

public class ShenLunAnalysisActivity extends EBaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.title)
    public TextView fromWhere;
    @BindView(R.id.currentPosition)
    public TextView currentPosition;
    @BindView(R.id.collect)
    public ImageView collect;
    @BindView(R.id.font_size)
    public ImageView fontSize;
    @BindView(R.id.feed_back)
    public ImageView feedBack;
    @BindView(R.id.top_indicator)
    public DalrotiaMagicIndicator topIndicator;
    @BindView(R.id.top_viewpager)
    public ViewPagerFixed topViewPager;
    @BindView(R.id.bottom_indicator)
    public CircleIndicator bottomIndicator;
    @BindView(R.id.bottom_viewpager)
    public ViewPagerFixed bottomViewPager;
    @BindView(R.id.error_view)
    public EViewErrorView errorView;
    @BindView(R.id.split_view)
    public SplitView splitView;
    //----------------------------------数据-------------------------------------------------
    public String paperUrl;
    /**
     * Zero-based page of the bottom pager to open first; it is 0 when the "begin_position" extra
     * is absent.
     */
    public int beginPosition;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_shenlun_analysis;
    }

    /**
     * Must run before loadExercise, which fetches paperUrl; initData keeps that order.
     */
    public final void readIntentExtras() {
        paperUrl = getIntent().getStringExtra("url");
        beginPosition = getIntent().getIntExtra("begin_position", 0);
    }

    @Override
    public void initData() {
        readIntentExtras();
        loadExercise();
    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
        fromWhere.setOnClickListener(this);
        fontSize.setOnClickListener(this);
        feedBack.setOnClickListener(this);
        bottomViewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void initView() {
        // Sets up RichText's cache directory using the application context rather than the
        // activity.
        RichText.initCacheDir(getApplicationContext());
        collect.setVisibility(View.GONE);
        updateFeedBackVisibility();
        // Resolves the skin's color resource id to an actual color value for the indicator.
        topIndicator.indicatorColor = getResources().getColor(UserSession.getSkinMainColor());
        splitView.handleButton.setImageResource(R.mipmap.exercise_btn_slide);
        bottomIndicator.selectedDrawable = getResources().getDrawable(R.drawable.shape_circle_point_select);
    }

    //--------------------------------------------其他处理-----------------------------------
    public final void openFeedBack(){
        // Any exception while collecting session values or sending them is printed and swallowed,
        // so it does not propagate out of the click handler.
        try {
            ShareParams shareParams = new ShareParams(
                    UserSession.getPhone(),
                    UserSession.getNickName(),
                    UserSession.getVersionName(),
                    UserSession.getAppIdOrDefault(),
                    UserSession.getChannelOrDefault(),
                    getPaperTitle(),
                    getCurrentQuestionId(), null);
            FeedBackManager.FeedBackListener feedBackListener = FeedBackManager.getInstance().getFeedBackListener();
            if (feedBackListener != null) {
                // The parameters are serialized to JSON with Gson and handed to the registered
                // listener together with this activity. With no listener nothing happens, and
                // updateFeedBackVisibility hides the button in that case.
                feedBackListener.onShare(this, new Gson().toJson(shareParams));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The listener is checked only when this runs; the shown code calls it only from initView.
     */
    public void updateFeedBackVisibility() {
        FeedBackManager.FeedBackListener feedBackListener =FeedBackManager.getInstance().getFeedBackListener();
        if (feedBackListener != null) {
            feedBack.setVisibility(View.VISIBLE);
        } else {
            feedBack.setVisibility(View.GONE);
        }
    }

    //--------------------------------------------请求数据-------------------------------------
    public final void loadExercise() {
        // The dialog is dismissed on both the success path and the failure path below.
        showLoadingDialog();
        callEnqueue(getApiService().fetchUrl(paperUrl), new TextApiCallback() {
            @Override
            public void handleText(String text) {
                dismissLoadingDialog();
                // The content is shown and the error hidden before parsing. A later parse failure
                // brings the error view back through showError, but the split view stays visible
                // underneath it.
                splitView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                // Null or empty text, and JSON that JsonUtils turns into null, both end in
                // showError with code 1.
                if (!TextUtils.isEmpty(text)) {
                    MaterialExercise exercise = JsonUtils.fromJson(text, MaterialExercise.class);
                    if (exercise != null) {
                        showExercise(exercise);
                    } else {
                        showError(1); // 随便传一个

                    }
                } else {
                    showError(1); // 随便传一个

                }
            }

            @Override
            public void onFailed(int code, String message) {
                // The base callback runs first; then the error view is configured with the
                // failure's own code.
                super.onFailed(code, message);
                dismissLoadingDialog();
                showError(code);
            }
        });

    }

    /**
     * Returns the question_id of the current bottom page, or "" when there is no pager, no adapter
     * or no matching item. For example, with 3 exercises and current item 3 the bounds check fails
     * and "" is returned. The cast relies on showExercise having set an
     * AnalysisBottomPagerAdapter.
     */
    public final String getCurrentQuestionId() {
        if (bottomViewPager != null && bottomViewPager.getAdapter() != null) {
            AnalysisBottomPagerAdapter bottomPagerAdapter = (AnalysisBottomPagerAdapter) bottomViewPager.getAdapter();
            int position = bottomViewPager.getCurrentItem();
            if (position < bottomPagerAdapter.exercises.size()) {
                return bottomPagerAdapter.exercises.get(position).question_id;
            }
        }
        return "";
    }

    public final void showExercise(MaterialExercise exercise) {
        // With no exercises it returns before any adapter is set, so both pagers stay empty, the
        // label is not updated and no error is shown.
        if (exercise.getExercises() == null || exercise.getExercises().isEmpty()) {
            return;
        }
        // 设置材料部分
        TopPagerAdapter pagerAdapter = new TopPagerAdapter(getSupportFragmentManager(), exercise.getMultiMaterialContent(), "");
        // Each successful load installs fresh adapters, so a retry replaces the earlier pages.
        topViewPager.setAdapter(pagerAdapter);
        topIndicator.bindViewPager(topViewPager);

        //设置分析部分
        AnalysisBottomPagerAdapter analysisPagerAdapter = new AnalysisBottomPagerAdapter(getSupportFragmentManager(), exercise.getExercises());
        bottomViewPager.setAdapter(analysisPagerAdapter);
        bottomIndicator.setViewPager(bottomViewPager);
        // The label reads getCurrentItem back instead of using beginPosition, so it shows the page
        // actually displayed. For example, beginPosition 2 with 5 exercises gives index 3 of total
        // 5.
        bottomViewPager.setCurrentItem(beginPosition);
        if (exercise.getExercises() != null && exercise.getExercises().size() > 0) {
            updatePosition(bottomViewPager.getCurrentItem() + 1, exercise.getExercises().size());
        }
    }

    public String getPaperTitle() {
        return getResources().getString(R.string.paper_only_read_shenlun_analysis);
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        // The title text acts as a second back button.
        if (id == R.id.back || id == R.id.title) {
            onBackPressedSupport();

        } else if (id == R.id.font_size) {
            ActivityNavigator.showFontSizeDialog(this);

        } else if (id == R.id.feed_back) {
            openFeedBack();

        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Pager positions are zero-based and the label is one-based: position 0 of 4 pages
            // shows index 1, total 4.
            updatePosition(position + 1, bottomViewPager.getAdapter().getCount());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public void updatePosition(int index, int total) {
        currentPosition.setText(getString(R.string.exercise_practice_current_position, index, total));
    }


    /**
     * The configuration is rebuilt on each call. Its back button leaves the screen, and retry
     * reruns loadExercise, which shows the loading dialog again and hides this view on success.
     */
    public void showError(int code) {
        errorView.setVisibility(View.VISIBLE);
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder()
                .setBackVisible(true)
                .setBackClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressedSupport();
                    }
                })
                .setErrorCode(code)
                .setRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadExercise();
                    }
                });

        errorView.setConfig(builder.build());
    }

}
