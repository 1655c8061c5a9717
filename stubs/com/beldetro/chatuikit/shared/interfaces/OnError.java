// Stand-in for the BeldeTro chat UI kit: an error a component met while loading.
package com.beldetro.chatuikit.shared.interfaces;

import com.beldetro.chat.exceptions.BeldeTroException;

public interface OnError {
    void onError(BeldeTroException e);
}
