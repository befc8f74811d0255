/*
 * Shows a web page of room activities in a WebView and links it two ways with the app. The page
 * address comes from the shared LivingRoomData, built from its lurl and cid. Script on the page
 * reaches the app through the bridge named "parent". Events posted on EventBus are passed into the
 * page's updateactlist function. Setup in onCreateView (register, bind, configure, load) is undone
 * in onDestroyView.
 */
package com.pelvavex.livingroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelvavex.live.data.LivingRoomData;
import com.pelvavex.livingroom.R;
import com.pelvavex.livingroom.RoomWebActivitiy;

import app.live.core.LiveEvents.JsCallEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivitiesFragment extends Fragment {
    @BindView(R.id.webView)
    public WebView webView;
    public Unbinder unbinder;
    public LivingRoomData livingRoomData;
    public String url = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.livingroom_activities_web, null);
        EventBus.getDefault().register(this);
        // Binding must run before the WebView is touched below, since it fills the webView field
        // that these lines read.
        unbinder = ButterKnife.bind(this, view);
        livingRoomData = LivingRoomData.getInstance();
        // For example, an lurl of "L" and a cid of 7 give "L?cid=7".
        url = livingRoomData.getLurl() + "?cid=" + livingRoomData.getCid();
        webView.requestFocus();
        WebSettings settings = webView.getSettings();
        //支持js
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Page script calls these methods as parent.activitycallback(...) and
        // parent.Closeiframe().
        webView.addJavascriptInterface(new JsInterface(), "parent");
        webView.loadUrl(url);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // webView is still set here because unbinding, which nulls it, only happens further down.
        if (webView != null) {
            webView.removeJavascriptInterface("parent");
            webView.destroy();
        }
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * WebView calls these methods on its own background thread, not the UI thread, so any work on
     * views or activities is posted with runOnUiThread.
     */
    public class JsInterface {
        @JavascriptInterface
        public void activitycallback(final String data,
                                     final boolean isLottery) {
            // With isLottery true, the page's list is updated and the room activity is also
            // opened; with false, only the activity is opened.
            if (isLottery) {
                getActivity().runOnUiThread(() -> {
                    if (webView != null) {
                        webView.loadUrl("javascript:updateactlist('" + data + "')");
                    }
                });
            }
            getActivity().runOnUiThread(() -> startRoomWebActivity(data));
        }

        @JavascriptInterface
        public void Closeiframe(){
            // Only a RoomWebActivitiy on top is finished; any other top activity is left open.
            if(ActivityUtils.getTopActivity() instanceof RoomWebActivitiy){
                ActivityUtils.getTopActivity().finish();
            }
        }

        private void startRoomWebActivity(String data) {
            RoomWebActivitiy.launch(getActivity(), data);
        }
    }

    /**
     * MAIN delivery keeps the WebView call on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JsCallEvent event) {
        if (webView != null) {
            webView.loadUrl("javascript:updateactlist('" + event.getParams() + "')");
        }
    }
}
