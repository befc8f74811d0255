package com.pelvavex.mini.view.feedback;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Screens.texts;
import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemDateFeedbackBinding;
import com.pelvavex.mini.databinding.ItemIncomingMsgBinding;
import com.pelvavex.mini.databinding.ItemOutcomingMsgBinding;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 40 through the screens: Mine → 意见反馈 shows the account's conversation with support. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends WithStubServer {
    private static final String PHONE = "13800000040";
    @Rule
    public final Screens screens = new Screens();

    private static void message(String user, String content, int isReply) {
        JsonObject m = new JsonObject();
        m.addProperty("user", user);
        m.addProperty("content", content);
        m.addProperty("isImage", 0);
        m.addProperty("isReply", isReply);
        m.addProperty("createTime", "2026-12-15 10:0" + isReply + ":00");
        server.store.add("mini_feedback", m);
    }

    @BeforeClass
    public static void addServerData() throws Exception {
        message(PHONE, "视频打不开", 0);
        message(PHONE, "请更新到最新版本", 1);
        message("13800000041", "别人的反馈", 0);
    }

    @Test
    public void feedbackRowShowsTheConversationWithSupport() throws Exception {
        tap(signedInMine(screens, PHONE).binding.feedbackLayout);
        FeedbackActivity feedback = screens.openNext(FeedbackActivity.class);
        FeedbackFragment2 page = (FeedbackFragment2) feedback.getSupportFragmentManager().findFragmentById(com.pelvavex.mini.R.id.fragmentContainer);
        RecyclerView rows = page.binding.recyclerView;
        assertNotNull(await(() -> rows.getChildCount() == 3 ? rows : null));
        assertEquals("2026-12-15", ((ItemDateFeedbackBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).messageView.getText().toString());
        assertEquals("视频打不开", ((ItemOutcomingMsgBinding) DataBindingUtil.getBinding(rows.getChildAt(1))).messageText.getText().toString());
        assertEquals("请更新到最新版本", ((ItemIncomingMsgBinding) DataBindingUtil.getBinding(rows.getChildAt(2))).messageText.getText().toString());
        // The rows are the refresh layout's content, on the screen; it shows no note of an empty content.
        assertTrue(rows.getChildAt(2).getGlobalVisibleRect(new Rect()));
        assertFalse(texts(feedback.getWindow().getDecorView()).contains("SmartRefreshLayout is empty"));
    }

    /**
     * The add-picture cell ADD, a button without a word of its own, shows a word: drawn as on a screen, its image's
     * ground (its commonest colour) shows on the page beside it (3:1), and a second colour, the word's ink, covers some
     * of it and reads on that ground (4.5:1).
     */
    private static void assertShowsAWord(View add) {
        View window = add.getRootView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        int[] at = new int[2];
        add.getLocationInWindow(at);
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = at[0]; x < at[0] + add.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + add.getHeight(); y++) counts.merge(drawn.getPixel(x, y), 1, Integer::sum);
        }
        int ground = counts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey(), ink = 0, inked = 0;
        for (Map.Entry<Integer, Integer> c : counts.entrySet()) {
            if (Screens.contrast(c.getKey(), ground) < 4.5) continue;
            inked += c.getValue();
            if (c.getValue() > counts.getOrDefault(ink, 0)) ink = c.getKey();
        }
        int beside = Screens.drawnAt(add, add.getWidth() + 12, add.getHeight() / 2);
        assertTrue("the add cell " + Integer.toHexString(ground) + " on the page's " + Integer.toHexString(beside), Screens.contrast(ground, beside) >= 3);
        assertTrue("the add cell shows a word: ink reading on its " + Integer.toHexString(ground) + " covers " + inked + " of " + add.getWidth() * add.getHeight()
                + " px (" + Integer.toHexString(ink) + "), " + counts.size() + " colours drawn", inked * 100 >= add.getWidth() * add.getHeight());
    }

    /** The conversation's write button → 写反馈: the text typed reaches the server and the conversation shows it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // its window drawn as on a screen
    public void writtenOpinionReachesSupport() throws Exception {
        String phone = "13800000140";
        tap(signedInMine(screens, phone).binding.feedbackLayout);
        FeedbackActivity feedback = screens.openNext(FeedbackActivity.class);
        FeedbackFragment2 page = (FeedbackFragment2) feedback.getSupportFragmentManager().findFragmentById(com.pelvavex.mini.R.id.fragmentContainer);
        Screens.laidOut(feedback.getWindow().getDecorView());
        Screens.assertFingertip("the write button takes a fingertip:", page.binding.feedbackFB);
        tap(page.binding.feedbackFB);
        Intent intent = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(WriteOpinionActivity.class.getName(), intent.getComponent().getClassName());
        WriteOpinionActivity write = screens.open(WriteOpinionActivity.class, intent);
        assertFalse(write.binding.commitButton.isEnabled());
        write.binding.contentEditText.setText("课程视频加载太慢");
        assertNotNull(await(() -> write.binding.commitButton.isEnabled() ? true : null));
        // The commit button shows its word, reading on its ground (drawn beside the letters); the add-picture cell is a
        // fingertip's size, its add mark reading on the page beside it.
        Button commit = write.binding.commitButton;
        Screens.laidOut(write.getWindow().getDecorView());
        assertEquals("提交", commit.getText().toString());
        int ground = Screens.drawnAt(commit, commit.getTotalPaddingLeft() / 2, commit.getHeight() / 2), ink = commit.getCurrentTextColor();
        assertTrue("提交 " + Integer.toHexString(ink) + " on " + Integer.toHexString(ground), Color.alpha(ground) == 255 && Screens.contrast(ink, ground) >= 4.5);
        View add = Screens.rowAt(write.binding.recyclerView, 0).findViewById(R.id.imageView);
        Screens.assertFingertip("the add-picture cell", add);
        assertShowsAWord(add);
        tap(write.binding.commitButton);
        assertNotNull(await(() -> write.isFinishing() ? true : null));
        assertEquals("课程视频加载太慢", server.store.find("mini_feedback", "user", phone).get("content").getAsString());

        shadowOf(feedback).receiveResult(intent, Activity.RESULT_OK, null);
        RecyclerView rows = page.binding.recyclerView;
        assertNotNull(await(() -> rows.getChildCount() == 2 ? rows : null));
        assertEquals("课程视频加载太慢", ((ItemOutcomingMsgBinding) DataBindingUtil.getBinding(rows.getChildAt(1))).messageText.getText().toString());
    }
}
