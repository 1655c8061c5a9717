/*
 * Carries one topic both as a Serializable object and as a Parcelable, with Lombok adding
 * accessors. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order. A field added to one without the other shifts every later read.
 */
package com.drarirel.amp.schema;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A topic (interest tag) of the catalogue. The member picks topics; a picked topic remembers the
 * category it was chosen from.
 */
@Getter
@Setter
public class MetaTag implements Serializable, Parcelable {
    private int id;
    private String name;
    private String label;
    private String title;
    private boolean enabled;
    private boolean selected;
    private Category category;

    public MetaTag() {
    }

    protected MetaTag(Parcel in) {
        id = in.readInt();
        name = in.readString();
        label = in.readString();
        title = in.readString();
        // Booleans travel as one byte each, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        enabled = in.readByte() != 0;
        selected = in.readByte() != 0;
        // Category's class loader lets the nested Parcelable be found when unparcelling; a null
        // category written by writeParcelable reads back as null.
        category = in.readParcelable(Category.class.getClassLoader());
    }

    /** The discovery showcase sets the topic's category under this name. */
    public void setTopic(Category category) {
        // Writes the same field as Lombok's setCategory.
        this.category = category;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(label);
        dest.writeString(title);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeParcelable(category, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written holds a file descriptor.
        return 0;
    }

    /**
     * CREATOR is what Parcel looks up to rebuild a MetaTag; newArray only allocates, leaving each
     * slot null.
     */
    public static final Creator<MetaTag> CREATOR = new Creator<MetaTag>() {
        @Override
        public MetaTag createFromParcel(Parcel in) {
            return new MetaTag(in);
        }

        @Override
        public MetaTag[] newArray(int size) {
            return new MetaTag[size];
        }
    };
}
