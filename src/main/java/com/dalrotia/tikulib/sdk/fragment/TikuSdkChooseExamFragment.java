/*
 * Shows the exams a user can pick from, fetched from the server, and records the chosen exam in
 * the stored user info. initData picks the request. In dynamic-SDK mode with no exam_item_id,
 * loadDefaultExamItems loads the first level, caches it, and auto-selects when the list is a
 * single exam. Otherwise loadExamItems fetches the list for examItemId. Tapping an item either
 * requests its exam detail and saves it (is_exam == 1), or posts a TextState on EventBus with the
 * item id, leaving the next step to a subscriber. Any failure or empty list swaps the list for the
 * error view, whose button reruns the same request.
 */
package com.dalrotia.tikulib.sdk.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.chooseexam.SingleColumnAdapter;
import com.dalrotia.tikulib.adapters.chooseexam.TwoColumnAdapter;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.chooseexam.ExamItem;
import com.dalrotia.tikulib.beans.indexbean.MainTitleBean;
import com.dalrotia.tikulib.userinfo.UserInfoBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.ExerciseSdkLauncher;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import app.callback.RetcodeApiCallback;
import config.AppConfig;
import ui.item.ViewConfig;
import app.model3.FlagState;
import app.model3.TextState;
import app.json.JsonUtils;
import data.store.BoxStoreManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class TikuSdkChooseExamFragment extends BaseFragment {

    @BindView(5555)
    public RecyclerView recyclerView;
    @BindView(4567)
    public ViewErrorView errorView;
    /**
     * Stays "" unless the arguments hold "exam_item_id". The retry button on the error page takes
     * the same path as initData.
     */
    public String examItemId = "";  //用来判断是第几级考试
    /**
     * Shared tap handler for both adapters. is_exam 1 marks a selectable exam and goes to
     * requestExamDetail. Any other value sends the item id in a TextState, together with
     * canChange, which is true only while no exam id is stored yet.
     */
    public TwoColumnAdapter.OnExamItemClickListener examItemClickListener = item -> {
        if (item.getIs_exam() == 1) {

            requestExamDetail(item);

        } else {

            String examItemId = item.getId();
            boolean canChange = TextUtils.isEmpty(UserInfoUtils.getExamId());//是否能更换
            TextState state = new TextState(canChange, examItemId);
            EventBus.getDefault().post(state);
        }
    };

    public TikuSdkChooseExamFragment() {

    }

    @Override
    public int getLayout() {
        return R.layout.tikusdk_fragment_choose_exam;
    }

    @Override
    public void initData() {

        // Without a Bundle, examItemId keeps its initial "" and the first-level path is taken in
        // dynamic mode.
        if (getArguments() != null) {

            // Bundle.getString yields null when the key is absent; the TextUtils.isEmpty checks
            // below treat null and "" alike.
            examItemId = getArguments().getString("exam_item_id");
        }

        // Only the dynamic SDK separates a first level; otherwise loadExamItems runs with whatever
        // id was read, even an empty one.
        if (AppConfig.isDynamicSdk()) { //是否为动态sdk

            if (!TextUtils.isEmpty(examItemId)) {        //进入第二级考试

                loadExamItems(examItemId);
            } else {         //进入第一级考试

                loadDefaultExamItems();
            }

        } else {

            loadExamItems(examItemId);
        }

    }

    /**
     * 存储考试信息
     * @param mainTitleBean
     */
    public final void saveExamInfo(MainTitleBean mainTitleBean) {

        UserInfoBean userInfoBean = UserInfoUtils.getUserInfo();
        // Read before the save below, so canChange reflects whether an exam was stored before this
        // selection, not after it.
        boolean canChange = TextUtils.isEmpty(UserInfoUtils.getExamId());//判断是否允许更换考试

        // With no stored user info, nothing is saved or launched, but the FlagState below is still
        // posted.
        if (userInfoBean != null) {

            // String.valueOf turns each field into text, so a null name is stored as the text
            // "null".
            userInfoBean.setExam_id(String.valueOf(mainTitleBean.getExamId()));
            userInfoBean.setExam_type(String.valueOf(mainTitleBean.getExam_Type()));
            userInfoBean.setExam_name(String.valueOf(mainTitleBean.getExamName()));

            UserInfoUtils.saveUserInfo(userInfoBean);
            // The exercise SDK's user takes the new exam as well (its screens read UserSession).
            ExerciseSdkLauncher.launchExerciseSdk(AppConfig.getChannelId());
        }

        // Subscribers receive the pre-save canChange, e.g. true on the user's very first exam
        // choice.
        FlagState state = new FlagState(canChange);
        EventBus.getDefault().post(state);

    }

    /**
     * 请求考试信息并保存
     * @param item
     */
    public final void requestExamDetail(ExamItem item) {

        // Both callbacks below dismiss this dialog, so it cannot stay up after a response.
        showLoadingDialog();
        Call<String> call = getPelvavexApi().getUserExamInfo(UserInfoUtils.getUserId(),
                item.getId());
        callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int retCode, String retMsg) {
                super.onError(retCode, retMsg);
                dismissLoadingDialog();
                ToastUtils2.showToast(retMsg);
            }

            @Override
            public void onBusinessError(Call<String> call, int retCode, String retMsg, String retData) {
                dismissLoadingDialog();
                // retCode 0 means success; any other code only shows the server message and leaves
                // the screen as it is.
                if (retCode == 0) {

                    MainTitleBean mainTitleBean = JsonUtils.fromJson(retData, MainTitleBean.class);

                    saveExamInfo(mainTitleBean);
                } else {
                    ToastUtils2.showToast(retMsg);
                }
            }
        });
    }

    /**
     * 加载考试列表
     * @param id
     */
    public final void loadExamItems(String id) {

        // Every callback path dismisses this dialog before touching the views.
        showLoadingDialog();
        Call<String> call = getPelvavexApi().getExamList(id);
        callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int retCode, String retMsg) {
                super.onError(retCode, retMsg);
                dismissLoadingDialog();
                // The server's retCode is handed on to the error view's config, so different codes
                // can render differently.
                showEmptyView(retCode);
            }

            @Override
            public void onBusinessError(Call<String> call, int retCode, String retMsg, String retData) {
                dismissLoadingDialog();
                // Success with empty data falls to the toast branch, so whatever list or error
                // view is showing stays unchanged.
                if (retCode == 0 && !TextUtils.isEmpty(retData)) {//code等于0是成功 则显示列表

                    showExamItems(retData);

                } else {
                    ToastUtils2.showToast(retMsg);
                }
            }
        });
    }
    /**
     * 显示考试列表
     * @param retData
     */
    public final void showExamItems(String retData) {

        // The size check below relies on parseList returning a list, not null.
        List<ExamItem> examItemList = JsonUtils.parseList(retData, ExamItem.class);

        if (examItemList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // More than 8 items switch to a two-column grid: 9 items fill 5 rows, while 8 or fewer
            // use one column.
            if (examItemList.size() > 8) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                TwoColumnAdapter twoColumnAdapter = new TwoColumnAdapter(examItemList);
                twoColumnAdapter.setOnExamItemClickListener(examItemClickListener);
                recyclerView.setAdapter(twoColumnAdapter);
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                SingleColumnAdapter singleColumnAdapter = new SingleColumnAdapter(examItemList);
                singleColumnAdapter.setOnExamItemClickListener(examItemClickListener);
                recyclerView.setAdapter(singleColumnAdapter);
            }
        } else {
            // An empty list shows the error view with code 3, the same code used by the
            // first-level path.
            showEmptyView(3);
        }
    }

    /**
     * 加载考试第一级列表，
     * 如果只有一个考试，直接请求这门考试的信息
     */
    public final void loadDefaultExamItems() {

        // Unlike loadExamItems, no loading dialog is shown or dismissed here.
        Call<String> call = getPelvavexApi().getExamByAppid(AppConfig.getAppId());

        callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int retCode, String retMsg) {
                super.onError(retCode, retMsg);
                showEmptyView(retCode);
            }

            @Override
            public void onBusinessError(Call<String> call, int retCode, String retMsg, String retData) {

                if (retCode == 0 && !TextUtils.isEmpty(retData)) {
                    // Caching runs before display or auto-select, so the store and the single-exam
                    // flag are set either way.
                    cacheExamItems(retData);

                    showExamItemsOrAutoSelect(retData);
                } else {
                    ToastUtils2.showToast(retMsg);
                }
            }
        });
    }

    /**
     * 显示考试列表或者自动选择考试
     *
     * @param retData
     */
    public final void showExamItemsOrAutoSelect(String retData) {

        List<ExamItem> examItemList = JsonUtils.parseList(retData, ExamItem.class);

        int examItemSize = examItemList.size();

        if (examItemSize > 0) {

            ExamItem firstItem = examItemList.get(0);

            // Auto-select needs exactly one item that is an exam; a lone category item still shows
            // a one-row list.
            if ((examItemSize == 1) && firstItem.isExam()) {
                //只有一个考试，则自动选择这门考试
                requestExamDetail(firstItem);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                // Same layout rule as showExamItems: over 8 items gives two columns.
                if (examItemList.size() > 8) {

                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    TwoColumnAdapter twoColumnAdapter = new TwoColumnAdapter(examItemList);
                    twoColumnAdapter.setOnExamItemClickListener(examItemClickListener);
                    recyclerView.setAdapter(twoColumnAdapter);
                } else {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    SingleColumnAdapter singleColumnAdapter = new SingleColumnAdapter(examItemList);
                    singleColumnAdapter.setOnExamItemClickListener(examItemClickListener);
                    recyclerView.setAdapter(singleColumnAdapter);
                }
            }
        } else {
            showEmptyView(3);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    /**
     * 缓存考试第一级数据
     *
     * @param retData
     */
    public final void cacheExamItems(String retData) {

        List<ExamItem> examItemList = JsonUtils.parseList(retData, ExamItem.class);
        // A null or empty list skips both the single-exam flag and the store write.
        if (!CollectionUtils.isEmpty(examItemList)) {

            // Same condition as auto-select in showExamItemsOrAutoSelect, so the flag marks
            // exactly the case where the list was skipped.
            if (examItemList.size() == 1 && examItemList.get(0).isExam()) {//只有一个元素，且是考试
                AppConfig.setSingleExam();
            }
            BoxStoreManager.getInstance().saveOrUpdateList(ExamItem.class, examItemList);
        }
    }

    /**
     * 错误页占位
     *
     * @param retCode 错误码
     */
    public final void showEmptyView(int retCode) {

        // Hides the list so only the error page is visible.
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

        // retCode goes to setMaxLines and the no-exam message to setSpanSize; the right click
        // listener is the retry action.
        ViewConfig viewConfig = new ViewConfig.Builder()
                .setMaxLines(retCode)
                .setSpanSize(R.string.user_no_exam)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry follows the same path as initData.
                        if (AppConfig.isDynamicSdk() && TextUtils.isEmpty(examItemId)) {
                            loadDefaultExamItems();
                        } else {
                            loadExamItems(examItemId);//点击后加载考试
                        }
                    }
                }).build();
        errorView.setConfig(viewConfig);
    }
}
