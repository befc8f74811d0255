package com.pelvavex.mini.view.livegoods;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemShopCourseBinding;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.view.course.CourseInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A live lesson's room lists the courses on sale in it (the room opens it with the lesson's id); a course opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class LiveGoodsTest extends WithStubServer {

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ItemShopCourseBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            out.add(row.lessonName.getText().toString());
        }
        return out;
    }

    private static LiveGoodsActivity open(String lessonId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveGoodsActivity.class).putExtra("intent_extra_normal", lessonId);
        return Robolectric.buildActivity(LiveGoodsActivity.class, intent).setup().get();
    }

    @Test
    public void roomListsItsCoursesAndOneOpensItsDetail() {
        RecyclerView list = open("201").binding.recyclerView;
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(List.of("行测系统班", "申论精讲录播课"), names(list));

        tap(rowAt(list, 1));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra(IntentKeys.courseIdKey, 0));
        assertEquals("201", detail.getStringExtra(IntentKeys.lessonIdKey));
    }

    @Test
    public void roomWithNoGoodsShowsTheEmptyState() {
        LiveGoodsActivity screen = open("101");
        waitFor(() -> Integer.valueOf(-2).equals(screen.binding.getViewModel().getLoading().getValue()));
        assertEquals(0, screen.binding.recyclerView.getChildCount());
    }
}
