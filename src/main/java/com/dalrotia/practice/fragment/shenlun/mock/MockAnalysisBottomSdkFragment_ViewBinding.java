/*
 * Connects each @BindView field of MockAnalysisBottomSdkFragment to its view in an inflated
 * layout, and clears them again later. The constructor looks up all eleven views by id and fails
 * with an exception that names the field if one is missing or has the wrong type. unbind sets
 * every field back to null and may run only once.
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

public class MockAnalysisBottomSdkFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind uses the null value to detect a second call.
     */
    public MockAnalysisBottomSdkFragment target;

    @UiThread
    public MockAnalysisBottomSdkFragment_ViewBinding(MockAnalysisBottomSdkFragment target, View source) {
        this.target = target;

        // The quoted field description appears in the exception message when the lookup fails.
        target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.devideLine = Utils.findRequiredViewAsType(source, R.id.devide_line, "field 'devideLine'", TextView.class);
        target.elevatorLl = Utils.findRequiredViewAsType(source, R.id.elevator_ll, "field 'elevatorLl'", LinearLayout.class);
        target.zuoDaFenXi = Utils.findRequiredViewAsType(source, R.id.zuo_da_fen_xi, "field 'zuoDaFenXi'", TextView.class);
        target.daAnJieXi = Utils.findRequiredViewAsType(source, R.id.da_an_jie_xi, "field 'daAnJieXi'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlExerciseVideo = Utils.findRequiredViewAsType(source, R.id.rl_exercise_video, "field 'rlExerciseVideo'", RelativeLayout.class);
        target.tvShapeView = Utils.findRequiredViewAsType(source, R.id.tv_shape_view, "field 'tvShapeView'", TextView.class);
        target.tvInputView = Utils.findRequiredViewAsType(source, R.id.tv_input_view, "field 'tvInputView'", TextView.class);
    }


    @CallSuper
    @Override
    public void unbind() {
        MockAnalysisBottomSdkFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Once these fields are null, the fragment's own null checks, such as the one on title in
        // onFontSizeChanged, treat the views as gone.
        target.llInput = null;
        target.title = null;
        target.content = null;
        target.devideLine = null;
        target.elevatorLl = null;
        target.zuoDaFenXi = null;
        target.daAnJieXi = null;
        target.recyclerView = null;
        target.rlExerciseVideo = null;
        target.tvShapeView = null;
        target.tvInputView = null;
    }
}
