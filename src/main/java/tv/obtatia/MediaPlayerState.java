/*
 * Enumerates the stages a media player moves through, from idle to completed or error.
 */
package tv.obtatia;

/**
 * 媒体播放器状态
 */

public enum MediaPlayerState {
    IDLE,
    PREPARING,
    PREPARED,
    PLAYING,
    BUFFERING,
    PAUSED,
    COMPLETED,
    ERROR,
}
