/*
 * Draws a yellow-themed segmented title bar of left, optional middle and right tabs, inflated from
 * title_head_yellow_bar_layout and reading the same HeadSwitchTitle styleable attributes. Tab
 * clicks, the select methods and page changes on a bound ViewPager all go through highlightTab,
 * which resets every tab to the yellow unselected look and marks one. Tabs map to pages as left 0,
 * middle 1, and right 2 when middleVisible is true, otherwise 1. Clicks and select calls move the
 * pager and notify OnTitleSwitchListener; swipes only move the highlight and notify
 * OnPageSelectedListener.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalrotia.tikulib.R;

/**
 * 标题双栏滑动选择 黄色
 */

public class HeadSwitchYellowTitle extends LinearLayout implements View.OnClickListener {

    /**
     * Overwritten by initAttributes when attributes exist; TypedArray.getString yields null for
     * any attribute left out of the XML.
     */
    public String leftText = "";
    public String middleText = "";
    public String rightText = "";


    /**
     * Only records the flag; the middle view's visibility is not touched, yet the flag decides the
     * right tab's page index.
     */
    public void setMiddleVisible(boolean middleVisible) {
        this.middleVisible = middleVisible;
    }

    /**
     * Consulted by selectRight and the bound page listener: right tab is page 2 with the middle
     * shown, page 1 without it.
     */
    public boolean middleVisible = false;
    public TextView leftTextView;
    public TextView middleTextView;
    public TextView rightTextView;

    /**
     * Null until bindViewPager is called; the select methods skip paging while it is null.
     */
    public ViewPager viewPager;


    public HeadSwitchYellowTitle(Context context) {
        this(context, null);
    }

    public HeadSwitchYellowTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadSwitchYellowTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views must exist before initAttributes sets their text and visibility, so this order
        // matters.
        initViews(context);
        initAttributes(context, attrs);
    }

    /**
     * Returns immediately without an AttributeSet, keeping the default texts and leaving the
     * middle view's visibility as the layout sets it.
     */
    public final void initAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet == null) {
            return;
        }
        // Reuses the HeadSwitchTitle styleable, so the same XML attributes configure both bars.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.HeadSwitchTitle);
        // Exceptions while reading are printed and swallowed; recycle still runs afterwards.
        try {
            middleVisible = typedArray.getBoolean(R.styleable.HeadSwitchTitle_middle_visible, false);
            leftText = typedArray.getString(R.styleable.HeadSwitchTitle_left_text);
            middleText = typedArray.getString(R.styleable.HeadSwitchTitle_middle_text);
            rightText = typedArray.getString(R.styleable.HeadSwitchTitle_right_text);
            if (middleVisible) {
                middleTextView.setVisibility(VISIBLE);
            } else {
                middleTextView.setVisibility(GONE);
            }
            leftTextView.setText(leftText);
            middleTextView.setText(middleText);
            rightTextView.setText(rightText);

        } catch (Exception e) {
            e.printStackTrace();
        }
        typedArray.recycle();
    }

    public final void initViews(Context context) {
        // Inflating into this attaches the yellow layout's children to this LinearLayout so the id
        // lookups below can succeed.
        LayoutInflater.from(context).inflate(R.layout.title_head_yellow_bar_layout, this);
        leftTextView = findViewById(R.id.swithhead_btn_left);
        middleTextView = findViewById(R.id.swithhead_btn_middle);
        rightTextView = findViewById(R.id.swithhead_btn_right);
        leftTextView.setOnClickListener(this);
        middleTextView.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Routes by view id; only the three tabs have this listener, so any other id does nothing.
        int viewId = v.getId();
        if (viewId == R.id.swithhead_btn_left) {
            selectLeft();
        } else if (viewId == R.id.swithhead_btn_middle) {
            selectMiddle();
        } else if (viewId == R.id.swithhead_btn_right) {
            selectRight();
        }
    }

    /**
     * Highlight, then page, then listener. With a bound pager and a real page change,
     * setCurrentItem also triggers the bound page listener, so one click can reach both
     * OnTitleSwitchListener and OnPageSelectedListener.
     */
    public void selectLeft() {
        highlightTab(leftTextView);
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
        if (viewClickListener != null) {
            viewClickListener.onLeftSelected();
        }
    }

    public void selectMiddle() {
        highlightTab(middleTextView);
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
        if (viewClickListener != null) {
            viewClickListener.onMiddleSelected();
        }
    }

    /**
     * Example: with middleVisible false the pager has two pages, so the right tab selects page 1
     * instead of 2.
     */
    public void selectRight() {
        highlightTab(rightTextView);
        if (viewPager != null) {
            if (middleVisible) {
                viewPager.setCurrentItem(2);
            } else {
                viewPager.setCurrentItem(1);
            }
        }
        if (viewClickListener != null) {
            viewClickListener.onRightSelected();
        }
    }

    /**
     * 切换选中的条目 主要作用是替换背景 和字体颜色
     */
    public void highlightTab(TextView selectedView) {
        // Resets all tabs to the unselected yellow background and text color before marking one,
        // so exactly one tab looks selected; null leaves none selected.
        leftTextView.setBackgroundResource(R.drawable.headswith_left_bak_yellow);
        middleTextView.setBackgroundResource(R.drawable.headswitch_middle_bak_yellow);
        rightTextView.setBackgroundResource(R.drawable.head_swith_right_yellow);

        leftTextView.setTextColor(getResources().getColor(R.color.cf5a623));
        middleTextView.setTextColor(getResources().getColor(R.color.cf5a623));
        rightTextView.setTextColor(getResources().getColor(R.color.cf5a623));

        // A view other than the three tabs keeps the unselected background but its text still
        // turns white.
        if (selectedView != null) {

            if (selectedView == leftTextView) {
                selectedView.setBackgroundResource(R.drawable.headswith_left_bak_yellow_pressed);
            } else if (selectedView == middleTextView) {
                selectedView.setBackgroundResource(R.drawable.headswitch_middle_bak_yellow_pressed);
            } else if (selectedView == rightTextView) {
                selectedView.setBackgroundResource(R.drawable.head_swith_right_yellow_pressed);
            }
            selectedView.setTextColor(getResources().getColor(R.color.common_white));
        }
    }

    /**
     * GONE removes the bar from layout entirely instead of leaving blank space.
     */
    public void setTitleVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 双向绑定
     */
    public void bindViewPager(ViewPager viewPager, OnPageSelectedListener listener) {
        // Stores the pager for tab clicks and adds a page listener for swipes, so the two stay in
        // step both ways.
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps a page back to a tab. Example: middle hidden and position 1 gives the right
                // tab; positions above 2 keep the current highlight.
                switch (position) {
                    case 0:
                        highlightTab(leftTextView);
                        break;
                    case 1:
                        if (middleVisible) {
                            highlightTab(middleTextView);
                        } else {
                            highlightTab(rightTextView);
                        }
                        break;
                    case 2:
                        highlightTab(rightTextView);
                        break;
                    default:
                        break;
                }
                // The listener hears every position, including ones the switch ignores.
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Replaces any previous listener; null turns the click callbacks off.
     */
    public void setOnViewClick(OnTitleSwitchListener lister) {
        viewClickListener = lister;
    }

    public OnTitleSwitchListener viewClickListener;

    /**
     * Called only for clicks and select calls, not for swipes on the bound pager.
     */
    public interface OnTitleSwitchListener {
        void onLeftSelected();

        void onMiddleSelected();

        void onRightSelected();
    }

    /**
     * Receives the pager position as is, not a tab index.
     */
    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    /*
     * 左侧文字
     * */
    public void setGreen_left_text(int id) {
        // Uses getText so styled string resources keep their spans; an unknown id makes Resources
        // throw NotFoundException.
        this.leftTextView.setText(getResources().getText(id));
    }

    /*
     * 中间文字
     * */
    public void setGreen_middle_text(int id) {
        this.middleTextView.setText(getResources().getText(id));
    }

    /*
     * 右侧文字
     * */
    public void setGreen_right_text(int id) {
        this.rightTextView.setText(getResources().getText(id));
    }
}
