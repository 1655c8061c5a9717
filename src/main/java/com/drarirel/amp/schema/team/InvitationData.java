/*
 * Holds an invitation link together with its creator and team. It is Serializable and exposes only
 * the link and the team.
 */
package com.drarirel.amp.schema.team;

import java.io.Serializable;

public class InvitationData implements Serializable {
    private String invitationLink;
    private TeamCreator creator;
    private Team team;

    public String getInvitationLink() {
        return invitationLink;
    }

    public Team getTeam() {
        return team;
    }
}
