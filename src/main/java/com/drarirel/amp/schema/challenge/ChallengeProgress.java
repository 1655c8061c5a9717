/*
 * Holds one period of progress: start and end strings, the individual Value and the TeamValue. It
 * picks which of the two values counts for a given challenge type.
 */
package com.drarirel.amp.schema.challenge;

import com.drarirel.amp.apptype.ChallengeTypeEnum;

import java.io.Serializable;

public class ChallengeProgress implements Serializable{
	private String Start;
	private String End;
	private double Value;
    private double TeamValue;

	public String getStart() {
		return Start;
	}
	public void setStart(String start) {
		Start = start;
	}
	public String getEnd() {
		return End;
	}
	public void setEnd(String end) {
		End = end;
	}

	public double getValue() {
		return Value;
	}
	public void setValue(double value) {
		Value = value;
	}
    public double getTeamValue() {
        return TeamValue;
    }
    public void setTeamValue(double teamValue) {
        TeamValue = teamValue;
    }

    /**
     * Returns TeamValue only for TEAM_CHALLENGE; every other type, and a null argument, falls
     * through to Value. For example, with Value 3 and TeamValue 12, a team challenge gives 12 and
     * any other type gives 3.
     */
    public double getCurrentValue(ChallengeTypeEnum type) {

        if (type == ChallengeTypeEnum.TEAM_CHALLENGE) {
            return TeamValue;
        }
        return Value;
    }
}
