/*
 * Extends the library's StandardVideoController with a custom layout that adds a next button, an
 * avatar with an attend icon, a playback-speed panel and an end-of-video countdown. initView looks
 * up these views and wires their clicks to onClick, which forwards each one to an optional
 * VideoControlListener before the base class handles it. When setPlayState gets state 5, a handler
 * either counts down to the next item or, with no next item, shows replay text. The speed panel
 * opens and closes by animating its width, and while it is open, show and hide only close it.
 * initView must run before setHasNext, setIsAttend, setSpeed or showEndState, since they use the
 * views it looks up.
 */
package com.pelvavex.mini.view.widget.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videocontroller.StandardVideoController;
import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.BindingAdapters;
import com.pelvavex.mini.helper.utils.DensityUtils;
import com.pelvavex.mini.model.data.Project;

public class CustomVideoController extends StandardVideoController {
    public View nextView, avatarLayout;
    /**
     * Read by setPlayState to choose between the auto-next countdown and the replay text;
     * setHasNext also enables or disables the next button.
     */
    public boolean hasNext = true;
    public ImageView avatarView, attendImage;
    public TextView countDownText;
    public boolean attended = false;
    /**
     * Seconds left in the auto-next countdown; setPlayState resets it to 5 each time it starts
     * one.
     */
    public int countDown = 5;
    public VideoControlListener controlListener;
    /**
     * Current playback rate, shown as text such as 1.5X; checkSpeedOption maps it back to one of
     * five radio buttons.
     */
    public Float speed = 1f;
    public View speedLayout, fullscreenView;
    public TextView speedText;
    public RadioGroup speedGroup;

    /**
     * Each message shows the remaining seconds, decrements countDown and reschedules itself one
     * second later, then asks the listener for the next item once the count reaches zero. Starting
     * at 5, the texts 5, 4, 3, 2 and 1 appear at 0 to 4 seconds, and onNextClicked fires on that
     * last tick. If the player is not fullscreen when a message arrives, nothing is shown and
     * nothing is rescheduled, so the countdown stops.
     */
    public Handler countDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mMediaPlayer.isFullScreen()) {
                countDownText.setText(countDown + "秒后播放下一条");
                countDown--;
                if (countDown > 0) {
                    sendEmptyMessageDelayed(0, 1000);
                } else if (controlListener != null) {
                    controlListener.onNextClicked();
                }
            }
        }
    };

    public CustomVideoController(@NonNull Context context) {
        this(context, null);
    }

    public CustomVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // Makes the base class inflate the custom layout whose view ids initView looks up.
        return R.layout.dkplayer_layout_custom_controller;
    }

    @Override
    public void initView() {
        // Base initialization runs first; the lookups below all read from mControllerView.
        super.initView();
        nextView = mControllerView.findViewById(R.id.iv_next);
        countDownText = mControllerView.findViewById(R.id.tv_count_down);
        avatarView = mControllerView.findViewById(R.id.avatarIv);
        attendImage = mControllerView.findViewById(R.id.attendIv);
        speedLayout = mControllerView.findViewById(R.id.speedLL);
        speedText = mControllerView.findViewById(R.id.tv_speed);
        speedGroup = mControllerView.findViewById(R.id.speedRG);
        avatarLayout = mControllerView.findViewById(R.id.avatarRL);
        fullscreenView = mControllerView.findViewById(R.id.fullscreen);
        nextView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        attendImage.setOnClickListener(this);
        speedText.setOnClickListener(this);
        mControllerView.findViewById(R.id.iv_more).setOnClickListener(this);
        mControllerView.findViewById(R.id.iv_more).setOnClickListener(this);

        // Each checked button sets a fixed rate from 2x down to 0.8x. The label is then updated,
        // the listener notified and the panel collapsed; an unknown id keeps the old speed but
        // still runs these steps.
        speedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_first:
                        speed = 2f;
                        break;
                    case R.id.rb_second:
                        speed = 1.5f;
                        break;
                    case R.id.rb_third:
                        speed = 1.2f;
                        break;
                    case R.id.rb_forth:
                        speed = 1f;
                        break;
                    case R.id.rb_fifth:
                        speed = 0.8f;
                        break;
                    default:
                        break;
                }
                updateSpeedText();
                if (controlListener != null)
                    controlListener.onSpeedChanged(speed);
                hideSpeedPanel();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_next:
                if (controlListener != null)
                    controlListener.onNextClicked();
                break;
            case R.id.iv_more:
                if (controlListener != null)
                    controlListener.onMoreClicked();
                break;
            case R.id.avatarIv:
                if (controlListener != null) {
                    controlListener.onAvatarClicked();
                    // Fullscreen is toggled only when a listener is set, right after it hears of
                    // the avatar click.
                    doStartStopFullScreen();
                }
                break;
            case R.id.attendIv:
                // Swaps in the attended drawable and plays the spin-and-shrink animation that
                // leaves the icon invisible.
                if (!attended) {
                    attendImage.setImageResource(R.drawable.ic_attended);
                    animateHide(attendImage);
                }
                break;
            case R.id.tv_speed:
                // speedPanelShown is false only while a width animation runs, so taps during
                // opening or closing are ignored.
                if (speedPanelShown) {
                    showSpeedPanel();
                }
                break;

        }
        // After showEndState, back goes to the listener, if one is set, instead of the base class.
        // Every other click still reaches super.onClick.
        if (controlsHidden && v.getId() == R.id.back && controlListener != null) {
            controlListener.onBackPressed2();
        } else
            super.onClick(v);
    }

    @Override
    public void stopFullScreenFromUser() {
        // After the base class leaves fullscreen, the next button is re-enabled and the listener
        // is told once, then detached so later countdown ticks and clicks no longer reach it.
        super.stopFullScreenFromUser();
        setHasNext(true);
        if (controlListener != null) {
            controlListener.onBackPressed2();
            setControllListener(null);
        }
        mTopContainer.setVisibility(GONE);
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
        nextView.setEnabled(hasNext);
    }

    public void setIsAttend(Project project) {
        this.attended = project.isAttended();
        // Resets the icon to the plus drawable, because an earlier attend click replaced it with
        // the attended one; the default portrait is passed for both fallback images of the avatar
        // load.
        attendImage.setImageResource(R.drawable.ic_plus);
        BindingAdapters.loadImage(avatarView, project.getHeadImg(), getContext().getDrawable(R.drawable.ic_portrait_default),
                getContext().getDrawable(R.drawable.ic_portrait_default), "centerCrop");
        if (attended) {
            attendImage.setVisibility(INVISIBLE);
        } else
            attendImage.setVisibility(VISIBLE);
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        // State 5 restarts the countdown from 5 when another item follows; otherwise the countdown
        // label shows the replay text.
        if (playState == 5) {
            if (hasNext) {
                countDown = 5;
                countDownHandler.sendEmptyMessage(0);
            } else {
                countDownText.setText("重新播放");
            }
        }
    }

    /**
     * Also sets controlsHidden, so onClick then sends back-button taps to the listener.
     */
    public void showEndState() {
        nextView.setVisibility(GONE);
        avatarLayout.setVisibility(GONE);
        fullscreenView.setVisibility(GONE);
        mBackButton.setVisibility(VISIBLE);
        mTitle.setVisibility(VISIBLE);
        mControllerView.findViewById(R.id.iv_more).setVisibility(GONE);
        controlsHidden = true;
    }

    public void setControllListener(VideoControlListener controlListener) {
        this.controlListener = controlListener;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
        // RadioGroup.check fires the checked-change listener when the selection changes, so this
        // call can also notify onSpeedChanged and collapse the panel.
        updateSpeedText();
        checkSpeedOption();
    }

    public final void updateSpeedText() {
        speedText.setText(speed + "X");
    }

    public final void checkSpeedOption(){
        // Exact float comparison: only 2, 1.5, 1.2, 1 and 0.8 select a button, and any other rate
        // leaves the current selection as it is.
        if(speed == 2.0f){
            speedGroup.check(R.id.rb_first);
        }else if(speed == 1.5f){
            speedGroup.check(R.id.rb_second);
        }else if(speed == 1.2f){
            speedGroup.check(R.id.rb_third);
        }else if(speed == 1.0f){
            speedGroup.check(R.id.rb_forth);
        }else if(speed == 0.8f){
            speedGroup.check(R.id.rb_fifth);
        }
    }

    public boolean speedPanelShown = true;

    public final void showSpeedPanel() {
        // The flag is cleared for the duration of the animation and set again when it ends; the
        // panel grows from 0 to 140dp converted to pixels.
        speedPanelShown = false;
        speedLayout.setVisibility(VISIBLE);
        ValueAnimator widthAnimator = createWidthAnimator(speedLayout, 0, DensityUtils.INSTANCE.dp2px(getContext(),140f));
        widthAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                speedPanelShown = true;
            }
        });
        widthAnimator.start();
    }

    public final void hideSpeedPanel() {
        // The panel becomes GONE only after shrinking from 140dp to 0, so it stays visible while
        // it collapses.
        speedPanelShown = false;
        ValueAnimator widthAnimator = createWidthAnimator(speedLayout, DensityUtils.INSTANCE.dp2px(getContext(),140f), 0);
        widthAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                speedPanelShown = true;
                speedLayout.setVisibility(GONE);
            }
        });
        widthAnimator.start();
    }

    public boolean controlsHidden = false;

    @Override
    public void show() {
        // While the speed panel is open, a show request only collapses it, so the tap that closes
        // the panel does not also reveal the controls.
        if (speedLayout.getVisibility() == VISIBLE) {
            hideSpeedPanel();
        } else {
            super.show();
        }
    }

    @Override
    public void hide() {
        // Same rule for hide: an open speed panel is collapsed instead of the controls being
        // hidden.
        if (speedLayout.getVisibility() == VISIBLE) {
            hideSpeedPanel();
        } else {
            super.hide();
        }
    }

    /**
     * Drives the view's layout width from start to end in pixels by writing each animated value
     * into its LayoutParams and reapplying them. No duration is set, so ValueAnimator's default
     * applies, and callers must start the animator.
     */
    public final ValueAnimator createWidthAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Callbacks for the buttons, the speed choice and the attend animation; every call site checks
     * for a null listener first.
     */
    public interface VideoControlListener {
        public void onNextClicked();

        public void onBackPressed2();

        public void onAvatarClicked();

        public void onMoreClicked();

        public void onSpeedChanged(Float speed);

        public void onAnimateHide();
    }

    public final void animateHide(final View view) {
        // A 400 ms rotation from -45 to 0 degrees runs with a 200 ms scale bounce from 0.9 to 1. A
        // 500 ms shrink to 0 starts when the rotation ends, about 900 ms in all.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(view, "rotation", -45f, 0f);
        rotationAnim.setDuration(400);

        ObjectAnimator bounceScaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1f);
        bounceScaleX.setDuration(200);
        ObjectAnimator bounceScaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1f);
        bounceScaleY.setDuration(200);

        ObjectAnimator downScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
        downScaleX.setDuration(500);
        ObjectAnimator downScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f);
        downScaleY.setDuration(500);

        animatorSet.play(rotationAnim).with(bounceScaleX).with(bounceScaleY);
        animatorSet.play(rotationAnim).before(downScaleX);
        animatorSet.play(rotationAnim).before(downScaleY);

        // Restores rotation and scale before hiding the view, so setIsAttend can later show it
        // again at full size.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setRotation(0);
                view.setScaleX(1f);
                view.setScaleY(1f);
                view.setVisibility(INVISIBLE);
            }
        });
        animatorSet.start();
        // The listener is notified as the animation starts, not when it finishes.
        if (controlListener != null)
            controlListener.onAnimateHide();
    }
}
