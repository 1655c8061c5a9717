/*
 * Holds what an axis needs in common: the owning BloodGlucoseGraphView and a list of Entry
 * objects, read and replaced through accessors typed with raw List.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph;

import java.util.List;

public abstract class BaseAxis {

    protected BloodGlucoseGraphView graph;
    protected List<Entry> entrySet;

    public BaseAxis(BloodGlucoseGraphView graph) {
        this.graph = graph;
    }

    public List getEntrySet() {
        return entrySet;
    }

    public void setEntrySet(List entrySet) {
        this.entrySet = entrySet;
    }
}
