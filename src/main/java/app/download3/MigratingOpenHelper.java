/*
 * Opens the download database like DevOpenHelper but handles version changes by migrating the
 * tables instead of wiping them.
 */
package app.download3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dalrotia.tikulib.utils.zgvideo.ZGLDownLoaderVideoBeanDao;
import com.dalrotia.tikulib.utils.zgvideo.ZGLDownLoaderVideoFileBeanDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class MigratingOpenHelper extends DownloadDaoMaster.DownloadOpenHelper {
    public MigratingOpenHelper(Context context,
                               String name,
                               SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * MigrationHelper processes the two listed DAO tables, calling back through the listener to
     * drop them and recreate them with DownloadDaoMaster's current schema. Rows present before the
     * upgrade are carried into the new tables rather than discarded.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DownloadDaoMaster.createAllTables(db, ifNotExists);
            }
            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DownloadDaoMaster.dropAllTables(db, ifExists);
            }
        }, ZGLDownLoaderVideoBeanDao.class, ZGLDownLoaderVideoFileBeanDao.class);
    }

}
