/*
 * Draws the overlay for a call's video area and switches among three layers that exclude each
 * other: an error panel with a retry button, a state panel with an icon and caption, and a
 * spinning loading indicator. Each show method hides the other two layers first, so at most one of
 * them is visible after any single call. The error panel stores on its button tag which action a
 * tap should fire. onClick reads that tag back, checks the network, forwards to the registered
 * listener and then switches to the loading layer. The leadless state variant also records the
 * chosen state in a public field that the call view reads later.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.bean.ZGLEnumCoverState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util7.CommonUtils;

/**
 * Every constructor calls init, so all the public view fields are assigned by the time
 * construction returns.
 */
public class ZGLSCCallCoverView extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = ZGLSCCallCoverView.class.getSimpleName();
    public LinearLayout mContainerErrorCover;
    public LinearLayout mContainerStateCover;
    public RelativeLayout mContainerLoading;
    public ImageView mIvState;
    public ImageView mIvLoading;
    public TextView mTvStateDesc;
    public TextView mTvErrorDesc;
    public TextView mTvErrorPlay;
    public TextView mTvLoading;
    /**
     * Loaded on the first call to any of the three loading methods and reused by all of them, so
     * the rotation is read from resources at most once per view.
     */
    public Animation mLoadingAnimator;

    /**
     * Receives retry taps; while it is null, a tap on the error button does nothing beyond the
     * network check.
     */
    private OnCallCoverViewErrorClickListener mErrorClickListener;
    //封面显示出来时的状态
    public ZGLEnumCoverState mEnumCoverState;

    public ZGLSCCallCoverView(@NonNull Context context) {
        super(context);
        init(context);
    }


    public ZGLSCCallCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSCCallCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLSCCallCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflating without a root and then adding with explicit MATCH_PARENT params makes the
        // layout fill this view, whatever size its own root element declares.
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_smallclass_call_cover, null);
        addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // findViewById on this view searches the child tree added just above, so these lookups
        // must come after addView.
        mContainerStateCover = (LinearLayout) findViewById(R.id.container_state);
        mContainerErrorCover = (LinearLayout) findViewById(R.id.container_error);
        mContainerLoading = (RelativeLayout) findViewById(R.id.container_loading);
        mTvStateDesc = (TextView) findViewById(R.id.tv_state_desc);
        mIvState = (ImageView) findViewById(R.id.iv_state);
        mTvErrorDesc = (TextView) findViewById(R.id.tv_error_desc);
        mTvErrorPlay = (TextView) findViewById(R.id.tv_error_play);
        mIvLoading = (ImageView) findViewById(R.id.iv_loading);
        mTvLoading = (TextView) findViewById(R.id.tv_loading_desc);
        // Only the retry button gets this listener, and onClick filters on its id.
        mTvErrorPlay.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_error_play) {
            // The network check comes first, so a tap while offline only shows a toast and never
            // reaches the listener or starts the loading layer.
            if (!CommonUtils.isNetworkConnected(getContext())) {
                CommonUtils.showToast(getContext(), R.string.net_off);
                return;
            }
            if (null != mErrorClickListener) {
                // The tag is the string resource id that showErrorCover stored with the button
                // text, so the callback matches the label the user saw.
                int action = (int) mTvErrorPlay.getTag();
                // Example: after showErrorCover(true, MOBILE) the tag is the resume id, so a tap
                // calls onResume; after NET, PULL or SC_COVER_OPEN it is the reload id, so a tap
                // calls onReload.
                if (action == R.string.zgl_player_cover_reload) {
                    mErrorClickListener.onReload();
                    // Switching to loading also hides the error cover, which gives the user
                    // feedback while the listener restarts playback.
                    showLoading(true);
                } else if (action == R.string.zgl_player_cover_resume) {
                    mErrorClickListener.onResume();
                    showLoading(true);
                } else {
                    //默认点击事件为重新加载
                    mErrorClickListener.onReload();
                    showLoading(true);
                }
            }
        }
    }


    /**
     * Rewrites the caption with a start and end time, but only while it still holds the brief
     * "before" text placed by the BEFORE state. It should therefore be called after that state is
     * shown; in any other state the caption is left alone.
     */
    public void setStateBeforeTime(String sTime, String eTime) {
        String text = mTvStateDesc.getText().toString().trim();
        if (!TextUtils.isEmpty(text) && text.contains(getResources().getString(R.string.zgl_player_state_before_brief))) {
            String st = getResources().getString(R.string.zgl_player_state_before);
            // Both inputs must be full date-time strings in the first pattern, and only hour and
            // minute are kept. For example, 09:30:00 and 11:00:00 on any day become 09:30 and
            // 11:00, which are placed in that order into the zgl_player_state_before string.
            SimpleDateFormat MFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            SimpleDateFormat MsFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
            try {
                Date mStartDate = MFormat.parse(sTime);
                Date mEndDate = MFormat.parse(eTime);
                String startTime = MsFormat.format(mStartDate);
                String endTime = MsFormat.format(mEndDate);
                mTvStateDesc.setText(String.format(st, startTime, endTime));
            } catch (Exception e) {
                mTvStateDesc.setText("直播时间：");
            }
        }
    }

    /**
     * 显示错误封面
     */
    public void showErrorCover(boolean isShow, ZGLEnumCoverError error) {
        // When isShow is true the error must be non-null, because the switch reads it; null is
        // accepted only for hiding, as hideErrorCover does.
        if (isShow) {
            // 显示
            {
                mContainerErrorCover.setVisibility(VISIBLE);
                // The image background is set again on every show, so a colour left by an earlier
                // SC_COVER_OPEN call does not carry over to other errors.
                mContainerErrorCover.setBackgroundResource(R.mipmap.zgl_ic_bg_cover);
                showLoading(false);
                hideStateCover();
                // Each case sets the description, the button label and the button tag together,
                // and onClick picks the callback from the tag.
                switch (error) {
                    case NET:
                        mTvErrorDesc.setText(R.string.zgl_player_error_pull);
                        mTvErrorPlay.setText(R.string.zgl_player_cover_reload);
                        mTvErrorPlay.setTag(R.string.zgl_player_cover_reload);
                        break;
                    case MOBILE:
                        mTvErrorDesc.setText(R.string.zgl_player_error_mobile);
                        mTvErrorPlay.setText(R.string.zgl_player_cover_resume);
                        mTvErrorPlay.setTag(R.string.zgl_player_cover_resume);
                        break;
                    case PULL:
                        mTvErrorDesc.setText(getResources().getString(R.string.zgl_player_error_pull));
                        mTvErrorPlay.setText(R.string.zgl_player_cover_reload);
                        mTvErrorPlay.setTag(R.string.zgl_player_cover_reload);
                        break;
                    case SC_COVER_OPEN:
                        mTvErrorDesc.setText(getResources().getString(R.string.zgl_sc_cover_openfile));
                        mTvErrorPlay.setText("查看题本");
                        // The button shows its own label but is tagged as reload, so a tap fires
                        // onReload.
                        mTvErrorPlay.setTag(R.string.zgl_player_cover_reload);
                        // For this case only, this colour replaces the image background set above.
                        mContainerErrorCover.setBackgroundColor(getResources().getColor(R.color.color_535765));
                        break;
                }
            }
        } else {
            //消失
            {
                // Hiding clears the description and the visibility, but the button label and tag
                // stay until the next show.
                mTvErrorDesc.setText("");
                mContainerErrorCover.setVisibility(GONE);
            }
        }
    }

    //隐藏异常封面
    public void hideErrorCover() {
        showErrorCover(false, null);

    }

    //显示加载封面
    public void showLoading(boolean isShow) {
        // Showing starts the spinner and hides both other covers. Hiding removes the container and
        // stops the animation but leaves the error and state covers as they are.
        if (isShow) {
            mContainerLoading.setVisibility(VISIBLE);
            // This makes the caption visible again after showLoadingIconOnly has hidden it.
            mTvLoading.setVisibility(VISIBLE);
            if (mLoadingAnimator == null) {
                mLoadingAnimator = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
                mLoadingAnimator.setInterpolator(new LinearInterpolator());
            }
            // Starting the shared animation on each show restarts the rotation.
            mIvLoading.startAnimation(mLoadingAnimator);
            hideErrorCover();
            hideStateCover();
        } else {
            mContainerLoading.setVisibility(GONE);
            mIvLoading.clearAnimation();
        }
    }

    /**
     * Gives the same result as showLoading(true): the container and its text view become visible
     * and the other covers are hidden. The text view's content is not changed here.
     */
    public void showLoading(String loadingText) {
        mContainerLoading.setVisibility(VISIBLE);
        mTvLoading.setVisibility(VISIBLE);
        if (mLoadingAnimator == null) {
            mLoadingAnimator = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
            mLoadingAnimator.setInterpolator(new LinearInterpolator());
        }
        mIvLoading.startAnimation(mLoadingAnimator);
        hideErrorCover();
        hideStateCover();
    }

    //显示加载封面,仅图标不显示文字
    public void showLoadingIconOnly(boolean isShow) {
        // Works like showLoading but hides the caption text view; a later showLoading(true) shows
        // it again. The hide branch leaves the text view's visibility as it was.
        if (isShow) {
            mContainerLoading.setVisibility(VISIBLE);
            mTvLoading.setVisibility(GONE);
            if (mLoadingAnimator == null) {
                mLoadingAnimator = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
                mLoadingAnimator.setInterpolator(new LinearInterpolator());
            }
            mIvLoading.startAnimation(mLoadingAnimator);
            hideErrorCover();
            hideStateCover();
        } else {
            mContainerLoading.setVisibility(GONE);
            mIvLoading.clearAnimation();
        }
    }

    /**
     * 显示状态封面
     */
    public void showScLeadlessStateCover(boolean isShow, ZGLEnumCoverState state, String msg, int mContainerStateType) {
        // Shows a state panel chosen by state and, for NOSTREAM, by mContainerStateType from 1 to
        // 6. msg supplies the caption only for NOSTREAM type 6 and for HASSTREAM. Unlike
        // showStateCover, this method records the state and handles HASSTREAM and OFFLINE; state
        // must be non-null when isShow is true.
        if (isShow) {
            //显示
            {
                // The state is saved before the panel is built and is not cleared when the panel
                // is hidden, so readers such as ZGLSCCallView.hasSurfaceRenderView see the last
                // state shown.
                mEnumCoverState = state;
                mContainerStateCover.setVisibility(VISIBLE);
                // Gravity is reset to centred on every show, and only some NOSTREAM types move it
                // to the bottom.
                mContainerStateCover.setGravity(Gravity.CENTER);
                hideErrorCover();
                showLoading(false);
                // Only NOSTREAM, HASSTREAM and OFFLINE set a background colour, so the other
                // states keep whatever colour the panel last had.
                switch (state) {
                    case BEFORE:
                        mTvStateDesc.setVisibility(VISIBLE);
                        mTvStateDesc.setText(R.string.zgl_player_state_before_brief);
                        mIvState.setImageResource(R.mipmap.zgl_ic_video_state_before);
                        break;
                    case OVER_LIVE:
                        mTvStateDesc.setVisibility(VISIBLE);
                        mTvStateDesc.setText(R.string.zgl_player_state_over_live);
                        mIvState.setImageResource(R.mipmap.zgl_ic_video_state_over);
                        break;
                    case OVER_PLAYBACK:
                        mTvStateDesc.setText(R.string.zgl_player_state_over_playback);
                        mTvStateDesc.setVisibility(VISIBLE);
                        mIvState.setImageResource(R.mipmap.zgl_ic_video_state_over);
                        break;
                    case PLAYBACK_NONE:
                        mTvStateDesc.setText(R.string.zgl_player_state_playback_none);
                        mTvStateDesc.setVisibility(VISIBLE);
                        mIvState.setImageResource(R.mipmap.zgl_ic_video_state_playbacknone);
                        break;
                    case CAMERA_NONE:
                        mTvStateDesc.setText("");
                        mTvStateDesc.setVisibility(GONE);
                        mIvState.setImageResource(R.mipmap.zgl_ic_smallclass_camera_none);
                        break;
                    // The caption is emptied but stays visible, unlike CAMERA_NONE, which hides
                    // it.
                    case CAMERA_DISABLED:
                        mTvStateDesc.setText("");
                        mTvStateDesc.setVisibility(VISIBLE);
                        mIvState.setImageResource(R.mipmap.zgl_ic_smallclass_camera_disabled);
                        break;
                    case NOSTREAM:
                        mTvStateDesc.getText().toString().trim();
                        // Types 1, 3 and 4 give the same bottom-centred placeholder. Types 2 and 5
                        // are centred on a darker colour, and 5 adds a fixed caption. Type 6 drops
                        // the icon and shows msg. Any other value keeps centred gravity and the
                        // previous icon, caption and colour.
                        if (mContainerStateType == 1) {
                            mContainerStateCover.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                            mContainerStateCover.setBackgroundColor(getResources().getColor(R.color.color_5D6271));
                            mIvState.setImageResource(R.mipmap.zgl_ic_smallclass_empty_t);
                            mTvStateDesc.setVisibility(GONE);
                        } else if (mContainerStateType == 2) {
                            mContainerStateCover.setGravity(Gravity.CENTER);
                            mContainerStateCover.setBackgroundColor(getResources().getColor(R.color.color_535765));
                            mIvState.setImageResource(R.mipmap.zgl_ic_smallclass_empty_ppt);
                            mTvStateDesc.setVisibility(GONE);
                        } else if (mContainerStateType == 3) {
                            mContainerStateCover.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                            mContainerStateCover.setBackgroundColor(getResources().getColor(R.color.color_5D6271));
                            mIvState.setImageResource(R.mipmap.zgl_ic_smallclass_empty_t);
                            mTvStateDesc.setVisibility(GONE);
                        } else if (mContainerStateType == 4) {
                            mContainerStateCover.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                            mContainerStateCover.setBackgroundColor(getResources().getColor(R.color.color_5D6271));
                            mIvState.setImageResource(R.mipmap.zgl_ic_smallclass_empty_t);
                            mTvStateDesc.setVisibility(GONE);
                        } else if (mContainerStateType == 5) {
                            mContainerStateCover.setGravity(Gravity.CENTER);
                            mContainerStateCover.setBackgroundColor(getResources().getColor(R.color.color_535765));
                            mIvState.setImageResource(R.mipmap.zgl_ic_smallclass_empty_ppt);
                            mTvStateDesc.setText("考官还没有下发题本");
                            mTvStateDesc.setVisibility(VISIBLE);
                        } else if (mContainerStateType == 6) {
                            mIvState.setImageDrawable(null);
                            mTvStateDesc.setText(msg);
                            mTvStateDesc.setVisibility(VISIBLE);
                            mContainerStateCover.setBackgroundColor(getResources().getColor(R.color.color_5D6271));
                        }
                        break;
                    case HASSTREAM:
                        // Clearing the drawable leaves only msg on the background; OFFLINE below
                        // differs only in using a fixed caption.
                        mIvState.setImageDrawable(null);
                        mTvStateDesc.setText(msg);
                        mTvStateDesc.setVisibility(VISIBLE);
                        mContainerStateCover.setBackgroundColor(getResources().getColor(R.color.color_484D5C));
                        break;
                    case OFFLINE:
                        mIvState.setImageDrawable(null);
                        mTvStateDesc.setText("离线");
                        mTvStateDesc.setVisibility(VISIBLE);
                        mContainerStateCover.setBackgroundColor(getResources().getColor(R.color.color_484D5C));
                        break;
                }
            }
        } else {
            // Hiding changes only the caption and the visibility; mEnumCoverState, the icon and
            // the background are kept.
            mTvStateDesc.setText("");
            mContainerStateCover.setVisibility(GONE);
        }
    }

    /**
     * @param isShow 显示状态封面
     */
    public void showStateCover(boolean isShow, ZGLEnumCoverState state, int mContainerStateType) {
        // Builds the same panels as showScLeadlessStateCover for the states up to NOSTREAM types 1
        // to 5, but does not update mEnumCoverState. HASSTREAM, OFFLINE and NOSTREAM type 6 match
        // nothing here and leave only the container shown with centred gravity. state must be
        // non-null when isShow is true.
        if (isShow) {
            //显示
            {
                mContainerStateCover.setVisibility(VISIBLE);
                mContainerStateCover.setGravity(Gravity.CENTER);
                hideErrorCover();
                showLoading(false);
                switch (state) {
                    case BEFORE:
                        mTvStateDesc.setVisibility(VISIBLE);
                        mTvStateDesc.setText(R.string.zgl_player_state_before_brief);
                        mIvState.setImageResource(R.mipmap.zgl_ic_video_state_before);
                        break;
                    case OVER_LIVE:
                        mTvStateDesc.setVisibility(VISIBLE);
                        mTvStateDesc.setText(R.string.zgl_player_state_over_live);
                        mIvState.setImageResource(R.mipmap.zgl_ic_video_state_over);
                        break;
                    case OVER_PLAYBACK:
                        mTvStateDesc.setText(R.string.zgl_player_state_over_playback);
                        mTvStateDesc.setVisibility(VISIBLE);
                        mIvState.setImageResource(R.mipmap.zgl_ic_video_state_over);
                        break;
                    case PLAYBACK_NONE:
                        mTvStateDesc.setText(R.string.zgl_player_state_playback_none);
                        mTvStateDesc.setVisibility(VISIBLE);
                        mIvState.setImageResource(R.mipmap.zgl_ic_video_state_playbacknone);
                        break;
                    case CAMERA_NONE:
                        mTvStateDesc.setText("");
                        mTvStateDesc.setVisibility(GONE);
                        mIvState.setImageResource(R.mipmap.zgl_ic_smallclass_camera_none);
                        break;
                    case CAMERA_DISABLED:
                        mTvStateDesc.setText("");
                        mTvStateDesc.setVisibility(VISIBLE);
                        mIvState.setImageResource(R.mipmap.zgl_ic_smallclass_camera_disabled);
                        break;
                    case NOSTREAM:
                        mTvStateDesc.getText().toString().trim();
                        if (mContainerStateType == 1) {
                            mContainerStateCover.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                            mContainerStateCover.setBackgroundColor(getResources().getColor(R.color.color_5D6271));
                            mIvState.setImageResource(R.mipmap.zgl_ic_smallclass_empty_t);
                            mTvStateDesc.setVisibility(GONE);
                        } else if (mContainerStateType == 2) {
                            mContainerStateCover.setGravity(Gravity.CENTER);
                            mContainerStateCover.setBackgroundColor(getResources().getColor(R.color.color_535765));
                            mIvState.setImageResource(R.mipmap.zgl_ic_smallclass_empty_ppt);
                            mTvStateDesc.setVisibility(GONE);
                        } else if (mContainerStateType == 3) {
                            mContainerStateCover.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                            mContainerStateCover.setBackgroundColor(getResources().getColor(R.color.color_5D6271));
                            mIvState.setImageResource(R.mipmap.zgl_ic_smallclass_empty_t);
                            mTvStateDesc.setVisibility(GONE);
                        } else if (mContainerStateType == 4) {
                            mContainerStateCover.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                            mContainerStateCover.setBackgroundColor(getResources().getColor(R.color.color_5D6271));
                            mIvState.setImageResource(R.mipmap.zgl_ic_smallclass_empty_t);
                            mTvStateDesc.setVisibility(GONE);
                        } else if (mContainerStateType == 5) {
                            mContainerStateCover.setGravity(Gravity.CENTER);
                            mContainerStateCover.setBackgroundColor(getResources().getColor(R.color.color_535765));
                            mIvState.setImageResource(R.mipmap.zgl_ic_smallclass_empty_ppt);
                            mTvStateDesc.setText("考官还没有下发题本");
                            mTvStateDesc.setVisibility(VISIBLE);
                        }
                        break;
                }
            }
        } else {
            mTvStateDesc.setText("");
            mContainerStateCover.setVisibility(GONE);
        }
    }

    //隐藏状态封面
    public void hideStateCover() {
        // Passes null and 0, which are never read because isShow is false. showErrorCover and the
        // loading methods clear the state panel through this call.
        showStateCover(false, null, 0);
    }

    //获取状态封面
    public LinearLayout getContainerStateCover() {
        return mContainerStateCover;
    }

    public void onDestroy() {

    }

    //设置mErrorClickListener回调
    public void setOnCallCoverViewErrorClickListener(OnCallCoverViewErrorClickListener errorClickListener) {
        // Replaces any previous listener; passing null makes retry taps do nothing after the
        // network check.
        mErrorClickListener = errorClickListener;
    }

    //接口
    public interface OnCallCoverViewErrorClickListener {
        /**
         * Called from onClick when the button tag is the reload id, or any id other than resume,
         * and only while the network is connected.
         */
        void onReload();

        /**
         * Called only when the tag is the resume id, which only the MOBILE error case sets.
         */
        void onResume();
    }


}
