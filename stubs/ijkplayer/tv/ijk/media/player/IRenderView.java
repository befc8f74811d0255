// Stand-in for the app's renamed ijkplayer copy (tv.ijk.media.player): the render view interface.
package tv.ijk.media.player;

import android.view.View;

public interface IRenderView {
    interface ISurfaceHolder {
        void bindToMediaPlayer(IMediaPlayer mp);

        IRenderView getRenderView();
    }

    interface IRenderCallback {
        void onSurfaceCreated(ISurfaceHolder holder, int width, int height);

        void onSurfaceChanged(ISurfaceHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(ISurfaceHolder holder);
    }

    View getView();
    void setVideoSize(int width, int height);
    void setAspectRatio(int aspectRatio);
    void setVideoRotation(int degree);
    void addRenderCallback(IRenderCallback callback);
    void removeRenderCallback(IRenderCallback callback);
    void release();
}
