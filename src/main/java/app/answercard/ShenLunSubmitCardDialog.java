/*
 * Shows a bottom submit card for an essay-type paper, with a title, a five-column grid of the
 * exercises, and close and submit buttons. The submit button is filled with the current skin's
 * main color. The constructor binds the views and then wires the clicks. Submit clicks go to a
 * listener that may be set later, and getQuestionIds reads the question ids back from the adapter.
 */
package app.answercard;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.adapter.shenlun.mock.MockShenLunAnswerCardAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.view.widget.ActionSheetDialog;

import java.util.ArrayList;

import app.core.UserSession;

public class ShenLunSubmitCardDialog extends ActionSheetDialog {
    public MockShenLunAnswerCardAdapter adapter;
    public View.OnClickListener submitClickListener;

    public ShenLunSubmitCardDialog(@NonNull Context context, String title, ArrayList<Exercise> paperInfoList) {
        super(context);
        setupViews(title, paperInfoList);
        initListener();
    }

    /**
     * Returns each exercise's question_id in adapter order, or an empty list when there are none.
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
        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setText(title);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // The adapter is created even for a null or empty list, so it is never null after
        // construction.
        adapter = new MockShenLunAnswerCardAdapter(paperInfoList);
        recyclerView.setAdapter(adapter);
        TextView btn = findViewById(R.id.submit_paper);
        // The background color comes from UserSession's skin setting at construction and does not
        // follow later skin changes.
        btn.setBackground(new ColorDrawable(getContext().getResources().getColor(UserSession.getSkinMainColor())));
    }

    public final void initListener() {
        findViewById(R.id.close).setOnClickListener(view -> {
            dismiss();
        });
        // The field is read at click time, so a listener set after construction still applies.
        // Without one the click does nothing.
        findViewById(R.id.submit_paper).setOnClickListener(v -> {
            if (submitClickListener != null) {
                submitClickListener.onClick(v);
            }
        });
    }

    public void setSubmitText(String paper_do_submit) {
        TextView submit = findViewById(R.id.submit_paper);
        submit.setText(paper_do_submit);
    }

    @Override
    public View onCreateContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.exercise_dialog_shenlun_answer_card, null);
    }


    public void setOnItemClickListener(MockShenLunAnswerCardAdapter.OnItemClickListener listener) {
        // No null check is needed because setupViews always assigns the adapter.
        adapter.setOnItemClickListener(listener);
    }

    public void setOnSubmitPaperClickListener(View.OnClickListener listener) {
        this.submitClickListener = listener;
    }
}
