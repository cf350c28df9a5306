/*
 * Entry screen for app lock: it checks for the owner's pattern if one exists, otherwise starts
 * pattern creation, and then closes itself.
 */
package com.lorvono.battery.booster.khaledver.six.lock.activities.main;

import android.content.Intent;
import android.os.Bundle;

import com.lorvono.battery.booster.khaledver.six.lock.activities.lock.GestureCreateLockActivity;
import com.lorvono.battery.booster.khaledver.six.lock.activities.lock.GestureSelfUnlockLockActivity;

import app.lock.core.common.shared.module.feature.pattern.LockPatternHelper;
import app.ui.permission.FeatureActivity;

public class SplashLockActivity extends FeatureActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh helper is enough here; it only reports whether a pattern has been saved.
        if (new LockPatternHelper().hasPattern()) {
            GestureSelfUnlockLockActivity.start(this, "lock_from_lock_main_activity", null);
        } else {
            startActivity(new Intent(this, GestureCreateLockActivity.class));
        }
        // Finished at once, so Back from the next screen does not return here.
        finish();
    }
}
