/*
 * A full-size panel that lists the images of one learning file in a ListView and reports user
 * actions through three listener interfaces. setIntentBean puts the bean's name in the title and
 * replaces the adapter's items with its images. The adapter's tap and double-tap callbacks arrive
 * here and are handled according to the lead-mode flag. In lead mode the title bar is hidden, a
 * pager label tracks scrolling, and single taps go to the item listener. Otherwise a single tap
 * opens a full-screen photo viewer over the bean's images.
 */
package com.pelvavex.live.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.quanoto.image.activity.PhotoFullLandActivity;
import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLLiveFileDetailAdapter;
import com.pelvavex.live.bean.ZGLLiveFileBean;

import java.util.ArrayList;

import app.util7.EventBusUtils;
import app.util7.Result;

/**
 * 小班课学习资料详情页
 *
 */

public class ZGLSCFileDetailView extends LinearLayout {

    private static final String TAG = ZGLSCFileDetailView.class.getSimpleName();

    /**
     * Public so that callers can reach the views directly. They are bound once in init from the
     * inflated layout.
     */
    public ImageView mIvBack;
    public TextView mTvTitle;
    public FrameLayout mContainerBack;
    public TextView mTvPager;

    public OnDetailViewClickListener mOnDetailViewClickListener;
    private OnItemClickListener mOnClickListener;
    private OnItemDoubleClickListener mOnDoubleClickListener;

    public ZGLSCFileDetailView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLSCFileDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSCFileDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLSCFileDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public LinearLayout mContainerTitle;
    public ListView mListView;
    public ZGLLiveFileDetailAdapter mAdapter;

    /**
     * Set only by setIsScModeLead, and nothing here resets it. It controls the pager updates and
     * the routing of single taps.
     */
    private boolean mScModeIsLead;
    /**
     * Passed to the photo viewer on a non-lead single tap.
     */
    private boolean mDownloadEnabled;

    /**
     * Holds the last bean given to setIntentBean. A non-lead single tap reads its image list, so
     * that method must run before any such tap.
     */
    private ZGLLiveFileBean mIntentBean;
    private void init(Context context){
        // The layout is inflated without a parent and then added with -1 (MATCH_PARENT) width and
        // height, so it fills this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_smallclass_file_detail,null);
        addView(view,new LinearLayout.LayoutParams(-1,-1));

        mContainerTitle = view.findViewById(R.id.container_title);
        mListView = view.findViewById(R.id.recycler_view);
        mIvBack = view.findViewById(R.id.iv_back);
        mTvTitle = view.findViewById(R.id.tv_title);
        mContainerBack = view.findViewById(R.id.container_back);
        mTvPager = view.findViewById(R.id.tv_pager);
        mListView.setAdapter(mAdapter = new ZGLLiveFileDetailAdapter(getContext()));
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // onScroll labels the page by the last visible row. At rest at the top,
                        // that would show a later page, so the label is reset to the first page.
                        // Example: with 5 images and 2 visible at the top, onScroll shows "2/5"
                        // and the idle state changes it to "1/5".
                        if(mScModeIsLead && mListView.getFirstVisiblePosition() == 0){
                            mTvPager.setText(String.format("1/%d",mAdapter.getCount()));
                        }
                        // The adapter is told when scrolling stops and starts. Every state other
                        // than idle counts as scrolling.
                        mAdapter.setIsScrolling(false);
                        break;

                    default:
                        mAdapter.setIsScrolling(true);
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if(mScModeIsLead){
                    // This uses the last visible position, not firstVisibleItem. Example: rows 2
                    // to 4 visible out of 7 gives "5/7".
                    int num = mListView.getLastVisiblePosition();
                    mTvPager.setText(String.format("%d/%d",num+1,mAdapter.getCount()));
                }
            }
        });
        mAdapter.setOnFileDetailItemClickListener(new ZGLLiveFileDetailAdapter.OnFileDetailItemClickListener() {
            @Override
            public void onSingleClick(int index) {
                // In lead mode the tap is only forwarded, and it is dropped if no item listener is
                // set.
                if(mScModeIsLead){
                    if(mOnClickListener != null){
                        mOnClickListener.onSingleClick(index);
                    }
                }else {
                    // Before the viewer opens, a Result with code 63 is posted on the event bus.
                    EventBusUtils.post(new Result<>(63));
                    // The view's Context must be an Activity for this cast. The bean's image list
                    // is passed as a raw ArrayList, starting at the tapped index.
                    PhotoFullLandActivity.startWithDownload((Activity) getContext(), index, (ArrayList) mIntentBean.img, null, mDownloadEnabled);
                }
            }

            @Override
            public void onDoubleClick(int index) {
                // Double taps are forwarded in both modes.
                if(mOnDoubleClickListener != null){
                    mOnDoubleClickListener.onDoubleClick(index);
                }
            }
        });
        mContainerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A back tap is ignored if no detail listener is set.
                if(mOnDetailViewClickListener !=null){
                    mOnDetailViewClickListener.onBack();
                }
            }
        });
    }

    /**
     * 设置数据
     * @param bean
     */
    public void setIntentBean(ZGLLiveFileBean bean,boolean downloadEnabled){
        // A null bean fails at the title line. The list is cleared before the images are added, so
        // calling this again replaces the items rather than appending to them.
        this.mIntentBean = bean;
        mDownloadEnabled = downloadEnabled;
        mTvTitle.setText(mIntentBean.name);
        mAdapter.clear();
        mAdapter.addAll(mIntentBean.img);
    }

    /**
     * 设置为小班课主讲模式
     */
    public void setIsScModeLead(){
        // This switch is one-way. The pager label stays empty until the first scroll callback sets
        // it.
        mScModeIsLead = true;
        mContainerTitle.setVisibility(GONE);
        mTvPager.setVisibility(VISIBLE);
        mAdapter.setPageNumNoShow();
    }

    public void setOnDetailViewClickListener(OnDetailViewClickListener onDetailViewClickListener){
        mOnDetailViewClickListener = onDetailViewClickListener;
    }
    public interface OnDetailViewClickListener{
        void onBack();
    }

    public void onDestroy(){


    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.mOnClickListener = clickListener;
    }

    public void setOnItemDoubleClickListener(OnItemDoubleClickListener doubleClickListener){
        mOnDoubleClickListener = doubleClickListener;
    }
    public interface OnItemClickListener{
        void onSingleClick(int index);
    }


    public interface OnItemDoubleClickListener{
        void onDoubleClick(int index);
    }
}
