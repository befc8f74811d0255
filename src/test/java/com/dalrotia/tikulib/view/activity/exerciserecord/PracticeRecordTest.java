package com.dalrotia.tikulib.view.activity.exerciserecord;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.framesDrawn;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.books.activity.ExerciseScoreReportActivity;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.fragment.exerciserecord.ExerciseRecordFragment;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A handed-in practice shows in the practice record under its paper, with right of total; tapping it opens its
 * score report.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeRecordTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void handedInPracticeShowsInTheRecord() throws Exception {
        // Paper 501 handed in with 9001 right (A) and 9002 wrong; its other four questions left unanswered.
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R62\",\"paper_id\":\"501\",\"user_id\":\"u62\",\"submitted\":1,"
                + "\"submit_time\":" + System.currentTimeMillis() / 1000 + ",\"answers\":{\"9001\":{\"question_id\":\"9001\",\"user_answer\":\"1\"},"
                + "\"9002\":{\"question_id\":\"9002\",\"user_answer\":\"2\"}}}").getAsJsonObject());
        MainActivity main = screens.open(MainActivity.class, signInToQuestionBank("u62", "13800000062", "11"));

        framesDrawn(mineTab(main).getView()); // the tab's page slides in
        tap(shown(main, main.getString(R.string.mine_practice_record)));
        ExerciseRecordActivity screen = screens.openNext(ExerciseRecordActivity.class);
        ExerciseRecordFragment[] page = new ExerciseRecordFragment[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof ExerciseRecordFragment) page[0] = (ExerciseRecordFragment) f;
            }
            return page[0] != null && page[0].adapter.getItemCount() == 2; // the paper's header and the practice
        });
        RecyclerView list = page[0].recyclerView;
        assertEquals("国考行测模拟卷（一）", ((TextView) Screens.rowAt(list, 0).findViewById(R.id.group_name)).getText().toString());
        assertEquals("1/6", ((TextView) Screens.rowAt(list, 1).findViewById(R.id.rightRate)).getText().toString());

        framesDrawn(list); // the record's pager settles before a finger's tap reaches its list
        tap(Screens.rowAt(list, 1));
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExerciseScoreReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("R62", ((BookScoreReportArgument) report.getSerializableExtra("exercise_score_report_arg")).getRecordId());
    }
}
