/*
 * Connects ErrorAnalysisPage's view fields to views in its layout and releases them later. These
 * cover the pager, the counters, the collect and mark controls, the download view and the error
 * containers. The constructor searches a source view for each id and stores the typed result in
 * the page's field, and unbind nulls the same eighteen fields. The page can use these references
 * only between binding and unbind.
 */
package com.dalrotia.practice.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.EDownLoadView;

public class ErrorAnalysisPage_ViewBinding implements Unbinder {
    public ErrorAnalysisPage target;

    @UiThread
    public ErrorAnalysisPage_ViewBinding(ErrorAnalysisPage target) {
        // Searches the whole decor view of the page's window, so every bound id must be in the
        // page's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErrorAnalysisPage_ViewBinding(ErrorAnalysisPage target, View source) {
        this.target = target;

        target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
        target.tv_do_count = Utils.findRequiredViewAsType(source, R.id.tv_do_count, "field 'tv_do_count'", TextView.class);
        target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ImageView.class);
        target.collectLl = Utils.findRequiredViewAsType(source, R.id.collect_ll, "field 'collectLl'", LinearLayout.class);
        target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
        // The pager's id differs from its field name, so the layout must supply
        // error_analysis_viewPager.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.error_analysis_viewPager, "field 'viewPager'", ViewPager.class);
        target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
        // toBack is bound to the id back, and analysisMoreLl, analysisCardL and eDownLoadView also
        // use ids that differ from their field names.
        target.toBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'toBack'", ImageView.class);
        target.iv_mark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'iv_mark'", ImageView.class);
        target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
        // titleBar is looked up without a type check, so any view class is accepted for this id.
        target.titleBar = Utils.findRequiredView(source, R.id.titlebar, "field 'titleBar'");
        target.analysisMoreLl = Utils.findRequiredViewAsType(source, R.id.analysis_more, "field 'analysisMoreLl'", LinearLayout.class);
        target.draftPaperLl = Utils.findRequiredViewAsType(source, R.id.draft_paper_ll, "field 'draftPaperLl'", LinearLayout.class);
        target.analysisCardL = Utils.findRequiredViewAsType(source, R.id.analysis_card, "field 'analysisCardL'", LinearLayout.class);
        target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
        target.eDownLoadView = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'eDownLoadView'", EDownLoadView.class);
        target.collectText = Utils.findRequiredViewAsType(source, R.id.collect_txt, "field 'collectText'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorAnalysisPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_all_count = null;
        target.tv_do_count = null;
        target.collect = null;
        target.collectLl = null;
        target.ll_count = null;
        target.viewPager = null;
        target.flEmpty = null;
        target.toBack = null;
        target.iv_mark = null;
        target.tv_mark = null;
        target.titleBar = null;
        target.analysisMoreLl = null;
        target.draftPaperLl = null;
        target.analysisCardL = null;
        target.ll_error = null;
        target.eDownLoadView = null;
        target.collectText = null;
        target.tv_title = null;
    }
}
