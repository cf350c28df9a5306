package com.lorvono.battery.booster.core.shared.util;

import b.s.x;

import com.lorvono.battery.booster.khaledver.six.CleanMasterApp;

/** Schedules the junk files reminder, the one the boost reminders bring along. */
public class AlarmScheduler {
    public static void schedule(long delay) {
        x.a(CleanMasterApp.instance, "alarm junk file", delay);
    }
}
