/*
 * One onboarding answer option: its text, a stored value, a selected flag and an isOnly flag, set
 * through the constructors or the setters.
 */
package com.drarirel.amp.schema.connectcare;

public class ConnectCareOnBoardingAnswer {

    private String text;
    private String value;
    private boolean isOnly;
    private boolean isSelected;

    /**
     * Note the parameter order: isSelected comes before isOnly here.
     */
    public ConnectCareOnBoardingAnswer(String text, String value, boolean isSelected, boolean isOnly) {
        this.text = text;
        this.value = value;
        this.isSelected = isSelected;
        this.isOnly = isOnly;
    }

    public void setOnly(boolean only) {
        isOnly = only;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isOnly() {
        return isOnly;
    }

    /**
     * Delegates through the two-string and three-argument constructors, so value equals text and
     * both flags end false. For example, new ConnectCareOnBoardingAnswer("Yes") has text and value
     * "Yes".
     */
    public ConnectCareOnBoardingAnswer(String text) {
        this(text, text);
    }

    public ConnectCareOnBoardingAnswer(String text, boolean isOnly) {
        this(text,text,isOnly);
    }

    public ConnectCareOnBoardingAnswer(String text, String value) {
        this(text,value,false);
    }

    /**
     * isSelected is not assigned here, so every constructor except the four-argument one leaves it
     * false.
     */
    public ConnectCareOnBoardingAnswer(String text, String value, boolean isOnly) {
        this.text = text;
        this.value = value;
        this.isOnly = isOnly;
    }
}
