package com.lorvono.battery.booster.core.shared.util;

import b.s.x;

import com.lorvono.battery.booster.khaledver.six.CleanMasterApp;

/** Schedules the next run of ServiceManager; the named reminders keep their own times. */
public class AlarmScheduler {
    public static void schedule(long delay) {
        x.a(CleanMasterApp.instance, "next run", delay);
    }
}
