package com.dalrotia.tikulib.view.activity.evaluate;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.framesDrawn;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.shownView;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrotia.practice.activity.MixedEvaluatePaperCard;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.activity.evaluate.EvaluateRankActivity;
import com.dalrotia.practice.activity.evaluate.EvaluateReportActivity;
import com.dalrotia.practice.activity.evaluate.EstimateParseActivity;
import com.dalrotia.practice.activity.evaluate.EvaluateSubjectRankActivity;
import com.dalrotia.practice.activity.evaluate.ProposalEvaluateActivity;
import com.dalrotia.practice.activity.evaluate.ProposalEvaluateStartActivity;
import com.dalrotia.practice.fragment.evaluate.SLEAnswerDialogFragment;
import com.dalrotia.practice.activity.evaluate.chooseposition.EvaluateChoosePositionActivity;
import com.dalrotia.practice.activity.evaluate.chooseposition.EvaluateChoosePositionChildActivity;
import com.dalrotia.practice.activity.evaluate.chooseposition.EvaluateChoosePositionJobActivity;
import com.dalrotia.practice.activity.evaluate.chooseposition.EvaluateTotalReportChooseCompareTargetActivity;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Score estimates: the estimate list shows the user's total and place among the users' handed-in estimate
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
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"E" + user + "\",\"paper_id\":\"501\",\"user_id\":\"" + user
                + "\",\"answers\":{},\"submitted\":1}").getAsJsonObject());
    }

    /** USER's chosen position in exam 11 (department 10 of office 1). */
    private static void inPosition(String user, String position) {
        server.store.add("tiku_user_positions", JsonParser.parseString("{\"key\":\"" + user + "/11\",\"user_id\":\"" + user + "\",\"exam_id\":\"11\","
                + "\"office_id\":\"1\",\"department_id\":\"10\",\"position_id\":\"" + position + "\"}").getAsJsonObject());
    }

    private static void user(String id, String phone, String nickName) {
        server.store.add("users", JsonParser.parseString("{\"userId\":\"" + id + "\",\"telphone\":\"" + phone + "\",\"nickName\":\"" + nickName + "\"}").getAsJsonObject());
    }

    /** The next intent that starts an activity of TYPE (those between are passed over). */
    private static Intent started(Class<? extends Activity> type) {
        Intent started = await(() -> {
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null; i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (type.getName().equals(i.getComponent().getClassName())) return i;
            }
            return null;
        });
        assertNotNull(type.getSimpleName() + " opens", started);
        return started;
    }

    /** Hands the result CHOSEN finished with back to CALLER, which started it with STARTED. */
    private static void returnResult(Activity caller, Intent started, Activity chosen) {
        waitFor(chosen::isFinishing);
        shadowOf(caller).receiveResult(started, shadowOf(chosen).getResultCode(), shadowOf(chosen).getResultIntent());
    }

    /** The compare page PAGE, its answer shown, has no row that takes room with nothing in it (a shown row of no text). */
    private static void assertNoEmptyRow(Activity page) {
        ViewGroup rows = (ViewGroup) ((ViewGroup) Screens.laidOut(page.getWindow().getDecorView()).findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            assertTrue(row.getResources().getResourceEntryName(row.getId()) + " is shown empty, " + row.getWidth() + "x" + row.getHeight(),
                    !(row instanceof ViewGroup) || !row.isShown() || row.getHeight() == 0 || !Screens.texts(row).replace("|", "").isEmpty());
        }
    }

    /** The list's first card, once the list has it and its pull-to-refresh has settled (a tap meanwhile goes to the refresh). */
    private static View card(EvaluateExamActivity list) {
        View card = await(() -> rowAt(list.recyclerView, 0));
        framesDrawn(list.recyclerView);
        return card;
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    @Test
    public void estimateShowsTheUsersPlaceAndItsRankList() {
        signInToQuestionBank("u68", "13800000068", "11");
        user("u68b", "13800000168", "张三丰");
        user("u68c", "13800000268", "李四");
        handedIn("u68", 70);
        handedIn("u68b", 90);
        handedIn("u68c", 50);

        EvaluateExamActivity list = screens.open(EvaluateExamActivity.class, null);
        View card = card(list);
        assertNotNull(card);
        assertEquals("国考行测估分", ((TextView) card.findViewById(R.id.title)).getText().toString());
        TextView place = card.findViewById(R.id.rank);
        assertEquals("2", place.getText().toString());
        assertEquals("/100", ((TextView) card.findViewById(R.id.totalScore)).getText().toString());
        assertEquals("33%", ((TextView) card.findViewById(R.id.defeat_rate)).getText().toString());
        // Each figure reads after its word (估分排名 2, 平均分 70.0, 最高分 90.0, 击败 33%), the score with its total.
        Screens.assertBeside(Screens.shownWithText(card, "估分排名"), place);
        Screens.assertBeside(Screens.shownWithText(card, "平均分"), card.findViewById(R.id.average_score));
        Screens.assertBeside(Screens.shownWithText(card, "最高分"), card.findViewById(R.id.max_score));
        Screens.assertBeside(Screens.shownWithText(card, "击败"), card.findViewById(R.id.defeat_rate));
        Screens.assertBeside(card.findViewById(R.id.score), card.findViewById(R.id.totalScore));

        tap(place);
        Intent started = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(EvaluateRankActivity.class.getName(), started.getComponent().getClassName());
        EvaluateRankActivity rank = screens.open(EvaluateRankActivity.class, started);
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

    /**
     * The card compares the user among those of the user's position: the choice screen shows the position, choosing it
     * gives the card the totals among that position's users, and its place opens their rank list.
     */
    @Test
    public void cardComparesAmongTheUsersPosition() {
        signInToQuestionBank("u71", "13800000071", "11");
        user("u71b", "13800000171", "王小二");
        inPosition("u71", "100");
        inPosition("u71b", "100");
        handedIn("u71", 70);
        handedIn("u71b", 80);
        handedIn("u71c", 95);

        EvaluateExamActivity list = screens.open(EvaluateExamActivity.class, null);
        TextView target = card(list).findViewById(R.id.compare_target);
        assertEquals("国家公务员考生", target.getText().toString());
        tap(target);
        Intent choice = started(EvaluateTotalReportChooseCompareTargetActivity.class);
        EvaluateTotalReportChooseCompareTargetActivity compare = screens.open(EvaluateTotalReportChooseCompareTargetActivity.class, choice);
        waitFor(() -> "北京市税务局/一级行政执法员(100)".contentEquals(compare.tvContrastText.getText()));
        assertEquals("国家公务员考试", compare.tvContrastAllText.getText().toString());
        assertNoEmptyRow(compare);
        tap(shown(compare, "北京市税务局/一级行政执法员(100)"));
        returnResult(list, choice, compare);

        // Among position 100's users only: u71b's 80, then u71's 70 (u71c's 95 has no position).
        waitFor(() -> "2".contentEquals(((TextView) card(list).findViewById(R.id.rank)).getText()));
        View card = card(list);
        assertEquals(list.getString(R.string.as_job_info_student), ((TextView) card.findViewById(R.id.compare_target)).getText().toString());
        assertEquals("0%", ((TextView) card.findViewById(R.id.defeat_rate)).getText().toString());
        assertEquals("80.0", ((TextView) card.findViewById(R.id.max_score)).getText().toString());
        tap(card.findViewById(R.id.rank));
        EvaluateRankActivity rank = screens.open(EvaluateRankActivity.class, started(EvaluateRankActivity.class));
        View first = rank.findViewById(R.id.first);
        waitFor(() -> "80".contentEquals(((TextView) first.findViewById(R.id.score)).getText()));
        assertEquals("王小*", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("2", ((TextView) rank.findViewById(R.id.self).findViewById(R.id.rank)).getText().toString());
        assertEquals(0, ((LinearLayout) rank.findViewById(R.id.great_container)).getChildCount());
        assertEquals(0, ((LinearLayout) rank.findViewById(R.id.less_container)).getChildCount());
    }

    /**
     * A handed-in paper's report: compared among the user's position it places the user among that position's
     * handed-in papers, and its place opens the subject's rank list among them.
     */
    @Test
    public void reportComparesAmongThePositionAndRanksTheSubject() {
        signInToQuestionBank("u72", "13800000072", "11");
        server.store.add("tiku_positions", JsonParser.parseString("{\"id\":\"101\",\"department_id\":\"10\",\"name\":\"二级行政执法员\"}").getAsJsonObject());
        user("u72b", "13800000172", "赵六");
        inPosition("u72", "101");
        inPosition("u72b", "101");
        handedIn("u72", 60);
        handedIn("u72b", 90);
        handedIn("u72c", 99);

        EvaluateExamActivity list = screens.open(EvaluateExamActivity.class, null);
        LinearLayout subjects = card(list).findViewById(R.id.subjectContainer);
        assertEquals(View.VISIBLE, subjects.getChildAt(0).findViewById(R.id.score_report).getVisibility());
        tap(subjects.getChildAt(0));
        EvaluateReportActivity report = screens.openNext(EvaluateReportActivity.class);
        waitFor(() -> report.evaluateReport != null);
        View head = report.getWindow().getDecorView();
        tap(head.findViewById(com.dalrotia.exercise.R.id.compare_target));
        Intent choice = started(com.dalrotia.practice.activity.EvaluateChooseCompareTargetActivity.class);
        com.dalrotia.practice.activity.EvaluateChooseCompareTargetActivity compare = screens.open(com.dalrotia.practice.activity.EvaluateChooseCompareTargetActivity.class, choice);
        tap(shown(compare, "北京市税务局/二级行政执法员(101)"));
        returnResult(report, choice, compare);

        TextView place = head.findViewById(com.dalrotia.exercise.R.id.tv_rank);
        waitFor(() -> "2".contentEquals(place.getText()));
        tap(place);
        EvaluateSubjectRankActivity rank = screens.open(EvaluateSubjectRankActivity.class, started(EvaluateSubjectRankActivity.class));
        View first = rank.findViewById(R.id.first);
        waitFor(() -> "90".contentEquals(((TextView) first.findViewById(R.id.score)).getText()));
        assertEquals("赵*", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("60", ((TextView) rank.findViewById(R.id.self).findViewById(R.id.score)).getText().toString());
        assertEquals(0, ((LinearLayout) rank.findViewById(R.id.less_container)).getChildCount());
    }

    /**
     * Estimate 802 of exam 2: paper 8021 is the essay paper 503, scored by the user (paper_pattern 2), and paper 8022
     * is paper 501 as a mixed paper (paper_pattern 3).
     */
    private static void estimateOfEssayAndMixedPapers() {
        if (server.store.find("tiku_estimates", "examine_id", "802") != null) return;
        server.store.add("tiku_estimates", JsonParser.parseString("{\"examine_id\":\"802\",\"exam_id\":\"2\",\"title\":\"事业单位估分\",\"score\":\"120\","
                + "\"isPosition\":0,\"show_report\":1,\"has_explain\":0,\"examinfo\":{\"id\":\"2\",\"name\":\"事业单位考试\"},\"examinepaper\":["
                + "{\"examine_id\":\"802\",\"examine_paper_id\":\"8021\",\"paper_id\":\"503\",\"paper_pattern\":2,\"title\":\"申论\",\"score\":\"20\",\"begin\":0},"
                + "{\"examine_id\":\"802\",\"examine_paper_id\":\"8022\",\"paper_id\":\"501\",\"paper_pattern\":3,\"title\":\"综合\",\"score\":\"100\",\"begin\":0}]}")
                .getAsJsonObject());
    }

    /**
     * An essay estimate paper (pattern 2): its start page, the page where the user scores each answer against the
     * reference answer, the answer card's hand-in (the sub-record takes the scores given) and the report; handed in,
     * the list opens its report with its paper, whose full analysis shows the reference answer and the score given.
     */
    @Test
    public void essayEstimateIsScoredByTheUserHandedInAndReported() {
        signInToQuestionBank("u73", "13800000073", "2");
        estimateOfEssayAndMixedPapers();
        server.store.add("tiku_estimate_records", JsonParser.parseString("{\"id\":\"Eu73b\",\"examine_id\":\"802\",\"examine_paper_id\":\"8021\","
                + "\"user_id\":\"u73b\",\"score\":15,\"is_done\":1}").getAsJsonObject());
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"Eu73b\",\"paper_id\":\"503\",\"user_id\":\"u73b\",\"answers\":{},\"submitted\":1}").getAsJsonObject());

        EvaluateExamActivity list = screens.open(EvaluateExamActivity.class, null);
        tap(((LinearLayout) card(list).findViewById(R.id.subjectContainer)).getChildAt(0));
        ProposalEvaluateStartActivity start = screens.open(ProposalEvaluateStartActivity.class, started(ProposalEvaluateStartActivity.class));
        waitFor(() -> "申论".contentEquals(start.tvTestName.getText()));
        tap(shown(start, "开始答题"));
        ProposalEvaluateActivity essay = screens.open(ProposalEvaluateActivity.class, started(ProposalEvaluateActivity.class));
        View page = essay.getWindow().getDecorView();
        EditText given = await(() -> {
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 1080, 1920);
            View input = page.findViewById(com.dalrotia.exercise.R.id.user_score);
            return input != null && input.isShown() ? (EditText) input : null;
        });
        // The question's page (ProposalEvaluateFragment) shows the paper's material above it.
        shown(page, "材料一：某区推行社区议事会，一年内解决居民提出的问题四十余件。");
        given.setText("12");
        tap(shown(essay, "答题卡"));
        SLEAnswerDialogFragment answerCard = await(() -> (SLEAnswerDialogFragment) essay.getSupportFragmentManager().findFragmentByTag("SLEAnswerDialogFragment"));
        tap(shown(answerCard.requireDialog().getWindow().getDecorView(), "立即交卷"));
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "交卷"));

        // 12 of 20 given, after u73b's 15.
        EvaluateReportActivity report = screens.openNext(EvaluateReportActivity.class);
        waitFor(() -> report.evaluateReport != null);
        View head = report.getWindow().getDecorView();
        assertEquals(12.0, server.store.find("tiku_estimate_records", "user_id", "u73").get("score").getAsDouble(), 0);
        // The answer is kept with the question's number on the card (1), not its id.
        JsonObject kept = server.store.find("tiku_records", "record_id", server.store.find("tiku_estimate_records", "user_id", "u73").get("id").getAsString());
        assertEquals("1", kept.getAsJsonObject("answers").getAsJsonObject("9301").get("question_number").getAsString());
        assertEquals("12", ((TextView) head.findViewById(com.dalrotia.exercise.R.id.tv_report_score)).getText().toString());
        assertEquals("2", ((TextView) head.findViewById(com.dalrotia.exercise.R.id.tv_rank)).getText().toString());
        assertEquals("/20", ((TextView) head.findViewById(com.dalrotia.exercise.R.id.tv_total_score)).getText().toString());

        // The list's card now offers the paper's report, which opens the essay's analysis.
        waitFor(() -> card(list).findViewById(R.id.subjectContainer) != null
                && ((LinearLayout) card(list).findViewById(R.id.subjectContainer)).getChildAt(0).findViewById(R.id.score_report).getVisibility() == View.VISIBLE);
        tap(((LinearLayout) card(list).findViewById(R.id.subjectContainer)).getChildAt(0));
        EvaluateReportActivity again = screens.openNext(EvaluateReportActivity.class);
        waitFor(() -> again.evaluateReport != null);
        tap(shown(again, "全部解析"));
        Intent analysis = started(EstimateParseActivity.class);
        assertEquals("503", analysis.getStringExtra("paper_id"));
        EstimateParseActivity parse = screens.open(EstimateParseActivity.class, analysis);
        View parsed = parse.getWindow().getDecorView();
        shown(parsed, "居民提出议题，议事会协商解决。");
        assertEquals("12", ((TextView) shownView(parsed, com.dalrotia.exercise.R.id.tv_user_score)).getText().toString());
    }

    /** An essay estimate's page left before the hand-in: its start page keeps the questions, each under its number on the card. */
    @Test
    public void essayEstimateLeftKeepsEachQuestionUnderItsNumber() {
        signInToQuestionBank("u373", "13800000373", "2");
        estimateOfEssayAndMixedPapers();
        EvaluateExamActivity list = screens.open(EvaluateExamActivity.class, null);
        tap(((LinearLayout) card(list).findViewById(R.id.subjectContainer)).getChildAt(0));
        ProposalEvaluateStartActivity start = screens.open(ProposalEvaluateStartActivity.class, started(ProposalEvaluateStartActivity.class));
        waitFor(() -> "申论".contentEquals(start.tvTestName.getText()));
        tap(shown(start, "开始答题"));
        Intent opened = started(ProposalEvaluateActivity.class);
        ProposalEvaluateActivity essay = screens.open(ProposalEvaluateActivity.class, opened);
        waitFor(() -> !essay.questionBeans.isEmpty());
        tap(essay.back);
        returnResult(start, opened, essay);
        JsonObject kept = server.store.find("tiku_records", "record_id", server.store.find("tiku_estimate_records", "user_id", "u373").get("id").getAsString());
        JsonObject answer = await(() -> kept.getAsJsonObject("answers").getAsJsonObject("9301"));
        assertEquals("1", answer.get("question_number").getAsString());
    }

    /**
     * A mixed estimate paper (pattern 3): its notes list its blocks, a block opens the answering page on the paper's
     * questions, and its answer card (MixedEvaluatePaperCard) saves the answers, hands the paper in and opens its
     * report.
     */
    @Test
    public void mixedEstimatePaperIsAnsweredHandedInAndReported() {
        signInToQuestionBank("u74", "13800000074", "2");
        estimateOfEssayAndMixedPapers();

        EvaluateExamActivity list = screens.open(EvaluateExamActivity.class, null);
        tap(((LinearLayout) card(list).findViewById(R.id.subjectContainer)).getChildAt(1));
        MixedEvaluateNotesBeforeActivity notes = screens.openNext(MixedEvaluateNotesBeforeActivity.class);
        waitFor(() -> notes.container.getChildCount() == 3);
        tap(((QuestionType) notes.container.getChildAt(0)).rootView);
        Intent answering = started(PracticeActivity.class);
        assertEquals(5, answering.getIntExtra("practice_type", -1));
        PracticeActivity practice = screens.open(PracticeActivity.class, answering);
        View page = practice.getWindow().getDecorView();
        tap(shown(page, "《劝学》"));
        waitFor(() -> practice.viewPager.getCurrentItem() == 1);
        framesDrawn(page);
        tap(shown(page, "32"));
        waitFor(() -> practice.viewPager.getCurrentItem() == 2);
        framesDrawn(page);
        tap(practice.answerCardRl);

        MixedEvaluatePaperCard answerCard = screens.openNext(MixedEvaluatePaperCard.class);
        tap(answerCard.submitPager);
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));

        // 9001 and 9002 right: 4 points, the only handed-in paper 8022.
        EvaluateReportActivity report = screens.openNext(EvaluateReportActivity.class);
        waitFor(() -> report.evaluateReport != null);
        View head = report.getWindow().getDecorView();
        JsonObject sub = server.store.find("tiku_estimate_records", "user_id", "u74");
        assertEquals(1, sub.get("is_done").getAsInt());
        assertEquals(4.0, sub.get("score").getAsDouble(), 0);
        assertEquals("4", ((TextView) head.findViewById(com.dalrotia.exercise.R.id.tv_report_score)).getText().toString());
        assertEquals("1", ((TextView) head.findViewById(com.dalrotia.exercise.R.id.tv_rank)).getText().toString());
        assertEquals("/100", ((TextView) head.findViewById(com.dalrotia.exercise.R.id.tv_total_score)).getText().toString());
        // 客观得分: those 4 of the objective questions' 2+2+3+3+1+1; the paper has no subjective (essay) question to score.
        assertEquals("客观得分：", ((TextView) head.findViewById(com.dalrotia.exercise.R.id.text_score_objectives)).getText().toString());
        assertEquals("4", ((TextView) head.findViewById(com.dalrotia.exercise.R.id.tv_score_objectives)).getText().toString());
        assertEquals("/12", ((TextView) head.findViewById(com.dalrotia.exercise.R.id.tv_score_objectives_total)).getText().toString());
        assertEquals("主观得分：", ((TextView) head.findViewById(com.dalrotia.exercise.R.id.text_score_subjectivity)).getText().toString());
        assertEquals("0", ((TextView) head.findViewById(com.dalrotia.exercise.R.id.tv_score_subjectivity)).getText().toString());
        assertEquals("/0", ((TextView) head.findViewById(com.dalrotia.exercise.R.id.tv_score_subjectivity_total)).getText().toString());
        // The 客观得分 row reads label, score, total left to right on one line, apart from the subjective row and the total.
        Screens.laidOut(head);
        Rect label = Screens.onScreen(head.findViewById(com.dalrotia.exercise.R.id.text_score_objectives));
        Rect score = Screens.onScreen(head.findViewById(com.dalrotia.exercise.R.id.tv_score_objectives));
        Rect total = Screens.onScreen(head.findViewById(com.dalrotia.exercise.R.id.tv_score_objectives_total));
        assertTrue("客观得分 " + label + score + total, label.right <= score.left && score.right <= total.left
                && label.top < score.centerY() && score.centerY() < label.bottom && label.top < total.centerY() && total.centerY() < label.bottom);
        for (int id : new int[]{com.dalrotia.exercise.R.id.tv_score_subjectivity, com.dalrotia.exercise.R.id.tv_report_score, com.dalrotia.exercise.R.id.tv_total_score}) {
            Rect other = Screens.onScreen(head.findViewById(id));
            assertTrue("客观得分 row " + label + " and " + other, other.bottom <= label.top || other.top >= label.bottom);
        }
        Rect rank = Screens.onScreen(head.findViewById(com.dalrotia.exercise.R.id.tv_rank)), rankLabel = Screens.onScreen(Screens.shownWithText(head, "估分排名"));
        assertTrue("估分排名 " + rankLabel + rank, rankLabel.right < rank.left && rankLabel.top < rank.centerY() && rank.centerY() < rankLabel.bottom);

        // Estimate 802 has no positions (isPosition 0): its compare page says so.
        tap(head.findViewById(com.dalrotia.exercise.R.id.compare_target));
        Activity compare = screens.open(com.dalrotia.practice.activity.EvaluateChooseCompareTargetActivity.class, started(com.dalrotia.practice.activity.EvaluateChooseCompareTargetActivity.class));
        shown(compare, "暂未设置岗位信息");
        assertNoEmptyRow(compare);
    }

    /** Picks the first office, then department, then position in the position lists that a choice opened. */
    private void pickFirstPosition() {
        EvaluateChoosePositionActivity offices = screens.openNext(EvaluateChoosePositionActivity.class);
        tap(await(() -> rowAt(offices.rvHireOrganization, 0)));
        EvaluateChoosePositionChildActivity departments = screens.openNext(EvaluateChoosePositionChildActivity.class);
        tap(await(() -> rowAt(departments.rvHireOrganization, 0)));
        EvaluateChoosePositionJobActivity positions = screens.openNext(EvaluateChoosePositionJobActivity.class);
        tap(await(() -> rowAt(positions.rvHireOrganization, 0)));
    }

    /**
     * No position chosen yet: the estimate offers the choice before its paper; the position picked through the office,
     * department and position lists is kept for the exam on confirming, and the estimate then goes straight to its paper.
     */
    @Test
    public void positionChosenBeforeAnEstimateIsKept() {
        signInToQuestionBank("u75", "13800000075", "11");

        EvaluateExamActivity list = screens.open(EvaluateExamActivity.class, null);
        tap(((LinearLayout) card(list).findViewById(R.id.subjectContainer)).getChildAt(0));
        Dialog choice = ShadowDialog.getLatestDialog();
        tap(shown(choice.getWindow().getDecorView(), "选择职位"));
        pickFirstPosition();
        assertEquals("国家税务总局/北京市税务局/一级行政执法员(100)", ((TextView) choice.findViewById(R.id.position)).getText().toString());
        tap(shown(choice.getWindow().getDecorView(), "确定"));
        screens.openNext(XingceEvaluateNotesBeforeActivity.class);
        JsonObject kept = server.store.find("tiku_user_positions", "key", "u75/11");
        assertEquals("10", kept.get("department_id").getAsString());
        assertEquals("100", kept.get("position_id").getAsString());

        EvaluateExamActivity again = screens.open(EvaluateExamActivity.class, null);
        tap(((LinearLayout) card(again).findViewById(R.id.subjectContainer)).getChildAt(0));
        screens.openNext(XingceEvaluateNotesBeforeActivity.class);
    }

    /**
     * The card's compare target, once a paper is handed in, opens the compare screen, which offers the choice of a
     * position when none is chosen: the one picked there is kept for the exam.
     */
    @Test
    public void positionChosenOnTheCompareScreenIsKept() {
        signInToQuestionBank("u76", "13800000076", "11");
        handedIn("u76", 70);

        EvaluateExamActivity list = screens.open(EvaluateExamActivity.class, null);
        tap(card(list).findViewById(R.id.compare_target));
        Intent choice = started(EvaluateTotalReportChooseCompareTargetActivity.class);
        EvaluateTotalReportChooseCompareTargetActivity compare = screens.open(EvaluateTotalReportChooseCompareTargetActivity.class, choice);
        waitFor(() -> compare.llNoSelectJobInfo.getVisibility() == View.VISIBLE);
        assertNoEmptyRow(compare);
        tap(shown(compare, "选择岗位"));
        pickFirstPosition();
        waitFor(() -> "国家税务总局/北京市税务局/一级行政执法员(100)".contentEquals(compare.tvContrastText.getText()));
        waitFor(() -> server.store.find("tiku_user_positions", "key", "u76/11") != null);

        EvaluateTotalReportChooseCompareTargetActivity again = screens.open(EvaluateTotalReportChooseCompareTargetActivity.class, choice);
        waitFor(() -> "北京市税务局/一级行政执法员(100)".contentEquals(again.tvContrastText.getText()));
    }

    @Test
    public void anExamWithoutEstimatesShowsTheEmptyPage() {
        signInToQuestionBank("u69", "13800000069", "12");
        EvaluateExamActivity list = screens.open(EvaluateExamActivity.class, null);
        waitFor(() -> list.recyclerView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.errorView.getVisibility());
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    @Test
    public void estimatePaperIsSatHandedInAndReported() {
        signInToQuestionBank("u70", "13800000070", "11");
        handedIn("u70b", 4);

        EvaluateExamActivity list = screens.open(EvaluateExamActivity.class, null);
        LinearLayout subjects = card(list).findViewById(R.id.subjectContainer);
        assertEquals(View.VISIBLE, subjects.getChildAt(0).findViewById(R.id.begin_evaluate).getVisibility());
        tap(subjects.getChildAt(0));
        // No position chosen for the exam yet: the estimate offers the choice, which is skipped.
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "跳过"));

        XingceEvaluateNotesBeforeActivity notes = screens.openNext(XingceEvaluateNotesBeforeActivity.class);
        waitFor(() -> notes.container.getChildCount() == 3);
        tap(((QuestionType) notes.container.getChildAt(0)).rootView);

        PracticeActivity practice = screens.openNext(PracticeActivity.class);
        View page = practice.getWindow().getDecorView();
        tap(shown(page, "《劝学》"));
        waitFor(() -> practice.viewPager.getCurrentItem() == 1);
        framesDrawn(page);
        Screens.assertOneCardAndMark(practice.viewPager);
        Screens.markAndUnmark(page, "标记"); // this bar's 标记 keeps its text; the answer card shows the mark
        tap(shown(page, "24"));
        waitFor(() -> practice.viewPager.getCurrentItem() == 2);
        framesDrawn(page);
        tap(shown(page, "标记")); // question 3 stays marked
        tap(shown(page, "煤炭")); // and is answered (wrong)
        tap(practice.answerCardRl);

        XingCeEvaluateAnswerCard answerCard = screens.openNext(XingCeEvaluateAnswerCard.class);
        Screens.assertFlagOn(shown(answerCard, "多项选择题").getRootView(), R.id.red_flag, "3"); // none on the unmarked question 2
        Screens.assertAnsweredApart(answerCard.getWindow().getDecorView(), "3", "4");
        assertEquals("3", answerCard.doneCountView.getText().toString()); // the answered and marked question 3 counts as done
        Screens.assertFingertip("close is as big as a fingertip:", answerCard.iv_close);
        Screens.assertButton("交卷 is as big as a fingertip:", answerCard.submitPager);
        tap(answerCard.submitPager);
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));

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
        // Each figure of the head reads with its word: 平均分：…, 最高分：… and 击败… between them.
        for (int id : new int[]{com.dalrotia.exercise.R.id.tv_average_score, com.dalrotia.exercise.R.id.tv_defeat_rate, com.dalrotia.exercise.R.id.tv_max_score}) {
            String figure = ((TextView) shownView(head, id)).getText().toString();
            assertTrue("a figure with its word: " + figure, figure.matches("(平均分|击败|最高分).+"));
        }
        for (int id : new int[]{com.dalrotia.exercise.R.id.text_score_subjectivity, com.dalrotia.exercise.R.id.tv_score_subjectivity, com.dalrotia.exercise.R.id.tv_score_subjectivity_total}) {
            assertTrue("a paper of pattern 1 hides the 主观 row's texts", !head.findViewById(id).isShown());
        }
        // The title bar's white words read on the header's ground (the window drawn as on a screen).
        Screens.laidOut(head);
        for (String word : new String[]{"估分列表", "估分报告"}) {
            TextView title = (TextView) shown(head, word);
            int ground = Screens.drawnAt(title, 0, 0), ink = title.getCurrentTextColor();
            double contrast = Screens.contrast(ink, ground);
            assertTrue(word + " " + Integer.toHexString(ink) + " on " + Integer.toHexString(ground), Color.alpha(ground) == 255 && contrast >= 4.5);
        }
        // The head's and the foot's controls are a fingertip's size, 全部解析 and 错题解析 apart.
        for (int id : new int[]{com.dalrotia.exercise.R.id.compare_target, com.dalrotia.exercise.R.id.rank_ll, com.dalrotia.exercise.R.id.tv_all_analysis,
                com.dalrotia.exercise.R.id.tv_error_analysis}) {
            Screens.assertFingertip(head.getResources().getResourceEntryName(id) + " is as big as a fingertip:", head.findViewById(id));
        }
        Rect all = Screens.onScreen(shown(head, "全部解析")), wrong = Screens.onScreen(shown(head, "错题解析"));
        assertTrue("全部解析 " + all + " apart from 错题解析 " + wrong, !Rect.intersects(all, wrong) && Math.max(wrong.top - all.bottom, wrong.left - all.right) >= 24);
        // 全部解析 gives each question's rate of right answers among the handed-in papers.
        tap(shown(head, "全部解析"));
        TextView rate = (TextView) shownView(screens.openNext(com.dalrotia.practice.activity.ErrorAnalysisPage.class), com.dalrotia.exercise.R.id.tv_accuracy);
        await(() -> rate.getText().toString().matches("正确率：\\d+%") ? true : null);
        assertTrue("the question's rate: " + rate.getText(), rate.getText().toString().matches("正确率：\\d+%"));
    }
}
