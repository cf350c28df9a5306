/*
 * Runs the junk cleaning animation on the CpuScanView layout and provides a step handler for a
 * ValueAnimator that walks a list of junk items, putting each file name in the content text.
 */
package com.lorvono.battery.booster.khaledver.six.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import booster.cleaner.app.core.shared.module.model.JunkItem;
import booster.cleaner.app.core.shared.module.widget.listener.OnCleanDoneListener;

import java.util.List;

public class CleanJunkFileView extends CpuScanView {
    public LottieAnimationView avCleanJunk;

    public CleanJunkFileView(Context context, AttributeSet attrs) {
        super(context, attrs, "clean_junk.json");
        avCleanJunk = llAnimationScan;
    }

    /** One animation step: shows the item at the animator's value; the last step calls listener. */
    public void onCleanAnimationUpdate(List<JunkItem> items, OnCleanDoneListener listener, ValueAnimator animator, ValueAnimator animation) {
        // The animated value must be an Integer that indexes items, so the animator has to run
        // over ints within the list's bounds.
        int index = (int) animation.getAnimatedValue();
        // The name goes through Html.fromHtml in setContent, so characters such as < or & in it
        // are read as markup.
        setContent(items.get(index).file.getName());
        if (animation.getAnimatedFraction() >= 1f) {
            // Removing the update listeners first keeps any later update from calling onCleanDone
            // a second time.
            animator.removeAllUpdateListeners();
            listener.onCleanDone();
        }
    }
}
