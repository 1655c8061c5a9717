package com.drarirel.amp.features.menu.inbox;

import java.util.List;

/**
 * Inbox presenter and view. The lists are raw, so the element types depend on each implementation.
 */
public class InboxContract {
    public interface Presenter{

        void selectRange(int position, int endPosition);

        void loadNotifications(List models);

        void deleteNotifications(List items);
    }

    public interface View{

        void setLoading(boolean loading);

        void showNotifications(List items);

        void showRemovedItems(List items);
    }
}
