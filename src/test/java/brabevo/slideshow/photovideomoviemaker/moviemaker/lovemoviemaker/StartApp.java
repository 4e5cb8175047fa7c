/*
 * A single test walks through the app the way a user launching it would. It launches the launcher
 * activity, then advances the main looper in 50 ms steps, building each activity of this package
 * that the previous screen started. Intents aimed at other packages are only printed. The walk
 * stops after 30 simulated seconds, or earlier once 8 s pass with no new screen after at least one
 * has been shown.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker;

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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import media.VideoStore;
import server.SettingsServer;

/**
 * Starts the app under Robolectric: the LAUNCHER activity with the settings server stand-in up,
 * then every screen of this app that it starts, as the system would. Each screen is printed with
 * what it shows and drawn to target/screens/. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SettingsServer.start();
        Robolectric.setupContentProvider(VideoStore.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        // Null if the manifest has no launcher activity; then no screen is built and the loop runs
        // until its 30 s limit.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int screens = 0;
        long quietUntil = 0;
        // Example: a screen built at 1000 ms sets quietUntil to 9000, so if nothing else starts,
        // the loop ends at 9000; each new screen pushes the end 8 s further.
        for (long now = 0; now < 30000 && (screens == 0 || now < quietUntil); now += 50) {
            if (intent != null) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                settle();
                show(activity, ++screens);
                quietUntil = now + 8000;
            }
            // The real sleep gives network threads time to answer before the simulated clock
            // advances.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Only one started intent is taken per step, so any others wait for later steps.
            intent = shadowOf(app).getNextStartedActivity();
            // A null component means an implicit intent; like intents for other packages, it is
            // reported and dropped.
            if (intent != null && (intent.getComponent() == null
                    || !intent.getComponent().getPackageName().equals(app.getPackageName()))) {
                System.out.println("  (asks the system for " + intent.getAction() + ")");
                intent = null;
            }
        }
    }

    /** Lets answers from the network and the stand-ins arrive. */
    private static void settle() throws InterruptedException {
        // About one second of real time, with the main looper idled after each 10 ms pause.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void show(Activity activity, int number) throws Exception {
        String name = activity.getClass().getSimpleName();
        StringBuilder texts = new StringBuilder();
        View decor = activity.getWindow().getDecorView();
        collectTexts(decor, texts);
        System.out.println("Screen " + number + ": " + name + " shows:" + texts);
        File folder = new File("target/screens");
        folder.mkdirs();
        // At least 1x1, because createBitmap rejects a zero size when a view has not been laid
        // out.
        Bitmap picture = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(new File(folder, number + "-" + name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Hidden and gone views are skipped along with their children, so the printout lists only
        // visible text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses are included; empty text is not.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
