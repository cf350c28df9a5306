/*
 * Lock screen shown over a locked app. It shows that app's icon, checks the drawn pattern through
 * its own callback, and sends Back to the home screen instead of the app.
 */
package com.lorvono.battery.booster.khaledver.six.lock.activities.lock;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.lorvono.battery.booster.khaledver.six.R;

import app.lock.activities.gesture.GestureUnlockCallback;
import app.lock.activities.gesture.PreDrawBitmapListener;
import app.lock.core.common.shared.module.feature.pattern.LockPatternHelper;

public class GestureUnlockLockActivity extends GestureCreateLockActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first, because it sets packageName and contentView, which are
        // used below.
        super.onCreate(savedInstanceState);
        Drawable icon;
        try {
            // Falls back to this app's lock icon when the named package cannot be found.
            icon = getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            icon = getDrawable(R.drawable.ic_app_lock);
        }
        ((ImageView) findViewById(R.id.im_icon)).setImageDrawable(icon);
        // The pre-draw listener receives the same icon that was shown above.
        contentView.getViewTreeObserver().addOnPreDrawListener(new PreDrawBitmapListener(this, icon));
    }

    /** Back leaves the locked app for the home screen; the app stays locked. */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Finishing here means the lock screen is not left waiting behind the home screen.
        finish();
    }

    @Override
    public LockPatternHelper.LockPatternListener createListener() {
        return new GestureUnlockCallback(this);
    }
}
