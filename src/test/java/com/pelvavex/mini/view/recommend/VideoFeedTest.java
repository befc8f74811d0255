package com.pelvavex.mini.view.recommend;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemVideoDetailsBinding;
import com.pelvavex.mini.databinding.ItemVideoDetailsBindingImpl;
import com.pelvavex.mini.helper.utils.AccountUtils;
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
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

/** Job 44: a favourite video opens in the video feed, where the user likes it, comments on it and takes it out of the favourites. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest extends WithStubServer {
    private static final String PHONE = "13800000044";

    /** The page of the feed once it shows its video. */
    private static ItemVideoDetailsBinding page(VideoDetailsActivity screen) {
        return await(() -> {
            RecyclerView list = screen.getVideoFragment().binding.videoList;
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() > 0 ? (ItemVideoDetailsBinding) DataBindingUtil.getBinding(list.getChildAt(0)) : null;
        });
    }

    @Test
    public void aFavouriteOpensInTheFeedWhereItIsLikedCommentedAndTakenOut() throws Exception {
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

        CollectActivity favourites = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView rows = await(() -> {
            for (Object f : favourites.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof QidaCollectFragment) || ((QidaCollectFragment) f).getArguments() != null) continue;
                RecyclerView rv = ((QidaCollectFragment) f).binding.collectList;
                rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 1000, 4000);
                return rv.getChildCount() == 1 ? rv : null;
            }
            return null;
        });
        assertNotNull(rows);
        rows.getChildAt(0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), intent.getComponent().getClassName());
        VideoDetailsActivity screen = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();

        ItemVideoDetailsBinding page = page(screen);
        assertNotNull(page);
        ItemViewModel item = page.getItem();
        assertEquals(101, item.getVideoId());
        assertEquals("12", ((ItemVideoDetailsBindingImpl) page).mboundView7.getText().toString());
        // A video without an ad shows no ad title under its column's name.
        assertTrue(page.bottomView.tvName.isShown());
        assertFalse(page.bottomView.adTitleTV.isShown());

        // Like: shown liked and counted, and the server keeps it; the favourite opened again is shown liked.
        page.likeBtn.performClick();
        waitFor(() -> item.isLike().get());
        assertEquals(1, server.store.where("mini_video_likes", "user", PHONE).size());
        waitFor(() -> "13".equals(((ItemVideoDetailsBindingImpl) page).mboundView7.getText().toString()));
        rowAt(rows, 0).performClick();
        ItemVideoDetailsBinding again = page(Robolectric.buildActivity(VideoDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get());
        assertTrue(again.getItem().isLike().get());
        assertEquals("13", ((ItemVideoDetailsBindingImpl) again).mboundView7.getText().toString());

        // A comment: sent, listed, kept.
        page.commentLL.performClick();
        android.app.Dialog comments = ShadowDialog.getLatestDialog();
        waitFor(() -> comments.isShowing());
        ((EditText) comments.findViewById(R.id.commentET)).setText("讲得清楚");
        comments.findViewById(R.id.sendTV).performClick();
        waitFor(() -> server.store.where("mini_comments", "videoId", "101").size() == 1);
        waitFor(() -> "1条评论".equals(((TextView) comments.findViewById(R.id.countTV)).getText().toString()));
        comments.dismiss();

        // Taken out of the favourites.
        page.collectLL.performClick();
        waitFor(() -> !item.isCollect().get());
        assertEquals(0, server.store.where("mini_collects", "user", PHONE).size());
    }
}
