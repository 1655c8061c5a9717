package com.drarirel.amp.apptype;

/**
 * Vendor ids sent with a new user and stored on it (User.vendor_id).
 */
public enum VendorIdType {
    DRARIREL(1),
    JIFF(2),
    CASTLIGHT(3),
    BASICS(4),
    LIMEADE(5);

    private final int value;

    VendorIdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
