/*
 * Holds a page count, which stays 0 when the deserialized input omits it.
 */
package com.drarirel.amp.schema.connectcare;

public class ConnectCareJournalTotalPage {
    private int pages;

    public int getPages() {
        return pages;
    }
}
