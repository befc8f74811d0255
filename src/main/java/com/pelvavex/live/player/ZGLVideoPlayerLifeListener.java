package com.pelvavex.live.player;

import android.os.Bundle;

/** The lifecycle of the activity that holds a ZGLVideoPlayerView. */
public interface ZGLVideoPlayerLifeListener {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
