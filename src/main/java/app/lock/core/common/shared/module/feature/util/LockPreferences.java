/*
 * Wraps the private app_lock preferences file. getInstance only returns the static instance, so
 * the instance must be assigned before first use or callers get null.
 */
package app.lock.core.common.shared.module.feature.util;

import android.content.Context;
import android.content.SharedPreferences;

public class LockPreferences {
    public static LockPreferences instance;
    public final SharedPreferences sharedPreferences;

    public LockPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("app_lock", Context.MODE_PRIVATE);
    }

    public static LockPreferences getInstance() {
        return instance;
    }
}
