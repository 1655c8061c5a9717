/*
 * Holds one row of the learning list: a Type saying whether it is a title or a path row, plus the
 * title text or path list that type uses.
 */
package com.drarirel.amp.feature_v2.connectcare.learning;

import com.drarirel.amp.schema.Path;

import java.util.List;

class ConnectCareLearningModel {

    private List<Path> paths;

    private String title;

    private Type type;

    /**
     * Ordinals serve as RecyclerView view types, so reordering the constants changes those ids.
     */
    enum Type {
        TITLE,
        PATHS;
    }

    public ConnectCareLearningModel(Type type){
        this.type = type;
    }

    public List getPaths() {
        return paths;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public void setPaths(List paths) {
        this.paths = paths;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
