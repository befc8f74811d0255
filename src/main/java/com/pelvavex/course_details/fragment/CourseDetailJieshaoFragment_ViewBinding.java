/*
 * Binds the views of a CourseDetailJieshaoFragment layout to the fragment's public fields and
 * releases them again. The constructor looks up each required id in the source view, casts it to
 * the field's declared type and assigns it, so every listed id must exist in the inflated layout
 * with a matching widget class. Five of those views also get a debouncing click listener that
 * passes the clicked view to target.onViewClicked, which must tell them apart by id. unbind undoes
 * this once: it clears every field and detaches the five listeners, and a second call throws.
 */
package com.pelvavex.course_details.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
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

public class CourseDetailJieshaoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, and that null is also the sign
   * that the bindings were already cleared.
   */
  public CourseDetailJieshaoFragment target;

  /**
   * Held apart from the target's fields so unbind can still reach the clickable views and remove
   * their listeners after those fields are nulled; the same holds for the four view fields below.
   */
  public View viewGetcoupon;

  public View viewChakanquanbutaocan;

  public View viewGetallappraise;

  public View viewBtnBaoming;

  public View viewSortRelative;

  /**
   * Must run on the main thread. Each lookup throws if the id is missing or the view is not of the
   * requested class, and the quoted description names the field in that error, so a layout change
   * that drops or retypes any of these views fails here rather than later.
   */
  @UiThread
  public CourseDetailJieshaoFragment_ViewBinding(final CourseDetailJieshaoFragment target,
      View source) {
    this.target = target;

    View view;
    target.maintitle = Utils.findRequiredViewAsType(source, R.id.maintitle, "field 'maintitle'", TextView.class);
    target.tvNoappraise = Utils.findRequiredViewAsType(source, R.id.tv_noappraise, "field 'tvNoappraise'", TextView.class);
    target.secondtitle = Utils.findRequiredViewAsType(source, R.id.secondtitle, "field 'secondtitle'", TextView.class);
    target.keshi_number = Utils.findRequiredViewAsType(source, R.id.keshi_number, "field 'keshi_number'", TextView.class);
    target.kechengyouxiaoqi = Utils.findRequiredViewAsType(source, R.id.kechengyouxiaoqi, "field 'kechengyouxiaoqi'", TextView.class);
    target.jiage_textview = Utils.findRequiredViewAsType(source, R.id.jiage_textview, "field 'jiage_textview'", TextView.class);
    target.spikeTv = Utils.findRequiredViewAsType(source, R.id.spikeTv, "field 'spikeTv'", TextView.class);
    target.yuanjia = Utils.findRequiredViewAsType(source, R.id.yuanjia, "field 'yuanjia'", TextView.class);
    target.jieshengfudu = Utils.findRequiredViewAsType(source, R.id.jieshengfudu, "field 'jieshengfudu'", TextView.class);
    target.jianjie_tv = Utils.findRequiredViewAsType(source, R.id.jianjie_tv, "field 'jianjie_tv'", TextView.class);
    target.xueximubiaocontent_tv = Utils.findRequiredViewAsType(source, R.id.xueximubiaocontent_tv, "field 'xueximubiaocontent_tv'", TextView.class);
    target.shiherenquncontent_tv = Utils.findRequiredViewAsType(source, R.id.shiherenquncontent_tv, "field 'shiherenquncontent_tv'", TextView.class);
    target.price_description = Utils.findRequiredViewAsType(source, R.id.price_description, "field 'price_description'", TextView.class);
    // The detailed text is bound to a WebView, not a TextView, so the layout must declare a
    // WebView under this id.
    target.xiangxijieshaocontent_tv = Utils.findRequiredViewAsType(source, R.id.xiangxijieshaocontent_tv, "field 'xiangxijieshaocontent_tv'", WebView.class);
    target.teseneirong = Utils.findRequiredViewAsType(source, R.id.teseneirong, "field 'teseneirong'", RecyclerView.class);
    target.teacher_ry = Utils.findRequiredViewAsType(source, R.id.teacher_ry, "field 'teacher_ry'", RecyclerView.class);
    target.taocanliulan = Utils.findRequiredViewAsType(source, R.id.taocanliulan, "field 'taocanliulan'", RecyclerView.class);
    target.ry_appraise = Utils.findRequiredViewAsType(source, R.id.ry_appraise, "field 'ry_appraise'", RecyclerView.class);
    target.coupon_ry = Utils.findRequiredViewAsType(source, R.id.coupon_ry, "field 'coupon_ry'", RecyclerView.class);
    target.taocan_relativelayout = Utils.findRequiredViewAsType(source, R.id.taocan_relativelayout, "field 'taocan_relativelayout'", RelativeLayout.class);
    target.kechengtese_relativelayout = Utils.findRequiredViewAsType(source, R.id.kechengtese_relativelayout, "field 'kechengtese_relativelayout'", RelativeLayout.class);
    target.jianjie_relativelayout = Utils.findRequiredViewAsType(source, R.id.jianjie_relativelayout, "field 'jianjie_relativelayout'", RelativeLayout.class);
    target.xueximubiao_relativelayout = Utils.findRequiredViewAsType(source, R.id.xueximubiao_relativelayout, "field 'xueximubiao_relativelayout'", RelativeLayout.class);
    target.shiherenqun__relativelayout = Utils.findRequiredViewAsType(source, R.id.shiherenqun__relativelayout, "field 'shiherenqun__relativelayout'", RelativeLayout.class);
    target.xiangxijieshao_relativelayout = Utils.findRequiredViewAsType(source, R.id.xiangxijieshao_relativelayout, "field 'xiangxijieshao_relativelayout'", RelativeLayout.class);
    // Clickable views are looked up untyped first so the same View can be cast into the field and
    // also given the listener; the description names both the field and onViewClicked because this
    // one lookup serves both.
    view = Utils.findRequiredView(source, R.id.getcoupon_relativelayout, "field 'getcoupon_relativelayout' and method 'onViewClicked'");
    target.getcoupon_relativelayout = Utils.castView(view, R.id.getcoupon_relativelayout, "field 'getcoupon_relativelayout'", RelativeLayout.class);
    viewGetcoupon = view;
    // The listener drops a repeat click that arrives before the previous one has been handled,
    // then hands the view itself to the shared handler; it holds target through the final
    // parameter, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chakanquanbutaocan, "field 'chakanquanbutaocan' and method 'onViewClicked'");
    target.chakanquanbutaocan = Utils.castView(view, R.id.chakanquanbutaocan, "field 'chakanquanbutaocan'", TextView.class);
    viewChakanquanbutaocan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.getallappraise, "field 'getallappraise' and method 'onViewClicked'");
    target.getallappraise = Utils.castView(view, R.id.getallappraise, "field 'getallappraise'", TextView.class);
    viewGetallappraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appraise_num = Utils.findRequiredViewAsType(source, R.id.appraise_num, "field 'appraise_num'", TextView.class);
    target.materials = Utils.findRequiredViewAsType(source, R.id.materials, "field 'materials'", TextView.class);
    target.tv_sort_name = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'tv_sort_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_baoming, "field 'btn_baoming' and method 'onViewClicked'");
    target.btn_baoming = Utils.castView(view, R.id.btn_baoming, "field 'btn_baoming'", Button.class);
    viewBtnBaoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // parentXml and teacherRelativelayout are plain bindings with no listener;
    // teacherRelativelayout is read from the id teacher_relativelayout, so field and id names
    // differ.
    target.parentXml = Utils.findRequiredViewAsType(source, R.id.parentXml, "field 'parentXml'", LinearLayout.class);
    target.teacherRelativelayout = Utils.findRequiredViewAsType(source, R.id.teacher_relativelayout, "field 'teacherRelativelayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sort_relative, "field 'sort_relative' and method 'onViewClicked'");
    target.sort_relative = Utils.castView(view, R.id.sort_relative, "field 'sort_relative'", RelativeLayout.class);
    viewSortRelative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Allowed once per binding: the target is copied into a local and the field cleared before
   * anything else, so a second call finds null and throws IllegalStateException instead of
   * touching released views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseDetailJieshaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment keeps no reference to views of a
    // layout that is gone.
    target.maintitle = null;
    target.tvNoappraise = null;
    target.secondtitle = null;
    target.keshi_number = null;
    target.kechengyouxiaoqi = null;
    target.jiage_textview = null;
    target.spikeTv = null;
    target.yuanjia = null;
    target.jieshengfudu = null;
    target.jianjie_tv = null;
    target.xueximubiaocontent_tv = null;
    target.shiherenquncontent_tv = null;
    target.price_description = null;
    target.xiangxijieshaocontent_tv = null;
    target.teseneirong = null;
    target.teacher_ry = null;
    target.taocanliulan = null;
    target.ry_appraise = null;
    target.coupon_ry = null;
    target.taocan_relativelayout = null;
    target.kechengtese_relativelayout = null;
    target.jianjie_relativelayout = null;
    target.xueximubiao_relativelayout = null;
    target.shiherenqun__relativelayout = null;
    target.xiangxijieshao_relativelayout = null;
    target.getcoupon_relativelayout = null;
    target.chakanquanbutaocan = null;
    target.getallappraise = null;
    target.appraise_num = null;
    target.materials = null;
    target.tv_sort_name = null;
    target.btn_baoming = null;
    target.parentXml = null;
    target.teacherRelativelayout = null;
    target.sort_relative = null;

    // Removing each listener cuts the path from the view back to the fragment through the
    // anonymous listener; the listener is removed before its view field is cleared, since
    // afterwards the view can no longer be reached.
    viewGetcoupon.setOnClickListener(null);
    viewGetcoupon = null;
    viewChakanquanbutaocan.setOnClickListener(null);
    viewChakanquanbutaocan = null;
    viewGetallappraise.setOnClickListener(null);
    viewGetallappraise = null;
    viewBtnBaoming.setOnClickListener(null);
    viewBtnBaoming = null;
    viewSortRelative.setOnClickListener(null);
    viewSortRelative = null;
  }
}
