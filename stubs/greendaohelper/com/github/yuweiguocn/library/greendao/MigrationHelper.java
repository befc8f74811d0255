// Stand-in for GreenDaoUpgradeHelper (com.github.yuweiguocn): MigrationHelper.migrate. Copies each DAO's
// table to a temporary table, lets the listener drop and recreate all tables, then copies back the columns
// the old and new tables share and drops the temporary tables.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

public final class MigrationHelper {
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            if (!tableExists(db, table)) {
                tables.add(null);
                continue;
            }
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
            db.execSQL("CREATE TEMPORARY TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
            tables.add(table);
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (int i = 0; i < daoClasses.length; i++) {
            String table = tables.get(i);
            if (table == null) continue;
            List<String> oldColumns = columns(db, table + "_TEMP");
            StringBuilder shared = new StringBuilder();
            for (Property property : new DaoConfig(db, daoClasses[i]).properties) {
                if (oldColumns.contains(property.columnName)) {
                    if (shared.length() > 0) shared.append(',');
                    shared.append('"').append(property.columnName).append('"');
                }
            }
            if (shared.length() > 0) {
                db.execSQL("INSERT INTO \"" + table + "\" (" + shared + ") SELECT " + shared + " FROM \"" + table + "_TEMP\"");
            }
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) names.add(cursor.getString(nameIndex));
        }
        return names;
    }
}
