/*
 * Connects a Chat_histroy_fragment to its layout. The constructor finds the list and the unread
 * banner by id, stores them in the fragment's fields, and sends debounced taps on the banner to
 * the no-argument onViewClicked. unbind clears those fields and the banner's listener, and throws
 * if called a second time.
 */
package com.pelvavex.module_playback.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.module_playback.R;

public class Chat_histroy_fragment_ViewBinding implements Unbinder {
    public Chat_histroy_fragment target;

    public View viewUnreadMessageNum;

    @UiThread
    public Chat_histroy_fragment_ViewBinding(final Chat_histroy_fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws at bind time if the layout lacks this id or the view has
        // another type.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_unread_message_num, "field 'tvUnreadMessageNum' and method 'onViewClicked'");
        target.tvUnreadMessageNum = Utils.castView(view, R.id.tv_unread_message_num, "field 'tvUnreadMessageNum'", TextView.class);
        // Kept so unbind can detach the click listener from this same view.
        viewUnreadMessageNum = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }

    @Override
    @CallSuper
    public void unbind() {
        Chat_histroy_fragment target = this.target;
        // Reached on a second unbind, because the line below nulls target on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycleView = null;
        target.tvUnreadMessageNum = null;

        viewUnreadMessageNum.setOnClickListener(null);
        viewUnreadMessageNum = null;
    }
}
