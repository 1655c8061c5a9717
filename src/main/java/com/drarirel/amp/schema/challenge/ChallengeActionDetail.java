/*
 * Serializable pair of a text and a URL, attached to a ChallengeAction through its Details field.
 */
package com.drarirel.amp.schema.challenge;

import java.io.Serializable;

public class ChallengeActionDetail implements Serializable {
    private String Text;
    private String Url;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        this.Url = url;
    }
}
