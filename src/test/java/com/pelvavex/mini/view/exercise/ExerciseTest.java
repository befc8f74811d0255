package com.pelvavex.mini.view.exercise;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ReportCardActivityBindingImpl;
import com.pelvavex.mini.helper.utils.IntentKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 25: the user answers the questions after a video and hands them in on the last one; the report card shows
 * the result the server computed. Only the video feed (not built) opens the exercise, so the test starts it directly.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTest extends WithStubServer {
    private static final String PHONE = "13800000025";

    private static ChoiceQuestionFragment page(ExerciseActivity exercise, int position) {
        for (Fragment f : exercise.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChoiceQuestionFragment && ((ChoiceQuestionFragment) f).binding.getViewModel().getSubject() == exercise.getSubjectList().get(position)) {
                return (ChoiceQuestionFragment) f;
            }
        }
        return null;
    }

    private static void choose(ExerciseActivity exercise, int position, int choice) {
        ChoiceQuestionFragment question = await(() -> exercise.binding.viewpager.getCurrentItem() == position ? page(exercise, position) : null);
        assertNotNull(question);
        RecyclerView choices = question.binding.lvChoices;
        View row = await(() -> {
            choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            choices.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = choices.findViewHolderForAdapterPosition(choice);
            return holder == null ? null : holder.itemView;
        });
        assertNotNull(row);
        row.performClick();
    }

    @Test
    public void answersHandedInOnTheLastQuestionShowTheServersReport() {
        signIn(PHONE);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class)
                .putExtra(IntentKeys.videoIdKey, 101).putExtra(IntentKeys.extraTitle, "行测 数量关系速算");
        ExerciseActivity exercise = Robolectric.buildActivity(ExerciseActivity.class, open).setup().get();
        waitFor(() -> exercise.getSubjectList().size() == 2);
        // Question 1: B (right); a single choice turns the page. Question 2: A (wrong), then hand in.
        choose(exercise, 0, 1);
        choose(exercise, 1, 0);
        ChoiceQuestionFragment last = page(exercise, 1);
        assertEquals(View.VISIBLE, last.binding.bottomLL.getVisibility());
        last.binding.commitBTN.performClick();

        Intent report = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(report);
        assertEquals(ReportCardActivity.class.getName(), report.getComponent().getClassName());
        ReportCardActivity card = Robolectric.buildActivity(ReportCardActivity.class, report).setup().get();
        ReportCardActivityBindingImpl shown = (ReportCardActivityBindingImpl) card.binding;
        waitFor(() -> "1/2".equals(shown.correctRateText.getText().toString()));
        assertEquals(2, card.binding.cardRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, card.binding.errorButton.getVisibility());
    }
}
