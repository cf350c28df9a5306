/*
 * Binds the junk-file screen's views from a source view into the activity's fields, and sets a
 * debounced click handler on the clean-up button. Each lookup goes through ButterKnife's
 * required-view helpers, which throw if the id is missing or the view has the wrong type. On
 * click, the handler collects the checked items from every group in target.junkGroups. If there
 * are any, it shows and fades in the clean overlay, plays part of its Lottie animation, and drives
 * a ValueAnimator whose updates go to that overlay. unbind nulls every bound field and detaches
 * the click listener, and it may run only once.
 */
package com.lorvono.battery.booster.khaledver.six.screen.junkfile;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.widget.AnimatedExpandableListView;
import com.lorvono.battery.booster.khaledver.six.widget.CleanJunkFileView;
import com.lorvono.battery.booster.khaledver.six.widget.RotateLoading;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import booster.cleaner.app.core.shared.module.model.JunkGroup;
import booster.cleaner.app.core.shared.module.model.JunkItem;
import booster.cleaner.app.core.shared.module.widget.listener.OnCleanDoneListener;

import java.util.ArrayList;
import java.util.List;

public class JunkFileActivity_ViewBinding implements Unbinder {
  public JunkFileActivity target;

  /**
   * Holds the clean-up button so unbind can remove its listener after the activity's own field has
   * been nulled.
   */
  public View viewCleanUp;

  public JunkFileActivity_ViewBinding(final JunkFileActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", AnimatedExpandableListView.class);
    target.mTvTotalCache = Utils.findRequiredViewAsType(source, R.id.tvTotalCache, "field 'mTvTotalCache'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'mTvType'", TextView.class);
    target.mTvNoJunk = Utils.findRequiredViewAsType(source, R.id.tvNoJunk, "field 'mTvNoJunk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCleanUp, "field 'mBtnCleanUp' and method 'clickClean'");
    target.mBtnCleanUp = Utils.castView(view, R.id.btnCleanUp, "field 'mBtnCleanUp'", Button.class);
    viewCleanUp = view;
    // The handler reads target fields only when a click happens. So mCleanJunkFileView, which is
    // bound further down in this constructor, is set by the time the handler uses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Collect the checked items of every group
        List<JunkItem> selected = new ArrayList<>();
        for (JunkGroup group : target.junkGroups) {
          for (JunkItem item : group.items) {
            if (item.checked) {
              selected.add(item);
            }
          }
        }
        // If nothing is checked, no overlay or animation starts, and a toast asks the user to pick
        // files.
        if (!selected.isEmpty()) {
          CleanJunkFileView cleanView = target.mCleanJunkFileView;
          // The cleanup itself is deferred. This listener is handed to the overlay together with
          // the selected list, and it calls target.cleanFiles with that same list. When it fires
          // is decided inside CleanJunkFileView.
          OnCleanDoneListener listener = () -> target.cleanFiles(selected);
          cleanView.setVisibility(View.VISIBLE);
          YoYo.with(Techniques.FadeIn).duration(1000L).playOn(cleanView);
          // Limits the overlay's Lottie playback to frames 30 through 40 before starting it.
          cleanView.avCleanJunk.setMaxFrame(40);
          cleanView.avCleanJunk.setMinFrame(30);
          cleanView.avCleanJunk.playAnimation();
          // Counts over item indices. With 5 selected items it animates 0 to 4 over 500 ms. With a
          // single item, ofInt(0, 0) still runs for 100 ms.
          ValueAnimator animator = ValueAnimator.ofInt(0, selected.size() - 1);
          // Duration grows linearly at 100 ms per selected item. The cast to long is applied to
          // size() before the multiplication.
          animator.setDuration((long) selected.size() * 100);
          animator.setInterpolator(new AccelerateDecelerateInterpolator());
          // Each frame passes the selection, the done listener, the animator and the current
          // update to the overlay, which drives the cleaning display from them.
          animator.addUpdateListener(animation -> cleanView.onCleanAnimationUpdate(selected, listener, animator, animation));
          animator.start();
        } else {
          Toast.makeText(target, target.getString(R.string.selcet_file_to_clean), Toast.LENGTH_LONG).show();
        }
      }
    });
    target.mViewLoading = Utils.findRequiredView(source, R.id.viewLoading, "field 'mViewLoading'");
    target.mRotateloadingApks = Utils.findRequiredViewAsType(source, R.id.rotateloadingApks, "field 'mRotateloadingApks'", RotateLoading.class);
    target.mRotateloadingCache = Utils.findRequiredViewAsType(source, R.id.rotateloadingCache, "field 'mRotateloadingCache'", RotateLoading.class);
    target.mRotateloadingDownloadFiles = Utils.findRequiredViewAsType(source, R.id.rotateloadingDownload, "field 'mRotateloadingDownloadFiles'", RotateLoading.class);
    target.mRotateloadingLargeFiles = Utils.findRequiredViewAsType(source, R.id.rotateloadingLargeFiles, "field 'mRotateloadingLargeFiles'", RotateLoading.class);
    target.tvPkgName = Utils.findRequiredViewAsType(source, R.id.tv_pkg_name, "field 'tvPkgName'", TextView.class);
    target.avProgress = Utils.findRequiredViewAsType(source, R.id.av_progress, "field 'avProgress'", LottieAnimationView.class);
    target.tvCalculating = Utils.findRequiredViewAsType(source, R.id.tv_calculating, "field 'tvCalculating'", TextView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
    target.mCleanJunkFileView = Utils.findRequiredViewAsType(source, R.id.cleanJunkFileView, "field 'mCleanJunkFileView'", CleanJunkFileView.class);
  }

  @Override
  public void unbind() {
    JunkFileActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTotalCache = null;
    target.mTvType = null;
    target.mTvNoJunk = null;
    target.mBtnCleanUp = null;
    target.mViewLoading = null;
    target.mRotateloadingApks = null;
    target.mRotateloadingCache = null;
    target.mRotateloadingDownloadFiles = null;
    target.mRotateloadingLargeFiles = null;
    target.tvPkgName = null;
    target.avProgress = null;
    target.tvCalculating = null;
    target.tvToolbar = null;
    target.imBack = null;
    target.mCleanJunkFileView = null;

    // Drops the listener so the button no longer holds a reference to the handler that captures
    // the activity.
    viewCleanUp.setOnClickListener(null);
    viewCleanUp = null;
  }
}
