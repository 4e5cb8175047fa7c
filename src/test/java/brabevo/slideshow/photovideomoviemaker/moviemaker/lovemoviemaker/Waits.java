/*
 * Helpers for tests whose main looper is paused. until polls a condition while draining queued
 * work, forMillis advances simulated time, and nextStarted reads the next started activity.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Runs the paused main looper while answers from other threads arrive. */
public final class Waits {

    /** Idles the main looper until the condition holds, for up to 10 s of real time. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        // Returns silently once the deadline passes; callers must check the condition again to
        // detect a timeout.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Moves the main looper's clock on. */
    public static void forMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The class name of the next activity started, or null. */
    public static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Also null for an implicit intent; the intent is consumed either way.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
