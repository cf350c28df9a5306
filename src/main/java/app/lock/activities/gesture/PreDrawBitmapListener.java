/*
 * Makes a blurred background for the unlock screen from a drawable. On the content view's first
 * pre-draw it paints the drawable into a 20 by 20 bitmap and fills low-alpha pixels with the next
 * opaque colour. It then stretches the result to the view size, blurs it and passes it to
 * BitmapBlurUtil to apply.
 */
package app.lock.activities.gesture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.ViewTreeObserver;

import com.lorvono.battery.booster.khaledver.six.lock.activities.lock.GestureUnlockLockActivity;

import app.lock.core.common.shared.module.feature.util.BitmapBlurUtil;

import java.util.ArrayList;
import java.util.List;

public class PreDrawBitmapListener implements ViewTreeObserver.OnPreDrawListener {
    public final GestureUnlockLockActivity activity;
    public final Drawable drawable;
    public PreDrawBitmapListener(GestureUnlockLockActivity activity, Drawable drawable) {
        this.activity = activity;
        this.drawable = drawable;
    }
    @Override
    public boolean onPreDraw() {
        // Unregistering first makes the work run once; if the listener stayed registered, it would
        // repeat before every draw.
        activity.contentView.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.contentView.buildDrawingCache();
        //获得锁背景尺寸
        final int width = activity.contentView.getWidth();
        final int height = activity.contentView.getHeight();
        int scaledWidth = width;
        int scaledHeight = height;
        // Before layout the view can report zero; then both sizes come from the default display
        // instead, even if only one was zero.
        if (width == 0 || height == 0) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            scaledWidth = size.x;
            scaledHeight = size.y;
        }
        // A 20 by 20 sample keeps the loop below to 400 pixel reads.
        final int sampling = 20;
        final Bitmap bitmap = Bitmap.createBitmap(sampling, sampling, Bitmap.Config.ARGB_8888);
        final Canvas bitmapCanvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, sampling, sampling);
        drawable.draw(bitmapCanvas);
        // Queued pixels with no opaque pixel after them keep the array default 0, which is fully
        // transparent.
        int[] bitmapPixels = new int[sampling * sampling];
        List<Integer> pixelList = new ArrayList<Integer>();

        int current = 0;
        //透明像素使用其后第一个不透明像素的颜色
        for (int i = 0; i < bitmap.getHeight(); i++) {
            for (int k = 0; k < bitmap.getWidth(); k++) {
                current = bitmap.getPixel(k, i);
                // Pixels are indexed row by row as i * 20 + k. One with alpha under 200 is queued
                // until an opaque pixel appears, possibly on a later row; for example, index 19
                // can take the colour of index 20.
                if (Color.alpha(current) < 200) {
                    pixelList.add(i * sampling + k);
                    continue;
                }
                if (pixelList.size() > 0) {
                    for (int pixelIndex : pixelList) {
                        bitmapPixels[pixelIndex] = current;
                    }
                    pixelList.clear();
                }
                bitmapPixels[i * sampling + k] = current;
            }
        }
        //将图片填充
        final Bitmap newBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(newBitmap);
        final RectF rectF = new RectF(0, 0, scaledWidth, scaledHeight);
        final Bitmap tempBitmap = Bitmap.createBitmap(bitmapPixels, sampling, sampling, Bitmap.Config.ARGB_8888);
        canvas.drawBitmap(tempBitmap, null, rectF, null);
        // An IllegalArgumentException from blurring or applying is ignored, and the listener still
        // returns true.
        try {
            final Bitmap blur = BitmapBlurUtil.blur(newBitmap);
            BitmapBlurUtil.applyBackground(activity, blur, activity.contentView, scaledWidth, scaledHeight);
        } catch (IllegalArgumentException ex) {

        }
        // Returning true lets the current draw pass proceed.
        return true;
    }
}
