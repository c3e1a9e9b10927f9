// Stand-in for Firebase Realtime Database's DataSnapshot: the value of a node when it was read.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /** A Long for whole numbers, a Map for a node with children, else the stored value. */
    public Object getValue() {
        return value;
    }
}
