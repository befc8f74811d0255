/*
 * Renders a three-level expandable tree of question categories from one flat list, picking the row
 * layout by view type 0, 1 or 2 and casting each item to the bean for that level. Tapping a
 * level-one or level-two header expands or collapses its children through the base adapter.
 * Tapping anywhere else on a row builds a SkipMyPaper with the level number, category id, name,
 * count and hasNoteOnly, and passes it to jumpToPaperList, which adds subjectId, catalogId and
 * catalogName and starts MyPaperListActivity. These fields are read when a row is clicked, not
 * when it is bound, so the setters must run before the user taps.
 */
package com.dalrotia.tikulib.adapters.mypaperlist;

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
import com.dalrotia.tikulib.view.activity.MyPaperListActivity;

import java.util.List;

public class MyPaperTypeSortAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Read by jumpToPaperList at click time and sent as "subject_id"; it stays null until
     * setSubjectId is called.
     */
    public String subjectId;


    /**
     * Set together with catalogName by setCatalog and forwarded as "catalog_id" and
     * "catalog_name"; the id is 0 until then.
     */
    public int catalogId;
    public String catalogName;
    /**
     * Copied into every SkipMyPaper built on click, at all three levels.
     */
    public int hasNoteOnly;

    /**
     * Registers one layout per view type; the numbers must match the item types the level beans
     * report, since convert switches on getItemViewType and casts by it.
     */
    public MyPaperTypeSortAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.fragment_my_paper_onefloor);
        addItemType(1, R.layout.fragment_my_paper_second_floor);
        addItemType(2, R.layout.fragment_my_paper_third_floor);
    }

    @Override
    public void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // Each case casts item to the bean class for its level, so an item whose reported type
        // does not match its class throws ClassCastException here.
        switch (helper.getItemViewType()) {
            case 0:
                /*一级标题*/
                final MyPaperLevelA levelA = (MyPaperLevelA) item;
                helper.setText(R.id.tv_fragment_mypaper_one, levelA.getName());
                // Shows the count followed by the suffix 道; a count of 12 becomes "12道".
                helper.setText(R.id.tv_mypaper_onefloor_more, levelA.getCount()+"道");


                    /*展开收起*/
                    helper.setImageResource(R.id.iv_onefloor_mypaper_iv, levelA.isExpanded() ? R.mipmap.collect_icon_leve_open : R.mipmap.collect_icon_leve_close);

                // The divider above a header is hidden only for the row at adapter position 0;
                // setGone with false makes it GONE, so it takes no space.
                if (helper.getAdapterPosition() == 0) {
                    //第一个隐藏
                    helper.setGone(R.id.first_lineview, false);
                } else {
                    helper.setGone(R.id.first_lineview, true);
                }
                /**
                 * 一级布局点击事件
                 */
                helper.getView(R.id.ll_firstloor_mypaper_rv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not captured at bind, because
                        // expanding or collapsing other groups shifts positions after this row was
                        // bound.
                        int pos = helper.getAdapterPosition();
                        if (levelA.isExpanded()) {
                            // The false argument turns off the base adapter's expand and collapse
                            // animation.
                            collapse(pos,false);
                        } else {
                            expand(pos,false);
                        }

                    }
                });

                // The arrow is shown only when the group has children; a leaf group shows no arrow
                // but its row still opens the list.
                if (levelA.hasSubItem()) {
                    helper.setGone(R.id.iv_onefloor_mypaper_iv, true);
                } else {
                    helper.setGone(R.id.iv_onefloor_mypaper_iv, false);
                }
                // Clicks on the rest of the row open the list at level 1; taps on
                // ll_firstloor_mypaper_rv are consumed by its own toggle listener instead.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipMyPaper skipMyPaper = new SkipMyPaper();
                        skipMyPaper.setLevel(1);
                        skipMyPaper.setCate_id(levelA.getCate_id());
                        skipMyPaper.setCount(levelA.getCount());
                        skipMyPaper.setName(levelA.getName());
                        skipMyPaper.setHas_note_only(hasNoteOnly);
                        jumpToPaperList(skipMyPaper);
                    }
                });
                break;
            case 1:
                /*二级标题*/
                final MyPaperLevelB levelB = (MyPaperLevelB) item;
                // The vertical connector follows the bean's isExpand flag, which the click handler
                // below keeps in step with the base adapter's state; setVisible keeps the line's
                // space when hidden.
                if (levelB.isExpand()) {
                    helper.setVisible(R.id.second_vertical_lineview, true);
                } else {
                    helper.setVisible(R.id.second_vertical_lineview, false);
                }
                helper.getView(R.id.rl_secondloor_mypaper_rv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        // The branch tests isExpanded, the state the base adapter toggles, then
                        // records the new state in isExpand and updates the line at once so the
                        // row does not wait for a rebind.
                        if (levelB.isExpanded()) {
                            levelB.setIsExpand(false);
                            helper.setVisible(R.id.second_vertical_lineview, false);
                            collapse(pos,false);
                        } else {
                            levelB.setIsExpand(true);
                            helper.setVisible(R.id.second_vertical_lineview, true);
                            expand(pos,false);
                        }
                    }
                });
                helper.setText(R.id.tv_fragment_mypaper_two, levelB.getName());
                helper.setText(R.id.tv_mypaper_secondfloor_more, levelB.getCount()+"道");
                helper.setImageResource(R.id.iv_secondloor_mypaper_iv, levelB.isExpanded() ? R.mipmap.collect_second_icon_leve_open : R.mipmap.collect_second_icon_leve_close);
                // Unlike level one, the arrow becomes INVISIBLE rather than GONE when there are no
                // children, so the row layout keeps its width.
                if (levelB.hasSubItem()) {

                    helper.setVisible(R.id.iv_secondloor_mypaper_iv, true);
                } else {
                     helper.setVisible(R.id.iv_secondloor_mypaper_iv, false);
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipMyPaper skipMyPaper = new SkipMyPaper();
                        skipMyPaper.setLevel(2);
                        skipMyPaper.setName(levelB.getName());
                        skipMyPaper.setCate_id(levelB.getCate_id());
                        skipMyPaper.setCount(levelB.getCount());
                        skipMyPaper.setHas_note_only(hasNoteOnly);
                        jumpToPaperList(skipMyPaper);
                    }
                });
                break;
            case 2:
                /*三级标题*/
                final MyPaperLevelC ThirdlevelC = (MyPaperLevelC) item;
                helper.setText(R.id.tv_fragment_mypaper_third, ThirdlevelC.getName());
                // The count goes to the view with id tv_mypaper_secondfloor_more inside the
                // third-floor layout.
                helper.setText(R.id.tv_mypaper_secondfloor_more, ThirdlevelC.getCount()+"道");

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipMyPaper skipMyPaper = new SkipMyPaper();
                        skipMyPaper.setLevel(3);
                        skipMyPaper.setCount(ThirdlevelC.getCount());
                        skipMyPaper.setCate_id(ThirdlevelC.getCate_id());
                        skipMyPaper.setName(ThirdlevelC.getName());
                        skipMyPaper.setHas_note_only(hasNoteOnly);
                        jumpToPaperList(skipMyPaper);
                    }
                });

                // The timeline dots depend only on isLastItem: the upper dot is always visible and
                // the lower one is hidden just for the last child, so the connector ends there. A
                // single child (position 0, last) shows only the upper dot.
                int position = ThirdlevelC.getItemPosition();
                boolean isLastItem = ThirdlevelC.isLastItem();
                if (position == 0) {
                    if (isLastItem) {
                        helper.setVisible(R.id.view_level_forth_circle_up, true);
                        helper.setVisible(R.id.view_level_forth_circle_down, false);
                    } else {
                        helper.setVisible(R.id.view_level_forth_circle_up, true);
                        helper.setVisible(R.id.view_level_forth_circle_down, true);
                    }

                } else {
                    if (isLastItem) {
                        helper.setVisible(R.id.view_level_forth_circle_up, true);
                        helper.setVisible(R.id.view_level_forth_circle_down, false);
                    } else {
                        helper.setVisible(R.id.view_level_forth_circle_up, true);
                        helper.setVisible(R.id.view_level_forth_circle_down, true);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Rows already bound pick up new catalog values on their next click, since jumpToPaperList
     * reads the fields then.
     */
    public void setCatalog(int catalogId,String catalogName){
        this.catalogId = catalogId;
        this.catalogName = catalogName;
    }
    /**
     * Packs the SkipMyPaper under "my_paper_skip" with the adapter-wide subject and catalog values
     * and launches from the base adapter's context.
     */
    public final void jumpToPaperList(SkipMyPaper skipMyPaper){
        Bundle bundle = new Bundle();
        bundle.putSerializable("my_paper_skip", skipMyPaper);
        bundle.putString("subject_id",subjectId);
        bundle.putInt("catalog_id",catalogId);
        bundle.putString("catalog_name",catalogName);
        startTargetActivity(mContext,MyPaperListActivity.class,bundle);
    }

    /**
     * 打开对应的activity
     * @param mContext
     * @param bundle
     */
    public final void startTargetActivity(Context mContext, Class<?> targetActivity, Bundle bundle) {
        // Does nothing when the context or the target class is null; FLAG_ACTIVITY_NEW_TASK lets
        // the launch work when the context is not an Activity.
        if (mContext != null && targetActivity != null) {
            Intent intent = new Intent();
            intent.setClass(mContext, targetActivity);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    public void setHasNoteOnly(int hasNoteOnly){
        this.hasNoteOnly=hasNoteOnly;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
