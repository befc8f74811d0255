package com.dalrotia.tikulib.view.activity.wrong;

import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.beans.mypaper.MyPaperLevelA;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.view.activity.exerciserecord.ErrorExerciseRecordActivity;
import com.dalrotia.tikulib.view.fragment.exerciserecord.ErrorExerciseRecordFragment;
import com.google.gson.JsonParser;
import com.pelvavex.mini.WithQuestionBank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 60: a question answered wrong in a handed-in practice shows in the wrong-question record and in the
 * wrong-question book; "don't show again" on its page removes it from both.
 */
@RunWith(RobolectricTestRunner.class)
public class WrongQuestionBookTest extends WithQuestionBank {
    /** The host app's "mine" page opens the record. */
    private static ErrorExerciseRecordFragment openRecord() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TikuSdkUtil.toErrorExerciseRecord(host, "我的");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ErrorExerciseRecordActivity.class.getName(), intent.getComponent().getClassName());
        ErrorExerciseRecordActivity screen = Robolectric.buildActivity(ErrorExerciseRecordActivity.class, intent).setup().get();
        ErrorExerciseRecordFragment[] shown = new ErrorExerciseRecordFragment[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof ErrorExerciseRecordFragment) shown[0] = (ErrorExerciseRecordFragment) f;
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    @Test
    public void wrongAnswerShowsAndRemovingItRemovesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The practice handed in: 9002 (2, 4, 8, 16: C) answered A, 9001 answered right.
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R60\",\"paper_id\":\"501\",\"user_id\":\"u60\",\"submitted\":1,"
                + "\"submit_time\":" + System.currentTimeMillis() / 1000 + ",\"answers\":{\"9001\":{\"question_id\":\"9001\",\"user_answer\":\"A\"},"
                + "\"9002\":{\"question_id\":\"9002\",\"user_answer\":\"A\"}}}").getAsJsonObject());
        signInToQuestionBank("u60", "13800000060", "11");

        ErrorExerciseRecordFragment record = openRecord();
        waitFor(() -> record.adapter != null && record.adapter.getItemCount() == 1);
        laidOut(record.rvErrorExerciseRecord);
        TextView stem = record.rvErrorExerciseRecord.getChildAt(0).findViewById(R.id.tv_mypager_des);
        assertEquals("2, 4, 8, 16, ( )", stem.getText().toString());

        // The wrong-question book: its subject (行测) is chosen and the newest-first page lists the question.
        TikuSdkUtil.toExercisePage(app, 9);
        Intent intent = shadowOf(app).getNextStartedActivity();
        WrongQuePagerActivity book = Robolectric.buildActivity(WrongQuePagerActivity.class, intent).setup().get();
        waitFor(() -> book.timePage.details.size() == 1);
        assertEquals("行测", book.tvSelectProject.getText().toString());
        // By knowledge point: the question's own, under its top point.
        waitFor(() -> book.sortPage.adapter.getData().size() == 1);
        assertEquals("数量关系", ((MyPaperLevelA) book.sortPage.adapter.getData().get(0)).getName());
        assertEquals(1, ((MyPaperLevelA) book.sortPage.adapter.getData().get(0)).getCount());
        book.headSwitchTitle.rightTextView.performClick(); // 按时间
        RecyclerView list = book.timePage.rcvMyPaperView;
        laidOut(list);
        list.getChildAt(0).performClick();

        Intent detail = shadowOf(book).getNextStartedActivity();
        assertEquals(WrongPaperListDetailActivity.class.getName(), detail.getComponent().getClassName());
        WrongPaperListDetailActivity page = Robolectric.buildActivity(WrongPaperListDetailActivity.class, detail).setup().get();
        page.findViewById(R.id.remove_note_ll).performClick();
        waitFor(page::isFinishing); // its only question gone, the page closes

        ErrorExerciseRecordFragment after = openRecord();
        waitFor(() -> after.errorView.getVisibility() == View.VISIBLE);
        assertEquals(0, after.dataList.size());
    }
}
