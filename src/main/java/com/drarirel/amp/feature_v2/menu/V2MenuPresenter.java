/*
 * Builds the menu's item list from cached shared data and runs the network refresh and sign-out
 * work for the menu view. showMenu calls buildMenuItems and passes the result, together with the
 * program's default color, to the view. loadMenu picks one of two requests depending on whether
 * the cached user is a program member, and sign-out ends with view.onLogoutSuccess. Each request
 * shows the view's activity indicator when it is subscribed and hides it on unsubscribe, which in
 * RxJava 1 also happens after completion or an error.
 */
package com.drarirel.amp.feature_v2.menu;

import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.CoachingManager;
import com.drarirel.amp.manager.CurrentProgramManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.CurrentProgramStatus;
import com.drarirel.amp.schema.ScaleHistoryPairing;
import com.drarirel.amp.schema.UnreadInfo;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Builds the menu from cached SharedDataManager values. loadMenu only refreshes that cache, and
 * showMenu pushes the rebuilt list to the view.
 */
public class V2MenuPresenter implements V2MenuContract.Presenter {
    /**
     * The fragment that created this presenter; it is used both for drawing and for getting the
     * activity that each NetworkObserver needs.
     */
    private V2MenuContract.View view;

    public V2MenuPresenter(V2MenuContract.View view) {
        this.view = view;
    }

    private void showLogoutProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLogoutProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    /**
     * Holds the values that loadMenu's zip combines into a single emission.
     */
    private class MenuAPIResult {
        User user;
        ScaleHistoryPairing scaleHistoryPairing;
        CurrentProgramStatus currentProgramStatus;
        UnreadInfo unreadInfo;
    }

    /**
     * Used as the zip function; it pairs one user with one program status per emission.
     */
    private MenuAPIResult combineResult(User user, CurrentProgramStatus currentProgramStatus) {
        MenuAPIResult result = new MenuAPIResult();
        result.currentProgramStatus = currentProgramStatus;
        result.user = user;
        return result;
    }

    private void showMenuProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideMenuProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void loadMenu() {
        // The cached user decides the path; a null user, or one who is not a program member, takes
        // the user-only request.
        User user = SharedDataManager.getInstance().getUser().getValue();

        if (user != null && user.isProgramMember()) {
            // zip waits for a value from both sources before emitting, so the indicator stays up
            // until both the user and the program status have arrived.
            Observable.zip(
                    APIManager.getInstance().getUserService().getUser(),
                    CurrentProgramManager.getInstance().observeProgramStatus(),
                    this::combineResult
            ).compose(APIManager.getSchedulerTransformer())
                    .doOnSubscribe(() -> showMenuProgress())
                    .doOnUnsubscribe(() -> hideMenuProgress())
                    .subscribe(new NetworkObserver<MenuAPIResult>(view.getCurrentActivity()) {
                        @Override
                        public void onNext(MenuAPIResult menuAPIResult) {
                            // Only the fetched user is written back to SharedDataManager; nothing
                            // here calls view.showMenu.
                            SharedDataManager.getInstance()
                                    .setUser(menuAPIResult.user);
                        }
                    });
        } else {
            // For non-members only the user is fetched, with the same store-only handling as
            // above.
            APIManager.getInstance().getUserService()
                    .getUser()
                    .compose(APIManager.getSchedulerTransformer())
                    .doOnSubscribe(() -> showUserProgress())
                    .doOnUnsubscribe(() -> hideUserProgress())
                    .subscribe(new NetworkObserver<User>(view.getCurrentActivity()) {
                        @Override
                        public void onNext(User user) {
                            SharedDataManager.getInstance().setUser(user);
                        }
                    });
        }
    }

    private void showUserProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideUserProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    List buildMenuItems() {
        // Any of these three cached values may be null, and each has a fallback below.
        User user = SharedDataManager.getInstance().getUser().getValue();
        CurrentProgramStatus programStatus = SharedDataManager.getInstance().getCurrentProgramStatus().getValue();
        UnreadInfo unreadInfo = SharedDataManager.getInstance().getUnreadInfo().getValue();

        List menuItems = new ArrayList<>();
        // A missing user or profile still yields a header, with an empty name and avatar URL.
        if (user != null && user.getProfile() != null) {
            menuItems.add(new V2MenuContent.MenuHeader(user.getProfile().getFullName(), user.getProfile().getAvatarUrl()));
        } else {
            menuItems.add(new V2MenuContent.MenuHeader("", ""));
        }
        // A missing unreadInfo gives both counts 0; surveyUnread is computed the same way as the
        // inbox count.
        int inboxUnread = unreadInfo != null ? unreadInfo.getInbox() : 0;
        int surveyUnread = unreadInfo != null ? unreadInfo.getSurvey() : 0;
        // The order is fixed: header, inbox, divider, settings, devices, legal, support, the
        // optional support block, then logout, giving 8 entries, or 9 when both conditions below
        // hold.
        menuItems.add(new V2MenuContent.MenuItem(V2MenuContent.MenuItemType.INBOX, inboxUnread));
        menuItems.add(new V2MenuContent.MenuDivider());
        menuItems.add(new V2MenuContent.MenuItem(V2MenuContent.MenuItemType.SETTINGS));
        menuItems.add(new V2MenuContent.MenuItem(V2MenuContent.MenuItemType.DEVICES));
        menuItems.add(new V2MenuContent.MenuItem(V2MenuContent.MenuItemType.LEGAL_POLICIES));
        menuItems.add(new V2MenuContent.MenuItem(V2MenuContent.MenuItemType.SUPPORT));
        // The extra support block needs both the daily check-in toggle and primary coaching
        // eligibility to be true.
        if (FeatureToggleManager.getInstance().isDailyCheckInEnabled()
                && CoachingManager.getInstance().isPrimaryEligible()
        ) {
            menuItems.add(new V2MenuContent.MenuSupport());
        }
        // The logout row carries the app version string.
        menuItems.add(new V2MenuContent.MenuLogout(ResourceUtils.getAppVersion()));

        return menuItems;
    }

    @Override
    public void logout() {
        // On success, view.onLogoutSuccess() logs out of chat, opens the landing page and finishes the
        // activity.
        AuthManager.getInstance().signOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLogoutProgress())
                .doOnUnsubscribe(() -> hideLogoutProgress())
                .subscribe(new NetworkObserver<Void>(view.getCurrentActivity()) {
                              @Override
                              public void onNext(Void aVoid) {
                                  // The success event is tracked before handing off to the view,
                                  // and only when signOut emits.
                                  EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.LOG_IN, EventTrackerConstant.EventConstant.LOG_OUT_SUCCESS);
                                  view.onLogoutSuccess();
                              }
                          }

                );
    }

    /**
     * Rebuilds the whole list and shows it in the program's default color.
     */
    @Override
    public void showMenu() {
        User user = SharedDataManager.getInstance().getUser().getValue();
        List menuItems = buildMenuItems();
        if (menuItems != null && menuItems.size() > 0) {
            // The color comes from ProgramManager on every call and is passed to the adapter
            // together with the items.
            int primaryColor = ProgramManager.getInstance().getDefaultColor();
            view.showMenu(menuItems, primaryColor);
        }
    }

}
