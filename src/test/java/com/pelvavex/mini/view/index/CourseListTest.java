package com.pelvavex.mini.view.index;

import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Screens.withText;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemLiveLessonBinding;
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The course list (its host page is not in the tree: started directly): it lists the courses; the filter sheet's "recorded" leaves the recorded course. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000007";

    private static String firstCourse(CourseListFragment list) {
        return ((ThirdCompositeCourseItemWrapper) list.getMViewModel().getItems().get(0)).getLessonName();
    }

    /** The course type tag of the list's first row. */
    private static String firstTag(CourseListFragment list) {
        return ((ItemLiveLessonBinding) DataBindingUtil.getBinding(rowAt(list.binding.recyclerView, 0))).tagTV.getText().toString();
    }

    @Test
    public void listsCoursesAndFiltersRecorded() {
        signIn(PHONE);

        FragmentActivity host = screens.open(FragmentActivity.class, null);
        CourseListFragment list = new CourseListFragment();
        list.setLazy(true);
        list.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // The three courses, then the "more" row.
        waitFor(() -> list.getMViewModel().getItems().size() == 4 && laidOut(list.binding.recyclerView).getChildCount() == 4);
        assertEquals("公考入门公开课", firstCourse(list));
        assertEquals("直播课", firstTag(list));
        // A finger's pull at the list's top reloads it (new rows in place of the old), and the refresh closes.
        Object first = list.getMViewModel().getItems().get(0);
        Screens.pull(list.binding.recyclerView);
        waitFor(() -> Screens.refreshClosed(list.binding.recyclerView) && list.getMViewModel().getItems().get(0) != first
                && laidOut(list.binding.recyclerView).getChildCount() == 4);
        // 面试 lists none of these written-exam courses (only the "more" row), 笔试 all of them.
        tap(withText(list.binding.getRoot(), "面试"));
        waitFor(() -> list.getMViewModel().getItems().size() == 1);
        tap(withText(list.binding.getRoot(), "笔试"));
        waitFor(() -> list.getMViewModel().getItems().size() == 4);

        tap(list.binding.selectTextView);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's buttons, once bound.
        waitFor(() -> sheet.findViewById(R.id.okBTN).hasOnClickListeners());
        tap(rowAt((RecyclerView) sheet.findViewById(R.id.typeRv), 2));
        tap(sheet.findViewById(R.id.okBTN));
        waitFor(() -> list.getMViewModel().getItems().size() == 2 && rowAt(list.binding.recyclerView, 0) != null);
        assertEquals("申论精讲录播课", firstCourse(list));
        waitFor(() -> "录播课".equals(firstTag(list)));
        assertEquals("录播课", firstTag(list));
    }
}
