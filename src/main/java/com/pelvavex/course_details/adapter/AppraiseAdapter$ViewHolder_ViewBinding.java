/*
 * Connects the review row holder's view fields to views in the inflated row and releases them
 * again. The constructor looks up each id in source and casts the view to the field's type; unbind
 * nulls the holder's fields and can succeed only once for each binding.
 */
package com.pelvavex.course_details.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.course_details.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class AppraiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, which marks the binding
   * as cleared.
   */
  public AppraiseAdapter.ViewHolder target;

  @UiThread
  public AppraiseAdapter$ViewHolder_ViewBinding(AppraiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the quoted field if the id is
    // missing from the layout or the view has another type; the avatar must be a CircleImageView.
    target.ivAppraiseImg = Utils.findRequiredViewAsType(source, R.id.iv_appraise_img, "field 'ivAppraiseImg'", CircleImageView.class);
    target.tvUseName = Utils.findRequiredViewAsType(source, R.id.tv_use_name, "field 'tvUseName'", TextView.class);
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'ivStar1'", ImageView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'ivStar2'", ImageView.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star3, "field 'ivStar3'", ImageView.class);
    target.ivStar4 = Utils.findRequiredViewAsType(source, R.id.iv_star4, "field 'ivStar4'", ImageView.class);
    target.ivStar5 = Utils.findRequiredViewAsType(source, R.id.iv_star5, "field 'ivStar5'", ImageView.class);
    target.tvAppraiseContent = Utils.findRequiredViewAsType(source, R.id.tv_appraise_content, "field 'tvAppraiseContent'", TextView.class);
    target.tvLesson = Utils.findRequiredViewAsType(source, R.id.tv_lesson, "field 'tvLesson'", TextView.class);
    target.tvAppraiseTime = Utils.findRequiredViewAsType(source, R.id.tv_appraise_time, "field 'tvAppraiseTime'", TextView.class);
    target.tvReplay = Utils.findRequiredViewAsType(source, R.id.tv_replay, "field 'tvReplay'", TextView.class);
    target.tvReplayTime = Utils.findRequiredViewAsType(source, R.id.tv_replay_time, "field 'tvReplayTime'", TextView.class);
    target.isHot = Utils.findRequiredViewAsType(source, R.id.is_hot, "field 'isHot'", ImageView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable for the field clearing below after the binding has
    // let go of it.
    this.target = null;

    // Every bound field is nulled so that the holder no longer refers to the row's views.
    target.ivAppraiseImg = null;
    target.tvUseName = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
    target.tvAppraiseContent = null;
    target.tvLesson = null;
    target.tvAppraiseTime = null;
    target.tvReplay = null;
    target.tvReplayTime = null;
    target.isHot = null;
    target.ivLine = null;
  }
}
