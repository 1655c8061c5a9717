/*
 * Declares the Retrofit endpoints for coaching: member eligibility and details, coach lookup and
 * assignment, scheduling of appointments and meetings, appointment notes, onboarding answers and
 * activity tracking. Member-scoped routes take the member's String id as a path segment, while
 * coaches, appointments and notes use int ids. The routes have no leading slash, so they resolve
 * under the Retrofit base URL. No state is held between calls.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.connectcare.ConnectCareAppointment;
import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentDate;
import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentTime;
import com.drarirel.amp.schema.connectcare.ConnectCareCoach;
import com.drarirel.amp.schema.connectcare.ConnectCareCoachAssignment;
import com.drarirel.amp.schema.connectcare.ConnectCareCoachMemberAssociation;
import com.drarirel.amp.schema.connectcare.ConnectCareDetailsInformation;
import com.drarirel.amp.schema.connectcare.ConnectCareEligibleInfo;
import com.drarirel.amp.schema.connectcare.ConnectCareMeeting;
import com.drarirel.amp.schema.connectcare.ConnectCareNote;
import com.drarirel.amp.schema.connectcare.ConnectCareOnBoarding;
import com.drarirel.amp.schema.connectcare.Tracking;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ConnectCareService {

    /**
     * Eligibility is read from a v3 route, while the other member routes here use v1.
     */
    @GET("connected-care-member/v3/isEligibleByUUID/{drarirelId}")
    Observable<ConnectCareEligibleInfo> getEligibility(@Path("drarirelId") String drarirelId);

    @GET("connected-care-member/v1/memberbyUUID/{drarirelId}")
    Observable<ConnectCareDetailsInformation> getMemberDetails(@Path("drarirelId") String drarirelId);

    @GET("connected-care-member/v1/coachMemberAssociation/{drarirelId}")
    Observable<ConnectCareCoachMemberAssociation> getCoachMemberAssociation(@Path("drarirelId") String drarirelId);

    @GET("connected-care-coaching/v1/coach/{id}")
    Observable<ConnectCareCoach> getCoach(@Path("id") int id);

    /**
     * The Java parameter keeps the wire name appointment_id. It is an int, so a 0 is sent rather
     * than omitted.
     */
    @GET("connected-care-member/v1/memberNoteByUUID/{drarirelId}")
    Observable<List<ConnectCareNote>> getAppointmentNotes(@Path("drarirelId") String drarirelId, @Query("appointment_id") int appointment_id);

    /**
     * Both getAppointments overloads and getAppointmentsOrdered hit this one route. This form
     * sends start_date, end_date, limit and order, and Retrofit drops any of the String values
     * that are null.
     */
    @GET("connected-care-scheduling/v1/appointment")
    Observable<List<ConnectCareAppointment>> getAppointments(
                                                             @Query("memberUUID") String memberUUID,
                                                             @Query("start_date") String startDate,
                                                             @Query("end_date") String stopDate,
                                                             @Query("limit") int limit,
                                                             @Query("order") String order);

    /**
     * Ordering here uses order_appointments_by_date and date_order_direction instead of the single
     * order value of getAppointments. The boolean is always sent.
     */
    @GET("connected-care-scheduling/v1/appointment")
    Observable<List<ConnectCareAppointment>> getAppointmentsOrdered(
                                                             @Query("memberUUID") String memberUUID,
                                                             @Query("start_date") String startDate,
                                                             @Query("end_date") String stopDate,
                                                             @Query("limit") int limit,
                                                             @Query("order_appointments_by_date") boolean orderByDate,
                                                             @Query("date_order_direction") String order);

    @POST("connected-care-member/v1/memberActivity")
    Observable<Void> postTracking(@Body Tracking trackingBody);

    /**
     * Every query value is fixed in the path string: featured coaches included, internal images
     * excluded, a limit of 6 and randomized order. Callers cannot change any of them.
     */
    @GET("connected-care-coaching/v1/coach?include_featured=true&exclude_internal_image=true&limit=6&coach_selection=true&randomize_order=true")
    Observable<List<ConnectCareCoach>> getFeaturedCoaches();

    /**
     * month and date pass through as plain strings, changed only by URL encoding, so their format
     * is whatever the caller supplies.
     */
    @GET("connected-care-scheduling/v1/coachAvailabilityByDate/{coachId}")
    Observable<List<ConnectCareAppointmentDate>> getCoachAvailabilityByDate(@Path("coachId") int coachId,
                                                                            @Query("appointmentTypeId") int appointmentTypeId,
                                                                            @Query("month") String month);

    @GET("connected-care-scheduling/v1/coachAvailabilityByTime/{coachId}")
    Observable<List<ConnectCareAppointmentTime>> getCoachAvailabilityByTime(@Path("coachId") int coachId,
                                                                            @Query("appointmentTypeId") int appointmentTypeId,
                                                                            @Query("date") String date);

    /**
     * Takes the member's String id rather than an appointment id.
     */
    @GET("connected-care-scheduling/v1/appointment/mostRecentAppointment/{drarirelId}")
    Observable<ConnectCareAppointment> getMostRecentAppointment(@Path("drarirelId") String drarirelId);

    /**
     * A DELETE on one appointment, with the reply read as a ConnectCareAppointment.
     */
    @DELETE("connected-care-scheduling/v1/appointment/{appointmentId}")
    Observable<ConnectCareAppointment> cancelAppointment(@Path("appointmentId") int appointmentId);

    /**
     * A POST to the same collection route that the appointment list queries read from.
     */
    @POST("connected-care-scheduling/v1/appointment")
    Observable<ConnectCareAppointment> createAppointment(@Body ConnectCareAppointment appointment);

    /**
     * The DIA segment is literal; only drarirelId varies.
     */
    @PUT("connected-care-member/v1/member/{drarirelId}/optout/DIA")
    Observable<Void> optOut(@Path("drarirelId") String drarirelId);

    /**
     * createNote, updateNote and deleteMemberNote share one URL shape, but the last segment is an
     * appointment id on POST and a note id on PUT and DELETE. Passing the wrong kind of id
     * therefore targets a different record.
     */
    @POST("connected-care-member/v1/memberNoteByUUID/{drarirelId}/{appointmentId}")
    Observable<ConnectCareNote> createNote(@Path("drarirelId") String drarirelId, @Path("appointmentId") int appointmentId, @Body ConnectCareNote note);

    @PUT("connected-care-member/v1/memberNoteByUUID/{drarirelId}/{noteId}")
    Observable<ConnectCareNote> updateNote(@Path("drarirelId") String drarirelId, @Path("noteId") int noteId, @Body ConnectCareNote note);

    @DELETE("connected-care-member/v1/memberNoteByUUID/{drarirelId}/{noteId}")
    Observable<Void> deleteMemberNote(@Path("drarirelId") String drarirelId, @Path("noteId") int noteId);

    @GET("connected-care-scheduling/v1/meeting/{appointment_id}")
    Observable<ConnectCareMeeting> getMeeting(@Path("appointment_id") int appointmentId,
                                              @Query("ownerType")String ownerType,
                                              @Query("ownerId")String ownerId);

    @PUT("connected-care-scheduling/v1/appointment/{appointmentId}")
    Observable<ConnectCareAppointment> updateAppointment(@Path("appointmentId") int appointmentId,
                                                         @Body ConnectCareAppointment appointment);

    /**
     * The Object result carries no typed payload, so callers act only on completion or error.
     */
    @POST("connected-care-member/v1/coachAssignment/{drarirelId}")
    Observable<Object> assignCoach(@Path("drarirelId") String drarirelId,
                                                         @Body ConnectCareCoachAssignment connectCareCoachAssignment);

    /**
     * A PUT to the same route that getMemberDetails reads, sending the given details and reading
     * the details back.
     */
    @PUT("connected-care-member/v1/memberbyUUID/{drarirelId}")
    Observable<ConnectCareDetailsInformation> updateInformation(@Path("drarirelId") String drarirelId,
                                                                @Body ConnectCareDetailsInformation detailsInformation);

    @PUT("connected-care-member/v1/onboarding/{drarirelId}")
    Observable<ConnectCareOnBoarding> updateAnswersOfOnBoardingQuestions(@Path("drarirelId") String drarirelId,
                                                                         @Body ConnectCareOnBoarding onBoarding);

    /**
     * A POST with only the member id in the path, so Retrofit sends an empty body.
     */
    @POST("connected-care-member/v1/coachMemberAssociation/{drarirelId}")
    Observable<ConnectCareCoachMemberAssociation> createCoachMemberAssociation(@Path("drarirelId") String drarirelId);

    @GET("connected-care-scheduling/v1/appointment/{appointmentId}")
    Observable<ConnectCareAppointment> getAppointment(@Path("appointmentId") int appointmentId);

    /**
     * Overload with only memberUUID, so no date window, limit or order is sent.
     */
    @GET("connected-care-scheduling/v1/appointment")
    Observable<List<ConnectCareAppointment>> getAppointments(@Query("memberUUID") String memberUUID);
}
