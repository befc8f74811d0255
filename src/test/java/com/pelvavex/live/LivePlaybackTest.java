package com.pelvavex.live;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Screens.texts;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.biz.chat.ui.ZGLPlayBackChatFragment;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemCourseDownloadBindingImpl;
import com.pelvavex.mini.view.course.CourseFragment;
import com.pelvavex.mini.view.course.CourseTableDetailsActivity;
import com.pelvavex.mini.view.course.TableGroupFragment;
import com.pelvavex.mini.view.download.CourseDownloadListActivity;
import com.pelvavex.mini.view.course.viewmodel.CourseViewModel;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/** A lesson's playback, watched in the playback room or downloaded for watching offline into files, with its chat. */
@RunWith(RobolectricTestRunner.class)
public class LivePlaybackTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    /** The phone is on Wi-Fi (the player and the downloader ask before using mobile data). */
    private static void onWifi() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** A lesson of room ROOM in course 2's second group, given last week (a replay). */
    private static void pastLesson(int id, String name, String room) {
        server.store.add("mini_lessons", JsonParser.parseString("{\"lessonId\":" + id + ",\"courseId\":\"2\",\"lessonName\":\"" + name + "\",\"liveType\":1,"
                + "\"roomId\":\"" + room + "\",\"groupId\":2,\"groupName\":\"强化阶段\",\"videoYn\":0,\"startTime\":" + (System.currentTimeMillis() - 7 * 86_400_000L)
                + ",\"endTime\":" + (System.currentTimeMillis() - 7 * 86_400_000L + 7_200_000L) + "}").getAsJsonObject());
    }

    /** Course 2's download list, which PHONE (who bought the course) opens with its table's 下载. */
    private RecyclerView downloadList(String phone) throws InterruptedException {
        Screens.tap(Screens.shownWithText(courseLessons(screens, phone).getRootView(), "下载"));
        return screens.openNext(CourseDownloadListActivity.class).binding.recyclerView;
    }

    /** From its course's download list, a lesson's playback is downloaded into files; played from them, its recorded chat comes from the chat file saved beside it. */
    @Test
    public void playbackIsDownloadedIntoFiles() throws Exception {
        String segment = server.store.saveFile("seg0.ts", "第一段".getBytes(StandardCharsets.UTF_8));
        server.store.add("live_playbacks", JsonParser.parseString("{\"account\":\"9002\",\"room_num\":\"R9002\",\"room_name\":\"言语理解回放\","
                + "\"room_type\":0,\"video_key\":\"k9002\",\"segments\":[\"" + segment + "\"],\"chats\":[{\"uuid\":\"t1\",\"nickname\":\"李老师\","
                + "\"user_type\":\"teacher\",\"create_time\":\"2026-12-16 09:00:00\",\"time\":5,\"content\":[{\"type\":\"text\",\"data\":\"今天讲言语理解\"}]}]}").getAsJsonObject());
        pastLesson(206, "言语理解精讲", "9002");
        onWifi();
        RecyclerView rows = downloadList("13800000080");
        Screens.tap(await(() -> Screens.rowWithText(rows, "言语理解精讲")));
        waitFor(() -> Screens.rowWithText(rows, "言语理解精讲") != null && Screens.texts(Screens.rowWithText(rows, "言语理解精讲")).contains("下载完成|"));

        // the finished row plays the lesson from its files: the server keeps no playback of it any more
        server.store.remove("live_playbacks", "account", "9002");
        Screens.tap(Screens.rowWithText(rows, "言语理解精讲"));
        View screen = screens.openNext(ZGLLiveActivity.class).getWindow().getDecorView();
        waitFor(() -> texts(laidOut(screen)).contains("李老师：今天讲言语理解"));
    }

    /**
     * Course 2's lesson table as PHONE (who bought it) opens it: signed in on the login page, from the course's row on
     * the main page's study tab; once its group rows are there.
     */
    public static RecyclerView courseLessons(Screens screens, String phone) throws InterruptedException {
        Intent signedIn = signInOnLoginPage(phone);
        // The course bought (the test's own mark: payments stay unpaid).
        ownsCourse(phone, 2);
        MainActivity main = screens.open(MainActivity.class, signedIn);
        Screens.tap(main.findViewById(R.id.mainTabStudy));
        CourseFragment study = null;
        for (Fragment f : main.getFragments()) if (f instanceof CourseFragment) study = (CourseFragment) f;
        CourseViewModel courses = study.getBinding().getViewModel();
        RecyclerView courseList = study.getBinding().recyclerLesson;
        // the ongoing header, then the course
        waitFor(() -> courses.getCourseItems().size() > 1 && rowAt(courseList, 1) != null);
        Screens.tap(rowAt(courseList, 1).findViewById(R.id.courseRL));
        CourseTableDetailsActivity table = screens.openNext(CourseTableDetailsActivity.class);
        RecyclerView lessons = await(() -> table.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TableGroupFragment
                && f.getView() != null).map(f -> ((TableGroupFragment) f).binding.lessonRecyclerView).findFirst().orElse(null));
        waitFor(() -> rowAt(lessons, 1) != null);
        return lessons;
    }

    /** A lesson of course 2's second group in room ROOM (LIVE_TYPE 4: a small class), on air: begun a minute ago, for an hour (the server tells its state from its times). */
    public static JsonObject lessonOnAir(int id, String name, int liveType, String room) {
        JsonObject lesson = JsonParser.parseString("{\"lessonId\":" + id + ",\"courseId\":\"2\",\"lessonName\":\"" + name + "\",\"liveType\":" + liveType
                + ",\"roomId\":\"" + room + "\",\"groupId\":2,\"groupName\":\"强化阶段\",\"videoYn\":0}").getAsJsonObject();
        lesson.addProperty("startTime", System.currentTimeMillis() - 60_000L);
        lesson.addProperty("endTime", System.currentTimeMillis() + 3_600_000L);
        server.store.add("mini_lessons", lesson);
        return lesson;
    }

    /** The row (its tap target) of course 2's lesson NAME in its second group, as PHONE (who bought the course) opens the course table (courseLessons). */
    public static View lessonRow(Screens screens, String phone, String name) throws InterruptedException {
        RecyclerView lessons = courseLessons(screens, phone);
        Screens.tap(rowAt(lessons, 1)); // the second group opens its lessons
        return await(() -> Screens.rowWithText(lessons, name)).findViewById(R.id.lessonRL);
    }

    /** The live room of course 2's lesson NAME, on air, as PHONE enters it with a tap on its row in the course table. */
    public static ZGLLiveActivity enterFromCourseTable(Screens screens, String phone, String name) throws InterruptedException {
        Screens.tap(lessonRow(screens, phone, name));
        return screens.openNext(ZGLLiveActivity.class);
    }

    /**
     * From a past lesson's row in its course table, the playback room opens the lesson: its key exchange gives its title,
     * its recorded chat gets its tab and comes at its second.
     */
    @Test
    public void replayFromLessonRowShowsRecordedChat() throws Exception {
        onWifi();
        String segment = server.store.saveFile("r79.ts", "回放".getBytes(StandardCharsets.UTF_8));
        server.store.add("live_playbacks", JsonParser.parseString("{\"account\":\"9001\",\"room_num\":\"R9001\",\"room_name\":\"言语理解回放\","
                + "\"room_type\":0,\"video_key\":\"k9001\",\"segments\":[\"" + segment + "\"],\"chats\":[{\"uuid\":\"t1\",\"nickname\":\"李老师\","
                + "\"user_type\":\"teacher\",\"create_time\":\"2026-12-16 09:00:03\",\"time\":3,\"content\":[{\"type\":\"text\",\"data\":\"先看第一题\"}]}]}").getAsJsonObject());
        RecyclerView lessons = courseLessons(screens, "13800000079");
        Screens.tap(rowAt(lessons, 0)); // the first group opens its lessons: the past lesson 201 of room 9001
        waitFor(() -> rowAt(lessons, 2) != null);
        Screens.tap(rowAt(lessons, 1).findViewById(R.id.lessonRL));

        ZGLLiveActivity room = screens.openNext(ZGLLiveActivity.class);
        waitFor(() -> room.findViewById(R.id.cover_view) != null);
        TextView title = ((ZGLPlayerCoverView) room.findViewById(R.id.cover_view)).getTitleView().findViewById(R.id.tv_room_name);
        waitFor(() -> "言语理解回放".contentEquals(title.getText()));
        assertTrue(room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ZGLPlayBackChatFragment));
        View screen = room.getWindow().getDecorView();
        waitFor(() -> texts(laidOut(screen)).contains("李老师：先看第一题"));
    }

    /** A lesson whose room has no playback: its download fails and the list says so. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the download marks drawn as on a phone
    public void unknownPlaybackHasNothingToDownload() throws Exception {
        pastLesson(207, "面试答疑", "9005");
        onWifi();
        RecyclerView rows = downloadList("13800000081");
        View row = await(() -> Screens.rowWithText(rows, "面试答疑"));
        int notDownloaded = Screens.assertMarkShows("the not downloaded mark", mark(row));
        Screens.tap(row);
        waitFor(() -> "面试答疑 当前没有可下载资源".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Screens.texts(Screens.rowWithText(rows, "面试答疑")).contains("下载失败|"));
        // its mark shows the failure in a colour of its own
        int failed = Screens.assertMarkShows("the failed mark", mark(Screens.rowWithText(rows, "面试答疑")));
        assertTrue("not downloaded and failed both drawn " + Integer.toHexString(failed), notDownloaded != failed);
    }

    /** The download mark of ROW, a row of a course's download list. */
    private static ImageView mark(View row) {
        return ((ItemCourseDownloadBindingImpl) DataBindingUtil.getBinding(row)).mboundView2;
    }
}
