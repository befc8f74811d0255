package com.dalrotia.tikulib.view.activity.valtatro;

import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Screens.next;
import static com.pelvavex.mini.Screens.onScreen;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.rowWithText;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.books.activity.AiExerciseScoreReportActivity;
import com.dalrotia.exercise.newExercise.fragment.ExerciseSingleOptionFragment;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.widget.TikuSdkPageHeadView;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.DoBookArgument;
import com.pelvavex.mini.Screens;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.pelvavex.mini.WithQuestionBank;

/**
 * With smart practice for the exam (the server's figures say so), the question-bank home offers it; the first
 * time its hint page comes first, and ticking "don't show again" there sends the next tap straight to the list; the
 * list shows the exam's smart practices and one not done yet opens the answering page for it, whose answer card hands it
 * in; it is reported. (A book practice answered and handed in on its last question: ExerciseBookshelfTest.) The list's ObjectBox cache is not opened (none on Arm).
 */
@RunWith(RobolectricTestRunner.class)
public class SmartPracticeTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    /** The home's smart-practice entry, once the server's figures have put it in the function grid. */
    private static View smartEntry(TikuSdkPageHeadView head) throws InterruptedException {
        return await(() -> {
            RecyclerView grid = head.allFunctionRecyclerView;
            laidOut(grid);
            return !head.functionList.isEmpty() && head.functionList.get(0).getFunctionType() == 1 ? grid.getChildAt(0) : null;
        });
    }

    /** The question-bank home of the user with PHONE (exam 11 chosen), from the main page as the login page opens it. */
    private TikuSdkPageHeadView home(String user, String phone) {
        return questionBankHome(screens, user, phone, "11").secondFragment.tikuSdkPageHeadView;
    }

    /** The row of the smart practice NAME, once the list shows it. */
    private static View row(ExerciseSmartListActivity list, String name) {
        // a finger's touch reaches the list once its refresh has finished (the refresh layout passes none on while it closes)
        View row = await(() -> list.refreshLayout.getState() == RefreshState.None ? rowWithText(list.recyclerView, name) : null);
        assertNotNull("the list shows " + name, row);
        return row;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sheet drawn as on a phone
    public void smartPracticeOpensFromTheHome() throws Exception {
        TikuSdkPageHeadView head = home("u52", "13800000052");

        View entry = smartEntry(head);
        assertNotNull("the home offers smart practice", entry);
        tap(entry);
        ExerciseSmartSkipActivity hint = screens.openNext(ExerciseSmartSkipActivity.class);
        tap(shown(hint, "下次不再提示"));
        tap(shown(hint, "开始练习"));
        next(hint, ExerciseSmartListActivity.class);

        tap(smartEntry(head));
        ExerciseSmartListActivity list = screens.openNext(ExerciseSmartListActivity.class);
        tap(row(list, "言语理解智能练习"));

        Intent practice = next(list, PracticeActivity.class);
        assertEquals(6, practice.getIntExtra("practice_type", -1));
        assertEquals("a52", ((DoBookArgument) practice.getSerializableExtra("book_practice_arguments")).getPractice_id());
        // Handed in from its answer card with one question answered wrong: the server keeps it handed in, the report
        // counts none right.
        PracticeActivity page = screens.open(PracticeActivity.class, practice);
        shown(page, "显著的事物");
        // The wrong answer (写作) opens the analysis under the question: the stem and the chosen answer stay on the
        // phone's screen, the analysis below the last choice.
        tap(shown(page, "写作"));
        ExerciseSingleOptionFragment question = (ExerciseSingleOptionFragment) page.pagerAdapter.getCurrentFragment();
        View analysis = await(() -> question.analysisFragment == null ? null : question.analysisFragment.getView());
        assertNotNull("the analysis shows", analysis);
        laidOut(page.getWindow().getDecorView());
        Rect screen = new Rect(0, 0, 1080, 1920), shownArea = onScreen(page.viewPager);
        assertTrue(shownArea.intersect(screen));
        for (View v : new View[]{rowAt(question.options, 2), shown(page, "写作")}) {
            assertTrue(Screens.texts(v) + " " + onScreen(v) + " on the screen, in the question's " + shownArea, shownArea.contains(onScreen(v)));
        }
        assertEquals("the chosen answer's row as wide as the page", page.viewPager.getWidth(), ((View) shown(page, "写作").getParent()).getWidth());
        View last = rowAt(question.options, question.adapter.getItemCount() - 1);
        assertTrue("the analysis " + onScreen(analysis) + " below the last choice " + onScreen(last), onScreen(analysis).top >= onScreen(last).bottom);
        // Its 答案提示 starts folded, as its grey arrow says; a tap on the arrow opens it under the blue arrow.
        View steps = analysis.findViewById(R.id.answer_hint_content_ll);
        ImageView hintArrow = analysis.findViewById(R.id.answer_hint_expand_arrow);
        assertFalse("答案提示 starts folded", steps.isShown());
        assertEquals(0xFF757575, ((GradientDrawable) hintArrow.getDrawable()).getColor().getDefaultColor());
        tap(Screens.scrolledTo(hintArrow));
        assertTrue("答案提示 opens", steps.isShown());
        assertEquals(0xFF1976D2, ((GradientDrawable) hintArrow.getDrawable()).getColor().getDefaultColor());
        // 解析 the same.
        View explained = analysis.findViewById(R.id.analysis_content_content_ll);
        assertFalse("解析 starts folded", explained.isShown());
        tap(Screens.scrolledTo(analysis.findViewById(R.id.analysis_content_expand_arrow)));
        assertTrue("解析 opens", explained.isShown());
        // Each title row, the arrow in it, a fingertip's height; the opened 解析 reads the question's explanation.
        for (int row : new int[]{R.id.answer_hint_title_rl, R.id.analysis_content_title_rl}) Screens.assertFingertip("title row", analysis.findViewById(row));
        View text = Screens.scrolledTo(shown(page, "著：明显，指显著的事物。"));
        assertTrue("the explanation " + onScreen(text) + " on the screen, in the question's " + shownArea, shownArea.contains(onScreen(text)));
        tap(shown(page, page.getString(R.string.exercise_bottom_answer_card)));
        // The sheet's close mark, its cells and 交卷, each a fingertip's size (48dp); the mark closes the sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View cell = rowAt(sheet.findViewById(R.id.recyclerView_for_mock), 0);
        for (View control : new View[]{sheet.findViewById(R.id.close_for_mock), cell.findViewById(R.id.root_for_mock), sheet.findViewById(R.id.submit_paper_for_mock)}) {
            Screens.assertFingertip(control.getResources().getResourceEntryName(control.getId()), control);
        }
        // A cell's number reads on the sheet's ground (the window drawn as on a screen), and the next cell stands apart.
        View window = laidOut(sheet.getWindow().getDecorView()), number = cell.findViewById(R.id.question_number_for_mock);
        // A bottom sheet has no title: its content starts at its window's top, no empty strip above it.
        assertEquals("the sheet's content top", onScreen(window).top, onScreen(sheet.findViewById(android.R.id.content)).top);
        int ground = Screens.drawnAt(number, 0, 0), ink = ((TextView) number).getCurrentTextColor();
        double contrast = Screens.contrast(ink, ground);
        assertTrue("number " + Integer.toHexString(ink) + " on " + Integer.toHexString(ground), Color.alpha(ground) == 255 && contrast >= 4.5);
        Rect first = onScreen(cell.findViewById(R.id.root_for_mock)), second = onScreen(rowAt(sheet.findViewById(R.id.recyclerView_for_mock), 1).findViewById(R.id.root_for_mock));
        assertTrue("cells " + first + " and " + second + " apart", first.top == second.top && second.left - first.right >= 12);
        tap(sheet.findViewById(R.id.close_for_mock));
        assertFalse(sheet.isShowing());
        tap(shown(page, page.getString(R.string.exercise_bottom_answer_card)));
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.exercise_submit_paper)));
        AiExerciseScoreReportActivity report = screens.open(AiExerciseScoreReportActivity.class, next(page, AiExerciseScoreReportActivity.class));
        shown(report, report.getString(R.string.exercise_exchange_txt_hint, 0, 2));
        assertEquals(1, server.store.find("tiku_records", "record_id", report.argument.getRecordId()).get("submitted").getAsInt());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    public void aHandedInPracticeShowsDoneAndOpensItsReport() throws Exception {
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R52\",\"paper_id\":\"a52\",\"user_id\":\"u52b\","
                + "\"answers\":{\"9521\":{\"question_id\":\"9521\",\"user_answer\":\"1\"},\"9522\":{\"question_id\":\"9522\",\"user_answer\":\"2\"}},\"submitted\":1,\"submit_time\":1700000000}").getAsJsonObject());
        TikuSdkPageHeadView head = home("u52b", "13800000152");
        tap(smartEntry(head));
        ExerciseSmartSkipActivity hint = screens.openNext(ExerciseSmartSkipActivity.class);
        tap(shown(hint, "开始练习"));
        ExerciseSmartListActivity list = screens.openNext(ExerciseSmartListActivity.class);

        View done = row(list, "言语理解智能练习");
        assertEquals(list.getString(R.string.smart_done), ((TextView) done.findViewById(R.id.tv_smart_difficulty)).getText().toString());
        tap(done);
        Intent report = next(list, AiExerciseScoreReportActivity.class);
        assertEquals("R52", ((BookScoreReportArgument) report.getSerializableExtra("exercise_score_report_arg")).getRecordId());
        // The report: one of the practice's two questions answered right; its card tells the right one from the wrong
        // one, their numbers apart.
        AiExerciseScoreReportActivity page = screens.open(AiExerciseScoreReportActivity.class, report);
        shown(page, page.getString(R.string.exercise_exchange_txt_hint, 1, 2));
        View first = rowAt(page.recyclerView, 0), second = rowAt(page.recyclerView, 1);
        View right = first.findViewById(R.id.index), wrong = second.findViewById(R.id.index);
        assertNotEquals("right and wrong look alike", corner(right), corner(wrong));
        assertTrue("1 apart from 2", second.getLeft() + wrong.getLeft() > first.getLeft() + right.getRight());
        // Handed in when the record says.
        shown(page, page.getString(R.string.exercise_submit_time, new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(1700000000000L))));
    }

    /** The colour VIEW shows at its top left corner, drawn as on a screen. */
    private static int corner(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(1, 1);
    }
}
