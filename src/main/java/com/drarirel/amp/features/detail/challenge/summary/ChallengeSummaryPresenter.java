/*
 * Runs the summary screen's network work and reports back through the attached view. Progress and
 * group lookups are delegated to a helper with listener callbacks. Joining builds a request and
 * sends it through the API service on a new thread, with the result observed on the main thread.
 * attachView must be called before any request, because the callbacks use the view field. The
 * presenter also builds the team-challenge web address from a program name.
 */
package com.drarirel.amp.features.detail.challenge.summary;

import android.content.Context;
import android.util.Log;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.helper.LimeadeHelper;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.challenge.ChallengeDetail;
import com.drarirel.amp.schema.challenge.ChallengeJoinDetailsRequest;
import com.drarirel.amp.schema.challenge.ChallengeJoinRequest;
import com.drarirel.amp.schema.challenge.ChallengeJoinResponse;
import com.drarirel.amp.schema.challenge.ChallengeProgressItemResponse;
import com.drarirel.amp.schema.limeade.ChallengeData;
import com.drarirel.amp.schema.limeade.LimeadeMaintenanceData;
import com.drarirel.amp.schema.limeade.LimeadeSetting;
import com.drarirel.amp.utils.StringUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChallengeSummaryPresenter implements ChallengeSummaryContract.Presenter {
    private ChallengeSummaryContract.View view;
    private Context context;

    private static final String TAG = ChallengeSummaryPresenter.class.getName();

    public ChallengeSummaryPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the view does not implement
        // ChallengeSummaryContract.View.
        this.view = (ChallengeSummaryContract.View) view;
    }

    @Override
    public void joinChallenge(int challengeId, ChallengeData challengeData) {
        // Every join is sent with a start value of "0".
        ChallengeJoinDetailsRequest challengeJoinDetails = new ChallengeJoinDetailsRequest().withStartValue("0");

        // The type, action type and privacy flag are fixed and sent the same for every challenge
        // id.
        ChallengeJoinRequest challengeJoinRequest = new ChallengeJoinRequest()
                .withId(challengeId)
                .withType(4)
                .withActionType("JoinChallenge")
                .withPrivacyFlag(0)
                .withDetails(challengeJoinDetails);
        challengeJoinRequest.setChallengeData(challengeData);

        APIManager.getInstance().getLimeadeService().joinChallenge(challengeId,challengeJoinRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<ChallengeJoinResponse>(context) {
                    @Override
                    public void onSuccess(ChallengeJoinResponse response) {
                        // A 401 status inside the response body shows the unauthorized message and
                        // sets the stored login flag to false; nothing else happens.
                        if (response.getStatusCode() == 401) {
                            view.showErrorMessage(context.getString(R.string.limeade_un_authorization));
                            AMPShareprefer.setLimeadeLogin(false);
                        } else if (response.getChallengeJoinBodyResponse().getChallengeData().getChallengeDetail() != null) {
                            ChallengeDetail challengeDetail = response.getChallengeJoinBodyResponse().getChallengeData().getChallengeDetail();
                            try {
                                // The status arrives as a string: "1" hides the button and shows
                                // the joined popup, "0" shows the button again, and a non-numeric
                                // value is only logged.
                                int checkStatus = Integer.parseInt(challengeDetail.getStatus());
                                view.hideJoinButton(checkStatus != 0);
                            } catch (NumberFormatException exception) {
                                Log.d(TAG,exception.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The observer's shared error handling runs first, then the message is
                        // logged.
                        super.onError(e);
                        // String.valueOf turns a null message into the text "null" for the log.
                        Log.e(TAG,String.valueOf(e.getMessage()));
                    }
                });
    }

    @Override
    public void getLimeadeGroup() {
        LimeadeHelper.getLimeadeGroup(context, new LimeadeHelper.OnGetLimeadeGroupListener() {
            @Override
            public void onSuccess(LimeadeSetting data) {
                // The program name goes to showProgramName, which builds the team URL and opens
                // it.
                view.showProgramName(data.getProgram_name());
            }

            @Override
            public void onFail(String messageError) {

            }

            @Override
            public void onTokenExpired() {
                view.showErrorMessage(context.getString(R.string.limeade_un_authorization));
            }

            @Override
            public void onMaintenanceMode(LimeadeMaintenanceData maintenanceData) {

            }
        });
    }

    @Override
    public String createTeamChallengeUrl(String programName, int challengeId) {
        String urlProgramName = null;
        // The "limeade" default applies when the name is null or empty after cleaning.
        if (!StringUtil.isNullOrEmpty(programName)) {
            // For example, "My Program!" cleans to "myprogram", while "!!" cleans to an empty
            // string and then takes the default below.
            urlProgramName = adjustProgramName(programName);
        }
        if (StringUtil.isNullOrEmpty(urlProgramName)) {
            String defaultProgramName = "limeade";
            urlProgramName = defaultProgramName;
        }

        // %d prints the id in decimal: the name "acme" and id 42 give "acme" as the host prefix
        // and cid=42 in the query.
        return String.format("https://%s.mywellmetrics.com/Home/?cid=%d", urlProgramName, challengeId);
    }

    // Keeps only letters, digits, '-' and '.', in lower case
    private String adjustProgramName(String programName){
        String adjustedProgramName = programName;
        // Filtering runs before lower-casing, so ASCII capitals survive and are then folded;
        // spaces, underscores and non-ASCII letters such as "é" are removed.
        adjustedProgramName = adjustedProgramName.replaceAll("[^\\dA-Za-z\\-.]","");
        return adjustedProgramName.toLowerCase();
    }

    @Override
    public void getChallengeProgress(int challengeId) {
        LimeadeHelper.getChallengeProgressById(context, challengeId, new LimeadeHelper.OnGetChallengeProgressListener() {
            @Override
            public void onSuccess(ChallengeProgressItemResponse data) {
                // The data goes straight to the view, which fills its web views and decides the
                // join button from the status.
                view.showChallengeProgress(data);
            }

            // On failure the error message is shown; the helper fails with an empty message, so
            // the view gets the app's own error then.
            @Override
            public void onFail(String messageError) {
                view.showErrorMessage(StringUtil.isNotEmpty(messageError) ? messageError : context.getString(R.string.app_error));
            }

            @Override
            public void onTokenExpired() {
                view.showErrorMessage(context.getString(R.string.limeade_un_authorization));
            }

            @Override
            public void onMaintenanceMode(LimeadeMaintenanceData maintenanceData) {
                // Maintenance mode is shown with the same unauthorized message as an expired
                // token.
                view.showErrorMessage(context.getString(R.string.limeade_un_authorization));
            }
        });
    }
}
