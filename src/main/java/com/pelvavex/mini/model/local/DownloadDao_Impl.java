package com.pelvavex.mini.model.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvavex.mini.model.data.DownloadInfoEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** DownloadDao on Room's runtime, written the way Room's compiler writes a DAO. */
public final class DownloadDao_Impl implements DownloadDao {
  private static final String COLUMNS = "`id`,`title`,`url`,`downloadId`,`path`,`state`,`totalSeconds`,`watchSeconds`,`courseName`,`tag`,`courseId`,`liveType`";

  private final RoomDatabase __db;
  private final EntityInsertionAdapter<DownloadInfoEntity> __insertionAdapter;
  private final EntityDeletionOrUpdateAdapter<DownloadInfoEntity> __deletionAdapter;
  private final EntityDeletionOrUpdateAdapter<DownloadInfoEntity> __updateAdapter;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<DownloadInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `download_history` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadInfoEntity value) {
        bindAll(stmt, value);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<DownloadInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `download_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadInfoEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<DownloadInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `download_history` SET `id` = ?,`title` = ?,`url` = ?,`downloadId` = ?,`path` = ?,`state` = ?,"
            + "`totalSeconds` = ?,`watchSeconds` = ?,`courseName` = ?,`tag` = ?,`courseId` = ?,`liveType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadInfoEntity value) {
        bindAll(stmt, value);
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM download_history";
      }
    };
  }

  private static void bindAll(SupportSQLiteStatement stmt, DownloadInfoEntity value) {
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, value.getTitle());
    stmt.bindString(3, value.getUrl());
    stmt.bindLong(4, value.getDownloadId());
    stmt.bindString(5, value.getPath());
    stmt.bindLong(6, value.getState());
    stmt.bindLong(7, value.getTotalSeconds());
    stmt.bindLong(8, value.getWatchSeconds());
    stmt.bindString(9, value.getCourseName());
    stmt.bindString(10, value.getTag());
    stmt.bindLong(11, value.getCourseId());
    stmt.bindLong(12, value.getLiveType());
  }

  @Override
  public Single<Long> insert(final DownloadInfoEntity model) {
    return Single.fromCallable(() -> {
      __db.beginTransaction();
      try {
        long _result = __insertionAdapter.insertAndReturnId(model);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Single<List<Long>> insert(final List<DownloadInfoEntity> list) {
    return Single.fromCallable(() -> {
      __db.beginTransaction();
      try {
        List<Long> _result = __insertionAdapter.insertAndReturnIdsList(list);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Single<Integer> update(final DownloadInfoEntity model) {
    return Single.fromCallable(() -> {
      __db.beginTransaction();
      try {
        int _total = __updateAdapter.handle(model);
        __db.setTransactionSuccessful();
        return _total;
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Single<Integer> delete(final DownloadInfoEntity model) {
    return Single.fromCallable(() -> {
      __db.beginTransaction();
      try {
        int _total = __deletionAdapter.handle(model);
        __db.setTransactionSuccessful();
        return _total;
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<DownloadInfoEntity>> queryAllDownloading() {
    return query(() -> RoomSQLiteQuery.acquire("SELECT * FROM download_history WHERE state != -3", 0));
  }

  @Override
  public Single<List<DownloadInfoEntity>> queryAllDownloaded() {
    return query(() -> RoomSQLiteQuery.acquire("SELECT * FROM download_history WHERE state = -3", 0));
  }

  @Override
  public Single<List<DownloadInfoEntity>> queryDownloadByIds(final List<Integer> ids) {
    return query(() -> {
      StringBuilder _sql = StringUtil.newStringBuilder();
      _sql.append("SELECT * FROM download_history WHERE id IN (");
      StringUtil.appendPlaceholders(_sql, ids.size());
      _sql.append(")");
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql.toString(), ids.size());
      int _argIndex = 1;
      for (Integer _item : ids) {
        if (_item == null) _statement.bindNull(_argIndex);
        else _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
      return _statement;
    });
  }

  /** Each subscription binds a fresh statement and releases it after reading. */
  private Single<List<DownloadInfoEntity>> query(final Supplier<RoomSQLiteQuery> statement) {
    return RxRoom.createSingle(() -> {
      final RoomSQLiteQuery _statement = statement.get();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<DownloadInfoEntity> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new DownloadInfoEntity(
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "path")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "state")),
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeconds")),
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "watchSeconds")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "courseName")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "tag")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "courseId")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "liveType"))));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }
}
