/*
 * Runs pattern setup as a two-step confirm and tracks apps left unlocked. createPattern is called
 * once per completed pattern. The first pattern that is long enough is held, a matching second one
 * is saved and opens the main lock screen, and a different one starts over. unlockedApps is one
 * static set, shared by every instance and by AppListAdapter.
 */
package app.lock.core.common.shared.module.feature.pattern;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.lock.activities.main.MainLockActivity;
import com.lorvono.battery.booster.khaledver.six.lock.widget.LockPatternView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LockManager {
    /**
     * Static so any screen can clear or add an unlock. It holds package names, and the HashSet
     * ignores duplicates.
     */
    public static final Set<String> unlockedApps = new HashSet<>();

    public final Activity activity;
    public final TextView hint;
    public final LockPatternHelper helper = new LockPatternHelper();
    /**
     * Null until the first valid pattern is drawn, and set back to null after a mismatch.
     */
    public List<LockPatternView.Cell> firstPattern;

    public LockManager(Activity activity, TextView hint) {
        this.activity = activity;
        this.hint = hint;
    }

    public void createPattern(List<LockPatternView.Cell> pattern, LockPatternView view, int wrongCount) {
        // For example, a 3-cell pattern is below MIN_CELLS of 4, so it is rejected and
        // firstPattern is left as it was.
        if (pattern.size() < LockPatternHelper.MIN_CELLS) {
            view.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            hint.setText(R.string.pattern_too_short);
        } else if (firstPattern == null) {
            firstPattern = pattern;
            view.clearPattern();
            hint.setText(R.string.pattern_again);
        } else if (firstPattern.equals(pattern)) {
            helper.savePattern(pattern);
            activity.startActivity(new Intent(activity, MainLockActivity.class));
            activity.finish();
        } else {
            firstPattern = null;
            view.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            hint.setText(R.string.pattern_different);
        }
    }

    /** An app set unlocked is left open until it leaves the foreground. */
    public void setLockState(String packageName, boolean locked) {
        if (locked) unlockedApps.remove(packageName);
        else unlockedApps.add(packageName);
    }
}
