package com.drarirel.amp.schema;

import java.util.List;

import lombok.Getter;

/**
 * One category of the habit catalogue with its actions.
 */
@Getter
public class HabitCategoryResponse {
    private int id;
    private String name;
    private String color;
    private List<Habit> actions;

    public Category.CategoryType getCategoryType() {
        return new Category(id, name, color).getType();
    }

    public List<Habit> getContent() {
        return actions;
    }
}
