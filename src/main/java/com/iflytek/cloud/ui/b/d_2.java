/*
 * A LinearLayout whose static a(ViewGroup) clears click listeners and backgrounds from a group's
 * direct children and from the group itself, then removes the children, returning false if any
 * step throws; b() runs it on this view. c() calls a() on the callback stored by setExitCallBack
 * when one is set, and d() opens the system settings screen.
 */
package com.iflytek.cloud.ui.b;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.iflytek.cloud.msc.util.log.DebugLog;

public class d_2 extends LinearLayout {
	private c_2.b a = null;
	public boolean b = true;
	public boolean c = true;

	public d_2(Context context) {
		super(context);
	}

	// 释放
	public static boolean a(ViewGroup view) {
		boolean ret = false;
		try {
			int count = view.getChildCount();
			for (int i = 0; i < count; i++) {
				View child = view.getChildAt(i);
				child.setOnClickListener(null);
				child.setBackgroundDrawable(null);
			}
			view.removeAllViews();
			view.setOnClickListener(null);
			view.setBackgroundDrawable(null);
			ret = true;
		} catch (Exception e) {
			DebugLog.LogE(e);
			ret = false;
		}
		return ret;
	}

	public boolean b() {
		boolean ret = false;
		try {
			a(this);
			ret = true;
		} catch (Exception e) {
			DebugLog.LogE(e);
			ret = false;
		}
		return ret;
	}

	public void a() {
	}

	public void e() {
	}

	public void setExitCallBack(c_2.b Callback) {
		a = Callback;
	}

	public void c() {
		if (a != null) {
			a.a();
		}
	}
	
	// 打开系统设置
	public void d() {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_SETTINGS);
		// The view's context need not be an Activity, and starting an activity from a non-Activity
		// context requires NEW_TASK.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.getContext().startActivity(intent);
	}
}
