/*
 * A vertical, centred layout built in code: a looping Lottie animation that takes all spare
 * height, above a line of text. Subclasses pass their own animation asset to the three-argument
 * constructor and reuse start, hide and setContent.
 */
package com.lorvono.battery.booster.khaledver.six.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public class CpuScanView extends LinearLayout {
    public LottieAnimationView llAnimationScan;
    public TextView tvContent;

    public CpuScanView(Context context, AttributeSet attrs) {
        this(context, attrs, "scan_cpu.json");
    }

    public CpuScanView(Context context, AttributeSet attrs, String animationFile) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        llAnimationScan = new LottieAnimationView(context);
        llAnimationScan.setAnimation(animationFile);
        // -1 is Lottie's infinite repeat count, so the animation loops until stopped.
        llAnimationScan.setRepeatCount(-1);
        addView(llAnimationScan, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tvContent = new TextView(context);
        addView(tvContent);
    }

    public void setContent(String content) {
        // Content is parsed as HTML, so callers can pass simple markup such as bold tags.
        tvContent.setText(Html.fromHtml(content));
    }

    public void start() {
        setVisibility(View.VISIBLE);
        llAnimationScan.playAnimation();
    }

    public void hide() {
        // Only changes visibility; the animation's state is left as it is.
        setVisibility(View.GONE);
    }
}
