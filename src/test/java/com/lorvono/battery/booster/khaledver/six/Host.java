package com.lorvono.battery.booster.khaledver.six;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.os.*;
import android.os.Process;
import android.widget.TextView;
import butterknife.internal.*;
import com.airbnb.lottie.*;
import com.lorvono.battery.booster.khaledver.six.screen.main.*;
import java.lang.reflect.*;
import java.time.*;
import java.util.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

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

    public static void install(String pkg, String label, int flags, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = "/data/app/" + pkg + ".apk";
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    /** Makes these packages the running processes besides the app's own. */
    public static void running(String... packages) {
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        processes.add(new ActivityManager.RunningAppProcessInfo(app().getPackageName(), 1, new String[]{app().getPackageName()}));
        for (String pkg : packages) processes.add(new ActivityManager.RunningAppProcessInfo(pkg, 2, new String[]{pkg}));
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);
    }

    /** Lets time pass frame by frame, so that what runs on the way can post more within it. */
    public static void advance(int millis) {
        for (int time = 0; time < millis; time += 17) idle();
    }

    /** Starts the main screen; frames then follow the clock, animations load at once, clicks are free. */
    public static MainActivity main(Intent intent) {
        ShadowChoreographer.setPaused(true);
        try {
            Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        LottieTask.EXECUTOR = Runnable::run;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    public static MainActivity main() {
        return main(new Intent(app(), MainActivity.class));
    }

    /** In how many hours the reminder called name goes off, or -1 when it is not armed. */
    public static long armedIn(String name) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (name.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) return Math.round((alarm.triggerAtTime - System.currentTimeMillis()) / 3600000.0);
        }
        return -1;
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    public static String killed() {
        return shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage();
    }

    public static void grantStorage() {
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The class of the screen that activity opened last. */
    public static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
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
