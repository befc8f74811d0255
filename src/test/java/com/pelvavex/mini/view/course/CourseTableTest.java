package com.pelvavex.mini.view.course;

import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Screens.texts;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.Waits;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemCourseTableDetailChildBinding;
import com.pelvavex.mini.databinding.ItemCourseTableDetailChildrenGroupBinding;
import com.pelvavex.mini.view.course.viewmodel.CourseTableChildItemWrapper;
import com.pelvavex.mini.view.course.viewmodel.CourseViewModel;
import com.pelvavex.mini.view.main.MainActivity;
import material.MaterialItem;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A course of the study tab opens its lesson table (its groups, their lessons, its materials); a lesson on air there opens its live room. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // bitmaps decoded as on a phone (the legacy mode makes one of any resource)
public class CourseTableTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000019";

    @BeforeClass
    public static void addServerData() throws Exception {
        // A lesson of course 2's second group on air now (the server tells its state from its times).
        JsonObject live = new JsonObject();
        live.addProperty("lessonId", 203);
        live.addProperty("courseId", "2");
        live.addProperty("lessonName", "直播答疑");
        live.addProperty("liveType", 3);
        live.addProperty("roomId", "9102");
        live.addProperty("startTime", System.currentTimeMillis() - 600_000L);
        live.addProperty("endTime", System.currentTimeMillis() + 3_600_000L);
        live.addProperty("groupId", 2);
        live.addProperty("groupName", "强化阶段");
        live.addProperty("videoYn", 0);
        server.store.add("mini_lessons", live);
        // Fifteen more files of course 2: sixteen, one more than a page.
        for (int id = 31; id <= 45; id++)
            server.store.add("mini_data", JsonParser.parseString("{\"id\": " + id + ", \"courseId\": 2, \"fileName\": \"资料" + id
                    + ".pdf\", \"fileType\": \"pdf\", \"fileUrl\": \"files/xingce-handout.pdf\"}").getAsJsonObject());
    }

    /** The fragment of TYPE in the table's pager, once its view is there. */
    private static <F extends Fragment> F page(CourseTableDetailsActivity table, Class<F> type) throws InterruptedException {
        return await(() -> {
            for (Fragment f : table.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            return null;
        });
    }

    @Test
    public void courseOpensItsGroupsAndMaterialsAndLiveLessonOpensRoom() throws Exception {
        Intent signedIn = signInOnLoginPage(PHONE);
        // The course bought (the test's own mark: payments stay unpaid).
        ownsCourse(PHONE, 2);

        MainActivity main = screens.open(MainActivity.class, signedIn);
        tap(main.findViewById(R.id.mainTabStudy));
        CourseFragment tab = null;
        for (Fragment f : main.getFragments()) if (f instanceof CourseFragment) tab = (CourseFragment) f;
        assertNotNull(tab);
        CourseViewModel courses = tab.getBinding().getViewModel();
        RecyclerView courseList = tab.getBinding().recyclerLesson;
        // The ongoing header, then the course.
        waitFor(() -> courses.getCourseItems().size() > 1 && rowAt(courseList, 1) != null);
        tap(rowAt(courseList, 1).findViewById(R.id.courseRL));
        CourseTableDetailsActivity table = screens.openNext(CourseTableDetailsActivity.class);
        // The whole screen lays out (its tab strip's indicator draws a bitmap).
        laidOut(table.getWindow().getDecorView());
        assertEquals("行测系统班", table.binding.getViewModel().getMCourseName().get());
        // The course has materials: its lessons are on the first tab, its groups listed by name.
        RecyclerView lessons = page(table, TableGroupFragment.class).binding.lessonRecyclerView;
        waitFor(() -> table.binding.getViewModel().getMList().size() == 2 && rowAt(lessons, 1) != null);
        assertEquals(3, table.binding.getViewModel().getMCourseInfo().getGroupList().get(0).getCourseHour());
        // One 下载 shows, the tab bar's (the list without tabs holds the other and is hidden).
        assertEquals(1, texts(table.getWindow().getDecorView()).split("下载\\|", -1).length - 1);
        ItemCourseTableDetailChildrenGroupBinding first = DataBindingUtil.getBinding(rowAt(lessons, 0));
        ItemCourseTableDetailChildrenGroupBinding second = DataBindingUtil.getBinding(rowAt(lessons, 1));
        assertEquals("基础阶段", first.groupNameTv.getText().toString());
        assertEquals("强化阶段", second.groupNameTv.getText().toString());

        // The second group opens its own lessons only.
        tap(second.groupLayout);
        waitFor(() -> table.binding.getViewModel().getMList().size() == 4 && rowAt(lessons, 3) != null);
        CourseTableChildItemWrapper replay = (CourseTableChildItemWrapper) table.binding.getViewModel().getMList().get(2);
        CourseTableChildItemWrapper onAir = (CourseTableChildItemWrapper) table.binding.getViewModel().getMList().get(3);
        assertEquals("数量关系", replay.getLessonName());
        assertEquals(3, replay.getStatus());
        assertEquals("直播答疑", onAir.getLessonName());
        assertEquals(2, onAir.getStatus());
        ItemCourseTableDetailChildBinding row = DataBindingUtil.getBinding(rowAt(lessons, 3));
        assertEquals("直播答疑", row.tvTitle.getText().toString());
        // Each lesson's flag says its state in a word, the lesson on air's and the replay's each on a ground of its own.
        int replayFlag = Screens.assertWordOnImage("the replay's flag", ((ItemCourseTableDetailChildBinding) DataBindingUtil.getBinding(rowAt(lessons, 2))).flagIv);
        row = DataBindingUtil.getBinding(rowAt(lessons, 3));
        int onAirFlag = Screens.assertWordOnImage("the on-air lesson's flag", row.flagIv);
        assertTrue("the on-air and the replay flags both on " + Integer.toHexString(onAirFlag), onAirFlag != replayFlag);

        // The group closes (its lessons go) and opens again (its lessons listed once).
        tap(second.groupLayout);
        waitFor(() -> table.binding.getViewModel().getMList().size() == 2);
        tap(second.groupLayout);
        waitFor(() -> table.binding.getViewModel().getMList().size() == 4 && rowAt(lessons, 3) != null);
        row = DataBindingUtil.getBinding(rowAt(lessons, 3));

        // The lesson on air enters its live room in the live SDK.
        tap(row.lessonRl);
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZGLLiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(ZGLEnumVideoType.LIVE, room.getSerializableExtra("intent_type"));

        // The 资料 tab lists the course's file.
        tap(Waits.shown(table, "资料"));
        TableMaterialFragment materials = page(table, TableMaterialFragment.class);
        waitFor(() -> texts(laidOut(materials.getView())).contains("行测讲义.pdf"));
        assertTrue(texts(materials.getView()).contains("行测讲义.pdf"));
        // Dragged up to the list's end (a finger near the screen's foot), the second page comes under the first.
        RecyclerView files = materials.binding.recyclerView;
        int[] at = new int[2];
        for (int i = 0; i < 5 && materials.binding.getViewModel().getMMaterielList().size() < 16; i++) {
            files.getLocationInWindow(at);
            Screens.drag(files, 1800 - at[1], -1200);
        }
        waitFor(() -> materials.binding.getViewModel().getMMaterielList().size() == 16);
        assertEquals("行测讲义.pdf", ((MaterialItem) materials.binding.getViewModel().getMMaterielList().get(0)).getFileName());
    }
}
