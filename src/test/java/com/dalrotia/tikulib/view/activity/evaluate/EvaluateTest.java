package com.dalrotia.tikulib.view.activity.evaluate;

import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.activity.evaluate.EvaluateRankActivity;
import com.dalrotia.practice.activity.evaluate.EvaluateReportActivity;
import com.dalrotia.practice.activity.evaluate.XingCeEvaluateAnswerCard;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.mockExam.QuestionType;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 68, score estimates: the estimate list shows the user's total and place among the users' handed-in estimate
 * papers, and the place opens the estimate's rank list (/exercise/evaluate/rank). A paper of the estimate is sat from
 * the list: its notes and blocks, the answering page, the answer card's hand-in and the paper's report.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    private static void handedIn(String user, double score) {
        server.store.add("tiku_estimate_records", JsonParser.parseString("{\"id\":\"E" + user + "\",\"examine_id\":\"801\",\"examine_paper_id\":\"8011\","
                + "\"user_id\":\"" + user + "\",\"score\":" + score + ",\"is_done\":1}").getAsJsonObject());
    }

    private static View card(EvaluateExamActivity list) {
        return await(() -> {
            View root = list.getWindow().getDecorView();
            laidOut(root);
            return list.recyclerView.getChildCount() > 0 ? list.recyclerView.getChildAt(0) : null;
        });
    }

    @Test
    public void estimateShowsTheUsersPlaceAndItsRankList() {
        signInToQuestionBank("u68", "13800000068", "11");
        startRouter();
        server.store.add("users", JsonParser.parseString("{\"userId\":\"u68b\",\"telphone\":\"13800000168\",\"nickName\":\"张三丰\"}").getAsJsonObject());
        server.store.add("users", JsonParser.parseString("{\"userId\":\"u68c\",\"telphone\":\"13800000268\",\"nickName\":\"李四\"}").getAsJsonObject());
        handedIn("u68", 70);
        handedIn("u68b", 90);
        handedIn("u68c", 50);

        EvaluateExamActivity list = Robolectric.buildActivity(EvaluateExamActivity.class).setup().get();
        View card = card(list);
        assertNotNull(card);
        assertEquals("国考行测估分", ((TextView) card.findViewById(R.id.title)).getText().toString());
        TextView place = card.findViewById(R.id.rank);
        assertEquals("2", place.getText().toString());
        assertEquals("/100", ((TextView) card.findViewById(R.id.totalScore)).getText().toString());
        assertEquals("33%", ((TextView) card.findViewById(R.id.defeat_rate)).getText().toString());

        place.performClick();
        Intent started = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(EvaluateRankActivity.class.getName(), started.getComponent().getClassName());
        EvaluateRankActivity rank = Robolectric.buildActivity(EvaluateRankActivity.class, started).setup().get();
        View first = rank.findViewById(R.id.first);
        waitFor(() -> "90".contentEquals(((TextView) first.findViewById(R.id.score)).getText()));
        assertEquals("张三*", ((TextView) first.findViewById(R.id.name)).getText().toString());
        View self = rank.findViewById(R.id.self);
        assertEquals("2", ((TextView) self.findViewById(R.id.rank)).getText().toString());
        assertEquals("70", ((TextView) self.findViewById(R.id.score)).getText().toString());
        LinearLayout below = rank.findViewById(R.id.less_container);
        assertEquals(1, below.getChildCount());
        assertEquals("李*", ((TextView) below.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void anExamWithoutEstimatesShowsTheEmptyPage() {
        signInToQuestionBank("u69", "13800000069", "12");
        startRouter();
        EvaluateExamActivity list = Robolectric.buildActivity(EvaluateExamActivity.class).setup().get();
        waitFor(() -> list.recyclerView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.errorView.getVisibility());
    }

    @Test
    public void estimatePaperIsSatHandedInAndReported() {
        signInToQuestionBank("u70", "13800000070", "11");
        startRouter();
        handedIn("u70b", 4);

        EvaluateExamActivity list = screens.open(EvaluateExamActivity.class, null);
        LinearLayout subjects = card(list).findViewById(R.id.subjectContainer);
        assertEquals(View.VISIBLE, subjects.getChildAt(0).findViewById(R.id.begin_evaluate).getVisibility());
        subjects.getChildAt(0).performClick();
        // No position chosen for the exam yet: the estimate offers the choice, which is skipped.
        ShadowDialog.getLatestDialog().findViewById(R.id.skip).performClick();

        XingceEvaluateNotesBeforeActivity notes = screens.openNext(XingceEvaluateNotesBeforeActivity.class);
        waitFor(() -> notes.container.getChildCount() == 3);
        ((QuestionType) notes.container.getChildAt(0)).rootView.performClick();

        PracticeActivity practice = screens.openNext(PracticeActivity.class);
        View page = practice.getWindow().getDecorView();
        shown(page, "《劝学》").performClick();
        waitFor(() -> practice.viewPager.getCurrentItem() == 1);
        shown(page, "24").performClick();
        waitFor(() -> practice.viewPager.getCurrentItem() == 2);
        practice.answerCardRl.performClick();

        XingCeEvaluateAnswerCard answerCard = screens.openNext(XingCeEvaluateAnswerCard.class);
        answerCard.submitPager.performClick();
        shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();

        // 9001 right (2 points), 9002 wrong: the sub-record keeps 2, placed after u70b's 4 (and the handed-in papers of
        // this class's other tests, on the same server).
        EvaluateReportActivity report = screens.openNext(EvaluateReportActivity.class);
        View head = report.getWindow().getDecorView();
        waitFor(() -> report.evaluateReport != null);
        JsonObject sub = server.store.find("tiku_estimate_records", "user_id", "u70");
        assertEquals(1, sub.get("is_done").getAsInt());
        assertEquals(2.0, sub.get("score").getAsDouble(), 0);
        assertEquals("2", ((TextView) head.findViewById(com.dalrotia.exercise.R.id.tv_report_score)).getText().toString());
        int above = 0;
        for (com.google.gson.JsonElement e : server.store.where("tiku_estimate_records", "examine_paper_id", "8011")) {
            if (e.getAsJsonObject().get("score").getAsDouble() > 2) above++;
        }
        assertTrue(above >= 1);
        assertEquals(String.valueOf(above + 1), ((TextView) head.findViewById(com.dalrotia.exercise.R.id.tv_rank)).getText().toString());
        assertEquals("/100", ((TextView) head.findViewById(com.dalrotia.exercise.R.id.tv_total_score)).getText().toString());
    }
}
