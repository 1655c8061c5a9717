/*
 * Turns a habit's recurrence into timed reminder requests and uploads them through the habit
 * service. scheduleReminders calls uploadReminders, which builds the list with
 * buildNotificationRequests, starting from the time of day that getReminderCalendar gives. The
 * singleton keeps no state, so each call works only from the habit passed in.
 */
package com.drarirel.amp.manager;

import android.content.Context;

import com.drarirel.amp.apptype.NotificationType;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.NotificationRequest;
import com.drarirel.amp.schema.Recurrence;
import com.drarirel.amp.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AMPNotificationManager {

    private static AMPNotificationManager singleton;

    private AMPNotificationManager() {
    }

    /**
     * Returns today's date at the hour and minute of the first entry in the recurrence's at array,
     * or at midnight when that array is null or empty, with seconds set to zero.
     */
    private Calendar getReminderCalendar(final Habit habit) {
        final Calendar calendar = Calendar.getInstance();

        if (habit.getRecurrence().getAt() != null && habit.getRecurrence().getAt().length > 0) {
            calendar.set(Calendar.HOUR_OF_DAY, DateUtil.parseHour(habit.getRecurrence().getAt()[0]));
            calendar.set(Calendar.MINUTE, DateUtil.parseMinute(habit.getRecurrence().getAt()[0]));
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
        }
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    private List<NotificationRequest> buildNotificationRequests(Habit habit) {
        Calendar calendar = getReminderCalendar(habit);
        int index = 1;
        List<NotificationRequest> requests = new ArrayList<>();

        // If today's reminder time has already passed, the first reminder moves to tomorrow and
        // index starts at 2, so one fewer reminder follows. Example with total 3 and an 08:00
        // reminder: at 07:00 the result is today plus the next two days; at 09:00 it is tomorrow
        // plus the day after.
        if (Calendar.getInstance().after(calendar)) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            index = 2;
        }

        // We always schedule a reminder for the 1st day
        NotificationRequest request = new NotificationRequest();
        request.setNotificationType(NotificationType.HABIT_REMIND.toString());
        request.setOccurAt(DateUtil.formatUtc(calendar, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        requests.add(request);


        while (index < habit.getTotal()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);

            if (habit.getRecurrence().getRecurrenceType() != Recurrence.RecurrenceType.ONE_TIME && habit.getRecurrence().getRecurrenceType() != Recurrence.RecurrenceType.DAILY) {
                // For recurrence types other than ONE_TIME and DAILY, with a non-empty days list,
                // a day that DateUtil.isScheduledOn rejects is skipped without advancing index, so
                // only matching days count toward the total.
                if (habit.getRecurrence().getDays().length != 0 && !DateUtil.isScheduledOn(habit.getRecurrence().getRecurrenceType(), habit.getRecurrence().getDays(), calendar)) {
                    continue;
                }
            }

            request = new NotificationRequest();
            request.setNotificationType(NotificationType.HABIT_REMIND.toString());
            request.setOccurAt(DateUtil.formatUtc(calendar, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            requests.add(request);

            index++;
        }

        return requests;
    }

    public static AMPNotificationManager getInstance() {
        if (singleton == null) {
            singleton = new AMPNotificationManager();
        }
        return singleton;
    }

    /**
     * The request list is built on the calling thread, as an argument, before subscription; only
     * the upload runs on a new thread, and its result arrives on the main thread, where success is
     * ignored.
     */
    private void uploadReminders(final Habit habit, Context context) {
        APIManager.getInstance().getHabitService()
                .uploadNotifications(habit.getId(), buildNotificationRequests(habit))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void avoid) {
                        // Do nothing
                    }
                });
    }

    public void scheduleReminders(final Habit habit, Context context) {
        uploadReminders(habit, context);
    }
}
