/*
 * Binds OpenLessonActivity's five view fields to views found by id, and clears them again. The
 * one-argument constructor searches the activity's decor view. The two-argument one looks up each
 * id under source, and Utils fails if a view is missing or has the wrong type. unbind nulls the
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class OpenLessonActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which treats a null here as already cleared.
     */
    public OpenLessonActivity target;

    @UiThread
    public OpenLessonActivity_ViewBinding(OpenLessonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenLessonActivity_ViewBinding(OpenLessonActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
        target.mSelectLesson = Utils.findRequiredViewAsType(source, R.id.tv_open_lesson_select, "field 'mSelectLesson'", TextView.class);
        target.noCanOpenLessonViewStub = Utils.findRequiredViewAsType(source, R.id.vs_open_fail, "field 'noCanOpenLessonViewStub'", ViewStub.class);
        target.openLessonLayout = Utils.findRequiredViewAsType(source, R.id.rl_open_lesson_start, "field 'openLessonLayout'", RelativeLayout.class);
        target.btnOpenLesson = Utils.findRequiredViewAsType(source, R.id.btn_open_lesson, "field 'btnOpenLesson'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenLessonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.mSelectLesson = null;
        target.noCanOpenLessonViewStub = null;
        target.openLessonLayout = null;
        target.btnOpenLesson = null;
    }
}
