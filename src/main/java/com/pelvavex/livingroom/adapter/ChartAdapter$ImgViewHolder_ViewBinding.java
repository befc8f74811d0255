/*
 * Attaches an image-message holder to its row. The constructor finds the caption TextView and the
 * ImageView by id and stores them in the holder, and unbind releases both references.
 */
package com.pelvavex.livingroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.livingroom.R;

public class ChartAdapter$ImgViewHolder_ViewBinding implements Unbinder {
  public ChartAdapter.ImgViewHolder target;

  @UiThread
  public ChartAdapter$ImgViewHolder_ViewBinding(ChartAdapter.ImgViewHolder target, View source) {
    this.target = target;

    target.imageTv = Utils.findRequiredViewAsType(source, R.id.imageTv, "field 'imageTv'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartAdapter.ImgViewHolder target = this.target;
    // A second unbind sees target already null and throws, because the first call clears target
    // before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTv = null;
    target.img = null;
  }
}
