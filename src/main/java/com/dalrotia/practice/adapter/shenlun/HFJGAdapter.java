/*
 * Lays out one exercise as a RecyclerView list: row 0 is the formatted title, row 1 is the
 * rich-text stem, then one row per entry of exercise.getHfjgItems(), then a blank last row.
 * getItemViewType maps each position to a type code, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder hands each holder to its bind method. Item rows work as a single
 * choice: tapping one makes selectItem clear the selected flag on every entry, set it on the
 * tapped one, redraw all rows, and post two EventBus events. Tapping the title or stem posts
 * TitleBottomBarHideEvent(false) instead.
 */
package com.dalrotia.practice.adapter.shenlun;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.BaseBean;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.shenlun.ShenLunHFJGItem;
import com.dalrotia.practice.event.HFJGFlagSelectedEvent;
import com.dalrotia.practice.event.TitleBottomBarHideEvent;

import app.core.UserSession;

import java.util.ArrayList;

import app.navigation2.RichTextImageUtils;

import org.greenrobot.eventbus.EventBus;

public class HFJGAdapter extends RecyclerView.Adapter {
    /**
     * Type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder, so a new row
     * kind needs a code here and a case in all three.
     */
    public static final int TYPE_TITLE = 100;
    public static final int TYPE_CONTENT = 101;
    public static final int TYPE_NORMAL = 102;
    public static final int TYPE_EMPTY = 103;

    /**
     * Sent back unchanged in HFJGFlagSelectedEvent so receivers can tell which page's selection
     * changed.
     */
    public int pageIndex;//当前的index
    public Exercise exercise;
    public ArrayList<BaseBean> items = new ArrayList<>();

    public HFJGAdapter(int pageIndex, Exercise exercise) {
        this.pageIndex = pageIndex;
        this.exercise = exercise;
        // Replaces the initial empty list; selectItem writes its selected flags onto the objects
        // of the list getHfjgItems returns.
        items = exercise.getHfjgItems();
    }

    @Override public int getItemCount() {
        // With 4 items this returns 7: row 0 title, row 1 stem, rows 2 to 5 items 0 to 3, row 6
        // blank; with no items it still returns 3.
        return items.size() + 3;//每一个题目下的条目呢，+3代表，头和尾，另外加题目内容
    }

    @Override
    public int getItemViewType(int position) {

        int size = getItemCount();

        // The checks run in this order, so with an empty list position 2 is the last row and
        // becomes TYPE_EMPTY, not TYPE_NORMAL.
        if (position == 0) {
            return TYPE_TITLE;
        } else if (position == 1) {
            return TYPE_CONTENT;
        } else if (position == size - 1) {
            return TYPE_EMPTY;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                bindTitleHolder(holder);
                break;
            case TYPE_CONTENT:
                bindContentHolder(holder);
                break;
            case TYPE_NORMAL:
                // Subtracts the two header rows to get the list index; every entry must be a
                // ShenLunHFJGItem or the cast throws.
                bindNormalHolder(holder, (ShenLunHFJGItem) items.get(position - 2));
                break;
            // The blank last row has nothing to bind.
            default:
                break;
        }
    }

    //绑定题目内容
    public final void bindContentHolder(RecyclerView.ViewHolder holder) {

        Context context = holder.itemView.getContext();

        RichTextImageUtils.loadImage(context, exercise.stem, ((ContentVH) holder).contentText);

        ((ContentVH) holder).contentText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Passes false, the opposite of the value selectItem posts, so tapping the stem
                // undoes the hiding that a selection triggers.
                EventBus.getDefault().post(new TitleBottomBarHideEvent(false));
            }
        });
    }

    //绑定头
    public final void bindTitleHolder(RecyclerView.ViewHolder holder) {
        ((TitleVH) holder).titleText.setText(holder.itemView.getContext().getResources().getString(R.string.exercise_shenlun_exercise_title, exercise.question_number, exercise.getTitle()));
        ((TitleVH) holder).titleText.setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));

        ((TitleVH) holder).titleText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Same event as a stem tap, so either header row sends false.
                EventBus.getDefault().post(new TitleBottomBarHideEvent(false));
            }
        });
    }

    //绑定正常内容
    public final void bindNormalHolder(RecyclerView.ViewHolder holder, ShenLunHFJGItem item) {
        //设置背景
        ((NormalVH) holder).rootLayout.setBackgroundResource(item.selected ? R.drawable.shape_bg_hfjg_selected : R.drawable.shape_bg_hfjg_unselected);

        ((NormalVH) holder).contentText.setText(item.content);

        //设置分数
        ((NormalVH) holder).flagText.setText(item.score_section_name);
        ((NormalVH) holder).flagText.setBackgroundResource(R.drawable.shape_bg_hfjg_flag);
        ((NormalVH) holder).flagText.setVisibility(TextUtils.isEmpty(item.score_section_name) ? View.GONE : View.VISIBLE);

        //整体点击
        ((NormalVH) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The item is captured at bind time; because selectItem redraws every row, each
                // visible row is rebound with a fresh listener for its current item.
                selectItem(item);//选中当前的项
            }
        });
    }

    //选中当前的
    public final void selectItem(ShenLunHFJGItem item) {
        //清空其他的
        for (BaseBean baseBean : items) {
            ((ShenLunHFJGItem) baseBean).selected = false;
        }
        //选中当前
        item.selected = true;
        //通知刷新
        notifyDataSetChanged();
        // Posts only after the flags are reset and the redraw is requested; the second event
        // carries this page's index and the chosen item's score_section_id.
        EventBus.getDefault().post(new TitleBottomBarHideEvent(true));
        EventBus.getDefault().post(new HFJGFlagSelectedEvent(pageIndex, item.score_section_id));
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each type code gets its own layout and holder class; the casts in the bind methods rely
        // on this pairing.
        switch (viewType) {
            case TYPE_TITLE:
                return new TitleVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_hfjg_title, null));
            case TYPE_CONTENT:
                return new ContentVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_hfjg_content, null));
            case TYPE_NORMAL:
                return new NormalVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_hfjg_normal, null));
            case TYPE_EMPTY:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_empty_holder, null));
            default:
                break;
        }
        // Reached only for a code outside the four above, which getItemViewType never returns.
        return null;
    }

    //头
    public static class TitleVH extends RecyclerView.ViewHolder {

        public TextView titleText;

        public TitleVH(@NonNull View itemView) {
            super(itemView);
            this.titleText = itemView.findViewById(R.id.title);
        }
    }

    //题目内容
    public static class ContentVH extends RecyclerView.ViewHolder {
        public TextView contentText;

        public ContentVH(@NonNull View itemView) {
            super(itemView);
            this.contentText = itemView.findViewById(R.id.content);
        }
    }

    //正常展示
    public static class NormalVH extends RecyclerView.ViewHolder {

        /**
         * rootLayout shows the selected or unselected background and takes the tap that selects
         * the item; flagText shows score_section_name and is hidden when that is null or empty.
         */
        public RelativeLayout rootLayout;
        public TextView contentText;
        public TextView flagText;

        public NormalVH(@NonNull View itemView) {
            super(itemView);
            this.rootLayout = itemView.findViewById(R.id.root);
            this.contentText = itemView.findViewById(R.id.text);
            this.flagText = itemView.findViewById(R.id.flag);
        }
    }

    //尾巴空的
    public static class EmptyHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the blank last row; it has no fields because nothing is bound into it.
         */
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
