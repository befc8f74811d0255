package com.pelvavex.mini.view.course;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.CourseFragmentBinding;
import com.pelvavex.mini.model.data.MaterielCourseEntity;
import com.pelvavex.mini.view.course.viewmodel.CourseItem;
import com.pelvavex.mini.view.course.viewmodel.CourseViewModel;
import com.pelvavex.mini.view.download.DownloadActivity;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The study tab lists the courses the signed-in user has signed up for, and its filters. */
@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000018";

    /** The study tab of MAIN, tapped in its tab bar. */
    private static CourseFragment studyTab(MainActivity main) {
        tap(main.findViewById(R.id.mainTabStudy));
        for (Fragment f : main.getFragments()) if (f instanceof CourseFragment) return (CourseFragment) f;
        throw new AssertionError("no study tab");
    }

    @Test
    public void signedUpCourseShowsOnStudyTab() throws Exception {
        // The user signed up for course 1 (a live course, jzCourseType 1) before.
        ownsCourse(PHONE, 1);
        MainActivity main = screens.open(MainActivity.class, signInOnLoginPage(PHONE));
        CourseFragment tab = studyTab(main);
        CourseViewModel model = tab.getBinding().getViewModel();
        waitFor(() -> model.getCourseItems().size() > 1);
        // The ongoing header, then the course.
        assertEquals(2, model.getCourseItems().size());
        assertEquals("公考入门公开课", ((CourseItem) model.getCourseItems().get(1)).getTitle());
        assertEquals(View.VISIBLE, tab.getBinding().recyclerLesson.getVisibility());
        // At the list's top its filter row shows once: the copy over the list waits until the row has scrolled under the title.
        List<String> shown = Arrays.asList(Screens.texts(tab.getView()).split("\\|"));
        for (String word : List.of("直播课", "精选课", "图书同步课")) assertEquals(word + " in " + shown, 1, Collections.frequency(shown, word));
        assertEquals("资料 in the tools row and the filter row: " + shown, 2, Collections.frequency(shown, "资料"));
        // The tools row over the list is drawn from the start; its download icon opens the downloads.
        assertEquals("the tools row's alpha", 1f, tab.getBinding().topFunLl.getAlpha(), 0f);
        tap(tab.getBinding().imageDownload);
        Screens.next(main, DownloadActivity.class);

        // The filter for chosen courses (jzCourseType 2) holds none of them: the empty page shows.
        tap(tab.getBinding().includeListHeader1.getRoot().findViewById(R.id.text_chosenLesson));
        waitFor(() -> tab.getBinding().recyclerLesson.getVisibility() == View.GONE);
        assertEquals(View.GONE, tab.getBinding().recyclerLesson.getVisibility());
        assertEquals(0, model.getCourseItems().size());
        // The live-course filter (jzCourseType 1) shows it again.
        tap(tab.getBinding().includeListHeader1.getRoot().findViewById(R.id.text_liveLesson));
        waitFor(() -> model.getCourseItems().size() > 1);
        assertEquals(View.VISIBLE, tab.getBinding().recyclerLesson.getVisibility());
        assertEquals("公考入门公开课", ((CourseItem) model.getCourseItems().get(1)).getTitle());

        // The 资料 filter lists the signed-up course's files.
        tap(tab.getBinding().includeListHeader1.getRoot().findViewById(R.id.text_material));
        waitFor(() -> model.getCourseItems().size() > 1 && model.getCourseItems().get(1) instanceof MaterielCourseEntity);
        assertEquals("公考入门公开课", ((MaterielCourseEntity) model.getCourseItems().get(1)).getName());

        // With twenty more courses (a pull reloads the list) it runs past the screen. A finger's drag up shows the filter row at the list's top,
        // over it (the list keeps its place) once the list's own row has gone under it; back at the top it hides.
        for (int id = 301; id <= 320; id++) {
            JsonObject copy = server.store.find("mini_courses", "courseId", "1").deepCopy();
            copy.addProperty("courseId", id);
            copy.addProperty("courseName", "公考入门公开课" + id);
            server.store.add("mini_courses", copy);
            ownsCourse(PHONE, id);
        }
        CourseFragmentBinding page = tab.getBinding();
        View sticky = page.includeListHeader2.getRoot();
        tap(page.includeListHeader1.getRoot().findViewById(R.id.text_liveLesson));
        Screens.pull(page.scrollView);
        waitFor(() -> model.getCourseItems().size() == 22 && Screens.refreshClosed(page.scrollView));
        Rect list = Screens.onScreen(page.refreshLayout);
        Screens.drag(page.scrollView, 1400, -900);
        assertTrue("the filter row shows", sticky.isShown());
        assertEquals("the list keeps its place", list, Screens.onScreen(page.refreshLayout));
        assertEquals("the filter row lies at the list's top", list.top, Screens.onScreen(sticky).top);
        assertTrue("the list's own row has gone under it", Screens.onScreen(page.includeListHeader1.getRoot()).top <= list.top);
        Screens.drag(page.scrollView, 400, 900);
        waitFor(() -> Screens.refreshClosed(page.scrollView));
        assertEquals(View.GONE, sticky.getVisibility());
        assertEquals("the tools row's alpha back at the top", 1f, page.topFunLl.getAlpha(), 0f);
        // Its 精选课 switches the list.
        Screens.drag(page.scrollView, 1400, -900);
        tap(sticky.findViewById(R.id.text_chosenLesson));
        waitFor(() -> page.recyclerLesson.getVisibility() == View.GONE);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    public void signingUpOnTheCoursePageReloadsTheStudyTab() {
        // The user watched a lesson of the open class 公考入门公开课 before signing up for it.
        watched("13800000118", 101, 1, 900, 1800, System.currentTimeMillis());
        MainActivity main = screens.open(MainActivity.class, signInOnLoginPage("13800000118"));
        CourseFragment tab = studyTab(main);
        CourseViewModel model = tab.getBinding().getViewModel();
        waitFor(() -> tab.getBinding().recyclerLesson.getVisibility() == View.GONE);
        // With no course the tools' icons hide; their words 资料, 下载 and 听课记录 still read apart.
        waitFor(() -> tab.getBinding().imageBook.getVisibility() == View.GONE);
        Screens.laidOut(main.getWindow().getDecorView());
        Screens.assertApart(tab.getBinding().ziliaoTv, tab.getBinding().xiazaiTv);
        Screens.assertApart(tab.getBinding().xiazaiTv, tab.getBinding().tkjlTv);
        // Each filter is a fingertip's size (48dp).
        for (int id : new int[]{R.id.text_liveLesson, R.id.text_chosenLesson, R.id.text_bookSynchronized, R.id.text_material}) {
            TextView filter = tab.getBinding().includeListHeader1.getRoot().findViewById(id);
            Screens.assertFingertip(filter.getText().toString(), filter);
        }
        // A filter tapped is marked: its word, white, reads on its own ground (the window drawn as on a screen); tapped
        // again it clears.
        TextView live = tab.getBinding().includeListHeader1.getRoot().findViewById(R.id.text_liveLesson);
        tap(live);
        waitFor(() -> model.getSelectType().get() == 1);
        Screens.laidOut(main.getWindow().getDecorView());
        Screens.assertReads(live, Screens.drawnAt(live, 2, 2)); // in its padding, clear of the letters
        tap(live);
        waitFor(() -> model.getSelectType().get() == 0 && tab.getBinding().recyclerLesson.getVisibility() == View.GONE);

        CourseInfoActivity page = CourseInfoTest.open(screens, main, "公考入门公开课");
        tap(page.binding.tvRegister);
        waitFor(() -> model.getCourseItems().size() > 1);
        assertEquals(View.VISIBLE, tab.getBinding().recyclerLesson.getVisibility());
        assertEquals("公考入门公开课", ((CourseItem) model.getCourseItems().get(1)).getTitle());
        // Back on the study tab, its 继续观看 (an image button) is a fingertip's size and shows its word, readable on
        // its drawn ground; it opens the course last watched.
        page.onBackPressed();
        studyTab(main);
        ImageButton last = tab.getBinding().lastWatchButton;
        waitFor(last::isShown);
        Screens.laidOut(main.getWindow().getDecorView());
        Screens.assertFingertip("继续观看", last);
        Screens.assertWordOnImage("继续观看", last);
        tap(last);
        Screens.next(main, CourseTableDetailsActivity.class);
    }
}
