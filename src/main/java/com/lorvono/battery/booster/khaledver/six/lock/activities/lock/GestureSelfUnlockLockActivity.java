package com.lorvono.battery.booster.khaledver.six.lock.activities.lock;

import android.view.View;
import android.widget.TextView;

import com.lorvono.battery.booster.khaledver.six.lock.widget.LockPatternView;

import app.lock.core.common.shared.module.feature.pattern.LockManager;
import app.lock.core.common.shared.module.feature.pattern.LockPatternHelper;
import app.ui.permission.FeatureActivity;

public class GestureSelfUnlockLockActivity extends FeatureActivity {
    public LockPatternView patternView;
    public LockPatternHelper patternChecker;
    public LockManager lockManager;
    public int wrongCount;
    public String lockFrom;
    public String packageName;
    public Runnable resetRunnable;
    public TextView errorText;
    public View contentView;
}
