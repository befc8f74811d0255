package com.dalrotia.tikulib.utils.zgvideo;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.download3.DownloadDaoSession;
import app.download3.DownloadVideoFileBean;

/**
 * DAO for table "ZGLDOWN_LOADER_VIDEO_FILE_BEAN".
 */
public class ZGLDownLoaderVideoFileBeanDao extends AbstractDao<DownloadVideoFileBean, Long> {

    public static final String TABLENAME = "ZGLDOWN_LOADER_VIDEO_FILE_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property DownloadUrl = new Property(2, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property ExtensionId = new Property(4, String.class, "extensionId", false, "EXTENSION_ID");
    }

    public ZGLDownLoaderVideoFileBeanDao(DaoConfig config) {
        super(config);
    }

    public ZGLDownLoaderVideoFileBeanDao(DaoConfig config, DownloadDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ZGLDOWN_LOADER_VIDEO_FILE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, " + //
                "\"CODE\" TEXT, " + //
                "\"DOWNLOAD_URL\" TEXT, " + //
                "\"STATUS\" INTEGER NOT NULL, " + //
                "\"EXTENSION_ID\" TEXT "+ ");");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZGLDOWN_LOADER_VIDEO_FILE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadVideoFileBean entity) {
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String code = entity.code;
        if (code != null) {
            stmt.bindString(2, code);
        }
        String downloadUrl = entity.downloadUrl;
        if (downloadUrl != null) {
            stmt.bindString(3, downloadUrl);
        }
        stmt.bindLong(4, entity.status);
        String extensionId = entity.extensionId;
        if (extensionId != null) {
            stmt.bindString(5, extensionId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadVideoFileBean entity) {
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String code = entity.code;
        if (code != null) {
            stmt.bindString(2, code);
        }
        String downloadUrl = entity.downloadUrl;
        if (downloadUrl != null) {
            stmt.bindString(3, downloadUrl);
        }
        stmt.bindLong(4, entity.status);
        String extensionId = entity.extensionId;
        if (extensionId != null) {
            stmt.bindString(5, extensionId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DownloadVideoFileBean readEntity(Cursor cursor, int offset) {
        return new DownloadVideoFileBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), //
            cursor.getInt(offset + 3), //
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) //
        );
    }

    @Override
    public void readEntity(Cursor cursor, DownloadVideoFileBean entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.code = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.downloadUrl = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.status = cursor.getInt(offset + 3);
        entity.extensionId = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
    }

    @Override
    protected final Long updateKeyAfterInsert(DownloadVideoFileBean entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(DownloadVideoFileBean entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(DownloadVideoFileBean entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
