package com.melrizo.wordlist.data.bean.dict;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A built-in dictionary shown as a word list: its display name and the SQL filter that selects
 * its words.
 */
public abstract class BaseDict implements Parcelable {

    private String name;
    private String filterSql;

    public BaseDict(String name, String filterSql) {
        this.name = name;
        this.filterSql = filterSql;
    }

    public String getName() {
        return name;
    }

    public String getFilterSql() {
        return filterSql;
    }

    public BaseDict(Parcel in) {
        // Read in the order writeToParcel writes.
        name = in.readString();
        filterSql = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(filterSql);
    }
}
