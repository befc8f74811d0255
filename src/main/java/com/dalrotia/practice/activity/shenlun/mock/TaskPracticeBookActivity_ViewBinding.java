/*
 * Binds the views of the TaskPracticeBookActivity layout to the activity's fields and sends clicks
 * on six views to the activity's single onClick method. The constructor finds each view by id
 * under a root view. It assigns the field views directly. For each clickable view it keeps the
 * view in a member of this class and installs a debouncing listener. unbind reverses this: it
 * clears the target reference, nulls every bound field on the activity, and detaches and drops the
 * six held views. Binding must happen after the layout exists, and unbind may run only once,
 * because a second call throws.
 */
package com.dalrotia.practice.activity.shenlun.mock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.CountUpTextView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;
import com.ui.libui.timerview.ETimerView;

public class TaskPracticeBookActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, where it also serves as the marker that the
     * bindings are already cleared.
     */
    public TaskPracticeBookActivity target;
    /**
     * These six views are kept only so unbind can remove their click listeners; each one is
     * assigned exactly once in the constructor.
     */
    public View viewFontSize;
    public View viewDraftPaper;
    public View viewBack;
    public View viewLearnFlag;
    public View viewAnswerCard;
    public View viewCountUp;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set before binding, or the required lookups fail.
     */
    @UiThread
    public TaskPracticeBookActivity_ViewBinding(TaskPracticeBookActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepting any root view lets the same field assignments work against a view other than the
     * decor view. Every lookup here is a required one and throws if the id is missing or the view
     * has the wrong type, quoting the description string in the message.
     */
    @UiThread
    public TaskPracticeBookActivity_ViewBinding(final TaskPracticeBookActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, because each one has to be stored and
        // given a listener after it is found.
        View view;
        target.split = Utils.findRequiredViewAsType(source, R.id.split, "field 'split'", SplitView.class);
        target.topIndicator = Utils.findRequiredViewAsType(source, R.id.top_indicator, "field 'topIndicator'", DalrotiaMagicIndicator.class);
        target.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_viewpager, "field 'topViewPager'", ViewPagerFixed.class);
        target.bottomIndicator = Utils.findRequiredViewAsType(source, R.id.bottom_indicator, "field 'bottomIndicator'", CircleIndicator.class);
        target.bottomViewPager = Utils.findRequiredViewAsType(source, R.id.bottom_viewpager, "field 'bottomViewPager'", ViewPagerFixed.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.timerView = Utils.findRequiredViewAsType(source, R.id.ll_time_view, "field 'timerView'", ETimerView.class);
        // font_size_ll is both a field and a click target, so it is found untyped first and then
        // cast; the description names both uses so an error message covers either.
        view = Utils.findRequiredView(source, R.id.font_size_ll, "field 'font_size_ll' and method 'onClick'");
        target.font_size_ll = Utils.castView(view, R.id.font_size_ll, "field 'font_size_ll'", LinearLayout.class);
        viewFontSize = view;
        // The listener only forwards to target.onClick, so the activity must tell the six sources
        // apart by v.getId(); debouncing drops repeat clicks that arrive before it resets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain field bindings with no listener; a missing id still aborts binding.
        target.learnFlag = Utils.findRequiredViewAsType(source, R.id.learn_flag, "field 'learnFlag'", ImageView.class);
        target.learnBottom = Utils.findRequiredViewAsType(source, R.id.learn_bottom, "field 'learnBottom'", LinearLayout.class);
        target.tikuBottom = Utils.findRequiredViewAsType(source, R.id.tiku_bottom, "field 'tikuBottom'", LinearLayout.class);
        target.learnCurrentPosition = Utils.findRequiredViewAsType(source, R.id.learn_currentPosition, "field 'learnCurrentPosition'", TextView.class);
        target.tvShenLunHint = Utils.findRequiredViewAsType(source, R.id.tv_shenlun_hint, "field 'tvShenLunHint'", TextView.class);
        target.learnCountUpTextView = Utils.findRequiredViewAsType(source, R.id.learn_count_up_text_view, "field 'learnCountUpTextView'", CountUpTextView.class);
        target.downloadLl = Utils.findRequiredViewAsType(source, R.id.download_ll, "field 'downloadLl'", LinearLayout.class);
        target.llSplitTop = Utils.findRequiredViewAsType(source, R.id.ll_split_top, "field 'llSplitTop'", LinearLayout.class);
        target.rlHandler = Utils.findRequiredViewAsType(source, R.id.rl_handler, "field 'rlHandler'", RelativeLayout.class);
        // The remaining five click targets are not fields on the activity, so this class holds the
        // only references to them.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.draft_paper_ll, "method 'onClick'");
        viewDraftPaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.learn_flagRl, "method 'onClick'");
        viewLearnFlag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.learn_answerCardRl, "method 'onClick'");
        viewAnswerCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.per_exercise_count_up_rl, "method 'onClick'");
        viewCountUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskPracticeBookActivity target = this.target;
        // A second unbind fails fast here instead of dereferencing views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer points at the activity, even while
        // the rest of the teardown runs.
        this.target = null;

        target.split = null;
        target.topIndicator = null;
        target.topViewPager = null;
        target.bottomIndicator = null;
        target.bottomViewPager = null;
        target.errorView = null;
        target.title = null;
        target.timerView = null;
        target.font_size_ll = null;
        target.learnFlag = null;
        target.learnBottom = null;
        target.tikuBottom = null;
        target.learnCurrentPosition = null;
        target.tvShenLunHint = null;
        target.learnCountUpTextView = null;
        target.downloadLl = null;
        target.llSplitTop = null;
        target.rlHandler = null;

        // Each listener captures target, so detaching it removes the path from the view back to
        // the activity.
        viewFontSize.setOnClickListener(null);
        viewFontSize = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewDraftPaper.setOnClickListener(null);
        viewDraftPaper = null;
        viewLearnFlag.setOnClickListener(null);
        viewLearnFlag = null;
        viewAnswerCard.setOnClickListener(null);
        viewAnswerCard = null;
        viewCountUp.setOnClickListener(null);
        viewCountUp = null;
    }
}
