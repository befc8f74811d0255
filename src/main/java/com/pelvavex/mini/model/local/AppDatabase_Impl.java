package com.pelvavex.mini.model.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * AppDatabase on Room's runtime (Room.databaseBuilder loads this class by name), written the way
 * Room's compiler writes it. Fresh databases get the tables at version 7 as the migrations leave
 * them; the user and history tables have no schema in the tree and no query reads them, so they
 * are not created.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private static final String[] CREATE = {
    "CREATE TABLE IF NOT EXISTS `column_history` (`projectId` INTEGER PRIMARY KEY NOT NULL, `videoId` INTEGER NOT NULL, `duration` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `download_history` (`id` INTEGER PRIMARY KEY NOT NULL, `downloadId` INTEGER NOT NULL, `url` TEXT NOT NULL, "
        + "`path` TEXT NOT NULL, `state` INTEGER NOT NULL, `totalSeconds` INTEGER NOT NULL, `watchSeconds` INTEGER NOT NULL, "
        + "`title` TEXT NOT NULL, `courseName` TEXT NOT NULL DEFAULT '', `tag` TEXT NOT NULL DEFAULT '', "
        + "`courseId` INTEGER NOT NULL DEFAULT 0, `liveType` INTEGER NOT NULL DEFAULT 3)",
    "CREATE TABLE IF NOT EXISTS `local_video` (`grade` INTEGER NOT NULL, "
        + "`source` INTEGER NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
        + "`videoFromType` INTEGER NOT NULL, `currentPos` INTEGER NOT NULL, "
        + "`project_description` TEXT NOT NULL, `followNum` INTEGER NOT NULL, "
        + "`isAttended` INTEGER NOT NULL, `groundImg` TEXT NOT NULL, `headImg` TEXT NOT NULL, "
        + "`project_id` INTEGER NOT NULL, `project_name` TEXT NOT NULL, "
        + "`project_class_id` INTEGER NOT NULL, `videoUrl` TEXT NOT NULL, `content` TEXT NOT NULL, "
        + "`coverUrl` TEXT NOT NULL, `isLand` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, "
        + "`width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `forwordCount` INTEGER NOT NULL, "
        + "`id` INTEGER NOT NULL, `keywords` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, "
        + "`remarkCount` INTEGER NOT NULL, `isLike` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, "
        + "`hasAnswered` INTEGER NOT NULL, `hasQuestions` INTEGER NOT NULL, "
        + "`commentCount` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, `playTime` INTEGER, "
        + "`playDuraion` INTEGER, `section_id` INTEGER, `section_title` TEXT, `section_name` TEXT, "
        + "`section_description` TEXT, `level` INTEGER, `ad_id` INTEGER, `ad_title` TEXT, "
        + "`subTitle` TEXT, `type` INTEGER, `url` TEXT, `ad_content` TEXT, `courseName` TEXT, "
        + "`cid` INTEGER, `remarkTime` INTEGER)"
  };
  private static final String[] TABLES = {"column_history", "download_history", "local_video"};

  private volatile ColumnVideoDao _columnVideoDao;
  private volatile DownloadDao _downloadDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        for (String sql : CREATE) _db.execSQL(sql);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String table : TABLES) _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "pelvavex_mini_7", "pelvavex_mini_7");
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String table : TABLES) _db.execSQL("DELETE FROM `" + table + "`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public UserDao userDao() {
    return new UserDao() { };
  }

  @Override
  public HistoryDao historyDao() {
    return new HistoryDao() { };
  }

  @Override
  public IndexRecommendVideoDao indexRecommendVideoDao() {
    return new IndexRecommendVideoDao() { };
  }

  @Override
  public ColumnVideoDao columnVideoDao() {
    if (_columnVideoDao == null) {
      synchronized (this) {
        if (_columnVideoDao == null) _columnVideoDao = new ColumnVideoDao_Impl(this);
      }
    }
    return _columnVideoDao;
  }

  @Override
  public DownloadDao downloadDao() {
    if (_downloadDao == null) {
      synchronized (this) {
        if (_downloadDao == null) _downloadDao = new DownloadDao_Impl(this);
      }
    }
    return _downloadDao;
  }
}
