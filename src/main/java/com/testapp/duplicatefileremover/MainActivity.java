package com.testapp.duplicatefileremover;

import app.ui.permission.FeatureActivity;

public class MainActivity extends FeatureActivity {
}
