/*
 * Wraps an ijkplayer or Android media player in a state machine built on playState and
 * targetState, and forwards player events to one PlayerListener. A caller opens a path with
 * openWithActivity or openWithContext, which picks a player mode from the URL and goes through
 * setSource to prepareAndOpen, where the player is built, configured and prepared asynchronously.
 * onPrepared then applies any pending seek, and starts playback if play() or start() had already
 * set targetState to playing. Info codes from the player drive the buffering states and two
 * delayed Handler timeouts, while a 500 ms Timer posts progress ticks through the Handler that
 * report position and detect completion. Errors reach listener.onError at once, or are held in
 * errorPending while suppressErrors is set.
 */
package tv.brisazo;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import tv.ijk.media.player.AndroidMediaPlayer;
import tv.ijk.media.player.IMediaPlayer;
import tv.ijk.media.player.IjkMediaPlayer;
import tv.ijk.media.player.TextureMediaPlayer;

public class ZGMediaPlayer {
    public static final int LEVEL_INFO = 1;
    public static final int LEVEL_WARN = 2;
    public static final int LEVEL_NONE = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MS_PER_SECOND = 1000;
    public static final int SEEK_MIN_MS = 100;
    public static final int PROGRESS_STEP_MS = 100;

    public static final int SEEK_DELAY_MS = 500;
    public static final int PROGRESS_PERIOD_MS = 500;
    /**
     * Only the STATE_* codes from -1 to 8 are stored in playState. Codes such as RENDER_START,
     * RENDER_RESTART, PULL_RETRY and STATE_PULL_FAILED are only passed to onPlayStateChanged
     * through dispatchPlayStateChange, and never replace the stored state.
     */
    public final static int STATE_ERROR              = -1;
    public final static int STATE_IDLE               = 0;
    public final static int STATE_INITIALIZED        = 1;
    public final static int STATE_PREPARED           = 2;
    public final static int STATE_PLAYING            = 3;
    public final static int STATE_PAUSED             = 4;
    public final static int STATE_BUFFERING_PLAYING  = 5;
    public final static int STATE_BUFFERING_PAUSED   = 6;
    public final static int STATE_COMPLETED          = 7;
    public final static int STATE_STOPPED            = 8;

    public static final int PLAYER_STATE_LOADING = 10;
    public static final int PLAYER_STATE_SEEKING = 11;
    public static final int RENDER_RESTART = 20;
    public static final int RENDER_START = 21;
    public static final int RECONNECT = 22;
    public static final int PULL_RETRY = 23;
    public static final int STATE_PULL_FAILED = 24;
    /**
     * What values the Handler receives; a message of either kind ends in handleTimeout.
     */
    public static final int MSG_CONNECT_TIMEOUT = 1;
    public static final int MSG_BUFFER_TIMEOUT = 2;
    public static final int OPEN_FLAG_READ     = 4096;
    public static final int OPEN_FLAG_WRITE    = 4097;

    public PlayerListener listener;
    public String logTag = "IJKMEDIA";

    /**
     * The current state, changed through setState, which also notifies the listener. A few places
     * assign it directly, and those changes go unnotified.
     */
    public int playState = STATE_IDLE;
    /**
     * The state the caller has asked for. onPrepared starts playback only when this is
     * STATE_PLAYING, so a play() issued before preparation finishes still takes effect once the
     * player is prepared.
     */
    public int targetState = STATE_IDLE;

    public Uri sourceUri;
    public Map<String, String> headers;

    public boolean useAndroidPlayer = false;
    public boolean mediaCodecEnabled = false;
    public boolean autoRotate = true;
    public boolean openSlEnabled = false;
    public String overlayFormat = "";
    public boolean useTexture = false;
    public int playerMode = 2;
    /**
     * Set when the lower-cased path contains "m3u8". Together with a non-Android player, it turns
     * on the position drift correction in the progress tick.
     */
    public boolean m3u8;
    public int bufferPercent;
    /**
     * Stays false until the first render-start info arrives. play() notifies the listener of its
     * state change only while this is true. switchUrl, reset and the release paths clear it again.
     */
    public boolean notifyEnabled;
    /**
     * True once the player's stream has been opened or prepared. start() calls openStream only
     * while this is false, so the stream is never opened twice.
     */
    public boolean streamOpened;
    public boolean suspended = false;
    /**
     * Set by seekTo and cleared in onSeekComplete. While it is set, progress ticks report nothing,
     * so a half-finished seek doesn't show stale positions.
     */
    public boolean seeking;
    /**
     * Guards the creation and release of mediaPlayer in prepareAndOpen, releasePlayer and
     * stopStream.
     */
    public final Object lock = new Object();
    /**
     * A seek target in milliseconds, kept when seekTo runs before the player is ready. onPrepared
     * applies it, and setSource resets it to 0.
     */
    public long seekPosition;
    /**
     * Cleared by checkPermissions. When false, registerHeadsetReceiver and
     * unregisterHeadsetReceiver do nothing.
     */
    public boolean routeEnabled = true;
    /**
     * Set by the completion callback when the player finishes near the end. It lets the progress
     * tick declare completion one whole second before the duration, and is cleared on seek, start,
     * reset and prepare.
     */
    public boolean nearEndReached = false;
    public String outsideKey = "";
    /**
     * When true, configureOptions passes outsideKey to the format options in modes 0 and 1.
     */
    public boolean hasOutsideKey = false;
    /**
     * Passed as the extra argument of onError(1, ...) so the listener can tell a failed open from
     * a failed prepare.
     */
    public int openFailCode = 100;
    public int prepareFailCode = 101;
    public Boolean logVerbose = false;
    /**
     * In microseconds, so the default 5000 * 1000 = 5,000,000 is 5 s. It also decides in
     * configureOptions whether reconnect is turned on.
     */
    public long networkTimeout = 5000 * 1000;
    /**
     * The default is 15 * 1048576 = 15,728,640 bytes. It is passed as max-buffer-size in modes 0
     * and 1.
     */
    public long maxBufferBytes = 15 * 1048576;
    public final String version = "0.2.6";
    public HeadsetPlugReceiver headsetReceiver;
    public AudioManager audioManager;
    /**
     * Last rate accepted by setPlaySpeed. The m3u8 progress tick scales elapsed time by this rate
     * when it is positive and not 1.
     */
    public float playRate;
    public Context context;
    public Activity activity = null;
    public ProgressTimerTask progressTask;
    public Timer progressTimer;
    /**
     * Drift correction from the m3u8 progress tick, in milliseconds. getCurrentPosition subtracts
     * it, and resetSeekFlags clears it.
     */
    public long offsetMs;
    public IMediaPlayer mediaPlayer = null;
    public IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height,
                                       int sar_num, int sar_den) {
            if (listener != null) {
                listener.onVideoSizeChange(width, height, sar_num, sar_den);
            }
        }
    };
    /**
     * Both Handler timeouts are delayed by timeoutSeconds * 1000 ms, which is 300,000 ms (five
     * minutes) by default.
     */
    public long timeoutSeconds = 300;
    /**
     * Receives the two delayed timeout messages and the progress runnables. destroy() sets it to
     * null, and after that pending ticks and timeouts stop acting.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case MSG_CONNECT_TIMEOUT:
                    ZGUtil.log(3, logTag, "connect timeout");
                    break;
                case MSG_BUFFER_TIMEOUT:
                    ZGUtil.log(3, logTag, "recv buffer timeout");
                    break;
                default:
                    break;
            }
            // Either timeout fires handleTimeout once, then removes both kinds of message, so a
            // connect timeout and a buffer timeout don't both report.
            if (handler != null) {
                handleTimeout();
                handler.removeMessages(MSG_BUFFER_TIMEOUT);
                handler.removeMessages(MSG_CONNECT_TIMEOUT);
            }

        }
    };

    /**
     * Parses the string and goes through setSource, which clears any pending seek and rebuilds the
     * player at once.
     */
    public void setSourceUrl(String url) {
        Uri uri = Uri.parse(url);
        setSourceUri(uri);
    }

    public final void setSourceUri(Uri uri) {
        setSource(uri, null);
    }

    /**
     * Stores the URI and headers and resets the pending seek before rebuilding. The headers are
     * reused later by switchUrl.
     */
    public final void setSource(Uri uri, Map<String, String> headers) {
        this.sourceUri = uri;
        this.headers = headers;
        this.seekPosition = 0;
        prepareAndOpen();
    }

    /**
     * Runs when asynchronous preparation ends. It moves the state to STATE_PREPARED, which makes
     * isMediaReady true, so the seekTo below is applied to the player instead of being stored
     * again.
     */
    public IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            if(listener != null) listener.onPrepared();
            setState(STATE_PREPARED);
            nearEndReached = false;
            // A non-zero seekPosition means seekTo ran before preparation finished.
            final long offset = seekPosition;
            if (offset != 0) {
                long ldr = mediaPlayer.getDuration();
                long realPos = offset / 1000;
                long ldrSec = ldr / 1000;
                long seekMsec = offset;
                // a pending seek at or past the end is moved 5 s before it
                if (realPos >= ldrSec) {
                    seekMsec = ldr - 5 * 1000;
                }
                String seekLog = "acme seek prepared callback seek msec is " + seekMsec + " duration:"+ldr;
                // For example, a pending 125,000 ms on a 120,400 ms file gives 125 >= 120 seconds,
                // so the seek goes to 115,400. seekTo then pauses the player, and play() below
                // starts it again.
                seekTo(seekMsec);
            }

            // Only starts when a caller asked for playback, so a pause before preparation leaves
            // the player prepared and idle.
            if(targetState == STATE_PLAYING) {
                play();
            }
        }
    };


    /**
     * Maps player info codes to state changes and listener calls, and always returns true. Nothing
     * is done when no listener is set, which also skips the timeout scheduling for codes 701 and
     * 803.
     */
    public IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
            if(listener != null) {
                // Set to -1 when no extra state code needs dispatching after the switch.
                int state = -1;
                switch (what) {
                    // Codes 3 and 10002 are logged as render. They cancel the connect timeout,
                    // allow play() notifications and enter STATE_PLAYING. Code 3 then dispatches
                    // RENDER_START and 10002 dispatches RENDER_RESTART.
                    case 3:
                    case 10002:
                        ZGUtil.log(3, logTag, "recv buffer render");
                        handler.removeMessages(MSG_CONNECT_TIMEOUT);
                        listener.onRenderStart();
                        notifyEnabled = true;
                        setState(STATE_PLAYING);
                        state = what == 3 ? RENDER_START : RENDER_RESTART;
                        break;
                    case 701:
                        // Starts the buffer timeout; code 702 cancels it. If buffering lasts
                        // timeoutSeconds, handleTimeout ends playback with an error.
                        handler.sendEmptyMessageDelayed(MSG_BUFFER_TIMEOUT, timeoutSeconds * 1000);
                        ZGUtil.log(1, logTag, "Buffer Empty");
                        // Buffering keeps the paused or playing character of the current state, so
                        // code 702 can restore the right one.
                        if (playState != STATE_PAUSED && playState != STATE_BUFFERING_PAUSED) {
                            setState(STATE_BUFFERING_PLAYING);
                        } else {
                            setState(STATE_BUFFERING_PAUSED);
                        }
                        bufferStartTime = System.currentTimeMillis();
                        // With the Android player, two buffer-empty events less than 500 ms apart
                        // are reported as onError(1, 0). For example, starts at 10,000 and 10,300
                        // ms differ by 300.
                        if (useAndroidPlayer &&
                                (previousBufferTime > 0 && bufferStartTime - previousBufferTime < 500)) {
                            listener.onError(1, 0);
                        }
                        previousBufferTime = bufferStartTime;
                        listener.onBlockStart();
                        break;
                    case 702:
                        ZGUtil.log(1, logTag, "Buffer End");
                        handler.removeMessages(MSG_BUFFER_TIMEOUT);
                        // Only a playing buffer restarts the player; a paused buffer returns to
                        // STATE_PAUSED without starting.
                        if (playState == STATE_BUFFERING_PLAYING) {
                            mediaPlayer.start();
                            setState(STATE_PLAYING);
                        }
                        if (playState == STATE_BUFFERING_PAUSED) {
                            setState(STATE_PAUSED);
                        }
                        listener.onBlockEnd();
                        break;
                    case 703:
                        listener.onNetBandWidth(extra);
                        break;
                    case 704:
                        listener.onKeyFrame();
                        break;
                    // Codes 950 to 954 are passed straight to listener callbacks with extra as
                    // their argument. For 950, extra 0 means video mode and any other value means
                    // whiteboard mode.
                    case 950:
                        if(listener != null) {
                            listener.onNotifyCurrentPlayerMode(extra == 0? ZGUtil.CurPlayerMode.CURRENT_PLAYER_MODE_VIDEO:ZGUtil.CurPlayerMode.CURRENT_PLAYER_MODE_WHITEBOARD);
                        }
                        break;
                    case 951:
                        if(listener != null) {
                            listener.onWhiteboardOperationIndex(extra);
                        }
                        break;
                    case 952:
                        if(listener != null) {
                            ZGUtil.CurPlayerOpenType curPlayerOpenType = ZGUtil.CurPlayerOpenType.CURRENT_PLAYER_OPEN_WHITEBOARD;

                            // An extra outside 0 to 3 keeps the whiteboard default set above.
                            switch (extra) {
                                case 0:
                                    curPlayerOpenType = ZGUtil.CurPlayerOpenType.CURRENT_PLAYER_OPEN_NONE;
                                    break;
                                case 1:
                                    curPlayerOpenType = ZGUtil.CurPlayerOpenType.CURRENT_PLAYER_OPEN_WHITEBOARD;
                                    break;
                                case 2:
                                    curPlayerOpenType = ZGUtil.CurPlayerOpenType.CURRENT_PLAYER_OPEN_COURSEWARE;
                                    break;
                                case 3:
                                    curPlayerOpenType = ZGUtil.CurPlayerOpenType.CURRENT_PLAYER_OPEN_WHITEBOAR_AND_COURSEWARE;
                                    break;
                            }

                            listener.onNotifyPlayerCurrentOpenType(curPlayerOpenType);
                        }
                        break;
                    case 953:
                        if(listener != null) {
                            listener.onWhiteboardCameraState(extra);
                        }
                        break;
                    case 954:
                        if(listener != null) {
                            listener.onNotifyScreenState(extra);
                        }
                        break;
                    case 803:{
                        // result of pulling the stream: 1 means connected
                        if (extra == 1) {
                            // After a connect result of 1, the connect timeout starts. Only the
                            // render code cancels it, so a stream that connects but never renders
                            // times out after timeoutSeconds.
                            handler.sendEmptyMessageDelayed(MSG_CONNECT_TIMEOUT, timeoutSeconds * 1000);
                            state = PULL_RETRY;
                        } else {
                            String reason = "pull stream failed:" + extra;

                            // A failed pull reports -1004 with the failure value as extra, or is
                            // held in errorPending while errors are suppressed.
                            if(!suppressErrors) {
                                listener.onError(-1004, extra);
                            } else {
                                errorPending = true;
                            }

                            // Blocks the calling thread for 100 ms before dispatching
                            // STATE_PULL_FAILED. playState itself is left unchanged.
                            SystemClock.sleep(100);
                            ZGUtil.log(3, logTag, "connect to service failed");
                            state = STATE_PULL_FAILED;
                        }
                    }
                    break;
                }

                // The extra codes are announced without being stored in playState.
                if(state != -1) {
                    dispatchPlayStateChange(state);
                }
            }

            return true;
        }
    };
    /**
     * Start time of the previous buffer-empty event, compared with the next one in the Android
     * player check.
     */
    public long previousBufferTime;
    public long bufferStartTime;
    /**
     * Time of the last reported error, or of the last timeout. Errors within 1000 ms after it are
     * not reported again, although the state still becomes STATE_ERROR.
     */
    public long lastErrorTime = 0;
    /**
     * Reports player errors and always returns true. Error -38 is returned from at once, without a
     * report and without a state change.
     */
    public IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer player, int what, int extra) {
            ZGUtil.log(1, logTag, "Error: " + what + "," + extra);

            if (what == -38) {
                return true;
            }

            long currentTime = System.currentTimeMillis();

            // Not reported once stopped, or within one second of the previous report. For example,
            // errors at 5,000 and 5,600 ms report only the first.
            if (listener != null && playState != STATE_STOPPED && currentTime - lastErrorTime > 1000) {
                lastErrorTime = currentTime;
                if(!suppressErrors) {
                    listener.onError(what, extra);
                } else {
                    errorPending = true;
                }
            }

            setState(STATE_ERROR);

            return true;
        }
    };

    // while suppressed, errors are only remembered and reported once on the next play()
    public boolean suppressErrors = false;
    /**
     * Set by errorListener, by pull failures and by handleTimeout while errors are suppressed.
     * prepareAndOpen clears it, and reportPendingError clears it after reporting.
     */
    public boolean errorPending = false;

    /**
     * Sets both channels to the same level through setVolumes, which needs a non-null mediaPlayer.
     */
    public void setVolumeLevel(float level) {
        setVolumes(level, level);
    }

    /**
     * Turns routing off only when both the Bluetooth and the modify-audio-settings permissions are
     * denied. One granted permission keeps routeEnabled true.
     */
    public void checkPermissions() {
        String[] permissions = new String[]{"android.permission.BLUETOOTH", "android.permission.MODIFY_AUDIO_SETTINGS"};
        if(ContextCompat.checkSelfPermission(context, permissions[0]) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
            routeEnabled = false;
        }
    }

    /**
     * Stores the latest buffering percent for getBufferPercent.
     */
    public IMediaPlayer.OnBufferingUpdateListener bufferingListener = new IMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(IMediaPlayer player, int percent) {
            bufferPercent = percent;
        }
    };

    public void setVolumes(float left, float right) {
        mediaPlayer.setVolume(left, right);
    }

    /**
     * Clears the seek flag and both position-correction values, so the next progress tick starts
     * without drift correction.
     */
    public final void resetSeekFlags() {
        seeking = false;
        playStartOffset = 0;
        offsetMs = 0;
    }

    /**
     * Opens the stream on first use when prepareAndOpen did not already open it (the Android
     * player path leaves streamOpened false), then starts the player. Nothing happens while
     * already STATE_PLAYING.
     */
    public void start() {
        if(mediaPlayer == null) {
            return;
        }
        if (playState != STATE_PLAYING) {
            targetState = STATE_PLAYING;
            if(!streamOpened) {
                setState(STATE_INITIALIZED);
                mediaPlayer.openStream();
                ZGUtil.log(1, logTag, "openStream");
                streamOpened = true;
            }
            mediaPlayer.start();
            nearEndReached = false;
        }
    }

    /**
     * Closes and releases the player under the lock and returns every flag to idle without
     * notifying the listener. It differs from releasePlayer only by closing the stream first.
     */
    public void stopStream() {
        synchronized (this.lock) {
            if (this.mediaPlayer != null) {
                // The timer is cancelled before release, so a tick cannot reach a player that is
                // being freed.
                cancelProgressTimer();

                this.mediaPlayer.closeStream();
                this.mediaPlayer.release();
                this.streamOpened = false;
                this.notifyEnabled = false;
                this.playState = STATE_IDLE;
                this.targetState = STATE_IDLE;
                this.mediaPlayer = null;
            }
        }
    }

    /**
     * Timer.cancel ends the thread and TimerTask.cancel stops the task. A Timer can't be scheduled
     * again after this, which is why scheduleProgressTimer always creates a new one.
     */
    public final void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        if (progressTask != null) {
            progressTask.cancel();
        }
    }

    /**
     * Runs only in modes 0 and 1 and replaces any earlier timer. Its first tick is immediate and
     * the next ones come every PROGRESS_PERIOD_MS (500 ms).
     */
    public final void scheduleProgressTimer() {
        if (playerMode == ZGMediaPlayer.MODE_SINGLE || playerMode == 0){
            cancelProgressTimer();
            progressTimer = new Timer();
            progressTask = new ProgressTimerTask();
            progressTimer.schedule(progressTask, 0, PROGRESS_PERIOD_MS);
        }
    }

    /**
     * Stops the player, releases it and drops every callback, so the object can't be used again
     * until it is opened anew. It does nothing when no player exists.
     */
    public void destroy() {
        if(mediaPlayer == null) {
            return;
        }

        mediaPlayer.stop();
        setState(STATE_IDLE);
        cancelProgressTimer();
        progressTimer = null;
        progressTask = null;
        // With the Handler gone, ticks still queued in ProgressTimerTask.run find null and return,
        // and the timeout handler stops acting.
        handler = null;
        if(this.audioManager != null) {
            // Gives up the focus requested in prepareAndOpen and drops the AudioManager.
            this.audioManager.abandonAudioFocus(null);
            this.audioManager = null;
        }
        this.releasePlayer();
        // The listener fields are set to null after releasePlayer, so the released player calls
        // back into nothing.
        errorListener = null;
        infoListener = null;
        preparedListener = null;
        bufferingListener = null;
        videoSizeListener = null;
        listener = null;
    }

    /**
     * Stops and closes the stream but keeps the player object. A later start() finds streamOpened
     * false and opens the stream again.
     */
    public void stop() {
        if(mediaPlayer == null) {
            return;
        }

        mediaPlayer.stop();
        setState(STATE_IDLE);
        mediaPlayer.closeStream();
        streamOpened = false;
        notifyEnabled = false;

        ZGUtil.log(1, logTag, "stop");
    }

    public int getBufferPercent() {
        return this.bufferPercent;
    }

    public void setSuppressErrors(boolean suppressErrors) {
        this.suppressErrors = suppressErrors;
    }

    /**
     * Returns 0 unless the player is ready. It subtracts offsetMs, so it matches the
     * drift-corrected positions that the m3u8 progress tick reports.
     */
    public long getCurrentPosition() {
        if (isMediaReady()) {
            return mediaPlayer.getCurrentPosition() - offsetMs;
        } else {
            return 0;
        }
    }

    /**
     * Mirrors the conditions of registerHeadsetReceiver: mode 1, routing enabled and a context
     * present.
     */
    public void unregisterHeadsetReceiver() {
        if(playerMode == ZGMediaPlayer.MODE_SINGLE) {
            if(!routeEnabled) {
                return;
            }

            if(context == null) {
                return;
            }

            context.unregisterReceiver(headsetReceiver);
        }

    }

    public int getPlayStateValue() {
        return playState;
    }

    public long getDuration() {
        if (isMediaReady()) {
            return mediaPlayer.getDuration();
        } else {
            return 0;
        }
    }

    /**
     * The maximum index of the music stream, or 0 before an AudioManager exists.
     */
    public int getMaxVolume() {
        if(audioManager != null) {
            return this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }

        return 0;
    }

    public IMediaPlayer getPlayer() {
        return mediaPlayer;
    }
    /**
     * Returns 0 unless the player is ready.
     */
    public long getPlayableDuration() {
        if (isMediaReady())
            return mediaPlayer.getPlayableDuration();
        else
            return 0;
    }

    public int getVolume() {
        return this.audioManager != null?this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC):0;
    }

    /**
     * True when the default Bluetooth adapter reports the headset profile as connected. Otherwise
     * it falls back to AudioManager checks that depend on the API level, and it returns false for
     * a null AudioManager.
     */
    public final boolean isBluetoothHeadsetOn(AudioManager audioManager) {
        if (audioManager == null) {
            return false;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && BluetoothProfile.STATE_CONNECTED == adapter.getProfileConnectionState(BluetoothProfile.HEADSET)) {
            return true;
        }
        // Before API 23, getDevices does not exist, so the SCO and A2DP flags are used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn();
        } else {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (int i = 0; i < devices.length; i++) {
                // Any output device with type 8 or 7 counts.
                if (devices[i].getType() == 8 || devices[i].getType() == 7) {
                    return true;
                }
            }
            return false;
        }
    }

    public boolean isBufferingPaused() {
        return playState == STATE_BUFFERING_PAUSED;
    }

    public boolean isBufferingPlaying() {
        return playState == STATE_BUFFERING_PLAYING;
    }

    public boolean isCompleted() {
        return playState == STATE_COMPLETED;
    }

    public boolean isError() {
        return playState == STATE_ERROR;
    }

    /**
     * True if either the Bluetooth check or the wired check succeeds.
     */
    public final boolean isHeadsetConnected(AudioManager audioManager){
        return this.isBluetoothHeadsetOn(audioManager) || this.isWiredHeadsetOn(audioManager);
    }

    public boolean isIdle() {
        return playState == STATE_IDLE;
    }

    /**
     * False for a null player or for STATE_ERROR, STATE_IDLE, STATE_INITIALIZED and STATE_STOPPED.
     * Every other stored state, including STATE_PREPARED, buffering and STATE_COMPLETED, allows
     * position, duration, seek and speed calls.
     */
    public boolean isMediaReady() {
        return mediaPlayer == null
                || playState == STATE_ERROR
                || playState == STATE_IDLE
                || playState == STATE_INITIALIZED
                || playState == STATE_STOPPED ? false: true;
    }

    /**
     * Before API 23 the direct flag is used. From API 23, any output device of type 3 or 4 counts.
     */
    public final boolean isWiredHeadsetOn(AudioManager audioManager) {
        if (audioManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return audioManager.isWiredHeadsetOn();
        } else {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (int i = 0; i < devices.length; i++) {
                if (devices[i].getType() == 3 || devices[i].getType() == 4) {
                    return true;
                }
            }
            return false;
        }
    }

    public boolean isPaused() {
        return playState == STATE_PAUSED;
    }

    /**
     * Same as openWithContext without a key: stores the context, loads the native libraries, picks
     * the mode from the URL and rebuilds the player.
     */
    public void openWithActivity(Activity context, String path) {
        this.context = context;
        String lowerCase = path.toLowerCase();
        this.m3u8 = lowerCase.contains("m3u8");
        loadNativeLibraries();
        if (lowerCase.contains("rtmp://")) {
            this.playerMode = 2;
        } else {
            this.playerMode = 1;
        }
        setSourceUrl(path);
    }

    /**
     * Counts buffering-while-playing as playing, and also trusts the player's own isPlaying when
     * the stored state says otherwise.
     */
    public boolean isPlaying() {
        if(mediaPlayer == null) {
            return false;
        }

        return playState == STATE_PLAYING || playState == STATE_BUFFERING_PLAYING || mediaPlayer.isPlaying() ? true:false;
    }

    /**
     * A non-empty password turns on the outside key for configureOptions. A null or empty password
     * leaves any key set by an earlier call in place.
     */
    public void openWithContext(Context context, String path, String password){
        this.context = context;

        String lowerCase = path.toLowerCase();
        this.m3u8 = lowerCase.contains("m3u8");
        loadNativeLibraries();
        nearEndReached = false;
        if (lowerCase.contains("rtmp://")) {
            this.playerMode = 2;
        } else {
            this.playerMode = 1;
        }
        if (password != null && password.length() > 0) {
            hasOutsideKey = true;
            this.outsideKey = password;
        }
        setSourceUrl(path);
    }

    /**
     * True only in STATE_PREPARED.
     */
    public boolean isPreparing() {
        return playState == STATE_PREPARED;
    }

    public boolean isOpening() {
        return playState == STATE_INITIALIZED;
    }

    /**
     * Loads the ijkplayer native code once per process and starts its profiler.
     */
    public final void loadNativeLibraries() {
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer_zg.so");
        } catch (Throwable th) {
            // Any Throwable, including a missing native library, is only logged. A failure then
            // shows up later, when the player is created.
            ZGUtil.log(3, "ijkmedia", "loadLibraries error");
        }
    }

    /**
     * Muting sets the player volume to 0. Unmuting sets it to the current music stream index, not
     * to any earlier player volume.
     */
    public void setMuted(boolean flag) {
        if(audioManager == null) {
            return;
        }

        // The level is the raw volume index cast to float.
        float level = flag?0.0F:(float)this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        this.setVolumeLevel(level);
    }

    /**
     * Notifies the listener without touching playState. It is used for the extra codes that onInfo
     * dispatches.
     */
    public final void dispatchPlayStateChange(int state) {
        if(this.listener != null) {
            this.listener.onPlayStateChanged(state);
        }

    }
    /**
     * Position in milliseconds reported by the previous tick, or the last seek target. The m3u8
     * drift correction measures from it.
     */
    public long playStartOffset = 0;
    /**
     * Every state change made through here is announced. play() and stopStream assign playState
     * directly when they must not announce.
     */
    public final void setState(int newState) {
        playState = newState;

        if (this.listener != null) {
            this.listener.onPlayStateChanged(newState);
        }
    }

    /**
     * Runs on the Timer thread and only posts to the Handler, so the player and the listener are
     * reached on the Handler's thread.
     */
    public class ProgressTimerTask extends TimerTask {
        @Override
        public void run() {
            // Reads the field once, because destroy() can set it to null between the check and the
            // post.
            Handler progressHandler = handler;
            if (progressHandler == null) {
                return;
            }

            progressHandler.post(new Runnable() {

                @Override
                public void run() {
                    if(mediaPlayer == null) {
                        return;
                    }

                    if(listener == null) {
                        return;
                    }
                    // Reports only in STATE_PLAYING and outside a seek, so pauses, buffering and
                    // pending seeks send no updates.
                    if(playState == STATE_PLAYING
	                    && !seeking) {
                        long realPos = mediaPlayer.getCurrentPosition();
                        long ldr = mediaPlayer.getDuration();
                        // m3u8 positions are corrected by the drift since the last tick and scaled by the play rate
	                    if(!useAndroidPlayer && m3u8) {
		                    // For example, if the last tick reported 10,000 and the player now
		                    // says 12,000, the jump is 2,000 > 1,000. offsetMs becomes 1,500, and
		                    // the reported position is 10,500, one 500 ms period after the last
		                    // one.
		                    if(realPos - playStartOffset > 1000) {
                    			offsetMs = (realPos - playStartOffset) - PROGRESS_PERIOD_MS;

			                    realPos = realPos - offsetMs;
		                    }

		                    if(playRate > 0f && playRate != 1f) {
                    			// For example, at rate 2 with the last position 10,000 and now
                    			// 10,500, the result is 10,000 + 1,000 = 11,000. The product is
                    			// truncated to whole milliseconds.
                    			realPos = playStartOffset + Float.valueOf(String.valueOf((realPos - playStartOffset) * playRate)).longValue();
		                    }
	                    }

                        // Duration and playable duration come straight from the player. Only the
                        // position is corrected.
                        listener.onTimeUpdate(realPos, mediaPlayer.getPlayableDuration(), ldr);
	                    // The reported value becomes the base for the next tick's drift and rate
	                    // correction.
	                    playStartOffset = realPos;

                        // A duration of 0 or less, as for a live stream, never completes here.
                        if (ldr > 0) {
                            // playback counts as finished within 100 ms of the end, or one second earlier once completion was signalled
                        	if (realPos + 100 < ldr ) {
		                        long realPos2Sec = realPos / 1000;
		                        long ldr2Sec = ldr / 1000;
	                        	// For example, with a duration of 60,900 a position of 60,300 is
	                        	// not within 100 ms, but both are in second 60, so playback
	                        	// completes. At 59,700 (second 59) it completes only if
	                        	// nearEndReached is set.
	                        	if (realPos2Sec < ldr2Sec && (!nearEndReached || realPos2Sec < ldr2Sec - 1)) {
			                        return;
	                        	}
	                        }
                            // STATE_COMPLETED stops further ticks, since they report only while
                            // playing. This check keeps onComplete from firing twice.
                            if(playState != STATE_COMPLETED) {
                                resetSeekFlags();
	                            String logStr = "TimerTask: Call COMPLETED " + nearEndReached;
	                            // Seek flags are cleared first, so a replay starts without old
	                            // drift correction.
	                            setState(STATE_COMPLETED);
	                            nearEndReached = false;
	                            listener.onComplete();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Callbacks for player events. Those raised from player listeners and progress ticks arrive on
     * the thread where each is raised, and listener calls are skipped when it is null.
     */
    public interface PlayerListener {

        void onComplete();

        void onError(int what, int extra);

        void onPlayStateChanged(int state);

        void onPrepared();

        void onVideoSizeChange(int width, int height, int sarNum, int sarDen);

        void onBlockStart();

        void onBlockEnd();

        void onNetBandWidth(long speed);

        void onKeyFrame();

        void onRenderStart();

        void onTimeout();

        void onTimeUpdate(long position, long playableDuration, long duration);

        void onWhiteboardData(byte[] data, int dataByteSize);

        void onWhiteboardOperationIndex(int which);

        void onNotifyCurrentPlayerMode(ZGUtil.CurPlayerMode curPlayerMode);

        void onNotifyPlayerCurrentOpenType (ZGUtil.CurPlayerOpenType curPlayerOpenType);

        void onWhiteboardCameraState(int state);

        void onNotifyScreenState(int state);
    }

    /**
     * Pauses the player only when it is ready, but still maps the stored state and records the
     * paused target. A pause before onPrepared therefore stops the automatic start.
     */
    public void pause() {
        if(mediaPlayer == null) {
            return;
        }

        // Player states that are not ready (idle, initialized, error, stopped) don't receive a
        // pause call.
        if(isMediaReady()) {
	        mediaPlayer.pause();
        }

        if(playState == STATE_PLAYING) {
            setState(STATE_PAUSED);
        }

        if(playState == STATE_BUFFERING_PLAYING) {
            setState(STATE_BUFFERING_PAUSED);
        }

        // onPrepared checks this, so a prepared player stays paused.
        targetState = STATE_PAUSED;
    }

    /**
     * Resumes or restarts playback and flushes any held error. Nothing happens while already
     * STATE_PLAYING.
     */
    public void play() {
    	if (mediaPlayer == null) {
    		return;
	    }

        if(playState != STATE_PLAYING) {
	        // After completion, the listener sees STATE_INITIALIZED then STATE_PREPARED, and the
	        // position goes back to 500 ms. STATE_PLAYING is then stored without notice, since the
	        // notice below depends on notifyEnabled.
	        if (playState == STATE_COMPLETED) {
		        setState(STATE_INITIALIZED);
		        setState(STATE_PREPARED);
		        mediaPlayer.start();

		        // seekTo pauses the player and sets seeking, so the start() call below resumes it
		        // and onSeekComplete clears the flag.
		        seekTo(500);
		        playState = STATE_PLAYING;
	        } else if(playState == STATE_PAUSED || playState == STATE_PREPARED) {
		        playState = STATE_PLAYING;
		        String logStr = "STATE_PLAYING";
		        ZGUtil.log(1, logTag, logStr);
	        } else if(playState == STATE_BUFFERING_PAUSED) {
		        playState = STATE_BUFFERING_PLAYING;
		        String logStr = "STATE_BUFFERING_PLAYING";
		        ZGUtil.log(1, logTag, logStr);
	        }


            String logStr1 = "MediaPlayer play";
            ZGUtil.log(1, logTag, logStr1);
            // Called for every state except STATE_PLAYING. For idle, initialized or error states,
            // the stored state stays as it was.
            mediaPlayer.start();
			// Only after the first render does the listener hear about this change.
			if (listener != null && notifyEnabled) {
				listener.onPlayStateChanged(playState);
			}
	        // An error held while suppressed is reported now as onError(-1004, 0).
	        reportPendingError();
	        targetState = STATE_PLAYING;
        }
    }

    /**
     * Reports at most one held error, always as -1004 with extra 0, and then clears the flag.
     */
    public final void reportPendingError() {
        if(errorPending && listener != null) {
            listener.onError(-1004, 0);
            errorPending = false;
        }
    }

    /**
     * Does nothing once in STATE_ERROR, so a second timeout doesn't report again.
     */
    public final void handleTimeout() {
        if(this.playState != STATE_ERROR) {
            if(isPlaying()) {
                stop();
            }

            if(!suppressErrors && listener != null) {
                listener.onTimeout();
                // The timestamp makes errorListener skip an error that follows within one second.
                lastErrorTime = System.currentTimeMillis();
            } else {
                errorPending = true;
            }
            setState(STATE_ERROR);
        }
    }

    /**
     * Listens for wired headset plugs and Bluetooth headset connection changes. It only works in
     * mode 1, with routing enabled and a context present, and each call registers a new receiver
     * instance.
     */
    public void registerHeadsetReceiver() {
        if(playerMode == MODE_SINGLE) {
            if(!routeEnabled) {
                return;
            }

            if(this.context == null) {
                return;
            }

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.HEADSET_PLUG");
            intentFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
            if(this.context != null) {
                this.headsetReceiver = new HeadsetPlugReceiver();
                this.context.registerReceiver(this.headsetReceiver, intentFilter);
            }
        }

    }

    /**
     * Releases the player under the lock and resets the flags and both states without notifying.
     * It does nothing when no player exists.
     */
    public void releasePlayer() {

        synchronized (this.lock) {
            if (this.mediaPlayer != null) {
                cancelProgressTimer();
                this.mediaPlayer.release();
                this.streamOpened = false;
                this.notifyEnabled = false;
                this.playState = STATE_IDLE;
                this.targetState = STATE_IDLE;
                this.mediaPlayer = null;
            }
        }
    }

    /**
     * Detaches the player's display surface and does nothing without a player.
     */
    public void clearDisplay() {
        if(mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
         }
     }

    /**
     * Changes the source while keeping the player when possible. With the Android player it
     * rebuilds through prepareAndOpen, unless it is in STATE_INITIALIZED. With ijkplayer it stops,
     * reconfigures and prepares the same player with the new URI and the stored headers.
     */
    public void switchUrl(String path) {
        if(mediaPlayer == null) {
            return;
        }
        if (this.useAndroidPlayer) {
            // While initialized, the Android player path skips the rebuild, so the URI is not
            // updated there. It still falls through to the restart steps below.
            if(this.playState != STATE_INITIALIZED) {
                this.sourceUri = Uri.parse(path);
                this.prepareAndOpen();
                this.targetState = STATE_PLAYING;
                this.mediaPlayer.openStream();
            }
        } else {
            this.targetState = STATE_PLAYING;
            this.mediaPlayer.stop();
            this.mediaPlayer.closeStream();
            // Reconfiguring resets the native channel option to 1 and reapplies the current mode,
            // timeout and key settings.
            this.configureOptions(this.getIjkPlayer());
            this.sourceUri = Uri.parse(path);
            try {
                if(this.context == null) {
                    this.setState(STATE_ERROR);
                    return;
                }

                // With a null context, the state becomes STATE_ERROR and the method returns before
                // any restart. An IOException here is reported as onError(1, 0) unless suppressed.
                this.mediaPlayer.setDataSource(this.context, this.sourceUri, this.headers);
            } catch (IOException e) {
                ZGUtil.log(2, logTag, "Unable to open content: " + this.sourceUri);
                this.setState(STATE_ERROR);
                if(!this.suppressErrors && this.listener != null) {
                    this.listener.onError(1, 0);
                }
                return;
            }
            this.mediaPlayer.prepareAsync();
        }

        // From here, both paths mark the stream open and wait for a new render before play()
        // notifies again. STATE_INITIALIZED is announced before start.
        this.streamOpened = true;
        this.notifyEnabled = false;
        this.setState(STATE_INITIALIZED);
        this.mediaPlayer.start();

    }

    /**
     * Unwraps a TextureMediaPlayer and casts what remains to IjkMediaPlayer, for calls that only
     * ijkplayer supports.
     */
    private IjkMediaPlayer getIjkPlayer() {
        IMediaPlayer player = this.mediaPlayer;
        if (player instanceof TextureMediaPlayer) {
            player = ((TextureMediaPlayer) player).getInternalMediaPlayer();
        }
        return (IjkMediaPlayer) player;
    }

    /**
     * Restarts the current source. It works like switchUrl but keeps sourceUri and skips
     * setDataSource on the ijkplayer path, and it also clears nearEndReached.
     */
    public void reset(){
	    if(mediaPlayer == null) {
		    return;
	    }
	    if (this.useAndroidPlayer) {
		    if(this.playState != STATE_INITIALIZED) {
			    this.prepareAndOpen();
			    this.targetState = STATE_PLAYING;
			    this.mediaPlayer.openStream();
		    }
	    } else {
		    this.targetState = STATE_PLAYING;
		    this.mediaPlayer.stop();
		    this.mediaPlayer.closeStream();
		    this.configureOptions(this.getIjkPlayer());
		    this.mediaPlayer.prepareAsync();
	    }

	    this.streamOpened = true;
	    this.notifyEnabled = false;
        nearEndReached = false;
	    this.setState(STATE_INITIALIZED);
	    this.mediaPlayer.start();

	    String logStr = "resetPlayer";
	    ZGUtil.log(1, logTag, logStr);
    }

    /**
     * Rebuilds the player for sourceUri. It releases the old one, resets every flag, gets audio
     * focus once, creates and configures the new player, attaches all listeners and sets the data
     * source. ijkplayer is then prepared asynchronously, while the Android player waits for
     * start() to open the stream.
     */
    public final void prepareAndOpen() {
        if(this.sourceUri == null) {
            return;
        } else {
            // The old player is released first, so the creation branch below always sees a null
            // player.
            this.releasePlayer();

            this.playState = STATE_IDLE;
            this.targetState = STATE_IDLE;
            this.errorPending = false;
            this.streamOpened = false;
            this.notifyEnabled = false;
        }

        // The AudioManager and the focus request are made only once per object. destroy() clears
        // them, and the next open gets them again.
        if(this.audioManager == null) {
            if(this.context == null) {
                this.setState(STATE_ERROR);
                return;
            }

            this.audioManager = (AudioManager)this.context.getSystemService(Context.AUDIO_SERVICE);
            this.audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        try {
            synchronized (this.lock) {
                boolean isLocalPlayer = false;
                // With useTexture, either player is wrapped in a TextureMediaPlayer.
                if (this.mediaPlayer == null) {
                    if (this.useAndroidPlayer) {
                        this.mediaPlayer = new AndroidMediaPlayer();
                    } else if (this.sourceUri == null) {
                        isLocalPlayer = false;
                    } else {
                        isLocalPlayer = true;
                        IjkMediaPlayer ijkPlayer = new IjkMediaPlayer();
                        this.configureOptions(ijkPlayer);
                        this.mediaPlayer = ijkPlayer;
                    }
                    if (this.useTexture) {
                        this.mediaPlayer = new TextureMediaPlayer(this.mediaPlayer);
                    }
                }
                // The listener fields are attached every time, which is why destroy() nulls them
                // only after releasing the player.
                this.mediaPlayer.setOnPreparedListener(this.preparedListener);
                this.mediaPlayer.setOnVideoSizeChangedListener(this.videoSizeListener);
                this.mediaPlayer.setOnErrorListener(this.errorListener);
                this.mediaPlayer.setOnInfoListener(this.infoListener);
                this.mediaPlayer.setOnBufferingUpdateListener(this.bufferingListener);
                // A completion more than 5 s before the duration becomes onError(-1004, 100) and
                // STATE_ERROR. A completion closer to the end only sets nearEndReached, and the
                // next progress tick then declares completion.
                this.mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(IMediaPlayer player) {
                        if(listener != null) {
                            // Compared in whole seconds. For example, a position of 114,000 with a
                            // duration of 120,400 gives 114 < 115, which is an error.
                            long realPos = mediaPlayer.getCurrentPosition()/1000;
                            long realDuration = mediaPlayer.getDuration()/1000;
                            // completing more than 5 s before the end is treated as an error
                            if(realPos < realDuration - 5) {
                                listener.onError(-1004,100);
                                setState(STATE_ERROR);
                            } else {
                                if (playState != STATE_COMPLETED) {
                                    nearEndReached = true;
                                }
                            }
                            String logStr = "MediaPlayer Completed";
                            ZGUtil.log(1, logTag, logStr);
                        }
                    }
                });
                this.mediaPlayer.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener(){
                    @Override
                    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                        // Clears the flag that seekTo set, and restarts the player paused by
                        // seekTo when the stored state counts as playing.
                        seeking = false;
                        getCurrentPosition();
                        if (isPlaying()) {
                            mediaPlayer.start();
                        }
                    }
                });
                // Reports openFailCode and stops when an ijkplayer not built in this call has no
                // native handle.
                if (!this.useAndroidPlayer && !isLocalPlayer && this.mediaPlayer.getNativeMediaPlayer() == 0) {
                    this.listener.onError(1, this.openFailCode);
                    return;
                }
                if(this.context == null) {
                    this.setState(STATE_ERROR);
                    return;
                }

                this.mediaPlayer.setDataSource(this.context, this.sourceUri, this.headers);
                // The progress timer starts before preparation, but it reports only once the state
                // becomes STATE_PLAYING.
                if (playerMode == ZGMediaPlayer.MODE_SINGLE || playerMode == 0){
                    scheduleProgressTimer();
                }

                // The same stream used for focus and volume.
                this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Sets both channels to the stream's maximum volume index.
                this.setVolumeLevel((float)this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));

                if (!this.useAndroidPlayer) {
                    if (this.mediaPlayer == null) {
                        this.listener.onError(1, this.prepareFailCode);
                        return;
                    } else {
		                // Only ijkplayer is prepared here. It is marked opened and initialized, so
		                // start() won't open it again.
		                this.mediaPlayer.prepareAsync();
                        this.setState(STATE_INITIALIZED);
                        this.streamOpened = true;
                    }
                }

            }
        } catch (IOException e) {
            // Any failure while creating or opening the player ends in STATE_ERROR and onError(1,
            // 0), unless errors are suppressed.
            ZGUtil.log(2, logTag, "Unable to open content: " + this.sourceUri);
            this.setState(STATE_ERROR);
            if(!this.suppressErrors && this.listener != null) {
                this.listener.onError(1, 0);
            }
        } catch (Exception e) {
            ZGUtil.log(2, logTag, "Unable to open content: " + this.sourceUri);
            this.setState(STATE_ERROR);
            if(!this.suppressErrors && this.listener != null) {
                this.listener.onError(1, 0);
            }
        }
    }

    /**
     * Clamps the target, applies it now or stores it for onPrepared, pauses the player and reports
     * the target position at once. onSeekComplete resumes playback if the state is still playing.
     */
    public void seekTo(long msec) {
        if (mediaPlayer == null) {
            return;
        }

        // Targets of 100 ms or less become 100. For example, seekTo(0) seeks to 100.
        if (msec <= SEEK_MIN_MS) {
            String logStr = "seek src is " + msec + " time";
            msec = SEEK_MIN_MS;
        }

        // With a duration of 0 or less (unknown or live), the end clamp is skipped.
        long ldr = mediaPlayer.getDuration();
        // a target at or past the end is moved 5 s before it
        if (ldr > 0 && msec / MS_PER_SECOND >= ldr / MS_PER_SECOND) {
            String logStr = "seek src msec > ldr " + msec + " " + ldr;
            // For example, a target of 120,900 on a 120,400 duration gives 120 >= 120, so the
            // target becomes 115,400.
            msec = ldr - 5 * MS_PER_SECOND;
        }

        String logStr = "acme seek src is time " + msec + " duration:"+ldr;

        // before the player is ready the target is kept and applied in onPrepared
        if (isMediaReady()) {
	        // A seek applied now clears the pending value, so onPrepared won't seek a second time.
	        mediaPlayer.seekTo(msec);
	        seekPosition = 0;
        } else {
            seekPosition = msec;
        }
        // Pauses even when the seek is only stored, so playback waits for the seek to finish or
        // for play().
        mediaPlayer.pause();
        seeking = true;
        // Becomes the base for the next m3u8 drift check, so the jump to the target isn't taken as
        // drift.
        playStartOffset = msec;

        if (listener != null) {
            // Tells the listener the target position without waiting for the next tick.
            listener.onTimeUpdate(msec, mediaPlayer.getPlayableDuration(), ldr);
        }

        nearEndReached = false;
    }
	/**
	 * Sets the delay in seconds for both the buffer timeout and the connect timeout scheduled
	 * later.
	 */
	public void setTimeoutSeconds(long seconds) {
		this.timeoutSeconds = seconds;
	}

	/**
	 * Sets the native channel option only while playing or paused. The value is used directly,
	 * with 1 and 2 set by the headset receiver and 1 by configureOptions.
	 */
	public void setChannel( int channel) {
        if(mediaPlayer == null) {
            return;
        }

        if((isPlaying() || isPaused()) ) {
            getIjkPlayer().setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "channel", channel);
        }
    }

    /**
     * Accepts only values above 5,000 and up to 10,000,000 (10 s in microseconds). Others are
     * ignored. It takes effect at the next configureOptions.
     */
    public void setNetworkTimeout(long timeout) {
        if (timeout > 5000 && timeout <= 5 * 2000 * 1000) {
            this.networkTimeout = timeout;
        }
    }

    public void setVerboseLog(boolean flag){
        this.logVerbose = flag;
    }

    /**
     * Accepts only sizes strictly between 1 MiB (1,048,576) and 15 MiB (15,728,640) bytes, so the
     * 15 MiB default can't be set again once lowered.
     */
    public void setMaxBufferSize(long bufferBytes){
        if (bufferBytes < 15 * 1048576 && bufferBytes > 1048576) {
            this.maxBufferBytes = bufferBytes;
        }
    }
    public void setMediaCodecEnabled(boolean enable){
        this.mediaCodecEnabled = enable;
    }

    /**
     * Sets every native option for one player from the current fields and player mode. It must run
     * before preparation, so prepareAndOpen, switchUrl and reset call it before prepareAsync.
     */
    public final void configureOptions(IjkMediaPlayer player) {
	    // The log level is set for the whole native library, not for this player alone.
	    IjkMediaPlayer.native_setLogLevel(logVerbose?IjkMediaPlayer.IJK_LOG_DEBUG:IjkMediaPlayer.IJK_LOG_SILENT);
        // Native whiteboard data is forwarded to onWhiteboardData. Both callbacks return false.
        player.setOnNativeInvokeListener(new IjkMediaPlayer.OnNativeInvokeListener() {
            @Override
            public boolean onNativeInvoke(int what, Bundle args) {
                return false;
            }

            @Override
            public boolean onInternalWhiteboardData(byte[] data, int size) {
                if(listener != null) {
                    listener.onWhiteboardData(data, size);
                }
                return false;
            }
        });
        if(this.mediaCodecEnabled) {
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1L);
            if(this.autoRotate) {
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1L);
            } else {
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0L);
            }
        } else {
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0L);
        }

        if(this.openSlEnabled) {
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1L);
        } else {
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0L);
        }

        // Without a configured overlay format, a fixed numeric format is used.
        if(TextUtils.isEmpty(this.overlayFormat)) {
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", 842225234L);
        } else {
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", this.overlayFormat);
        }

	    // The player does not start by itself once prepared, so starting stays under the control
	    // of onPrepared and play().
	    player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0L);
	    player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0L);

        // Only mode 1 uses the configurable timeout. Mode 2 sets its own 30 s value below.
        if (playerMode == ZGMediaPlayer.MODE_SINGLE) {
        	// network timeout in microseconds
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", this.networkTimeout);
            long log = this.networkTimeout;

            String logStr = "timeout is "+log;
        }

        // Reconnect is turned on when the timeout is above 3,000,000 µs (3 s), which the 5 s
        // default meets.
        if (this.networkTimeout > 3000 * 1000) {
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1L);
        }

	    player.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 8L);
	    player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1L);
	    player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1L);
	    player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1L);
	    player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", "AcmePlayerAndroid.1.0");


		// Modes 2 and 3 turn on infinite buffering with a cache cap of 5,000 or 1,000. Modes 0 and
		// 1 send 0 for both.
		boolean streamMode = false;
		long cacheDuration = 0;
		switch (playerMode) {
			// Modes 0 and 1 get time-stretch audio, the outside key if one exists, the allowed
			// protocol list, the buffer size and a reconnect delay.
			case 0:
			case MODE_SINGLE:
				player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1L);
				player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0L);
				if (hasOutsideKey) {
					player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "exist_outside_key", 1L);
					player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "outside_key", outsideKey);
				}
				player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "protocol_whitelist", "file,http,https,tcp,tls,rtmp,crypto");
				player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "next-high-water-mark-ms", 3000L);
				player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect_delay_max", 5L);
				player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", maxBufferBytes);
				break;
			// The timeout for mode 2 is 30 * 1000 * 1000 = 30,000,000 µs, which is 30 s.
			case 2:
				player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 1024000L);
				player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1000000L);
				player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 30 * 1000 * 1000L);
				player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 0L);
				// infinite buffer mode
				streamMode = true;
				cacheDuration = 5000;
				break;
			case 3:
				// infinite buffer mode
				streamMode = true;
				cacheDuration = 1000;
				break;
		}
		// The mode and buffering choices are passed on after the switch, so an unknown mode still
		// sends them with zero values.
		player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "player_mode", playerMode);
		player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_cached_duration", cacheDuration);
		player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", streamMode?1:0);
	    // Every new configuration starts on channel 1, whatever headset is connected.
	    player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "channel", 1);

    }

    /**
     * Ignored until the player is ready. Only an accepted rate is stored for the progress tick
     * scaling.
     */
    public void setPlaySpeed(final float mrate) {
        if(mediaPlayer != null && isMediaReady()) {
            mediaPlayer.setPlayRate(mrate);
            playRate = mrate;
        }
    }

    /**
     * Replaces the single listener that every callback uses. A null listener mutes them all.
     */
    public void setPlayerListener(ZGMediaPlayer.PlayerListener playerListener) {
        listener = playerListener;
    }

    /**
     * Moves the native channel to 2 when a Bluetooth or wired headset connects, and back to 1 only
     * when the other kind is not still connected.
     */
    public class HeadsetPlugReceiver extends BroadcastReceiver {

        public String receiverTag = "HeadsetPlugReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothAdapter blueAdapter = BluetoothAdapter.getDefaultAdapter();
            // A Bluetooth change reads the adapter's current headset state, not the intent extras.
            // A missing adapter counts as disconnected.
            if ("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED".equals(action)) {
                int headsetState = blueAdapter != null ? blueAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) : BluetoothProfile.STATE_DISCONNECTED;
                if (BluetoothProfile.STATE_CONNECTED == headsetState) {
                    ZGMediaPlayer.this.setChannel(2);
                }
                // Connecting or disconnecting states don't change the channel.
                if (headsetState != BluetoothProfile.STATE_DISCONNECTED) {
                    return;
                }
                // On a Bluetooth disconnect, a wired headset still plugged in keeps channel 2.
                if (ZGMediaPlayer.this.isWiredHeadsetOn(ZGMediaPlayer.this.audioManager)) {
                    return;
                }
            } else {
                // A plug intent without a "state" extra is ignored.
                if (!AudioManager.ACTION_HEADSET_PLUG.equals(action) || !intent.hasExtra("state")) {
                    return;
                }
                // A state of 1 selects channel 2. Any other non-zero state is ignored.
                if (intent.getIntExtra("state", 0) != 0) {
                    if (1 == intent.getIntExtra("state", 0)) {
                        ZGMediaPlayer.this.setChannel(2);
                    }
                    return;
                }
                // On a wired unplug, a Bluetooth headset still connected keeps channel 2.
                // Otherwise the method falls through to channel 1.
                if (ZGMediaPlayer.this.isBluetoothHeadsetOn(ZGMediaPlayer.this.audioManager)) {
                    return;
                }
            }
            // no headset left connected
            ZGMediaPlayer.this.setChannel(1);
        }
    }
}
