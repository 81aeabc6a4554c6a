/*
 * Starts the app from SplashActivity as the launcher would. It follows each activity start in turn
 * until a screen starts nothing more, then draws that screen's window to a PNG. Each hop builds
 * the next activity from the recorded intent and gives the main looper three seconds of virtual
 * time, so delayed starts can fire before the next check. NATIVE graphics mode and the fixed
 * 360x640dp xhdpi qualifiers make the drawing produce real pixels at a known density of two pixels
 * per dp.
 */
package com.calmenix.appone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.calmenix.appone.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as the launcher would ("mvn -B test -Dtest=StartApp"): the launcher activity,
 * then each activity it starts, and writes the screen it lands on to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void startFromTheLauncher() throws Exception {
        TestSupport.freshStart();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor moves the paused looper's clock forward, running messages posted with delays of
        // up to three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next;
        // The loop ends with the first screen that has recorded no further start; that screen is
        // the one drawn.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            // Class.forName plus asSubclass turns the component name back into an activity class;
            // passing next keeps the intent's extras and flags for the new screen.
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size in pixels; a view that is not laid out
        // would give zero and createBitmap would throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect; compress returns false if
            // writing fails, and that fails the test.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        assertNotNull(screen.getWindow());
    }
}
