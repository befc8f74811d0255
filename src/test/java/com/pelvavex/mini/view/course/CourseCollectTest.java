package com.pelvavex.mini.view.course;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonParser;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.model.data.LoginInfo;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A collection course offers its courses as specs; choosing the free one signs the user up and goes to the
 * study tab. Nothing in the program opens the collection page, so the test starts it directly.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseCollectTest extends WithStubServer {
    private static final String PHONE = "13800000010";

    @BeforeClass
    public static void addServerData() throws Exception {
        server.store.add("mini_courses", JsonParser.parseString("{\"courseId\": 4, \"courseName\": \"公考全程合集\", \"salePrice\": 0,"
                + " \"specsJson\": \"[{\\\"courseId\\\": 1, \\\"courseName\\\": \\\"公考入门公开课\\\"}]\"}").getAsJsonObject());
    }

    @Test
    public void choosingTheFreeSpecSignsUp() {
        LoginInfo info = signIn(PHONE);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseCollectActivity.class)
                .putExtra(IntentKeys.courseIdKey, 4).putExtra("intent_isRecorded", 3);
        CourseCollectActivity collection = Robolectric.buildActivity(CourseCollectActivity.class, open).setup().get();
        waitFor(() -> "公考全程合集".equals(collection.binding.lessonName.getText().toString().trim()));
        tap(collection.binding.tvBuy);
        AlertDialog specs = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(specs);
        assertEquals("公考入门公开课", specs.getListView().getAdapter().getItem(0));
        tap(shown(specs.getWindow().getDecorView(), "公考入门公开课"));

        Intent study = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(study);
        assertEquals(MainActivity.class.getName(), study.getComponent().getClassName());
        assertEquals(3, study.getIntExtra(IntentKeys.MainPageIndexExtra, 0));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.store.find("mini_owned", "user", server.accounts.userOf(info.getToken())));
    }
}
