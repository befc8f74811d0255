package com.pelvavex.live;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Screens.texts;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import android.view.View;
import android.widget.TextView;


import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.pelvavex.live.bean.ZGLChatHistoryBean;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.biz.chat.ZGLChatPresenterImpl;
import com.pelvavex.live.biz.chat.ui.ZGLPlayBackChatFragment;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import com.pelvavex.mini.R;
import com.pelvavex.live.util.ZGLDownLoaderManager;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.view.course.CourseFragment;
import com.pelvavex.mini.view.course.CourseTableDetailsActivity;
import com.pelvavex.mini.view.course.TableGroupFragment;
import com.pelvavex.mini.view.course.viewmodel.CourseViewModel;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Job 79: a lesson's playback, watched in the playback room or downloaded for watching offline into files, with its chat. */
@RunWith(RobolectricTestRunner.class)
public class LivePlaybackTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    /** What the downloader reported for the lesson. */
    static class Progress implements ZGLDownLoaderManager.OnZGLProgressListener {
        String done, failed;

        @Override public void onPrepared(String code) { }
        @Override public void onStart(String code) { }
        @Override public void onPaused(String code) { }
        @Override public void onProgress(String code, String progress) { }
        @Override public void onSuccess(String code) { done = code; }
        @Override public void onFailed(String code, String msg) { failed = msg; }
    }

    private static Progress download(String code) {
        Application app = RuntimeEnvironment.getApplication();
        Progress progress = new Progress();
        ZGLDownLoaderManager.getInstance(app).downloadPath(new File(app.getFilesDir(), "live").getPath()).listener(progress).start(code);
        await(() -> progress.done != null || progress.failed != null ? progress : null);
        return progress;
    }

    /** The phone is on Wi-Fi (the player and the downloader ask before using mobile data). */
    private static void onWifi() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void playbackIsDownloadedIntoFiles() throws Exception {
        String segment = server.store.saveFile("seg0.ts", "第一段".getBytes(StandardCharsets.UTF_8));
        server.store.add("live_playbacks", JsonParser.parseString("{\"account\":\"9002\",\"room_num\":\"R9002\",\"room_name\":\"言语理解回放\","
                + "\"room_type\":0,\"video_key\":\"k9002\",\"segments\":[\"" + segment + "\"],\"chats\":[{\"uuid\":\"t1\",\"nickname\":\"李老师\","
                + "\"user_type\":\"teacher\",\"create_time\":\"2026-12-16 09:00:00\",\"time\":5,\"content\":[{\"type\":\"text\",\"data\":\"今天讲言语理解\"}]}]}").getAsJsonObject());

        onWifi();
        Progress progress = download("9002");

        assertEquals("9002", progress.done);
        assertTrue(ZGLDownLoaderManager.getInstance(RuntimeEnvironment.getApplication()).isDownloaded("9002"));
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "live/9002/" + new File(segment).getName());
        assertEquals("第一段", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        // the offline room reads the lesson's chat from the chat file saved beside it, as its chat list does
        LiveClassTest.Chat chat = new LiveClassTest.Chat();
        ZGLChatPresenterImpl presenter = new ZGLChatPresenterImpl(RuntimeEnvironment.getApplication());
        presenter.attachView(chat);
        List<ZGLChatHistoryBean> history = await(() -> {
            presenter.setChatHistoryLocal(true, new File(saved.getParentFile(), "chat_sync.db").getPath());
            presenter.getChatHistoryRefreshData("0", "asc", "9002", 0L);
            return chat.history;
        });
        assertEquals("李老师", history.get(0).nickname);
        assertEquals(5, history.get(0).progressTime);
        assertEquals("今天讲言语理解", history.get(0).content.get(0).data);
    }

    /**
     * Course 2's lesson table as PHONE (who bought it) opens it: signed in on the login page, from the course's row on
     * the main page's study tab; once its group rows are there.
     */
    public static RecyclerView courseLessons(Screens screens, String phone) throws InterruptedException {
        Intent signedIn = signInOnLoginPage(phone);
        // The course bought (the test's own mark: payments stay unpaid).
        server.store.add("mini_owned", JsonParser.parseString("{\"user\":\"" + phone + "\",\"courseId\":\"2\"}").getAsJsonObject());
        MainActivity main = screens.open(MainActivity.class, signedIn);
        CourseFragment study = null;
        for (Fragment f : main.getFragments()) if (f instanceof CourseFragment) study = (CourseFragment) f;
        main.binding.viewPager.setCurrentItem(main.getFragments().indexOf(study));
        CourseViewModel courses = study.getBinding().getViewModel();
        RecyclerView courseList = study.getBinding().recyclerLesson;
        // the ongoing header, then the course
        waitFor(() -> courses.getCourseItems().size() > 1 && rowAt(courseList, 1) != null);
        rowAt(courseList, 1).findViewById(R.id.courseRL).performClick();
        CourseTableDetailsActivity table = screens.openNext(CourseTableDetailsActivity.class);
        RecyclerView lessons = await(() -> table.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TableGroupFragment
                && f.getView() != null).map(f -> ((TableGroupFragment) f).binding.lessonRecyclerView).findFirst().orElse(null));
        waitFor(() -> rowAt(lessons, 1) != null);
        return lessons;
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
        rowAt(lessons, 0).performClick(); // the first group opens its lessons: the past lesson 201 of room 9001
        waitFor(() -> rowAt(lessons, 2) != null);
        rowAt(lessons, 1).findViewById(R.id.lessonRL).performClick();

        ZGLLiveActivity room = screens.openNext(ZGLLiveActivity.class);
        waitFor(() -> room.findViewById(R.id.cover_view) != null);
        TextView title = ((ZGLPlayerCoverView) room.findViewById(R.id.cover_view)).getTitleView().findViewById(R.id.tv_room_name);
        waitFor(() -> "言语理解回放".contentEquals(title.getText()));
        assertTrue(room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ZGLPlayBackChatFragment));
        View screen = room.getWindow().getDecorView();
        waitFor(() -> texts(laidOut(screen)).contains("李老师：先看第一题"));
    }

    @Test
    public void unknownPlaybackHasNothingToDownload() throws Exception {
        Progress progress = download("0000");
        assertEquals("当前没有可下载资源", progress.failed);
    }
}
