/*
 * Sets up the greenDAO database that stores video download records and their files. The static
 * helpers create or drop both tables, the open helpers build the schema on first open and handle
 * version changes, and the master registers both DAO classes so its sessions share their
 * configuration. openSession chains the steps: it opens a writable database through DevOpenHelper,
 * wraps it in a master and returns a new session.
 */
package app.download3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dalrotia.tikulib.utils.zgvideo.ZGLDownLoaderVideoBeanDao;
import com.dalrotia.tikulib.utils.zgvideo.ZGLDownLoaderVideoFileBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DownloadDaoMaster extends AbstractDaoMaster {
    /**
     * This value is passed to every open helper and to the master. Raising it makes the helper
     * call onUpgrade on databases stored at an older version.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ZGLDownLoaderVideoBeanDao.createTable(db, ifNotExists);
        ZGLDownLoaderVideoFileBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ZGLDownLoaderVideoBeanDao.dropTable(db, ifExists);
        ZGLDownLoaderVideoFileBeanDao.dropTable(db, ifExists);
    }
    
    public static abstract class DownloadOpenHelper extends DatabaseOpenHelper {
        public DownloadOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public DownloadOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate runs only on a newly created database that has
            // no tables yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends DownloadOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Dropping and then recreating the tables discards every stored download row on any
            // version change.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
    
    /**
     * Each call builds a new helper and master. An upgrade reached through this path runs
     * DevOpenHelper.onUpgrade and so empties both tables.
     */
    public static DownloadDaoSession openSession(Context context, String name) {
        DatabaseOpenHelper helper=new DevOpenHelper(context, name);
        Database db = helper.getWritableDb();
        return new DownloadDaoMaster(db).newSession();
    }

    public DownloadDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Registering the DAO classes fills daoConfigMap, which DownloadDaoSession reads by class. A
     * DAO missing from here makes the session constructor throw a NullPointerException.
     */
    public DownloadDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ZGLDownLoaderVideoBeanDao.class);
        registerDaoClass(ZGLDownLoaderVideoFileBeanDao.class);
    }
    
    @Override
    public DownloadDaoSession newSession() {
        // The default session uses a session-wide identity scope, so loading the same row twice
        // returns the same object until the session is cleared.
        return new DownloadDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DownloadDaoSession newSession(IdentityScopeType type) {
        return new DownloadDaoSession(db, type, daoConfigMap);
    }
    
}
