package com.dalrotia.upload;

import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.pelvavex.mini.WithStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * An answer photo goes up through UploadController and the OSS task to the local server, and the
 * listener of its tag hears of the success.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest extends WithStubServer {

    @Test
    public void photoUploadsToOssUnderItsObjectPath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "answer.jpg");
        byte[] bytes = "answer photo".getBytes();
        Files.write(photo.toPath(), bytes);
        // The OSS half of UploadBootstrap.initialize: its Qiniu half makes the SDK look up Qiniu's own hosts.
        OssUploadTask.OssHelper.initOssClient(app, UploadConfig.TOKEN_URL);
        UploadEntity entity = new UploadEntity();
        entity.setTag("photo-1");
        entity.setLocalFile(photo.getPath());
        entity.setObjectPath(OssUploadTask.OssHelper.buildObjectPath("tiku/answersheet"));
        final UploadEntity[] done = new UploadEntity[1];
        UploadController.Companion.getInstance().registerListener("photo-1", new UploadListener("photo-1") {
            public void onDelete(UploadEntity e) { }
            public void onError(UploadEntity e) { done[0] = e; }
            public void onSuccess(UploadEntity e) { done[0] = e; }
            public void onUploadProgress(UploadEntity e) { }
        });
        UploadController.Companion.getInstance().enqueue(entity);
        waitFor(() -> done[0] != null);
        assertEquals(entity.getErrorMessage(), 2, entity.getStatus());
        assertEquals(entity.getObjectPath(), entity.getRemoteUrl());
        JsonObject kept = server.store.find("uploads", "key", entity.getObjectPath());
        assertNotNull(kept);
        try (InputStream in = new URL(server.url() + kept.get("file").getAsString()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void entityWithoutObjectPathFailsAtOnce() {
        UploadEntity entity = new UploadEntity();
        entity.setTag("no-path");
        UploadController.Companion.getInstance().enqueue(entity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, entity.getStatus());
    }
}
