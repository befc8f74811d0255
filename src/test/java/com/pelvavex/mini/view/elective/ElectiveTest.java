package com.pelvavex.mini.view.elective;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.model.data.CourseToOrderEntity;
import com.pelvavex.mini.view.course.CourseInfoActivity;
import com.pelvavex.mini.view.course.CourseInfoTest;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Courses put in the course list from their pages are ticked there, priced less a coupon, paid for or deleted. */
@RunWith(RobolectricTestRunner.class)
public class ElectiveTest extends WithStubServer {
    private static final String PHONE = "13800000014";

    @Rule
    public final Screens screens = new Screens();

    /** Signs in, puts course 2 in the course list from its page (its row on the choose-courses tab) and opens the list from the page's cart icon. */
    private ElectiveActivity courseList() {
        CourseInfoActivity page = CourseInfoTest.open(screens, screens.open(MainActivity.class, signInOnLoginPage(PHONE)), "行测系统班");
        tap(page.binding.addCart);
        waitFor(() -> server.store.where("mini_cart", "user", PHONE).size() == 1);
        tap(page.binding.cartIv);
        return screens.openNext(ElectiveActivity.class);
    }

    /** The row's view with the id, once the list shows the row. */
    private static View rowView(ElectiveActivity list, int id) {
        return await(() -> {
            RecyclerView rows = list.binding.recyclerView;
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() == 0 ? null : rows.getChildAt(0).findViewById(id);
        });
    }

    @Test
    public void tickedCourseIsPricedLessTheCouponAndGoesToPayment() {
        ElectiveActivity list = courseList();
        tap(rowView(list, com.pelvavex.mini.R.id.selectRB));
        // 199 less the coupon of 20 off 100 or more.
        waitFor(() -> "¥179".equals(list.binding.realPayText.getText().toString()));
        assertEquals("已优惠¥20", list.binding.totalDiscountText.getText().toString());

        tap(list.binding.settlementBtn);
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.pelvavex.mini.view.order.PaymentActivity", pay.getComponent().getClassName());
        List<?> courses = (List<?>) pay.getSerializableExtra(IntentKeys.CourseIdsExtra);
        assertEquals(2, ((CourseToOrderEntity) courses.get(0)).getCourseId());
    }

    @Test
    public void tickedCoursesAreDeletedInEditMode() {
        ElectiveActivity list = courseList();
        tap(list.binding.editText);
        waitFor(() -> list.binding.deleteBtn.getVisibility() == View.VISIBLE);
        rowView(list, com.pelvavex.mini.R.id.selectRB);
        tap(list.binding.allSelectRB);
        waitFor(() -> list.binding.getViewModel().getSelectedIds().size() == server.store.where("mini_cart", "user", PHONE).size());
        tap(list.binding.deleteBtn);
        waitFor(() -> server.store.where("mini_cart", "user", PHONE).size() == 0 && list.binding.getViewModel().getList().isEmpty());
        assertEquals(View.VISIBLE, list.binding.goElectiveBtn.getVisibility());
    }
}
