/*
 * Shows a bottom answer card for an essay-type paper. It counts answered and unanswered exercises,
 * lists them in a five-column grid, and offers close, clear-record and submit actions. setupViews
 * tallies doneCount and missCount from each exercise's input, and doneCount decides whether
 * clearing is offered. Clear and submit outcomes are reported through ClearRecordListener.
 * Clearing first asks for confirmation in a CustomDialog, and confirming closes both dialogs.
 */
package app.answercard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.adapter.shenlun.mock.MockShenLunAnswerCardAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.view.widget.ActionSheetDialog;
import com.dalrotia.view.widget.CustomDialog;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import java.text.MessageFormat;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShenLunAnswerCardDialog extends ActionSheetDialog {
    /**
     * Null when the exercise list passed to the constructor was null or empty, so callers must
     * guard before using it.
     */
    public MockShenLunAnswerCardAdapter adapter;
    /**
     * Number of exercises with non-empty input. It is set once in setupViews and is not recomputed
     * after a clear.
     */
    public int doneCount = 0;
    public int missCount = 0;
    public ClearRecordListener clearRecordListener;
    /**
     * Kept for the toast, the string and color resources, and building the confirmation dialog.
     */
    public Context context;
    /**
     * Held in a field so both button listeners can dismiss it. A new one replaces it on each
     * showClearRecordDialog call.
     */
    public CustomDialog clearDialog;

    public ShenLunAnswerCardDialog(@NonNull Context context, String title, ArrayList<Exercise> paperInfoList) {
        super(context);
        this.context = context;
        setupViews(title, paperInfoList);
        initListener();
    }

    public ArrayList<String> getQuestionIds() {
        ArrayList<String> list = new ArrayList<>();
        if (adapter != null && adapter.exercises != null && adapter.exercises.size() > 0) {
            for (Exercise exercise : adapter.exercises) {
                list.add(exercise.question_id);
            }
        }
        return list;

    }

    public final void setupViews(String title, ArrayList<Exercise> exercises) {
        // On a null or empty list nothing is bound: the counts stay 0, the title stays as inflated
        // and adapter stays null, so setOnItemClickListener does nothing.
        if (exercises == null || exercises.isEmpty()) {
            return;
        }
        // Null and empty input both count as missed. Example: inputs "a", "" and null give
        // doneCount 1 and missCount 2.
        for (Exercise exercise : exercises) {
            if (exercise.getMyInput() == null || exercise.getMyInput().isEmpty()) {
                missCount++;
            } else {
                doneCount++;
            }
        }
        TextView doneTv = findViewById(R.id.shenlun_exercise_answer_card_done_number);
        doneTv.setText(String.valueOf(doneCount));
        TextView missTv = findViewById(R.id.shenlun_exercise_answer_card_miss_number);
        missTv.setText(String.valueOf(missCount));
        // A null or empty title keeps the title text from the layout.
        if (title != null && !title.isEmpty()) {
            TextView tvTitle = findViewById(R.id.shenlun_title);
            tvTitle.setText(title);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        adapter = new MockShenLunAnswerCardAdapter(exercises);
        recyclerView.setAdapter(adapter);

    }

    public final void initListener() {
        findViewById(R.id.shenlun_answer_card_with_clear_record_close).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.shenlun_answer_card_clear_record).setOnClickListener(v -> {
            // Clearing is offered only when at least one exercise has input; otherwise a short
            // toast says there is nothing to clear.
            if (doneCount > 0) {
                showClearRecordDialog();
            } else {
                Toast.makeText(context, "没有需要清理的记录", Toast.LENGTH_SHORT).show();
            }
        });
        // Submit is forwarded to the listener's onSubmitPaper and is a no-op when no listener is
        // set.
        findViewById(R.id.submit_paper).setOnClickListener(v -> {
            if (clearRecordListener != null) {
                clearRecordListener.onSubmitPaper();
            }
        });
    }

    public void showClearRecordDialog() {
        clearDialog = new CustomDialog(context);
        clearDialog.messageView.setVisibility(View.GONE);
        clearDialog.setTitleText(context.getString(R.string.exercise_clear_record));
        // MessageFormat fills doneCount into the placeholders of the resource text.
        clearDialog.setMessage(MessageFormat.format(context.getString(R.string.exercise_clear_some_record), doneCount));
        clearDialog.setCancelButton(context.getString(R.string.cancel), new View.OnClickListener() {
            public JoinPoint.StaticPart ajc$staticPart;

            {
                ajc$preClinit();
            }

            @Override
            public void onClick(View view) {
                // Builds a join point for this click and passes it to ViewOnClickAspect in
                // finally, so the aspect runs even if dismiss throws.
                JoinPoint point = Factory.makeJP(ajc$staticPart, this, this, view);
                try {
                    clearDialog.dismiss();
                } finally {
                    ViewOnClickAspect.aspectOf().onViewClickAOP(point);
                }
            }

            // Prepares the static join-point description used by onClick. It runs from the
            // instance initializer, once per listener instance.
            public void ajc$preClinit() {
                Factory factory = new Factory("ShenLunAnswerCardDialog.java", this.getClass());
                ajc$staticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.dalrotia.practice.widget.practice.ShenLunAnswerCardDialog$1", "android.view.View", "v", "", "void"), 100);
            }



        });
        clearDialog.setOkTextColor(context.getResources().getColor(R.color.exercise_c007aff));
        clearDialog.setCancelTextColor(context.getResources().getColor(R.color.exercise_c8c8c8c));
        clearDialog.setOkButton(context.getString(R.string.confirm), new View.OnClickListener() {
            public JoinPoint.StaticPart ajc$staticPart;

            {
                ajc$preClinit();
            }

            @Override
            public void onClick(View view) {
                JoinPoint point = Factory.makeJP(ajc$staticPart, this, this, view);
                try {
                    // The listener is told to clear first, then the answer card is dismissed, then
                    // the confirmation dialog.
                    if (clearRecordListener != null) {
                        clearRecordListener.onClearRecord();
                    }
                    dismiss();
                    clearDialog.dismiss();
                } finally {
                    ViewOnClickAspect.aspectOf().onViewClickAOP(point);
                }
            }

            public void ajc$preClinit() {
                Factory factory = new Factory("ShenLunAnswerCardDialog.java", this.getClass());
                ajc$staticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.dalrotia.practice.widget.practice.ShenLunAnswerCardDialog$2", "android.view.View", "v", "", "void"), 108);
            }


        });
        clearDialog.show();
    }

    public void setSubmitText(String paper_do_submit) {
        TextView submit = findViewById(R.id.submit_paper);
        submit.setText(paper_do_submit);
    }

    public void setClearRecordListener(ClearRecordListener listener) {
        this.clearRecordListener = listener;
    }

    @Override
    public View onCreateContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.exercise_shenlun_answer_card_dialog, null);
    }


    public void setOnItemClickListener(MockShenLunAnswerCardAdapter.OnItemClickListener listener) {
        // Guards against the null adapter that setupViews leaves behind on an empty list.
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    /**
     * 清理记录事件
     */
    public interface ClearRecordListener {
        /**
         * 清理事件
         */
        void onClearRecord();

        /**
         * 交卷事件
         */
        void onSubmitPaper();

    }
}
