/*
 * Shows a URL in the base web-view screen. open puts the title and url in a bundle and starts the
 * given activity class, and loadContent reads them back, sets the title and loads the page,
 * stopping early when the url is empty. onNewIntent runs loadContent again.
 */
package com.quanoto.base.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import log.AppLog;

import app.util7.CommonUtils;
import util.StringUtils;

/**
 * tip: 内容由H5定义
 */
public class H5Activity extends BaseActivityWebView {
	public static final String INTENT_URL = "url";
	public static final String INTENT_NEED_TITLE = "need_title";
	public static final String INTENT_TITLE = "title";


	public static void open(Activity activity, String title, @NonNull String url) {
		open(activity, H5Activity.class, title, url);
	}

	public static void open(Activity activity, Class clz, String title, @NonNull String url) {
		Bundle bundle = new Bundle();
		bundle.putString(INTENT_TITLE, title);
		bundle.putString(INTENT_URL, url);
		CommonUtils.openActivity(activity, clz, bundle, false);
	}

	@Override
	public void loadData() {

	}

	@Override
	public void loadContent() {
		this.mCurUrl = getIntent().getStringExtra(INTENT_URL);
		this.mTitleView.setTitleText(getIntent().getStringExtra(INTENT_TITLE));
		if (StringUtils.isEmpty(mCurUrl)) {
			return;
		}
		showNormalContent();
		loadUrl(mCurUrl);
		AppLog.d(H5Activity.class.getSimpleName(), "loadContent Url " + mCurUrl);
	}

	@Override
	public boolean isNeedTitle() {
		// open never sets need_title, so it defaults to true and the page's own title replaces the
		// passed title once received; false keeps the passed one.
		return getIntent().getBooleanExtra(INTENT_NEED_TITLE, true);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		loadContent();
	}
}
