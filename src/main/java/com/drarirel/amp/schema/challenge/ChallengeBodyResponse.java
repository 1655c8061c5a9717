/*
 * Body shape shared by challenge replies, holding up to three lists: categories, detail records
 * and activities.
 */
package com.drarirel.amp.schema.challenge;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChallengeBodyResponse{

    @SerializedName("categories")
    private ArrayList<ChallengeCategory> challengeCategories;
    /**
     * Has no annotation, so only a key spelled exactly Data fills it. Any list missing from the
     * reply stays null.
     */
    private ArrayList<ChallengeDetail> Data;


    @SerializedName("activities")
    private ArrayList<Challenge> challengeList;

    public ArrayList<Challenge> getChallengeList() {
        return challengeList;
    }

    public void setChallengeList(ArrayList<Challenge> challengeList) {
        this.challengeList = challengeList;
    }

    public ArrayList<ChallengeCategory> getChallengeCategories() {
        return challengeCategories;
    }

    public void setChallengeCategories(ArrayList<ChallengeCategory> challengeCategories) {
        this.challengeCategories = challengeCategories;
    }

    public ArrayList<ChallengeDetail> getData() {
        return Data;
    }

    public void setData(ArrayList<ChallengeDetail> data) {
        Data = data;
    }
}
