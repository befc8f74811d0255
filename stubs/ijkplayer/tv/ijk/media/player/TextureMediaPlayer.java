// Stand-in for the app's renamed ijkplayer copy (tv.ijk.media.player): the wrapper that keeps a player's surface texture.
package tv.ijk.media.player;

public class TextureMediaPlayer extends AbstractMediaPlayer {
    private final IMediaPlayer mBackEndMediaPlayer;

    public TextureMediaPlayer(IMediaPlayer backEndMediaPlayer) {
        mBackEndMediaPlayer = backEndMediaPlayer;
    }

    @Override
    public long getNativeMediaPlayer() {
        return mBackEndMediaPlayer.getNativeMediaPlayer();
    }

    public IMediaPlayer getInternalMediaPlayer() {
        return mBackEndMediaPlayer;
    }
}
