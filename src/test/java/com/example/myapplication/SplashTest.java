/*
 * Robolectric tests of the launcher splash MainActivity, run under the App application class: a
 * five-second countdown labels a skip button, and either a tap or the countdown's end opens
 * Shou_Ye once, finishes the splash and stores isFirstRun true in the share preferences. Back
 * followed by destroy must leave nothing pending and store nothing. Each test gets a fresh
 * Robolectric application, so the stored flag starts unset.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity launch() {
        // Building from the manifest's launcher intent proves that the launcher entry points at
        // MainActivity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher);
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return controller.setup().get();
    }

    private boolean storedFirstRun() {
        // Defaults to false, so a key that was never written reads the same as a false flag.
        return app.getSharedPreferences("share", Context.MODE_PRIVATE).getBoolean("isFirstRun", false);
    }

    @Test
    public void launcherStartsAfterAppAndATapOpensHome() {
        assertTrue(app instanceof App);
        // Utils.init registers the library's activity tracker on App before any screen starts.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        // Reads Application's private callback list to find the library's tracker by its simple
        // class name.
        assertTrue(callbacks.stream().anyMatch(c -> c.getClass().getSimpleName().equals("UtilsActivityLifecycleImpl")));
        MainActivity activity = launch();
        assertFalse(activity.getSupportActionBar().isShowing());
        TextView countDown = activity.findViewById(R.id.tv_count_down);
        // The countdown starts at 5 and drops by one each second, 4 after 1000 ms.
        assertEquals("5跳过", countDown.getText().toString());

        countDown.performClick();

        assertEquals(Shou_Ye.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(storedFirstRun());
        // Idling past the whole countdown after the tap starts nothing further, so the tap must
        // have stopped the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void countdownTicksThenOpensHomeOnceAndALaterRunOpensHomeToo() {
        MainActivity first = launch();
        TextView countDown = first.findViewById(R.id.tv_count_down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("4跳过", countDown.getText().toString());
        assertNull(shadowOf(first).getNextStartedActivity());

        // After seven seconds in all, Shou_Ye has started once; the second read gives null, so the
        // countdown's end does not start it twice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(Shou_Ye.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(first).getNextStartedActivity());
        assertTrue(storedFirstRun());

        // The flag is already true here, and the tap still opens Shou_Ye, so a stored flag does
        // not change where the splash goes.
        MainActivity later = launch();
        ((TextView) later.findViewById(R.id.tv_count_down)).performClick();
        assertEquals(Shou_Ye.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(storedFirstRun());
    }

    @Test
    public void backDuringTheCountdownOpensNothingLater() {
        // Built without the launcher intent, since only the back path is under test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The flag stays false, so backing out never counts as a completed first run.
        assertFalse(storedFirstRun());
    }
}
