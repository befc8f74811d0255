package com.pelvavex.mini.view.column;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.Waits;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemChapterBinding;
import com.pelvavex.mini.databinding.ItemColumnBinding;
import com.pelvavex.mini.databinding.ItemVideoDetailsBinding;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.model.data.Project;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.mine.CollectActivity;
import com.pelvavex.mini.view.mine.QidaCollectFragment;
import com.pelvavex.mini.view.video.VideoDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A column page's "all" link lists the columns recommended with it; a column opens its page. */
@RunWith(RobolectricTestRunner.class)
public class RecommendColumnTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000051";

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAllLinkListsTheRecommendedColumnsAndOneOpensItsPage() {
        // Enough columns beside column 1 for its page to offer "all" (ten recommended or more).
        for (int i = 0; i < 9; i++) {
            JsonObject column = new JsonObject();
            column.addProperty("id", 100 + i);
            column.addProperty("name", "专栏" + i);
            column.addProperty("classId", 1);
            server.store.add("mini_projects", column);
        }
        // Column 1 (行测技巧) is that of video 101, which the user keeps among the favourites: Mine → 收藏 → the video → its
        // author's picture shows the column's page.
        Intent main = signInOnLoginPage(PHONE);
        JsonObject collect = new JsonObject();
        collect.addProperty("user", PHONE);
        collect.addProperty("videoId", 101);
        collect.addProperty("type", 1);
        collect.addProperty("time", System.currentTimeMillis());
        server.store.add("mini_collects", collect);
        tap(mineTab(screens.open(MainActivity.class, main)).binding.collectLayout);
        CollectActivity favourites = screens.openNext(CollectActivity.class);
        View favourite = await(() -> {
            for (Fragment f : favourites.getSupportFragmentManager().getFragments())
                if (f instanceof QidaCollectFragment && f.getArguments() == null && f.getView() != null) return rowAt(((QidaCollectFragment) f).binding.collectList, 0);
            return null;
        });
        assertNotNull(favourite);
        tap(favourite);
        VideoDetailsActivity page = screens.openNext(VideoDetailsActivity.class);
        View video = await(() -> rowAt(page.getVideoFragment().binding.videoList, 0));
        assertNotNull(video);
        tap(((ItemVideoDetailsBinding) DataBindingUtil.getBinding(video)).bottomView.avatarIv);
        ColumnFragment column = page.getColumnFragment();
        waitFor(() -> page.binding.viewPager.getCurrentItem() == 1 && column.binding != null && "行测技巧".equals(column.binding.header.tvName.getText().toString())
                && column.binding.header.expandedMenu.isShown());
        // The column's page slides in.
        Waits.framesDrawn(column.binding.getRoot());
        // Its chapter's videos side by side, each title within its own cell, at least 8dp (24 px) from the next one.
        RecyclerView videos = column.binding.getRoot().findViewById(R.id.cateItemRV);
        View title1 = ((ItemChapterBinding) DataBindingUtil.getBinding(rowAt(videos, 0))).descText;
        View title2 = ((ItemChapterBinding) DataBindingUtil.getBinding(rowAt(videos, 1))).descText;
        int gap = Screens.onScreen(title2).left - Screens.onScreen(title1).right;
        assertTrue("titles " + gap + " px apart", gap >= 24);

        // The recommended columns unfold with the "all" link, which opens the list.
        tap(column.binding.header.expandedMenu);
        waitFor(() -> column.binding.header.interestRV.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, column.binding.header.allTV.getVisibility());
        tap(column.binding.header.allTV);

        // The server's columns beside column 1, a page of ten; one opens its page.
        RecommendColumnActivity screen = screens.openNext(RecommendColumnActivity.class);
        RecyclerView rows = await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof ColumnListFragment) || f.getView() == null) continue;
                RecyclerView list = ((ColumnListFragment) f).binding.recyclerView;
                if (list.getAdapter().getItemCount() == 10 && rowAt(list, 0) != null) return list;
            }
            return null;
        });
        assertNotNull(rows);
        ItemColumnBinding second = DataBindingUtil.getBinding(rowAt(rows, 0));
        assertEquals("申论入门", second.titleTv.getText().toString());
        tap(rowAt(rows, 0));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, ((Project) opened.getSerializableExtra(IntentKeys.projectKey)).getId());
    }
}
