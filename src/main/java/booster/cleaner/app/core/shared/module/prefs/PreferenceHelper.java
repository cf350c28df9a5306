/*
 * Keeps the default shared preferences in a static field after init, and stores package lists
 * there as Gson JSON under a key.
 */
package booster.cleaner.app.core.shared.module.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import booster.cleaner.app.core.shared.module.model.AppPackageList;

import java.util.ArrayList;
import java.util.List;

public class PreferenceHelper {
    public static SharedPreferences prefs;

    public static void init(Context context) {
        // Must run before any other member is used, or prefs is null.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void saveVirusWhiteList(List<String> packages) {
        prefs.edit().putString("list app white virus", new Gson().toJson(new AppPackageList(packages))).apply();
    }

    public static List<String> getPackages(String key) {
        AppPackageList list = new Gson().fromJson(prefs.getString(key, null), AppPackageList.class);
        // A missing key gives null JSON, and fromJson of null gives null. That case, and JSON
        // without packages, both return a new empty list, so callers never get null.
        return list == null || list.packages == null ? new ArrayList<>() : list.packages;
    }
}
