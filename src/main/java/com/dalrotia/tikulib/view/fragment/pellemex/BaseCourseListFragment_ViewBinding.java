/*
 * Binds the views of a course-list layout to the fragment's fields and clears them again. The
 * constructor looks up each view by id under the given root and assigns it to the target. Then
 * unbind nulls the same ten fields and drops the target reference, so it can run only once for
 * each binding.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.DrawableLeftCenterTextView;

public class BaseCourseListFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind, which uses null here to detect a second call.
	 */
	public BaseCourseListFragment target;

	@UiThread
	public BaseCourseListFragment_ViewBinding(BaseCourseListFragment target, View source) {
		this.target = target;

		// Each lookup fails with an exception naming the field if its id is absent under source or
		// the view has another type, so the layout must contain all ten ids.
		target.imageBack = Utils.findRequiredViewAsType(
				source, R.id.iv_back, "field 'imageBack'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(
				source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.downloadAll = Utils.findRequiredViewAsType(
				source, R.id.tv_download_all, "field 'downloadAll'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(
				source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		// Looked up without a type check, so any view class is accepted for downloadTip.
		target.downloadTip = Utils.findRequiredView(source, R.id.view_download_tip, "field 'downloadTip'");
		target.downloadDelete = Utils.findRequiredViewAsType(
				source, R.id.tv_delete, "field 'downloadDelete'", DrawableLeftCenterTextView.class);
		target.downloadExecute = Utils.findRequiredViewAsType(
				source, R.id.tv_download, "field 'downloadExecute'", DrawableLeftCenterTextView.class);
		target.dialogSelectAll = Utils.findRequiredViewAsType(
				source, R.id.iv_dialog_select_all, "field 'dialogSelectAll'", ImageView.class);
		target.rlSelectAll = Utils.findRequiredViewAsType(
				source, R.id.rl_select_all, "field 'rlSelectAll'", RelativeLayout.class);
		target.dialogClose = Utils.findRequiredViewAsType(
				source, R.id.iv_dialog_close, "field 'dialogClose'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BaseCourseListFragment target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		// Cleared before the fields, so a repeated call hits the exception above instead of
		// nulling the fields again.
		this.target = null;

		target.imageBack = null;
		target.tvTitle = null;
		target.downloadAll = null;
		target.recyclerView = null;
		target.downloadTip = null;
		target.downloadDelete = null;
		target.downloadExecute = null;
		target.dialogSelectAll = null;
		target.rlSelectAll = null;
		target.dialogClose = null;
	}
}
