/*
 * Bottom-sheet dialog that lists the correction services usable on a record, lets the user pick
 * one and submits a correction with it. loadUsableList fetches the list from a mock-exam or a
 * paper endpoint depending on the origin. bindList then fills the shared items list and shows the
 * dialog passed in by the caller, and tapping a row makes it the single selection. Submitting
 * first asks the server for a count: a positive count leads through a confirmation dialog,
 * otherwise the correction is submitted at once. A success dialog then posts a refresh event and
 * closes the earlier dialog.
 */
package correct.usable;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.mycorrect.MyCorrectUsableListDialogAdapter;
import com.dalrotia.practice.bean.mycorrect.MyCorrectCountResponseBean;
import com.dalrotia.practice.bean.mycorrect.MyCorrectUsableParamBean;
import com.dalrotia.practice.bean.mycorrect.MyCorrectUsableResponseBean;
import com.dalrotia.practice.event.CorrectStatusRefreshEvent;
import com.dalrotia.view.widget.ActionSheetDialog;
import com.dalrotia.view.widget.CustomDialog;

import app.json.JsonUtils;
import app.util.ListUtils;
import app.util.ToastUtil;
import network.callback.JsonApiCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class CorrectUsableDialog extends ActionSheetDialog {
    public EBaseActivity activity;
    public MyCorrectUsableListDialogAdapter adapter;
    public TextView tipView;
    /**
     * This is the same list instance handed to the adapter, so bindList refills it in place and
     * row clicks index into it by adapter position.
     */
    public List<MyCorrectUsableResponseBean.ListBean> items = new ArrayList<>();
    /**
     * Null until a row is tapped; the submit button, both request methods and both result dialogs
     * read it.
     */
    public MyCorrectUsableResponseBean.ListBean selectedItem;
    public MyCorrectUsableParamBean param;
    /**
     * Set by loadUsableList; it is shown when a non-empty list arrives and dismissed when the
     * success dialog is acknowledged.
     */
    public CorrectUsableDialog previousDialog;
    /**
     * Holds whichever confirmation or success dialog is current, because their button listeners
     * dismiss it through this field.
     */
    public CustomDialog dialog;
    /**
     * Recomputed from the selected item's type before each count request and each submit request.
     */
    public String questionId;

    public CorrectUsableDialog(EBaseActivity activity, MyCorrectUsableParamBean param) {
        super(activity);
        this.activity = activity;
        this.param = param;
    }

    @Override
    public View onCreateContentView() {
        return buildContentView();
    }

    /**
     * Also assigns tipView and adapter, which bindList uses later, so the content view must be
     * built before a list response is bound.
     */
    public final View buildContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null, false);
        RecyclerView rvCorrectList = contentView.findViewById(R.id.rv_correct_list);
        TextView submitBtn = contentView.findViewById(R.id.submit_manual_correct);
        tipView = contentView.findViewById(R.id.correct_tip);
        // Grey colours mark the button as inactive until a row is chosen; it stays clickable and
        // only shows a toast while nothing is selected.
        submitBtn.setTextColor(getContext().getResources().getColor(R.color.exercise_cbec0ca));
        submitBtn.setBackgroundColor(getContext().getResources().getColor(R.color.exercise_cf2f3f7));
        rvCorrectList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCorrectList.setAdapter(adapter = new MyCorrectUsableListDialogAdapter(R.layout.dialog_item_choice_usable_list_my_correction, items));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!ListUtils.isEmptyList(items)) {
                    // Clears every check before marking the tapped row, so exactly one row is
                    // checked after a tap.
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setChecked(false);
                    }
                }
                selectedItem = items.get(position);
                selectedItem.setChecked(true);
                CorrectUsableDialog.this.adapter.notifyDataSetChanged();
                // Switches the button to the active colours once something is selected.
                submitBtn.setTextColor(activity.getResources().getColor(R.color.exercise_white));
                submitBtn.setBackgroundColor(activity.getResources().getColor(R.color.skin_main_color));
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedItem == null) {
                    ToastUtil.showToast("请选择要使用的批改服务");
                    return;
                }
                requestCorrectCount();
            }
        });
        return contentView;
    }

    public int getLayoutId() {
        return R.layout.exercise_view_my_correct_list_dialog;
    }

    /**
     * Stores previousDialog for bindList and the success dialog, then shows the activity's loading
     * dialog and requests the usable services. The loading dialog is dismissed on failure and on
     * every response.
     */
    public void loadUsableList(CorrectUsableDialog previousDialog) {
        this.previousDialog = previousDialog;
        activity.showLoadingDialog();
        Call requestCall;
        // Mock exams are looked up by mock id; any other origin sends the native exam id and the
        // paper id prefixed with "paper:", so paper id 42 goes out as "paper:42".
        if (param.getOrigin() == PaperOrigin.MOCK_EXAM.getValue()) {
            requestCall = activity.getAltApiService().getMockUsableRights(param.getMockId(), param.getType());
        } else {
            requestCall = activity.getAltApiService().getUsableRights(param.getNativeExamId(), "paper:" + param.getPaperId(), param.getType());
        }
        activity.callEnqueue(requestCall, new JsonApiCallback() {
            @Override
            public void onFailed(int flag, String message) {
                super.onFailed(flag, message);
                activity.dismissLoadingDialog();
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(Call<String> call, int status, String message, String data) {
                activity.dismissLoadingDialog();
                // Status 0 means success; any other status only shows the server message.
                if (status == 0) {
                    bindList(data, previousDialog);
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    /**
     * Fetches a count for the record and question, and its result decides whether a confirmation
     * comes before the submit.
     */
    public final void requestCorrectCount() {
        // Items of type 3 send an empty question id; every other type sends the question id from
        // param.
        if (selectedItem.getType() == Integer.valueOf("3")) {
            questionId = "";
        } else {
            questionId = param.getQuestion_id();
        }
        activity.callEnqueue(activity.getAltApiService().getCorrectCount(param.getOrigin(), param.getRecord_id(), questionId), new JsonApiCallback() {
            @Override
            public void onFailed(int flag, String message) {
                super.onFailed(flag, message);
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(Call<String> call, int status, String message, String data) {
                if (status == 0) {
                    MyCorrectCountResponseBean myCorrectCountResponseBean = JsonUtils.fromJson(data, MyCorrectCountResponseBean.class);
                    if (myCorrectCountResponseBean != null) {
                        // A positive count goes through the confirmation dialog and zero or
                        // negative submits at once. An unparseable body does nothing and shows no
                        // toast.
                        if (myCorrectCountResponseBean.getCount() > 0) {
                            showSubmitConfirm();
                        } else {
                            submitCorrection();
                        }
                    }
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    /**
     * Replaces items with the parsed list, or leaves it empty when parsing fails or the list is
     * empty, and pushes it to the adapter.
     */
    public final void bindList(String data, CorrectUsableDialog previousDialog) {
        MyCorrectUsableResponseBean bean = JsonUtils.fromJson(data, MyCorrectUsableResponseBean.class);
        items.clear();
        if (bean != null && !ListUtils.isEmptyList(bean.getList())) {
            items.addAll(bean.getList());
        }
        adapter.setNewData(items);
        // With no items nothing is shown; otherwise the dialog given to loadUsableList is shown,
        // so it must be non-null, and the tip's visibility follows param.
        if (!ListUtils.isEmptyList(items)) {
            previousDialog.show();
            if (param.isCorrect_tip_hidden()) {
                tipView.setVisibility(View.GONE);
            }else{
                tipView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showSubmitConfirm() {
        if (selectedItem == null) return;
        String message = "";
        message += selectedItem.getExpedited() == 1 ? "" : "";
        // The message ends with a fixed twelve-character notice that this submission deducts from
        // the correction count.
        message += "-" + selectedItem.getTitle() + "\n本次提交将会扣减批改次数";

        dialog = new CustomDialog(activity);
        dialog.setTitleText(activity.getString(R.string.exercise_manual_correct_submit_success));
        dialog.setTitleColor(R.color.exercise_c0d0d0d);
        dialog.setMessageColor(R.color.exercise_c0d0d0d);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(""));
        // The span covers the last six characters, which are the deduction wording of that fixed
        // notice, so it relies on the message ending with it.
        spannableStringBuilder.setSpan(foregroundColorSpan, message.length() - 6, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.messageView.setText(spannableStringBuilder);
        dialog.setOkTextColor(activity.getResources().getColor(R.color.exercise_c007aff));
        dialog.setCancelTextColor(activity.getResources().getColor(R.color.exercise_c8c8c8c));
        dialog.setCancelButton(activity.getString(R.string.exercise_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOkButton(activity.getString(R.string.exercise_ensure_submit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the confirmation before submitting; cancel only dismisses.
                dialog.dismiss();
                submitCorrection();
            }
        });
        dialog.show();
    }

    /**
     * Shown after a successful submit; it returns without posting anything when nothing is
     * selected.
     */
    public void showSubmitSuccess() {
        if (selectedItem == null) return;
        // Posted before the dialog appears, so subscribers refresh whether or not the user
        // acknowledges it.
        EventBus.getDefault().post(new CorrectStatusRefreshEvent());
        dialog = new CustomDialog(activity);
        dialog.setTitleText(activity.getString(R.string.exercise_manual_correct_submit_success));
        dialog.setTitleColor(R.color.exercise_c0d0d0d);
        dialog.setMessageColor(R.color.exercise_c0d0d0d);
        dialog.setOkTextColor(activity.getResources().getColor(R.color.exercise_c007aff));
        if (selectedItem.getExpedited() == 1) {
            dialog.setMessage("");
        } else {
            dialog.setMessage("");
        }
        dialog.showOkOnly();
        dialog.setOkButton(activity.getString(R.string.exercise_i_known), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Closes the list dialog too; previousDialog is null when loadUsableList was never
                // called.
                if (previousDialog != null)
                    previousDialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Submits the selected service for the record; on status 0 the success dialog follows,
     * otherwise the server message is shown as a toast.
     */
    public final void submitCorrection() {
        if (selectedItem.getType() == Integer.valueOf("3")) {
            questionId = "";
        } else {
            questionId = param.getQuestion_id();
        }
        // The native exam id is sent only for the PAPER origin and other origins send an empty
        // string, along with the item's id and spu type.
        activity.callEnqueue(activity.getAltApiService().submitNewCorrect(param.getOrigin(), param.getRecord_id(), questionId, selectedItem.getId(), param.getOrigin() == PaperOrigin.PAPER.getValue() ? param.getNativeExamId() : "", selectedItem.getSpuType()), new JsonApiCallback() {
            @Override
            public void onFailed(int flag, String message) {
                super.onFailed(flag, message);
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(Call<String> call, int status, String message, String data) {
                if (status == 0) {
                    showSubmitSuccess();
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }
}
