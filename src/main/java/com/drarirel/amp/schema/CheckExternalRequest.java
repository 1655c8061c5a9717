/*
 * Request payload holding a vendor id and an external id, both set only by the constructor.
 */
package com.drarirel.amp.schema;

public class CheckExternalRequest {
    private String externalId;
    private int vendorId;

    public CheckExternalRequest(int vendorId, String externalId) {
        this.vendorId = vendorId;
        this.externalId = externalId;
    }
}
