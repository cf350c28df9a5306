/*
 * Draws a full ring as a track and a progress arc over it for a value from 0 to 100, the arc
 * starting at the top and running clockwise.
 */
package com.lorvono.battery.booster.khaledver.six.widget.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {
    public int progress;
    public final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp converted to pixels, shared by both paints.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{track, arc}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
        }
        track.setColor(0xFFE0E0E0);
        arc.setColor(0xFF1565C0);
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so 130 becomes 100 and -5 becomes 0, then asks for a redraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Subtracting the stroke width keeps the stroke, which is centred on the path, inside the
        // view; the square box is centred in the view.
        float size = Math.min(getWidth(), getHeight()) - track.getStrokeWidth();
        RectF box = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        canvas.drawArc(box, 0, 360, false, track);
        // -90 degrees is the top; each percent is 3.6 degrees, so 25 draws a 90-degree sweep.
        canvas.drawArc(box, -90, progress * 3.6f, false, arc);
    }
}
