package com.drarirel.amp.listitem;

import com.drarirel.amp.apptype.NotificationType;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Builder methods use the set prefix, e.g. setTitle(...). Only title and notificationType can
 * change after construction.
 */
@Getter
@AllArgsConstructor
@Builder(setterPrefix = "set")
public class InboxDetailListItem {
    @Setter
    private String title;
    private String body;
    private String createdAt;
    private String senderName;
    private String senderAvatar;
    private String background;
    private String contentText;
    private Type type;
    @Setter
    private NotificationType notificationType;
    private Path path;
    private Path pathDetailWithProgress;
    private Practice practice;
    private Habit habit;

    public enum Type {
        HEADER, PATH, PATH_PROGRESS, PRACTICE, HABIT
    }

    // The inbox detail screen reads the fields under these names.

    public String getSubject() {
        return title;
    }

    public String getDate() {
        return createdAt;
    }

    public Path getPathWithProgress() {
        return path;
    }
}
