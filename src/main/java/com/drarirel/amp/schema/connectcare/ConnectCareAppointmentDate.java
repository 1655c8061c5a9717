/*
 * Holds one appointment date as a raw, unparsed string.
 */
package com.drarirel.amp.schema.connectcare;

public class ConnectCareAppointmentDate {
    public String date;
}
