/*
 * Shows a title and a login button, and passes button clicks to a callback set through
 * setReconnectCallback. The title comes from the first attribute of the LimeadeReconnectView
 * styleable and is set once in init, so the one-argument constructor leaves it null.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class LimeadeReconnectView extends FrameLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.bntLogin)
    Button bntLogin;

    private String title;
    private LimeadeReconnectView.LimeadeReconnectViewCallBack callBack;

    public LimeadeReconnectView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LimeadeReconnectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Index 0 must be the title attribute in the styleable; an unset attribute gives null.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LimeadeReconnectView);
            title = typedArray.getString(0);
            typedArray.recycle();
        }
        init(context);
    }

    private void init(Context context) {
        View view = inflate(getContext(), R.layout.limeade_reconnect_holder, null);
        addView(view);
        ButterKnife.bind(this, view);
        // The callback is read at click time, so it can be set after construction; without one, a
        // click does nothing.
        bntLogin.setOnClickListener(v -> {
            if (callBack != null) callBack.onReconnectLimeadeAccount();
        });
        // A null title is shown by TextView as empty text.
        tvTitle.setText(title);
    }

    public void setReconnectCallback(LimeadeReconnectViewCallBack callback) {
        this.callBack = callback;
    }

    public interface LimeadeReconnectViewCallBack {
        void onReconnectLimeadeAccount();
    }
}
