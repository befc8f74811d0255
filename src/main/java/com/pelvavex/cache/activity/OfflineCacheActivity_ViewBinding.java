/*
 * Finds five views by id under a root view and assigns them to OfflineCacheActivity's public
 * fields; unbind nulls those fields and its own activity reference. It attaches no listeners,
 * because the activity sets its own click handlers in initData. Each lookup is required, so a
 * missing id fails while the binding is built.
 */
package com.pelvavex.cache.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.cache.R;

public class OfflineCacheActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second call then throws.
   */
  public OfflineCacheActivity activity;

  @UiThread
  public OfflineCacheActivity_ViewBinding(OfflineCacheActivity activity) {
    // Searches from the window's decor view, so the content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public OfflineCacheActivity_ViewBinding(OfflineCacheActivity activity, View source) {
    this.activity = activity;

    activity.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    activity.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    activity.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    activity.headcommit = Utils.findRequiredViewAsType(source, R.id.register, "field 'headcommit'", TextView.class);
    // Stored as a plain View, since only its visibility is changed.
    activity.nocache = Utils.findRequiredView(source, R.id.nocache, "field 'nocache'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineCacheActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.lv = null;
    activity.back = null;
    activity.title = null;
    activity.headcommit = null;
    activity.nocache = null;
  }
}
