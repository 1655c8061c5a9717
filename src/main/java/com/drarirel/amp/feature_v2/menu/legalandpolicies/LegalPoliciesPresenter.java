/*
 * Builds the legal screen's rows by fetching the stored user's consents from the auth service,
 * showing the view's activity indicator for the life of the request. The view gets two fixed
 * policy links, then the fetched consents, then an acknowledgements row. A failed request still
 * produces the fixed rows, so the screen is not left empty.
 */
package com.drarirel.amp.feature_v2.menu.legalandpolicies;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.AuthService;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.consent.Consent;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class LegalPoliciesPresenter implements LegalPoliciesContract.Presenter {
    private LegalPoliciesContract.View view;
    private AuthService authService;

    public LegalPoliciesPresenter(LegalPoliciesContract.View view) {
        this.view = view;
        this.authService = APIManager.getInstance().getAuthService();
    }

    @Override
    public void loadConsents() {

        User user = AMPShareprefer.getUser();
        // Without a stored user the request still goes out, with an empty uuid and employee number
        // 0.
        String uuid = (user != null) ? user.getUuid() : "";
        int employeeNo = (user != null) ? user.getEmployeeNo() : 0;
        // The indicator is shown when the request is subscribed and hidden when the subscription
        // ends, whether it succeeded or failed.
        authService.getConsents(uuid, employeeNo)
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(new NetworkObserver<List<Consent>>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(List<Consent> consents) {
                        view.showConsentItems(buildConsentItems(consents));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, building from null yields only the terms, privacy and
                        // acknowledgements rows.
                        view.showConsentItems(buildConsentItems(null));
                    }
                });
    }

    /**
     * Row order is fixed: terms of service, privacy policy, the consents, then acknowledgements
     * last.
     */
    private List<LegalPoliciesConsentItem> buildConsentItems(List<Consent> consentList) {
        List<LegalPoliciesConsentItem> consentItems = new ArrayList<>();
        consentItems.add(LegalPoliciesConsentItem.builder()
                .setTitle(ResourceUtils.getString(R.string.terms_of_service))
                .setUrl("https://company.example/terms-of-service/")
                .setItemType(LegalPoliciesConsentItem.Type.LEGAL_POLICY)
                .build());
        //Add Privacy Policy Item
        consentItems.add(LegalPoliciesConsentItem.builder()
                .setTitle(ResourceUtils.getString(R.string.privacy_policy))
                .setUrl("https://company.example/privacy-policy/")
                .setItemType(LegalPoliciesConsentItem.Type.LEGAL_POLICY)
                .build());

        // Build consent items
        if (consentList != null && !consentList.isEmpty()) {
            // Sorts the caller's list in place, ascending by consentOrder: orders 3, 1, 2 become
            // 1, 2, 3, so the rows read terms, privacy, consents 1, 2, 3, acknowledgements.
            consentList.sort((c1, c2) -> c1.getConsentOrder() - c2.getConsentOrder());
            for (Consent consent : consentList) {
                // Consent rows carry content but no URL, so tapping one opens the detail screen.
                consentItems.add(LegalPoliciesConsentItem.builder()
                        .setTitle(consent.getTitle())
                        .setItemType(LegalPoliciesConsentItem.Type.CONSENT)
                        .setConsentContent(consent.getContent())
                        .build());
            }
        }
        consentItems.add(LegalPoliciesConsentItem.builder()
                .setTitle(ResourceUtils.getString(R.string.acknowledgements_title))
                .setItemType(LegalPoliciesConsentItem.Type.ACKNOWLEDGEMENT)
                .build());
        return consentItems;
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
    }
}
