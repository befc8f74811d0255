package com.pelvavex.router.navigation;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** A live lesson's replay, by its route. */
public class LiveReplayRouter {
    public static void navigate(String videoId, String inPack, Context context, boolean isOnline, String realKey) {
        ARouter.getInstance().build("/PLAYBACK/LiveRoomReplayBackActivity").withString("videoId", videoId)
                .withString("inPack", inPack).withBoolean("isOnline", isOnline).withString("realKey", realKey)
                .navigation(context);
    }
}
