/*
 * Shows a horizontally paging carousel of promotion entries and advances it on a timer. Entries
 * arrive in two ways. getData fetches the full list over the network, and processData maps it to
 * ZGLPromoteBean items tagged "qq", "minip" or "text". addData, deleteData and updateData handle
 * one pushed entry at a time, and the last two find the item by id. The adapter's item count
 * drives the rest: the view is shown once items exist and hidden when deleting leaves none. The
 * indicator and a self-repeating handler message that advances the pager start when there are
 * several items and stop when deleting brings the count to one. onDestroy clears pending messages,
 * which ends the rotation.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLPromoteAdapter;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLMqttOperationBean;
import com.pelvavex.live.bean.ZGLOperationBean;
import com.pelvavex.live.bean.ZGLPromoteBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.util7.CommonUtils;
import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.MessageHandlerUtils;

public class ZGLPromoteView extends RelativeLayout {
    private static final String TAG = ZGLPromoteView.class.getSimpleName();

    private ViewPager2 mViewPager;
    private ZGLCirclePageIndicatorImpl mPageIndicator;
    private ZGLPromoteAdapter mPromoteAdapter;

    /**
     * Delay in milliseconds between automatic page advances; each handled message schedules the
     * next one this far ahead.
     */
    private static final long GAP_ViewPager2 = 5000;
    /**
     * What-code of the advance message; deleteData and onDestroy clear it with
     * removeCallbacksAndMessages(null), which drops every pending message of this handler.
     */
    private static final int MSG_WHAT_ViewPager2 = 1001;
    /**
     * Advances the pager one page with animation and wraps to the first page after the last. With
     * three items, current item 2 gives 3, which is not below 3, so the pager goes to 0. It then
     * re-posts the same message, so once started the rotation repeats until the handler's messages
     * are removed.
     */
    private MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message message) {
            if (message.what == MSG_WHAT_ViewPager2) {
                int currentItem = mViewPager.getCurrentItem() + 1;
                if (currentItem >= mPromoteAdapter.getItemCount()) {
                    currentItem = 0;
                }
                mViewPager.setCurrentItem(currentItem, true);
                mWeakHandler.sendEmptyMessageDelayed(MSG_WHAT_ViewPager2, GAP_ViewPager2);
            }
        }
    };
    /**
     * Must stay below the listener's declaration: field initializers run in textual order, so the
     * listener is already assigned when passed here, while the listener reads this field only
     * later, when a message arrives.
     */
    private MessageHandlerUtils.ListenerHandler mWeakHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);

    private OnPromoteViewClickListener mClickListener;

    public ZGLPromoteView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLPromoteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLPromoteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLPromoteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent, so the root's layout params from the XML are not applied and
        // the params given to addView decide the size: full width, content height.
        View itemView = LayoutInflater.from(context).inflate(R.layout.zgl_view_promote, null);
        addView(itemView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mViewPager = itemView.findViewById(R.id.view_pager2);
        mPageIndicator = itemView.findViewById(R.id.view_pager2_inidicator);
        initOperationViewPager();
    }

    private void initOperationViewPager() {
        //设置方向
        mViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Created from every constructor through init, so setListener and the data methods can use
        // the adapter without a null check.
        mPromoteAdapter = new ZGLPromoteAdapter(getContext());
        mViewPager.setAdapter(mPromoteAdapter);

        mPageIndicator.setStrokeWidth(0.0f);
        mPageIndicator.setFillColor(this.getResources().getColor(R.color.color_99999a));
        mPageIndicator.setPageColor(this.getResources().getColor(R.color.color_CBCBCB));
        mPageIndicator.setViewPager(mViewPager);
    }

    /**
     * Returns silently without a request when the device reports no network. The request runs on
     * the IO scheduler and the result is delivered on the main thread, where processData touches
     * views.
     */
    public void getData() {
        if (!CommonUtils.isNetworkConnected(getContext())) {
            return;
        }
        ZGLRetrofitManager.getInstance(getContext()).getOperationInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<List<ZGLOperationBean>>(getContext()) {
                    @Override
                    public boolean onError(int status, String errorCode) {
                        return true;
                    }

                    @Override
                    public void onResponse(List<ZGLOperationBean> operationBeans) {
                        // A null list is ignored; an empty one goes through processData and stops
                        // at its empty check.
                        if (operationBeans == null) {
                            return;
                        }
                        processData(operationBeans);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Maps server types 2, 1 and 3 to "qq", "minip" and "text". A type 3 entry is kept only when
     * its content or title is non-empty, and any other type is dropped. For example, [type 3 with
     * empty content and title, type 1] yields one "minip" item, which makes the view visible but
     * starts no rotation.
     */
    private void processData(List<ZGLOperationBean> operationBeas) {
        //type  1:小程序；2:QQ群；3:文本
        List<ZGLPromoteBean> operationBeans = new ArrayList<>();
        for (ZGLOperationBean bean : operationBeas) {
            if (bean.type == 2) {
                operationBeans.add(new ZGLPromoteBean("qq", bean.content, bean.title, bean.id));
            } else if (bean.type == 1) {
                operationBeans.add(new ZGLPromoteBean("minip", bean.content, bean.title, bean.id));
            } else if (bean.type == 3 && (!TextUtils.isEmpty(bean.content) || !TextUtils.isEmpty(bean.title))) {
                operationBeans.add(new ZGLPromoteBean("text", bean.content, bean.title, bean.id));
            }
        }

        if (CollectionUtils.isEmpty(operationBeans)) {
            return;
        }
        mPromoteAdapter.addAll(operationBeans);
        setVisibility(VISIBLE);
        // The size of this batch, not the adapter's total, decides whether rotation and the
        // indicator start.
        if (operationBeans.size() > 1) {
            mWeakHandler.sendEmptyMessageDelayed(MSG_WHAT_ViewPager2, GAP_ViewPager2);
            mPageIndicator.setVisibility(VISIBLE);
        }
    }

    public interface OnPromoteViewClickListener {
        void onItemClick(ZGLPromoteBean promoteBean);
    }

    /**
     * The adapter reports clicks by position; this wrapper looks up the bean at that position and
     * forwards it if a listener is set. Passing null keeps the wrapper installed but stops
     * forwarding.
     */
    public void setListener(OnPromoteViewClickListener listener) {
        mClickListener = listener;
        mPromoteAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mClickListener != null) {
                    mClickListener.onItemClick(mPromoteAdapter.getItem(position));
                }
            }
        });
    }

    /**
     * Appends one pushed entry at the end, with the same type mapping and type 3 content rule as
     * processData; an entry that maps to no item is ignored.
     */
    public void addData(ZGLMqttOperationBean newOperationBean) {
        if (newOperationBean == null) {
            return;
        }
        ZGLPromoteBean operationBean = null;
        if (newOperationBean.type == 2) {
            operationBean = new ZGLPromoteBean("qq", newOperationBean.content, newOperationBean.title, newOperationBean.id);
        } else if (newOperationBean.type == 1) {
            operationBean = new ZGLPromoteBean("minip", newOperationBean.content, newOperationBean.title, newOperationBean.id);
        } else if (newOperationBean.type == 3 && (!TextUtils.isEmpty(newOperationBean.content) || !TextUtils.isEmpty(newOperationBean.title))) {
            operationBean = new ZGLPromoteBean("text", newOperationBean.content, newOperationBean.title, newOperationBean.id);
        }
        if (operationBean == null) {
            return;
        }

        mPromoteAdapter.add(mPromoteAdapter.getItemCount(), operationBean);
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        // Only the step from one item to two posts the first advance message and shows the
        // indicator; adding a third or later item posts nothing.
        if (mPromoteAdapter.getItemCount() == 2) {
            mWeakHandler.sendEmptyMessageDelayed(MSG_WHAT_ViewPager2, GAP_ViewPager2);
            mPageIndicator.setVisibility(VISIBLE);
        }
    }

    /**
     * Removes the entry whose bean id equals the pushed id; an unknown id changes nothing.
     */
    public void deleteData(ZGLMqttOperationBean newOperationBean) {
        if (newOperationBean == null) {
            return;
        }

        ZGLPromoteBean operationBean = null;
        for (ZGLPromoteBean bean : mPromoteAdapter.getList()) {
            if (bean.getId().equals(newOperationBean.id)) {
                operationBean = bean;
                break;
            }
        }
        if (operationBean == null) {
            return;
        }

        mPromoteAdapter.remove(operationBean);
        // Zero items hides the whole view. One item hides the indicator and removes all pending
        // handler messages, which ends the rotation because each advance re-posts itself only when
        // it is handled.
        if (mPromoteAdapter.getItemCount() == 0) {
            setVisibility(GONE);
        } else if (mPromoteAdapter.getItemCount() == 1) {
            mPageIndicator.setVisibility(GONE);
        }
        if (mWeakHandler != null && mPromoteAdapter.getItemCount() == 1) {
            mWeakHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Edits the matching item in place: content from content, the extra field from title, and the
     * type tag by the same mapping. The tag is left as it was for any type other than 1, 2 or 3.
     * Unlike addData, type 3 is applied even with empty content and title.
     */
    public void updateData(ZGLMqttOperationBean newOperationBean) {
        if (newOperationBean == null) {
            return;
        }

        List<ZGLPromoteBean> list = mPromoteAdapter.getList();
        ZGLPromoteBean bean = null;
        for (ZGLPromoteBean operationBean : list) {
            if (operationBean.getId().equals(newOperationBean.id)) {
                bean = operationBean;
                break;
            }
        }
        if (bean == null) {
            return;
        }
        // Position of the edited bean, used to refresh only that row; the bean itself is passed as
        // the change payload.
        int index = list.indexOf(bean);

        bean.setContent(newOperationBean.content);
        bean.setExtra(newOperationBean.title);
        if (newOperationBean.type == 2) {
            bean.setType("qq");
        } else if (newOperationBean.type == 1) {
            bean.setType("minip");
        } else if (newOperationBean.type == 3) {
            bean.setType("text");
        }
        mPromoteAdapter.notifyItemChanged(index, bean);
    }

    /**
     * Clears every pending message, which stops the self-repeating advance loop.
     */
    public void onDestroy() {
        if (mWeakHandler != null) {
            mWeakHandler.removeCallbacksAndMessages(null);
        }
    }

}
