/*
 * Base for fragments whose layout is chosen by the subclass: onCreateView inflates it, keeps it in
 * rootView and passes it to initViews before returning it, so initViews runs once per created
 * view.
 */
package app.lock.core.common.shared.module.feature.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public View rootView;

    public abstract int getLayoutResId();

    public abstract void initViews(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        initViews(rootView);
        return rootView;
    }
}
