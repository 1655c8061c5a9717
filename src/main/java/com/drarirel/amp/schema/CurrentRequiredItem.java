/*
 * Describes one required item as the server sends it. Lombok adds getters and setters, Gson maps
 * the snake_case keys, and a few hand-written accessors give fields the names other code calls
 * them by.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An activity, path or tobacco requirement the member must complete for the current level.
 */
@Getter
@Setter
@NoArgsConstructor
public class CurrentRequiredItem implements Serializable {
    private int id;
    @SerializedName("item_id")
    private int itemId;
    private String title;
    /**
     * Gson reads activity_type straight into the Activity.Type enum; getActivityType below returns
     * it under that name.
     */
    @SerializedName("activity_type")
    private Activity.Type type;
    /**
     * point and points are separate keys, an int and a String, and nothing here derives one from
     * the other.
     */
    private int point;
    private String points;
    private boolean completed;
    private boolean enrolled;
    private boolean enabled;
    @SerializedName("is_content")
    private boolean content;
    @SerializedName("content_enabled")
    private boolean contentEnabled;
    @SerializedName("required_item")
    private boolean requiredItem;
    @SerializedName("is_path")
    private boolean path;
    @SerializedName("path_url")
    private boolean pathUrl;

    public Activity.Type getActivityType() {
        return type;
    }

    /**
     * setNameOfItem and setPathItem write title and path, the same fields Lombok's setTitle and
     * setPath write.
     */
    public void setNameOfItem(String name) {
        this.title = name;
    }

    public void setPathItem(boolean pathItem) {
        this.path = pathItem;
    }
}
