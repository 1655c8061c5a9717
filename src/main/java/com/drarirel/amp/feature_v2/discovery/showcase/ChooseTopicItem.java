/*
 * Models one row of the topic chooser: a HEADER row shows its title, and an ITEM row wraps a
 * MetaTag whose selected flag the adapter flips on tap.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import com.drarirel.amp.schema.MetaTag;

public class ChooseTopicItem {
    Type type;
    MetaTag topic;
    String title;
    int color;

    ChooseTopicItem(Type type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public MetaTag getTopic() {
        return topic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setTopic(MetaTag topic) {
        this.topic = topic;
    }

    /**
     * The ordinals of these constants double as RecyclerView view types.
     */
    public enum Type {
        HEADER,
        ITEM
    }
}
