/*
 * Settings screen for app lock; its one action starts drawing a new pattern.
 */
package com.lorvono.battery.booster.khaledver.six.lock.activities.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.lock.activities.lock.GestureCreateLockActivity;

import app.ui.permission.FeatureActivity;

public class LockSettingLockActivity extends FeatureActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_setting);
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.settings);
        // INVISIBLE, unlike GONE, keeps the menu's space so the toolbar title does not shift.
        findViewById(R.id.id_menu_toolbar).setVisibility(View.INVISIBLE);
        // Opened with no extras, so lockFrom and packageName are null in the create screen.
        findViewById(R.id.tv_change_pattern).setOnClickListener(v -> startActivity(new Intent(this, GestureCreateLockActivity.class)));
    }
}
