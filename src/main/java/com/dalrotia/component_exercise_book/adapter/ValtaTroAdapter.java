/*
 * Feeds a RecyclerView with exercise-book rows. Each ValtaTroBean in the adapter's list is bound
 * into an ExerciseHolder, which inflates one row layout and caches its child views. Binding fills
 * the titles, description and difficulty text, and picks a badge image by wrapping the bean's
 * cover color into the icon table. It also switches the status and correct-rate lines on whether
 * the bean has a record. Taps on a row are passed to the listener set through
 * setOnExerciseBooksItemClickListener, which is read at tap time, so it may be set after rows are
 * bound.
 */
package com.dalrotia.component_exercise_book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.component_exercise_book.bean.ValtaTroBean;
import com.pelvavex.component_exercise_book.R;

import java.util.ArrayList;

import valtatro.ValtaTroListener;

public class ValtaTroAdapter extends RecyclerView.Adapter<ValtaTroAdapter.ExerciseHolder> {
    public ArrayList<ValtaTroBean> data;
    public ValtaTroListener itemClickListener;
    /**
     * Twelve badge images indexed by the bean's cover color modulo the array length, so colors
     * past 11 wrap around.
     */
    public int[] badgeIcons = new int[]{
            R.mipmap.exercise_book_num0,
            R.mipmap.exercise_book_num1,
            R.mipmap.exercise_book_num2,
            R.mipmap.exercise_book_num3,
            R.mipmap.exercise_book_num4,
            R.mipmap.exercise_book_num5,
            R.mipmap.exercise_book_num6,
            R.mipmap.exercise_book_num7,
            R.mipmap.exercise_book_num8,
            R.mipmap.exercise_book_num9,
            R.mipmap.exercise_book_num10,
            R.mipmap.exercise_book_num11
    };
    public Context context;

    /**
     * Keeps the given list itself rather than a copy, so later addData calls also append to the
     * caller's list.
     */
    public ValtaTroAdapter(Context context, ArrayList<ValtaTroBean> exerciseBooksBeans) {
        this.context = context;
        this.data = exerciseBooksBeans;
    }

    @NonNull
    @Override
    public ExerciseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_exercise_books_item, parent, false);
        return new ExerciseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseHolder holder, int position) {
        final ValtaTroBean item = data.get(position);

        // Only the first row hides its divider, because setViewVisible treats true as hide (GONE);
        // every other row shows it.
        if (holder.getAdapterPosition() == 0) {
            holder.setViewVisible(holder.dividerLine, true);
        } else {
            holder.setViewVisible(holder.dividerLine, false);
        }

        holder.setTextIfNotEmpty(holder.titleView,item.getApp_practice_name());
        holder.setTextIfNotEmpty(holder.oneFloorTitleView,item.getTitle());

        String difficulty = item.getPractice_difficulty_correct();
        // An empty difficulty hides the view; otherwise the value is formatted through the
        // difficulty_desc string resource and the view is shown.
        if (difficulty.isEmpty()){
            holder.setViewVisible(holder.difficultyView, true);
        }else{
            holder.setViewVisible(holder.difficultyView, false);
            holder.setTextIfNotEmpty(holder.difficultyView, context.getString(R.string.difficulty_desc, difficulty));
        }

        holder.setTextIfNotEmpty(holder.descView,item.getBrief_desc());



        int colorIndex = item.getPractice_cover_color();
        // Example: cover color 14 gives 14 % 12 = 2 and selects the num2 mipmap.
        holder.setImageResource(holder.imageView, badgeIcons[colorIndex % badgeIcons.length]);

        //已完成份数,已做次数/做题份数
        if (item.getRecord_id() == 0) { // 未做题
            // No record yet: the status line shows how many people used the book, and the
            // correct-rate line is hidden.
            int usenum = item.getUse_num();
            holder.setTextIfNotEmpty(holder.doneStatusView,context.getResources().getString(R.string.main_done_people_num,usenum));
            holder.setViewVisible(holder.correctView, true);
        } else { // 做题显示当前/总数
            // With a record, the status line shows done versus total counts through
            // main_current_total.
            int doneCount = item.getDone_count();
            int totalCount = item.getTotal_count();
            holder.setTextIfNotEmpty(holder.doneStatusView, context.getString(R.string.main_current_total, doneCount, totalCount));

            // Only pattern 1 shows a correct rate; any other pattern hides that line.
            if (1 == item.getPractice_pattern()) {
                //答对次数,答对次数/总次数
                int rate = Math.round(item.getCorrect_count() * 100.f / item.getDone_count());
                // The rate is the rounded percent of correct over done, e.g. 7 correct of 9 done
                // gives 77.78, rounded to 78 and shown as 78%.
                String correctRateStr = rate + "%";
                holder.setTextIfNotEmpty(holder.correctView, context.getString(R.string.main_correct_rate, correctRateStr));
                holder.setViewVisible(holder.correctView, false);
            } else {
                holder.setViewVisible(holder.correctView, true);
            }
        }
        // A new listener is set on each bind, so a recycled holder reports the item it now shows.
        // The field is null-checked at tap time, so taps before a listener is set do nothing.
        holder.recommendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!=itemClickListener){
                    itemClickListener.onBookSelected(item);
                }
            }
        });
        //点击事件
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ExerciseHolder extends RecyclerView.ViewHolder {
        public View dividerLine;
        public TextView titleView;
        public TextView oneFloorTitleView;
        public TextView difficultyView;
        public TextView descView;
        public TextView doneStatusView;
        public TextView correctView;
        public ImageView imageView;
        public LinearLayout recommendLayout;

        public ExerciseHolder(@NonNull View itemView) {
            super(itemView);
            dividerLine = itemView.findViewById(R.id.view_divider_line);
            titleView = itemView.findViewById(R.id.tv_exercise_books_title);
            difficultyView = itemView.findViewById(R.id.tv_exercise_books_difficulty);
            descView = itemView.findViewById(R.id.tv_text_desc);
            doneStatusView = itemView.findViewById(R.id.tv_exercise_done_status);
            correctView = itemView.findViewById(R.id.tv_exercise_correct);
            oneFloorTitleView = itemView.findViewById(R.id.one_floor_title);
            imageView = itemView.findViewById(R.id.iv_main_item_onefloor_image);
            recommendLayout = itemView.findViewById(R.id.ll_recommend);
        }

        /**
         * The flag means hide: true sets GONE, which also frees the view's layout space, and false
         * sets VISIBLE.
         */
        public void setViewVisible(View view, boolean hide) {
            if (hide) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Null or empty text clears the view's current text.
         */
        public void setTextIfNotEmpty(TextView textView, String text){
            if (null != textView){
                textView.setText(null != text && !text.isEmpty() ? text : "");
            }
        }

        /**
         * A null view is skipped, so a layout without the image id does not stop binding.
         */
        public void setImageResource(ImageView imageView, int resId) {
            if (null == imageView){
                return;
            }
            imageView.setImageResource(resId);
        }
    }

    /**
     * Appends into the current list, which may be the caller's own list; notifying the
     * RecyclerView is left to the caller.
     */
    public void addData(ArrayList<ValtaTroBean> more) {
        this.data.addAll(more);
    }

    /**
     * Swaps the list reference without copying it; getItemCount then reports the new list's size.
     */
    public void setData(ArrayList<ValtaTroBean> exerciseBooksBeans) {
        this.data = exerciseBooksBeans;
    }

    public void setOnExerciseBooksItemClickListener(ValtaTroListener listener) {
        itemClickListener = listener;
    }
}
