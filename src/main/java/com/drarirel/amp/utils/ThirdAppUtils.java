package com.drarirel.amp.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Calendar;

/**
 * Hands work to other apps: mail, browser, calendar.
 */
public final class ThirdAppUtils {

    private ThirdAppUtils() {
    }

    /** Opens a mail app addressed to the recipients, with the subject when given. */
    public static void sendEmail(Context context, String[] recipients, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        start(context, intent);
    }

    /** Opens the link in the browser (or the app that handles it). */
    public static void openLink(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens the calendar app with a new event filled in. */
    public static void addCalendarEvent(Context context, String title, String description, Calendar start, Calendar end) {
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, description);
        if (start != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.getTimeInMillis());
        }
        if (end != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getTimeInMillis());
        }
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLogger.logException(e);
        }
    }
}
