package com.lorvono.battery.booster.khaledver.six;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import java.time.Duration;

import com.lorvono.battery.booster.khaledver.six.screen.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the app, its permissions, and starting screens as the app does. */
public class Host {
    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what the main thread has due within one frame. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    public static void grantUsageAccess(boolean granted) {
        shadowOf((AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app().getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    public static MainActivity main(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    public static MainActivity main() {
        return main(new Intent(app(), MainActivity.class));
    }

    /** Starts the screen that activity opened last, as the system would. */
    public static <T extends Activity> T follow(Activity activity, Class<T> type) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", was " + next);
        }
        T screen = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return screen;
    }
}
