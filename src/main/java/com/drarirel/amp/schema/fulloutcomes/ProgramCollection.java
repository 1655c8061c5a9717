/*
 * Read-only model of a program collection with a display name, a completion count and its list of
 * contents; id has no getter.
 */
package com.drarirel.amp.schema.fulloutcomes;

import java.util.List;

public class ProgramCollection {
    private String displayName;
    private int id;
    private int numberOfCompletion;
    private List<ProgramCollectionContent> programCollectionContents;

    public String getDisplayName() {
        return displayName;
    }

    public int getNumberOfCompletion() {
        return numberOfCompletion;
    }

    public List<ProgramCollectionContent> getProgramCollectionContents() {
        return programCollectionContents;
    }
}
