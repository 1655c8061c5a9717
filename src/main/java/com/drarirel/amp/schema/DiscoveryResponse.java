/*
 * Lombok-built read-only response holding lists of paths, practices and habits, including
 * available and revive paths.
 */
package com.drarirel.amp.schema;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class DiscoveryResponse {

    private List<Path> paths;

    private List<Path> availablePaths;

    private List<Path> revivePaths;

    private List<Practice> practices;

    private List<Habit> habits;

}
