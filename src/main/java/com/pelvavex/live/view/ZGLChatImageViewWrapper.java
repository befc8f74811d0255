/*
 * A chat image cell that loads a picture URL into a fixed-size box with Glide and opens a
 * full-screen viewer when tapped. loadUrl stores the URL and shows the retry label at once when
 * there is no network. Otherwise it shows a progress wheel until Glide reports success or failure,
 * and showing either state hides the other. Tapping the retry label calls loadUrl again with the
 * stored URL. Tapping the image derives a full-size URL and starts one of two photo activities,
 * chosen by setIsOriLandscape, and every click is also passed to ViewOnClickAspect.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quanoto.base.view.ProgressWheel;
import com.quanoto.image.activity.PhotoFullActivity;
import com.quanoto.image.activity.PhotoFullLandActivity;
import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.MessageHandlerUtils;
import app.util7.Result;

public class ZGLChatImageViewWrapper extends RelativeLayout implements View.OnClickListener {
    public ImageView mImageView;
    public ProgressWheel mProgress;
    public TextView mTvRetry;
    public RelativeLayout mRoot;

    private int mRetryCount = 0;

    private static final int RETRY_DELAY = 500;
    /**
     * Any message delivered to mHandler reloads whatever URL was last passed to loadUrl.
     */
    private final MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message msg) {
            loadUrl(mUrl);
        }
    };
    private final MessageHandlerUtils.ListenerHandler mHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);

    private String mUrl;
    /**
     * 是否是原图横向长图
     */
    private boolean mIsOriLandscape;

    public ZGLChatImageViewWrapper(Context context) {
        super(context);
        init(context);
    }

    public ZGLChatImageViewWrapper(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLChatImageViewWrapper(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = 21)
    public ZGLChatImageViewWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent, so the layout root's own layout params are dropped and
        // addView gives it this RelativeLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_chat_image_wrapper, null);
        addView(view);
        mImageView = findViewById(R.id.image_view);
        mProgress = findViewById(R.id.progress);
        mTvRetry = findViewById(R.id.tv_retry);
        mRoot = findViewById(R.id.root_iv);

        // This view listens to both children, and onClick tells them apart by id.
        mTvRetry.setOnClickListener(this);
        mImageView.setOnClickListener(this);
    }

    /**
     * A null token clears every pending message and callback on mHandler, so no queued reload runs
     * after the host has torn down.
     */
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * showError and showLoading each hide the other state first, so the retry label and the wheel
     * are not shown together.
     */
    private void showError() {
        hideLoading();
        mTvRetry.setVisibility(VISIBLE);
    }

    private void hideError() {
        mTvRetry.setVisibility(GONE);
    }

    private void showLoading() {
        hideError();
        mProgress.setVisibility(VISIBLE);
    }

    private void hideLoading() {
        mProgress.setVisibility(GONE);
    }

    public void loadUrl(String url) {
        // Stored before the network check, so the retry label reloads the same URL even when this
        // attempt never reached Glide.
        mUrl = url;
        if (!CommonUtils.isNetworkConnected(getContext())) {
            // 网络断开
            showError();
            return;
        }
        showLoading();
        // The image is decoded to at most 120 by 160 dp converted to pixels (240 by 320 px at
        // density 2), fitCenter scales it into that box keeping its aspect ratio, and dontAnimate
        // shows it without a transition.
        Glide.with(getContext())
                .load(url)
                .fitCenter()
                .dontAnimate()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves Glide's own failure handling for the target in
                        // place; this listener only swaps the wheel for the retry label.
                        showError();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Clears the placeholder background and the loading wheel once the bitmap arrives. Returning
                        // false lets Glide put the drawable into the ImageView itself.
                        mRoot.setBackground(null);
                        hideLoading();
                        return false;
                    }
                })
                .override(CommonUtils.dpToPx(getContext(), 120.0F), CommonUtils.dpToPx(getContext(), 160.0F))
                .into(mImageView);
    }

    /**
     * Only picks which viewer onClick opens; it neither reloads nor changes the current image.
     */
    public void setIsOriLandscape(boolean isOriLandscape) {
        mIsOriLandscape = isOriLandscape;
    }

    /**
     * Built once in the static initializer and shared by all instances; each click pairs it with
     * the clicked view to form a JoinPoint.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    static { initJoinPoints(); }
    private static void initJoinPoints() {
        Factory factory = new Factory("ZGLChatImageViewWrapper.java", ZGLChatImageViewWrapper.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.pelvavex.live.view.ZGLChatImageViewWrapper", "android.view.View", "view", "", "void"), 114);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this,this,v);

        try {
            if (v.getId() == R.id.tv_retry) {
                loadUrl(mUrl);
            } else if (v.getId() == R.id.image_view) {
                EventBusUtils.post(new Result<>(63));
                // Removes every "_small" from the URL to get the full-size address, e.g.
                // .../a_small.jpg becomes .../a.jpg, and a URL without it is used unchanged.
                String srcUrl = mUrl.replace("_small", "");
                ArrayList<String> urls = new ArrayList<>();
                urls.add(srcUrl);
                // The viewer gets a one-element list opened at index 0, and nothing opens when no
                // Activity can be found from the context.
                if (mIsOriLandscape) {
                    // 是长图
                    if (ZGLUtils.getActivity(getContext()) != null) {
                        PhotoFullLandActivity.startWithDownload(ZGLUtils.getActivity(getContext()), 0, urls, "", true);
                    }
                } else {
                    if (ZGLUtils.getActivity(getContext()) != null) {
                        PhotoFullActivity.start(ZGLUtils.getActivity(getContext()), 0, urls, true);
                    }
                }
            }
        } finally {
            // Runs in finally, so ViewOnClickAspect receives the click even if opening the viewer
            // throws.
            ViewOnClickAspect.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
