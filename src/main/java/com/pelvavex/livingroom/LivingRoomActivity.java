/*
 * Live room screen that follows network changes: setupContent adds the activity to the static
 * NetBroadcastReceiver.listeners list and registers a receiver for NetBroadcastReceiver.ACTION,
 * and onCleanup undoes both. Room changes and login prompts both send the user to login through
 * LoginNavigator. readIntentExtras asks the parent class to reconnect video and writes a
 * network-change entry to the Bugly log.
 */
package com.pelvavex.livingroom;

import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.live.data.LivingRoomData;
import com.pelvavex.livingroom.utils.NetBroadcastReceiver;
import com.pelvavex.router.navigation.LoginNavigator;
import com.tencent.bugly.crashreport.BuglyLog;

/**
 * 直播房间界面
 */
@Route(path = "/living_room/MAIN", name = "直播房间")
public class LivingRoomActivity extends LivingRoomImVideoActivity implements NetBroadcastReceiver.NetChangeListener {

    public NetBroadcastReceiver netReceiver;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setupContent() {
        NetBroadcastReceiver.listeners.add(this);
        stopModule();
    }

    @Override
    public void onRoomData(LivingRoomData liv) {

    }

    @Override
    public void onRoomChanged(String old, String current) {
        LoginNavigator.navigate(this);
    }

    @Override
    public void onLoginRequired() {
        LoginNavigator.navigate(this);
    }

    @Override
    public void onCleanup() {
        try {
            // unregisterReceiver throws IllegalArgumentException when netReceiver was never
            // registered. Catching it lets cleanup go on, so the listener removal below still
            // runs.
            unregisterReceiver(netReceiver);
        } catch (IllegalArgumentException i) {
            i.printStackTrace();
        }
        NetBroadcastReceiver.listeners.remove(this);
    }

    // 注册网络变化广播
    private void stopModule() {
        netReceiver = new NetBroadcastReceiver();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(NetBroadcastReceiver.ACTION);
        registerReceiver(netReceiver, mFilter);
    }

    @Override
    public void readIntentExtras() {
        super.reconnectVideo();
        BuglyLog.e("直播房间", "网络发生变化");
    }

}
