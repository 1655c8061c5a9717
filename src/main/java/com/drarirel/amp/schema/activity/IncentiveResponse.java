/*
 * Response pairing an incentive result with its team; id and incentiveDate are kept but exposed by
 * no getter.
 */
package com.drarirel.amp.schema.activity;

import com.drarirel.amp.schema.team.Team;

public class IncentiveResponse {
    private int id;
    private String incentiveDate;
    private IncentiveResult incentiveResult;
    private Team team;

    public IncentiveResult getIncentiveResult() {
        return incentiveResult;
    }

    public Team getTeam() {
        return team;
    }
}
