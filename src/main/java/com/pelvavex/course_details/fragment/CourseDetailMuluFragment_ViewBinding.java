/*
 * Binds the views of a CourseDetailMuluFragment layout to the fragment's public fields and
 * releases them in unbind. Each required id is looked up and cast to the field's class, throwing
 * if it is missing or of another class; two image views also get debouncing listeners that pass
 * the clicked view to target.onViewClicked. unbind may run only once: it clears the fields, then
 * detaches both listeners.
 */
package com.pelvavex.course_details.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.course_details.R;

public class CourseDetailMuluFragment_ViewBinding implements Unbinder {
  public CourseDetailMuluFragment target;

  /**
   * Holds the two clickable views so unbind can still remove their listeners after the target's
   * fields are cleared.
   */
  public View viewCloseDownloadLayout;

  public View viewShangcixuexiClose;

  @UiThread
  public CourseDetailMuluFragment_ViewBinding(final CourseDetailMuluFragment target,
      View source) {
    this.target = target;

    View view;
    // Field and id names differ here: mRecyclerView is read from mulu_fragment_liebiao.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mulu_fragment_liebiao, "field 'mRecyclerView'", RecyclerView.class);
    target.mulufragemnt_lessonmulu = Utils.findRequiredViewAsType(source, R.id.mulufragemnt_lessonmulu, "field 'mulufragemnt_lessonmulu'", RelativeLayout.class);
    target.top_linearlayout = Utils.findRequiredViewAsType(source, R.id.top_linearlayout, "field 'top_linearlayout'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.xiazailiebiao = Utils.findRequiredViewAsType(source, R.id.xiazailiebiao, "field 'xiazailiebiao'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_download_layout, "field 'close_download_layout' and method 'onViewClicked'");
    target.close_download_layout = Utils.castView(view, R.id.close_download_layout, "field 'close_download_layout'", ImageView.class);
    viewCloseDownloadLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // shangci_relativelayout is read from shangcizuihouxuexi_relativelayout and cast to
    // LinearLayout, so that id must name a LinearLayout in the layout whatever the field name
    // says.
    target.shangci_relativelayout = Utils.findRequiredViewAsType(source, R.id.shangcizuihouxuexi_relativelayout, "field 'shangci_relativelayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shangcixuexi_close, "field 'shangcixuexi_close' and method 'onViewClicked'");
    target.shangcixuexi_close = Utils.castView(view, R.id.shangcixuexi_close, "field 'shangcixuexi_close'", ImageView.class);
    viewShangcixuexiClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ziliaolist_item_name_shangcixuexi = Utils.findRequiredViewAsType(source, R.id.ziliaolist_item_name_shangcixuexi, "field 'ziliaolist_item_name_shangcixuexi'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call, since the target reference is checked on entry
   * and cleared before the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseDetailMuluFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mulufragemnt_lessonmulu = null;
    target.top_linearlayout = null;
    target.llNoData = null;
    target.xiazailiebiao = null;
    target.close_download_layout = null;
    target.shangci_relativelayout = null;
    target.shangcixuexi_close = null;
    target.ziliaolist_item_name_shangcixuexi = null;

    // Detaching the listeners drops the reference to the fragment that each anonymous listener
    // captured.
    viewCloseDownloadLayout.setOnClickListener(null);
    viewCloseDownloadLayout = null;
    viewShangcixuexiClose.setOnClickListener(null);
    viewShangcixuexiClose = null;
  }
}
