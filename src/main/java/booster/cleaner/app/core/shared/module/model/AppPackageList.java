/*
 * Wrapper holding package names so that Gson can store the list as one JSON object.
 */
package booster.cleaner.app.core.shared.module.model;

import java.util.List;

public class AppPackageList {
    public List<String> packages;

    public AppPackageList(List<String> packages) {
        this.packages = packages;
    }
}
