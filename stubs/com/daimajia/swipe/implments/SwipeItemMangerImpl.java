// Stand-in for daimajia AndroidSwipeLayout: remembers which adapter rows are swiped open and, in Single mode, keeps at most one open.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This stub has no openItem, closeItem or closeAllExcept, which the library's manager offers for
 * opening and closing rows by position or layout.
 */
public class SwipeItemMangerImpl {
    private static final int TAG_POSITION = 0x7f5e0001;
    private final RecyclerSwipeAdapter<?> adapter;
    private final Set<Integer> openPositions = new HashSet<>();
    private final Set<SwipeLayout> layouts = new HashSet<>();
    private Attributes.Mode mode = Attributes.Mode.Single;

    public SwipeItemMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        openPositions.clear();
        closeAllItems();
    }

    public void bind(View view, int position) {
        SwipeLayout layout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (layout == null) return;
        if (layouts.add(layout)) {
            layout.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onOpen(SwipeLayout opened) {
                    Integer at = (Integer) opened.getTag(TAG_POSITION);
                    if (mode == Attributes.Mode.Single) {
                        for (SwipeLayout other : layouts) if (other != opened) other.close();
                        openPositions.clear();
                    }
                    if (at != null) openPositions.add(at);
                }

                @Override
                public void onClose(SwipeLayout closed) {
                    Integer at = (Integer) closed.getTag(TAG_POSITION);
                    if (at != null) openPositions.remove(at);
                }
            });
        }
        layout.setTag(TAG_POSITION, position);
        boolean shouldBeOpen = openPositions.contains(position);
        if (shouldBeOpen != layout.isOpen()) {
            if (shouldBeOpen) layout.open();
            else layout.close(false);
        }
    }

    public boolean isOpen(int position) {
        return openPositions.contains(position);
    }

    public List<Integer> getOpenItems() {
        return new ArrayList<>(openPositions);
    }

    public void closeAllItems() {
        openPositions.clear();
        for (SwipeLayout layout : layouts) layout.close();
    }
}
