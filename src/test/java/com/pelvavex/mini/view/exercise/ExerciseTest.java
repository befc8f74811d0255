package com.pelvavex.mini.view.exercise;

import static com.pelvavex.mini.Screens.assertApart;
import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.framesDrawn;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemCardBindingImpl;
import com.pelvavex.mini.databinding.ItemChoiceBinding;
import com.pelvavex.mini.databinding.ItemReportBinding;
import com.pelvavex.mini.databinding.ItemVideoDetailsBinding;
import com.pelvavex.mini.databinding.ReportCardActivityBindingImpl;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.mine.CollectActivity;
import com.pelvavex.mini.view.mine.QidaCollectFragment;
import com.pelvavex.mini.view.video.VideoDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


/**
 * The user answers the questions after a video and hands them in on the last one; the report card shows
 * the result the server computed. The exercise is a favourite video's, opened from the video feed.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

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
        framesDrawn(exercise.getWindow().getDecorView());
        RecyclerView choices = question.binding.lvChoices;
        View row = await(() -> {
            choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            choices.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = choices.findViewHolderForAdapterPosition(choice);
            return holder == null ? null : holder.itemView;
        });
        assertNotNull(row);
        ItemChoiceBinding option = DataBindingUtil.getBinding(row);
        assertApart(option.choicePosText, option.choiceContentText); // the letter apart from the option's text
        View letter = option.choicePosText; // its circle a square that holds the letter (28dp or more)
        assertTrue("the letter's circle " + letter.getWidth() + "x" + letter.getHeight() + " px", letter.getWidth() == letter.getHeight() && letter.getWidth() >= 84);
        laidOut(exercise.getWindow().getDecorView());
        Screens.assertFingertip("option", row);
        tap(row);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    public void answersHandedInOnTheLastQuestionShowTheServersReport() {
        signIn(PHONE);
        // Video 101 has questions (its exerciseId, mini_questions); it is among the user's favourites.
        server.store.add("mini_collects", JsonParser.parseString("{\"user\": \"" + PHONE + "\", \"videoId\": 101, \"type\": 1, \"time\": 1}").getAsJsonObject());

        // Mine → 我的收藏 → the video, in the video feed → its exercise.
        tap(mineTab(screens.open(MainActivity.class, null)).binding.collectLayout);
        CollectActivity favourites = screens.openNext(CollectActivity.class);
        View favourite = await(() -> {
            for (Object f : favourites.getSupportFragmentManager().getFragments()) {
                if (f instanceof QidaCollectFragment && ((QidaCollectFragment) f).getArguments() == null) return rowAt(((QidaCollectFragment) f).binding.collectList, 0);
            }
            return null;
        });
        assertNotNull(favourite);
        tap(favourite);
        VideoDetailsActivity feed = screens.openNext(VideoDetailsActivity.class);
        View exerciseButton = await(() -> {
            View page = rowAt(feed.getVideoFragment().binding.videoList, 0);
            return page == null ? null : ((ItemVideoDetailsBinding) DataBindingUtil.getBinding(page)).tvExercise;
        });
        assertEquals(View.VISIBLE, exerciseButton.getVisibility());
        // The only way into the exercise reads 做题 on the feed.
        laidOut(feed.getWindow().getDecorView());
        Screens.assertWordOnImage("the exercise mark", (android.widget.ImageView) exerciseButton);
        tap(exerciseButton);
        ExerciseActivity exercise = screens.openNext(ExerciseActivity.class);
        waitFor(() -> exercise.getSubjectList().size() == 2);
        laidOut(exercise.getWindow().getDecorView());
        assertApart(exercise.binding.tvTime, exercise.binding.tvIndex); // the timer apart from the question's number
        assertApart(exercise.binding.tvIndex, exercise.binding.ivCard); // the number apart from the answer card's icon
        // The back arrow and the answer card's icon, each a fingertip's size (48dp); so are the card's cells, and a tap
        // on one closes the card on its question.
        View back = exercise.binding.ivBack, cardIcon = exercise.binding.ivCard;
        Screens.assertFingertip("back", back);
        Screens.assertFingertip("card", cardIcon);
        tap(exercise.binding.ivCard);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View cardCell = rowAt(sheet.findViewById(R.id.rvCard), 0);
        Screens.assertFingertip("cell", cardCell);
        tap(cardCell);
        assertFalse(sheet.isShowing());
        // Question 1: B (right); a single choice turns the page. Question 2: A (wrong), then hand in.
        assertFalse("提交 shows on question 1", await(() -> page(exercise, 0)).binding.commitBTN.isShown());
        choose(exercise, 0, 1);
        // The answer card: the questions' cells side by side, their numbers apart; a cell turns to its question.
        tap(exercise.binding.ivCard);
        RecyclerView cells = ShadowDialog.getLatestDialog().findViewById(com.pelvavex.mini.R.id.rvCard);
        Screens.assertSideBySide(cells.getChildAt(0), cells.getChildAt(1));
        View answered = DataBindingUtil.<ItemCardBindingImpl>getBinding(cells.getChildAt(0)).tvState, open = DataBindingUtil.<ItemCardBindingImpl>getBinding(cells.getChildAt(1)).tvState;
        assertTrue("the answered question's cell is marked: " + answered.getWidth() + "x" + answered.getHeight() + " " + answered.getBackground(),
                answered.isShown() && answered.getWidth() > 0 && answered.getHeight() > 0 && answered.getBackground() != null && !open.isShown());
        assertApart(cells.getChildAt(0).findViewById(com.pelvavex.mini.R.id.choicePosText), cells.getChildAt(1).findViewById(com.pelvavex.mini.R.id.choicePosText));
        // Each cell's white number reads on its circle, the sheet's window drawn as on a screen: the answered one's
        // blue, the open one's grey.
        laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        int[] grounds = new int[2];
        for (int i = 0; i < 2; i++) {
            TextView number = cells.getChildAt(i).findViewById(com.pelvavex.mini.R.id.choicePosText);
            grounds[i] = Screens.drawnAt(number, number.getWidth() / 2, number.getHeight() / 6); // inside the circle, above the digit
        }
        TextView answeredNumber = cells.getChildAt(0).findViewById(com.pelvavex.mini.R.id.choicePosText), openNumber = cells.getChildAt(1).findViewById(com.pelvavex.mini.R.id.choicePosText);
        Screens.assertReads(answeredNumber, grounds[0]);
        assertTrue("the open question's number " + Integer.toHexString(openNumber.getCurrentTextColor()) + " on " + Integer.toHexString(grounds[1]),
                Color.alpha(grounds[1]) == 255 && Screens.contrast(openNumber.getCurrentTextColor(), grounds[1]) >= 4.5);
        tap(cells.getChildAt(1));
        choose(exercise, 1, 0);
        ChoiceQuestionFragment last = page(exercise, 1);
        assertEquals(View.VISIBLE, last.binding.bottomLL.getVisibility());
        tap(last.binding.commitBTN);

        ReportCardActivity card = screens.openNext(ReportCardActivity.class);
        ReportCardActivityBindingImpl shown = (ReportCardActivityBindingImpl) card.binding;
        waitFor(() -> "1/2".equals(shown.correctRateText.getText().toString()));
        assertEquals(2, card.binding.cardRecyclerView.getAdapter().getItemCount());
        // The two answers' cells, side by side, each a fingertip's size (48dp), their numbers apart.
        View first = rowAt(card.binding.cardRecyclerView, 0), second = rowAt(card.binding.cardRecyclerView, 1);
        for (View cell : new View[]{first, second}) Screens.assertFingertip("cell", cell);
        // Its back arrow and 重做, each a fingertip's size (48dp).
        laidOut(card.getWindow().getDecorView());
        Screens.assertFingertip("back", card.binding.backImage);
        Screens.assertFingertip("重做", card.binding.redoText);
        assertApart(((ItemReportBinding) DataBindingUtil.getBinding(first)).choicePos, ((ItemReportBinding) DataBindingUtil.getBinding(second)).choicePos);
        assertEquals(View.VISIBLE, card.binding.errorButton.getVisibility());
        // The wrong answer's analysis, on the same page; its back arrow leaves it.
        tap(card.binding.errorButton);
        ExerciseActivity analysis = screens.openNext(ExerciseActivity.class);
        waitFor(() -> analysis.getSubjectList().size() == 1);
        tap(analysis.binding.ivBack);
        assertTrue(analysis.isFinishing());
    }
}
