// Stand-in for the app's renamed ijkplayer copy (tv.ijk.media.player): a render view over Android's SurfaceView. There is no real
// surface here, so a render callback is told at once (posted) that the surface was created.
package tv.ijk.media.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;

public class SurfaceRenderView extends SurfaceView implements IRenderView {
    private final ISurfaceHolder mHolder = new ISurfaceHolder() {
        @Override
        public void bindToMediaPlayer(IMediaPlayer mp) {
        }

        @Override
        public IRenderView getRenderView() {
            return SurfaceRenderView.this;
        }
    };

    public SurfaceRenderView(Context context) {
        super(context);
    }

    @Override public View getView() { return this; }
    @Override public void setVideoSize(int width, int height) { }
    @Override public void setAspectRatio(int aspectRatio) { }
    @Override public void setVideoRotation(int degree) { setRotation(degree); }
    @Override public void removeRenderCallback(IRenderCallback callback) { }
    @Override public void release() { }

    @Override
    public void addRenderCallback(IRenderCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSurfaceCreated(mHolder, getWidth(), getHeight()));
    }
}
