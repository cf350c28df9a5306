/*
 * Runs as a sticky foreground service with three jobs. onStartCommand re-posts the service
 * notification and, when the intent's action names a reminder, re-arms it and shows it unless its
 * switch is off or quiet hours apply. A main-thread loop checks every WATCH_STEP milliseconds
 * which app last came to the foreground and opens the gesture lock screen for a locked one, using
 * LockManager.unlockedApps to skip apps already unlocked. A receiver adds unlocked apps to that
 * set and, on power connection while the smart-charger master switch is on, opens the charger
 * boost screen.
 */
package com.lorvono.battery.booster.khaledver.six.service;

import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.util.AppUtils;

import com.lorvono.battery.booster.core.shared.notification.NotificationHelper;
import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.lock.activities.lock.GestureUnlockLockActivity;
import com.lorvono.battery.booster.khaledver.six.lock.model.CommLockInfo;
import com.lorvono.battery.booster.khaledver.six.screen.main.MainActivity;
import com.lorvono.battery.booster.khaledver.six.screen.notDissturb.NotDissturbActivity;
import com.lorvono.battery.booster.khaledver.six.screen.smartCharger.SmartChargerActivity;
import com.lorvono.battery.booster.khaledver.six.screen.smartCharger.SmartChargerBoostActivity;

import org.litepal.crud.DataSupport;

import app.lock.core.common.shared.module.feature.pattern.LockManager;
import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;

/** Foreground service: shows reminders, locks locked apps in front, and on charging opens the boost. */
public class ServiceManager extends Service {
    /**
     * Half a second between foreground checks.
     */
    public static final long WATCH_STEP = 500;

    /**
     * Bound to the main looper, so checkForeground and its database query run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String foregroundApp;
    /**
     * Reposts itself after each check, so once posted it repeats until removeCallbacks in
     * onDestroy.
     */
    public final Runnable watch = () -> {
        checkForeground();
        this.handler.postDelayed(this.watch, WATCH_STEP);
    };
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // UNLOCK_ACTION adds the package from the LOCK_SERVICE_LASTAPP extra so
            // checkForeground skips it; the only other action the filter admits, power connected,
            // opens the boost screen when KEYS[0] is true.
            if ("UNLOCK_ACTION".equals(intent.getAction())) {
                LockManager.unlockedApps.add(intent.getStringExtra("LOCK_SERVICE_LASTAPP"));
            } else if (PreferenceHelper.prefs.getBoolean(SmartChargerActivity.KEYS[0], false)) {
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
                startActivity(new Intent(context, SmartChargerBoostActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter("UNLOCK_ACTION");
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        registerReceiver(receiver, filter);
        // The first check runs as soon as the main looper reaches it rather than after a delay.
        handler.post(watch);
    }

    @Override
    public void onDestroy() {
        // Removing the loop before unregistering means no further check is scheduled once the
        // service is going away.
        handler.removeCallbacks(watch);
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationHelper helper = NotificationHelper.getInstance();
        // startForeground runs on every start command, not only the first, and tapping the service
        // notification opens MainActivity.
        startForeground(NotificationHelper.SERVICE_ID, helper.build(getString(R.string.service_running),
                new Intent(this, MainActivity.class), 0));
        // A null intent, as on a restart of the sticky service, gives a null action that matches
        // no reminder name.
        String action = intent == null ? null : intent.getAction();
        for (int i = 0; i < NotificationHelper.REMINDER_NAMES.length; i++) {
            // Re-arming happens whenever the name matches, even when the reminder's switch is off
            // or quiet hours apply; only the showing below is gated.
            if (NotificationHelper.REMINDER_NAMES[i].equals(action)) helper.arm(action);
            // The switch is read under the reminder name itself and defaults to true when nothing
            // is stored.
            if (NotificationHelper.REMINDER_NAMES[i].equals(action) && PreferenceHelper.prefs.getBoolean(action, true)
                    && !NotDissturbActivity.isQuietNow()) {
                helper.show(NotificationHelper.REMINDER_IDS[i]);
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent.
        return START_STICKY;
    }

    public void checkForeground() {
        // Without usage access the loop keeps running but each check returns at once.
        if (!AppUtils.hasUsageAccess(this)) return;
        UsageStatsManager usage = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // Looks back one minute; events come in time order, so the last MOVE_TO_FOREGROUND in that
        // window decides the app.
        UsageEvents events = usage.queryEvents(now - 60000, now);
        String app = null;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.getNextEvent(event)) {
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) app = event.getPackageName();
        }
        // Nothing changes when no app came forward, this app is in front, or the same app is still
        // in front, so a locked app is challenged once per switch to it.
        if (app == null || app.equals(getPackageName()) || app.equals(foregroundApp)) return;
        // Leaving an app drops its unlocked mark, so returning to it later asks again: after
        // unlocking A and switching to B, A is locked once more.
        LockManager.unlockedApps.remove(foregroundApp);
        foregroundApp = app;
        // An app unlocked since it came forward is not locked again.
        if (LockManager.unlockedApps.contains(app)) return;
        // Stops at the first matching row that is locked, passing the package to the lock screen
        // under packageName.
        for (CommLockInfo info : DataSupport.where(CommLockInfo.class, "packageName = ?", app)) {
            if (info.isLocked()) {
                startActivity(new Intent(this, GestureUnlockLockActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("lock_from", "lock_from_finish").putExtra("packageName", app));
                return;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
