/*
 * Pairs an installed app's ApplicationInfo with its display label. selected marks the item for
 * actions such as BoostScanner.kill.
 */
package booster.cleaner.app.core.shared.module.model;

import android.content.pm.ApplicationInfo;

public class AppItem {
    public ApplicationInfo appInfo;
    public String appName;
    public boolean selected;

    public AppItem(ApplicationInfo appInfo, String appName) {
        this.appInfo = appInfo;
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }
}
