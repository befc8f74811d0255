package com.dalrotia.commoncomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrotia.commoncomponent.view.activity.WebViewActivity;
import com.dalrotia.cp_product.ProductsView;
import com.dalrotia.commoncomponent.view.fragment.PellemexFragment;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.helper.utils.SpHelper;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

/**
 * Job 50, the configured home page: Main's home tab asks the server for its navigation and page, and shows the
 * page's components (banner, products, school map, today's live) from the server's configuration; a product
 * opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(new File("stubs/server/data"), 0);
        System.setProperty("server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The home tab's fragment is kept in a static (SdkUtil.getPellemexFragment): each test's Main gets a new one. */
    @Before
    public void newHomeFragment() {
        PellemexFragment.getInstance().clearInstance();
    }

    @After
    public void signOut() {
        SpHelper.INSTANCE.clear();
        AccountUtils.INSTANCE.getLiveUser().setValue(null);
    }

    private static View products(View view) {
        if (view instanceof ProductsView) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = products(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The n-th (0-based) view in the tree showing this text. */
    private static View find(View view, String text, int n) {
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(view, text, found);
        return found.get(n);
    }

    private static void collect(View view, String text, java.util.List<View> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void homeTabShowsTheConfiguredPage() throws InterruptedException {
        UserInfoVo visitor = new UserInfoVo();
        visitor.setLoginType(2);
        AccountUtils.INSTANCE.saveUserInfo(visitor);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        for (int i = 0; i < 100 && !shows(root, "行测系统班"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(shows(root, "热门推荐"));
        assertTrue(shows(root, "行测系统班"));
        assertTrue(shows(root, "北京分校"));
        assertTrue(shows(root, "今日直播"));

        // A product opens its page through the home page's link handler.
        find(products(root), "行测系统班", 0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("course/1", next.getStringExtra("to_web_rul"));
    }
}
