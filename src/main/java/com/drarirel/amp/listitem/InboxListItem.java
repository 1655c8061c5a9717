/*
 * Mutable inbox row: viewType tells a message row from a loading row, and the two boolean flags
 * hold per-row state. Lombok names their accessors isSelected()/setSelected() and
 * isEditMode()/setEditMode().
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Message;
import com.drarirel.amp.schema.NotificationModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InboxListItem {
    private boolean isSelected;
    private ViewType viewType;
    private boolean isEditMode;
    private Message message;
    private NotificationModel notification;

    public InboxListItem() {
    }

    public enum ViewType {
        INBOX, LOADING
    }

    public InboxListItem(ViewType viewType) {
        this.viewType = viewType;
    }
}
