/*
 * Static helpers for screens: status bar height and transparency, checks for usage-stats and
 * notification-listener access, opening mail and store pages, scheduling reminders through
 * AlarmManager, and error logging.
 */
package app.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Process;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.service.ServiceManager;

public class AppUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform dimen by name and returns 0 if it is not defined.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setTransparentStatusBar(Activity activity) {
        // Lays content out under the status bar, which getStatusBarHeight can be used to pad for.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts; a default or ignored mode reads as no access.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean hasNotificationAccess(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static void sendMail(Context context, String email, String title) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        // The address goes both into the mailto URI and into EXTRA_EMAIL. startActivity throws
        // ActivityNotFoundException if no app handles the intent.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        context.startActivity(intent);
    }

    public static void openStorePage(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(context.getString(R.string.link_store_app, context.getPackageName()))));
    }

    /** After delay ms, ServiceManager shows the reminder called name. */
    public static void setReminder(Context context, String name, long delay) {
        Intent intent = new Intent(context, ServiceManager.class).setAction(name);
        // The request code is the name's hash, and the action is the name. Arming the same name
        // again reuses the same PendingIntent, so its alarm is replaced rather than added.
        PendingIntent pending = PendingIntent.getService(context, name.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and can wake the device; set may be batched, so on newer
        // Android versions the time is not exact.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pending);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e("CleanMaster", message, throwable);
    }
}
