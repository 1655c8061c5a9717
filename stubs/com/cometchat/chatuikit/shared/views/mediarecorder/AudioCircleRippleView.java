// Stand-in for the CometChat chat UI kit: the ripple around the audio record button, an empty View that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.mediarecorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class AudioCircleRippleView extends View {

    public AudioCircleRippleView(Context context) {
        super(context);
    }

    public AudioCircleRippleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
