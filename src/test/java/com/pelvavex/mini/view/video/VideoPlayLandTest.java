package com.pelvavex.mini.view.video;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemCourseTableDetailChildBinding;
import com.pelvavex.mini.view.course.CourseFragment;
import com.pelvavex.mini.view.course.CourseTableDetailsActivity;
import com.pelvavex.mini.view.course.TableGroupFragment;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.widget.CustomVideoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * A recorded lesson of the course table plays in the landscape player, from where it was left, and the player
 * reports how far it was watched, and at its end that it was watched whole.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayLandTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000021";

    @Test
    public void recordedLessonPlaysFromWhereItWasLeftAndReportsProgress() throws Exception {
        // The user owns course 1 and watched ten minutes of its lesson 101 before.
        ownsCourse(PHONE, 1);
        watched(PHONE, 101, 1, 600, 1800, System.currentTimeMillis());
        MainActivity main = screens.open(MainActivity.class, signInOnLoginPage(PHONE));
        CourseFragment tab = (CourseFragment) main.getFragments().stream().filter(f -> f instanceof CourseFragment).findFirst().get();
        tap(main.findViewById(com.pelvavex.mini.R.id.mainTabStudy));
        RecyclerView courseList = tab.getBinding().recyclerLesson;
        View course = await(() -> tab.getBinding().getViewModel().getCourseItems().size() > 1 ? rowAt(courseList, 1) : null);
        assertNotNull(course);
        tap(course.findViewById(com.pelvavex.mini.R.id.courseRL));
        CourseTableDetailsActivity table = screens.openNext(CourseTableDetailsActivity.class);
        // The course has materials: its lessons are on the table's first tab.
        View lesson = await(() -> {
            for (androidx.fragment.app.Fragment f : table.getSupportFragmentManager().getFragments())
                if (f instanceof TableGroupFragment && f.getView() != null && table.binding.getViewModel().getMList().size() > 0)
                    return rowAt(((TableGroupFragment) f).binding.lessonRecyclerView, 0);
            return null;
        });
        assertNotNull(lesson);
        ItemCourseTableDetailChildBinding row = DataBindingUtil.getBinding(lesson);
        tap(row.lessonRl);

        // The table hands the player the video's address (from the video library) and the point reached.
        ActivityController<VideoPlayLandActivity> player = screens.controllerOf(screens.openNext(VideoPlayLandActivity.class));
        Intent play = player.get().getIntent();
        assertEquals(server.url() + "video/v101.m3u8", play.getStringExtra("intent_url"));
        assertEquals(600L, play.getLongExtra("intent_extra_from", 0));
        CustomVideoView video = (CustomVideoView) player.get().binding.container.getChildAt(0);
        waitFor(video::isPlaying);
        assertTrue(video.getCurrentPosition() >= 600_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Leaving the player reports the point reached to the server's watch record.
        player.pause();
        JsonObject watched = await(() -> {
            JsonObject w = server.store.find("mini_watch", "lessonId", "101");
            return w != null && w.get("playedSec").getAsLong() >= 630 ? w : null;
        });
        assertNotNull(watched);
        assertEquals("1", watched.get("courseId").getAsString());

        // Back in the player, the lesson plays on to its end (30 minutes): the player reports it watched whole and closes.
        player.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        waitFor(player.get()::isFinishing);
        JsonObject ended = await(() -> {
            JsonObject w = server.store.find("mini_watch", "lessonId", "101");
            return w.get("playedSec").getAsLong() == 1800 ? w : null;
        });
        assertNotNull(ended);
    }

    /** A lesson a day and a minute long: its row in the table says so, minutes and seconds included. */
    @Test
    public void lessonOfADayShowsItsMinutesAndSeconds() throws Exception {
        JsonObject lesson = server.store.find("mini_lessons", "lessonId", "101");
        lesson.addProperty("videoLength", 86465);
        try {
            ownsCourse("13800000022", 1);
            MainActivity main = screens.open(MainActivity.class, signInOnLoginPage("13800000022"));
            CourseFragment tab = (CourseFragment) main.getFragments().stream().filter(f -> f instanceof CourseFragment).findFirst().get();
            tap(main.findViewById(com.pelvavex.mini.R.id.mainTabStudy));
            tap(await(() -> tab.getBinding().getViewModel().getCourseItems().size() > 1 ? rowAt(tab.getBinding().recyclerLesson, 1) : null).findViewById(com.pelvavex.mini.R.id.courseRL));
            CourseTableDetailsActivity table = screens.openNext(CourseTableDetailsActivity.class);
            View row = await(() -> {
                for (androidx.fragment.app.Fragment f : table.getSupportFragmentManager().getFragments())
                    if (f instanceof TableGroupFragment && f.getView() != null && table.binding.getViewModel().getMList().size() > 0)
                        return rowAt(((TableGroupFragment) f).binding.lessonRecyclerView, 0);
                return null;
            });
            assertEquals("1天1分5秒", ((ItemCourseTableDetailChildBinding) DataBindingUtil.getBinding(row)).weekTime.getText().toString());
        } finally {
            lesson.addProperty("videoLength", 1800);
        }
    }
}
