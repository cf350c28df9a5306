/*
 * Extends the scan view with a second Lottie animation that follows a 0–100 progress value, plus
 * two hidden result labels under it. The looping scan animation comes from CpuScanView and is
 * exposed again as animationScan.
 */
package com.lorvono.battery.booster.khaledver.six.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.battery.booster.khaledver.six.R;

public class AntivirusScanView extends CpuScanView {
    public LottieAnimationView animationScan;
    public LottieAnimationView animationProgress;
    public TextView llVirus;
    public TextView llDangerous;
    public int progress;

    public AntivirusScanView(Context context, AttributeSet attrs) {
        super(context, attrs, "scan_virus.json");
        animationScan = llAnimationScan;
        animationProgress = new LottieAnimationView(context);
        animationProgress.setAnimation("scan_progress.json");
        // Weight 1 with zero height makes it share the spare vertical space equally with the scan
        // animation.
        addView(animationProgress, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        llVirus = new TextView(context);
        llVirus.setText(R.string.virus_found);
        llDangerous = new TextView(context);
        llDangerous.setText(R.string.dangerous_found);
        for (TextView row : new TextView[]{llVirus, llDangerous}) {
            // Both labels start fully transparent, so they keep their layout space while unseen.
            row.setAlpha(0);
            addView(row);
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Maps a percentage to the 0–1 fraction Lottie expects, so 40 becomes 0.4; the value is
        // not clamped.
        animationProgress.setProgress(progress / 100f);
    }
}
