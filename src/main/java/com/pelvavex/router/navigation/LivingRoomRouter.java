package com.pelvavex.router.navigation;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** A live lesson's room, by its route. */
public class LivingRoomRouter {
    public static void navigate(Context context, String courseId, String lessonId, String cid, String realKey,
                                String accid, String token) {
        ARouter.getInstance().build("/living_room/MAIN").withString("courseId", courseId).withString("lessonId", lessonId)
                .withString("cid", cid).withString("realKey", realKey).withString("accid", accid)
                .withString("token", token).navigation(context);
    }
}
