/*
 * Static helpers for Connect Care: the field names returned by getMaskFields, a lookup of a note
 * by type, loading a coach's picture with fallbacks, and building an info log line for coaching
 * calls. The class keeps no state beyond constants.
 */
package com.drarirel.amp.feature_v2.connectcare;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.drarirel.amp.R;
import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.manager.LogManager;
import com.drarirel.amp.schema.connectcare.ConnectCareCoach;
import com.drarirel.amp.schema.connectcare.ConnectCareNote;
import com.drarirel.amp.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public final class ConnectCareUtils {
    public static final int DEFAULT_DURATION_MINUTE = 30;

    static final String[] MASK_FIELDS = {"name", "first_name", "last_name", "email_address", "phone_number", "coach_image_link", "profile_picture", "preferred_phone_number", "preferred_email"};

    public static String[] getMaskFields() {
        // Returns the shared array itself, so a caller that writes into it changes it for every
        // other caller.
        return MASK_FIELDS;
    }

    /**
     * Returns the first note whose type matches by ==. Returns null for a null or empty list or
     * when nothing matches.
     */
    public static ConnectCareNote findNoteByType(List<ConnectCareNote> notes, ConnectCareNote.Type type) {
        if (notes == null || notes.isEmpty()) {
            return null;
        }
        for (ConnectCareNote note : notes) {
            if (note.getNoteType() == type) {
                return note;
            }
        }
        return null;
    }

    public static void loadCoachImage(Context context, ImageView imgCoach, ConnectCareCoach coachInfo) {
        // A non-empty link is loaded by Picasso. Otherwise the coach's own bitmap is used, and if
        // that is null, the placeholder resource is decoded from the application context.
        if (StringUtil.isNotEmpty(coachInfo.getCoachImageLink())) {
            Picasso.with(context)
                    .load(coachInfo.getCoachImageLink())
                    .into(imgCoach);
        } else {
            Bitmap defaultBitmap = coachInfo.getProfileBitmap();
            if (defaultBitmap != null) {
                imgCoach.setImageBitmap(defaultBitmap);
            } else {
                imgCoach.setImageBitmap(BitmapFactory.decodeResource(AMPApplication.getContext().getResources(), R.drawable.placeholder_profile_with_circle));
            }
        }
    }

    public static void logCoachingLog(String from, String payload, String response) {
        String message = "Connect Care Coaching Log From: " + from;
        if (StringUtil.isNotEmpty(payload)) {
            message = message + " Payload: " + payload;
        }
        // The status is written as 200 every time. For example, from "sync" with an empty payload
        // and response "ok" gives "Connect Care Coaching Log From: sync Status: 200 Response: ok".
        message = message + " Status: " + "200";

        if (StringUtil.isNotEmpty(response)) {
            message = message + " Response: " + response;
        }

        LogManager.logInfo(message);
    }
}
