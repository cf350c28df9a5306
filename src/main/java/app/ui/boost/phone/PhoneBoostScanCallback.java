/*
 * Applies BoostScanner results to PhoneBoostActivity. Progress messages update the rocket scan
 * view's text; when the scan ends, the list is sorted by app name and loaded into the activity's
 * adapter with every entry checked, the kill count and result background are set, and the scan
 * view that matches the boost type fades out and is hidden.
 */
package app.ui.boost.phone;

import android.os.Handler;
import android.view.View;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.screen.phoneboost.PhoneBoostActivity;
import com.lorvono.battery.booster.khaledver.six.widget.CpuScanView;
import com.lorvono.battery.booster.khaledver.six.widget.PowerScanView;
import com.lorvono.battery.booster.khaledver.six.widget.RocketScanView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import booster.cleaner.app.core.shared.module.model.AppItem;
import app.task.BoostScanner;

import java.util.Collections;
import java.util.List;

public class PhoneBoostScanCallback implements BoostScanner.ScanCallback {
    public final PhoneBoostActivity activity;

    public PhoneBoostScanCallback(PhoneBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanProgress(String message) {
        // The message follows the closing bold tag with no separator, and this always writes to
        // the rocket view whatever the boost type.
        activity.mRocketScanView.setContent(new StringBuilder()
                .append("<b>")
                .append(activity.getString(R.string.scaning))
                .append("</b>")
                .append(message)
                .toString());
    }

    @Override
    public void onScanFinished(List<AppItem> items) {
        // Cleared first, so the activity is marked as not scanning even when items is null and
        // nothing else changes.
        activity.isScanning = false;
        if (items != null) {
            // Sorts the caller's list in place, ignoring case, so "apple" comes before "Browser".
            Collections.sort(items, (lhs, rhs) ->
                    lhs.getAppName().compareToIgnoreCase(rhs.getAppName()));
            activity.appList.clear();
            activity.appList.addAll(items);
            // Every app starts selected, and the select-all box is ticked to match.
            activity.setAllChecked(true);
            activity.cbSelectAll.setChecked(true);
            activity.appAdapter.notifyDataSetChanged();
            activity.tvNumberAppKill.setText(String.valueOf(items.size()));
            activity.llPhoneBooster.setBackgroundResource(R.drawable.bg_boost_result_gradient);
            activity.imMenuToolbar.setVisibility(View.VISIBLE);
            // Fade out the scan view that belongs to the current boost type, then hide it
            switch (activity.boostType.ordinal()) {
                // Only ordinals 1, 2 and 4 have a view to retire; any other boost type keeps its
                // scan view on screen. Each hide is posted 1000 ms later, once the 1000 ms
                // fade-out has run.
                case 4:
                    PowerScanView powerScanView = activity.mPowerScanView;
                    YoYo.with(Techniques.FadeOut).duration(1000).playOn(powerScanView);
                    powerScanView.llAnimationScan.cancelAnimation();
                    new Handler().postDelayed(() -> powerScanView.hide(), 1000);
                    break;
                case 2:
                    RocketScanView rocketScanView = activity.mRocketScanView;
                    YoYo.with(Techniques.FadeOut).duration(1000).playOn(rocketScanView);
                    rocketScanView.imScanning.clearAnimation();
                    new Handler().postDelayed(() -> rocketScanView.hide(), 1000);
                    break;
                case 1:
                    CpuScanView cpuScanView = activity.mCpuScanView;
                    YoYo.with(Techniques.FadeOut).duration(1000).playOn(cpuScanView);
                    cpuScanView.llAnimationScan.cancelAnimation();
                    new Handler().postDelayed(() -> cpuScanView.hide(), 1000);
                    break;
            }
        }
    }
}
