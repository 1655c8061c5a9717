/*
 * An AppBarLayout that inflates a toolbar layout, binds its title label and toolbar, and shows a
 * title read from the XML attributes. setTitle keeps the stored title and the label in sync.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Layout inflation and binding happen in init, after the title attribute has been read, so tvTitle
 * exists before its text is set.
 */
public class AppToolbar extends AppBarLayout {
    private String title;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.appToolbar)
    Toolbar toolbar;

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            // Index 0 is the first attribute in the AppToolbar styleable; the TypedArray is
            // recycled straight after the read.
            TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.AppToolbar);
            title = typeArray.getString(0);
            typeArray.recycle();
        }


        init(context);
    }


    private void init(Context context) {
        View root = View.inflate(getContext(), R.layout.app_toolbar_layout, null);
        addView(root);
        // Binding against root finds the views inside the inflated layout.
        ButterKnife.bind(this, root);
        tvTitle.setText(title);
    }

    public String getTitle() {
        return title;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }


    /**
     * Requires init to have bound tvTitle, which the constructor always does.
     */
    public void setTitle(String title) {
        this.title = title;
        this.tvTitle.setText(title);
    }
}
