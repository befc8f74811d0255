package com.pelvavex.live;

import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.view.ZGLEvaluateDialog;
import com.pelvavex.live.view.ZGLSCTeacherView;
import com.pelvavex.live.view.ZGLScModeNormalView;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/**
 * A small class: the student enters the room from its lesson in the course table, which joins the class's call over MQTT, and goes on stage: the
 * call server authorises the push and the camera's offer (from the WebRTC stand-in) goes to it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSmallClassTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    /** The call server's log of what the app asked, as "type media". */
    private static String calls() {
        StringBuilder b = new StringBuilder();
        synchronized (server.store) { // the call server adds to the log on its own thread
            server.store.list("live_calls").forEach(e -> b.append(e.getAsJsonObject().get("type").getAsString())
                    .append(e.getAsJsonObject().has("media") ? " " + e.getAsJsonObject().get("media").getAsString() : "").append(';'));
        }
        return b.toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the marks drawn as on a phone
    public void studentJoinsTheCallAndGoesOnStage() throws Exception {
        server.store.add("live_rooms", JsonParser.parseString("{\"room_num\":\"R9003\",\"password\":\"9003\",\"room_name\":\"面试小班\","
                + "\"room_type\":1,\"start_time\":\"2026-12-16 19:00:00\",\"end_time\":\"2026-12-16 21:00:00\",\"state\":{\"open\":true},\"files\":[],"
                + "\"teaching_maximum_pusher_count\":{\"max_push\":6}}").getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // the small class's lesson (liveType 4) on air in the student's course, tapped in its course table
        LivePlaybackTest.lessonOnAir(103, "面试小班课", 4, "9003");
        ZGLLiveActivity live = LivePlaybackTest.enterFromCourseTable(screens, "13800000078", "面试小班课");
        assertEquals(ZGLEnumVideoType.SMALLCLASS, live.getIntent().getSerializableExtra("intent_type"));
        // the room connects before it subscribes: a teacher's event reaches it once the broker has its subscription
        waitFor(() -> server.mqtt.subscribed("room/R9003"));

        // the teacher clears the stage: the room takes the class's mode and joins its call
        server.mqtt.publish("room/R9003", "{\"code\":78}");
        waitFor(() -> calls().contains("join"));
        ZGLScModeNormalView normal = live.findViewById(R.id.mode_normal_view);
        // No teacher in the class: the teacher's tile reads 无老师 in full, nothing over it, its mic's mark off beside it.
        ZGLSCTeacherView teacher = normal.mTeacherView;
        assertSame("the tile shows 无老师", live.getDrawable(R.mipmap.zgl_ic_smallclass_empty_t).getConstantState(), teacher.getCallView().getCoverView().mIvState.getDrawable().getConstantState());
        Screens.assertAlone(teacher.getCallView().getCoverView().mIvState);
        assertSame("the teacher's mic starts off", live.getDrawable(R.mipmap.zgl_ic_smallclass_stu_audio_off).getConstantState(), teacher.mIvAudio.getDrawable().getConstantState());
        Screens.assertWordOnImage("the teacher's mic", teacher.mIvAudio);
        Screens.tap(Screens.shownWithText(normal, "上台"));
        waitFor(() -> calls().contains("sdp camera"));

        assertTrue(calls(), calls().matches("join;.*auth;.*sdp camera;.*"));
        assertEquals("上台中", normal.mActionView.mTvActionStage.getText().toString());
        // The mic's mark shows its state from the start: the first tap turns it on and its mark changes.
        Thread.sleep(600); // a user's second tap: the marks' double-tap guard counts the clock's time
        int off = Screens.drawnAt(normal.mActionView.mIvActionAudio, 1, 1);
        Screens.tap(normal.findViewById(R.id.container_audio));
        assertNotEquals("the mic's mark changes on its first tap (now " + normal.mActionView.isAudioEnabled() + ")", off, Screens.drawnAt(normal.mActionView.mIvActionAudio, 1, 1));
        Screens.assertWordOnImage("the mic's mark", normal.mActionView.mIvActionAudio);
    }

    /** The title bar hides a few seconds after the class opens, as a player's controls do; a tap on the video shows it, then 评价 is tapped. */
    private static void tapEvaluate(ZGLLiveActivity live) {
        Screens.tap(((ZGLScModeNormalView) live.findViewById(R.id.mode_normal_view)).mTeacherView.getCallView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the bar slides in
        Screens.tap(Screens.shownWithText(live.findViewById(R.id.container_title_sc), "评价"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone
    public void evaluationOpensFromTheClass45thMinute() throws Exception {
        // a class that begins now: its evaluation opens from its 45th minute
        server.store.add("live_rooms", JsonParser.parseString("{\"room_num\":\"R9004\",\"password\":\"9004\",\"room_name\":\"面试小班\",\"room_type\":1,"
                + "\"start_time\":\"" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\",\"state\":{\"open\":true},\"files\":[]}").getAsJsonObject());
        LivePlaybackTest.lessonOnAir(104, "结构化小班课", 4, "9004");
        ZGLLiveActivity live = LivePlaybackTest.enterFromCourseTable(screens, "13800000079", "结构化小班课");
        waitFor(() -> server.mqtt.subscribed("room/R9004"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(44));
        tapEvaluate(live);
        assertEquals("请在开课45分钟后评价", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); // the 45th minute; the bar has hidden again
        tapEvaluate(live);
        assertTrue("the evaluation opens", ShadowDialog.getLatestDialog() instanceof ZGLEvaluateDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
