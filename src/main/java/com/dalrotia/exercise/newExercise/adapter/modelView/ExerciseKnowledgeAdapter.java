/*
 * Lists an exercise's knowledge points in a RecyclerView, showing each leaf-node name once. Every
 * bind scans the whole list for entries with the same name, keeps only the first such row visible
 * and records their distinct paths in knowledgePaths. Tapping a row opens a dialog that shows
 * those paths. updateData sorts and swaps in a new list.
 */
package com.dalrotia.exercise.newExercise.adapter.modelView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.shenlun.mock.KnowledgeListBean;
import com.dalrotia.view.widget.CustomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ExerciseKnowledgeAdapter extends RecyclerView.Adapter<ExerciseKnowledgeAdapter.KnowledgeHolder> {
    /**
     * The constructor replaces this list with the caller's, so updateData clears and refills the
     * caller's list in place.
     */
    public ArrayList<KnowledgeListBean> knowledgeList = new ArrayList<>();
    /**
     * Maps leaf name to its merged path text. It is filled only as rows are bound and is read by
     * showKnowledgeDialog.
     */
    public HashMap<String,String> knowledgePaths = new HashMap<>();
    public Context context;
    /**
     * Holds the latest dialog, so the OK listener dismisses the one it was built with.
     */
    public CustomDialog dialog;
    //默认字号
    public int textSize = 16;

    public ExerciseKnowledgeAdapter(Context context, ArrayList<KnowledgeListBean> knowledgeList){
        this.knowledgeList = knowledgeList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return knowledgeList.size();
    }

    @NonNull
    @Override
    public KnowledgeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KnowledgeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_item_view_knowledge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final KnowledgeHolder holder, @SuppressLint("RecyclerView") int position) {
        KnowledgeListBean bean = knowledgeList.get(position);
        final String leafNodeName = bean.getKnowledge_leaf_node_name();
        String knowledge_node_path = bean.getKnowledge_node_path();
        // A name shows as "name >", marking the row as tappable for details.
        holder.textView.setText(String.format("%s >",leafNodeName));
        holder.textView.setTextSize(textSize);
        int firstPosition = -1;
        String mergedPath = null;
        // Scans every entry, not just neighbours, so each bind costs time linear in the list size.
        for (int i = 0; i < knowledgeList.size(); i++) {
            KnowledgeListBean other = knowledgeList.get(i);
            String otherName = other.getKnowledge_leaf_node_name();
            // Null-aware name match: a null name matches only other null names.
            if (leafNodeName == null ? otherName != null : !leafNodeName.equals(otherName)) {
                continue;
            }
            String otherPath = other.getKnowledge_node_path();
            if (firstPosition < 0) {
                firstPosition = i;
                mergedPath = otherPath;
            } else if (!otherPath.equals(mergedPath)) {
                mergedPath = otherPath + "\n" + mergedPath;
            }
        }
        if (firstPosition < 0) {
            mergedPath = knowledge_node_path;
        }
        knowledgePaths.put(leafNodeName,mergedPath);
        // Only the first row with this name stays visible. Visibility is set in both branches
        // because recycled holders keep their old state.
        if(firstPosition >= 0 && firstPosition != position){
            holder.textView.setVisibility(View.GONE);
        }else {
            holder.textView.setVisibility(View.VISIBLE);
        }
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKnowledgeDialog(leafNodeName);
            }
        });
    }
    /**
     * 更新数据
     */
    public void updateData(List<KnowledgeListBean> list){
        // The path cache is cleared too, so paths from the old list cannot reach the dialog.
        if(!knowledgeList.isEmpty()){
            knowledgeList.clear();
        }
        if(!knowledgePaths.isEmpty()){
            knowledgePaths.clear();
        }
        // Sorts the caller's list in place, which needs KnowledgeListBean to be Comparable.
        Collections.sort(list);
        knowledgeList.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * 设置文字大小
     */
    public void setTextSize(int size){
        textSize = size;
        // Rebinds every row so the new size is applied to rows already on screen.
        notifyDataSetChanged();
    }

    /**
     * 展示详细考点弹窗
     */
    public final void showKnowledgeDialog(final String leafNodeName) {
        // Each tap builds a new dialog and overwrites the field.
        dialog = new CustomDialog(context);
        dialog.messageView.setVisibility(View.GONE);
        dialog.setTitleText(leafNodeName);
        // Gets null here if no row with this name has been bound since the last update.
        dialog.setMessage(knowledgePaths.get(leafNodeName));
        dialog.messageView.setGravity(Gravity.CENTER);
        dialog.setMessageColor(R.color.exercise_666666);
        dialog.showOkOnly();
        dialog.setOkButton(context.getString(R.string.exercise_i_known), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOkTextColor(context.getResources().getColor(R.color.exercise_c576B95));
        dialog.show();
    }

    public class KnowledgeHolder extends RecyclerView.ViewHolder{
        public TextView textView;
        public KnowledgeHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_exercise_knowledge);
        }
    }
}
