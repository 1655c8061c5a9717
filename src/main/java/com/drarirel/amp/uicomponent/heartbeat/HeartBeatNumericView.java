/*
 * Lets the user type a numeric value for a question's first answer. Each edit is written into that
 * Answer, and an input filter caps the value, showing an error popup above the maximum. Focus
 * changes attach and detach a global layout listener on the activity's root layout, which infers
 * keyboard visibility from the visible window height. When focus leaves or the keyboard closes,
 * the view reports onAnswerSelected. The focus and layout listeners share the attached and showing
 * flags, so at most one registration exists.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Answer;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.utils.StringUtil;

public class HeartBeatNumericView extends HeartBeatItemBaseView {

    @BindView(R.id.tvType)
    TextView tvType;

    @BindView(R.id.edData)
    EditText edData;

    /**
     * First child of the activity's content view. bindQuestion sets it and the layout listener
     * reloads it, and both cast context to Activity.
     */
    ViewGroup rootLayout;

    /**
     * Guards against registering the layout listener twice or removing it when it is absent.
     */
    boolean keyboardListenersAttached = false;
    boolean keyboardShowing = false;

    public HeartBeatNumericView(Context context) {
        super(context);
    }

    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            rootLayout = (ViewGroup)((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);

            if (context instanceof Activity) {
                Rect rect = new Rect();
                rootLayout.getWindowVisibleDisplayFrame(rect);

                // diff is the window height that is not visible, taken as the keyboard's height;
                // more than a third of the root height counts as shown. Example: root 1800 with a
                // visible frame of 1000 gives 800 > 600, so shown; a visible frame of 1750 gives
                // 50, so hidden.
                int diff = rootLayout.getRootView().getHeight() - (rect.bottom - rect.top);
                if (diff <= rootLayout.getRootView().getHeight() / 3) {
                    // Only the change from shown to hidden reports the answer and detaches the
                    // listener, so later layout passes with the keyboard down do nothing.
                    if (keyboardShowing) {
                        keyboardShowing = false;

                        if (heartBeatViewCallback != null) {
                            heartBeatViewCallback.onAnswerSelected(question);
                        }

                        if (keyboardListenersAttached) {
                            rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
                            keyboardListenersAttached = false;
                        }
                    }
                } else {
                    keyboardShowing = true;
                }
            }
        }
    };

    @Override
    public void bindQuestion(Question question) {

        // Without answers nothing is bound, including the listeners and the filter.
        if (question.getAnswers() == null || question.getAnswers().isEmpty()) {
            return;
        }

        rootLayout = (ViewGroup)((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        final Answer answer = question.getAnswers().get(0);

        if (question.getText() != null) {
            edData.setHint(question.getText());
        }

        if (!StringUtil.isEmpty(answer.getAnswerResponse())) {
            // The prefill happens before the watcher is added, so a saved response is not reported
            // as a change.
            edData.setText(answer.getAnswerResponse());
        }

        edData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Every keystroke overwrites the response; clearing the field stores an empty
                // string, not null.
                answer.setAnswerResponse(s.toString());

                if (heartBeatViewCallback != null) {
                    heartBeatViewCallback.onAnswerChanged(question);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        edData.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b && !keyboardListenersAttached) {
                    rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
                    keyboardListenersAttached = true;
                }

                if (!b) {
                    if (keyboardListenersAttached) {
                        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
                        keyboardListenersAttached = false;
                    }
                    if (heartBeatViewCallback != null) {
                        heartBeatViewCallback.onAnswerSelected(question);
                    }
                }
            }
        });

        String errorMessage = String.format(context.getString(R.string.survey_input_error), answer.getMinValue(), answer.getMaxValue());
        // setFilters replaces any filters already on the field. The filter rejects only values
        // above max, though the message shows both min and max.
        edData.setFilters(new InputFilter[]{new InputFilterMinMax(answer.getMaxValue(), errorMessage)});  // input lon hon max thi tren ui se hien error message

        tvType.setText(answer.getUnit());
    }

    @Override
    public int getLayout() {
        return R.layout.heart_beat_numeric_view_layout;
    }

    private class InputFilterMinMax implements InputFilter {

        private int min, max;
        private String errorMessage;

        public InputFilterMinMax(int max, String errorMessage) {
            this.min = 0;
            this.max = max;
            this.errorMessage = errorMessage;
        }

        /**
         * Returning null keeps the edit, and returning "" replaces it with nothing. Example with
         * max 200: in a field holding "15", typing "0" gives 150 and is kept; typing "9" after
         * "25" gives 259, shows the popup and is dropped.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // The new characters replace the edited range of the current text: current "12"
                // plus typed "3" at the end gives 123. Non-digits or int overflow throw, and the
                // edit is dropped silently with no popup.
                int input = Integer.parseInt(dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
                if (isWithinLimit(max, input)) {
                    return null;
                } else {
                    if (errorMessage != null) {
                        ErrorPopup.show(context, errorMessage);
                    }
                }
            } catch (NumberFormatException ignored) { }
            // When a deletion empties the field the parse fails, but "" is exactly what the
            // deletion asked for, so the field still clears.
            return "";
        }

        private boolean isWithinLimit(int max, int input) {

            return input <= max;
        }
    }
}
