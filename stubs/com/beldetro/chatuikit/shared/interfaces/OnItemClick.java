// Stand-in for the BeldeTro chat UI kit: a tap on a list row.
package com.beldetro.chatuikit.shared.interfaces;

import android.view.View;

public interface OnItemClick<T> {
    void click(View view, int position, T item);
}
