/*
 * Base activity that gates each feature screen behind the runtime permission or special access it
 * needs before starting that screen. openFeature maps a BoostType ordinal to a chain of with*
 * helpers. Each helper stores its callable as the sole pending action, then either runs it at once
 * or shows a DialogAskPermission whose button opens a system settings screen or the runtime
 * permission prompt. On return, onActivityResult or onRequestPermissionsResult re-checks the grant
 * for the matching request code and runs the pending action, which may itself call the next
 * helper. setContentView also wires the toolbar back button and status-bar padding.
 */
package app.ui.permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppUtils;

import com.lorvono.battery.booster.khaledver.six.CleanMasterApp;
import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.dialog.DialogAskPermission;
import com.lorvono.battery.booster.khaledver.six.lock.activities.main.SplashLockActivity;
import com.lorvono.battery.booster.khaledver.six.screen.antivirus.AntivirusActivity;
import com.lorvono.battery.booster.khaledver.six.screen.appManager.AppManagerActivity;
import com.lorvono.battery.booster.khaledver.six.screen.cleanNotification.NotificationCleanActivity;
import com.lorvono.battery.booster.khaledver.six.screen.cleanNotification.NotificationCleanGuildActivity;
import com.lorvono.battery.booster.khaledver.six.screen.cleanNotification.NotificationCleanSettingActivity;
import com.lorvono.battery.booster.khaledver.six.screen.gameboost.GameBoostActivity;
import com.lorvono.battery.booster.khaledver.six.screen.guildPermission.GuildPermissionActivity;
import com.lorvono.battery.booster.khaledver.six.screen.junkfile.JunkFileActivity;
import com.lorvono.battery.booster.khaledver.six.screen.phoneboost.PhoneBoostActivity;
import com.lorvono.battery.booster.khaledver.six.screen.result.ResultAcitvity;
import com.lorvono.battery.booster.khaledver.six.screen.smartCharger.SmartChargerActivity;
import com.lorvono.battery.booster.khaledver.six.service.NotificationListener;
import com.testapp.duplicatefileremover.MainActivity;

import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import app.ui.feature.FeatureChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FeatureActivity extends AppCompatActivity {

    /**
     * Toolbar back view, looked up in setContentView; it stays null when the layout has no
     * im_back_toolbar view.
     */
    public ImageView backButton;
    /**
     * Status-bar spacer, looked up in setContentView; null when the layout lacks layout_padding,
     * in which case no padding or transparency is applied.
     */
    public View paddingView;
    /**
     * Actions waiting on a permission grant. Each with* helper clears the list and adds one
     * callable, so it normally holds only the most recent deferred step.
     */
    public List<Callable<Void>> pendingActions = new ArrayList<>();

    /**
     * Adds the fragment over R.id.layout_fragment and puts the transaction on the back stack, so
     * Back pops it with the reverse slide animations. A null fragment commits nothing.
     */
    public void showFragment(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Slide animations for the transaction
        fragmentTransaction.setCustomAnimations(R.anim.pull_in_right, R.anim.push_out_left, R.anim.pull_in_left, R.anim.push_out_right);
        if (fragment != null) {
            // Put the transaction on the back stack
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.add(R.id.layout_fragment, fragment, tag);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity in the application's shared activities list; onDestroy removes
        // it, so each create is paired with a removal.
        CleanMasterApp.activities.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CleanMasterApp.activities.remove(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Runs first so the lookups below search the newly inflated content; subclasses that call
        // setContentView(int) get this wiring automatically.
        getDelegate().setContentView(layoutResID);
        backButton = findViewById(R.id.im_back_toolbar);
        paddingView = findViewById(R.id.layout_padding);
        if (paddingView != null) {
            // Top padding equals the status bar height, so a 72-pixel bar gives 72 pixels of top
            // padding. It applies only on API 21+ with a positive height, while transparency is
            // set whenever the spacer exists.
            if (Build.VERSION.SDK_INT >= 21 && AppUtils.getStatusBarHeight(this) > 0) {
                paddingView.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
            }
            AppUtils.setTransparentStatusBar(this);
        }
        if (backButton != null) {
            backButton.setOnClickListener(view -> {
                onBackPressed();
            });
        }
    }

    public void openAccessibilitySettings() {
        // Opens the system accessibility settings, then starts GuildPermissionActivity with the
        // same settings action.
        startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        GuildPermissionActivity.start(this, Settings.ACTION_ACCESSIBILITY_SETTINGS);
    }

    public void openFeature(BoostType type) {
        // Dispatch uses type.ordinal(), so the case numbers follow the declaration order of
        // BoostType constants. Ordinals not listed fall to default and do nothing.
        switch (type.ordinal()) {
            case 0:
                try {
                    // Usage access is checked first, and the storage check runs only once it is
                    // held. If a dialog appears, this outer callable is the pending one, and after
                    // the grant it re-enters the storage check.
                    withUsageAccess(() -> {
                        withStoragePermission(() -> {
                            JunkFileActivity.start(this);
                            return null;
                        });
                        return null;
                    });
                } catch (Exception ignored) {
                }
                return;
            case 1:
            case 2:
            case 4:
                try {
                    withUsageAccess(() -> {
                        // With usage access held, FeatureChecker decides between starting the
                        // boost screen and going straight to the result screen for this type.
                        if (FeatureChecker.shouldRun(type)) {
                            PhoneBoostActivity.start(this, type);
                        } else {
                            openResult(type);
                        }
                        return null;
                    });
                } catch (Exception ignored) {
                }
                return;
            case 3:
                try {
                    withStoragePermission(() -> {
                        startActivity(new Intent(this, AntivirusActivity.class));
                        return null;
                    });
                } catch (Exception ignored) {
                }
                return;
            case 5:
            case 10:
                startActivity(new Intent(this, GameBoostActivity.class));
                return;
            case 6:
                try {
                    // Overlay permission is checked first, then usage access. Each step is
                    // re-entered from the pending list after its own grant.
                    withOverlayPermission(() -> {
                        withUsageAccess(() -> {
                            startActivity(new Intent(this, SplashLockActivity.class));
                            return null;
                        });
                        return null;
                    });
                } catch (Exception ignored) {
                }
                return;
            case 7:
                // Write-settings access is checked here and again inside the usage-access
                // callable. The inner check runs whenever that callable runs, which may be after
                // returning from the usage-access screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
                    try {
                        withUsageAccess(() -> {
                            Callable<Void> callable = () -> {
                                startActivity(new Intent(this, SmartChargerActivity.class));
                                return null;
                            };
                            // Replaces the pending usage-access callable with the final step, so a
                            // return with request code 115 starts SmartChargerActivity directly.
                            pendingActions.clear();
                            pendingActions.add(callable);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
                                DialogAskPermission.newInstance(Settings.ACTION_MANAGE_WRITE_SETTINGS, () -> {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    // The package: URI points the write-settings screen at this
                                    // app's own entry.
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent, 115);
                                    GuildPermissionActivity.start(this, Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                }).show(getSupportFragmentManager(), DialogAskPermission.class.getName());
                            } else {
                                callable.call();
                            }
                            return null;
                        });
                    } catch (Exception ex) {
                        // Unlike the other branches, exceptions here are logged rather than
                        // silently dropped.
                        ex.printStackTrace();
                    }
                    return;
                }
                // Reached when write access is already held or on API levels below 23; usage
                // access is not checked on this path.
                startActivity(new Intent(this, SmartChargerActivity.class));
                return;
            case 8:
                startActivity(new Intent(this, MainActivity.class));
                return;
            case 9:
                startActivity(new Intent(this, AppManagerActivity.class));
                return;
            case 11:
                // When FeatureChecker asks for the guide, the guide screen opens without any
                // notification-access check.
                if (FeatureChecker.shouldShowGuide(type)) {
                    startActivity(new Intent(this, NotificationCleanGuildActivity.class));
                } else {
                    try {
                        withNotificationAccess(() -> {
                            NotificationListener notificationListener = NotificationListener.instance;
                            // The clean list opens only when a listener instance exists and holds
                            // notifications; a null listener or an empty list opens the settings
                            // screen instead.
                            startActivity(notificationListener != null ? (notificationListener.notifications.isEmpty() ? new Intent(this, NotificationCleanSettingActivity.class) : new Intent(this, NotificationCleanActivity.class)) : new Intent(this, NotificationCleanSettingActivity.class));
                            return null;
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                return;
            default:
                return;
        }
    }

    public void openResult(BoostType type) {
        Intent intent = new Intent(this, ResultAcitvity.class);
        // A null type starts the result screen with no extra.
        if (type != null) {
            // Passes type.value, not the ordinal, under this exact key string.
            intent.putExtra("data open result screen", type.value);
        }
        startActivity(intent);
    }

    /**
     * On API 23+, both read and write storage must be granted. The dialog's button requests both
     * with code 111, which onRequestPermissionsResult handles.
     */
    public void withStoragePermission(Callable<Void> callable) throws Exception {
        pendingActions.clear();
        pendingActions.add(callable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            DialogAskPermission.newInstance(Manifest.permission.READ_EXTERNAL_STORAGE, () -> {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            }).show(getSupportFragmentManager(), DialogAskPermission.class.getName());
        } else {
            // When no dialog is needed, the callable runs synchronously and any exception it
            // throws propagates to the caller.
            callable.call();
        }
    }


    /**
     * On API 21+ without usage access, the dialog opens usage-access settings with code 112;
     * otherwise the callable runs immediately.
     */
    public void withUsageAccess(Callable<Void> callable) throws Exception {
        pendingActions.clear();
        pendingActions.add(callable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !AppUtils.hasUsageAccess(this)) {
            DialogAskPermission.newInstance(Settings.ACTION_USAGE_ACCESS_SETTINGS, () -> {
                startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 112);
                GuildPermissionActivity.start(this, Settings.ACTION_USAGE_ACCESS_SETTINGS);
            }).show(getSupportFragmentManager(), DialogAskPermission.class.getName());
        } else {
            callable.call();
        }
    }

    public void withOverlayPermission(Callable<Void> callable) throws Exception {
        this.pendingActions.clear();
        this.pendingActions.add(callable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            DialogAskPermission.newInstance(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, () -> {
                // Code 113 routes the return to onActivityResult, and the package: URI scopes the
                // overlay screen to this app.
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 113);
                GuildPermissionActivity.start(this, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            }).show(getSupportFragmentManager(), DialogAskPermission.class.getName());
        } else {
            callable.call();
        }
    }

    public void withNotificationAccess(Callable<Void> callable) throws Exception {
        this.pendingActions.clear();
        this.pendingActions.add(callable);
        // Notification listener access is checked only on API 22 and up; the settings screen
        // returns with code 114.
        if (Build.VERSION.SDK_INT >= 22 && !AppUtils.hasNotificationAccess(this)) {
            DialogAskPermission.newInstance(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, () -> {
                startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 114);
                GuildPermissionActivity.start(this, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            }).show(getSupportFragmentManager(), DialogAskPermission.class.getName());
        } else {
            callable.call();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored. Each case re-reads the current grant and runs the pending actions
        // only if it is now held, so backing out without granting leaves them queued.
        switch (requestCode) {
            case 112:
                if (!AppUtils.hasUsageAccess(this)) break;
                runPendingActions();
                break;
            case 113:
                if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)))
                    break;
                runPendingActions();
                break;
            case 114:
                if (!AppUtils.hasNotificationAccess(this)) break;
                runPendingActions();
                break;
            case 115:
                if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(this)))
                    break;
                runPendingActions();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0], the read permission for code 111, decides whether the pending
        // actions run. An empty or denied result leaves the list untouched, and after running, the
        // list is cleared so each action runs once.
        if ((requestCode == 111 || requestCode == 118) && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            for (Callable<Void> action : pendingActions) {
                try {
                    action.call();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            pendingActions.clear();
        }
    }

    /**
     * Runs each pending action in order, logging any exception and moving on. It leaves the list
     * as it is; a chained helper called by an action replaces the contents itself.
     */
    public void runPendingActions() {
        for (Callable<Void> action : pendingActions) {
            try {
                action.call();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Calls the inherited finish directly, bypassing any finish override in a subclass.
     */
    public final void finishNow() {
        super.finish();
    }
}
