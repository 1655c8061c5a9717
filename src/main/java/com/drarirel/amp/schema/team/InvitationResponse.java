package com.drarirel.amp.schema.team;

/**
 * Answer of a team invitation request: the invitation link and its team.
 */
public class InvitationResponse {
    private InvitationData data;

    public InvitationData getData() {
        return data;
    }

    /** The activity screen reads the invitation under this name. */
    public InvitationData getInvitation() {
        return data;
    }
}
