package app.util;

import android.os.Handler;
import android.os.Looper;

public class UiUtils {
    /**
     * Runs the task on the main thread after delay ms, and can be called from any thread.
     */
    public static void runDelayed(Runnable task, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delay);
    }
}
