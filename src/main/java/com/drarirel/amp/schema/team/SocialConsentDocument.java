/*
 * Holds one consent document's id, title, content and code, of which only the title and content
 * are readable.
 */
package com.drarirel.amp.schema.team;

public class SocialConsentDocument {
    private int id;
    private String documentTitle;
    private String documentContent;
    private String documentCode;

    public String getDocumentContent() {
        return documentContent;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }
}
