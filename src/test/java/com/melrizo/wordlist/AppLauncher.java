package com.melrizo.wordlist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start here: Robolectric hosts the app. Starts it as a tap on its icon does,
 * prints what the screen shows and writes a screenshot; then does each tap of -Dtaps (view id
 * names or visible texts, comma-separated) in order, showing the screen after each.
 * Run: mvn -q test -Dtest=AppLauncher [-Dtaps=同意,dictionaryFragment]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver().launch();
        show(app, 0, "start");
        String taps = System.getProperty("taps", "");
        int step = 0;
        for (String tap : taps.split(",")) {
            if (!tap.trim().isEmpty()) {
                app.tap(tap.trim());
                show(app, ++step, "tap " + tap.trim());
            }
        }
    }

    private static void show(AppDriver app, int step, String what) throws Exception {
        File png = new File("target/screen-" + step + ".png");
        app.screenshot(png.getPath());
        System.out.println("== " + what + " (" + app.activity.getClass().getSimpleName() + ", screenshot " + png.getAbsolutePath() + ")");
        System.out.print(app.screenText());
    }
}
