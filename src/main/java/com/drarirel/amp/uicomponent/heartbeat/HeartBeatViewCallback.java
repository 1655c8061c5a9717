/*
 * Receives events from heartbeat item views; the views here call only onAnswerChanged and
 * onAnswerSelected.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import com.drarirel.amp.schema.Question;

public interface HeartBeatViewCallback {
    void onCancel();

    void onConfirm();

    void onAnswerSelected(Question question);

    void onAnswerChanged(Question question);

}
