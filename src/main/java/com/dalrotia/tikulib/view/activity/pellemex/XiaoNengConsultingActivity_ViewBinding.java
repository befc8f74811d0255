/*
 * Binds XiaoNengConsultingActivity's title bar and its two navigation icons, on top of the views
 * that BaseWebviewActivity_ViewBinding binds. Construction runs the base bindings first. unbind
 * clears this class's three fields first and then calls the base unbind, so the two classes
 * release their views in reverse order.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseWebviewActivity_ViewBinding;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class XiaoNengConsultingActivity_ViewBinding extends BaseWebviewActivity_ViewBinding {
    public XiaoNengConsultingActivity target;

    @UiThread
    public XiaoNengConsultingActivity_ViewBinding(XiaoNengConsultingActivity xiaoNengConsultingActivity) {
        this(xiaoNengConsultingActivity, xiaoNengConsultingActivity.getWindow().getDecorView());
    }

    @UiThread
    public XiaoNengConsultingActivity_ViewBinding(XiaoNengConsultingActivity xiaoNengConsultingActivity, View view) {
        // The base bindings run first, so a missing base view fails before any of these three
        // lookups.
        super(xiaoNengConsultingActivity, view);
        this.target = xiaoNengConsultingActivity;
        // findRequiredViewAsType fails when an id is absent from the root view or its view has
        // another type.
        xiaoNengConsultingActivity.commonTitleBar = Utils.findRequiredViewAsType(view, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
        xiaoNengConsultingActivity.ivGoBack = Utils.findRequiredViewAsType(view, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
        xiaoNengConsultingActivity.ivGoForward = Utils.findRequiredViewAsType(view, R.id.iv_go_forward, "field 'ivGoForward'", ImageView.class);
    }

    @Override
    public void unbind() {
        XiaoNengConsultingActivity xiaoNengConsultingActivity = this.target;
        if (xiaoNengConsultingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, so a second unbind throws before anything else is touched,
        // including the base unbind.
        this.target = null;
        xiaoNengConsultingActivity.commonTitleBar = null;
        xiaoNengConsultingActivity.ivGoBack = null;
        xiaoNengConsultingActivity.ivGoForward = null;
        super.unbind();
    }
}
