/*
 * Declares score and survey endpoints for Retrofit, building each URL from the three path
 * constants, which qualify as compile-time constants, so editing a constant moves all its
 * endpoints. Score reads keyed by a progress id, survey and link fetches, paged history and a
 * reset call all return RxJava Observables.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.hpa.HPAScoreResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 主要是HPA AND Flourishing 相关接口
 */
public interface SurveyService {

	String FLOURSIHING_PATH = "client/v2/scores/flourishing-index";
	String HPA_PATH = "client/v2/scores/hpa-scores";
	String SURVEY_PATH = "client/v2/heartbeat/surveys";


	@GET(FLOURSIHING_PATH + "/{progressUuId}")
	Observable<HPAScoreResponse> getFlourishingIndex(@Path("progressUuId") String progressUuId);

	@GET(HPA_PATH + "/{progressUuId}")
	Observable<HPAScoreResponse> getHpaScore(@Path("progressUuId") String progressUuId);

	@GET(HPA_PATH + "/{progressUuId}/completion-flow-results")
	Observable<HPAScoreResponse> getHpaCompletionFlowResults(@Path("progressUuId") String progressUuId);

	/**
	 * This no-argument overload requests the bare HPA_PATH with no progress id.
	 */
	@GET(HPA_PATH)
	Observable<HPAScoreResponse> getHpaScore();

	@GET(SURVEY_PATH + "/{surveyId}")
	Observable<Survey> getSurvey(@Path("surveyId") int surveyId);

	@GET(SURVEY_PATH + "/{surveyId}/link")
	Observable<SurveyLink> getSurveyLink(@Path("surveyId") int surveyId);

	/**
	 * POSTs to ignore-assigned with no body; the Void result only reports success or failure.
	 */
	@POST(SURVEY_PATH + "/{surveyId}/ignore-assigned")
	Observable<Void> resetSurvey(@Path("surveyId") int surveyId);

	@GET(SURVEY_PATH + "/history")
	Observable<List<Survey>> getSurveys(@Query("limit") int limit,@Query("offset") int offset);
}
