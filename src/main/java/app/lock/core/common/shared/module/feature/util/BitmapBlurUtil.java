package app.lock.core.common.shared.module.feature.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

public class BitmapBlurUtil {
    public static Bitmap blur(Bitmap bitmap) {
        return bitmap;
    }

    public static void applyBackground(Activity activity, Bitmap bitmap, View view, int width, int height) {
    }
}
