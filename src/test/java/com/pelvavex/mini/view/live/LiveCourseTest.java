package com.pelvavex.mini.view.live;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemLiveCourseBinding;
import com.pelvavex.mini.databinding.ItemLiveTitleBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

/** From the live-lesson list (nothing in the program opens it: started directly): today's lesson on air opens its live room. */
@RunWith(RobolectricTestRunner.class)
public class LiveCourseTest extends WithStubServer {
    private static final String PHONE = "13800000020";

    @BeforeClass
    public static void addServerData() throws Exception {
        // A lesson of course 1 on air now.
        JsonObject live = new JsonObject();
        live.addProperty("lessonId", 102);
        live.addProperty("courseId", "1");
        live.addProperty("lessonName", "第二讲 直播答疑");
        live.addProperty("liveType", 3);
        live.addProperty("roomId", "9102");
        // Begun up to ten minutes ago, but today: the list holds today's and later lessons.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        live.addProperty("startTime", Math.max(System.currentTimeMillis() - 600_000L, today.getTimeInMillis()));
        live.addProperty("endTime", System.currentTimeMillis() + 3_600_000L);
        server.store.add("mini_lessons", live);
    }

    @Test
    public void todaysLessonOnAirOpensItsRoom() {
        signIn(PHONE);

        LiveCourseActivity activity = Robolectric.buildActivity(LiveCourseActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // Today's title, then its lesson.
        waitFor(() -> rowAt(list, 1) != null);
        ItemLiveTitleBinding title = DataBindingUtil.getBinding(rowAt(list, 0));
        assertEquals("今天", title.titleText.getText().toString());
        ItemLiveCourseBinding row = DataBindingUtil.getBinding(rowAt(list, 1));
        assertEquals("第二讲 直播答疑", row.titleTV.getText().toString());
        assertEquals(View.GONE, row.bookTV.getVisibility());

        // The room needs the camera and the microphone: the tap asks for them, and the room opens once they are granted.
        Screens.installApp("org.robolectric.permissioncontroller", new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS));
        tap(row.itemLL);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZGLLiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(ZGLEnumVideoType.LIVE, room.getSerializableExtra("intent_type"));
    }
}
