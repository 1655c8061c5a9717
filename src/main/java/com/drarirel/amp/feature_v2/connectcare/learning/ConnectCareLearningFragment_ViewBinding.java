/*
 * Writes the learning fragment's recyclerView field from a given root view and sets it back to
 * null on unbind; the lookup throws if the id is missing or is not a RecyclerView.
 */
package com.drarirel.amp.feature_v2.connectcare.learning;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Binds ConnectCareLearningFragment's list of learning paths.
 */
public class ConnectCareLearningFragment_ViewBinding implements Unbinder {
    private ConnectCareLearningFragment target;

    @UiThread
    public ConnectCareLearningFragment_ViewBinding(ConnectCareLearningFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Reading and clearing target first makes a second unbind throw.
        ConnectCareLearningFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
    }
}
