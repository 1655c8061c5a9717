// Stand-in for Firebase Realtime Database: the value read at a reference, as maps, lists, strings, numbers and booleans.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
