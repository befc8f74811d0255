/*
 * Shows diligence statistics for one subject of the current exam in a RecyclerView, with a header
 * whose contrast text opens a comparison screen. initData registers with EventBus and reads the
 * subject list from the box store. When that store is empty it asks the server through
 * loadExamSubjects. It then picks the saved subject, or the first one, and calls loadDiligentData.
 * A subject change arrives as a SubjectSelectEvent filtered by TAG, and a comparison choice comes
 * back through onActivityResult. Both store their choice in SpUtils, under keys built from the
 * user id, exam id and TAG, and then reload the list. contrastTv is only set by initView, so
 * initListener and initData need initView to have run first.
 */
package com.dalrotia.tikulib.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.DiligentDataAdapter;
import com.dalrotia.tikulib.base.BaseLazyFragment;
import com.dalrotia.tikulib.beans.DiligentDataBean;
import com.dalrotia.tikulib.beans.DiligentDataListBean;
import com.dalrotia.tikulib.beans.datareport.DataReportSubject;
import com.dalrotia.tikulib.beans.datareport.ExamSubjectRes;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.view.activity.DataContrastActivity;
import com.dalrotia.tikulib.view.widget.ChooseSubjectPopup;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import event.SubjectSelectEvent;

import app.callback.RetcodeApiCallback;

import app.json.JsonUtils;

import data.store.BoxStoreManager;

import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 刻苦度数据.
 */
public class DiligentDataFragment extends BaseLazyFragment {

    /**
     * TAG is both the event tag given to ChooseSubjectPopup and part of every SpUtils key below,
     * so renaming the class changes the event filter and orphans the stored choices.
     */
    public static final String TAG = DiligentDataFragment.class.getSimpleName();
    /**
     * onActivityResult acts only when this code comes back together with RESULT_OK.
     */
    public static final int REQUEST_CODE = 100;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.error_view)
    public ViewErrorView errorView;
    @BindView(R.id.subject_name)
    public TextView subjectName;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.content_ll)
    public LinearLayout contentLl;
    /**
     * This view is not bound from the fragment layout; initView looks it up in the inflated
     * header.
     */
    public TextView contrastTv;
    /**
     * A new popup is created on each click of subjectName and is kept here so onSubjectSelected
     * can dismiss it.
     */
    public ChooseSubjectPopup subjectPopup;
    /**
     * 适配器
     */
    public DiligentDataAdapter adapter = new DiligentDataAdapter(new ArrayList<>());
    /**
     * 数据列表
     */
    public List<DiligentDataBean> dataList = new ArrayList<>();
    /**
     * The subjects come from the box store or from the server, and the chooser opens only when
     * there is more than one.
     */
    public List<DataReportSubject> subjects;
    /**
     * buildCompareKey reads this subject's id, so it must be set before the contrast click,
     * onActivityResult or any compare-key lookup.
     */
    public DataReportSubject selectedSubject;

    @Override
    public int getLayout() {
        return R.layout.fragment_diligent_data;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubjectSelected(SubjectSelectEvent event) {
        // Events carrying another screen's tag are ignored, so popups elsewhere cannot change this
        // subject.
        if (TAG.equals(event.getTag())) {
            if (null != subjectPopup && subjectPopup.isShowing()) {
                subjectPopup.dismiss();
            }
            // 保存选中的科目
            saveSelectedSubjectId(event.getSubject().getId());
            // 当前选中的科目
            selectedSubject = event.getSubject();
            // 设置选中科目的名称
            subjectName.setText(event.getSubject().getName());
            // 从服务器获取刻苦度信息
            showLoadingDialog();
            // This is read after selectedSubject is replaced, so the key holds the new subject id
            // and each subject restores its own comparison. An empty id titles the header with the
            // exam name, with the exam word swapped for the students word; any id uses the
            // position-student text.
            String comparePositionId = getComparePositionId();
            // 对比时的标题
            contrastTv.setText(TextUtils.isEmpty(comparePositionId) ? UserInfoUtils.getExamName().replace(getContext().getResources().getString(R.string.data_report_compare_obj_exam),
                    getContext().getResources().getString(R.string.data_report_compare_obj_students)) : getContext().getResources().getString(R.string.as_job_info_student));
            loadDiligentData(true, selectedSubject.getId(), comparePositionId);
        }
    }

    @Override
    public void initListener() {
        // The arrow points up while the popup is shown, and the dismiss listener turns it back
        // down. With one subject or none, the click does nothing.
        subjectName.setOnClickListener(view -> {
            if (null != subjects && subjects.size() > 1) {
                subjectPopup = new ChooseSubjectPopup(getContext(), subjects, TAG);
                subjectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        subjectName.setCompoundDrawablesWithIntrinsicBounds(null,
                                null,
                                getResources().getDrawable(R.mipmap.ic_arrow_downward),
                                null);
                    }
                });
                // The popup is anchored under the divider line with no offset.
                subjectPopup.showBelow(line, 0, 0);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_upward);
                subjectName.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        drawable,
                        null);
            }
        });
        contrastTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DataContrastActivity.class);
                // The per-subject compare key is passed as "data_report_flag", so the comparison
                // screen works on the same stored entry as this fragment.
                intent.putExtra("data_report_flag", buildCompareKey());
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
    }

    @Override
    public void initView() {
        // The header is inflated without a parent because the adapter attaches it as the list's
        // header item.
        @SuppressLint("InflateParams") View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_diligent_data, null);
        contrastTv = headerView.findViewById(R.id.tv_contrast);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setHeaderView(headerView);
    }

    @Override
    public void initData() {
        // The loading dialog shown here is dismissed by whichever callback finishes the chain:
        // loadExamSubjects on failure or on an empty list, and otherwise loadDiligentData.
        EventBus.getDefault().register(this);
        showLoadingDialog();
        subjects = BoxStoreManager.getInstance().selectAll(DataReportSubject.class);
        if (CollectionUtils.isEmpty(subjects)) {
            // 获取科目信息
            loadExamSubjects();
        } else {
            // A single subject cannot be changed, so the dropdown arrow is removed.
            if (subjects.size() == 1) {
                subjectName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // The loop clears selected flags left in the store and finds the saved subject. When
            // nothing matches, as with the default "" or a subject that no longer exists, the
            // first subject is used.
            String selectedId = getSavedSubjectId();
            for (DataReportSubject subject : subjects) {
                subject.setSelected(false);
                if (subject.getId().equals(selectedId)) {
                    selectedSubject = subject;
                }
            }
            if (null == selectedSubject) {
                selectedSubject = subjects.get(0);
            }
            selectedSubject.setSelected(true);
            subjectName.setText(selectedSubject.getName());
            String comparePositionId = getComparePositionId();
            loadDiligentData(true, selectedSubject.getId(), comparePositionId);
        }
        // In the server branch selectedSubject is still unset here, so loadExamSubjects sets this
        // title itself once it picks a subject.
        if (null != selectedSubject) {
            contrastTv.setText(TextUtils.isEmpty(getComparePositionId()) ? UserInfoUtils.getExamName().replace(getContext().getResources().getString(R.string.data_report_compare_obj_exam),
                    getContext().getResources().getString(R.string.data_report_compare_obj_students)) : getContext().getResources().getString(R.string.as_job_info_student));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No data arrives when the comparison screen closes without setting a result.
        if (null == data) {
            return;
        }
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            int isPosition = bundle.getInt("isPosition");
            String getUserPositionId = bundle.getString("userPositionId");
            // When isPosition is 1 and the id is non-empty, the data is compared against that
            // position. Otherwise it falls back to the exam-wide comparison and stores "", which
            // getComparePositionId later reads as no position.
            if (1 == isPosition && !TextUtils.isEmpty(getUserPositionId)) {
                contrastTv.setText(getResources().getString(R.string.as_job_info_student));
                saveComparePositionId(getUserPositionId);
                loadDiligentData(true, selectedSubject.getId(), getUserPositionId);
            } else {
                contrastTv.setText(UserInfoUtils.getExamName().replace(getContext().getResources().getString(R.string.data_report_compare_obj_exam),
                        getContext().getResources().getString(R.string.data_report_compare_obj_students)));
                saveComparePositionId("");
                loadDiligentData(true, selectedSubject.getId(), "");
            }
        }
    }

    @Override
    public void onDestroy() {
        // The check keeps an unregister from running when registration never happened.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 显示空数据时的背景
     */
    public void showEmptyView() {
        // The whole content block is hidden so the empty message and icon take its place.
        contentLl.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setConfig(new ViewConfig.Builder()
                .setSpanSize(R.string.data_report_empty_text)
                .setPosition(R.mipmap.ic_evaluate_exam_list_empty)
                .build());
    }

    public final void loadExamSubjects() {
        // onError covers failed calls, and onBusinessError gets the server retCode. A retCode of 0
        // with a non-empty list of subjects picks the saved subject or the first one. It caches
        // the list so the next initData skips this request, then loads with an empty position id,
        // which is the exam-wide comparison.
        callEnqueue(getPelvavexApi().getExamSubjects(UserInfoUtils.getExamId()), new RetcodeApiCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                dismissLoadingDialog();
                showEmptyView();
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int retCode, String msg, String data) {
                dismissLoadingDialog();
                if (retCode == 0 && !TextUtils.isEmpty(data)) {
                    ExamSubjectRes examSubjectRes = JsonUtils.fromJson(data, ExamSubjectRes.class);
                    if (null != examSubjectRes) {
                        subjects = examSubjectRes.getList();
                    }
                    // A response that is empty, or that could not be parsed into subjects, shows
                    // the empty view.
                    if (null != subjects && subjects.size() > 0) {
                        if (subjects.size() == 1) {
                            subjectName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                        String selectedId = getSavedSubjectId();
                        for (DataReportSubject subject : subjects) {
                            if (subject.getId().equals(selectedId)) {
                                selectedSubject = subject;
                                break;
                            }
                        }
                        if (null == selectedSubject) {
                            selectedSubject = subjects.get(0);
                        }
                        selectedSubject.setSelected(true);
                        subjectName.setText(selectedSubject.getName());
                        // The saved list becomes the box store cache that initData reads first.
                        BoxStoreManager.getInstance().saveOrUpdateList(DataReportSubject.class, subjects);
                        contrastTv.setText(UserInfoUtils.getExamName().replace(getContext().getResources().getString(R.string.data_report_compare_obj_exam),
                                getContext().getResources().getString(R.string.data_report_compare_obj_students)));
                        loadDiligentData(true, selectedSubject.getId(), "");
                    } else {
                        showEmptyView();
                    }
                } else {
                    showEmptyView();
                }
            }
        });
    }

    /**
     * The key has the form userId_examId_TAG_select_subject, so each user and exam keeps its own
     * choice.
     */
    public final void saveSelectedSubjectId(String commonId) {
        SpUtils.putString(UserInfoUtils.getUserId() + "_" + UserInfoUtils.getExamId() + "_" +
                TAG + "_select_subject", commonId);
    }

    /**
     * The key has the form userId_examId_TAG_subjectId_compare_position_id, so each subject
     * remembers its own comparison. selectedSubject must be non-null when this is called.
     */
    public final String buildCompareKey() {
        return UserInfoUtils.getUserId() + "_" + UserInfoUtils.getExamId() + "_"
                + TAG + "_" + selectedSubject.getId() + "_compare_position_id";
    }

    public final void saveComparePositionId(String positionId) {
        SpUtils.putString(buildCompareKey(), positionId);
    }

    /**
     * The default "" means no position comparison.
     */
    public final String getComparePositionId() {
        return SpUtils.getString(buildCompareKey(), "");
    }

    public final String getSavedSubjectId() {
        return SpUtils.getString(
                UserInfoUtils.getUserId() + "_" + UserInfoUtils.getExamId() + "_" + TAG + "_select_subject", "");
    }

    /**
     * When isRefresh is true, dataList is emptied before new rows are added, and every call here
     * passes true, so each load replaces the list. A non-zero retCode or an empty list shows the
     * empty view instead.
     */
    public final void loadDiligentData(boolean isRefresh, String subjectId, String userPositionId) {
        callEnqueue(getPelvavexApi().getExerStats(UserInfoUtils.getExamId(), subjectId, userPositionId), new RetcodeApiCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                dismissLoadingDialog();
                showEmptyView();
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int retCode, String msg, String data) {
                if (isRefresh) {
                    dataList.clear();
                }
                if (retCode == 0) {
                    dismissLoadingDialog();
                    DiligentDataListBean listBean = JsonUtils.fromJson(data, DiligentDataListBean.class);
                    if (listBean != null && !CollectionUtils.isEmpty(listBean.getList())) {
                        contentLl.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        errorView.setVisibility(View.GONE);
                        dataList.addAll(listBean.getList());
                        // The same dataList instance is passed to the adapter on every load.
                        adapter.setNewData(dataList);
                    } else {
                        showEmptyView();
                        dismissLoadingDialog();
                    }
                } else {
                    dismissLoadingDialog();
                    showEmptyView();
                }
            }
        });
    }
}
