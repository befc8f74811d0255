/*
 * Full-size status screen for the player, made of a title bar, an icon, a description and one
 * action button whose meaning depends on the current state. setState picks the icon, text and
 * button label for each ZGLEnumBigViewState and stores an Integer tag on the button: 1 for reload,
 * 2 for back. onClick reads that tag and forwards to IClickListener.onReload or onBack, while the
 * title bar's left button calls onBack. Nothing is forwarded until setIClickListener has been
 * called.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.quanoto.titleview.TitleView;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumBigViewState;

public class ZGLStateBigView extends LinearLayout implements View.OnClickListener {
    public TitleView mTitleView;
    public ImageView mIvState;
    public TextView mTvStateDesc, mTvStateClick;
    /**
     * Shared by the title-bar back handler and onClick. Both do nothing while it is null.
     */
    private IClickListener mIClickListener;
    public ZGLStateBigView(Context context) {
        super(context);
        init(context);
    }

    public ZGLStateBigView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLStateBigView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLStateBigView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        // The layout is inflated with no parent and attached with MATCH_PARENT params, so the
        // findViewById calls below search this view's own subtree.
        addView(LayoutInflater.from(context).inflate(R.layout.zgl_view_state_big, null), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleView = findViewById(R.id.title_view);
        mIvState = findViewById(R.id.iv_state);
        mTvStateDesc = findViewById(R.id.tv_state_desc);
        mTvStateClick = findViewById(R.id.tv_state_click);
        mTvStateClick.setOnClickListener(this);
        mTitleView.addOnBaseLeftClickListener(new TitleView.OnBaseLeftClickListener() {
            @Override
            public void onClick() {
                // 返回按钮事件
                if(mIClickListener != null){
                    mIClickListener.onBack();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(mIClickListener != null){
            if(v.getId() == R.id.tv_state_click){
                // 判断标记值
                Object tagObj = mTvStateClick.getTag();
                // The tag is set only by setState. A missing or non-Integer tag becomes 0, which
                // matches neither branch, so clicking before any state has been set does nothing.
                int tag = tagObj instanceof Integer ? (Integer) tagObj : 0;
                if(tag == 1){
                    // 需要刷新
                    mIClickListener.onReload();
                }else if(tag == 2){
                    // 回退
                    mIClickListener.onBack();
                }
            }
        }
    }

    /**
     *
     * @param state   设置大屏提示界面的状态
     */
    public void setState(ZGLEnumBigViewState state) {
        // Local only. Each handled case writes its own value to the button tag, so this initial 2
        // never reaches the view by itself.
        Integer clickTag = 2;
        switch (state){
            case START:
                mIvState.setImageResource(R.mipmap.zgl_ic_video_state_before);
                mTvStateDesc.setText(R.string.zgl_player_state_not);
                mTvStateClick.setText("返回");
                clickTag =  2;
                mTvStateClick.setTag(clickTag);
                break;
            // LIVING and KICKOUT leave every view and the button tag unchanged, so the previous
            // state's display and click action stay in place.
            case LIVING:
                break;
            case OVER:
                mIvState.setImageResource(R.mipmap.zgl_ic_video_state_over_big);
                mTvStateDesc.setText(R.string.zgl_player_state_over_live);
                mTvStateClick.setText("返回");
                clickTag = 2;
                mTvStateClick.setTag(clickTag);
                break;
            case INVALID:
                mIvState.setImageResource(R.mipmap.zgl_ic_video_state_over_big);
                mTvStateDesc.setText(R.string.zgl_player_state_invalid);
                mTvStateClick.setText("返回");
                clickTag =  2;
                mTvStateClick.setTag(clickTag);
                break;
            case WRONGCODE:
                mIvState.setImageResource(R.mipmap.zgl_ic_video_state_over_big);
                mTvStateDesc.setText(R.string.zgl_player_state_wrongcode);
                mTvStateClick.setText("返回");
                clickTag =  2;
                mTvStateClick.setTag(clickTag);
                break;
            // ERROR_PULL is the only state that tags the button with 1, so its click triggers
            // onReload. Every other state that sets a tag uses 2, for back.
            case ERROR_PULL:
                mIvState.setImageResource(R.mipmap.zgl_ic_video_state_error_big);
                mTvStateDesc.setText(R.string.zgl_player_error_pull);
                mTvStateClick.setText("刷新");
                clickTag =  1;
                mTvStateClick.setTag(clickTag);
                break;
            // Server errors share the error icon with ERROR_PULL but offer back instead of reload,
            // because the tag is 2.
            case ESROR_SERVER:
                mIvState.setImageResource(R.mipmap.zgl_ic_video_state_error_big);
                mTvStateDesc.setText(R.string.zgl_player_error_server);
                mTvStateClick.setText("返回");
                clickTag =  2;
                mTvStateClick.setTag(clickTag);
                break;
            case DENIED:
                mIvState.setImageResource(R.mipmap.zgl_ic_video_state_over_big);
                mTvStateDesc.setText(R.string.zgl_player_state_denied);
                mTvStateClick.setText("返回");
                clickTag =  2;
                mTvStateClick.setTag(clickTag);
                break;
            case OUT:
                mIvState.setImageResource(R.mipmap.zgl_ic_video_state_out_big);
                mTvStateDesc.setText(R.string.zgl_player_state_out);
                mTvStateClick.setText("返回");
                clickTag =  2;
                mTvStateClick.setTag(clickTag);
                break;
            case KICKOUT:
                break;
            default:break;
        }
    }

    /**
     * Can be replaced at any time. onClick and the title-bar handler read the field at click time,
     * so the newest listener receives later clicks.
     */
    public void setIClickListener(IClickListener listener){
        this.mIClickListener = listener;
    }

    /**
     * onBack fires from the title bar and from a tag-2 button; onReload fires only from a tag-1
     * button.
     */
    public interface IClickListener{
        void onBack();
        void onReload();
    }
}
