package com.pelvavex.mini;

import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The device's camera app and its MediaStore provider, for the app's camera paths. The app names the file a photo is
 * to be saved in by inserting its path (`_data`) into the MediaStore, which a device's MediaProvider takes for an app
 * with file-path access; Robolectric's own provider (FakeMediaProvider) refuses `_data` as scoped storage does, so a
 * test installs this one. The camera writes its picture to the file of the uri it is handed (EXTRA_OUTPUT), answers OK.
 * The album app hands back a picture of its own.
 */
public final class Camera {
    private Camera() {
    }

    /** Puts the device's MediaStore provider in place of Robolectric's for this test. */
    private static void install() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** The device's album and camera apps: they take the app's picture and photo intents. */
    public static void installApps() {
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK), images = IntentFilter.create(Intent.ACTION_GET_CONTENT, "image/*");
        images.addAction(Intent.ACTION_PICK);
        pick.addDataScheme("content");
        Screens.installApp("com.android.gallery3d", pick);
        Screens.installApp("com.android.gallery3d", images);
        Screens.installApp("com.android.camera2", new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    /**
     * Takes the photo that SCREEN's camera-or-album sheet (the dialog shown last) asks for: with the camera if CAMERA,
     * else from the album.
     */
    public static void photo(Activity screen, boolean camera) throws IOException {
        if (camera) {
            install();
            installApps();
            Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_play_photo));
            takePicture(screen, await(() -> shadowOf(screen).getNextStartedActivityForResult()));
            return;
        }
        File picture = new File(screen.getCacheDir(), "album.png");
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", picture);
        album(screen, picture);
    }

    /** Picks FILE in the album that SCREEN's camera-or-album sheet (the dialog shown last) opens. */
    public static void album(Activity screen, File file) {
        installApps();
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album_select));
        ShadowActivity.IntentForResult album = await(() -> shadowOf(screen).getNextStartedActivityForResult());
        assertNotNull("the album opens", album);
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Answers SCREEN's CAPTURE as the camera app: a picture written to the file of the given output, then RESULT_OK. */
    private static void takePicture(Activity screen, ShadowActivity.IntentForResult capture) throws IOException {
        assertNotNull("the camera opens", capture);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull("the camera is told where to save", output);
        String path;
        try (Cursor row = screen.getContentResolver().query(output, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue("the output is an image of the MediaStore", row != null && row.moveToFirst());
            path = row.getString(0);
        }
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "jpg", new File(path));
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null);
    }

    /** The MediaStore's images: a row keeps the file path it was given, which its uri's query answers. */
    public static class MediaStoreProvider extends ContentProvider {
        private final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            paths.add(values.getAsString(MediaStore.MediaColumns.DATA));
            return ContentUris.withAppendedId(uri, paths.size());
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            long id = ContentUris.parseId(uri);
            if (id >= 1 && id <= paths.size()) rows.addRow(new Object[]{paths.get((int) id - 1)});
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
