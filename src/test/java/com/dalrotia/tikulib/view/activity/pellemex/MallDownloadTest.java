package com.dalrotia.tikulib.view.activity.pellemex;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.fragment.pellemex.BaseCourseListFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.download.DownloadUtils;
import stubserver.MiniRoutes;

/**
 * Job 73: a lesson of a bought course of the older mall is downloaded from the course's catalogue, reached from "my
 * courses". Its row in the download list (TLocalDownLoadActivity) is kept in ObjectBox, which tests do not open: the
 * test ends at the downloaded file. Retrofit delivers on the main thread as on a device (see QuestionBankHomeTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class MallDownloadTest extends WithStubServer {
    private static final String VM_NAME = System.getProperty("java.vm.name");

    @Rule
    public final Screens screens = new Screens();

    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void restoreVmName() {
        System.setProperty("java.vm.name", VM_NAME);
    }

    /** Confirming a download on mobile data is remembered (a static) for the next download: the next test asks again. */
    @After
    public void resetDownloadPrompt() {
        DownloadUtils.downloadRunning = false;
    }

    private static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void boughtLessonIsDownloadedFromItsCatalogue() throws Exception {
        server.store.add("users", JsonParser.parseString("{\"userId\":\"u73\",\"telphone\":\"13800000073\"}").getAsJsonObject());
        Thread.sleep(3100); // the question bank takes one sign-in per 3 s
        TikuSdkUtil.getTokenData("13800000073");
        waitFor(() -> !TextUtils.isEmpty(UserInfoUtils.getAuthCode()) && "13800000073".equals(UserInfoUtils.getPhone()));
        JsonObject order = JsonParser.parseString("{\"orderNum\":\"P73\",\"user\":\"u73\",\"goods_id\":\"G2\",\"title\":\"申论录播课\",\"status\":0}").getAsJsonObject();
        server.store.add("mall_orders", order);
        MiniRoutes.markPaid(server, "P73");

        MyCourseActivity mine = screens.open(MyCourseActivity.class, null);
        waitFor(() -> mine.mMyOpenCourseAdapter.getData().size() == 1);
        layout(mine.recyclerView);
        mine.recyclerView.getChildAt(mine.recyclerView.getChildCount() - 1).performClick();
        Intent next = await(() -> shadowOf(mine).getNextStartedActivity());
        assertEquals(CourseListActivity.class.getName(), next.getComponent().getClassName());

        CourseListActivity course = screens.open(CourseListActivity.class, next);
        BaseCourseListFragment catalogue = (BaseCourseListFragment) course.getSupportFragmentManager().findFragmentById(R.id.fl_you_ke_course_content);
        waitFor(() -> catalogue.getDataList().size() == 2);
        CourseListBean lesson = catalogue.getDataList().get(1); // under its chapter's header
        assertEquals("归纳概括", lesson.getName());
        catalogue.downloadAll.performClick();
        catalogue.recyclerView.scrollToPosition(1);
        layout(catalogue.recyclerView);
        catalogue.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_select_download).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        catalogue.downloadExecute.performClick();
        catalogue.customDialog.okView.performClick(); // on mobile data the user confirms
        DownloadTask file = await(() -> {
            DownloadTask t = OkDownload.getInstance().getTask(lesson.getDownloadUrl());
            return t != null && t.progress.status == Progress.FINISH ? t : null;
        });
        assertEquals("video V21.mp4", new String(Files.readAllBytes(new File(file.progress.filePath).toPath()), StandardCharsets.UTF_8));
        file.remove(true);
    }
}
