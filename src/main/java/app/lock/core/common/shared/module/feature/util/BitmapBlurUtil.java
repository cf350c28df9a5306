/*
 * Blurs a bitmap with a box filter run twice, first along rows and then along columns, and can set
 * a scaled bitmap as a view's background. pass works on a flat ARGB int array, and its step and
 * next offsets let one routine cover both directions.
 */
package app.lock.core.common.shared.module.feature.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class BitmapBlurUtil {
    public static final int RADIUS = 8;

    public static Bitmap blur(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The first pass has length=width, step 1 and next width, so it runs over rows. The second
        // has length=height, lines=width, step width and next 1, so it runs over columns.
        pixels = pass(pass(pixels, width, height, 1, width), height, width, width, 1);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Averages each line's pixels over the radius; step moves along a line, next to the next line. */
    static int[] pass(int[] in, int length, int lines, int step, int next) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // Near the edges the window is clipped, so n shrinks. With RADIUS 8, i=0 averages
                // 9 pixels, while a middle pixel averages 17.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++, n++) {
                    int p = in[line * next + k * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                }
                // Each channel is averaged separately with integer division, which truncates, and
                // the channels are then packed back into ARGB order.
                out[line * next + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        return out;
    }

    public static void applyBackground(Activity activity, Bitmap bitmap, View view, int width, int height) {
        view.setBackground(new BitmapDrawable(activity.getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true)));
    }
}
