/*
 * Passes each finished pattern from the create-lock screen straight to the activity's lock
 * manager; it keeps no state besides the activity reference.
 */
package app.lock.activities.gesture;

import com.lorvono.battery.booster.khaledver.six.lock.activities.lock.GestureCreateLockActivity;
import com.lorvono.battery.booster.khaledver.six.lock.widget.LockPatternView;

import app.lock.core.common.shared.module.feature.pattern.LockPatternHelper.LockPatternListener;

import java.util.List;

public class GestureCreateCallback implements LockPatternListener {
    public final GestureCreateLockActivity activity;
    public GestureCreateCallback(GestureCreateLockActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPatternComplete(List<LockPatternView.Cell> pattern) {
        // The activity's current wrongCount is passed as it stands and is not changed here.
        activity.lockManager.createPattern(pattern, activity.patternView, activity.wrongCount);
    }
}
