package com.pelvavex.mini.view.materiel;

import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.framesDrawn;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.Waits;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemShopMaterielBinding;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.view.course.CourseFragment;
import com.pelvavex.mini.view.course.CourseMaterialInfoActivity;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.shop.MaterielSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import material.MaterialItem;

/** With no materials course yet (study tab → 资料), "去选课" lists the materials courses on sale; a row opens its page with its files (opened only once bought); the search finds one by name. */
@RunWith(RobolectricTestRunner.class)
public class MaterielCourseListTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000126";

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ItemShopMaterielBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            out.add(row.lessonName.getText().toString());
            // None is on flash sale: no countdown shows.
            assertFalse(row.seckillTimeView.isShown());
        }
        return out;
    }


    /** The main page's study tab → 资料 → (none yet) 去选课. */
    private MaterielCourseListActivity openList() throws Exception {
        MainActivity main = screens.open(MainActivity.class, null);
        tap(main.findViewById(R.id.mainTabStudy));
        for (Fragment f : main.getFragments()) {
            if (f instanceof CourseFragment) tap(await(f::getView).findViewById(R.id.ziliao_tv));
        }
        MyMaterielCourseActivity mine = screens.openNext(MyMaterielCourseActivity.class);
        waitFor(() -> Integer.valueOf(-2).equals(mine.binding.getViewModel().getLoading().getValue()));
        tap(mine.binding.layoutState.dataNull.loginButton);
        return screens.openNext(MaterielCourseListActivity.class);
    }

    @Test
    public void chooseCoursesListsTheMaterialsCoursesAndOpensOne() throws Exception {
        signIn(PHONE);
        MaterielCourseListActivity screen = openList();
        RecyclerView list = screen.binding.recyclerView;
        // Rows counted on a phone-sized list: Robolectric's default screen is shorter than three rows.
        waitFor(() -> laidOut(list).getChildCount() == 3);
        assertEquals(List.of("公考入门公开课", "行测系统班", "申论精讲录播课"), names(list));
        // A finger's pull at the list's top reloads it (new rows in place of the old), and the refresh closes.
        Object first = screen.binding.getVm().getItems().get(0);
        Screens.pull(list);
        waitFor(() -> Screens.refreshClosed(list) && screen.binding.getVm().getItems().get(0) != first && laidOut(list).getChildCount() == 3);

        tap(rowAt(list, 0));
        // The course's page: its second tab lists its files; not bought, a file does not open.
        CourseMaterialInfoActivity page = screens.openNext(CourseMaterialInfoActivity.class);
        assertEquals(1, page.getIntent().getIntExtra(IntentKeys.courseIdKey, 0));
        waitFor(() -> page.binding.getViewModel().getCourseInfo().get() != null);
        tap(Waits.shown(page, "资料列表"));
        framesDrawn(page.getWindow().getDecorView());
        MaterielListFragment[] files = new MaterielListFragment[1];
        waitFor(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof MaterielListFragment) files[0] = (MaterielListFragment) f;
            }
            return files[0] != null && files[0].binding.getVm().getItems().size() == 1;
        });
        assertEquals("公考入门讲义.pdf", ((MaterialItem) files[0].binding.getVm().getItems().get(0)).getTitle());
        RecyclerView rows = files[0].binding.recyclerView;
        tap(await(() -> rowAt(rows, 0)));
        assertEquals("报名或购买后才能查看哦～", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFindsAMaterialsCourseByName() throws Exception {
        signIn(PHONE);
        // A finger's phone is in touch mode: no box holds focus before it is touched; one tap opens the search.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        tap(openList().binding.etSearch);
        MaterielSearchActivity screen = screens.openNext(MaterielSearchActivity.class);
        screen.binding.searchView.searchEdit.setText("申论");
        screen.binding.searchView.search("申论");
        RecyclerView list = screen.binding.recyclerView;
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(List.of("申论精讲录播课"), names(list));
    }
}
