/*
 * Gson model of one practice-catalogue category; getCategoryType builds a throwaway Category from
 * id, name and color and returns its type, and getContent returns the practices list as received.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

/**
 * One category of the practice catalogue with its practices.
 */
@Getter
public class PracticeCategoryResponse {
    private int id;
    private String name;
    private String color;
    @SerializedName("practice_count")
    private int practiceCount;
    private List<Practice> practices;

    public Category.CategoryType getCategoryType() {
        return new Category(id, name, color).getType();
    }

    public List<Practice> getContent() {
        return practices;
    }
}
