package com.drarirel.amp.schema;

import java.util.List;

import lombok.Getter;

/**
 * Catalogue search result: the matching paths, practices and habits.
 */
@Getter
public class SearchResponse {
    private List<Path> paths;
    private List<Practice> practices;
    private List<Habit> habits;
}
