package com.lorvono.battery.booster.khaledver.six.screen.cleanNotification;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import app.ui.permission.FeatureActivity;

public class NotificationCleanGuildActivity extends FeatureActivity {
    public View mIvItem1;
    public View mIvStart00, mIvStart01, mIvStart02, mIvStart10, mIvStart11, mIvStart12, mIvStart13;

    public void animateItem(View item, int index) {
    }

    public Animator createStartAnimator(View view, long delay) {
        Animator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        animator.setStartDelay(delay);
        return animator;
    }
}
