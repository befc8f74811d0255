/*
 * Shows one tappable chip per ScoreSection, sized so that four chips plus 60 dp fill the screen
 * width. The chip's activated state mirrors the section's selected flag. A tap clears every
 * section's flag, selects the tapped one, redraws the list and then tells the optional listener.
 * The section objects are shared with the caller, which sees the flags change.
 */
package com.dalrotia.practice.adapter.shenlun;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.shenlun.mock.ScoreSection;

import app.util.ScreenUtil;

import java.util.ArrayList;

public class HFJGFlagsAdapter extends RecyclerView.Adapter {

    /**
     * Set through seOnItemClickListener and called after the tapped section is marked selected and
     * the list is redrawn.
     */
    public interface OnFlagSelectedListener {
        void onFlagSelected(ScoreSection scoreSection);
    }

    public ArrayList<ScoreSection> scoreSections = new ArrayList<>();

    public HFJGFlagsAdapter(ArrayList<ScoreSection> scoreSections) {
        this.scoreSections = scoreSections;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ScoreSection scoreSection = scoreSections.get(position);

        //设置对应的分数
        ((FlagVH) holder).flagText.setText(scoreSection.getScore_section_name());
        //左侧图标
        ((FlagVH) holder).flagText.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.getContext().getResources().getDrawable(R.drawable.selector_shenlun_hfjg_flag_icon), null, null, null);
        //设置状态
        ((FlagVH) holder).flagText.setActivated(scoreSection.isSelected());

        //点击逻辑
        ((FlagVH) holder).flagText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                //先全部不选中
                for (ScoreSection section : scoreSections) {
                    section.setSelected(false);
                }
                //再选中当前的
                scoreSection.setSelected(true);//当前的item被选中
                notifyDataSetChanged();
                // The listener is optional; without one the selection still changes on screen.
                if (listener != null) {
                    //通知发生变化
                    listener.onFlagSelected(scoreSection);
                }
            }
        });
    }

    public static class FlagVH extends RecyclerView.ViewHolder {

        public TextView flagText;

        public FlagVH(@NonNull View itemView) {
            super(itemView);
            this.flagText = itemView.findViewById(R.id.flag);
        }
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //调整view的宽度
        View childs = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_hfjg_flag, parent, false);

        ViewGroup.LayoutParams layoutParams = childs.getLayoutParams();
        // Integer division: on a 1080 px screen where 60 dp is 180 px, each chip is (1080 - 180) /
        // 4 = 225 px wide.
        layoutParams.width = (ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(60.0F)) / 4;
        childs.setLayoutParams(layoutParams);

        return new FlagVH(childs);
    }

    @Override
    public int getItemCount() {
        return scoreSections.size();
    }

    /**
     * Swaps the list without notifying; callers must call notifyDataSetChanged for the new
     * sections to show.
     */
    public void setScoreSections(ArrayList<ScoreSection> scoreSections) {
        this.scoreSections = scoreSections;
    }

    //设置监听器
    public OnFlagSelectedListener listener;

    public void seOnItemClickListener(OnFlagSelectedListener listener) {
        this.listener = listener;
    }
}
