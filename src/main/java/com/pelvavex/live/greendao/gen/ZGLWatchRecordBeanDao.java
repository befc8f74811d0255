package com.pelvavex.live.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelvavex.live.bean.ZGLWatchRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "ZGLWATCH_RECORD_BEAN"; every value is bound as a statement parameter. */
public class ZGLWatchRecordBeanDao extends AbstractDao<ZGLWatchRecordBean, Long> {
    public static final String TABLENAME = "ZGLWATCH_RECORD_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        public final static Property Uuid = new Property(2, String.class, "uuid", false, "UUID");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Max_watch = new Property(4, String.class, "max_watch", false, "MAX_WATCH");
        public final static Property Recently_watch = new Property(5, String.class, "recently_watch", false, "RECENTLY_WATCH");
        public final static Property Create_time = new Property(6, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Watch_type = new Property(7, String.class, "watch_type", false, "WATCH_TYPE");
    }

    public ZGLWatchRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"ZGLWATCH_RECORD_BEAN\" (\"_id\" INTEGER PRIMARY KEY,\"ACCOUNT\" TEXT,\"UUID\" TEXT,\"NICKNAME\" TEXT,\"MAX_WATCH\" TEXT,\"RECENTLY_WATCH\" TEXT,\"CREATE_TIME\" TEXT,\"WATCH_TYPE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZGLWATCH_RECORD_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ZGLWatchRecordBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(3, uuid);
        }
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
        String max_watch = entity.getMax_watch();
        if (max_watch != null) {
            stmt.bindString(5, max_watch);
        }
        String recently_watch = entity.getRecently_watch();
        if (recently_watch != null) {
            stmt.bindString(6, recently_watch);
        }
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(7, create_time);
        }
        String watch_type = entity.getWatch_type();
        if (watch_type != null) {
            stmt.bindString(8, watch_type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ZGLWatchRecordBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ZGLWatchRecordBean readEntity(Cursor cursor, int offset) {
        return new ZGLWatchRecordBean(cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    public void readEntity(Cursor cursor, ZGLWatchRecordBean entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMax_watch(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRecently_watch(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreate_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWatch_type(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(ZGLWatchRecordBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ZGLWatchRecordBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ZGLWatchRecordBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
