/*
 * A title bar for a video player that inflates its own layout and sends clicks on the speed label,
 * back icon and download icon to one click handler. That handler passes each click to an optional
 * OnTitleClickListener. It then reports the click to ViewOnClickAspect through a join point whose
 * static part is built once when the class loads. Callers set the name and speed text, switch to a
 * full-screen style, and dim or restore the download icon.
 */
package com.dalrotia.tikulib.learningpackage.widget.video;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrotia.tikulib.R;
import com.dalrotia.view.widget.ShapeTextView;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import i.i.p.i.n_2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VideoPlayTitle extends RelativeLayout implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public OnTitleClickListener onTitleClickListener;
    public TextView tvVideoName;
    public ShapeTextView tvPlaySpeed;
    public ImageView ivVideoDownLoad, ivBack;

    static {
        // Runs once at class load so onClickStaticPart is set before any onClick can build a join
        // point from it.
        initJoinPoints();
    }

    public VideoPlayTitle(Context context) {
        super(context);
        initView();
    }

    public VideoPlayTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoPlayTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Builds the static join point describing onClick for the click aspect.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("VideoPlayTitle.java", VideoPlayTitle.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dalrotia.tikulib.learningpackage.widget.video.VideoPlayTitle",
                        "android.view.View", "v", "", "void"), 64);
    }

    private void initListener() {
        tvPlaySpeed.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivVideoDownLoad.setOnClickListener(this);
    }

    private void initView() {
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // lookups below search its own children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.nwn_video_play_title, this);
        tvPlaySpeed = (ShapeTextView) view.findViewById(R.id.tv_play_speed);
        ivVideoDownLoad = (ImageView) view.findViewById(R.id.iv_video_download);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvVideoName = (TextView) view.findViewById(R.id.tv_video_name);
        // Listeners are attached only after all three views are assigned, since initListener
        // dereferences them.
        initListener();
        n_2.b(ivVideoDownLoad);
        n_2.b(tvPlaySpeed);

    }

    private void setSpeed(String speed) {
        if (onTitleClickListener != null) {
            onTitleClickListener.onSetVideoSpeed(speed);
        }
    }

    @Override
    public void onClick(View v) {
        // The join point is built before the try so the finally block always has it to report.
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        try {
            int id = v.getId();
            if (id == R.id.tv_play_speed) {
                // The listener gets the label's current text, trimmed, so " 1.5 " arrives as
                // "1.5".
                String trim = tvPlaySpeed.getText().toString().trim();
                setSpeed(trim.intern());
            } else if (id == R.id.iv_back) {
                if (onTitleClickListener != null) {
                    onTitleClickListener.onClickIvBack();
                }
            } else if (id == R.id.iv_video_download) {
                //下载
                if (onTitleClickListener != null) {
                    onTitleClickListener.onDownLoad();
                }
            }
        } finally {
            // Runs in finally, so the aspect is notified even if a listener callback throws.
            ViewOnClickAspect.aspectOf().onViewClickAOP(point);
        }
    }


    public void setFullScreenDownload() {
        // 255 restores the icon to full opacity, undoing the dimming applied by
        // setFullScreenNotDownload.
        ivVideoDownLoad.getDrawable().setAlpha(255);
        ivVideoDownLoad.setClickable(true);

    }

    /**
     * A true argument means downloading is disabled, so the icon is dimmed and made unclickable.
     */
    public void setFullScreenDownloadVideo(boolean isDisable) {
        if (isDisable) {
            setFullScreenNotDownload();
        } else {
            setFullScreenDownload();
        }

    }

    public void setFullScreenNotDownload() {
        ivVideoDownLoad.setClickable(false);
        // The cast truncates 76.5 to 76, about 30 percent of the full 255, so the icon shows as
        // visibly faded.
        ivVideoDownLoad.getDrawable().setAlpha((int) 76.5F);
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    /**
     * 设置全屏样式
     */
    public void setTitleFullScreen() {
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) tvPlaySpeed.getLayoutParams();
        // removeRule exists only from API 17, so older versions clear the rule by setting it to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        }
        // The same params object is set again so the layout picks up the removed alignment.
        tvPlaySpeed.setLayoutParams(tvPlaySpeed.getLayoutParams());
        // Resource 0 removes the label's background.
        tvPlaySpeed.setBackgroundResource(0);
    }

    public void setTvPlaySpeedText(String string) {
        tvPlaySpeed.setText(string);
    }

    public void setTvVideoNameText(String string) {
        tvVideoName.setText(string);
    }

    /**
     * Each callback is skipped when no listener has been set.
     */
    public interface OnTitleClickListener {
        void onSetVideoSpeed(String s);//点击设置速度

        void onDownLoad();

        void onClickIvBack();
    }
}
