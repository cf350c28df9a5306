package com.lorvono.battery.booster.khaledver.six.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.lorvono.battery.booster.khaledver.six.R;

/** A turning mark shown while one junk group is being scanned; stop() shows it as done. */
public class RotateLoading extends ImageView {
    public boolean loading;

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ic_junk_files);
    }

    public void start() {
        loading = true;
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        startAnimation(rotate);
    }

    public void stop() {
        loading = false;
        clearAnimation();
        setVisibility(View.INVISIBLE);
    }
}
