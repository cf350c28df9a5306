/*
 * Keeps per-feature run times and guide flags in the default preferences, keyed by the BoostType
 * name, so reordering the enum does not change the keys.
 */
package app.ui.feature;

import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;

import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;

/** A boost run within RUN_INTERVAL shows its result instead; a guide shows until it is seen. */
public class FeatureChecker {
    public static final long RUN_INTERVAL = 5 * 60 * 1000L;

    public static boolean shouldRun(BoostType type) {
        // A feature never run reads 0, so it runs. Otherwise it runs only once more than 300000 ms
        // (5 minutes) have passed since markRun.
        return System.currentTimeMillis() - PreferenceHelper.prefs.getLong("time run " + type.name(), 0) > RUN_INTERVAL;
    }

    public static void markRun(BoostType type) {
        PreferenceHelper.prefs.edit().putLong("time run " + type.name(), System.currentTimeMillis()).apply();
    }

    public static boolean shouldShowGuide(BoostType type) {
        // A guide shows until markGuideShown stores true for that type.
        return !PreferenceHelper.prefs.getBoolean("guide shown " + type.name(), false);
    }

    public static void markGuideShown(BoostType type) {
        PreferenceHelper.prefs.edit().putBoolean("guide shown " + type.name(), true).apply();
    }
}
