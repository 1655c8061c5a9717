package com.drarirel.amp.listitem;

/**
 * A movable section of the home screen in the rearrange list, with its current position.
 */
public class HomeArrangeListItem {

    public enum Type {
        PATH, HABIT, CHALLENGE
    }

    private final String title;
    private final int position;
    private final Type type;

    public HomeArrangeListItem(String title, int position, Type type) {
        this.title = title;
        this.position = position;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }

    public Type getType() {
        return type;
    }
}
