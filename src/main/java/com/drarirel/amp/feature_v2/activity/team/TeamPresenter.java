/*
 * Loads the teams of an activity and turns them into the rows of a team list, and sends requests
 * to join a team. loadTeams remembers the activity and fetches its teams. Each result goes through
 * buildTeamItems, which emits a top banner and a create-team button, then a header with one row
 * per team that still has room, then a single row that groups all full teams. joinTeam reuses the
 * activity stored by loadTeams and maps the join result type to a view call. Both requests show
 * the view's activity indicator on subscribe and hide it on terminate.
 */
package com.drarirel.amp.feature_v2.activity.team;

import android.graphics.Color;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ActivityService;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.team.Member;
import com.drarirel.amp.schema.team.Team;
import com.drarirel.amp.schema.team.TeamJoinedResult;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TeamPresenter implements TeamContract.Presenter {
    public static final int PROFILE_COLOR_1 = Color.parseColor("#805CCA");
    public static final int PROFILE_COLOR_2 = Color.parseColor("#4DA75F");
    public static final int PROFILE_COLOR_3 = Color.parseColor("#EE7733");
    public static final int PROFILE_COLOR_4 = Color.parseColor("#609EE9");
    public static final int PROFILE_COLOR_5 = Color.parseColor("#EA523B");
    public static final int PROFILE_COLOR_6 = Color.parseColor("#EEAD49");

    /**
     * The order of this array is the order in which unnamed members receive colors.
     */
    private int[] colors = new int[] {PROFILE_COLOR_1, PROFILE_COLOR_2, PROFILE_COLOR_3,
                                     PROFILE_COLOR_4, PROFILE_COLOR_5, PROFILE_COLOR_6};


    private TeamContract.View view;
    private ActivityService activityService;
    /**
     * Set only by loadTeams; joinTeam and the banner and button rows read it from here.
     */
    private Activity activity;

    public TeamPresenter(TeamContract.View view) {
        this.view = view;
        activityService = APIManager.getInstance().getActivityService();
    }

    /**
     * Wraps each team in a TEAM_AVAILABLE row, keeping the input order; the raw List is cast to
     * List<Team>, so any other element type fails here.
     */
    private List createAvailableItems(List teams) {
        List items = new ArrayList<>();
        for (Team team : (List<Team>) teams) {
            TeamListItem.TeamItem teamItem = new TeamListItem.TeamItem(team);
            TeamListItem teamListItem = new TeamListItem(TeamListItem.Type.TEAM_AVAILABLE, teamItem);
            items.add(teamListItem);

        }
        return items;
    }

    /**
     * Rows come out in a fixed order: banner, create button, then the available header and rows
     * only when at least one team has room, then one grouped row only when at least one team is
     * full.
     */
    private List buildTeamItems(List teams) {
        List items = new ArrayList<>();
        TeamListItem topBanner = new TeamListItem(TeamListItem.Type.TOP_BANNER);
        topBanner.setActivity(activity);
        items.add(topBanner);

        TeamListItem createTeam = new TeamListItem(TeamListItem.Type.CREATE_TEAM_BUTTON);
        createTeam.setActivity(activity);
        // True only when the server returned no teams at all, not when every team is full.
        createTeam.setNoTeamAvailable(teams.isEmpty());
        items.add(createTeam);

        List availableTeams = new ArrayList();
        List fullTeams = new ArrayList();
        if (!teams.isEmpty()) {
            for (Team team : (List<Team>) teams) {
                // A team counts as full only when its member total equals its size exactly; any
                // other count, lower or higher, puts it in the available group.
                if (team.getTotalMembers() == team.getTeamSize()) {
                    fullTeams.add(team);
                } else {
                    // Colors are set on the Team's own Member objects before they are wrapped, so
                    // the rows show the mutated members; full teams are never colored.
                    assignMemberColors(team);
                    availableTeams.add(team);
                }
            }
        }

        if (!availableTeams.isEmpty()) {
            items.add(new TeamListItem(TeamListItem.Type.HEADER_AVAILABLE));
            items.addAll(createAvailableItems(availableTeams));
        }
        if (!fullTeams.isEmpty()) {
            items.add(createFullTeamItem(fullTeams));
        }

        return items;
    }

    private TeamListItem createFullTeamItem(List teams) {
        TeamListItem fullTeamItem = new TeamListItem(TeamListItem.Type.TEAM_FULL);
        fullTeamItem.setTeamFullItem(new TeamListItem.TeamFullItem(teams));
        return fullTeamItem;
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    /**
     * Uses the same view indicator as showLoading, so a join and a load in flight share one
     * spinner state.
     */
    private void showJoinLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideJoinLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    // Hands out the profile colors in turn, starting over after the last one
    private void assignMemberColors(Team team) {
        // The index advances only when a member with an empty name is colored, so named members
        // are skipped and keep their color; eight unnamed members get colors 1 to 6, then 1 and 2.
        int index = 0;
        for (int i=0;i<team.getMembers().size();i++) {
            Member teamMember = team.getMembers().get(i);
            if(index >= colors.length) index = 0;
            if(index < colors.length && StringUtil.isEmpty(teamMember.getName())) {
                teamMember.setColor(colors[index]);
                index++;
            }
        }
    }

    @Override
    public void loadTeams(Activity activity) {
        this.activity = activity;

        // The activity id comes from the argument, and the field is set first so buildTeamItems
        // can attach the activity to the banner and button rows.
        activityService.getTeams(activity.getId())
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(()-> this.showLoading())
                .doOnTerminate(()-> this.hideLoading())
                .subscribe(new NetworkObserver<List<Team>>(view.getCurrentActivity()) {

                    @Override
                    public void onNext(List teams) {
                        view.showTeamList(buildTeamItems(teams));
                    }
                });
    }

    @Override
    public void joinTeam(int teamId) {
        // joinTeam needs loadTeams to have run first; before that it returns without a request or
        // any view call.
        if (activity == null) return;
        activityService.joinTeam(activity.getId(), teamId)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(()-> this.showJoinLoading())
                .doOnTerminate(()-> this.hideJoinLoading())
                .subscribe(new NetworkObserver<TeamJoinedResult>(view.getCurrentActivity()) {

                    @Override
                    public void onNext(TeamJoinedResult result) {
                        switch (result.getResultType()) {
                            case TEAM_FULL:
                                view.showJoinCompleted(ResourceUtils.getString(R.string.joining_full_team_title));
                                break;
                            case TEAM_COMPLETED:
                                view.showJoinCompleted(ResourceUtils.getString(R.string.joining_completed_team_title));
                                break;
                            case RESPONSE_SUCCESS:
                                // A success without a team leaves the view unchanged and posts no
                                // notifications.
                                if (result.getTeam() != null) {
                                    view.onTeamJoined(result.getTeam());
                                    // Both data types are posted only after the view has handled
                                    // the joined team.
                                    NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                                    NotificationCenter.getInstance().post(NotificationCenter.DataType.TEAM_ACTIVITY);
                                }
                                break;
                            case GENERAL_ERROR:
                                view.showInformMessage(result.getMessage());
                                break;
                            // Any other result type is ignored with no feedback to the view.
                            default: break;
                        }
                    }
                });
    }
}
