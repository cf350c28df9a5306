/*
 * Fragment base that, once its view exists, pads its layout_padding view by the status bar height
 * and makes the activity's status bar transparent.
 */
package app.ui.permission;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;

import com.lorvono.battery.booster.khaledver.six.R;

public class PaddingFragment extends Fragment {

    public View paddingView;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.paddingView = view.findViewById(R.id.layout_padding);
        if (this.paddingView != null) {
            // Padding applies only on API 21+ with a positive height, while transparency is set
            // whenever the spacer exists.
            if (Build.VERSION.SDK_INT >= 21 && AppUtils.getStatusBarHeight(getActivity()) > 0) {
                this.paddingView.setPadding(0, AppUtils.getStatusBarHeight(getActivity()), 0, 0);
            }
            AppUtils.setTransparentStatusBar(getActivity());
        }
    }
}
