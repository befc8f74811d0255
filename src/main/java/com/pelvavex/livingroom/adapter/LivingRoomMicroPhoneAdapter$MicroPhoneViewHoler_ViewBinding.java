/*
 * Wires a mic-order row holder to its view. The constructor finds the order number, avatar, name
 * and microphone icon by id, casts each to its field type and stores it in the holder. unbind then
 * nulls all four and can run only once.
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

public class LivingRoomMicroPhoneAdapter$MicroPhoneViewHoler_ViewBinding implements Unbinder {
  public LivingRoomMicroPhoneAdapter.MicroPhoneViewHoler target;

  @UiThread
  public LivingRoomMicroPhoneAdapter$MicroPhoneViewHoler_ViewBinding(
      LivingRoomMicroPhoneAdapter.MicroPhoneViewHoler target, View source) {
    this.target = target;

    // Every lookup is required, so the row layout must provide each of these ids with the matching
    // view type.
    target.studentOder = Utils.findRequiredViewAsType(source, R.id.studentOder, "field 'studentOder'", TextView.class);
    target.studentImg = Utils.findRequiredViewAsType(source, R.id.studentImg, "field 'studentImg'", ImageView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", TextView.class);
    target.microphoneImg = Utils.findRequiredViewAsType(source, R.id.microphoneImg, "field 'microphoneImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingRoomMicroPhoneAdapter.MicroPhoneViewHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentOder = null;
    target.studentImg = null;
    target.studentName = null;
    target.microphoneImg = null;
  }
}
