/*
 * Stores the lock pattern in the app_lock preferences as a string of cell hash codes, and checks a
 * new pattern by building the same string and comparing.
 */
package app.lock.core.common.shared.module.feature.pattern;

import com.lorvono.battery.booster.khaledver.six.lock.widget.LockPatternView;

import app.lock.core.common.shared.module.feature.util.LockPreferences;

import java.util.List;

/** Keeps the app lock's pattern, as its cell numbers (row * 3 + column), and checks patterns against it. */
public class LockPatternHelper {
    public static final int MIN_CELLS = 4;

    public interface LockPatternListener {
        void onPatternComplete(List<LockPatternView.Cell> pattern);
    }

    public static String toText(List<LockPatternView.Cell> pattern) {
        StringBuilder text = new StringBuilder();
        // Joins each cell's hashCode with no separators, in drawing order.
        for (LockPatternView.Cell cell : pattern) text.append(cell.hashCode());
        return text.toString();
    }

    public boolean hasPattern() {
        // Needs LockPreferences.instance to be set first, because getInstance does not create it.
        return LockPreferences.getInstance().sharedPreferences.contains("lock_pattern");
    }

    public void savePattern(List<LockPatternView.Cell> pattern) {
        LockPreferences.getInstance().sharedPreferences.edit().putString("lock_pattern", toText(pattern)).apply();
    }

    public boolean checkPattern(List<LockPatternView.Cell> pattern) {
        // With no saved pattern, getString returns null, so every pattern fails the check.
        return toText(pattern).equals(LockPreferences.getInstance().sharedPreferences.getString("lock_pattern", null));
    }
}
