/*
 * Binds a three-level collapsible score tree: type 0 rows are top groups, type 1 rows are their
 * subgroups and type 2 rows are leaves. Group rows show a title, an arrow and a bar whose width
 * follows the score. A tap on a group row calls the base adapter's expand or collapse, which
 * inserts or removes that item's sub items below it. Leaf rows add connector views whose
 * visibility depends on whether the leaf is first or last in its parent. Each bind resets every
 * visibility and size it touches, because row views are recycled between items.
 */
package com.dalrotia.tikulib.adapters;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.datareportlist.CapabilityAnalysisItemFirst;
import com.dalrotia.tikulib.beans.datareportlist.CapabilityAnalysisItemSecond;
import com.dalrotia.tikulib.beans.datareportlist.CapabilityAnalysisItemThrred;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;

import app.util.Logger;

import java.util.List;

/**
 *title:能力分析列表adapter
 */
public class CapabilityAnalysisListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Each item's type picks one of these layouts; convert handles only types 0, 1 and 2, so an
     * item reporting any other type binds nothing.
     */
    public CapabilityAnalysisListAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(0, R.layout.layout_power_report_first_type);
        addItemType(1, R.layout.layout_power_report_scend_type);
        addItemType(2, R.layout.layout_power_report_thred_type);
    }

    @Override
    public void convert(final BaseViewHolder holder, MultiItemEntity item) {

        // 判断类型
        final int caseType = holder.getItemViewType();
        // The switch uses the holder's view type, not the item's class, so each item must report
        // the type matching its class or the casts below throw ClassCastException.
        switch (caseType) {

            // 一级小目录
            case 0:
                TextView firstItemText = holder.itemView.findViewById(R.id.tv_first_item_text);
                ImageView imgDown = holder.itemView.findViewById(R.id.iv_down);
                final TextView currentProgress = holder.itemView.findViewById(R.id.tv_first_current_progress);
                final TextView totalProgress = holder.itemView.findViewById(R.id.tv_first_total_progress);

                final CapabilityAnalysisItemFirst itemFirst = (CapabilityAnalysisItemFirst) item;
                List<CapabilityAnalysisItemSecond> subItems = itemFirst.getSubItems();
                String title = itemFirst.getTitle();
                final float firstSpecificValue = itemFirst.getUserProgress();
                totalProgress.setVisibility(View.VISIBLE);
                currentProgress.setVisibility(View.VISIBLE);
                // A group with no children is disabled, so taps on it never reach the click
                // listener. Its arrow becomes INVISIBLE rather than GONE, so the row keeps its
                // space. Both branches set state because a recycled row may have been disabled
                // before.
                if (CollectionUtils.isEmpty(subItems)) {
                    holder.itemView.setEnabled(false);
                    imgDown.setVisibility(View.INVISIBLE);
                } else {
                    holder.itemView.setEnabled(true);
                    imgDown.setVisibility(View.VISIBLE);
                }
                ViewGroup.LayoutParams LayoutParamsFirst = currentProgress.getLayoutParams();
                // Bar width in dp: a score strictly between 0 and 10 gets a fixed 16 dp; any other
                // score gets 1.6 dp per point, truncated to int. For example 50 gives 80 dp, 33
                // gives 52 dp (52.8 truncated), and 0 gives dipToPx(0).
                if (10 > firstSpecificValue && firstSpecificValue > 0) {
                    LayoutParamsFirst.width = DisplayUtils.dipToPx(16.0F);
                } else {
                    LayoutParamsFirst.width = DisplayUtils.dipToPx((int) (1.6F * firstSpecificValue));
                }
                LayoutParamsFirst.height = DisplayUtils.dipToPx(11.0F);
                currentProgress.setLayoutParams(LayoutParamsFirst);
                // The label is the score truncated toward zero, so 9.9 shows as "9"; it is drawn
                // as white 9 sp text, right-aligned inside the bar with 10 px right padding.
                currentProgress.setText((int) firstSpecificValue + "");
                currentProgress.setTextColor(0xffffffff);
                currentProgress.setTextSize(9);
                currentProgress.setPadding(0, 0, 10, 2);
                currentProgress.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                firstItemText.setText(title);
                // A new listener is set on every bind so that it captures the item now bound to
                // this recycled row.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, not bind time, because expanding or
                        // collapsing rows above shifts this row after it was bound.
                        int adapterPosition = holder.getAdapterPosition();
                        Logger.log("adapterPosition:------->" + adapterPosition);
                        // The item's own expanded flag chooses between collapse and expand; both
                        // are called with false as the second argument.
                        if (itemFirst.isExpanded()) {
                            collapse(adapterPosition, false);
                        } else {
                            int itemPosition = itemFirst.getItemPoistion();
                            int subPostion = itemPosition * 4 + getHeaderLayoutCount();
                            expand(adapterPosition, false);
                        }
                    }
                });
                // The arrow image follows the expanded flag: the shrink icon when open, the expand
                // icon when closed.
                if (itemFirst.isExpanded() == true) {
                    imgDown.setImageResource(R.mipmap.ic_shrink_arrow);
                } else {
                    imgDown.setImageResource(R.mipmap.ic_expand_arrow);
                }
                break;

            // 二级小目录
            case 1:
                TextView scendItemText = holder.itemView.findViewById(R.id.tv_scend_item_text);
                ImageView ivScendDown = holder.itemView.findViewById(R.id.iv_second_down);
                final TextView totalProgressSecond = holder.itemView.findViewById(R.id.tv_second_total_progress);
                final TextView currentProgressSecond = holder.itemView.findViewById(R.id.tv_second_current_progress);

                final CapabilityAnalysisItemSecond itemSecond = (CapabilityAnalysisItemSecond) item;
                List<CapabilityAnalysisItemThrred> thrredItems = itemSecond.getSubItems();
                String secondTitle = itemSecond.getTitle();
                final float secondValue = itemSecond.getSpecificValue();
                totalProgressSecond.setVisibility(View.VISIBLE);
                currentProgressSecond.setVisibility(View.VISIBLE);
                // Same rule as for top groups: with no leaf items the row is disabled and its
                // arrow hidden.
                if (CollectionUtils.isEmpty(thrredItems)) {
                    holder.itemView.setEnabled(false);
                    ivScendDown.setVisibility(View.INVISIBLE);
                } else {
                    ivScendDown.setVisibility(View.VISIBLE);
                    holder.itemView.setEnabled(true);
                }
                ViewGroup.LayoutParams LayoutParamsSecond = currentProgressSecond.getLayoutParams();
                // Same sizing as top groups: 5 gives 16 dp and 40 gives 64 dp.
                if (10 > secondValue && secondValue > 0) {
                    LayoutParamsSecond.width = DisplayUtils.dipToPx(16.0F);
                } else {
                    LayoutParamsSecond.width = DisplayUtils.dipToPx((int) (1.6F * secondValue));
                }
                LayoutParamsSecond.height = DisplayUtils.dipToPx(11.0F);
                currentProgressSecond.setLayoutParams(LayoutParamsSecond);
                currentProgressSecond.setText((int) secondValue + "");
                currentProgressSecond.setTextColor(0xffffffff);
                currentProgressSecond.setTextSize(9);
                currentProgressSecond.setPadding(0,0,10,2);
                currentProgressSecond.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                scendItemText.setText(secondTitle);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 如果有张开 则变成缩小

                        int adapterPosition = holder.getAdapterPosition();

                        // A subgroup row toggles only its own leaf items, using the live adapter
                        // position for the same reason as the top-group listener.
                        if (itemSecond.isExpanded()) {
                            collapse(adapterPosition, false);
                        } else {
                            expand(adapterPosition, false);
                        }
                    }
                });
                if (itemSecond.isExpanded() == true) {
                    ivScendDown.setImageResource(R.mipmap.ic_shrink_arrow);
                } else {
                    ivScendDown.setImageResource(R.mipmap.ic_expand_arrow);
                }
                break;

            // 三级小目录
            case 2:
                // Leaf rows set no click listener; RecyclerView reuses holders only within one
                // view type, so no group listener carries over to them.
                TextView thirdItemText = holder.itemView.findViewById(R.id.tv_third_item_text);
                TextView totalProgressThird = holder.itemView.findViewById(R.id.tv_third_total_progress);
                TextView currentProgressThird = holder.itemView.findViewById(R.id.tv_third_current_progress);
                View viewUp = holder.itemView.findViewById(R.id.view_level_forth_circle_up);
                View viewDown = holder.itemView.findViewById(R.id.view_level_forth_circle_down);
                View vBottomLine = holder.itemView.findViewById(R.id.v_bottom_line);
                View vLine = holder.itemView.findViewById(R.id.v_line);

                final CapabilityAnalysisItemThrred itemThrred = (CapabilityAnalysisItemThrred) item;
                int thirdItemPoistion = itemThrred.getThirdItemPoistion();
                boolean isLast = itemThrred.isLastPoistion();
                // Index 0 within the parent hides view_level_forth_circle_up. The last leaf hides
                // the lower dot and the bottom line and shows v_line instead. Every other leaf
                // shows the bottom line and the lower dot.
                if (thirdItemPoistion == 0) {
                    viewUp.setVisibility(View.INVISIBLE);
                } else {
                    viewUp.setVisibility(View.VISIBLE);
                }
                if (isLast) {
                    vLine.setVisibility(View.VISIBLE);
                    vBottomLine.setVisibility(View.GONE);
                    viewDown.setVisibility(View.INVISIBLE);
                } else {
                    vBottomLine.setVisibility(View.VISIBLE);
                    vLine.setVisibility(View.GONE);
                    viewDown.setVisibility(View.VISIBLE);
                }
                String thirdTitle = itemThrred.getTitle();
                float thirdValue = itemThrred.getSpecificValue();

                thirdItemText.setText(thirdTitle);

                currentProgressThird.setVisibility(View.VISIBLE);
                totalProgressThird.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams LayoutParamsThird = currentProgressThird.getLayoutParams();
                // Leaf bars use the same width rule as the upper levels; setting height before
                // width here gives the same result as the other branches' order.
                LayoutParamsThird.height = DisplayUtils.dipToPx(11.0F);
                if (10 > thirdValue && thirdValue > 0) {
                    LayoutParamsThird.width = DisplayUtils.dipToPx(16.0F);
                } else {
                    LayoutParamsThird.width = DisplayUtils.dipToPx((int) (thirdValue * 1.6F));
                }
                currentProgressThird.setLayoutParams(LayoutParamsThird);
                currentProgressThird.setText((int) thirdValue + "");
                currentProgressThird.setPadding(0,0,10,2);
                currentProgressThird.setTextColor(0xffffffff);
                currentProgressThird.setTextSize(9);
                currentProgressThird.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                break;
        }

    }

}
