/*
 * Hosts the lock pattern screen and holds the state its pattern callback works on: the hint text,
 * the wrong-try count, the caller's extras and a reset action. onCreate fills every field, then
 * attaches the listener returned by createListener. Subclasses change only that listener to
 * create, confirm or unlock a pattern.
 */
package com.lorvono.battery.booster.khaledver.six.lock.activities.lock;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.lock.widget.LockPatternView;

import app.lock.activities.gesture.GestureCreateCallback;
import app.lock.core.common.shared.module.feature.pattern.LockManager;
import app.lock.core.common.shared.module.feature.pattern.LockPatternHelper;
import app.ui.permission.FeatureActivity;

public class GestureCreateLockActivity extends FeatureActivity {
    public LockPatternView patternView;
    public LockPatternHelper patternChecker;
    public LockManager lockManager;
    /**
     * Wrong tries so far; it is kept here so the callback can read and raise it.
     */
    public int wrongCount;
    public String lockFrom;
    public String packageName;
    public Runnable resetRunnable;
    public TextView errorText;
    public View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_lock);
        contentView = findViewById(R.id.unlock_layout);
        errorText = findViewById(R.id.tv_hint);
        errorText.setText(R.string.pattern_draw);
        patternView = findViewById(R.id.lock_pattern_view);
        // Both extras are null when the screen is opened without them, as the settings screen
        // does.
        lockFrom = getIntent().getStringExtra("lock_from");
        packageName = getIntent().getStringExtra("packageName");
        patternChecker = new LockPatternHelper();
        lockManager = new LockManager(this, errorText);
        // Running it wipes the drawn pattern and returns the view to its normal colour.
        resetRunnable = patternView::clearPattern;
        // Attached last, so the callback sees every field already set.
        patternView.setOnPatternListener(createListener());
    }

    /**
     * Hook for subclasses; this one returns the pattern-creating callback.
     */
    public LockPatternHelper.LockPatternListener createListener() {
        return new GestureCreateCallback(this);
    }
}
