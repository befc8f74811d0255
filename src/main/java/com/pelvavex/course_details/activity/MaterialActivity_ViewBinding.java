/*
 * Connects MaterialActivity's view fields to views in its layout and forwards clicks on five of
 * them to onViewClicked. The constructor looks up each required view by id and casts it to the
 * field's type. For the clickable views it also keeps the view and installs a debouncing listener.
 * unbind reverses this by clearing the fields and listeners, and a second unbind throws.
 */
package com.pelvavex.course_details.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.course_details.R;

public class MaterialActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which marks the binding as cleared.
   */
  public MaterialActivity target;

  /**
   * Clickable views are kept separately so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  public View viewIvHeadBack;

  public View viewBtnCancle;

  public View viewBtnDownload;

  public View viewZaixianyulan;

  public View viewBtnOpenwithotherapp;

  @UiThread
  public MaterialActivity_ViewBinding(MaterialActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialActivity_ViewBinding(final MaterialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'iv_head_back' and method 'onViewClicked'");
    target.iv_head_back = Utils.castView(view, R.id.iv_head_back, "field 'iv_head_back'", ImageView.class);
    viewIvHeadBack = view;
    // The debouncing listener ignores a further click until the first has been processed, so rapid
    // taps don't call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler need only a lookup and a cast, done in one step.
    target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tv_head_title'", TextView.class);
    target.material_type_img = Utils.findRequiredViewAsType(source, R.id.material_type_img, "field 'material_type_img'", ImageView.class);
    target.material_title = Utils.findRequiredViewAsType(source, R.id.material_title, "field 'material_title'", TextView.class);
    target.material_size = Utils.findRequiredViewAsType(source, R.id.material_size, "field 'material_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle' and method 'onViewClicked'");
    target.btn_cancle = Utils.castView(view, R.id.btn_cancle, "field 'btn_cancle'", ImageButton.class);
    viewBtnCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btn_download' and method 'onViewClicked'");
    target.btn_download = Utils.castView(view, R.id.btn_download, "field 'btn_download'", Button.class);
    viewBtnDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jindutiao = Utils.findRequiredViewAsType(source, R.id.jindutiao, "field 'jindutiao'", ProgressBar.class);
    target.jinduxianshi_tv = Utils.findRequiredViewAsType(source, R.id.jinduxianshi_tv, "field 'jinduxianshi_tv'", TextView.class);
    target.jindutiaolinearlayout = Utils.findRequiredViewAsType(source, R.id.jindutiaolinearlayout, "field 'jindutiaolinearlayout'", LinearLayout.class);
    target.cannotopen_online = Utils.findRequiredViewAsType(source, R.id.cannotopen_online, "field 'cannotopen_online'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zaixianyulan, "field 'zaixianyulan' and method 'onViewClicked'");
    target.zaixianyulan = Utils.castView(view, R.id.zaixianyulan, "field 'zaixianyulan'", TextView.class);
    viewZaixianyulan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_openwithotherapp, "field 'btn_openwithotherapp' and method 'onViewClicked'");
    target.btn_openwithotherapp = Utils.castView(view, R.id.btn_openwithotherapp, "field 'btn_openwithotherapp'", Button.class);
    viewBtnOpenwithotherapp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialActivity target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head_back = null;
    target.tv_head_title = null;
    target.material_type_img = null;
    target.material_title = null;
    target.material_size = null;
    target.btn_cancle = null;
    target.btn_download = null;
    target.jindutiao = null;
    target.jinduxianshi_tv = null;
    target.jindutiaolinearlayout = null;
    target.cannotopen_online = null;
    target.zaixianyulan = null;
    target.webview = null;
    target.btn_openwithotherapp = null;

    // Removing the listeners drops the references to the activity that the anonymous listener
    // classes hold.
    viewIvHeadBack.setOnClickListener(null);
    viewIvHeadBack = null;
    viewBtnCancle.setOnClickListener(null);
    viewBtnCancle = null;
    viewBtnDownload.setOnClickListener(null);
    viewBtnDownload = null;
    viewZaixianyulan.setOnClickListener(null);
    viewZaixianyulan = null;
    viewBtnOpenwithotherapp.setOnClickListener(null);
    viewBtnOpenwithotherapp = null;
  }
}
