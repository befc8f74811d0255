/*
 * Builds an article list view and adds it to the container supplied at construction. When the
 * context is a BaseActivity with refresh enabled, create makes a refreshable list that loads by
 * the ids from setArticleParams or setLoadMoreParams. Otherwise it parses articleJson with Gson
 * into a static list, and item clicks go to SdkUtil's button click listener. Either params setter
 * must run before attachToContainer for its ids to reach the list.
 */
package com.dalrotia.commoncomponent.helper;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalrotia.commoncomponent.util.SdkUtil;
import com.dalrotia.component_articlelist.ArticleListView;
import com.dalrotia.component_articlelist.RefreshableArticleListView;
import com.dalrotia.component_articlelist.bean.ArticleListItemBean;
import com.dalrotia.component_articlelist.bean.ArticleListResult;
import com.dalrotia.data.bean.CommonUrlBean;
import com.google.gson.Gson;
import com.pelvavex.base.lib.view.activity.BaseActivity;

import app.listener.ArticleListItemListener;

import io.reactivex.Scheduler;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ArticleListViewHelper implements ViewCreator {
    public Context mContext;
    public ViewGroup mContainer;
    public String articleJson;
    /** Ids of the page (and component) whose articles the refreshable list loads; null: the list shows articleJson. */
    public String[] queryIds;

    public ArticleListViewHelper(Context mContext, ViewGroup container, String json) {
        this.mContext = mContext;
        this.mContainer = container;
        this.articleJson = json;
    }

    /** The list loads the articles of this page (by its shop, station and page ids) from the server. */
    public void setArticleParams(String shopId, String stationId, String pageId, String componentId) {
        // create passes these to setQueryParams in this same order, and a later call replaces the
        // earlier ids.
        queryIds = new String[]{shopId, stationId, pageId, componentId};
    }

    /** The same query, for a list inside a load-more label. */
    public void setLoadMoreParams(String shopId, String stationId, String pageId, String componentId) {
        // Shares queryIds with setArticleParams, so whichever of the two runs last decides the
        // query.
        setArticleParams(shopId, stationId, pageId, componentId);
    }

    public final CommonUrlBean parseCommonUrl(String json) {
        return null;
    }

    /**
     * Returns null, not an empty list, when the JSON parses to nothing, has no items, or has zero
     * items. For example, {"items":[]} gives a size of 0, so the result is null. A Gson parse
     * exception on malformed JSON is not caught here.
     */
    public final ArrayList<ArticleListItemBean> parseArticleList(String articleJson) {
        Gson gson = new Gson();
        ArticleListResult dataBean = gson.fromJson(articleJson, ArticleListResult.class);
        if (dataBean == null || dataBean.getItems() == null || dataBean.getItems().size() <= 0) {
            return null;
        }
        return (ArrayList<ArticleListItemBean>) dataBean.getItems();
    }

    @NotNull
    @Override
    public ViewGroup create() {
        // The branch is decided when create runs, from the context's current refresh setting.
        if (isRefreshable()) {
            RefreshableArticleListView listView = new RefreshableArticleListView(mContext);
            listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // This branch ignores articleJson, and without ids the list gets no query params.
            if (queryIds != null) {
                listView.setQueryParams(queryIds[0], queryIds[1], queryIds[2], queryIds[3]);
            }
            return listView;
        } else {
            ArticleListView listView = new ArticleListView(mContext);
            listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            listView.setData(parseArticleList(articleJson));
            listView.setOnArticleListItemClickListener(new ArticleListItemListener() {
                @Override
                public void onItemClick(ArticleListItemBean item) {
                    SdkUtil.getOnBtnClickListener().openArticleItem(item);
                }
            });
            return listView;
        }
    }

    public final boolean isRefreshable() {
        // A null or non-activity context, such as an application context, always yields the static
        // list.
        if (mContext != null && mContext instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mContext;
            return activity.isRefreshEnabled();
        } else {
            return false;
        }
    }

    @Override
    public void attachToContainer(@NotNull Scheduler single) {
        // Each call builds and adds a new view, so calling it twice adds two lists.
        mContainer.addView(create());
    }
}
