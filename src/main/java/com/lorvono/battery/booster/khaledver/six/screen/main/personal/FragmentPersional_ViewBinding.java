/*
 * Wires the personal fragment's layout to its code. The constructor stores the header TextView in
 * the target and gives each of six rows a debouncing listener that forwards to target.click. Each
 * row view is kept in a field so unbind can detach its listener and drop the reference.
 */
package com.lorvono.battery.booster.khaledver.six.screen.main.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvono.battery.booster.khaledver.six.R;

public class FragmentPersional_ViewBinding implements Unbinder {
  /**
   * These six fields exist only so unbind can reach the same views the constructor wired.
   */
  public View settingsView;
  public View feedbackView;
  public View gameView;
  public View likeFbView;
  public View shareView;
  public View upgradeView;

  public FragmentPersional_ViewBinding(final FragmentPersional target, View source) {
    // ButterKnife's required lookups throw if the id is absent from the layout, or, for the typed
    // form, if the view has a different type.
    target.tvPersionalHeader =
        Utils.findRequiredViewAsType(source, R.id.tv_header_persional, "field 'tvPersionalHeader'", TextView.class);
    settingsView = Utils.findRequiredView(source, R.id.ll_settings, "method 'click'");
    // DebouncingOnClickListener drops clicks that follow one another before it re-enables, so a
    // quick double tap runs click only once.
    settingsView.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
    feedbackView = Utils.findRequiredView(source, R.id.ll_feedback, "method 'click'");
    feedbackView.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
    gameView = Utils.findRequiredView(source, R.id.ll_game, "method 'click'");
    gameView.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
    likeFbView = Utils.findRequiredView(source, R.id.ll_like_fb, "method 'click'");
    likeFbView.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
    shareView = Utils.findRequiredView(source, R.id.ll_share, "method 'click'");
    shareView.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
    upgradeView = Utils.findRequiredView(source, R.id.ll_upgrade, "method 'click'");
    upgradeView.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
  }

  /**
   * After the first call every field is null, so a second call throws NullPointerException on the
   * first setOnClickListener.
   */
  @Override public void unbind() {
    settingsView.setOnClickListener(null);
    settingsView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    gameView.setOnClickListener(null);
    gameView = null;
    likeFbView.setOnClickListener(null);
    likeFbView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    upgradeView.setOnClickListener(null);
    upgradeView = null;
  }
}
