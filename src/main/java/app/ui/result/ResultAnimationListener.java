/*
 * When the watched animation ends, builds a step that stops the done animation, hides its layout,
 * plays the congratulation animation with the feature's file and color, and slides or fades in the
 * info, background and toolbar. If more than 60000 ms have passed since lastShowTime and the
 * interstitial passes its a() check, the step is stored in adManager.callback and the interstitial
 * is shown instead; otherwise the step runs at once.
 */
package app.ui.result;

import android.animation.Animator;
import android.os.RemoteException;
import android.view.View;

import app.util.AppUtils;

import com.lorvono.battery.booster.khaledver.six.screen.result.ResultAcitvity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ads.AdManager;
import d.i.b.a.a.q.e_2;
import d.i.b.a.g.a.pb2;

public class ResultAnimationListener implements Animator.AnimatorListener {
    public final ResultAcitvity activity;

    public ResultAnimationListener(ResultAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AdManager adManager = AdManager.getInstance();
        AdManager.AdCallback showResult = () -> {
            activity.imgDone.cancelAnimation();
            activity.llDone.setVisibility(View.GONE);
            // Without a feature, "restult_like.json" is played and no color filter is applied.
            activity.imCongratulation.setAnimation(activity.feature != null
                    ? activity.feature.animationFile : "restult_like.json");
            if (activity.feature != null) {
                activity.imCongratulation.setColorFilter(activity.getResources().getColor(
                        activity.feature.colorRes));
            }
            activity.imCongratulation.playAnimation();
            YoYo.with(Techniques.SlideInUp)
                    .duration(1000)
                    .playOn(activity.scvInfor);
            YoYo.with(Techniques.FadeIn)
                    .duration(1000)
                    .playOn(activity.llBackground);
            YoYo.with(Techniques.FadeIn)
                    .duration(1000)
                    .playOn(activity.llToolbar);
        };
        // Show a loaded interstitial at most once a minute, otherwise go on right away
        if (AdManager.lastShowTime + 60000L < System.currentTimeMillis()) {
            // With lastShowTime at 100000, a call at 150000 skips straight to showResult.onDone(),
            // while one at 170000 reaches this branch.
            e_2 interstitialAd = adManager.interstitialAd;
            if (interstitialAd != null && interstitialAd.a()) {
                // The result step is handed to adManager.callback instead of running here, and the
                // return below keeps onDone from also running now.
                adManager.callback = showResult;
                pb2 adDelegate = adManager.interstitialAd.a;
                try {
                    adDelegate.a("show");
                    adDelegate.e.showInterstitial();
                } catch (RemoteException e) {
                    AppUtils.logError("#008 Must be called on the main UI thread.", e);
                }
                // Set even when the show call threw RemoteException, so the next attempt waits
                // another minute.
                AdManager.lastShowTime = System.currentTimeMillis();
                return;
            }
        }
        showResult.onDone();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
