// Stand-in for material-dialogs commons' ColorChooserDialog, whose served build is for the
// pre-AndroidX support library: a dialog listing preset colours on AndroidX's DialogFragment.
package com.afollestad.materialdialogs.color;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class ColorChooserDialog extends DialogFragment {
    /**
     * This stub offers nine fixed colours in a plain list. The real chooser shows a grid of
     * Material palette colours with shade sub-levels.
     */
    private static final String[] NAMES = {"Black", "Gray", "Red", "Orange", "Yellow", "Green", "Blue", "Purple", "White"};
    private static final int[] COLORS = {Color.BLACK, Color.GRAY, Color.RED, 0xFFFF9800, Color.YELLOW, 0xFF4CAF50,
            Color.BLUE, 0xFF9C27B0, Color.WHITE};

    public interface ColorCallback {
        void onColorSelection(@NonNull ColorChooserDialog dialog, int selectedColor);

        void onColorChooserDismissed(@NonNull ColorChooserDialog dialog);
    }

    private int titleRes;

    private ColorCallback callback() {
        return (ColorCallback) requireActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(titleRes)
                .setItems(NAMES, (dialog, which) -> callback().onColorSelection(this, COLORS[which]))
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null) callback().onColorChooserDismissed(this);
    }

    public ColorChooserDialog show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "[MD_COLOR_CHOOSER]");
        return this;
    }

    public static class Builder {
        private final int titleRes;

        public <A extends FragmentActivity & ColorCallback> Builder(@NonNull A context, @StringRes int title) {
            this.titleRes = title;
        }

        public ColorChooserDialog build() {
            ColorChooserDialog dialog = new ColorChooserDialog();
            dialog.titleRes = titleRes;
            return dialog;
        }
    }
}
