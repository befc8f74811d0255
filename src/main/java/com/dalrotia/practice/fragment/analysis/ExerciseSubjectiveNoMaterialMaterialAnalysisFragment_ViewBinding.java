/*
 * Binds the fourteen @BindView fields of ExerciseSubjectiveNoMaterialMaterialAnalysisFragment to
 * views found by id in the inflated layout, and sets them back to null on unbind. Both methods
 * list the same fields, so a field added to the fragment needs a line in each.
 */
package com.dalrotia.practice.fragment.analysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.task.TaskPracticeTypeView;
import com.dalrotia.practice.widget.task.TaskPracticeView;
import com.dalrotia.view.widget.ShapeTextView;
import com.ui.libui.emptyview.EViewErrorView;

public class ExerciseSubjectiveNoMaterialMaterialAnalysisFragment_ViewBinding implements Unbinder {
    public ExerciseSubjectiveNoMaterialMaterialAnalysisFragment target;

    @UiThread
    public ExerciseSubjectiveNoMaterialMaterialAnalysisFragment_ViewBinding(ExerciseSubjectiveNoMaterialMaterialAnalysisFragment target, View source) {
        this.target = target;
        
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.taskpracticetypeview = Utils.findRequiredViewAsType(source, R.id.taskpracticetypeview, "field 'taskpracticetypeview'", TaskPracticeTypeView.class);
        target.taskpracticeview = Utils.findRequiredViewAsType(source, R.id.taskpracticeview, "field 'taskpracticeview'", TaskPracticeView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.devideLine = Utils.findRequiredViewAsType(source, R.id.devide_line, "field 'devideLine'", TextView.class);
        target.elevatorLl = Utils.findRequiredViewAsType(source, R.id.elevator_ll, "field 'elevatorLl'", LinearLayout.class);
        target.zuoDaFenXi = Utils.findRequiredViewAsType(source, R.id.zuo_da_fen_xi, "field 'zuoDaFenXi'", TextView.class);
        target.daAnJieXi = Utils.findRequiredViewAsType(source, R.id.da_an_jie_xi, "field 'daAnJieXi'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlExerciseVideo = Utils.findRequiredViewAsType(source, R.id.rl_exercise_video, "field 'rlExerciseVideo'", RelativeLayout.class);
        target.tvInputView = Utils.findRequiredViewAsType(source, R.id.tv_input_view, "field 'tvInputView'", TextView.class);
        target.tvShapeView = Utils.findRequiredViewAsType(source, R.id.tv_shape_view, "field 'tvShapeView'", ShapeTextView.class);
        target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseSubjectiveNoMaterialMaterialAnalysisFragment target = this.target;
        // target is cleared before the fields, so a second unbind call throws
        // IllegalStateException. Nulling the fields lets the fragment drop its references to views
        // that belong to a destroyed layout.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorView = null;
        target.llContent = null;
        target.taskpracticetypeview = null;
        target.taskpracticeview = null;
        target.title = null;
        target.devideLine = null;
        target.elevatorLl = null;
        target.zuoDaFenXi = null;
        target.daAnJieXi = null;
        target.recyclerView = null;
        target.rlExerciseVideo = null;
        target.tvInputView = null;
        target.tvShapeView = null;
        target.llInput = null;
    }
}
