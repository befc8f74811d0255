package com.dalrotia.tikulib.view.activity.mockExam;

import static com.pelvavex.mini.Screens.shownWithText;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.framesDrawn;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.shownView;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.evrara.ui.CoverForMockExamActivity;
import com.dalrotia.practice.activity.CommentPageActivity;
import com.dalrotia.practice.activity.ErrorAnalysisSdkPage;
import com.dalrotia.practice.activity.MockPaperAnswerCard;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.activity.report.MockReportActivity;
import com.dalrotia.practice.activity.report.MockSdkReportActivity;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunAnalysisActivity;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunAnalysisSdkActivity;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunCameraInputTipsActivity;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunInputCropImageActivity;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunPracticeActivity;
import com.dalrotia.practice.fragment.shenlun.mock.MockAnalysisBottomFragmentStyleB;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.sdk.activity.TikuSdkMockPageActivity;
import com.dalrotia.tikulib.view.activity.pellemex.PellemexGoodsDetailActivity;
import com.dalrotia.tikulib.view.fragment.MainMockFragment;
import com.dalrotia.tikulib.view.fragment.OtherMockFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Camera;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.exam.cover.MockPaperObjectiveCoverPresenter;
import app.exam.cover.MockPaperSubjectiveCoverPresenter;
import correct.usable.CorrectUsableDialog;

/**
 * The mock page lists the exam's mock; signing up for it is kept by the server and opens the mock's detail
 * page, which offers to start the subject; its cover, once the exam clock runs, opens the answering page; the answers
 * are handed in from the answer sheet, and the detail page then opens the report with the score and rank the server
 * computed. An essay mock (exam 12's) is typed, kept and handed in (a photo of an answer uploaded from its
 * scanned answer sheet: ScanQrCodeTest), and its analysis shows the answer and the steps.
 */
@RunWith(RobolectricTestRunner.class)
public class MockExamTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    /** The view showing TEXT in the dialog shown last. */
    private static View inDialog(String text) {
        View v = await(() -> ShadowDialog.getLatestDialog() == null ? null : shownWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        assertNotNull("a dialog shows " + text + " among " + (ShadowDialog.getLatestDialog() == null ? "none" : Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())), v);
        return v;
    }

    /** VIEW, once the list's refresh around it has closed (a tap while its header slides away only stops the slide). */
    private static View settled(View view) {
        waitFor(() -> Screens.refreshClosed(view));
        return view;
    }

    /** BUTTON's white word reads on its own ground, that ground (its shape's fill) drawn as on a screen, at its middle. */
    private static View readsOnItsGround(View button) {
        Bitmap ground = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.getBackground().setBounds(0, 0, button.getWidth(), button.getHeight());
        button.getBackground().draw(new Canvas(ground));
        Screens.assertReads((TextView) button, ground.getPixel(button.getWidth() / 2, button.getHeight() / 2));
        return button;
    }

    /** VIEW of the REPORT's list, brought within the list as a finger's swipes bring it (the list scrolled by steps). */
    private static View swipedTo(Activity report, View view) {
        RecyclerView list = report.findViewById(R.id.rv_list);
        int[] at = new int[2];
        int[] in = new int[2];
        for (int i = 0; i < 40; i++) {
            Screens.laidOut(list.getRootView());
            list.getLocationOnScreen(in);
            view.getLocationOnScreen(at);
            int middle = at[1] + view.getHeight() / 2;
            if (view.isShown() && middle > in[1] && middle < in[1] + list.getHeight()) return view;
            list.scrollBy(0, 300);
        }
        return view;
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    @Test
    public void mockIsSignedUpForSatAndReported() throws Exception {
        // The answering page opens by its ARouter route.
        tapFunction(questionBankHome(screens, "u54", "13800000054", "11"), "模考大赛");

        TikuSdkMockPageActivity mocks = screens.openNext(TikuSdkMockPageActivity.class);
        // The other-mocks tab loads by itself as the page opens; the user signs up once that load is in (its answer, made
        // before the sign-up, could otherwise come after the refresh below and replace its list).
        MainMockFragment page = (MainMockFragment) mocks.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        OtherMockFragment others = await(() -> page.otherMockFragment != null && page.otherMockFragment.mockAdapter != null && page.otherMockFragment.mockAdapter.getData().size() == 2
                && Screens.refreshClosed(page.otherMockFragment.mockExamList) ? page.otherMockFragment : null);
        assertNotNull("the other mocks are listed", others);
        // The tabs' words read on the bar's ground (contrast 4.5:1 at least), the chosen one (模考大赛) in a colour of its own.
        Screens.laidOut(mocks.getWindow().getDecorView());
        for (int i = 0; i < 3; i++) {
            TextView tab = page.tabLayout.getTitleView(i);
            int ground = Screens.drawnAt(tab, 1, 1);
            assertTrue(tab.getText() + " reads: " + Integer.toHexString(tab.getCurrentTextColor()) + " on " + Integer.toHexString(ground),
                    Color.alpha(tab.getCurrentTextColor()) == 255 && Screens.contrast(tab.getCurrentTextColor(), ground) >= 4.5);
        }
        assertNotEquals("the chosen tab's colour", page.tabLayout.getTitleView(1).getCurrentTextColor(), page.tabLayout.getTitleView(0).getCurrentTextColor());
        Screens.assertMarkShows("the mock page's back", page.iv_back); // on its bar, at least 3:1
        // 客服 hands the app its customer-service link, which the phone's app for it opens (WeChat, or a browser); with none
        // on the phone the user is told so.
        View service = page.getView().findViewById(R.id.iv_tikiu_position);
        tap(service);
        assertEquals("没有能打开客服链接的应用", String.valueOf(ShadowToast.getTextOfLatestToast()));
        Screens.installApp("com.tencent.mm", Intent.ACTION_VIEW, "https");
        tap(service);
        Intent chat = await(() -> {
            for (Intent i = shadowOf(mocks).getNextStartedActivity(); i != null; i = shadowOf(mocks).getNextStartedActivity()) if (Intent.ACTION_VIEW.equals(i.getAction())) return i;
            return null;
        });
        assertNotNull("the customer-service link opens", chat);
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("https://work.weixin.qq.com/kfid/"));
        View join = settled(shown(mocks, "报名参加"));
        Screens.assertFingertip("报名参加 is as big as a fingertip:", join);
        tap(readsOnItsGround(join));

        assertNotNull(await(() -> server.store.find("tiku_mock_signups", "user_id", "u54")));
        assertEquals("7010", server.store.find("tiku_mock_signups", "user_id", "u54").get("mock_sub_id").getAsString());
        // The other-mocks tab, pulled to refresh, lists every mock not over yet, with its exam; this one with the user's sign-up.
        tap(page.tabLayout.getTitleView(1));
        framesDrawn(page.vpPager);
        Screens.pull(others.mockExamList);
        assertNotNull(await(() -> Screens.refreshClosed(others.mockExamList) && others.mockAdapter.getData().size() == 2 && others.mockAdapter.getData().get(0).getRecord() != null ? true : null));
        assertEquals("国考", others.mockAdapter.getData().get(0).getExaminfo().getName());
        assertEquals(server.store.find("tiku_mock_signups", "user_id", "u54").get("record_id").getAsString(), others.mockAdapter.getData().get(0).getRecord().getRecord_id());
        Intent started = await(() -> shadowOf(mocks).getNextStartedActivity());
        assertNotNull(started);
        assertEquals(MockExamDetailActivity.class.getName(), started.getComponent().getClassName());
        MockExamDetailActivity detail = screens.open(MockExamDetailActivity.class, started);
        assertNotNull(await(() -> "国考全真模考".contentEquals(detail.tvMockDetailTitle.getText()) ? true : null));

        // The subject is open: the page asks to start it, and starting joins it (a record kept by the server).
        tap(inDialog("开始模考"));
        CoverForMockExamActivity cover = screens.openNext(CoverForMockExamActivity.class);
        assertNotNull(await(() -> ((MockPaperObjectiveCoverPresenter) cover.presenter).timerRunning ? true : null));
        tap(shown(cover, "开始答题"));

        PracticeActivity practice = screens.openNext(PracticeActivity.class);
        tap(shown(practice, "《劝学》"));
        assertNotNull(await(() -> practice.viewPager.getCurrentItem() == 1 ? true : null));
        framesDrawn(practice.viewPager);
        Screens.assertOneCardAndMark(practice.viewPager);
        Screens.assertAlone(practice.viewFillers); // the bottom filler lies under the question, over nothing of it
        Screens.markAndUnmark(practice.getWindow().getDecorView(), "已标记");
        tap(shown(practice, "24"));
        assertNotNull(await(() -> practice.viewPager.getCurrentItem() == 2 ? true : null));
        framesDrawn(practice.viewPager);
        tap(shown(practice, "标记")); // question 3 stays marked
        tap(shown(practice, "煤炭")); // and is answered (wrong)
        tap(shown(practice, "答题卡"));

        MockPaperAnswerCard card = screens.openNext(MockPaperAnswerCard.class);
        shown(card.getWindow().getDecorView(), "判断题");
        Screens.assertFlagOn(card.getWindow().getDecorView(), R.id.red_flag, "3"); // none on the unmarked question 2
        Screens.assertAnsweredApart(card.getWindow().getDecorView(), "3", "4");
        // The answered and marked question 3 counts as done.
        assertEquals("3", ((TextView) card.findViewById(R.id.tv_done_count)).getText().toString());
        assertEquals("3", ((TextView) card.findViewById(R.id.tv_not_done_count)).getText().toString());
        Screens.assertFingertip("close is as big as a fingertip:", card.findViewById(R.id.iv_close));
        Screens.assertButton("交卷 is as big as a fingertip:", card.findViewById(R.id.submit_pager));
        tap(shown(card, "交卷"));
        tap(inDialog("交卷"));
        assertNotNull(await(() -> "成绩稍后公布".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())) ? true : null));

        // Back on the detail page the subject offers its report: 9001 right (2 points of 12), 9002 wrong.
        MockExamDetailActivity again = screens.open(MockExamDetailActivity.class, started);
        tap(inDialog("稍后再说")); // the sign-up's page asks again to start the mock, before its status is in; its user declines
        View toReport = shown(again, "查看报告");
        Screens.assertFingertip("查看报告 is as big as a fingertip:", toReport);
        tap(readsOnItsGround(toReport));
        MockReportActivity report = screens.openNext(MockReportActivity.class);
        shown(report.getWindow().getDecorView(), "/12.0");
        shown(report.getWindow().getDecorView(), "1/6");
        assertEquals("2.0", report.mockReportHeader.binding.tvReportCardScoreName.getText().toString());
        assertEquals("1", report.mockReportHeader.binding.tvReportCardScoreRank.getText().toString());
        assertEquals("/1", report.mockReportHeader.binding.tvReportCardScoreRankTotal.getText().toString());
        // As the report opens, the answer cells 1 (right) and 2 (wrong) show on it, each number reading on the ground drawn.
        ViewGroup cells = (ViewGroup) Screens.shownWithId(Screens.laidOut(report.getWindow().getDecorView()), R.id.recycler_score_report);
        for (int i = 0; i < 2; i++) {
            TextView cell = cells.getChildAt(i).findViewById(R.id.index);
            assertEquals(String.valueOf(i + 1), cell.getText().toString());
            Screens.assertReads(cell, Screens.drawnAt(cell, 1, 1));
        }
        // The foot's 错题解析 and 全部解析 each take a fingertip, apart.
        // 错题解析 (there are wrong answers) reads on its ground.
        Screens.assertButton("错题解析 is as big as a fingertip:", report.tvErrorAnalysis);
        Screens.assertFingertip("全部解析 is as big as a fingertip:", report.tvAllAnalysis);
        assertTrue("错题解析 and 全部解析 do not touch", report.tvAllAnalysis.getLeft() > report.tvErrorAnalysis.getRight());
        Screens.assertApart(report.tvErrorAnalysis, report.tvAllAnalysis);
        // The report's way back takes a fingertip.
        Screens.assertFingertip("back is as big as a fingertip:", Screens.laidOut(report.getWindow().getDecorView()).findViewById(report.pageBack.getId()));
    }

    /**
     * Signs USER (phone PHONE) in with exam 12 chosen, whose mock is an essay, and opens the mock's detail page from the
     * mock page (the home's 模考大赛) by the WORD tapped (signing up, or the mock's name once signed up).
     */
    private MockExamDetailActivity essayMock(String user, String phone, String word) throws InterruptedException {
        tapFunction(questionBankHome(screens, user, phone, "12"), "模考大赛");
        TikuSdkMockPageActivity mocks = screens.openNext(TikuSdkMockPageActivity.class);
        tap(settled(shown(mocks, word)));
        Intent started = await(() -> shadowOf(mocks).getNextStartedActivity());
        assertNotNull(started);
        return screens.open(MockExamDetailActivity.class, started);
    }

    /** The essay subject's cover opens the essay page; the answer typed is kept by the server, then handed in. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    public void essayIsTypedKeptAndHandedIn() throws Exception {
        essayMock("u55", "13800000055", "报名参加");
        tap(inDialog("开始模考"));
        CoverForMockExamActivity cover = screens.openNext(CoverForMockExamActivity.class);
        assertNotNull(await(() -> ((MockPaperSubjectiveCoverPresenter) cover.presenter).examStarted ? true : null));
        tap(shown(cover, "开始答题"));

        // The page opens on the question and its answer: the head (its question's time counting) lies in the title row
        // and the bottom bar, not over the panes (stacked, it left a phone's text only 1.主观题). Tapping the answer opens
        // the editor (the first time behind its guide); closing it saves the answer.
        MockShenLunPracticeActivity practice = screens.openNext(MockShenLunPracticeActivity.class);
        waitFor(() -> practice.countUpTextView.getText().length() > 0);
        shown(practice, "根据材料一，概括该市推行垃圾分类的成效。（不超过200字）");
        assertEquals(practice.findViewById(R.id.title_bar).getBottom(), practice.split.getTop());
        // The upper pane shows the material whole under its tab; the title row's texts (02:29:59, 1/1, 本题用时, its count,
        // 草稿纸) lie apart; the bottom bar shows one 标记 (the mock's), apart from 答题卡 and the pause.
        View material = shown(practice, "材料一：某市近年来推行垃圾分类，居民参与率由三成升至八成。");
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("the material shows in the upper pane", material.getGlobalVisibleRect(seen) && seen.height() == material.getHeight());
        View[][] apart = {{practice.etTimeViewForMock, practice.tvDoCountForMockCurrent}, {practice.tvDoCountForMockTotal, practice.perExerciseCountUpRl},
                {practice.perExerciseCountUpRl, practice.countUpTextView}, {practice.countUpTextView, practice.draftPaperLlForMock}};
        for (View[] pair : apart) assertTrue(pair[1] + " apart from " + pair[0], pair[1].getLeft() > pair[0].getRight());
        String texts = Screens.texts(practice.getWindow().getDecorView());
        assertEquals("one 标记 among " + texts, 2, texts.split("标记", -1).length);
        Screens.assertBarUnder(practice.split, practice.findViewById(R.id.ll_answer_card_for_mock), practice.findViewById(R.id.iv_pause_for_mock), practice.findViewById(R.id.ll_mark_for_mock));
        tap(shown(practice, "请输入答案"));
        tap(shownView(practice.getWindow().getDecorView(), R.id.green_hand_guide));
        // The answer's mic and camera (the answer pane scrolled down to them) and the editor's mic take a fingertip; the
        // editor's opens voice input.
        RecyclerView answer = practice.bottomViewPager.findViewById(R.id.recyclerView);
        answer.scrollToPosition(answer.getAdapter().getItemCount() - 1);
        Screens.laidOut(practice.getWindow().getDecorView());
        for (View mic : new View[] {practice.bottomViewPager.findViewById(R.id.mic_phone), practice.bottomViewPager.findViewById(R.id.camera), practice.micPhoneBtn}) {
            assertTrue(mic + " is as big as a fingertip: " + mic.getWidth() + "x" + mic.getHeight(), mic.getWidth() >= 72 && mic.getHeight() >= 72);
        }
        Screens.assertWordOnImage("the editor's camera beside 语音", (ImageView) ((View) practice.micPhoneBtn.getParent()).findViewById(R.id.camera));
        tap(practice.micPhoneBtn);
        assertTrue("voice input opens", practice.micPhoneBtn.isActivated());
        String typed = "参与率由三成升至八成。\n分类习惯初步养成。";
        practice.inputAnswer.setText(typed);
        tap(shown(practice, "保存"));
        // Saved, the page shows the answer, and the server keeps it.
        shown(practice, typed);
        JsonObject record = server.store.find("tiku_records", "user_id", "u55");
        waitFor(() -> record.getAsJsonObject("answers").has("9201")
                && typed.equals(record.getAsJsonObject("answers").getAsJsonObject("9201").get("user_answer").getAsString()));

        // Handed in from the answer sheet, where the essay answered stands on its done cell, its number readable there
        // (the sheet's window drawn as on a screen).
        tap(shown(practice, "答题卡"));
        View sheet = Screens.laidOut(practice.answerCardDialog.getWindow().getDecorView()), cell = Screens.rowAt(sheet.findViewById(R.id.recyclerView_for_mock), 0);
        assertTrue("the essay's cell is done", cell.findViewById(R.id.root_for_mock).isActivated());
        TextView number = cell.findViewById(R.id.question_number_for_mock);
        Screens.assertReadsOnDrawn(number);
        tap(inDialog("检查题目"));
        assertNotNull(await(() -> record.get("submitted").getAsInt() == 1 ? true : null));
    }

    /** The report of a handed-in essay opens its analysis, which shows the material, the answer given and the steps. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    public void essayAnalysisShowsTheAnswerAndSteps() throws Exception {
        server.store.add("tiku_mock_signups", JsonParser.parseString("{\"record_id\":\"S56\",\"user_id\":\"u56\",\"mock_id\":\"702\",\"mock_sub_id\":\"7020\"}").getAsJsonObject());
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R56\",\"paper_id\":\"502\",\"user_id\":\"u56\",\"mock_id\":\"702\",\"mock_subject_id\":\"7021\","
                + "\"join_time\":1767225600,\"submitted\":1,\"submit_time\":1767229200,\"answers\":{\"9201\":{\"question_id\":\"9201\",\"user_answer\":\"参与率升至八成。\",\"duration\":60}}}").getAsJsonObject());
        // A teacher's correction of the essay, released.
        server.store.add("tiku_corrections", JsonParser.parseString("{\"id\":\"C56\",\"user_id\":\"u56\",\"right_id\":\"W56\",\"record_id\":\"R56\",\"question_id\":\"9201\",\"released\":1,\"score\":\"15\"}").getAsJsonObject());
        MockExamDetailActivity detail = essayMock("u56", "13800000056", "北京申论模考");
        tap(shown(detail, "查看报告"));
        MockReportActivity report = screens.openNext(MockReportActivity.class);
        assertNotNull(await(() -> report.mockReport));
        // The report's way back shows and takes a fingertip.
        shown(report, "返回");
        Screens.assertFingertip("the report's back is as big as a fingertip:", shownView(report, R.id.iv_image_back));
        tap(report.tvScanAnalysis);

        MockShenLunAnalysisActivity analysis = screens.openNext(MockShenLunAnalysisActivity.class);
        Screens.assertFingertip("the analysis's back is as big as a fingertip:", shownView(analysis, R.id.back));
        Screens.assertMarkShows("the analysis's back", (ImageView) shownView(analysis, R.id.back)); // on its bar, at least 3:1
        shown(analysis.getWindow().getDecorView(), "参与率升至八成。");
        assertTrue(shown(analysis.getWindow().getDecorView(), "材料一：某市近年来推行垃圾分类，居民参与率由三成升至八成。").getHeight() > 0);
        MockAnalysisBottomFragmentStyleB page = await(() -> {
            for (Fragment f : analysis.getSupportFragmentManager().getFragments()) {
                if (f instanceof MockAnalysisBottomFragmentStyleB) return (MockAnalysisBottomFragmentStyleB) f;
            }
            return null;
        });
        // 答案提示 starts folded, as its grey arrow says; a tap opens the steps under the blue arrow, of the grey one's size.
        View row = await(() -> Screens.rowAt(page.recyclerView, 2));
        ImageView arrow = row.findViewById(R.id.answer_hint_expand_arrow);
        TextView steps = row.findViewById(R.id.answer_hint);
        int folded = arrow.getDrawable().getIntrinsicWidth();
        assertFalse("the steps start folded", steps.isShown());
        assertEquals(0xFF757575, ((GradientDrawable) arrow.getDrawable()).getColor().getDefaultColor());
        tap(Screens.scrolledTo(Screens.withText(row, analysis.getString(R.string.exercise_answer_hint_title))));
        assertTrue("the steps open", steps.isShown());
        assertEquals(0xFF1976D2, ((GradientDrawable) arrow.getDrawable()).getColor().getDefaultColor());
        assertEquals("the arrows one size", arrow.getDrawable().getIntrinsicWidth(), folded);
        assertEquals("找出材料中的数字变化 按方面分条概括", steps.getText().toString().trim());
        // 参考答案 and 解析 start open; a tap on the title folds the text under the grey arrow, a second opens it under the blue one.
        for (int[] section : new int[][]{{R.string.reference_answer, R.id.reference_answers, R.id.reference_answers_expand_arrow},
                {R.string.exercise_analysis_content_title, R.id.analysis_content, R.id.analysis_content_expand_arrow}}) {
            TextView text = row.findViewById(section[1]);
            ImageView mark = row.findViewById(section[2]);
            assertTrue(analysis.getString(section[0]) + " starts open", text.isShown());
            tap(Screens.scrolledTo(Screens.withText(row, analysis.getString(section[0]))));
            assertFalse(analysis.getString(section[0]) + " folds on a tap", text.isShown());
            assertEquals(0xFF757575, ((GradientDrawable) mark.getDrawable()).getColor().getDefaultColor());
            tap(Screens.scrolledTo(Screens.withText(row, analysis.getString(section[0]))));
            assertTrue(analysis.getString(section[0]) + " opens on a second tap", text.isShown());
            assertEquals(0xFF1976D2, ((GradientDrawable) mark.getDrawable()).getColor().getDefaultColor());
        }
        assertEquals("居民参与率由三成升至八成。", ((TextView) row.findViewById(R.id.reference_answers)).getText().toString().trim());
        assertEquals("成效应从参与率、设施和习惯三方面概括。", ((TextView) row.findViewById(R.id.analysis_content)).getText().toString().trim());
        assertEquals("15", page.exercise.userScore);
        // Each back, tapped, closes its page.
        tap(analysis.findViewById(R.id.back));
        waitFor(analysis::isFinishing);
        tap(report.pageBack);
        waitFor(report::isFinishing);
    }

    /** The essay's knowledge expansion shows in its analysis, though the essay has no explanation video. */
    @Test
    public void essayAnalysisShowsTheKnowledgeExpansion() throws Exception {
        JsonObject essay = server.store.find("tiku_questions", "question_id", "9201");
        essay.addProperty("knowledge_expand", "垃圾分类的四类是可回收物、有害垃圾、厨余垃圾和其他垃圾。");
        server.store.add("tiku_mock_signups", JsonParser.parseString("{\"record_id\":\"S156\",\"user_id\":\"u156\",\"mock_id\":\"702\",\"mock_sub_id\":\"7020\"}").getAsJsonObject());
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R156\",\"paper_id\":\"502\",\"user_id\":\"u156\",\"mock_id\":\"702\",\"mock_subject_id\":\"7021\","
                + "\"join_time\":1767225600,\"submitted\":1,\"submit_time\":1767229200,\"answers\":{\"9201\":{\"question_id\":\"9201\",\"user_answer\":\"参与率升至八成。\",\"duration\":60}}}").getAsJsonObject());
        try {
            MockExamDetailActivity detail = essayMock("u156", "13800000156", "北京申论模考");
            tap(shown(detail, "查看报告"));
            MockReportActivity report = screens.openNext(MockReportActivity.class);
            assertNotNull(await(() -> report.mockReport));
            tap(report.tvScanAnalysis);
            MockShenLunAnalysisActivity analysis = screens.openNext(MockShenLunAnalysisActivity.class);
            MockAnalysisBottomFragmentStyleB page = await(() -> {
                for (Fragment f : analysis.getSupportFragmentManager().getFragments()) {
                    if (f instanceof MockAnalysisBottomFragmentStyleB) return (MockAnalysisBottomFragmentStyleB) f;
                }
                return null;
            });
            // in the answer's analysis, its list's third row
            View row = await(() -> Screens.rowAt(page.recyclerView, 2));
            shown(row, "垃圾分类的四类是可回收物、有害垃圾、厨余垃圾和其他垃圾。");
        } finally {
            essay.remove("knowledge_expand");
            withdraw("156");
        }
    }

    /**
     * The SDK's report page of a unit's mock (opened as TikuSdkUtil.toMockDetail opens it, with a unit id) for user uN
     * (phone 13800000N) of EXAM, who handed in mock MOCK's subject (paper PAPER) with ANSWERS; the records are the test's.
     */
    private MockSdkReportActivity unitMockReport(String n, String exam, String mock, String paper, String answers) throws Exception {
        server.store.add("tiku_mock_signups", JsonParser.parseString("{\"record_id\":\"S" + n + "\",\"user_id\":\"u" + n + "\",\"mock_id\":\"" + mock
                + "\",\"mock_sub_id\":\"" + mock + "0\"}").getAsJsonObject());
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R" + n + "\",\"paper_id\":\"" + paper + "\",\"user_id\":\"u" + n + "\",\"mock_id\":\"" + mock
                + "\",\"mock_subject_id\":\"" + mock + "1\",\"join_time\":1767225600,\"submitted\":1,\"submit_time\":1767229200,\"answers\":" + answers + "}").getAsJsonObject());
        signInToQuestionBank("u" + n, "13800000" + n, exam);
        TikuSdkUtil.toMockDetail(screens.open(Activity.class, null), mock, exam, "U1");
        MockExamDetailActivity detail = screens.openNext(MockExamDetailActivity.class);
        tap(shown(detail, "查看报告"));
        MockSdkReportActivity report = screens.openNext(MockSdkReportActivity.class);
        assertNotNull(await(() -> report.mockReport));
        return report;
    }

    /** Takes the sitting of user uN out of the rank of its paper, which the other tests' reports count. */
    private static void withdraw(String n) {
        server.store.remove("tiku_records", "record_id", "R" + n);
        server.store.remove("tiku_mock_signups", "record_id", "S" + n);
    }

    /**
     * A unit's mock: a mock opened as a unit's (the SDK's TikuSdkUtil.toMockDetail, with its unit id) reports on
     * the SDK's report page, whose essay analysis shows the paper's material and the answer given.
     */
    @Test
    public void unitMockEssayAnalysisShowsTheMaterialAndAnswer() throws Exception {
        MockSdkReportActivity report = unitMockReport("156", "12", "702", "502",
                "{\"9201\":{\"question_id\":\"9201\",\"user_answer\":\"分类设施覆盖全市。\",\"duration\":60}}");
        Screens.assertFingertip("back is as big as a fingertip:", Screens.laidOut(report.getWindow().getDecorView()).findViewById(R.id.iv_image_back));
        tap(report.tvScanAnalysis);

        MockShenLunAnalysisSdkActivity analysis = screens.openNext(MockShenLunAnalysisSdkActivity.class);
        Screens.assertFingertip("the analysis's back is as big as a fingertip:", shownView(analysis, R.id.back));
        assertTrue(shown(analysis.getWindow().getDecorView(), "材料一：某市近年来推行垃圾分类，居民参与率由三成升至八成。").getHeight() > 0);
        shown(analysis.getWindow().getDecorView(), "分类设施覆盖全市。");
    }

    /** An objective unit mock's SDK report: its wrong answers open their analysis, the first wrong one first. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    public void unitMockReportOpensItsWrongAnswersAnalysis() throws Exception {
        try {
            MockSdkReportActivity report = unitMockReport("158", "11", "701", "501",
                    "{\"9001\":{\"question_id\":\"9001\",\"user_answer\":\"1\"},\"9002\":{\"question_id\":\"9002\",\"user_answer\":\"1\"}}");
            assertEquals(View.VISIBLE, report.llReportBottom.getVisibility());
            assertEquals(View.GONE, report.tvScanAnalysis.getVisibility());
            Screens.assertButton("错题解析 is as big as a fingertip:", report.tvErrorAnalysis);
            Screens.assertFingertip("全部解析 is as big as a fingertip:", report.tvAllAnalysis);
            Screens.assertApart(report.tvErrorAnalysis, report.tvAllAnalysis);
            tap(shown(report, "错题解析"));
            ErrorAnalysisSdkPage analysis = screens.openNext(ErrorAnalysisSdkPage.class);
            analysisOpened(analysis, "公比为2的等比数列。");
            // The title bar above the question; 取消收藏 on one line, and the bar's controls apart under the question.
            tap(shown(analysis, "收藏"));
            shown(analysis, analysis.getString(R.string.remove_collection));
            assertTrue(analysis.titleBar.getBottom() <= analysis.viewPager.getTop());
            assertEquals(1, analysis.collectText.getLineCount());
            assertEquals("取消收藏 whole", 0, analysis.collectText.getLayout().getEllipsisCount(0));
            Screens.assertBarUnder(analysis.viewPager, analysis.collectLl, analysis.tv_mark, analysis.analysisMoreLl, analysis.draftPaperLl, analysis.analysisCardL, analysis.ll_error);
            Screens.assertFingertip("the analysis's back", analysis.toBack);
            Screens.assertMarkShows("the analysis's back", analysis.toBack);
            tap(analysis.toBack);
            waitFor(analysis::isFinishing);
        } finally {
            withdraw("158");
        }
    }

    /**
     * An objective unit mock answered without a fault offers no wrong answers; the teacher's overall comment on it shows
     * on the report and opens the comment page.
     */
    @Test
    public void unitMockReportWithNothingWrongShowsTheOverallComment() throws Exception {
        server.store.add("tiku_comments", JsonParser.parseString("{\"record_id\":\"R258\",\"level_id\":\"0\",\"remark\":\"全对，保持节奏。\"}").getAsJsonObject());
        try {
            MockSdkReportActivity report = unitMockReport("258", "11", "701", "501", "{\"9001\":{\"user_answer\":\"1\"},\"9002\":{\"user_answer\":\"3\"},"
                    + "\"9003\":{\"user_answer\":\"1,3\"},\"9004\":{\"user_answer\":\"1,2,4\"},\"9005\":{\"user_answer\":\"1\"},\"9006\":{\"user_answer\":\"2\"}}");
            assertFalse(report.tvErrorAnalysis.isEnabled());
            Screens.assertButton("错题解析 (off) is as big as a fingertip:", report.tvErrorAnalysis); // off, and reading so
            assertEquals(View.VISIBLE, report.globalCommentLayout.getVisibility());
            tap(swipedTo(report, shownWithText(report.getWindow().getDecorView(), "整体点评")));
            CommentPageActivity comment = screens.openNext(CommentPageActivity.class);
            shown(comment.getWindow().getDecorView(), "全对，保持节奏。");
        } finally {
            withdraw("258");
        }
    }

    /** The correction goods of a unit mock's paper are offered for sale on its SDK report (the offer opens the goods) until bought, then for use. */
    @Test
    public void unitMockReportOffersItsPapersCorrectionForSale() throws Exception {
        server.store.add("tiku_correct_goods", JsonParser.parseString("{\"spu_id\":\"G501\",\"exam_id\":\"11\",\"paper_id\":\"501\",\"types\":[\"3\"]}").getAsJsonObject());
        try {
            MockSdkReportActivity report = unitMockReport("358", "11", "701", "501", "{}");
            assertNotNull(await(() -> report.purchaseStatus));
            TextView buy = report.manualCorrectView.findViewById(R.id.tv_correct_buy_status);
            assertEquals(report.getString(R.string.exercise_get_manual_correction), buy.getText().toString());
            tap(swipedTo(report, buy));
            PellemexGoodsDetailActivity goods = screens.openNext(PellemexGoodsDetailActivity.class);
            assertEquals("G501", goods.getIntent().getStringExtra("spu_id"));

            // Bought (the test's own purchase: a payment stand-in never pays), the report offers its use instead.
            server.store.add("tiku_correct_purchases", JsonParser.parseString("{\"user_id\":\"u358\",\"spu_id\":\"G501\"}").getAsJsonObject());
            MockSdkReportActivity again = screens.open(MockSdkReportActivity.class, report.getIntent());
            assertNotNull(await(() -> again.purchaseStatus));
            TextView use = again.manualCorrectView.findViewById(R.id.tv_correct_buy_status);
            assertEquals(report.getString(R.string.exercise_use_manual_correction), use.getText().toString());
        } finally {
            withdraw("358");
            server.store.remove("tiku_correct_goods", "spu_id", "G501");
        }
    }

    /**
     * Text from a photo: in the essay's editor the camera, past its tips, takes a photo of a written answer
     * from the album; cropped and sent for recognition, the text read goes into the answer, which is kept.
     */
    @Test
    public void essayPhotoTextFromTheAlbumGoesIntoTheAnswer() throws Exception {
        essayPhotoText("255", false);
    }

    /** The camera branch: the written answer's photo taken with the camera, cropped and read, goes into the answer. */
    @Test
    public void essayPhotoTakenWithTheCameraGoesIntoTheAnswer() throws Exception {
        essayPhotoText("355", true);
    }

    /**
     * The answer pane's camera, with the editor closed after an answer was typed and saved: the text read from the
     * photo goes after the answer, which is kept.
     */
    @Test
    public void essayPhotoTextFromTheAnswerPaneKeepsTheTypedAnswer() throws Exception {
        server.store.add("tiku_photo_texts", JsonParser.parseString("{\"user_id\":\"u555\",\"text\":\"居民参与率升至八成。\"}").getAsJsonObject());
        essayMock("u555", "13800000555", "报名参加");
        tap(inDialog("开始模考"));
        CoverForMockExamActivity cover = screens.openNext(CoverForMockExamActivity.class);
        assertNotNull(await(() -> ((MockPaperSubjectiveCoverPresenter) cover.presenter).examStarted ? true : null));
        tap(shown(cover, "开始答题"));
        MockShenLunPracticeActivity practice = screens.openNext(MockShenLunPracticeActivity.class);
        tap(shown(practice, "请输入答案"));
        if (practice.inputAnswerGreenHandGuide.getVisibility() == View.VISIBLE) tap(practice.inputAnswerGreenHandGuide);
        practice.inputAnswer.setText("分类习惯初步养成。");
        tap(shown(practice, "保存"));
        shown(practice, "分类习惯初步养成。");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView answer = practice.bottomViewPager.findViewById(R.id.recyclerView);
        answer.scrollToPosition(answer.getAdapter().getItemCount() - 1);
        Screens.laidOut(practice.getWindow().getDecorView());
        tap(practice.bottomViewPager.findViewById(R.id.camera));
        ShadowActivity.IntentForResult tipsStarted = shadowOf(practice).getNextStartedActivityForResult();
        MockShenLunCameraInputTipsActivity tips = screens.open(MockShenLunCameraInputTipsActivity.class, tipsStarted.intent);
        tap(tips.button);
        shadowOf(practice).receiveResult(tipsStarted.intent, shadowOf(tips).getResultCode(), shadowOf(tips).getResultIntent());
        Camera.photo(practice, false);
        ShadowActivity.IntentForResult cropStarted = shadowOf(practice).getNextStartedActivityForResult();
        MockShenLunInputCropImageActivity crop = screens.open(MockShenLunInputCropImageActivity.class, cropStarted.intent);
        tap(crop.findViewById(R.id.crop_confirm));
        assertNotNull(await(() -> crop.cropView.getVisibility() == View.INVISIBLE || crop.isFinishing() ? true : null));
        tap(crop.findViewById(R.id.crop_result_upload));
        assertNotNull(await(() -> crop.isFinishing() ? true : null));
        shadowOf(practice).receiveResult(cropStarted.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        JsonObject record = server.store.find("tiku_records", "user_id", "u555");
        assertNotNull(await(() -> record.getAsJsonObject("answers").has("9201")
                && record.getAsJsonObject("answers").getAsJsonObject("9201").get("user_answer").getAsString().contains("居民") ? true : null));
        assertEquals("分类习惯初步养成。居民参与率升至八成。", record.getAsJsonObject("answers").getAsJsonObject("9201").get("user_answer").getAsString());
    }

    /** User uN's photo of a written answer (with the CAMERA, else from the album), taken in the essay's editor, is read into the answer. */
    private void essayPhotoText(String n, boolean camera) throws Exception {
        server.store.add("tiku_photo_texts", JsonParser.parseString("{\"user_id\":\"u" + n + "\",\"text\":\"居民参与率升至八成。\"}").getAsJsonObject());
        essayMock("u" + n, "13800000" + n, "报名参加");
        tap(inDialog("开始模考"));
        CoverForMockExamActivity cover = screens.openNext(CoverForMockExamActivity.class);
        assertNotNull(await(() -> ((MockPaperSubjectiveCoverPresenter) cover.presenter).examStarted ? true : null));
        tap(shown(cover, "开始答题"));
        MockShenLunPracticeActivity practice = screens.openNext(MockShenLunPracticeActivity.class);
        tap(shown(practice, "请输入答案"));
        // The editor's guide shows on its first use only (which may have been another test's).
        if (practice.inputAnswerGreenHandGuide.getVisibility() == View.VISIBLE) tap(practice.inputAnswerGreenHandGuide);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View cameraButton = shownView(practice.getWindow().getDecorView(), R.id.camera);
        assertTrue("the camera is as big as a fingertip", cameraButton.getWidth() >= 72 && cameraButton.getHeight() >= 72);
        tap(cameraButton);

        ShadowActivity.IntentForResult tipsStarted = shadowOf(practice).getNextStartedActivityForResult();
        MockShenLunCameraInputTipsActivity tips = screens.open(MockShenLunCameraInputTipsActivity.class, tipsStarted.intent);
        tap(tips.button);
        shadowOf(practice).receiveResult(tipsStarted.intent, shadowOf(tips).getResultCode(), shadowOf(tips).getResultIntent());
        Camera.photo(practice, camera);

        ShadowActivity.IntentForResult cropStarted = shadowOf(practice).getNextStartedActivityForResult();
        MockShenLunInputCropImageActivity crop = screens.open(MockShenLunInputCropImageActivity.class, cropStarted.intent);
        tap(crop.findViewById(R.id.crop_confirm));
        assertNotNull(await(() -> crop.cropView.getVisibility() == View.INVISIBLE || crop.isFinishing() ? true : null));
        tap(crop.findViewById(R.id.crop_result_upload));
        assertNotNull(await(() -> crop.isFinishing() ? true : null));
        assertEquals(String.valueOf(shadowOf(crop).getResultIntent().getExtras()), Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(practice).receiveResult(cropStarted.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertEquals("居民参与率升至八成。", practice.inputAnswer.getText().toString());
        JsonObject record = server.store.find("tiku_records", "user_id", "u" + n);
        assertNotNull(await(() -> record.getAsJsonObject("answers").has("9201") ? true : null));
        assertEquals("居民参与率升至八成。", record.getAsJsonObject("answers").getAsJsonObject("9201").get("user_answer").getAsString());
    }

    /**
     * The mock report offers the correction bought for its paper; its use lists the user's rights for the mock
     * (getMockUsableRights) and hands the record to correction.
     */
    @Test
    public void mockReportUsesABoughtCorrection() throws Exception {
        server.store.add("tiku_correct_goods", JsonParser.parseString("{\"spu_id\":\"G502\",\"exam_id\":\"12\",\"paper_id\":\"502\",\"types\":[\"3\"]}").getAsJsonObject());
        try {
            server.store.add("tiku_correct_purchases", JsonParser.parseString("{\"user_id\":\"u257\",\"spu_id\":\"G502\"}").getAsJsonObject());
            server.store.add("tiku_correct_rights", JsonParser.parseString("{\"id\":\"W257\",\"user_id\":\"u257\",\"type\":3,\"type_name\":\"模考\","
                    + "\"title\":\"模考人工批改\",\"total\":1,\"expire_time\":1893456000}").getAsJsonObject());
            server.store.add("tiku_mock_signups", JsonParser.parseString("{\"record_id\":\"S257\",\"user_id\":\"u257\",\"mock_id\":\"702\",\"mock_sub_id\":\"7020\"}").getAsJsonObject());
            server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R257\",\"paper_id\":\"502\",\"user_id\":\"u257\",\"mock_id\":\"702\",\"mock_subject_id\":\"7021\","
                    + "\"join_time\":1767225600,\"submitted\":1,\"submit_time\":1767229200,\"answers\":{}}").getAsJsonObject());
            MockExamDetailActivity detail = essayMock("u257", "13800000257", "北京申论模考");
            tap(shown(detail, "查看报告"));
            MockReportActivity report = screens.openNext(MockReportActivity.class);
            assertNotNull(await(() -> report.purchaseStatus));
            TextView use = report.manualCorrectView.findViewById(R.id.tv_correct_buy_status);
            assertEquals(report.getString(R.string.exercise_use_manual_correction), use.getText().toString());

            tap(swipedTo(report, use));
            CorrectUsableDialog rights = await(() -> ShadowDialog.getLatestDialog() instanceof CorrectUsableDialog && ShadowDialog.getLatestDialog().isShowing()
                    ? (CorrectUsableDialog) ShadowDialog.getLatestDialog() : null);
            assertNotNull(rights);
            tap(shown(rights.getWindow().getDecorView(), "模考人工批改"));
            tap(shown(rights.getWindow().getDecorView(), "确定"));
            assertNotNull(await(() -> server.store.find("tiku_corrections", "record_id", "R257")));
            assertEquals("W257", server.store.find("tiku_corrections", "record_id", "R257").get("right_id").getAsString());
        } finally {
            // The goods would show on the other tests' reports of the same paper.
            server.store.remove("tiku_correct_goods", "spu_id", "G502");
        }
    }
}
