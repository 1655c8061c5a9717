// Stand-in for the BeldeTro chat UI kit: a message's sent, delivered or read mark, an empty AppCompatImageView that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shared.views.messagereceipt;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class BeldeTroMessageReceipt extends AppCompatImageView {

    public BeldeTroMessageReceipt(Context context) {
        super(context);
    }

    public BeldeTroMessageReceipt(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
