package com.dalrotia.tikulib.view.activity.pellemex;

import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.OpenLessonBean;

import com.google.gson.JsonObject;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.util.PelvavexLiveSDK;
import com.pelvavex.mini.WithQuestionBank;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubserver.MiniRoutes;

/**
 * Job 71, the mall's bought courses: goods of a paid order show in "my courses", with their live lesson on top.
 * Job 72: the live lesson on now opens the live room with the room's code, given only for goods the user bought.
 * Job 70: a bought course's "open a lesson by oneself" section lets the user pick a lesson of its tree and open it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMallCourseTest extends WithQuestionBank {
    private static void order(String user, String orderNum) {
        JsonObject o = new JsonObject();
        o.addProperty("orderNum", orderNum);
        o.addProperty("user", user);
        o.addProperty("goods_id", "G1");
        o.addProperty("title", "行测系统班（直播）");
        o.addProperty("status", 0);
        server.store.add("mall_orders", o);
    }

    @Test
    public void boughtCourseShowsAndItsLiveOpensTheRoom() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        JsonObject room = server.store.find("live_rooms", "room_num", "R9001");
        room.addProperty("start_time", f.format(new Date(System.currentTimeMillis() - 600_000)));
        room.addProperty("end_time", f.format(new Date(System.currentTimeMillis() + 3_600_000)));
        PelvavexLiveSDK.init(RuntimeEnvironment.getApplication(), false);

        signInToQuestionBank("u71", "13800000071", null);
        order("u71", "P71");
        MiniRoutes.markPaid(server, "P71");
        MyCourseActivity screen = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        waitFor(() -> screen.mMyOpenCourseAdapter.getData().size() == 1 && screen.mUnOpenCourseList.size() == 1);
        assertEquals("行测系统班（直播）", screen.mMyOpenCourseAdapter.getData().get(0).getName());
        assertEquals("言语理解", screen.mUnOpenCourseList.get(0).getName());

        screen.onLiveItemClick(screen.mUnOpenCourseList.get(0));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent live = shadowOf(screen).getNextStartedActivity();
        assertEquals(ZGLLiveActivity.class.getName(), live.getComponent().getClassName());

        // Another user who bought nothing gets no room code.
        signInToQuestionBank("u72", "13800000072", null);
        screen.onLiveItemClick(screen.mUnOpenCourseList.get(0));
        waitFor(() -> "未购买该课程".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void boughtCourseOpensALessonOfItsTree() throws Exception {
        signInToQuestionBank("u70", "13800000070", null);
        order("u70", "P70");
        MiniRoutes.markPaid(server, "P70");
        MyCourseActivity screen = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        waitFor(() -> screen.mMyOpenCourseAdapter.getData().size() == 1);
        laidOut(screen.recyclerView);
        screen.recyclerView.getChildAt(screen.recyclerView.getChildCount() - 1).performClick();
        waitFor(() -> screen.sheetDialog != null && screen.sheetDialog.isShowing());
        RecyclerView nodes = screen.sheetDialog.findViewById(R.id.dialog_recyclerview);
        BaseQuickAdapter<?, ?> sections = (BaseQuickAdapter<?, ?>) nodes.getAdapter();
        sections.getOnItemClickListener().onItemClick(sections, null, 1); // a tap on the section's node "选择开课"
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OpenLessonActivity.class.getName(), next.getComponent().getClassName());

        OpenLessonActivity open = Robolectric.buildActivity(OpenLessonActivity.class, next).setup().get();
        waitFor(() -> open.lessonList != null);
        OpenLessonBean parent = open.lessonList.get(0);
        open.setSelectedLesson(parent);
        assertFalse(open.btnOpenLesson.isEnabled()); // a lesson with lessons under it can't be opened
        open.setSelectedLesson(parent.getChildren().get(1));
        assertEquals("言语理解/逻辑填空", open.mSelectLesson.getText().toString());
        open.btnOpenLesson.performClick();
        waitFor(open::isFinishing);
        assertEquals("L12", server.store.find("mall_opened", "user", "u70").get("coding").getAsString());
        waitFor(() -> screen.refreshLayout.getState() != RefreshState.None); // my courses reload
    }
}
