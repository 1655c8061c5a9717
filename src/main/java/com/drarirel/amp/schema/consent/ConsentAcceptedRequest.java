/*
 * Request payload recording which consent was accepted for a client, participant, subgroup and
 * program. All five values are set once in the constructor and exposed by no getter.
 */
package com.drarirel.amp.schema.consent;

public class ConsentAcceptedRequest {
    private String clientId;
    private String participantId;
    private int subgroupId;
    private int programId;
    private int consentId;

    public ConsentAcceptedRequest(String clientId, String participantId, int subgroupId, int programId, int consentId){
        this.clientId = clientId;
        this.participantId = participantId;
        this.subgroupId = subgroupId;
        this.programId = programId;
        this.consentId = consentId;
    }
}
