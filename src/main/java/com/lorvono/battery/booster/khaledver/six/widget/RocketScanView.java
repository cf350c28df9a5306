/*
 * Adds a phone boost icon to the CpuScanView layout and spins it while the scan runs.
 */
package com.lorvono.battery.booster.khaledver.six.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.lorvono.battery.booster.khaledver.six.R;

public class RocketScanView extends CpuScanView {
    public ImageView imScanning;

    public RocketScanView(Context context, AttributeSet attrs) {
        super(context, attrs, "scan_rocket.json");
        imScanning = new ImageView(context);
        imScanning.setImageResource(R.drawable.ic_phone_boost);
        // Index 0 puts the icon above the animation and text in the vertical layout.
        addView(imScanning, 0);
    }

    @Override
    public void start() {
        super.start();
        // Pivots at half width and half height and turns a full circle each second without end;
        // each start call begins a fresh rotation.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        imScanning.startAnimation(rotate);
    }
}
