package com.drarirel.amp.feature_v2.activity.socialconsent;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.schema.team.DocumentSignature;
import com.drarirel.amp.schema.team.SocialConsentDocument;

import lombok.Getter;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Service class relates to documents in social consent flow.
 * For each singleton instance, it caches the status of documents' submission. The cache can be
 * renewed if {@link #reset()} is used.
 */
public final class LegalDocumentService {

    private static LegalDocumentService instance;

    /**
     * null means not yet known. Once set, the fetch methods answer from this value instead of the
     * server until reset.
     */
    private Boolean isESignSubmitted = null;
    private Boolean isSocialAuthSubmitted = null;

    private LegalDocumentService() {
    }

    /**
     * Creates the single shared instance on the first call.
     */
    public static LegalDocumentService getInstance() {
        if (instance == null) {
            instance = new LegalDocumentService();
        }

        return instance;
    }

    /**
     * Result data container
     */
    @Getter
    public class SocialConsentSubmissionResult {
        private boolean isESignSubmitted;
        private boolean isSocialAuthSubmitted;

        public SocialConsentSubmissionResult(boolean isESignSubmitted, boolean isSocialAuthSubmitted) {
            this.isESignSubmitted = isESignSubmitted;
            this.isSocialAuthSubmitted = isSocialAuthSubmitted;
        }
    }

    private SocialConsentSubmissionResult createResult(boolean isESignSubmitted, boolean isSocialAuthSubmitted) {
        return new SocialConsentSubmissionResult(isESignSubmitted, isSocialAuthSubmitted);
    }

    private Observable<Boolean> checkESignSubmitted(DocumentSignature documentSignature) {
        // Any id above -1 counts as signed, e.g. 0 gives true and -1 gives false. The result is
        // cached.
        isESignSubmitted = documentSignature.getId() > -1;

        return Observable.just(isESignSubmitted);
    }

    private Observable<Boolean> checkSocialAuthSubmitted(DocumentSignature documentSignature) {
        isSocialAuthSubmitted = documentSignature.getId() > -1;

        return Observable.just(isSocialAuthSubmitted);
    }

    /**
     * Runs only when the sign request emits, so a failed request leaves the cache untouched.
     */
    private void markESignSubmitted(Void aVoid) {
        isESignSubmitted = true;
    }

    private void markSocialAuthSubmitted(Void aVoid) {
        isSocialAuthSubmitted = true;
    }

    /**
     * Reset cache (the submitted status).
     */
    public void reset() {
        // Back to unknown, so the next fetch queries the server again.
        isESignSubmitted = null;
        isSocialAuthSubmitted = null;
    }

    /**
     * Both consent documents of a team activity, the e-sign one and the social authorization one,
     * fetched together.
     */
    public Observable<LegalDocuments> fetchLegalDocuments() {
        return Observable.zip(fetchESignDocument(), fetchSocialAuthDocument(),
                (eSign, socialInfo) -> new LegalDocuments((SocialConsentDocument) eSign, (SocialConsentDocument) socialInfo));
    }

    @Getter
    public static class LegalDocuments {
        private final SocialConsentDocument eSignDocument;
        private final SocialConsentDocument socialInfoDocument;

        public LegalDocuments(SocialConsentDocument eSignDocument, SocialConsentDocument socialInfoDocument) {
            this.eSignDocument = eSignDocument;
            this.socialInfoDocument = socialInfoDocument;
        }
    }

    /**
     * Fetch E-sign document from server.
     * @return the E-sign document
     */
    public Observable fetchESignDocument() {
        return APIManager.getInstance()
                .getUserService()
                .getLegalDocument(SocialConsentType.E_SIGN.getString());
    }

    /**
     * Fetch SocialAuth document from server.
     * @return the SocialAuth document
     */
    public Observable fetchSocialAuthDocument() {
        return APIManager.getInstance()
                .getUserService()
                .getLegalDocument(SocialConsentType.SOCIAL_AUTHORIZATION.getString());
    }

    /**
     * Gets submission status of E-sign and SocialAuth.
     * @return the submission status of E-sign and SocialAuth.
     */
    public Observable<LegalDocumentService.SocialConsentSubmissionResult> getSubmissionResult() {

        // Both statuses feed one result. A cached status is used without a request.
        return Observable.zip(
                fetchESignSubmitted().subscribeOn(Schedulers.newThread()),
                fetchSocialAuthSubmitted().subscribeOn(Schedulers.newThread()),
                (eSignSubmitted, socialAuthSubmitted) -> createResult(eSignSubmitted, socialAuthSubmitted)
        );
    }

    /**
     * Checks if the E-sign document has been submitted.
     * @return {@code true} if the document has been submitted
     */
    public Observable<Boolean> fetchESignSubmitted() {
        // A cached value wins, including a cached false.
        if (isESignSubmitted != null) {
            return Observable.just(isESignSubmitted);
        }

        return APIManager.getInstance().getUserService()
                .getDocumentSignature(SocialConsentType.E_SIGN.getString())
                .flatMap(documentSignature -> checkESignSubmitted(documentSignature));
    }

    /**
     * Checks if the Social Auth document has been submitted.
     * @return {@code true} if the document has been submitted
     */
    public Observable<Boolean> fetchSocialAuthSubmitted() {
        if (isSocialAuthSubmitted != null) {
            return Observable.just(isSocialAuthSubmitted);
        }

        return APIManager.getInstance().getUserService()
                .getDocumentSignature(SocialConsentType.SOCIAL_AUTHORIZATION.getString())
                .flatMap(documentSignature -> checkSocialAuthSubmitted(documentSignature));
    }

    /**
     * Submits E-sign document to server.
     * @return the submission observable
     */
    public Observable<Void> submitESign() {
        return APIManager.getInstance()
                .getUserService()
                .signDocument(SocialConsentType.E_SIGN.getString())
                .doOnNext(aVoid -> markESignSubmitted(aVoid));
    }

    /**
     * Submits Social Auth document to server.
     * @return the submission observable
     */
    public Observable<Void> submitSocialAuth() {
        return APIManager.getInstance()
                .getUserService()
                .signDocument(SocialConsentType.SOCIAL_AUTHORIZATION.getString())
                .doOnNext(aVoid -> markSocialAuthSubmitted(aVoid));
    }

}
