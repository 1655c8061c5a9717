package com.drarirel.amp.schema.gratitude;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * One line of a day's gratitude: its number on screen, its saved position and its text. Whether
 * the row is blank is screen state only and is not sent.
 */
@Getter
@Setter
public class GratitudeDetailItem implements Serializable {
    private int index;
    private int position;
    @SerializedName("text")
    private String content;
    private transient boolean empty;

    public GratitudeDetailItem(int index, String content) {
        this.index = index;
        this.position = index;
        this.content = content;
        this.empty = content == null || content.trim().isEmpty();
    }

    /** Saved entries give their text under this name. */
    public String getText() {
        return content;
    }
}
