package com.pelvavex.mini.view.course;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.view.video.VideoPlayLandActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A lesson the signed-in user watched shows in the watch history (Mine → 学习记录), with how far it was watched, and plays again from there. */
@RunWith(RobolectricTestRunner.class)
public class CourseRecordTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000002";

    @Test
    public void watchedLessonShowsInHistory() throws Exception {
        // The user watched lesson 201 (course 2, a live lesson of room 9001), then half of lesson 101 (course 1, recorded).
        long now = System.currentTimeMillis();
        watched(PHONE, 201, 2, 600, 3600, now - 60_000);
        watched(PHONE, 101, 1, 900, 1800, now);

        tap(signedInMine(screens, PHONE).binding.learningLayout);
        CourseRecordActivity screen = screens.openNext(CourseRecordActivity.class);
        RecyclerView list = screen.binding.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        TextView lesson = rowAt(list, 0).findViewById(R.id.lessonNameTv);
        TextView progress = rowAt(list, 0).findViewById(R.id.progressTv);
        assertEquals("第一讲 公考概况", lesson.getText().toString());
        assertEquals("观看至50%", progress.getText().toString());

        // Replay of the recorded lesson plays its video in the landscape player, at the point reached.
        tap(rowAt(list, 0).findViewById(R.id.replayTv));
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayLandActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(server.url() + "video/v101.m3u8", play.getStringExtra(IntentKeys.UrlKey));
        assertEquals(900L, play.getLongExtra("intent_extra_from", 0));

        // Replay of the live lesson opens its room in the live SDK, at the point reached.
        tap(rowAt(list, 1).findViewById(R.id.replayTv));
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZGLLiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(ZGLEnumVideoType.PLAYBACK, room.getSerializableExtra("intent_type"));
        assertEquals(600L, room.getLongExtra("intent_lasttime", 0));
    }
}
