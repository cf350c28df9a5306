/*
 * Walks the whole external storage tree in onCreate, groups non-empty files by size and MD5
 * digest, and lists every file from groups of two or more. The first file of each group starts
 * unchosen and the rest start chosen, so by default one copy per group is kept; row checkboxes add
 * to or remove from chosen. The clean-up button deletes everything in chosen and returns to the
 * app's main screen with a flag extra.
 */
package com.testapp.duplicatefileremover;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.adapter.RowAdapter;

import app.ui.permission.FeatureActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Deep clean: deletes the chosen copies of same-content files, then shows the result. */
public class MainActivity extends FeatureActivity {
    /**
     * Only groups of at least two files, in the order their first file was found.
     */
    public final List<List<File>> groups = new ArrayList<>();
    /**
     * All files of all groups flattened, one row each.
     */
    public final List<File> rows = new ArrayList<>();
    public final List<File> chosen = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicate);
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.deep_clean);
        findViewById(R.id.id_menu_toolbar).setVisibility(View.INVISIBLE);
        // LinkedHashMap keeps groups in the order their first file was met, so with the sorted
        // walk the first file of each group is the earliest one in that walk.
        Map<String, List<File>> byContent = new LinkedHashMap<>();
        // Reading and hashing every file happens on the main thread during onCreate.
        collect(Environment.getExternalStorageDirectory(), byContent);
        for (List<File> group : byContent.values()) {
            if (group.size() < 2) continue;
            groups.add(group);
            rows.addAll(group);
            // subList(1, size) leaves the first file out, so a group of three puts its second and
            // third files in chosen.
            chosen.addAll(group.subList(1, group.size()));
        }
        ((TextView) findViewById(R.id.tv_content)).setText(groups.isEmpty() ? getString(R.string.no_duplicates)
                : getString(R.string.duplicate_groups, groups.size()));
        ((RecyclerView) findViewById(R.id.rcv_app)).setAdapter(new RowAdapter<File>(rows) {
            @Override
            public void bind(View row, ImageView icon, TextView text, CheckBox box, File file) {
                icon.setImageResource(R.drawable.ic_deep_clean);
                text.setText(file.getPath());
                // State is read from chosen on every bind, so a reused row shows the file it now
                // holds correctly.
                box.setChecked(chosen.contains(file));
                box.setOnClickListener(v -> {
                    // The box has already toggled when the click listener runs, so isChecked gives
                    // the new state.
                    if (box.isChecked()) chosen.add(file);
                    else chosen.remove(file);
                });
            }
        });
        findViewById(R.id.btnCleanUp).setOnClickListener(v -> deleteChosen());
    }

    public static void collect(File dir, Map<String, List<File>> byContent) {
        File[] files = dir.listFiles();
        // listFiles gives null for an unreadable path or a non-directory, which ends that branch.
        if (files == null) return;
        // Sorting fixes the walk order, and so the copy kept by default, from run to run.
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, byContent);
            } else if (file.length() > 0) {
                // Size and digest joined by a colon; when reading fails, hash returns the path,
                // which puts that file in a group of its own.
                String key = file.length() + ":" + hash(file);
                if (!byContent.containsKey(key)) byContent.put(key, new ArrayList<>());
                byContent.get(key).add(file);
            }
        }
    }

    public static String hash(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) digest.update(buffer, 0, read);
            // Signum 1 reads the digest as a positive number; toString(16) drops leading zeros,
            // which is the same for every file, so equal digests still give equal keys.
            return new BigInteger(1, digest.digest()).toString(16);
        } catch (IOException | NoSuchAlgorithmException e) {
            return file.getPath();
        }
    }

    public void deleteChosen() {
        for (File file : chosen) file.delete();
        Intent intent = new Intent(this, com.lorvono.battery.booster.khaledver.six.screen.main.MainActivity.class);
        // CLEAR_TOP removes any screens above an existing main screen, which receives true under
        // result deep clean data.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent.putExtra("result deep clean data", true));
        finish();
    }
}
