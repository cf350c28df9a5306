/*
 * Checks the junk-file cleaner and the duplicate-file deep clean against real files made under the
 * emulated external storage. Usage access and storage permissions are granted before every test so
 * the feature gates pass. The files are planted before the screen opens, so the scan sees them.
 * Each test then checks which files survive cleaning and which result screen follows.
 */
package com.lorvono.battery.booster.khaledver.six;

import static com.lorvono.battery.booster.khaledver.six.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import android.view.*;
import android.widget.*;
import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.screen.junkfile.*;
import com.lorvono.battery.booster.khaledver.six.screen.main.*;
import com.lorvono.battery.booster.khaledver.six.screen.result.*;
import java.io.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class JunkTest {
    File root;

    @Before
    public void permissions() {
        grantUsageAccess(true);
        grantStorage();
        root = Environment.getExternalStorageDirectory();
    }

    /**
     * Creates any missing parent folders and overwrites the file if it exists; paths are relative
     * to external storage.
     */
    File file(String path, String content) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
        return file;
    }

    @Test
    public void junkScanGroupsFilesAndCleansOnlyTheChecked() throws IOException {
        File apk = file("old.apk", "apk");
        File cache = file("Android/data/com.b/cache/glide/blob.0", "cache");
        File download = file(Environment.DIRECTORY_DOWNLOADS + "/sub/d.bin", "download");
        File large = file("Movies/big.mp4", "");
        // Extends the empty file to exactly the large-file threshold without writing its content,
        // so it counts as a large file.
        new RandomAccessFile(large, "rw").setLength(JunkFileActivity.LARGE_FILE);
        File notes = file("notes.txt", "keep");
        MainActivity main = main();
        main.openFeature(BoostType.JUNK_FILES);
        JunkFileActivity junk = follow(main, JunkFileActivity.class);
        // By about 350 ms (21 frames, 357 ms) the APK scan has finished while the cache scan is
        // still spinning, so the categories complete one after another.
        advance(350);
        assertFalse(junk.mRotateloadingApks.loading);
        assertTrue(junk.mRotateloadingCache.loading);
        advance(1000);
        assertEquals(View.GONE, junk.mViewLoading.getVisibility());
        // Four groups for four planted junk files; notes.txt fits no category.
        assertEquals(4, junk.junkGroups.size());
        assertEquals(cache, junk.junkGroups.get(1).items.get(0).file);
        assertEquals(View.GONE, junk.mTvNoJunk.getVisibility());
        ((CheckBox) junk.adapter.getChildView(2, 0, true, null, junk.mRecyclerView).findViewById(R.id.cb_select)).performClick();
        // getChildView builds a fresh row bound to group 2's first item, so clicking its checkbox
        // changes the model, not a row on screen; the download is the only junk file that
        // survives, so group 2 holds it.
        assertFalse(junk.junkGroups.get(2).items.get(0).checked);
        junk.mBtnCleanUp.performClick();
        assertEquals(View.VISIBLE, junk.mCleanJunkFileView.getVisibility());
        advance(1000);
        // Cleaning is animated; a further second lets it finish deleting before existence is
        // checked.
        assertFalse(apk.exists() || cache.exists() || large.exists());
        // The download was unchecked and notes.txt was never junk, so both must remain.
        assertTrue(download.exists() && notes.exists());
        assertEquals(BoostType.JUNK_FILES, follow(junk, ResultAcitvity.class).feature);
    }

    @Test
    public void noJunkShowsSoAndCleaningNothingAsksToSelect() throws IOException {
        file("notes.txt", "keep");
        MainActivity main = main();
        main.openFeature(BoostType.JUNK_FILES);
        JunkFileActivity junk = follow(main, JunkFileActivity.class);
        // 1300 ms covers the whole scan (77 frames, 1309 ms), after which the empty message is
        // visible.
        advance(1300);
        assertEquals(View.VISIBLE, junk.mTvNoJunk.getVisibility());
        junk.mBtnCleanUp.performClick();
        idle();
        assertEquals(junk.getString(R.string.selcet_file_to_clean), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deepCleanDeletesChosenCopiesAndOpensItsResult() throws IOException {
        File first = file("a/photo.jpg", "same");
        File copy = file("b/photo copy.jpg", "same");
        File other = file("c/other.jpg", "other");
        file("a/.nomedia", "");
        // The two empty .nomedia files match each other too, yet only one duplicate group is
        // expected, so they must not be counted.
        file("b/.nomedia", "");
        MainActivity main = main();
        main.openFeature(BoostType.DEEP_CLEAN);
        com.testapp.duplicatefileremover.MainActivity deep = follow(main, com.testapp.duplicatefileremover.MainActivity.class);
        assertEquals(1, deep.groups.size());
        // The two rows are the matching photos; other.jpg has different content and is in no
        // group.
        assertEquals(2, deep.rows.size());
        deep.findViewById(R.id.btnCleanUp).performClick();
        assertTrue(first.exists() && other.exists());
        // Of the pair, only the copy is deleted, and the first one kept is expected to be in
        // folder a.
        assertFalse(copy.exists());
        MainActivity back = follow(deep, MainActivity.class);
        assertEquals(BoostType.DEEP_CLEAN, follow(back, ResultAcitvity.class).feature);
    }
}
