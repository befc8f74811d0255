/*
 * Shows one cell per exercise in the mock test's answer card and reports taps back to its owner.
 * Each bind marks the state icon as activated and turns the question number white when the
 * exercise is done; otherwise the number uses the dark exercise color. Tapping the icon sends that
 * row's Exercise to the listener set through setOnItemClickListener.
 */
package com.dalrotia.practice.adapter.shenlun.mock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.Exercise;

import java.util.ArrayList;

/**
 * 申论答题卡Adapter
 */
public class MockShenLunAnswerCardAdapter extends RecyclerView.Adapter<MockShenLunAnswerCardAdapter.VH> {

    /**
     * Filled by copying the constructor's list, so adding or removing items in the caller's list
     * later does not change what this adapter shows.
     */
    public ArrayList<Exercise> exercises = new ArrayList<>();

    public MockShenLunAnswerCardAdapter(ArrayList<Exercise> exercises) {
        this.exercises.clear();
        this.exercises.addAll(exercises);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the item layout's root layout attributes are not applied,
        // and RecyclerView gives the cell default layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_mock_shenlun_answer_card, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Exercise exercise = exercises.get(position);

        // The activated state follows isShenlunDone(), and only the icon gets the click listener,
        // not the whole cell.
        VH.getAnswerStateIcon(holder).setActivated(exercise.isShenlunDone());
        VH.getAnswerStateIcon(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at click time, so a listener set after binding still gets the
                // tap, and a tap is dropped while it is null.
                if (itemClickListener != null) {
                    itemClickListener.onExerciseClick(exercise);
                }
            }
        });
        // question_number is turned into text with String.valueOf, so a number such as 3 shows as
        // "3".
        VH.getQuestionNumber(holder).setText(String.valueOf(exercise.question_number));
        VH.getQuestionNumber(holder).setTextColor(exercise.isShenlunDone() ? holder.itemView.getContext().getResources().getColor(R.color.white) : holder.itemView.getContext().getResources().getColor(R.color.exercise_252525));
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    /**
     * Holds the only callback for cell taps and stays null until setOnItemClickListener is called.
     */
    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onExerciseClick(Exercise exercise);
    }

    public static class VH extends RecyclerView.ViewHolder{

        public ImageView answerStateIcon;
        public TextView questionNumber;

        public VH(@NonNull View itemView) {
            super(itemView);
            answerStateIcon = itemView.findViewById(R.id.img_answer_state);
            questionNumber = itemView.findViewById(R.id.question_number);
        }

        public static ImageView getAnswerStateIcon(@NonNull VH holder) {
            return holder.answerStateIcon;
        }

        public static TextView getQuestionNumber(@NonNull VH holder) {
            return holder.questionNumber;
        }
    }

}
