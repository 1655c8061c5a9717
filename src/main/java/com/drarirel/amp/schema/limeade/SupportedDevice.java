/*
 * Holds a device's sync and connection state as read from data: two integer status codes and two
 * dates. The codes are stored as plain ints with no meaning assigned here. The dates stay unparsed
 * strings, so any date handling belongs to the callers.
 */
package com.drarirel.amp.schema.limeade;

public class SupportedDevice {

    private int lastsyncstatus;
    private int connectstatus;
    /**
     * Dates are kept as received; no format is checked or enforced here.
     */
    private String lastsyncdate;
    private String lastattemptedsyncdate;

    public int getLastsyncstatus() {
        return lastsyncstatus;
    }

    public void setLastsyncstatus(int lastsyncstatus) {
        this.lastsyncstatus = lastsyncstatus;
    }

    public int getConnectstatus() {
        return connectstatus;
    }

    public void setConnectstatus(int connectstatus) {
        this.connectstatus = connectstatus;
    }

    public String getLastsyncdate() {
        return lastsyncdate;
    }

    public void setLastsyncdate(String lastsyncdate) {
        this.lastsyncdate = lastsyncdate;
    }

    public String getLastattemptedsyncdate() {
        return lastattemptedsyncdate;
    }

    public void setLastattemptedsyncdate(String lastattemptedsyncdate) {
        this.lastattemptedsyncdate = lastattemptedsyncdate;
    }
}
