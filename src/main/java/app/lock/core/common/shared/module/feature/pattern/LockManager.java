package app.lock.core.common.shared.module.feature.pattern;

import com.lorvono.battery.booster.khaledver.six.lock.widget.LockPatternView;

import java.util.List;

public class LockManager {
    public void createPattern(List<LockPatternView.Cell> pattern, LockPatternView view, int wrongCount) {
    }

    public void setLockState(String packageName, boolean locked) {
    }
}
