package com.pelvavex.mini.view.mine;

import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvavex.mini.databinding.HistoryFragmentBinding;
import com.pelvavex.mini.databinding.ItemHistoryBinding;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.helper.utils.SpHelper;
import com.pelvavex.mini.model.data.LoginInfo;
import com.pelvavex.mini.model.repo.UserRepo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import kotlin.jvm.JvmClassMappingKt;
import stubserver.StubServer;

/** Job 47: the short videos the user played show in the play history, the last played first. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private static final String PHONE = "13800000047";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(new File("stubs/server/data"), 0);
        System.setProperty("server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void tearDown() {
        SpHelper.INSTANCE.clear();
        AccountUtils.INSTANCE.getLiveUser().setValue(null);
    }

    private static HistoryFragmentBinding open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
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

    @Test
    public void playedVideosShowNewestFirst() {
        UserRepo users = GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(UserRepo.class), null, null);
        users.sendCode(PHONE).blockingGet();
        LoginInfo info = users.login(PHONE, server.accounts.lastCode(PHONE)).blockingGet().getData();
        AccountUtils.INSTANCE.saveLoginInfo(info);
        // What the player reported for this user: video 1 played, then video 2.
        String user = server.accounts.userOf(info.getToken());
        played(user, 1, 1000L);
        played(user, 2, 2000L);

        RecyclerView list = open().historyRV;
        waitFor(() -> list.getChildCount() == 2);
        ItemHistoryBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("资料分析速算技巧", first.descriptionView.getText().toString());
        assertEquals("5", first.rewardNumView.getText().toString());
    }

    @Test
    public void signedOutShowsErrorState() {
        HistoryFragmentBinding page = open();
        waitFor(() -> Integer.valueOf(-1).equals(page.getViewModel().getLoading().getValue()));
    }
}
