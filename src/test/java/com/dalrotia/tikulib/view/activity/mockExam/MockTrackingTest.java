package com.dalrotia.tikulib.view.activity.mockExam;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.rowWithText;
import static com.pelvavex.mini.Screens.shownWithText;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.framesDrawn;
import static com.pelvavex.mini.Waits.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.practice.activity.report.MockReportActivity;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.activity.TikuSdkMockPageActivity;
import com.dalrotia.tikulib.view.fragment.MainMockFragment;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mocks' rank page: the mock page's tracking tab lists the mocks the user signed up for with the user's total, the
 * mean total and the user's place among those who handed in, and each subject's score; a handed-in subject opens its
 * report.
 */
@RunWith(RobolectricTestRunner.class)
public class MockTrackingTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    /** USER signed up for mock 701's sitting and handed in its 行测 (paper 501) with ANSWERS ("question:answer,…"). */
    private static void handedIn(String user, String answers) {
        server.store.add("tiku_mock_signups", JsonParser.parseString("{\"record_id\":\"S" + user + "\",\"user_id\":\"" + user
                + "\",\"mock_id\":\"701\",\"mock_sub_id\":\"7010\"}").getAsJsonObject());
        StringBuilder given = new StringBuilder();
        for (String a : answers.split(",")) {
            String[] qa = a.split(":");
            given.append(given.length() == 0 ? "" : ",").append("\"").append(qa[0]).append("\":{\"question_id\":\"").append(qa[0])
                    .append("\",\"user_answer\":\"").append(qa[1]).append("\"}");
        }
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"M" + user + "\",\"paper_id\":\"501\",\"user_id\":\"" + user
                + "\",\"mock_id\":\"701\",\"mock_subject_id\":\"7011\",\"answers\":{" + given + "},\"submitted\":1}").getAsJsonObject());
    }

    @Test
    public void trackingTabPlacesTheUserAndOpensTheSubjectsReport() {
        // u54t: 9001 right (2 points); u54u: 9001 and 9002 right (4); u54v: 9002 wrong (0).
        handedIn("u54t", "9001:1");
        handedIn("u54u", "9001:1,9002:3");
        handedIn("u54v", "9002:1");
        tapFunction(questionBankHome(screens, "u54t", "13800000154", "11"), "模考大赛");

        TikuSdkMockPageActivity mocks = screens.openNext(TikuSdkMockPageActivity.class);
        MainMockFragment main = await(() -> (MainMockFragment) mocks.getSupportFragmentManager().findFragmentById(R.id.fl_container));
        tap(shown(mocks, "模考追踪"));
        framesDrawn(main.vpPager);
        View row = await(() -> main.mockTrackFragment.getView() == null ? null
                : rowWithText(main.mockTrackFragment.getView().findViewById(R.id.recyclerView), "国考全真模考"));
        assertNotNull("the tracking tab lists mock 701", row);
        assertEquals("国考全真模考", ((TextView) row.findViewById(R.id.mock_name)).getText().toString());
        assertEquals(mocks.getString(R.string.mock_tracking_total_score, "2") + "   " + mocks.getString(R.string.mock_tracking_average_score, "2")
                + "   " + mocks.getString(R.string.mock_rank, "2", "3"), ((TextView) row.findViewById(R.id.tvl_score)).getText().toString());

        RecyclerView subjects = row.findViewById(R.id.rv_course);
        View subject = await(() -> rowAt(subjects, 0));
        assertEquals("2", ((TextView) subject.findViewById(R.id.itv_course_total_score)).getText().toString());
        tap(shownWithText(subject, "查看详情"));
        Intent report = await(() -> {
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null; i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (MockReportActivity.class.getName().equals(i.getComponent().getClassName())) return i;
            }
            return null;
        });
        assertNotNull("the subject's report opens", report);
        assertEquals("Mu54t", report.getStringExtra("record_sub_id"));
    }

    /** A user who signed up for no mock: the tracking tab shows the guide to apply, with its button's word. */
    @Test
    public void trackingTabWithoutMocksShowsTheApplyGuide() {
        tapFunction(questionBankHome(screens, "u54w", "13800000254", "11"), "模考大赛");
        TikuSdkMockPageActivity mocks = screens.openNext(TikuSdkMockPageActivity.class);
        MainMockFragment main = await(() -> (MainMockFragment) mocks.getSupportFragmentManager().findFragmentById(R.id.fl_container));
        tap(shown(mocks, "模考追踪"));
        View hint = await(() -> {
            View page = main.mockTrackFragment.getView();
            // The prompt hides the list when the first page comes back empty.
            return page != null && page.findViewById(R.id.recyclerView).getVisibility() == View.GONE ? page.findViewById(R.id.applyMockHint) : null;
        });
        assertEquals("申请模拟考", ((TextView) hint.findViewById(R.id.go_to_apply_mock)).getText().toString());
    }
}
