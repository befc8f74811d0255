package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalrotia.filter_lib.view.HorizontalTabIndicator;

import app.callback2.ResultCallback;
import app.filter.FilterDataSource;

/**
 * Tab bar whose tabs may drop a list (FilterDataSource.getItemView) down below them. A tab without a list reports the
 * switch at once (ResultCallback.onResult with no level picked, type 0); a tab with one opens or closes its list, and
 * the list's picks reach the ResultCallback through the data source.
 */
public class MyDropDownMenu extends LinearLayout {
    private final HorizontalTabIndicator indicator;
    private final FrameLayout content;

    public MyDropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicator = new HorizontalTabIndicator(context);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        content = new FrameLayout(context);
        content.setVisibility(GONE);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMenuAdapter(FilterDataSource dataSource, ResultCallback callback) {
        indicator.setTitles(dataSource);
        indicator.setOnItemClickListener((v, position, close, current, last) -> {
            if (dataSource.getData(position).isEmpty()) {
                closeMenu();
                callback.onResult(-1, dataSource.getTitle(position), "", 0);
            } else if (close) {
                closeMenu();
            } else {
                content.removeAllViews();
                content.addView(dataSource.getItemView(position, content));
                content.setVisibility(VISIBLE);
            }
        });
    }

    public HorizontalTabIndicator getHorizontalTabIndicator() {
        return indicator;
    }

    public int getCurrentIndicatorPostion() {
        return indicator.currentIndex;
    }

    public String getCurrentIndicatorText() {
        return indicator.getTabView(indicator.currentIndex).getText().toString();
    }

    public void setCurrentIndicatorText(String text) {
        indicator.updateTab(indicator.currentIndex, text);
    }

    public void closeMenu() {
        content.setVisibility(GONE);
        indicator.resetCurrentTab();
    }
}
