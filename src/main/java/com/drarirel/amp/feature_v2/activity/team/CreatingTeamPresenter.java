/*
 * Runs the network calls behind creating and joining a team and turns each response status into
 * view callbacks. createTeam sends a new team with only its name set. On success it posts ACTIVITY
 * and TEAM_ACTIVITY notifications, then chains fetchInvitation to load the invitation data that
 * onTeamCreated receives. joinTeam sends a join request and reports success through onTeamJoined.
 * The progress indicator shown when a create request subscribes stays up through the invitation
 * fetch; it is hidden by the branch that ends the chain, or when the fetch subscription ends.
 */
package com.drarirel.amp.feature_v2.activity.team;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ActivityService;
import com.drarirel.amp.schema.team.InvitationResponse;
import com.drarirel.amp.schema.team.Team;
import com.drarirel.amp.schema.team.TeamJoinedResult;
import com.drarirel.amp.utils.AppLogger;

public class CreatingTeamPresenter implements CreatingTeamContract.Presenter {

    /**
     * The screen this presenter reports to; it also supplies the Android activity each
     * NetworkObserver is built with.
     */
    private CreatingTeamContract.View view;
    /**
     * Taken from the APIManager singleton at construction.
     */
    private ActivityService activityService;

    public CreatingTeamPresenter(CreatingTeamContract.View view) {
        this.view = view;
        this.activityService = APIManager.getInstance().getActivityService();
    }

    /**
     * Second step of creation: loads the invitation for the team just created.
     */
    private void fetchInvitation(int activityId, int teamId) {
        // doOnUnsubscribe hides the indicator that createTeam showed once this fetch subscription
        // ends, because createTeam does not hide it when a team comes back.
        activityService.fetchInvitation(activityId, teamId)
                .compose(APIManager.getSchedulerTransformer())
                .doOnUnsubscribe(() -> hideCreateProgress())
                .subscribe(new NetworkObserver<InvitationResponse>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(InvitationResponse invitationResponse) {
                        // Hands the invitation data to the view, which may open the invitation
                        // screen and then closes itself.
                        view.onTeamCreated(invitationResponse.getData());
                    }
                });

    }

    /**
     * Create and join have separate helpers, but both drive the same view indicator.
     */
    private void showCreateProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideCreateProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showJoinProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideJoinProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void createTeam(int activityId, String teamName) {
        // Only the name is set on the request body; the activity id travels as a separate
        // argument.
        Team team = new Team();
        team.setTeamName(teamName);
        // This chain has no doOnUnsubscribe. When a team comes back, fetchInvitation hides the
        // indicator, so every other branch below hides it explicitly.
        activityService.createTeam(activityId, team)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> showCreateProgress())
                .subscribe(new NetworkObserver<TeamJoinedResult>(view.getCurrentActivity()) {

                    private void handleCreated(TeamJoinedResult teamJoinedResult) {
                        // A success with no team has nothing to fetch, so the chain stops here and
                        // the indicator is hidden.
                        if (teamJoinedResult.getTeam() != null) {
                            // Listeners hear about the new team before the invitation fetch
                            // starts.
                            NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                            NotificationCenter.getInstance().post(NotificationCenter.DataType.TEAM_ACTIVITY);
                            fetchInvitation(activityId, teamJoinedResult.getTeam().getId());
                        } else {
                            view.hideActivityIndicatorOnUiThread();
                        }
                    }

                    @Override
                    public void onNext(TeamJoinedResult teamJoinedResult) {
                        // TEAM_EXIST with a team lets the view offer to join it, GENERAL_ERROR
                        // shows the server's message, and any other status only hides the
                        // indicator.
                        switch (teamJoinedResult.getStatus()) {
                            case TEAM_EXIST: {
                                view.hideActivityIndicatorOnUiThread();
                                // With no team object there is nothing to offer, so only the
                                // indicator is hidden.
                                if (teamJoinedResult.getTeam() != null) {
                                    view.onTeamExists(teamJoinedResult.getTeam());
                                }
                                break;
                            }
                            case RESPONSE_SUCCESS: {
                                handleCreated(teamJoinedResult);
                                break;
                            }
                            case GENERAL_ERROR: {
                                view.hideActivityIndicatorOnUiThread();
                                view.showInformMessage(teamJoinedResult.getMessage());
                                break;
                            }
                            default: {
                                view.hideActivityIndicatorOnUiThread();
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides the indicator, then lets NetworkObserver's own error handling run.
                        AppLogger.logDebug(t.getMessage());
                        view.hideActivityIndicatorOnUiThread();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void joinTeam(int activityId, int teamId) {
        // Here doOnUnsubscribe hides the indicator, since joining has no follow-up request.
        activityService.joinTeam(activityId, teamId)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> showJoinProgress())
                .doOnUnsubscribe(() -> hideJoinProgress())
                .subscribe(new NetworkObserver<TeamJoinedResult>(view.getCurrentActivity()) {

                    private void handleJoined(TeamJoinedResult teamJoinedResult) {

                        Team team = teamJoinedResult.getTeam();
                        // A success with no team leaves the screen open and sends no
                        // notifications.
                        if (team != null) {
                            // The view is told first, which closes the screen, and the
                            // notifications follow.
                            view.onTeamJoined(activityId, team);
                            NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                            NotificationCenter.getInstance().post(NotificationCenter.DataType.TEAM_ACTIVITY);
                        }
                    }

                    @Override
                    public void onNext(TeamJoinedResult teamJoinedResult) {
                        switch (teamJoinedResult.getStatus()) {
                            case RESPONSE_SUCCESS: {
                                handleJoined(teamJoinedResult);
                                break;
                            }
                            // Full, completed and general-error responses all show the server
                            // message and leave the screen open; other statuses are ignored.
                            case TEAM_FULL:
                            case TEAM_COMPLETED:
                            case GENERAL_ERROR: {
                                view.showInformMessage(teamJoinedResult.getMessage());
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    }
                });
    }
}
