package com.dalrotia.filter_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalrotia.filter_lib.view.HorizontalTabIndicator;

import app.callback2.ResultCallback;
import app.filter.FilterDataSource;

/**
 * A row of tabs over a drop-down frame. Selecting a tab that has a list opens that list (the data
 * source's item view, getItemType high) under the tabs, and tapping it again closes it; a choice in
 * the list reaches the result callback through the data source. A tab without a list is a plain
 * switch: the menu closes and the callback gets the tab's title with no level chosen (-1).
 */
public class DropDownMenu extends LinearLayout {
    private final HorizontalTabIndicator tabIndicator;
    private final FrameLayout menuFrame;
    private FilterDataSource dataSource;
    private ResultCallback resultCallback;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabIndicator = new HorizontalTabIndicator(context);
        addView(tabIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        menuFrame = new FrameLayout(context);
        menuFrame.setVisibility(GONE);
        addView(menuFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setMenuAdapter(FilterDataSource adapter, ResultCallback callback) {
        dataSource = adapter;
        resultCallback = callback;
        tabIndicator.setTitles(adapter);
        tabIndicator.setOnItemClickListener((v, position, wasOpen, currentPosition, lastPosition) -> {
            boolean hasList = !adapter.getData(position).isEmpty();
            if (hasList && !wasOpen) {
                showMenu(position);
                return;
            }
            closeMenu();
            if (!hasList && resultCallback != null) {
                resultCallback.onResult(-1, adapter.getTitle(position), "", 0);
            }
        });
    }

    private void showMenu(int position) {
        menuFrame.removeAllViews();
        View list = dataSource.getItemView(position, menuFrame);
        menuFrame.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dataSource.getItemType(position)));
        menuFrame.setVisibility(VISIBLE);
    }

    public void closeMenu() {
        menuFrame.setVisibility(GONE);
        menuFrame.removeAllViews();
    }

    public HorizontalTabIndicator getHorizontalTabIndicator() {
        return tabIndicator;
    }

    public int getCurrentIndicatorPostion() {
        return tabIndicator.getCurrentIndicatorPosition();
    }

    public String getCurrentIndicatorText() {
        return tabIndicator.getCurrentIndicatorString();
    }

    public void setCurrentIndicatorText(String text) {
        tabIndicator.setCurrentText(text);
    }
}
