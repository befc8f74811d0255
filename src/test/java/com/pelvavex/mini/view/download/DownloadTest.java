package com.pelvavex.mini.view.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.pelvavex.live.LivePlaybackTest;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.util.ZGLDownLoaderManager;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemCourseDownloadBinding;
import com.pelvavex.mini.databinding.ItemCourseDownloadBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseDownloadFinishBinding;
import com.pelvavex.mini.databinding.ItemDownloadedBinding;
import com.pelvavex.mini.model.data.DownloadInfoEntity;
import com.pelvavex.mini.model.local.AppDatabase;
import com.pelvavex.mini.view.course.CourseRecordActivity;
import com.pelvavex.mini.view.course.CourseTableDetailsActivity;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import io.reactivex.schedulers.Schedulers;

/**
 * A lesson of an owned course is downloaded into files, then played from the downloads list.
 * The live downloader and the app's database are singletons of the process, and Robolectric keeps statics for all
 * classes of one sandbox: the lesson downloaded here (room 9001) would stay downloaded for later classes, whose replay
 * of that room (LivePlaybackTest) then plays these files offline. A configuration of its own (this package instrumented,
 * which changes nothing else) gives the class a sandbox of its own, so both singletons start and end with it.
 */
@Config(instrumentedPackages = "com.pelvavex.mini.view.download")
@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000023";
    private static String segment;
    /** Counted down to send the playback's second segment. */
    private static final CountDownLatch secondSegment = new CountDownLatch(1);

    /** The phone is on Wi-Fi. */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Course 2's download list, which PHONE (who bought the course) opens with its lesson table's 下载. */
    private CourseDownloadListActivity downloadList(String phone) throws InterruptedException {
        tap(Screens.shownWithText(LivePlaybackTest.courseLessons(screens, phone).getRootView(), "下载"));
        return screens.openNext(CourseDownloadListActivity.class);
    }

    private static List<DownloadInfoEntity> downloaded() {
        return AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).downloadDao().queryAllDownloaded()
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    /** The list of the downloads page's first tab (downloaded courses), once the pager made it. */
    private static RecyclerView courses(DownloadActivity downloads) {
        for (Fragment f : downloads.getSupportFragmentManager().getFragments()) {
            if (f instanceof DownloadCourseFragment && f.getView() != null) return ((DownloadCourseFragment) f).binding.recyclerView;
        }
        return null;
    }

    private static <T extends androidx.databinding.ViewDataBinding> T binding(RecyclerView list, int row) {
        return DataBindingUtil.getBinding(list.getChildAt(row));
    }

    /** Course 2's lesson 201 has a playback (room 9001) of two segments; the server sends the second once secondSegment lets it. */
    private static void lessonHasPlayback() throws IOException {
        segment = server.store.saveFile("r9001.ts", "言语理解".getBytes(StandardCharsets.UTF_8));
        String second = server.store.saveFile("r9001b.ts", "回放".getBytes(StandardCharsets.UTF_8));
        server.route(second, r -> {
            secondSegment.await();
            return "回放".getBytes(StandardCharsets.UTF_8);
        });
        server.store.add("live_playbacks", JsonParser.parseString("{\"account\":\"9001\",\"room_num\":\"R9001\",\"room_name\":\"言语理解回放\","
                + "\"room_type\":0,\"video_key\":\"k9001\",\"segments\":[\"" + segment + "\",\"" + second + "\"]}").getAsJsonObject());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the download marks drawn as on a phone
    public void lessonIsDownloadedThenPlayedOffline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        lessonHasPlayback();
        CourseDownloadListActivity lessons = downloadList(PHONE);
        RecyclerView list = lessons.binding.recyclerView;
        waitFor(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 2);
        ItemCourseDownloadBinding row = binding(list, 0);
        assertEquals("言语理解", row.titleTv.getText().toString());
        // The lesson's download mark shows on the row, and in another colour once downloaded.
        int notDownloaded = Screens.assertMarkShows("the not downloaded mark", ((ItemCourseDownloadBindingImpl) row).mboundView2);

        // Tapping the lesson downloads its playback into files; its row is kept as downloaded.
        tap(rowAt(list, 0));
        // While it downloads (the second segment held back), the row's ring shows how far, a mark's size on the row's ground.
        waitFor(() -> ((ItemCourseDownloadBinding) binding(list, 0)).mItem.getProgress().get() > 0);
        View ring = ((ItemCourseDownloadBindingImpl) binding(list, 0)).mboundView3;
        assertTrue("the ring shows, a mark's size: " + ring.getWidth() + "x" + ring.getHeight() + " px", ring.isShown() && ring.getWidth() >= 72 && ring.getHeight() >= 72);
        Bitmap drawn = Screens.drawn(ring);
        int[] at = new int[2];
        ring.getLocationInWindow(at);
        int ground = drawn.getPixel(at[0], at[1]), arc = Screens.inked(drawn, new Rect(at[0], at[1], at[0] + ring.getWidth(), at[1] + ring.getHeight()), ground, 3);
        assertTrue("the ring's arc shows: " + arc + " px at 3:1 on " + Integer.toHexString(ground), arc >= ring.getWidth());
        secondSegment.countDown();
        waitFor(() -> downloaded().size() == 1);
        DownloadInfoEntity saved = downloaded().get(0);
        assertEquals(201, saved.getId());
        assertEquals("9001", saved.getUrl());
        assertTrue(ZGLDownLoaderManager.getInstance(app).isDownloaded("9001"));
        assertTrue(new File(new File(saved.getPath()).getParentFile(), new File(segment).getName()).exists());
        waitFor(() -> ((ItemCourseDownloadBinding) binding(list, 0)).mItem.getState().get() == -3);
        // The row says so, from the download's own events.
        TextView status = ((ItemCourseDownloadBindingImpl) binding(list, 0)).mboundView5;
        waitFor(() -> !status.getText().toString().startsWith("下载中"));
        assertEquals("下载完成", status.getText().toString());
        int done = Screens.assertMarkShows("the downloaded mark", ((ItemCourseDownloadBindingImpl) binding(list, 0)).mboundView2);
        assertTrue("not downloaded and downloaded both drawn " + Integer.toHexString(done), notDownloaded != done);

        // The downloads page lists the course with its downloaded lesson.
        tap(lessons.binding.myDownloadTv);
        DownloadActivity downloads = screens.openNext(DownloadActivity.class);
        waitFor(() -> courses(downloads) != null && courses(downloads).getChildCount() == 1);
        RecyclerView courseList = courses(downloads);
        ItemCourseDownloadFinishBinding course = binding(courseList, 0);
        assertEquals("行测系统班", course.titleTv.getText().toString());

        // The course opens its downloaded lessons; a lesson plays in the playback room of the downloaded files.
        tap(rowAt(courseList, 0));
        DownloadLessonActivity offline = screens.openNext(DownloadLessonActivity.class);
        RecyclerView lessonList = offline.binding.recyclerView;
        waitFor(() -> lessonList.getChildCount() == 1);
        ItemDownloadedBinding lesson = binding(lessonList, 0);
        assertEquals("言语理解", lesson.titleView.getText().toString());
        tap(rowAt(lessonList, 0));
        Intent room = shadowOf(app).getNextStartedActivity();
        assertEquals(ZGLLiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(ZGLEnumVideoType.PLAYBACK, room.getSerializableExtra("intent_type"));
    }

    /**
     * The server fails the lesson's only file once; before the downloader tries again the phone loses its network, and
     * the row says the download failed. Back on Wi-Fi, the user taps the row and the lesson downloads.
     */
    @Test
    public void failedLessonDownloadsWhenTappedAgain() throws Exception {
        String file = server.store.saveFile("r9003.ts", "判断推理".getBytes(StandardCharsets.UTF_8));
        java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
        server.route(file, r -> {
            if (asked.incrementAndGet() == 1) throw new IOException("busy");
            return "判断推理".getBytes(StandardCharsets.UTF_8);
        });
        server.store.add("live_playbacks", JsonParser.parseString("{\"account\":\"9003\",\"room_num\":\"R9003\",\"room_name\":\"判断推理回放\","
                + "\"room_type\":0,\"video_key\":\"k9003\",\"segments\":[\"" + file + "\"]}").getAsJsonObject());
        server.store.add("mini_lessons", JsonParser.parseString("{\"lessonId\":207,\"courseId\":\"2\",\"lessonName\":\"判断推理\",\"liveType\":1,"
                + "\"roomId\":\"9003\",\"groupId\":2,\"groupName\":\"强化阶段\",\"videoYn\":0,\"startTime\":" + (System.currentTimeMillis() - 7 * 86_400_000L)
                + ",\"endTime\":" + (System.currentTimeMillis() - 7 * 86_400_000L + 7_200_000L) + "}").getAsJsonObject());
        try {
            RecyclerView list = downloadList("13800000025").binding.recyclerView;
            tap(await(() -> Screens.rowWithText(list, "判断推理")));
            waitFor(() -> asked.get() == 1);
            Thread.sleep(1000); // the server's failure reaches the app, which waits 5 s to try again
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            waitFor(() -> Screens.texts(Screens.rowWithText(list, "判断推理")).contains("下载失败|"));
            setUp(); // back on Wi-Fi
            tap(Screens.rowWithText(list, "判断推理"));
            waitFor(() -> Screens.texts(Screens.rowWithText(list, "判断推理")).contains("下载完成|"));
        } finally {
            server.store.remove("mini_lessons", "lessonId", "207"); // course 2's lessons as the other tests know them
        }
    }

    /**
     * A user who never bought course 2 but watched its trial lesson (the server keeps the watch) opens the course's table
     * from the watch history (Mine → 学习记录 → 详情); its 下载 gives no lessons to download: the page shows its empty state.
     */
    @Test
    public void unboughtCourseHasNoDownloads() throws Exception {
        String phone = "13800000024";
        watched(phone, 201, 2, 600, 3600, System.currentTimeMillis());
        tap(mineTab(screens.open(MainActivity.class, signInOnLoginPage(phone))).binding.learningLayout);
        RecyclerView history = screens.openNext(CourseRecordActivity.class).binding.recyclerView;
        tap(await(() -> rowAt(history, 0)).findViewById(R.id.detailsTv));
        View table = screens.openNext(CourseTableDetailsActivity.class).getWindow().getDecorView();
        tap(await(() -> Screens.shownWithText(table, "下载")));
        CourseDownloadListActivity lessons = screens.openNext(CourseDownloadListActivity.class);
        waitFor(() -> Integer.valueOf(-2).equals(lessons.binding.mViewModel.getLoading().getValue()));
        assertEquals(0, lessons.binding.recyclerView.getChildCount());
    }
}
