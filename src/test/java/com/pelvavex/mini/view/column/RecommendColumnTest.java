package com.pelvavex.mini.view.column;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemColumnBinding;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.model.data.Project;
import com.pelvavex.mini.view.video.VideoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A column page's "all" link lists the columns recommended with it; a column opens its page. */
@RunWith(RobolectricTestRunner.class)
public class RecommendColumnTest extends WithStubServer {

    @Test
    public void theAllLinkListsTheRecommendedColumnsAndOneOpensItsPage() {
        // Enough columns beside column 1 for its page to offer "all" (ten recommended or more).
        for (int i = 0; i < 9; i++) {
            JsonObject column = new JsonObject();
            column.addProperty("id", 100 + i);
            column.addProperty("name", "专栏" + i);
            column.addProperty("classId", 1);
            server.store.add("mini_projects", column);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Project project = new Project();
        project.setId(1);
        project.setName("行测技巧");
        IntentKeys.INSTANCE.toProjectDetail(host, null, project);
        VideoDetailsActivity page = Robolectric.buildActivity(VideoDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        page.binding.viewPager.setCurrentItem(1);
        ColumnFragment column = page.getColumnFragment();
        waitFor(() -> column.binding != null && "行测技巧".equals(column.binding.header.tvName.getText().toString()));

        // The recommended columns unfold with the "all" link, which opens the list.
        column.binding.header.expandedMenu.performClick();
        waitFor(() -> column.binding.header.interestRV.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, column.binding.header.allTV.getVisibility());
        column.binding.header.allTV.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecommendColumnActivity.class.getName(), intent.getComponent().getClassName());

        // The server's columns beside column 1, a page of ten; one opens its page.
        RecommendColumnActivity screen = Robolectric.buildActivity(RecommendColumnActivity.class, intent).setup().get();
        RecyclerView rows = await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof ColumnListFragment) || f.getView() == null) continue;
                RecyclerView list = ((ColumnListFragment) f).binding.recyclerView;
                list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1000, 4000);
                if (list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0) return list;
            }
            return null;
        });
        assertNotNull(rows);
        ItemColumnBinding second = DataBindingUtil.getBinding(rows.getChildAt(0));
        assertEquals("申论入门", second.titleTv.getText().toString());
        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, ((Project) opened.getSerializableExtra(IntentKeys.projectKey)).getId());
    }
}
