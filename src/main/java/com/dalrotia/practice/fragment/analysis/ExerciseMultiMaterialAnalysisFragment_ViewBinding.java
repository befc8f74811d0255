/*
 * Connects the analysis fragment's view fields to the inflated layout using Butter Knife's
 * Utils.findRequiredViewAsType. That lookup fails if a required view is missing or has the wrong
 * type. unbind reverses this by setting every bound field to null and refuses to run twice. The
 * fragment reference doubles as the bound/unbound flag: non-null means the views are attached.
 */
package com.dalrotia.practice.fragment.analysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.task.TaskPracticeTypeView;
import com.dalrotia.practice.widget.task.TaskPracticeView;
import com.dalrotia.view.widget.ShapeTextView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public class ExerciseMultiMaterialAnalysisFragment_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and unbind; unbind uses null to detect a repeated call.
     */
    public ExerciseMultiMaterialAnalysisFragment fragment;

    /**
     * Resolves each field by resource id in sourceView. The quoted field name is used only in the
     * error raised when a view is absent or of another type, so it must match the field being set.
     */
    @UiThread
    public ExerciseMultiMaterialAnalysisFragment_ViewBinding(ExerciseMultiMaterialAnalysisFragment multiMaterialAnalysisFragment, View sourceView) {
        this.fragment = multiMaterialAnalysisFragment;
        multiMaterialAnalysisFragment.splitView = Utils.findRequiredViewAsType(sourceView, R.id.split_view, "field 'splitView'", SplitView.class);
        multiMaterialAnalysisFragment.topIndicator = Utils.findRequiredViewAsType(sourceView, R.id.top_indicator, "field 'topIndicator'", DalrotiaMagicIndicator.class);
        multiMaterialAnalysisFragment.topViewPager = Utils.findRequiredViewAsType(sourceView, R.id.top_viewpager, "field 'topViewPager'", ViewPagerFixed.class);
        multiMaterialAnalysisFragment.errorView = Utils.findRequiredViewAsType(sourceView, R.id.error_view, "field 'errorView'", EViewErrorView.class);
        multiMaterialAnalysisFragment.title = Utils.findRequiredViewAsType(sourceView, R.id.title, "field 'title'", TextView.class);
        multiMaterialAnalysisFragment.taskpracticetypeview = Utils.findRequiredViewAsType(sourceView, R.id.taskpracticetypeview, "field 'taskpracticetypeview'", TaskPracticeTypeView.class);
        multiMaterialAnalysisFragment.taskpracticeview = Utils.findRequiredViewAsType(sourceView, R.id.taskpracticeview, "field 'taskpracticeview'", TaskPracticeView.class);
        multiMaterialAnalysisFragment.devideLine = Utils.findRequiredViewAsType(sourceView, R.id.devide_line, "field 'devideLine'", TextView.class);
        multiMaterialAnalysisFragment.elevatorLl = Utils.findRequiredViewAsType(sourceView, R.id.elevator_ll, "field 'elevatorLl'", LinearLayout.class);
        multiMaterialAnalysisFragment.zuoDaFenXi = Utils.findRequiredViewAsType(sourceView, R.id.zuo_da_fen_xi, "field 'zuoDaFenXi'", TextView.class);
        multiMaterialAnalysisFragment.daAnJieXi = Utils.findRequiredViewAsType(sourceView, R.id.da_an_jie_xi, "field 'daAnJieXi'", TextView.class);
        multiMaterialAnalysisFragment.recyclerView = Utils.findRequiredViewAsType(sourceView, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        multiMaterialAnalysisFragment.tvInputView = Utils.findRequiredViewAsType(sourceView, R.id.tv_input_view, "field 'tvInputView'", TextView.class);
        multiMaterialAnalysisFragment.tvShapeView = Utils.findRequiredViewAsType(sourceView, R.id.tv_shape_view, "field 'tvShapeView'", ShapeTextView.class);
        multiMaterialAnalysisFragment.llInput = Utils.findRequiredViewAsType(sourceView, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ExerciseMultiMaterialAnalysisFragment multiMaterialAnalysisFragment = this.fragment;
        if (null == multiMaterialAnalysisFragment) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so any later unbind call hits the
        // IllegalStateException above.
        this.fragment = null;
        // After this the fragment must not touch these views until a new binding is created; each
        // field reads as null.
        multiMaterialAnalysisFragment.splitView = null;
        multiMaterialAnalysisFragment.topIndicator = null;
        multiMaterialAnalysisFragment.topViewPager = null;
        multiMaterialAnalysisFragment.errorView = null;
        multiMaterialAnalysisFragment.title = null;
        multiMaterialAnalysisFragment.taskpracticetypeview = null;
        multiMaterialAnalysisFragment.taskpracticeview = null;
        multiMaterialAnalysisFragment.devideLine = null;
        multiMaterialAnalysisFragment.elevatorLl = null;
        multiMaterialAnalysisFragment.zuoDaFenXi = null;
        multiMaterialAnalysisFragment.daAnJieXi = null;
        multiMaterialAnalysisFragment.recyclerView = null;
        multiMaterialAnalysisFragment.tvInputView = null;
        multiMaterialAnalysisFragment.tvShapeView = null;
        multiMaterialAnalysisFragment.llInput = null;
    }
}
