/*
 * Leaves SplashActivity for MainActivity from three of the callbacks it overrides from b_2: a(),
 * a(int) and c() each start MainActivity with CLEAR_TOP and NEW_TASK and finish the splash screen.
 * d() calls a() on the activity's interstitialAd.a, and e() and k() do nothing.
 */
package app.ui.splash;

import android.content.Intent;

import com.lorvono.battery.booster.khaledver.six.screen.main.MainActivity;
import com.lorvono.battery.booster.khaledver.six.screen.splash.SplashActivity;

import d.i.b.a.a.b_2;

public class SplashAdCallback extends b_2 {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e() {

    }

    @Override
    public void k() {

    }

    @Override
    public void d() {
        activity.interstitialAd.a.a();
    }

    @Override
    public void a() {
        Intent intent = new Intent(activity, MainActivity.class);
        // With CLEAR_TOP, the activities above an existing MainActivity in the task are cleared;
        // finish then removes the splash so that back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void a(final int code) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();

    }

    @Override
    public void c() {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
