/*
 * Shows a form submission's processing status in a FormProgressView and forwards that view's three
 * button callbacks to the adapter listener given at construction. bindProgress relies on the
 * constructor having already bound formProgressView. Each call pushes the status, error and
 * activity type, then replaces the view's listener.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.interfaces.ActivityDetailAdapterListener;
import com.drarirel.amp.feature_v2.activity.views.form_progress.FormProgressView;
import com.drarirel.amp.listitem.ActivityDetailItem;

public class FormSubmissionProgressViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.formProgressView)
    FormProgressView formProgressView;
    ActivityDetailAdapterListener listener;

    public FormSubmissionProgressViewHolder(View itemView, ActivityDetailAdapterListener listener) {
        super(itemView);

        // Fills formProgressView from itemView; this must happen before bindProgress dereferences
        // that field.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    public void bindProgress(ActivityDetailItem item) {
        this.formProgressView.updateStatus(item.getFormProcessingStatus(), item.getFormProcessingError(), item.getActivityType());
        // A fresh callback object is set on every bind, so a recycled holder drops the previous
        // one. Each callback reaches this.listener through the outer instance.
        this.formProgressView.setListener(new FormProgressView.FormProgressViewListener() {
            @Override
            public void onViewInstructionsClicked() {
                FormSubmissionProgressViewHolder.this.listener.onShareClicked();
            }

            @Override
            public void onViewMyDataClicked() {
                FormSubmissionProgressViewHolder.this.listener.onInviteClicked();
            }

            @Override
            public void onResubmitClicked() {
                FormSubmissionProgressViewHolder.this.listener.onDetailsExpanded();
            }
        });
    }
}
