/*
 * Shows the sendable gifts in a four-column grid and sends the one the user picks. Construction
 * builds the grid and an EmptyLayout, then calls loadData when gifts are enabled for a live or
 * small-class session. loadData asks the server for a gift file descriptor. getGiftContent
 * downloads the JSON only when the version in the file name differs from the one kept in shared
 * preferences. handleListData then always renders from that preference cache, keeping only enabled
 * gifts. Sending posts the gift with a fresh UUID and, on success, pushes a reduced coin balance
 * to the SDK.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.quanoto.base.view.EmptyLayout;
import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLGiftContentAdapter;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLGiftContentBean;
import com.pelvavex.live.bean.ZGLGiftUrlBean;
import com.pelvavex.live.util.PelvavexLiveSDK;
import com.pelvavex.live.util.ZGLCallbackWithRetry;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLSPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.Result;

public class ZGLGiftContentView extends LinearLayout {

    private static final String TAG = ZGLGiftContentView.class.getSimpleName();

    private static final String GIFT_NAME_PREFIX = "offcnlivegift_";

    public RecyclerView mRecyclerView;
    public ZGLGiftContentAdapter mGiftContentAdapter;
    public EmptyLayout mEmptyLayout;

    public ZGLGiftContentView(Context context) {
        super(context);
        init(context);
    }

    public ZGLGiftContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLGiftContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = 21)
    public ZGLGiftContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflating with a null parent drops the layout's root params, so full-size params are
        // given explicitly to addView.
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_gift, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setNestedScrollingEnabled(false);

        //网格
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mGiftContentAdapter = new ZGLGiftContentAdapter(getContext());
        mRecyclerView.setAdapter(mGiftContentAdapter);

        mGiftContentAdapter.setOnSendClickListener(new ZGLGiftContentAdapter.OnSendClickListener() {
            @Override
            public void onSendClick(ZGLGiftContentBean zglGiftContentBean) {
                //赠送礼物
                postSendGift(zglGiftContentBean, 1);
            }
        });

        // Spare horizontal room for the decoration: screen width minus 15 dp padding on each side
        // minus four 60 dp cells. For example, 1080 px at 3 px per dp gives 1080 - 90 - 720 = 270
        // px.
        int vSpace = CommonUtils.getScreenWidth(getContext()) - CommonUtils.dpToPx(getContext(), 15) * 2
                - CommonUtils.dpToPx(getContext(), 60) * 4;
        ZGLSpaceItemDecoration mSpaceItemDecoration = new ZGLSpaceItemDecoration(vSpace, getContext(), 4);
        mRecyclerView.addItemDecoration(mSpaceItemDecoration);

        // This must run before loadData, which uses mEmptyLayout for its offline, error and
        // content states.
        initEmptyLayout();

        //只在直播和小班进行礼物初始化及使用
        if (ZGLConstants.sGiftEnabled && (ZGLConstants.sIntentBean.intentType == ZGLEnumVideoType.LIVE
                || ZGLConstants.sIntentBean.intentType == ZGLEnumVideoType.SMALLCLASS)) {
            // For any other session type no request is made and the grid stays unfilled.
            loadData();
        }
    }

    private void initEmptyLayout() {
        mEmptyLayout = new EmptyLayout(getContext());
        mEmptyLayout.setContentView(mRecyclerView);
        mEmptyLayout.setEmptyImageRes(R.drawable.zgl_bg_empty_mini);
        mEmptyLayout.setErrorImageRes(R.drawable.zgl_bg_empty_mini);
        mEmptyLayout.setEmptyText("暂无数据");
        mEmptyLayout.setErrorClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying reruns the whole load, including the network check.
                loadData();
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        //写假数据
        List<ZGLGiftContentBean> datas = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            ZGLGiftContentBean zglGiftContentBean = new ZGLGiftContentBean();
            zglGiftContentBean.setID(i);
            zglGiftContentBean.setBeanNum(i + 1);
            zglGiftContentBean.setGiftName("礼物" + i + "1");
            zglGiftContentBean.setImgUrl("https://img1.baidu.com/it/u=3368168755,295562013&fm=253&fmt=auto&app=138&f=JPEG?w=100&h=104");
            datas.add(zglGiftContentBean);
        }

        // When offline it shows a toast and the error state, so the user can tap to retry; no
        // request is sent.
        if (!CommonUtils.isNetworkConnected(getContext())) {
            CommonUtils.showToast(getContext(), R.string.net_off);
            mEmptyLayout.showError();
            return;
        }

        // Shows content first so that an earlier error state is cleared while the request runs.
        mEmptyLayout.showContent();

        //开始加载
        ZGLRetrofitManager.getInstance(getContext())
                .getGiftList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLGiftUrlBean>(getContext()) {
                    @Override
                    public boolean onError(int code, String error) {
                        CommonUtils.showToast(ZGLGiftContentView.this.getContext(), String.format("获取礼物列表失败(%d-%s)", code, error));
                        // The error state makes the error view tappable, which retries through
                        // loadData.
                        mEmptyLayout.showError();
                        return true;
                    }

                    @Override
                    public void onResponse(ZGLGiftUrlBean zglGiftUrlBean) {
                        // Even on failure handleListData still renders whatever gift JSON is
                        // cached; the error message only shows when the cache is empty.
                        if (zglGiftUrlBean == null)
                            handleListData(true, "接口数据返回空");
                        else {
                            getGiftContent(ZGLGiftContentView.this.getContext(), zglGiftUrlBean.getFile_url(), new WriteFileCallback() {
                                @Override
                                public void onFailed(String error) {
                                    handleListData(true, error);
                                }

                                @Override
                                public void onSuccess() {
                                    handleListData(false, "");
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 获取礼物文件内容
     *
     * @param callback 写文件结果回调
     */
    private void getGiftContent(Context context, String url, WriteFileCallback callback) {
        try {
            // The file name is the text after the last slash: "a/b/gift_12.json" gives
            // "gift_12.json". A URL ending in a slash yields an empty name and fails here.
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            if(CollectionUtils.isEmpty(fileName)){
                if(callback != null)
                    callback.onFailed("接口文件名异常:" + url);
                return;
            }
            // Drops the extension: "gift_12.json" becomes "gift_12". A name with no dot makes
            // lastIndexOf return -1, so substring throws, and the outer catch reports the failure.
            String fileNoSuffix = fileName.substring(0, fileName.lastIndexOf("."));
            String[] parts = fileNoSuffix.split("_");  //结构： offcnlivegift_版本.json
            if (parts == null && parts.length <= 0) {
                if(callback != null)
                    callback.onFailed("接口文件名异常:" + url);
                return;
            }
            // The version is the last underscore-separated part: "gift_12" gives "12". A name with
            // no underscore uses the whole name.
            final String serverVersion = parts[parts.length - 1];
            //sp缓存的版本
            String spVersion = ZGLSPUtils.getGift_Version(context);
            // A matching non-empty cached version skips the download, and the callback reports
            // success so the cached content is rendered.
            if (!CollectionUtils.isEmpty(spVersion) && TextUtils.equals(spVersion, serverVersion)) {
                if(callback != null )
                    callback.onSuccess();
                return;
            }

            //sp无缓存或版本不同，需要重新请求文件
            Call<ResponseBody> call = ZGLRetrofitManager.getInstance(context).getPlaybackInfoFile(url);
            call.enqueue(new ZGLCallbackWithRetry<ResponseBody>(call, 1) {
                @Override
                public void onSuccess(Response<ResponseBody> response) {
                    try {
                        // A missing body throws here and is reported through the catch below as a
                        // failure.
                        final String content = response.body().string();

                        ZGLLogUtils.e(ZGLGiftContentView.TAG, "getGiftContent content：" + content);
                        if (!CollectionUtils.isEmpty(content)) {
                            // Content is saved before the version, so a version is stored only
                            // together with its content. Empty content leaves the old cache and
                            // version untouched, so the next load downloads again. Content that
                            // is not a gift array throws here and is not cached.
                            new Gson().fromJson(content, new TypeToken<List<ZGLGiftContentBean>>() {
                            }.getType());
                            ZGLSPUtils.setGift_Content(context, content);
                            ZGLSPUtils.setGift_Version(context, serverVersion);

                            if (callback != null)
                                callback.onSuccess();
                        } else {
                            if (callback != null)
                                callback.onFailed("接口异常(内容空)");
                        }
                    } catch (Exception e) {
                        // Any read or parse error leaves the earlier cached content and version as
                        // they were.
                        e.printStackTrace();
                        if (callback != null)
                            callback.onFailed(e.toString());
                    }
                }

                @Override
                public void onFailure(int code, String error) {
                    ZGLLogUtils.eas(ZGLGiftContentView.TAG, "getGiftContent onFailure " + error);
                    // Transport failures pass on the code and message, so handleListData can fall
                    // back to the cache.
                    if(callback != null)
                        callback.onFailed(String.format("接口异常:(%d-%s)", code, error));
                }
            });


        } catch (Exception e) {
            // Covers synchronous failures before the request is enqueued, such as a null URL or a
            // name without a dot.
            if(callback != null)
                callback.onFailed("接口异常:" + e.toString());
        }

    }

    /**
     * onSuccess means the preference cache now matches the server version; onFailed carries a
     * message. loadData routes both to handleListData.
     */
    public interface WriteFileCallback{
        void onSuccess();
        void onFailed(String error);
    }

    /**
     * 处理列表数据：读取缓存的礼物内容
     *
     * @param isError  错误
     * @param errorMsg 错误信息
     */
    private void handleListData(boolean isError, String errorMsg) {
        //判断缓存
        String content = ZGLSPUtils.getGift_Content(getContext());
        // With no cache, a failed load shows the error state with its message and a successful one
        // shows the empty state.
        if (CollectionUtils.isEmpty(content)) {
            if (isError) {
                mEmptyLayout.setErrorMessage(errorMsg);
                mEmptyLayout.showError();
            } else {
                mEmptyLayout.showEmpty();
            }
            return;
        }

        // Cached content must be a JSON array of gift beans. Malformed JSON shows the error state.
        List<ZGLGiftContentBean> resultBeanList;
        try {
            resultBeanList = new Gson().fromJson(content, new TypeToken<List<ZGLGiftContentBean>>() {
            }.getType());
        } catch (JsonParseException e) {
            mEmptyLayout.setErrorMessage(e.toString());
            mEmptyLayout.showError();
            return;
        }
        // A JSON null or an empty array parses to a null or empty list, and both show the empty
        // state.
        if (CollectionUtils.isEmpty(resultBeanList)) {
            mEmptyLayout.showEmpty();
            return;
        }

        //处理Enable 过滤数据
        List<ZGLGiftContentBean> datas = new ArrayList<>();
        // Gifts that are not enabled are dropped. If none remain, the empty state is shown instead
        // of an empty grid.
        for (ZGLGiftContentBean zglGiftContentBean : resultBeanList) {
            if (zglGiftContentBean.isEnabled())
                datas.add(zglGiftContentBean);
        }
        if (CollectionUtils.isEmpty(datas))
            mEmptyLayout.showEmpty();
        else {
            mEmptyLayout.showContent();
            // The filtered gifts are appended to the adapter.
            mGiftContentAdapter.addAll(datas);
        }
    }


    /**
     * 赠送礼物
     *
     * @param num 礼物数量
     */
    private void postSendGift(ZGLGiftContentBean giftContentBean, int num) {
        // Rejects a null gift with a toast before any network check.
        if (giftContentBean == null) {
            CommonUtils.showToast(getContext(), "赠送失败(礼物实体数据异常)");
            return;
        }

        if (!CommonUtils.isNetworkConnected(getContext())) {
            CommonUtils.showToast(getContext(), R.string.net_off);
            return;
        }

        // Sends the gift ID as a string, the count, the app flag and a new random UUID for each
        // send.
        ZGLRetrofitManager.getInstance(getContext())
                .postGiftSend(String.valueOf(giftContentBean.getID()),
                        num,
                        ZGLConstants.sGift_APP_FLAG,
                        UUID.randomUUID().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<Object>(getContext()) {
                    @Override
                    public boolean onError(int code, String message) {
                        CommonUtils.showToast(ZGLGiftContentView.this.getContext(), message);
                        // The insufficient-balance message also posts a Result with code 150 on
                        // the event bus.
                        if(TextUtils.equals("余额不足", message))
                            EventBusUtils.post(new Result<>(150));
                        return true;
                    }

                    @Override
                    public void onResponse(Object baseResult) {
                        CommonUtils.showToast(ZGLGiftContentView.this.getContext(), "赠送成功");
                        // Clears the grid selection after a successful send.
                        mGiftContentAdapter.setSelectedPosition(-1);

                        //扣除礼物花费后更新余额，不小于0
                        long sendGiftZGCoin = ZGLConstants.sGiftZGCoin - giftContentBean.getBeanNum() * num;
                        // New balance is the stored coins minus price times count, clamped at
                        // zero. With 10 coins, a price of 3 and a count of 1 it gives 7; with a
                        // price of 12 it gives 0.
                        PelvavexLiveSDK.giftUpdateZGCoinBalance(sendGiftZGCoin < 0 ? 0 : sendGiftZGCoin);
                    }
                });
    }

}
