/*
 * Shows a titled list of knowledge points in a RecyclerView whose items wrap into rows through
 * AutoChangeRangLayoutManager. initView creates one ExerciseKnowledgeAdapter with an empty list,
 * and both bind methods refill it through setExerciseKnowledgeAdapterData. bindExercise and
 * bindKnowledgeList each hide the root and return early when there is nothing to show. Otherwise
 * they make it visible, load the data, set the title's font size and attach an arrow listener that
 * shows or hides the RecyclerView. setContentTextSize forwards a size to both the title and the
 * adapter.
 */
package com.dalrotia.exercise.newExercise.modelView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.newExercise.adapter.modelView.ExerciseKnowledgeAdapter;
import com.dalrotia.exercise.newExercise.manager.AutoChangeRangLayoutManager;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.shenlun.mock.KnowledgeListBean;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.FontSizeUtils;

/**
 * 知识点view
 */
public class ExerciseAnalysisKnowledgeView extends LinearLayout {
    public Context context;

    public RelativeLayout titleLayout;
    public LinearLayout rootLayout;
    public TextView titleText;
    public ImageView expandArrow;
    public RecyclerView recyclerView;
    /**
     * Created once in initView and reused. Later data arrives through updateData instead of
     * replacing the adapter.
     */
    public ExerciseKnowledgeAdapter adapter;

    public ExerciseAnalysisKnowledgeView(Context context) {
        super(context);
        initView(context);
    }

    public ExerciseAnalysisKnowledgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExerciseAnalysisKnowledgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ExerciseAnalysisKnowledgeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        View view = View.inflate(context, R.layout.exercise_layout_new_exercise_analysis_knowledge_points, this);
        titleLayout = view.findViewById(R.id.knowledge_points_title_rl);
        rootLayout = view.findViewById(R.id.knowledge_points_root_ll);
        titleText = view.findViewById(R.id.knowledge_points_title);
        expandArrow = view.findViewById(R.id.knowledge_points_expand_arrow);
        recyclerView = view.findViewById(R.id.recycler_exercise_knowledge);

        adapter = new ExerciseKnowledgeAdapter(context, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new AutoChangeRangLayoutManager();
        // Auto-measure lets the RecyclerView size itself from the rows the layout manager actually
        // places, so a wrap-content height follows the number of wrapped rows.
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Unlike bindKnowledgeList, this checks only for an empty list, so getKnowledgeList() must not
     * return null. On the empty path the adapter data and arrow listener from any earlier bind
     * stay as they were.
     */
    public void bindExercise(final Exercise exercise) {
        //rootLayout内容为空 隐藏
        if (exercise.getKnowledgeList().isEmpty()) {
            rootLayout.setVisibility(GONE);
            return;
        }
        //有内容 展示
        rootLayout.setVisibility(VISIBLE);
        setExerciseKnowledgeAdapterData(exercise.getKnowledgeList());
        titleText.setTextSize(FontSizeUtils.getFontSize());

        // The listener is set on the arrow icon itself, not on the title row. Each bind method
        // attaches its own handler, and the two handlers have identical bodies.
        expandArrow.setOnClickListener(this::onArrowClick);
    }


    public void bindKnowledgeList(List<KnowledgeListBean> list){
        //rootLayout内容为空 隐藏
        if (list==null || list.isEmpty()) {
            rootLayout.setVisibility(GONE);
            return;
        }
        //有内容 展示
        rootLayout.setVisibility(VISIBLE);
        setExerciseKnowledgeAdapterData(list);
        titleText.setTextSize(FontSizeUtils.getFontSize());
        // This replaces whichever arrow listener an earlier bindExercise call attached.
        expandArrow.setOnClickListener(this::onExpandClick);
    }

    /**
     * The toggle direction comes from the RecyclerView's current visibility, and the icon is
     * swapped to match the new state.
     */
    private void onExpandClick(View view) {
        if (recyclerView.getVisibility() == GONE) {
            expandArrow.setImageResource(R.mipmap.ic_exercise_hide_analysis);
            recyclerView.setVisibility(VISIBLE);
        } else {
            expandArrow.setImageResource(R.mipmap.ic_exercise_show_analysis);
            recyclerView.setVisibility(GONE);
        }
    }

    private void onArrowClick(View view) {
        if (recyclerView.getVisibility() == GONE) {
            expandArrow.setImageResource(R.mipmap.ic_exercise_hide_analysis);
            recyclerView.setVisibility(VISIBLE);
        } else {
            expandArrow.setImageResource(R.mipmap.ic_exercise_show_analysis);
            recyclerView.setVisibility(GONE);
        }
    }

    /**
     * The adapter receives the size so its item views can use it; the title is resized here
     * directly.
     */
    public void setContentTextSize(int textSize) {
        titleText.setTextSize(textSize);
        adapter.setTextSize(textSize);
    }

    /**
     * Used by both bind paths, and callable directly to replace the list without changing
     * visibility or listeners.
     */
    public void setExerciseKnowledgeAdapterData(List<KnowledgeListBean> list) {
        adapter.updateData(list);
    }

}
