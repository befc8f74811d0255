/*
 * Shows one first-level navigation's courses in a vertical list, first from a local cache keyed by
 * exam id and navigation id, then from the network. lazyLoad builds the adapter, reads the
 * navigation from the fragment arguments into level1Nav, replays any cached response, then starts
 * a refresh. requestData calls loadGoods, whose callback hands the JSON to parseResponse, which
 * sends it to handleGoods or handleCate by response type. Those either replace the adapter rows
 * (refresh) or append them (load more), or fall back to showEmptyView. Only successful refresh
 * responses are written to the cache, and repeated 30001 responses counted in retryCount
 * eventually post a NavCacheInvalidEvent.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.PelleMexGetCateGoodsRes;
import com.dalrotia.tikulib.beans.pellemex.PelleMexGetCateGoodsResCacheBean;
import com.dalrotia.tikulib.beans.pellemex.PelleMexGetCateGoodsResCacheBean_;
import com.dalrotia.tikulib.beans.pellemex.PelleMexLevel1Nav;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import app.json.JsonUtils;
import lib.common.quiz.adapter.course.CateGoodsAdapter;
import lib.common.quiz.model.event.ExamChangedEvent;
import lib.common.quiz.model.event.NavCacheInvalidEvent;
import app.net2.ApiCallback;
import data.store.BoxStoreManager;
import com.dalrotia.tikulib.utils.ToastUtils2;
import ui.item.ViewConfig;


import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 按一级导航加载的商品/分类列表
 */
public class PelleMexLevelBFrg extends PelleMexLazyLoadBaseRefreshFragment {

    /**
     * Bundle key under which newInstance stores the navigation and loadCachedData reads it back.
     */
    private static final String LEVEL_1_NAV = "you_ke_level1_nav";
    //展示所有课程、
    private static final String REQ_TYPE_GOODS = "goods";
    //展示某个分类下的所有课程
    private static final String REQ_TYPE_CATEGORY = "cate";

    @BindView(R.id.goods_list)
    public RecyclerView goodsListRcv;
    /**
     * Created in initRecycler and null until lazyLoad runs, which is why onDestroy checks it
     * before calling release.
     */
    public CateGoodsAdapter adapter;
    /**
     * Null until loadCachedData reads it from the arguments; requestData does nothing while it is
     * null.
     */
    public PelleMexLevel1Nav level1Nav;
    @BindView(R.id.empty_view)
    public ViewErrorView errorView;

    /**
     * The navigation goes in the arguments bundle rather than a constructor parameter, and
     * loadCachedData reads it back from there.
     */
    public static PelleMexLevelBFrg newInstance(PelleMexLevel1Nav level1Nav) {
        Bundle args = new Bundle();
        args.putSerializable(PelleMexLevelBFrg.LEVEL_1_NAV, level1Nav);
        PelleMexLevelBFrg fragment = new PelleMexLevelBFrg();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("all")
    @Override
    public int getLayout() {
        return R.layout.fragment_you_ke_level_b;
    }

    @Override
    public void lazyLoad() {
        // Order matters: the adapter must exist before loadCachedData can feed cached rows into
        // it, and loadCachedData sets level1Nav, which requestData needs before initEvents starts
        // the refresh.
        initRecycler();
        loadCachedData();
        initEvents();
    }

    private void initEvents() {
        refreshLayout.autoRefresh();
    }

    private void loadCachedData() {
        level1Nav = (PelleMexLevel1Nav) getArguments().getSerializable(LEVEL_1_NAV);
        if (level1Nav != null) {
            // Looks up the row whose exam id and navigation id both match this navigation; the
            // stored text is the raw JSON of an earlier successful refresh.
            PelleMexGetCateGoodsResCacheBean resCache = BoxStoreManager.getInstance().
                    queryByTwoFields(PelleMexGetCateGoodsResCacheBean.class
                            , PelleMexGetCateGoodsResCacheBean_.pellemexExamId, level1Nav.getExam_id()
                            , PelleMexGetCateGoodsResCacheBean_.level1NavId, level1Nav.getId());
            if (resCache != null && !TextUtils.isEmpty(resCache.getResData())) {
                String cachedData = resCache.getResData();
                // Replayed as a refresh so the cached rows replace the empty list; a missing or
                // empty cache leaves the list untouched until the network answers.
                parseResponse(true, cachedData);
            }
        }
    }

    private void initRecycler() {
        // Starts empty; rows arrive through setData or addData in handleCate and handleGoods.
        adapter = new CateGoodsAdapter(new ArrayList<PelleMexGetCateGoodsRes.CateBean>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        goodsListRcv.setLayoutManager(layoutManager);
        goodsListRcv.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.release();
        }
    }

    @Override
    public void requestData(final boolean isRefresh) {
        // Without a navigation there is no exam id or nav id to request, so nothing is loaded and
        // finishRefreshA is not called.
        if (level1Nav == null) {
            return;
        }
        final String examId = level1Nav.getExam_id();
        final PelleMexLevel1Nav nav = level1Nav;
        loadGoods(isRefresh, examId, nav);
        // The exam change is announced on every refresh request once loadGoods returns, whatever
        // the response turns out to be.
        if (isRefresh) {
            ExamChangedEvent examChangedEvent = new ExamChangedEvent();
            examChangedEvent.setExamId(level1Nav.getExam_id());
            EventBus.getDefault().post(examChangedEvent);
        }
    }

    private void loadGoods(final boolean isRefresh, final String examId, final PelleMexLevel1Nav nav) {
        // Page position comes from the inherited pageIndex and pageSize.
        callEnqueue(getPelleMexNewApi().getCateGoods(examId, nav.getId(), pageIndex, pageSize), new ApiCallback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> response, int code, String errorMsg, String data) {
                // Success needs both code 0 and a non-empty body; a code 0 with an empty body
                // takes the error branch.
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    parseResponse(isRefresh, data);
                    //仅刷新时缓存
                    if (isRefresh)
                        saveCache(examId, nav.getId(), data);
                } else {
                    if (code == 30001) {
                        // Pre-increment counts this response first. The third 30001 response takes
                        // the count to 3, posts NavCacheInvalidEvent and resets it to 0, so the
                        // next post needs three more. Successful responses do not clear the count.
                        if (++retryCount > 2) {
                            EventBus.getDefault().post(new NavCacheInvalidEvent());
                            retryCount = 0;
                        }
                    }
                    ToastUtils2.showToast(errorMsg);
                    // On a failed load more the rows already shown stay visible; only a refresh
                    // replaces the list with error view type 1.
                    if (isRefresh)
                        showEmptyView(1);
                    // Every error path passes 0 to finishRefreshA, as no rows were added.
                    finishRefreshA(0);
                }
            }

            @Override
            public void onFailure(int errorType, String err) {
                // A transport failure is handled like an error code, but without retry counting
                // and without a toast from this method.
                super.onFailure(errorType, err);
                if (isRefresh)
                    showEmptyView(1);
                finishRefreshA(0);
            }
        });
    }

    /**
     * Counts 30001 responses across requests; see the callback in loadGoods.
     */
    public int retryCount;

    private void parseResponse(boolean isRefresh, String data) {
        // A parse that yields null, or a response without a type, ends in error view type 1 and
        // stops the refresh.
        PelleMexGetCateGoodsRes pelleMexGetCateGoodsRes = JsonUtils.fromJson(data, PelleMexGetCateGoodsRes.class);
        if (pelleMexGetCateGoodsRes != null && !TextUtils.isEmpty(pelleMexGetCateGoodsRes.getType())) {
            String type = pelleMexGetCateGoodsRes.getType();
            // "goods" carries a flat goods list and "cate" a list already grouped by category; any
            // other type is treated as a bad response.
            if (REQ_TYPE_GOODS.equals(type)) {
                handleGoods(isRefresh, pelleMexGetCateGoodsRes);
            } else if (REQ_TYPE_CATEGORY.equals(type)) {
                handleCate(isRefresh, pelleMexGetCateGoodsRes);
            } else {
                //接口返回type有问题，展示错误
                showEmptyView(1);
                finishRefreshA(0);
            }
        } else {
            //接口无数据，展示error empty
            showEmptyView(1);
            finishRefreshA(0);
        }
    }

    /**
     * Insert-or-update is keyed on the same two fields that loadCachedData queries, so each exam
     * and navigation pair keeps only its latest response.
     */
    private void saveCache(String examId, String navId, String data) {
        PelleMexGetCateGoodsResCacheBean resCache = new PelleMexGetCateGoodsResCacheBean();
        resCache.setPellemexExamId(examId);
        resCache.setLevel1NavId(navId);
        resCache.setResData(data);
        BoxStoreManager.getInstance().insertOrUpdateByTwoFields(resCache, PelleMexGetCateGoodsResCacheBean.class
                , PelleMexGetCateGoodsResCacheBean_.pellemexExamId, examId, PelleMexGetCateGoodsResCacheBean_.level1NavId, navId);
    }

    //按分组展示商品
    private void handleCate(boolean isRefresh, PelleMexGetCateGoodsRes pelleMexGetCateGoodsRes) {
        List<PelleMexGetCateGoodsRes.CateBean> cates = pelleMexGetCateGoodsRes.getCate();
        if (cates != null && cates.size() > 0) {
            goodsListRcv.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // A refresh replaces the rows, while load more appends the new page after them.
            if (isRefresh) {
                adapter.setData(cates);
            } else {
                adapter.addData(cates);
            }
            adapter.notifyDataSetChanged();
            // Passes the number of categories received on this page.
            finishRefreshA(cates.size());
        } else {
            //表示无数据，展示empty view
            if (isRefresh)
                showEmptyView(3);
            // An empty load-more page keeps the existing rows; only an empty refresh shows error
            // view type 3.
            finishRefreshA(0);
        }
    }

    //只展示商品
    private void handleGoods(boolean isRefresh, PelleMexGetCateGoodsRes pelleMexGetCateGoodsRes) {
        // Flat goods are wrapped in one synthetic category so that the same category adapter can
        // show them.
        List<PelleMexGetCateGoodsRes.CateBean.GoodsBean> goods = pelleMexGetCateGoodsRes.getGoods();
        if (goods != null && goods.size() > 0) {
            goodsListRcv.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            List<PelleMexGetCateGoodsRes.CateInfo> cateInfos = pelleMexGetCateGoodsRes.getCateinfo();
            if (cateInfos != null && cateInfos.size() > 0) {
                // The category fields come from the first cateinfo entry only; any later entries
                // are ignored.
                PelleMexGetCateGoodsRes.CateInfo firstCate = cateInfos.get(0);
                PelleMexGetCateGoodsRes.CateBean cateBean = new PelleMexGetCateGoodsRes.CateBean();
                cateBean.setExam_id(firstCate.getExam_id());
                cateBean.setId(firstCate.getId());
                cateBean.setName(firstCate.getName());
                cateBean.setShow_type(firstCate.getShow_type());
                cateBean.setI_num(firstCate.getI_num());
                cateBean.setPid(firstCate.getPid());
                cateBean.setSort(firstCate.getSort());
                cateBean.setLevel2NavExist(false);
                cateBean.setGoods(goods);
                List<PelleMexGetCateGoodsRes.CateBean> list = new ArrayList<>();
                list.add(cateBean);
                if (isRefresh) {
                    adapter.setData(list);
                } else {
                    adapter.addData(list);
                }
                adapter.notifyDataSetChanged();
                // Reports 1, the single wrapper row, not the number of goods.
                finishRefreshA(list.size());
            } else {
                // Without cateinfo the wrapper carries only the goods and the no-second-level
                // flag; its id, name and other category fields stay unset.
                PelleMexGetCateGoodsRes.CateBean cateBean = new PelleMexGetCateGoodsRes.CateBean();
                cateBean.setLevel2NavExist(false);
                cateBean.setGoods(goods);
                List<PelleMexGetCateGoodsRes.CateBean> list = new ArrayList<>();
                list.add(cateBean);
                if (isRefresh) {
                    adapter.setData(list);
                } else {
                    adapter.addData(list);
                }
                adapter.notifyDataSetChanged();
                finishRefreshA(list.size());
            }
        } else {
            //表示无数据，展示empty view
            if (isRefresh)
                showEmptyView(3);
            finishRefreshA(0);
        }
    }

    /**
     * Type 1 is used for errors and unusable responses, 3 for an empty result, and it reaches the
     * config through setMaxLines next to the placeholder text and image.
     */
    private void showEmptyView(int type) {
        goodsListRcv.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        ViewConfig.Builder builder = new ViewConfig.Builder()
                .setSpanSize(R.string.pellemex_data_empty_temporary)
                .setPosition(R.mipmap.ic_more_good_course_is_coming)
                .setMaxLines(type)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping retries as a refresh, so a success replaces the list and is
                        // cached.
                        requestData(true);
                    }
                });
        errorView.setConfig(builder.build());
    }
}
