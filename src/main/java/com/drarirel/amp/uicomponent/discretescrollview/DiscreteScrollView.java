/*
 * Horizontal RecyclerView that snaps so one item sits centred; that item's position is tracked as
 * the current one. A snap helper decides which view is centred, and a scroll listener drives
 * everything else. Each scrolled frame reapplies the item transformer to every child and reports
 * progress toward a neighbour, and scroll-state changes report the start, the end and a new
 * current item. onLayout pads both sides so the end items can reach the centre, and it picks the
 * first current item. Smooth scrolls use a scroller that targets the centre.
 */
package com.drarirel.amp.uicomponent.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.drarirel.amp.uicomponent.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal picker list: the item at the centre is the current one, scrolling always settles
 * with an item centred, and the first and last items can be centred too. Listeners hear the
 * current item change and the scroll start, progress and end; an item transformer restyles
 * items by their distance from the centre.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private static final int DEFAULT_TRANSITION_TIME_MS = 150;

    private final LinearLayoutManager layoutManager;
    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateListeners = new ArrayList<>();

    private SnapHelper snapHelper;
    private DiscreteScrollItemTransformer itemTransformer;
    private int itemTransitionTimeMillis = DEFAULT_TRANSITION_TIME_MS;
    /**
     * Adapter position of the centred item. It is NO_POSITION until a layout finds one, and it
     * changes only through setCurrent, so listeners hear every change.
     */
    private int currentPosition = NO_POSITION;
    /**
     * The current position when the running scroll began. It is NO_POSITION between scrolls, which
     * lets onStateChanged send onScrollStart once per scroll.
     */
    private int scrollStartPosition = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only smoothScrollToPosition is replaced here, so smooth scrolls end centred. Instant
        // jumps are centred by this class's scrollToPosition override.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
                CenterScroller scroller = new CenterScroller(recyclerView.getContext());
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        setLayoutManager(layoutManager);
        // Turning off clipping to padding lets items draw inside the side padding set in onLayout,
        // so neighbours stay visible.
        setClipToPadding(false);
        setHasFixedSize(true);
        // Starts with a PagerSnapHelper, so by default a fling moves one item.
        setSlideOnFling(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                onStateChanged(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransformer();
                notifyScroll();
            }
        });
    }

    /** With slideOnFling a fling can travel several items; without it, one item at most. */
    public void setSlideOnFling(boolean slideOnFling) {
        // A RecyclerView holds one fling listener, and attaching a second snap helper throws, so
        // the old helper is detached first.
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.itemTransformer = transformer;
        // Applied at once to children already laid out; after that it runs on every scroll and
        // layout.
        applyTransformer();
    }

    /** Time to move one item in programmatic smooth scrolls. */
    public void setItemTransitionTimeMillis(int millis) {
        // Read by CenterScroller when it computes speed, so the change affects only scrolls
        // started afterwards.
        this.itemTransitionTimeMillis = millis;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addOnItemChangedListener(@NonNull OnItemChangedListener<T> listener) {
        // The unchecked cast lets listeners typed to any holder subclass share one list. The
        // listener's holder type must match the adapter's holders, or the call fails at runtime.
        itemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<T> listener) {
        scrollStateListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    /** Jumps to the item with it centred, and reports it as the current item. */
    @Override
    public void scrollToPosition(int position) {
        // The base call only brings the item into view, often at an edge. The posted step runs
        // after layout and shifts the item onto the centre.
        super.scrollToPosition(position);
        post(() -> {
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                // For example, a child centred at 700 in a 1080 px wide view is scrolled by 700 −
                // 540 = 160 px.
                scrollBy(childCenter(view) - parentCenter(), 0);
            }
            applyTransformer();
            setCurrent(position);
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Side padding of half the free space lets the first and last items reach the centre.
        if (getChildCount() > 0) {
            // Width 1080 with items 600 wide gives 240 px on each side, so item 0's centre lands
            // at 240 + 300 = 540. Padding follows the first child's width, so the ends centre
            // exactly only when items share that width.
            int padding = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            // Padding is changed only when it differs, because setPadding requests another layout.
            if (padding != getPaddingLeft() || padding != getPaddingRight()) {
                setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
            }
        }
        applyTransformer();
        // Only a layout before any current item exists picks one. After that, scroll idle and
        // scrollToPosition change it.
        if (currentPosition == NO_POSITION) {
            int centre = findCenterPosition();
            if (centre != NO_POSITION) {
                setCurrent(centre);
            }
        }
    }

    private void onStateChanged(int newState) {
        // A drag starts a scroll, and settling starts one only when no drag came first, as in a
        // smooth scroll. The inner check stops a drag followed by settling from reporting twice.
        if (newState == SCROLL_STATE_DRAGGING || (newState == SCROLL_STATE_SETTLING && scrollStartPosition == NO_POSITION)) {
            if (scrollStartPosition == NO_POSITION) {
                scrollStartPosition = currentPosition;
                // If the current item's holder is not attached, the start is still recorded but no
                // listener is told.
                ViewHolder holder = holderAt(currentPosition);
                if (holder != null) {
                    for (ScrollStateChangeListener<ViewHolder> listener : scrollStateListeners) {
                        listener.onScrollStart(holder, currentPosition);
                    }
                }
            }
        } else if (newState == SCROLL_STATE_IDLE) {
            // On idle the snapped view becomes current. onScrollEnd is sent before setCurrent, so
            // during it currentPosition still holds the old value.
            int centre = findCenterPosition();
            scrollStartPosition = NO_POSITION;
            if (centre != NO_POSITION) {
                ViewHolder holder = holderAt(centre);
                if (holder != null) {
                    for (ScrollStateChangeListener<ViewHolder> listener : scrollStateListeners) {
                        listener.onScrollEnd(holder, centre);
                    }
                }
                setCurrent(centre);
            }
        }
    }

    private void notifyScroll() {
        if (scrollStateListeners.isEmpty() || currentPosition == NO_POSITION) {
            return;
        }
        View current = layoutManager.findViewByPosition(currentPosition);
        if (current == null || current.getWidth() == 0) {
            return;
        }
        // Offset of the current item in item widths; it is positive when the item lies right of
        // the centre.
        float position = (childCenter(current) - parentCenter()) / (float) current.getWidth();
        // The offset is negated and clamped to [-1, 1]. With 600 px items and the current item 150
        // px left of centre, position is −0.25 and scrollPosition 0.25, heading to currentPosition
        // + 1.
        float scrollPosition = Math.max(-1f, Math.min(1f, -position));
        int newPosition = scrollPosition > 0 ? currentPosition + 1 : scrollPosition < 0 ? currentPosition - 1 : currentPosition;
        ViewHolder currentHolder = holderAt(currentPosition);
        // newHolder can be null, for example past either end of the list or when that item is not
        // laid out.
        ViewHolder newHolder = holderAt(newPosition);
        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateListeners) {
            listener.onScroll(scrollPosition, currentPosition, newPosition, currentHolder, newHolder);
        }
    }

    private void setCurrent(int position) {
        // Repeated positions are ignored, so listeners hear each change once.
        if (position == currentPosition) {
            return;
        }
        currentPosition = position;
        // The holder is null when the item is not attached, which is why onCurrentItemChanged
        // takes a nullable holder.
        ViewHolder holder = holderAt(position);
        for (OnItemChangedListener<ViewHolder> listener : itemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private ViewHolder holderAt(int position) {
        return position == NO_POSITION ? null : findViewHolderForAdapterPosition(position);
    }

    private int findCenterPosition() {
        // The snap helper's snap view is the one it would centre. With no helper, or no children,
        // the result is NO_POSITION.
        View centre = snapHelper != null ? snapHelper.findSnapView(layoutManager) : null;
        return centre != null ? getChildAdapterPosition(centre) : NO_POSITION;
    }

    private void applyTransformer() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children not yet measured are skipped, since their zero width would divide by zero.
            if (child.getWidth() == 0) {
                continue;
            }
            // Unlike notifyScroll, this value is not negated: an item one full width right of
            // centre gets 1, and one width left gets −1.
            float position = (childCenter(child) - parentCenter()) / (float) child.getWidth();
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }

    private int childCenter(View child) {
        // Integer halving, so a centre can be off by half a pixel.
        return (child.getLeft() + child.getRight()) / 2;
    }

    private int parentCenter() {
        return getWidth() / 2;
    }

    /** Smooth scroll that ends with the target centred, taking itemTransitionTimeMillis per item. */
    private class CenterScroller extends LinearSmoothScroller {

        CenterScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Distance that moves the view's centre onto the box centre. A box of 0–1080 and a
            // view at 100–700 give 540 − 400 = 140; snapPreference is not used.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            // Falls back to a fifth of the screen width when no child has been measured.
            int itemWidth = child != null && child.getWidth() > 0 ? child.getWidth() : displayMetrics.widthPixels / 5;
            // Milliseconds per pixel: 150 ms over a 600 px item gives 0.25 ms/px, so moving one
            // item takes 150 ms.
            return itemTransitionTimeMillis / (float) itemWidth;
        }
    }
}
