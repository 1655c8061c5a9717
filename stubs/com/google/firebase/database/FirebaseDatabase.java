// Stand-in for Firebase Realtime Database: serves a root document read from the JSON file named by the system property "firebase.database.file".
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(System.getProperty("firebase.database.file"));
    }
}
