/*
 * Wires a TeacherViewHolder's row views to its fields and releases them again. The constructor
 * looks up each child view by id inside the row's root view and assigns it to the matching holder
 * field. unbind later nulls those same fields. The two methods must stay in step whenever a bound
 * field is added or removed.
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
import de.hdodenhof.circleimageview.CircleImageView;

public class TalkWithTeacherAdapter$TeacherViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public TalkWithTeacherAdapter.TeacherViewHolder target;

  @UiThread
  public TalkWithTeacherAdapter$TeacherViewHolder_ViewBinding(
      TalkWithTeacherAdapter.TeacherViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist in source with the given type; otherwise Butter Knife
    // throws, naming the field in its message.
    target.teacherImg = Utils.findRequiredViewAsType(source, R.id.teacherImg, "field 'teacherImg'", CircleImageView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.teacherTagTv = Utils.findRequiredViewAsType(source, R.id.teacher_tag_tv, "field 'teacherTagTv'", TextView.class);
    target.lastMessgaeTimeTv = Utils.findRequiredViewAsType(source, R.id.last_messgae_time_tv, "field 'lastMessgaeTimeTv'", TextView.class);
    target.lastMessgaeContentTv = Utils.findRequiredViewAsType(source, R.id.last_messgae_content_tv, "field 'lastMessgaeContentTv'", TextView.class);
    target.notReadMessagesNumTv = Utils.findRequiredViewAsType(source, R.id.not_read_messages_num_tv, "field 'notReadMessagesNumTv'", TextView.class);
    target.starttalkingImg = Utils.findRequiredViewAsType(source, R.id.starttalking_img, "field 'starttalkingImg'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TalkWithTeacherAdapter.TeacherViewHolder target = this.target;
    // Clearing target before the fields makes a repeated call fail here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherImg = null;
    target.teacherName = null;
    target.teacherTagTv = null;
    target.lastMessgaeTimeTv = null;
    target.lastMessgaeContentTv = null;
    target.notReadMessagesNumTv = null;
    target.starttalkingImg = null;
  }
}
