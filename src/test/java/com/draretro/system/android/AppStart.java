/*
 * Runs the app's start path as a test. It launches the splash screen, advances the looper clock by
 * 3 s, then launches and settles the activity the splash started. screenshot renders that
 * activity's window into a fixed-size bitmap using native graphics, writes it as a PNG and returns
 * the file.
 */
package com.draretro.system.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.draretro.system.android.base.StartTheActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start command (README): MyApplication and the splash against the backend replacement,
 * then the screen the splash routes to, printed and saved as target/screenshots/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        StartTheActivity splash = launch(StartTheActivity.class, null);
        // Advancing the looper clock by 3 s lets the splash's delayed work run before its started
        // activity is read.
        later(3000);
        Activity screen = follow(splash);
        idle();
        System.out.println("Reached screen: " + screen.getClass().getName());
        System.out.println("Screenshot: " + screenshot(screen, "start").getAbsolutePath());
    }

    public static File screenshot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        // EXACTLY specs force a 720 x 1280 layout, whatever size the window would take on its own.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bmp = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/" + name + ".png");
        // Creates the target/screenshots folder if it is missing. PNG is lossless, so the quality
        // value 100 has no effect.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        return out;
    }
}
