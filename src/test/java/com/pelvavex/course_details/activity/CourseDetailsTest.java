package com.pelvavex.course_details.activity;

import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.shownWithText;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.framesDrawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonParser;
import com.pelvavex.cache.R;
import com.pelvavex.cache.activity.DownCourseActivity;
import com.pelvavex.cache.activity.DownloadingActivity;
import com.pelvavex.cache.activity.OfflineCacheActivity;
import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.course_details.utils.CourseCategoryManager;
import com.pelvavex.downloadvideo.service.DownService;
import com.pelvavex.kernel_course.db.GreenDaoManager;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.Waits;
import com.pelvavex.mini.WithStubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

/**
 * The download list's "cache more" opens the course page on its catalogue's download list: the page shows the
 * course's title, the package that holds it and its lessons from the course server; a lesson tapped (on mobile data,
 * once confirmed) goes to the download service, which keeps its record in the course database; started from the
 * cache's downloading list, it downloads from the course server and its course shows in the cache list.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private ServiceController<DownService> downloads;

    @After
    public void tearDown() {
        if (downloads != null) downloads.destroy();
        EventBus.getDefault().removeAllStickyEvents();
        GreenDaoManager.getDataDaoSession().getCourseItemBeanGenDao().deleteByKey("c501");
        GreenDaoManager.getDataDaoSession().getDownEntityGenDao().deleteByKey("l502");
        GreenDaoManager.getDataDaoSession().getCourseItemBeanGenDao().deleteByKey("503");
        GreenDaoManager.getDataDaoSession().getDownEntityGenDao().deleteByKey("l531");
        AccountUtil.logout();
        SPStaticUtils.remove("wifiVideo");
        CourseCategoryManager.getInstance().reset();
    }

    /** The lesson's row in the catalogue's download list (shown once the page is in its download mode). */
    private static View downloadRow(CourseDetailsActivity page) {
        return await(() -> {
            laidOut(page.getWindow().getDecorView());
            View list = page.getCatalogFragment() == null ? null : page.getCatalogFragment().xiazailiebiao;
            return list == null ? null : shownWithText(list, "2. [视频] 第二讲 归纳概括");
        });
    }


    /** The cache list, as the course PAGE's 查看缓存 opens it. */
    private OfflineCacheActivity cacheOf(CourseDetailsActivity page) {
        View button = await(() -> shownWithText(laidOut(page.getWindow().getDecorView()), "查看缓存"));
        assertNotNull("the course page offers its cache", button);
        tap(button);
        return screens.openNext(OfflineCacheActivity.class);
    }

    @Test
    public void cacheMoreShowsTheCourseAndCachesALesson() {
        AccountUtil.login("13800000010", "学员", "", "", "u10");
        AccountUtil.setSid("sid-10");
        // On mobile data (as the phone is here) with caching over it allowed in the settings, the page asks first.
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        SPStaticUtils.put("wifiVideo", true);
        // Nothing in the tree starts the download service: it is started here as the app would.
        downloads = Robolectric.buildService(DownService.class).create();

        Intent list = new Intent(RuntimeEnvironment.getApplication(), DownCourseActivity.class)
                .putExtra("courseId", "c501").putExtra("courseName", "申论精讲").putExtra("isBuy", "1");
        DownCourseActivity course = screens.open(DownCourseActivity.class, list);
        tap(course.findViewById(R.id.cachemore));
        CourseDetailsActivity page = screens.openNext(CourseDetailsActivity.class);
        View root = page.getWindow().getDecorView();
        assertNotNull("the catalogue's download list shows the course's lessons", downloadRow(page));
        // The download list closed, the page's tabs show: its 介绍 the course, then its 目录's 下载 the download list again.
        tap(page.findViewById(R.id.close_download_layout));
        tap(Waits.shown(page, "介绍"));
        framesDrawn(root);
        assertNotNull("the course's title", await(() -> shownWithText(laidOut(root), "申论精讲")));
        assertNotNull("the package that holds the course", await(() -> shownWithText(laidOut(root), "查看全部1个套餐")));
        assertNotNull("and the package's courses", shownWithText(root, "行测精讲"));
        tap(Waits.shown(page, "目录"));
        framesDrawn(root);
        tap(Waits.shown(page, "下载"));

        tap((View) downloadRow(page).getParent().getParent());
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        DownEntityGen record = await(() -> GreenDaoManager.getDataDaoSession().getDownEntityGenDao().load("l502"));
        assertNotNull("the lesson is handed to the download service", record);
        assertEquals("第二讲 归纳概括", record.getTitle());
        assertEquals("c501", record.getClassId());

        // On mobile data it waits paused: the cache's downloading list (查看缓存, then its header) starts it, and the course shows in the cache.
        OfflineCacheActivity cache = cacheOf(page);
        tap(cache.headerView);
        DownloadingActivity downloadingList = screens.openNext(DownloadingActivity.class);
        View waiting = await(() -> shownWithText(laidOut(downloadingList.getWindow().getDecorView()), "第二讲 归纳概括"));
        while (!(waiting.getParent() instanceof RecyclerView)) waiting = (View) waiting.getParent();
        tap(waiting);
        assertNotNull("the lesson downloads from the course server", await(() -> "complete".equals(record.getDownload_status())
                && downloads.get().downTasks.isEmpty() && new File(record.getSdPath(), "1.zg").exists() ? true : null));
        OfflineCacheActivity cached = cacheOf(page);
        assertNotNull("the course is in the cache list", await(() -> shownWithText(laidOut(cached.getWindow().getDecorView()), "1个文件")));
        assertNotNull(shownWithText(cached.getWindow().getDecorView(), "申论精讲"));
    }

    /** The intro's coupon row (its coupon tapped) lists the course's coupons; one claimed stays claimed when scrolled away and back. */
    @Test
    public void aClaimedCouponStaysClaimed() {
        AccountUtil.login("13800000010", "学员", "", "", "u10");
        AccountUtil.setSid("sid-10");
        server.store.find("course_details", "id", "c502").add("coupon", JsonParser.parseString("[\"立减10元\"]"));
        for (int i = 1; i <= 40; i++) server.store.add("course_coupons", JsonParser.parseString("{\"coupon_id\":\"k" + i
                + "\",\"course_id\":\"c502\",\"name\":\"行测精讲\",\"parvalue\":\"10\",\"quota\":\"0\"}").getAsJsonObject());
        CourseDetailsActivity page = screens.open(CourseDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("courseid", "c502"));
        tap(Waits.shown(page, "立减10元"));
        RecyclerView coupons = await(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup == null ? null : popup.getContentView().findViewById(R.id.coupon_list_ry);
        });
        tap(await(() -> rowAt(coupons, 0)).findViewById(R.id.get_coupon));
        assertNotNull("the coupon is claimed", await(() -> server.store.list("course_coupon_receipts").size() == 1 ? true : null));
        rowAt(coupons, 39);
        assertEquals("已领取", ((TextView) rowAt(coupons, 0).findViewById(R.id.get_coupon)).getText().toString());
    }

    /** The catalogue's material lesson opens its page by its route; downloaded, its archive opens as a folder of files. */
    @Test
    public void aMaterialLessonDownloadsAndOpensAsItsFiles() {
        AccountUtil.login("13800000010", "学员", "", "", "u10");
        AccountUtil.setSid("sid-10");
        downloads = Robolectric.buildService(DownService.class).create();
        Intent course = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("courseid", "503");
        CourseDetailsActivity page = screens.open(CourseDetailsActivity.class, course);
        tap(Waits.shown(page, "目录"));
        framesDrawn(page.getWindow().getDecorView());
        View row = await(() -> shownWithText(laidOut(page.getWindow().getDecorView()), "1. [资料] 申论讲义"));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row);

        MaterialActivity material = screens.openNext(MaterialActivity.class);
        assertNotNull("the material's name", await(() -> shownWithText(laidOut(material.getWindow().getDecorView()), "申论讲义.zip")));
        tap(material.btn_download);
        assertNotNull("it downloads", await(() -> material.btn_openwithotherapp.isShown() ? true : null));
        tap(material.btn_openwithotherapp);
        WenjianmuluActivity files = screens.openNext(WenjianmuluActivity.class);
        assertNotNull("its files", await(() -> shownWithText(laidOut(files.getWindow().getDecorView()), "第一章 申论概述.txt")));
    }
}
