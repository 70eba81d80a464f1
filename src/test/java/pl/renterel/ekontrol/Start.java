/*
 * Runs the app's real start outside the test run. It brings up the StandIn server and resolves the
 * launcher activity from the manifest's launch intent. It builds that activity under Robolectric
 * with native graphics and lets the main looper run once. It then walks the visible view tree,
 * printing texts or hints, and draws the decor view into a PNG at the path given by the start.png
 * system property. The server is stopped in finally, even when launching fails.
 */
package pl.renterel.ekontrol;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, not a test (surefire leaves it out of the test run): starts the cloud-service
 * stand-in, points the app at it, runs the manifest's launcher activity under Robolectric, prints
 * the texts of the first screen's visible views and saves a PNG of it (target/start-screen.png).
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        // StandIn.start sets the ekontrol.api.url property, so it has to come before the activity
        // is built.
        StandIn.start();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // visible() attaches the window so the views get measured and laid out; without it the
            // decor view has zero size and createBitmap would throw.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
            // A condition that is already true idles the main looper once and returns, which lets
            // the work posted during startup run.
            StandIn.waitFor(() -> true);

            View root = activity.getWindow().getDecorView();
            System.out.println("First screen: " + launcher.getSimpleName());
            printTexts(root);
            savePng(root, System.getProperty("start.png"));
        } finally {
            StandIn.stop();
        }
    }

    private static void printTexts(View view) {
        // isShown() is false when the view or any of its ancestors is hidden, so hidden subtrees
        // are skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A TextView with empty text prints its hint in brackets instead, so empty fields
            // still show what they are for.
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void savePng(View root, String path) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved to " + path);
        } catch (Throwable e) {
            System.out.println("No PNG on this machine: " + e);
        }
    }
}
