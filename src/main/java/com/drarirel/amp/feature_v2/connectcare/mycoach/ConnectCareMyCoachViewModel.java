/*
 * Builds the My Coach rows from two network calls. Associations come first, either from the
 * SharedDataManager cache or from the service, along with their coach, and they are stored back in
 * the cache. Appointments are then fetched up to the end of next year. loadItems turns the result
 * into a fixed heading block followed by upcoming and past sections.
 */
package com.drarirel.amp.feature_v2.connectcare.mycoach;

import com.drarirel.amp.R;
import com.drarirel.amp.base_v2.BaseViewModel;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.service.ConnectCareService;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment;
import com.drarirel.amp.schema.connectcare.ConnectCareCoach;
import com.drarirel.amp.schema.connectcare.ConnectCareCoachMemberAssociation;
import com.drarirel.amp.utils.CollectionUtils;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class ConnectCareMyCoachViewModel extends BaseViewModel {

    private final ConnectCareService connectCareService;

    public ConnectCareMyCoachViewModel() {
        connectCareService = APIManager.getInstance().getConnectCareService();
    }

    /**
     * Returns null when there is no current user, and that null is passed straight to the service
     * calls.
     */
    private String getUserId() {
        User user = SharedDataManager.getInstance().getUser().getValue();
        if (user != null) {
            return user.getUserId();
        }
        return null;
    }

    /**
     * A non-empty cache is returned as it is, without any request. Otherwise each association from
     * the service is cached, its coach is fetched, and that coach is attached to every cached
     * association with the same coach id.
     */
    private Observable<List<ConnectCareCoachMemberAssociation>> fetchAssociations() {
        List<ConnectCareCoachMemberAssociation> list = SharedDataManager.getInstance().getConnectCareCoachMemberAssociationList();
        if (CollectionUtils.isNotEmpty(list)) {
            return Observable.just(list);
        } else {
            return connectCareService.getCoachMemberAssociation(getUserId())
                    .flatMap(this::fetchCoach)
                    .flatMap(coach -> {
                        List<ConnectCareCoachMemberAssociation> associationList = SharedDataManager.getInstance().getConnectCareCoachMemberAssociationList();
                        if (CollectionUtils.isNotEmpty(associationList)) {
                            for (ConnectCareCoachMemberAssociation other : associationList) {
                                if (other.getCoachId() == coach.getId()) {
                                    other.setCoach(coach);
                                }
                            }
                        }
                        // The cached list is emitted, not a new one, so the coach set here is
                        // visible to the adapter's coach-info row.
                        return Observable.just(associationList);
                    });
        }
    }

    public static String getMaxDateString() {
        Calendar cal = getMaxDate();
        return DateUtil.formatCalendar(cal, "yyyy-MM-dd");
    }

    /**
     * Each association replaces the cache with a one-element list holding only that association.
     * The coach request then uses its coach id.
     */
    private Observable<ConnectCareCoach> fetchCoach(ConnectCareCoachMemberAssociation association) {
        List<ConnectCareCoachMemberAssociation> list = new ArrayList<>();
        list.add(association);
        SharedDataManager.getInstance().setConnectCareCoachMemberAssociationList(list);
        // Default coach id when the list holds no association
        int coachId = 2;
        if (CollectionUtils.isNotEmpty(list)) {
            coachId = list.get(0).getCoachId();
        }
        return connectCareService.getCoach(coachId);
    }


    /**
     * The list is written to the cache even when it came from the cache, and the appointment
     * request does not depend on it.
     */
    private Observable<List<ConnectCareAppointment>> saveAssociations(List<ConnectCareCoachMemberAssociation> associations) {
        SharedDataManager.getInstance().setConnectCareCoachMemberAssociationList(associations);
        return fetchAppointments();
    }

    /**
     * Adds one year, then moves to that year's last day. getActualMaximum gives 365 or 366, so
     * leap years are handled, and the time is then set to the end of that day.
     */
    public static Calendar getMaxDate() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, 1);
        cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR));
        DateUtil.setEndOfDay(cal);
        return cal;
    }


    /**
     * The end of the range comes from getMaxDateString. The start and the remaining arguments are
     * passed as literals.
     */
    public Observable<List<ConnectCareAppointment>> fetchAppointments() {
        String endDateString = getMaxDateString();
        return connectCareService.getAppointments(getUserId(),
                "2020-01-01",
                endDateString,
                100,
                "desc");
    }

    /**
     * Each load builds a new list. The three fixed rows always come first; for example, two
     * upcoming appointments and no past ones give six rows in all.
     */
    public Observable<List<MyCoachModel>> loadItems() {

        return fetchAssociations()
                .flatMap(this::saveAssociations)
                .flatMap(appointments -> {
                    List<MyCoachModel> models = new ArrayList<>();
                    models.add(new MyCoachModel(MyCoachModel.Type.GROUP_COACHING));
                    models.add(new MyCoachModel(MyCoachModel.Type.COACH_INFO));
                    models.add(new MyCoachModel(MyCoachModel.Type.HEADER));

                    // future
                    List<MyCoachModel> futureModels = new ArrayList<>();
                    List<MyCoachModel> pastModels = new ArrayList<>();

                    for (ConnectCareAppointment appointment : appointments) {
                        MyCoachModel appointmentModel = new MyCoachModel(MyCoachModel.Type.APPOINTMENT);
                        appointmentModel.setAppointment(appointment);
                        // Upcoming appointments keep the order in which the service returned them;
                        // only the past section is sorted below.
                        if (appointment.isUpcoming()) {
                            futureModels.add(appointmentModel);
                        } else {
                            pastModels.add(appointmentModel);
                        }
                    }


                    // With no appointments at all, an upcoming sub-header followed by the
                    // suggestion row takes the place of both sections.
                    if (futureModels.size() == 0 && pastModels.size() == 0) {
                        // add suggestion for first schedule
                        MyCoachModel subHeader = new MyCoachModel(MyCoachModel.Type.SUB_HEADER);
                        subHeader.setText(ResourceUtils.getString(R.string.connect_care_upcoming));
                        models.add(subHeader);
                        models.add(new MyCoachModel(MyCoachModel.Type.SUGGESTION));
                    }
                    else {
                        if (futureModels.size() > 0) {
                            MyCoachModel subHeader = new MyCoachModel(MyCoachModel.Type.SUB_HEADER);
                            subHeader.setText(ResourceUtils.getString(R.string.connect_care_upcoming));
                            models.add(subHeader);
                            models.addAll(futureModels);
                        }

                        // The past section gets its own sub-header, and the past rows are sorted
                        // before they are appended after it.
                        if (pastModels.size() > 0) {
                            MyCoachModel subHeader = new MyCoachModel(MyCoachModel.Type.SUB_HEADER);
                            subHeader.setText(ResourceUtils.getString(R.string.connect_care_past));
                            models.add(subHeader);
                            // Past appointments are sorted newest first. Appointments with a
                            // missing start time are placed last.
                            Collections.sort(pastModels, (m1, m2) -> {
                                Calendar d1 = m1.getAppointment().getStartTimeCalendar();
                                Calendar d2 = m2.getAppointment().getStartTimeCalendar();
                                if (d1 == null || d2 == null) {
                                    return d1 == null ? (d2 == null ? 0 : 1) : -1;
                                } else {
                                    return d2.compareTo(d1);
                                }

                            });
                            models.addAll(pastModels);
                        }
                    }
                    return Observable.just(models);
                });
    }
}
