package com.drarirel.amp.schema;

import java.util.List;

import lombok.Getter;

/**
 * One category of the program catalogue with its paths.
 */
@Getter
public class ProgramCategoryResponse {
    private int id;
    private String name;
    private String color;
    private List<Path> paths;

    public Category.CategoryType getCategoryType() {
        return new Category(id, name, color).getType();
    }

    public List<Path> getContent() {
        return paths;
    }
}
