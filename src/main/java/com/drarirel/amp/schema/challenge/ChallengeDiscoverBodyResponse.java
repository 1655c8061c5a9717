/*
 * Body of a discover reply: LimeadeBody's fields plus the Data list of ChallengeDiscoverDetail,
 * bound by its field name and null when absent.
 */
package com.drarirel.amp.schema.challenge;

import com.drarirel.amp.schema.limeade.LimeadeBody;

import java.util.ArrayList;

public class ChallengeDiscoverBodyResponse extends LimeadeBody {

    private ArrayList<ChallengeDiscoverDetail> Data;


    public ArrayList<ChallengeDiscoverDetail> getData() {
        return Data;
    }

    public void setData(ArrayList<ChallengeDiscoverDetail> data) {
        Data = data;
    }
}
