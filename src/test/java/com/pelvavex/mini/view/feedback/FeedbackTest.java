package com.pelvavex.mini.view.feedback;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Screens.texts;
import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvavex.mini.Camera;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemDateFeedbackBinding;
import com.pelvavex.mini.databinding.ItemIncomingMsgBinding;
import com.pelvavex.mini.databinding.ItemOutcomingMsgBinding;
import com.soundcloud.android.crop.CropImageActivity;


import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Through the screens: Mine → 意见反馈 shows the account's conversation with support. */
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
        // The button without a word of its own shows one, on a ground that shows on the page beside it.
        int addGround = Screens.assertWordOnImage("the add cell", (ImageView) add), beside = Screens.drawnAt(add, add.getWidth() + 12, add.getHeight() / 2);
        assertTrue("the add cell " + Integer.toHexString(addGround) + " on the page's " + Integer.toHexString(beside), Screens.contrast(addGround, beside) >= 3);
        // A picture from the album (the album app answers with the user's picture), cropped on the crop screen the app
        // starts (完成 crops it), shows in the grid before the add cell.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(add);
        Camera.photo(write, false);
        Intent cropping = shadowOf(write).getNextStartedActivityForResult().intent;
        CropImageActivity crop = screens.open(CropImageActivity.class, cropping);
        tap(crop.findViewById(com.soundcloud.android.crop.R.id.btn_done));
        assertNotNull(await(() -> crop.isFinishing() ? true : null));
        shadowOf(write).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        RecyclerView grid = write.binding.recyclerView;
        assertNotNull("the picture shows", await(() -> grid.getChildCount() == 2
                && ((ImageView) grid.getChildAt(0).findViewById(R.id.imageView)).getDrawable() instanceof BitmapDrawable ? true : null));
        tap(write.binding.commitButton);
        assertNotNull(await(() -> write.isFinishing() ? true : null));
        // The text and the picture reach support, and the conversation shows them (the user's text and picture: types 3, 4).
        String sent = server.store.where("mini_feedback", "user", phone).toString();
        assertTrue(sent, sent.contains("\"content\":\"课程视频加载太慢\"") && sent.contains("\"isImage\":1"));

        shadowOf(feedback).receiveResult(intent, Activity.RESULT_OK, null);
        RecyclerView rows = page.binding.recyclerView;
        assertNotNull(await(() -> rows.getChildCount() == 3 ? rows : null));
        int text = rows.getAdapter().getItemViewType(1) == 3 ? 1 : 2;
        assertEquals(4, rows.getAdapter().getItemViewType(3 - text));
        assertEquals("课程视频加载太慢", ((ItemOutcomingMsgBinding) DataBindingUtil.getBinding(rows.getChildAt(text))).messageText.getText().toString());
    }
}
