package com.drarirel.amp.listitem;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Builder;

/**
 * Lombok's builder calls the four-argument constructor, so its parameters must stay in field
 * declaration order.
 */
@Builder
public class ValidationListItem implements Serializable, Parcelable {

    public static final Creator<ValidationListItem> CREATOR = new Creator<ValidationListItem>() {
        @Override
        public ValidationListItem createFromParcel(Parcel in) {
            return new ValidationListItem(in);
        }

        @Override
        public ValidationListItem[] newArray(int size) {
            return new ValidationListItem[size];
        }
    };

    private boolean isValid;
    private int title;
    private Type type;
    private int count;

    public ValidationListItem(boolean isValid, int title, Type type, int count) {
        this.isValid = isValid;
        this.title = title;
        this.type = type;
        this.count = count;
    }

    /**
     * Reads must mirror writeToParcel: the validity byte first, then the title, the type ordinal
     * (-1 for none) and the count.
     */
    protected ValidationListItem(Parcel in) {
        isValid = in.readByte() != 0;
        title = in.readInt();
        int typeOrdinal = in.readInt();
        type = typeOrdinal < 0 ? null : Type.values()[typeOrdinal];
        count = in.readInt();
    }

    public int getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** How many times this requirement was found missing; kept in count. */
    public int getErrorCount() {
        return count;
    }

    public void setErrorCount(int errorCount) {
        this.count = errorCount;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag, as one byte, then the title, the type ordinal and the count are written;
        // reordering these breaks createFromParcel.
        dest.writeByte((byte) (isValid ? 1 : 0));
        dest.writeInt(title);
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeInt(count);
    }

    public enum Type {
        IMAGE, HABIT, INBOX, SURVEY, QUESTION, VIDEO, SHIPPING_ADDRESS, SYNC_SCALE, SCALE_TAKE_MEASUREMENT, UN_KNOW
    }
}
