/*
 * Room DAO implementation for column_history rows of projectId, videoId and duration. insert wraps
 * an INSERT OR REPLACE batch in a Single. queryColumnVideoWithId binds the project id into a
 * pooled statement and maps each result row to a ColumnHistoryEntity. Neither does any database
 * work until its Single is subscribed.
 */
package com.pelvavex.mini.model.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvavex.mini.model.data.ColumnHistoryEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ColumnVideoDao_Impl implements ColumnVideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ColumnHistoryEntity> __insertionAdapterOfColumnHistoryEntity;

  public ColumnVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColumnHistoryEntity = new EntityInsertionAdapter<ColumnHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a conflicting row is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `column_history` (`projectId`,`videoId`,`duration`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColumnHistoryEntity value) {
        // Bind indexes start at 1 and follow the column order in the INSERT.
        stmt.bindLong(1, value.getProjectId());
        stmt.bindLong(2, value.getVideoId());
        stmt.bindLong(3, value.getDuration());
      }
    };
  }

  @Override
  public Single<List<Long>> insert(final ColumnHistoryEntity... entity) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The whole batch runs in one transaction. If any insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls everything back, so no partial batch is left.
        __db.beginTransaction();
        try {
          // Row ids come back in the same order as the entities passed in.
          List<Long> _result = __insertionAdapterOfColumnHistoryEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<ColumnHistoryEntity>> queryColumnVideoWithId(final int projectId) {
    final String _sql = "SELECT * FROM column_history WHERE projectId=?";
    // The statement is taken from Room's pool with room for one bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // createSingle runs the query on each subscription, reusing the same bound statement every
    // time.
    return RxRoom.createSingle(new Callable<List<ColumnHistoryEntity>>() {
      @Override
      public List<ColumnHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          // The list is pre-sized to the cursor's row count.
          final List<ColumnHistoryEntity> _result = new ArrayList<ColumnHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ColumnHistoryEntity _item;
            final int _tmpProjectId;
            // projectId and videoId are read as int, although the insert binds them as long.
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item = new ColumnHistoryEntity(_tmpProjectId,_tmpVideoId,_tmpDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}
