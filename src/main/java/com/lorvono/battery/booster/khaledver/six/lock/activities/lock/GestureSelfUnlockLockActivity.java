package com.lorvono.battery.booster.khaledver.six.lock.activities.lock;

import android.content.Context;
import android.content.Intent;

import app.lock.activities.gesture.GestureSelfUnlockCallback;
import app.lock.core.common.shared.module.feature.pattern.LockPatternHelper;

/** The pattern check before the app lock's own screens, and before an app is set unlocked. */
public class GestureSelfUnlockLockActivity extends GestureCreateLockActivity {

    public static void start(Context context, String lockFrom, String packageName) {
        context.startActivity(new Intent(context, GestureSelfUnlockLockActivity.class)
                .putExtra("lock_from", lockFrom).putExtra("packageName", packageName));
    }

    @Override
    public LockPatternHelper.LockPatternListener createListener() {
        return new GestureSelfUnlockCallback(this);
    }
}
