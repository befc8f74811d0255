/*
 * Hosts video playback in a black container that holds the render view and the controller overlay,
 * and that can be moved between this view and an external mediaScreen layout. The constructors
 * only store the context; init builds the container, the surface callback and the render view in
 * that order, because setRenderView needs both of the first two. setMediaPlayer detaches the
 * container, and showMediaPlayer reattaches it to whichever parent isNormalScreen selects, after
 * which the render view's surface callback binds the surface to the player. release and
 * switchPlayer tear this structure down, while recreateRenderView rebuilds only the render view.
 */
package tv.brisazo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.Locale;

import tv.ijk.media.player.IRenderView;
import tv.ijk.media.player.SurfaceRenderView;
import tv.ijk.media.player.TextureRenderView;

public class ZGVideoView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;

    public static final int RENDER_NONE = 0;
    public static final int RENDER_SURFACE = 1;
    public static final int RENDER_TEXTURE = 2;

    public String TAG = "ZGVideoView";
    public Context context;
    /**
     * Selects which render view createRenderView builds; only the texture renderer lets
     * getLastFrame and getScreenShot read a bitmap.
     */
    public int renderType = RENDER_TEXTURE;
    public FrameLayout playerContainer;
    public FrameLayout mediaScreen;//用于存放播放器的自定义界面
    public IRenderView renderView;
    public ImageView backView;
    public ZGMediaPlayer mediaPlayer = null;
    public ZGVideoPlayerController playerController = null;
    /**
     * True once showMediaPlayer has attached the container for the current player; init and
     * setMediaPlayer reset it so the next showMediaPlayer attaches again.
     */
    public boolean isMediaShown;
    public boolean isInitialized = false;
    /**
     * True when playerContainer is a child of this view, false when it is a child of mediaScreen;
     * the removal code uses it to pick the parent.
     */
    public boolean isNormalScreen = false;
    public IRenderView.IRenderCallback renderCallback;
    /**
     * Latest surface reported by the current render view, kept so it can be bound to the player in
     * attachSurfaceHolder.
     */
    public IRenderView.ISurfaceHolder surfaceHolder = null;

    /**
     * Accepted values for setAspectRatio; any other value is ignored there.
     */
    public static final int[] ASPECT_RATIOS = new int[]{
            0,
            1,
            2,
            3,
            4,
            5
    };

    public ZGVideoView(Context context) {
        super(context);
        create(context);
    }

    public ZGVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        create(context);
    }

    public ZGVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        create(context);
    }

    //用于播放器的全屏和mini切换
    public void setMediaScreen(FrameLayout mediaScreen) {
        // Only the old screen loses the container; nothing is added to the new one until
        // returnToMediaScreen runs.
        if (mediaScreen == null) return;
        if (this.mediaScreen != null) {
            this.mediaScreen.removeView(playerContainer);
        }
        this.mediaScreen = mediaScreen;
    }

    //播放器出现在播放器的自定义界面
    public void returnToMediaScreen() {
        ZGUtil.log(0, TAG, "enterNormalScreen");
        if (mediaScreen == null) return;
        // An Android view can have only one parent, so the container is removed from its current
        // one first; addView would otherwise throw.
        if (isNormalScreen) {
            removeView(playerContainer);
        } else {
            mediaScreen.removeView(playerContainer);
        }
        // After the move the controller is told mode 11, while enterNormalScreen reports 10 for
        // the opposite placement.
        mediaScreen.addView(playerContainer);
        isNormalScreen = false;
        if (playerController != null) {
            playerController.onScreenModeChanged(11);
        }
    }

    //调用setBackView后,用于显示静止帧
    public void getLastFrame() {
        if (backView == null) return;
        //渲染层的Bitmap
        if (isMediaShown && renderView instanceof TextureRenderView) {
            backView.setImageBitmap(((TextureRenderView) renderView).getBitmap());
        }
    }

    //获取当前的播放器
    public ZGMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    //获取当前播放器的外部控制器
    public ZGVideoPlayerController getPlayerController() {
        return playerController;
    }

    public Bitmap getScreenShot() {
        Bitmap bitmap = null;
        // Returns null when nothing is shown yet or when the surface renderer is in use.
        if (isMediaShown && renderView instanceof TextureRenderView) {
            bitmap = ((TextureRenderView) renderView).getBitmap();
        }
        return bitmap;
    }

    public void enterNormalScreen() {
        ZGUtil.log(0, TAG, "enterNormalScreen");
        // Detaching from the current parent first keeps addView from failing; when isNormalScreen
        // is already true this removes the container from this view and re-adds it.
        if (isNormalScreen) {
            removeView(playerContainer);
            ZGUtil.log(0, TAG, "removeView From NormalScreen");
        }
        if (mediaScreen != null && !isNormalScreen) {
            mediaScreen.removeView(playerContainer);
        }
        addView(playerContainer);
        isNormalScreen = true;
        ZGUtil.log(0, TAG, "addView To NormalScreen");
        if (playerController != null) {
            playerController.onScreenModeChanged(10);
        }
    }

    public void init() {
        ZGUtil.log(0, TAG, "ZGView Init");
        // setRenderView, reached through createRenderView, adds the view into playerContainer and
        // registers renderCallback, so both must exist first.
        createContainer();
        createRenderCallback();
        createRenderView();
        // Cleared so showMediaPlayer will attach the freshly built container.
        isMediaShown = false;
        requestLayout();
        invalidate();
    }

    public final void createRenderCallback() {
        renderCallback = new IRenderView.IRenderCallback() {
            @Override
            public void onSurfaceCreated(@NonNull IRenderView.ISurfaceHolder holder, int width, int height) {
                // Events from a render view that has since been replaced are ignored, so a
                // discarded view cannot rebind the player.
                if (holder.getRenderView() != renderView) {
                    ZGUtil.log(3, TAG, "onSurfaceCreated: unmatched render callback\n");
                    return;
                }
                if (surfaceHolder != holder) {
                    surfaceHolder = holder;
                    ZGUtil.log(1, TAG, "onSurfaceCreated: holder changed\n");
                }
                // Runs on every surface creation, including a new surface reported through the
                // same holder.
                attachSurfaceHolder();
            }

            @Override
            public void onSurfaceChanged(@NonNull IRenderView.ISurfaceHolder holder, int format, int w, int h) {
                if (holder.getRenderView() != renderView) {
                    ZGUtil.log(3, TAG, "onSurfaceChanged: unmatched render callback\n");
                    return;
                }
            }

            @Override
            public void onSurfaceDestroyed(@NonNull IRenderView.ISurfaceHolder holder) {

            }
        };
    }

    public final void createContainer() {
        playerContainer = new FrameLayout(context);
        playerContainer.setBackgroundColor(Color.BLACK);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(playerContainer, layoutParams);
        isNormalScreen = true;
    }

    public final void createRenderView() {
        IRenderView renderView = null;
        // RENDER_NONE leaves renderView null, which setRenderView treats as removing the current
        // render view without adding one; an unknown type returns before any change.
        switch (renderType) {
            case RENDER_NONE:
                break;
            case RENDER_TEXTURE:
                renderView = new TextureRenderView(getContext());
                break;
            case RENDER_SURFACE:
                renderView = new SurfaceRenderView(getContext());
                break;
            default:
                ZGUtil.log(3, TAG,
                        String.format(Locale.getDefault(), "invalid render %d\n",
                                renderType));
                return;
        }
        setRenderView(renderView);

    }

    public final void create(Context context) {
        ZGUtil.log(0, TAG, "ZGView Create");
        // Only the context is kept; no child views exist until init is called.
        this.context = context;

    }

    public boolean isCurrentPlayer(ZGMediaPlayer player) {
        // Identity comparison; a null argument never matches.
        return mediaPlayer != null && mediaPlayer == player;
    }

    public void onVideoSizeChanged(int width, int height, int sarNum, int sarDen) {
        // Zero sizes are ignored, so the render view never receives an empty video size.
        if (width != 0 && height != 0) {
            if (renderView != null) {
                renderView.setVideoSize(width, height);
                requestLayout();
            }
        }
    }

    /**
     * Undoes init by removing the render view, the controller overlay and the container in turn,
     * detaching the container from whichever parent isNormalScreen names. playerContainer ends
     * null, so init must run again before the container-dependent methods are used.
     */
    public final void release() {
        ZGUtil.log(0, TAG, "ZGView Release");
        if (playerContainer != null) {
            if (renderView != null) {
                playerContainer.removeView(renderView.getView());
                renderView.release();
                renderView = null;
            }
            if (playerController != null) {
                playerContainer.removeView(playerController);
            }
            if (isNormalScreen) {
                removeView(playerContainer);
            } else {
                if (mediaScreen != null) {
                    mediaScreen.removeView(playerContainer);
                }
            }
            playerContainer = null;
        }
        renderCallback = null;
    }

    public void recreateRenderView() {
        // Unlike release, the container and controller stay in place; only the render view and its
        // callback are replaced.
        if (playerContainer != null) {
            if (renderView != null) {
                playerContainer.removeView(renderView.getView());
                renderView.release();
                renderView = null;
            }
        }
        renderCallback = null;
        createRenderCallback();
        createRenderView();
    }

    public void switchPlayer(ZGMediaPlayer player) {
        // The frame is copied into the cover before release destroys the render view, and the
        // cover stays visible while the view tree is rebuilt.
        getLastFrame();
        setCoverVisible(true);
        release();
        init();
        setMediaPlayer(player);
        showMediaPlayer();
    }

    public void setCoverVisible(boolean visible) {
        if (backView == null) return;
        backView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setAspectRatio(int aspectRatio) {
        int foundIndex = -1;
        // Linear search over ASPECT_RATIOS; the found index serves only as a membership test.
        for (int i = 0; i < ASPECT_RATIOS.length; ++i) {
            if (ASPECT_RATIOS[i] == aspectRatio) {
                foundIndex = i;
                break;
            }
        }
        if (foundIndex < 0) {
            return;
        }
        if (renderView != null) {
            renderView.setAspectRatio(aspectRatio);
        }
    }

    public void setBackView(ImageView backView) {
        this.backView = backView;
        // Kept hidden until setCoverVisible(true) or switchPlayer shows it.
        this.backView.setVisibility(INVISIBLE);
    }

    public void setController(ZGVideoPlayerController controller) {
        // playerContainer must already exist here, which requires init to have run.
        if (controller == null) return;
        //防止切换播放内容时，重复添加view
        playerContainer.removeView(playerController);
        this.playerController = controller;
        // initViews runs before the controller joins the container, and the controller is told
        // mode 10 on every call.
        this.playerController.initViews();
        this.playerController.setZGVideoView(this);
        this.playerController.onScreenModeChanged(10);
        // If no player is set yet, setMediaPlayer hands it over later.
        if (mediaPlayer != null) {
            this.playerController.setZGMediaPlayer(mediaPlayer);
        }
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        playerContainer.addView(playerController, layoutParams);
    }

    public void setMediaPlayer(ZGMediaPlayer mediaPlayer) {
        if (mediaPlayer == null) return;
        this.mediaPlayer = mediaPlayer;
        // Cleared so the following showMediaPlayer reattaches the container, which until then is
        // detached from both possible parents.
        isMediaShown = false;
        //防止切换播放内容时，使用原来的信息显示
        if (playerContainer != null) {
            removeView(playerContainer);
            if (mediaScreen != null) {
                mediaScreen.removeView(playerContainer);
            }
        }
        if (this.playerController != null) {
            this.playerController.setZGMediaPlayer(this.mediaPlayer);
        }
    }

    public void setVideoRotation(int rotation) {
        ZGUtil.log(1, TAG, "MEDIA_INFO_VIDEO_ROTATION_CHANGED: " + rotation);
        if (renderView != null) renderView.setVideoRotation(rotation);
    }

    private void setRenderView(IRenderView renderView) {
        // The old callback is unregistered so the discarded render view can no longer report
        // surfaces to this view.
        if (this.renderView != null) {
            View renderUIView = this.renderView.getView();
            this.renderView.removeRenderCallback(renderCallback);
            this.renderView = null;
            if (playerContainer != null) {
                playerContainer.removeView(renderUIView);
            }
        }
        // A null renderView leaves the container with no render view at all.
        if (renderView == null) {
            return;
        }

        this.renderView = renderView;

        if (playerContainer != null) {
            View renderUIView = this.renderView.getView();
            // Centred in the black container, with its size left to the render view itself.
            LayoutParams lp = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
            renderUIView.setLayoutParams(lp);
            playerContainer.addView(renderUIView);
        }
        // Registered last, after the view is in the container.
        this.renderView.addRenderCallback(renderCallback);
    }

    public void showMediaPlayer() {
        if (mediaPlayer != null && !isMediaShown) {
            ZGUtil.log(1, TAG, "showMediaPlayer");
            // Clears any previous display binding; binding happens in attachSurfaceHolder once the
            // render view reports a surface.
            if (!mediaPlayer.isIdle()) mediaPlayer.clearDisplay();
            // Returns before setting isMediaShown, so a later call can retry once a render view
            // exists.
            if (renderView == null) return;
            isMediaShown = true;
            // isNormalScreen picks the parent the container is reattached to.
            if (isNormalScreen) {
                enterNormalScreen();
            } else {
                returnToMediaScreen();
            }
        }
    }

    public final void attachSurfaceHolder() {
        if (mediaPlayer == null) return;
        // Without a surface, the player's display is cleared rather than left pointing at an old
        // one.
        if (surfaceHolder == null) {
            mediaPlayer.clearDisplay();
        } else {
            // Binding waits until the player has an underlying player object and has left the idle
            // state; until then nothing is bound.
            if (mediaPlayer.getPlayer() != null && !mediaPlayer.isIdle()) {
                surfaceHolder.bindToMediaPlayer(mediaPlayer.getPlayer());
                ZGUtil.log(1, TAG, "bindToMediaPlayer\n");
            }
        }
    }
}
