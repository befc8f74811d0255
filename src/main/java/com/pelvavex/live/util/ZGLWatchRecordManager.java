/*
 * Keeps a local SQLite store of watch records through greenDAO, opened once in a process-wide
 * singleton that holds the application context. The constructor opens the "zgl-video-db" database
 * with write-ahead logging and gets the record DAO. After that, insert, delete and getAll run on
 * the caller's thread, while deleteAll runs on a thread pool.
 */
package com.pelvavex.live.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pelvavex.live.bean.ZGLWatchRecordBean;
import com.pelvavex.live.greendao.gen.DaoMaster;
import com.pelvavex.live.greendao.gen.DaoSession;
import com.pelvavex.live.greendao.gen.ZGLWatchRecordBeanDao;

import java.util.ArrayList;
import java.util.List;

import app.util7.ThreadPoolUtils;

public class ZGLWatchRecordManager {

    private SQLiteDatabase db;
    private DaoMaster.DevOpenHelper mHelper;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private ZGLWatchRecordBeanDao mWatchRecordDao;

    private Context mContext;

    private static final String TAG = ZGLWatchRecordManager.class.getSimpleName();
    /**
     * Created lazily by getInstance. Only the first caller's context is used, reduced to its
     * application context so no Activity is held.
     */
    private static volatile ZGLWatchRecordManager instance = null;

    private boolean mIsRunning;

    private ZGLWatchRecordManager(Context context) {
        mContext = context.getApplicationContext();
        initDB();
    }

    public static ZGLWatchRecordManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ZGLWatchRecordManager.class) {
                if (instance == null) {
                    instance = new ZGLWatchRecordManager(context);
                }
            }
        }
        return instance;
    }

    private void initDB() {
        // ZGLGreenDaoUpgradeHelper serves as the DevOpenHelper, so schema creation and upgrades go
        // through it.
        mHelper = new ZGLGreenDaoUpgradeHelper(getActivity(), "zgl-video-db", null);

        db = mHelper.getWritableDatabase();
        db.enableWriteAheadLogging();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
        mWatchRecordDao = mDaoSession.getZGLWatchRecordBeanDao();
    }

    public void delete(ZGLWatchRecordBean watchRecordBean) {
        mWatchRecordDao.delete(watchRecordBean);
        // Clearing the session drops cached entities, so later loads reflect the deletion instead
        // of returning identity-scoped copies.
        mDaoSession.clear();
    }

    public List<ZGLWatchRecordBean> getAll() {
        List<ZGLWatchRecordBean> all = new ArrayList<ZGLWatchRecordBean>();
        // Any failure while loading yields an empty list instead of an exception.
        try {
            all = mWatchRecordDao.loadAll();
        } catch (Exception e) {
        }
        return all;
    }

    private Context getActivity() {
        return mContext;
    }

    public void clear() {
        deleteAll();
    }

    public void deleteAll() {
        // Runs asynchronously: the method returns before the rows are gone and swallows any error,
        // so a getAll right after may still see old records.
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    mWatchRecordDao.deleteAll();
                    mDaoSession.clear();
                } catch (Throwable e) {
                }
            }
        });
    }

    public void insert(ZGLWatchRecordBean watchRecordBean) {
        mWatchRecordDao.insert(watchRecordBean);
    }

    public void postWatchRecordOffline() {
    }

    public void postWatchRecordOffline(List<ZGLWatchRecordBean> watchRecordBeanList) {
    }

    public void postWatchRecordOnline(String token, String dataDiff, String student_id, String card_id,
                                      String product_id, String course_id) {
    }

}
