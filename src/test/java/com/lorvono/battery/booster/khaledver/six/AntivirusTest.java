/*
 * Runs the antivirus flow end to end under Robolectric with helpers from Host: four packages are
 * installed, the scan is checked part way and at the end, a virus row is tapped to start an
 * uninstall, and the white list is edited before a second scan. The asserts fix the expected
 * split: only Updater is a virus and only Chat is dangerous, while the system app and the
 * internet-only app land in neither list.
 */
package com.lorvono.battery.booster.khaledver.six;

import static com.lorvono.battery.booster.khaledver.six.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.*;
import android.content.*;
import android.content.pm.*;
import android.view.*;
import androidx.recyclerview.widget.*;
import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.screen.antivirus.*;
import com.lorvono.battery.booster.khaledver.six.screen.antivirus.fragment.*;
import com.lorvono.battery.booster.khaledver.six.screen.listAppSelect.*;
import com.lorvono.battery.booster.khaledver.six.screen.main.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AntivirusTest {
    @Test
    public void scanFindsVirusesAndDangerousAppsAndSkipsTheWhiteList() {
        grantStorage();
        install("com.android.sms.fakeupdate", "Updater", 0);
        install("com.chat", "Chat", 0, Manifest.permission.SEND_SMS, Manifest.permission.INTERNET);
        install("com.clean", "Clean", 0, Manifest.permission.INTERNET);
        install("com.system.ui", "System", ApplicationInfo.FLAG_SYSTEM, Manifest.permission.READ_SMS);
        MainActivity main = main();
        main.openFeature(BoostType.ANTIVIRUS);
        AntivirusActivity antivirus = follow(main, AntivirusActivity.class);
        // After advancing 200 the scan must still be running with some progress; 500 more must
        // finish it at 100.
        advance(200);
        assertFalse(antivirus.isScanned);
        assertTrue(antivirus.mAntivirusScanView.progress > 0);
        advance(500);
        assertTrue(antivirus.isScanned);
        assertEquals("Updater", antivirus.virusApps.get(0).getAppName());
        assertEquals(1, antivirus.virusApps.size());
        assertEquals("Chat", antivirus.dangerousApps.get(0).getAppName());
        assertEquals(1, antivirus.dangerousApps.size());
        assertEquals(100, antivirus.mAntivirusScanView.progress);
        ListAppVirusFragment result = (ListAppVirusFragment) antivirus.getSupportFragmentManager()
                .findFragmentByTag(ListAppVirusFragment.class.getName());
        RecyclerView virusList = result.getView().findViewById(R.id.rcv_virus);
        // Tapping the first virus row must start ACTION_DELETE with that package's package: URI.
        virusList.getChildAt(0).performClick();
        Intent uninstall = shadowOf(antivirus).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.android.sms.fakeupdate", uninstall.getDataString());

        assertEquals(View.VISIBLE, antivirus.imMenuToolbar.getVisibility());
        antivirus.imMenuToolbar.performClick();
        AppSelectActivity whiteList = follow(antivirus, AppSelectActivity.class);
        assertEquals(AppSelectActivity.SelectMode.WHILE_LIST_VIRUS, whiteList.selectMode);
        // The picker is expected to offer three entries.
        assertEquals(3, whiteList.appItems.size());
        // Row 2 is picked and the toolbar action saves the choice; the second scan expects no
        // viruses, so that row has to be the virus app.
        whiteList.rcvApp.getChildAt(2).performClick();
        whiteList.imActionToolbar.performClick();
        // idle lets queued work run before checking that the picker is finishing.
        idle();
        assertTrue(whiteList.isFinishing());

        main.openFeature(BoostType.ANTIVIRUS);
        AntivirusActivity again = follow(main, AntivirusActivity.class);
        advance(700);
        assertTrue(again.virusApps.isEmpty());
        // Chat is still dangerous, so the white-list choice changes only the virus result here.
        assertEquals(1, again.dangerousApps.size());
    }
}
