/*
 * Searches a view tree depth first for shown text, for test assertions and their failure messages.
 * find and shows return the first shown TextView, in pre-order, whose text contains the given
 * words, while all gathers every non-empty shown text in that same order, each in brackets. Both
 * stop at any view that is not shown, so nothing under a hidden view is found or listed.
 */
package com.drarirel.amp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds what a screen shows: a visible TextView whose text contains the given words. */
public final class ViewText {
    private ViewText() {
    }

    public static TextView find(View root, String text) {
        // isShown is false for a view that is hidden or has a hidden ancestor, so the whole
        // subtree is skipped here.
        if (root == null || !root.isShown()) return null;
        // A view is checked before its children, so a matching group text wins over any match
        // deeper down.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every text shown under root, for failure messages. */
    public static String all(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View root, StringBuilder out) {
        if (root == null || !root.isShown()) return;
        // Empty texts are left out so the message does not fill with "[] ".
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.append('[').append(((TextView) root).getText()).append("] ");
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }
}
