package com.lorvono.battery.booster.core.shared.util;

import app.util.AppUtils;

import com.lorvono.battery.booster.khaledver.six.CleanMasterApp;

/** Schedules the next run of ServiceManager; the named reminders keep their own times. */
public class AlarmScheduler {
    public static void schedule(long delay) {
        AppUtils.setReminder(CleanMasterApp.instance, "next run", delay);
    }
}
