package com.pelvavex.mini.view.column;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemChapterBinding;
import com.pelvavex.mini.databinding.ItemChapterTitleBinding;
import com.pelvavex.mini.databinding.ItemVideoDetailsBinding;
import com.pelvavex.mini.databinding.ViewHeaderBindingImpl;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.model.data.LoginInfo;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.mine.CollectActivity;
import com.pelvavex.mini.view.mine.QidaCollectFragment;
import com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel;
import com.pelvavex.mini.view.video.VideoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 45: the column of a video in the feed: its page with counts, following it, its works and its course's chapters. */
@RunWith(RobolectricTestRunner.class)
public class VideoColumnTest extends WithStubServer {
    private static final String PHONE = "13800000045";

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The column page's count of followers. */
    private static android.widget.TextView followers(ColumnFragment column) {
        return ((ViewHeaderBindingImpl) column.binding.header).mboundView3;
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @Test
    public void theColumnOfAVideoIsFollowedWithItsWorksAndChapters() throws Exception {
        UserInfoVo user = new UserInfoVo();
        user.setUserId(PHONE);
        user.setTelphone(PHONE);
        AccountUtils.INSTANCE.saveLoginInfo(new LoginInfo(server.accounts.issue(PHONE), user));
        JsonObject collect = new JsonObject();
        collect.addProperty("user", PHONE);
        collect.addProperty("videoId", 101);
        collect.addProperty("type", 1);
        collect.addProperty("time", System.currentTimeMillis());
        server.store.add("mini_collects", collect);

        // The favourite video opens in the feed.
        CollectActivity favourites = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView rows = await(() -> {
            for (Fragment f : favourites.getSupportFragmentManager().getFragments()) {
                if (f instanceof QidaCollectFragment && f.getArguments() == null) {
                    RecyclerView rv = laidOut(((QidaCollectFragment) f).binding.collectList);
                    if (rv.getChildCount() == 1) return rv;
                }
            }
            return null;
        });
        assertNotNull(rows);
        rows.getChildAt(0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VideoDetailsActivity screen = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        ItemVideoDetailsBinding page = await(() -> {
            RecyclerView list = laidOut(screen.getVideoFragment().binding.videoList);
            return list.getChildCount() > 0 ? (ItemVideoDetailsBinding) DataBindingUtil.getBinding(list.getChildAt(0)) : null;
        });
        assertNotNull(page);
        ItemViewModel item = page.getItem();

        // The author's picture leads to the column's page.
        page.bottomView.avatarIv.performClick();
        waitFor(() -> screen.binding.viewPager.getCurrentItem() == 1);
        ColumnFragment column = screen.getColumnFragment();
        waitFor(() -> column.binding != null && "0".equals(followers(column).getText().toString()));
        assertEquals("行测技巧", column.binding.header.tvName.getText().toString());

        // Followed: kept by the server, counted, and the video's page shows it.
        column.binding.header.attendBtn.performClick();
        waitFor(() -> "1".equals(followers(column).getText().toString()));
        assertEquals(1, server.store.where("mini_follows", "user", PHONE).size());
        waitFor(() -> item.isAttended().get());

        // The course's first section lists its chapter with its videos; a video opens the chapter in the feed.
        VideoCourseFragment course = await(() -> child(column, VideoCourseFragment.class));
        assertNotNull(course);
        ChapterFragment chapters = await(() -> child(course, ChapterFragment.class));
        assertNotNull(chapters);
        RecyclerView chapterVideos = await(() -> {
            RecyclerView titles = laidOut(chapters.binding.recyclerView);
            if (titles.getChildCount() != 1) return null;
            RecyclerView videos = laidOut(titles.getChildAt(0).findViewById(com.pelvavex.mini.R.id.cateItemRV));
            return videos.getChildCount() == 2 ? videos : null;
        });
        assertNotNull(chapterVideos);
        View title = chapters.binding.recyclerView.getChildAt(0);
        assertEquals("第一章 速算技巧", ((ItemChapterTitleBinding) DataBindingUtil.getBinding(title)).getItem().getTitle());
        ((ItemChapterBinding) DataBindingUtil.getBinding(chapterVideos.getChildAt(1))).chapterItemLayout.performClick();
        Intent chapter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), chapter.getComponent().getClassName());
        assertEquals(8, chapter.getIntExtra(IntentKeys.FROM_TYPE, 0));
        assertEquals(1, chapter.getIntExtra(IntentKeys.PLAY_POSITION, -1));

        // The works: the column's videos.
        column.binding.miniClassRadio.performClick();
        WorksFragment works = await(() -> child(column, WorksFragment.class));
        assertNotNull(works);
        waitFor(() -> works.binding != null && laidOut(works.binding.recyclerView).getChildCount() == 2);
    }
}
