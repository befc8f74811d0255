/*
 * Binds the three views of PaperCorrectingActivity by id and clears them again on unbind. Each
 * lookup is a required one, so a layout without any of the ids fails when binding. The fields must
 * not be used after unbind, which also throws if it is called twice.
 */
package com.dalrotia.practice.activity.shenlun.paper.canwrite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class PaperCorrectingActivity_ViewBinding implements Unbinder {
    public PaperCorrectingActivity target;

    @UiThread
    public PaperCorrectingActivity_ViewBinding(PaperCorrectingActivity target) {
        // Searches the window's decor view, so setContentView must already have happened.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaperCorrectingActivity_ViewBinding(PaperCorrectingActivity target, View source) {
        this.target = target;

        target.correctingIcon = Utils.findRequiredViewAsType(source, R.id.correcting_icon, "field 'correctingIcon'", ImageView.class);
        target.goBackToPaperList = Utils.findRequiredViewAsType(source, R.id.go_back_to_paper_list, "field 'goBackToPaperList'", TextView.class);
        target.paperCorrectTip = Utils.findRequiredViewAsType(source, R.id.paper_correct_tip, "field 'paperCorrectTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaperCorrectingActivity target = this.target;
        // The null target doubles as the already-unbound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No listeners are installed here, so teardown only nulls the fields.
        target.correctingIcon = null;
        target.goBackToPaperList = null;
        target.paperCorrectTip = null;
    }
}
