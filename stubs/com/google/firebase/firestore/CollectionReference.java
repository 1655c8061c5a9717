// Stand-in for Cloud Firestore: a named collection of the documents file.
package com.google.firebase.firestore;

public class CollectionReference {
    private final String file;
    private final String name;

    CollectionReference(String file, String name) {
        this.file = file;
        this.name = name;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(file, name, documentPath);
    }
}
