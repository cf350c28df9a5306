/*
 * Handles a finished pattern on the unlock screen. On a match from the main lock screen it opens
 * that screen. From any other origin it stores the unlock time and package in the shared
 * preferences, broadcasts UNLOCK_ACTION with the same two values as extras, and clears the
 * package's lock state. Either way the activity finishes. On a mismatch it shows Wrong, counts
 * patterns of at least MIN_CELLS cells, updates the remaining-tries text and schedules
 * resetRunnable.
 */
package app.lock.activities.gesture;

import android.content.Intent;
import android.content.SharedPreferences;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.lock.activities.lock.GestureUnlockLockActivity;
import com.lorvono.battery.booster.khaledver.six.lock.activities.main.MainLockActivity;
import com.lorvono.battery.booster.khaledver.six.lock.widget.LockPatternView;

import app.lock.core.common.shared.module.feature.util.LockPreferences;
import app.lock.core.common.shared.module.feature.pattern.LockPatternHelper;

import java.util.List;

public class GestureUnlockCallback implements LockPatternHelper.LockPatternListener {
    public final GestureUnlockLockActivity activity;

    public GestureUnlockCallback(GestureUnlockLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternComplete(List<LockPatternView.Cell> pattern) {
        if (activity.patternChecker.checkPattern(pattern)) {
            activity.patternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
            // 从激活页面过来
            if (activity.lockFrom.equals("lock_from_lock_main_activity")) {
                activity.startActivity(new Intent(activity, MainLockActivity.class));
            } else {
                SharedPreferences preferences = LockPreferences.getInstance().sharedPreferences;
                // Each key goes through its own edit and apply, so the two writes are committed
                // separately.
                preferences.edit().putLong("lock_curr_milliseconds", System.currentTimeMillis()).apply();
                preferences.edit().putString("last_load_package_name", activity.packageName).apply();
                Intent intent = new Intent("UNLOCK_ACTION");
                // The time is read again here, so this extra may differ slightly from the stored
                // lock_curr_milliseconds.
                intent.putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis());
                intent.putExtra("LOCK_SERVICE_LASTAPP", activity.packageName);
                activity.sendBroadcast(intent);
                activity.lockManager.setLockState(activity.packageName, false);
            }
            activity.finish();
        } else {
            activity.patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            //设置错误次数
            if (pattern.size() >= LockPatternHelper.MIN_CELLS) {
                activity.wrongCount++;
                // Remaining tries, e.g. 1 failure gives 3 and 4 gives 0. The text is set only
                // while this is not negative.
                int triesLeft = 4 - activity.wrongCount;
                if (triesLeft >= 0) {
                    activity.errorText.setText(activity.getResources().getString(
                            R.string.password_error_count, triesLeft));
                }
            }
            if (activity.wrongCount >= 3) {
                activity.patternView.postDelayed(activity.resetRunnable,
                        500);
            }
            // Every mismatch, counted or not, schedules resetRunnable 500 ms later.
            activity.patternView.postDelayed(activity.resetRunnable, 500);
        }
    }
}
