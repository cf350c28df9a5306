/*
 * Scans installed packages on the calling thread, then replays the results to the main thread as
 * timed updates. scan leaves out system apps, this app and white-listed packages. Each remaining
 * app goes into the virus list or the dangerous list, or neither. One progress update is posted
 * per app, STEP ms apart, and the completion callback comes after them, receiving the same lists
 * the scan built.
 */
package app.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import booster.cleaner.app.core.shared.module.model.AppItem;
import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;
import app.util.AppUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Scans the user apps off the white list: viruses are in assets/virus_packages.txt, dangerous apps ask for RISKY_PERMISSIONS. */
public class AntivirusScanner {
    public interface ScanListener {
        void onScanUpdate(String pkg, String virusCount, String dangerousCount, String progress);

        void onScanComplete(List<AppItem> virusList, List<AppItem> dangerousList);
    }

    /**
     * Delay in ms between replayed updates; for example, 20 apps finish after 20*100 = 2000 ms.
     */
    public static final long STEP = 100;
    public static final List<String> RISKY_PERMISSIONS = Arrays.asList("android.permission.SEND_SMS",
            "android.permission.READ_SMS", "android.permission.RECEIVE_SMS", "android.permission.READ_CALL_LOG",
            "android.permission.PROCESS_OUTGOING_CALLS", "android.permission.SYSTEM_ALERT_WINDOW");

    public final Context context;
    public final ScanListener listener;

    public AntivirusScanner(Context context, ScanListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Reads one package name per line, trimmed. If the asset cannot be opened or read, the error
     * is logged and whatever was read so far is returned, possibly nothing, in which case no app
     * counts as a virus.
     */
    public List<String> virusPackages() {
        List<String> packages = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("virus_packages.txt")))) {
            for (String line; (line = reader.readLine()) != null; ) packages.add(line.trim());
        } catch (IOException e) {
            AppUtils.logError("No virus list", e);
        }
        return packages;
    }

    public void scan() {
        PackageManager pm = context.getPackageManager();
        List<String> viruses = virusPackages();
        // The white list comes back empty if it was never saved.
        List<String> whiteList = PreferenceHelper.getPackages("list app white virus");
        List<AppItem> virusList = new ArrayList<>();
        List<AppItem> dangerousList = new ArrayList<>();
        List<PackageInfo> packages = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            // Only apps without FLAG_SYSTEM, other than this app and not on the white list, are
            // scanned.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(context.getPackageName())
                    && !whiteList.contains(info.packageName)) packages.add(info);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo info = packages.get(i);
            ApplicationInfo app = info.applicationInfo;
            AppItem item = new AppItem(app, pm.getApplicationLabel(app).toString());
            // An app found in the virus list is not also checked for permissions, so each app ends
            // up in at most one list.
            if (viruses.contains(info.packageName)) {
                virusList.add(item);
            } else if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (RISKY_PERMISSIONS.contains(permission)) {
                        dangerousList.add(item);
                        break;
                    }
                }
            }
            // The counts are captured on each pass of the loop, so each delayed update shows the
            // totals at its own step. The virus count stays blank until a virus is found.
            String virusCount = virusList.isEmpty() ? "" : String.valueOf(virusList.size());
            String dangerousCount = String.valueOf(dangerousList.size());
            // Integer percent of apps done; for example, the 3rd of 8 apps gives 300/8 = 37. With
            // no apps the loop never runs, so there is no division by zero.
            String progress = String.valueOf((i + 1) * 100 / packages.size());
            handler.postDelayed(() -> listener.onScanUpdate(info.packageName, virusCount, dangerousCount, progress), STEP * i);
        }
        // Posted at STEP*n, after the last update at STEP*(n-1), so completion comes last. With no
        // apps it is posted with zero delay and empty lists.
        handler.postDelayed(() -> listener.onScanComplete(virusList, dangerousList), STEP * packages.size());
    }
}
