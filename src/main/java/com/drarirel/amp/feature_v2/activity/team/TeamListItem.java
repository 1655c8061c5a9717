package com.drarirel.amp.feature_v2.activity.team;

import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.team.Team;

import java.util.List;

/**
 * One row of the team list. Which fields are set depends on the type: the banner and the create
 * button carry the activity, a team row its TeamItem and the full-teams row its TeamFullItem.
 */
public class TeamListItem {
    private Type type;
    private Activity activity;
    /**
     * True when the server listed no team at all, so only creating one is possible.
     */
    private boolean noTeamAvailable;
    private TeamItem teamItem;
    private TeamFullItem teamFullItem;

    public TeamListItem(Type type) {
        this.type = type;
    }

    public TeamListItem(Type type, TeamItem teamItem) {
        this.type = type;
        this.teamItem = teamItem;
    }

    public Type getType() {
        return type;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setNoTeamAvailable(boolean noTeamAvailable) {
        this.noTeamAvailable = noTeamAvailable;
    }

    public TeamItem getTeamItem() {
        return teamItem;
    }

    public TeamFullItem getTeamFullItem() {
        return teamFullItem;
    }

    public void setTeamFullItem(TeamFullItem teamFullItem) {
        this.teamFullItem = teamFullItem;
    }

    public enum Type {
        TOP_BANNER,
        CREATE_TEAM_BUTTON,
        HEADER_AVAILABLE,
        TEAM_AVAILABLE,
        TEAM_FULL
    }

    /**
     * A team that can still be joined. Its member list starts collapsed.
     */
    public static class TeamItem {
        private Team team;
        private boolean expanded;

        public TeamItem(Team team) {
            this.team = team;
        }

        public Team getTeam() {
            return team;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }

    /**
     * All teams whose member count reached their size, shown together in one collapsible row.
     */
    public static class TeamFullItem {
        private List teams;
        private boolean expanded;

        public TeamFullItem(List teams) {
            this.teams = teams;
        }

        public List getTeams() {
            return teams;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }
}
