package com.pelvavex.cache.activity;

import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Screens.withText;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvavex.cache.R;
import com.pelvavex.downloadvideo.util.CipherUtil;
import com.pelvavex.downloadvideo.util.ZipHelper;
import com.pelvavex.kernel_course.db.GreenDaoManager;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;
import com.pelvavex.kernel_course.db.entity.ProgressEntityGen;
import com.pelvavex.kernel_course.db.greendao.ProgressEntityGenDao;
import com.pelvavex.mini.Screens;
import com.pelvavex.module_video.mvp.ui.activity.VideoOfflineActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

/**
 * A downloaded lesson plays offline: the course's download list (DownCourseActivity) shows the lesson, a tap opens
 * the offline player by its route, which unpacks the lesson's encrypted key and plays its local playlist under its
 * title; leaving the player keeps the position reached in the course database and removes the unpacked key.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePlayTest {
    @Rule
    public final Screens screens = new Screens();

    @After
    public void tearDown() {
        GreenDaoManager.getDataDaoSession().getDownEntityGenDao().deleteByKey("l501");
        GreenDaoManager.getDataDaoSession().getProgressEntityGenDao().deleteByKey("l501");
        // ARouter keeps the Application it was started with (a static of this sandbox): the next test starts it afresh.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private File localDir;

    /** A lesson the download service finished, one segment of SECONDS long, opened from the course's download list: its player, playing. */
    private ActivityController<VideoOfflineActivity> playDownloadedLesson(String seconds) throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        localDir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "/DownLoad/l501c501");
        // Its segments in the download folder, its playlist in the app's files.
        File sdDir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "l501c501");
        assertTrue(sdDir.mkdirs() && localDir.mkdirs() && new File(sdDir, "0.zg").createNewFile());
        try (FileWriter playlist = new FileWriter(new File(localDir, "test.m3u8"))) {
            playlist.write("#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"1.keys\"\n#EXTINF:" + seconds + ",\n" + sdDir + "/0.zg\n#EXT-X-ENDLIST\n");
        }
        // Its key packed and encrypted with the lesson's password, as the download service leaves it.
        File keys = new File(localDir, "keys");
        assertTrue(keys.mkdirs() && new File(keys, "1.keys").createNewFile());
        new ZipHelper().zip(keys.getPath(), localDir + "/keys.zip.temp");
        new CipherUtil().encrypt(localDir + "/keys.zip.temp", localDir + "/keys.zip", "12345");
        DownEntityGen lesson = new DownEntityGen();
        lesson.setId("l501");
        lesson.setClassId("c501");
        lesson.setCid_id("l501_l501");
        lesson.setTitle("第一讲 申论概述");
        lesson.setC_type("1");
        lesson.setDownload_status("complete");
        lesson.setSdPath(sdDir.getPath());
        lesson.setM3u8Path(localDir + "/test.m3u8");
        lesson.setPwd("12345");
        GreenDaoManager.getDataDaoSession().getDownEntityGenDao().insertOrReplace(lesson);

        Intent list = new Intent(RuntimeEnvironment.getApplication(), DownCourseActivity.class)
                .putExtra("courseId", "c501").putExtra("courseName", "申论精讲").putExtra("isBuy", "1");
        DownCourseActivity course = screens.open(DownCourseActivity.class, list);
        View row = await(() -> withText(laidOut(course.getWindow().getDecorView()), "第一讲 申论概述"));
        assertNotNull("the downloaded lesson is listed", row);
        tap(((View) row.getParent()).findViewById(R.id.ll_down_item));

        ActivityController<VideoOfflineActivity> player = screens.controllerOf(screens.openNext(VideoOfflineActivity.class));
        View title = withText(laidOut(player.get().getWindow().getDecorView()), "第一讲 申论概述");
        assertNotNull("the player shows the lesson's title", title);
        assertTrue("the local playlist plays", await(() -> GSYVideoManager.instance().getMediaPlayer().isPlaying() ? true : null));
        return player;
    }

    private static ProgressEntityGen progress() {
        return GreenDaoManager.getDataDaoSession().getProgressEntityGenDao().queryBuilder()
                .where(ProgressEntityGenDao.Properties.CidId.eq("l501_l501")).unique();
    }

    @Test
    public void downloadedLessonPlaysOfflineAndKeepsItsPosition() throws Exception {
        ActivityController<VideoOfflineActivity> player = playDownloadedLesson("60.0");
        assertTrue("its key is unpacked beside the playlist", new File(localDir, "1.keys").exists());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        player.pause().stop().destroy();
        assertEquals("20", progress().getTime());
        assertFalse("the unpacked key goes with the player", new File(localDir, "1.keys").exists());
    }

    /** A lesson played to its end is kept as finished, from its start (time 0). */
    @Test
    public void lessonPlayedToItsEndIsKeptFinished() throws Exception {
        ActivityController<VideoOfflineActivity> player = playDownloadedLesson("10.0");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        ProgressEntityGen progress = progress();
        assertTrue(progress.getIsFinish());
        assertEquals("0", progress.getTime());
        player.pause().stop().destroy();
    }
}
