/*
 * Horizontally scrolling tab bar for a filter menu. setTitles builds one tab per FilterDataSource
 * entry inside the inflated layout. Each tab is a RelativeLayout whose id is its index and whose
 * first child is the title TextView, and it carries a right-hand level drawable when its entry has
 * data. A tab click runs selectTab, which changes drawable levels, reports to the
 * OnTabSelectedListener and moves currentIndex and lastIndex, and then scrollToTab. Tab bounds are
 * rebuilt into positions on every layout and shared with the LinePagerIndicator, which draws the
 * bar under currentIndex.
 */
package com.dalrotia.filter_lib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrotia.filter_lib.DropDownMenu;
import com.dalrotia.filter_lib.R;
import com.ui.libui.pageindicator.commonnavigator.model.PositionData;

import app.filter.FilterDataSource;
import app.util2.CommonUtils;
import app.util2.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 省略标题栏 固定的标题栏
 */
public class HorizontalTabIndicator extends FrameLayout {


    public Context mContext;
    public HorizontalScrollView scrollView;
    public LinearLayout titleContainer;
    public LinearLayout indicatorContainer;
    public LinePagerIndicator indicator;
    /**
     * currentIndex is the tab clicked most recently. lastIndex is the tab whose highlight is
     * active; it moves only when selectTab reaches its end, so repeated clicks on a drawable tab
     * leave it unchanged.
     */
    public int currentIndex;
    public int lastIndex;

    public OnTabSelectedListener onItemClickListener;
    public int tabCount;
    public int normalColor = 0xff7d829b;
    public int selectedColor = 0xff2a2e3d;
    /**
     * Applied in dp units, through COMPLEX_UNIT_DIP in createTabView.
     */
    public int tabTextSize = 17;
    /**
     * setPositions hands this same list to the indicator, and updateIndicatorPositions clears and
     * refills it in place, so the indicator always reads the current bounds.
     */
    public List<PositionData> positions = new ArrayList<>();
    /**
     * Fraction of the scroll view width at which the target tab centre is placed; 0.5 centres it.
     */
    public float scrollRatio = .5f;
    public boolean autoScroll = true;

    public final String TAG = DropDownMenu.class.getSimpleName();
    /**
     * Holds 3 (dp) until init converts it to pixels once.
     */
    public int drawablePadding = 3;

    public HorizontalTabIndicator(Context context) {
        this(context, null);
    }


    public HorizontalTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public HorizontalTabIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 设置 选中状态
     */
    private void setTvDrawableState(TextView tv) {
        // Marks a tab as selected: selected colour, bold text and level 1 on the right drawable.
        // Levels 0, 1 and 2 are the only drawable states this class uses.
        tv.setTextColor(selectedColor);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (tv.getCompoundDrawables()[2] != null) {
            tv.getCompoundDrawables()[2].setLevel(1);
        }
    }

    /**
     * The container id is set to the tab index so the click handler can recover the index with
     * v.getId(). hasChild decides whether the level drawable is attached, and that drawable is
     * what selectTab later uses to tell filter tabs from plain tabs.
     */
    public final View createTabView(String title, int position, boolean hasChild, FilterDataSource dataSource) {

        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        tv.setText(title);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tabTextSize);
        tv.setTextColor(normalColor);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);

        int padding = ScreenUtils2.dp2px(18);
        tv.setPadding(padding, 0, padding, 0);
        if (hasChild) {
            Drawable draw = getResources().getDrawable(R.drawable.level_filter);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, draw, null);
            tv.setCompoundDrawablePadding(drawablePadding);          // 图标与文字的间距
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        RelativeLayout container = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.addView(tv, params);
        container.setId(position);
        FrameLayout.LayoutParams tabParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tabParams.gravity = Gravity.CENTER;
        container.setLayoutParams(tabParams);


        // A click first updates selection state and then scrolls, so scrollToTab sees the new
        // index.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(v.getId(), dataSource);
                scrollToTab(v.getId());
            }
        });

        return container;
    }


    /**
     * Horizontal start of the text, centred on half the TextView width and moved 10 px left when a
     * drawable is present. Example: left 100, width 120, text width 60 and a drawable give 90 + 60
     * - 30 = 120.
     */
    public int getContentLeft(PositionData position, TextView textView) {

        Rect rect = new Rect();
        textView.getPaint().getTextBounds(textView.getText().toString(), 0,
                textView.getText().length(), rect);
        int contentWidth = rect.width();
        Drawable drawable = textView.getCompoundDrawables()[2];
        int mLeft = position.left;
        if (drawable != null) {
            mLeft = mLeft - 10;
        }
        return mLeft + (textView.getWidth() / 2)
                - (contentWidth / 2);
    }

    /**
     * Same as getContentLeft but adds half the text width. The example values give 90 + 60 + 30 =
     * 180.
     */
    public int getContentRight(PositionData position, TextView textView) {

        Rect rect = new Rect();
        textView.getPaint().getTextBounds(textView.getText().toString(), 0,
                textView.getText().length(), rect);
        int contentWidth = rect.width();
        Drawable drawable = textView.getCompoundDrawables()[2];
        int mLeft = position.left;
        if (drawable != null) {
            mLeft = mLeft - 10;
        }
        return mLeft + (textView.getWidth() / 2)
                + (contentWidth / 2);
    }


    /**
     * Centres the font height (bottom minus top) inside the TextView's own height. For example,
     * height 48 and text height 20 give a top of 14 and a bottom of 34. The result is relative to
     * the TextView, not to the bar.
     */
    public int getContentTop(TextView textView) {
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        //文字高度
        float textHeight = fm.bottom - fm.top;
        return (int) (textView.getHeight() / 2 - textHeight / 2);
    }

    public int getContentBottom(TextView textView) {
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        //文字高度
        float textHeight = fm.bottom - fm.top;
        return (int) (textView.getHeight() / 2 + textHeight / 2);
    }


    /**
     * 高亮第一个标题栏
     */
    public void highlightFirstTab() {
        // The first tab starts with level 2 on its drawable, matching the level resetTab gives the
        // current tab.
        TextView tv = getTabView(0);
        tv.setTextColor(selectedColor);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (tv.getCompoundDrawables()[2] != null)
            tv.getCompoundDrawables()[2].setLevel(2);
    }


    /**
     * Walks from this view's first child to the tab row: child 1 when that is a ViewGroup,
     * otherwise child 0. It then returns the first child of the tab at position. For an index with
     * no tab, getChildAt returns null, and a new detached TextView is returned so callers never
     * get null.
     */
    public TextView getTabView(int position) {
        if (((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1) instanceof ViewGroup) {
            TextView ivTitle;
            if (((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(position)) != null)
                ivTitle = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(position)).getChildAt(0);
            else
                ivTitle = new TextView(getContext());
            return ivTitle;
        } else {
            TextView ivTitle;
            if (((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(position)) != null)
                ivTitle = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(position)).getChildAt(0);
            else
                ivTitle = new TextView(getContext());
            return ivTitle;
        }

    }

    public void resetCurrentTab() {
        resetTab(currentIndex, false);
    }

    /**
     * 刷新 tab 的图标状态
     *
     * @param reset    是否把文字重置为默认色值
     */
    public void resetTab(int position, boolean reset) {
        // With reset, the text returns to the normal colour and weight. The drawable goes to level
        // 2 only for currentIndex and to level 0 otherwise. In selectTab, currentIndex is already
        // the new tab, so the old tab drops to 0.
        TextView tv = getTabView(position);
        if (reset) {
            tv.setTextColor(normalColor);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (tv.getCompoundDrawables()[2] != null) {
            if (position == currentIndex) {
                tv.getCompoundDrawables()[2].setLevel(2);
            } else {
                tv.getCompoundDrawables()[2].setLevel(0);
            }
        }
    }


    //设置tab title，侧重展示titles的list
    public void setTitles(FilterDataSource dataSource) {

        // A null source leaves the existing tabs untouched.
        if (dataSource == null)
            return;

        //更新状态
        currentIndex = 0;
        lastIndex = 0;

        if (titleContainer.getChildCount() != 0) {
            titleContainer.removeAllViews();
        }
        if (indicatorContainer.getChildCount() != 0) {
            indicatorContainer.removeAllViews();
        }

        scrollView.setHorizontalScrollBarEnabled(false);
        // tabCount must be set before updateIndicatorPositions runs, because that loop iterates
        // over it.
        tabCount = dataSource.getCount();     //init tabCount first
        for (int i = 0; i < tabCount; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

            // A tab gets the drop-down drawable only when its data list is not empty.
            View tabView = createTabView(dataSource.getTitle(i), i, CommonUtils.isListNotEmpty(dataSource.getData(i)), dataSource);
            titleContainer.addView(tabView, params);
        }

        FrameLayout.LayoutParams ip = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        indicator = dataSource.createIndicator(getContext());
        indicatorContainer.addView(indicator, ip);
        // Adding the indicator to the LinearLayout container turns the FrameLayout params into
        // LinearLayout.LayoutParams, which is why this cast holds. The indicator then gets a 9 dp
        // bottom margin.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicator.getLayoutParams();
        layoutParams.bottomMargin = ScreenUtils2.dp2px(9);
        indicator.setLayoutParams(layoutParams);

        // The new tabs have not been laid out yet, so these bounds can still be zero. onLayout
        // recomputes them and pushes them to the indicator again.
        updateIndicatorPositions();
        if (indicator != null) {
            indicator.setPositions(positions);
        }

        //默认 第一个 高亮
        highlightFirstTab();
    }


    /**
     * Inflating with this as the root and attached returns this view itself, so the lookups below
     * search the inflated layout. setTitles relies on the three views found here.
     */
    public final void init(Context context) {
        removeAllViews();
        mContext = context;

        setBackgroundColor(Color.WHITE);
        setWillNotDraw(false);//使ViewGroup 的 onDraw() 被调用

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_fixed_tab, this);


        scrollView = view.findViewById(R.id.scroll_view);
        titleContainer = view.findViewById(R.id.ll_title_container);
        indicatorContainer = view.findViewById(R.id.ll_indicator_container);

        this.drawablePadding = ScreenUtils2.dp2px(drawablePadding);
    }




    /**
     * 点击tab
     */
    public void selectTab(final int position, FilterDataSource dataSource) {
        // level holds the drawable level from before this click and decides the boolean passed to
        // the listener: true only when it was 1.
        final TextView tv = getTabView(position);

        Drawable draw = tv.getCompoundDrawables()[2];
        int level = 0;
        if (draw != null)
            level = draw.getLevel();
        currentIndex = position;

        if (onItemClickListener != null) {
            if (draw != null) {                  // 有下钻

                // A repeat click on a drawable tab flips the level between 2 and 1 and returns
                // early, leaving lastIndex and the other tabs unchanged. Example: at level 2 the
                // listener gets false and the level becomes 1; the next click gets true and the
                // level becomes 2.
                if (lastIndex == position) {      //再次点击同一个title
                    if (draw.getLevel() == 2) {
                        draw.setLevel(1);
                    } else if (draw.getLevel() == 1) {       //点击后 转换图标
                        draw.setLevel(2);
                    }
                    onItemClickListener.onTabSelected(tv, position, level == 1, currentIndex, lastIndex);
                    return;
                } else {

                    // When the tab's current title is not one of its data values, the tab is
                    // marked selected after the listener runs. When the title is one of them, the
                    // listener gets false and the tab's look is left to resetTab and later
                    // updates.
                    List<String> data = dataSource.getData(position);
                    String title = tv.getText().toString().trim();
                    if (!data.contains(title)) {  //数据中不包含当前标题
                        onItemClickListener.onTabSelected(tv, position, level == 1, currentIndex, lastIndex);
                        setTvDrawableState(tv);
                    } else {
                        onItemClickListener.onTabSelected(tv, position, false, currentIndex, lastIndex);
                    }

                }
            } else {   ///没有下钻的 标题栏

                // A plain tab reports only when it differs from lastIndex. Clicking the active
                // plain tab again does nothing.
                if (position != lastIndex)  //切换 标题栏
                    onItemClickListener.onTabSelected(tv, position, false, position, lastIndex);
                else
                    return;          ///点击 不变的tab标题栏

            }
        }


        ///重置 上一个 tab状态 为暗色
        resetTab(lastIndex, true);

        lastIndex = position;

        indicatorContainer.getChildAt(position);
    }


    /**
     * 滚动到对应的tab上
     */
    public void scrollToTab(int position) {
        // Nothing happens until positions exist or when the index has no entry.
        if (scrollView == null || positions.size() <= 0)
            return;
        if (position < 0 || position >= positions.size())
            return;
        if (autoScroll) {
            // The scroll target uses the centre of the tab after position, clamped to the last
            // tab. Example: scroll width 400, ratio 0.5, next tab centre 620 give scrollX 420.
            int targetFrom = Math.min(positions.size() - 1, position);
            int targetTo = Math.min(positions.size() - 1, position + 1);
            PositionData fromPosition = positions.get(targetFrom);
            PositionData toPosition = positions.get(targetTo);
            final float currentX = fromPosition.horizontalCenter() - scrollView.getWidth() * scrollRatio;
            final float nextX = toPosition.horizontalCenter() - scrollView.getWidth() * scrollRatio;
            // Posting runs the scroll later on the UI thread, after the click handling has
            // returned.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo((int) (currentX + (nextX - currentX) * 1), 0);
                }
            });
        }
    }


    /**
     * 计算indicator的坐标
     */
    public final void updateIndicatorPositions() {
        // Builds one entry per tab index, even when a child is missing, in which case the entry
        // keeps the bounds of a new PositionData. Outer bounds come from the tab container. Text
        // bounds are computed only when the tab is a RelativeLayout whose first child is a
        // TextView; otherwise the text bounds equal the outer bounds.
        positions.clear();
        for (int i = 0; i < tabCount; i++) {
            PositionData position = new PositionData();
            View tabItem = titleContainer.getChildAt(i);
            if (tabItem != null) {
                position.left = tabItem.getLeft();
                position.top = tabItem.getTop();
                position.right = tabItem.getRight();
                position.bottom = tabItem.getBottom();
                if (tabItem instanceof RelativeLayout) {
                    RelativeLayout container = (RelativeLayout) tabItem;
                    View child = container.getChildAt(0);//得到真正的text view
                    if (child instanceof TextView) {
                        TextView textView = (TextView) child;
                        position.contentLeft = getContentLeft(position, textView);
                        position.contentTop = getContentTop(textView);
                        position.contentRight = getContentRight(position, textView);
                        position.contentBottom = getContentBottom(textView);
                    } else {
                        position.contentLeft = position.left;
                        position.contentTop = position.top;
                        position.contentRight = position.right;
                        position.contentBottom = position.bottom;
                    }
                } else {
                    position.contentLeft = position.left;
                    position.contentTop = position.top;
                    position.contentRight = position.right;
                    position.contentBottom = position.bottom;
                }
            }
            positions.add(position);
        }
    }

    /**
     * Every layout pass refreshes the shared bounds and redraws the bar under currentIndex with
     * zero offset, so the bar follows tab size or text changes.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        //childView被重新布局时，重新计算indicator的坐标
        updateIndicatorPositions();
        if (indicator != null) {
            indicator.setPositions(positions);
            indicator.onPageScrolled(currentIndex, 0, 0);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * 设置标题栏的颜色
     */
    public void setTabColor(int color) {
        scrollView.setBackgroundColor(color);
    }

    /**
     * 获取当前索引
     **/
    public int getCurrentIndicatorPosition() {
        return currentIndex;
    }

    /**
     * 获取当前TAB的字符串
     */
    public String getCurrentIndicatorString() {
        TextView tv = getTabView(currentIndex);
        return tv.getText().toString();
    }


    /**
     * 获取上个索引
     */
    public int getLastIndicatorPosition() {
        return lastIndex;
    }


    public void setCurrentText(String s) {
        updateTab(currentIndex, s);
    }

    /**
     * Throws for an index outside the tabs. A null or empty query keeps the current title, but the
     * tab is still styled as selected. Its drawable goes to level 2 only when lastIndex differs
     * from currentIndex.
     */
    public void updateTab(int position, String findQuery) {
        if (position < 0 || position > tabCount - 1) {
            throw new IllegalArgumentException("position 越界");
        }
        final TextView tv = getTabView(position);
        tv.setTextColor(selectedColor);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (findQuery != null && !findQuery.isEmpty()) {
            tv.setText(findQuery);
        }
        if (tv.getCompoundDrawables()[2] != null) {
            if (lastIndex != currentIndex)
                tv.getCompoundDrawables()[2].setLevel(2);
        }
    }


    public void setOnItemClickListener(OnTabSelectedListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * v is the tab's TextView. lastPosition is the index from before the click, because lastIndex
     * is updated only after the listener runs.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(View v, final int position, boolean b, int currentPosition, int lastPosition);
    }
}
