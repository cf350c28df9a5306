/*
 * Walks the app-manager flow end to end: an installed package shows up in the app list, and
 * tapping its row opens an info dialog. The dialog shows the package's name, its version and its
 * permissions. The dialog's uninstall action sends the system delete request for that package and
 * closes the dialog.
 */
package com.lorvono.battery.booster.khaledver.six;

import static com.lorvono.battery.booster.khaledver.six.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.*;
import android.content.*;
import androidx.recyclerview.widget.*;
import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.dialog.*;
import com.lorvono.battery.booster.khaledver.six.screen.appManager.*;
import com.lorvono.battery.booster.khaledver.six.screen.main.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    @Test
    public void appsListedAndTheirInfoOffersUninstall() {
        // The two permissions given here are what the dialog's permission list later counts; the
        // version "1.0" comes from the install helper, not from this call.
        install("com.notes", "Notes", 0, Manifest.permission.CAMERA, Manifest.permission.INTERNET);
        MainActivity main = main();
        main.openFeature(BoostType.APP_MANAGER);
        AppManagerActivity manager = follow(main, AppManagerActivity.class);
        assertEquals("Notes", manager.apps.get(0).getAppName());
        ((RecyclerView) manager.findViewById(R.id.rcv_app)).getChildAt(0).performClick();
        // Without one frame the dialog fragment is not yet committed, so the tag lookup would
        // return null.
        idle();
        DialogAppInfor info = (DialogAppInfor) manager.getSupportFragmentManager().findFragmentByTag(DialogAppInfor.class.getName());
        assertEquals("Notes", info.tvAppName.getText().toString());
        assertEquals("1.0", info.tvVersion.getText().toString());
        assertEquals(2, info.rcvPermisson.getAdapter().getItemCount());
        info.getDialog().findViewById(R.id.tv_uninstall).performClick();
        idle();
        // Read from the manager activity's queue, because the dialog starts the uninstall screen
        // through its host.
        Intent uninstall = shadowOf(manager).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.notes", uninstall.getDataString());
        // The dialog is expected to dismiss itself once uninstall is requested, so it is no longer
        // attached.
        assertFalse(info.isAdded());
    }
}
