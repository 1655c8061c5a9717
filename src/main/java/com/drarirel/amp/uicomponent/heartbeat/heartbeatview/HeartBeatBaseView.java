/*
 * Abstract frame that inflates a layout chosen by its subclass into itself and binds the shared
 * title, description and content container views. A subclass must call initView from its
 * constructor before showQuestion reads those fields or context.
 */
package com.drarirel.amp.uicomponent.heartbeat.heartbeatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public abstract class HeartBeatBaseView extends FrameLayout {

    @BindView(R.id.tvQuestionName)
    TextView tvQuestionName;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.contentView)
     FrameLayout contentView;
    Context context;
    public HeartBeatBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    protected void initView(Context context) {

        // The layout is inflated with no parent and then added, so its root becomes a child of
        // this frame and ButterKnife searches that root for the bound ids.
        View rootView = inflate(getContext(), getLayout(), null);
        addView(rootView);
        ButterKnife.bind(this, rootView);
        this.context = context;

    }
    public abstract int getLayout();
}
