/*
 * Edits and answers the do-not-disturb setting: an on flag under "dnd on" and start and stop times
 * kept as minutes since midnight. The static helpers read preferences directly, so other code can
 * format the window or ask isQuietNow without this screen open. click toggles the flag or opens a
 * 24-hour time picker for one end, stores the choice and redraws through show.
 */
package com.lorvono.battery.booster.khaledver.six.screen.notDissturb;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import com.lorvono.battery.booster.khaledver.six.R;

import app.ui.permission.FeatureActivity;
import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;

import java.util.Calendar;
import java.util.Locale;

/** Do not disturb: while on, no reminder shows from "dnd start" to "dnd stop" (minutes of the day). */
public class NotDissturbActivity extends FeatureActivity {
    public ImageView imBack;
    public TextView tvToolbar;
    public LinearLayout rlDNDStart, rlDNDStop;
    public TextView tvDNDStart, tvDNDStartSecond, tvDNDStop, tvDNDStopSecond, tvEnable;
    public SwitchCompat swDND;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_disturb);
        ButterKnife.bind(this);
        tvToolbar.setText(R.string.do_not_disturb);
        findViewById(R.id.id_menu_toolbar).setVisibility(View.INVISIBLE);
        swDND.setChecked(PreferenceHelper.prefs.getBoolean("dnd on", false));
        show();
    }

    static int minutes(String key) {
        // Defaults to 22:00 (1320) for "dnd start" and to 07:00 (420) for any other key.
        return PreferenceHelper.prefs.getInt(key, key.equals("dnd start") ? 22 * 60 : 7 * 60);
    }

    static String time(String key) {
        // 1320 minutes becomes "22:00"; Locale.US keeps the digits ASCII in every locale.
        return String.format(Locale.US, "%02d:%02d", minutes(key) / 60, minutes(key) % 60);
    }

    public static String window(Context context) {
        return PreferenceHelper.prefs.getBoolean("dnd on", false)
                ? context.getString(R.string.dnd_window, time("dnd start"), time("dnd stop")) : context.getString(R.string.off);
    }

    /** Whether it is on and now is inside the window, which may run past midnight. */
    public static boolean isQuietNow() {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int start = minutes("dnd start");
        int stop = minutes("dnd stop");
        // When start is after stop the window wraps midnight: 22:00 to 07:00 covers 23:30 (1410)
        // and 06:59 (419) but not 07:00. Equal start and stop takes the first branch and is never
        // quiet.
        boolean inside = start <= stop ? minute >= start && minute < stop : minute >= start || minute < stop;
        return PreferenceHelper.prefs.getBoolean("dnd on", false) && inside;
    }

    public void show() {
        tvEnable.setText(swDND.isChecked() ? R.string.on : R.string.off);
        tvDNDStartSecond.setText(time("dnd start"));
        tvDNDStopSecond.setText(time("dnd stop"));
    }

    public void click(View view) {
        if (view.getId() == R.id.rlDND) {
            swDND.toggle();
            // Saves the switch's new state after toggle, so the stored flag and the switch agree.
            PreferenceHelper.prefs.edit().putBoolean("dnd on", swDND.isChecked()).apply();
            show();
        } else {
            // Any view other than the on row and the start row edits the stop time.
            String key = view.getId() == R.id.rl_DND_start ? "dnd start" : "dnd stop";
            new TimePickerDialog(this, (picker, hour, minute) -> {
                // Stores the picked time as minutes: 06:30 becomes 390.
                PreferenceHelper.prefs.edit().putInt(key, hour * 60 + minute).apply();
                show();
            }, minutes(key) / 60, minutes(key) % 60, true).show();
        }
    }
}
