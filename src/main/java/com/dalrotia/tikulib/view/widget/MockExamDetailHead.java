/*
 * Builds the header of a mock exam detail screen by inflating its layout into itself and keeping
 * the child views in public fields for callers to fill. Each constructor runs initView, which
 * finds the views and creates a list popup with no items, and then builds two 450 ms arrow
 * rotations. The popup's dismiss listener plays the up rotation on showCompareView, turning the
 * arrow back. A CompareListener can be stored and read through the setter and getter.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.mockExam.ScoreView;
import com.dalrotia.view.widget.ImpactTextView;
import com.dalrotia.view.widget.ShapeTextView;

import model.PopupItem;
import lib.common.quiz.view.widget.popup.ListPopup;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MockExamDetailHead extends RelativeLayout {
    public Context context;
    /**
     * Created empty in initPopup, with dismissListener attached.
     */
    public ListPopup listAdapter;
    public LinearLayout compareTargetLayout;
    public ScoreView scoreView;
    public LinearLayout mainHeadLayout;
    public LinearLayout rankLayout;
    public RelativeLayout rankRefreshTip;
    public ShapeTextView joinButton;
    public RelativeLayout fullScoreLayout;
    public ImpactTextView fullScoreView;
    public TextView mockNameView;
    public TextView mockTimeView;
    public TextView joinNumberView;
    public TextView totalScoreView;
    public ImpactTextView averageScoreView;
    public ImpactTextView highScoreView;
    public ImpactTextView beatRateView;
    public ImpactTextView rankView;
    public ImpactTextView totalNumView;
    public ShapeTextView provinceView;
    public TextView showCompareView;
    public TextView fullScoreTip;

    public CompareListener compareListener;

    public CompareListener getCompareListener() {
        return compareListener;
    }

    public void setCompareListener(CompareListener compareListener) {
        this.compareListener = compareListener;
    }

    /**
     * Built once by initAnimations; the down rotation turns from 0 to 180 degrees and the up
     * rotation from 180 back to 0.
     */
    public RotateAnimation upArrowAnimation;
    public RotateAnimation downArrowAnimation;

    public MockExamDetailHead(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
        initAnimations();
    }

    public MockExamDetailHead(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initAnimations();
    }

    public MockExamDetailHead(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        // Every constructor builds the arrow animations.
        initAnimations();
    }

    /**
     * Each builder returns early if its animation already exists, so calling this again does not
     * replace them.
     */
    private void initAnimations() {
        initDownAnimation();
        initUpAnimation();
    }

    private void initDownAnimation() {
        if (downArrowAnimation != null)
            return;
        // Pivot values of 0.5 relative to self rotate about the view's centre; for example, a
        // 40-pixel-wide arrow turns around x = 20.
        downArrowAnimation = new RotateAnimation(
                0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 设置动画执行时间
        downArrowAnimation.setDuration(450);
        // 设置插值器
        downArrowAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // 动画结束之后保持结束时的状态(不会自动恢复)
        downArrowAnimation.setFillAfter(true);
    }

    private void initUpAnimation() {
        if (upArrowAnimation != null)
            return;
        upArrowAnimation = new RotateAnimation(
                180, 0,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 设置动画执行时间
        upArrowAnimation.setDuration(450);
        // 设置插值器
        upArrowAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // 动画结束之后保持结束时的状态(不会自动恢复)
        upArrowAnimation.setFillAfter(true);
    }

    /**
     * As a field initializer it is already set when a constructor body calls initView and, through
     * it, initPopup, which registers it.
     */
    public BasePopupWindow.OnDismissListener dismissListener = new BasePopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {

        }

        @Override
        public boolean onBeforeDismiss() {
            // Plays before the popup closes; returning the superclass result leaves the dismissal
            // decision unchanged.
            playUpArrowAnimation();
            return super.onBeforeDismiss();
        }
    };

    private void initPopup() {
        // The popup starts with an empty item list.
        List<PopupItem> mStringList = new ArrayList<>();
        listAdapter = new ListPopup(context, mStringList);
        listAdapter.setDismissListener(dismissListener);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as the root, the layout is attached as children of the header and the returned
        // view is the header itself, so the lookups below search the inflated content.
        View view = inflater.inflate(R.layout.layout_mock_detail_head, this);
        averageScoreView = (ImpactTextView) view.findViewById(R.id.itv_average_score);
        fullScoreTip = (TextView) view.findViewById(R.id.mock_full_score_tip);
        compareTargetLayout = (LinearLayout) view.findViewById(R.id.ll_compare_target);
        mainHeadLayout = (LinearLayout) view.findViewById(R.id.ll_main_mock_head);
        rankLayout = (LinearLayout) view.findViewById(R.id.ll_rank);
        rankRefreshTip = (RelativeLayout) view.findViewById(R.id.rank_refresh_tip);
        highScoreView = (ImpactTextView) view.findViewById(R.id.itv_high_score);
        beatRateView = (ImpactTextView) view.findViewById(R.id.itv_beat_rate);
        rankView = (ImpactTextView) view.findViewById(R.id.itv_rank);
        totalNumView = (ImpactTextView) view.findViewById(R.id.itv_total_num);
        mockNameView = (TextView) view.findViewById(R.id.tv_mock_name);
        mockTimeView = (TextView) view.findViewById(R.id.tv_mock_time);
        joinNumberView = (TextView) view.findViewById(R.id.tv_mock_join_number);
        totalScoreView = (TextView) view.findViewById(R.id.tv_total_score);
        provinceView = (ShapeTextView) view.findViewById(R.id.shape_tv_province);
        joinButton = (ShapeTextView) view.findViewById(R.id.shape_btn_join);
        fullScoreView = (ImpactTextView) view.findViewById(R.id.tv_full_score);
        scoreView = (ScoreView) view.findViewById(R.id.mock_exam_score);
        showCompareView = (TextView) view.findViewById(R.id.tv_show_compare);
        fullScoreLayout = (RelativeLayout) view.findViewById(R.id.rl_full_score);
        initPopup();
    }

    private void playUpArrowAnimation() {
        // Skips a layout without tv_show_compare; any exception from starting the animation is
        // ignored.
        if (showCompareView == null) {
            return;
        }
        try {
            // Clearing first stops a rotation that is still running, so the new one replaces it.
            showCompareView.clearAnimation();
            showCompareView.startAnimation(upArrowAnimation);
        } catch (Exception ex) {

        }
    }

    private void playDownArrowAnimation() {
        if (showCompareView == null) {
            return;
        }
        try {
            showCompareView.clearAnimation();
            showCompareView.startAnimation(downArrowAnimation);
        } catch (Exception ex) {

        }
    }

    /**
     * A callback with no arguments; this class only stores it.
     */
    public interface CompareListener {
        void onCompare();
    }
}
