/*
 * Connects an AMPSearchBar's fields to views in source and routes clicks on the cancel icon to
 * clearText and on the Cancel text to cancelSearchClick. Both click listeners are ButterKnife
 * debouncing listeners, which ignore rapid repeated clicks. unbind nulls the three fields and
 * detaches both listeners.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class AMPSearchBar_ViewBinding implements Unbinder
{
    private AMPSearchBar target;
    private View imgCancelView;
    private View tvCancelView;

    @UiThread
    public AMPSearchBar_ViewBinding(AMPSearchBar target, View source)
    {
        this.target = target;

        target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);

        View view;
        // imgCancel is both a field and a click target, so it is found once and then cast. Its
        // view is also kept so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.imgCancel, "field 'imgCancel' and method 'clearText'");
        target.imgCancel = Utils.castView(view, R.id.imgCancel, "field 'imgCancel'", ImageView.class);
        imgCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clearText();
            }
        });

        target.progressSearch = Utils.findRequiredViewAsType(source, R.id.progressSearch, "field 'progressSearch'", ProgressBar.class);

        // tvCancel has no field on the target. Only its view is kept here, so unbind can clear its
        // listener.
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'cancelSearchClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.cancelSearchClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        AMPSearchBar target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edSearch = null;
        target.imgCancel = null;
        target.progressSearch = null;

        // Removing the listeners drops their references to target before the stored views are
        // released.
        imgCancelView.setOnClickListener(null);
        imgCancelView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
