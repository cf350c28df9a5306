package com.lorvono.battery.booster.khaledver.six.screen.cleanNotification;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.R;

import app.ui.feature.FeatureChecker;
import app.ui.notification.GuideAnimationEndListener;
import app.ui.notification.GuideAnimationListener;
import app.ui.permission.FeatureActivity;

/**
 * The notification cleaner's guide, shown once: a notification drops in and slides away, then the
 * stars show. Start goes on to the cleaner through the notification access gate.
 */
public class NotificationCleanGuildActivity extends FeatureActivity {
    public View mIvItem1;
    public View mIvStart00, mIvStart01, mIvStart02, mIvStart10, mIvStart11, mIvStart12, mIvStart13;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_guide);
        mIvItem1 = findViewById(R.id.iv_item_1);
        int[] stars = {R.id.iv_start_00, R.id.iv_start_01, R.id.iv_start_02, R.id.iv_start_10, R.id.iv_start_11, R.id.iv_start_12, R.id.iv_start_13};
        View[] views = new View[stars.length];
        for (int i = 0; i < stars.length; i++) views[i] = findViewById(stars[i]);
        mIvStart00 = views[0];
        mIvStart01 = views[1];
        mIvStart02 = views[2];
        mIvStart10 = views[3];
        mIvStart11 = views[4];
        mIvStart12 = views[5];
        mIvStart13 = views[6];
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            FeatureChecker.markGuideShown(BoostType.NOTIFICATION_CLEAN);
            openFeature(BoostType.NOTIFICATION_CLEAN);
        });
        Animator intro = ObjectAnimator.ofFloat(mIvItem1, View.TRANSLATION_Y, -200f, 0f).setDuration(500);
        intro.addListener(new GuideAnimationEndListener(this));
        intro.start();
    }

    /** Slides the notification at index away; then the stars come. */
    public void animateItem(View item, int index) {
        Animator slide = ObjectAnimator.ofFloat(item, View.TRANSLATION_X, 0f, 600f).setDuration(500);
        slide.setStartDelay(index * 100L);
        slide.addListener(new GuideAnimationListener(this));
        slide.start();
    }

    public Animator createStartAnimator(View view, long delay) {
        Animator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(400);
        animator.setStartDelay(delay);
        return animator;
    }
}
