/*
 * Finds the launcher through the package manager rather than naming a class, and builds it with
 * that launch intent. It then prints the toolbar title and every listViewMainMenu row in
 * AppTest.rowText form, and draws the decor view into a bitmap. NATIVE graphics mode is what makes
 * draw() render real pixels.
 */
package com.tordatia.foreignerlearnkorean;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: opens the manifest's launcher activity as Android does when a user
 * opens the app, prints the first screen and saves a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage gives null when the manifest has no launcher, and the next
        // call would then throw.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println(((Toolbar) activity.findViewById(R.id.my_toolbar)).getTitle());
        // The launcher must hold my_toolbar and listViewMainMenu, or the casts and reads throw.
        ListView list = activity.findViewById(R.id.listViewMainMenu);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("  " + AppTest.rowText(list, i));
        }

        View window = activity.getWindow().getDecorView();
        // createBitmap throws if setup left the decor view with zero width or height.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        // The path is relative to the working directory, and a missing target folder makes this
        // throw FileNotFoundException. PNG ignores the quality value of 100.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
