/*
 * Covers the phone-boost family of screens and the result screen they lead to. Each test starts on
 * the main screen and reaches a feature through a tools row, a direct feature call or a result
 * call. Time is moved forward frame by frame, so scan animations and delayed steps run as they
 * would on a device. The shared setup installs three running apps and stores a skip list, and the
 * boost tests check both against what gets listed and killed.
 */
package com.lorvono.battery.booster.khaledver.six;

import static com.lorvono.battery.booster.khaledver.six.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import booster.cleaner.app.core.shared.module.prefs.*;
import com.airbnb.lottie.*;
import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.screen.appManager.*;
import com.lorvono.battery.booster.khaledver.six.screen.listAppSelect.*;
import com.lorvono.battery.booster.khaledver.six.screen.main.*;
import com.lorvono.battery.booster.khaledver.six.screen.main.tool.*;
import com.lorvono.battery.booster.khaledver.six.screen.phoneboost.*;
import com.lorvono.battery.booster.khaledver.six.screen.result.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BoostTest {
    @Before
    public void apps() {
        grantUsageAccess(true);
        install("com.zeta", "Zeta", 0);
        install("com.alpha", "alpha", 0);
        install("com.skipped", "Skipped", 0);
        running("com.zeta", "com.alpha", "com.skipped");
        // The skip list is stored as JSON under "list app skip"; com.skipped is running but must
        // not appear among the apps to kill.
        PreferenceHelper.prefs.edit().putString("list app skip", "{\"packages\":[\"com.skipped\"]}").apply();
    }

    PhoneBoostActivity open(MainActivity main, int row) {
        main.mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
        // One frame lets the tools page lay out its rows, since getChildAt returns null for rows
        // not yet attached.
        idle();
        ((FragmentTool) main.pagerAdapter.getItem(1)).rcvCleanBoost.getChildAt(row).performClick();
        return follow(main, PhoneBoostActivity.class);
    }

    @Test
    public void phoneBoostScansRunningAppsListsThemAndKillsTheChecked() {
        MainActivity main = main();
        PhoneBoostActivity boost = open(main, 0);
        assertEquals(BoostType.PHONE_BOOST, boost.boostType);
        assertTrue(boost.isScanning);
        // advance(150) runs 9 frames of 17 ms (153 ms), which is enough for the scan label to
        // reach its first app.
        advance(150);
        assertEquals("Scanning: alpha", text(boost.mRocketScanView.tvContent));
        advance(1500);
        assertFalse(boost.isScanning);
        assertEquals(View.GONE, boost.mRocketScanView.getVisibility());
        // Three packages run but one is skipped, so 2 are counted.
        assertEquals("2", text(boost.tvNumberAppKill));
        // Lowercase "alpha" comes before "Zeta", which a plain compareTo would reverse, since 'Z'
        // sorts before 'a'; so the list is expected in case-insensitive order.
        assertEquals("alpha", boost.appList.get(0).getAppName());
        assertTrue(boost.appList.get(0).selected && boost.appList.get(1).selected && boost.cbSelectAll.isChecked());
        boost.imMenuToolbar.performClick();
        assertEquals(AppSelectActivity.SelectMode.IGNORE, follow(boost, AppSelectActivity.class).selectMode);

        boost.cbSelectAll.performClick();
        assertFalse(boost.appList.get(0).selected);
        // Turning select-all back on re-selects both rows before row 1 (Zeta) is unchecked on its
        // own, which must also clear select-all.
        boost.cbSelectAll.performClick();
        ((ViewGroup) boost.findViewById(R.id.rcv_app)).getChildAt(1).performClick();
        assertFalse(boost.appList.get(1).selected);
        assertFalse(boost.cbSelectAll.isChecked());
        boost.findViewById(R.id.btn_boost).performClick();
        // killed() reports the last package passed to killBackgroundProcesses; only alpha is still
        // checked.
        assertEquals("com.alpha", killed());
        assertEquals(BoostType.PHONE_BOOST, follow(boost, ResultAcitvity.class).feature);

        // Right after a boost, asking for the same feature is expected to go straight to the
        // result screen instead of scanning again.
        main.openFeature(BoostType.PHONE_BOOST);
        follow(main, ResultAcitvity.class);
    }

    @Test
    public void cpuCoolerAndPowerSavingShowTheirOwnScanView() {
        MainActivity main = main();
        // Tools row 2 leads to the CPU cooler variant, which swaps the rocket scan view for its
        // own.
        PhoneBoostActivity cpu = open(main, 2);
        assertEquals(View.VISIBLE, cpu.mCpuScanView.getVisibility());
        assertEquals(View.GONE, cpu.mRocketScanView.getVisibility());
        // The same main screen is reused; open selects the tools tab again before tapping row 3,
        // the power-saving variant.
        PhoneBoostActivity power = open(main, 3);
        assertEquals(View.VISIBLE, power.mPowerScanView.getVisibility());
        advance(1500);
        assertEquals(View.GONE, power.mPowerScanView.getVisibility());
    }

    @Test
    public void resultShowsFeatureAnimationAndHandsBackToMain() {
        MainActivity main = main();
        main.openResult(BoostType.CPU_COOLER);
        ResultAcitvity result = follow(main, ResultAcitvity.class);
        assertEquals(View.VISIBLE, result.llDone.getVisibility());
        // About 100 ms gives the done animation time to start; ending it by hand then triggers the
        // switch to the congratulation view.
        advance(100);
        ((LottieDrawable) result.imgDone.getDrawable()).endAnimation();
        assertEquals(View.GONE, result.llDone.getVisibility());
        assertNotNull(result.imCongratulation.getComposition());
        result.onFunctionSelected(BoostType.APP_MANAGER);
        assertTrue(result.isFinishing());
        assertEquals(AppManagerActivity.class.getName(), next(main));
        // Cleared here so the back press below can be seen setting it again.
        main.homeReady = false;
        main.openResult(BoostType.CPU_COOLER);
        ResultAcitvity again = follow(main, ResultAcitvity.class);
        again.onBackPressed();
        assertTrue(main.homeReady);
    }
}
