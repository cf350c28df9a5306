package com.lorvono.battery.booster.khaledver.six.screen.cleanNotification;

import app.ui.permission.FeatureActivity;

public class NotificationCleanActivity extends FeatureActivity {
    public void removeNotification(int position) {
    }
}
