/*
 * Shows the live question-and-answer list, loading past records through a presenter and appending
 * new messages that arrive as event-bus Result codes. init must run first: it binds the views,
 * creates the adapter in initRecyclerView and attaches the presenter, all of which lazyLoad and
 * onEventBus use. The presenter reports back through the ZGLQaContract.View callbacks, and
 * showData requests the next batch each time it appends one. Incoming messages also switch the
 * input's ask-ban state, reveal the "more" hint when the list is not at the bottom, and show an
 * announce view when the user's own question is answered.
 */
package com.pelvavex.live.biz.qa.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLMqttQaAdapter;
import com.pelvavex.live.bean.ZGLEnumAnnounceType;
import com.pelvavex.live.bean.ZGLEnumBannedType;
import com.pelvavex.live.bean.ZGLEnumInputType;
import com.pelvavex.live.bean.ZGLLiveQABean;
import com.pelvavex.live.bean.ZGLMqttBanAskBean;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;
import com.pelvavex.live.bean.ZGLMqttQAChatBean;
import com.pelvavex.live.biz.qa.ZGLQaContract;
import com.pelvavex.live.biz.qa.ZGLQaPresenterImpl;
import com.pelvavex.live.view.ZGLLinearLayoutManagerWrapper;
import com.pelvavex.live.util.ZGLMqttManager;
import com.pelvavex.live.util.ZGLParseUtils;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLAnnounceView;
import com.pelvavex.live.view.ZGLInputView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.EventBusUtils;
import app.util7.Result;

/**
 * 问答页
 */

public class ZGLLiveQaFragment extends BaseFragment implements ZGLQaContract.View, View.OnClickListener {
    /**
     * List of Q&A rows; isNeedEmpty returns it to the base fragment.
     */
    public RecyclerView mRecyclerView;
    /**
     * Created in initRecyclerView and released in onDestroyView; every row the list shows lives
     * here.
     */
    private ZGLMqttQaAdapter mMqttAskAdapter;
    /**
     * Shown only when someone else's question arrives while the list can still scroll down; hidden
     * on reaching the bottom or when tapped.
     */
    public TextView mTvMore;
    private ZGLQaPresenterImpl mQaPresenter;
    public ZGLInputView mInputView;
    /**
     * Built lazily on the first answer to the user's own question and reused after that, so its
     * listeners are set only once.
     */
    private ZGLAnnounceView mTipView;
    /**
     * Holds the list and is the parent that mTipView is added to.
     */
    public RelativeLayout mRlRoot;


    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_live_ask;
    }

    @Override
    public View isNeedEmpty() {
        return mRecyclerView;
    }

    /*
        控件绑定
     */
    @Override
    public void init(View view) {
        // Views are bound before initRecyclerView, which uses mRecyclerView and mTvMore, and the
        // presenter is attached last.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mInputView = (ZGLInputView) view.findViewById(R.id.input_view_ask);
        mTvMore = (TextView) view.findViewById(R.id.tv_more);
        mRlRoot = (RelativeLayout) view.findViewById(R.id.rl_rv);
        mRlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //41: 隐藏面板和键盘
                EventBusUtils.post(new Result<>(41));
            }
        });
        mTvMore.setOnClickListener(this);
        initRecyclerView();
        // Puts the shared input view in Q&A sending mode.
        mInputView.setSendType(ZGLEnumInputType.QA);

        /*
            初始化问答Presenter
         */
        mQaPresenter = new ZGLQaPresenterImpl(getActivity());
        // After attaching, the presenter can call showData, showEmpty and the error callbacks on
        // this fragment.
        mQaPresenter.attachView(this);
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    /*
        需要开启EventBus
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /*
          初始化空布局及错误页点击
         */
    @Override
    public void initEmptyResource() {
        // Text shown by showEmptyView when there are no records.
        setEmptyRes(getString(R.string.zgl_qa_list_empty), 0);
        setErrorClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the error page: fetches again and posts code 41 to hide the panel and
                // keyboard.
                getQAs();
                EventBusUtils.post(new Result<>(41));
            }
        });
    }

    /*
          懒加载，获取问答记录
         */
    @Override
    public void lazyLoad() {
        getQAs();
    }

    /*
         获取问答记录
         */
    private void getQAs() {
        // Results come back through showData, showEmpty, onRequestError or onRequestNetOff.
        mQaPresenter.getRefreshData();
    }

    @Override
    public void onInvisible() {
        // Hides the keyboard and panel when the fragment stops being visible.
        if (this.mInputView != null) {
            this.mInputView.hidePanelAndKeyboard();
        }
    }

    /**
     * recyclerView初始化
     */
    private void initRecyclerView() {
        //初始化LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new ZGLLinearLayoutManagerWrapper(getActivity());
        // Vertical list, so row 0 is the top and the highest position is the newest row at the
        // bottom.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //绑定LinearLayoutManager
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //绑定适配器
        mMqttAskAdapter = new ZGLMqttQaAdapter(getActivity());
        mRecyclerView.setAdapter(mMqttAskAdapter);
        //recyclerView 滚动回调
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Checks only once scrolling has settled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    //判断是否滚动到底部
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition()
                            >= mMqttAskAdapter.getItemCount() - 1) {
                        //如果滚动到底部就将“更多”隐藏
                        mTvMore.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //设置触摸监听的响应事件
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the list still receives the touch and can scroll.
                if (event.getAction() == MotionEvent.ACTION_DOWN && mInputView != null) {
                    mInputView.hidePanelAndKeyboard();
                }
                return false;
            }
        });
    }

    /*
        事件分发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result r) {
        // Every payload is turned into a string for the cases that parse JSON or text.
        String data = String.valueOf(r.getData());
        switch (r.getCode()) {
            case 34://如果禁言的接口，则判断是否禁言
                // Empty data for code 34 is taken as banned from asking.
                if (CollectionUtils.isEmpty(data)) {
                    mInputView.setBannedType(ZGLEnumBannedType.ASK, true);
                    return;
                }
                // If parsing gives null, the banned state is left as it was.
                ZGLMqttBanAskBean banAskBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttBanAskBean.class);
                if (banAskBean == null) {
                    return;
                }
                //判断是否禁言 true:禁言 false:未禁言
                mInputView.setBannedType(ZGLEnumBannedType.ASK, banAskBean.isBannedAsk());
                break;
            case 17:
                //如果获取到QA消息的时候，处理消息
                List result = (List) r.getData();
                mQaPresenter.postQaInfo(ZGLMqttManager.getInstance(getActivity()).getMqttAskMsg(result));
                break;
            case 18:
            case 19:
                //问答
                if (mRecyclerView == null) {
                    return;
                }
                showNormalContent();
                ZGLMqttQAChatBean askBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttQAChatBean.class);
                if (askBean == null) {
                    return;
                }
                // One message can hold several content groups; each becomes its own row sharing
                // the sender, time and ids, so 3 groups add 3 rows.
                List<List<ZGLMqttContentDataBean>> contentList = ZGLUtils.convertChatBean2MultiContentDataList(askBean.content);
                if (contentList == null || contentList.size() == 0) {
                    return;
                }

                for (int ii = 0; ii < contentList.size(); ii++) {
                    ZGLMqttQAChatBean tempItem = new ZGLMqttQAChatBean(askBean.nickname, askBean.time, askBean.user_type, contentList.get(ii), askBean.question_id, askBean.status, askBean.id, askBean.uuid, askBean.roomId);
                    mMqttAskAdapter.add(tempItem);
                }
                //如果是自己的话
                if (askBean.isQuestionMine(getActivity())) {
                    mRecyclerView.smoothScrollToPosition(mMqttAskAdapter.getItemCount() - 1);
                } else {
                    //如果问答tab中已经回复该条提问，则需要显示头部已回复提示语
                    if (askBean.isAnswer()) {
                        //是否是自己的问题 自己的问题则弹布局 别人的问题不弹布局
                        if (askBean.isOwn(getActivity())) {
                            if (mTipView == null) {
                                mTipView = new ZGLAnnounceView(getActivity());
                                mTipView.setType(ZGLEnumAnnounceType.NEWA);

                                mTipView.setOnNewQaClickListener(new ZGLAnnounceView.OnNewQaClickListener() {
                                    @Override
                                    public void onClick(ZGLMqttQAChatBean bean) {
                                        if (mInputView != null) {
                                            //隐藏面板
                                            mInputView.hidePanelAndKeyboard();
                                        }

                                        if (bean != null) {
                                            int position = 0;
                                            // Looks for the row whose id equals the answered
                                            // question_id; if none matches, position stays 0 and
                                            // the list scrolls to the top.
                                            for (int ii = 0; ii < mMqttAskAdapter.getItemCount(); ii++) {
                                                ZGLLiveQABean item = mMqttAskAdapter.getItem(ii);
                                                if (bean.question_id.equals(item.id)) {
                                                    position = ii;
                                                    break;
                                                }
                                            }
                                            //滚动到某个位置
                                            mRecyclerView.smoothScrollToPosition(position);
                                        }
                                        EventBusUtils.post(new Result<>(39));
                                    }
                                });
                                mTipView.setOnCloseListener(new ZGLAnnounceView.OnCloseListener() {
                                    @Override
                                    public void onClose() {
                                        EventBusUtils.post(new Result<>(38));
                                    }
                                });
                            }
                            mTipView.addQaChatBean(askBean);
                            // Detached first because a view that already has a parent cannot be
                            // added again; each answer re-attaches it to mRlRoot.
                            if (mTipView.getParent() != null) {
                                ((ViewGroup) mTipView.getParent()).removeView(mTipView);
                            }
                            // Being the last child added, it sits over the list in the
                            // RelativeLayout.
                            mRlRoot.addView(mTipView);
                            EventBusUtils.post(new Result<>(37));
                        }
                    } else {
                        //别人提问
                        if (mRecyclerView.canScrollVertically(1)) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                            if (linearLayoutManager.findLastCompletelyVisibleItemPosition()
                                    < mMqttAskAdapter.getItemCount() - 1) {
                                mTvMore.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;
            case 41:
                if (mInputView != null) {
                    //隐藏面板
                    mInputView.hidePanelAndKeyboard();
                }
                break;
            case 10000:
                // Codes 10000 and 10001 act only while this fragment is marked visible to the
                // user, so the emoji goes into this input and not another's.
                if (getUserVisibleHint() && mInputView != null) {
                    mInputView.addEmotion2EditText(data);
                }
                break;
            case 10001:
                if (getUserVisibleHint() && mInputView != null) {
                    mInputView.delEditTextContent();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns whatever the input view returns, letting it close its panel first.
        return mInputView.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_more) {
            if (mInputView != null) {
                //隐藏面板
                mInputView.hidePanelAndKeyboard();
            }

            mTvMore.setVisibility(View.GONE);
            // Jumps to the newest row, the last position.
            mRecyclerView.smoothScrollToPosition(mMqttAskAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the presenter and destroying the input and adapter follow the base teardown;
        // each is null-checked in case init never ran.
        super.onDestroyView();
        if (mQaPresenter != null) {
            mQaPresenter.detachView();
        }
        if (mInputView != null) {
            mInputView.onDestroy();
        }
        if (mMqttAskAdapter != null) {
            mMqttAskAdapter.onDestroy();
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestComplete() {

    }

    @Override
    public void showData(List<ZGLLiveQABean> beans) {
        showNormalContent();
        // Appends the batch and at once asks for the next one, so batches keep loading in a chain
        // while the presenter returns data.
        mMqttAskAdapter.addAll(beans);
        mQaPresenter.getMoreData();
    }

    @Override
    public void showNoMore() {
        // When no more data comes, the list settles on its newest row.
        mRecyclerView.smoothScrollToPosition(mMqttAskAdapter.getItemCount() - 1);
    }

    @Override
    public void showEmpty() {
        showEmptyView();
    }

    @Override
    public void onRequestError(int code, String msg) {
        // The same server-error text is shown whatever code and message arrive.
        setErrorRes(getString(R.string.server_error), 0);
        showErrorView();
    }

    @Override
    public void onRequestNetOff() {
        showNoNetView();
    }

    public static ZGLLiveQaFragment newInstance() {
        // Builds the fragment with no arguments.
        return newInstance(null);
    }

    public static ZGLLiveQaFragment newInstance(Bundle args) {

        ZGLLiveQaFragment fragment = new ZGLLiveQaFragment();
        // Null args leave the fragment's arguments unset rather than empty.
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }
}
