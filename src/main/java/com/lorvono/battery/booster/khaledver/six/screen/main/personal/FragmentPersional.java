/*
 * Shows the personal tab: a header with how many days the app has been installed, plus six rows
 * that share, open settings, send feedback, open the store page, or open two links from resources.
 * onCreateView inflates and binds the layout, then reads the install time from PreferenceHelper to
 * fill the header. onViewCreated hands the finished view to ViewDecorator. One click method routes
 * every row tap by view id.
 */
package com.lorvono.battery.booster.khaledver.six.screen.main.personal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.screen.setting.SettingActivity;

import booster.cleaner.app.core.shared.module.prefs.PreferenceHelper;
import app.ui.permission.PaddingFragment;
import app.view.ViewDecorator;

public class FragmentPersional extends PaddingFragment {
  /**
   * Assigned by ButterKnife.bind in onCreateView, so it is only usable after that call.
   */
  @BindView(R.id.tv_header_persional) public TextView tvPersionalHeader;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
    View view = inflater.inflate(R.layout.fragment_persional_new, container, false);
    ButterKnife.bind(this, view);
    // A missing "time install app" key reads as 0, so the elapsed time becomes the full current
    // clock value.
    long time = System.currentTimeMillis() - PreferenceHelper.prefs.getLong("time install app", 0);
    // Days since install; the first day counts as one.
    int day = (int) (time / SettingActivity.DAY);
    // The integer division truncates: an elapsed 2.5 DAY gives 2, and anything under one DAY gives
    // 0, which is shown as 1.
    tvPersionalHeader.setText(getString(R.string.has_protected_your_phone, getString(R.string.app_name),
        String.valueOf(day == 0 ? 1 : day)));
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after onCreateView has returned the inflated view, so the decorator sees the fully
    // bound layout.
    ViewDecorator.getInstance().apply(getActivity(), view);
  }

  @OnClick({ R.id.ll_share, R.id.ll_settings, R.id.ll_feedback, R.id.ll_upgrade,
      R.id.ll_like_fb, R.id.ll_game }) public void click(View view) {
    // Each case matches one id from the annotation; any other id falls through the switch and does
    // nothing.
    switch (view.getId()) {
      case R.id.ll_share: {
        Context context = getActivity();
        String packageName = context.getPackageName();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The store URL is built from this app's own package name, so it follows whatever build is
        // installed.
        shareIntent.putExtra(Intent.EXTRA_TEXT,
            "Check out the App at: https://play.google.com/store/apps/details?id=" + packageName);
        shareIntent.setType("text/plain");
        context.startActivity(shareIntent);
        break;
      }
      case R.id.ll_settings:
        startActivity(new Intent(getActivity(), SettingActivity.class));
        break;
      case R.id.ll_feedback:
        AppUtils.sendMail(getActivity(), getString(R.string.email_feedback), getString(R.string.Title_email));
        break;
      case R.id.ll_upgrade:
        AppUtils.openStorePage(getActivity());
        break;
      case R.id.ll_like_fb: {
        Context context = getActivity();
        String link = getResources().getString(R.string.link_fb);
        try {
          // The catch drops any failure, such as a link no installed app can handle, so the tap
          // does nothing.
          context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(link)));
        } catch (Exception e) {
          // Ignored when the link cannot be opened.
        }
        break;
      }
      case R.id.ll_game: {
        Context context = getActivity();
        String link = getResources().getString(R.string.link_store_more_app);
        try {
          context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(link)));
        } catch (Exception e) {
          // Ignored when the link cannot be opened.
        }
        break;
      }
    }
  }
}
