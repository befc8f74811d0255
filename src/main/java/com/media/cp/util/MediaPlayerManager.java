package com.media.cp.util;

import android.content.Context;

import tv.brisazo.ZGMediaPlayer;
import tv.brisazo.ZGVideoView;

/**
 * Plays one address at a time on the media views' shared surface (MediaFactory): opens it (a later address
 * replaces the one playing), starts, pauses and resumes it, and plays it again from the start.
 */
public class MediaPlayerManager {
    private final ZGVideoView renderView;
    private final ZGMediaPlayer player = new ZGMediaPlayer();
    private boolean opened;

    public MediaPlayerManager(ZGVideoView renderView) {
        this.renderView = renderView;
        renderView.init();
        renderView.setMediaPlayer(player);
    }

    public ZGMediaPlayer getPlayer() {
        return player;
    }

    public ZGVideoView getRenderView() {
        return renderView;
    }

    /** Opens the address; extraText is the key of an encrypted stream. */
    public void load(Context context, String url, String extraText) {
        if (opened) {
            player.switchUrl(url);
        } else {
            player.openWithContext(context, url, extraText);
            opened = true;
        }
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.play();
    }

    public void replay() {
        player.seekTo(0);
        player.play();
    }
}
