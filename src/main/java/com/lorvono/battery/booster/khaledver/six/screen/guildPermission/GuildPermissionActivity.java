/*
 * Shows a dialog-layout screen on top of the settings page, telling the user where to switch the
 * permission on; tapping the action closes it.
 */
package com.lorvono.battery.booster.khaledver.six.screen.guildPermission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvono.battery.booster.khaledver.six.R;

/** Over the settings screen the app opened: where to turn the permission on; a tap closes it. */
public class GuildPermissionActivity extends Activity {
    public static void start(Context context, String action) {
        context.startActivity(new Intent(context, GuildPermissionActivity.class).putExtra("action", action));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's text is filled with the guide string, which takes the app's name as its
        // format argument.
        setContentView(R.layout.dialog_ask_permission);
        ((TextView) findViewById(R.id.tv_content)).setText(getString(R.string.guide_permission, getString(R.string.app_name)));
        // Finishing reveals the settings screen opened beneath it.
        findViewById(R.id.tv_action_1).setOnClickListener(v -> finish());
    }
}
