/*
 * Read-only model of one consent document with an id, title, content and an integer order, each
 * exposed only through a getter.
 */
package com.drarirel.amp.schema.consent;

import java.io.Serializable;

public class Consent implements Serializable {
    private int consentOrder;
    private String content;
    private int id;
    private String title;

    public int getConsentOrder() {
        return consentOrder;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
