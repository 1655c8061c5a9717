/*
 * Describes one tobacco requirement item, with its name, points, dates, URL and a code string, and
 * maps that code to the ItemCode enum. The other fields have no getters.
 */
package com.drarirel.amp.schema;

public class TobaccoRequirementItem {
    private int id;
    private int itemId;
    private String itemCode;
    private String typeOfItem;
    private String nameOfItem;
    private int point;
    private int programLevelLevelOrder;
    private String enrolledAt;
    private String completedDate;
    private String pathUrl;

    public String getCompletedDate() {
        return completedDate;
    }

    public String getEnrolledAt() {
        return enrolledAt;
    }

    /**
     * Compares case-insensitively against each code value, so "path" gives PATH. A null or unknown
     * code matches neither check and gives NONE, as does "None".
     */
    public ItemCode getItemCodeType() {
        if (ItemCode.PATH.getCodeValue().equalsIgnoreCase(itemCode)) return ItemCode.PATH;
        if (ItemCode.ACTIVITY.getCodeValue().equalsIgnoreCase(itemCode)) return ItemCode.ACTIVITY;
        return ItemCode.NONE;
    }

    public int getItemId() {
        return itemId;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public String getNameOfItem() {
        return nameOfItem;
    }

    public int getPoint() {
        return point;
    }

    /**
     * Each constant keeps the display string used for matching; NONE is also the fallback result,
     * whatever its string is.
     */
    public enum ItemCode {
        PATH("Path"),
        ACTIVITY("Activity"),
        NONE("None");

        String codeValue;

        ItemCode(String codeValue) {
            this.codeValue = codeValue;
        }

        public String getCodeValue() {
            return this.codeValue;
        }
    }

}
