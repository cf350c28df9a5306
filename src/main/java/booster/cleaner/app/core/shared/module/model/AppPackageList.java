package booster.cleaner.app.core.shared.module.model;

import java.util.List;

/** A list of package names, stored as JSON in the preferences. */
public class AppPackageList {
    public List<String> packages;

    public AppPackageList(List<String> packages) {
        this.packages = packages;
    }
}
