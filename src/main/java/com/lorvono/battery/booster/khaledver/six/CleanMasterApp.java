/*
 * Sets up the app's shared singletons, stores and lock state when the process starts, before any
 * screen can reach them. The order matters: the preference store and notification helper are made
 * first because the first-launch check and reminder arming below read them. Other classes reach
 * this state through static fields rather than through the Application object.
 */
package com.lorvono.battery.booster.khaledver.six;

import android.app.Activity;
import android.app.Application;

import com.lorvono.battery.booster.core.shared.notification.NotificationHelper;
import com.lorvono.battery.booster.khaledver.six.service.NotificationListener;

import app.lock.core.common.shared.module.feature.pattern.LockManager;
import app.lock.events.ListenerRegistry;
import app.lock.core.common.shared.module.feature.util.LockPreferences;
import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/** Opens the stores and helpers, stamps the install time and arms the reminders once, tracks open screens. */
public class CleanMasterApp extends Application {
    /**
     * Shared list of open screens; ExitActivity finishes each entry when the user quits.
     */
    public static List<Activity> activities = new ArrayList<>();
    public static CleanMasterApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Published before the helpers are created so any code that needs the Application can
        // reach it from here on.
        instance = this;
        PreferenceHelper.init(this);
        LitePal.initialize(this);
        LockPreferences.instance = new LockPreferences(this);
        NotificationHelper.instance = new NotificationHelper(this);
        // Reset the lock state so each process begins with no app unlocked and no lock or
        // notification listener registered.
        LockManager.unlockedApps.clear();
        ListenerRegistry.instance = null;
        NotificationListener.instance = null;
        // A missing key marks the first launch, so the stamp is written and every reminder is
        // armed only once per install.
        if (!PreferenceHelper.prefs.contains("time install app")) {
            PreferenceHelper.prefs.edit().putLong("time install app", System.currentTimeMillis()).apply();
            for (String name : NotificationHelper.REMINDER_NAMES) NotificationHelper.instance.arm(name);
        }
    }
}
