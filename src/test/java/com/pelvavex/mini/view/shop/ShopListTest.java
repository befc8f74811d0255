package com.pelvavex.mini.view.shop;

import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.shownWithText;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.Waits;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.view.course.CourseInfoActivity;
import com.pelvavex.mini.view.main.MainActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The choose-courses tab lists the courses and filters them; its search finds courses by name. */
@RunWith(RobolectricTestRunner.class)
public class ShopListTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000007";

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.lessonName)).getText().toString());
        }
        return out;
    }

    /** The choose-courses tab of MAIN, tapped in its tab bar. */
    private static ShopListFragment shopTab(MainActivity main) {
        tap(main.findViewById(R.id.mainTabCourses));
        for (Object f : main.getFragments()) if (f instanceof ShopListFragment) return (ShopListFragment) f;
        throw new AssertionError("no choose-courses tab");
    }

    /**
     * The filter sheet of SHOP, opened by its filter entry once the last one has closed. The other tabs, loading beside
     * this one, may show their loading dialogs after the sheet: it is looked for among the shown dialogs.
     */
    private static Dialog sheet(ShopListFragment shop) {
        waitFor(() -> shown() == null);
        tap(shop.binding.selectLayout);
        Dialog sheet = await(ShopListTest::shown);
        assertNotNull(sheet);
        return sheet;
    }

    private static Dialog shown() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof QMUIBottomSheet && d.isShowing()).findFirst().orElse(null);
    }

    @Test
    public void tabListsCoursesAndTheFilterSheetFiltersThem() throws Exception {
        ShopListFragment shop = shopTab(screens.open(MainActivity.class, signInOnLoginPage(PHONE)));
        waitFor(() -> !shop.getChildFragmentManager().getFragments().isEmpty());
        Fragment classify = shop.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = ((ShopClassifyFragment) classify).binding.recyclerView;
        // Rows counted on a phone-sized list: on Robolectric's default screen the tab's list is 329 px tall and a row
        // 164 px, so the third row shows by 1 px, and a pixel more above it or in a row leaves it out.
        waitFor(() -> laidOut(list).getChildCount() == 3);
        assertEquals(List.of("公考入门公开课", "行测系统班", "申论精讲录播课"), names(list));
        // The rows are not under the state layout, and the order entry shows its word.
        assertFalse(classify.requireView().findViewById(R.id.stateRoot).isShown());
        assertNotNull(shownWithText(shop.requireView(), "智能排序"));
        // The category column: each name reads on its row's ground.
        RecyclerView classes = shop.binding.classifyRecyclerView;
        waitFor(() -> laidOut(classes).getChildCount() > 0);
        for (int i = 0; i < classes.getChildCount(); i++) {
            View row = classes.getChildAt(i);
            Screens.assertReads(Screens.firstOf(row, TextView.class), ((ColorDrawable) row.getBackground()).getColor());
        }

        // The top row's 协议班: only the protocol courses (the filter sheet's 协议班), the word in the selected colour;
        // tapped again, all courses and the normal colour.
        TextView protocol = shop.binding.discountTextView;
        int normal = ContextCompat.getColor(protocol.getContext(), R.color.text_shop_classify_normal);
        int selected = ContextCompat.getColor(protocol.getContext(), R.color.text_shop_classify_selected);
        assertEquals(normal, protocol.getCurrentTextColor());
        tap(protocol);
        await(() -> laidOut(list).getChildCount() == 2 ? true : null);
        assertEquals("the list after the top-row 协议班", List.of("公考入门公开课", "行测系统班"), names(list));
        assertNotEquals("the top-row 协议班 tapped keeps its normal colour", normal, protocol.getCurrentTextColor());
        assertEquals(selected, protocol.getCurrentTextColor());
        // The word shows what the filter sheet confirms: the sheet's 普通班 turns it off (and a tap on it then chooses
        // 协议班 alone); the sheet's 协议班 alone turns it on.
        Dialog sheet = sheet(shop);
        tap(Waits.shown(sheet.getWindow().getDecorView(), "普通班"));
        tap(sheet.findViewById(R.id.okBTN));
        waitFor(() -> laidOut(list).getChildCount() == 1);
        assertEquals(List.of("申论精讲录播课"), names(list));
        assertEquals("the top-row 协议班 after the sheet's 普通班", normal, protocol.getCurrentTextColor());
        tap(protocol);
        await(() -> laidOut(list).getChildCount() == 2 ? true : null);
        assertEquals("the list after the top-row 协议班", List.of("公考入门公开课", "行测系统班"), names(list));
        assertEquals(selected, protocol.getCurrentTextColor());
        tap(protocol);
        waitFor(() -> laidOut(list).getChildCount() == 3);
        assertEquals(List.of("公考入门公开课", "行测系统班", "申论精讲录播课"), names(list));
        assertEquals(normal, protocol.getCurrentTextColor());
        sheet = sheet(shop);
        tap(Waits.shown(sheet.getWindow().getDecorView(), "协议班"));
        tap(sheet.findViewById(R.id.okBTN));
        waitFor(() -> laidOut(list).getChildCount() == 2);
        assertEquals("the top-row 协议班 after the sheet's 协议班", selected, protocol.getCurrentTextColor());
        tap(protocol);
        waitFor(() -> laidOut(list).getChildCount() == 3);
        assertEquals(normal, protocol.getCurrentTextColor());

        // The filter sheet: price "免费" (free), confirmed.
        Dialog shown = sheet(shop);
        TextView free = (TextView) Waits.shown(shown.getWindow().getDecorView(), "免费");
        tap(free);
        // Chosen, 免费 turns white: it reads on a ground of its own (the sheet's is white).
        waitFor(() -> ((Checkable) free).isChecked());
        assertTrue("the chosen 免费's ground: " + free.getBackground(), free.getBackground() != null && free.getBackground().getCurrent() instanceof ColorDrawable);
        Screens.assertReads(free, ((ColorDrawable) free.getBackground().getCurrent()).getColor());
        tap(shown.findViewById(R.id.okBTN));
        waitFor(() -> laidOut(list).getChildCount() == 1);
        assertEquals(List.of("公考入门公开课"), names(list));

        // A course opens its detail page.
        tap(rowAt(list, 0));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra(IntentKeys.courseIdKey, 0));
    }

    /** The choose-courses tab's search box, tapped on the main page of PHONE signed in. */
    private ShopSearchActivity search() {
        tap(shopTab(screens.open(MainActivity.class, signInOnLoginPage(PHONE))).binding.searchEditText);
        return screens.openNext(ShopSearchActivity.class);
    }

    @Test
    public void searchFindsCoursesByName() throws Exception {
        ShopSearchActivity screen = search();
        screen.binding.searchView.searchEdit.setText("申论");
        screen.binding.searchView.search("申论");
        waitFor(() -> screen.binding.recyclerView.getChildCount() > 0);
        assertEquals(List.of("申论精讲录播课"), names(screen.binding.recyclerView));
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyState() throws Exception {
        ShopSearchActivity screen = search();
        screen.binding.searchView.searchEdit.setText("无此课程");
        screen.binding.searchView.search("无此课程");
        waitFor(() -> Integer.valueOf(-2).equals(screen.binding.getVm().getLoading().getValue()));
        assertEquals(Integer.valueOf(-2), screen.binding.getVm().getLoading().getValue());
        assertEquals(0, screen.binding.recyclerView.getChildCount());
    }
}
