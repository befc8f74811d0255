/*
 * Connects ExerciseAnalysisBottomFragment's ten view fields to views in an inflated layout and
 * releases them. The constructor fills each field from the source view; unbind clears the binding
 * and every field, and can run only once.
 */
package com.dalrotia.practice.fragment.shenlun.mock;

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
import com.dalrotia.view.widget.ShapeBackGroundView;

public class ExerciseAnalysisBottomFragment_ViewBinding implements Unbinder {
    public ExerciseAnalysisBottomFragment target;

    @UiThread
    public ExerciseAnalysisBottomFragment_ViewBinding(ExerciseAnalysisBottomFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is of another type, with the quoted
        // field name in the message, so a layout lacking any of these views fails here rather than
        // later.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.devideLine = Utils.findRequiredViewAsType(source, R.id.devide_line, "field 'devideLine'", TextView.class);
        target.elevatorLl = Utils.findRequiredViewAsType(source, R.id.elevator_ll, "field 'elevatorLl'", LinearLayout.class);
        target.zuoDaFenXi = Utils.findRequiredViewAsType(source, R.id.zuo_da_fen_xi, "field 'zuoDaFenXi'", TextView.class);
        target.daAnJieXi = Utils.findRequiredViewAsType(source, R.id.da_an_jie_xi, "field 'daAnJieXi'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlExerciseVideo = Utils.findRequiredViewAsType(source, R.id.rl_exercise_video, "field 'rlExerciseVideo'", RelativeLayout.class);
        target.tvInputView = Utils.findRequiredViewAsType(source, R.id.tv_input_view, "field 'tvInputView'", TextView.class);
        target.tvShapeView = Utils.findRequiredViewAsType(source, R.id.tv_shape_view, "field 'tvShapeView'", ShapeBackGroundView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseAnalysisBottomFragment target = this.target;
        // Nulling target first makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Once these are null, view access from the fragment throws; onTextSizeEvent checks title
        // for null to skip events that arrive after unbinding.
        target.title = null;
        target.content = null;
        target.devideLine = null;
        target.elevatorLl = null;
        target.zuoDaFenXi = null;
        target.daAnJieXi = null;
        target.recyclerView = null;
        target.rlExerciseVideo = null;
        target.tvInputView = null;
        target.tvShapeView = null;
    }
}
