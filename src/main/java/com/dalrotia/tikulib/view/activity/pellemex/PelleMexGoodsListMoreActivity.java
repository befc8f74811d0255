/*
 * Shows one category's goods for an exam as a paged list, switching to an error view when nothing
 * can be shown. initView reads the exam, category and style from the intent, titles the screen and
 * builds one of three layouts, each with an adapter over the shared goods list. requestData calls
 * loadGoods, whose callback hands non-empty JSON to parseGoods; parseGoods appends to goods,
 * notifies the adapter for the current style and reports the page size to finishRefreshA.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.pellemex.PelleMexListHavePicAdapter;
import com.dalrotia.tikulib.base.BaseRefreshActivity;
import com.dalrotia.tikulib.beans.pellemex.PelleMexGetCateGoodsRes;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import app.json.JsonUtils;
import lib.core.tiku.adapter.youke.YouKeGridListAdapter;
import lib.core.tiku.adapter.youke.YouKeLinearListAdapter;
import app.net2.ApiCallback;
import util.screen.ScreenUtil;
import com.dalrotia.tikulib.utils.ToastUtils2;
import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PelleMexGoodsListMoreActivity extends BaseRefreshActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView goodsListRcv;
    @BindView(R.id.error_view)
    public ViewErrorView errorView;

    /**
     * Read once from the intent in initView; examId and categoryId go into every goods request.
     */
    public String categoryId;
    public String categoryName;
    public String examId;
    /**
     * Only the adapter matching listStyle is created and the other two stay null, which is why
     * onDestroy null-checks each before cancelling timers.
     */
    public PelleMexListHavePicAdapter picAdapter;
    public YouKeLinearListAdapter listAdapter;
    public YouKeGridListAdapter gridAdapter;

    /**
     * Shared by reference with whichever adapter is built, so adapters see additions once
     * notified; it is cleared only by a refresh that brings new items.
     */
    public List<PelleMexGetCateGoodsRes.CateBean.GoodsBean> goods = new ArrayList<>();
    /**
     * Defaults to 1: 1 is a linear list with the picture adapter, 2 a linear list, 3 a two-column
     * grid with 10 dp side margins.
     */
    public int listStyle;

    @Override
    public int getLayout() {
        return R.layout.activity_pellemex_goods_list;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        examId = getIntent().getStringExtra("you_ke_exam_id");
        categoryId = getIntent().getStringExtra("categoryId");
        categoryName = getIntent().getStringExtra("categoryName");
        listStyle = getIntent().getIntExtra("you_ke_list_style", 1);
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitleBar.setMiddleText(categoryName);
        commonTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressedSupport();
            }
        });
        // Styles 1 and 2 zero the side margins so rows span the full width. Any value other than
        // 1, 2 or 3 sets no layout manager or adapter.
        if (listStyle == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) goodsListRcv.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            goodsListRcv.setLayoutParams(layoutParams);
            goodsListRcv.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
            picAdapter = new PelleMexListHavePicAdapter(goods);
            goodsListRcv.setAdapter(picAdapter);
        } else if (listStyle == 2) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) goodsListRcv.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            goodsListRcv.setLayoutParams(layoutParams);
            goodsListRcv.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
            listAdapter = new YouKeLinearListAdapter(goods);
            goodsListRcv.setAdapter(listAdapter);
        } else if (listStyle == 3) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) goodsListRcv.getLayoutParams();
            layoutParams.leftMargin = ScreenUtil.dp2px(this, 10.0F);
            layoutParams.rightMargin = ScreenUtil.dp2px(this, 10.0F);
            goodsListRcv.setLayoutParams(layoutParams);
            goodsListRcv.setLayoutManager(new GridLayoutManager(getBaseContext(), 2));
            gridAdapter = new YouKeGridListAdapter(goods);
            goodsListRcv.setAdapter(gridAdapter);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (picAdapter != null) {
            picAdapter.cancelAllTimers();
        }
        if (listAdapter != null) {
            listAdapter.cancelAllTimers();
        }
        if (gridAdapter != null) {
            gridAdapter.cancelAllTimers();
        }
    }

    @Override
    public void requestData(final boolean isRefresh) {
        loadGoods(isRefresh);
    }

    private void loadGoods(final boolean isRefresh) {
        // pageIndex and pageSize are inherited paging fields sent along with examId and
        // categoryId.
        callEnqueue(getPelleMexNewApi().getCateGoods(examId, categoryId, pageIndex, pageSize), new ApiCallback<String>() {
            @Override
            public void onResponse(Call<String> call, int code, String message, String dataJson) {
                // Code 0 is success; an empty body then counts as no data, and the empty view
                // (state 3) appears only if nothing is listed yet, so a blank later page keeps
                // existing items visible.
                if (code == 0) {
                    if (!TextUtils.isEmpty(dataJson)) {
                        parseGoods(isRefresh, dataJson);
                    } else {
                        if (PelleMexGoodsListMoreActivity.this.goods.size() == 0) {
                            showErrorView(3);
                        }
                        finishRefreshA(0);
                    }
                } else {
                    // A non-zero code shows the server message and error state 1 even when items
                    // are already listed.
                    finishRefreshA(0);
                    ToastUtils2.showToast(message);
                    showErrorView(1);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A transport failure hides the list only when it is empty, passing the failure
                // code straight to showErrorView.
                super.onFailure(code, message);
                finishRefreshA(0);
                if (goods != null && goods.size() == 0) {
                    showErrorView(code);
                }
            }
        });
    }

    private void parseGoods(boolean isRefresh, String json) {
        // A null result or missing goods list falls to the final else and shows state 1.
        PelleMexGetCateGoodsRes goodsRes = JsonUtils.fromJson(json, PelleMexGetCateGoodsRes.class);
        if (goodsRes != null && goodsRes.getGoods() != null) {
            List<PelleMexGetCateGoodsRes.CateBean.GoodsBean> dataList = goodsRes.getGoods();
            if (dataList != null && dataList.size() > 0) {
                // Clearing waits for a non-empty page, so a refresh returning nothing keeps the
                // old items. A refresh bringing 10 items clears, adds 10 and calls
                // finishRefreshA(10); a load-more of 10 onto 20 leaves 30.
                if (isRefresh) {
                    goods.clear();
                }
                goodsListRcv.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                goods.addAll(dataList);
                if (listStyle == 1) {
                    picAdapter.notifyDataSetChanged();
                } else if (listStyle == 2) {
                    listAdapter.notifyDataSetChanged();
                } else if (listStyle == 3) {
                    gridAdapter.notifyDataSetChanged();
                }
                finishRefreshA(dataList.size());
            } else {
                if (goods.size() == 0) {
                    showErrorView(3);
                }
                finishRefreshA(0);
            }
        } else {
            showErrorView(1);
            finishRefreshA(0);
        }
    }

    /**
     * Hides the list and shows errorView with a fixed empty-data string and image, state passed
     * through setMaxLines: 3 for no data, 1 for a bad response, the transport code on failure.
     */
    private void showErrorView(int state) {
        errorView.setVisibility(View.VISIBLE);
        goodsListRcv.setVisibility(View.GONE);
        ViewConfig.Builder builder = new ViewConfig.Builder()
                .setSpanSize(R.string.pellemex_data_empty_temporary)
                .setPosition(R.mipmap.ic_more_good_course_is_coming)
                .setMaxLines(state)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry by triggering a refresh
                        refreshLayout.autoRefresh();
                    }
                });
        errorView.setConfig(builder.build());
    }
}
