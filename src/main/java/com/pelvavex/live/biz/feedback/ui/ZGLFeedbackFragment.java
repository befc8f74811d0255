/*
 * Feedback panel with two modes: a list of suggestion types fetched through the presenter, and a
 * free-text box. The current mode is held only as the visibility of the RecyclerView and the
 * EditText. lazyLoad triggers the first fetch and showData fills the adapter. Picking an item or
 * typing enables submit, and postSuggest then builds the content and calls the presenter. On
 * success a dialog is shown, and a delayed handler message dismisses it. Close clicks and a
 * successful submit are both reported to the host through OnCloseClickListener.
 */
package com.pelvavex.live.biz.feedback.ui;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLSuggestTypeAdapter;
import com.pelvavex.live.bean.ZGLSuggestTypeBean;
import com.pelvavex.live.biz.feedback.ZGLFeedbackContract;
import com.pelvavex.live.biz.feedback.ZGLFeedbackPresenterImpl;
import com.pelvavex.live.view.ZGLLinearLayoutManagerWrapper;
import com.pelvavex.live.view.ZGLFeedbackSucDialog;

import java.util.List;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.MessageHandlerUtils;

/**
 * 吐槽页
 */

public class ZGLFeedbackFragment extends BaseFragment implements ZGLFeedbackContract.View,
        View.OnClickListener {
    private ZGLFeedbackPresenterImpl mFeedbackPresenter;
    public RecyclerView mRecyclerView;
    private ZGLSuggestTypeAdapter mTypeAdapter;
    public EditText mEtContent;
    public TextView mTvSubmit;
    public RelativeLayout mRlOutside;
    /**
     * Kept so the delayed dismiss message can close the dialog shown by the last successful
     * submit.
     */
    private ZGLFeedbackSucDialog mFeedbackSucDialog;
    /**
     * 吐槽成功后 延时的Msg
     */
    private static final int MSG_WHAT_SUC_DISMISS = 0;

    /**
     * Set by the host and called on close-icon or outside clicks and after a successful submit;
     * when it is null, those events do nothing beyond this fragment.
     */
    private OnCloseClickListener mOnCloseClickListener;

    @Override
    public void init(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mEtContent = view.findViewById(R.id.et_content);
        mTvSubmit = view.findViewById(R.id.tv_submit);
        mRlOutside = view.findViewById(R.id.view_outside);
        // Submit starts disabled; it is enabled later by typing text or by picking a list item.
        mTvSubmit.setEnabled(false);
        mTvSubmit.setOnClickListener(this);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled as soon as the raw text is non-empty, so whitespace-only text
                // passes here; postSuggest trims it and rejects it with a toast.
                mTvSubmit.setEnabled(s != null && !TextUtils.isEmpty(s.toString()) && s.toString().length() > 0);

            }
        });
        mRlOutside.setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        // Attaching the view here lets the presenter's getView() reach this fragment; the getData
        // call made by lazyLoad depends on it.
        mFeedbackPresenter = new ZGLFeedbackPresenterImpl(getActivity());
        mFeedbackPresenter.attachView(this);
        initRecyclerView();

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new ZGLLinearLayoutManagerWrapper(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mTypeAdapter = new ZGLSuggestTypeAdapter(getActivity());
        mRecyclerView.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnSuggestItemClickListener(new ZGLSuggestTypeAdapter.OnSuggestItemClickListener() {
            @Override
            public void onItemClick(boolean isInputType) {
                // An input-type item hides the list and shows the text box, and submit then
                // depends on the trimmed text, so "  " leaves it disabled. Any other item enables
                // submit at once.
                if(isInputType) {
                    toInputMode();
                    mTvSubmit.setEnabled(!TextUtils.isEmpty(mEtContent.getText().toString().trim()));
                } else {
                    mTvSubmit.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onRequestError(int code, String msg) {
        // Every request error shows the error view with fixed text; the code and msg values are
        // ignored.
        setErrorRes("请求异常", 0);
        showErrorView();
    }

    private void postSuggest() {
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            CommonUtils.showToast(getActivity(), R.string.net_off);
            return;
        }
        String feedback;
        //输入模式
        if(mEtContent.getVisibility() == View.VISIBLE) {
            feedback = mEtContent.getText().toString().trim();
            if (CollectionUtils.isEmpty(feedback)) {
                CommonUtils.showToast(getActivity(), "请输入吐槽内容");
                return;
            }
        } else {
            // A position of -1 means no item has been selected yet.
            if(mTypeAdapter.getSelectedPos() == -1) {
                CommonUtils.showToast(getActivity(), "请选择反馈类型");
                return;
            }
            // If an input-type item is selected while the text box is hidden, the fragment
            // switches to input mode instead of sending; the user then types and submits again.
            if(mTypeAdapter.getItem(mTypeAdapter.getSelectedPos()).isInputMode()) {
                toInputMode();
                return;
            }
            feedback = mTypeAdapter.getItem(mTypeAdapter.getSelectedPos()).name;
        }

        // The type argument is always the selected item's name; in list mode that same name is
        // also the content.
        mFeedbackPresenter.postFeedback(feedback, String.valueOf(mTypeAdapter.getItem(mTypeAdapter.getSelectedPos()).name));
    }

    @Override
    public void initEmptyResource() {
        setEmptyRes("后台未配置数据", 0);
        // The empty view and the error view both retry by reloading the list.
        setEmtyClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFeedbackPresenter.getData(1);
            }
        });
        setErrorClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFeedbackPresenter.getData(1);
            }
        });
    }

    @Override
    public void showData(List<ZGLSuggestTypeBean> data) {
        // An empty result shows the empty view instead of the list.
        if (CollectionUtils.isEmpty(data)) {
            showEmptyView();
            return;
        }
        showNormalContent();
        mTypeAdapter.addAll(data);
    }

    @Override
    public void postFeedbackSuc() {
        // The close listener fires right away and does not wait for the dialog, which is dismissed
        // 2000 ms later by the MSG_WHAT_SUC_DISMISS message.
        mFeedbackSucDialog = ZGLFeedbackSucDialog.getInstance(getContext());
        mFeedbackSucDialog.show();
        mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_SUC_DISMISS, 2000);
        if(mOnCloseClickListener != null) {
            mOnCloseClickListener.onClose();
        }
    }

    @Override
    public void postFeedbackError(String msg) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_suggest;
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    @Override
    public void lazyLoad() {
        // The first load waits 400 ms; this Handler posts to the looper of the thread that calls
        // lazyLoad.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mFeedbackPresenter.getData(1);
            }
        }, 400);
    }

    @Override
    public void onRequestStart() {
        showLoading();
    }

    @Override
    public void onRequestComplete() {
        dismissLoading();
    }

    @Override
    public void onRequestNetOff() {
        showNoNetView();
    }

    @Override
    public View isNeedEmpty() {
        return mRecyclerView;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The outside area and the close icon both go only to the close listener; the fragment
        // does not hide itself.
        if (id == R.id.view_outside || id == R.id.iv_close) {
            if(mOnCloseClickListener != null) {
                mOnCloseClickListener.onClose();
            }
        } else if (id == R.id.tv_submit) {
            postSuggest();
        }
    }

    /**
     * Lets the host switch back to the list; the visibility of these two views is the only mode
     * state.
     */
    public void toListMode() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mEtContent.setVisibility(View.GONE);
    }

    private void toInputMode() {
        mRecyclerView.setVisibility(View.GONE);
        mEtContent.setVisibility(View.VISIBLE);
    }

    public boolean isInputMode() {
        return mEtContent.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing pending messages stops the delayed dismiss from running after the view is
        // destroyed.
        if(mHandlerHolder != null) {
            mHandlerHolder.removeCallbacksAndMessages(null);
        }
    }

    /**
     * This field must be declared before mHandlerHolder, because field initializers run in text
     * order; moving it below would pass a null listener to the handler.
     */
    private MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message msg) {
            switch (msg.what) {
                // This is the only message handled; any other what value is ignored.
                case MSG_WHAT_SUC_DISMISS:
                    if(mFeedbackSucDialog != null) {
                        mFeedbackSucDialog.dismiss();
                    }
                    break;
            }
        }
    };
    private MessageHandlerUtils.ListenerHandler mHandlerHolder = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);

    public interface OnCloseClickListener {
        void onClose();
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        mOnCloseClickListener = onCloseClickListener;
    }

    /**
     * INVISIBLE hides the outside area but keeps its layout space; the null check covers calls
     * made before init.
     */
    public void dismissViewOutside() {
        if(mRlOutside != null) {
            mRlOutside.setVisibility(View.INVISIBLE);
        }
    }
}
