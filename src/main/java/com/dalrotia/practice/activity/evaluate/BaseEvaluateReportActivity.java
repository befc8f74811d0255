/*
 * Shows an evaluation report screen whose header collapses under an AppBarLayout, and leaves it
 * abstract for concrete report activities to build on. initImmersionBar stores a
 * transparent-status-bar ImmersionBar, initView paints the title bar white-on-transparent, and
 * initListener hooks offsetChangedListener to the app bar. As the bar collapses, the listener
 * reuses the stored ImmersionBar to tint the status bar and background toward white, and it
 * switches the title bar to dark icons and text. The listener depends on initImmersionBar having
 * run first, because it reads immersionBar2 through getImmersionBar.
 */
package com.dalrotia.practice.activity.evaluate;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.practice.widget.EvaluateCompositeReportCard;
import com.google.android.material.animation.ArgbEvaluatorCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.ui.libui.emptyview.EViewErrorView;

import app.util.ScreenUtil;

import app.account.PracticeRecord;

public abstract class BaseEvaluateReportActivity extends EBaseActivity {
    @BindView(R2.id.rcy_evaluate_report)
    public RecyclerView rcyEvaluateReport;
    @BindView(R2.id.evaluate_report_card)
    public EvaluateCompositeReportCard evaluateReportCard;
    @BindView(R2.id.report_appbar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R2.id.common_title)
    public ECommonTitleBar commonTitleBar;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.collapse_title)
    public CollapsingToolbarLayout collapseTitle;
    @BindView(R2.id.view_background)
    public View viewBackground;
    @BindView(R2.id.tv_error_analysis)
    public TextView tvErrorAnalysis;
    @BindView(R2.id.empty_view)
    public EViewErrorView emptyView;
    /**
     * Set only in initImmersionBar and null until then; the offset listener reads it on every
     * offset change to push a new status bar color.
     */
    public ImmersionBar immersionBar2;

    @Override
    public void initImmersionBar() {
        immersionBar2 = ImmersionBar.with(this);
        // Starts with a transparent status bar so the header content shows beneath it; after that
        // the collapse offset drives the color.
        immersionBar2.autoDarkModeEnable(true, 0.2f).transparentStatusBar().init();
    }

    @Override
    public void initListener() {
        // Without this registration the status bar and title bar keep their expanded
        // white-on-transparent look whatever the scroll.
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        commonTitleBar.setLeftClick(v -> onBackPressedSupport());
    }

    @Override
    public void initView() {
        commonTitleBar.updateTypes(ECommonTitleBar.LeftType.ICON_TEXT, ECommonTitleBar.MiddleType.TEXT, ECommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftTextDefaultSize();
        commonTitleBar.setmLeftTvColor(R.color.exercise_white);
        // The left text shows the current plan code from the PracticeRecord singleton next to the
        // back arrow.
        commonTitleBar.setLeftText(PracticeRecord.getInstance().getPlanCode());
        commonTitleBar.setMiddleText(getString(R.string.exercise_evaluate_paper_report));
        commonTitleBar.setMiddleColor(R.color.exercise_white);
        commonTitleBar.setIvLeftArrow(R.mipmap.ic_white_arrow);
        // This white fill is only the starting color; the offset listener overwrites
        // viewBackground with the interpolated color on each offset change.
        viewBackground.setBackgroundColor(getResources().getColor(R.color.exercise_white));
    }

    public AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Fades the status bar and background from transparent to white over the first 48dp of collapse
            float alpha = Math.abs(-(verticalOffset > -ScreenUtil.dipToPx(48.0f) ? verticalOffset : -ScreenUtil.dipToPx(48.0f)) / ((float) ScreenUtil.dipToPx(48.0f)));
            // Interpolates from fully transparent to opaque white, so alpha 0 gives transparent
            // and alpha 1 gives white.
            Integer evaluate = ArgbEvaluatorCompat.getInstance().evaluate(alpha, Color.TRANSPARENT, Color.WHITE);
            // The status bar and the background get the same interpolated color, so the collapsed
            // header reads as one strip.
            getImmersionBar(BaseEvaluateReportActivity.this).statusBarColorInt(evaluate).init();
            viewBackground.setBackgroundColor(evaluate);
            // With 48dp as the range, an offset of -40dp gives 40/48 ≈ 0.83, which switches to the
            // black arrow and text and shows the middle title. An offset of -30dp gives 0.625 and
            // keeps the white arrow, white text and hidden title. The two lower branches set the
            // same state.
            if (alpha >= 0.7) {
                commonTitleBar.setIvLeftArrow(R.mipmap.back);
                commonTitleBar.setMiddleColor(R.color.exercise_black);
                commonTitleBar.setmLeftTvColor(R.color.exercise_black);
                commonTitleBar.getMiddleTextView().setVisibility(View.VISIBLE);
            } else if (alpha == 0) {
                commonTitleBar.setIvLeftArrow(R.mipmap.ic_white_arrow);
                commonTitleBar.getMiddleTextView().setVisibility(View.GONE);
                commonTitleBar.setMiddleColor(R.color.exercise_white);
                commonTitleBar.setmLeftTvColor(R.color.exercise_white);
            } else {
                commonTitleBar.setMiddleColor(R.color.exercise_white);
                commonTitleBar.setmLeftTvColor(R.color.exercise_white);
                commonTitleBar.getMiddleTextView().setVisibility(View.GONE);
                commonTitleBar.setIvLeftArrow(R.mipmap.ic_white_arrow);
            }
        }
    };

    /**
     * Static accessor used by the anonymous listener; it returns null if initImmersionBar has not
     * yet run.
     */
    public static ImmersionBar getImmersionBar(BaseEvaluateReportActivity evaluateReportActivity) {
        return evaluateReportActivity.immersionBar2;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_evaluate_report;
    }
}
