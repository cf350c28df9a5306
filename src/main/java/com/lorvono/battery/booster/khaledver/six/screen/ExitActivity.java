/*
 * Quits the app: it finishes every tracked screen, then starts itself in a cleared task that
 * removes itself at once, which leaves no task in recents.
 */
package com.lorvono.battery.booster.khaledver.six.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvono.battery.booster.khaledver.six.CleanMasterApp;

import java.util.ArrayList;

public class ExitActivity extends Activity {

    public static void exit(Activity activity) {
        // Loops over a copy, so the shared list can change while the screens finish.
        for (Activity open : new ArrayList<>(CleanMasterApp.activities)) {
            open.finish();
        }
        // NEW_TASK with CLEAR_TASK ends whatever else is in the task. EXCLUDE_FROM_RECENTS keeps
        // this screen out of the recents list.
        activity.startActivity(new Intent(activity, ExitActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the now-empty task as soon as this screen is created.
        finishAndRemoveTask();
    }
}
