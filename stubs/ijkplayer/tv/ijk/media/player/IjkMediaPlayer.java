// Stand-in for the app's renamed ijkplayer copy (tv.ijk.media.player): the ijk player: options are taken; no native
// library loads, so no native event or whiteboard data arrives.
package tv.ijk.media.player;

import android.os.Bundle;

public class IjkMediaPlayer extends AbstractMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int IJK_LOG_DEBUG = 3;
    public static final int IJK_LOG_SILENT = 8;

    public interface OnNativeInvokeListener {
        boolean onNativeInvoke(int what, Bundle args);

        boolean onInternalWhiteboardData(byte[] data, int size);
    }

    public static void loadLibrariesOnce(Object libLoader) { }
    public static void native_profileBegin(String libName) { }
    public static void native_setLogLevel(int level) { }

    public void setOption(int category, String name, long value) { }
    public void setOption(int category, String name, String value) { }
    public void setOnNativeInvokeListener(OnNativeInvokeListener listener) { }
}
