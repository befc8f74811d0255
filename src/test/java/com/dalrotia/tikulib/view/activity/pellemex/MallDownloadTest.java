package com.dalrotia.tikulib.view.activity.pellemex;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;


import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.view.fragment.pellemex.BaseCourseListFragment;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.pelvavex.live.util.ZGLDownLoaderManager;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.download.DownloadController;
import app.download.DownloadUtils;

/**
 * A lesson of a bought course of the older mall is downloaded from the course's catalogue, reached from "my
 * courses". Its row in the download list (TLocalDownLoadActivity) is kept in ObjectBox, which tests do not open: the
 * test ends at the downloaded file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
public class MallDownloadTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    /** Confirming a download on mobile data is remembered (a static) for the next download: the next test asks again. */
    @After
    public void resetDownloadPrompt() {
        DownloadUtils.downloadRunning = false;
        ZGLDownLoaderManager.setMobileEnabled(false);
    }

    /**
     * 全部下载 (the catalogue's edit mode: the foot bar's 删除 and 下载 read apart, the rows' marks and the select-all mark
     * a fingertip's size, 全部下载, 删除 and 下载 48dp tall), the lesson under its chapter's header selected, 下载, and on
     * mobile data 确定.
     */
    private static void selectAndDownload(CourseListActivity course, BaseCourseListFragment catalogue) {
        View downloadAll = shown(course, "全部下载");
        tap(downloadAll);
        Screens.assertApart(shown(course, "删除"), shown(course, "下载"));
        for (View word : new View[]{downloadAll, shown(course, "删除"), shown(course, "下载")}) {
            assertTrue(((android.widget.TextView) word).getText() + " is 48dp tall: " + word.getHeight() + " px", word.getHeight() >= 144);
        }
        Screens.assertFingertip("the select-all mark is as big as a fingertip:", catalogue.dialogSelectAll);
        View mark = rowAt(catalogue.recyclerView, 1).findViewById(R.id.iv_select_download);
        Screens.assertFingertip("the mark is as big as a fingertip:", mark);
        int unchosen = ((android.graphics.drawable.GradientDrawable) ((ImageView) mark).getDrawable()).getColor().getDefaultColor();
        tap(mark);
        ImageView chosen = rowAt(catalogue.recyclerView, 1).findViewById(R.id.iv_select_download);
        assertNotEquals("the mark shows the row chosen", unchosen, ((android.graphics.drawable.GradientDrawable) chosen.getDrawable()).getColor().getDefaultColor());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(shown(course, "下载"));
        tap(shown(catalogue.customDialog.getWindow().getDecorView(), "确定"));
    }

    @Test
    public void boughtLessonIsDownloadedFromItsCatalogue() throws Exception {
        CourseListActivity course = MyMallCourseTest.boughtCatalogue(screens, "u73", "13800000073", "G2", "P73");
        BaseCourseListFragment catalogue = (BaseCourseListFragment) course.getSupportFragmentManager().findFragmentById(R.id.fl_you_ke_course_content);
        waitFor(() -> catalogue.getDataList().size() == 2);
        CourseListBean lesson = catalogue.getDataList().get(1); // under its chapter's header
        assertEquals("归纳概括", lesson.getName());
        shown(course, "全部下载");
        Screens.assertFingertip("the back mark is as big as a fingertip:", catalogue.imageBack);
        Screens.assertFingertip("the row's more mark is as big as a fingertip:", rowAt(catalogue.recyclerView, 1).findViewById(R.id.iv_course_more));
        assertNull("the chapter's head row shows no 更多", Screens.shownWithId(rowAt(catalogue.recyclerView, 0), R.id.iv_course_more));
        assertTrue("the chapter's head row holds its word: " + rowAt(catalogue.recyclerView, 0).getHeight() + " px", rowAt(catalogue.recyclerView, 0).getHeight() <= 192);
        // The lesson's 更多 opens its menu on a plain ground of its own, over the dimmed rows; 关闭 closes it.
        tap(rowAt(catalogue.recyclerView, 1).findViewById(R.id.iv_course_more));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Screens.assertReadsOnDrawn(catalogue.bottomPopup.findViewById(R.id.tv_shutdown));
        View close = catalogue.bottomPopup.findViewById(R.id.tv_shutdown);
        assertTrue("关闭 is a 48dp row: " + close.getWidth() + "x" + close.getHeight() + " px", close.getHeight() >= 144);
        tap(catalogue.bottomPopup.findViewById(R.id.tv_shutdown));
        // Opened again, the menu slides up into its place: it starts below it.
        View menu = (View) close.getParent();
        Animation[] slide = new Animation[1];
        menu.getViewTreeObserver().addOnPreDrawListener(() -> {
            if (slide[0] == null) slide[0] = menu.getAnimation();
            return true;
        });
        tap(rowAt(catalogue.recyclerView, 1).findViewById(R.id.iv_course_more));
        Transformation start = new Transformation();
        slide[0].getTransformation(slide[0].getStartTime(), start);
        float[] at = new float[9];
        start.getMatrix().getValues(at);
        assertTrue("the menu starts below its place: " + at[Matrix.MTRANS_Y], at[Matrix.MTRANS_Y] > menu.getHeight() / 2f);
        tap(close);
        selectAndDownload(course, catalogue);
        DownloadTask file = await(() -> {
            DownloadTask t = OkDownload.getInstance().getTask(lesson.getDownloadUrl());
            return t != null && t.progress.status == Progress.FINISH ? t : null;
        });
        assertTrue(new String(Files.readAllBytes(new File(file.progress.filePath).toPath()), StandardCharsets.UTF_8).startsWith("#EXTM3U\n"));
        // The user deletes it (selected, 删除, confirmed) and is told so.
        tap(rowAt(catalogue.recyclerView, 1).findViewById(R.id.iv_select_download));
        tap(shown(course, "删除"));
        tap(shown(catalogue.customDialog.getWindow().getDecorView(), "确定"));
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        // The close mark, a fingertip's size, is the way out of the mode: 全部下载 and the back mark again, no foot bar nor rows' marks.
        Screens.assertFingertip("the close mark is as big as a fingertip:", catalogue.dialogClose);
        tap(catalogue.dialogClose);
        shown(course, "全部下载");
        assertTrue("the back mark is shown again", catalogue.imageBack.isShown());
        assertTrue("the foot bar and the close mark go", !catalogue.rlSelectAll.isShown() && !catalogue.dialogClose.isShown());
        assertTrue("the rows' marks go", !rowAt(catalogue.recyclerView, 1).findViewById(R.id.iv_select_download).isShown());
        file.remove(true);
    }

    /**
     * A bought live lesson's replay is downloaded from the course's catalogue, on mobile data once the user confirms: the
     * download list gives it to the live SDK's downloader (LiveDownloadTask), which asks the mall for the room's code,
     * then fetches the replay's files.
     */
    @Test
    public void boughtLiveLessonsReplayIsDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.store.add("mall_goods", JsonParser.parseString("{\"goods_id\":\"G4\",\"title\":\"申论直播课\",\"price\":\"199.00\","
                + "\"category_id\":\"2\",\"old\":\"course_zhibo\",\"courses\":[],\"catalog\":[[{\"id\":\"L41\",\"catalogId\":\"K4\","
                + "\"name\":\"归纳概括直播\",\"courseName\":\"申论直播课\",\"lType\":2,\"live_type\":1,\"hasPlayback\":1,"
                + "\"live_info\":{\"goods_id\":\"G4\",\"room_num\":\"R9001\"},\"levels\":[{\"name\":\"第一章\"}]}]]}").getAsJsonObject());
        String segment = server.store.saveFile("r9001.ts", "归纳概括".getBytes(StandardCharsets.UTF_8));
        server.store.add("live_playbacks", JsonParser.parseString("{\"account\":\"9001\",\"room_num\":\"R9001\",\"room_name\":\"归纳概括回放\","
                + "\"room_type\":0,\"video_key\":\"k9001\",\"segments\":[\"" + segment + "\"]}").getAsJsonObject());
        CourseListActivity course = MyMallCourseTest.boughtCatalogue(screens, "u74", "13800000074", "G4", "P74");
        BaseCourseListFragment catalogue = (BaseCourseListFragment) course.getSupportFragmentManager().findFragmentById(R.id.fl_you_ke_course_content);
        waitFor(() -> catalogue.getDataList().size() == 2);
        selectAndDownload(course, catalogue);

        ZGLDownLoaderManager live = ZGLDownLoaderManager.getInstance(app);
        waitFor(() -> live.isDownloaded("9001") && DownloadController.getInstance().tasks.isEmpty());
        assertEquals("归纳概括", new String(Files.readAllBytes(new File(new File(live.getDownloadFilePath("9001")).getParentFile(), new File(segment).getName()).toPath()),
                StandardCharsets.UTF_8));
    }
}
