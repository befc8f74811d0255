package com.dalrotia.practice.activity;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.framesDrawn;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.shownView;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import android.Manifest;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import java.io.File;
import org.robolectric.shadows.ShadowNetworkInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.evrara.ui.CoverActivity;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.activity.report.PaperReportActivity;
import com.dalrotia.practice.activity.shenlun.paper.canwrite.PaperCorrectingActivity;
import com.dalrotia.practice.activity.shenlun.paper.canwrite.PaperShenLunHFJGActivity;
import com.dalrotia.practice.fragment.PaperScoreReportFragment;
import com.dalrotia.practice.fragment.analysis.MaterialsAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.MultiMaterialAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.MultiMaterialObjectAnalysisFragment;
import com.dalrotia.practice.fragment.analysis.SingleSubjectiveMaterialAnalysisFragment;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.tikulib.sdk.activity.TikuSdkRealPaperActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config3.PreferenceKeys;
import app.exam.cover.PaperObjectiveCoverPresenter;
import app.navigation2.ExerciseUtils;
import app.practice.presenter.MockPaperPresenter2;
import app.util.SharedPrefsUtil;
import correct.usable.CorrectUsableDialog;
import stubserver.StubServer;

/**
 * A real paper from the real-paper list opens its cover (a record made by the server) and, on start, the
 * answering page with the paper's questions; the answers chosen there are handed in from the answer sheet and the
 * report shows the score the server computed.
 */
@RunWith(RobolectricTestRunner.class)
public class RealPaperTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    @After
    public void forgetTheGuide() {
        SharedPrefsUtil.remove(PreferenceKeys.shenlunGreenHandGuideShown);
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    @Test
    public void realPaperIsAnsweredSubmittedAndReported() throws Exception {
        // The answering page opens by its ARouter route.
        tapFunction(questionBankHome(screens, "u53", "13800000053", "11"), "历年试卷");

        TikuSdkRealPaperActivity papers = screens.openNext(TikuSdkRealPaperActivity.class);
        waitFor(() -> Screens.refreshClosed(shown(papers, "国考行测模拟卷（一）")));
        // An attempt of the user's handed in earlier (elsewhere, with no answers): the report opens on the one handed in now.
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R53a\",\"paper_id\":\"501\",\"user_id\":\"u53\",\"submitted\":1,\"submit_time\":1700000000,\"answers\":{}}").getAsJsonObject());
        // The paper's notes before answering, longer than the cover's short notes.
        server.store.find("tiku_papers", "paper_id", "501").addProperty("content", "本卷共三部分：单项选择题、多项选择题和判断题。"
                + "请在规定时间内作答，交卷后可查看解析。单项选择题每题只有一个正确答案，多项选择题每题有两个或两个以上正确答案，"
                + "判断题请判断题目所述是否正确。作答时请注意时间，时间到后系统将自动交卷。");
        tapPaperAction(papers, "国考行测模拟卷（一）", "开始练习");

        CoverActivity cover = screens.openNext(CoverActivity.class);
        assertNotNull(await(() -> ((PaperObjectiveCoverPresenter) cover.presenter).pagerModule));
        // The cover starts folded: the short notes under 展开 and its grey mark, the open mark hidden; a tap on 展开 shows
        // the full notes under 收起 and the blue mark, and a second tap folds them again.
        waitFor(() -> cover.notesBeforeAnswer.length() > 0);
        TextView toggle = (TextView) shownView(cover, R.id.tv_expand);
        assertEquals("the cover starts folded", "展开", toggle.getText().toString());
        assertTrue("the short notes show", cover.notesBeforeAnswer.isShown());
        assertFalse("the full notes start hidden", cover.notesBeforeAnswerAll.isShown());
        assertFalse("the open mark starts hidden", cover.findViewById(R.id.shrink).isShown());
        assertEquals(0xFF757575, ((GradientDrawable) cover.expandIcon.getDrawable()).getColor().getDefaultColor());
        int shortLines = cover.notesBeforeAnswer.getLineCount();
        tap(toggle);
        assertEquals("收起", toggle.getText().toString());
        assertTrue("the full notes open", cover.notesBeforeAnswerAll.isShown() && !cover.notesBeforeAnswer.isShown());
        Screens.laidOut(cover.getWindow().getDecorView());
        assertTrue("the short notes (" + shortLines + " lines) shorter than the full", shortLines < cover.notesBeforeAnswerAll.getLineCount());
        assertEquals(0xFF1976D2, ((GradientDrawable) cover.expandIcon.getDrawable()).getColor().getDefaultColor());
        tap(toggle);
        assertEquals("展开", toggle.getText().toString());
        assertTrue("folded again", cover.notesBeforeAnswer.isShown() && !cover.notesBeforeAnswerAll.isShown());
        // The paper has blocks, so the cover shows a tile for each (开始答题 is hidden); the first block opens the paper.
        tap(shown(cover, "单项选择题"));

        PracticeActivity practice = screens.openNext(PracticeActivity.class);
        assertNotNull("the paper's questions arrive", await(() -> practice.presenter.exercises.isEmpty() ? null : true));
        assertEquals(6, ExerciseUtils.flattenToExercises(practice.presenter.exercises).size());
        assertEquals("9001", ExerciseUtils.flattenToExercises(practice.presenter.exercises).get(0).question_id);
        // The speech recognizer is created as the page opens; no voice input was asked for, so no failure shows.
        assertFalse(ShadowToast.showedToast(practice.getString(R.string.exercise_voice_input_create_failed, 21001)));

        // Answers the first question right (A) and the second wrong (A: 24); a choice moves on to the next question.
        // A choice's letter stands before its text on its row, in a square that holds it readably.
        View choice = shown(practice, "《劝学》");
        TextView letter = ((View) choice.getParent()).findViewById(R.id.index);
        Screens.assertBeside(letter, choice);
        Bitmap square = Bitmap.createBitmap(Math.max(1, letter.getWidth()), Math.max(1, letter.getHeight()), Bitmap.Config.ARGB_8888);
        letter.draw(new Canvas(square));
        int ground = square.getPixel(square.getWidth() / 2, 3), ink = letter.getCurrentTextColor(); // its ground above the letter
        double contrast = Screens.contrast(ink, ground);
        assertTrue("the letter's square " + letter.getWidth() + "x" + letter.getHeight() + " px, " + Integer.toHexString(ink) + " on " + Integer.toHexString(ground),
                letter.getWidth() == letter.getHeight() && letter.getWidth() >= 84 && contrast >= 4.5);
        tap(choice);
        assertNotNull(await(() -> practice.viewPager.getCurrentItem() == 1 ? true : null));
        framesDrawn(practice.viewPager);
        Screens.assertOneCardAndMark(practice.viewPager);
        Screens.markAndUnmark(practice.getWindow().getDecorView(), "已标记");
        shown(practice, "草稿纸");
        tap(shown(practice, "24"));
        assertNotNull(await(() -> practice.viewPager.getCurrentItem() == 2 ? true : null));
        framesDrawn(practice.viewPager);
        tap(shown(practice, "标记")); // question 3 stays marked
        tap(shown(practice, "煤炭")); // and is answered (wrong)
        tap(shown(practice, "答题卡"));

        PaperAnswerCard card = screens.openNext(PaperAnswerCard.class);
        shown(card, "多项选择题");
        Screens.assertFlagOn(card.getWindow().getDecorView(), R.id.red_flag, "3"); // none on the unmarked question 2
        Screens.assertAnsweredApart(card.getWindow().getDecorView(), "3", "4");
        // The answered and marked question 3 counts as done.
        assertEquals("3", card.doneCountView.getText().toString());
        assertEquals("3", card.notDoneCountView.getText().toString());
        Screens.assertFingertip("close is as big as a fingertip:", card.iv_close);
        Screens.assertButton("交卷 is as big as a fingertip:", card.submitPager);
        // Closed, the card goes back to the questions, whose 答题卡 opens it again.
        tap(card.iv_close);
        waitFor(card::isFinishing);
        tap(shown(practice, "答题卡"));
        card = screens.openNext(PaperAnswerCard.class);
        tap(shown(card, card.getString(R.string.exercise_submit_paper)));
        // The hand-in's confirmation: its 取消 and 确认 each a fingertip's size, reading on the dialog's ground (drawn).
        View confirm = Screens.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (String word : new String[]{"取消", "确认"}) assertFingertipReading((TextView) shown(confirm, word));
        tap(shown(confirm, "确认"));

        // The server scores the answers sent against its keys: 9001 right (2 points of 12), 9002 wrong.
        PaperReportActivity report = screens.openNext(PaperReportActivity.class);
        View score = shown(report, "2.0");
        shown(report, "/12.0");
        shown(report, "1/6");
        // The header's figures (score, right count, time, rates) read on its ground, the window drawn as on a screen.
        Screens.laidOut(report.getWindow().getDecorView());
        assertTrue("the score of the attempt just handed in is on screen: " + Screens.onScreen(score), Screens.onScreen(score).left < 1080);
        for (int id : new int[]{R.id.tv_report_card_score_name, R.id.tv_report_card_score_split, R.id.tv_report_card_score_right_num,
                R.id.tv_report_card_score_time, R.id.tv_report_card_your_correct, R.id.tv_report_card_average_correct}) {
            Screens.assertReadsOnDrawn((TextView) shownView(report.idViewPager, id));
        }
        // The report's way back takes a fingertip.
        Screens.assertFingertip("back is as big as a fingertip:", Screens.laidOut(report.getWindow().getDecorView()).findViewById(report.pageBack.getId()));
        // So does each of the foot's 错题解析, 全部解析 and 重做试卷.
        for (String word : new String[]{"错题解析", "全部解析", "重做试卷"}) Screens.assertFingertip(word + " is as big as a fingertip:", shown(report, word));
        Screens.assertButton("错题解析 reads on its ground:", report.tvErrorAnalysis);
        // The header is a summary (each count over its word, the counts side by side) and a short line per block, so
        // the first block's cells show on the first screen, unscrolled.
        RecyclerView head = Screens.laidOut(report.getWindow().getDecorView()).findViewById(R.id.report_card_head_view);
        for (int i = 0; i < head.getChildCount(); i++) {
            assertTrue("header row " + i + " of " + head.getChildAt(i).getHeight() + " px: " + Screens.texts(head.getChildAt(i)), head.getChildAt(i).getHeight() <= 300);
        }
        View summary = head.getChildAt(0);
        int[] counts = {R.id.tv_all_count, R.id.tv_got_it, R.id.tv_wrong, R.id.tv_unanswered, R.id.tv_time};
        int[] words = {R.id.tv_all_count_title, R.id.tv_got_it_title, R.id.tv_wrong_title, R.id.tv_unanswered_title, R.id.tv_time_title};
        for (int i = 0; i < counts.length; i++) {
            TextView count = summary.findViewById(counts[i]), word = summary.findViewById(words[i]);
            assertTrue(count.getText() + " " + Screens.onScreen(count) + " over its word '" + word.getText() + "' " + Screens.onScreen(word), count.isShown() && word.length() > 0
                    && Screens.onScreen(count).bottom <= Screens.onScreen(word).top && Screens.onScreen(word).contains(Screens.onScreen(count).centerX(), Screens.onScreen(word).centerY()));
            if (i > 0) Screens.assertApart(summary.findViewById(words[i - 1]), word);
        }
        View cell = Screens.shownWithId(report.blockList, R.id.index);
        assertTrue("the first block's cells on the first screen: " + (cell == null ? Screens.texts(report.blockList) : Screens.onScreen(cell)), cell != null && Screens.onScreen(cell).bottom <= 1920);
        // Its first block's cells tell the right question 1 from the wrong question 2, each number readable on its ground.
        Screens.assertAnsweredApart(report.getWindow().getDecorView(), "1", "2");
        // Each block's header row shows its score line, not the unsupported-type text: the first block (choices) 1 of 2 right.
        TextView line = head.getChildAt(1).findViewById(R.id.tv_head_title_fist_line);
        assertTrue("the first block's score line: " + Screens.texts(head.getChildAt(1)),
                line.isShown() && line.getText().toString().startsWith("答对：1/2") && line.getText().toString().contains("正确率：50.0%"));
        assertNull(Screens.shownWithText(report.getWindow().getDecorView(), report.getString(R.string.exercise_type_unsupported)));
    }

    /**
     * From the report of a handed-in paper, the wrong questions' analysis shows each with the user's answer and
     * the analysis; a question collected there is kept among the user's favourites; a note written on one is kept by the server and shows on the analysis, and again when it is reopened.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    public void wrongQuestionIsAnalysedAndNoted() throws Exception {
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R59\",\"paper_id\":\"501\",\"user_id\":\"u59\",\"submitted\":1,"
                + "\"answers\":{\"9001\":{\"question_id\":\"9001\",\"user_answer\":\"1\"},\"9002\":{\"question_id\":\"9002\",\"user_answer\":\"1\"},"
                + "\"9003\":{\"question_id\":\"9003\",\"user_answer\":\"1,2\"}}}").getAsJsonObject());
        tapFunction(questionBankHome(screens, "u59", "13800000059", "11"), "历年试卷");
        TikuSdkRealPaperActivity papers = screens.openNext(TikuSdkRealPaperActivity.class);
        tapPaperAction(papers, "国考行测模拟卷（一）", "做题记录");
        PaperReportActivity report = screens.openNext(PaperReportActivity.class);
        shown(report, "1/6");
        tap(shown(report, "错题解析"));

        ErrorAnalysisPage analysis = screens.openNext(ErrorAnalysisPage.class);
        analysisOpened(analysis, "公比为2的等比数列。");
        Screens.laidOut(analysis.getWindow().getDecorView());
        Screens.assertFingertip("the analysis's back is as big as a fingertip:", analysis.toBack);
        Screens.assertMarkShows("the analysis's back", analysis.toBack); // on its bar, at least 3:1
        // The choices show their letters and texts, each text beside its letter on its line, and no reply input (the page hides it): no 发送.
        View letter = shown(analysis, "B");
        Screens.assertBeside(letter, ((View) letter.getParent()).findViewById(R.id.tv_mypaper_exercise_describle));
        // The right answer (B), the user's wrong one (A, its letter cleared) and another (C) each marked in its own colour.
        ViewGroup choices = (ViewGroup) letter.getParent().getParent();
        View wrong = null;
        for (int i = 0; i < choices.getChildCount(); i++) {
            TextView mark = choices.getChildAt(i).findViewById(R.id.tv_mypaper_exercise_select);
            if (mark != null && mark.length() == 0) wrong = mark;
        }
        assertNotNull("the user's wrong answer A shows its mark, among " + Screens.texts(choices), wrong);
        int[] marks = {colour(letter), colour(wrong), colour(shown(analysis, "C"))};
        assertTrue("right, wrong and other marks: " + Arrays.toString(marks), marks[0] != marks[1] && marks[0] != marks[2] && marks[1] != marks[2]);
        assertNull(Screens.shownWithText(analysis.getWindow().getDecorView(), analysis.getString(R.string.comment_send)));
        // Collected: the server keeps it among the user's favourites and the button offers to remove it.
        tap(shown(analysis, "收藏"));
        assertNotNull(await(() -> server.store.find("tiku_notebook", "key", "u59/9002")));
        shown(analysis, analysis.getString(R.string.remove_collection));
        // The bar's controls each on one line, apart from the one before.
        assertEquals(1, analysis.collectText.getLineCount());
        assertEquals("取消收藏 whole, not cut to 取消收…", 0, analysis.collectText.getLayout().getEllipsisCount(0));
        Screens.assertBarUnder(analysis.viewPager, analysis.collectLl, analysis.tv_mark, analysis.analysisMoreLl, analysis.draftPaperLl, analysis.analysisCardL, analysis.ll_error);
        tap(shown(analysis, "添加笔记"));

        AnalysisEditNoteActivity note = screens.openNext(AnalysisEditNoteActivity.class);
        // The title bar and the note's field take the screen's width, the field above the pictures.
        tap(note.etNoteContent);
        int[] field = new int[2], pictures = new int[2];
        note.etNoteContent.getLocationOnScreen(field);
        note.recyclerViewAddNotePictures.getLocationOnScreen(pictures);
        assertEquals(1080, note.commonTitleBar.getWidth());
        assertEquals(1080, note.etNoteContent.getWidth());
        assertTrue(field[1] + note.etNoteContent.getHeight() <= pictures[1]);
        note.etNoteContent.setText("等比数列看公比");
        tap(shown(note, "保存"));
        assertNotNull(await(() -> server.store.find("tiku_notes", "question_id", "9002")));
        assertEquals("等比数列看公比", server.store.find("tiku_notes", "question_id", "9002").get("content").getAsString());
        shown(analysis, "等比数列看公比");
        // Opened again, the analysis shows the note the server kept.
        analysis.onBackPressed();
        tap(shown(report, "错题解析"));
        ErrorAnalysisPage again = screens.openNext(ErrorAnalysisPage.class);
        shown(again, "等比数列看公比");
        // The next wrong question has more than one answer (A and C), answered A and B: the right answer chosen (A)
        // and the one missed (C) are each marked green, apart from each other, and the wrong one chosen (B) red.
        again.viewPager.setCurrentItem(1, false);
        analysisOpened(again, "太阳能和风能可再生。");
        assertMultipleAnswerMarks(again);
    }

    /**
     * A block of choices and an essay: the report's header row gives the block's choice questions' rate as a
     * percentage, one of the two right: 50.0% (a second block, of a choice nobody got right, has the rates shown per block).
     */
    @Test
    public void aMixedBlocksChoiceRateReadsAsAPercentage() throws Exception {
        server.store.add("tiku_papers", JsonParser.parseString("{\"paper_id\":\"505\",\"id\":\"505\",\"exam_id\":\"11\",\"tab_id\":1,\"subject_id\":\"111\","
                + "\"title\":\"国考综合模拟卷\",\"paper_pattern\":1,\"year\":\"2026\",\"blocks\":[{\"block_id\":\"1\",\"block_name\":\"综合题\"},{\"block_id\":\"2\",\"block_name\":\"单项选择题\"}]}").getAsJsonObject());
        server.store.add("tiku_questions", JsonParser.parseString("{\"question_id\":\"9501\",\"paper_id\":\"505\",\"block_id\":\"1\",\"type\":1,\"score\":\"2\","
                + "\"stem\":\"“温故而知新”出自哪部作品？\",\"choices\":[{\"index\":\"A\",\"choice\":\"《论语》\"},{\"index\":\"B\",\"choice\":\"《孟子》\"}],\"answer\":\"A\",\"analysis\":\"\"}").getAsJsonObject());
        server.store.add("tiku_questions", JsonParser.parseString("{\"question_id\":\"9502\",\"paper_id\":\"505\",\"block_id\":\"1\",\"type\":1,\"score\":\"2\","
                + "\"stem\":\"“民为贵”出自哪部作品？\",\"choices\":[{\"index\":\"A\",\"choice\":\"《论语》\"},{\"index\":\"B\",\"choice\":\"《孟子》\"}],\"answer\":\"B\",\"analysis\":\"\"}").getAsJsonObject());
        server.store.add("tiku_questions", JsonParser.parseString("{\"question_id\":\"9503\",\"paper_id\":\"505\",\"block_id\":\"1\",\"type\":4,\"score\":\"10\","
                + "\"stem\":\"谈谈你对“学而不思则罔”的理解。\",\"answer\":\"\",\"analysis\":\"\"}").getAsJsonObject());
        server.store.add("tiku_questions", JsonParser.parseString("{\"question_id\":\"9504\",\"paper_id\":\"505\",\"block_id\":\"2\",\"type\":1,\"score\":\"2\","
                + "\"stem\":\"“己所不欲，勿施于人”出自哪部作品？\",\"choices\":[{\"index\":\"A\",\"choice\":\"《论语》\"},{\"index\":\"B\",\"choice\":\"《孟子》\"}],\"answer\":\"A\",\"analysis\":\"\"}").getAsJsonObject());
        PaperReportActivity report = handedInReport("u153", "13800000153", "11", "505", "9501", "A");
        RecyclerView head = Screens.laidOut(report.getWindow().getDecorView()).findViewById(R.id.report_card_head_view);
        TextView line = await(() -> head.getChildCount() > 1 ? (TextView) head.getChildAt(1).findViewById(R.id.tv_head_title_fist_line) : null);
        assertTrue("the block's score line: " + Screens.texts(head.getChildAt(1)), line.isShown() && line.getText().toString().contains("选择题正确率：50.0%"));
    }

    /** Signs USER in (exam 11) with a handed-in record of paper 501 and opens its report from the real-paper list. */
    private PaperReportActivity handedInReport(String user, String phone) throws InterruptedException {
        return handedInReport(user, phone, "11", "501", "9001", "1");
    }

    /** Signs USER in (EXAM) with a handed-in record of PAPER (ANSWER to QUESTION) and opens its report from the list. */
    private PaperReportActivity handedInReport(String user, String phone, String exam, String paper, String question, String answer) throws InterruptedException {
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R" + user + "\",\"paper_id\":\"" + paper + "\",\"user_id\":\"" + user + "\",\"submitted\":1,"
                + "\"answers\":{\"" + question + "\":{\"question_id\":\"" + question + "\",\"user_answer\":\"" + answer + "\"}}}").getAsJsonObject());
        tapFunction(questionBankHome(screens, user, phone, exam), "历年试卷");
        TikuSdkRealPaperActivity papers = screens.openNext(TikuSdkRealPaperActivity.class);
        tapPaperAction(papers, server.store.find("tiku_papers", "paper_id", paper).get("title").getAsString(), "做题记录");
        PaperReportActivity report = screens.openNext(PaperReportActivity.class);
        // Its analysis buttons act once the report's questions have loaded.
        waitFor(() -> report.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PaperScoreReportFragment && ((PaperScoreReportFragment) f).reportData.getAll_id() != null));
        return report;
    }

    /**
     * The report offers the paper's manual correction, unpaid (sold count shown) until bought; bought, it offers
     * its use, and using it hands the paper to correction.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rights' marks drawn as on a screen
    public void reportOffersManualCorrectionUntilBought() throws Exception {
        server.store.add("tiku_correct_goods", JsonParser.parseString("{\"spu_id\":\"G501\",\"exam_id\":\"11\",\"paper_id\":\"501\",\"types\":[\"3\"]}").getAsJsonObject());
        PaperReportActivity report = handedInReport("u157", "13800000157");
        assertNotNull(await(() -> report.correctPurchaseStatus));
        assertEquals("已售0份", ((TextView) report.manualCorrectView.findViewById(R.id.tv_buy_num)).getText().toString());
        assertEquals(report.getString(R.string.exercise_get_manual_correction), ((TextView) report.manualCorrectView.findViewById(R.id.tv_correct_buy_status)).getText().toString());

        // The purchase, and the right it gives, are the test's own (a payment stand-in never pays).
        server.store.add("tiku_correct_purchases", JsonParser.parseString("{\"user_id\":\"u157\",\"spu_id\":\"G501\"}").getAsJsonObject());
        server.store.add("tiku_correct_rights", JsonParser.parseString("{\"id\":\"W157\",\"user_id\":\"u157\",\"type\":3,\"type_name\":\"试卷\","
                + "\"title\":\"试卷人工批改\",\"total\":1,\"expire_time\":1893456000}").getAsJsonObject());
        // A right whose time has passed is not offered.
        server.store.add("tiku_correct_rights", JsonParser.parseString("{\"id\":\"X157\",\"user_id\":\"u157\",\"type\":3,\"type_name\":\"试卷\","
                + "\"title\":\"过期人工批改\",\"total\":1,\"expire_time\":1700000000}").getAsJsonObject());
        PaperReportActivity again = screens.open(PaperReportActivity.class, report.getIntent());
        assertNotNull(await(() -> again.correctPurchaseStatus));
        TextView use = again.manualCorrectView.findViewById(R.id.tv_correct_buy_status);
        Screens.rowAt(again.blockList, again.blockList.getAdapter().getItemCount() - 1); // the report's foot, scrolled to
        assertEquals(again.getString(R.string.exercise_use_manual_correction), use.getText().toString());

        // Used: the right bought is chosen and the paper handed to correction, which the server keeps.
        tap(use);
        CorrectUsableDialog rights = await(() -> ShadowDialog.getLatestDialog() instanceof CorrectUsableDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (CorrectUsableDialog) ShadowDialog.getLatestDialog() : null);
        assertNotNull(rights);
        // The right's check mark shows, unchecked, then checked once tapped, the two drawn in colours apart.
        View right = shown(rights.getWindow().getDecorView(), "试卷人工批改");
        Screens.laidOut(rights.getWindow().getDecorView());
        int unchecked = Screens.assertMarkShows("the right's unchecked mark", ((View) right.getParent()).findViewById(R.id.check_img));
        tap(right);
        View checkedRow = (View) shown(rights.getWindow().getDecorView(), "试卷人工批改").getParent();
        Screens.laidOut(rights.getWindow().getDecorView());
        int checked = Screens.assertMarkShows("the right's checked mark", checkedRow.findViewById(R.id.check_img));
        assertTrue("checked " + Integer.toHexString(checked) + " and unchecked " + Integer.toHexString(unchecked) + " drawn apart",
                Math.abs(Color.red(checked) - Color.red(unchecked)) + Math.abs(Color.green(checked) - Color.green(unchecked)) + Math.abs(Color.blue(checked) - Color.blue(unchecked)) >= 96);
        assertNull(com.pelvavex.mini.Screens.withText(rights.getWindow().getDecorView(), "过期人工批改"));
        tap(shown(rights.getWindow().getDecorView(), "确定"));
        assertNotNull(await(() -> server.store.find("tiku_corrections", "record_id", "Ru157")));
        assertEquals("W157", server.store.find("tiku_corrections", "record_id", "Ru157").get("right_id").getAsString());
    }

    /** A teacher's comment on a handed-in paper opens from its report and shows. */
    @Test
    public void teachersCommentShows() throws Exception {
        server.store.add("tiku_comments", JsonParser.parseString("{\"record_id\":\"Ru159\",\"level_id\":\"0\",\"remark\":\"审题准确，计算需细心。\"}").getAsJsonObject());
        PaperReportActivity report = handedInReport("u159", "13800000159");
        assertNotNull(await(() -> report.shapeComment.isShown() ? true : null));
        Screens.assertFingertip("查看点评 is as big as a fingertip:", shown(report, "查看点评"));
        tap(shown(report, "查看点评"));
        CommentPageActivity comment = screens.openNext(CommentPageActivity.class);
        shown(comment, "审题准确，计算需细心。");
    }

    /** A paper kept with its PDF offers the PDF's download on its report; a tap downloads it, and again once the user has deleted the file. */
    @Test
    public void reportOffersThePapersDownload() throws Exception {
        JsonObject paper = server.store.find("tiku_papers", "paper_id", "501");
        String url = server.url() + "files/xingce-handout.pdf";
        paper.addProperty("cdn_download_url", url);
        try {
            PaperReportActivity report = handedInReport("u161", "13800000161");
            waitFor(() -> report.paperReport != null);
            assertTrue("the download shows", report.eDownLoadView.isShown());
            // On Wi-Fi with storage allowed, a tap downloads the PDF; the user deletes the file, and a tap downloads it again.
            shadowOf(report.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            shadowOf(report.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            for (int i = 1; i <= 2; i++) {
                tap(report.eDownLoadView);
                DownloadTask task = await(() -> {
                    DownloadTask t = OkDownload.getInstance().getTask(url);
                    return t != null && t.progress.status == Progress.FINISH && new File(t.progress.filePath).exists() ? t : null;
                });
                assertNotNull("download " + i + " finishes with its file", task);
                if (i == 1) assertTrue(new File(task.progress.filePath).delete()); else task.remove(true);
            }
        } finally {
            paper.remove("cdn_download_url");
        }
    }

    /** A report whose first load failed (the server answered an error) loads on 点击刷新, no longer covered by the error. */
    @Test
    @SuppressWarnings("unchecked")
    public void reportFailedToLoadShowsOnRetry() throws Exception {
        PaperReportActivity first = handedInReport("u162", "13800000162");
        java.lang.reflect.Field field = StubServer.class.getDeclaredField("routes");
        field.setAccessible(true);
        String ids = "user/exercise/getNormalPaperRecordid";
        StubServer.Handler handler = ((java.util.Map<String, StubServer.Handler>) field.get(server)).get("iip/v1/" + ids);
        for (String base : new String[]{"iip/v1/", "tiku/apiv3/"}) server.route(base + ids, r -> "{\"retcode\":1,\"message\":\"\"}");
        PaperReportActivity report = screens.open(PaperReportActivity.class, first.getIntent());
        View retry = shown(report, "点击刷新");
        for (String base : new String[]{"iip/v1/", "tiku/apiv3/"}) server.route(base + ids, handler);
        tap(retry);
        waitFor(() -> report.paperReport != null);
        assertFalse("the error view covers the loaded report", report.emptyView.isShown());
    }

    /**
     * A real paper's essay: the essay real paper of the list's essay tab opens its cover, whose start button
     * opens the paper's answering page (the material above, the question below). The answer typed is handed in from the
     * answer sheet through the page that marks each paragraph with one of the question's score sections; the server keeps
     * the answer and the record handed in, and the paper goes to correction.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as tall as on a phone
    @Test
    public void essayRealPaperIsAnsweredAndHandedIn() throws Exception {
        tapFunction(questionBankHome(screens, "u356", "13800000356", "12"), "历年试卷");
        TikuSdkRealPaperActivity papers = screens.openNext(TikuSdkRealPaperActivity.class);
        tapPaperAction(papers, "北京申论真题（2025）", "开始练习");

        CoverActivity cover = screens.openNext(CoverActivity.class);
        shown(cover, "本试卷由给定资料与作答要求两部分构成。");
        tap(cover.beginDoExercise);
        PracticeActivity practice = screens.openNext(PracticeActivity.class);
        assertTrue(practice.presenter instanceof MockPaperPresenter2);
        View material = shown(practice, "材料一：某区推行社区议事会，一年内解决居民提出的问题四十余件。");
        shown(practice, "根据材料一，概括社区议事会的做法。（不超过200字）");
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("the material shows in the upper pane", material.getGlobalVisibleRect(seen) && seen.height() == material.getHeight()
                && Screens.onScreen(((SplitView) shownView(practice, R.id.split)).topView).contains(seen));

        // The answer row opens the editor (its first-use guide taken as seen); saving keeps the answer on the question.
        SharedPrefsUtil.putBoolean(PreferenceKeys.shenlunGreenHandGuideShown, true);
        tap(shownView(practice, R.id.ll_normal_answer));
        practice.inputAnswer.setText("居民提出议题。\n议事会协商解决。");
        Screens.laidOut(practice.getWindow().getDecorView());
        assertTrue("the editor's mic takes a fingertip", practice.micPhoneBtn.getWidth() >= 72);
        // The editor opens over the question's answer row and hides it: the screen there shows the editor alone.
        android.graphics.Rect editor = Screens.onScreen(practice.editArea);
        Bitmap screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888), alone = Bitmap.createBitmap(editor.width(), editor.height(), Bitmap.Config.ARGB_8888);
        practice.getWindow().getDecorView().draw(new Canvas(screen));
        alone.eraseColor(Color.WHITE);
        practice.editArea.draw(new Canvas(alone));
        assertTrue("the answer row shows through the editor", alone.sameAs(Bitmap.createBitmap(screen, editor.left, editor.top, editor.width(), editor.height())));
        tap(shownView(practice, R.id.edit_subject_save_answer));
        tap(shown(practice, "答题卡"));
        // The card's 检查题目 reads on its ground and takes a fingertip; so does the 确定 of the light notice it opens
        // (the questions still to be split), whose words read on it.
        TextView check = (TextView) shownView(Screens.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), R.id.submit_paper);
        assertEquals("检查题目", check.getText().toString());
        assertFingertipReading(check);
        tap(check);
        View notice = Screens.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        TextView says = (TextView) shownView(notice, R.id.these_questions_need_hfjg), ok = (TextView) shownView(notice, R.id.tv_ok);
        int ground = Screens.drawnAt(says, 0, 0);
        assertTrue("the notice is light: " + Integer.toHexString(ground), Color.alpha(ground) == 255 && Color.luminance(ground) >= 0.5);
        assertTrue(says.getText() + " reads: " + Integer.toHexString(says.getCurrentTextColor()), Screens.contrast(says.getCurrentTextColor(), ground) >= 4.5);
        assertFingertipReading(ok);
        // Its 取消 (a fingertip, reading) closes it, back on the card, whose 检查题目 opens it again.
        assertFingertipReading((TextView) shownView(notice, R.id.tv_cancel));
        Dialog first = ShadowDialog.getLatestDialog();
        tap(shownView(notice, R.id.tv_cancel));
        assertFalse("取消 closes the notice", first.isShowing());
        tap(check);
        ok = (TextView) shownView(Screens.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), R.id.tv_ok);
        tap(ok);

        // Each paragraph takes a score section (the next paragraph is chosen after each); the last opens the sheet.
        PaperShenLunHFJGActivity hfjg = screens.openNext(PaperShenLunHFJGActivity.class);
        tap(shown(hfjg, "一类"));
        tap(shown(hfjg, "二类"));
        tap(shownView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.submit_paper));
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), hfjg.getString(R.string.exercise_submit_paper)));

        PaperCorrectingActivity correcting = screens.openNext(PaperCorrectingActivity.class);
        shown(correcting, correcting.getString(R.string.exercise_exercise_submit_success_correct_tip));
        JsonObject record = server.store.find("tiku_records", "user_id", "u356");
        assertEquals(1, record.get("submitted").getAsInt());
        assertEquals("居民提出议题。\n议事会协商解决。", record.getAsJsonObject("answers").getAsJsonObject("9301").get("user_answer").getAsString());
    }

    /**
     * An essay's correction: the analysis of a handed-in essay real paper offers its question's manual
     * correction, unpaid (sold count shown) until bought; bought, its use hands the question to correction.
     */
    @Test
    public void essayAnalysisOffersTheQuestionsCorrectionUntilBought() throws Exception {
        server.store.add("tiku_correct_goods", JsonParser.parseString("{\"spu_id\":\"G503\",\"exam_id\":\"12\",\"paper_id\":\"503\",\"types\":[\"1\"]}").getAsJsonObject());
        PaperReportActivity report = handedInReport("u357", "13800000357", "12", "503", "9301", "居民提出议题。");
        assertNotNull(await(() -> report.correctPurchaseStatus));
        Screens.assertFingertip("查看详情 is as big as a fingertip:", shown(report, "查看详情"));
        tap(shown(report, "查看详情"));
        TextView buy = (TextView) correctionOf(screens.openNext(ErrorAnalysisPage.class));
        assertEquals(buy.getContext().getString(R.string.exercise_get_manual_correction), buy.getText().toString());
        assertEquals("已售0份", ((TextView) ((View) buy.getParent()).findViewById(R.id.tv_buy_num)).getText().toString());

        // The purchase, and the right it gives, are the test's own (a payment stand-in never pays).
        server.store.add("tiku_correct_purchases", JsonParser.parseString("{\"user_id\":\"u357\",\"spu_id\":\"G503\"}").getAsJsonObject());
        server.store.add("tiku_correct_rights", JsonParser.parseString("{\"id\":\"W357\",\"user_id\":\"u357\",\"type\":1,\"type_name\":\"申论\","
                + "\"title\":\"申论人工批改\",\"total\":1,\"expire_time\":1893456000}").getAsJsonObject());
        PaperReportActivity again = screens.open(PaperReportActivity.class, report.getIntent());
        assertNotNull(await(() -> again.correctPurchaseStatus));
        tap(shown(again, "查看详情"));
        TextView use = (TextView) correctionOf(screens.openNext(ErrorAnalysisPage.class));
        assertEquals(use.getContext().getString(R.string.exercise_use_manual_correction), use.getText().toString());
        tap(use);
        CorrectUsableDialog rights = await(() -> ShadowDialog.getLatestDialog() instanceof CorrectUsableDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (CorrectUsableDialog) ShadowDialog.getLatestDialog() : null);
        assertNotNull(rights);
        tap(shown(rights.getWindow().getDecorView(), "申论人工批改"));
        tap(shown(rights.getWindow().getDecorView(), "确定"));
        assertNotNull(await(() -> server.store.find("tiku_corrections", "record_id", "Ru357")));
        assertEquals("W357", server.store.find("tiku_corrections", "record_id", "Ru357").get("right_id").getAsString());
        assertEquals("9301", server.store.find("tiku_corrections", "record_id", "Ru357").get("question_id").getAsString());
    }

    /**
     * An essay on one material: its analysis opens on the split page, the material above the question.
     */
    @Test
    public void singleMaterialEssayAnalysisShowsMaterialAndQuestion() throws Exception {
        JsonObject essay = server.store.find("tiku_questions", "question_id", "9301");
        essay.addProperty("material_num_type", "1");
        try {
            PaperReportActivity report = handedInReport("u358", "13800000358", "12", "503", "9301", "居民提出议题。");
            tap(shown(report, "查看详情"));
            ErrorAnalysisPage analysis = screens.openNext(ErrorAnalysisPage.class);
            shown(analysis, "材料一：某区推行社区议事会，一年内解决居民提出的问题四十余件。");
            shown(analysis, "根据材料一，概括社区议事会的做法。（不超过200字）");
            assertTrue(showsFragment(analysis, SingleSubjectiveMaterialAnalysisFragment.class));
        } finally {
            essay.addProperty("material_num_type", "2");
        }
    }

    /**
     * Objective questions of a material group: the analysis of a handed-in paper shows a question on one
     * material with its material, and a question on several materials with the materials' tabs above it.
     */
    @Test
    public void objectiveMaterialQuestionsAnalysisShowsTheirMaterials() throws Exception {
        PaperReportActivity report = handedInReport("u359", "13800000359", "2", "504", "9401", "2");
        tap(shown(report, "全部解析"));
        ErrorAnalysisPage analysis = screens.openNext(ErrorAnalysisPage.class);
        shown(analysis, "材料一：2025年某市全年接待游客1200万人次，比上年增长20%。");
        // the material takes the split's top, the question's list its bottom, where the analysis is a row further down
        assertNotNull(await(() -> Screens.rowWithText(shownView(analysis, R.id.split).findViewById(R.id.recyclerView), "1200÷(1+20%)=1000。")));
        assertTrue(showsFragment(analysis, MaterialsAnalysisFragment.class));

        analysis.viewPager.setCurrentItem(1);
        shown(analysis, "材料二：2025年该市旅游收入150亿元，其中餐饮收入30亿元。");
        // the materials take the split's top, the question its bottom: its analysis is a row further down its list
        RecyclerView question = Screens.firstOf(shownView(analysis, R.id.vp_object_pager), RecyclerView.class);
        assertNotNull(await(() -> Screens.rowWithText(question, "150亿元÷1200万人次=1250元。")));
        assertTrue(showsFragment(analysis, MultiMaterialObjectAnalysisFragment.class));
    }

    /**
     * The row of the paper NAME opened (a tap on its name shows its actions) and its ACTION tapped, once the list's
     * refresh has closed its header: while it closes, SmartRefreshLayout takes no touch.
     */
    private static void tapPaperAction(TikuSdkRealPaperActivity papers, String name, String action) {
        waitFor(() -> Screens.refreshClosed(shown(papers, name)));
        tap(shown(papers, name));
        tap(shown(papers, action));
    }

    /** Whether ACTIVITY shows a fragment of TYPE. */
    private static boolean showsFragment(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }

    /** The manual correction's button of the essay on ANALYSIS (its answer's analysis, the page's last row). */
    private static View correctionOf(ErrorAnalysisPage analysis) throws InterruptedException {
        MultiMaterialAnalysisFragment page = await(() -> {
            for (Fragment f : analysis.getSupportFragmentManager().getFragments()) {
                if (f instanceof MultiMaterialAnalysisFragment && ((MultiMaterialAnalysisFragment) f).adapter != null) return (MultiMaterialAnalysisFragment) f;
            }
            return null;
        });
        assertNotNull(page);
        View last = await(() -> Screens.rowAt(page.recyclerView, 2)); // scrolled to
        return last.findViewById(R.id.tv_correct_buy_status);
    }

    /** WORD is a fingertip's size and its letters read on the ground drawn under it (contrast >= 4.5). */
    private static void assertFingertipReading(TextView word) {
        Screens.assertFingertip(word.getText() + " is as big as a fingertip:", word);
        Screens.assertReadsOnDrawn(word);
    }

    private static int colour(View mark) {
        return ((GradientDrawable) mark.getBackground()).getColor().getDefaultColor();
    }
}
