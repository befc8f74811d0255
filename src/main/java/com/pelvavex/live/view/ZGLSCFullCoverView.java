/*
 * A full-screen overlay for the small-class live view with three panels that take turns: loading,
 * error and a full cover that hosts a call view moved in from elsewhere. A title bar and a bottom
 * bar sit over these panels. A message handler slides both bars away DELAY ms after they were last
 * shown or after any tap on the handled views. Taps are sent to OnSmallClassCoverClickListener.
 * The error button decides between reload and resume by the string resource id that showErrorCover
 * stores as its tag. setVisibility(GONE) resets the state flags, and onDestroy should be called to
 * drop the pending hide message.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.quanoto.titleview.TitleView;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.util.ZGLSmallClassCallManager;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.MessageHandlerUtils;
import app.util7.Result;

public class ZGLSCFullCoverView extends RelativeLayout implements View.OnClickListener{
    private static final String TAG = ZGLSCFullCoverView.class.getSimpleName();
    public LinearLayout mContainerErrorCover;
    public RelativeLayout mContainerLoadingCover;
    public ImageView mIvLoading;
    public TextView mTvLoading;

    public RelativeLayout mContainerFullCover;

    public RelativeLayout mContainerAdd;

    /**
     * Set by showErrorCover. When a bar is shown, the error panel is shown again only if this flag
     * is set.
     */
    private boolean mIsFullErrorNow;
    /**
     * Set by showFullCover and cleared only by setVisibility(GONE).
     */
    private boolean mIsFullShowNow;

    public TextView mTvErrorDesc;
    public TextView mTvErrorPlay;

    public TitleView mTitleView;
    private TextView mTvRoomName;
    /**
     * The view last placed into mContainerAdd by showFullCover. getIntentCallView returns it.
     */
    private View mIntentCallView;

    public ZGLSCInputView mInputViewFull;
    public LinearLayout mContainerBottom;
    public ImageView mIvDisfull;

    /**
     * Tracks whether the title and bottom bars are meant to be visible. toggleTitleCover flips it.
     */
    private boolean mIsInfoShowing = true;

    /**
     * Milliseconds the bars stay visible before the handler hides them.
     */
    public static final int DELAY = 5000;
    private OnSmallClassCoverClickListener mClickListener;

    public interface OnSmallClassCoverClickListener{
        void onDisfull();
        void onEvaluate();
        void onToggleTitleCover(boolean showing);
        void onReload();
        void onResume();
    }

    public ZGLSCFullCoverView(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * Starts false, is cleared by showErrorCover and is set back to true only by
     * setVisibility(GONE).
     */
    private boolean mIsShowRight;

    public ZGLSCFullCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSCFullCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLSCFullCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_smallclass_full_cover,null);
        this.addView(view,new RelativeLayout.LayoutParams(-1,-1));

        // The views are looked up on this layout, which works because the inflated tree was just
        // added as a child.
        mContainerErrorCover = findViewById(R.id.container_error);
        mContainerLoadingCover = findViewById(R.id.container_loading);
        mIvLoading = findViewById(R.id.iv_loading);
        mTvLoading = findViewById(R.id.tv_loading_desc);
        mContainerFullCover = findViewById(R.id.container_full);
        mContainerAdd = findViewById(R.id.container_add);

        mTvErrorDesc = findViewById(R.id.tv_error_desc);
        mTvErrorPlay = findViewById(R.id.tv_error_play);

        mTitleView = findViewById(R.id.title_view);
        mInputViewFull = findViewById(R.id.input_view_full);

        mIvDisfull = findViewById(R.id.iv_disfull);
        mContainerBottom = findViewById(R.id.container_bottom);

        mTvErrorPlay.setOnClickListener(this);
        mContainerErrorCover.setOnClickListener(this);
        mContainerFullCover.setOnClickListener(this);
        mIvDisfull.setOnClickListener(this);

        // The first hide is scheduled here, so the bars slide away 5000 ms after construction
        // unless a tap or a show call resets the timer. The value 0 equals MSG_WHAT_HIDE.
        // mHandlerHolder is an instance field, and field initializers run before the constructor
        // body calls init, so it already exists here.
        mHandlerHolder.sendEmptyMessageDelayed(0, DELAY);

        // A custom title layout replaces the TitleView's default title. Its text view is kept so
        // that setTitleViewName can set the room name.
        final View titleView = LayoutInflater.from(getContext()).inflate(R.layout.zgl_view_smallclass_title,null);
        mTvRoomName = titleView.findViewById(R.id.tv_title);
        mTitleView.setTitleView(titleView);
        mTitleView.setRightTextColor(getResources().getColor(android.R.color.white));
        mTitleView.setRightTextSize(16);
        mTitleView.setRightText("评价", new TitleView.OnRightClickListener() {
            @Override
            public void onClick() {
                if(mClickListener != null){
                    mClickListener.onEvaluate();
                }
            }
        });
    }

    /**
     * 显示加载
     * @param show
     */
    public void showLoading(boolean show , String loadingDesc){
        if(show){
            mContainerLoadingCover.setVisibility(VISIBLE);
            mContainerFullCover.setVisibility(GONE);
            mContainerErrorCover.setVisibility(GONE);
            mTvLoading.setText(loadingDesc);
            // The linear interpolator makes the rotation run at a constant speed instead of
            // easing.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
            mIvLoading.startAnimation(animation);
        }else {
            // Hiding removes only the loading panel and stops its animation. It does not show the
            // full or error panel again.
            mContainerLoadingCover.setVisibility(GONE);
            mIvLoading.clearAnimation();
        }
    }
    public void showLoading(boolean show){
        showLoading(show,"");
    }

    /**
     * 显示错误蒙层
     * @param show
     */
    public void showErrorCover(boolean show, ZGLEnumCoverError error){
        if(show){
            // An error state hides the title bar's right text and both bars, then shows only the
            // error panel.
            mIsShowRight = false;
            mIsFullErrorNow = true;
            mTitleView.hideRight();
            showTitleCover(false);
            showBottomCover(false);
            mContainerErrorCover.setVisibility(VISIBLE);
            mContainerLoadingCover.setVisibility(GONE);
            mContainerFullCover.setVisibility(GONE);

            // Each case ends the current call through the call manager. A null error throws a
            // NullPointerException at this switch.
            switch (error){
                case MOBILE:
                    ZGLSmallClassCallManager.getInstance(getContext()).callOver();
                    mTvErrorDesc.setText(R.string.zgl_player_error_mobile);
                    mTvErrorPlay.setText(R.string.zgl_player_cover_resume);
                    // The tag records which action the button stands for, and onClick reads it
                    // back. MOBILE maps to resume, while NET and PULL map to reload.
                    mTvErrorPlay.setTag(R.string.zgl_player_cover_resume);
                    break;

                case NET:
                    ZGLSmallClassCallManager.getInstance(getContext()).callOver();
                    mTvErrorDesc.setText(R.string.zgl_player_error_pull);
                    mTvErrorPlay.setText(R.string.zgl_player_cover_reload);
                    mTvErrorPlay.setTag(R.string.zgl_player_cover_reload);
                    break;

                case PULL:
                    ZGLSmallClassCallManager.getInstance(getContext()).callOver();
                    mTvErrorDesc.setText(getResources().getString(R.string.zgl_player_error_pull));
                    mTvErrorPlay.setText(R.string.zgl_player_cover_reload);
                    mTvErrorPlay.setTag(R.string.zgl_player_cover_reload);
                    break;
            }
        }else {
            // Clearing the error leaves the full cover in whatever state it already had.
            mIsFullErrorNow = false;
            mTvErrorDesc.setText("");
            mContainerErrorCover.setVisibility(GONE);
            mContainerLoadingCover.setVisibility(GONE);
        }
    }

    public void showFullCover(View intentCallView){
        mIntentCallView = intentCallView;
        mIsFullShowNow = true;
        mContainerFullCover.setVisibility(VISIBLE);
        mContainerErrorCover.setVisibility(GONE);
        mContainerLoadingCover.setVisibility(GONE);
        mTitleView.hideRight();


        // A View can have only one parent, and addView throws IllegalStateException if it has one.
        // The call view is therefore detached from its current container first.
        if(intentCallView.getParent() != null){
            ((ViewGroup)intentCallView.getParent()).removeView(intentCallView);
        }
        mContainerAdd.addView(intentCallView);
    }

    /**
     * This listener must be declared before mHandlerHolder. Otherwise the handler's initializer
     * would receive a null listener.
     */
    private final MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message msg) {
            if(msg.what == MSG_WHAT_HIDE){
                showTitleCover(false);
                showBottomCover(false);
            }
        }
    };

    private static final int MSG_WHAT_HIDE = 0;
    private final MessageHandlerUtils.ListenerHandler mHandlerHolder = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);

    public void showBottomCover(boolean isShow){
        mIsInfoShowing = isShow;
        if(isShow){
            // Removing every pending message before posting again restarts the timer. Example: a
            // show at 3000 ms moves the hide from 5000 ms to 8000 ms.
            mHandlerHolder.removeCallbacksAndMessages(null);
            mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE,DELAY);
            mContainerErrorCover.setVisibility(mIsFullErrorNow ? VISIBLE : GONE);
            mContainerLoadingCover.setVisibility(GONE);
            mContainerBottom.animate().translationY(0).setDuration(300).start();
        }else {
            // The bar slides down by its own height over 300 ms. Before layout its height is 0, so
            // no movement shows.
            mContainerBottom.animate().translationY(mContainerBottom.getHeight()).setDuration(300).start();
        }
    }
   public void showTitleCover(boolean isShow){
       // The bars share the same flag and timer as showBottomCover, and the two are called
       // together.
       mIsInfoShowing = isShow;
       if(isShow){
           mHandlerHolder.removeCallbacksAndMessages(null);
           mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE,DELAY);
           mContainerErrorCover.setVisibility(mIsFullErrorNow ? VISIBLE : GONE);
           mContainerLoadingCover.setVisibility(GONE);
           mTitleView.animate().translationY(0).setDuration(300).start();
       }else {
           // The negative offset moves the title bar up and out of view by its own height.
           mTitleView.animate().translationY(-mTitleView.getHeight()).setDuration(300).start();
       }
    }

    /**
     * Drops the pending hide message so that the handler does not call back into this view after
     * it is destroyed.
     */
    public void onDestroy() {
        if(mHandlerHolder != null){
            mHandlerHolder.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the overlay resets the error and full-cover flags, marks the right title text as
        // shown, and makes the back button visible again.
        if(visibility == GONE){
            mIsFullShowNow = false;
            mIsFullErrorNow = false;
            mIsShowRight = true;
            mTitleView.setBackVisible(true);
        }
    }

    /**
     * The AspectJ static join point for onClick, built once by ajc$preClinit in the static
     * initializer below.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    @Override
    public void onClick(View view) {
        // The join point is built before the try so that the finally block can pass it to the
        // click aspect.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0,this,this,view);
        try {
            // Every tap posts a Result with code 41 on the event bus and restarts the auto-hide
            // timer, including taps that return early.
            EventBusUtils.post(new Result<>(41));
            mHandlerHolder.removeCallbacksAndMessages(null);
            mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE,DELAY);
            int id = view.getId();
            if (id == R.id.tv_error_play) {
                // With no network connection, the tap shows a toast and returns, and the listener
                // is not called.
                if(!CommonUtils.isNetworkConnected(getContext())){
                    CommonUtils.showToast(getContext(),R.string.net_off);
                    return;
                }
                if(mClickListener != null){
                    // The tag must have been set by showErrorCover, or unboxing a null tag throws
                    // a NullPointerException. Any other id falls through to reload.
                    int type = (Integer) mTvErrorPlay.getTag();
                    if(type == R.string.zgl_player_cover_reload){
                        mClickListener.onReload();
                    }else if(type == R.string.zgl_player_cover_resume){
                        mClickListener.onResume();
                    }else {
                        mClickListener.onReload();
                    }
                }
            } else if (id == R.id.container_error) {
                toggleTitleCover();
            } else if (id == R.id.container_full) {
                toggleTitleCover();
            } else if (id == R.id.iv_disfull) {
                if(mClickListener != null){
                    mClickListener.onDisfull();
                }
            }
        } finally {
            // Because this runs in finally, the aspect is notified even when the network check
            // returns early.
            ViewOnClickAspect.aspectOf().onViewClickAOP(joinPoint);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ZGLSCFullCoverView.java", ZGLSCFullCoverView.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.pelvavex.live.view.ZGLSCFullCoverView", "android.view.View", "view", "", "void"),
                179);
    }

    public ZGLSCInputView getInputViewFull() {
        return mInputViewFull;
    }

    public View getIntentCallView() {
        return mIntentCallView;
    }

    public TitleView getTitleView() {
        return mTitleView;
    }

    public boolean isFullErrorNow() {
        return mIsFullErrorNow;
    }

    public boolean isFullShowNow() {
        return mIsFullShowNow;
    }

    public boolean isShowRight() {
        return mIsShowRight;
    }

    /**
     * 切换显示Title蒙层
     */
    public void toggleTitleCover(){
        // Each show method below sets mIsInfoShowing to this same value, so both bars end up in
        // the same state.
        mIsInfoShowing = !mIsInfoShowing;
        showTitleCover(mIsInfoShowing);
        showBottomCover(mIsInfoShowing);
        if(mClickListener != null){
            mClickListener.onToggleTitleCover(mIsInfoShowing);
        }
        // After the bars change, immersive mode is applied again when the overlay sits in
        // ZGLLiveActivity.
        if(getContext() != null && getContext() instanceof ZGLLiveActivity){
            ZGLUtils.immerse((ZGLLiveActivity) getContext());
        }
    }
    public void setOnCoverClickListener(OnSmallClassCoverClickListener clickListener){
        mClickListener = clickListener;
    }

    public void setTitleViewName(String title){
        // This writes to the text view of the custom title layout inflated in init.
        mTvRoomName.setText(title);
    }
}
