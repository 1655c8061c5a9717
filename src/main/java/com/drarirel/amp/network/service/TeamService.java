package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.team.DocumentSignature;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Team activity endpoints: the member's signature of the team's legal documents.
 */
public interface TeamService {
    String BASE_V1_PATH = "v1/";

    @GET(BASE_V1_PATH + "user/legal-signatures/{social-consent-type}")
    Observable<DocumentSignature> getDocumentSignature(@Path("social-consent-type") String socialConsentType);
}
