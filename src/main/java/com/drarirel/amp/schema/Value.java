/*
 * Holds one selectable option with a code, a display label, a color string and a selected flag
 * that starts false. The four-argument constructor takes code first, then label and color, which
 * differs from the field order, so arguments must be passed in that order.
 */
package com.drarirel.amp.schema;

public class Value {
    String label;
    String color;
    String code;
    boolean selected = false;

    public Value(){

    }
    public Value(String code,String label,String color,boolean isSelected){
        this.code = code;
        this.label = label;
        this.color = color;
        this.selected = isSelected;
    }
    public String getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
