package com.dalrotia.tikulib.view.widget.droptablayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.mainpagelist.PracticeShelfLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip over a ViewPager, one tab per shelf level. A tab's name pages to it; a level with
 * children also shows a drop arrow that reports a drop click, so the caller can open the
 * second-level list.
 */
public class SlidingTabLayoutWithDrop extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, boolean isDrop);
    }

    private final LinearLayout tabsContainer;
    private final List<TextView> titles = new ArrayList<>();
    private List<PracticeShelfLevel> levels = new ArrayList<>();
    private OnItemClickListener listener;

    public SlidingTabLayoutWithDrop(Context context) {
        this(context, null);
    }

    public SlidingTabLayoutWithDrop(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setViewPager(final ViewPager viewPager, List<PracticeShelfLevel> levels) {
        this.levels = levels == null ? new ArrayList<PracticeShelfLevel>() : levels;
        tabsContainer.removeAllViews();
        titles.clear();
        for (int i = 0; i < this.levels.size(); i++) {
            final int position = i;
            PracticeShelfLevel level = this.levels.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER_VERTICAL);
            TextView title = new TextView(getContext());
            title.setText(level.getName());
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                    if (listener != null) {
                        listener.onItemClick(v, position, false);
                    }
                }
            });
            tab.addView(title);
            if (level.getChildren() != null && !level.getChildren().isEmpty()) {
                ImageView drop = new ImageView(getContext());
                drop.setImageResource(R.drawable.tab_drop_arrow);
                drop.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                        if (listener != null) {
                            listener.onItemClick(v, position, true);
                        }
                    }
                });
                tab.addView(drop);
            }
            titles.add(title);
            tabsContainer.addView(tab);
        }
    }

    /**
     * Shows title on the tab at position; an empty title shows the level's own name again.
     */
    public void setTabTitle(String title, int position) {
        if (position < 0 || position >= titles.size()) {
            return;
        }
        titles.get(position).setText(TextUtils.isEmpty(title) ? levels.get(position).getName() : title);
    }

    public void updateTabTitle(String title, int position) {
        setTabTitle(title, position);
    }
}
