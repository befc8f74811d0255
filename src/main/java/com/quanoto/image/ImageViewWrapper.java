/*
 * Wraps a zoomable PhotoView with a progress bar and a tappable retry label, all inflated from one
 * layout, and switches their visibility around an image load. loadImage stores the URL, shows the
 * spinner and hands the image view to the shared image loader. The loader's callback hides both
 * overlays on success, or counts the failure. Tapping the retry label calls loadImage again with
 * the stored URL. Every constructor runs initView, which must finish before any show or hide
 * method runs, because those methods dereference the child views.
 */
package com.quanoto.image;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.thirdparty.chrisbanes.photoview.PhotoView;

import picture.ImageLoaderHolder;
import picture.PictureSaveCallback;

/**
 * 包裹图片和加载失败UI的容器View
 */
public class ImageViewWrapper extends RelativeLayout implements View.OnClickListener {

    /**
     * Delay in milliseconds before delivering the message that is posted after repeated failures.
     */
    public static final int retryDelayMs = 500;
    public RelativeLayout rootContainer;
    public PhotoView imageView;
    public ProgressBar progressBar;
    public TextView retryView;
    public String imageUrl;
    /**
     * Counts failures across every loadImage call on this wrapper, retries included.
     */
    public int retryCount = 0;
    public MessageHandler handler = new MessageHandler();

    public static class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

        }
    }

    public ImageViewWrapper(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        // The layout is inflated with a null parent and then added as the single child at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.view_image_wrapper, null);
        rootContainer = (RelativeLayout) view.findViewById(R.id.root_wrapper);
        imageView = (PhotoView) view.findViewById(R.id.image_view);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        retryView = (TextView) view.findViewById(R.id.tv_retry);
        // The image view also gets clicks, but onClick only reacts to the retry label's id.
        imageView.setOnClickListener(this);
        retryView.setOnClickListener(this);
        addView(view);
    }

    /**
     * 检查网络是否连接
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, hence the null check below.
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // 当前网络已连接
        if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * 加载图片
     */
    public void loadImage(String uri) {
        imageUrl = uri;
        showLoading();
        ImageLoaderHolder.getImageLoader(getContext()).loadImage(imageView, uri, new PictureSaveCallback() {
            @Override
            public void onSuccess() {
                hideRetry();
                hideLoading();
            }

            @Override
            public void onFailure() {
                // The first three failures (count 1 to 3) show the retry label. The fourth and
                // later failures instead post an empty message after retryDelayMs, without
                // touching the spinner or the label.
                retryCount += 1;
                if (retryCount > 3) {
                    handler.sendEmptyMessageDelayed(0, retryDelayMs);
                } else {
                    showRetry();
                }
            }
        });
    }

    public void clearHandler() {
        if (handler != null) {
            // A null token removes every pending message and callback on this handler, including
            // the delayed one posted on failure.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 显示加载失败
     */
    public final void showRetry() {
        // Hiding the spinner first means a failed load never shows both overlays at once.
        hideLoading();
        retryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_retry) {
            // Reuses the last URL given to loadImage, whose showLoading call hides this label
            // again.
            loadImage(imageUrl);
        }
    }

    /**
     * 隐藏加载
     */
    public final void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * 隐藏加载失败布局
     */
    public final void hideRetry() {
        retryView.setVisibility(View.GONE);
    }

    /**
     * 显示加载框
     */
    public final void showLoading() {
        // Keeps the spinner and the retry label mutually exclusive while a load is in flight.
        hideRetry();
        progressBar.setVisibility(View.VISIBLE);
    }

    public PhotoView getImageView() {
        return imageView;
    }

    public RelativeLayout getRootContainerView() {
        return rootContainer;
    }

    public ImageViewWrapper(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImageViewWrapper(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ImageViewWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

}
