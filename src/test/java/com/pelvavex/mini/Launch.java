package com.pelvavex.mini;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The README's start command (`mvn -B test -Dtest=Launch`), not a test: starts the server stand-in with the sample
 * data (stubs/server/data), then the program as a launch on a phone would: the Application, the launcher activity
 * of the manifest and each screen it goes on to by itself. Saves a screenshot of the screen it reaches
 * (target/launch.png) and prints that screen's view tree.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends WithStubServer {

    @SuppressWarnings("unchecked")
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        java.util.List<ActivityController<? extends Activity>> shown = new java.util.ArrayList<>();
        for (int i = 0; intent != null && i < 10; i++) {
            Class<? extends Activity> type;
            try {
                type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                System.out.println("next screen not in the build yet: " + intent.getComponent().getClassName());
                break;
            }
            System.out.println("screen: " + type.getName());
            // After the launcher, frames come only as the clock moves: the one-key page's blur asks for one every frame.
            ShadowChoreographer.setPaused(i > 0);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            shown.add(controller);
            screen = controller.get();
            settle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        // The screens that finished are destroyed, as the system does; then frames run again to lay out the last one.
        for (ActivityController<? extends Activity> controller : shown) {
            if (controller.get().isFinishing()) controller.pause().stop().destroy();
        }
        ShadowChoreographer.setPaused(false);
        settle();
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launch.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("reached " + screen.getClass().getName() + "; screenshot " + png.getAbsolutePath());
        print(root, "");
    }

    /** Lets the main thread run what the screen and its network replies post, for a few seconds. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0 ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
