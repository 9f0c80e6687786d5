/*
 * Describes an exam-based dictionary as a BaseDict plus an ExamDictType, and flattens it to and
 * from an Android Parcel so it can be passed between components.
 */
package com.melrizo.wordlist.data.bean.dict;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrizo.wordlist.data.bean.condition.ExamDictType;

public class ExamDict extends BaseDict implements Parcelable {

    private ExamDictType type;

    public ExamDict(String typeName, String filterSql, ExamDictType type) {
        super(typeName, filterSql);
        this.type = type;
    }

    public ExamDict(ExamDictType type) {
        // The display name comes from the type's chineseName, and the filter SQL is left empty.
        super(type.chineseName, "");
        this.type = type;
    }

    public ExamDictType getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The enum is written by name after the base fields, so the Parcel constructor must read
        // the base fields first and the name last.
        dest.writeString(type.name());
    }

    public ExamDict(Parcel in) {
        super(in);
        // valueOf throws IllegalArgumentException when the stored name matches no ExamDictType
        // constant.
        type = ExamDictType.valueOf(in.readString());
    }

    public static final Creator<ExamDict> CREATOR = new Creator<ExamDict>() {
        @Override
        public ExamDict createFromParcel(Parcel in) {
            return new ExamDict(in);
        }

        @Override
        public ExamDict[] newArray(int size) {
            return new ExamDict[size];
        }
    };
}
