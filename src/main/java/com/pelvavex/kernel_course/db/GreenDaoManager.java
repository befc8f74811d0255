package com.pelvavex.kernel_course.db;

import com.blankj.utilcode.util.Utils;
import com.pelvavex.kernel_course.db.greendao.DaoSession;

import org.greenrobot.greendao.database.StandardDatabase;

/** Opens the course database once (init, at the SDK's start) and hands out its session. */
public class GreenDaoManager {
    private static DaoSession daoSession;

    public static synchronized void init() {
        if (daoSession == null) {
            daoSession = new DaoSession(new StandardDatabase(Utils.getApp().openOrCreateDatabase("course.db", 0, null)));
        }
    }

    public static DaoSession getDataDaoSession() {
        init();
        return daoSession;
    }
}
