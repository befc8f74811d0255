package com.pelvavex.live.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * Audio route of a mic link: speaker, wired headset or Bluetooth while calling, back to plain media
 * playback afterwards.
 */
public class ZGLCallAudioManager {
    private static final ZGLCallAudioManager INSTANCE = new ZGLCallAudioManager();

    public static ZGLCallAudioManager getInstance() {
        return INSTANCE;
    }

    private static AudioManager audio(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Picks the route from what is plugged in: Bluetooth, else a wired headset, else the speaker.
     */
    public void init(Context context, boolean inCall) {
        AudioManager am = audio(context);
        if (am.isBluetoothScoOn() || am.isBluetoothA2dpOn()) {
            changeToBluetooth(context, inCall);
        } else if (am.isWiredHeadsetOn()) {
            changeToHeadsetMode(context, inCall);
        } else {
            changeToSpeakerMode(context, inCall);
        }
    }

    public void changeToSpeakerMode(Context context, boolean inCall) {
        AudioManager am = audio(context);
        am.setMode(inCall ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        am.stopBluetoothSco();
        am.setBluetoothScoOn(false);
        am.setSpeakerphoneOn(true);
    }

    public void changeToHeadsetMode(Context context, boolean inCall) {
        AudioManager am = audio(context);
        am.setMode(inCall ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        am.stopBluetoothSco();
        am.setBluetoothScoOn(false);
        am.setSpeakerphoneOn(false);
    }

    public void changeToBluetooth(Context context, boolean inCall) {
        AudioManager am = audio(context);
        am.setMode(inCall ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        am.setSpeakerphoneOn(false);
        am.startBluetoothSco();
        am.setBluetoothScoOn(true);
    }

    public void changeToMusicType(Context context) {
        AudioManager am = audio(context);
        am.setMode(AudioManager.MODE_NORMAL);
        am.stopBluetoothSco();
        am.setBluetoothScoOn(false);
        am.setSpeakerphoneOn(false);
    }
}
