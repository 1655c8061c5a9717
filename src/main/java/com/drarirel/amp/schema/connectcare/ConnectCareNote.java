/*
 * Parcelable note tied to a content id and an appointment date, with a type string that
 * getNoteType maps onto the Type enum. writeToParcel and the Parcel constructor form a pair that
 * must agree on field order. CREATOR lets Android rebuild notes from a Parcel through that
 * constructor.
 */
package com.drarirel.amp.schema.connectcare;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class ConnectCareNote implements Parcelable {
    @SerializedName("content_id")
    private int contentId;

    private String type;

    @SerializedName("appointment_date")
    private String appointmentDate;
    public String content;

    @Getter
    public enum Type {
        MEMBER_NOTE("MEMBER_NOTE"),
        COACH_NOTE("COACH_NOTE");

        private String value;

        private Type(String value) {
            this.value = value;
        }

        /**
         * Package-private static accessor; getNoteType uses it to compare the stored string with
         * MEMBER_NOTE's value.
         */
        static String getRawValue(Type type) {
            return type.value;
        }
    }

    public ConnectCareNote() {
    }

    /**
     * Reads must follow the order writeToParcel uses: contentId, then type, then content, then appointmentDate.
     */
    protected ConnectCareNote(Parcel parcel) {
        this.contentId = parcel.readInt();
        this.type = parcel.readString();
        this.content = parcel.readString();
        this.appointmentDate = parcel.readString();
    }

    public static final Creator<ConnectCareNote> CREATOR = new Creator<ConnectCareNote>() {
        @Override
        public ConnectCareNote createFromParcel(Parcel parcel) {
            return new ConnectCareNote(parcel);
        }

        @Override
        public ConnectCareNote[] newArray(int size) {
            return new ConnectCareNote[size];
        }
    };

    public int getContentId() {
        return contentId;
    }

    public String getContent() {
        return content;
    }

    /**
     * Compares case-insensitively, so "member_note" maps to MEMBER_NOTE, while any other string,
     * such as "COACH_NOTE" or an unknown value, falls back to COACH_NOTE. type must be non-null
     * because equalsIgnoreCase is called on it.
     */
    public Type getNoteType() {
        if (type.equalsIgnoreCase(Type.getRawValue(Type.MEMBER_NOTE))) {
            return Type.MEMBER_NOTE;
        }
        return Type.COACH_NOTE;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    /**
     * Returns 0 because no value written to the parcel is a file descriptor or other special
     * object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writing in a different order without changing the Parcel constructor to match would shift
     * values into the wrong fields when a note is rebuilt.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.contentId);
        parcel.writeString(this.type);
        parcel.writeString(this.content);
        parcel.writeString(this.appointmentDate);
    }
}
