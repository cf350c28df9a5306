package com.lorvono.battery.booster.khaledver.six.screen.gameboost;

import app.ui.permission.FeatureActivity;

public class GameBoostActivity extends FeatureActivity {
}
