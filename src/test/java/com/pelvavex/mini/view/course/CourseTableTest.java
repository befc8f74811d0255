package com.pelvavex.mini.view.course;

import static com.pelvavex.mini.Koins.get;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.mini.R;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemCourseTableDetailChildBinding;
import com.pelvavex.mini.model.repo.CourseRepository;
import com.pelvavex.mini.view.course.viewmodel.CourseTableChildItemWrapper;
import com.pelvavex.mini.view.course.viewmodel.CourseViewModel;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 19 and 20: a course of the study tab opens its lesson table; a lesson on air there opens its live room. */
@RunWith(RobolectricTestRunner.class)
public class CourseTableTest extends WithStubServer {
    private static final String PHONE = "13800000019";

    @BeforeClass
    public static void addServerData() throws Exception {
        // A lesson of course 1 on air now (the server tells its state from its times).
        JsonObject live = new JsonObject();
        live.addProperty("lessonId", 102);
        live.addProperty("courseId", "1");
        live.addProperty("lessonName", "第二讲 直播答疑");
        live.addProperty("liveType", 3);
        live.addProperty("roomId", "9102");
        live.addProperty("startTime", System.currentTimeMillis() - 600_000L);
        live.addProperty("endTime", System.currentTimeMillis() + 3_600_000L);
        live.addProperty("groupId", 1);
        live.addProperty("groupName", "全部课节");
        live.addProperty("videoYn", 0);
        server.store.add("mini_lessons", live);
    }

    @Test
    public void courseOpensLessonTableAndLiveLessonOpensRoom() throws Exception {
        signIn(PHONE);
        assertEquals(200, get(CourseRepository.class).createOrder(1, "", 0, "", "0").blockingGet().getCode());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CourseFragment tab = null;
        for (Fragment f : main.getFragments()) {
            if (f instanceof CourseFragment) {
                main.binding.viewPager.setCurrentItem(main.getFragments().indexOf(f));
                tab = (CourseFragment) f;
            }
        }
        assertNotNull(tab);
        CourseViewModel courses = tab.getBinding().getViewModel();
        RecyclerView courseList = tab.getBinding().recyclerLesson;
        // The ongoing header, then the course.
        waitFor(() -> courses.getCourseItems().size() > 1 && rowAt(courseList, 1) != null);
        rowAt(courseList, 1).findViewById(R.id.courseRL).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseTableDetailsActivity.class.getName(), open.getComponent().getClassName());

        CourseTableDetailsActivity table = Robolectric.buildActivity(CourseTableDetailsActivity.class, open).setup().get();
        assertEquals("公考入门公开课", table.binding.getViewModel().getMCourseName().get());
        RecyclerView lessons = table.binding.recyclerView;
        waitFor(() -> table.binding.getViewModel().getMList().size() == 2 && rowAt(lessons, 1) != null);
        CourseTableChildItemWrapper replay = (CourseTableChildItemWrapper) table.binding.getViewModel().getMList().get(0);
        CourseTableChildItemWrapper onAir = (CourseTableChildItemWrapper) table.binding.getViewModel().getMList().get(1);
        assertEquals("第一讲 公考概况", replay.getLessonName());
        assertEquals(3, replay.getStatus());
        assertEquals("第二讲 直播答疑", onAir.getLessonName());
        assertEquals(2, onAir.getStatus());
        ItemCourseTableDetailChildBinding row = DataBindingUtil.getBinding(rowAt(lessons, 1));
        assertEquals("第二讲 直播答疑", row.tvTitle.getText().toString());

        // The lesson on air enters its live room in the live SDK.
        row.lessonRl.performClick();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZGLLiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(ZGLEnumVideoType.LIVE, room.getSerializableExtra("intent_type"));
    }
}
