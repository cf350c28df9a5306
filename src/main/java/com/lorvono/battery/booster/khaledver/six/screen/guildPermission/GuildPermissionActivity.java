package com.lorvono.battery.booster.khaledver.six.screen.guildPermission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvono.battery.booster.khaledver.six.R;

/**
 * Shown over a settings screen that the app opened: tells the user to find the app there and
 * turn the permission on. A tap on it closes it.
 */
public class GuildPermissionActivity extends Activity {
    public String action;

    public static void start(Context context, String action) {
        context.startActivity(new Intent(context, GuildPermissionActivity.class).putExtra("action", action));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ask_permission);
        action = getIntent().getStringExtra("action");
        ((TextView) findViewById(R.id.tv_content)).setText(getString(R.string.guide_permission, getString(R.string.app_name)));
        findViewById(R.id.tv_action_1).setOnClickListener(v -> finish());
    }
}
