/*
 * Drives the smart-charger boost screen from BoostScanner: progress messages become the text of
 * the pin charger view, and a finished scan starts ChargerBoostTask and, unless the activity is
 * stopped, opens the smart-charge result and closes this screen.
 */
package app.ui.boost.charger;

import android.os.AsyncTask;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.screen.smartCharger.SmartChargerBoostActivity;

import booster.cleaner.app.core.shared.module.model.AppItem;
import app.task.BoostScanner;
import app.task.ChargerBoostTask;
import com.lorvono.battery.booster.core.shared.util.BoostSession;

import java.util.List;

public class ChargerBoostScanCallback implements BoostScanner.ScanCallback {
    public final SmartChargerBoostActivity activity;

    public ChargerBoostScanCallback(SmartChargerBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanProgress(String message) {
        // Produces "<b>" + label + ": </b>  " + message, so the colon sits inside the bold tags
        // and two spaces come before the message.
        activity.mPinChargerView.setContent(new StringBuilder()
                .append("<b>")
                .append(activity.getString(R.string.analyzing_battery_usage))
                .append(": </b>  ")
                .append(message).toString());
    }

    @Override
    public void onScanFinished(List<AppItem> items) {
        // The scanned items are not used, and the task starts on the shared thread pool even when
        // the activity is stopped.
        new ChargerBoostTask(activity, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        if (!activity.isStopped) {
            activity.showResult(BoostSession.BoostType.SMART_CHARGE);
            activity.finish();
        }
    }
}
