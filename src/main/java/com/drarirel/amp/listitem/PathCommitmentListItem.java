/*
 * Path commitment row whose only constructor takes viewType; header, activePath and completedPaths
 * start null and are filled afterwards through the generated setters.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Path;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PathCommitmentListItem {
    private String header;
    private ViewType viewType;
    private Path activePath;
    private List<Path> completedPaths;

    public enum ViewType {
        HEADER, ACTIVE_PATH, COMPLETE_PATH
    }

    public PathCommitmentListItem(ViewType viewType) {
        this.viewType = viewType;
    }
}
