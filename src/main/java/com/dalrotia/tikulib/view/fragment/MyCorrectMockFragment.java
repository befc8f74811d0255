/*
 * Lists mock exams available for correction, filtered by exam ids and mock ids read from the
 * fragment's arguments, and opens the chosen mock in MockExamDetailActivity. requestData calls
 * loadData, whose callback clears dataList on a successful refresh and hands the JSON to
 * handleResponse, which appends the page. Failures end the refresh, and the error view appears
 * only when nothing is loaded. Tapping an item also posts a CorrectionRefreshEvent, which
 * MyBuyCorrectionFragment handles by dismissing its dialog.
 */
package com.dalrotia.tikulib.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.mycorrect.MyCorrectMockListDialogAdapter;
import com.dalrotia.tikulib.base.BaseRefreshFragment;
import com.dalrotia.tikulib.beans.correction.MyCorrectMockListResponseBean;
import com.dalrotia.tikulib.enums.MockOrigin;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.activity.mockExam.MockExamDetailActivity;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import app.callback.RetcodeApiCallback;
import app.json.JsonUtils;
import event.CorrectionRefreshEvent;
import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/*
 * 我的订正 --模拟考列表
 */
public class MyCorrectMockFragment extends BaseRefreshFragment {

    /**
     * Both id strings are read from the arguments in initView and passed unchanged to
     * getMockPaperList as filters.
     */
    public String examIds;
    public String mockIds;
    public MyCorrectMockListDialogAdapter adapter;
    public List<MyCorrectMockListResponseBean.ListBean> dataList = new ArrayList<>();

    @BindView(R.id.rv_correct_list)
    public RecyclerView recyclerView;

    @BindView(R.id.error_view)
    public ViewErrorView errorView;

    @Override
    public int getLayout() {
        return R.layout.fragment_item_my_correct_list_dialog;
    }

    @Override
    public void initView() {
        // Expects arguments with "correct_mock_ids" and "correct_exam_ids". A missing key yields a
        // null filter.
        mockIds = getArguments().getString("correct_mock_ids");
        examIds = getArguments().getString("correct_exam_ids");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyCorrectMockListDialogAdapter(R.layout.dialog_item_mock_list_my_correction, dataList);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList, the list given to the adapter. A null entry is
                // ignored.
                MyCorrectMockListResponseBean.ListBean item = dataList.get(position);
                if (item == null) {
                    return;
                }
                Intent intent = new Intent();
                // The detail screen receives an origin of MAKE_UP_MOCK, the mock id as a String,
                // exam_id as whatever getExam_id returns, and a source label taken from the
                // exercise module's resources.
                intent.putExtra("origin", MockOrigin.MAKE_UP_MOCK.getValue());
                intent.putExtra("mock_id", String.valueOf(item.getId()));
                intent.putExtra("from", getString(com.dalrotia.exercise.R.string.exercise_me_correction));
                intent.putExtra("exam_id", item.getExam_id());
                intent.setClass(activity, MockExamDetailActivity.class);
                activity.startActivity(intent);
                //关闭列表，然后关闭掉弹窗
                EventBus.getDefault().post(new CorrectionRefreshEvent());
            }
        });
    }

    @Override
    public void requestData(boolean refresh) {
        loadData(refresh);
    }

    public final void loadData(boolean refresh) {

        callEnqueue(getPelvavexApi().getMockPaperList(pageIndex, pageSize, examIds, mockIds), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                ToastUtils2.showToast(msg);
                dismissLoadingDialog();
                finishRefreshA(0);
            }

            @Override
            public void onBusinessError(Call<String> call, int retCode, String msg, String data) {
                // Unlike MyBuyCorrectionFragment, the clear on refresh happens here before
                // parsing, so handleResponse only appends.
                dismissLoadingDialog();
                if (retCode == 0) {
                    if (refresh) {
                        dataList.clear();
                    }
                    MyCorrectMockFragment.this.handleResponse(data);
                } else {
                    ToastUtils2.showToast(msg);
                    finishRefreshA(0);
                    // Error code 1 is passed for every non-zero retcode. showErrorView ignores it
                    // if items are already loaded.
                    showErrorView(1);
                }
            }
        });
    }

    /**
     * Example: a page with 10 items appends them and reports 10, while a null result or an empty
     * list reports 0. It always hides the error view and shows the list, even when dataList is
     * still empty.
     */
    public final void handleResponse(String data) {
        MyCorrectMockListResponseBean responseBean = JsonUtils.fromJson(data, MyCorrectMockListResponseBean.class);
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
        errorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setNewData(dataList);
    }


    public final void showErrorView(int errorCode) {

        // Shows the empty screen only when no item is loaded. If items are present, it does
        // nothing.
        if (dataList != null && dataList.size() == 0) {
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ViewConfig.Builder builder = new ViewConfig.Builder()
                    .setSpanSize(R.string.nwn_no_message)
                    .setMaxLines(errorCode)
                    .setRightClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry goes through refreshLayout.autoRefresh rather than calling
                            // loadData directly as MyBuyCorrectionFragment does.
                            refreshLayout.autoRefresh();
                        }
                    });
            errorView.setConfig(builder.build());
        }


    }
}
