// Stand-in for the app's renamed ijkplayer copy (tv.ijk.media.player): the player over Android's MediaPlayer; nothing is decoded here.
package tv.ijk.media.player;

public class AndroidMediaPlayer extends AbstractMediaPlayer {
}
