/*
 * Stack of card views built from an Adapter, showing at most three at once; each lower card is
 * slightly smaller and shifted down. Only the top card has a touch listener: it follows the drag,
 * and on release the card flies off, counts as a click, or springs back. A card that flies off is
 * removed, the callback gets its adapter position, and the stack is refilled from the next unused
 * position. A data change only appends cards, while invalidation or a new adapter clears the stack
 * and restarts at position 0.
 */
package com.drarirel.amp.uicomponent.cardstack;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A stack of cards from an Adapter: the top card follows the finger and, dragged past a third of
 * the deck's width, flies off left or right and the next card comes up. The callback hears each
 * swipe, the touch going down and up, and the deck running out.
 */
public class SwipeDeck extends FrameLayout {

    public interface SwipeEventCallback {
        void cardSwipedLeft(int position);

        void cardSwipedRight(int position);

        void cardsDepleted();

        void cardActionDown();

        void cardActionUp();
    }

    private static final int VISIBLE_CARDS = 3;
    /**
     * Each layer down shrinks by 4%, so with three cards the bottom one is scaled to 0.92.
     */
    private static final float CARD_SCALE_STEP = 0.04f;
    private static final float CARD_OFFSET_DP = 8f;
    private static final float MAX_ROTATION = 15f;
    private static final long ANIMATION_MS = 200;

    /**
     * Maps each card view to the adapter position it was built for, so a swipe reports the right
     * position even after later cards are added.
     */
    private final Map<View, Integer> cardPositions = new HashMap<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Only positions not yet shown become cards; cards already on screen are not rebuilt.
            fillDeck();
        }

        @Override
        public void onInvalidated() {
            reset();
        }
    };

    private Adapter adapter;
    private SwipeEventCallback eventCallback;
    /**
     * Next adapter position to turn into a card. It only grows until reset, so a card once shown
     * is not built again.
     */
    private int nextPosition;
    private float downX;
    private float downY;

    public SwipeDeck(Context context) {
        super(context);
    }

    public SwipeDeck(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The observer moves from the old adapter to the new one, so the old adapter's changes no
     * longer rebuild this deck.
     */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reset();
    }

    public void setEventCallback(SwipeEventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    private void reset() {
        removeAllViews();
        cardPositions.clear();
        nextPosition = 0;
        fillDeck();
    }

    /** Adds cards under the stack until VISIBLE_CARDS are shown or the adapter has no more. */
    private void fillDeck() {
        if (adapter == null) {
            return;
        }
        while (getChildCount() < VISIBLE_CARDS && nextPosition < adapter.getCount()) {
            // No view is recycled: the adapters build a fresh card for each position.
            View card = adapter.getView(nextPosition, null, this);
            cardPositions.put(card, nextPosition);
            nextPosition++;
            // Index 0 puts the new card beneath the others, because later children draw on top.
            addView(card, 0);
        }
        arrangeStack();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void arrangeStack() {
        float offset = CARD_OFFSET_DP * getResources().getDisplayMetrics().density;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View card = getChildAt(i);
            // The last child is the top card, with depth 0. With three children, child 0 has depth
            // 2: it is scaled to 0.92 and moved down 16 dp.
            int depth = count - 1 - i;
            card.animate().scaleX(1f - depth * CARD_SCALE_STEP).scaleY(1f - depth * CARD_SCALE_STEP)
                    .translationY(depth * offset).setDuration(ANIMATION_MS).start();
            // Only the top card reacts to touch. When it leaves, the next arrangeStack gives the
            // listener to the card that is now on top.
            card.setOnTouchListener(depth == 0 ? this::onTopCardTouch : null);
        }
    }

    private boolean onTopCardTouch(View card, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Stops parent views, such as scrolling lists, from taking over the gesture while
                // a card is being dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (eventCallback != null) {
                    eventCallback.cardActionDown();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates keep the delta steady even though the card moves under
                // the finger.
                float dx = event.getRawX() - downX;
                card.setTranslationX(dx);
                card.setTranslationY(event.getRawY() - downY);
                // Tilt grows with the horizontal drag: dragging a full deck width tilts 15
                // degrees, half the width 7.5. Math.max avoids dividing by zero before layout.
                card.setRotation(MAX_ROTATION * dx / Math.max(1, getWidth()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (eventCallback != null) {
                    eventCallback.cardActionUp();
                }
                float distance = card.getTranslationX();
                // On a 900 px wide deck, a card dragged more than 300 px either way is swiped; a
                // negative distance means left.
                if (Math.abs(distance) > getWidth() / 3f) {
                    swipeAway(card, distance < 0);
                } else if (Math.abs(distance) < 10 && Math.abs(card.getTranslationY()) < 10
                        && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    card.setTranslationX(0);
                    card.setTranslationY(0);
                    card.setRotation(0);
                    card.performClick();
                } else {
                    card.animate().translationX(0).translationY(0).rotation(0).setDuration(ANIMATION_MS).start();
                }
                return true;
            default:
                return false;
        }
    }

    private void swipeAway(View card, boolean toLeft) {
        // The listener is removed first so the card cannot be dragged again while it flies off.
        card.setOnTouchListener(null);
        // Moving 1.5 widths carries the card fully past the edge before it is removed.
        float target = (toLeft ? -1 : 1) * getWidth() * 1.5f;
        card.animate().translationX(target).setDuration(ANIMATION_MS).withEndAction(() -> {
            // The position is looked up when the animation ends, so the callback hears it only
            // after the card is off screen.
            Integer position = cardPositions.remove(card);
            removeView(card);
            if (eventCallback != null && position != null) {
                if (toLeft) {
                    eventCallback.cardSwipedLeft(position);
                } else {
                    eventCallback.cardSwipedRight(position);
                }
            }
            // Refilling comes before the empty check, so cardsDepleted fires only when the adapter
            // also has no further positions.
            fillDeck();
            if (getChildCount() == 0 && eventCallback != null) {
                eventCallback.cardsDepleted();
            }
        }).start();
    }
}
