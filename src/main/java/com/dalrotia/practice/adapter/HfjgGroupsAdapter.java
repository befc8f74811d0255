/*
 * Builds an answer card where each row is one paper block, showing the block name and, when some
 * of its questions have isNeedHfjg set, a grid of only those questions built by GroupsGridAdapter.
 * A block with no such question, or with a null or empty child list, shows the placeholder text
 * instead of the grid. The two helper methods scan the same child list, first to choose the branch
 * and then to build the filtered list.
 */
package com.dalrotia.practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.GroupItemDevideByPaperBlocks;

import java.util.ArrayList;

import app.adapter.GroupsGridAdapter;

/**
 * 回放解-答题卡
 */
public class HfjgGroupsAdapter extends RecyclerView.Adapter<HfjgGroupsAdapter.ViewHolder> {

    public Context context;
    public ArrayList<GroupItemDevideByPaperBlocks> groups;

    public HfjgGroupsAdapter(Context context, ArrayList<GroupItemDevideByPaperBlocks> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exercise_itemview_hfjg_groups, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GroupItemDevideByPaperBlocks group = groups.get(position);
        ArrayList<GroupItemDevideByPaperBlocks.ChildElement> childElements = group.getChildElements();

        holder.typeView.setText(group.getBlockName());

        // The null check has to come first, because hasNeedHfjgChild iterates the list.
        if (childElements != null && childElements.size() > 0 && hasNeedHfjgChild(childElements)) {
            //有至少一道需要回放解的题目
            holder.noNeedHfjgView.setVisibility(View.GONE);
            holder.answerCardGrid.setVisibility(View.VISIBLE);
            // A new grid adapter is built on every bind, so a recycled row never keeps the
            // previous block's questions.
            holder.answerCardGrid.setAdapter(new GroupsGridAdapter(context, filterNeedHfjgChildren(childElements)));
        } else {
            //全部题目都不需要回放解
            holder.noNeedHfjgView.setVisibility(View.VISIBLE);
            // Both views get an explicit visibility in each branch because holders are recycled
            // between blocks that take different branches.
            holder.answerCardGrid.setVisibility(View.GONE);
        }
    }

    /**
     * 判断有没至少一道需要回放解的题目
     */
    public final boolean hasNeedHfjgChild(ArrayList<GroupItemDevideByPaperBlocks.ChildElement> childElements) {
        // Stops at the first flagged child; an empty list returns false.
        boolean hasNeedHfjg = false;
        for (GroupItemDevideByPaperBlocks.ChildElement childElement : childElements) {
            if (childElement.isNeedHfjg()) {
                hasNeedHfjg = true;
                break;
            }
        }
        return hasNeedHfjg;
    }

    /**
     * 过滤出需要回放解的题目
     */
    public final ArrayList<GroupItemDevideByPaperBlocks.ChildElement> filterNeedHfjgChildren(ArrayList<GroupItemDevideByPaperBlocks.ChildElement> childElements) {
        // Keeps flagged children in their original order, e.g. [A needs, B not, C needs] gives [A,
        // C]; the input list is left untouched.
        ArrayList<GroupItemDevideByPaperBlocks.ChildElement> needHfjgChildren = new ArrayList<>();
        for (GroupItemDevideByPaperBlocks.ChildElement childElement : childElements) {
            if (childElement.isNeedHfjg()) {
                needHfjgChildren.add(childElement);
            }
        }
        return needHfjgChildren;
    }

    @Override
    public int getItemCount() {
        // The constructor accepts a null list, which shows as zero rows.
        return groups == null ? 0 : groups.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView typeView;
        public TextView noNeedHfjgView;
        public GridView answerCardGrid;
        public View lineView;

        public ViewHolder(View itemView) {
            super(itemView);

            typeView = itemView.findViewById(R.id.answer_type);
            noNeedHfjgView = itemView.findViewById(R.id.no_need_hfjg);
            answerCardGrid = itemView.findViewById(R.id.answer_card_grid);
            lineView = itemView.findViewById(R.id.line_view);
        }
    }
}
