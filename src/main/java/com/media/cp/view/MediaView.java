package com.media.cp.view;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrotia.data.bean.MediaBean;
import com.media.cp.util.MediaFactory;
import com.media.cp.util.MediaStates;
import com.media.cp.view.video.ZGLVideoPlayerView;

/**
 * A page's video (type 19) or audio (20) item: its cover until tapped, then the shared player (MediaFactory) plays
 * its address in it (an audio item keeps its cover). It stops when another item starts, when a scroll takes it off
 * the screen, when the tab changes, and, inside a flag's content (isInFlag), when the flag changes.
 */
public class MediaView extends FrameLayout implements MediaFactory.StateListener {
    private final ZGLVideoPlayerView player;
    private final ImageView cover;
    private final boolean isInFlag;
    private boolean playing;

    public MediaView(Context context, MediaBean bean, int type, boolean isInFlag) {
        super(context);
        this.isInFlag = isInFlag;
        MediaFactory.INSTANCE.init(context);
        player = new ZGLVideoPlayerView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(bean.getCover()).into(cover);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player.setVideoTitle(bean.getTitle());
        cover.setOnClickListener(v -> {
            player.play(bean.getTitle(), bean.getUrl(), "");
            if (type == 19) cover.setVisibility(GONE);
            playing = true;
        });
    }

    @Override
    public void onState(MediaStates state) {
        boolean stop = state == MediaStates.ScrollInvisible ? !getLocalVisibleRect(new Rect())
                : state != MediaStates.FlagToggle || isInFlag;
        if (playing && stop) {
            player.pausePlayer();
            cover.setVisibility(VISIBLE);
            playing = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        MediaFactory.INSTANCE.addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        MediaFactory.INSTANCE.removeListener(this);
        super.onDetachedFromWindow();
    }

    /** 16:9 of its width. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width * 9 / 16, MeasureSpec.EXACTLY));
    }
}
