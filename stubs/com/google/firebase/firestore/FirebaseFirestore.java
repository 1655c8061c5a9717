// Stand-in for Cloud Firestore: documents come from the JSON file named by the system property "firestore.file" ({collection: {document id: fields}}).
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(System.getProperty("firestore.file"), collectionPath);
    }
}
