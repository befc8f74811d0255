/*
 * Connects TopFragment's four view fields to views in an inflated layout and clears them again.
 * The constructor fills each field from the source view, and unbind nulls them and may run only
 * once.
 */
package com.dalrotia.practice.fragment.shenlun;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;

public class TopFragment_ViewBinding implements Unbinder {
    public TopFragment target;

    @UiThread
    public TopFragment_ViewBinding(TopFragment target, View source) {
        this.target = target;
        // Each lookup throws, naming the quoted field, if the id is absent or the view has another
        // type.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        target.material = Utils.findRequiredViewAsType(source, R.id.material, "field 'material'", TextView.class);
        target.rlExerciseVideo = Utils.findRequiredViewAsType(source, R.id.rl_exercise_video, "field 'rlExerciseVideo'", RelativeLayout.class);
        target.llMaterialAccFile = Utils.findRequiredViewAsType(source, R.id.ll_material_acc_file, "field 'llMaterialAccFile'", AccessoriesFileLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopFragment target = this.target;
        // Clearing target first makes any second unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.root = null;
        target.material = null;
        target.rlExerciseVideo = null;
        target.llMaterialAccFile = null;
    }
}
