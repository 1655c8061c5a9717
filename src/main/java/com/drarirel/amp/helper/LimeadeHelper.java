/*
 * Wraps calls to the remote service from APIManager in static methods that subscribe on a new
 * thread and deliver results to listener callbacks on the Android main thread. Most success
 * handlers sort a response in a fixed order: token expiry, then the body's maintenance flag, then
 * a 200 status carrying the needed data, and otherwise onFail with an empty message. Some handlers
 * also cache the response in SharedDataManager or clear the stored login flag in AMPShareprefer.
 * createChallengeList and getChallengeWeeklyProgress turn progress responses into Challenge
 * objects.
 */
package com.drarirel.amp.helper;

import android.content.Context;
import android.graphics.Color;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.ChallengeFrequencyType;
import com.drarirel.amp.apptype.ChallengeTypeEnum;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.ErrorApp;
import com.drarirel.amp.schema.LimeadeUser;
import com.drarirel.amp.schema.PointsHistory;
import com.drarirel.amp.schema.PointsHistoryResponse;
import com.drarirel.amp.schema.challenge.Challenge;
import com.drarirel.amp.schema.challenge.ChallengeDiscoverDetail;
import com.drarirel.amp.schema.challenge.ChallengeDiscoverResponse;
import com.drarirel.amp.schema.challenge.ChallengeProgress;
import com.drarirel.amp.schema.challenge.ChallengeProgressItemResponse;
import com.drarirel.amp.schema.challenge.ChallengeProgressResponse;
import com.drarirel.amp.schema.limeade.LimeadeGroupResponse;
import com.drarirel.amp.schema.limeade.LimeadeLevel;
import com.drarirel.amp.schema.limeade.LimeadeLevelResponse;
import com.drarirel.amp.schema.limeade.LimeadeMaintenanceData;
import com.drarirel.amp.schema.limeade.LimeadeProfileResponse;
import com.drarirel.amp.schema.limeade.LimeadeSetting;
import com.drarirel.amp.schema.limeade.LimeadeToken;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LimeadeHelper {

	/**
	 * Format string for String.format with a string for the host prefix and an integer for the cid
	 * query value.
	 */
	public static final String JOIN_TEAM_CHALLENGE = "https://%s.mywellmetrics.com/Home/?cid=%d";

	/**
	 * Parses the same six-digit hex string on every call; with no alpha digits, Color.parseColor
	 * returns the colour fully opaque.
	 */
	public static int getDefualtColor() {
		return Color.parseColor("#D92C27");
	}

	/**
	 * Callbacks shared by most listeners below; handlers here pass an empty string to onFail when
	 * they have no message, so callers must supply their own text.
	 */
	public interface BaseListener {
		void onFail(String message);

		void onTokenExpired();

		void onMaintenanceMode(LimeadeMaintenanceData maintenanceData);
	}

	public static void getLimeadeGroup(Context context, final OnGetLimeadeGroupListener listener) {
		APIManager.getInstance()
				.getLimeadeService()
				.getLimeadeGroup()
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AMPObserver<LimeadeGroupResponse>(context, false, true) {

					@Override
					public void onSuccess(LimeadeGroupResponse response) {
						// Dismissed before branching, so the dialog closes whatever outcome
						// follows.
						AMPProgressDialog.dismiss();
						// Cached before any status check, so SharedDataManager holds even an
						// expired or failed response.
						SharedDataManager.getInstance().setLimeadeGroupResponse(response);

						// Expiry is tested first, so a 401 that also carries a maintenance body
						// reports onTokenExpired, not onMaintenanceMode.
						if (isLimeadeUserHasTokenExpired(response.getStatusCode())) {
							listener.onTokenExpired();
						} else if (response.getBody() != null && response.getBody().isIsMaintenance()) {
							listener.onMaintenanceMode(response.getBody().getMaintenanceData());
						} else if (response.getStatusCode() == 200 && response.getBody() != null
								&& response.getBody().getSetting() != null) {
							listener.onSuccess(response.getBody().getSetting());
						} else {
							listener.onFail("");
						}
					}
				});
	}

	public interface OnGetLimeadeGroupListener extends BaseListener {
		void onSuccess(LimeadeSetting setting);
	}

	/**
	 * Fetches the user's challenges with fixed query arguments and converts them through
	 * createChallengeList before calling onSuccess.
	 */
	public static void getMyChallenge(Context context, boolean showProgress,
			final OnGetMyChallengeListener listener) {
		APIManager
				.getInstance()
				.getLimeadeService()
				.getMyChallenge(5, 2, 1, 32319)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AMPObserver<ChallengeProgressResponse>(context,
						showProgress, false) {

					@Override
					public void onSuccess(ChallengeProgressResponse response) {
						if (isLimeadeUserHasTokenExpired(response.getStatusCode())) {
							listener.onTokenExpired();
						} else if (response.getBody() != null && response.getBody().isIsMaintenance()) {
							listener.onMaintenanceMode(response.getBody().getMaintenanceData());
						} else if (response.getStatusCode() == 200 && response.getBody() != null
								&& response.getBody().getData() != null) {
							List<Challenge> challengeList = createChallengeList(response.getBody().getData());
							listener.onSuccess(challengeList);
						} else {
							listener.onFail("");
						}
					}

					@Override
					public void onError(Throwable e) {
						// One of only two observers here that override onError; in the others a
						// request error never reaches the listener, since it is not handed to
						// AMPObserver.
						super.onError(e);
						AppLogger.logDebug(e.getMessage());
						listener.onFail("");
					}

				});
	}

	/**
	 * Builds one Challenge per response item, in the same order. The caller has already checked
	 * that the list is non-null, and each item's getActions() is dereferenced without a null
	 * check.
	 */
	private static List<Challenge> createChallengeList(List<ChallengeProgressItemResponse> responseList) {
		List<Challenge> challengeList = new ArrayList<Challenge>();
		for (ChallengeProgressItemResponse response : responseList) {
			Challenge challenge = new Challenge();
			challenge.setId(response.getId());
			challenge.setTitle(response.getTitle());
			challenge.setImage_url(response.getSmallImageSrc());
			challenge.setStrategy_text(response.getStrategyText());
			challenge.setStatus(2);
			challenge.setStartDate(response.getStartDate());
			challenge.setEndDate(response.getEndDate());
			challenge.setTarget(response.getTargetGoal());
			challenge.setType(response.getType());
			challenge.setChallengeTypeEnum(response.getChallengeTypeEnum());
			challenge.setTotalValue(response.getTotalValue());
			challenge.setTotalTeamValue(response.getTotalTeamValue());
			challenge.setReward(response.getReward());
			// When fromInt returns null, neither the frequency type nor the current progress is
			// set, so both keep Challenge's defaults.
			ChallengeFrequencyType type = ChallengeFrequencyType.fromInt(response.getFrequency());
			if (type != null) {
				challenge.setChallengeFrequencyType(type);
				switch (type) {
					case ONE_TIME:
						// One-time and specific-date challenges read only the first progress
						// entry; a null or empty progress list gives 0.
						if (response.getProgress() == null || response.getProgress().isEmpty()) {
							challenge.setCurrentProgress(0);
						} else {
							challenge.setCurrentProgress(response.getProgress().get(0).getCurrentValue(response.getChallengeTypeEnum()));
						}
						break;
					case WEEKLY:
						challenge.setCurrentProgress(getChallengeWeeklyProgress(response.getProgress(), response.getChallengeTypeEnum()));
						break;
					case SPECIFIC_DATE:
						if (response.getProgress() == null || response.getProgress().isEmpty()) {
							challenge.setCurrentProgress(0);
						} else {
							challenge.setCurrentProgress(response.getProgress().get(0).getCurrentValue(response.getChallengeTypeEnum()));
						}
						break;
					default:
						challenge.setCurrentProgress(0);
						break;
				}
			}
			// Only the first action's details supply the target URL and text; with no actions,
			// both stay unset.
			if (!response.getActions().isEmpty()) {
				challenge.setTargetUrl(response.getActions().get(0).getDetails().getUrl());
				challenge.setText(response.getActions().get(0).getDetails().getText());
			}
			challenge.setHtmlDescription(response.getHtmlDescription());
			challengeList.add(challenge);
		}
		return challengeList;
	}

	// Uses the single entry if there is only one, otherwise the entry covering the current week.
	private static double getChallengeWeeklyProgress(List<ChallengeProgress> progressList, ChallengeTypeEnum challengeType) {
		// Example: three entries where only the second spans the current week returns the second's
		// value; if no entry spans it, the result is 0.
		if (progressList == null || progressList.isEmpty()) {
			return 0;
		} else if (progressList.size() == 1) {
			return progressList.get(0).getCurrentValue(challengeType);
		} else {
			for (ChallengeProgress progress : progressList) {
				// The first entry that matches wins, so when weeks overlap the earlier entry in
				// the list is used.
				if (DateUtil.isCurrentWeek(progress.getStart(), progress.getEnd())) {
					return progress.getCurrentValue(challengeType);
				}
			}
			return 0;
		}
	}

	public interface OnGetMyChallengeListener extends BaseListener{
		void onSuccess(List<Challenge> challengeList);
	}

	/**
	 * Looks up a user by referral code. No expiry or maintenance checks apply here, and every
	 * failure ends in onFail with a readable message taken from context.
	 */
	public static void getLimeadeUser(String referral, Context context, final OnGetLimeadeUserListener listener) {
		APIManager.getInstance().getLimeadeService().getLimeadeByReferralCode(referral)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AMPObserver<LimeadeUser>(context, true, false) {
					@Override
					public void onSuccess(LimeadeUser user) {
						listener.onSuccess(user);
					}

					@Override
					public void onError(Throwable e) {
						AppLogger.logDebug(e.getMessage());
						// Dismissed here because the HTTP branch never calls super.onError.
						AMPProgressDialog.dismiss();
						if (e instanceof HttpException) {
							// Reads the error body as JSON into ErrorApp and forwards its error
							// text. A null result or an IOException while reading falls back to
							// the invalid QR code message.
							ResponseBody responseBody = ((HttpException)e).response().errorBody();
							TypeAdapter<ErrorApp> adapter = new Gson().getAdapter(ErrorApp.class);
							try {
								ErrorApp errorApp = adapter.fromJson(responseBody.string());
								if (errorApp == null) {
									listener.onFail(context.getString(R.string.error_invalid_qr_code));
								} else {
									listener.onFail(errorApp.getError());
								}
							} catch (IOException ex) {
								AppLogger.logDebug(ex);
								listener.onFail(context.getString(R.string.error_invalid_qr_code));
							}
						} else {
							// For errors other than HTTP errors, the listener is told before the
							// base observer handles the error.
							listener.onFail(context.getString(R.string.error_invalid_qr_code));
							super.onError(e);
						}
					}
				});
	}

	public interface OnGetLimeadeUserListener {
		void onSuccess(LimeadeUser user);
		void onFail(String message);
	}

	/**
	 * Caches the level response in SharedDataManager before any status check, and passes
	 * showProgressDialog through to AMPObserver.
	 */
	public static void getLimeadeLevels(Context context, final OnGetLimeadeLevelListener listener, boolean showProgressDialog) {
		APIManager.getInstance()
				.getLimeadeService()
				.getLevels()
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AMPObserver<LimeadeLevelResponse>(context, showProgressDialog, true) {
					@Override
					public void onSuccess(LimeadeLevelResponse response) {
						SharedDataManager.getInstance().setLimeadeLevelResponse(response);

						if (isLimeadeUserHasTokenExpired(response.getStatusCode())) {
							listener.onTokenExpired();
						} else if (response.getBody() != null && response.getBody().isIsMaintenance()) {
							listener.onMaintenanceMode(response.getBody().getMaintenanceData());
						} else if (response.getStatusCode() == 200 && response.getBody() != null
								&& response.getBody().getLevels() != null) {
							listener.onSuccess(response.getBody().getLevels());
						} else {
							listener.onFail("");
						}
					}
				});
	}

	/**
	 * Same as the three-argument form with the progress dialog shown.
	 */
	public static void getLimeadeLevels(Context context, final OnGetLimeadeLevelListener listener) {
		getLimeadeLevels(context, listener, true);
	}

	public interface OnGetLimeadeLevelListener extends BaseListener{
		void onSuccess(List<LimeadeLevel> levels);
	}

	/**
	 * On token expiry this also clears the stored login flag, after notifying the listener.
	 */
	public static void getPointsHistory(Context context, final OnGetPointsHistoryListener listener, boolean showProgressDialog) {
		APIManager.getInstance().getLimeadeService().getPointsHistory()
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AMPObserver<PointsHistoryResponse>(context, showProgressDialog, true) {
					@Override
					public void onSuccess(PointsHistoryResponse pointsHistoryResponse) {
						if (isLimeadeUserHasTokenExpired(pointsHistoryResponse.getStatusCode())) {
							listener.onTokenExpired();
							AMPShareprefer.setLimeadeLogin(false);
						} else if (pointsHistoryResponse.getBody() != null && pointsHistoryResponse.getBody().isIsMaintenance()) {
							listener.onMaintenanceMode(pointsHistoryResponse.getBody().getMaintenanceData());
						} else if (pointsHistoryResponse.getStatusCode() == 401 && pointsHistoryResponse.getBody() != null
								&& pointsHistoryResponse.getBody().getPoints() != null) {
							listener.onTokenExpired();
							AMPShareprefer.setLimeadeLogin(false);
						} else if (pointsHistoryResponse.getBody() != null) {
							// Every other status with a body, including non-200 codes, is passed to
							// onSuccess with whatever points the body holds.
							listener.onSuccess(pointsHistoryResponse.getBody().getPoints());
						} else {
							listener.onFail("");
						}
					}
				});
	}

	/**
	 * Same as the three-argument form with the progress dialog shown.
	 */
	public static void getPointsHistory(Context context, final OnGetPointsHistoryListener listener) {
		getPointsHistory(context, listener, true);
	}

	public interface OnGetPointsHistoryListener extends BaseListener {
		void onSuccess(List<PointsHistory> pointsHistories);
	}

	/**
	 * Reads the points from the profile in the response body; showProgress is passed to both
	 * boolean arguments of AMPObserver.
	 */
	public static void getPoint(Context context, boolean showProgress, final OnGetPointListener listener) {
		APIManager
				.getInstance()
				.getLimeadeService()
				.getLimeadeProfile()
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AMPObserver<LimeadeProfileResponse>(context, showProgress, showProgress) {
					@Override
					public void onSuccess(LimeadeProfileResponse limeadeProfileResponse) {
						if (isLimeadeUserHasTokenExpired(limeadeProfileResponse.getStatusCode())) {
							listener.onTokenExpired();
						} else if (limeadeProfileResponse.getBody() != null && limeadeProfileResponse.getBody().isIsMaintenance()) {
							listener.onMaintenanceMode(limeadeProfileResponse.getBody().getMaintenanceData());
						} else if (limeadeProfileResponse.getStatusCode() == 200 && limeadeProfileResponse.getBody() != null
								&& limeadeProfileResponse.getBody().getData() != null) {
							// Only getData() is null-checked before the profile is read.
							listener.onSuccess(limeadeProfileResponse.getBody().getData().getLimeadeProfile().getPoints());
						} else {
							listener.onFail("");
						}
					}
				});
	}

	public interface OnGetPointListener extends BaseListener{
		void onSuccess(int point);
	}

	public interface OnGetDiscoverChallengeListener extends BaseListener {
		void onSuccess(ArrayList<ChallengeDiscoverDetail> discoverDetailList);
	}

	/**
	 * Fetches progress for one challenge with fixed extra arguments and returns only the first
	 * item of the result.
	 */
	public static void getChallengeProgressById(Context context, int challengeId, final OnGetChallengeProgressListener listener) {
		APIManager.getInstance()
				.getLimeadeService()
				.getChallengeProgress(challengeId, 4, 0, 0, 7682)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AMPObserver<ChallengeProgressResponse>(context) {
					@Override
					public void onSuccess(ChallengeProgressResponse response) {
						if (isLimeadeUserHasTokenExpired(response.getStatusCode())) {
							listener.onTokenExpired();
							AMPShareprefer.setLimeadeLogin(false);
						} else if (response.getBody() != null && response.getBody().isIsMaintenance()) {
							listener.onMaintenanceMode(response.getBody().getMaintenanceData());
						} else if (response.getStatusCode() == 200 && response.getBody() != null
								&& response.getBody().getData() != null) {
							List<ChallengeProgressItemResponse> progressItemList = response.getBody().getData();
							// An empty progress list is reported through onTokenExpired rather
							// than onFail.
							if (progressItemList == null || progressItemList.isEmpty()) {
								listener.onTokenExpired();
							} else {
								listener.onSuccess(progressItemList.get(0));
							}
						} else {
							listener.onFail("");
						}
					}
				});
	}

	public interface OnGetChallengeProgressListener extends BaseListener{
		void onSuccess(ChallengeProgressItemResponse challenge);
	}

	/**
	 * Builds a cookie header from the token response. Example: cookie "a=1" and token "t" give
	 * "a=1;.LimeadeAccessToken=AccessToken=t". The listener may be null here, because every
	 * callback is guarded.
	 */
	public static void getLimeadeCookie(Context context, final OnGetLimeadeCookieListener listener) {
		APIManager.getInstance().getLimeadeService()
				.getLimeadeCookie()
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AMPObserver<LimeadeToken>(context) {
					@Override
					public void onSuccess(LimeadeToken limeadeToken) {
						// A non-expired response whose cookie is null falls to onFail.
						if (!isLimeadeUserHasTokenExpired(limeadeToken.getStatusCode())
								&& limeadeToken.getLimeadeCookie() != null) {
							StringBuilder limeadeCookie = new StringBuilder(limeadeToken.getLimeadeCookie())
									.append(";.LimeadeAccessToken=")
									.append("AccessToken=")
									.append(limeadeToken.getLimeadeToken());
							if (listener != null) {
								listener.onSuccess(limeadeCookie.toString());
							}
						} else if (isLimeadeUserHasTokenExpired(limeadeToken.getStatusCode())) {
							if (listener != null) {
								listener.onTokenExpired();
							}
							// Cleared even when there is no listener to notify.
							AMPShareprefer.setLimeadeLogin(false);
						} else if (listener != null) {
							listener.onFail("");
						}
					}
				});
	}

	public interface OnGetLimeadeCookieListener extends BaseListener {
		void onSuccess(String cookie);
	}

	/**
	 * Reads the body through getChallengeBodyResponse, but applies the same order of checks as the
	 * other handlers.
	 */
	public static void getDiscoverChallenges(Context context, final OnGetDiscoverChallengeListener listener) {
		APIManager.getInstance()
				.getLimeadeService()
				.getDiscoverChallenges()
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AMPObserver<ChallengeDiscoverResponse>(context) {
					@Override
					public void onSuccess(ChallengeDiscoverResponse response) {
						if (isLimeadeUserHasTokenExpired(response.getStatusCode())) {
							listener.onTokenExpired();
						} else if (response.getChallengeBodyResponse() != null && response.getChallengeBodyResponse().isIsMaintenance()) {
							listener.onMaintenanceMode(response.getChallengeBodyResponse().getMaintenanceData());
						} else if (response.getStatusCode() == 200 && response.getChallengeBodyResponse() !=  null
								&& response.getChallengeBodyResponse().getData() !=  null) {
							listener.onSuccess(response.getChallengeBodyResponse().getData());
						} else {
							listener.onFail("");
						}
					}
				});
	}

	/**
	 * True only for status 401 while a stored user exists and is flagged. For any other status, or
	 * with no stored user, it is false, so a 401 then falls to each caller's later branches,
	 * usually onFail because it is not 200.
	 */
	private static boolean isLimeadeUserHasTokenExpired(int statusCode) {
		return statusCode == 401 && AMPShareprefer.getUser() != null && AMPShareprefer.getUser().isLimeadeUser();
	}
}
