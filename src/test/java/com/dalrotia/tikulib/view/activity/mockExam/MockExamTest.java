package com.dalrotia.tikulib.view.activity.mockExam;

import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.sdk.activity.TikuSdkMockPageActivity;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import stubserver.StubServer;

/**
 * Job 54: the mock page lists the exam's mock; signing up for it is kept by the server and opens the mock's detail
 * page. Retrofit delivers on the main thread as on a device (see QuestionBankHomeTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class MockExamTest {
    private static final String VM_NAME = System.getProperty("java.vm.name");
    private static StubServer server;

    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(new File("stubs/server/data"), 0);
        System.setProperty("server.url", server.url());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        // The SDK ignores a sign-in within 3 s of the last one (a static, shared by the test classes of this sandbox):
        // the next class signs in afresh.
        java.lang.reflect.Field last = TikuSdkUtil.class.getDeclaredField("exitTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        System.setProperty("java.vm.name", VM_NAME);
    }

    private static View shownView(View root, int id) throws InterruptedException {
        View v = await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            View found = root.findViewById(id);
            return found != null && found.isShown() ? found : null;
        });
        assertNotNull("shows view " + id, v);
        return v;
    }

    @Test
    public void signingUpOpensTheMockDetail() throws Exception {
        server.store.add("users", JsonParser.parseString("{\"userId\":\"u54\",\"telphone\":\"13800000054\"}").getAsJsonObject());
        server.store.add("tiku_user_exams", JsonParser.parseString("{\"id\":\"c54\",\"user_id\":\"u54\",\"exam_id\":\"11\",\"if_default\":1}").getAsJsonObject());
        // Signs in as the app does once its user is known (the SDK ignores a repeat within 3 s, e.g. after another test's).
        assertNotNull(await(() -> {
            TikuSdkUtil.getTokenData("13800000054");
            return "u54".equals(UserInfoUtils.getUserId()) && "11".equals(UserInfoUtils.getExamId()) ? true : null;
        }));

        TikuSdkMockPageActivity mocks = Robolectric.buildActivity(TikuSdkMockPageActivity.class).setup().get();
        shownView(mocks.getWindow().getDecorView(), R.id.shape_btn_join).performClick();

        assertNotNull(await(() -> server.store.find("tiku_mock_signups", "user_id", "u54")));
        assertEquals("7010", server.store.find("tiku_mock_signups", "user_id", "u54").get("mock_sub_id").getAsString());
        Intent started = await(() -> shadowOf(mocks).getNextStartedActivity());
        assertNotNull(started);
        assertEquals(MockExamDetailActivity.class.getName(), started.getComponent().getClassName());
        MockExamDetailActivity detail = Robolectric.buildActivity(MockExamDetailActivity.class, started).setup().get();
        assertNotNull(await(() -> "国考全真模考".contentEquals(detail.tvMockDetailTitle.getText()) ? true : null));
    }
}
