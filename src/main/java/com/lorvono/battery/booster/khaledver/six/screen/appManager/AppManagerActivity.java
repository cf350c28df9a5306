package com.lorvono.battery.booster.khaledver.six.screen.appManager;

import app.ui.permission.FeatureActivity;

public class AppManagerActivity extends FeatureActivity {
}
