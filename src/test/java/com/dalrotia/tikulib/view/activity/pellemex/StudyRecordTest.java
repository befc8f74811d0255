package com.dalrotia.tikulib.view.activity.pellemex;

import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalrotia.tikulib.beans.pellemex.StudyRecordListBean;
import com.dalrotia.tikulib.learningpackage.widget.video.BDCloudVideoView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;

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

    @Test
    public void studiedLessonPlaysAgainAndKeepsWhereItWasLeft() {
        signInToQuestionBank("u76", "13800000076", null);
        JsonObject studied = JsonParser.parseString("{\"user\":\"u76\",\"cid\":\"G2\",\"lid\":\"V21\",\"is_live\":\"0\",\"current_position\":\"0\","
                + "\"last_learning_time_stamp\":\"" + System.currentTimeMillis() + "\"}").getAsJsonObject();
        server.store.add("mall_study_records", studied);

        StudyRecordActivity records = screens.open(StudyRecordActivity.class, null);
        waitFor(() -> records.records.size() == 3); // the day, its lesson, "no more"
        StudyRecordListBean lesson = records.records.get(1);
        assertEquals("归纳概括", lesson.getName());
        assertEquals("0%", lesson.getProgress());
        records.studyRecord.scrollToPosition(1); // under its day
        laidOut(records.studyRecord);
        records.studyRecord.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(VideoPlayPelleMexActivity.class.getName(), next.getComponent().getClassName());

        VideoPlayPelleMexActivity player = screens.open(VideoPlayPelleMexActivity.class, next);
        waitFor(() -> "归纳概括".contentEquals(player.videoPlayTitle.videoName.getText()));
        player.videoPlayTipLayout.playButton.performClick(); // on mobile data the user plays on
        BDCloudVideoView video = await(() -> {
            for (int i = 0; i < player.viewHolder.getChildCount(); i++) {
                View child = player.viewHolder.getChildAt(i);
                if (child instanceof BDCloudVideoView && ((BDCloudVideoView) child).isPlaying()) return (BDCloudVideoView) child;
            }
            return null;
        });
        video.seekTo(90_000);
        player.onBackPressed();
        waitFor(() -> "90".equals(server.store.find("mall_study_records", "user", "u76").get("current_position").getAsString()));

        StudyRecordActivity again = screens.open(StudyRecordActivity.class, null);
        waitFor(() -> again.records.size() == 3);
        assertEquals("5%", again.records.get(1).getProgress()); // 90 s of 30:00
    }
}
