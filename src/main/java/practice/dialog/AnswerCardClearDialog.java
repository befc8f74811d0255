/*
 * Bottom sheet showing an answer card for the practice activity's exercises: a five-column grid of
 * questions plus right, wrong and unanswered counts. The constructor flattens the presenter's
 * exercises and, through setupList, builds the analyses, counts and adapter. onCreateContentView
 * binds the views and listeners. Tapping a question closes the sheet and posts an event to jump to
 * it; the clear button asks for confirmation and then resets the presenter's answers.
 */
package practice.dialog;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.ExerciseAnswerCardWithClearRecordAdapter;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.view.widget.ActionSheetDialog;
import com.dalrotia.view.widget.CustomDialog;

import java.text.MessageFormat;
import java.util.ArrayList;

import app.navigation2.ExerciseUtils;

public class AnswerCardClearDialog extends ActionSheetDialog {
    public PracticeActivity activity;
    public TextView closeButton;
    public TextView clearRecordButton;
    public RecyclerView answerRecyclerView;
    public TextView rightNumberText;
    public TextView wrongNumberText;
    public TextView missNumberText;
    /**
     * Set by setupList; they drive both the labels and whether clearing is offered.
     */
    public int rightCount = 0, wrongCount = 0, missCount = 0; // 正确个数、错误个数、未做个数
    public ArrayList<AnswerAnalysis> analysisList;
    /**
     * Kept in a field so its own button lambdas can dismiss it.
     */
    public CustomDialog clearDialog;

    /**
     * Dismisses before posting, so the sheet is closed when the exercise screen reacts.
     */
    public ExerciseAnswerCardWithClearRecordAdapter.OnAnswerCardClickListener itemClickListener = (test) -> {
        // 点击题号之后跳转到题
        dismiss();
        ExerciseUtils.postDoExerciseEvent(test);
    };

    public AnswerCardClearDialog(@NonNull PracticeActivity context, String uuid) {
        super(context);
        this.activity = context;
        ArrayList<Exercise> flatten = ExerciseUtils.flattenToExercises(activity.presenter.exercises);
        setupList(uuid, flatten);
    }

    /**
     * Writes to the recycler view and count labels, so those view fields must already be bound
     * when it runs.
     */
    public final void setupList(String uuid, ArrayList<Exercise> exercises) {
        analysisList = activity.presenter.buildAnswerAnalyses(exercises);
        ExerciseAnswerCardWithClearRecordAdapter adapter = new ExerciseAnswerCardWithClearRecordAdapter(analysisList);
        adapter.setOnItemClickListener(itemClickListener);
        answerRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        answerRecyclerView.setAdapter(adapter);

        // An item is right only when answered is 1 and is_correct is 1. An answered item with any
        // other correctness is wrong, and any answered value other than 1 is a miss. Example:
        // answered/correct pairs (1,1), (1,0), (0,0) give 1 right, 1 wrong, 1 miss.
        for (AnswerAnalysis info : analysisList) {
            if (info.getAnswered() == 1) {
                if (info.getIs_correct() == 1) {
                    rightCount++;
                } else {
                    wrongCount++;
                }
            } else {
                missCount++;
            }
        }
        rightNumberText.setText(String.valueOf(rightCount));
        wrongNumberText.setText(String.valueOf(wrongCount));
        missNumberText.setText(String.valueOf(missCount));
    }

    public void showClearConfirm() {
        clearDialog = new CustomDialog(activity);
        clearDialog.messageView.setVisibility(View.GONE);
        clearDialog.setTitleText(activity.getString(R.string.exercise_clear_record));
        // The number in the prompt is right plus wrong, the answered questions that clearing
        // affects.
        clearDialog.setMessage(MessageFormat.format(activity.getString(R.string.exercise_clear_some_record), (rightCount + wrongCount)));
        clearDialog.setCancelButton(activity.getString(R.string.cancel), v -> clearDialog.dismiss());
        clearDialog.setOkTextColor(activity.getResources().getColor(R.color.exercise_c007aff));
        clearDialog.setCancelTextColor(activity.getResources().getColor(R.color.exercise_c8c8c8c));
        // Confirming resets the answers through the presenter and closes both this sheet and the
        // confirmation.
        clearDialog.setOkButton(activity.getString(R.string.confirm), v -> {
            activity.presenter.resetAnswers();
            dismiss();
            clearDialog.dismiss();
        });
        clearDialog.show();
    }

    public final void initListener() {
        closeButton.setOnClickListener(v -> dismiss());
        clearRecordButton.setOnClickListener(v -> {
            // Clearing is offered only when at least one question is answered; otherwise a toast
            // says there is nothing to clear.
            if (rightCount + wrongCount > 0) {
                showClearConfirm();
            } else {
                Toast.makeText(activity, "没有需要清理的记录", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void initView(View layout) {
        closeButton = layout.findViewById(R.id.answer_card_with_clear_record_close);
        clearRecordButton = layout.findViewById(R.id.answer_card_clear_record);
        rightNumberText = layout.findViewById(R.id.exercise_answer_card_right_number);
        wrongNumberText = layout.findViewById(R.id.exercise_answer_card_wrong_number);
        missNumberText = layout.findViewById(R.id.exercise_answer_card_miss_number);
        answerRecyclerView = layout.findViewById(R.id.exercise_answer_card_recyclerview);
    }

    @Override
    public View onCreateContentView() {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.exercise_answer_card_with_clear_record, null);
        // Views are bound before listeners because initListener sets handlers on the bound
        // buttons.
        initView(layout);
        initListener();
        return layout;
    }

    @Override
    public void onWindowFocusChanged(boolean isReLayout) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // False lets the sheet wrap its content. True raises it to 80% of screen height when its
        // current decor height is at or below that. Example: on a 2000 px screen a 1200 px sheet
        // becomes 1600 px, while a 1700 px one keeps its height.
        if (!isReLayout) {
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            //获取手机屏幕的宽高
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            int windowDecorViewHeight = window.getDecorView().getHeight();
            int screenHeight = dm.heightPixels;
            if (windowDecorViewHeight <= (int) (screenHeight * 0.8)) {
                wl.height = (int) (screenHeight * 0.8);
            }
        }
        window.setAttributes(wl);
    }

    // 获取所有试题的id列表 按顺序的
    public ArrayList<String> getAnalysisIds() {
        // IDs come back in the same order as the analysis list shown in the grid.
        return ExerciseUtils.getQuestionIds(analysisList);
    }
}
