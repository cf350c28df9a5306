/*
 * Starts the guide's second stage: when the watched animation ends and the activity is still
 * alive, it waits 200 ms and then starts seven animators built by createStartAnimator for the
 * mIvStart views, in two groups with 0 and 800 as the second argument. The start, cancel and
 * repeat callbacks do nothing.
 */
package app.ui.notification;

import android.animation.Animator;

import com.lorvono.battery.booster.khaledver.six.screen.cleanNotification.NotificationCleanGuildActivity;

import app.util.UiUtils;

public class GuideAnimationListener implements Animator.AnimatorListener {
    public final NotificationCleanGuildActivity activity;

    public GuideAnimationListener(NotificationCleanGuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(final Animator animation) {
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        if (!activity.isFinishing()) {
            UiUtils.runDelayed(() -> {
                // Checked again because the activity can begin finishing during the 200 ms wait;
                // the first check only covers the moment the animation ended.
                if (!activity.isFinishing()) {
                    // The 10–13 views start 800 ms after the 00–02 views.
                    activity.createStartAnimator(activity.mIvStart00, 0).start();
                    activity.createStartAnimator(activity.mIvStart01, 0).start();
                    activity.createStartAnimator(activity.mIvStart02, 0).start();
                    activity.createStartAnimator(activity.mIvStart10, 800).start();
                    activity.createStartAnimator(activity.mIvStart11, 800).start();
                    activity.createStartAnimator(activity.mIvStart12, 800).start();
                    activity.createStartAnimator(activity.mIvStart13, 800).start();
                }
            }, 200);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
