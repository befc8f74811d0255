/*
 * Binds a three-level collapsible tree of paper categories to a RecyclerView through the
 * multi-item adapter base. Each entity's item type (0, 1 or 2) picks one of three row layouts and
 * one branch of convert. Header clicks on level 0 and level 1 rows expand or collapse their
 * children in place. A click anywhere else on a row packs that row's level, id, name and count,
 * plus the shared hasNoteOnly and subjectId fields, into a SkipMyPaper and opens the
 * wrong-question paper list screen.
 */
package com.dalrotia.tikulib.view.fragment.wrong.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.mypaper.MyPaperLevelA;
import com.dalrotia.tikulib.beans.mypaper.MyPaperLevelB;
import com.dalrotia.tikulib.beans.mypaper.MyPaperLevelC;
import com.dalrotia.tikulib.beans.mypaper.SkipMyPaper;
import com.dalrotia.tikulib.view.activity.wrong.WrongQuePaperListActivity;

import java.util.List;

public class WrongQuePaperTypeSortAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Read only when a row is clicked, not when it is bound, so a later setSubjectId call changes
     * where rows that are already on screen lead.
     */
    public String subjectId;
    /**
     * Copied into each SkipMyPaper at click time, so changing it affects the next click without
     * rebinding.
     */
    public int hasNoteOnly;

    public WrongQuePaperTypeSortAdapter(List<MultiItemEntity> data) {
        super(data);
        // These type numbers must match what each entity returns as its item type, or convert
        // casts a row to the wrong level class.
        addItemType(0, R.layout.fragment_my_paper_onefloor);
        addItemType(1, R.layout.fragment_my_paper_second_floor);
        addItemType(2, R.layout.fragment_my_paper_third_floor);
    }

    @Override
    public void convert(final BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        switch (holder.getItemViewType()) {
            case 0:
                final MyPaperLevelA levelA = (MyPaperLevelA) multiItemEntity;
                // The count is shown with a suffix appended, and the arrow picks its open or
                // closed icon from the entity's expanded state at bind time.
                holder.setText(R.id.tv_fragment_mypaper_one, levelA.getName())
                        .setText(R.id.tv_mypaper_onefloor_more, levelA.getCount() + "道")
                .setImageResource(R.id.iv_onefloor_mypaper_iv,levelA.isExpanded() ?R.mipmap.collect_icon_leve_open : R.mipmap.collect_icon_leve_close);
                // Because holders are recycled, both branches must set visibility explicitly, so
                // the line is shown only on the row at adapter position 0.
                if(holder.getAdapterPosition()==0){
                    holder.setGone(R.id.first_lineview,false);
                }else {
                    holder.setGone(R.id.first_lineview,true);
                }
                holder.getView(R.id.ll_firstloor_mypaper_rv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read on each click rather than captured at bind time,
                        // since expanding or collapsing rows above shifts it.
                        int position = holder.getAdapterPosition();
                        if (levelA.isExpanded()) {
                            // The second argument turns off animation, so children are removed or
                            // inserted without an animated change.
                            collapse(position,false);
                        } else {
                            expand(position,false);
                        }
                    }
                });

                if (levelA.hasSubItem()) {
                    holder.setGone(R.id.iv_onefloor_mypaper_iv, true);
                } else {
                    holder.setGone(R.id.iv_onefloor_mypaper_iv, false);
                }
                // The whole row opens the list at level 1, while the inner header view above takes
                // over clicks inside its own bounds to toggle the tree.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipMyPaper skipMyPaper =new SkipMyPaper();
                        skipMyPaper.setLevel(1);
                        skipMyPaper.setCate_id(levelA.getCate_id());
                        skipMyPaper.setCount(levelA.getCount());
                        skipMyPaper.setName(levelA.getName());
                        skipMyPaper.setHas_note_only(hasNoteOnly);
                        openPaperList(skipMyPaper);
                    }
                });

                break;
            case 1:
                final MyPaperLevelB levelB = (MyPaperLevelB) multiItemEntity;
                // The vertical line follows the entity's own isExpand flag, which is kept apart
                // from the base expanded state that expand and collapse change.
                holder.setVisible(R.id.second_vertical_lineview,levelB.isExpand());
                holder.getView(R.id.rl_secondloor_mypaper_rv).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        if (levelB.isExpanded()) {
                            // The flag and the line are updated before collapse so the line state
                            // matches the row at once; both flags then stay in step for the next
                            // bind.
                            levelB.setIsExpand(false);
                            holder.setVisible(R.id.second_vertical_lineview,false);
                            collapse(position,false);
                        } else {
                            levelB.setIsExpand(true);
                            holder.setVisible(R.id.second_vertical_lineview,true);
                            expand(position,false);
                        }

                    }
                });
                holder.setText(R.id.tv_fragment_mypaper_two, levelB.getName())
                        .setText(R.id.tv_mypaper_secondfloor_more, levelB.getCount() + "道")
                        .setImageResource(R.id.iv_secondloor_mypaper_iv,levelB.isExpanded()? R.mipmap.collect_second_icon_leve_open :R.mipmap.collect_second_icon_leve_close);
                // The arrow is visible only when the level 1 row has children to expand.
                if (levelB.hasSubItem()) {
                    holder.setVisible(R.id.iv_secondloor_mypaper_iv, true);
                } else {
                    holder.setVisible(R.id.iv_secondloor_mypaper_iv, false);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        SkipMyPaper skipMyPaper =new SkipMyPaper();
                        skipMyPaper.setLevel(2);
                        skipMyPaper.setName(levelB.getName());
                        skipMyPaper.setCate_id(levelB.getCate_id());
                        skipMyPaper.setCount(levelB.getCount());
                        skipMyPaper.setHas_note_only(hasNoteOnly);
                        openPaperList(skipMyPaper);
                    }
                });
                break;

            case 2:
                final MyPaperLevelC levelC = (MyPaperLevelC) multiItemEntity;
                // Level 2 rows have no children and no toggle; they only show text and open the
                // list at level 3.
                holder.setText(R.id.tv_fragment_mypaper_third, levelC.getName())
                        .setText(R.id.tv_mypaper_secondfloor_more, levelC.getCount() + "道");

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipMyPaper skipMyPaper =new SkipMyPaper();
                        skipMyPaper.setLevel(3);
                        skipMyPaper.setCount(levelC.getCount());
                        skipMyPaper.setCate_id(levelC.getCate_id());
                        skipMyPaper.setName(levelC.getName());
                        skipMyPaper.setHas_note_only(hasNoteOnly);
                        openPaperList(skipMyPaper);
                    }
                });
                // itemPosition and isLastItem come from the entity itself, not the adapter, so
                // they must be set when the tree is built. In every branch the upper circle is
                // shown and the lower one is hidden only on the last item; for example, a single
                // child (position 0, last) shows the upper circle only.
                int itemPosition = levelC.getItemPosition();
                boolean isLastItem =levelC.isLastItem();
                if(itemPosition==0){
                    if(isLastItem){
                        holder.setVisible(R.id.view_level_forth_circle_up,true);
                        holder.setVisible(R.id.view_level_forth_circle_down,false);
                    }else {
                        holder.setVisible(R.id.view_level_forth_circle_up,true);
                        holder.setVisible(R.id.view_level_forth_circle_down,true);
                    }
                }else {
                    if(isLastItem){
                        holder.setVisible(R.id.view_level_forth_circle_up,true);
                        holder.setVisible(R.id.view_level_forth_circle_down,false);
                    }else {
                        holder.setVisible(R.id.view_level_forth_circle_up,true);
                        holder.setVisible(R.id.view_level_forth_circle_down,true);
                    }
                }
                break;
        }
    }

    /**
     * Returns without doing anything when the context or class is null. The new-task flag lets an
     * application context start an activity; without it, a context that is not an Activity fails
     * on startActivity.
     */
    public final void startActivitySafely(Context context, Class<?> clz, Bundle extras) {
        if (context == null || clz == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The bundle keys are what the target screen reads. subjectId may be null if setSubjectId was
     * never called.
     */
    public final void openPaperList(SkipMyPaper skipMyPaper) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("my_paper_skip",skipMyPaper);
        bundle.putString("subject_id",subjectId);
        startActivitySafely(mContext, WrongQuePaperListActivity.class, bundle);
    }


    public void setHasNoteOnly(int hasNoteOnly) {
        this.hasNoteOnly = hasNoteOnly;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
