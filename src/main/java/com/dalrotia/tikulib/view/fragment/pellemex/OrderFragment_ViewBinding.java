/*
 * Binds the order list's recycler view and error view by id to the fragment's fields, and unbind
 * nulls them again. Both ids must be in the layout with the declared types, or construction fails.
 * A second unbind throws because target is cleared the first time.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

public class OrderFragment_ViewBinding implements Unbinder {
	public OrderFragment target;

	@UiThread
	public OrderFragment_ViewBinding(OrderFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(
				source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.errorView = Utils.findRequiredViewAsType(
				source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderFragment target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.recyclerView = null;
		target.errorView = null;
	}
}
