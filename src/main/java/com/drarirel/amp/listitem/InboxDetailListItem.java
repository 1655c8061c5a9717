/*
 * One inbox detail row, tagged with a Type kind and carrying sender and text fields plus optional
 * path, practice and habit payloads. Lombok adds getters, a builder and a constructor taking all
 * thirteen fields in declaration order, so reordering fields reorders its parameters.
 */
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
 * Only subject and notificationType can change after construction.
 */
@Getter
@AllArgsConstructor
@Builder
public class InboxDetailListItem {
    @Setter
    private String subject;
    private String body;
    private String date;
    private String senderName;
    private String senderAvatar;
    private String background;
    private String contentText;
    private Type type;
    @Setter
    private NotificationType notificationType;
    private Path path;
    private Path pathWithProgress;
    private Practice practice;
    private Habit habit;

    public enum Type {
        HEADER, PATH, PATH_PROGRESS, PRACTICE, HABIT
    }
}
