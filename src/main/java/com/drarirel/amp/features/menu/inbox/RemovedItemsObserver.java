/*
 * Observes a request that returns removed messages and, on success, forwards them to the view of
 * the given presenter through InboxPresenter.getView, relying on AMPObserver and its context for
 * the rest of the request handling.
 */
package com.drarirel.amp.features.menu.inbox;

import android.content.Context;

import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Message;

import java.util.List;

class RemovedItemsObserver extends AMPObserver<List<Message>> {

    InboxPresenter presenter;

    RemovedItemsObserver(InboxPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Message> removedItems) {
        InboxPresenter.getView(presenter).showRemovedItems(removedItems);
    }
}
