package com.pelvavex.mini.model.local;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.pelvavex.mini.model.data.ColumnHistoryEntity;
import com.pelvavex.mini.model.data.DownloadInfoEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's Room database on Android's SQLite: a column's last video, and downloads split by state. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void columnPositionAndDownloadsAreStored() {
        AppDatabase db = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());

        ColumnVideoDao columns = db.columnVideoDao();
        columns.insert(new ColumnHistoryEntity(7, 70, 1000L)).subscribeOn(Schedulers.io()).blockingGet();
        columns.insert(new ColumnHistoryEntity(7, 71, 2000L)).subscribeOn(Schedulers.io()).blockingGet();
        List<ColumnHistoryEntity> rows = columns.queryColumnVideoWithId(7).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, rows.size());
        assertEquals(71, rows.get(0).getVideoId());

        DownloadDao downloads = db.downloadDao();
        DownloadInfoEntity done = new DownloadInfoEntity(1, "lesson 1", "http://127.0.0.1/1.mp4", 0, "/tmp/1.mp4", -3, 60L, 0L, "course", "", 5, 3);
        DownloadInfoEntity going = new DownloadInfoEntity(2, "lesson 2", "http://127.0.0.1/2.mp4", 0, "/tmp/2.mp4", 0, 60L, 0L, "course", "", 5, 3);
        downloads.insert(Arrays.asList(done, going)).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, downloads.queryAllDownloaded().subscribeOn(Schedulers.io()).blockingGet().size());
        going.setState(-3);
        downloads.update(going).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(0, downloads.queryAllDownloading().subscribeOn(Schedulers.io()).blockingGet().size());
        assertEquals(2, downloads.queryDownloadByIds(Arrays.asList(1, 2)).subscribeOn(Schedulers.io()).blockingGet().size());
    }
}
