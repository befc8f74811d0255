package com.dalrotia.tikulib.view.activity.mockExam;

import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrotia.evrara.ui.CoverForMockExamActivity;
import com.dalrotia.practice.activity.MockPaperAnswerCard;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.activity.report.MockReportActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.exam.cover.MockPaperObjectiveCoverPresenter;
import stubserver.StubServer;

/**
 * Job 54: the mock page lists the exam's mock; signing up for it is kept by the server and opens the mock's detail
 * page, which offers to start the subject; its cover, once the exam clock runs, opens the answering page; the answers
 * are handed in from the answer sheet, and the detail page then opens the report with the score the server computed.
 * Retrofit delivers on the main thread as on a device (see QuestionBankHomeTest).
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
        // ARouter keeps the Application it was started with (a static of this sandbox, too): the next class starts it afresh.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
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

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View shown(View root, String text) {
        View v = await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return withText(root, text);
        });
        assertNotNull("shows " + text, v);
        return v;
    }

    /** The view showing TEXT in the dialog shown last. */
    private static View inDialog(String text) {
        View v = await(() -> ShadowDialog.getLatestDialog() == null ? null : withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        assertNotNull("a dialog shows " + text, v);
        return v;
    }

    /** The next activity of TYPE started (the pages between, such as a first-use guide, are passed over). */
    private static <A extends Activity> A next(Class<A> type) {
        Intent started = await(() -> {
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null; i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (type.getName().equals(i.getComponent().getClassName())) return i;
            }
            return null;
        });
        assertNotNull(type.getSimpleName() + " opens", started);
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void mockIsSignedUpForSatAndReported() throws Exception {
        server.store.add("users", JsonParser.parseString("{\"userId\":\"u54\",\"telphone\":\"13800000054\"}").getAsJsonObject());
        server.store.add("tiku_user_exams", JsonParser.parseString("{\"id\":\"c54\",\"user_id\":\"u54\",\"exam_id\":\"11\",\"if_default\":1}").getAsJsonObject());
        // The answering page opens by its ARouter route (see RealPaperTest).
        ARouter.init(RuntimeEnvironment.getApplication());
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

        // The subject is open: the page asks to start it, and starting joins it (a record kept by the server).
        inDialog("start_mock_exam").performClick();
        CoverForMockExamActivity cover = next(CoverForMockExamActivity.class);
        assertNotNull(await(() -> ((MockPaperObjectiveCoverPresenter) cover.presenter).timerRunning ? true : null));
        cover.doExerciseLayout.performClick();

        PracticeActivity practice = next(PracticeActivity.class);
        shown(practice.getWindow().getDecorView(), "《劝学》").performClick();
        assertNotNull(await(() -> practice.viewPager.getCurrentItem() == 1 ? true : null));
        shown(practice.getWindow().getDecorView(), "24").performClick();
        assertNotNull(await(() -> practice.viewPager.getCurrentItem() == 2 ? true : null));
        practice.answerCardRl.performClick();

        MockPaperAnswerCard card = next(MockPaperAnswerCard.class);
        shown(card.getWindow().getDecorView(), "判断题");
        card.findViewById(R.id.submit_pager).performClick();
        inDialog("submit paper").performClick();
        assertNotNull(await(() -> "score later publish".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())) ? true : null));

        // Back on the detail page the subject offers its report: 9001 right (2 points of 12), 9002 wrong.
        MockExamDetailActivity again = Robolectric.buildActivity(MockExamDetailActivity.class, started).setup().get();
        shown(again.getWindow().getDecorView(), "see_report").performClick();
        MockReportActivity report = next(MockReportActivity.class);
        shown(report.getWindow().getDecorView(), "/12.0");
        shown(report.getWindow().getDecorView(), "1/6");
        assertEquals("2.0", report.mockReportHeader.binding.tvReportCardScoreName.getText().toString());
    }
}
