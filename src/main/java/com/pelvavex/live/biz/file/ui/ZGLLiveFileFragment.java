/*
 * Hosts the file list, driving loads through the presenter and keeping the list in step with
 * events posted elsewhere. The presenter is created and attached in lazyLoad, which also makes the
 * first request, and pull-to-refresh and the error view's click repeat that request. EventBus
 * results add, remove or update single items without reloading, and switch between content and the
 * empty view. Tapping an item checks network, images and mobile data before opening the detail
 * screen.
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

public class ZGLLiveFileFragment extends BaseFragment implements ZGLFileContract.View {

    private static final String TAG = ZGLLiveFileFragment.class.getSimpleName();

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;

    private ZGLLiveFileAdapter mAdapter;
    private ZGLFilePresenterImpl mPresenter;
    //是否已经提示过流量提示
    private boolean mHasMobilePrompted;

    public static Fragment newInstance() {
        return new ZGLLiveFileFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_live_file;
    }

    @Override
    public void init(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh);

        initRecyclerView();
    }

    @Override
    public void initEmptyResource() {
        setEmptyRes(R.string.zgl_file_list_empty, 0);
        setErrorClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }

    @Override
    public void lazyLoad() {
        // mPresenter is only assigned here, so getData, whether it comes from refresh or from the
        // error click, depends on lazyLoad having run first. Attaching the view before the request
        // lets the presenter's callbacks reach this fragment.
        mPresenter = new ZGLFilePresenterImpl(getActivity());
        mPresenter.attachView(this);
        getData();
    }

    @Override
    public View isNeedEmpty() {
        return mSwipeRefreshLayout;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result result) {
        // Results without data are ignored. Otherwise the data is turned into a string and parsed
        // with Gson into a file bean for each case.
        if (result.getData() == null) {
            return;
        }

        final String data = String.valueOf(result.getData());

        switch (result.getCode()) {
            case 23:
                //插入一条新数据
                showNormalContent();
                ZGLLiveFileBean addItem = ZGLParseUtils.parseObjectByGson(data, ZGLLiveFileBean.class);
                // Only beans reporting isPublic are appended, but the normal content is shown
                // either way.
                if (addItem.isPublic()) {
                    mAdapter.addLast(addItem);
                }
                break;
            case 24:
                //删除一条数据，如果现在没数据了，就显示空布局
                final ZGLLiveFileBean deleteItem = ZGLParseUtils.parseObjectByGson(data, ZGLLiveFileBean.class);
                mAdapter.remove(deleteItem);
                // The count is checked after the removal, so removing the last item moves straight
                // to the empty view.
                if (mAdapter.getItemCount() == 0) {
                    showEmptyView();
                }
                break;
            case 25:
                //更新一条数据，内容和空布局可能相互切换
                final ZGLLiveFileBean updateItem = ZGLParseUtils.parseObjectByGson(data, ZGLLiveFileBean.class);
                // A null parse leaves the list untouched. Otherwise content is shown first, and
                // the adapter's callback switches back to the empty view if the update leaves
                // nothing.
                if (updateItem != null) {
                    showNormalContent();
                    //更新后列表为空时显示空布局
                    mAdapter.update(updateItem, new ZGLLiveFileAdapter.OnUpdate2RemoveEmptyListener() {
                        @Override
                        public void onEmpty() {
                            showEmptyView();
                        }
                    });
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Stops the refresh spinner when the fragment is hidden, so it is not left spinning while
        // out of view.
        onRequestComplete();
    }

    private void initRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        LinearLayoutManager layoutManager = new ZGLLinearLayoutManagerWrapper(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ZGLLiveFileAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Drops rapid repeat taps so the dialog or the detail screen is not opened twice.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                if (!CommonUtils.isNetworkConnected(getActivity())) {
                    CommonUtils.showToast(getActivity(), R.string.net_off);
                } else if (CollectionUtils.isEmpty(mAdapter.getItem(position).img)) {
                    CommonUtils.showToast(getActivity(), "该资料文件暂无图片");
                } else if (CommonUtils.isMobileNetwork(getActivity()) && !mHasMobilePrompted) {
                    //如果是流量，并且没有提示过，提示一下
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.zgl_file_item_title)
                            .setMessage(String.format(getString(R.string.zgl_file_item_message), mAdapter.getItem(position).files_size))
                            .setNegativeButton(R.string.zgl_file_item_click_confirm, new DialogInterface.OnClickListener() {
                                // The confirm label sits on the negative button, and only this
                                // button sets the flag. Later taps in this fragment instance then
                                // skip the prompt, while cancel leaves the flag unset so the
                                // prompt shows again next time.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mHasMobilePrompted = true;
                                    toFileDetail(position);
                                }
                            })
                            .setPositiveButton(R.string.zgl_file_item_click_cancel, null)
                            .create()
                            .show();
                } else {
                    toFileDetail(position);
                }

            }

            private void toFileDetail(int position) {
                // Posts a Result with code 63 through EventBus before starting the detail screen
                // with the tapped bean.
                EventBusUtils.post(new Result<>(63));
                ZGLFileDetailActivity.open(getActivity(), mAdapter.getItem(position));
            }
        });
    }

    private void getData() {
        // Clears any empty, error or no-network view first so the list shows while the request
        // runs.
        showNormalContent();
        mPresenter.getData();
    }

    @Override
    public void onRequestComplete() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(int responseCode, String responseMessage) {
        // The response code and message are ignored; the error view always shows the generic
        // server error text.
        setErrorRes(getString(R.string.server_error), 0);
        showErrorView();
    }

    @Override
    public void onRequestNetOff() {
        showNoNetView();
    }

    @Override
    public void onRequestStart() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showData(List<ZGLLiveFileBean> data) {
        // Clears before adding, so a refresh replaces the list instead of appending to it.
        mAdapter.clear();
        mAdapter.addAll(data);
    }

    @Override
    public void showNoMore() {

    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    @Override
    public void showEmpty() {
        showEmptyView();
    }
}
