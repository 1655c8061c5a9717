// Stand-in for barcodescanner: the frame drawn over the camera preview, inside which codes are read.
package me.dm7.barcodescanner.core;

import android.graphics.Rect;

public interface IViewFinder {
    void setupViewFinder();

    void setSquareViewFinder(boolean isSquareViewFinder);

    Rect getFramingRect();
}
