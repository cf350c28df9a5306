package com.lorvono.battery.booster.khaledver.six.screen.cleanNotification;

import app.ui.permission.FeatureActivity;

public class NotificationCleanSettingActivity extends FeatureActivity {
}
