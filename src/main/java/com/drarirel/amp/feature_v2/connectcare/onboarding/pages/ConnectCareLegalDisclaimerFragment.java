/*
 * Shows the onboarding legal disclaimer and completes enrollment. setupViews fills tvContent from
 * a string template with bold subtitles and two tappable links, and the checkbox controls whether
 * Next is visible. Tapping Next with the box checked advances the page and stamps the agreement
 * time onto the shared onboarding object. It then uploads all the onboarding answers and requests
 * a coach-member association, updating cached state in SharedDataManager on success and returning
 * to the previous page on failure.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.utils.WebViewActivityV2;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ConnectCareService;
import com.drarirel.amp.schema.connectcare.ConnectCareCoachMemberAssociation;
import com.drarirel.amp.uicomponent.span.OpenSansSemiBoldSpan;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;

import java.util.Calendar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConnectCareLegalDisclaimerFragment extends BaseConnectCareOnBoardingFragment {

    @BindView(R.id.tvContent) TextView tvContent;
    @BindView(R.id.cbLegal) CheckBox cbLegal;
    @BindView(R.id.btNext) Button btNext;

    private ConnectCareService connectCareService;

    public static ConnectCareLegalDisclaimerFragment newInstance() {
        return new ConnectCareLegalDisclaimerFragment();
    }

    /**
     * The service comes from the APIManager singleton at construction, so it is available before
     * any view exists.
     */
    public ConnectCareLegalDisclaimerFragment() { connectCareService = APIManager.getInstance().getConnectCareService(); }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connect_care_legal_disclaimer, container, false);

        unbinder = ButterKnife.bind(this, view);

        setupViews();

        return view;
    }

    private void setupViews() {

        // expandTemplate replaces the placeholders ^1 to ^5 in the template with these five
        // spannables in argument order. The first three are semi-bold black subtitles, and the
        // last two are the privacy-policy and terms-of-service texts in teal, each with a click
        // handler that opens a WebViewActivityV2 page.
        CharSequence content = TextUtils.expandTemplate(ResourceUtils.getString(R.string.connect_care_legal_content),
                SpannableUtils.buildSpannable(ResourceUtils.getString(R.string.connect_care_legal_content_subtitle_1), new OpenSansSemiBoldSpan(), ResourceUtils.getColor(R.color.black_1)),
                SpannableUtils.buildSpannable(ResourceUtils.getString(R.string.connect_care_legal_content_subtitle_2), new OpenSansSemiBoldSpan(), ResourceUtils.getColor(R.color.black_1)),
                SpannableUtils.buildSpannable(ResourceUtils.getString(R.string.connect_care_legal_content_subtitle_3), new OpenSansSemiBoldSpan(), ResourceUtils.getColor(R.color.black_1)),
                SpannableUtils.buildSpannable(ResourceUtils.getString(R.string.connect_care_legal_content_privacy_policy), null, ResourceUtils.getColor(R.color.teal), v -> WebViewActivityV2.launch(getContext(), "", "https://company.example/privacy-policy/", true)),
                SpannableUtils.buildSpannable(ResourceUtils.getString(R.string.connect_care_legal_content_term_of_service), null, ResourceUtils.getColor(R.color.teal), v -> WebViewActivityV2.launch(getContext(), "", "https://company.example/terms-of-service/", true)));

        tvContent.setText(content);
        // Without LinkMovementMethod the TextView does not pass taps to its clickable spans, so
        // the two links would do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @OnCheckedChanged(R.id.cbLegal)
    void onCheckChanged(CheckBox cbLegal) {
        // Visibility follows the box in both directions, so unchecking hides Next again.
        btNext.setVisibility(cbLegal.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.btNext, R.id.ivBack})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btNext:
                // The checkbox is checked again here, separately from the visibility rule.
                if(cbLegal.isChecked()) {
                    // The page advances before the request is sent; the network result arrives
                    // later and, on failure, onError moves back.
                    goNextPage();
                    // The time is captured and stored before the upload, so it is part of the
                    // onboarding object sent to updateAnswersOfOnBoardingQuestions.
                    String agreementDate = DateUtil.convertLocal2UTC(Calendar.getInstance());
                    getConnectCareOnBoarding().setLegalDisclaimerAgreement(agreementDate);
                    String drarirelId = SharedDataManager.getInstance().getUser().getValue().getProfile().getDrarirelId();

                    // flatMap chains the two calls, so the association is requested only after the
                    // answer update emits. An error from either step skips onNext and goes to
                    // onError. The work runs on the io scheduler, and results are observed on the
                    // main thread, where the navigation methods are called.
                    connectCareService.updateAnswersOfOnBoardingQuestions(drarirelId, getConnectCareOnBoarding())
                            .flatMap(x -> {
                                return connectCareService.createCoachMemberAssociation(drarirelId);
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new NetworkObserver<ConnectCareCoachMemberAssociation>(getActivity()) {
                                @Override
                                public void onNext(ConnectCareCoachMemberAssociation connectCareCoachMemberAssociation) {
                                    // On success the cached association list is reset to null and
                                    // the eligibility info is marked as enrolled.
                                    SharedDataManager.getInstance().setConnectCareCoachMemberAssociationList(null);
                                    SharedDataManager.getInstance().getConnectCareEligibleInfo().setEnrolled(true);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // NetworkObserver's own error handling runs first, and then
                                    // the user is sent back one page.
                                    super.onError(e);
                                    goPreviousPage();
                                }
                            });
                }
                break;
            case R.id.ivBack:
                goPreviousPage();
                break;
        }
    }
}
