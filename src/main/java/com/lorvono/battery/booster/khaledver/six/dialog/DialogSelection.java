/*
 * Dialog that shows a title and reports one of two day counts to a listener, then closes.
 */
package com.lorvono.battery.booster.khaledver.six.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.lorvono.battery.booster.khaledver.six.R;

public class DialogSelection extends DialogFragment {
    public interface OnSelectListener {
        void onSelect(int days);
    }

    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvAction1;
    public TextView tvAction2;
    /**
     * The title and listener come from newInstance and are read when the dialog is built and
     * clicked.
     */
    public String title;
    public OnSelectListener listener;

    public static DialogSelection newInstance(String title, OnSelectListener listener) {
        DialogSelection dialog = new DialogSelection();
        dialog.title = title;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_selection, null);
        // Binds the layout's views to the fields. It must come before tvTitle is set.
        ButterKnife.bind(this, view);
        tvTitle.setText(title);
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    public void click(View view) {
        // tvAction1 gives 1; any other view gives 3, so tvAction2 gives 3. The listener runs
        // before the dialog is dismissed.
        listener.onSelect(view == tvAction1 ? 1 : 3);
        dismiss();
    }
}
