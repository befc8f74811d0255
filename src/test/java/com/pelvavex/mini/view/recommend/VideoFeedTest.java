package com.pelvavex.mini.view.recommend;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.Waits;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemChapterBinding;
import com.pelvavex.mini.databinding.ItemChapterTitleBinding;
import com.pelvavex.mini.databinding.ItemVideoDetailsBinding;
import com.pelvavex.mini.databinding.ItemVideoDetailsBindingImpl;
import com.pelvavex.mini.databinding.ViewHeaderBindingImpl;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.view.column.ChapterFragment;
import com.pelvavex.mini.view.column.ColumnFragment;
import com.pelvavex.mini.view.column.VideoCourseFragment;
import com.pelvavex.mini.view.column.WorksFragment;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.mine.CollectActivity;
import com.pelvavex.mini.view.mine.QidaCollectFragment;
import com.pelvavex.mini.view.mine.QidaMineFragment;
import com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel;
import com.pelvavex.mini.view.video.VideoDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

/**
 * A favourite video (Mine → 收藏) opens in the video feed, where the user likes it, comments on it and takes it
 * out of the favourites. The column of its author, with counts, following it, its works and its course's chapters.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000044";

    /** The page of the feed once it shows its video. */
    private static ItemVideoDetailsBinding page(VideoDetailsActivity screen) {
        return await(() -> {
            View row = rowAt(screen.getVideoFragment().binding.videoList, 0);
            return row != null ? (ItemVideoDetailsBinding) DataBindingUtil.getBinding(row) : null;
        });
    }

    private QidaMineFragment mine;

    /** PHONE signed in with video 101 among its favourites: Mine → 收藏 lists it; the list once it shows its row. */
    private RecyclerView favourites(String phone) {
        Intent main = signInOnLoginPage(phone);
        JsonObject collect = new JsonObject();
        collect.addProperty("user", phone);
        collect.addProperty("videoId", 101);
        collect.addProperty("type", 1);
        collect.addProperty("time", System.currentTimeMillis());
        server.store.add("mini_collects", collect);
        mine = mineTab(screens.open(MainActivity.class, main));
        return favourites();
    }

    /** Mine → 收藏: the list once it shows its row. */
    private RecyclerView favourites() {
        tap(mine.binding.collectLayout);
        CollectActivity screen = screens.openNext(CollectActivity.class);
        RecyclerView rows = await(() -> {
            for (Object f : screen.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof QidaCollectFragment) || ((QidaCollectFragment) f).getArguments() != null) continue;
                RecyclerView rv = ((QidaCollectFragment) f).binding.collectList;
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1 && rowAt(rv, 0) != null ? rv : null;
            }
            return null;
        });
        assertNotNull(rows);
        return rows;
    }

    /** The feed the favourite row opens. */
    private VideoDetailsActivity feed(RecyclerView rows) {
        tap(rowAt(rows, 0));
        return screens.openNext(VideoDetailsActivity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the follow mark's word drawn as on a phone
    public void aFavouriteOpensInTheFeedWhereItIsLikedCommentedAndTakenOut() throws Exception {
        RecyclerView rows = favourites(PHONE);
        VideoDetailsActivity screen = feed(rows);

        ItemVideoDetailsBinding page = page(screen);
        assertNotNull(page);
        ItemViewModel item = page.getItem();
        assertEquals(101, item.getVideoId());
        assertEquals("12", ((ItemVideoDetailsBindingImpl) page).mboundView7.getText().toString());
        // Its collects are counted, the user's among them.
        String collects = String.valueOf(server.store.where("mini_collects", "videoId", "101").size());
        assertEquals(collects, ((ItemVideoDetailsBindingImpl) page).mboundView10.getText().toString());
        // A video without an ad shows no ad title under its column's name.
        assertTrue(page.bottomView.tvName.isShown());
        assertFalse(page.bottomView.adTitleTV.isShown());
        // The like, the author's picture and the follow mark: each a fingertip's size, lying over nothing else shown but the
        // video (its container, which a tap pauses, lies under the whole page, the controls over it by the feed's design).
        Screens.assertFingertip("the like", page.likeBtn);
        Screens.assertFingertip("the author's picture", page.bottomView.avatarIv);
        Screens.assertFingertip("the follow mark", page.bottomView.attendIv);
        Screens.assertFingertip("the close mark", screen.findViewById(R.id.iv_close));
        page.container.setClickable(false);
        for (View control : new View[] {page.likeBtn, page.bottomView.avatarIv, page.bottomView.attendIv}) Screens.assertAlone(control);
        page.container.setClickable(true);

        // The collected mark reads 已收藏 on its ground (the image is the mark's background).
        int collected = wordOnGround("the collected mark", ((ItemVideoDetailsBindingImpl) page).mboundView9);

        // Like: shown liked and counted, and the server keeps it; the favourite opened again is shown liked.
        tap(page.likeBtn);
        waitFor(() -> item.isLike().get());
        assertEquals(1, server.store.where("mini_video_likes", "user", PHONE).size());
        waitFor(() -> "13".equals(((ItemVideoDetailsBindingImpl) page).mboundView7.getText().toString()));
        ItemVideoDetailsBinding again = page(feed(favourites()));
        assertTrue(again.getItem().isLike().get());
        assertEquals("13", ((ItemVideoDetailsBindingImpl) again).mboundView7.getText().toString());
        assertEquals(collects, ((ItemVideoDetailsBindingImpl) again).mboundView10.getText().toString());

        // Two comments: sent, listed one under the other, kept, and counted on the feed's page.
        tap(page.commentLL);
        android.app.Dialog comments = ShadowDialog.getLatestDialog();
        waitFor(() -> comments.isShowing());
        for (String comment : new String[] {"讲得清楚", "很有用"}) {
            ((EditText) comments.findViewById(R.id.commentET)).setText(comment);
            tap(comments.findViewById(R.id.sendTV));
            waitFor(() -> ((EditText) comments.findViewById(R.id.commentET)).getText().length() == 0);
        }
        assertEquals(2, server.store.where("mini_comments", "videoId", "101").size());
        waitFor(() -> "2条评论".equals(((TextView) comments.findViewById(R.id.countTV)).getText().toString()));
        waitFor(() -> rowAt((RecyclerView) comments.findViewById(R.id.commentRV), 1) != null);
        comments.dismiss();
        waitFor(() -> "2".equals(((ItemVideoDetailsBindingImpl) page).mboundView12.getText().toString()));

        // Taken out of the favourites.
        tap(page.collectLL);
        waitFor(() -> !item.isCollect().get());
        assertEquals(0, server.store.where("mini_collects", "user", PHONE).size());
        int notCollected = wordOnGround("the collect mark", ((ItemVideoDetailsBindingImpl) page).mboundView9);
        assertTrue("collected and not collected both drawn on " + Integer.toHexString(collected), collected != notCollected);

        // Its column followed from the feed: the follow mark, whose image reads 关注, turns to one that reads apart from it
        // (已关注) and hides, and the server keeps it.
        int follow = Screens.assertWordOnImage("the follow mark", page.bottomView.attendIv);
        tap(page.bottomView.attendIv);
        waitFor(() -> item.isAttended().get());
        assertEquals(1, server.store.where("mini_follows", "user", PHONE).size());
        assertEquals(View.INVISIBLE, page.bottomView.attendIv.getVisibility());
        page.bottomView.attendIv.setVisibility(View.VISIBLE);
        int followed = Screens.assertWordOnImage("the followed mark", page.bottomView.attendIv);
        assertTrue("follow and followed both drawn on " + Integer.toHexString(follow), follow != followed);
    }

    /** VIEW's background, drawn in its window as on a screen, shows a word (NAME) that reads; its ground is returned. */
    private static int wordOnGround(String name, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return Screens.assertWordIn(name, Screens.drawn(view), new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()));
    }

    /** The column page's count of followers. */
    private static TextView followers(ColumnFragment column) {
        return ((ViewHeaderBindingImpl) column.binding.header).mboundView3;
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @Test
    public void theColumnOfAVideoIsFollowedWithItsWorksAndChapters() throws Exception {
        String phone = "13800000045";
        VideoDetailsActivity screen = feed(favourites(phone));
        ItemVideoDetailsBinding page = page(screen);
        assertNotNull(page);
        ItemViewModel item = page.getItem();

        // The author's picture leads to the column's page.
        tap(page.bottomView.avatarIv);
        waitFor(() -> screen.binding.viewPager.getCurrentItem() == 1);
        // The column's page slides in.
        Waits.framesDrawn(screen.binding.viewPager);
        ColumnFragment column = screen.getColumnFragment();
        waitFor(() -> column.binding != null && "0".equals(followers(column).getText().toString()));
        assertEquals("行测技巧", column.binding.header.tvName.getText().toString());

        // Followed: kept by the server, counted, and the video's page shows it.
        tap(column.binding.header.attendBtn);
        waitFor(() -> "1".equals(followers(column).getText().toString()));
        assertEquals(1, server.store.where("mini_follows", "user", phone).size());
        waitFor(() -> item.isAttended().get());

        // The course's first section lists its chapter with its videos; a video opens the chapter in the feed.
        VideoCourseFragment course = await(() -> child(column, VideoCourseFragment.class));
        assertNotNull(course);
        ChapterFragment chapters = await(() -> child(course, ChapterFragment.class));
        assertNotNull(chapters);
        RecyclerView chapterVideos = await(() -> {
            View titleRow = rowAt(chapters.binding.recyclerView, 0);
            if (titleRow == null || chapters.binding.recyclerView.getAdapter().getItemCount() != 1) return null;
            RecyclerView videos = titleRow.findViewById(com.pelvavex.mini.R.id.cateItemRV);
            return rowAt(videos, 1) != null ? videos : null;
        });
        assertNotNull(chapterVideos);
        View title = rowAt(chapters.binding.recyclerView, 0);
        assertEquals("第一章 速算技巧", ((ItemChapterTitleBinding) DataBindingUtil.getBinding(title)).getItem().getTitle());
        tap(((ItemChapterBinding) DataBindingUtil.getBinding(rowAt(chapterVideos, 1))).chapterItemLayout);
        Intent chapter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), chapter.getComponent().getClassName());
        assertEquals(8, chapter.getIntExtra(IntentKeys.FROM_TYPE, 0));
        assertEquals(1, chapter.getIntExtra(IntentKeys.PLAY_POSITION, -1));

        // The works: the column's videos.
        tap(column.binding.miniClassRadio);
        WorksFragment works = await(() -> child(column, WorksFragment.class));
        assertNotNull(works);
        waitFor(() -> works.binding != null && rowAt(works.binding.recyclerView, 1) != null);
    }
}
