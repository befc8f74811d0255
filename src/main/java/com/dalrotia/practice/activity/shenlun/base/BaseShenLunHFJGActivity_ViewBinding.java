/*
 * Binds the views of a BaseShenLunHFJGActivity layout into the activity's fields with ButterKnife,
 * and releases them again. The constructor looks up each required view by id under a root view and
 * assigns it to the matching activity field. The answer card row is not stored on the activity; it
 * only gets a debounced click listener that forwards to the activity's onClick. unbind() nulls
 * every field and removes that listener, and may run only once per binding.
 */
package com.dalrotia.practice.activity.shenlun.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.ui.libui.timerview.ETimerView;

public class BaseShenLunHFJGActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields; null here means unbind has already run.
     */
    public BaseShenLunHFJGActivity activity;
    /**
     * Held only so unbind can detach its click listener, since the activity has no field for this
     * view.
     */
    public View answerCardView;

    @UiThread
    public BaseShenLunHFJGActivity_ViewBinding(BaseShenLunHFJGActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseShenLunHFJGActivity_ViewBinding(BaseShenLunHFJGActivity target, View view) {
        this.activity = target;
        // The quoted text names the field in the exception thrown when the id is missing or the
        // view is of another type.
        target.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.bottomBar = Utils.findRequiredViewAsType(view, R.id.bottom_bar, "field 'bottomBar'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPagerFixed.class);
        target.circleIndicator = Utils.findRequiredViewAsType(view, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
        target.flagsRcv = Utils.findRequiredViewAsType(view, R.id.flags, "field 'flagsRcv'", RecyclerView.class);
        target.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        target.fontSizeLl = Utils.findRequiredViewAsType(view, R.id.font_size_ll, "field 'fontSizeLl'", LinearLayout.class);
        target.fontSize = Utils.findRequiredViewAsType(view, R.id.font_size, "field 'fontSize'", ImageView.class);
        target.draftPaperLl = Utils.findRequiredViewAsType(view, R.id.draft_paper_ll, "field 'draftPaperLl'", LinearLayout.class);
        target.draftPaper = Utils.findRequiredViewAsType(view, R.id.draft_paper, "field 'draftPaper'", ImageView.class);
        target.timerView = Utils.findRequiredViewAsType(view, R.id.ll_time_view, "field 'timerView'", ETimerView.class);
        target.flagRl = Utils.findRequiredViewAsType(view, R.id.flagRl, "field 'flagRl'", RelativeLayout.class);
        target.collectRl = Utils.findRequiredViewAsType(view, R.id.collectRl, "field 'collectRl'", RelativeLayout.class);
        target.perExerciseCountUpRl = Utils.findRequiredViewAsType(view, R.id.per_exercise_count_up_rl, "field 'perExerciseCountUpRl'", RelativeLayout.class);
        target.currentPosition = Utils.findRequiredViewAsType(view, R.id.currentPosition, "field 'currentPosition'", TextView.class);
        target.hfjgGreenHandGuide = Utils.findRequiredViewAsType(view, R.id.green_hand_guide, "field 'hfjgGreenHandGuide'", ImageView.class);
        target.downLoadLl = Utils.findRequiredViewAsType(view, R.id.download_ll, "field 'downLoadLl'", LinearLayout.class);
        // Only the click handler is bound here, which is why the description says method rather
        // than field.
        View findRequiredView = Utils.findRequiredView(view, R.id.answerCardRl, "method 'onClick'");
        this.answerCardView = findRequiredView;
        // The debouncing listener drops repeat clicks that arrive before its reset is posted to
        // the main thread, so a quick double tap reaches onClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Passes the clicked view along so onClick can branch on its id.
                target.onClick(view);
            }
        });
    }

    /**
     * Any subclass binding that overrides this must call super so these fields are cleared too.
     */
    @Override
    @CallSuper
    public void unbind() {
        BaseShenLunHFJGActivity target = this.activity;
        if (target != null) {
            this.activity = null;
            target.titleBar = null;
            target.bottomBar = null;
            target.viewPager = null;
            target.circleIndicator = null;
            target.flagsRcv = null;
            target.back = null;
            target.title = null;
            target.fontSizeLl = null;
            target.fontSize = null;
            target.draftPaperLl = null;
            target.draftPaper = null;
            target.timerView = null;
            target.flagRl = null;
            target.collectRl = null;
            target.perExerciseCountUpRl = null;
            target.currentPosition = null;
            target.hfjgGreenHandGuide = null;
            target.downLoadLl = null;
            // Removing the listener drops the anonymous class's reference to the activity, so the
            // view no longer keeps it reachable.
            this.answerCardView.setOnClickListener(null);
            this.answerCardView = null;
            return;
        }
        // A second call finds the activity already null and is treated as an error instead of
        // being ignored.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
