/*
 * Chains the notification-clean guide: when the watched animation ends, it calls animateItem on
 * mIvItem1 with 0; the start, cancel and repeat callbacks do nothing.
 */
package app.ui.notification;

import android.animation.Animator;

import com.lorvono.battery.booster.khaledver.six.screen.cleanNotification.NotificationCleanGuildActivity;

public class GuideAnimationEndListener implements Animator.AnimatorListener {
    public final NotificationCleanGuildActivity activity;

    public GuideAnimationEndListener(NotificationCleanGuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(final Animator animation) {
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // Skipped while the activity is finishing or while mIvItem1 is null, so no animation
        // starts on a closing screen.
        if (!activity.isFinishing()) {
            if (activity.mIvItem1 != null) {
                activity.animateItem(activity.mIvItem1, 0);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
