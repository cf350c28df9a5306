/*
 * Collects the packages of running processes as AppItems and kills the selected ones. For the scan
 * screen, it replays the found apps to the main thread one name every STEP ms, then reports the
 * full list. runningApps and kill are static, so ChargerBoostTask uses them without a scanner.
 */
package app.task;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import booster.cleaner.app.core.shared.module.model.AppItem;
import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/** Finds the running apps but this one and the ignore list ("list app skip"), reported STEP ms apart. */
public class BoostScanner {
    public interface ScanCallback {
        void onScanProgress(String message);

        void onScanFinished(List<AppItem> items);
    }

    public static final long STEP = 100;

    public final Context context;
    public final ScanCallback callback;

    public BoostScanner(Context context, ScanCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static List<AppItem> runningApps(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = context.getPackageManager();
        // The skip list from preferences, which is empty if it was never saved.
        List<String> skip = PreferenceHelper.getPackages("list app skip");
        List<String> seen = new ArrayList<>();
        List<AppItem> found = new ArrayList<>();
        for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
            for (String pkg : process.pkgList) {
                // One process can list several packages and one package can appear in several
                // processes, so seen keeps each package only once.
                if (pkg.equals(context.getPackageName()) || skip.contains(pkg) || seen.contains(pkg)) continue;
                seen.add(pkg);
                try {
                    ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                    found.add(new AppItem(info, pm.getApplicationLabel(info).toString()));
                } catch (PackageManager.NameNotFoundException ignored) {
                    // A process of a package that is gone.
                }
            }
        }
        return found;
    }

    public static void kill(Context context, List<AppItem> apps) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (AppItem app : apps) {
            // Only selected items are killed. killBackgroundProcesses affects only background
            // processes and needs the KILL_BACKGROUND_PROCESSES permission.
            if (app.selected) am.killBackgroundProcesses(app.appInfo.packageName);
        }
    }

    public void scan() {
        List<AppItem> found = runningApps(context);
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < found.size(); i++) {
            String name = found.get(i).getAppName();
            // name is copied into a local on each pass, so each delayed message shows its own app.
            handler.postDelayed(() -> callback.onScanProgress(name), STEP * i);
        }
        // For example, 5 apps report their names at 0 to 400 ms and finish at 500 ms, after the
        // last progress message.
        handler.postDelayed(() -> callback.onScanFinished(found), STEP * found.size());
    }
}
