/*
 * Lets the user toggle seven boolean preferences, set the junk-reminder interval and open related
 * screens. Each switch in switches pairs with the key at the same index in keys, and the two
 * arrays drive both loading in onCreate and saving in click. click is the single handler for
 * switches and rows: a switch tap saves its new state and, for the three alarm switches when
 * turned on, schedules a reminder through AppUtils.setReminder. Row taps pin a shortcut, open app
 * selection, open the interval dialog or open the quiet-hours screen.
 */
package com.lorvono.battery.booster.khaledver.six.screen.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import app.util.AppUtils;

import butterknife.ButterKnife;

import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.dialog.DialogSelection;
import com.lorvono.battery.booster.khaledver.six.screen.listAppSelect.AppSelectActivity;
import com.lorvono.battery.booster.khaledver.six.screen.main.MainActivity;
import com.lorvono.battery.booster.khaledver.six.screen.notDissturb.NotDissturbActivity;

import app.ui.permission.FeatureActivity;
import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;

/** Settings: switches stored under their key (reminder switches under the reminder's name) and rows. */
public class SettingActivity extends FeatureActivity {
    /**
     * Two hours in milliseconds (2 × 60 × 60 × 1000), the delay passed to AppUtils.setReminder
     * when an alarm switch is turned on.
     */
    public static final long REMIND_DELAY = 7200000L;
    /**
     * One day in milliseconds; the chosen junk-reminder day count is multiplied by it, so 3 days
     * gives 259200000.
     */
    public static final long DAY = 86400000L;

    public ImageView imBack;
    public TextView tvToolbar;
    public SwitchCompat swUninstall, swInstall, swPhoneBoost, swCpuCooler, swBatterySave, swProtectRealTime, swNotificationToggle;
    public TextView tvTimeRemind;
    public TextView tvTimeDnd;
    public SwitchCompat[] switches;
    /**
     * Preference keys in the same order as switches; indices 2 to 4 are the alarm entries that
     * also schedule reminders.
     */
    public final String[] keys = {"setting uninstall scan", "setting install scan", "alarm phone boost", "alarm cpu cooler",
            "alarm battery save", "setting real time", "setting notification"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tvToolbar.setText(R.string.settings);
        findViewById(R.id.id_menu_toolbar).setVisibility(View.INVISIBLE);
        // Built only after ButterKnife.bind, so it holds the field values as they stand after that
        // call; its order must match keys.
        switches = new SwitchCompat[]{swUninstall, swInstall, swPhoneBoost, swCpuCooler, swBatterySave, swProtectRealTime, swNotificationToggle};
        // A key with no stored value reads as true, so every switch starts on until the user
        // changes it.
        for (int i = 0; i < switches.length; i++) switches[i].setChecked(PreferenceHelper.prefs.getBoolean(keys[i], true));
        showJunkReminder();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume rather than onCreate so the text is read again on return from
        // NotDissturbActivity, which click opens.
        tvTimeDnd.setText(NotDissturbActivity.window(this));
    }

    public void showJunkReminder() {
        // The default of 1 shows the every-day label; any other count fills the remind_every
        // format, so 3 shows that string with 3.
        int days = PreferenceHelper.prefs.getInt("junk remind days", 1);
        tvTimeRemind.setText(days == 1 ? getString(R.string.every_day) : getString(R.string.remind_every, days));
    }

    public void click(View view) {
        // Compares the clicked view with each switch by identity; a row view matches none and
        // falls through to the switch on its id below.
        for (int i = 0; i < switches.length; i++) {
            if (view == switches[i]) {
                // A switch has already toggled when its click arrives, so isChecked gives the new
                // state that is stored.
                PreferenceHelper.prefs.edit().putBoolean(keys[i], switches[i].isChecked()).apply();
                // Only the phone boost, CPU cooler and battery save switches schedule a reminder,
                // and only when turned on; turning one off only stores false here.
                if (i >= 2 && i <= 4 && switches[i].isChecked()) AppUtils.setReminder(this, keys[i], REMIND_DELAY);
            }
        }
        switch (view.getId()) {
            case R.id.ll_create_shortcut:
                // The shortcut's intent carries PHONE_BOOST's value under the data open function
                // extra and uses ACTION_MAIN.
                Intent boost = new Intent(this, MainActivity.class).setAction(Intent.ACTION_MAIN)
                        .putExtra("data open function", BoostType.PHONE_BOOST.value);
                // With a null callback the pin request is sent for the shortcut with id phone
                // boost and no confirmation comes back.
                ShortcutManagerCompat.requestPinShortcut(this, new ShortcutInfoCompat.Builder(this, "phone boost")
                        .setShortLabel(getString(R.string.phone_boost)).setIntent(boost)
                        .setIcon(IconCompat.createWithResource(this, R.drawable.ic_phone_boost)).build(), null);
                break;
            case R.id.ll_app_protected:
                AppSelectActivity.start(this, AppSelectActivity.SelectMode.WHILE_LIST_VIRUS);
                break;
            case R.id.ll_ignore_list:
                AppSelectActivity.start(this, AppSelectActivity.SelectMode.IGNORE);
                break;
            case R.id.ll_junk_reminder:
                // The dialog hands back the chosen day count; it is saved, the junk reminder is
                // rescheduled to fire after days × DAY, and the label is refreshed.
                DialogSelection.newInstance(getString(R.string.junk_reminder), days -> {
                    PreferenceHelper.prefs.edit().putInt("junk remind days", days).apply();
                    AppUtils.setReminder(this, "alarm junk file", days * DAY);
                    showJunkReminder();
                }).show(getSupportFragmentManager(), DialogSelection.class.getName());
                break;
            case R.id.ll_dissturb:
                startActivity(new Intent(this, NotDissturbActivity.class));
                break;
        }
    }
}
