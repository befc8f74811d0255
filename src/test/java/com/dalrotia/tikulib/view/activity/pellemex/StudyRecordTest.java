package com.dalrotia.tikulib.view.activity.pellemex;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordListBean;
import com.dalrotia.tikulib.learningpackage.widget.video.BDCloudVideoView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mall's study record (StudyRecordActivity; nothing in the tree opens it, the test starts it): the lessons the user
 * studied, as the server keeps them from what the player sent; a recorded lesson plays again in VideoPlayPelleMexActivity,
 * which sends where the user left it.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyRecordTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    /** The lesson V21 the user studied opened from the study record: the player, once the user plays on (mobile data). */
    private VideoPlayPelleMexActivity playStudiedLesson(String user, String phone) {
        signInToQuestionBank(user, phone, null);
        JsonObject studied = JsonParser.parseString("{\"user\":\"" + user + "\",\"cid\":\"G2\",\"lid\":\"V21\",\"is_live\":\"0\",\"current_position\":\"0\","
                + "\"last_learning_time_stamp\":\"" + System.currentTimeMillis() + "\"}").getAsJsonObject();
        server.store.add("mall_study_records", studied);

        StudyRecordActivity records = screens.open(StudyRecordActivity.class, null);
        waitFor(() -> records.records.size() == 3); // the day, its lesson, "no more"
        waitFor(() -> records.refreshLayout.getState() == RefreshState.None); // a closing refresh passes no touch on
        StudyRecordListBean lesson = records.records.get(1);
        assertEquals("归纳概括", lesson.getName());
        assertEquals("0%", lesson.getProgress());
        tap(rowAt(records.studyRecord, 1)); // under its day
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(VideoPlayPelleMexActivity.class.getName(), next.getComponent().getClassName());

        VideoPlayPelleMexActivity player = screens.open(VideoPlayPelleMexActivity.class, next);
        waitFor(() -> "归纳概括".contentEquals(player.videoPlayTitle.videoName.getText()));
        tap(shown(player, player.getString(R.string.text_go_on))); // on mobile data the user plays on
        return player;
    }

    private static BDCloudVideoView playing(VideoPlayPelleMexActivity player) {
        return await(() -> {
            for (int i = 0; i < player.viewHolder.getChildCount(); i++) {
                View child = player.viewHolder.getChildAt(i);
                if (child instanceof BDCloudVideoView && ((BDCloudVideoView) child).isPlaying()) return (BDCloudVideoView) child;
            }
            return null;
        });
    }

    /** FIELD of the server's record of USER's LESSON, or null. */
    private static String record(String user, String lesson, String field) {
        for (JsonElement e : server.store.where("mall_study_records", "user", user)) {
            JsonObject record = e.getAsJsonObject();
            if (lesson.equals(record.get("lid").getAsString())) return record.has(field) ? record.get(field).getAsString() : null;
        }
        return null;
    }

    @Test
    public void studiedLessonPlaysAgainAndKeepsWhereItWasLeft() {
        VideoPlayPelleMexActivity player = playStudiedLesson("u176", "13800000176");
        BDCloudVideoView video = playing(player);
        video.seekTo(90_000);
        player.onBackPressed();
        waitFor(() -> "90".equals(record("u176", "V21", "current_position")));

        StudyRecordActivity again = screens.open(StudyRecordActivity.class, null);
        waitFor(() -> again.records.size() == 3);
        assertEquals("5%", again.records.get(1).getProgress()); // 90 s of 30:00
    }

    /**
     * A lesson played to its end (the length of the mall's playlist) is kept as watched; the study record's lesson is
     * the player's only one, so the completion panel says there is no more, and its restart plays the lesson again.
     */
    @Test
    public void lessonPlayedToItsEndIsKeptWatchedAndPlaysAgainFromItsStart() {
        VideoPlayPelleMexActivity player = playStudiedLesson("u177", "13800000177");
        BDCloudVideoView video = playing(player);
        assertEquals(30 * 60_000, video.getDuration());
        video.seekTo(video.getDuration() - 2_000);
        waitFor(() -> "1".equals(record("u177", "V21", "is_complete")));
        assertEquals("1800", record("u177", "V21", "current_position"));
        assertEquals(View.VISIBLE, player.videoCompletionLayout.getVisibility());
        assertEquals("已经没有更多视频了", player.videoCompletionLayout.nextVideoNameText.getText().toString());

        tap(shown(player, player.getString(R.string.nwn_video_replay)));
        tap(shown(player, player.getString(R.string.text_go_on))); // on mobile data the user plays on
        assertTrue(playing(player).getCurrentPosition() < 60_000);
        assertEquals(View.GONE, player.videoCompletionLayout.getVisibility());

        StudyRecordActivity again = screens.open(StudyRecordActivity.class, null);
        waitFor(() -> again.records.size() == 3);
        assertEquals("100%", again.records.get(1).getProgress());
    }
}
