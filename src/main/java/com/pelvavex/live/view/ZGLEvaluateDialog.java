/*
 * Shows a non-cancelable rating dialog. Tapping one of three levels enables submit, reveals the
 * text input and fills a four-column tag grid from a string array chosen by level. Submit sends
 * the level, the trimmed text and a JSON list of tags through ZGLRetrofitManager; the request runs
 * on an io thread and results arrive on the main thread. A success, or error code 10006, swaps the
 * dialog into a closed state in which the same submit button only dismisses it. Any other error
 * shows the failure text and calls onPostF. The static showDialog helpers create and show the
 * dialog and attach listeners, and the shared ZGLConstants flags record that the pop was raised
 * and whether evaluation is done.
 */
package com.pelvavex.live.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quanoto.base.view.DialogView;
import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLEvaluateOptionAdapter;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLEvaluateOptionBean;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLParseUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import log.AppLog;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.KeyboardUtils;

public class ZGLEvaluateDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = ZGLEvaluateDialog.class.getSimpleName();

    public Context mContext;
    public TextView mTvOptionNo;
    public TextView mTvOptionSoSo;
    public TextView mTvOptionYes;
    public RecyclerView mRecyclerView;
    public ZGLEvaluateOptionAdapter mEvaluateOptionAdapter;
    public EditText mEtContent;
    public TextView mTvLimit;
    public TextView mTvSubmit;
    public TextView mTvFailure;
    public RelativeLayout mIvCloseContainer;
    public LinearLayout mContainerEvaluate;
    public LinearLayout mContainerClose;
    public LinearLayout mContainerInput;

    private OnEvaluatePostListener mOnEvaluatePostListener;
    private OnEvaluateCloseListener mOnEvaluateCloseListener;

    /**
     * Starts false and is set by showContainerClose once a post is accepted; after that, tapping
     * submit dismisses the dialog and notifies the close listener instead of posting again.
     */
    public boolean mIsClickClose = false;

    public ZGLEvaluateDialog(@NonNull Context context) {
        // The default constructor applies the ZGLDialog theme; the other constructors use whatever
        // theme or cancel setup the caller passes.
        super(context, R.style.ZGLDialog);
        init(context);
    }

    public ZGLEvaluateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public ZGLEvaluateDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;

        // Inflated with no parent, so the layout's root params are not applied until
        // setContentView attaches it below.
        View dialog = LayoutInflater.from(context).inflate(R.layout.zgl_view_evaluate, null);

        mIvCloseContainer = dialog.findViewById(R.id.container_close_action);
        mTvOptionNo = dialog.findViewById(R.id.tv_option_no);
        mTvOptionSoSo = dialog.findViewById(R.id.tv_option_soso);
        mTvOptionYes = dialog.findViewById(R.id.tv_option_yes);
        mEtContent = dialog.findViewById(R.id.et_content);
        mTvLimit = dialog.findViewById(R.id.tv_limit);
        mTvSubmit = dialog.findViewById(R.id.tv_submit);
        mTvFailure = dialog.findViewById(R.id.tv_failure);
        mContainerEvaluate = dialog.findViewById(R.id.container_evaluate);
        mContainerClose = dialog.findViewById(R.id.container_close);
        mContainerInput = dialog.findViewById(R.id.container_input);

        mIvCloseContainer.setOnClickListener(this);
        mTvOptionNo.setOnClickListener(this);
        mTvOptionSoSo.setOnClickListener(this);
        mTvOptionYes.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        // Submit stays disabled until toggleOptionSelected runs, so postEvaluate always finds one
        // of the three levels selected.
        mTvSubmit.setEnabled(false);

        mEtContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the counter in step with the text; null or empty text shows "0/500", and
                // 12 characters show "12/500".
                if (editable != null && !CollectionUtils.isEmpty(editable.toString())) {
                    setLimit(editable.toString().length());
                } else {
                    setLimit(0);
                }
            }
        });

        // Four columns stacked vertically, so the tags fill rows of four: for example, 6 tags take
        // one full row and one row of two.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);

        mRecyclerView = dialog.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mEvaluateOptionAdapter = new ZGLEvaluateOptionAdapter(getContext());
        mRecyclerView.setAdapter(mEvaluateOptionAdapter);
        mEvaluateOptionAdapter.setOnItemChangedListener(new ZGLEvaluateOptionAdapter.OnItemChangedListener() {
            @Override
            public void onItemChanged(List<ZGLEvaluateOptionBean> list) {

            }
        });

        // Set after every view has been wired, so the listeners are already attached when the
        // dialog first appears.
        setContentView(dialog);

        // Both back and outside taps are blocked, so the dialog only goes away through the close
        // action or submit in the closed state, each of which calls dismiss().
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Raised at construction, before show() decides whether the dialog will actually appear.
        ZGLConstants.sEvaluatedPop = true;
    }

    /**
     * Only the displayed count is capped: a length of 620 still shows "500/500".
     */
    private void setLimit(int length) {
        if (length >= 500) {
            mTvLimit.setText("500/500");
        } else {
            mTvLimit.setText(length + "/500");
        }
    }

    /**
     * Index 0, 1 and 2 map to the no, so-so and yes views; exactly one of them is marked selected
     * and bold, and postEvaluate later reads that selected state to build the level.
     */
    private void toggleOptionSelected(int index) {
        mTvSubmit.setEnabled(true);

        if (index == 0) {
            mTvOptionNo.setSelected(true);
            mTvOptionSoSo.setSelected(false);
            mTvOptionYes.setSelected(false);

            mTvOptionNo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTvOptionSoSo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvOptionYes.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (index == 1) {
            mTvOptionNo.setSelected(false);
            mTvOptionSoSo.setSelected(true);
            mTvOptionYes.setSelected(false);

            mTvOptionNo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvOptionSoSo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTvOptionYes.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (index == 2) {
            mTvOptionNo.setSelected(false);
            mTvOptionSoSo.setSelected(false);
            mTvOptionYes.setSelected(true);

            mTvOptionNo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvOptionSoSo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvOptionYes.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        mContainerInput.setVisibility(View.VISIBLE);

        //更换输入框的提示
        if (index == 2) {
            // Only the yes level gets its own hint; no and so-so share the _n hint, and a newline
            // is appended to each hint.
            mEtContent.setHint(getContext().getResources().getString(R.string.zgl_evaluate_input_hint_y) + "\n");
        } else {
            mEtContent.setHint(getContext().getResources().getString(R.string.zgl_evaluate_input_hint_n) + "\n");
        }

        //更换item
        List<ZGLEvaluateOptionBean> optionBeans = getOptionListById(index);
        // The grid is replaced only when a list comes back, so a null result (no context) leaves
        // the previous tags in place.
        if (!CollectionUtils.isEmpty(optionBeans)) {
            mEvaluateOptionAdapter.clear();
            mEvaluateOptionAdapter.addAll(optionBeans);
        }
    }

    /**
     * Flag 2 reads ZGLEvaluateOptionsY and any other value reads ZGLEvaluateOptionsN; each bean
     * gets its array position as its id, so a six-entry array yields ids 0 to 5.
     */
    private List<ZGLEvaluateOptionBean> getOptionListById(int flag) {
        if (getContext() == null)
            return null;

        List<ZGLEvaluateOptionBean> evaluateOptionBeans = new ArrayList<>();

        if (flag == 2) {
            String[] strs = getContext().getResources().getStringArray(R.array.ZGLEvaluateOptionsY);
            List<String> tags = Arrays.asList(strs);
            for (int i = 0; i < tags.size(); i++) {
                ZGLEvaluateOptionBean bean = new ZGLEvaluateOptionBean(i, tags.get(i));
                evaluateOptionBeans.add(bean);
            }
        } else {
            String[] strs = getContext().getResources().getStringArray(R.array.ZGLEvaluateOptionsN);
            List<String> tags = Arrays.asList(strs);
            for (int i = 0; i < tags.size(); i++) {
                ZGLEvaluateOptionBean bean = new ZGLEvaluateOptionBean(i, tags.get(i));
                evaluateOptionBeans.add(bean);
            }
        }

        return evaluateOptionBeans;
    }

    /**
     * The listener is attached after show(), which is enough because nothing calls it until a
     * submit succeeds. The dialog is returned so the caller can check isShowing() before opening
     * another.
     */
    public static ZGLEvaluateDialog showDialog(Context context, OnEvaluatePostListener listener) {
        ZGLEvaluateDialog evaluateDialog = new ZGLEvaluateDialog(context);
        evaluateDialog.show();
        evaluateDialog.setOnEvaluatePostListener(listener);

        return evaluateDialog;
    }

    /**
     * Unlike the overload above, this one also sets a close listener and does not return the
     * dialog.
     */
    public static void showDialog(Context context, OnEvaluatePostListener listener, OnEvaluateCloseListener onCloseListener) {
        ZGLEvaluateDialog evaluateDialog = new ZGLEvaluateDialog(context);
        evaluateDialog.show();
        evaluateDialog.setOnEvaluatePostListener(listener);
        evaluateDialog.setOnEvaluateCloseListener(onCloseListener);
    }

    /**
     * Displays only when the context is an Activity that is not finishing; for any other context
     * the dialog is built but never shown.
     */
    @Override
    public void show() {
        //context的activity被回收
        if (mContext instanceof Activity && mContext != null && !((Activity) mContext).isFinishing())
            super.show();
    }

    /**
     * Uses the same guard as show(), so dismiss does nothing for a non-Activity context or a
     * finishing Activity.
     */
    @Override
    public void dismiss() {
        //context的activity被回收
        if (mContext instanceof Activity && mContext != null && !((Activity) mContext).isFinishing())
            super.dismiss();
    }

    /**
     * ------------------------------------------------回调监听
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Dismisses first and then notifies the close listener, so the listener runs with the
        // dialog already closing.
        if (id == R.id.container_close_action) {
            dismiss();
            if (mOnEvaluateCloseListener != null)
                mOnEvaluateCloseListener.onClose();
        } else if (id == R.id.tv_option_no) {
            toggleOptionSelected(0);
        } else if (id == R.id.tv_option_soso) {
            toggleOptionSelected(1);
        } else if (id == R.id.tv_option_yes) {
            toggleOptionSelected(2);
        } else if (id == R.id.tv_submit) {
            // The submit button has two roles: before a successful post it sends the rating, and
            // after showContainerClose it acts as the close button.
            if (mIsClickClose) {
                dismiss();
                if (mOnEvaluateCloseListener != null)
                    mOnEvaluateCloseListener.onClose();
            } else {
                postEvaluate();
            }
        }
    }

    /**
     * ------------------------------------------------提交评价
     */
    private void postEvaluate() {
        // Returns before any view changes, so with no network the dialog stays as it was and only
        // a toast appears.
        if (!CommonUtils.isNetworkConnected(mContext)) {
            CommonUtils.showToast(mContext, R.string.net_off);
            return;
        }

        // The level is sent 1-based: if so-so is selected, optionState is 2. It stays 0 only if no
        // view is selected.
        int optionState = 0;
        if (mTvOptionNo.isSelected()) {
            optionState = 1;
        } else if (mTvOptionSoSo.isSelected()) {
            optionState = 2;
        } else if (mTvOptionYes.isSelected()) {
            optionState = 3;
        }

        List<ZGLEvaluateOptionBean> itemList = mEvaluateOptionAdapter.getItemList();

        // "[]" is sent when the adapter has no items; otherwise the evaluateValue of each bean
        // returned by getItemList is serialized in list order.
        String tag = "[]";
        if (!CollectionUtils.isEmpty(itemList)) {
            List<String> values = new ArrayList<>();

            for (ZGLEvaluateOptionBean bean : itemList) {
                values.add(bean.evaluateValue);
            }

            tag = ZGLParseUtils.parseToJson(values);
        }
        AppLog.e(TAG, "标签：" + tag);

        // Any failure message from an earlier attempt is hidden before the retry; the progress
        // dialog shown here is dismissed in onComplete.
        mTvFailure.setVisibility(View.INVISIBLE);
        final DialogView progressDialog = DialogView.create(mContext);
        progressDialog.show();

        // The arguments are the level, the trimmed input text, the constant 1 and the tag JSON.
        ZGLRetrofitManager.getInstance(mContext)
                .postEvaluateInfo(optionState, mEtContent.getText().toString().trim(), 1, tag)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new ZGLProgressSubscriber(mContext) {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onResponse(Object obj) {
                        ZGLConstants.sEvaluatedDone = true;
                        showContainerClose();
                        if (mOnEvaluatePostListener != null)
                            mOnEvaluatePostListener.onPostS();
                    }

                    @Override
                    public boolean onError(int errorCode, String message) {
                        // Error code 10006 is handled the same way as a successful response: the
                        // done flag is set, the dialog switches to the closed state and onPostS is
                        // called.
                        if (errorCode == 10006) {
                            ZGLConstants.sEvaluatedDone = true;
                            showContainerClose();
                            if (mOnEvaluatePostListener != null)
                                mOnEvaluatePostListener.onPostS();
                        } else {
                            // For every other error, the done flag is cleared and the failure text
                            // is shown while the input stays open, so the user can tap submit
                            // again.
                            ZGLConstants.sEvaluatedDone = false;
                            mTvFailure.setVisibility(View.VISIBLE);
                            if (mOnEvaluatePostListener != null)
                                mOnEvaluatePostListener.onPostF();
                        }
                        return true;
                    }
                });
    }

    /**
     * Hides the keyboard, swaps the rating area for the close area, relabels submit and flips
     * mIsClickClose, so the next tap on submit closes the dialog.
     */
    public void showContainerClose() {
        KeyboardUtils.hideKeyboard(mContext, mEtContent);
        mContainerEvaluate.setVisibility(View.GONE);
        mContainerClose.setVisibility(View.VISIBLE);
        mTvSubmit.setText("关闭");

        mIsClickClose = true;
    }

    /**
     * ------------------------------------------------接口监听
     */
    public void setOnEvaluatePostListener(OnEvaluatePostListener onEvaluatePostListener) {
        mOnEvaluatePostListener = onEvaluatePostListener;
    }

    public void setOnEvaluateCloseListener(OnEvaluateCloseListener onEvaluateCloseListener) {
        mOnEvaluateCloseListener = onEvaluateCloseListener;
    }

    /**
     * onPostS is called for a success or for code 10006; onPostF is called for any other error.
     */
    public interface OnEvaluatePostListener {
        void onPostS();

        void onPostF();
    }

    public interface OnEvaluateCloseListener {
        void onClose();
    }
}
