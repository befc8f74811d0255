/*
 * Shows a paged, pull-to-refresh list of purchased corrections, either for one exam or, with the
 * id "-1", for all exams, and opens a correction's detail screen on tap. requestData from the
 * refresh base class calls loadData, which picks the API call, enqueues it, and routes success to
 * handleResponse and failures to showErrorView. handleResponse merges each page into dataList, the
 * list handed to the adapter, and reports the page size to finishRefreshA. Between initView and
 * onDestroy the fragment also listens on the default EventBus and dismisses its dialog when a
 * CorrectionRefreshEvent arrives.
 */
package com.dalrotia.tikulib.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.mycorrect.MyBuyCorrectionAdapter;
import com.dalrotia.tikulib.base.BaseRefreshFragment;
import com.dalrotia.tikulib.beans.correction.MyBuyCorrectResponseBean;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.widget.MyCorrectDialogFragment;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import app.callback.RetcodeApiCallback;
import app.json.JsonUtils;
import event.CorrectionRefreshEvent;
import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class MyBuyCorrectionFragment extends BaseRefreshFragment {

    public MyBuyCorrectionAdapter adapter;
    /**
     * Accumulates every loaded page and is cleared only on a refresh. Its emptiness decides
     * whether the error view may show.
     */
    public List<MyBuyCorrectResponseBean.ListBean> dataList = new ArrayList<>();
    public String examId;
    public MyCorrectDialogFragment dialogFragment;

    @BindView(R.id.error_view)
    public ViewErrorView errorView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public MyBuyCorrectionFragment() {
    }

    /**
     * Also saves the id into the arguments bundle, because initView reads examId back from there.
     * A fragment recreated through the no-argument constructor keeps only its arguments.
     */
    public MyBuyCorrectionFragment(String examId){

        this.examId = examId;
        Bundle arguments = new Bundle();
        arguments.putString("exam_id", examId);
        setArguments(arguments);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_buy_coarrect_list;
    }

    @Override
    public void initView() {
        // Arguments holding "exam_id" must have been set before the view is built.
        examId = getArguments().getString("exam_id");
        adapter = new MyBuyCorrectionAdapter(R.layout.item_my_buy_correct, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Registered here and unregistered in onDestroy, so events arrive only between those two
        // calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index straight into dataList, which feeds the adapter, so both must
                // hold the same items in the same order.
                MyBuyCorrectResponseBean.ListBean listBean = dataList.get(position);
                if(listBean != null){
                    ActivityNavigator.startCorrectDetail(getActivity(), listBean);
                }
            }
        });
    }

    @Override
    public void requestData(boolean refresh) {
        loadData(refresh);
    }

    /**
     * Marked sticky, so a CorrectionRefreshEvent sent with postSticky before registration is still
     * delivered when initView registers. MyCorrectMockFragment posts this event after opening a
     * mock exam. Any exception thrown by dismiss is printed and swallowed.
     */
    @Subscribe(sticky = true)
    public void dismissDialogOnEvent(CorrectionRefreshEvent event) {
        if (dialogFragment != null) {
            try {
                dialogFragment.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadData(boolean refresh) {

        Call callApi;
        // The value "-1" picks getManualRightList, which takes no exam id. Any other value, null
        // included, filters by examId. Both calls use the base class's pageIndex and pageSize.
        if ("-1".equals(examId)) {
            // 所有考试
             callApi = getPelvavexApi().getManualRightList(pageIndex, pageSize);
        } else {
            callApi = getPelvavexApi().getRightListByType(examId, pageIndex, pageSize);
        }

        callEnqueue(callApi, new RetcodeApiCallback() {
            @Override
            public void onError(int errorType, String errorInfo) {
                super.onError(errorType, errorInfo);
                ToastUtils2.showToast(errorInfo);
                showErrorView(errorType);
            }

            @Override
            public void onBusinessError(Call<String> call, int retCode, String msg, String data) {
                // A retcode of 0 means success. Any other value shows msg and passes the retcode
                // to showErrorView as its error code.
                if (retCode == 0) {
                    errorView.setVisibility(View.GONE);
                    MyBuyCorrectionFragment.this.handleResponse(data, refresh);
                } else {
                    ToastUtils2.showToast(msg);
                    showErrorView(retCode);
                }
            }
        });
    }

    public final void handleResponse(String data, boolean refresh) {
        // Example: a refresh that returns 20 items clears dataList, adds the 20 and reports 20. A
        // later page with an empty list adds nothing and reports 0. A null parse result is handled
        // like an empty page.
        MyBuyCorrectResponseBean responseBean = JsonUtils.fromJson(data, MyBuyCorrectResponseBean.class);
        if (refresh) {
            dataList.clear();
        }
        if (responseBean != null) {
            if (!CollectionUtils.isEmpty(responseBean.getList())) {
                dataList.addAll(responseBean.getList());
                finishRefreshA(responseBean.getList().size());
            } else {
                finishRefreshA(0);
            }
        } else {
            finishRefreshA(0);
        }

        // Code 3 is used when the request succeeded but nothing has accumulated, so the empty
        // screen appears only after a result that leaves the list empty.
        if (CollectionUtils.isEmpty(dataList)) {
            showErrorView(3);
        }

        adapter.setNewData(dataList);
    }

    /**
     * Always ends the refresh with 0 first. It then leaves the screen alone if earlier pages are
     * still in dataList, so a failing next-page load keeps the shown items and only the toast
     * reports the failure.
     */
    public final void showErrorView(int errorCode) {
        finishRefreshA(0);
        if (!CollectionUtils.isEmpty(dataList)) {
            return;
        }
        errorView.setVisibility(View.VISIBLE);
        ViewConfig.Builder builder = new ViewConfig.Builder()
                .setPosition(R.mipmap.my_correct_empty)
                .setMaxLines(errorCode)
                .setSpanSize(R.string.string_have_not_buy_manual_correct)
                .setRightClickListener(this::onRetryClick);
        errorView.setConfig(builder.build());
    }

    /**
     * Retry reloads from scratch, because loadData(true) makes handleResponse clear dataList
     * before adding the new page.
     */
    private void onRetryClick(View view) {
        loadData(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
