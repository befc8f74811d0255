/*
 * Binds seven fields of the nickname screen by looking up each view by id under a root view and
 * casting it to the field's type, and clears those fields again in unbind. The one-argument
 * constructor uses the activity window's decor view as that root. Unbinding works once per
 * binding, and a second call throws.
 */
package com.dalrotia.tikulib.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class NicknameActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were bound; null means the bindings were already cleared.
     */
    public NicknameActivity activity;

    @UiThread
    public NicknameActivity_ViewBinding(NicknameActivity nicknameActivity) {
        // The decor view is the window's top view, so ids anywhere in the activity's content are
        // found from it.
        this(nicknameActivity, nicknameActivity.getWindow().getDecorView());
    }

    @UiThread
    public NicknameActivity_ViewBinding(NicknameActivity nicknameActivity, View view) {
        this.activity = nicknameActivity;
        // Butter Knife's findRequiredViewAsType throws if the id is absent or the view is not of
        // the given class, and the quoted description names the field in that error.
        nicknameActivity.etNickname = Utils.findRequiredViewAsType(view, R.id.et_nickname, "field 'etNickname'", EditText.class);
        nicknameActivity.ivDelete = Utils.findRequiredViewAsType(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        nicknameActivity.pbProgress = Utils.findRequiredViewAsType(view, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
        nicknameActivity.tvText = Utils.findRequiredViewAsType(view, R.id.tv_text, "field 'tvText'", TextView.class);
        nicknameActivity.rlBtnBac = Utils.findRequiredViewAsType(view, R.id.rl_btn_bac, "field 'rlBtnBac'", RelativeLayout.class);
        nicknameActivity.rlNickNameHint = Utils.findRequiredViewAsType(view, R.id.rl_nick_name_hint, "field 'rlNickNameHint'", RelativeLayout.class);
        nicknameActivity.commonTitleBar = Utils.findRequiredViewAsType(view, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        NicknameActivity nicknameActivity = this.activity;
        if (nicknameActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields means any later unbind call reaches the
        // IllegalStateException above.
        this.activity = null;
        nicknameActivity.etNickname = null;
        nicknameActivity.ivDelete = null;
        nicknameActivity.pbProgress = null;
        nicknameActivity.tvText = null;
        nicknameActivity.rlBtnBac = null;
        nicknameActivity.rlNickNameHint = null;
        nicknameActivity.commonTitleBar = null;
    }
}
