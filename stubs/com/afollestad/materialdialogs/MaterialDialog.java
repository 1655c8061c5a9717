// Stand-in for material-dialogs 0.9's MaterialDialog, whose served build is for the pre-AndroidX
// support library: the builder calls the app makes (title, content, items with plain, single- and
// multi-choice callbacks, text input with a length range, positive button) on AppCompat's AlertDialog.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MaterialDialog {
    private final AlertDialog dialog;

    private MaterialDialog(Builder builder) {
        AlertDialog.Builder b = new AlertDialog.Builder(builder.context);
        if (builder.title != null) b.setTitle(builder.title);
        // Content is dropped whenever items are set. The real MaterialDialog shows the content
        // above the list.
        if (builder.content != null && builder.items == null) b.setMessage(builder.content);
        EditText input = null;
        if (builder.inputCallback != null) {
            input = new EditText(builder.context);
            input.setInputType(builder.inputType);
            input.setHint(builder.inputHint);
            input.setText(builder.inputPrefill);
            b.setView(input);
        }
        if (builder.items != null) {
            CharSequence[] items = builder.items;
            if (builder.singleChoiceCallback != null) {
                b.setSingleChoiceItems(items, builder.selectedIndex, (d, which) -> builder.selectedIndex = which);
            } else if (builder.multiChoiceCallback != null) {
                boolean[] checked = new boolean[items.length];
                for (Integer i : builder.selectedIndices) if (i != null && i >= 0 && i < items.length) checked[i] = true;
                builder.checked = checked;
                b.setMultiChoiceItems(items, checked, (d, which, isChecked) -> checked[which] = isChecked);
            } else {
                b.setItems(items, (d, which) -> {
                    if (builder.listCallback != null) {
                        builder.listCallback.onSelection(this, null, which, items[which]);
                    }
                });
            }
        }
        final EditText inputView = input;
        if (builder.positiveText != null) {
            b.setPositiveButton(builder.positiveText, (d, which) -> {
                // The single-choice callback runs only from the positive button here, and its
                // boolean result is ignored. The real dialog also calls it on a tap when no
                // positive button is set.
                if (builder.singleChoiceCallback != null && builder.selectedIndex >= 0) {
                    builder.singleChoiceCallback.onSelection(this, null, builder.selectedIndex, builder.items[builder.selectedIndex]);
                }
                if (builder.multiChoiceCallback != null) {
                    List<Integer> checkedIndices = new ArrayList<>();
                    List<CharSequence> text = new ArrayList<>();
                    for (int i = 0; i < builder.checked.length; i++) {
                        if (builder.checked[i]) {
                            checkedIndices.add(i);
                            text.add(builder.items[i]);
                        }
                    }
                    builder.multiChoiceCallback.onSelection(this, checkedIndices.toArray(new Integer[0]), text.toArray(new CharSequence[0]));
                }
                if (builder.inputCallback != null) {
                    builder.inputCallback.onInput(this, inputView.getText());
                }
            });
        }
        dialog = b.create();
        if (inputView != null && builder.inputMaxLength > 0) {
            // The positive button stays disabled, and the input tinted in the error colour, while
            // the input's length is outside [inputMinLength, inputMaxLength].
            dialog.setOnShowListener(d -> checkInputRange(builder, inputView));
            inputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    checkInputRange(builder, inputView);
                }
            });
        }
    }

    private void checkInputRange(Builder builder, EditText inputView) {
        int length = inputView.getText().length();
        boolean inRange = length >= builder.inputMinLength && length <= builder.inputMaxLength;
        inputView.setBackgroundTintList(inRange ? null : ColorStateList.valueOf(builder.inputRangeErrorColor));
        View positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positive != null) positive.setEnabled(inRange);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public interface ListCallbackMultiChoice {
        boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text);
    }

    public interface InputCallback {
        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence[] items;
        private ListCallback listCallback;
        private ListCallbackSingleChoice singleChoiceCallback;
        private int selectedIndex = -1;
        private ListCallbackMultiChoice multiChoiceCallback;
        private Integer[] selectedIndices = new Integer[0];
        private boolean[] checked;
        private InputCallback inputCallback;
        private CharSequence inputHint;
        private CharSequence inputPrefill;
        private int inputType;
        private int inputMinLength;
        private int inputMaxLength;
        private int inputRangeErrorColor;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@StringRes int titleRes) {
            this.title = context.getText(titleRes);
            return this;
        }

        public Builder content(@StringRes int contentRes) {
            this.content = context.getText(contentRes);
            return this;
        }

        public Builder positiveText(@StringRes int textRes) {
            this.positiveText = context.getText(textRes);
            return this;
        }

        public Builder items(@ArrayRes int itemsRes) {
            this.items = context.getResources().getTextArray(itemsRes);
            return this;
        }

        public Builder items(Collection collection) {
            CharSequence[] array = new CharSequence[collection.size()];
            int i = 0;
            for (Object item : collection) array[i++] = String.valueOf(item);
            this.items = array;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.singleChoiceCallback = callback;
            return this;
        }

        public Builder itemsCallbackMultiChoice(Integer[] selectedIndices, ListCallbackMultiChoice callback) {
            this.selectedIndices = selectedIndices == null ? new Integer[0] : selectedIndices;
            this.multiChoiceCallback = callback;
            return this;
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        public Builder inputRange(int minLength, int maxLength, int errorColor) {
            this.inputMinLength = minLength;
            this.inputMaxLength = maxLength;
            this.inputRangeErrorColor = errorColor;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputCallback = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
