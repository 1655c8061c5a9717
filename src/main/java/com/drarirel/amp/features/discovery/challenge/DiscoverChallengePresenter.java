/*
 * Loads discover challenges through LimeadeHelper and turns the result into list rows for the
 * view. Successful results are converted and grouped by dimension in createChallengeData, then
 * passed to showChallengeDiscover. Maintenance and token-expiry results go to the matching view
 * callbacks. Each group becomes a header row followed by one row that holds all of its challenges.
 */
package com.drarirel.amp.features.discovery.challenge;

import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.helper.LimeadeHelper;
import com.drarirel.amp.listitem.DiscoverListItem;
import com.drarirel.amp.schema.Reward;
import com.drarirel.amp.schema.challenge.Challenge;
import com.drarirel.amp.schema.challenge.ChallengeDiscoverDetail;
import com.drarirel.amp.schema.limeade.LimeadeMaintenanceData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DiscoverChallengePresenter implements DiscoverChallengeContract.Presenter {
    private Context context;
    private DiscoverChallengeContract.View view;

    public DiscoverChallengePresenter(Context context, DiscoverChallengeContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getChallenges() {
        LimeadeHelper.getDiscoverChallenges(context, new LimeadeHelper.OnGetDiscoverChallengeListener() {
            @Override
            public void onSuccess(ArrayList<ChallengeDiscoverDetail> listChallenges) {
                List<DiscoverListItem> data =  createChallengeData(listChallenges);
                view.showChallengeDiscover(data);
            }

            @Override
            public void onMaintenanceMode(LimeadeMaintenanceData data) {
                // A null maintenance payload reports nothing to the view.
                if(data != null){
                    // With the countdown enabled, the time is passed through (for example, 60000
                    // sends 60000); with it disabled, -1 is sent, and the view then skips the
                    // countdown.
                    long mDurationInMs = data.isCountdownEnabled() ? data.getTime() : -1;
                    view.onMaintenanceMode(mDurationInMs);
                }
            }

            @Override
            public void onFail(String error) {

            }

            @Override
            public void onTokenExpired() {
                view.onTokenExpired();
            }
        });
    }

    private List<DiscoverListItem> createChallengeData(List<ChallengeDiscoverDetail> list){
        Map<String,List<Challenge>> map = new HashMap<>();
        for (ChallengeDiscoverDetail discoverDetail:list){
            String dimension = discoverDetail.getDimension();
            // Details with no dimension are grouped under the challenge_other_group string.
            if(dimension == null){
                dimension = context.getString(R.string.challenge_other_group);
            }
            //convert to challenge
            Challenge challenge = new Challenge();
            challenge.setId(discoverDetail.getId());
            challenge.setTitle(discoverDetail.getTitle());
            challenge.setImage_url(discoverDetail.getMediumImageSrc());
            // Status arrives as a string; a non-numeric value makes parseInt throw
            // NumberFormatException, which aborts the whole conversion.
            challenge.setStatus(Integer.parseInt(discoverDetail.getStatus()));
            challenge.setType(discoverDetail.getType());
            challenge.setTargetUrl(discoverDetail.getTargetUrl());
            challenge.setHtmlDescription(discoverDetail.getHtmlDescription());
            // getActions must not be null. When it has entries, the first action's URL overrides
            // the target URL set above, and its text is copied.
            if(!discoverDetail.getActions().isEmpty()){
                challenge.setTargetUrl(discoverDetail.getActions().get(0).getDetails().getUrl());
                challenge.setText(discoverDetail.getActions().get(0).getDetails().getText());
            }
            Reward reward = new Reward();
            // Type 3 gets the unit pts/week, and every other type gets pts.
            reward.setType(discoverDetail.getType() == 3 ? "pts/week" : "pts");
            reward.setValue(discoverDetail.getReward().getValue());
            challenge.setReward(reward);
            // Challenges keep their input order within a group; for example, details A (dimension
            // X), B (null) and C (X) give X:[A, C] and other:[B].
            if(map.containsKey(dimension)){
                map.get(dimension).add(challenge);
            } else {
                List<Challenge> challengeList = new ArrayList<>();
                challengeList.add(challenge);
                map.put(dimension,challengeList);
            }
        }
        List<DiscoverListItem> discoverListItems = new ArrayList<>();
        // Groups are read from a HashMap, so their row order is not tied to input order and is not
        // guaranteed.
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()){
            //add header
            String groupName = (String) iterator.next();
            DiscoverListItem discoverListItem = new DiscoverListItem();
            discoverListItem.setTypeGroup(DiscoverListItem.TypeGroup.HEADER);
            discoverListItem.setHeader(groupName);
            discoverListItem.setShowViewAll(false);
            discoverListItems.add(discoverListItem);
            //add challenge list
            discoverListItem = new DiscoverListItem();
            discoverListItem.setTypeGroup(DiscoverListItem.TypeGroup.CHALLENGE);
            // One CHALLENGE row holds the group's whole challenge list, so n groups yield 2n rows.
            discoverListItem.setChallenges(map.get(groupName));
            discoverListItems.add(discoverListItem);
        }
        return discoverListItems;
    }
}
