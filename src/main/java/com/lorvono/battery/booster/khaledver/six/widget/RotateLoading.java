/*
 * A ProgressBar fixed in indeterminate mode that start and stop show and hide, with loading
 * recording which of the two was called last.
 */
package com.lorvono.battery.booster.khaledver.six.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class RotateLoading extends ProgressBar {
    public boolean loading;

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void start() {
        loading = true;
        setVisibility(View.VISIBLE);
    }

    public void stop() {
        loading = false;
        // INVISIBLE keeps the bar's space in the layout, unlike GONE.
        setVisibility(View.INVISIBLE);
    }
}
