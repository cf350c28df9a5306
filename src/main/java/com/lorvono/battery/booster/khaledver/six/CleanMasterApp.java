package com.lorvono.battery.booster.khaledver.six;

import android.app.Activity;
import android.app.Application;

import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/** The application: opens the preferences, stamps the install time once and tracks open screens. */
public class CleanMasterApp extends Application {
    public static List<Activity> activities = new ArrayList<>();
    public static CleanMasterApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PreferenceHelper.init(this);
        if (!PreferenceHelper.prefs.contains("time install app")) {
            PreferenceHelper.prefs.edit().putLong("time install app", System.currentTimeMillis()).apply();
        }
    }
}
