package com.drarirel.amp.schema;

import com.drarirel.amp.schema.limeade.LimeadeBody;

import java.util.List;

/**
 * Body of the partner points history, read from the key "Points".
 */
public class PointsHistoryBodyResponse extends LimeadeBody {
    private List<PointsHistory> Points;

    public List<PointsHistory> getPoints() {
        return Points;
    }
}
