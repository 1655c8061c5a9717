// Stand-in for ChatKit: loads an image URL into a view (the app supplies it).
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
