/*
 * A rounded, raised card with a question label above a text field for the answer. Text setters
 * take either a string resource id, resolved through ResourceUtils, or a plain string. Click
 * listeners go to the inner container, not to the card.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.views;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.ResourceUtils;
import com.google.android.material.card.MaterialCardView;

public class QuestionView extends MaterialCardView {

    private EditText etAnswer;
    private TextView tvQuestion;
    private LinearLayout llContainer;

    public QuestionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // INITIALIZER
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    private void init(Context context) {
        // The cast requires the view_question layout's root to be a LinearLayout; that root is
        // also kept as llContainer for click handling.
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_question, null);
        tvQuestion = rootView.findViewById(R.id.tv_question);
        etAnswer = rootView.findViewById(R.id.et_answer);
        llContainer = rootView;
        setClipToPadding(false);
        setRadius(ResourceUtils.getDimension(R.dimen.size_6));
        setTranslationZ(ResourceUtils.getDimension(R.dimen.size_2));
        addView(rootView);
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // PUBLIC FUNCTIONS
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    public void addAnswerWatcher(TextWatcher watcher) {
        // Each call adds another watcher, and every one of them also fires when setAnswer changes
        // the text, since EditText.setText notifies text watchers.
        etAnswer.addTextChangedListener(watcher);
    }

    public String getAnswer() {
        return etAnswer.getText().toString();
    }

    public void setAnswer(int stringId) {
        setAnswer(ResourceUtils.getString(stringId));
    }

    public void setAnswer(String answer) {
        etAnswer.setText(answer);
    }

    public void setHint(int stringId) {
        setHint(ResourceUtils.getString(stringId));
    }

    public void setHint(String hint) {
        etAnswer.setHint(hint);
    }

    public void setQuestion(int stringId) {
        setQuestion(ResourceUtils.getString(stringId));
    }

    public void setQuestion(String question) {
        tvQuestion.setText(question);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The listener is set on the inner layout, made clickable here, and not on the card
        // itself, so clicks report the inner layout as the view argument.
        llContainer.setClickable(true);
        llContainer.setOnClickListener(l);
    }
}
