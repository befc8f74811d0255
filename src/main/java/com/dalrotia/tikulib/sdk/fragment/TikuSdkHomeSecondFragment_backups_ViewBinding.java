/*
 * Connects the fragment's annotated view fields to views found under a given root and clears them
 * again. The constructor looks each id up with findRequiredViewAsType, which fails at once if a
 * view is missing or has another type, instead of leaving a null field. unbind sets every field
 * back to null, which is what the fragment's network callbacks test before touching views. Calling
 * unbind twice throws because target is cleared on the first call.
 */
package com.dalrotia.tikulib.sdk.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.widget.TikuSdkPageHeadView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class TikuSdkHomeSecondFragment_backups_ViewBinding implements Unbinder {
    public TikuSdkHomeSecondFragment_backups target;

    @UiThread
    public TikuSdkHomeSecondFragment_backups_ViewBinding(TikuSdkHomeSecondFragment_backups target, View source) {
        this.target = target;

        target.tikuSdkPageHeadView = Utils.findRequiredViewAsType(source, R.id.head_view_school_function, "field 'tikuSdkPageHeadView'", TikuSdkPageHeadView.class);
        target.teacherRecommend = Utils.findRequiredViewAsType(source, R.id.rl_teacher_recommend, "field 'teacherRecommend'", RelativeLayout.class);
        target.commonRecycleView = Utils.findRequiredViewAsType(source, R.id.main_no_scroll_view, "field 'commonRecycleView'", RecyclerView.class);
        target.rlPaper = Utils.findRequiredViewAsType(source, R.id.rl_paper_rl, "field 'rlPaper'", RelativeLayout.class);
        target.llToExamPaper = Utils.findRequiredViewAsType(source, R.id.ll_to_exam_paper, "field 'llToExamPaper'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TikuSdkHomeSecondFragment_backups target = this.target;
        // Reading target into a local and clearing the field first makes a second unbind fail with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets late callbacks in the fragment detect the unbound state through
        // their tikuSdkPageHeadView null checks.
        target.tikuSdkPageHeadView = null;
        target.teacherRecommend = null;
        target.commonRecycleView = null;
        target.rlPaper = null;
        target.llToExamPaper = null;
    }
}
