/*
 * Base dialog fragment. onCreateView inflates getLayout and binds ButterKnife, then onViewCreated
 * runs initView, initData and initListener in that order. onAttach stores the host activity, and
 * the loading dialog is built from it. That dialog is created lazily, hidden rather than dismissed
 * between uses, and dismissed in onDestroy after the bindings are released. A second pair of
 * service accessors returns shared clients from ApiClient.
 */
package com.dalrotia.tikulib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalrotia.common.widget.dialog.LoadingDialogS;

import api.CourseApi;
import api.ExamApi;

import app.api.ApiClient;

import app.net.http.CallManager;

import dialog.LoadingDialogView;

public abstract class BaseDialogFragment extends HttpDialogFragment implements LoadingDialogView,CallManager {
	public Activity activity;
	public LoadingDialogS loadingDialog;
	public Unbinder unbinder;

	public abstract void initView();

	public abstract void initData();

	public abstract void initListener();

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast requires the host context to be an Activity, or it throws ClassCastException.
		activity = (Activity) context;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(getLayout(), container, false);
		// The Unbinder is kept so onDestroy can release these bindings.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	public abstract int getLayout();

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
		initData();
		initListener();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unbinder.unbind();
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismissDialog();
		}
	}


	@NonNull
	public final CourseApi getPelleMexApi() {
		return ApiClient.getPellemexService();
	}

	@NonNull
	public final ExamApi getPelvavexApi() {

		return ApiClient.getTikuApiV3Service();
	}

	@Override
	public void showLoadingDialog(@Nullable String msg) {
		try {
			if (loadingDialog == null) {
				loadingDialog = new LoadingDialogS(activity);
			}
			// getActivity() is checked here instead of the stored activity. Any failure, such as a
			// detached fragment, is swallowed by the catch.
			if (!getActivity().isFinishing() && !loadingDialog.isShowing()) {
				loadingDialog.showDialog();
				loadingDialog.show();
			}
		} catch (Exception e) {

		}
	}
	@Override
	public void dismissLoadingDialog() {

		try {
			if (loadingDialog != null) {
				// Hiding keeps the instance for the next showLoadingDialog call.
				loadingDialog.hide();
			}
		} catch (Exception e) {

		}
	}

	public void showLoadingDialog() {
		showLoadingDialog("");
	}


	public void toNextActivity(Context context, Class<?> cls) {
		if (context != null && cls != null) {
			toNextActivity(context, cls, null);
		}
	}

	public void toNextActivity(Context context, Class<?> cls, Bundle data) {
		if (context != null && cls != null) {
			Intent intent = new Intent();
			intent.setClass(context, cls);
			if (data != null) {
				intent.putExtras(data);
			}
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The launch uses the given context rather than the fragment. FLAG_ACTIVITY_NEW_TASK
			// lets this work even when that context is not an Activity.
			context.startActivity(intent);
		}
	}

}
