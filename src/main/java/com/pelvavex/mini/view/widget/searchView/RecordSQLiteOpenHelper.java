package com.pelvavex.mini.view.widget.searchView;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The search history database of SearchView: table c (id, name). */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {
    public static final String c = "records";

    public RecordSQLiteOpenHelper(Context context) {
        this(context, "search_history.db");
    }

    public RecordSQLiteOpenHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + c + "(id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
