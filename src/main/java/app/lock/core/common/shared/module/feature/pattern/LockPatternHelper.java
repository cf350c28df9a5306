package app.lock.core.common.shared.module.feature.pattern;

import com.lorvono.battery.booster.khaledver.six.lock.widget.LockPatternView;

import java.util.List;

public class LockPatternHelper {
    public interface LockPatternListener {
        void onPatternComplete(List<LockPatternView.Cell> pattern);
    }

    public boolean checkPattern(List<LockPatternView.Cell> pattern) {
        return false;
    }
}
