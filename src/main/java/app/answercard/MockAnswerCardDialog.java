/*
 * Shows a bottom answer card for a mock exam, with a title, a five-column grid of the given
 * exercises, and close and submit buttons. The constructor binds the views and then wires the
 * clicks. setupViews looks views up right after super(context), so it relies on the layout from
 * onCreateContentView already being in place. Submit clicks go to a listener that can be set after
 * construction, and getQuestionIds reads the ids back from the adapter.
 */
package app.answercard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.adapter.shenlun.mock.MockAnswerCardAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.view.widget.ActionSheetDialog;

import java.util.ArrayList;

/**
 * 模考答题卡
 */
public class MockAnswerCardDialog extends ActionSheetDialog {
    /**
     * Created in setupViews during construction; getQuestionIds and setOnItemClickListener read it
     * afterwards.
     */
    public MockAnswerCardAdapter adapter;
    public View.OnClickListener submitClickListener;

    public MockAnswerCardDialog(@NonNull Context context, String title, ArrayList<Exercise> paperInfoList) {
        super(context);
        setupViews(title, paperInfoList);
        initListener();
    }

    /**
     * Collects each exercise's question_id in adapter order. Returns an empty list, never null,
     * when the adapter or its list is null or empty.
     */
    public ArrayList<String> getQuestionIds() {
        ArrayList<String> list = new ArrayList<>();
        if (adapter != null && adapter.exercises != null && adapter.exercises.size() > 0) {
            for (Exercise exercise : adapter.exercises) {
                list.add(exercise.question_id);
            }
        }
        return list;

    }

    public final void setupViews(String title, ArrayList<Exercise> paperInfoList) {
        TextView tvTitle = findViewById(R.id.title_for_mock);
        tvTitle.setText(title);
        RecyclerView recyclerView = findViewById(R.id.recyclerView_for_mock);
        // Lays the exercises out five per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        adapter = new MockAnswerCardAdapter(paperInfoList);
        recyclerView.setAdapter(adapter);

    }

    public final void initListener() {
        findViewById(R.id.close_for_mock).setOnClickListener(view -> {
            dismiss();
        });
        // The field is read at click time, so a listener set after construction still takes
        // effect. With none set the click does nothing.
        findViewById(R.id.submit_paper_for_mock).setOnClickListener(v -> {
            if (submitClickListener != null) {
                submitClickListener.onClick(v);
            }
        });
    }

    public void setSubmitText(String paper_do_submit) {
        TextView submit = findViewById(R.id.submit_paper_for_mock);
        submit.setText(paper_do_submit);
    }

    @Override
    public View onCreateContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.exercise_dialog_answer_card, null);
    }


    public void setOnItemClickListener(MockAnswerCardAdapter.OnAnswerCardClickListener listener) {
        // The adapter is assigned in the constructor, so this can be called any time after
        // construction.
        adapter.setOnItemClickListener(listener);
    }

    public void setOnSubmitPaperClickListener(View.OnClickListener listener) {
        this.submitClickListener = listener;
    }
}
