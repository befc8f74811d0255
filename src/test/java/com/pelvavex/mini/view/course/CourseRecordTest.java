package com.pelvavex.mini.view.course;

import static com.pelvavex.mini.Koins.get;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.mini.R;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.model.data.RecordEntity;
import com.pelvavex.mini.model.repo.CourseRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 22: a lesson the signed-in user watched shows in the watch history, with how far it was watched. */
@RunWith(RobolectricTestRunner.class)
public class CourseRecordTest extends WithStubServer {
    private static final String PHONE = "13800000002";

    @Test
    public void watchedLessonShowsInHistory() throws Exception {
        signIn(PHONE);
        // The player reports half of lesson 101 (course 1) watched.
        assertEquals(200, get(CourseRepository.class).uploadPlayRecord(new RecordEntity(101, 1800, 900, 1)).blockingGet().getCode());

        CourseRecordActivity screen = Robolectric.buildActivity(CourseRecordActivity.class).setup().get();
        waitFor(() -> screen.binding.recyclerView.getChildCount() > 0);
        TextView lesson = screen.binding.recyclerView.getChildAt(0).findViewById(R.id.lessonNameTv);
        TextView progress = screen.binding.recyclerView.getChildAt(0).findViewById(R.id.progressTv);
        assertEquals("第一讲 公考概况", lesson.getText().toString());
        assertEquals("观看至50%", progress.getText().toString());

        // Replay opens the lesson's room in the live SDK, at the point reached.
        screen.binding.recyclerView.getChildAt(0).findViewById(R.id.replayTv).performClick();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZGLLiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(ZGLEnumVideoType.PLAYBACK, room.getSerializableExtra("intent_type"));
        assertEquals(900L, room.getLongExtra("intent_lasttime", 0));
    }
}
