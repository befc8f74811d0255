/*
 * Provides one shared Room database for the app, holding five entity tables at schema version 7.
 * The first caller of getInstance builds it from the application context and stores it in a
 * volatile field, and later callers reuse that instance. Four migrations step the schema up one
 * version at a time from 3 to 7, so Room runs them in sequence when it finds an older file on the
 * device.
 */
package com.pelvavex.mini.model.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.pelvavex.mini.model.data.ColumnHistoryEntity
import com.pelvavex.mini.model.data.DownloadInfoEntity
import com.pelvavex.mini.model.data.HistoryEntity
import com.pelvavex.mini.model.data.LocalVideoEntity
import com.pelvavex.mini.model.data.User

/**
 * The version number must equal the end version of the last migration, 7. Otherwise Room finds no
 * upgrade path to the declared schema.
 */
@Database(
        entities = [User::class, HistoryEntity::class, ColumnHistoryEntity::class, DownloadInfoEntity::class, LocalVideoEntity::class],
        version = 7
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun historyDao(): HistoryDao

    abstract fun columnVideoDao(): ColumnVideoDao

    abstract fun downloadDao(): DownloadDao

    abstract fun indexRecommendVideoDao():IndexRecommendVideoDao

    companion object {
        /**
         * Volatile makes a write to INSTANCE by one thread visible to the unlocked read in
         * getInstance on other threads.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each column name, type and nullability must match the entity Room generates.
                // Room checks the schema when it opens the database and rejects any mismatch.
                database.execSQL("CREATE TABLE column_history " + "(`projectId` INTEGER PRIMARY KEY NOT Null, "
                        + " `videoId` INTEGER NOT Null, " + " `duration` INTEGER NOT Null)")
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This creates the download table with its base columns only. The 6→7 step adds
                // the rest.
                database.execSQL("CREATE TABLE download_history " + "(`id` INTEGER PRIMARY KEY NOT Null, "
                        + " `downloadId` INTEGER NOT Null, " + " `url` TEXT NOT Null, "
                        + " `path` TEXT NOT Null, " + " `state` INTEGER NOT Null, "
                        + " `totalSeconds` INTEGER NOT Null, " + " `watchSeconds` INTEGER NOT Null, "
                        + " `title` TEXT NOT Null" + ")")
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // row_id is the auto-increment key. The trailing columns are nullable, so rows
                // written without those values are still valid.
                database.execSQL("CREATE TABLE IF NOT EXISTS `local_video` (`grade` INTEGER NOT NULL, " +
                        "`source` INTEGER NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`videoFromType` INTEGER NOT NULL, `currentPos` INTEGER NOT NULL, " +
                        "`project_description` TEXT NOT NULL, `followNum` INTEGER NOT NULL, " +
                        "`isAttended` INTEGER NOT NULL, `groundImg` TEXT NOT NULL, `headImg` TEXT NOT NULL, " +
                        "`project_id` INTEGER NOT NULL, `project_name` TEXT NOT NULL, " +
                        "`project_class_id` INTEGER NOT NULL, `videoUrl` TEXT NOT NULL, `content` TEXT NOT NULL, " +
                        "`coverUrl` TEXT NOT NULL, `isLand` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, " +
                        "`width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `forwordCount` INTEGER NOT NULL, " +
                        "`id` INTEGER NOT NULL, `keywords` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, " +
                        "`remarkCount` INTEGER NOT NULL, `isLike` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, " +
                        "`hasAnswered` INTEGER NOT NULL, `hasQuestions` INTEGER NOT NULL, " +
                        "`commentCount` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, `playTime` INTEGER, " +
                        "`playDuraion` INTEGER, `section_id` INTEGER, `section_title` TEXT, `section_name` TEXT, " +
                        "`section_description` TEXT, `level` INTEGER, `ad_id` INTEGER, `ad_title` TEXT, " +
                        "`subTitle` TEXT, `type` INTEGER, `url` TEXT, `ad_content` TEXT, `courseName` TEXT, " +
                        "`cid` INTEGER, `remarkTime` INTEGER)")
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite needs a default to add a NOT NULL column. Existing rows get '' for
                // courseName and tag, 0 for courseId and 3 for liveType.
                database.execSQL("ALTER TABLE `download_history` ADD COLUMN `courseName` TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE `download_history` ADD COLUMN " +
                        " `tag` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `download_history` ADD COLUMN " +
                        " `courseId` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `download_history` ADD COLUMN " +
                        " `liveType` INTEGER NOT NULL DEFAULT 3")
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            // The application context is used so the long-lived instance does not hold an
            // Activity. For example, a device at version 4 runs the 4→5, 5→6 and 6→7 steps in
            // order.
            return Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java, "pelvavex_mini.db")
                    .addMigrations(MIGRATION_3_4)
                    .addMigrations(MIGRATION_4_5)
                    .addMigrations(MIGRATION_5_6)
                    .addMigrations(MIGRATION_6_7)
                    .build()
        }

        fun getInstance(context: Context): AppDatabase {
            // Double-checked locking is used here. The second null check inside the lock stops two
            // threads that both saw null from building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }
    }
}
