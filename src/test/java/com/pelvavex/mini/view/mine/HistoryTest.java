package com.pelvavex.mini.view.mine;

import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.HistoryFragmentBinding;
import com.pelvavex.mini.databinding.ItemHistoryBinding;
import com.pelvavex.mini.model.data.LoginInfo;
import com.pelvavex.mini.model.data.VideoEntity;

import org.junit.Rule;
import org.junit.Test;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import event.PlayRecordEvent;

/** The short videos the user played show in the play history, the last played first. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends WithStubServer {
    private static final String PHONE = "13800000047";

    @Rule
    public final Screens screens = new Screens();

    /** The play history in a plain host: nothing in the app shows HistoryFragment. */
    private HistoryFragmentBinding open() {
        FragmentActivity host = screens.open(FragmentActivity.class, null);
        HistoryFragment history = new HistoryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        return history.binding;
    }

    private static void played(String user, int videoId, long playTime) {
        JsonObject h = new JsonObject();
        h.addProperty("user", user);
        h.addProperty("videoId", videoId);
        h.addProperty("playTime", playTime);
        server.store.add("mini_video_history", h);
    }

    private HistoryFragmentBinding signedInHistory() {
        LoginInfo info = signIn(PHONE);
        // What the player reported for this user: video 101 played, then video 102.
        String user = server.accounts.userOf(info.getToken());
        server.store.remove("mini_video_history", "user", user);
        played(user, 101, 1000L);
        played(user, 102, 2000L);
        HistoryFragmentBinding page = open();
        waitFor(() -> page.historyRV.getChildCount() == 2);
        return page;
    }

    private static String firstTitle(RecyclerView list) {
        ItemHistoryBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        return first.descriptionView.getText().toString();
    }

    @Test
    public void playedVideosShowNewestFirstAndOnePlayedAgainMovesToTop() {
        HistoryFragmentBinding page = signedInHistory();
        assertEquals("申论 材料概括方法 #申论", firstTitle(page.historyRV));
        ItemHistoryBinding first = DataBindingUtil.getBinding(page.historyRV.getChildAt(0));
        assertEquals("5", first.rewardNumView.getText().toString());

        VideoEntity older = page.getViewModel().getVideos().get(1);
        EventBus.getDefault().post(new PlayRecordEvent(older));
        waitFor(() -> "行测 数量关系速算 #行测".equals(firstTitle(page.historyRV)));
        assertEquals(2, page.getViewModel().getItems().size());
    }

    @Test
    public void signedOutShowsErrorState() {
        HistoryFragmentBinding page = open();
        waitFor(() -> Integer.valueOf(-1).equals(page.getViewModel().getLoading().getValue()));
    }
}
