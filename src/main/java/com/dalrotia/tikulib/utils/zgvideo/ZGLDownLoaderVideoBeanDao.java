package com.dalrotia.tikulib.utils.zgvideo;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.download3.DownloadDaoSession;
import app.download3.DownloadVideoBean;

/**
 * DAO for table "ZGLDOWN_LOADER_VIDEO_BEAN".
 */
public class ZGLDownLoaderVideoBeanDao extends AbstractDao<DownloadVideoBean, Long> {

    public static final String TABLENAME = "ZGLDOWN_LOADER_VIDEO_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property RoomName = new Property(2, String.class, "roomName", false, "ROOM_NAME");
        public final static Property DownloadPath = new Property(3, String.class, "downloadPath", false, "DOWNLOAD_PATH");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property Progress = new Property(5, String.class, "progress", false, "PROGRESS");
        public final static Property ExtensionId = new Property(6, String.class, "extensionId", false, "EXTENSION_ID");
        public final static Property RoomType = new Property(7, String.class, "roomType", false, "ROOM_TYPE");
    }

    public ZGLDownLoaderVideoBeanDao(DaoConfig config) {
        super(config);
    }

    public ZGLDownLoaderVideoBeanDao(DaoConfig config, DownloadDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ZGLDOWN_LOADER_VIDEO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, " + //
                "\"CODE\" TEXT, " + //
                "\"ROOM_NAME\" TEXT, " + //
                "\"DOWNLOAD_PATH\" TEXT, " + //
                "\"STATUS\" INTEGER NOT NULL, " + //
                "\"PROGRESS\" TEXT, " + //
                "\"EXTENSION_ID\" TEXT, " + //
                "\"ROOM_TYPE\" TEXT "+ ");");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZGLDOWN_LOADER_VIDEO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadVideoBean entity) {
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String code = entity.code;
        if (code != null) {
            stmt.bindString(2, code);
        }
        String roomName = entity.roomName;
        if (roomName != null) {
            stmt.bindString(3, roomName);
        }
        String downloadPath = entity.downloadPath;
        if (downloadPath != null) {
            stmt.bindString(4, downloadPath);
        }
        stmt.bindLong(5, entity.status);
        String progress = entity.progress;
        if (progress != null) {
            stmt.bindString(6, progress);
        }
        String extensionId = entity.extensionId;
        if (extensionId != null) {
            stmt.bindString(7, extensionId);
        }
        String roomType = entity.roomType;
        if (roomType != null) {
            stmt.bindString(8, roomType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadVideoBean entity) {
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String code = entity.code;
        if (code != null) {
            stmt.bindString(2, code);
        }
        String roomName = entity.roomName;
        if (roomName != null) {
            stmt.bindString(3, roomName);
        }
        String downloadPath = entity.downloadPath;
        if (downloadPath != null) {
            stmt.bindString(4, downloadPath);
        }
        stmt.bindLong(5, entity.status);
        String progress = entity.progress;
        if (progress != null) {
            stmt.bindString(6, progress);
        }
        String extensionId = entity.extensionId;
        if (extensionId != null) {
            stmt.bindString(7, extensionId);
        }
        String roomType = entity.roomType;
        if (roomType != null) {
            stmt.bindString(8, roomType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DownloadVideoBean readEntity(Cursor cursor, int offset) {
        return new DownloadVideoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), //
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), //
            cursor.getInt(offset + 4), //
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), //
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), //
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) //
        );
    }

    @Override
    public void readEntity(Cursor cursor, DownloadVideoBean entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.code = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.roomName = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.downloadPath = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.status = cursor.getInt(offset + 4);
        entity.progress = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.extensionId = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.roomType = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    }

    @Override
    protected final Long updateKeyAfterInsert(DownloadVideoBean entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(DownloadVideoBean entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(DownloadVideoBean entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
