package com.pelvavex.mini.view.search;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.Screens;
import com.pelvavex.mini.Waits;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemColumnBinding;
import com.pelvavex.mini.databinding.ItemSearchVideoBinding;
import com.pelvavex.mini.databinding.ItemTitleBindingImpl;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.model.data.Project;
import com.pelvavex.mini.view.column.ColumnListFragment;
import com.pelvavex.mini.view.video.VideoDetailsActivity;
import com.pelvavex.mini.view.widget.searchView.SearchView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The search screen recommends videos and columns; a word typed shows the videos and columns the server found, and a result opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    /** LIST once it holds COUNT rows. */
    private static RecyclerView rows(RecyclerView list, int count) {
        return await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count ? list : null);
    }

    /** The row at POSITION of LIST, as its adapter binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static <T> T fragment(FragmentManager manager, Class<T> type) {
        return await(() -> {
            for (Fragment f : manager.getFragments()) if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            return null;
        });
    }

    private static String column(RecyclerView list, int position) {
        return ((ItemColumnBinding) DataBindingUtil.getBinding(row(list, position))).titleTv.getText().toString();
    }

    @Test
    public void aWordTypedShowsTheVideosAndColumnsFoundAndAResultOpensItsPage() {
        // Started directly: nothing in the tree opens this search.
        SearchActivity screen = screens.open(SearchActivity.class, null);

        // Recommended: the most liked videos, then every column type, the first one opened on its columns.
        RecyclerView recommended = rows(fragment(screen.getSupportFragmentManager(), SearchRecommendFragment.class).binding.searchRV, 7);
        assertNotNull(recommended);
        // Laid out on a phone's screen, a row wraps its content: the header leaves room for the suggestions under it.
        assertTrue("a suggestion row is as tall as the list", Screens.rowAt(recommended, 0).getHeight() < recommended.getHeight());
        assertEquals("大家都在看", ((TextView) row(recommended, 0)).getText().toString());
        // The search bar stands above the suggestions, not over their header.
        int[] bar = new int[2], header = new int[2];
        Screens.rowAt(recommended, 0).getLocationInWindow(header);
        screen.binding.searchView.getLocationInWindow(bar);
        assertTrue("the search bar lies over 大家都在看", header[1] >= bar[1] + screen.binding.searchView.getHeight());
        assertNotNull(rows((RecyclerView) row(recommended, 1), 4));
        assertEquals("笔试", ((ItemTitleBindingImpl) DataBindingUtil.getBinding(row(recommended, 3))).mboundView1.getText().toString());
        assertEquals("行测技巧", column(recommended, 4));
        assertEquals("申论入门", column(recommended, 5));

        // A word typed: kept in the history, and the videos found listed.
        SearchView box = screen.binding.searchView;
        box.searchEdit.setText("行测");
        box.searchEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("行测", ((Cursor) box.listView.getAdapter().getItem(0)).getString(1));
        SearchResultFragment results = fragment(screen.getSupportFragmentManager(), SearchResultFragment.class);
        SearchVideoFragment videoPage = fragment(results.getChildFragmentManager(), SearchVideoFragment.class);
        RecyclerView videos = rows(videoPage.binding.videoRecyclerView, 2);
        assertNotNull(videos);
        assertTrue("a result row is as tall as the list", Screens.rowAt(videos, 0).getHeight() < videos.getHeight());
        ItemSearchVideoBinding first = DataBindingUtil.getBinding(row(videos, 0));
        assertEquals("行测 数量关系速算 #行测", first.content.getText().toString());
        assertEquals("行测技巧", first.name.getText().toString());

        // A video found plays in the video feed from its place in the list.
        tap(((ItemSearchVideoBinding) DataBindingUtil.getBinding(rowAt(videos, 0))).videoLayout);
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, ((List<?>) play.getSerializableExtra(IntentKeys.DATA_LIST)).size());
        assertEquals(0, play.getIntExtra(IntentKeys.PLAY_POSITION, -1));

        // The columns found, under their tab; a column found opens its page.
        tap(Screens.shownWithText(results.getView(), "栏目"));
        Waits.framesDrawn(results.getView());
        RecyclerView columns = rows(fragment(results.getChildFragmentManager(), ColumnListFragment.class).binding.recyclerView, 1);
        assertNotNull(columns);
        assertEquals("行测技巧", column(columns, 0));
        tap(rowAt(columns, 0));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1, ((Project) page.getSerializableExtra(IntentKeys.projectKey)).getId());

        // A second word: its own result pages, with the videos found.
        box.searchEdit.setText("申论");
        box.searchEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        SearchVideoFragment secondPage = fragment(results.getChildFragmentManager(), SearchVideoFragment.class);
        assertNotNull(secondPage);
        RecyclerView found = rows(secondPage.binding.videoRecyclerView, 1);
        assertNotNull(found);
        assertEquals("申论 材料概括方法 #申论", ((ItemSearchVideoBinding) DataBindingUtil.getBinding(row(found, 0))).content.getText().toString());
    }
}
