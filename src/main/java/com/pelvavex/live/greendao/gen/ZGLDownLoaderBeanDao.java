package com.pelvavex.live.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelvavex.live.bean.ZGLDownLoaderBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "ZGLDOWN_LOADER_BEAN"; every value is bound as a statement parameter. */
public class ZGLDownLoaderBeanDao extends AbstractDao<ZGLDownLoaderBean, Long> {
    public static final String TABLENAME = "ZGLDOWN_LOADER_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property RoomName = new Property(2, String.class, "roomName", false, "ROOM_NAME");
        public final static Property DownloadPath = new Property(3, String.class, "downloadPath", false, "DOWNLOAD_PATH");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property Progress = new Property(5, String.class, "progress", false, "PROGRESS");
        public final static Property ExtensionId = new Property(6, String.class, "extensionId", false, "EXTENSION_ID");
        public final static Property RoomType = new Property(7, String.class, "roomType", false, "ROOM_TYPE");
        public final static Property ExtensionStr1 = new Property(8, String.class, "extensionStr1", false, "EXTENSION_STR1");
        public final static Property ExtensionStr2 = new Property(9, String.class, "extensionStr2", false, "EXTENSION_STR2");
        public final static Property ExtensionStr3 = new Property(10, String.class, "extensionStr3", false, "EXTENSION_STR3");
    }

    public ZGLDownLoaderBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"ZGLDOWN_LOADER_BEAN\" (\"_id\" INTEGER PRIMARY KEY,\"CODE\" TEXT,\"ROOM_NAME\" TEXT,\"DOWNLOAD_PATH\" TEXT,\"STATUS\" INTEGER NOT NULL,\"PROGRESS\" TEXT,\"EXTENSION_ID\" TEXT,\"ROOM_TYPE\" TEXT,\"EXTENSION_STR1\" TEXT,\"EXTENSION_STR2\" TEXT,\"EXTENSION_STR3\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZGLDOWN_LOADER_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ZGLDownLoaderBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(3, roomName);
        }
        String downloadPath = entity.getDownloadPath();
        if (downloadPath != null) {
            stmt.bindString(4, downloadPath);
        }
        stmt.bindLong(5, entity.getStatus());
        String progress = entity.getProgress();
        if (progress != null) {
            stmt.bindString(6, progress);
        }
        String extensionId = entity.getExtensionId();
        if (extensionId != null) {
            stmt.bindString(7, extensionId);
        }
        String roomType = entity.getRoomType();
        if (roomType != null) {
            stmt.bindString(8, roomType);
        }
        String extensionStr1 = entity.getExtensionStr1();
        if (extensionStr1 != null) {
            stmt.bindString(9, extensionStr1);
        }
        String extensionStr2 = entity.getExtensionStr2();
        if (extensionStr2 != null) {
            stmt.bindString(10, extensionStr2);
        }
        String extensionStr3 = entity.getExtensionStr3();
        if (extensionStr3 != null) {
            stmt.bindString(11, extensionStr3);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ZGLDownLoaderBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ZGLDownLoaderBean readEntity(Cursor cursor, int offset) {
        return new ZGLDownLoaderBean(cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getInt(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    public void readEntity(Cursor cursor, ZGLDownLoaderBean entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRoomName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDownloadPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setProgress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExtensionId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRoomType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtensionStr1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExtensionStr2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExtensionStr3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(ZGLDownLoaderBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ZGLDownLoaderBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ZGLDownLoaderBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
