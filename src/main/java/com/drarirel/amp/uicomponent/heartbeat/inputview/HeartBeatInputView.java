/*
 * Shows a text field for an open-text question, copies every edit into the question's first answer
 * and reports the answer as selected when the field loses focus or the soft keyboard closes.
 * bindQuestion sets up everything else: it stores the question, finds the activity's content root,
 * prefills and limits the field, and adds the text and focus listeners. Keyboard closing is
 * detected by a layout listener on that root. It is attached on the first focus and detaches
 * itself once the keyboard goes from showing to hidden. The shared flags keyboardListenersAttached
 * and keyboardShowing track that cycle.
 */
package com.drarirel.amp.uicomponent.heartbeat.inputview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Answer;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatItemBaseView;
import com.drarirel.amp.utils.UiUtil;

public class HeartBeatInputView extends HeartBeatItemBaseView
{
    @BindView(R.id.edInput)
    EditText edInput;

    private boolean keyboardListenersAttached = false;
    private boolean keyboardShowing = false;
    private ViewGroup rootLayout;

    public HeartBeatInputView(Context context)
    {
        super(context);
    }

    @Override
    public int getLayout()
    {
        return R.layout.heart_beat_input_view_layout;
    }

    @Override
    public void bindQuestion(Question question)
    {
        // Runs before the empty-answers check, so a long-answer question gets a 100dp field even
        // when it has no answers.
        if (question.getType() == Question.Type.OPEN_TEXT_LONG_ANSWER)
        {
            edInput.getLayoutParams().height = UiUtil.dpToPx(100);
        }

        // With no answers, no question is stored and no listeners are added, so edits are neither
        // saved nor reported.
        if (question.getAnswers() == null || question.getAnswers().isEmpty())
        {
            return;
        }

        // The first child of the activity's content frame is the view whose visible area is later
        // measured. The context is cast to Activity here.
        rootLayout = (ViewGroup) ((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);

        this.question = question;

        // Only the first answer is bound. Any further answers are ignored.
        final Answer answer = question.getAnswers().get(0);

        if (answer.getAnswerResponse() != null)
        {
            // The prefill runs before the TextWatcher is added, so restoring a saved response does
            // not fire onAnswerChanged.
            edInput.setText(answer.getAnswerResponse());
        }
        // Replaces any existing filters, so typed or pasted text is cut off at the answer's max
        // length.
        edInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(answer.getMaxLength()) });

        edInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Every change, including each keystroke, overwrites the stored response and
                // notifies the callback.
                answer.setAnswerResponse(s.toString());

                if (heartBeatViewCallback != null)
                {
                    heartBeatViewCallback.onAnswerChanged(question);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        edInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // The flag keeps repeated focus gains from registering the same layout listener
                // twice. The listener clears it again when it removes itself.
                if (hasFocus && !keyboardListenersAttached)
                {
                    rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
                    keyboardListenersAttached = true;
                }

                // Losing focus counts as finishing the answer, independently of the keyboard
                // check.
                if (!hasFocus && heartBeatViewCallback != null)
                {
                    heartBeatViewCallback.onAnswerSelected(question);
                }
            }
        });
    }

    /**
     * Called on every layout pass of the root while attached. It decides whether the keyboard is
     * up by how much of the root view is hidden.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
    {
        @Override
        public void onGlobalLayout()
        {
            rootLayout = (ViewGroup) ((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);

            if (context instanceof Activity)
            {
                Rect r = new Rect();

                //r will be populated with the coordinates of the area of the view that is still visible.
                rootLayout.getWindowVisibleDisplayFrame(r);

                // Example: root height 1920 with a visible frame from 0 to 1000 gives 920, which
                // is more than 1920/3 = 640, so the keyboard counts as showing. A frame from 0 to
                // 1800 gives 120, which counts as hidden.
                int heightDiff = rootLayout.getRootView().getHeight() - (r.bottom - r.top);
                {
                    if (heightDiff > rootLayout.getRootView().getHeight() / 3)
                    {
                        keyboardShowing = true;
                    }
                    else
                    {
                        // Only a change from showing to hidden reports the answer. Layout passes
                        // before the keyboard first appears do nothing.
                        if (keyboardShowing)
                        {
                            keyboardShowing = false;

                            if (heartBeatViewCallback != null)
                            {
                                heartBeatViewCallback.onAnswerSelected(question);
                            }

                            // Detaching here lets the next focus gain attach the listener again.
                            if (keyboardListenersAttached)
                            {
                                rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
                                keyboardListenersAttached = false;
                            }
                        }
                    }
                }
            }
        }
    };
}
