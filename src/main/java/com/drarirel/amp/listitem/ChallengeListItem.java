/*
 * Lombok generates the getters, setters, builder and both constructors for this row model. The row
 * model holds one of six view types plus optional payloads: a list of challenges, header text and
 * a token-expired flag.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.challenge.Challenge;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class ChallengeListItem {
    public enum ViewType {
        TOP_BANNER,
        HEADER,
        PROGRESS,
        CHALLENGE_LIST,
        EXPLORE_LIST,
        LIMEADE_TOKEN_EXPIRED
    }
    private ViewType viewType;
    /**
     * Lombok drops the is prefix for boolean fields, so the accessors are isLimeadeTokenExpired()
     * and setLimeadeTokenExpired(), while the builder method keeps the full field name.
     */
    private boolean isLimeadeTokenExpired;
    private List<Challenge> challengeList;
    private String headerTitle;
}
