/*
 * Shows a pull-to-refresh list of files and loads it through ZGLFilePresenterImpl. lazyLoad
 * creates the presenter and attaches this fragment as its view. The presenter then drives the
 * spinner and the empty, error and no-network states through the ZGLFileContract.View callbacks,
 * and showData replaces the adapter contents. EventBus Result events with codes 23, 24 and 25 add,
 * remove or update single entries parsed from JSON. Tapping a row passes a double-tap check, a
 * network check and an image check, may ask for confirmation on mobile data, and then opens
 * ZGLFileDetailActivity.
 */
package com.pelvavex.live.biz.file.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLLiveFileAdapter;
import com.pelvavex.live.bean.ZGLLiveFileBean;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.file.ZGLFilePresenterImpl;
import com.pelvavex.live.view.ZGLLinearLayoutManagerWrapper;
import com.pelvavex.live.util.ZGLParseUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.Result;

public class ZGLPlaybackFileFragment extends BaseFragment implements ZGLFileContract.View {
    private static final String TAG = ZGLPlaybackFileFragment.class.getSimpleName();

    /**
     * Public, and assigned in init from the inflated layout; it is null until init runs, which is
     * why onRequestStart and onRequestComplete check it.
     */
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;

    // 适配器
    private ZGLLiveFileAdapter mAdapter;
    // 是否已经出过提醒
    private boolean mHasMobilePrompted;
    /**
     * Created only in lazyLoad; getData dereferences it, so any data request, including a retry or
     * a pull-to-refresh, must come after lazyLoad.
     */
    private ZGLFilePresenterImpl mPresenter;

    public static Fragment newInstance() {
        return new ZGLPlaybackFileFragment();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_live_file;
    }

    @Override
    public View isNeedEmpty() {
        return mSwipeRefreshLayout;
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    @Override
    public void init(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);

        // RecyclerView初始化
        initRecyclerView();
    }

    @Override
    public void initEmptyResource() {
        setEmptyRes(R.string.zgl_file_list_empty, 0);
        // Tapping the error view reruns getData, which switches back to normal content before it
        // requests again.
        setErrorClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void lazyLoad() {
        // The presenter is built here rather than in init, so the first request waits until the
        // lazy load runs.
        mPresenter = new ZGLFilePresenterImpl(getActivity());
        mPresenter.attachView(this);

        getData();
    }

    /**
     * Runs on the main thread because every branch touches the adapter or switches the visible
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result event) {
        if (null == event.getData())
            return;

        // The payload is turned into a string with String.valueOf, and each branch then parses it
        // with Gson into a ZGLLiveFileBean.
        String data = String.valueOf(event.getData());
        switch (event.getCode()) {
            // 添加资料
            case 23:
                showNormalContent();
                ZGLLiveFileBean liveFileBean = ZGLParseUtils.parseObjectByGson(data,
                        ZGLLiveFileBean.class);
                // Only entries flagged public are appended; a non-public addition changes nothing
                // in the list, although showNormalContent has already run.
                if (liveFileBean.isPublic()) {
                    // 追加
                    mAdapter.addLast(liveFileBean);
                }
                break;

            // 移除文件(属于删除)
            case 24:
                ZGLLiveFileBean liveFileBean2 = ZGLParseUtils.parseObjectByGson(data,
                        ZGLLiveFileBean.class);
                // 进行删除
                mAdapter.remove(liveFileBean2);

                // When the removal leaves the adapter with zero items, the empty view replaces the
                // list.
                if (mAdapter.getItemCount() == 0)
                    showEmptyView();
                break;


            // 更新文件
            case 25:
                ZGLLiveFileBean bean = ZGLParseUtils.parseObjectByGson(data,
                        ZGLLiveFileBean.class);
                // Only case 25 checks the parsed bean for null before touching the adapter.
                if (null != bean) {
                    showNormalContent();
                    // 更新文件
                    mAdapter.update(bean, new ZGLLiveFileAdapter.OnUpdate2RemoveEmptyListener() {
                        @Override
                        public void onEmpty() {
                            // The adapter calls this through OnUpdate2RemoveEmptyListener, and the
                            // list is then switched to the empty view.
                            showEmptyView();
                        }
                    });
                }
                break;
        }
    }

    // fragment离开页面结束刷新
    @Override
    public void onInvisible() {
        super.onInvisible();

        // Ends the pull-to-refresh spinner so that it does not stay active while the page is
        // hidden.
        onRequestComplete();
    }

    @Override
    public void onRequestComplete() {
        if (null != mSwipeRefreshLayout)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRequestError(int eCode, String msg) {
        // eCode and msg are ignored, so every failure shows the same server error text.
        setErrorRes(getString(R.string.server_error), 0);
        showErrorView();
    }

    @Override
    public void onRequestNetOff() {
        showNoNetView();
    }

    @Override
    public void onRequestStart() {
        if (null != mSwipeRefreshLayout)
            mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showData(List<ZGLLiveFileBean> datas) {
        // Clearing first makes each delivery replace the list instead of appending to it, so a
        // pull-to-refresh does not duplicate rows.
        mAdapter.clear();
        mAdapter.addAll(datas);
    }

    @Override
    public void showNoMore() {
    }

    @Override
    public void showEmpty() {
        showEmptyView();
    }





    /**
     * Shows normal content before asking the presenter, so a retry from the empty or error view
     * brings back the list area while the request runs.
     */
    private void getData() {
        // 请求网络,获取数据
        showNormalContent();
        mPresenter.getData();
    }

    private void initRecyclerView() {
        // 设置下拉刷新基本属性
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        final LinearLayoutManager linearLayoutManager = new ZGLLinearLayoutManagerWrapper(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置LayoutManager
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // 设置适配器
        mAdapter = new ZGLLiveFileAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);

        // 设置item的点击事件
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap that follows the previous one too quickly is dropped, so a double tap
                // cannot open the detail page twice.
                if (CommonUtils.isFastDoubleClick()) return;

                // 网络异常
                if (!CommonUtils.isNetworkConnected(getActivity())) {
                    CommonUtils.showToast(getActivity(), R.string.net_off);
                    return;
                }

                // 资料如果没有图片
                if (CollectionUtils.isEmpty(mAdapter.getItem(position).img)) {
                    // A file with an empty image collection is not opened; only a toast is shown.
                    CommonUtils.showToast(getActivity(), "该资料文件暂无图片");
                    return;
                }

                // 如果是移动网络且没有提醒过
                if (CommonUtils.isMobileNetwork(getActivity()) && !mHasMobilePrompted) {
                    // 弹出是否使用的提示
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.zgl_file_item_title)
                            .setMessage(String.format(ZGLPlaybackFileFragment.this
                                    .getString(R.string.zgl_file_item_message),
                                    mAdapter.getItem(position)
                                            .files_size))
                            .setNegativeButton(R.string.zgl_file_item_click_confirm,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            // The flag is set only when this button is pressed.
                                            // Dismissing the dialog any other way leaves it false,
                                            // so the prompt appears again on the next tap over
                                            // mobile data. After the flag is set, later taps in
                                            // this fragment open directly.
                                            mHasMobilePrompted = true;

                                            toFileDetail(position);
                                        }
                                    })
                            .setPositiveButton(R.string.zgl_file_item_click_cancel, null)
                            .create().show();
                } else {
                    // Reached when the device is not on mobile data, or when the user has already
                    // accepted the prompt once.
                    toFileDetail(position);
                }
            }

            // 跳转资料详情页
            private void toFileDetail(int position) {
                // The event is posted before the activity is started, so subscribers receive it
                // before the detail page opens.
                EventBusUtils.post(new Result<>(63));
                ZGLFileDetailActivity.open(getActivity(),
                        mAdapter.getItem(position));
            }
        });
    }
}
