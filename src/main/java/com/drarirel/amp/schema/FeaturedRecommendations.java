package com.drarirel.amp.schema;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

// Featured recommendations
public class FeaturedRecommendations {
    private List<Path> paths;
    private List<Practice> practices;

    // Feature recommendation types
    public enum FeaturedRecommendationType {
        PATH,
        PRACTICE
    }

    // Interface for Recommendable models
    public interface FeaturedRecommendable {
        Calendar getDate();
        FeaturedRecommendationType getRecommendationType();
    }

    // Get the list of featured recommendations
    public List getRecommendations() {
        // Throws NullPointerException if paths or practices is null.
        List items = new ArrayList();

        // Add paths and practices
        items.addAll(paths);
        // Every element must implement FeaturedRecommendable and have a non-null date, or the sort
        // below throws.
        items.addAll(practices);

        // Sort by date descending
        Collections.sort(
            items,
            (
                FeaturedRecommendable recommendable1,
                FeaturedRecommendable recommendable2
            ) -> recommendable1.getDate().compareTo(recommendable2.getDate()) * -1
        );

        // If there are more than five items, take only the top five
        if(items.size() > 5) {
            // subList is a view backed by the new list. At most five items are returned, the
            // newest first.
            items = items.subList(0, 5);
        }

        return items;
    }
}
