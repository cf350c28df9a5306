/*
 * Walks external storage once, sorting files into four groups (APK, cache, download and large
 * files), then reveals the result step by step and lets the user check files to delete. The scan
 * in onCreate fills every group synchronously on the main thread. The Handler posts that follow
 * only pace the four spinners, move each non-empty group into junkGroups and, after the last, call
 * showJunk. JunkAdapter reads junkGroups and flips JunkItem.checked, and updateTotal re-sums the
 * checked sizes after each flip.
 */
package com.lorvono.battery.booster.khaledver.six.screen.junkfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.widget.AnimatedExpandableListView;
import com.lorvono.battery.booster.khaledver.six.widget.CleanJunkFileView;
import com.lorvono.battery.booster.khaledver.six.widget.RotateLoading;

import app.ui.feature.FeatureChecker;
import app.ui.permission.FeatureActivity;
import booster.cleaner.app.core.shared.module.model.JunkGroup;
import booster.cleaner.app.core.shared.module.model.JunkItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Scans external storage into four junk groups, one loader each, and cleans the checked files. */
public class JunkFileActivity extends FeatureActivity {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes; a file of at least this size outside cache and Download
     * folders counts as large.
     */
    public static final long LARGE_FILE = 10 * 1024 * 1024;
    /**
     * Gap between spinner stops: with four groups they stop at 300, 600, 900 and 1200 ms.
     */
    public static final long LOADER_STEP = 300;

    /**
     * Holds only non-empty groups, so its indices do not match the groups array: with no APKs
     * found, index 0 is the cache group.
     */
    public List<JunkGroup> junkGroups = new ArrayList<>();
    public AnimatedExpandableListView mRecyclerView;
    public TextView mTvTotalCache;
    public TextView mTvType;
    public TextView mTvNoJunk;
    public Button mBtnCleanUp;
    public View mViewLoading;
    public RotateLoading mRotateloadingApks;
    public RotateLoading mRotateloadingCache;
    public RotateLoading mRotateloadingDownloadFiles;
    public RotateLoading mRotateloadingLargeFiles;
    public TextView tvPkgName;
    public LottieAnimationView avProgress;
    public TextView tvCalculating;
    public TextView tvToolbar;
    public ImageView imBack;
    public CleanJunkFileView mCleanJunkFileView;
    public final JunkAdapter adapter = new JunkAdapter();

    public static void start(Context context) {
        context.startActivity(new Intent(context, JunkFileActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junk_file);
        ButterKnife.bind(this);
        tvToolbar.setText(R.string.junk_files);
        findViewById(R.id.id_menu_toolbar).setVisibility(View.INVISIBLE);
        mRecyclerView.setAdapter(adapter);
        avProgress.setAnimation("scan_progress.json");
        avProgress.playAnimation();
        JunkGroup[] groups = {new JunkGroup(getString(R.string.apk_files)), new JunkGroup(getString(R.string.cache_files)),
                new JunkGroup(getString(R.string.download_files)), new JunkGroup(getString(R.string.large_files))};
        // Starts with no folder group, so the group choice comes from folder names found below the
        // root.
        scan(Environment.getExternalStorageDirectory(), groups, null);
        RotateLoading[] loaders = {mRotateloadingApks, mRotateloadingCache, mRotateloadingDownloadFiles, mRotateloadingLargeFiles};
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < groups.length; i++) {
            loaders[i].start();
            // Copied into locals because the posted lambda cannot capture the changing loop index.
            JunkGroup group = groups[i];
            RotateLoading loader = loaders[i];
            handler.postDelayed(() -> {
                loader.stop();
                tvPkgName.setText(group.name);
                if (!group.items.isEmpty()) junkGroups.add(group);
                // Matching the large-files loader by identity runs showJunk once, at the last post
                // after 1200 ms, when every non-empty group has been added.
                if (loader == mRotateloadingLargeFiles) showJunk();
            }, LOADER_STEP * (i + 1));
        }
    }

    /** folder: the group of the cache or Download folder that dir is in, if any. */
    public void scan(File dir, JunkGroup[] groups, JunkGroup folder) {
        File[] files = dir.listFiles();
        // listFiles returns null for an unreadable folder, which is then skipped with its whole
        // subtree.
        if (files == null) return;
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                // Inside a cache or Download folder every subfolder inherits that group. Otherwise
                // a folder named "cache" or ".cache" in any case picks the cache group, a folder
                // named exactly DIRECTORY_DOWNLOADS picks downloads, and other folders get none.
                // So App/cache/img/a.png lands in cache files.
                scan(file, groups, folder != null ? folder : name.equalsIgnoreCase("cache") || name.equalsIgnoreCase(".cache")
                        ? groups[1] : name.equals(Environment.DIRECTORY_DOWNLOADS) ? groups[2] : null);
            } else if (name.toLowerCase().endsWith(".apk")) {
                // The APK test comes first, so an APK inside Download or a cache folder is counted
                // as an APK.
                groups[0].items.add(new JunkItem(file));
            } else if (folder != null) {
                folder.items.add(new JunkItem(file));
            } else if (file.length() >= LARGE_FILE) {
                // Only files outside cache and Download folders can be large: a 50 MB file inside
                // Download stays in the download group.
                groups[3].items.add(new JunkItem(file));
            }
        }
    }

    public void showJunk() {
        avProgress.cancelAnimation();
        mViewLoading.setVisibility(View.GONE);
        // The no-junk message appears only when all four groups came back empty.
        mTvNoJunk.setVisibility(junkGroups.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
        updateTotal();
    }

    public void updateTotal() {
        // Adds the sizes of checked items only: two checked 1 MB files and an unchecked 5 MB file
        // total 2 MB.
        long total = 0;
        for (JunkGroup group : junkGroups) {
            for (JunkItem item : group.items) if (item.checked) total += item.size;
        }
        mTvTotalCache.setText(Formatter.formatFileSize(this, total));
        mTvType.setText(R.string.junk_found);
    }

    public void cleanFiles(List<JunkItem> items) {
        // Each delete returns false when it fails; the flow records the run and opens the result
        // screen in either case.
        for (JunkItem item : items) item.file.delete();
        FeatureChecker.markRun(BoostType.JUNK_FILES);
        openResult(BoostType.JUNK_FILES);
        finish();
    }

    public class JunkAdapter extends BaseExpandableListAdapter {
        @Override
        public int getGroupCount() {
            return junkGroups.size();
        }

        @Override
        public int getChildrenCount(int group) {
            return junkGroups.get(group).items.size();
        }

        @Override
        public Object getGroup(int group) {
            return junkGroups.get(group);
        }

        @Override
        public Object getChild(int group, int child) {
            return junkGroups.get(group).items.get(child);
        }

        @Override
        public long getGroupId(int group) {
            // Ids are plain positions, matching hasStableIds returning false.
            return group;
        }

        @Override
        public long getChildId(int group, int child) {
            return child;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int group, int child) {
            return true;
        }

        @Override
        public View getGroupView(int group, boolean expanded, View view, ViewGroup parent) {
            JunkGroup junk = junkGroups.get(group);
            boolean all = true;
            // Starts true, so the group box shows checked only when every child is checked; an
            // empty group shows checked.
            for (JunkItem item : junk.items) all &= item.checked;
            return row(view, parent, junk.name + " (" + Formatter.formatFileSize(JunkFileActivity.this, junk.getSize()) + ")", all,
                    checked -> {
                        // Checking the group box sets every child to the same state.
                        for (JunkItem item : junk.items) item.checked = checked;
                    });
        }

        @Override
        public View getChildView(int group, int child, boolean last, View view, ViewGroup parent) {
            JunkItem item = junkGroups.get(group).items.get(child);
            return row(view, parent, item.file.getName() + " (" + Formatter.formatFileSize(JunkFileActivity.this, item.size) + ")",
                    item.checked, checked -> item.checked = checked);
        }

        View row(View view, ViewGroup parent, String text, boolean checked, androidx.core.util.Consumer<Boolean> onChecked) {
            // A recycled row keeps its views; only the text, icon, check state and click listener
            // are rewritten.
            if (view == null) view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
            ((TextView) view.findViewById(R.id.tv_name)).setText(text);
            ((ImageView) view.findViewById(R.id.im_icon)).setImageResource(R.drawable.ic_junk_files);
            CheckBox box = view.findViewById(R.id.cb_select);
            // A focusable checkbox would take focus from the list row, stopping the row taps that
            // expand and collapse groups.
            box.setFocusable(false);
            box.setChecked(checked);
            // A click listener rather than a checked-change listener, so setChecked on a recycled
            // row does not fire the callback for the wrong item.
            box.setOnClickListener(v -> {
                onChecked.accept(box.isChecked());
                // Redrawing keeps group and child boxes in step, and the total follows the new
                // checks.
                notifyDataSetChanged();
                updateTotal();
            });
            return view;
        }
    }
}
