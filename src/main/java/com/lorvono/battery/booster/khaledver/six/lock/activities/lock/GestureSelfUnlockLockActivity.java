/*
 * Pattern screen that checks the owner's own pattern instead of creating one, using the base
 * screen's layout and fields.
 */
package com.lorvono.battery.booster.khaledver.six.lock.activities.lock;

import android.content.Context;
import android.content.Intent;

import app.lock.activities.gesture.GestureSelfUnlockCallback;
import app.lock.core.common.shared.module.feature.pattern.LockPatternHelper;

public class GestureSelfUnlockLockActivity extends GestureCreateLockActivity {

    /**
     * The extra keys match the ones the base onCreate reads, so lockFrom and packageName reach the
     * callback.
     */
    public static void start(Context context, String lockFrom, String packageName) {
        context.startActivity(new Intent(context, GestureSelfUnlockLockActivity.class)
                .putExtra("lock_from", lockFrom).putExtra("packageName", packageName));
    }

    @Override
    public LockPatternHelper.LockPatternListener createListener() {
        return new GestureSelfUnlockCallback(this);
    }
}
