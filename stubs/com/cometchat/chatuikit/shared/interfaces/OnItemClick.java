// Stand-in for the CometChat chat UI kit: a tap on a list row.
package com.cometchat.chatuikit.shared.interfaces;

import android.view.View;

public interface OnItemClick<T> {
    void click(View view, int position, T item);
}
