/*
 * Builds the header map sent with API requests. On every call the fixed client and device fields
 * are rewritten into a shared static map, and a copy of that map then gets a Bearer Authorization
 * entry only while ZGLUserInfoHelper reports a login.
 */
package com.pelvavex.live.api;

import android.content.Context;
import android.os.Build;

import com.pelvavex.live.util.ZGLUserInfoHelper;

import lib.common.base.device.PhoneInfo;

import java.util.HashMap;

public class ZGLCommonHeaders {

	public static HashMap<String,String>sCommonHeaders = new HashMap<>();

	public static HashMap<String,String>getCommonHeaders(Context context){
		sCommonHeaders.put("zgl-clienttype","ZgLiveStudent");
		sCommonHeaders.put("zgl-clientversion", "2.7.0");
		sCommonHeaders.put("zgl-systemtype", "Android");
		sCommonHeaders.put("zgl-systemversion", String.valueOf(Build.VERSION.RELEASE));
		sCommonHeaders.put("zgl-phonekey", PhoneInfo.getDeviceId(context));
		sCommonHeaders.put("zgl-phonetype", PhoneInfo.getPhoneModel());
		sCommonHeaders.put("zgl-resolution",PhoneInfo.getScreenWidth(context)+"x"+PhoneInfo.getScreenHeight(context));

		// Copying keeps the per-user token out of the shared static map, so a later logged-out
		// call cannot inherit it.
		HashMap<String,String> hashMap = new HashMap<>(sCommonHeaders);

		if (ZGLUserInfoHelper.getInstance().isLogin()){
			hashMap.put("Authorization","Bearer "+ ZGLUserInfoHelper.getInstance().getUserInfo(context).access_token);
		}else {
			hashMap.remove("Authorization");
		}
		return hashMap;
	}

}
