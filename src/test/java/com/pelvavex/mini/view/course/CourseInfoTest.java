package com.pelvavex.mini.view.course;

import static com.pelvavex.mini.Screens.rowWithText;
import static com.pelvavex.mini.Screens.onScreen;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.Waits;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.model.data.CourseToOrderEntity;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.shop.ShopClassifyFragment;
import com.pelvavex.mini.view.shop.ShopListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * A course's detail page shows the course, and a free course's sign-up (for the term chosen, where the course has
 * several) is kept by the server; its buy button opens the checkout (or the order still waiting for payment),
 * its add button puts it in the course list (cart); its share hands the course on.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseInfoTest extends WithStubServer {
    private static final String PHONE = "13800000009";

    @Rule
    public final Screens screens = new Screens();

    /** The main page, PHONE signed in on the login page. */
    private MainActivity main() {
        return screens.open(MainActivity.class, signInOnLoginPage(PHONE));
    }

    /** The page of the course NAME as its row on MAIN's choose-courses tab opens it. */
    public static CourseInfoActivity open(Screens screens, MainActivity main, String name) {
        tap(main.findViewById(R.id.mainTabCourses));
        ShopListFragment shop = (ShopListFragment) main.getFragments().get(main.binding.viewPager.getCurrentItem());
        View row = await(() -> {
            for (Fragment f : shop.getChildFragmentManager().getFragments()) {
                if (!(f instanceof ShopClassifyFragment) || f.getView() == null || !f.getView().isShown()) continue;
                View found = rowWithText(((ShopClassifyFragment) f).binding.recyclerView, name);
                if (found != null) return found;
            }
            return null;
        });
        assertNotNull(name + " is listed", row);
        tap(row);
        CourseInfoActivity page = screens.openNext(CourseInfoActivity.class);
        waitFor(() -> page.binding.getViewModel().getCourseInfo().get() != null);
        return page;
    }

    /** Where the text of VIEW begins and ends on the screen. */
    private static float textLeft(TextView view) {
        return onScreen(view).left + view.getTotalPaddingLeft() + view.getLayout().getLineLeft(0);
    }

    private static float textRight(TextView view) {
        return onScreen(view).left + view.getTotalPaddingLeft() + view.getLayout().getLineRight(0);
    }

    @Test
    public void freeCourseShowsAndSignsUp() {
        CourseInfoActivity page = open(screens, main(), "公考入门公开课");
        assertEquals("公考入门公开课", page.binding.nameTv.getText().toString());
        assertEquals(View.VISIBLE, page.binding.tvRegister.getVisibility());
        assertEquals(View.GONE, page.binding.tvBuy.getVisibility());
        // 免费 lies clear of the back button over the page's top; in the bar, 加入选课单 and 立即报名 read apart
        Screens.laidOut(page.getWindow().getDecorView());
        assertEquals("免费", page.binding.textPrice.getText().toString());
        assertFalse(Rect.intersects(onScreen(page.binding.textPrice), onScreen(page.binding.blackBackIv)));
        assertTrue(textLeft(page.binding.tvRegister) - textRight(page.binding.addCart) >= 24);

        tap(page.binding.tvRegister);
        waitFor(page::isFinishing);
        assertEquals(1, server.store.where("mini_owned", "courseId", "1").size());
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra(IntentKeys.MainPageIndexExtra, 0));
    }

    @Test
    public void shareHandsTheCourseLinkToTheChosenApp() {
        CourseInfoActivity page = open(screens, main(), "申论精讲录播课");
        Screens.installApp("android", new IntentFilter(Intent.ACTION_CHOOSER));
        tap(page.binding.blackShareIv);
        Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("申论精讲录播课", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(server.url() + "course/3"));
    }

    @Test
    public void paidCourseOffersBuyingOnlyWhichOpensTheCheckoutWithIt() {
        CourseInfoActivity page = open(screens, main(), "行测系统班");
        assertEquals("行测系统班", page.binding.nameTv.getText().toString());
        assertEquals(View.VISIBLE, page.binding.tvBuy.getVisibility());
        assertEquals(View.GONE, page.binding.tvRegister.getVisibility());
        tap(page.binding.tvBuy);
        Intent[] checkout = new Intent[1];
        waitFor(() -> (checkout[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.pelvavex.mini.view.order.PaymentActivity", checkout[0].getComponent().getClassName());
        List<?> courses = (List<?>) checkout[0].getSerializableExtra(IntentKeys.CourseIdsExtra);
        assertEquals(2, ((CourseToOrderEntity) courses.get(0)).getCourseId());
    }

    @Test
    public void buyingWithAnOrderWaitingForPaymentOpensThatOrder() {
        MainActivity main = main();
        JsonObject order = new JsonObject();
        order.addProperty("orderNum", "M42");
        order.addProperty("user", PHONE);
        order.addProperty("courseId", "3");
        order.addProperty("status", 1);
        server.store.add("mini_orders", order);
        CourseInfoActivity page = open(screens, main, "申论精讲录播课");
        tap(page.binding.tvBuy);
        Intent[] detail = new Intent[1];
        waitFor(() -> (detail[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.pelvavex.mini.view.order.OrderDetailsActivity", detail[0].getComponent().getClassName());
        assertEquals("M42", detail[0].getStringExtra("orderNum"));
    }

    private static JsonObject term(String name, int courseNum) {
        JsonObject term = new JsonObject();
        term.addProperty("semester", name);
        term.addProperty("courseNum", courseNum);
        term.addProperty("startTime", 1767225600000L);
        term.addProperty("endTime", 1893456000000L);
        return term;
    }

    @Test
    public void composeCourseSignsUpForTheChosenTerm() {
        JsonObject course = server.store.find("mini_courses", "courseId", "1").deepCopy();
        course.addProperty("courseId", 9);
        course.addProperty("courseName", "组合课");
        course.addProperty("courseComposeYn", 1);
        JsonArray terms = new JsonArray();
        terms.add(term("春季班", 1));
        terms.add(term("秋季班", 2));
        course.add("terms", terms);
        server.store.add("mini_courses", course);
        CourseInfoActivity page = open(screens, main(), "组合课");

        tap(page.binding.tvRegister);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(Waits.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "秋季班"));
        waitFor(page::isFinishing);
        JsonObject owned = server.store.where("mini_owned", "courseId", "9").get(0).getAsJsonObject();
        assertEquals(2, owned.get("num").getAsInt());
    }

    @Test
    public void addingToTheCourseListKeepsTheCourseInTheCart() {
        CourseInfoActivity page = open(screens, main(), "行测系统班");
        tap(page.binding.addCart);
        waitFor(() -> server.store.where("mini_cart", "courseId", "2").size() == 1);
        assertEquals(PHONE, server.store.where("mini_cart", "courseId", "2").get(0).getAsJsonObject().get("user").getAsString());
    }

    /** The watch button of the lesson row at the position of the page's lesson tab, once the row is laid out. */
    private static TextView watchButton(CourseInfoActivity page, int position) {
        return await(() -> {
            CourseTableFragment table = page.getMCourseTableFragment();
            RecyclerView list = table.isPrepared() ? table.getBinding().recyclerView : null;
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= position) return null;
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            return row == null ? null : (TextView) row.itemView.findViewById(R.id.livingTv);
        });
    }

    /**
     * A course not bought (the server says 2): only its trial lesson offers watching; bought (1), every lesson does. The
     * buyer is a user of its own: the other tests' user has not bought the course.
     */
    @Test
    public void lessonsOpenOnlyOnceTheCourseIsBought() {
        String buyer = "13800000109";
        MainActivity main = screens.open(MainActivity.class, signInOnLoginPage(buyer));
        CourseInfoActivity page = open(screens, main, "行测系统班");
        assertEquals(2, page.binding.getViewModel().getCourseInfo().get().isBuy());
        assertEquals(View.VISIBLE, watchButton(page, 0).getVisibility());
        assertEquals("试听", watchButton(page, 0).getText().toString());
        assertEquals(View.GONE, watchButton(page, 1).getVisibility());

        ownsCourse(buyer, 2);
        CourseInfoActivity bought = open(screens, main, "行测系统班");
        assertEquals(1, bought.binding.getViewModel().getCourseInfo().get().isBuy());
        assertEquals(View.GONE, bought.binding.changeTV.getVisibility());
        assertEquals(View.VISIBLE, watchButton(bought, 1).getVisibility());
    }

    /** The term row opens the choice of terms while the course is not bought, and shows the term chosen. */
    @Test
    public void termRowOffersTheTermsOfACourseNotBought() {
        JsonObject course = server.store.find("mini_courses", "courseId", "1").deepCopy();
        course.addProperty("courseId", 8);
        course.addProperty("courseName", "分期课");
        course.addProperty("courseComposeYn", 1);
        JsonArray terms = new JsonArray();
        terms.add(term("春季班", 1));
        course.add("terms", terms);
        server.store.add("mini_courses", course);
        CourseInfoActivity page = open(screens, main(), "分期课");
        assertEquals(View.VISIBLE, page.binding.changeTV.getVisibility());
        tap(page.binding.selectRL);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(Waits.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "春季班"));
        String start = new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date(1767225600000L));
        waitFor(() -> page.binding.changeTV.getText().toString().startsWith(start + "-"));
    }
}
