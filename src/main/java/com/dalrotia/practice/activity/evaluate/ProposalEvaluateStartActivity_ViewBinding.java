/*
 * Binds the activity's six @BindView fields by finding each id in a view tree, and sets them back
 * to null on unbind. It implements Unbinder.
 */
package com.dalrotia.practice.activity.evaluate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;

public class ProposalEvaluateStartActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings have already been cleared.
     */
    public ProposalEvaluateStartActivity target;

    @UiThread
    public ProposalEvaluateStartActivity_ViewBinding(ProposalEvaluateStartActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set or the
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProposalEvaluateStartActivity_ViewBinding(ProposalEvaluateStartActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // field name appears in the message.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.proposalPageTitle = Utils.findRequiredViewAsType(source, R.id.proposal_page_title, "field 'proposalPageTitle'", ECommonTitleBar.class);
        target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'tvTestName'", TextView.class);
        target.rlStartAnswer = Utils.findRequiredViewAsType(source, R.id.rl_start_answer, "field 'rlStartAnswer'", RelativeLayout.class);
        target.notesAll = Utils.findRequiredViewAsType(source, R.id.notesBeforeAnswerAll, "field 'notesAll'", TextView.class);
        target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProposalEvaluateStartActivity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released with the layout.
        target.llRoot = null;
        target.proposalPageTitle = null;
        target.tvTestName = null;
        target.rlStartAnswer = null;
        target.notesAll = null;
        target.flEmpty = null;
    }
}
