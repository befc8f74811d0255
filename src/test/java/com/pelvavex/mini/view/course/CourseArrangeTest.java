package com.pelvavex.mini.view.course;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.CourseArrangeActivityBindingImpl;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.view.video.VideoPlayLandActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A recorded course's schedule shows the course and its lessons; a lesson opens the player. Nothing in the
 * program opens the schedule, so the test starts it directly.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseArrangeTest extends WithStubServer {
    private static final String PHONE = "13800000013";

    @Test
    public void scheduleShowsTheLessonsAndALessonPlays() {
        signIn(PHONE);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseArrangeActivity.class).putExtra(IntentKeys.courseIdKey, 1);
        CourseArrangeActivity schedule = Robolectric.buildActivity(CourseArrangeActivity.class, open).setup().get();
        CourseArrangeActivityBindingImpl page = (CourseArrangeActivityBindingImpl) schedule.binding;
        waitFor(() -> "公考入门公开课".equals(page.courseNameTv.getText().toString()));
        // One group: an empty header, then its lesson.
        RecyclerView lessons = page.recyclerView;
        View row = await(() -> {
            lessons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            lessons.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = lessons.findViewHolderForAdapterPosition(1);
            return holder == null ? null : holder.itemView;
        });
        assertNotNull(row);
        assertEquals("第一讲 公考概况", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        tap(row);

        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayLandActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(101, play.getIntExtra(IntentKeys.lessonIdKey, 0));
    }
}
