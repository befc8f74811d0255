/*
 * Binds the wrong-question pager activity's layout views into its fields and clears them again.
 * The one-argument constructor uses the activity window's decor view as the search root and hands
 * off to the two-argument constructor. That constructor fills seventeen fields by id, each lookup
 * required. unbind nulls the same fields and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.dalrotia.tikulib.view.activity.wrong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.HeadSwitchYellowTitle;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

public class WrongQuePagerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as already
     * cleared.
     */
    public WrongQuePagerActivity target;

    @UiThread
    public WrongQuePagerActivity_ViewBinding(WrongQuePagerActivity target) {
        // The decor view is the root of the whole window, so every id below is searched in the
        // activity's full content. The content must already be inflated when this runs, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WrongQuePagerActivity_ViewBinding(WrongQuePagerActivity target, View source) {
        this.target = target;

        // Every lookup here is required: a missing id or a view of a different class stops
        // construction with an exception whose message names the field quoted in the string
        // argument.
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
        target.myPaperViewPager = Utils.findRequiredViewAsType(source, R.id.vp_mypager, "field 'myPaperViewPager'", NoScrollViewPager.class);
        target.llTopBtn = Utils.findRequiredViewAsType(source, R.id.ll_top_btn, "field 'llTopBtn'", LinearLayout.class);
        target.headSwitchTitle = Utils.findRequiredViewAsType(source, R.id.head_mypaper_swithtitle, "field 'headSwitchTitle'", HeadSwitchYellowTitle.class);
        target.tvCurrentCityNum = Utils.findRequiredViewAsType(source, R.id.tv_currentcity_question_num, "field 'tvCurrentCityNum'", TextView.class);
        target.tvSelectProject = Utils.findRequiredViewAsType(source, R.id.tv_select_project, "field 'tvSelectProject'", TextView.class);
        target.rlProjectView = Utils.findRequiredViewAsType(source, R.id.rl_project_view, "field 'rlProjectView'", RelativeLayout.class);
        target.questionNotell = Utils.findRequiredViewAsType(source, R.id.question_note_ll, "field 'questionNotell'", LinearLayout.class);
        // lineAllQuestion and lineQuestionNote are bound as plain View with no type cast, unlike
        // the typed lookups around them.
        target.lineAllQuestion = Utils.findRequiredView(source, R.id.view_all_question, "field 'lineAllQuestion'");
        target.tvAllQuestion = Utils.findRequiredViewAsType(source, R.id.tv_all_question, "field 'tvAllQuestion'", TextView.class);
        target.tvQuestionNote = Utils.findRequiredViewAsType(source, R.id.tv_question_note, "field 'tvQuestionNote'", TextView.class);
        target.lineQuestionNote = Utils.findRequiredView(source, R.id.view_question_note, "field 'lineQuestionNote'");
        target.allQuestionll = Utils.findRequiredViewAsType(source, R.id.all_question_ll, "field 'allQuestionll'", LinearLayout.class);
        target.rvProjectList = Utils.findRequiredViewAsType(source, R.id.rv_project_list, "field 'rvProjectList'", RecyclerView.class);
        target.rlSelectProject = Utils.findRequiredViewAsType(source, R.id.rl_select_project, "field 'rlSelectProject'", RelativeLayout.class);
        target.ivSelectArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_arrow, "field 'ivSelectArrow'", ImageView.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is kept so the fields can still be nulled after this.target is cleared. The
        // null check makes a repeated unbind fail loudly instead of doing nothing.
        WrongQuePagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field back to null drops the activity's hold on the view tree, so the views
        // are not kept alive through these fields after unbinding.
        target.commonTitleBar = null;
        target.myPaperViewPager = null;
        target.llTopBtn = null;
        target.headSwitchTitle = null;
        target.tvCurrentCityNum = null;
        target.tvSelectProject = null;
        target.rlProjectView = null;
        target.questionNotell = null;
        target.lineAllQuestion = null;
        target.tvAllQuestion = null;
        target.tvQuestionNote = null;
        target.lineQuestionNote = null;
        target.allQuestionll = null;
        target.rvProjectList = null;
        target.rlSelectProject = null;
        target.ivSelectArrow = null;
        target.errorView = null;
    }
}
