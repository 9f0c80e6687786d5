/*
 * Describes one part of a word's structure: a name, group and meaning tagged with a StructType,
 * and it can travel in an Android Parcel. The no-argument constructor and the name and group
 * setters keep those fields non-null, but the four-argument constructor guards only name. Parcel
 * writing and reading share one field order: name, group, meaning, then the type's enum name.
 */
package com.melrizo.wordlist.data.bean.word;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrizo.wordlist.data.bean.dict.StructType;

public class StructItem implements Parcelable {

    private String name, group, meaning;
    private StructType type;

    public StructItem() {
        name = "";
        group = "";
        meaning = "";
        type = StructType.WORD;
    }

    public String getGroup() {
        return group;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getName() {
        return name;
    }

    public StructType getType() {
        return type;
    }

    public void setGroup(String group) {
        this.group = group != null ? group : "";
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setName(String name) {
        this.name = name != null ? name : "";
    }

    /**
     * A null type is never stored: it restores the blank WORD defaults, clearing name, meaning and
     * group too.
     */
    public void setType(StructType type) {
        if (type == null) {
            this.type = StructType.WORD;
            this.name = "";
            this.meaning = "";
            this.group = "";
        } else {
            this.type = type;
        }
    }

    public StructItem(String name, String group, String meaning, StructType type) {
        this.name = name != null ? name : "";
        this.group = group;
        this.meaning = meaning;
        this.type = type;
    }

    /**
     * Must read in the order writeToParcel writes; the last string goes back through valueOf,
     * which throws if it names no StructType constant.
     */
    public StructItem(Parcel in) {
        name = in.readString();
        group = in.readString();
        meaning = in.readString();
        type = StructType.valueOf(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(group);
        dest.writeString(meaning);
        // The enum is stored by name, not ordinal; type must be non-null here or name() throws.
        dest.writeString(type.name());
    }

    public static final Creator<StructItem> CREATOR = new Creator<StructItem>() {
        @Override
        public StructItem createFromParcel(Parcel in) {
            return new StructItem(in);
        }

        @Override
        public StructItem[] newArray(int size) {
            return new StructItem[size];
        }
    };
}
