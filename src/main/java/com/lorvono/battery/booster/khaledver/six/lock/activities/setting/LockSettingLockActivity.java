package com.lorvono.battery.booster.khaledver.six.lock.activities.setting;

import app.ui.permission.FeatureActivity;

public class LockSettingLockActivity extends FeatureActivity {
}
