/*
 * Holds app-wide session data in one lazily created instance, mostly as RxJava BehaviorSubjects,
 * so a subscriber gets the latest value at once and every later one. Setters push values into
 * these subjects, and setUser and setCoachChatEnable also write to AMPShareprefer. reset swaps in
 * new subjects and clears the plain fields. Code that subscribed before reset keeps listening to
 * the old subjects and must fetch the new ones through the getters.
 */
package com.drarirel.amp.manager;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.home.HomeData;
import com.drarirel.amp.schema.AES;
import com.drarirel.amp.schema.CurrentProgramStatus;
import com.drarirel.amp.schema.ScaleHistoryPairing;
import com.drarirel.amp.schema.UnreadInfo;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.WarningMessage;
import com.drarirel.amp.schema.connectcare.ConnectCareCoachMemberAssociation;
import com.drarirel.amp.schema.connectcare.ConnectCareEligibleData;
import com.drarirel.amp.schema.connectcare.ConnectCareEligibleInfo;
import com.drarirel.amp.schema.limeade.LimeadeGroupResponse;
import com.drarirel.amp.schema.limeade.LimeadeLevelResponse;

import java.util.List;

import rx.subjects.BehaviorSubject;

public class SharedDataManager {
    private static SharedDataManager instance;

    private BehaviorSubject<User> user = BehaviorSubject.create();
    private BehaviorSubject<ScaleHistoryPairing> scaleHistoryPairing = BehaviorSubject.create();
    private BehaviorSubject<UnreadInfo> unreadInfo = BehaviorSubject.create();
    /**
     * homeData starts with an empty HomeData, so its subscribers always receive a value. Subjects
     * created with no initial value, and not fed in the constructor, emit nothing until their
     * setter runs.
     */
    private BehaviorSubject<HomeData> homeData = BehaviorSubject.create(new HomeData());
    private BehaviorSubject<CurrentProgramStatus> currentProgramStatus = BehaviorSubject.create();
    /**
     * Seeded from preferences here and again by onNext in the constructor. A BehaviorSubject keeps
     * only its latest value, so a new subscriber sees one value.
     */
    private BehaviorSubject<Boolean> hasNewChatMessage = BehaviorSubject.create(AMPShareprefer.isCoachChatHasNewMessage());
    private BehaviorSubject<Boolean> coachChatEnable = BehaviorSubject.create();
    private BehaviorSubject<Boolean> isUnderMaintenance = BehaviorSubject.create();
    private List<ConnectCareCoachMemberAssociation> connectCareCoachMemberAssociationList;
    private AES aes;
    private BehaviorSubject<WarningMessage> warningMessage = BehaviorSubject.create();
    private BehaviorSubject<LimeadeGroupResponse> limeadeGroupResponse = BehaviorSubject.create();
    private BehaviorSubject<LimeadeLevelResponse> limeadeLevelResponse = BehaviorSubject.create();

    private SharedDataManager() {
        // Both chat flags start from the values stored in AMPShareprefer.
        hasNewChatMessage.onNext(AMPShareprefer.isCoachChatHasNewMessage());
        coachChatEnable.onNext(AMPShareprefer.isCoachChatEnabled());
    }

    public static SharedDataManager getInstance() {
        if (instance == null) {
            instance = new SharedDataManager();
        }
        return instance;
    }

    /**
     * The values after reset differ from those at startup. hasNewChatMessage becomes true, and
     * coachChatEnable and isUnderMaintenance become false, whatever the stored preferences say,
     * and those preferences are not written here.
     */
    public synchronized void reset() {
        homeData = BehaviorSubject.create(new HomeData());
        user = BehaviorSubject.create();
        scaleHistoryPairing = BehaviorSubject.create();
        currentProgramStatus = BehaviorSubject.create();
        hasNewChatMessage = BehaviorSubject.create(true);
        coachChatEnable = BehaviorSubject.create(false);
        isUnderMaintenance = BehaviorSubject.create(false);
        warningMessage = BehaviorSubject.create();
        unreadInfo = BehaviorSubject.create();
        limeadeGroupResponse = BehaviorSubject.create();
        limeadeLevelResponse = BehaviorSubject.create();
        // getAes and the association-list getter return null until their setters run again.
        aes = null;
        connectCareCoachMemberAssociationList = null;
    }

    public AES getAes() {
        return aes;
    }

    public List<ConnectCareCoachMemberAssociation> getConnectCareCoachMemberAssociationList() {
        return connectCareCoachMemberAssociationList;
    }

    /**
     * The cc-fy part of the eligibility info that CoachingManager fetched, or null before a fetch.
     */
    public ConnectCareEligibleData getConnectCareEligibleInfo() {
        ConnectCareEligibleInfo info = CoachingManager.getInstance().getEligibleInfo();
        return info == null ? null : info.getCcForYou();
    }

    public BehaviorSubject<CurrentProgramStatus> getCurrentProgramStatus() {
        return currentProgramStatus;
    }

    /**
     * homeData is never null in this class. If it were, the caller would get a fresh subject that
     * no setter feeds.
     */
    public synchronized BehaviorSubject<HomeData> getHomeData() {
        return homeData == null ? BehaviorSubject.create(new HomeData()) : homeData;
    }

    public synchronized BehaviorSubject<ScaleHistoryPairing> getScaleHistoryPairing() {
        return scaleHistoryPairing;
    }

    public synchronized BehaviorSubject<UnreadInfo> getUnreadInfo() {
        return unreadInfo;
    }

    public synchronized BehaviorSubject<User> getUser() {
        return user;
    }

    public synchronized BehaviorSubject<WarningMessage> getWarningMessage() {
        return warningMessage;
    }

    public BehaviorSubject<Boolean> getHasNewChatMessage() {
        return hasNewChatMessage;
    }

    public synchronized BehaviorSubject<Boolean> getUnderMaintenance() {
        return isUnderMaintenance;
    }

    public void setAes(AES aes) {
        this.aes = aes;
    }

    /**
     * Persists first, then emits, so a subscriber reacting to the change reads the same value back
     * from AMPShareprefer.
     */
    public synchronized void setCoachChatEnable(boolean enable) {
        AMPShareprefer.setCoachChatEnabled(enable);
        coachChatEnable.onNext(enable);
    }

    /**
     * Takes a raw List, so the element type is unchecked, and the list is stored as given.
     */
    public void setConnectCareCoachMemberAssociationList(List connectCareCoachMemberAssociationList) {
        this.connectCareCoachMemberAssociationList = connectCareCoachMemberAssociationList;
    }

    public void setCurrentProgramStatus(CurrentProgramStatus currentProgramStatus) {
        this.currentProgramStatus.onNext(currentProgramStatus);
    }

    public synchronized void setHomeData(HomeData homeData) {
        this.homeData.onNext(homeData);
    }

    public synchronized void setUnderMaintenance(Boolean underMaintenance) {
        isUnderMaintenance.onNext(underMaintenance);
    }

    public synchronized void setUnreadInfo(UnreadInfo unreadInfo) {
        this.unreadInfo.onNext(unreadInfo);
    }

    /**
     * Saved to AMPShareprefer before subscribers are notified.
     */
    public synchronized void setUser(User user) {
        AMPShareprefer.setUser(user);
        this.user.onNext(user);
    }

    public synchronized void setWarningMessage(WarningMessage warningMessage) {
        this.warningMessage.onNext(warningMessage);
    }

    /**
     * The Limeade subjects are replaced by reset like the others and emit nothing until set again.
     */
    public BehaviorSubject<LimeadeGroupResponse> getLimeadeGroupResponse() {
        return limeadeGroupResponse;
    }

    public void setLimeadeGroupResponse(LimeadeGroupResponse limeadeGroupResponse) {
        this.limeadeGroupResponse.onNext(limeadeGroupResponse);
    }

    public BehaviorSubject<LimeadeLevelResponse> getLimeadeLevelResponse() {
        return limeadeLevelResponse;
    }

    public void setLimeadeLevelResponse(LimeadeLevelResponse limeadeLevelResponse) {
        this.limeadeLevelResponse.onNext(limeadeLevelResponse);
    }
}
