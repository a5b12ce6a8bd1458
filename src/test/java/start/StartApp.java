/*
 * Walks the app from its launcher intent through each explicitly targeted activity it starts,
 * drawing every screen to a numbered PNG. Each pass builds the activity, runs its posted
 * main-thread work, saves the decor view, and then takes the activity's next started intent as the
 * input for the following pass.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): starts the manifest's launcher activity under Robolectric and
 * writes a PNG of each screen it passes through to target/screens/, until the first that waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The cap of ten passes stops two activities that start each other from looping forever.
        // The step number prefixes file names, as in 1-X.png and 2-Y.png, so the screens sort in
        // visiting order.
        for (int step = 1; intent != null && step <= 10; step++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup().visible();
            // Main-thread work posted with delays of up to three seconds runs here, so a screen
            // that moves on after a delay has queued its next intent before it is captured.
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            Activity activity = controller.get();
            File png = new File(dir, step + "-" + type.getSimpleName() + ".png");
            save(activity.getWindow().getDecorView(), png);
            System.out.println("screen " + step + ": " + type.getName() + " -> " + png);
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
            // Intents without a component have no class to build, so they are only logged and
            // drained. The loop ends on the first explicit intent or when none remains, and none
            // ends the walk.
            while (intent != null && intent.getComponent() == null) {
                System.out.println("  sent " + intent);
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void save(View view, File png) throws Exception {
        // A view that was never laid out reports 0, and createBitmap rejects a zero size, so 1 is
        // the floor: a 0x0 view gives a 1x1 PNG.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
