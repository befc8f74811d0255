/*
 * Asks the server whether this app version must be updated, and shows an update prompt based on
 * the reply. appUpdate sends the user id, a token and the distribution channel, and shows a
 * loading dialog until the reply arrives. On a usable reply, checkByWeb picks a prompt by status.
 * Status 2 gets a blocking dialog with only an update button; any other status gets a dismissible
 * dialog with cancel and update. The update button opens the returned URL with a view intent. Both
 * dialogs are kept in fields so dismissDialog can close them.
 */
package com.dalrotia.tikulib.learningpackage.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.dalrotia.tikulib.learningpackage.base.NwnBaseActivity;
import com.dalrotia.tikulib.learningpackage.beans.NwnUpdateBean;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.CacheDirUtils;
import com.dalrotia.view.widget.CustomDialog;

import app.util.AppInfoUtil;
import app.util.ToastUtil;

import app.json.JsonUtils;

import network.callback.JsonApiCallback;

import retrofit2.Call;

public class NwnUpdateAppUtils {
    private NwnBaseActivity activity;

    public NwnUpdateAppUtils(Context context) {
        // The context must be an NwnBaseActivity, because the loading dialog and network calls go
        // through it; any other context throws ClassCastException here.
        this.activity = (NwnBaseActivity) context;
    }

    /**
     * Forced-update prompt; it cannot be cancelled, and its button does not dismiss it.
     */
    public CustomDialog updateDialog;
    //允许不更新，但是要提示
    public CustomDialog allowUnUpdateDialog;

    private void allowUnUpdate(final String url) {
        try {
            allowUnUpdateDialog = new CustomDialog(activity);
            allowUnUpdateDialog.setTitleText("当前版本不支持此功能，请更新到最新版本");
            allowUnUpdateDialog.setCanceledOnTouchOutside(true);
            allowUnUpdateDialog.setCancelButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allowUnUpdateDialog.dismiss();
                }
            });
            allowUnUpdateDialog.setOkButtonColored("去更新", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allowUnUpdateDialog.dismiss();
                    // The dialog is closed before the browser opens, so it is not still showing
                    // when the user returns.
                    downloadForWebView(activity, url);
                }
            });
            allowUnUpdateDialog.setCancelable(true);
            if (!allowUnUpdateDialog.isShowing()) {
                allowUnUpdateDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkByWeb(final NwnUpdateBean bean) {
        String url = bean.getInfo().getUrl();
        // Status 2 means the update is mandatory; every other status value, including unknown
        // ones, gets the optional prompt.
        if (bean.getInfo().getStatus() == 2) {
            realUpdate(url);
        } else {
            allowUnUpdate(url);
        }
    }

    /**
     * 更新
     */
    private void realUpdate(final String url) {
        try {
            updateDialog = new CustomDialog(activity);
            updateDialog.setTitleText("当前版本不支持此功能，请更新到最新版本");
            updateDialog.showOkOnly();
            updateDialog.setOkButtonColored("去更新", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This button does not dismiss the dialog, so a user who comes back without
                    // updating still sees the blocking prompt.
                    downloadForWebView(activity, url);
                }
            });
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.setCancelable(false);
            if (!updateDialog.isShowing()) {
                updateDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 升级
     */
    public void appUpdate() {
        String uid = UserInfoUtils.getUserId();
        // With no logged-in user, no request is sent and no dialog is shown.
        if (TextUtils.isEmpty(uid)) return;
        String token = CacheDirUtils.getCachePath();
        String channel = AppInfoUtil.getUmengChannel(this.activity);
        activity.showLoadingDialog();
        // callEnqueue delivers the result to the callback below, and both paths dismiss the
        // loading dialog shown just above.
        activity.callEnqueue(activity.getTiKuApiV2().appUpdate("Android", uid, token, channel), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                activity.dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Call<String> call, int respCode, String message, final String data) {
                activity.dismissLoadingDialog();
                // A nonzero respCode ends silently: the loading dialog is already gone and no
                // prompt or toast is shown.
                if (respCode == 0) {
                    if (TextUtils.isEmpty(data)) {
                        ToastUtil.showToast("升级到最新版本体验哦");
                        return;
                    }
                    // Both an empty body and a reply that cannot be parsed into a bean with info
                    // end in the same "upgrade to the latest version" toast, with no dialog.
                    NwnUpdateBean bean = JsonUtils.fromJson(data, NwnUpdateBean.class);
                    if (bean == null || bean.getInfo() == null) {
                        ToastUtil.showToast("升级到最新版本体验哦");
                        return;
                    }
                    checkByWeb(bean);
                }
            }
        });
    }

    /**
     * Closes only dialogs that were created and are showing, so it can be called at any time,
     * including before appUpdate runs.
     */
    public void dismissDialog() {
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        if (allowUnUpdateDialog != null && allowUnUpdateDialog.isShowing()) {
            allowUnUpdateDialog.dismiss();
        }
    }


    public void downloadForWebView(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets startActivity work even when the given context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // If the URL cannot be parsed or no app can open it, the user gets a toast and both
            // prompts are closed, so the blocking dialog does not trap them.
            ToastUtil.showToast("url解析失败");
            dismissDialog();
        }
    }

}
