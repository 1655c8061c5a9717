/*
 * Points-history reply: the fields inherited from LimeadeResponse plus one body field deserialized
 * as PointsHistoryBodyResponse.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.schema.limeade.LimeadeResponse;

public class PointsHistoryResponse extends LimeadeResponse {
    private PointsHistoryBodyResponse body;

    public PointsHistoryBodyResponse getBody() {
        return body;
    }

    public void setBody(PointsHistoryBodyResponse body) {
        this.body = body;
    }
}
