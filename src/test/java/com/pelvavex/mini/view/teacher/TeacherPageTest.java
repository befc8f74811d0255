package com.pelvavex.mini.view.teacher;

import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemCourseMallBinding;
import com.pelvavex.mini.databinding.TeacherInfoFragmentBindingImpl;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.view.course.CourseInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 48: a course's teacher opens the teacher's page: who the teacher is, the introduction and the teacher's courses. */
@RunWith(RobolectricTestRunner.class)
public class TeacherPageTest extends WithStubServer {

    @Test
    public void teacherPageShowsTeacherAndCourses() throws Exception {
        // Course 1's page: its teacher row opens the page of the course's teacher.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        IntentKeys.INSTANCE.openCourse(list, 1, 0, "");
        CourseInfoActivity course = Robolectric.buildActivity(CourseInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> course.binding.getViewModel().getCourseInfo().get() != null);
        course.binding.teacherRL.performClick();
        Intent next = shadowOf(course).getNextStartedActivity();
        assertEquals(TeacherDetailsActivity.class.getName(), next.getComponent().getClassName());
        TeacherDetailsActivity page = Robolectric.buildActivity(TeacherDetailsActivity.class, next).setup().get();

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

        page.binding.viewPager.setCurrentItem(1);
        RecyclerView courses = page.findViewById(R.id.childRV);
        waitFor(() -> courses.getChildCount() > 0);
        assertEquals(1, courses.getChildCount());
        ItemCourseMallBinding row = DataBindingUtil.getBinding(courses.getChildAt(0));
        assertEquals("公考入门公开课", row.titleText.getText().toString());
    }

    /** A teacher the server does not know: the page shows its error state. */
    @Test
    public void unknownTeacherShowsError() throws Exception {
        Activity course = Robolectric.buildActivity(Activity.class).setup().get();
        IntentKeys.INSTANCE.toTeacherDetail(course, "99");
        TeacherDetailsActivity page = Robolectric.buildActivity(TeacherDetailsActivity.class, shadowOf(course).getNextStartedActivity()).setup().get();

        waitFor(() -> Integer.valueOf(-1).equals(page.binding.getViewModel().getLoading().getValue()));
        assertEquals(Integer.valueOf(-1), page.binding.getViewModel().getLoading().getValue());
        assertEquals("", page.binding.nameTv.getText().toString());
    }
}
