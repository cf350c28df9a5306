/*
 * Plays the notification-cleaner guide: an item slides down into place, and the Start button
 * records the guide as shown and then opens the feature through the inherited openFeature. The end
 * of that intro is handed to a GuideAnimationEndListener built with this activity. animateItem and
 * createStartAnimator are the reusable slide and fade steps, and each takes its timing from its
 * arguments.
 */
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

/** The notification cleaner guide, shown once; Start goes through the access gate. */
public class NotificationCleanGuildActivity extends FeatureActivity {
    public View mIvItem1;
    public View mIvStart00, mIvStart01, mIvStart02, mIvStart10, mIvStart11, mIvStart12, mIvStart13;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_guide);
        mIvItem1 = findViewById(R.id.iv_item_1);
        mIvStart00 = findViewById(R.id.iv_start_00);
        mIvStart01 = findViewById(R.id.iv_start_01);
        mIvStart02 = findViewById(R.id.iv_start_02);
        mIvStart10 = findViewById(R.id.iv_start_10);
        mIvStart11 = findViewById(R.id.iv_start_11);
        mIvStart12 = findViewById(R.id.iv_start_12);
        mIvStart13 = findViewById(R.id.iv_start_13);
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            // The guide is marked shown before openFeature runs, so the mark is already stored
            // whatever that call does next.
            FeatureChecker.markGuideShown(BoostType.NOTIFICATION_CLEAN);
            openFeature(BoostType.NOTIFICATION_CLEAN);
        });
        // Moves the item from 200 pixels above its laid-out position back to it over 500 ms.
        Animator intro = ObjectAnimator.ofFloat(mIvItem1, View.TRANSLATION_Y, -200f, 0f).setDuration(500);
        intro.addListener(new GuideAnimationEndListener(this));
        intro.start();
    }

    public void animateItem(View item, int index) {
        Animator slide = ObjectAnimator.ofFloat(item, View.TRANSLATION_X, 0f, 600f).setDuration(500);
        // Staggers slides by 100 ms per index: index 3 starts 300 ms after start() is called.
        slide.setStartDelay(index * 100L);
        slide.addListener(new GuideAnimationListener(this));
        slide.start();
    }

    public Animator createStartAnimator(View view, long delay) {
        // Unlike animateItem, this only builds the fade from transparent to opaque over 400 ms, so
        // the caller must start it.
        Animator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(400);
        animator.setStartDelay(delay);
        return animator;
    }
}
