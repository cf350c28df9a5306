/*
 * Cancels each notification that another app posts while the notification-clean preference is on
 * and its package is not in the skip list, and keeps the cancelled ones in notifications, newest
 * first. The static instance exposes the running service to other code and is cleared when the
 * service is destroyed.
 */
package com.lorvono.battery.booster.khaledver.six.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/** While cleaning is on, keeps and clears other apps' notifications but the kept-out apps'. */
public class NotificationListener extends NotificationListenerService {
    /**
     * Null before onCreate and after onDestroy, so readers must check for null.
     */
    public static NotificationListener instance;
    public List<StatusBarNotification> notifications = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        String pkg = notification.getPackageName();
        // This app's own notifications and skipped packages pass through, and nothing is cancelled
        // while the flag is unset or false.
        if (PreferenceHelper.prefs.getBoolean("notification clean on", false) && !pkg.equals(getPackageName())
                && !PreferenceHelper.getPackages("list app notification skip").contains(pkg)) {
            cancelNotification(notification.getKey());
            // Inserting at index 0 keeps the newest cancelled notification first.
            notifications.add(0, notification);
        }
    }
}
