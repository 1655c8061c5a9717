/*
 * Display-only seek bar: it is disabled and not clickable, runs from 0 to 100, and uses custom
 * track and thumb drawables that callers can replace or tint. The tint methods expect the progress
 * drawable to be a LayerDrawable whose layer 0 is the background and layer 1 the progress.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.drarirel.amp.R;

public class AMPSeekBar extends AppCompatSeekBar
{
    private Context context;

    public AMPSeekBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setup(context);
    }

    private void setup(Context context)
    {
        this.context = context;
        setClickable(false);
        // Being disabled stops the user from dragging the thumb, so progress changes only from
        // code.
        setEnabled(false);
        setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.path_seekbar_progress));
        setThumb(ContextCompat.getDrawable(context, R.drawable.path_seekbar_thumb));
        setMax(100);
        // With split track off, the track is drawn right under the thumb instead of leaving a gap
        // around it.
        setSplitTrack(false);
    }

    public void setDrawables(int progressDrawable, int thumbDrawable)
    {
        setProgressDrawable(ContextCompat.getDrawable(context, progressDrawable));
        setThumb(ContextCompat.getDrawable(context, thumbDrawable));
        invalidate();
    }

    public void setBackgroundProgressColor(int color)
    {
        // Throws ClassCastException if the current progress drawable is not a LayerDrawable, for
        // example after setDrawables with a plain drawable.
        LayerDrawable layerDrawable = (LayerDrawable) getProgressDrawable();
        Drawable backgroundDrawable = layerDrawable.getDrawable(0);
        backgroundDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setProgressColor(int color)
    {
        LayerDrawable layerDrawable = (LayerDrawable) getProgressDrawable();
        Drawable progressDrawable = layerDrawable.getDrawable(1);
        progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // The thumb gets the same color so it matches the filled part of the track.
        getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
