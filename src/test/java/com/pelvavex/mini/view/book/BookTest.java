package com.pelvavex.mini.view.book;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.pelvavex.mini.databinding.ItemShopBookBinding;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.helper.utils.SpHelper;
import com.pelvavex.mini.view.course.CourseInfoActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubserver.StubServer;

/** Job 27: the book shop lists the books of the chosen type and a book opens its course. */
@RunWith(RobolectricTestRunner.class)
public class BookTest {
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

    @After
    public void tearDown() {
        SpHelper.INSTANCE.clear();
        AccountUtils.INSTANCE.getLiveUser().setValue(null);
    }

    @Test
    public void bookShopListsTheChosenTypeAndOpensTheBooksCourse() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookShopFragment shop = new BookShopFragment();
        // Shown as the pager of its host shows a tab.
        shop.setLazy(true);
        shop.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        assertEquals("行测题库精解", await(() -> shownBook(shop)));

        shop.binding.typeTwoTv.performClick();
        waitFor(() -> "申论范文精选".equals(shownBook(shop)) && shop.binding.recyclerView.getChildCount() == 1);

        shop.binding.recyclerView.getChildAt(0).performClick();
        Intent course = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseInfoActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(3, course.getIntExtra(IntentKeys.courseIdKey, 0));
    }

    private static String shownBook(BookShopFragment shop) {
        View row = shop.binding.recyclerView.getChildAt(0);
        if (row == null) return null;
        ItemShopBookBinding item = DataBindingUtil.getBinding(row);
        return item.textCourseName.getText().toString();
    }
}
