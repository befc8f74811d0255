/*
 * Dialog listing the question numbers of the given exercises, rendered as HTML with the skin's
 * main colour inserted into a string resource. Cancel just dismisses. The confirm action is
 * supplied afterwards through setOnConfirmClickListener; until then the OK view has no handler set
 * here.
 */
package practice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.Exercise;

import app.util.ScreenUtil;

import java.util.ArrayList;

import app.navigation2.ExerciseUtils;

public class ConfirmPopupDialog extends Dialog {
    public ConfirmPopupDialog(@NonNull Context context, ArrayList<Exercise> remainNotSubmyAndJudgeExercises) {
        this(context, R.style.custom_dialog_self, remainNotSubmyAndJudgeExercises);
    }

    public ConfirmPopupDialog(@NonNull Context context, int themeResId, ArrayList<Exercise> remainNotSubmyAndJudgeExercises) {
        super(context, themeResId);
        // The content view must be set before any findViewById below.
        setContentView(R.layout.exercise_dialog_go_hfjg_activity);
        setCancelable(true);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        String questionRanking = ExerciseUtils.joinQuestionNumbers(remainNotSubmyAndJudgeExercises);
        // The colour is turned into a hex string so it can be formatted into the HTML markup of
        // the string resource.
        String color = ScreenUtil.colorToHex(context.getResources().getColor(R.color.skin_main_color));
        ((TextView) findViewById(R.id.these_questions_need_hfjg)).setText(Html.fromHtml(context.getResources().getString(R.string.these_questions_need_hfjg, color, questionRanking)));
    }

    public void setOnConfirmClickListener(View.OnClickListener onBackButtonClickListener) {
        findViewById(R.id.tv_ok).setOnClickListener(onBackButtonClickListener);
    }
}
