/*
 * Mirrors an antivirus scan onto an AntivirusActivity and its AntivirusScanView: onScanUpdate
 * shows the current package and progress and fades in the virus or dangerous row when one is first
 * reported, and onScanComplete copies the final lists into the activity, shows the result screen
 * and retires the scan view.
 */
package app.ui.antivirus;

import android.os.Handler;
import android.view.View;

import com.lorvono.battery.booster.khaledver.six.screen.antivirus.AntivirusActivity;
import com.lorvono.battery.booster.khaledver.six.widget.AntivirusScanView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import booster.cleaner.app.core.shared.module.model.AppItem;
import app.task.AntivirusScanner;

import java.util.List;

public class AntivirusScanCallback implements AntivirusScanner.ScanListener {
    public final AntivirusActivity activity;

    public AntivirusScanCallback(AntivirusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanUpdate(
            String pkg,
            String virusCount,
            String dangerousCount,
            String progress) {

        activity.mAntivirusScanView.setContent(pkg);
        // progress must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException.
        activity.mAntivirusScanView.setProgress(Integer.parseInt(progress));
        // Any non-empty virusCount, even "0", shows the virus row and skips the dangerous check; a
        // dangerousCount of "0" leaves that row hidden.
        if (null != virusCount && !virusCount.isEmpty()) {
            AntivirusScanView scanView = activity.mAntivirusScanView;
            // Only a fully transparent row fades in, so later updates do not replay the fade.
            if (scanView.llVirus.getAlpha() == 0.0F) {
                YoYo.with(Techniques.FadeIn).duration(1000).playOn(scanView.llVirus);
            }
        } else if (null != dangerousCount && !dangerousCount.isEmpty() &&
                Integer.parseInt(dangerousCount) != 0) {
            AntivirusScanView scanView = activity.mAntivirusScanView;
            if (scanView.llDangerous.getAlpha() == 0.0F) {
                YoYo.with(Techniques.FadeIn).duration(1000).playOn(scanView.llDangerous);
            }
        }
    }

    @Override
    public void onScanComplete(List<AppItem> virusList, List<AppItem> dangerousList) {
        YoYo.with(Techniques.FadeOut).duration(1000).playOn(activity.mAntivirusScanView);
        activity.virusApps.clear();
        activity.virusApps.addAll(virusList);
        activity.dangerousApps.clear();
        activity.dangerousApps.addAll(dangerousList);
        activity.showScanResult();
        activity.tvToolbar.setVisibility(View.INVISIBLE);
        activity.isScanned = true;
        AntivirusScanView scanView = activity.mAntivirusScanView;
        scanView.animationScan.cancelAnimation();
        scanView.animationProgress.cancelAnimation();
        // Posted 1000 ms later to match the 1000 ms fade-out, so the view is hidden once the fade
        // has run.
        new Handler().postDelayed(() -> scanView.hide(), 1000);
        activity.imMenuToolbar.setVisibility(View.VISIBLE);
    }
}
