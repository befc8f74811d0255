package com.pelvavex.mini.view.book;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemBookBinding;
import com.pelvavex.mini.databinding.ItemMyBookBinding;
import com.pelvavex.mini.databinding.ItemShopBookBinding;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.model.data.LoginInfo;
import com.pelvavex.mini.view.course.CourseInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.MiniRoutes;

/**
 * The book shop lists the books of the chosen type and a book opens its course; my books are those of the
 * courses owned; a book's catalogue lists its chapters, locked ("scan to open") until the user owns the book's course;
 * the explanations list the books a page per subject. Nothing in the tree hosts the shop's or my books' lists or opens the
 * catalogue or the explanations: they are started directly.
 */
@RunWith(RobolectricTestRunner.class)
public class BookTest extends WithStubServer {
    private static final String PHONE = "13800000027";

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void bookShopListsTheChosenTypeAndOpensTheBooksCourse() {
        FragmentActivity host = screens.open(FragmentActivity.class, null);
        BookShopFragment shop = new BookShopFragment();
        // Shown as the pager of its host shows a tab.
        shop.setLazy(true);
        shop.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        assertEquals("行测题库精解", await(() -> shownBook(shop)));

        Screens.assertFingertip("图书", shown(host, "图书"));
        Screens.assertFingertip("试卷", shown(host, "试卷"));
        tap(shown(host, "试卷"));
        waitFor(() -> "申论范文精选".equals(shownBook(shop)) && shop.binding.recyclerView.getChildCount() == 1);

        tap(rowAt(shop.binding.recyclerView, 0));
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

    @Test
    public void catalogueIsLockedUntilTheBooksCourseIsOwned() {
        CatalogActivity locked = openCatalogue();
        // The second chapter has no sections: tapping it asks for the book's code.
        tap(rowAt(locked.binding.recyclerView, 1));
        assertEquals("扫码开通视频讲解", ShadowToast.getTextOfLatestToast());

        signInOwning(2);
        CatalogActivity open = openCatalogue();
        tap(rowAt(open.binding.recyclerView, 1));
        assertEquals("暂无视频", ShadowToast.getTextOfLatestToast());
        // The first chapter opens to show its section.
        tap(rowAt(open.binding.recyclerView, 0));
        waitFor(() -> open.binding.recyclerView.getChildCount() == 3);
    }

    @Test
    public void myBooksAreTheBooksOfTheCoursesOwned() {
        signInOwning(2);
        FragmentActivity host = screens.open(FragmentActivity.class, null);
        MyBookFragment mine = new MyBookFragment();
        mine.setLazy(true);
        mine.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View row = await(() -> mine.binding.recyclerView.getChildAt(0));
        assertNotNull(row);
        ItemMyBookBinding book = DataBindingUtil.getBinding(row);
        assertEquals("行测题库精解", book.textCourseName.getText().toString());
        assertEquals(1, mine.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void explanationsListTheBooksOfEachSubjectAndOpenABooksCourse() {
        BookExplanationActivity screen = screens.open(BookExplanationActivity.class, null);
        // Pages: all, then the configured subjects (行测 1, 申论 2); the sample books are both of subject 1.
        assertEquals(3, screen.binding.viewPager.getAdapter().getCount());
        BookListFragment all = explanationPage(screen, "全部", "0");
        waitFor(() -> all.getMViewModel().getList().size() == 2);
        RecyclerView books = all.binding.recyclerView;
        // The list's window laid out on a phone's screen: under the tab strip the pager has the room for its rows.
        View row = await(() -> Screens.rowAt(books, 1) != null ? Screens.rowAt(books, 0) : null);
        assertNotNull(row);
        ItemBookBinding first = DataBindingUtil.getBinding(row);
        assertEquals("行测题库精解", first.courseName.getText().toString());

        tap(row);
        Intent course = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseInfoActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(2, course.getIntExtra(IntentKeys.courseIdKey, 0));

        BookListFragment essays = explanationPage(screen, "申论", "2");
        waitFor(() -> Integer.valueOf(-2).equals(essays.getMViewModel().getLoading().getValue()));
        assertEquals(0, essays.getMViewModel().getList().size());
    }

    /** Taps the explanations' tab of SUBJECT and gives its list, that of SUBJECT_ID. */
    private static BookListFragment explanationPage(BookExplanationActivity screen, String subject, String subjectId) {
        tap(shown(screen, subject));
        return await(() -> {
            for (Object f : screen.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof BookListFragment)) continue;
                BookListFragment list = (BookListFragment) f;
                if (subjectId.equals(list.getArguments().getString("intent_extra_normal")) && list.getView() != null) return list;
            }
            return null;
        });
    }

    private CatalogActivity openCatalogue() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatalogActivity.class).putExtra("intent_extra_normal", "1");
        CatalogActivity screen = screens.open(CatalogActivity.class, intent);
        waitFor(() -> "行测题库精解".equals(screen.binding.nameTv.getText().toString()) && screen.binding.recyclerView.getChildCount() == 2);
        return screen;
    }

    /** Signs in and, by the test's own call, pays an order of COURSE_ID. */
    private static void signInOwning(int courseId) {
        LoginInfo info = signIn(PHONE);
        JsonObject order = new JsonObject();
        order.addProperty("orderNum", "book-" + courseId);
        order.addProperty("user", PHONE);
        JsonArray courses = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("courseId", courseId);
        courses.add(c);
        order.add("courseList", courses);
        server.store.add("mini_orders", order);
        MiniRoutes.markPaid(server, "book-" + courseId);
        assertNotNull(info);
    }
}
