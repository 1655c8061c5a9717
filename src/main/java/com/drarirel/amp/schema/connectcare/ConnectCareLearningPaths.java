/*
 * Holds a private list of paths with no accessor in this class.
 */
package com.drarirel.amp.schema.connectcare;

import com.drarirel.amp.schema.Path;

import java.util.List;

public class ConnectCareLearningPaths {
    private List<Path> paths;
}
