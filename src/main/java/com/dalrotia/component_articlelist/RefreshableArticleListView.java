/*
 * A paged article list with pull-to-refresh and load-more, filtered by channel, category, subject
 * and an extra id. setQueryParams stores the filters and starts a refresh. A refresh resets
 * pageIndex to 1 and load-more raises it; both go through loadArticles to requestPage, which asks
 * the service for pageSize rows of page pageIndex. The reply callback replaces or appends adapter
 * items, hides the error view and stops the refresh layout's spinners, marking no more data when a
 * page comes back short. Failures and unusable replies show an error view whose button starts a
 * new refresh.
 */
package com.dalrotia.component_articlelist;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ArticleListItemListener;
import app.network2.NetworkUtils;
import app.ui.dialog.ToolbarConfig;
import app.util4.ToastUtils2;

import com.dalrotia.component_articlelist.adapter.ArticleListAdapter;
import com.dalrotia.component_articlelist.bean.ArticleListItemBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import app.json.JsonUtils;
import app.net2.ApiCallback;
import app.net2.ApiClient;
import app.net2.HttpHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import landaria.zjwidget.emptyview.CommonViewErrorView;

/**
 * 文章I列表view
 */
public class RefreshableArticleListView extends RelativeLayout implements OnRefreshListener, OnLoadMoreListener {
    public SmartRefreshLayout  refreshLayout;
    public ArticleListAdapter  adapter;
    public CommonViewErrorView errorView;
    public int                 pageSize  = 10;
    /**
     * pageIndex is one-based and shared by every request; the filter fields stay null until
     * setQueryParams sets them.
     */
    public int                 pageIndex = 1;
    /**
     * Recorded by loadArticles, while requestPage and its callback use their own parameter
     * instead.
     */
    public boolean             isRefresh;
    public String              channelId;
    public String              categoryId;
    public String              subjectId;
    public String              extraId;

    public RefreshableArticleListView(Context context) {
        this(context, null);
    }

    public RefreshableArticleListView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RefreshableArticleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(R.layout.root_view_article_list_support_loadmore, this, false);
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        // This view listens for both refresh and load-more, so a pull or a scroll to the end comes
        // back to onRefresh or onLoadMore.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ArticleListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        errorView = rootView.findViewById(R.id.error_view);
        addView(rootView);
    }

    /**
     * 设置listView查询的条件
     */
    public void setQueryParams(String channelId, String categoryId, String subjectId, String extraId) {
        this.channelId = channelId;
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.extraId = extraId;
        // Refreshing right away loads page 1 with the new filters and replaces the old rows on
        // success.
        onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadArticles(true);
    }

    /**
     * Resets pageIndex on refresh as well, so reloadData from the error view starts at page 1 even
     * though it skips onRefresh.
     */
    public final void loadArticles(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            pageIndex = 1;
        }
        requestPage(isRefresh, extraId);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no network the page number is not raised and the load-more spinner just stops, so
        // the next attempt asks for the same page.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            pageIndex++;
            loadArticles(false);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    public void setOnArticleListItemClickListener(ArticleListItemListener listener) {
        if (adapter != null)
            adapter.setOnArticleListItemClickListener(listener);
    }

    /**
     * lines becomes the error config's line count, and callers pass the HTTP status code or 3.
     * finishRefresh(-1) stops both spinners without marking the end of data.
     */
    public final void showErrorView(int lines) {
        finishRefresh(-1);
        ToolbarConfig.Builder builder = new ToolbarConfig.Builder()
                .setLines(lines)
                .setNegativeListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reloadData(RefreshableArticleListView.this, true);
                    }
                });
        errorView.setConfig(builder.build());
        errorView.setVisibility(VISIBLE);
    }

    /**
     * -1 means no row count. Otherwise a count below pageSize marks the last page: with pageSize
     * 10, 4 rows call finishLoadMoreWithNoMoreData while 10 rows call finishLoadMore so more can
     * load.
     */
    public final void finishRefresh(int rowCount) {
        refreshLayout.finishRefresh();
        if (rowCount < pageSize && rowCount != -1) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * The extraId parameter shadows the field, though loadArticles passes the field. pageIndex is
     * read when the call is built, so the page number is fixed before the reply arrives.
     */
    public final void requestPage(boolean isRefresh, String extraId) {
        HttpHelper.request(ApiClient.getService().getConsultArticleList(channelId, categoryId, subjectId, extraId, pageIndex, pageSize),
                new ApiCallback<String>() {
                    @Override
                    public void onFailure(int statusCode, String message) {
                        super.onFailure(statusCode, message);
                        // Undoes the increment from onLoadMore: if page 3 fails, pageIndex goes
                        // back to 2, and the next load-more asks for page 3 again.
                        if (!isRefresh) {
                            pageIndex--;
                        }
                        showErrorState(RefreshableArticleListView.this, statusCode);
                        ToastUtils2.showToast(message);
                    }

                    @Override
                    public void onSuccess(Call<String> call, int code, String message, String data) {
                        // Empty data, unparsable JSON, a missing "list", a null parsed list and an
                        // empty list on a refresh end in showErrorState with 3; an empty later page
                        // ends load-more.
                        if (!TextUtils.isEmpty(data)) {
                            JSONObject jsonObject = JsonUtils.parseJsonObject(data);
                            if (jsonObject == null) {
                                showErrorState(RefreshableArticleListView.this, 3);
                                return;
                            }
                            JSONArray listArray;
                            try {
                                listArray = jsonObject.getJSONArray("list");
                            } catch (JSONException e) {
                                showErrorState(RefreshableArticleListView.this, 3);
                                return;
                            }

                            String dataStr = listArray.toString();
                            // The list array goes back to a string so JsonUtils can map it to item
                            // beans.
                            ArrayList<ArticleListItemBean> items = (ArrayList<ArticleListItemBean>) JsonUtils.parseList(dataStr, ArticleListItemBean.class);
                            if (items != null && items.size() > 0) {
                                // A refresh replaces the rows and a load-more appends them.
                                if (isRefresh) {
                                    getAdapter(RefreshableArticleListView.this).setItems(items);
                                } else {
                                    getAdapter(RefreshableArticleListView.this).addItems(items);
                                }
                                getErrorView(RefreshableArticleListView.this).setVisibility(GONE);
                                getAdapter(RefreshableArticleListView.this).notifyDataSetChanged();
                                // The page's row count decides in finishRefresh whether more pages
                                // may follow.
                                finishLoad(RefreshableArticleListView.this, items.size());
                                return;
                            }
                            if (items != null && !isRefresh) {
                                // Zero is below pageSize, so load-more ends with no more data and
                                // the error view stays hidden.
                                finishLoad(RefreshableArticleListView.this, 0);
                                return;
                            }


                        }
                        showErrorState(RefreshableArticleListView.this, 3);
                    }
                });
    }

    /**
     * Static helpers that the anonymous callbacks call with the outer instance to reach its fields
     * and methods.
     */
    public static void showErrorState(RefreshableArticleListView articleListView, int statusCode) {
        articleListView.showErrorView(statusCode);
    }

    public static ArticleListAdapter getAdapter(RefreshableArticleListView articleListView) {
        return articleListView.adapter;
    }

    public static CommonViewErrorView getErrorView(RefreshableArticleListView articleListView) {
        return articleListView.errorView;
    }

    public static void finishLoad(RefreshableArticleListView articleListView, int size) {
        articleListView.finishRefresh(size);
    }

    public static void reloadData(RefreshableArticleListView articleListView, boolean isRefresh) {
        articleListView.loadArticles(isRefresh);
    }
}
