package com.pelvavex.mini.view.index;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemLiveLessonBinding;
import com.pelvavex.mini.view.course.CourseInfoActivity;
import com.pelvavex.mini.view.order.PaymentActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The course index shows a flash-sale course at its flash-sale price, with the countdown to the sale's end; its page and checkout take that price. */
@RunWith(RobolectricTestRunner.class)
public class CourseIndexTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000012";

    @BeforeClass
    public static void addServerData() throws Exception {
        JsonObject flash = server.store.find("mini_courses", "courseId", "2").deepCopy();
        flash.addProperty("courseId", 4);
        flash.addProperty("courseName", "行测冲刺秒杀班");
        flash.addProperty("activityType", 2);
        flash.addProperty("seckillPrice", 9.9);
        server.store.add("mini_courses", flash);
        // Six more written-exam courses: a full first page of ten.
        for (int id = 5; id <= 10; id++) {
            JsonObject more = server.store.find("mini_courses", "courseId", "2").deepCopy();
            more.addProperty("courseId", id);
            server.store.add("mini_courses", more);
        }
    }

    @Test
    public void flashSaleRowShowsItsSalePriceAndCountdown() {
        signIn(PHONE);

        server.store.find("mini_courses", "courseId", "4").addProperty("seckillEndTime", System.currentTimeMillis() + 3600_000);
        CourseIndexActivity index = Robolectric.buildActivity(CourseIndexActivity.class).setup().get();
        RecyclerView list = index.binding.recycler;
        // The sale course comes fourth: scrolled into view.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // A finger's pull at the list's top reloads the full page (new rows in place of the old), and the refresh closes.
        Object first = index.binding.getViewModel().getItems().get(0);
        Screens.pull(list);
        waitFor(() -> Screens.refreshClosed(list) && list.getAdapter().getItemCount() == 10 && index.binding.getViewModel().getItems().get(0) != first);
        // 面试 lists none of these written-exam courses, 笔试 all of them; the two labels apart.
        View written = Screens.withText(list.getRootView(), "笔试"), oral = Screens.withText(list.getRootView(), "面试");
        tap(oral);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        tap(written);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue("笔试 apart from 面试", written.getRight() - written.getPaddingRight() < oral.getLeft() + oral.getPaddingLeft());
        list.scrollToPosition(3);
        ItemLiveLessonBinding row = await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                ItemLiveLessonBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
                if ("行测冲刺秒杀班".equals(b.lessonName.getText().toString())) return b;
            }
            return null;
        });
        assertNotNull(row);
        assertEquals("9.9", row.priceTv.getText().toString());
        assertEquals(View.VISIBLE, row.seckillTimeView.getVisibility());

        // The row opens the course's page: the sale's price and time left in place of the usual price; bought at it.
        tap(row.getRoot());
        CourseInfoActivity page = screens.openNext(CourseInfoActivity.class);
        shown(page, "9.9");
        assertEquals(View.GONE, page.binding.textPrice.getVisibility());
        assertEquals(View.VISIBLE, page.binding.seckillTimeView.getVisibility());
        tap(page.binding.tvBuy);
        PaymentActivity pay = screens.openNext(PaymentActivity.class);
        waitFor(() -> "9.9".equals(pay.getMViewModel().getNeedPayMoney().get()));
    }
}
