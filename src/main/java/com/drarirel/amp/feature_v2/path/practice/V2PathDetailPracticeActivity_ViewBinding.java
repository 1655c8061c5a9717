/*
 * Looks up the rvPractices RecyclerView in the given view and assigns it to the activity, and
 * clears that field on unbind; a second unbind throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.path.practice;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PathDetailPracticeActivity_ViewBinding implements Unbinder {
    private V2PathDetailPracticeActivity target;

    @UiThread
    public V2PathDetailPracticeActivity_ViewBinding(V2PathDetailPracticeActivity target, View source) {
        this.target = target;

        target.rvPractices = Utils.findRequiredViewAsType(source, R.id.rvPractices, "field 'rvPractices'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        V2PathDetailPracticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPractices = null;
    }
}
