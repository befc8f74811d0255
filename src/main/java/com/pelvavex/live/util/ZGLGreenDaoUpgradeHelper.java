package com.pelvavex.live.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pelvavex.live.greendao.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;

/** Keeps the stored downloads on an upgrade: only tables that are missing are created. */
public class ZGLGreenDaoUpgradeHelper extends DaoMaster.DevOpenHelper {
    public ZGLGreenDaoUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
    }
}
