package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.wellmetrics.WellmetricKey;
import com.drarirel.amp.uicomponent.resultbar.ResultBarData;
import com.drarirel.amp.utils.UiUtil;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * The colour key of the well-metric results: a dot and a label per status, laid out in a
 * wrapping row (wellmetric_key_layout, items wellmetric_key_item_layout).
 */
public class WellmetricKeyView extends FrameLayout {

    private final FlexboxLayout boxWellmetrics;

    public WellmetricKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wellmetric_key_layout, this, true);
        boxWellmetrics = findViewById(R.id.boxWellmetrics);
    }

    /**
     * One entry per key: colour resource and status text resource. With columns above 0 each
     * entry takes 1/columns of the width; 0 lets entries take their own width.
     */
    public void setKeys(int columns, List<WellmetricKey> keys) {
        boxWellmetrics.removeAllViews();
        if (keys == null) {
            return;
        }
        for (WellmetricKey key : keys) {
            addKey(columns, ContextCompat.getColor(getContext(), key.getColorStatus()), getContext().getString(key.getValueStatus()));
        }
    }

    public void setWellMetricsKeys(int columns, List<WellmetricKey> keys) {
        setKeys(columns, keys);
    }

    /** One entry per result-bar range: its colour and its status text resource. */
    public void setKeyValues(int columns, List<ResultBarData> barData) {
        boxWellmetrics.removeAllViews();
        if (barData == null) {
            return;
        }
        for (ResultBarData data : barData) {
            addKey(columns, data.getColor(), getContext().getString(data.getValue()));
        }
    }

    public void setData(int columns, List<ResultBarData> barData) {
        setKeyValues(columns, barData);
    }

    private void addKey(int columns, int color, String text) {
        View item = LayoutInflater.from(getContext()).inflate(R.layout.wellmetric_key_item_layout, boxWellmetrics, false);
        item.findViewById(R.id.viewColor).setBackground(UiUtil.createCircleDrawable(color));
        ((TextView) item.findViewById(R.id.tvDesc)).setText(text);
        if (columns > 0 && item.getLayoutParams() instanceof FlexboxLayout.LayoutParams) {
            ((FlexboxLayout.LayoutParams) item.getLayoutParams()).setFlexBasisPercent(1f / columns);
        }
        boxWellmetrics.addView(item);
    }
}
