package com.dalrotia.tikulib.view.activity.wrong;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.framesDrawn;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalrotia.tikulib.beans.mypaper.MyPaperLevelA;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.activity.exerciserecord.ExerciseRecordActivity;
import com.dalrotia.tikulib.view.fragment.exerciserecord.ErrorExerciseRecordFragment;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.mine.QidaMineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A question answered wrong in a handed-in practice shows in the wrong-question record and in the
 * wrong-question book; "don't show again" on its page removes it from both.
 */
@RunWith(RobolectricTestRunner.class)
public class WrongQuestionBookTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    /** The wrong-question record: the Mine tab's practice record, on its 错题记录 tab. */
    private ErrorExerciseRecordFragment openRecord(QidaMineFragment mine) {
        tap(mine.binding.practiceRecordLayout);
        ExerciseRecordActivity records = screens.openNext(ExerciseRecordActivity.class);
        tap(shown(records, records.getString(R.string.my_error_exercise_record)));
        ErrorExerciseRecordFragment[] page = new ErrorExerciseRecordFragment[1];
        waitFor(() -> {
            for (Fragment f : records.getSupportFragmentManager().getFragments()) {
                if (f instanceof ErrorExerciseRecordFragment && f.isResumed()) page[0] = (ErrorExerciseRecordFragment) f;
            }
            return page[0] != null;
        });
        return page[0];
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    public void wrongAnswerShowsAndRemovingItRemovesIt() throws Exception {
        // The practice handed in: 9002 (2, 4, 8, 16: C) answered A, 9001 answered right.
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R60\",\"paper_id\":\"501\",\"user_id\":\"u60\",\"submitted\":1,"
                + "\"submit_time\":" + System.currentTimeMillis() / 1000 + ",\"answers\":{\"9001\":{\"question_id\":\"9001\",\"user_answer\":\"1\"},"
                + "\"9002\":{\"question_id\":\"9002\",\"user_answer\":\"1\"}}}").getAsJsonObject());
        QidaMineFragment mine = mineTab(screens.open(MainActivity.class, signInToQuestionBank("u60", "13800000060", "11")));

        ErrorExerciseRecordFragment record = openRecord(mine);
        waitFor(() -> record.adapter != null && record.adapter.getItemCount() == 1);
        TextView stem = rowAt(record.rvErrorExerciseRecord, 0).findViewById(R.id.tv_mypager_des);
        assertEquals("2, 4, 8, 16, ( )", stem.getText().toString());

        // The wrong-question book, from the Mine tab: its subject (行测) is chosen and the newest-first page lists the question.
        tap(mine.binding.wrongBookLayout);
        WrongQuePagerActivity book = screens.openNext(WrongQuePagerActivity.class);
        waitFor(() -> book.timePage.details.size() == 1);
        assertEquals("行测", book.tvSelectProject.getText().toString());
        // Its only subject: the selector offers no other (off).
        assertFalse(book.tvSelectProject.isEnabled());
        // By knowledge point: the question's own, under its top point.
        waitFor(() -> book.sortPage.adapter.getData().size() == 1);
        assertEquals("数量关系", ((MyPaperLevelA) book.sortPage.adapter.getData().get(0)).getName());
        assertEquals(1, ((MyPaperLevelA) book.sortPage.adapter.getData().get(0)).getCount());
        tap(shown(book, "按时间"));
        framesDrawn(book.timePage.rcvMyPaperView);
        tap(rowAt(book.timePage.rcvMyPaperView, 0));

        WrongPaperListDetailActivity page = screens.openNext(WrongPaperListDetailActivity.class);
        View remove = shown(page, page.getString(R.string.remove_note));
        // Its title 错题本 at the top, before the count and apart from it.
        TextView title = page.findViewById(R.id.tv_mypaper_detial_title);
        assertEquals("the title", page.getString(R.string.mine_wrong_book), title.getText().toString());
        Screens.assertApart(title, page.detailPaperNum);
        // The count above the question; 移出笔记, 草稿纸, 更多 and 收藏 on one line apart under it.
        assertTrue(page.detailPaperNum.getBottom() <= page.vpMyPaperList.getTop());
        Screens.assertBarUnder(page.vpMyPaperList, page.removeNoteLl, page.draftPaperLl, page.analysisMoreLl, page.ivCollect);
        tap(remove);
        waitFor(page::isFinishing); // its only question gone, the page closes

        ErrorExerciseRecordFragment after = openRecord(mine);
        waitFor(() -> after.errorView.getVisibility() == View.VISIBLE);
        assertEquals(0, after.dataList.size());

        // A later practice handed in, the multiple-answer 9003 (A and C) answered A and B: in the book, answered so again
        // and submitted, its answers are marked as a book practice's results are.
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R60b\",\"paper_id\":\"501\",\"user_id\":\"u60\",\"submitted\":1,"
                + "\"submit_time\":" + System.currentTimeMillis() / 1000 + ",\"answers\":{\"9003\":{\"question_id\":\"9003\",\"user_answer\":\"1,2\"}}}").getAsJsonObject());
        tap(mine.binding.wrongBookLayout);
        WrongQuePagerActivity again = screens.openNext(WrongQuePagerActivity.class);
        waitFor(() -> again.timePage.details.size() == 1);
        tap(shown(again, "按时间"));
        framesDrawn(again.timePage.rcvMyPaperView);
        tap(rowAt(again.timePage.rcvMyPaperView, 0));
        WrongPaperListDetailActivity multiple = screens.openNext(WrongPaperListDetailActivity.class);
        tap(shown(multiple, "太阳能"));
        tap(shown(multiple, "煤炭"));
        tap(shown(multiple, multiple.getString(R.string.exercise_submit_answer)));
        assertMultipleAnswerMarks(multiple);
    }

    /** A wrong question is deleted from its row's swipe menu on the newest-first page. */
    @Test
    public void aWrongQuestionIsDeletedFromItsSwipeMenu() throws Exception {
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R60d\",\"paper_id\":\"501\",\"user_id\":\"u60d\",\"submitted\":1,"
                + "\"submit_time\":" + System.currentTimeMillis() / 1000 + ",\"answers\":{\"9002\":{\"question_id\":\"9002\",\"user_answer\":\"1\"}}}").getAsJsonObject());
        tap(mineTab(screens.open(MainActivity.class, signInToQuestionBank("u60d", "13800000160", "11"))).binding.wrongBookLayout);
        WrongQuePagerActivity book = screens.openNext(WrongQuePagerActivity.class);
        waitFor(() -> book.timePage.details.size() == 1);
        tap(shown(book, "按时间"));
        framesDrawn(book.timePage.rcvMyPaperView);
        tap(Screens.swipeMenu(rowAt(book.timePage.rcvMyPaperView, 0), "删除"));
        waitFor(() -> book.timePage.details.isEmpty());
        assertNotNull(server.store.find("tiku_removed_wrong", "question_id", "9002"));
    }

    /** By knowledge point: the point's list shows the wrong question's stem on one line; swiped left, 删除 removes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    public void aKnowledgePointsWrongQuestionIsSwipedAway() throws Exception {
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R60k\",\"paper_id\":\"501\",\"user_id\":\"u60k\",\"submitted\":1,"
                + "\"submit_time\":" + System.currentTimeMillis() / 1000 + ",\"answers\":{\"9002\":{\"question_id\":\"9002\",\"user_answer\":\"1\"}}}").getAsJsonObject());
        QidaMineFragment mine = mineTab(screens.open(MainActivity.class, signInToQuestionBank("u60k", "13800000360", "11")));
        tap(mine.binding.wrongBookLayout);
        WrongQuePagerActivity book = screens.openNext(WrongQuePagerActivity.class);
        waitFor(() -> book.sortPage.adapter.getData().size() == 1);
        tap(rowAt(book.sortPage.rcvMyPaperView, 0)); // 数量关系

        WrongQuePaperListActivity point = screens.openNext(WrongQuePaperListActivity.class);
        waitFor(() -> point.dataList.size() == 1);
        View row = rowAt(point.rcvMyPaperView, 0);
        TextView stem = row.findViewById(R.id.tv_mypager_des);
        assertEquals("2, 4, 8, 16, ( )", stem.getText().toString());
        assertTrue("the stem shows whole: " + stem.getWidth() + " px", stem.getLineCount() == 1 && stem.getLayout().getLineWidth(0) <= stem.getWidth());
        tap(Screens.swipeMenu(row, "删除"));
        waitFor(() -> point.dataList.isEmpty() && point.viewErrorView.isShown());
        assertEquals("9002", server.store.find("tiku_removed_wrong", "user_id", "u60k").get("question_id").getAsString());
    }
}
