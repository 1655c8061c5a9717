/*
 * Holds one user value that sorts by sortOrder and fills in its name and color lazily. Whichever
 * of getColor or getValueName first finds its own field null looks valueCode up through
 * ResourceUtils and sets both fields from the result, so the other getter then returns the cached
 * field without a second lookup.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Value;
import com.drarirel.amp.utils.ResourceUtils;

public class UserValue implements Comparable<UserValue> {

    String color;
    int sortOrder;
    String valueCode;
    String valueName;

    @Override
    public int compareTo(UserValue o) {
        // Orders by sortOrder alone: 2 against 5 gives -1, and two equal orders give 0 whatever
        // their codes.
        if (sortOrder < o.getSortOrder()) {
            return -1;
        } else if (sortOrder == o.getSortOrder()) {
            return 0;
        }
        return 1;
    }

    public String getColor() {
        if (color == null) {
            // This lookup also overwrites any name given earlier through setValueName.
            Value value = ResourceUtils.getValueByName(valueCode);
            valueName = value.getLabel();
            color = value.getColor();
        }
        return color;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getValueCode() {
        return valueCode;
    }

    public String getValueName() {
        if (valueName == null) {
            Value value = ResourceUtils.getValueByName(valueCode);
            valueName = value.getLabel();
            color = value.getColor();
        }
        return valueName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setValueCode(String valueCode) {
        this.valueCode = valueCode;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }
}
