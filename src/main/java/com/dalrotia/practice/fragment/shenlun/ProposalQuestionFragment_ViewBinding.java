/*
 * Looks up each of ProposalQuestionFragment's twelve views in the given root view by resource id
 * and assigns it to the matching public field. unbind sets the same twelve fields back to null.
 * Each lookup uses the same id name as the R2 id in the fragment's @BindView annotation. The field
 * names do not always follow those ids, so the pairs below are the ones to trust when editing the
 * layout.
 */
package com.dalrotia.practice.fragment.shenlun;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.AmountEditText;

public class ProposalQuestionFragment_ViewBinding implements Unbinder {
    public ProposalQuestionFragment fragment;

    @UiThread
    public ProposalQuestionFragment_ViewBinding(ProposalQuestionFragment fragment, View source) {
        this.fragment = fragment;

        // Each lookup fails with an exception that names the field if the id is missing from the
        // layout or the view has another type.
        fragment.tvEstimateQuestion = Utils.findRequiredViewAsType(source, R.id.tv_estimate_question, "field 'tvEstimateQuestion'", TextView.class);
        fragment.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.total_score, "field 'tvTotalScore'", TextView.class);
        fragment.etInput = Utils.findRequiredViewAsType(source, R.id.user_score, "field 'etInput'", AmountEditText.class);
        fragment.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        // The id is spelled tv_poistion; it must stay that way as long as the layout uses it.
        fragment.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_poistion, "field 'tvPosition'", TextView.class);
        fragment.tvQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_question_answer, "field 'tvQuestionAnswer'", TextView.class);
        fragment.tvPositionDes = Utils.findRequiredViewAsType(source, R.id.tv_position_des, "field 'tvPositionDes'", TextView.class);
        fragment.tvReferenceVersion = Utils.findRequiredViewAsType(source, R.id.tv_reference_version, "field 'tvReferenceVersion'", TextView.class);
        // tvMyScore comes from the generic id title, and the next three fields come from
        // input_desc1 to input_desc3 in that order.
        fragment.tvMyScore = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvMyScore'", TextView.class);
        fragment.tvQuestionFillScore = Utils.findRequiredViewAsType(source, R.id.input_desc1, "field 'tvQuestionFillScore'", TextView.class);
        fragment.tvQuestionFillScoreDes = Utils.findRequiredViewAsType(source, R.id.input_desc2, "field 'tvQuestionFillScoreDes'", TextView.class);
        fragment.tvScore = Utils.findRequiredViewAsType(source, R.id.input_desc3, "field 'tvScore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProposalQuestionFragment target = this.fragment;
        // A second unbind throws, because the fragment reference is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        target.tvEstimateQuestion = null;
        target.tvTotalScore = null;
        target.etInput = null;
        target.root = null;
        target.tvPosition = null;
        target.tvQuestionAnswer = null;
        target.tvPositionDes = null;
        target.tvReferenceVersion = null;
        target.tvMyScore = null;
        target.tvQuestionFillScore = null;
        target.tvQuestionFillScoreDes = null;
        target.tvScore = null;
    }
}
