package com.pelvavex.mini.view.widget.searchView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The list of past searches under the search box. */
public class SearchListView extends ListView {
    public SearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
