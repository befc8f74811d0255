package com.pelvavex.mini.view.teacher;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.Waits;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemCourseMallBinding;
import com.pelvavex.mini.databinding.TeacherInfoFragmentBindingImpl;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.view.course.CourseInfoActivity;
import com.pelvavex.mini.view.course.CourseInfoTest;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A course's teacher opens the teacher's page: who the teacher is, the introduction and the teacher's courses. */
@RunWith(RobolectricTestRunner.class)
public class TeacherPageTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void teacherPageShowsTeacherAndCourses() throws Exception {
        server.store.find("mini_courses", "courseId", "1").addProperty("buyerCount", 12); // 12 people have bought course 1
        server.store.find("mini_courses", "courseId", "1").addProperty("price", 99); // and its original price was 99
        // Course 1's page: its teacher row opens the page of the course's teacher.
        MainActivity main = screens.open(MainActivity.class, signInOnLoginPage("13800000048"));
        CourseInfoActivity course = CourseInfoTest.open(screens, main, "公考入门公开课");
        tap(course.binding.teacherRL);
        TeacherDetailsActivity page = screens.openNext(TeacherDetailsActivity.class);

        waitFor(() -> "王老师".contentEquals(page.binding.nameTv.getText()));
        assertEquals("王老师", page.binding.nameTv.getText().toString());
        assertEquals("方法先于题海", page.binding.mottoTv.getText().toString());
        TextView number = null;
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments())
            if (f instanceof TeacherInfoFragment) number = ((TeacherInfoFragmentBindingImpl) ((TeacherInfoFragment) f).binding).numberText;
        TextView shown = number;
        waitFor(() -> "教师资格证编号：A001".contentEquals(shown.getText()));
        assertEquals("教师资格证编号：A001", shown.getText().toString());

        RecyclerView achievements = page.findViewById(R.id.achievementRV);
        waitFor(() -> achievements.getChildCount() > 0);
        assertEquals("十年公考教学", ((TextView) ((android.view.ViewGroup) achievements.getChildAt(0)).getChildAt(0)).getText().toString());

        tap(shown(page, "主讲课程"));
        Waits.framesDrawn(page.binding.viewPager);
        RecyclerView courses = page.findViewById(R.id.childRV);
        waitFor(() -> rowAt(courses, 0) != null);
        assertTrue("the courses show", courses.isShown());
        assertEquals(1, courses.getAdapter().getItemCount());
        ItemCourseMallBinding row = DataBindingUtil.getBinding(rowAt(courses, 0));
        assertEquals("公考入门公开课", row.titleText.getText().toString());
        assertEquals("已有12人购买", row.numText.getText().toString());
        assertEquals("99", row.originText.getText().toString());
        assertTrue("the original price shows", row.originText.isShown());
        // The row opens the course's page.
        tap(row.courseLayout);
        assertEquals(1, screens.openNext(CourseInfoActivity.class).getIntent().getIntExtra(IntentKeys.courseIdKey, 0));

        // 行测系统班's teacher (李老师 in the sample data) has a page of its own.
        tap(CourseInfoTest.open(screens, main, "行测系统班").binding.teacherRL);
        TeacherDetailsActivity li = screens.openNext(TeacherDetailsActivity.class);
        waitFor(() -> "李老师".contentEquals(li.binding.nameTv.getText()));
    }

    /** A course whose teacher the server does not know: its teacher row opens the page, which shows its error state. */
    @Test
    public void unknownTeacherShowsError() throws Exception {
        JsonObject unknown = server.store.find("mini_courses", "courseId", "1").deepCopy();
        unknown.addProperty("courseId", 99);
        unknown.addProperty("courseName", "外聘老师课");
        unknown.addProperty("teacherName", "外聘老师");
        unknown.addProperty("teacherID", "99");
        server.store.add("mini_courses", unknown);
        tap(CourseInfoTest.open(screens, screens.open(MainActivity.class, signInOnLoginPage("13800000048")), "外聘老师课").binding.teacherRL);
        TeacherDetailsActivity page = screens.openNext(TeacherDetailsActivity.class);

        waitFor(() -> Integer.valueOf(-1).equals(page.binding.getViewModel().getLoading().getValue()));
        assertEquals(Integer.valueOf(-1), page.binding.getViewModel().getLoading().getValue());
        assertEquals("", page.binding.nameTv.getText().toString());
    }
}
