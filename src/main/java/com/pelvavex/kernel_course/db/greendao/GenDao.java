package com.pelvavex.kernel_course.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Field;

/**
 * The common part of the DAOs: an entity's fields are the columns its Properties name; the key is a String or a
 * Long (a Long key left null is the row id given on insert). Values are bound to the statements, never written
 * into the SQL.
 */
public abstract class GenDao<T, K> extends AbstractDao<T, K> {
    private final Class<T> type;

    protected GenDao(DaoConfig config, AbstractDaoSession session, Class<T> type) {
        super(config, session);
        this.type = type;
    }

    /** Creates the table of a DAO class from its TABLENAME and Properties; primitive columns are NOT NULL. */
    public static void createTable(Database db, Class<? extends AbstractDao<?, ?>> dao, boolean ifNotExists) {
        DaoConfig config = new DaoConfig(db, dao);
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "")
                .append('"').append(config.tablename).append("\" (");
        for (Property p : config.properties) {
            Class<?> t = p.type;
            sql.append(p.ordinal == 0 ? "" : ", ").append('"').append(p.columnName).append("\" ")
                    .append(t == String.class ? "TEXT" : t == float.class || t == Float.class ? "REAL" : "INTEGER")
                    .append(p.primaryKey ? " PRIMARY KEY" : t.isPrimitive() ? " NOT NULL" : "");
        }
        db.execSQL(sql.append(");").toString());
    }

    public static void dropTable(Database db, String table, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + table + "\"");
    }

    private Field field(Property p) {
        try {
            Field f = type.getDeclaredField(p.name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean stringKey() {
        return getPkProperty().type == String.class;
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, T entity) {
        stmt.clearBindings();
        try {
            for (Property p : getProperties()) {
                Object v = field(p).get(entity);
                int i = p.ordinal + 1;
                if (v == null) continue;
                if (v instanceof String) stmt.bindString(i, (String) v);
                else if (v instanceof Boolean) stmt.bindLong(i, (Boolean) v ? 1 : 0);
                else if (v instanceof Float || v instanceof Double) stmt.bindDouble(i, ((Number) v).doubleValue());
                else stmt.bindLong(i, ((Number) v).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, T entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    @SuppressWarnings("unchecked")
    public K readKey(Cursor cursor, int offset) {
        int i = offset + getPkProperty().ordinal;
        if (cursor.isNull(i)) return null;
        return (K) (stringKey() ? cursor.getString(i) : Long.valueOf(cursor.getLong(i)));
    }

    @Override
    public T readEntity(Cursor cursor, int offset) {
        try {
            T entity = type.getDeclaredConstructor().newInstance();
            readEntity(cursor, entity, offset);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void readEntity(Cursor cursor, T entity, int offset) {
        try {
            for (Property p : getProperties()) {
                int i = offset + p.ordinal;
                Class<?> t = p.type;
                Object v;
                if (cursor.isNull(i)) v = null;
                else if (t == String.class) v = cursor.getString(i);
                else if (t == boolean.class || t == Boolean.class) v = cursor.getLong(i) != 0;
                else if (t == float.class || t == Float.class) v = cursor.getFloat(i);
                else if (t == int.class || t == Integer.class) v = cursor.getInt(i);
                else v = cursor.getLong(i);
                if (v == null && t.isPrimitive()) continue;
                field(p).set(entity, v);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected K updateKeyAfterInsert(T entity, long rowId) {
        if (stringKey()) return getKey(entity);
        try {
            field(getPkProperty()).set(entity, rowId);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return (K) Long.valueOf(rowId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public K getKey(T entity) {
        try {
            return entity == null ? null : (K) field(getPkProperty()).get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean hasKey(T entity) {
        return getKey(entity) != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
