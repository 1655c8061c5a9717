package com.drarirel.amp.utils;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the summary cards: cards fade in and out, and an updated card is redrawn in
 * place rather than cross-faded.
 */
public class CardAnimator extends DefaultItemAnimator {

    private static final long DURATION_MS = 250;

    public CardAnimator() {
        setAddDuration(DURATION_MS);
        setRemoveDuration(DURATION_MS);
        setMoveDuration(DURATION_MS);
        setSupportsChangeAnimations(false);
    }
}
