/*
 * A vertical list of article items. The constructor inflates the layout, gives the RecyclerView a
 * LinearLayoutManager and an adapter that starts with an empty list, then attaches the root.
 * setData later hands the adapter a new list and redraws the rows, and item-click listeners are
 * forwarded to the adapter.
 */
package com.dalrotia.component_articlelist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ArticleListItemListener;

import com.dalrotia.component_articlelist.adapter.ArticleListAdapter;
import com.dalrotia.component_articlelist.bean.ArticleListItemBean;

import java.util.ArrayList;

/**
 * 文章I列表view
 */
public class ArticleListView extends RelativeLayout {
    public ArticleListAdapter adapter;
    public RecyclerView       recyclerView;
    public View               moreView;


    /**
     * Both shorter constructors chain to the three-argument one with defStyleAttr -1, so the setup
     * runs once.
     */
    public ArticleListView(@NonNull Context context) {
        this(context, null);
    }

    public ArticleListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ArticleListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false so the root takes layout params from this view, then
        // added by addView at the end of the constructor.
        View rootView = LayoutInflater.from(context).inflate(R.layout.root_view_article_list, this, false);
        moreView = rootView.findViewById(R.id.more);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ArticleListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        addView(rootView);
    }

    /**
     * The full notify after setItems makes the RecyclerView rebind every visible row with the new
     * list.
     */
    public void setData(ArrayList<ArticleListItemBean> mData) {
        adapter.setItems(mData);
        adapter.notifyDataSetChanged();
    }

    public void setOnArticleListItemClickListener(ArticleListItemListener listener) {
        if (adapter != null)
            adapter.setOnArticleListItemClickListener(listener);
    }
}
