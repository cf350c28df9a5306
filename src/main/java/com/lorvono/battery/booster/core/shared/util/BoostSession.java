/*
 * Defines the feature types, each with title, icon and color resources and a number that
 * identifies it in intents. It also holds two display groupings and a lookup from that number back
 * to a type.
 */
package com.lorvono.battery.booster.core.shared.util;

import com.lorvono.battery.booster.khaledver.six.R;

/** The features; FeatureActivity switches on their order. value is what intents carry, 0 for none. */
public class BoostSession {

    public enum Orientation { VERTICAL, HORIZONTAL }

    public enum BoostType {
        JUNK_FILES(R.string.junk_files, R.drawable.ic_junk_files, R.color.junk),
        CPU_COOLER(R.string.cpu_cooler, R.drawable.ic_cpu_cooler, R.color.cpu),
        PHONE_BOOST(R.string.phone_boost, R.drawable.ic_phone_boost, R.color.boost),
        ANTIVIRUS(R.string.antivirus, R.drawable.ic_antivirus, R.color.virus),
        POWER_SAVING(R.string.power_saving, R.drawable.ic_power_saving, R.color.power),
        GAME_BOOST(R.string.game_boost, R.drawable.ic_game_boost, R.color.game),
        APP_LOCK(R.string.app_lock, R.drawable.ic_app_lock, R.color.lock),
        SMART_CHARGE(R.string.smart_charge, R.drawable.ic_smart_charge, R.color.charge),
        DEEP_CLEAN(R.string.deep_clean, R.drawable.ic_deep_clean, R.color.deep),
        APP_MANAGER(R.string.app_manager, R.drawable.ic_app_manager, R.color.manager),
        /**
         * Shares its title, icon and color with GAME_BOOST (value 6) but has its own value, 11.
         */
        GAME_BOOSTER(R.string.game_boost, R.drawable.ic_game_boost, R.color.game),
        NOTIFICATION_CLEAN(R.string.notification_clean, R.drawable.ic_notification_clean, R.color.notify);

        public final int value;
        public final int title;
        public final int icon;
        public final int colorRes;
        public final String animationFile;

        BoostType(int title, int icon, int colorRes) {
            // value is ordinal+1, so JUNK_FILES is 1 and NOTIFICATION_CLEAN is 12. Reordering or
            // inserting constants changes the values that intents carry, while FeatureChecker keys
            // use name() and stay the same.
            this.value = ordinal() + 1;
            this.title = title;
            this.icon = icon;
            this.colorRes = colorRes;
            // Every type uses the same result animation file.
            this.animationFile = "result_feature.json";
        }
    }

    /**
     * The two groups list features in display order, not enum order; GAME_BOOSTER is in neither
     * group.
     */
    public static final BoostType[] CLEAN_BOOST_ITEMS = {BoostType.PHONE_BOOST, BoostType.JUNK_FILES,
            BoostType.CPU_COOLER, BoostType.POWER_SAVING, BoostType.SMART_CHARGE, BoostType.DEEP_CLEAN};
    public static final BoostType[] SECURITY_ITEMS = {BoostType.ANTIVIRUS, BoostType.APP_LOCK,
            BoostType.APP_MANAGER, BoostType.NOTIFICATION_CLEAN, BoostType.GAME_BOOST};

    public static BoostType findType(int value) {
        for (BoostType type : BoostType.values()) {
            if (type.value == value) return type;
        }
        // Unknown values, 0 included, return null, so callers must check for it.
        return null;
    }
}
