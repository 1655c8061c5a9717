/*
 * Loads challenges from the LimeadeService and turns them into the rows that the view shows.
 * fetchMyChallenges makes one request, or two zipped requests when explore challenges are wanted,
 * and shows the activity indicator while subscribed. On the main thread it passes each response to
 * createChallengeList and the resulting lists to createData. createChallengeList maps every
 * response item to a Challenge and, for joined challenges, works out progress from period values
 * or from the first action's tracker data. createData lays out the rows in a fixed order and
 * replaces the challenge rows with one token-expired row when the first response has status 401.
 */
package com.drarirel.amp.feature_v2.challenge;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.ChallengeFrequencyType;
import com.drarirel.amp.apptype.ChallengeTypeEnum;
import com.drarirel.amp.listitem.ChallengeListItem;
import com.drarirel.amp.listitem.ChallengeListItem.ViewType;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.LimeadeService;
import com.drarirel.amp.schema.challenge.Challenge;
import com.drarirel.amp.schema.challenge.ChallengeAction;
import com.drarirel.amp.schema.challenge.ChallengeProgress;
import com.drarirel.amp.schema.challenge.ChallengeProgressItemResponse;
import com.drarirel.amp.schema.challenge.ChallengeProgressResponse;
import com.drarirel.amp.schema.challenge.ChallengeTrackerProgress;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChallengeListPresenter implements ChallengeListContract.Presenter {

  /**
   * LIMEADE_ATTRS and LIMEADE_TYPES go unchanged into the third and first arguments of each
   * getMyChallenge call in this class.
   */
  public static final int LIMEADE_ATTRS = 0x1;
  public static final int LIMEADE_TYPES = 0x5;

  /**
   * Passed unchanged as the fourth argument of each getMyChallenge call.
   */
  public static final int LIMEADE_CONTENTS = 0x7E3F;

  /**
   * Status values serve both as the request's status filter and as the value that
   * createChallengeList compares each item's status against, where only 2 triggers progress
   * calculation.
   */
  public static final int LIMEADE_STATUS_NOT_JOINED = 1;
  public static final int LIMEADE_STATUS_JOINED = 2;

  private ChallengeListContract.View view;
  /**
   * Taken once from the APIManager singleton at construction and reused for every fetch.
   */
  private LimeadeService service;

  public ChallengeListPresenter(ChallengeListContract.View view) {
    this.view = view;
    this.service = APIManager.getInstance().getLimeadeService();
  }

  /**
   * With includeExplore, fetches joined (status 2) and not-joined (status 1) challenges as two
   * requests; otherwise makes one status-1 request and shows its items in the first list with no
   * explore section.
   */
  @Override
  public void fetchMyChallenges(boolean includeExplore) {
    if (includeExplore) {
      // Each request subscribes on its own new thread, so the two calls run at the same time.
      Observable<ChallengeProgressResponse> observableGetChallenges = service
          .getMyChallenge(LIMEADE_TYPES, LIMEADE_STATUS_JOINED, LIMEADE_ATTRS, LIMEADE_CONTENTS)
          .subscribeOn(Schedulers.newThread());

      Observable<ChallengeProgressResponse> observableExploreChallenges = service
          .getMyChallenge(LIMEADE_TYPES, LIMEADE_STATUS_NOT_JOINED, LIMEADE_ATTRS,
              LIMEADE_CONTENTS)
          .subscribeOn(Schedulers.newThread());

      // zip waits for one response from each request and pairs them in that order, so index 0 is
      // joined and index 1 is not joined; the indicator shows on subscribe and hides on
      // unsubscribe, and results arrive on the main thread because they update the view.
      Observable.zip(
          observableGetChallenges, observableExploreChallenges,
          (getChallengeResponse, exploreChallengesResponse) ->
              new ChallengeProgressResponse[]{getChallengeResponse, exploreChallengesResponse}
      )
          .doOnSubscribe(() -> view.showActivityIndicatorOnUiThread())
          .doOnUnsubscribe(() -> view.hideActivityIndicatorOnUiThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new NetworkObserver<ChallengeProgressResponse[]>() {
            @Override
            public void onNext(ChallengeProgressResponse[] responses) {
              if (responses.length == 2) {
                // Only the joined response's status code decides the token-expired layout; a 401
                // on the second response is not checked.
                boolean isLimeadeTokenExpired = responses[0].getStatusCode() == 401;
                List<Challenge> myChallenges = createChallengeList(responses[0]);
                List<Challenge> exploreChallenges = createChallengeList(responses[1]);
                List<ChallengeListItem> itemsList = createData(myChallenges, exploreChallenges, isLimeadeTokenExpired);
                view.showChallenges(itemsList);
              }
            }
          });
    } else {
      // Threading here comes from APIManager.schedulerTransformer() rather than from the explicit
      // schedulers used above, and the observer is given the current activity.
      service.getMyChallenge(LIMEADE_TYPES, LIMEADE_STATUS_NOT_JOINED, LIMEADE_ATTRS, LIMEADE_CONTENTS)
          .compose(APIManager.schedulerTransformer())
          .doOnSubscribe(() -> view.showActivityIndicatorOnUiThread())
          .doOnUnsubscribe(() -> view.hideActivityIndicatorOnUiThread())
          .subscribe(new NetworkObserver<ChallengeProgressResponse>(view.getCurrentActivity()) {

            @Override
            public void onNext(ChallengeProgressResponse response) {
              boolean isLimeadeTokenExpired = response.getStatusCode() == 401;
              List<Challenge> myChallenges = createChallengeList(response);
              // Passing null for the explore list makes createData skip the explore header and
              // list.
              List<ChallengeListItem> itemsList = createData(myChallenges, null, isLimeadeTokenExpired);
              view.showChallenges(itemsList);
            }
          });
    }
  }

  /**
   * Rows go in order: top banner, then either one token-expired row or the challenge list row,
   * then an explore header and explore list only when explore has items; for example, not expired
   * with three explore challenges gives four rows, and expired gives two rows whatever the lists
   * hold.
   */
  private List<ChallengeListItem> createData(List<Challenge> myChallenges, List<Challenge> exploreChallenges, boolean isLimeadeTokenExpired) {
    List<ChallengeListItem> itemsList = new ArrayList<>();
    ChallengeListItem headerItem = new ChallengeListItem();
    headerItem.setViewType(ViewType.TOP_BANNER);
    itemsList.add(headerItem);
    if (isLimeadeTokenExpired) {
      ChallengeListItem limeadeTokenExpiredHeader = new ChallengeListItem();
      limeadeTokenExpiredHeader.setViewType(ViewType.LIMEADE_TOKEN_EXPIRED);
      itemsList.add(limeadeTokenExpiredHeader);
    } else {
      // The challenge list row is added even when myChallenges is empty.
      ChallengeListItem myChallengesItem = new ChallengeListItem();
      myChallengesItem.setViewType(ViewType.CHALLENGE_LIST);
      myChallengesItem.setChallengeList(myChallenges);
      itemsList.add(myChallengesItem);
      if (exploreChallenges != null && exploreChallenges.size() > 0) {
        ChallengeListItem headerTitle = new ChallengeListItem();
        headerTitle.setViewType(ViewType.HEADER);
        headerTitle.setHeaderTitle(ResourceUtils.getString(R.string.header_explore_challenges));
        itemsList.add(headerTitle);
        ChallengeListItem exploreChallengesItem = new ChallengeListItem();
        exploreChallengesItem.setViewType(ViewType.EXPLORE_LIST);
        exploreChallengesItem.setChallengeList(exploreChallenges);
        itemsList.add(exploreChallengesItem);
      }
    }
    return itemsList;
  }

  /**
   * Maps each response item to a Challenge in response order and returns an empty list when the
   * body or its data is null; it is static, so callers need no presenter instance.
   */
  public static List<Challenge> createChallengeList(ChallengeProgressResponse response) {
    List<Challenge> challenges = new ArrayList<>();
    if (response.getBody() != null && response.getBody().getData() != null) {
      for (ChallengeProgressItemResponse itemResponse : response.getBody().getData()) {
        Challenge challenge = new Challenge();
        challenge.setId(itemResponse.getId());
        challenge.setTitle(itemResponse.getTitle());
        challenge.setImage_url(itemResponse.getMediumImageSrc());
        challenge.setStatus(itemResponse.getStatus());
        challenge.setStartDate(itemResponse.getStartDate());
        challenge.setEndDate(itemResponse.getEndDate());
        challenge.setTarget(itemResponse.getTargetGoal());
        challenge.setType(itemResponse.getType());
        challenge.setChallengeTypeEnum(itemResponse.getChallengeTypeEnum());
        challenge.setTotalValue(itemResponse.getTotalValue());
        challenge.setTotalTeamValue(itemResponse.getTotalTeamValue());
        challenge.setHtmlDescription(itemResponse.getHtmlDescription());
        challenge.setReward(itemResponse.getReward());
        challenge.setChallengeFrequencyType(ChallengeFrequencyType.fromInt(itemResponse.getFrequency()));

        // Progress is derived only for joined challenges; other statuses keep just the copied
        // fields.
        if (challenge.getStatus() == LIMEADE_STATUS_JOINED) {
          if (challenge.getChallengeTypeEnum() == ChallengeTypeEnum.NUMERIC_CHALLENGE) {
            double cp = 0.0;
            // Team numeric challenges take the team value of the first progress period only; with
            // no periods the progress stays 0.
            if (itemResponse.isTeamChallenge()) {
              // For Team challenge
              if (itemResponse.getProgress() != null && itemResponse.getProgress().size() > 0) {
                cp = itemResponse.getProgress().get(0).getTeamValue();
              }
            } else {
              // For Non-Team challenge
              Calendar today = Calendar.getInstance();
              if (itemResponse.getProgress() != null) {
                for (ChallengeProgress item : itemResponse.getProgress()) {
                  Calendar start = DateUtil.getCalendarFromString(item.getStart(), "MM/dd/yyyy");
                  Calendar end = DateUtil.getCalendarFromString(item.getEnd(), "MM/dd/yyyy");
                  if (DateUtil.compareCalendarsByDate(today, start) >= 0
                      && DateUtil.compareCalendarsByDate(today, end) <= 0) {
                    cp = item.getValue();
                    break;
                  }
                }
              }
              // if no current progress value was found, sum it up from the first action's tracker data.
              if (cp == 0 && itemResponse.getActions() != null && itemResponse.getActions().size() > 0) {
                ChallengeAction challengeAction = itemResponse.getActions().get(0);
                if (challengeAction.getData() != null) {
                  // Weekly: walks the seven days of the current week from the locale's first day
                  // and adds positive tracker values whose yyyy-MM-dd date matches, counting
                  // several entries on one day; for example, entries of 2, 3 and -1 within this
                  // week give 5.
                  if (challenge.getChallengeFrequencyType() == ChallengeFrequencyType.WEEKLY) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek()); // move to first day of week to calculate week's progress
                    for (int i = 0; i < 7; i++) {
                      String day = DateUtil.getStrFromCalendar(calendar, "yyyy-MM-dd");
                      for (ChallengeTrackerProgress progress : challengeAction.getData()) {
                        if (day.equals(progress.getDate()) && progress.getValue() > 0) {
                          cp += progress.getValue();
                        }
                      }
                      calendar.add(Calendar.DATE, 1);
                    }
                  } else {
                    // Non-weekly: adds every tracker value of the first action regardless of date,
                    // including zero or negative ones.
                    for (ChallengeTrackerProgress progress : challengeAction.getData()) {
                      cp += progress.getValue();
                    }
                  }
                }
              }
            }
            challenge.setCurrentProgress(cp);

          } else if (itemResponse.getActions() != null && itemResponse.getActions().size() > 0) {
            // Recurring Challenge
            ChallengeAction challengeAction = itemResponse.getActions().get(0);
            // For non-numeric challenges with actions, the target is truncated to an int (7.9
            // becomes 7) and is written back only when positive.
            int target = (int) challenge.getTarget();
            int currentProgress = 0;
            int totalProgress = 0;
            // Nothing is computed unless the first action has tracker data, though the sums below
            // read the progress periods, not that data.
            if (challengeAction.getData() != null && challengeAction.getData().size() > 0) {

              // Sum the progress of the current period and of all periods
              Calendar today = Calendar.getInstance();
              Calendar sunday = Calendar.getInstance();
              sunday.set(Calendar.DAY_OF_WEEK, sunday.getFirstDayOfWeek());

              // A null progress list counts as empty; currentProgress adds periods covering today,
              // totalProgress adds all periods, and each value is truncated to int before adding.
              for (ChallengeProgress progress : itemResponse.getProgress() != null
                  ? itemResponse.getProgress() : new ArrayList<ChallengeProgress>()) {
                Calendar start = DateUtil.getCalendarFromString(progress.getStart(), "MM/dd/yyyy");
                Calendar end = DateUtil.getCalendarFromString(progress.getEnd(), "MM/dd/yyyy");
                if (DateUtil.compareCalendarsByDate(today, start) >= 0
                    && DateUtil.compareCalendarsByDate(today, end) <= 0) {
                  currentProgress += (int) progress.getValue();
                }
                totalProgress += (int) progress.getValue();
              }

              // Cap the current progress at the target
              if (currentProgress > target) {
                currentProgress = target;
              }
              if (target > 0) {
                // Weekly challenges store the capped current-period value as weekly progress; the
                // others store the uncapped total as current progress.
                if (challenge.getChallengeFrequencyType() == ChallengeFrequencyType.WEEKLY) {
                  challenge.setWeeklyProgress(currentProgress);
                } else {
                  challenge.setCurrentProgress(totalProgress);
                }
                challenge.setTarget(target);
              }
            }
          }
        }

        // The reward type label depends only on frequency and is set for every item, joined or
        // not, so getReward() has to be non-null here.
        String rewardType = ResourceUtils.getString(
            challenge.getChallengeFrequencyType() == ChallengeFrequencyType.WEEKLY ?
                R.string.reward_type_wk : R.string.reward_type);
        challenge.getReward().setType(rewardType);

        challenges.add(challenge);
      }
    }
    return challenges;
  }

}
