/*
 * Shows a per-subject report with two RecyclerView rows: a predicted score at position 0 and
 * ability values at position 1, each optionally compared against a chosen position. Loading runs
 * as a chain. The exam's subject list is fetched first, and a subject is picked from a saved id or
 * falls back to the first. The predicted score is then fetched, and only once it answers are the
 * ability values fetched. The chosen subject and each row's comparison position id are kept in
 * SpUtils under keys built from user id, exam id and subject id. Subject changes arrive as
 * EventBus events from ChooseSubjectPopup, and comparison choices come back through
 * onActivityResult; both reload the rows.
 */
package com.dalrotia.tikulib.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.AbilityChartRcvAdapter;
import com.dalrotia.tikulib.base.BaseLazyFragment;
import com.dalrotia.tikulib.beans.datareport.AbilityValueRes;
import com.dalrotia.tikulib.beans.datareport.DataReportSubject;
import com.dalrotia.tikulib.beans.datareport.ExamSubjectRes;
import com.dalrotia.tikulib.beans.datareport.PredictScoreRes;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.view.widget.ChooseSubjectPopup;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import app.callback.RetcodeApiCallback;
import app.json.JsonUtils;
import data.store.BoxStoreManager;
import event.SubjectSelectEvent;
import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class AbilityChartFragment extends BaseLazyFragment {
    public static final String TAG = "AbilityChartFragment";
    /**
     * Placed in the middle of both compare keys, after the user and exam ids, not at their start.
     */
    public static final String ABILITY_VALUE_KEY_PREFIX =
            "AbilityChartFragment_ability_value";
    /**
     * The two request codes tell onActivityResult which row's contrast screen returned, so only
     * that row is reloaded.
     */
    public static final int REQUEST_PREDICT_POSITION = 100;
    public static final int REQUEST_ABILITY_POSITION = 101;

    @BindView(R2.id.subject_name)
    public TextView subjectName;
    /**
     * Serves as the anchor the subject popup is shown below.
     */
    @BindView(R2.id.devide_line)
    public TextView devideLine;
    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerView;
    @BindView(R2.id.content_ll)
    public LinearLayout contentLl;
    @BindView(R2.id.error_view)
    public ViewErrorView errorView;

    /**
     * A new popup is built on each click of the subject name; it is kept so onSubjectSelected can
     * dismiss it.
     */
    public ChooseSubjectPopup subjectPopup;
    /**
     * Replaced wholesale by the server list in loadExamSubjects, where the response may set it to
     * null, so readers check for null as well as size.
     */
    public List<DataReportSubject> subjects = new ArrayList<>();
    public AbilityChartRcvAdapter adapter;
    /**
     * Null until loadExamSubjects picks a subject; the compare keys and every reload dereference
     * it, so they need it set first.
     */
    public DataReportSubject selectedSubject = null;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubjectSelected(SubjectSelectEvent event) {
        // The popup is created with this TAG, so selection events carrying any other tag are
        // ignored here.
        if (!TAG.equals(event.getTag())) {
            return;
        }

        if (subjectPopup != null && subjectPopup.isShowing()) {
            subjectPopup.dismiss();
        }
        saveSelectedSubjectId(event.getSubject().getId());
        // Must be assigned before the reloads below, because readPredictCompareId and
        // readAbilityCompareId build their keys from this subject's id; reading them earlier would
        // return the previous subject's comparisons.
        selectedSubject = event.getSubject();
        subjectName.setText(event.getSubject().getName());
        // Unlike the initial chain, both requests start at once here; only the predicted-score
        // request shows the loading dialog, and loadPredictScore is told not to start its own
        // ability request.
        loadPredictScore(true, false, UserInfoUtils.getExamId(), selectedSubject.getId(),
                readPredictCompareId());
        loadAbilityValue(false, UserInfoUtils.getExamId(), selectedSubject.getId(),
                readAbilityCompareId());
    }

    /**
     * On first use this creates the adapter with an empty ability row; later calls swap the
     * predicted data and refresh only row 0. Either way, the compare flag follows whether a
     * predict compare id is stored for the current subject.
     */
    public final void showPredictScore(PredictScoreRes predictScoreRes) {
        if (adapter == null) {
            adapter = new AbilityChartRcvAdapter(predictScoreRes,
                    null, mContext);
            adapter.setPredictScoreCompareObjClickListener(predictCompareListener);
            adapter.setPredictCompareStudent(!TextUtils.isEmpty(readPredictCompareId()));
            recyclerView.setAdapter(adapter);
            return;
        }

        adapter.setPredictScoreRes(predictScoreRes);
        adapter.setPredictCompareStudent(!TextUtils.isEmpty(readPredictCompareId()));
        adapter.notifyItemChanged(0);
    }

    /**
     * Passes the predict compare storage key and request code 100; the result is handled in
     * onActivityResult.
     */
    public View.OnClickListener predictCompareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ActivityNavigator.startDataContrast(AbilityChartFragment.this, predictCompareKey(),
                    "", REQUEST_PREDICT_POSITION);
        }
    };

    /**
     * Same as the predict listener but with the ability key and request code 101.
     */
    public View.OnClickListener abilityCompareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ActivityNavigator.startDataContrast(AbilityChartFragment.this, abilityCompareKey(),
                    "", REQUEST_ABILITY_POSITION);
        }
    };

    @Override
    public int getLayout() {
        return R.layout.fragment_ability_chart;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initData() {
        // Starts the load chain: subjects, then predicted score, then ability values.
        loadExamSubjects();
    }

    @Override
    public void initListener() {
        subjectName.setOnClickListener(v -> {
            // The popup opens only with more than one subject. While it is open the arrow points
            // up, and the dismiss listener turns it back down.
            if (subjects != null && subjects.size() > 1) {
                subjectPopup = new ChooseSubjectPopup(getContext(), subjects, TAG);
                subjectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        subjectName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                getResources().getDrawable(R.mipmap.ic_arrow_downward), null);
                    }
                });
                subjectPopup.showBelow(devideLine, 0, 0);
                subjectName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_arrow_upward), null);
            }
        });

        // EventBus rejects registering the same subscriber twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For either row, a result with isPosition 1 and a non-empty id stores that id and reloads
        // with it. Anything else stores "" and reloads without a comparison. For example,
        // isPosition 0 with id "p7" still stores "".
        if (requestCode == REQUEST_PREDICT_POSITION && resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            int isPosition = bundle.getInt("isPosition");
            String userPositionId = bundle.getString("userPositionId");
            if (isPosition == 1 && !TextUtils.isEmpty(userPositionId)) {
                savePredictPositionId(userPositionId);
                // Shows the loading dialog but does not chain the ability request, so only row 0
                // is refreshed.
                loadPredictScore(true, false, UserInfoUtils.getExamId(),
                        selectedSubject.getId(), userPositionId);
            } else {
                savePredictPositionId("");
                loadPredictScore(true, false, UserInfoUtils.getExamId(),
                        selectedSubject.getId(), "");
            }
        } else if (requestCode == REQUEST_ABILITY_POSITION && resultCode == Activity.RESULT_OK
                && data != null) {
            Bundle bundle = data.getExtras();
            int isPosition = bundle.getInt("isPosition");
            String userPositionId = bundle.getString("userPositionId");
            if (isPosition == 1 && !TextUtils.isEmpty(userPositionId)) {
                saveAbilityPositionId(userPositionId);
                // Refreshes only row 1 with the chosen position.
                loadAbilityValue(true, UserInfoUtils.getExamId(),
                        selectedSubject.getId(), userPositionId);
            } else {
                saveAbilityPositionId("");
                loadAbilityValue(true, UserInfoUtils.getExamId(),
                        selectedSubject.getId(), "");
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the registration made in initListener.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Hides the report and shows the error view, feeding the failing retcode into the config
     * together with the shared empty text and image.
     */
    public void showErrorView(int actionId) {
        contentLl.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        ViewConfig config = new ViewConfig.Builder()
                .setMaxLines(actionId)
                .setSpanSize(R.string.data_report_empty_text)
                .setPosition(R.mipmap.ic_evaluate_exam_list_empty)
                .build();
        errorView.setConfig(config);
    }

    /**
     * Same as showErrorView but without a retcode in the config.
     */
    public void showEmptyView() {
        contentLl.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        ViewConfig config = new ViewConfig.Builder()
                .setSpanSize(R.string.data_report_empty_text)
                .setPosition(R.mipmap.ic_evaluate_exam_list_empty)
                .build();
        errorView.setConfig(config);
    }

    /**
     * 加载科目列表
     */
    public final void loadExamSubjects() {
        // Every callback branch dismisses this dialog before doing anything else.
        showLoadingDialog();
        callEnqueue(getPelvavexApi().getExamSubjects(UserInfoUtils.getExamId()), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                dismissLoadingDialog();
                showEmptyView();
                BoxStoreManager.getInstance().saveOrUpdateList(DataReportSubject.class,
                        Collections.emptyList());
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                dismissLoadingDialog();
                // Success needs retcode 0 and a non-empty body; any other outcome is treated like
                // an empty subject list.
                if (retcode != 0 || TextUtils.isEmpty(data)) {
                    showEmptyView();
                    BoxStoreManager.getInstance().saveOrUpdateList(DataReportSubject.class,
                            Collections.emptyList());
                    return;
                }

                ExamSubjectRes listRes = JsonUtils.fromJson(data, ExamSubjectRes.class);
                if (listRes != null) {
                    subjects = listRes.getList();
                }

                if (subjects == null || subjects.size() < 1) {
                    showEmptyView();
                    BoxStoreManager.getInstance().saveOrUpdateList(DataReportSubject.class,
                            Collections.emptyList());
                    return;
                }

                // Restores the last chosen subject. With saved id "s2" and subjects [s1, s2], s2
                // is picked; with nothing saved ("") or an id no longer listed, the loop finds
                // nothing and s1 is used.
                String rspSubjectId = readSavedSubjectId();
                for (DataReportSubject subject : subjects) {
                    if (subject.getId().equals(rspSubjectId)) {
                        selectedSubject = subject;
                        break;
                    }
                }

                if (selectedSubject == null) {
                    selectedSubject = subjects.get(0);
                }

                // The flag is set on the same object held in subjects, which is later handed to
                // the popup and saved below.
                selectedSubject.setSelected(true);
                subjectName.setText(selectedSubject.getName());
                BoxStoreManager.getInstance().saveOrUpdateList(DataReportSubject.class, subjects);

                // A single subject drops the arrow, matching the click handler, which will not
                // open the popup.
                if (subjects.size() == 1) {
                    subjectName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            null, null);
                }

                String predictScoreCompareId = readPredictCompareId();
                // Chains the ability request after the predicted score and shows no loading
                // dialog, since the dialog was just dismissed.
                loadPredictScore(false, true, UserInfoUtils.getExamId(),
                        selectedSubject.getId(),
                        TextUtils.isEmpty(predictScoreCompareId) ? "" : predictScoreCompareId);
            }
        });
    }

    /**
     * Refreshes only row 1. An empty positionId means no comparison, and the compare flag is
     * derived from it. A non-zero retcode or an empty body leaves the row unchanged. This writes
     * into adapter, so it relies on the adapter having been created before it runs.
     */
    public final void loadAbilityValue(boolean canShowLoading, String examId, String subjectId,
                                  String positionId) {
        if (canShowLoading) {
            showLoadingDialog();
        }

        callEnqueue(getPelvavexApi().getKnowledgePointPower(examId, subjectId, positionId), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                dismissLoadingDialog();
                // A request-level failure replaces the whole report with the error view, not just
                // this row.
                showErrorView(retcode);
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                dismissLoadingDialog();
                if (retcode != 0 || TextUtils.isEmpty(data)) {
                    return;
                }

                AbilityValueRes abilityValueRes = JsonUtils.fromJson(data,
                        AbilityValueRes.class);
                if (abilityValueRes != null) {
                    adapter.setAbilityValueRes(abilityValueRes);
                    adapter.setAbilityValueCompareObjClickListener(abilityCompareListener);
                    adapter.setAbilityCompareStudent(!TextUtils.isEmpty(positionId));
                    adapter.notifyItemChanged(1);
                } else {
                    adapter.setAbilityValueRes(abilityValueRes);
                    adapter.setAbilityCompareStudent(!TextUtils.isEmpty(positionId));
                    adapter.notifyItemChanged(1);
                }
            }
        });
    }

    /**
     * Both response branches make sure the adapter exists before any chained ability request
     * starts, because loadAbilityValue's callback writes into the adapter.
     */
    public final void loadPredictScore(boolean canShowLoading, boolean loadAbilityValue, String examId,
                                  String subjectId, String userPositionId) {
        if (canShowLoading) {
            showLoadingDialog();
        }

        callEnqueue(getPelvavexApi().getPredictScore(examId, subjectId, userPositionId), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                dismissLoadingDialog();
                showErrorView(retcode);
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                dismissLoadingDialog();
                // On failure row 0 is cleared. A chained ability request is then sent with "" (no
                // comparison) instead of the stored ability id.
                if (retcode != 0 || TextUtils.isEmpty(data)) {
                    if (adapter == null) {
                        adapter = new AbilityChartRcvAdapter(null,
                                null, mContext);
                        adapter.setPredictScoreCompareObjClickListener(predictCompareListener);
                        adapter.setPredictCompareStudent(!TextUtils.isEmpty(userPositionId));
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.setPredictScoreRes(null);
                        adapter.notifyItemChanged(0);
                    }

                    // showPredictScore resets the compare flag from the stored predict id, so the
                    // stored value, not userPositionId, decides the final flag.
                    showPredictScore(null);

                    if (loadAbilityValue) {
                        loadAbilityValue(canShowLoading, UserInfoUtils.getExamId(),
                                selectedSubject.getId(),
                                "");
                    }
                    return;
                }

                PredictScoreRes predictScoreRes = JsonUtils.fromJson(data, PredictScoreRes.class);
                if (adapter == null) {
                    adapter = new AbilityChartRcvAdapter(predictScoreRes,
                            null, mContext);
                    adapter.setPredictScoreCompareObjClickListener(predictCompareListener);
                    adapter.setPredictCompareStudent(!TextUtils.isEmpty(userPositionId));
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setPredictScoreRes(predictScoreRes);
                    adapter.notifyItemChanged(0);
                }

                showPredictScore(predictScoreRes);

                if (loadAbilityValue) {
                    // On success the chained request uses the stored ability comparison for the
                    // selected subject.
                    String compareId = readAbilityCompareId();
                    loadAbilityValue(canShowLoading, UserInfoUtils.getExamId(),
                            selectedSubject.getId(),
                            compareId);
                }
            }
        });
    }

    public final String readAbilityCompareId() {
        // Returns "" when nothing is stored, and "" means no comparison throughout.
        return SpUtils.getString(abilityCompareKey(), "");
    }

    public final String readPredictCompareId() {
        return SpUtils.getString(predictCompareKey(), "");
    }

    /**
     * With user "u1", exam "e2" and subject "s3" this gives
     * "u1_e2_AbilityChartFragment_ability_value_s3_ability_value_compare_position_id". The key is
     * scoped per user, exam and subject and needs selectedSubject set.
     */
    public final String abilityCompareKey() {
        return UserInfoUtils.getUserId() + "_" + UserInfoUtils.getExamId()
                + "_" + ABILITY_VALUE_KEY_PREFIX + "_" + selectedSubject.getId()
                + "_ability_value_compare_position_id";
    }

    /**
     * Built the same way as abilityCompareKey, ending in "_predict_score_compare_position_id".
     */
    public final String predictCompareKey() {
        return UserInfoUtils.getUserId() + "_" + UserInfoUtils.getExamId()
                + "_" + ABILITY_VALUE_KEY_PREFIX + "_" + selectedSubject.getId()
                + "_predict_score_compare_position_id";
    }

    /**
     * Key scoped per user and exam, e.g. "u1_e2_AbilityChartFragment_select_subject", and shared
     * with saveSelectedSubjectId.
     */
    public final String readSavedSubjectId() {
        return SpUtils.getString(UserInfoUtils.getUserId() + "_" + UserInfoUtils.getExamId()
                + "_" + TAG + "_select_subject", "");
    }

    public final void saveAbilityPositionId(String id) {
        // Storing "" is how a comparison is cleared.
        SpUtils.putString(abilityCompareKey(), id);
    }

    public final void savePredictPositionId(String id) {
        SpUtils.putString(predictCompareKey(), id);
    }

    public final void saveSelectedSubjectId(String id) {
        SpUtils.putString(UserInfoUtils.getUserId() + "_" + UserInfoUtils.getExamId()
                + "_" + TAG + "_select_subject", id);
    }
}
