package com.quanoto.image.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.quanoto.image.R;

import java.util.ArrayList;

/**
 * The full-screen picture viewer in the phone's own orientation (PhotoFullLandActivity is the landscape one).
 */
public class PhotoFullActivity extends PhotoFullLandActivity {

    public static void start(Activity activity, int position, ArrayList<String> photos, boolean downloadEnabled) {
        Intent intent = new Intent(activity, PhotoFullActivity.class);
        intent.putExtra(POSITION_EXTRA, position);
        intent.putStringArrayListExtra(LIST_EXTRA, photos);
        intent.putExtra(DOWNLOAD_ENABLED_EXTRA, downloadEnabled);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.zoom_in_image, 0);
    }

    public static void open(Activity activity, int position, ArrayList<String> photos, boolean downloadEnabled) {
        start(activity, position, photos, downloadEnabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
