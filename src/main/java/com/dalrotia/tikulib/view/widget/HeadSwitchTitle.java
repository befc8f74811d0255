/*
 * Draws a segmented title bar of left, optional middle and right tabs, inflated from
 * title_head_bar_layout and styled through the HeadSwitchTitle attributes. A tab click, a direct
 * selectLeft/selectMiddle/selectRight call, or a page change on a bound ViewPager all end in
 * highlightTab, which keeps exactly one tab marked. Tabs map to pager pages as left 0, middle 1,
 * and right 2 when middleVisible is true, otherwise 1. Clicks and select calls drive the pager and
 * OnTitleSwitchListener, while swipes drive only the highlight and OnPageSelectedListener.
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
 * 标题双栏滑动选择 绿色
 */

public class HeadSwitchTitle extends LinearLayout implements View.OnClickListener {

    /**
     * Replaced by initAttributes when attributes are given; TypedArray.getString returns null for
     * an attribute the XML leaves out.
     */
    public String leftText = "";
    public String middleText = "";
    public String rightText = "";


    /**
     * Stores the flag only and leaves the middle view's visibility as it is; the flag still
     * changes which page selectRight and the page listener use for the right tab.
     */
    public void setMiddleVisible(boolean middleVisible) {
        this.middleVisible = middleVisible;
    }

    /**
     * Read by selectRight and by the bound page listener to map the right tab to page 2 (middle
     * shown) or page 1 (middle hidden).
     */
    public boolean middleVisible = false;
    public TextView leftTextView;
    public TextView middleTextView;
    public TextView rightTextView;

    /**
     * Stays null until bindViewPager; while null, the select methods only change the highlight and
     * notify the listener.
     */
    public ViewPager viewPager;


    public HeadSwitchTitle(Context context) {
        this(context, null);
    }

    public HeadSwitchTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadSwitchTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews must run before initAttributes, because initAttributes writes visibility and
        // text into the views that initViews looks up.
        initViews(context);
        initAttributes(context, attrs);
    }

    /**
     * Without an AttributeSet (code-only construction) this returns at once, so the texts keep
     * their defaults and the middle view keeps whatever visibility the layout gives it.
     */
    public final void initAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.HeadSwitchTitle);
        // An exception while reading is printed and swallowed, and the array is still recycled
        // below.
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
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, so findViewById can then find the three tabs.
        LayoutInflater.from(context).inflate(R.layout.title_head_bar_layout, this);
        leftTextView = findViewById(R.id.swithhead_btn_left);
        middleTextView = findViewById(R.id.swithhead_btn_middle);
        rightTextView = findViewById(R.id.swithhead_btn_right);
        leftTextView.setOnClickListener(this);
        middleTextView.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; only the three tabs register this listener, so any other id is
        // ignored.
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
     * Order is highlight, then page, then listener. If a pager is bound and the page actually
     * changes, setCurrentItem also fires the bound page listener, which highlights the same tab
     * again and calls OnPageSelectedListener. One click can therefore reach both listeners.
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
     * Page index depends on middleVisible: with the middle tab shown the right tab is page 2; with
     * it hidden the pager holds only two pages, so the right tab is page 1.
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
        // All three tabs are reset to the unselected background and color first, so the tab chosen
        // before this call loses its highlight; passing null leaves every tab unselected.
        leftTextView.setBackgroundResource(R.drawable.headswith_left_bak_white);
        middleTextView.setBackgroundResource(R.drawable.headswitch_middle_bak_white);
        rightTextView.setBackgroundResource(R.drawable.head_swith_right_white);

        leftTextView.setTextColor(getResources().getColor(R.color.tikusdk_color_main));
        middleTextView.setTextColor(getResources().getColor(R.color.tikusdk_color_main));
        rightTextView.setTextColor(getResources().getColor(R.color.tikusdk_color_main));

        // A view that is not one of the three tabs gets no pressed background but still has its
        // text turned white.
        if (selectedView != null) {

            if (selectedView == leftTextView) {
                selectedView.setBackgroundResource(R.drawable.headswith_left_bak_white_pressed);
            } else if (selectedView == middleTextView) {
                selectedView.setBackgroundResource(R.drawable.headswitch_middle_bak_white_pressed);
            } else if (selectedView == rightTextView) {
                selectedView.setBackgroundResource(R.drawable.head_swith_right_white_pressed);
            }
            selectedView.setTextColor(getResources().getColor(R.color.common_white));
        }
    }

    /**
     * GONE rather than INVISIBLE, so the bar also gives up its layout space.
     */
    public void setTitleVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 双向绑定
     */
    public void bindViewPager(ViewPager viewPager, OnPageSelectedListener listener) {
        // The stored pager lets tab clicks move pages, and the listener added below lets swipes
        // move the highlight, which makes the binding two-way.
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps a page to a tab, the reverse of the select methods. Example: with the
                // middle tab hidden, position 1 highlights the right tab; positions above 2 leave
                // the highlight unchanged.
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
                // Called for every page position, including those the switch above ignores.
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
     * Replaces any earlier listener; passing null stops the click callbacks.
     */
    public void setOnViewClick(OnTitleSwitchListener lister) {
        viewClickListener = lister;
    }

    public OnTitleSwitchListener viewClickListener;

    /**
     * Fired only by tab clicks and the select methods, never by a swipe on the bound pager.
     */
    public interface OnTitleSwitchListener {
        void onLeftSelected();

        void onMiddleSelected();

        void onRightSelected();
    }

    /**
     * Receives the raw pager position, not a tab index, so with the middle tab hidden a right-tab
     * page arrives as 1.
     */
    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }


    /*
     * 左侧文字
     * */
    public void setGreen_left_text(int id) {
        // getText keeps any styling in the string resource; an unknown id makes Resources throw
        // NotFoundException.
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
