/*
 * Binds MyCourseActivity's title bar and RecyclerView on top of BaseRefreshActivity_ViewBinding,
 * whose constructor binds the inherited views first. unbind reverses this: it clears its own
 * fields and then calls the superclass unbind.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseRefreshActivity_ViewBinding;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class MyCourseActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
    public MyCourseActivity target;

    @UiThread
    public MyCourseActivity_ViewBinding(MyCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCourseActivity_ViewBinding(MyCourseActivity target, View source) {
        super(target, source);

        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
        // The RecyclerView here uses the camel-case id R.id.recyclerView, unlike the snake-case
        // ids used elsewhere.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyCourseActivity target = this.target;
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        // Nulling target before the fields makes a repeated unbind throw above without reaching
        // super.unbind.
        this.target = null;

        target.commonTitleBar = null;
        target.recyclerView = null;

        super.unbind();
    }
}
