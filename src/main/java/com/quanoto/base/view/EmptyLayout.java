/*
 * Manages three overlay panels for empty, loading and error states, drawn over a content view.
 * Setters store text, image, id, listener and view choices. refresh then inflates any missing
 * panel from a default layout, writes the texts and images, and on its first call puts the panels
 * in a centered RelativeLayout added to the content view's parent. Last, it shows the one panel
 * that matches status. The show methods set the status, refresh and hide the content, while
 * showContent hides every panel and shows the content again. setContentView must come before the
 * first refresh, which reads the parent of the content view.
 */
package com.quanoto.base.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanoto.base.R;

/**
 * 创建空布局、异常布局、加载布局，会将空布局、异常布局、加载布局动态插入到布局内容代码的父布局中
 */
public class EmptyLayout {
    /**
     * refresh's switch handles only these three codes, and any other status leaves every panel's
     * visibility as it was.
     */
    public final static int STATUS_EMPTY = 1;
    public final static int STATUS_LOADING = 2;
    public final static int STATUS_ERROR = 3;

    /**
     * These ids are looked up inside each panel's own layout, so empty and loading can share one
     * id.
     */
    public int errorTextId = R.id.textViewError;
    public int emptyTextId = R.id.textViewMessage;
    public int loadingTextId = R.id.textViewMessage;

    public Context context;
    public LayoutInflater inflater;

    public View contentView;
    /**
     * The default is loading, so a refresh with no status set shows the loading panel.
     */
    public int status = STATUS_LOADING;

    public ViewGroup emptyView;
    public ViewGroup errorView;
    public ViewGroup loadingView;
    /**
     * Set on the first refresh, after which the container is never rebuilt, so a panel given after
     * that point through setEmptyView, inflateErrorView and the like is never added to the screen.
     */
    public boolean attached;

    public String errorText = "请求异常";
    public CharSequence emptyText = "没有相关内容";
    public String loadingText = "Please wait";

    /**
     * A value of 0 or less leaves applyContent to skip setting that image.
     */
    public int loadingImageRes = R.mipmap.ic_emptylayout_loading;
    public int emptyImageRes = R.mipmap.ic_emptylayout_empty;
    public int errorImageRes = R.mipmap.ic_emptylayout_error;

    public int loadingImageId = R.id.imageViewLoading;
    public int emptyImageId = R.id.empty_img;
    public int errorImageId = R.id.error_img;

    public int loadingButtonId = R.id.buttonLoading;
    public int errorButtonId = R.id.buttonError;

    public boolean emptyButtonEnabled = true;
    public boolean loadingButtonEnabled = true;
    public boolean errorButtonEnabled = true;

    public OnClickListener errorClickListener;
    public OnClickListener emptyClickListener;
    public OnClickListener loadingClickListener;
    public String refreshText = "刷新";
    /**
     * inflateViews overwrites this with the default loading image id whenever it inflates the
     * default loading panel; a value above 0 is looked up in the Activity window, so context must
     * then be an Activity.
     */
    public int hostViewId;
    public View animatedView = null;
    public Animation loadingAnimation;
    public View animatedView2 = null;

    public EmptyLayout(Context context) {
        this.context = context;
        // The inflater is taken from the same context, which refresh also uses to build the
        // container.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setEmptyClickListener(OnClickListener emptyClickListener) {
        this.emptyClickListener = emptyClickListener;
    }

    public OnClickListener getEmptyClickListener() {
        return emptyClickListener;
    }

    /**
     * Unlike the show methods, this refreshes without hiding the content view.
     */
    public void setStatus(int status) {
        this.status = status;
        refresh();
    }

    public int getStatus() {
        return status;
    }

    /**
     * The text and id are stored only, and they take effect on the next refresh.
     */
    public void setErrorTextWithId(String errorText, int id) {
        this.errorText = errorText;
        this.errorTextId = id;
    }

    public void setEmptyTextWithId(String emptyText, int id) {
        this.emptyText = emptyText;
        this.emptyTextId = id;
    }

    public void setLoadingTextWithId(String loadingText, int id) {
        this.loadingText = loadingText;
        this.loadingTextId = id;
    }

    /**
     * The content is hidden after refresh, so the empty panel is already in place when the content
     * view goes.
     */
    public void showEmpty() {
        this.status = STATUS_EMPTY;
        refresh();
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    public void showError() {
        this.status = STATUS_ERROR;
        refresh();
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        this.status = STATUS_LOADING;
        refresh();
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }


    public final void refresh() {
        inflateViews();
        applyContent();
        // attach the state views to the content view's parent only once
        if (!attached) {
            // The center rules take effect only when the content view's parent is a
            // RelativeLayout.
            RelativeLayout.LayoutParams paramsFill = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            paramsFill.addRule(RelativeLayout.CENTER_HORIZONTAL);
            paramsFill.addRule(RelativeLayout.CENTER_VERTICAL);
            RelativeLayout maskViewContainer = new RelativeLayout(context);
            maskViewContainer.setLayoutParams(paramsFill);
            if (emptyView != null) {
                maskViewContainer.addView(emptyView);
            }
            if (loadingView != null) {
                maskViewContainer.addView(loadingView);
            }
            if (errorView != null) {
                maskViewContainer.addView(errorView);
            }
            // The flag is set even when the parent is null, so in that case the container is never
            // added and later refreshes do not try again.
            attached = true;
            ViewGroup parent = ((ViewGroup) contentView.getParent());
            if (parent != null) {
                parent.addView(maskViewContainer);
            }
        }

        if (hostViewId > 0) {
            // The view to animate is looked up again on each refresh, because hostViewId can
            // change between calls.
            animatedView = ((Activity) context).findViewById(hostViewId);
        }

        switch (status) {
            case STATUS_LOADING:
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                    if (animatedView != null) {
                        // A custom loadingAnimation takes precedence; otherwise a new endless
                        // rotation starts on each refresh in the loading state.
                        animatedView.startAnimation(loadingAnimation != null ? loadingAnimation : createRotateAnimation());
                    }
                }
                break;

            case STATUS_ERROR:
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                if (errorView != null) {
                    errorView.setVisibility(View.VISIBLE);
                }
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                    // Only the animation now on animatedView is cancelled, which stops the loading
                    // spin when the panel is hidden.
                    if (animatedView != null && animatedView.getAnimation() != null) {
                        animatedView.getAnimation().cancel();
                    }
                }
                break;

            case STATUS_EMPTY:
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                    if (animatedView != null && animatedView.getAnimation() != null) {
                        animatedView.getAnimation().cancel();
                    }
                }
                break;
        }
    }

    /**
     * status is not changed here, so a later refresh will show the panel for the stored status
     * again.
     */
    public void showContent() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            if (animatedView != null && animatedView.getAnimation() != null) {
                animatedView.getAnimation().cancel();
            }
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on every refresh, so setter changes to text or images appear on the next call; each
     * panel must contain a view with the configured id. For example, setEmptyTextWithId("No
     * orders", id) followed by showEmpty writes "No orders" into that view of the empty panel.
     */
    public final void applyContent() {

        if (emptyTextId > 0 && emptyText != null) {
            TextView emptyMsg = (TextView) emptyView.findViewById(emptyTextId);
            emptyMsg.setText(emptyText);
        }
        if (loadingTextId > 0 && loadingText != null) {
            TextView loadingMsg = (TextView) loadingView.findViewById(loadingTextId);
            loadingMsg.setText(loadingText);
        }
        if (errorTextId > 0 && errorText != null) {
            TextView errorMsg = (TextView) errorView.findViewById(errorTextId);
            errorMsg.setText(errorText);
        }
        // Only the resource is checked here, and the image id is used as it stands.
        if (emptyImageRes > 0) {
            ImageView mageView = (ImageView) emptyView.findViewById(emptyImageId);
            mageView.setImageResource(emptyImageRes);
        }
        if (loadingImageRes > 0) {
            ImageView loagImageView = (ImageView) loadingView.findViewById(loadingImageId);
            loagImageView.setImageResource(loadingImageRes);
        }
        if (errorImageRes > 0) {
            ImageView errorImageView = (ImageView) errorView.findViewById(errorImageId);
            errorImageView.setImageResource(errorImageRes);
        }
    }

    /**
     * Only null panels are filled from the default layouts, so custom panels set before the first
     * refresh are kept as given, with no button wiring.
     */
    public final void inflateViews() {
        if (emptyView == null) {
            // Inflating with a null root drops the XML root's layout params, so the container
            // gives the panel default params when it is added.
            emptyView = (ViewGroup) inflater.inflate(R.layout.zgl_view_empty, null);
            if (emptyTextId <= 0) {
                emptyTextId = R.id.textViewMessage;
            }
        }

        if (loadingView == null) {
            loadingView = (ViewGroup) inflater.inflate(R.layout.zgl_view_loading, null);
            hostViewId = R.id.imageViewLoading;
            if (loadingTextId <= 0) {
                loadingTextId = R.id.textViewMessage;
            }
            // The retry button is shown only when it is enabled, has an id above 0 and has a
            // listener; otherwise it is hidden, so setLoadingClickListener must be called before
            // the panel is inflated.
            if (loadingButtonEnabled && loadingButtonId > 0 && loadingClickListener != null) {
                View btnRetry = loadingView.findViewById(loadingButtonId);
                if (btnRetry != null) {
                    btnRetry.setOnClickListener(loadingClickListener);
                    btnRetry.setVisibility(View.VISIBLE);
                }
            } else if (loadingButtonId > 0) {
                View btnRetry = loadingView.findViewById(loadingButtonId);
                btnRetry.setVisibility(View.GONE);
            }
        }

        if (errorView == null) {
            errorView = (ViewGroup) inflater.inflate(R.layout.zgl_view_error, null);
            if (errorTextId <= 0) {
                errorTextId = R.id.textViewMessage;
            }
            // The listener goes on errorButtonId, as does the hide branch below.
            if (errorButtonEnabled && errorButtonId > 0 && errorClickListener != null) {
                View btnRetry = errorView.findViewById(errorButtonId);
                if (btnRetry != null) {
                    btnRetry.setOnClickListener(errorClickListener);
                    btnRetry.setVisibility(View.VISIBLE);
                }
            } else if (errorButtonId > 0) {
                View btnRetry = errorView.findViewById(errorButtonId);
                btnRetry.setVisibility(View.GONE);
            }
        }
    }

    public void setEmptyButtonEnabled(boolean emptyButtonEnabled) {
        this.emptyButtonEnabled = emptyButtonEnabled;
    }

    public boolean isEmptyButtonEnabled() {
        return emptyButtonEnabled;
    }

    public void setErrorButtonEnabled(boolean errorButtonEnabled) {
        this.errorButtonEnabled = errorButtonEnabled;
    }

    public boolean isErrorButtonEnabled() {
        return errorButtonEnabled;
    }

    public void setLoadingButtonEnabled(boolean loadingButtonEnabled) {
        this.loadingButtonEnabled = loadingButtonEnabled;
    }

    public boolean isLoadingButtonEnabled() {
        return loadingButtonEnabled;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setEmptyText(CharSequence emptyText) {
        this.emptyText = emptyText;
    }

    public void setEmptyImageRes(int emptyImageRes) {
        this.emptyImageRes = emptyImageRes;
    }

    public void setUnusedEmptyResId(int unusedEmptyResId) {
    }

    public void setEmptyView(ViewGroup emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * This replaces the empty panel, but it reaches the screen only if it is called before the
     * first refresh.
     */
    public void inflateEmptyView(int emptyViewRes) {
        this.emptyView = (ViewGroup) inflater.inflate(emptyViewRes, null);
    }

    public CharSequence getEmptyText() {
        return emptyText;
    }

    public ViewGroup getEmptyView() {
        return emptyView;
    }

    public void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorText = errorMessage;
    }

    public void setErrorView(ViewGroup errorView) {
        this.errorView = errorView;
    }

    public void setErrorButtonId(int errorButtonId) {
        this.errorButtonId = errorButtonId;
    }

    public String getErrorText() {
        return errorText;
    }

    public ViewGroup getErrorView() {
        return errorView;
    }

    public int getErrorButtonId() {
        return errorButtonId;
    }

    public void setErrorClickListener(OnClickListener errorClickListener) {
        this.errorClickListener = errorClickListener;
    }

    public OnClickListener getErrorClickListener() {
        return errorClickListener;
    }

    public void inflateErrorView(int viewId) {
        this.errorView = (ViewGroup) inflater.inflate(viewId, null);
    }

    public void setHostViewId(int hostViewId) {
        this.hostViewId = hostViewId;
    }

    public int getHostViewId() {
        return hostViewId;
    }

    public Animation getLoadingAnimation() {
        return loadingAnimation;
    }

    public void setLoadingAnimation(Animation loadingAnimation) {
        this.loadingAnimation = loadingAnimation;
    }

    /**
     * Loads an animation resource that refresh then uses in place of the default rotation.
     */
    public void loadLoadingAnimation(int animationResId) {
        this.loadingAnimation = AnimationUtils.loadAnimation(context, animationResId);
    }

    public void setLoadingImageRes(int loadingImageRes) {
        this.loadingImageRes = loadingImageRes;
    }

    public String getLoadingText() {
        return loadingText;
    }

    public void setLoadingMessage(String loadingMessage) {
        this.loadingText = loadingMessage;
    }

    public ViewGroup getLoadingView() {
        return loadingView;
    }

    public void setLoadingView(ViewGroup loadingView) {
        this.loadingView = loadingView;
    }

    public void inflateLoadingView(int loadingViewRes) {
        this.loadingView = (ViewGroup) inflater.inflate(loadingViewRes, null);
    }

    public void setLoadingButtonId(int loadingButtonId) {
        this.loadingButtonId = loadingButtonId;
    }

    public int getLoadingButtonId() {
        return loadingButtonId;
    }

    public void setLoadingClickListener(OnClickListener loadingClickListener) {
        this.loadingClickListener = loadingClickListener;
    }

    public OnClickListener getLoadingClickListener() {
        return loadingClickListener;
    }

    public void setRefreshText(String refreshText) {
        this.refreshText = refreshText;
    }

    public static Animation createRotateAnimation() {
        // The pivot is the view's own center at 0.5 on each axis, so the view turns in place.
        RotateAnimation anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1500);
        anim.setInterpolator(new LinearInterpolator());
        // A repeat count of -1 is Animation.INFINITE, so the rotation runs until it is cancelled,
        // turning once every 1500 ms at constant speed.
        anim.setRepeatCount(-1);
        return anim;
    }

}
