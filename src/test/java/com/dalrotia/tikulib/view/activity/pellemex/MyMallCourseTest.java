package com.dalrotia.tikulib.view.activity.pellemex;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.shownWithText;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.framesDrawn;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.lib_share.fragment.ShareSelectDialogFragment;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.learningpackage.activitys.ElvoLorDetailActivity;
import com.dalrotia.tikulib.sdk.activity.TikuSdkMockPageActivity;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkHomeFirstFragment;
import com.dalrotia.tikulib.view.activity.DocumentShowActivity;
import com.dalrotia.tikulib.view.fragment.pellemex.BaseCourseListFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubserver.MiniRoutes;

/**
 * The mall's bought courses: goods of a paid order show in "my courses", with their live lesson on top.
 * The live lesson on now opens the live room with the room's code, given only for goods the user bought.
 * A bought course's "open a lesson by oneself" section lets the user pick a lesson of its tree and open it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMallCourseTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    /** USER's order ORDER of the mall's goods GOODS, paid (the test's own call: a payment stand-in never pays). */
    private static void bought(String user, String goods, String order) {
        JsonObject o = new JsonObject();
        o.addProperty("orderNum", order);
        o.addProperty("user", user);
        o.addProperty("goods_id", goods);
        o.add("title", server.store.find("mall_goods", "goods_id", goods).get("title"));
        o.addProperty("status", 0);
        server.store.add("mall_orders", o);
        MiniRoutes.markPaid(server, order);
    }

    /**
     * "My courses" of USER (PHONE), reached as the user gets there: signed up for mock 701, whose subject offers the
     * course GOODS, bought in the order ORDER, the user opens the question bank's home, its 模考大赛, and on the mock page
     * the subject's course, which for goods bought opens the user's courses.
     */
    static MyCourseActivity myCourses(Screens screens, String user, String phone, String goods, String order) {
        JsonObject subject = server.store.find("tiku_mocks", "mock_id", "701").getAsJsonArray("mocklist").get(0).getAsJsonObject()
                .getAsJsonArray("subject").get(0).getAsJsonObject();
        subject.addProperty("has_link", 1);
        subject.add("goods_spu_id", JsonParser.parseString("[\"" + goods + "\"]"));
        server.store.add("tiku_mock_signups", JsonParser.parseString("{\"record_id\":\"S" + user + "\",\"user_id\":\"" + user
                + "\",\"mock_id\":\"701\",\"mock_sub_id\":\"7010\"}").getAsJsonObject());
        bought(user, goods, order);
        TikuSdkHomeFirstFragment home = questionBankHome(screens, user, phone, "11");
        tapFunction(home, "模考大赛");
        TikuSdkMockPageActivity mock = screens.openNext(TikuSdkMockPageActivity.class);
        View course = shown(mock, "观看名师解析课");
        waitFor(() -> Screens.refreshClosed(course)); // a finger on a springing refresh only stops it
        tap(course);
        return screens.openNext(MyCourseActivity.class);
    }

    @Test
    public void boughtCourseShowsAndItsLiveOpensTheRoom() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        JsonObject room = server.store.find("live_rooms", "room_num", "R9001");
        room.addProperty("start_time", f.format(new Date(System.currentTimeMillis() - 600_000)));
        room.addProperty("end_time", f.format(new Date(System.currentTimeMillis() + 3_600_000)));

        bought("u71", "G2", "P71b");
        MyCourseActivity screen = myCourses(screens, "u71", "13800000071", "G1", "P71");
        waitFor(() -> screen.mMyOpenCourseAdapter.getData().size() == 2 && screen.mUnOpenCourseList.size() == 1
                && screen.refreshLayout.getState() == RefreshState.None);
        // Both bought goods are drawn, each in a row of its own.
        shown(screen, "行测系统班（直播）");
        shown(screen, "申论录播课");
        assertEquals("言语理解", screen.mUnOpenCourseList.get(0).getName());

        tap(shown(screen, "言语理解"));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent live = shadowOf(screen).getNextStartedActivity();
        assertEquals(ZGLLiveActivity.class.getName(), live.getComponent().getClassName());

        // Another user who bought nothing signs in on the login page (which, the main page being open, opens no other)
        // and gets no room code.
        signInToQuestionBank("u72", "13800000072", null);
        tap(shown(screen, "言语理解"));
        waitFor(() -> "未购买该课程".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void boughtCourseOpensALessonOfItsTree() throws Exception {
        MyCourseActivity screen = nodeTapped(screens, "u70", "13800000070", "P70", 1); // the section's node "选择开课"
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OpenLessonActivity.class.getName(), next.getComponent().getClassName());

        OpenLessonActivity open = screens.open(OpenLessonActivity.class, next);
        waitFor(() -> open.lessonList != null);
        tap(shown(open, "请选择"));
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(shown(picker.getWindow().getDecorView(), "言语理解"));
        assertFalse(open.btnOpenLesson.isEnabled()); // a lesson with lessons under it can't be opened
        tap(shown(picker.getWindow().getDecorView(), "逻辑填空"));
        framesDrawn(picker.getWindow().getDecorView()); // the picker slides out
        assertEquals("言语理解/逻辑填空", open.mSelectLesson.getText().toString());
        tap(shown(open, "开通课程"));
        waitFor(open::isFinishing);
        assertEquals("L12", server.store.find("mall_opened", "user", "u70").get("coding").getAsString());
        waitFor(() -> screen.refreshLayout.getState() != RefreshState.None); // my courses reload
    }

    @Test
    public void boughtCoursesPackageNodeListsItsLearningPackages() throws Exception {
        MyCourseActivity screen = nodeTapped(screens, "u78", "13800000078", "P78", 2); // the section's node "课程包"
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(StudyPackageListActivity.class.getName(), next.getComponent().getClassName());

        StudyPackageListActivity packages = screens.open(StudyPackageListActivity.class, next);
        View row = shown(packages, "行测备考学习包");
        waitFor(() -> packages.smartrefreshlayout.getState() == RefreshState.None); // a finger on a springing refresh only stops it
        tap(row);
        Intent detail = shadowOf(packages).getNextStartedActivity();
        assertEquals(ElvoLorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(601, detail.getIntExtra("package_id", 0));
        // The package's page shows its name and its catalogue.
        ElvoLorDetailActivity page = screens.open(ElvoLorDetailActivity.class, detail);
        assertEquals("行测备考学习包", page.tvTitle.getText().toString());
        RecyclerView catalogue = page.getWindow().getDecorView().findViewById(R.id.recycle_noloadmore);
        // row 0: the chapter's header; row 1's text is bound in a posted step
        assertNotNull(await(() -> rowAt(catalogue, 1) == null ? null : shownWithText(rowAt(catalogue, 1), "言语理解讲义")));
    }

    /** USER's course G1 bought as ORDER on my courses (myCourses), its sheet of nodes opened and the node at POSITION tapped. */
    public static MyCourseActivity nodeTapped(Screens screens, String user, String phone, String order, int position) {
        MyCourseActivity screen = myCourses(screens, user, phone, "G1", order);
        tapCourse(screen, "G1");
        waitFor(() -> screen.sheetDialog != null && screen.sheetDialog.isShowing());
        tap(rowAt(screen.sheetDialog.findViewById(R.id.dialog_recyclerview), position));
        return screen;
    }

    /**
     * A bought course's documents: a document of the course's catalogue opens its page, which downloads it from
     * the mall, shows it and offers it to share.
     */
    @Test
    public void boughtCoursesDocumentIsDownloadedAndShown() throws Exception {
        byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.UTF_8);
        String file = server.store.saveFile("handout.pdf", pdf);
        server.store.add("mall_goods", JsonParser.parseString("{\"goods_id\":\"G6\",\"title\":\"申论讲义课\",\"price\":\"49.00\","
                + "\"category_id\":\"2\",\"old\":\"course_zhibo\",\"courses\":[],\"catalog\":[[{\"id\":\"D61\",\"catalogId\":\"K6\","
                + "\"name\":\"归纳概括讲义\",\"courseName\":\"申论讲义课\",\"lType\":4,\"levels\":[{\"name\":\"第一章\"}],"
                + "\"downloadUrl\":\"" + file + "\"}]]}").getAsJsonObject());
        CourseListActivity course = boughtCatalogue(screens, "u76", "13800000076", "G6", "P76");
        BaseCourseListFragment catalogue = (BaseCourseListFragment) course.getSupportFragmentManager().findFragmentById(R.id.fl_you_ke_course_content);
        tap(await(() -> rowAt(catalogue.recyclerView, 1)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DocumentShowActivity document = screens.open(DocumentShowActivity.class, Screens.next(course, DocumentShowActivity.class));
        assertEquals("归纳概括讲义", document.commonTitleBar.getMiddleTextView().getText().toString());
        DownloadTask task = await(() -> {
            DownloadTask t = OkDownload.getInstance().getTask(document.downloadUrl);
            return t != null && t.progress.status == Progress.FINISH ? t : null;
        });
        assertArrayEquals(pdf, Files.readAllBytes(new File(task.progress.filePath).toPath()));
        // The PDF view renders nothing here (pdfium has no natives for this machine); the page's share offers the file.
        // A tap on the share icon goes to the layout that holds it (the icon has no listener of its own).
        tap(document.commonTitleBar.rightIcon);
        ShareSelectDialogFragment share = await(() -> {
            ShareSelectDialogFragment f = (ShareSelectDialogFragment) document.getSupportFragmentManager().findFragmentByTag("shareSelectDialogFragment");
            return f != null && f.filePath != null ? f : null;
        });
        assertEquals(task.progress.filePath, share.filePath);
        task.remove(true);
    }

    /**
     * A web live: the mall gives the live of a bought course's lesson of live type 2 as a web page; the lesson,
     * on now in the course's catalogue, opens that page, and the lesson's record is kept once the page has loaded.
     */
    @Test
    public void boughtWebLiveOpensItsPage() throws Exception {
        server.store.add("mall_goods", JsonParser.parseString("{\"goods_id\":\"G7\",\"title\":\"申论热点直播\",\"price\":\"99.00\","
                + "\"category_id\":\"2\",\"old\":\"course_zhibo\",\"courses\":[],\"catalog\":[[{\"id\":\"L71\",\"catalogId\":\"K7\","
                + "\"name\":\"热点专题\",\"courseName\":\"申论热点直播\",\"lType\":1,\"live_type\":2,\"live_status\":2,"
                + "\"live_info\":{\"goods_id\":\"G7\",\"lesson\":\"L71\"},\"live_url\":\"pellemex/live/L71\",\"levels\":[{\"name\":\"第一章\"}]}]]}")
                .getAsJsonObject());
        CourseListActivity course = boughtCatalogue(screens, "u77", "13800000077", "G7", "P77");
        BaseCourseListFragment catalogue = (BaseCourseListFragment) course.getSupportFragmentManager().findFragmentById(R.id.fl_you_ke_course_content);
        waitFor(() -> catalogue.getDataList().size() == 2);
        tap(await(() -> rowAt(catalogue.recyclerView, 1)));

        Intent web = Screens.next(course, LiveWebViewActivity.class);
        assertEquals(server.url() + "pellemex/live/L71", web.getStringExtra("url"));
        LiveWebViewActivity page = screens.open(LiveWebViewActivity.class, web);
        assertEquals(server.url() + "pellemex/live/L71", shadowOf(page.webview).getLastLoadedUrl());
        shadowOf(page.webview).getWebChromeClient().onProgressChanged(page.webview, 100); // as the web view reports the page loaded
        JsonObject record = await(() -> server.store.find("mall_study_records", "user", "u77"));
        assertEquals("L71", record.get("lid").getAsString());
        assertEquals("2", record.get("type").getAsString()); // watched as a web live
    }

    /** A bought course's orders node (type 5) opens my orders, whose order row's 查看详情 opens the order's detail. */
    @Test
    public void boughtCoursesOrderNodeListsTheOrderThatOpensItsDetail() throws Exception {
        server.store.add("mall_goods", JsonParser.parseString("{\"goods_id\":\"G8\",\"title\":\"面试礼包课\",\"price\":\"99.00\",\"category_id\":\"1\","
                + "\"courses\":[],\"nodes\":[{\"name\":\"售后\",\"list\":[{\"name\":\"我的订单\",\"coding\":\"O8\",\"type\":5,"
                + "\"start_time\":1767225600,\"end_time\":4102444800}]}]}").getAsJsonObject());
        MyCourseActivity mine = myCourses(screens, "u79", "13800000379", "G8", "P79");
        JsonObject order = server.store.find("mall_orders", "orderNum", "P79");
        order.addProperty("order_id", "P79");
        order.addProperty("goods_name", "面试礼包课");
        tapCourse(mine, "G8");
        waitFor(() -> mine.sheetDialog != null && mine.sheetDialog.isShowing());
        tap(rowAt(mine.sheetDialog.findViewById(R.id.dialog_recyclerview), 1)); // 我的订单

        MyOrderActivity orders = screens.open(MyOrderActivity.class, Screens.next(mine, MyOrderActivity.class));
        View details = await(() -> Screens.onScreenWithText(Screens.laidOut(orders.getWindow().getDecorView()), "查看详情"));
        assertNotNull("an order row shows 查看详情", details);
        waitFor(() -> Screens.refreshClosed(details)); // a closing refresh passes no touch on
        tap(details);
        Intent detail = Screens.next(orders, OrderDetailActivity.class);
        assertEquals("P79", detail.getStringExtra("order_id"));
        OrderDetailActivity page = screens.open(OrderDetailActivity.class, detail);
        waitFor(() -> "面试礼包课".contentEquals(page.tvCommodityName.getText()));
    }

    /** The row of the bought goods GOODS (its title) on my courses, tapped once the list has loaded. */
    private static void tapCourse(MyCourseActivity mine, String goods) {
        // As on the mock page, the tap waits for the list's refresh to end.
        waitFor(() -> mine.mMyOpenCourseAdapter.getData().size() == 1 && mine.refreshLayout.getState() == RefreshState.None);
        tap(shown(mine, server.store.find("mall_goods", "goods_id", goods).get("title").getAsString()));
    }

    /** The catalogue of the older mall's goods GOODS, bought by USER (PHONE) in the paid order ORDER, opened from "my courses" (myCourses). */
    static CourseListActivity boughtCatalogue(Screens screens, String user, String phone, String goods, String order) {
        MyCourseActivity mine = myCourses(screens, user, phone, goods, order);
        tapCourse(mine, goods);
        return screens.open(CourseListActivity.class, Screens.next(mine, CourseListActivity.class));
    }
}
