package com.lorvono.battery.booster.khaledver.six.lock.activities.main;

import app.ui.permission.FeatureActivity;

public class MainLockActivity extends FeatureActivity {
}
