package com.pelvavex.live;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonParser;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.biz.smallclass.ui.ZGLScChatImplFragment;
import com.pelvavex.live.view.ZGLScModeNormalView;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A small class: its chat, as the teacher mutes the room. */
@RunWith(RobolectricTestRunner.class)
public class LiveSmallClassChatTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    /** Muted by the teacher, the student stays muted when the teacher then turns the speaking interval off. */
    @Test
    public void muteStaysWhenTheIntervalIsTurnedOff() throws Exception {
        server.store.add("live_rooms", JsonParser.parseString("{\"room_num\":\"R9003\",\"password\":\"9003\",\"room_name\":\"面试小班\","
                + "\"room_type\":1,\"start_time\":\"2026-12-16 19:00:00\",\"end_time\":\"2026-12-16 21:00:00\",\"state\":{\"open\":true},\"files\":[],"
                + "\"teaching_maximum_pusher_count\":{\"max_push\":6}}").getAsJsonObject());
        LivePlaybackTest.lessonOnAir(103, "面试小班课", 4, "9003");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ZGLLiveActivity live = LivePlaybackTest.enterFromCourseTable(screens, "13800000079", "面试小班课");
        waitFor(() -> server.mqtt.subscribed("room/R9003"));
        // the student opens the chat by tapping the bottom input
        Screens.tap(((ZGLScModeNormalView) live.findViewById(R.id.mode_normal_view)).mSCInputView.findViewById(R.id.et_msg));
        ZGLScChatImplFragment chat = await(() -> chatOf(live.getSupportFragmentManager()));
        assertNotNull(chat);
        EditText input = chat.getInputView().getEditText();

        server.mqtt.publish("room/R9003", "{\"code\":27,\"data\":{\"banned\":true}}");
        waitFor(() -> !input.isEnabled());
        server.mqtt.publish("room/R9003", "{\"code\":32,\"data\":{\"banned_time\":0}}");
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse("the muted input opened again", input.isEnabled());
        }
        assertEquals(live.getString(R.string.zgl_ban_chat_all), input.getText().toString());
    }

    /** The small class's chat, once it is there. */
    private static ZGLScChatImplFragment chatOf(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ZGLScChatImplFragment && f.getView() != null) return (ZGLScChatImplFragment) f;
            ZGLScChatImplFragment inner = chatOf(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
