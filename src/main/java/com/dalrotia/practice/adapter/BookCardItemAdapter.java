/*
 * Shows the answer card's category tabs as single-select text labels, where an isSelect value of 1
 * marks the chosen tab. Tapping a tab clears every flag, marks that tab, rebinds all rows and then
 * reports the position to the registered OnTabClickListener; ViewHolder.clickNumberView runs the
 * same path by performing a click on the label.
 */
package com.dalrotia.practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.BookCardTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 习题模块答题卡类型adapter
 */
public class BookCardItemAdapter extends RecyclerView.Adapter<BookCardItemAdapter.ViewHolder>{

    public Context context;
    public List<BookCardTabBean> tabs = new ArrayList<>();

    public BookCardItemAdapter (Context context,List<BookCardTabBean> tabs){
        this.tabs = tabs;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_answer_card_number_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.numberView.setText(tabs.get(position).tab);
        // Any value other than 1 is drawn as unselected, so a list with no 1 shows no highlighted
        // tab.
        if(tabs.get(position).isSelect == 1 ){
            holder.numberView.setBackgroundResource(R.drawable.shape_answer_sheet_tab);//选中背景
            holder.numberView.setTextColor(context.getResources().getColor(R.color.exercise_white));//选中字体颜色
        }else{
            holder.numberView.setBackgroundResource(R.drawable.shape_bg_trans);
            holder.numberView.setTextColor(context.getResources().getColor(R.color.exercise_c7d829b));
        }
        holder.numberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all flags first keeps exactly one tab selected. For example, tapping
                // tab 2 while tab 0 is selected sets tab 0 to 0 and tab 2 to 1 before the redraw.
                for(int i =0 ; i < tabs.size(); i ++){
                    tabs.get(i).isSelect = 0;
                }
                tabs.get(position).isSelect = 1;
                notifyDataSetChanged();
                // The listener is called without a null check, so setOnItemClickListener must run
                // before any tab can be tapped.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * Replaces the list reference and redraws every tab; the new list must be non-null because
     * getItemCount reads its size.
     */
    public  void setTabs(List<BookCardTabBean> mTabs){
        tabs = mTabs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.tab_number_answer);
        }

        public void clickNumberView() {
            numberView.performClick();
        }
    }

    /**
     * 定义item的click点击事件接口
     */
    public interface OnTabClickListener{
        void onItemClick(View view, int position);
    }
    public OnTabClickListener onItemClickListener;

    /**
     * 设置点击监听器
     */
    public void setOnItemClickListener(OnTabClickListener onTabClickListener){
        onItemClickListener = onTabClickListener;
    }

}
