/*
 * Binds the app-selection screen's toolbar, list, progress bar and text views, and sets a
 * debounced click handler on the toolbar menu icon. On click, the handler gathers the package
 * names of every selected entry in target.appItems and saves them according to target.selectMode.
 * IGNORE and GAME_BOOST store the list as Gson JSON of an AppPackageList, each under its own
 * preference key. WHILE_LIST_VIRUS passes it to PreferenceHelper.saveVirusWhiteList. The activity
 * then finishes whether or not the mode matched. unbind clears the bound fields and the listener,
 * and it may run only once.
 */
package com.lorvono.battery.booster.khaledver.six.screen.listAppSelect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvono.battery.booster.khaledver.six.R;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import booster.cleaner.app.core.shared.module.model.AppItem;
import booster.cleaner.app.core.shared.module.model.AppPackageList;
import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;
import com.google.gson.Gson;

import java.util.ArrayList;

public class AppSelectActivity_ViewBinding implements Unbinder {
  public AppSelectActivity target;

  public View viewMenuToolbar;

  public AppSelectActivity_ViewBinding(final AppSelectActivity target, View source) {
    this.target = target;

    View view;
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.rcvApp = Utils.findRequiredViewAsType(source, R.id.rcv_app, "field 'rcvApp'", RecyclerView.class);
    target.mGoogleProgressBar = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'mGoogleProgressBar'", GoogleProgressBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_menu_toolbar, "field 'imActionToolbar' and method 'clickBack'");
    target.imActionToolbar = Utils.castView(view, R.id.id_menu_toolbar, "field 'imActionToolbar'", ImageView.class);
    viewMenuToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Acts only when the clicked view carries the menu icon's id.
        if (v.getId() == R.id.id_menu_toolbar) {
          ArrayList<String> packages = new ArrayList<>();
          for (AppItem item : target.appItems) {
            // Only the selected flag decides inclusion. The list keeps appItems order, and an
            // empty selection yields an empty list.
            if (item.selected) {
              packages.add(item.appInfo.packageName);
            }
          }
          // Store the selected packages for the mode the screen was opened in
          AppSelectActivity.SelectMode mode = target.selectMode;
          if (mode == AppSelectActivity.SelectMode.IGNORE) {
            // Saving an empty selection still writes JSON for an empty list, replacing whatever
            // was stored under that key before.
            String json = new Gson().toJson(new AppPackageList(packages));
            // apply() commits to memory at once and writes to disk in the background, so finish()
            // below does not wait for the disk write.
            PreferenceHelper.prefs.edit().putString("list app skip", json).apply();
          } else if (mode == AppSelectActivity.SelectMode.GAME_BOOST) {
            String json = new Gson().toJson(new AppPackageList(packages));
            PreferenceHelper.prefs.edit().putString("list app game boost", json).apply();
          } else if (mode == AppSelectActivity.SelectMode.WHILE_LIST_VIRUS) {
            PreferenceHelper.saveVirusWhiteList(packages);
          }
          // Runs for every mode, including one that matched no branch and so saved nothing.
          target.finish();
        }
      }
    });
  }

  @Override
  public void unbind() {
    AppSelectActivity target = this.target;
    // A repeated unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBack = null;
    target.tvToolbar = null;
    target.rcvApp = null;
    target.mGoogleProgressBar = null;
    target.tvContent = null;
    target.imActionToolbar = null;

    viewMenuToolbar.setOnClickListener(null);
    viewMenuToolbar = null;
  }
}
